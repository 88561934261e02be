/*
 * Holds app-wide keys and the backend address as public static, non-final fields that callers read
 * at use time.
 */
package com.seldelin.wlyt.config;

public class AppConfig {
    public static String WECHAT_APP_ID="YOUR_WECHAT_APP_ID";
    public static String WECHAT_APP_SECRET="YOUR_WECHAT_APP_SECRET";

    public static boolean isDebug = false;

    /** The backend that ApiClient talks to. */
    public static String BASE_URL = "https://api.example";


    public static String UMENG_APP_KEY="YOUR_UMENG_APP_KEY";

}
