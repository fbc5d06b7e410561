/*
 * Hashes bytes with MD5 and writes each of the 16 digest bytes as two hex digits, which gives 32
 * characters.
 */
package com.hh.baselibrary.util;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class Md5Util {

    /**
     * The lower-case hex text of the MD5 digest.
     */
    public static String getMD5(byte[] bytes) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(bytes)) {
                // %02x pads to two digits and formats negative bytes unsigned: 0x0a gives "0a" and
                // -1 gives "ff".
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            // Every Java platform must provide MD5, so this case is turned into an unchecked
            // error.
            throw new IllegalStateException(e);
        }
    }
}
