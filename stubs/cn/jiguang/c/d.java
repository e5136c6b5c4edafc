// Stand-in for a JPush client internal class under its shipped name cn.jiguang.c.d (the JPush SDK
// is not served), as called by cn.jiguang.b.f.DeviceInfo: its log.
package cn.jiguang.c;

import android.util.Log;

public final class d {

    private d() {
    }

    public static void a(String tag, String message) {
        Log.d(tag, message);
    }

    public static void h(String tag, String message) {
        Log.w(tag, message);
    }
}
