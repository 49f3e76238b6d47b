/*
 * Maps channel keys to RegisterUrlVo values, each built from a code string and a short label. The
 * map is filled on the first getChannels call, and the same instance is returned on every later
 * call. Every caller therefore shares one mutable map.
 */
package com.elnora.ydh.hybrid.util;

import com.elnora.ydh.agents.data.bean.RegisterUrlVo;

import java.util.HashMap;

public class UmengChannels {

    /**
     * Null until the first getChannels call. It is package-private, so classes in this package can
     * also read or replace it directly.
     */
    static HashMap<String, RegisterUrlVo> channels = null;

    public static HashMap<String, RegisterUrlVo> getChannels() {
        // An unknown key gives null from HashMap.get, so callers need their own default.
        if (null == channels) {
            channels = new HashMap<>();
            channels.put("UMENG_360_CHANNEL", new RegisterUrlVo("601100100010100001", "360sc"));
            channels.put("UMENG_ANZHI_CHANNEL", new RegisterUrlVo("602100100010100001", "anzhisc"));
            channels.put("UMENG_APPTAOBAO_CHANNEL", new RegisterUrlVo("605100100010100001", "TAOBAOsc"));
            channels.put("UMENG_APPXIAOMI_CHANNEL", new RegisterUrlVo("606100100010100001", "xiaomisc"));
            channels.put("UMENG_ASBAIDU_CHANNEL", new RegisterUrlVo("607100100010100001", "baidusc"));
            // The label for this entry is a single space, not an empty string, so an emptiness
            // check on it will not treat it as missing.
            channels.put("UMENG_BRAND_CHANNEL", new RegisterUrlVo("608100100010100001", " "));
            channels.put("UMENG_DEVELOPMENT_CHANNEL", new RegisterUrlVo("609100100010100001", "DEVELOPMENT"));
            channels.put("UMENG_DINGHUO123_CHANNEL", new RegisterUrlVo("610100100010100001", "dinghuo123"));
            channels.put("UMENG_HUAWEI_CHANNEL", new RegisterUrlVo("612100100010100001", "huaweisc"));
            channels.put("UMENG_MEIZU_CHANNEL", new RegisterUrlVo("613100100010100001", "meizusc"));
            channels.put("UMENG_MYAPP_CHANNEL", new RegisterUrlVo("614100100010100001", "myappsc"));
            channels.put("UMENG_TEST_CHANNEL", new RegisterUrlVo("615100100010100001", "test"));
            channels.put("UMENG_SIMULATION_CHANNEL", new RegisterUrlVo("617100100010100001", "moni"));
            channels.put("UMENG_SUNMI_CHANNEL", new RegisterUrlVo("618100100010100001", "shangmisc"));
            channels.put("UMENG_OPPO_CHANNEL", new RegisterUrlVo("619100100010100001", "OPPOsc"));
            channels.put("UMENG_VIVO_CHANNEL", new RegisterUrlVo("620100100010100001", "VIVOsc"));
            channels.put("UMENG_LENOVO_CHANNEL", new RegisterUrlVo("621100100010100001", "lianxiangsc"));
            // A repeated key would silently replace the earlier entry, but none of the eighteen
            // keys repeats and each has its own code string.
            channels.put("UMENG_MYAPP_AD_CHANNEL", new RegisterUrlVo("614100100010100002", "myapp_ad"));
        }
        return channels;
    }
}
