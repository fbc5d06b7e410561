/*
 * Static helpers for an Android app: regex checks on phone numbers, names, passwords, user names
 * and card numbers, formatting of numbers and of card or phone strings, package and version
 * lookups, soft-keyboard control, clipboard copy, sharing, a device identifier, and proxy and
 * network checks. The methods are independent except that the validators share the private
 * isMatch, mobileFormat relies on checkMobile, and getDeviceId falls back to getUUID, which keeps
 * a random id in shared preferences. The only mutable shared state is lastClickTime, read and
 * written by isFastDoubleClick.
 */
package com.hh.baselibrary.util;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Proxy;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import java.text.DecimalFormat;
import java.util.Random;
import java.util.UUID;
import java.util.regex.Pattern;

public class CommonUtil {
    /**
     * Time in milliseconds of the last click accepted by isFastDoubleClick; it starts at 0, so the
     * first call is accepted.
     */
    private static long lastClickTime;

    /**
     * 验证手机号码
     *
     * @param mobile
     * @return
     */
    public static boolean checkMobile(String mobile) {
        // Eleven digits: a 1, then one of 3, 4, 5, 7, 8 or 9, then nine more digits.
        // String.matches must match the whole string, so 13812345678 passes and 12812345678 fails.
        String regex = "[1][345789]\\d{9}";
        return mobile.matches(regex);
    }

    public static boolean checkName(String name) {
        // Either 2 to 16 CJK ideographs from the basic block, or 2 to 16 word characters (letters,
        // digits, underscore); the two kinds can't be mixed, so a name that combines both fails.
        String regex = "^(([\\u4e00-\\u9fa5]{2,16})|(\\w{2,16}))$";
        return name.matches(regex);
    }

    // 判断网络是否可用
    public static boolean isNetwork(Context context) {
        // Only the active network is checked; when there is none, getActiveNetworkInfo returns
        // null and the result is false.
        ConnectivityManager mConnectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo mNetworkInfo = mConnectivityManager.getActiveNetworkInfo();
        if (mNetworkInfo != null) {
            return mNetworkInfo.isAvailable();
        }
        return false;
    }

    /**
     * 字母、数字、下划线。6到12位,下划线不能结尾(^[0-9a-zA-Z_]{6,12}(?<!_)$)
     *
     * @param password String
     * @return boolean
     */
    public static boolean checkPassword(String password) {
        // The lookbehind after the length check rejects a trailing underscore: abc_12 passes,
        // abc12_ fails.
        String regExp = "^[0-9a-zA-Z_]{6,12}(?<!_)$";
        return isMatch(regExp, password);
    }

    /**
     * 汉字（\u4e00-\u9fa5）
     *
     * @param username
     * @return
     */
    public static boolean isZh(CharSequence username) {
        String regExp = "^[\\u4e00-\\u9fa5]+$";
        return isMatch(regExp, username);
    }
    /**
     * 字母、数字、下划线。6到16位,下划线不能结尾(^[0-9a-zA-Z_]{6,16}(?<!_)$)
     *
     * @param username
     * @return
     */
    public static boolean isUserName(CharSequence username) {
        // Same rule as checkPassword, but allows up to 16 characters.
        String regExp = "^[0-9a-zA-Z_]{6,16}(?<!_)$";
        return isMatch(regExp, username);
    }

    /**
     * @param cardId 校验的位数为16、18、19
     * @return
     */
    public static boolean checkBankCard(String cardId) {
        // Exactly 16, 18 or 19 digits, so a 17-digit number fails.
        String regex = "^(\\d{16}|\\d{18}|\\d{19})$";
        return isMatch(regex, cardId);
    }

    /**
     * 正则表达式是否匹配
     *
     * @param regExp 正则表达式
     * @param input  文本内容
     * @return
     */
    private static boolean isMatch(String regExp, CharSequence input) {
        // Null or empty input is rejected before Pattern.matches, so callers get false rather than
        // an exception. Pattern.matches must match the whole input.
        if (input == null || input.length() <= 0) return false;
        return Pattern.matches(regExp, input);
    }

