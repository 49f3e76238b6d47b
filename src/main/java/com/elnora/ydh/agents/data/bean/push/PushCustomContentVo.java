/*
 * Read-only set of boolean navigation flags decoded from a push payload. There are no setters and
 * no constructor, so values arrive only through field-level deserialization such as Gson's or Java
 * serialization. Any flag absent from the input stays false.
 */
package com.elnora.ydh.agents.data.bean.push;

import java.io.Serializable;

/**
 * 推送自定义内容: the navigation flags of a push message
 */
public class PushCustomContentVo implements Serializable {

	private static final long serialVersionUID = 1L;

	private boolean agent;
	private boolean toOrderList;
	private boolean toOrderDetail;
	private boolean toBackOrderList;
	private boolean toBackOrderDetail;
	/**
	 * JSON keys must match these field names exactly, case included, as in corpTofundsOk, because
	 * Gson binds by field name by default.
	 */
	private boolean corpTofundsOk;
	private boolean corpToFundsAccount;
	private boolean agentToFundsDetail;
	private boolean agentToFunds;
	private boolean corpToFeedbackAnswer;
	private boolean toFeedback;
	private boolean systemToFeedback;
	private boolean toNotice;
	private boolean systemNotice;

	public boolean isAgent() {
		return agent;
	}

	public boolean isToOrderList() {
		return toOrderList;
	}

	public boolean isToOrderDetail() {
		return toOrderDetail;
	}

	public boolean isToBackOrderList() {
		return toBackOrderList;
	}

	public boolean isToBackOrderDetail() {
		return toBackOrderDetail;
	}

	public boolean isCorpTofundsOk() {
		return corpTofundsOk;
	}

	public boolean isCorpToFundsAccount() {
		return corpToFundsAccount;
	}

	public boolean isAgentToFundsDetail() {
		return agentToFundsDetail;
	}

	public boolean isAgentToFunds() {
		return agentToFunds;
	}

	public boolean isCorpToFeedbackAnswer() {
		return corpToFeedbackAnswer;
	}

	public boolean isToFeedback() {
		return toFeedback;
	}

	public boolean isSystemToFeedback() {
		return systemToFeedback;
	}

	public boolean isToNotice() {
		return toNotice;
	}

	public boolean isSystemNotice() {
		return systemNotice;
	}
}
