package com.igexin.sdk;

import android.content.Context;

/**
 * Stand-in for the Getui push service: there is no push server here to connect to, so
 * initialize starts nothing.
 */
public class PushManager {

    private static final PushManager instance = new PushManager();

    public static PushManager getInstance() {
        return instance;
    }

    /**
     * Getui's initialize starts its push service for the app; here nothing starts.
     */
    public void initialize(Context context) {
    }
}