    /**
     * 验证验证码
     *
     * @param verifyCode
     * @return
     */
    public static boolean checkVerifyCode(String verifyCode) {
        // Only the length is checked, so any 5-character string passes, digits or not.
        if (verifyCode.length() == 5) return true;
        return false;
    }

    /**
     * 格式化手机号码
     *
     * @param mobile
     * @return
     */
    public static String mobileFormat(String mobile) {
        // Keeps the first 3 and last 4 of the 11 digits, so 13812345678 becomes 138****5678; an
        // invalid number gives an empty string.
        if (checkMobile(mobile)) return mobile.substring(0, 3) + "****" + mobile.substring(7, mobile.length());
        return "";
    }

    /**
     * 银行卡号排版格式4个数字空一格
     *
     * @param carkNum
     * @return
     */
    public static String cardNumFormat(String carkNum) {
        if (TextUtils.isEmpty(carkNum)) return null;
        StringBuilder sb = new StringBuilder(carkNum);

        // A space goes before every 4th original digit, and the next gap is 5 further on because
        // each space shifts the text. The loop stops once start reaches the length, so no space is
        // left at the end: 12345678 becomes "1234 5678".
        int start = 4;
        while (start <= sb.length() - 1) {
            sb.insert(start, " ");
            start = start + 5;
        }
        return sb.toString();
    }

    public static String getVersionCode(Context mContext) {
        // If the app's own package lookup fails, this fixed message is returned instead of a
        // number.
        String versionCode = "版本解析出现问题";
        PackageManager pm = mContext.getPackageManager();
        PackageInfo pi = null;
        try {
            pi = pm.getPackageInfo(mContext.getPackageName(), 0);//包名
            versionCode = String.valueOf(pi.versionCode);
        } catch (PackageManager.NameNotFoundException e) {
        }
        return versionCode;
    }

    public static String getVersionName(Context mContext) {
        // Stays empty if the package lookup fails.
        String versionName = "";
        PackageManager pm = mContext.getPackageManager();
        PackageInfo pi = null;
        try {
            pi = pm.getPackageInfo(mContext.getPackageName(), 0);//包名
            versionName = pi.versionName;
        } catch (PackageManager.NameNotFoundException e) {
        }
        return versionName;
    }

