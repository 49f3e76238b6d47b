/*
 * Serializable base type with no fields, which DownloadCallback.onResponse receives.
 */
package com.elnora.ydh.agents.data.bean.base;

import java.io.Serializable;

/**
 * 接口返回
 */
public class MResponse implements Serializable {

    private static final long serialVersionUID = 1L;
}
