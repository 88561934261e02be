/*
 * Public-key encryption for data sent to the server. The Base64 key is decoded, parsed as X.509,
 * and used to encrypt a single RSA block. The String overload encodes the text as UTF-8 and
 * returns Base64, while the byte overload returns the raw cipher bytes.
 */
package com.seldelin.wlyt.util.crypto;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;

/**
 * RSA/ECB/PKCS1Padding with a public key given as Base64 of its X.509 (SubjectPublicKeyInfo) form.
 */
public class RsaUtil {

    /**
     * Returns the cipher text as Base64 (no line breaks).
     */
    public static String encrypt(String plainText, String publicKey) throws Exception {
        byte[] encrypted = encrypt(plainText.getBytes(StandardCharsets.UTF_8), publicKey);
        return Base64.encodeToString(encrypted, Base64.NO_WRAP);
    }

    public static byte[] encrypt(byte[] data, String publicKey) throws Exception {
        byte[] keyBytes = Base64.decode(publicKey, Base64.DEFAULT);
        // A new key and cipher are built on every call, so nothing is shared between threads.
        PublicKey key = KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(keyBytes));
        Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        cipher.init(Cipher.ENCRYPT_MODE, key);
        // PKCS#1 v1.5 padding uses 11 bytes, so with a 2048-bit key at most 256 − 11 = 245 bytes
        // fit, and longer input throws.
        return cipher.doFinal(data);
    }
}
