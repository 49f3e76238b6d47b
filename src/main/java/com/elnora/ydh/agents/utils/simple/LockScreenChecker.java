package com.elnora.ydh.agents.utils.simple;

import android.app.Activity;

import com.elnora.ydh.agents.app.AppKeys;
import com.elnora.ydh.agents.ui.activity.gesturepassword.PasswordLockUnlockForStartActivity;

/**
 * Pure time check deciding whether the lock screen must be shown.
 */
public class LockScreenChecker {

    /**
     * True when the app went to the background (backgroundTimeMillis set) at least
     * AppKeys.TIMEOUT_MS ago, unless the resumed activity is the lock screen itself.
     */
    public static boolean shouldLock(long backgroundTimeMillis, Activity activity) {
        // Example: backgrounded at 1000 with the clock at 1000 + TIMEOUT_MS, the elapsed time
        // equals the timeout, so the check locks. A timestamp of 0 or less never locks.
        return backgroundTimeMillis > 0
                && System.currentTimeMillis() - backgroundTimeMillis >= AppKeys.TIMEOUT_MS
                && !(activity instanceof PasswordLockUnlockForStartActivity);
    }
}
