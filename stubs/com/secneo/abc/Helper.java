package com.secneo.abc;

import android.app.Application;

/**
 * Stand-in for the app-protection runtime that a protected build carries. This build is not
 * protected, so there is nothing to unpack and install does nothing.
 */
public class Helper {

    /**
     * SecNeo's install loads the protected code at startup; here nothing runs.
     */
    public static void install(Application application) {
    }
}
