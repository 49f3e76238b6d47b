package com.umeng.socialize.bean;

/**
 * Stand-in for the Umeng share service's platforms: those the app shares to.
 */
public enum SHARE_MEDIA {
    /**
     * Only four platforms here; Umeng's SHARE_MEDIA lists many more, such as SINA.
     */
    QQ, QZONE, WEIXIN, WEIXIN_CIRCLE
}
