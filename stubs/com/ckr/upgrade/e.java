package com.ckr.upgrade;

import android.content.Context;

/**
 * Stand-in for the upgrade service's entry: it keeps the configuration for its update checks. There
 * is no upgrade server here, so no check is made.
 */
public class e {

    public static c config;

    public static void 蝾蒀宙餖罐硊牕佂柇蛦(Context context, c config, boolean check) {
        e.config = config;
    }
}
