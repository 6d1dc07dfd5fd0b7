/*
 * Gathers a one-time snapshot of device, app and identity data into a process-wide object and
 * renders it as text. getInstance creates the shared object on first use, but its fields stay
 * empty until init runs with a non-null Context. Once init finishes, later calls return at once.
 * init first reads, or creates and persists, a random UUID and an install id in private
 * SharedPreferences. It then queries the PackageManager, TelephonyManager, secure settings,
 * resources and Build, and last picks deviceKey from the identifiers it found. Every key, tag and
 * label comes from the strings table, which the static initializer fills when the class loads.
 */
package cn.jiguang.analytics.android.device;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;

import cn.jiguang.analytics.android.SdkConfig;
import cn.jiguang.analytics.android.core.log.Logger;
import cn.jiguang.analytics.android.core.util.Digest;

import java.util.List;
import java.util.TimeZone;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicBoolean;

public final class DeviceInfo {
    private String device;
    private String model;
    private String platform;
    private String uuid;
    private String androidId;
    private String imei;
    private String macAddress;
    private String advertisingId;
    private String appName;
    private String packageName;
    private String signature;
    private String osName;
    private String sdkVersion;
    private String language;
    private String timeZone;
    private String channel;
    private String versionName;
    private int versionCode;

    private String firstInstallTime;
    private String installId;

    private int screenWidth;
    private int screenHeight;
    /**
     * transient keeps the flag out of Java serialization; it is set only at the very end of init,
     * so an init that returned early on a null Context can be called again.
     */
    private transient AtomicBoolean initialized = new AtomicBoolean(false);
    private String deviceKey;
    /**
     * Null until init runs; putString does nothing while it is null.
     */
    private SharedPreferences prefs;
    private static DeviceInfo instance;

    /**
     * apply queues the disk write and returns without waiting; the new value is visible at once to
     * reads through the same prefs.
     */
    private void putString(String key, String value) {
        if (prefs != null) {
            SharedPreferences.Editor editor = prefs.edit();
            editor.putString(key, value);
            editor.apply();
        }
    }

    /**
     * Returns null when the package manager cannot find this app's own package, and init then
     * leaves appName null.
     */
    private static ApplicationInfo getApplicationInfo2(Context context) {
        try {
            PackageManager localPackageManager = context.getPackageManager();
            return localPackageManager.getApplicationInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            Log.e(strings[1], strings[0], e);
            return null;
        }
    }


    /**
     * Flag 64 is PackageManager.GET_SIGNATURES, so each listed package carries its signatures;
     * returns the first signature of the entry whose name matches this app, or null if none
     * matches.
     */
    private static String getAppSignature(Context context) {
        PackageManager packageManager = context.getPackageManager();
        List<PackageInfo> packageInfos = packageManager.getInstalledPackages(64);
        for (PackageInfo tempPackageInfo : packageInfos) {
            if (tempPackageInfo.packageName.equals(context.getPackageName())) {
                return tempPackageInfo.signatures[0].toCharsString();
            }
        }
        return null;
    }


    public final void init(Context context) {
        if (initialized.get()) {
            return;
        }
        if (context == null) {
            return;
        }

        prefs = context.getSharedPreferences(strings[1], Context.MODE_PRIVATE);
        // The UUID is made once and persisted, so it stays the same across launches while the
        // app's data is kept; an empty stored value counts as missing.
        this.uuid = prefs.getString(strings[31], "");
        if (TextUtils.isEmpty(this.uuid)) {
            this.uuid = UUID.randomUUID().toString();
            putString(strings[31], this.uuid);
        }

        this.installId = prefs.getString(strings[36], "");
        if (TextUtils.isEmpty(this.installId)) {
            // The install id is the wall-clock time in milliseconds at the first init, stored as a
            // decimal string and reused on every later init.
            this.installId = "" + System.currentTimeMillis();
            putString(strings[36], this.installId);
        }

        ApplicationInfo applicationInfo = getApplicationInfo2(context);
        if (applicationInfo != null) {
            this.appName = context.getPackageManager().getApplicationLabel(applicationInfo).toString();
        }
        // Any exception here is logged and leaves versionCode at 0 and versionName and
        // firstInstallTime null.
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            this.versionCode = info.versionCode;
            this.versionName = info.versionName;
            this.firstInstallTime = "" + info.firstInstallTime;
            // Caps the version name at 30 characters, so a 35-character name keeps only characters
            // 0 to 29.
            if (versionName.length() > 30) {
                this.versionName = this.versionName.substring(0, 30);
            }
        } catch (Exception e) {
            Log.d(strings[1], strings[33]);
        }
        // 0 is PackageManager.PERMISSION_GRANTED; without the permission getDeviceId is never
        // called and the IMEI stays empty.
        boolean hasPermissionPhoneState = context.getPackageManager().checkPermission(strings[35],
                context.getPackageName()) == 0;
        String localImei = "";
        if (hasPermissionPhoneState) {
            localImei = ((TelephonyManager) context.getSystemService(strings[27])).getDeviceId();
            // getDeviceId can return null, which becomes an empty string, so imei is never null
            // after init.
            if (localImei != null) {
                Logger.i(strings[38], strings[34] + localImei);
            } else {
                Logger.i(strings[38], strings[26]);
                localImei = "";
            }
        } else {
            Logger.i(strings[38], strings[32]);
        }
        imei = localImei;

