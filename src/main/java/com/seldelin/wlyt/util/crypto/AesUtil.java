/*
 * Symmetric encryption of text. encrypt turns UTF-8 text into Base64 cipher text, and decrypt
 * reverses it with the same key. Each call builds its own Cipher, so no cipher state is shared
 * between calls or threads.
 */
package com.seldelin.wlyt.util.crypto;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES/ECB/PKCS5Padding with the UTF-8 bytes of a 16-character key; cipher text is Base64
 * (no line breaks).
 */
public class AesUtil {

    private static final String TRANSFORMATION = "AES/ECB/PKCS5Padding";

    public static String encrypt(String plainText, String key) {
        try {
            Cipher cipher = Cipher.getInstance(TRANSFORMATION);
            // init rejects a key whose UTF-8 form is not a valid AES key length, and that error
            // ends up in the IllegalStateException below.
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "AES"));
            byte[] encrypted = cipher.doFinal(plainText.getBytes(StandardCharsets.UTF_8));
            return Base64.encodeToString(encrypted, Base64.NO_WRAP);
        } catch (Exception e) {
            // Every checked crypto exception is wrapped, so callers need not declare any.
            throw new IllegalStateException("AES encryption failed", e);
        }
    }

    public static String decrypt(String cipherText, String key) {
        try {
            Cipher cipher = Cipher.getInstance(TRANSFORMATION);
            cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "AES"));
            // DEFAULT decoding also accepts input with line breaks. With a wrong key, doFinal
            // usually fails the padding check and ends in the IllegalStateException.
            byte[] decrypted = cipher.doFinal(Base64.decode(cipherText, Base64.DEFAULT));
            return new String(decrypted, StandardCharsets.UTF_8);
        } catch (Exception e) {
            throw new IllegalStateException("AES decryption failed", e);
        }
    }
}
