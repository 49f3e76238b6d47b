/*
 * Static helpers for null-safe equality and for JSON decoding through one shared Gson instance.
 */
package com.elnora.ydh.agents.utils.simple;

import com.google.gson.Gson;

import java.util.Objects;

public class ObjectUtils {

    private static final Gson GSON = new Gson();

    /**
     * Null-safe equals: a null compares equal only to null.
     */
    public static boolean isEqual(Object first, Object second) {
        return Objects.equals(first, second);
    }

    /**
     * The same Gson object is reused for every call. A null json yields null, and malformed text
     * makes Gson throw JsonSyntaxException.
     */
    public static <T> T fromJson(String json, Class<T> classOfT) {
        return GSON.fromJson(json, classOfT);
    }
}
