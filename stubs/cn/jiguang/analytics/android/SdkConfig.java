/*
 * Stand-in for the JAnalytics SDK's SdkConfig (not served by any registry): what the SDK collects.
 */
package cn.jiguang.analytics.android;

public class SdkConfig {
    public static boolean collectAdvertisingId = false;
}
