/*
 * Initializes the push SDK's singleton with the application object. It reads
 * AppApplication.getInstance(), so call it only after that instance is set.
 */
package com.elnora.ydh.agents.utils.simple;

import com.elnora.ydh.agents.app.AppApplication;
import com.igexin.sdk.PushManager;

/**
 * Starts the push service with the application.
 */
public class PushManagerHelper {

    public static void init(boolean isDebug) {
        PushManager.getInstance().initialize(AppApplication.getInstance());
    }
}
