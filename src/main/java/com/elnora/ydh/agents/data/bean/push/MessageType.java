/*
 * Defines the seven push-message type codes, 1 through 7, each with one static predicate that
 * compares a boxed Integer against that code using ObjectUtils.isEqual.
 */
package com.elnora.ydh.agents.data.bean.push;

import com.elnora.ydh.agents.utils.simple.ObjectUtils;

/**
 * 推送消息类型
 */
public class MessageType {

    /** 订单消息 */
    public static final int ORDER_MESSAGE = 1;
    /** 通知消息 */
    public static final int NOTICE = 2;
    /** 系统通知 */
    public static final int SYSTEM_NOTICE = 3;
    /** 反馈回复 */
    public static final int FEEDBACK_REPLY = 4;
    /** 企业反馈回复 */
    public static final int CORP_FEEDBACK_REPLY = 5;
    /** 零售商反馈回复 */
    public static final int RETAILER_FEEDBACK_REPLY = 6;
    /** 支付消息 */
    public static final int PAYMENT_MESSAGE = 7;

    /**
     * The parameter is a boxed Integer rather than an int, so the comparison goes through
     * ObjectUtils.isEqual; every predicate below follows the same pattern.
     */
    public static boolean isMessageNotice(Integer messageType) {
        return ObjectUtils.isEqual(messageType, NOTICE);
    }

    public static boolean isMessageOrderMessage(Integer messageType) {
        return ObjectUtils.isEqual(messageType, ORDER_MESSAGE);
    }

    public static boolean isMessageSystemNotice(Integer messageType) {
        return ObjectUtils.isEqual(messageType, SYSTEM_NOTICE);
    }

    public static boolean isMessageFeedbackReply(Integer messageType) {
        return ObjectUtils.isEqual(messageType, FEEDBACK_REPLY);
    }

    /**
     * Matches code 6, RETAILER_FEEDBACK_REPLY, even though the method name leaves out the word
     * Reply.
     */
    public static boolean isMessageRetailerFeedback(Integer messageType) {
        return ObjectUtils.isEqual(messageType, RETAILER_FEEDBACK_REPLY);
    }

    /**
     * Matches code 5, CORP_FEEDBACK_REPLY, which is a separate code from the plain FEEDBACK_REPLY
     * code 4 tested by isMessageFeedbackReply.
     */
    public static boolean isMessageCorpFeedbackReply(Integer messageType) {
        return ObjectUtils.isEqual(messageType, CORP_FEEDBACK_REPLY);
    }

    public static boolean isMessagePaymentMessage(Integer messageType) {
        return ObjectUtils.isEqual(messageType, PAYMENT_MESSAGE);
    }
}
