// Stand-in for a JPush client internal class under its shipped name cn.jiguang.e.a (renamed a_2 in
// the first commit; the JPush SDK is not served), as called by cn.jiguang.b.f.DeviceInfo: device
// and package fields. The stand-in reads nothing from the device: a call with a value returns that
// value, one without returns empty.
package cn.jiguang.e;

import android.content.Context;

public final class a_2 {

    public static String a = "";

    private a_2() {
    }

    public static String a(Context context, String value) {
        return value;
    }

    public static String c(Context context, String value) {
        return value;
    }

    public static String e(Context context, String value) {
        return value;
    }

    public static String g(Context context) {
        return "";
    }

    public static String h(Context context) {
        return "";
    }
}
