/*
 * Makes a new 2048-bit RSA pair for each instance and turns any failure to unwrap or to run AES
 * into a 400 reply.
 */
package standin.backend;

import java.nio.charset.StandardCharsets;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.NoSuchAlgorithmException;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * The server's RSA key pair, whose public half it serves at /user/v1/login/entry, and the AES of the app's
 * encrypted requests: the app wraps a random 16-character AES key with RSA (PKCS#1) and encrypts the JSON of
 * the parameters with AES/ECB/PKCS5Padding; both travel as Base64.
 */
public final class Keys {
    private final KeyPair pair;

    Keys() {
        try {
            KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
            generator.initialize(2048);
            pair = generator.generateKeyPair();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Base64 of the X.509 form of the public key. */
    public String publicKey() {
        return Base64.getEncoder().encodeToString(pair.getPublic().getEncoded());
    }

    /** Unwraps an AES key that the app wrapped with the public key. */
    public String unwrapKey(String encryptKey) {
        try {
            Cipher rsa = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            rsa.init(Cipher.DECRYPT_MODE, pair.getPrivate());
            return new String(rsa.doFinal(Base64.getMimeDecoder().decode(encryptKey)), StandardCharsets.UTF_8);
        } catch (Exception e) {
            throw Reply.failure(400, "encryptKey does not unwrap");
        }
    }

    public static String aes(int mode, String key, String text) {
        try {
            Cipher aes = Cipher.getInstance("AES/ECB/PKCS5Padding");
            aes.init(mode, new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "AES"));
            if (mode == Cipher.ENCRYPT_MODE) {
                return Base64.getEncoder().encodeToString(aes.doFinal(text.getBytes(StandardCharsets.UTF_8)));
            }
            return new String(aes.doFinal(Base64.getMimeDecoder().decode(text)), StandardCharsets.UTF_8);
        } catch (Exception e) {
            throw Reply.failure(400, "encryptData does not decrypt");
        }
    }
}
