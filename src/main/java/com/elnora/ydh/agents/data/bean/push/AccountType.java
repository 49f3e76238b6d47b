/*
 * Defines integer codes for the two account types, plus static helpers that test a boxed Integer
 * against one code using ObjectUtils.isEqual.
 */
package com.elnora.ydh.agents.data.bean.push;

import com.elnora.ydh.agents.utils.simple.ObjectUtils;

/**
 * 账号类型
 */
public class AccountType {

    /** 企业 */
    public static final int CORP = 1;
    /** 代理商 */
    public static final int AGENT = 2;

    public static boolean isCorp(Integer accountType) {
        return ObjectUtils.isEqual(accountType, CORP);
    }

    public static boolean isAgent(Integer accountType) {
        return ObjectUtils.isEqual(accountType, AGENT);
    }
}
