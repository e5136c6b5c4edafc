// Stand-in for a JPush client internal class under its shipped name cn.jiguang.e.h (the JPush SDK
// is not served), as called by cn.jiguang.b.f.DeviceInfo: whether a string is empty.
package cn.jiguang.e;

import android.text.TextUtils;

public final class h {

    private h() {
    }

    public static boolean a(String value) {
        return TextUtils.isEmpty(value);
    }
}
