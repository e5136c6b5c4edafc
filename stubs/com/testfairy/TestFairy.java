// Stand-in for the TestFairy SDK (test distribution and session recording; not served). A plain
// stand-in: begin records nothing and sends nothing.
package com.testfairy;

import android.content.Context;

public final class TestFairy {

    private TestFairy() {
    }

    public static void begin(Context context, String appToken) {
    }
}
