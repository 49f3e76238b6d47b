/*
 * Holds a share URL and title and converts them to and from an Android Bundle, with abstract hooks
 * so subclasses add their own keys. Both conversions handle the base keys first, then call the
 * subclass hook; launch is left to subclasses.
 */
package com.umeng.socialize.web;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

public abstract class ShareUrlParams {
	/**
	 * 使用此控件降低对Context的持有问题
	 */
	protected Context context;
	public static final String KEY_LAUNCHER = "key_launcher";
	/**
	 * 分享的URL地址
	 */
	protected String url;
	/**
	 * 分享的标题
	 */
	protected String title;
	
	public static final int LAUNCHER_TERTIARY= 3;
	public static final int LAUNCHER_PRIMARY = 1;
	public static final int LAUNCHER_SECONDARY = 2;
	
	protected static final String KEY_URL = "key_url";
	protected static final String KEY_SPECIFY_TITLE = "key_specify_title";
	
	public ShareUrlParams(Context context) {
			// Only the application context is kept; a null context throws a NullPointerException
			// here.
			this.context = context.getApplicationContext();
		}

	/**
	 * 执行动作
	 */
	public abstract void launch(Activity act, int resultcodeRequest);
	
	public void fromBundle(Bundle pattern)
	{
		// A missing key reads back as null, so an empty title skipped by toBundle returns as null,
		// not "".
		url = pattern.getString(KEY_URL);
		title = pattern.getString(KEY_SPECIFY_TITLE);
		
		onReadBundle(pattern);
	}
	
	public Bundle toBundle()
	{
		Bundle bundle = new Bundle();
		
		if(!TextUtils.isEmpty(url)){
			bundle.putString(KEY_URL, url);
		}
		
		if(!TextUtils.isEmpty(title))
		{
			bundle.putString(KEY_SPECIFY_TITLE, title);
		}
		
		// Subclass keys are written after the base keys, into the same bundle.
		onWriteBundle(bundle);
		return bundle;
	}
	
	/**
	 * 返回URL
	 */
	public String getUrl() {
		return url;
	}

	/**
	 * 设置URL
	 */
	public void setUrl(String url) {
		this.url = url;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	protected abstract void onReadBundle(Bundle bundle);
	
	protected abstract void onWriteBundle(Bundle bundle);
}
