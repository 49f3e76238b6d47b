package com.umeng.socialize;

/**
 * Stand-in for the Umeng share service's platform settings. The stand-in shares through the
 * system's share, which needs no platform app ids or keys, so nothing is kept.
 */
public class PlatformConfig {

    /**
     * Umeng keeps these ids and keys for QQ and WeChat; both calls here drop them.
     */
    public static void setQQZone(String appId, String appKey) {
    }

    public static void setWeixin(String appId, String appSecret) {
    }
}
