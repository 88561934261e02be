/*
 * Carries one encrypted request as three strings filled in by
 * RequestBuilder.buildEncryptedRequest: a random AES key, that same key encrypted with RSA, and
 * the AES ciphertext of the parameters. toString prints all three.
 */
package com.seldelin.wlyt.injection;

public class EncryptedRequest {

    /**
     * The plain key that produced encryptData. encryptKey holds the same key after RSA encryption.
     */
    private String aesKey;
    private String encryptKey;
    private String encryptData;

    public String getAesKey() {
        return aesKey;
    }

    public String getEncryptData() {
        return encryptData;
    }

    public String getEncryptKey() {
        return encryptKey;
    }

    public void setAesKey(String aesKey) {
        this.aesKey = aesKey;
    }

    public void setEncryptData(String encryptData) {
        this.encryptData = encryptData;
    }

    public void setEncryptKey(String encryptKey) {
        this.encryptKey = encryptKey;
    }

    @Override
    public String toString() {

        return "Req{" +
                "aesKey='" + aesKey + '\'' +
                ", encryptKey='" + encryptKey + '\'' +
                ", encryptData='" + encryptData + '\'' +
                '}';
    }
}
