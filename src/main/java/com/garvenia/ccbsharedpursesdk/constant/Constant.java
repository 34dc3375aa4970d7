/*
 * Holds the SDK's fixed settings: the log flag, the app type, the service addresses and the
 * version, with USERAGENT built as "CCBSDK/1.0".
 */
package com.garvenia.ccbsharedpursesdk.constant;

/**
 * 参数常量类
 */

public class Constant {

	public static final boolean LOG = false;
	public static final String APP_TYPE = "1";// 应用类型

	// 移动支付服务地址
	public static String HTTPURL = "https://pay.example/payis/payMain";

	// 服务端地址。
	public static final String URL = "https://pay.example/";

	public static final String SDK_VERSION = "1.0";
	public static final String USERAGENT = "CCBSDK/"+SDK_VERSION;

}
