/*
 * Builds random strings from the 62 letters and digits, using one shared SecureRandom.
 */
package com.seldelin.wlyt.util.crypto;

import java.security.SecureRandom;

public class RandomUtil {

    private static final String CHARS = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789";
    private static final SecureRandom random = new SecureRandom();

    /**
     * Letters and digits, e.g. a 16-character AES key.
     */
    public static String randomString(int length) {
        StringBuilder builder = new StringBuilder(length);
        for (int i = 0; i < length; i++) {
            // nextInt(62) is uniform, so every character is equally likely. A length of 0 gives an
            // empty string, and a negative length throws in the StringBuilder constructor.
            builder.append(CHARS.charAt(random.nextInt(CHARS.length())));
        }
        return builder.toString();
    }
}
