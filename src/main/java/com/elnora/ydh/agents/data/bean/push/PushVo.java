/*
 * Extends PushSo with predicates that tell where a received push should lead. Each predicate
 * parses the custom_content JSON string into a PushCustomContentVo and delegates the question to
 * that object. The parsed object is never stored, so calling several predicates in a row repeats
 * the JSON decode each time.
 */
package com.elnora.ydh.agents.data.bean.push;

import com.elnora.ydh.agents.utils.simple.ObjectUtils;

/**
 * 推送信息
 */
public class PushVo extends PushSo {

	/**
	 * Fixed stream version id for Java serialization; changing it stops instances that were
	 * serialized with the old id from being read back.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * 推送信息是否是代理商
	 */
	public boolean isAgent() {
		return getCustomContentNotNull().isAgent();
	}

	/**
	 * Decodes getCustom_content() with ObjectUtils.fromJson on each call, and every predicate in
	 * this class goes through here.
	 */
	public PushCustomContentVo getCustomContentNotNull() {
		return ObjectUtils.fromJson(getCustom_content(), PushCustomContentVo.class);
	}

	public boolean isToOrderList() {
		return getCustomContentNotNull().isToOrderList();
	}

	public boolean isToOrderDetail() {
		return getCustomContentNotNull().isToOrderDetail();
	}

	public boolean isToBackOrderList() {
		return getCustomContentNotNull().isToBackOrderList();
	}

	public boolean isToBackOrderDetail() {
		return getCustomContentNotNull().isToBackOrderDetail();
	}

	public boolean isCorpTofundsOk() {
		return getCustomContentNotNull().isCorpTofundsOk();
	}

	public boolean isCorpToFundsAccount() {
		return getCustomContentNotNull().isCorpToFundsAccount();
	}

	public boolean isAgentToFundsDetail() {
		return getCustomContentNotNull().isAgentToFundsDetail();
	}

	public boolean isAgentToFunds() {
		return getCustomContentNotNull().isAgentToFunds();
	}

	public boolean isCorpToFeedbackAnswer(){
		return getCustomContentNotNull().isCorpToFeedbackAnswer();
	}

	public boolean isToFeedback(){
		return getCustomContentNotNull().isToFeedback();
	}

	public boolean isSystemToFeedback(){
		return getCustomContentNotNull().isSystemToFeedback();
	}

	public boolean isToNotice() {
		return getCustomContentNotNull().isToNotice();
	}

	public boolean isSystemNotice() {
		return getCustomContentNotNull().isSystemNotice();
	}
}
