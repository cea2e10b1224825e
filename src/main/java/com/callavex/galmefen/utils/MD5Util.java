package com.callavex.galmefen.utils;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * MD5 utils class
 *
 */
public class MD5Util {

    /**
     * Generate md5
     *
     * @param string - string value
     * @return md5 hex of string
     */
    public static String md5(String string) {
        // Null input returns null, while a missing MD5 provider returns an empty string.
        if (null == string) {
            return null;
        }
        try {
            // Create MD5 Hash
            MessageDigest digest = MessageDigest.getInstance("MD5");
            // getBytes() uses the platform default charset, so non-ASCII input hashes that
            // charset's encoding.
            digest.update(string.getBytes());
            byte messageDigest[] = digest.digest();

            // Create Hex String
            StringBuilder hexString = new StringBuilder();
            for (byte aMessageDigest : messageDigest) {
                hexString.append(String.format("%02x", 0xFF & aMessageDigest));
            }
            return hexString.toString();

        } catch (NoSuchAlgorithmException e) {
            GalmefenLog.error(MD5Util.class.getSimpleName(), e);
        }
        return "";
    }
}
