/*
 * Static front for Logger that fixes the tag, sending log at debug level and logMessage at info
 * level.
 */
package com.elnora.ydh.agents.utils.simple;

import com.elnora.ydh.agents.app.AppKeys;
import com.elnora.ydh.hybrid.util.Logger;

/**
 * Writes through Logger under AppKeys.LOGGER_TAG. Logger stays silent until setDebug(true), and
 * nothing turns it off again.
 */
public class LogHelper {

    public static void setDebug(boolean debug) {
        if (debug) {
            Logger.enable();
        }
    }

    public static void log(String message) {
        // Logger adds its own prefix, so the tests see logger--> before the message.
        Logger.debug(AppKeys.LOGGER_TAG, message);
    }

    public static void logMessage(String message) {
        Logger.info(AppKeys.LOGGER_TAG, message);
    }
}
