/*
 * Returns the SHA-256 of a string's default-charset bytes as lowercase hex.
 */
package com.ralnotec.trade.helper;

import com.google.common.hash.Hashing;

public class HashUtils {

    public static String hashString(String data) {
        return Hashing.sha256().hashBytes(data.getBytes()).toString();
    }
}
