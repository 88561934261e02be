/*
 * Prepares request payloads and reads encrypted replies. buildEncryptedRequest turns the
 * parameters into JSON with fastjson and encrypts it with a fresh 16-character AES key. It then
 * encrypts that key with RSA under the session public key. decryptResponse reverses the AES step
 * with a key the caller supplies and maps the JSON with Gson. buildRequestBody wraps command
 * parameters in an envelope with sid, cmd, versions and data fields.
 */
package com.seldelin.wlyt.injection;

import com.alibaba.fastjson.JSON;
import com.google.gson.Gson;
import com.seldelin.wlyt.util.ConfigPrefs;
import com.seldelin.wlyt.util.UserSession;
import com.seldelin.wlyt.util.crypto.AesUtil;
import com.seldelin.wlyt.util.crypto.RandomUtil;
import com.seldelin.wlyt.util.crypto.RsaUtil;

import java.util.HashMap;
import java.util.Map;

public class RequestBuilder {

    /**
     * 构建参数,并加密
     */
    public static EncryptedRequest buildEncryptedRequest(Map<String, String> params) {
        EncryptedRequest request = new EncryptedRequest();
        String paramsStr = JSON.toJSONString(params);
        // A new key for every call, so two requests with the same parameters produce different
        // ciphertext.
        String randomKey = RandomUtil.randomString(16);
        String cipherText = AesUtil.encrypt(paramsStr, randomKey);
        // Stays an empty string if RSA encryption throws. The returned request then still carries
        // the ciphertext and the plain key.
        String encryptedKey = "";
        try {
            encryptedKey = RsaUtil.encrypt(randomKey, UserSession.getPublicKey());
        } catch (Exception e) {
            e.printStackTrace();
        }

        request.setAesKey(randomKey);
        request.setEncryptData(cipherText);
        request.setEncryptKey(encryptedKey);
        return  request;
    }

    /**
     * 组装包含 sid、cmd、版本号和数据的请求体 JSON
     */
    public static String buildRequestBody(int cmd, Map<String, Object> params) {
        Map<String, Object> requestBodyMap = new HashMap<>();

        requestBodyMap.put("sid", ConfigPrefs.getInstance().getString("userSID"));
        requestBodyMap.put("cmd", cmd);
        requestBodyMap.put("versions", "3.11.0");
        Gson parser = new Gson();
        // data is stored as a JSON string, so the outer toJson escapes it. For example, params
        // {a=1} gives a data value that is the text {"a":1} with its quotes escaped, not a nested
        // object.
        String data = parser.toJson(params);
        requestBodyMap.put("data", data);

        return parser.toJson(requestBodyMap);
    }

    /**
     * 解密响应内容并解析为指定类型
     */
    public static <T> T decryptResponse(String key, String ciphertext, Class<T> tClass) {
        String textJsonStr = AesUtil.decrypt(ciphertext, key);
        return new Gson().fromJson(textJsonStr, tClass);
    }
}
