/*
 * Wraps android.util.Log behind a static switch that starts off. Nothing is logged until enable()
 * is called, and no method turns logging off again. Every level logs under one tag and formats the
 * message as fileName-->debugInfo, so debug("Main", "ready") writes Main-->ready.
 */
package com.elnora.ydh.hybrid.util;

import android.util.Log;

public class Logger {
    private static final String TAG = "YDHLog";
    /**
     * Static, so a single enable() call affects every caller in the process.
     */
    private static boolean enabled = false;

    public static void enable() {
        enabled =true;
    }

    public static void debug(final String fileName, final String debugInfo){
        if (enabled) {
            Log.d(TAG, fileName + "-->" + debugInfo);
        }
    }

    public static void info(final String fileName, final String debugInfo){
        if (enabled) {
            Log.i(TAG, fileName + "-->" + debugInfo);
        }
    }

    public static void warn(final String fileName, final String debugInfo){
        if (enabled) {
            Log.w(TAG, fileName + "-->" + debugInfo);
        }
    }

    public static void error(final String fileName, final String debugInfo){
        if (enabled) {
            Log.e(TAG, fileName + "-->" + debugInfo);
        }
    }

    public static void verbose(final String fileName, final String methodName,
                               final String debugInfo){
        if (enabled) {
            Log.v(TAG, fileName + "-->" + debugInfo);
        }
    }
}
