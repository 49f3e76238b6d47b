package com.ckr.upgrade;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the upgrade service's configuration, under the obfuscated names the app sets: five
 * switches, the activity classes the app names to it, and the app's id, version, channel and icon.
 */
public class c {

    public static boolean 茵靌怦幠棰梗岲嵮辧帮俇熁蔽凨;
    public static boolean 諿葅另袔簅祵奴賉锾顿鏺決魨埀;
    public static boolean 葶垳捩弽嘩蒪攳雡崸嵙丑答挱働;
    public static boolean 碳霸卬苯偾萲求猙隙瘧圖訽观;
    public static boolean 闃槯蹭鬑全刻邵馜;
    public static final List<Class<?>> 緧號财闊區促徕碵煙冑出姻 = new ArrayList<>();

    public final String appId;
    public final String versionName;
    public final String channel;
    public final int icon;

    public c(String appId, String versionName, String channel, int icon) {
        this.appId = appId;
        this.versionName = versionName;
        this.channel = channel;
        this.icon = icon;
    }
}