    /**
     * 隐藏键盘
     *
     * @param activity
     */
    public static void hiddenSoftInput(Activity activity) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        //当前有获得焦点的视图时
        if (activity.getCurrentFocus() != null) {
            imm.hideSoftInputFromWindow(activity.getCurrentFocus().getWindowToken(), 0);
        }
    }

    /**
     * 点击弹出键盘
     */
    public static void openSoftInput(Context mContext, View editText) {
        InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Nothing happens when the service is missing; otherwise the view takes focus before the
        // keyboard is requested for it.
        if (imm != null) {
            editText.requestFocus();
            imm.showSoftInput(editText, 0);
        }
    }

    public static void showSoftInput(Activity activity, View view) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Unlike openSoftInput, this neither requests focus nor checks the manager for null.
        imm.showSoftInput(view, 0);
    }

    /**
     * double 有两位小数
     *
     * @param num
     * @return
     */
    public static String doubleToString(double num) {
        //使用0.00不足位补0，#.##仅保留有效位
        return new DecimalFormat("0.00").format(num);
    }

    /*保留3位小数并去掉末尾的0，只有整数的话没有小数点，有几位小数拼几位*/
    public static String getFloatFormat(float result) {
        // Zero returns "0" at once; the loop below would also reduce "0.000" to "0".
        if (result == 0) {
            return "0";
        }
        // Rounds to three places, then drops trailing zeros and a bare decimal separator (the one
        // the format writes for the locale): 1.500 gives "1.5", 2.000 gives "2".
        DecimalFormat format = new DecimalFormat("0.000");
        String resultString = format.format(result);
        int indexOf = resultString.indexOf(format.getDecimalFormatSymbols().getDecimalSeparator());
        // Scans back from the end to the first non-zero digit after the separator, so 0.1234 gives
        // "0.123". If all three decimals are zero, the loop ends and only the integer part is
        // kept.
        for (int i = resultString.length() - 1; i > indexOf; i--) {
            if (resultString.charAt(i) != '0') {
                return resultString.substring(0, i + 1);
            }
        }
        return resultString.substring(0, indexOf);
    }

    public static String getPackageName(Context ctx) {
        String packageName = "";
        try {
            PackageInfo packInfo = ctx.getPackageManager().getPackageInfo(ctx.getPackageName(), 0);
            packageName = packInfo.packageName;

            // The empty branch keeps a non-empty name. A null or empty name, or any exception from
            // the lookup (which is logged), leaves the empty string.
            if (null != packageName && packageName.length() > 0) {
            } else {
                packageName = "";
            }
        } catch (Exception e) {
            Log.e("VersionInfo", "Exception", e);
        }
        return packageName;
    }

    private static final String PREFS_FILE = "device_id.xml";
    private static final String PREFS_DEVICE_ID = "device_id";

    public static String getDeviceId(Context context) {
        // The id is a fixed prefix plus a tag naming its source. The build serial is tried first,
        // then the secure Android ID, then getUUID, and the first usable one is returned at once:
        // a readable serial S gives ybLottery, then sn, then S.
        StringBuilder deviceId = new StringBuilder();
        String TAG = "ybLottery";
        deviceId.append(TAG);

        // serial number
        String sn = Build.SERIAL;
        // A value containing "*", or Build.UNKNOWN where the serial can't be read, is skipped as
        // unusable.
        if (!TextUtils.isEmpty(sn) && !sn.contains("*") && !Build.UNKNOWN.equals(sn)) {
            deviceId.append("sn").append(sn);
            return deviceId.toString();
        }

        // android ID
        String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        // The Android ID is skipped when it is empty, equals this one fixed value, or contains an
        // asterisk.
        if (!TextUtils.isEmpty(androidId) && !"9774d56d682e549c".equals(androidId) && !androidId.contains("*")) {
            deviceId.append("androidId").append(androidId);
            return deviceId.toString();
        }

        // UUID
        String uuid = getUUID(context);
        if (!TextUtils.isEmpty(uuid)) {
            deviceId.append("uuid").append(uuid);
            return deviceId.toString();
        }
        return deviceId.toString();
    }

    public static String getAndroidModel() {
        return Build.MODEL;
    }

    public static String getUUID(Context context) {
        // The id is read from the app's private preferences file. On the first call, or after the
        // entry is cleared, a random UUID is made and saved with commit, which writes
        // synchronously, so later calls and getDeviceId get the same value.
        final SharedPreferences prefs = context.getSharedPreferences(PREFS_FILE, 0);
        String id = "";
        if (prefs != null) {
            id = prefs.getString(PREFS_DEVICE_ID, "");
        }
        if (TextUtils.isEmpty(id)) {
            id = UUID.randomUUID().toString();
            prefs.edit().putString(PREFS_DEVICE_ID, id).commit();
        }
        return id;
    }

    /**
     * Values below 10 are padded to two digits, and values are joined by single spaces with the
     * last trailing space cut. {3, 12} gives "03 12" and an empty array gives "". Negative values
     * also get the 0 prefix, so -1 gives "0-1".
     */
    public static String arrayToStr(Integer[] num) {
        StringBuffer sb = new StringBuffer();
        for (int o : num) {
            if (o < 10) {
                sb.append("0" + o + " ");
            } else {
                sb.append(o + " ");
            }
        }
        if (sb.length() > 0)
            return sb.substring(0, sb.length() - 1);
        else
            return sb.toString();
    }

    public static boolean isNumeric(String str) {
        // True when every char passes Character.isDigit, which also accepts non-ASCII digits; an
        // empty string returns true. Each char is printed to standard output as it is checked.
        for (int i = 0; i < str.length(); i++) {
            System.out.println(str.charAt(i));
            if (!Character.isDigit(str.charAt(i))) {
                return false;
            }
        }
        return true;
    }

    public static void copyText(Context mContext, String copyStr) {
        int currentapiVersion = Build.VERSION.SDK_INT;
        // Below HONEYCOMB only android.text.ClipboardManager is available.
        if (currentapiVersion >= Build.VERSION_CODES.HONEYCOMB) {
            ClipboardManager clip = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
            clip.setPrimaryClip(ClipData.newPlainText("shareTxt", copyStr));
        } else {
            android.text.ClipboardManager cmb = (android.text.ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
            cmb.setText(copyStr);
        }
    }


    public static void gotoApkByPath(Context mContext, String pakageName) {
        PackageManager packageManager = mContext.getPackageManager();
        // Starts the package's launcher activity; when the package manager gives no launch intent,
        // a toast says the app is not installed.
        Intent intent = packageManager.getLaunchIntentForPackage(pakageName);
        if (intent != null) {
            mContext.startActivity(intent);
        } else {
            Toast.makeText(mContext, "未安装该应用", Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * 判断app应用是否安装
     */
    private boolean isAppInstalled(Context context, String pakeageName) {
        PackageManager pm = context.getPackageManager();
        boolean installed = false;
        try {
            // Whether the app is installed depends only on whether this lookup throws
            // NameNotFoundException.
            pm.getPackageInfo(pakeageName, PackageManager.GET_ACTIVITIES);
            installed = true;
        } catch (PackageManager.NameNotFoundException e) {
            installed = false;
        }
        return installed;
    }

    /**
     * 防止快速点击
     *
     * @return
     */
    public static boolean isFastDoubleClick() {
        long time = System.currentTimeMillis();
        long timeD = time - lastClickTime;
        // A call within 500 ms of the last accepted call returns true and leaves lastClickTime
        // alone, so rapid clicks are timed from the last accepted one: with one accepted at 0,
        // calls at 300 and 700 give true, then false.
        if (timeD < 500) {
            return true;
        }
        lastClickTime = time;
        return false;
    }


    /**
     * 复制到剪切板
     *
     * @param mContext
     * @param text
     */
    public static void copyToClipboard(Context mContext, String text) {
        // Unlike copyText, null text is ignored here.
        if (text == null) return;
        int currentapiVersion = Build.VERSION.SDK_INT;
        if (currentapiVersion >= Build.VERSION_CODES.HONEYCOMB) {
            ClipboardManager clip = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
            clip.setPrimaryClip(ClipData.newPlainText("shareTxt", text));
        } else {
            android.text.ClipboardManager cmb = (android.text.ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
            cmb.setText(text);
        }
    }

    /**
     * 调用系统方法分享
     *
     * @param activityTitle 标题
     * @param msgTitle      消息标题
     * @param msgText       消息内容
     */
    public static void shareMsgOut(Context context, String activityTitle, String msgTitle, String msgText) {
        Intent sendIntent = new Intent(Intent.ACTION_SEND);
        sendIntent.setType("text/plain");
        sendIntent.putExtra(Intent.EXTRA_SUBJECT, msgTitle);
        sendIntent.putExtra(Intent.EXTRA_TEXT, msgText);
        sendIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // Wraps the plain-text send intent in a chooser titled activityTitle, so the user picks
        // the target app.
        context.startActivity(Intent.createChooser(sendIntent, activityTitle));
    }

    public static int getRandomColorFrom(int randomId) {
        // Seeding Random with randomId makes the colour repeatable for each id. Red is i in
        // 0..254, blue is 255 - i and green is half of blue, and alpha is fully opaque.
        Random rand = new Random(randomId);
        int i = rand.nextInt(255);
        int j = (255 - i);
        return Color.argb(255, i, j / 2, j);
    }

    /**
     * 判断是否设置了HTTP代理
     */
    public static boolean isProxyHttp(Context context) {
        String proxyAddress;
        int proxyPort;
        // From ICE_CREAM_SANDWICH on, the proxy comes from the http.proxyHost and http.proxyPort
        // system properties, and a missing port counts as -1. Older releases use
        // android.net.Proxy. The result is true only with a non-empty host and a port other than
        // -1.
        boolean useHttpProxy = Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH;
        if (useHttpProxy) {
            proxyAddress = System.getProperty("http.proxyHost");
            String portStr = System.getProperty("http.proxyPort");
            proxyPort = Integer.parseInt(portStr != null ? portStr : "-1");
        } else {
            proxyAddress = Proxy.getHost(context);
            proxyPort = Proxy.getPort(context);
        }
        return (!TextUtils.isEmpty(proxyAddress)) && (proxyPort != -1);
    }
}
