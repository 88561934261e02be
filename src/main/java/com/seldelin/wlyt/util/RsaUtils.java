/*
 * Encrypts raw bytes for the server by passing them to RsaUtil with the public key stored in
 * UserSession.
 */
package com.seldelin.wlyt.util;

import com.seldelin.wlyt.util.crypto.RsaUtil;

public class RsaUtils {

    /**
     * RSA-encrypts the bytes with the server's public key from the session.
     */
    public static byte[] encrypt(byte[] data) throws Exception {
        return RsaUtil.encrypt(data, UserSession.getPublicKey());
    }
}
