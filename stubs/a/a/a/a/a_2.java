// Stand-in for an unknown library's start-up call, kept under its shrunk name a.a.a.a.a (renamed
// a_2 in the first commit); MainApplication and NotificationEntryActivity call a(Context) before
// using Joda-Time (likely a Joda-Time Android initialiser). Plain Joda-Time needs no start-up, so
// this does nothing.
package a.a.a.a;

import android.content.Context;

public final class a_2 {

    private a_2() {
    }

    public static void a(Context context) {
    }
}
