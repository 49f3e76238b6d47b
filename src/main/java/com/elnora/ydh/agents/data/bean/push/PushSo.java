/*
 * Serializable holder for a push message. Its custom_content is a nested JSON string that is kept
 * raw and exposed only through its getter.
 */
package com.elnora.ydh.agents.data.bean.push;

import java.io.Serializable;

/**
 * 推送消息; custom_content is the JSON payload that PushCustomContentVo reads.
 */
public class PushSo implements Serializable {

	private static final long serialVersionUID = 1L;

	private String custom_content;

	public String getCustom_content() {
		return custom_content;
	}
}
