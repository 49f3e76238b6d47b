/*
 * Declares eleven int constants, CODE_1 through CODE_11, each equal to its own numeric suffix, for
 * comparing request return codes.
 */
package com.elnora.ydh.agents.http;

/**
 * 请求返回码常量
 */
public class HttpCodes {

	public static final int CODE_1 = 1;

	public static final int CODE_2 = 2;

	public static final int CODE_3 = 3;

	public static final int CODE_4 = 4;

	public static final int CODE_5 = 5;

	public static final int CODE_6 = 6;

	public static final int CODE_7 = 7;

	public static final int CODE_8 = 8;

	public static final int CODE_9 = 9;

	public static final int CODE_10 = 10;

	public static final int CODE_11 = 11;
}
