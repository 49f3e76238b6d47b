/*
 * Stores and reads the access token under one preferences key. Each getInstance builds a fresh
 * wrapper, but every wrapper opens the same named preferences, so a token set through one instance
 * is visible to the next.
 */
package com.elnora.ydh.agents.utils.session;

import android.content.Context;

import com.elnora.ydh.agents.utils.simple.PreferenceHelper;

/**
 * The signed-in session: its access token is kept through PreferenceHelper.
 */
public class SessionManager {

    private static final String ACCESS_TOKEN_KEY = "accessToken";

    private final PreferenceHelper preferenceHelper;

    private SessionManager(Context context) {
        preferenceHelper = PreferenceHelper.getInstance(context);
    }

    public static SessionManager getInstance(Context context) {
        return new SessionManager(context);
    }

    public String getAccessToken() {
        // Returns null when no token has ever been stored.
        return preferenceHelper.getString(ACCESS_TOKEN_KEY, null);
    }

    public void setAccessToken(String accessToken) {
        preferenceHelper.put(ACCESS_TOKEN_KEY, accessToken);
    }
}
