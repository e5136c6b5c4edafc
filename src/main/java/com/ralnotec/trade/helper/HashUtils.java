package com.ralnotec.trade.helper;

import com.google.common.hash.Hashing;

public class HashUtils {

    public static String hashString(String data) {
        return Hashing.b().a(data.getBytes()).toString();
    }
}
