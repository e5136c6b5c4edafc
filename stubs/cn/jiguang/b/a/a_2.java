// Stand-in for a JPush client internal class under its shipped name cn.jiguang.b.a.a (renamed a_2
// in the first commit; the JPush SDK is not served), as called by cn.jiguang.b.f.DeviceInfo, which
// hands it three device fields. The stand-in keeps them.
package cn.jiguang.b.a;

public final class a_2 {

    private static String i;
    private static String j;
    private static String k;

    private a_2() {
    }

    public static void i(String value) {
        i = value;
    }

    public static void j(String value) {
        j = value;
    }

    public static void k(String value) {
        k = value;
    }
}
