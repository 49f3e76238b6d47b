/*
 * Creates a WeChat API handle with signature checking turned on and registers the app ID from
 * AppConstants with it.
 */
package com.elnora.ydh.agents.utils.simple;

import android.content.Context;

import com.elnora.ydh.agents.AppConstants;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * Registers the app with WeChat.
 */
public class SdkInitializer {

    public static void init(Context context, boolean isDebug) {
        WXAPIFactory.createWXAPI(context, AppConstants.WX_APP_ID, true).registerApp(AppConstants.WX_APP_ID);
    }
}
