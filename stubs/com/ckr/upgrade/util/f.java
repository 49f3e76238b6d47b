package com.ckr.upgrade.util;

/**
 * Stand-in for the upgrade service's debug switch.
 */
public class f {

    public static boolean debug;

    public static void 蝾蒀宙餖罐硊牕佂柇蛦(boolean debug) {
        f.debug = debug;
    }
}