        // The advertising id is looked up only when SdkConfig enables it; otherwise it stays null,
        // and deviceKey falls through to the next identifier.
        if (SdkConfig.collectAdvertisingId) {
            advertisingId = Digest.getAdvertisingId(context, "");
        }

        // Only the digest of the signature is kept in the field, not the raw string.
        String signature = getAppSignature(context);
        if (!TextUtils.isEmpty(signature)) {
            this.signature = Digest.digest(signature);
        }

        this.packageName = context.getPackageName();
        this.language = context.getResources().getConfiguration().locale.getLanguage();
        this.timeZone = TimeZone.getDefault().getDisplayName(false, TimeZone.SHORT);
        this.platform = strings[25];
        this.sdkVersion = "" + Build.VERSION.SDK_INT;
        this.osName = strings[30];
        this.model = Build.MODEL;
        this.device = Build.DEVICE;
        this.channel = ContextUtils.getString(context, strings[37], strings[29]);

        // Exceptions from the settings lookup are swallowed, and a null or empty result becomes an
        // empty string below.
        try {
            this.androidId = Settings.Secure.getString(context.getContentResolver(), strings[28]);
        } catch (Exception e) {
            // Ignored
        }
        if (TextUtils.isEmpty(this.androidId)) {
            this.androidId = "";
        }
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        if (displayMetrics != null) {
            this.screenWidth = displayMetrics.widthPixels;
            this.screenHeight = displayMetrics.heightPixels;
        }

        // First non-empty of advertising id, IMEI, Android id, else the generated UUID.
        this.deviceKey = !TextUtils.isEmpty(advertisingId) ? advertisingId
                : (!TextUtils.isEmpty(imei) ? imei
                : (!TextUtils.isEmpty(androidId) ? androidId
                : uuid));

        // Set last, so an exception anywhere above leaves the flag false; a later init then runs
        // again and reuses the persisted UUID and install id.
        initialized.set(true);
    }

    /**
     * Indices are fixed positions used by init and toString, so reordering entries changes what
     * every one of those calls reads.
     */
    private static final String[] strings;

    // Strings are kept XOR-encoded and decoded once when the class loads.
    private static String decode(String encoded) {
        // Each char is XORed with a key chosen by its index modulo 5; for example, index 7 gives
        // position 2 and key 96. XOR is its own inverse, so the same pass turns decoded text back
        // into its stored form.
        char[] chars = encoded.toCharArray();
        for (int i = 0; i < chars.length; i++) {
            int position = i % 5;
            chars[i] = (char) (chars[i] ^ (position == 0 ? 61
                    : position == 1 ? 28
                    : position == 2 ? 96
                    : position == 3 ? 126
                    : 54));
        }
        // intern returns the pooled instance, so equal decoded strings share one object.
        return new String(chars).intern();
    }

    static {
        // Size 39 covers indices 0 to 38, the highest one read elsewhere in the class.
        String[] strs = new String[39];
        strs[0] = decode("");
        strs[1] = decode("");
        strs[2] = decode("");
        strs[3] = decode("");
        strs[4] = decode("");
        strs[5] = decode("");
        strs[6] = decode("");
        strs[7] = decode("");
        strs[8] = decode("");
        strs[9] = decode("");
        strs[10] = decode("");
        strs[11] = decode("");
        strs[12] = decode("");
        strs[13] = decode("");
        strs[14] = decode("");
        strs[15] = decode("");
        strs[16] = decode("");
        strs[17] = decode("");
        strs[18] = decode("");
        strs[19] = decode("");
        strs[20] = decode("");
        strs[21] = decode("");
        strs[22] = decode("");
        strs[23] = decode("");
        strs[24] = decode("");
        strs[25] = decode("");
        strs[26] = decode("");
        strs[27] = decode("");
        strs[28] = decode("");
        strs[29] = decode("");
        strs[30] = decode("");
        strs[31] = decode("");
        strs[32] = decode("");
        strs[33] = decode("");
        strs[34] = decode("");
        strs[35] = decode("");
        strs[36] = decode("");
        strs[37] = decode("");
        strs[38] = decode("");
        strings = strs;
    }

    private DeviceInfo() {
    }

    /**
     * Creates the object on the first call and returns that same object on every later call; it
     * does not call init.
     */
    public static DeviceInfo getInstance() {
        if (instance == null) {
            instance = new DeviceInfo();
        }
        return instance;
    }

    @Override
    public final String toString() {
        // String fields are followed by a closing quote and the int fields are not; any field that
        // init did not set prints as null.
        return strings[16] + appName + '\'' +
                strings[18] + packageName + '\'' +
                strings[9] + signature + '\'' +
                strings[3] + platform + '\'' +
                strings[7] + model + '\'' +
                strings[21] + channel + '\'' +
                strings[13] + device + '\'' +
                strings[8] + screenWidth +
                strings[5] + screenHeight +
                strings[24] + androidId + '\'' +
                strings[6] + imei + '\'' +
                strings[15] + advertisingId + '\'' +
                strings[10] + macAddress + '\'' +
                strings[12] + versionCode +
                strings[19] + versionName + '\'' +
                strings[2] + uuid + '\'' +
                strings[4] + deviceKey + '\'' +
                strings[20] + osName + '\'' +
                strings[14] + sdkVersion + '\'' +
                strings[17] + timeZone + '\'' +
                strings[11] + language + '\'' +
                strings[22] + firstInstallTime + '\'' +
                strings[23] + installId + '\'' +
                '}';
    }
}
