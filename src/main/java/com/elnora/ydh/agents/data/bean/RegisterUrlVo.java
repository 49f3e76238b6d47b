/*
 * Immutable pair of a dbid and a channel name, set once in the constructor and only read
 * afterwards.
 */
package com.elnora.ydh.agents.data.bean;

/**
 * A channel's registration values.
 */
public class RegisterUrlVo {

    private final String dbid;
    private final String channel;

    public RegisterUrlVo(String dbid, String channel) {
        this.dbid = dbid;
        this.channel = channel;
    }

    public String getDbid() {
        return dbid;
    }

    public String getChannel() {
        return channel;
    }
}
