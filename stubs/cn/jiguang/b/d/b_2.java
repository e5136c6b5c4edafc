// Stand-in for a JPush client internal class under its shipped name cn.jiguang.b.d.b (renamed b_2
// in the first commit; the JPush SDK is not served), as called by cn.jiguang.b.f.DeviceInfo: a
// store of values per SDK. The stand-in holds none: a lookup returns the default it is given and a
// query returns an empty list.
package cn.jiguang.b.d;

import android.content.Context;

import java.util.ArrayList;

public final class b_2 {

    private static final b_2 instance = new b_2();

    private b_2() {
    }

    public static b_2 a() {
        return instance;
    }

    public static String d(String sdk, String defaultValue) {
        return defaultValue;
    }

    public ArrayList<Object> a(Context context, String sdk, int code, String key, int count) {
        return new ArrayList<>();
    }
}
