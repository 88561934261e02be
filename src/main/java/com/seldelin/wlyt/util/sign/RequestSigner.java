/*
 * Computes a request signature from the sorted parameters, the access key and a secret, and
 * returns the parameters with the signature added. sha256Hex produces the digest text.
 */
package com.seldelin.wlyt.util.sign;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;

/**
 * Signs a request. The returned map holds the given parameters plus "tid" (the access key) and
 * "sign": the lowercase hex SHA-256 of
 * method + "\n" + path + "\n" + query + "\n" + secret, where query is every entry of the returned
 * map except "sign", sorted by key, written as key=value and joined with "&". Values added to
 * the map afterwards are not covered.
 */
public class RequestSigner {

    public static Map<String, String> sign(String accessKey, String secret, Map<String, String> params, String method, String path) {
        // A copy, so the caller's map is left unchanged.
        Map<String, String> signed = new HashMap<>(params);
        // Put in before sorting, so tid is signed as well and replaces any tid in params.
        signed.put("tid", accessKey);
        StringBuilder query = new StringBuilder();
        // TreeMap sorts keys by String.compareTo, comparing UTF-16 code units, so uppercase keys
        // sort before lowercase ones: {b=2, A=1, tid=T} gives A=1&b=2&tid=T. A null key throws.
        for (Map.Entry<String, String> entry : new TreeMap<>(signed).entrySet()) {
            if (query.length() > 0) {
                query.append('&');
            }
            // Values are appended as they are, without URL encoding, and a null value prints as
            // null.
            query.append(entry.getKey()).append('=').append(entry.getValue());
        }
        // e.g. method GET, path /api/x, query a=1&tid=T and secret S hash the text
        // GET\n/api/x\na=1&tid=T\nS.
        signed.put("sign", sha256Hex(method + "\n" + path + "\n" + query + "\n" + secret));
        return signed;
    }

    /**
     * Gives the same result as sign.
     */
    public static Map<String, String> signParams(String accessKey, String secret, Map<String, String> params, String method, String path) {
        return sign(accessKey, secret, params, method, path);
    }

    private static String sha256Hex(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                // %02x prints each byte, which is signed in Java, as two lowercase hex digits
                // (e.g. -1 as ff), so the result is always 64 characters.
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
