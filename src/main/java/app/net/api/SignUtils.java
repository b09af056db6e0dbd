/*
 * Builds the text signed for SMS requests and turns bytes into a lowercase hex MD5 digest, which
 * UserRequests upper-cases before sending.
 */
package app.net.api;

import java.security.MessageDigest;

public class SignUtils {

    public static final String md5Hex(byte[] bytes) {
        final char[] hexDigits = {
                '0', '1', '2', '3', '4', '5', '6', '7', '8',
                '9', 'a', 'b', 'c', 'd', 'e', 'f'
        };
        try {
            MessageDigest md = MessageDigest.getInstance("MD5");
            md.update(bytes);
            byte[] md5Bytes = md.digest();
            char[] str = new char[md5Bytes.length * 2];
            int k = 0;
            for (byte b : md5Bytes) {
                // Each byte gives two hex characters, high nibble first; the & 0xf drops sign
                // extension, so byte 0xA5 yields 'a' then '5'.
                str[k++] = hexDigits[b >>> 4 & 0xf];
                str[k++] = hexDigits[b & 0xf];
            }
            return new String(str);
        } catch (Exception ignored) {
        }
        // The empty string is returned only if the MD5 digest can't be obtained.
        return "";
    }

    // ccode+phone+randStr+time
    public static String buildSignSource(String phone, String randStr, long time, int ccode) {
        // For example, ccode 86, phone 123, randStr abc and time 1000 give
        // "ccode=86*phone=123&randStr=abc%time=1000".
        return "ccode=" + ccode + "*phone=" + phone + "&randStr=" + randStr + "%time=" + time;
    }
}
