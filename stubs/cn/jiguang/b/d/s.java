// Stand-in for a JPush client internal class under its shipped name cn.jiguang.b.d.s (the JPush
// SDK is not served), as called by cn.jiguang.b.f.DeviceInfo: the device's IMEI and IMSI. The
// stand-in reads no phone identifiers and answers empty.
package cn.jiguang.b.d;

import android.content.Context;

public final class s {

    private s() {
    }

    public static String a(Context context) {
        return "";
    }

    public static String b(Context context) {
        return "";
    }
}
