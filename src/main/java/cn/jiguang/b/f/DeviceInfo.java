/*
 * Gathers identifiers and summary strings for the running Android device into one shared instance
 * that callers read back through plain getters. init runs load once a non-null Context is given
 * and then sets a flag so later init calls skip it. load can also be called directly to refresh
 * every field. It fills the Android ID from Settings.Secure, the IMEI and IMSI, a summary built
 * from four SdkType version lookups, and a device summary joined from several build fields and the
 * serial number. readFlag is independent of load and keeps the last byte it managed to read.
 */
package cn.jiguang.b.f;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;

import cn.jiguang.api.SdkType;
import cn.jiguang.b.d.s;
import cn.jiguang.e.h;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

public final class DeviceInfo {
    private String deviceId;
    private String imsi;
    private String imei;
    private String androidId;
    private String deviceSummary;
    private String sdkSummary;
    /**
     * Set only after load returns inside init, so a null Context, or an exception thrown by load,
     * leaves it false and a later init tries again.
     */
    private transient AtomicBoolean initialized;
    private static DeviceInfo instance;
    /**
     * Starts at 0 and holds the last Byte that readFlag found; it is returned unchanged whenever
     * the lookup yields no Byte.
     */
    private byte cachedFlag;
    /**
     * Decoded once when the class loads; load and readFlag index it from 0 to 6, so the array must
     * keep at least seven entries in this order.
     */
    private static final String[] strings;

    static {
        String[] encoded = {"", "", "", "", "", "", ""};
        String[] decoded = new String[encoded.length];
        // Each decoded entry keeps the index of its encoded source, so the positions used
        // elsewhere stay valid.
        for (int index = 0; index < encoded.length; index++) {
            decoded[index] = decode(encoded[index]);
        }
        strings = decoded;
    }

    // XOR-decodes an obfuscated string with a repeating five-value key
    private static String decode(String value) {
        char[] chars = value.toCharArray();
        for (int index = 0; index < chars.length; index++) {
            int key;
            // The key depends only on the position modulo 5, so the key sequence repeats every
            // five characters; XOR with the same key twice restores a character, so one routine
            // serves both directions.
            switch (index % 5) {
                case 0:
                    key = 10;
                    break;
                case 1:
                    key = 68;
                    break;
                case 2:
                    key = 75;
                    break;
                case 3:
                    key = 39;
                    break;
                default:
                    key = 29;
                    break;
            }
            chars[index] = (char) (chars[index] ^ key);
        }
        // intern returns the pooled instance for equal contents.
        return new String(chars).intern();
    }

    /**
     * Private, so the only way to get an instance is getInstance.
     */
    private DeviceInfo() {
        this.initialized = new AtomicBoolean(false);
        this.cachedFlag = (byte)0;
    }

    /**
     * Creates the instance on the first call and hands back that same object on every later call.
     */
    public static DeviceInfo getInstance() {
        if(instance == null) {
            instance = new DeviceInfo();
        }

        return instance;
    }

    public final String getImei() {
        return this.imei;
    }

    public final void init(Context context) {
        if(!this.initialized.get()) {
            // A null Context leaves the flag false, so the first call made with a real Context
            // still loads.
            if(context != null) {
                this.load(context);
                this.initialized.set(true);
            }

        }
    }

    public final String getSdkSummary() {
        return this.sdkSummary;
    }

    public final void load(Context context) {
        if(context == null) {
            cn.jiguang.c.d.h(strings[0], strings[5]);
        } else {
            // The current deviceId is passed in as well as assigned, so on the first load the call
            // receives null.
            this.deviceId = cn.jiguang.e.a_2.e(context, this.deviceId);

            // An exception leaves androidId as it was; the check below then turns a null or empty
            // result into an empty string.
            try {
                this.androidId = Settings.Secure.getString(context.getContentResolver(), strings[3]);
            } catch (Exception e) {
            }

            if(TextUtils.isEmpty(this.androidId)) {
                this.androidId = "";
            }

            this.imei = s.a(context);
            this.imsi = s.b(context);
            cn.jiguang.b.d.b_2.a();
            // Four version lookups in fixed order, JPUSH, JANALYTICS, JSHARE, JCORE, each given a
            // single space as its second argument; the added empty literals change nothing.
            String versions = cn.jiguang.b.d.b_2.d(SdkType.JPUSH.name(), " ") + ""
                    + cn.jiguang.b.d.b_2.d(SdkType.JANALYTICS.name(), " ") + ""
                    + cn.jiguang.b.d.b_2.d(SdkType.JSHARE.name(), " ") + ""
                    + cn.jiguang.b.d.b_2.d(SdkType.JCORE.name(), " ");
            this.sdkSummary = cn.jiguang.e.a_2.a(context, versions);

            String field1 = cn.jiguang.e.a_2.h(context);
            String field2 = cn.jiguang.e.a_2.g(context);
            String field3 = cn.jiguang.e.a_2.c(context, " ");
            String field4 = cn.jiguang.e.a_2.e(context, " ");
            String rawSerial = Build.SERIAL;
            // Any field for which h.a returns true is replaced by a single space, so each slot of
            // the summary below gets a value.
            if(h.a(field1)) {
                field1 = " ";
            }

            if(h.a(field2)) {
                field2 = " ";
            }

            if(h.a(field3)) {
                field3 = " ";
            }

            if(h.a(field4)) {
                field4 = " ";
            }

            // The serial gets the same single-space fallback, and it also gets it when it equals
            // strings[4], ignoring case.
            String serial = h.a(rawSerial) || strings[4].equalsIgnoreCase(rawSerial) ? " " : rawSerial;

            // These three calls receive the values after the fallbacks above have been applied.
            cn.jiguang.b.a.a_2.i(field4);
            cn.jiguang.b.a.a_2.j(field2);
            cn.jiguang.b.a.a_2.k(field3);
            // Six parts with strings[6] between each pair: a_2.a, then field1, field4, field2,
            // field3 and serial; field4 comes before field2 here, unlike the order in which they
            // were fetched.
            this.deviceSummary = cn.jiguang.e.a_2.a + strings[6] + field1 + strings[6] + field4 + strings[6] + field2 + strings[6] + field3 + strings[6] + serial;
        }
    }

    public final byte readFlag(Context context) {
        Object value = null;
        ArrayList<Object> values = cn.jiguang.b.d.b_2.a().a(context, SdkType.JPUSH.name(), 17, strings[1], 1);
        // An empty list leaves value null.
        if(values.size() > 0) {
            value = values.get(0);
        }

        // A null value or a non-Byte entry skips this assignment, so cachedFlag keeps whatever it
        // held before.
        if(value != null && value instanceof Byte) {
            this.cachedFlag = ((Byte)value).byteValue();
        }

        // The text is strings[2] followed by the decimal value of the flag, so a flag of 3 appends
        // "3".
        cn.jiguang.c.d.a(strings[0], new StringBuilder(strings[2]).append(this.cachedFlag).toString());
        return this.cachedFlag;
    }

    public final String getDeviceSummary() {
        return this.deviceSummary;
    }

    public final String getImsi() {
        return this.imsi;
    }
}
