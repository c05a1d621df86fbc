/*
 * Encrypts and decrypts text with AES through a Cipher built fresh for each call from the stored
 * key. Bytes are turned to and from text with the parent's CHARSET and its encode and decode
 * conversions. Any error, such as a key of the wrong length or input that is not valid ciphertext,
 * gives null.
 */
package com.fenlevik.management.presenter.impl;

import com.fenlevik.management.presenter.myInterface.CipherStrategy;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES加解密(ECB/PKCS5Padding)，密文为Base64字符串；失败时返回null
 */
public class AESCipherStrategy extends CipherStrategy {

    private final SecretKeySpec key;

    /**
     * @param key 16、24或32位密钥
     */
    public AESCipherStrategy(String key) {
        this.key = new SecretKeySpec(key.getBytes(), "AES");
    }

    @Override
    public String encrypt(String data) {
        try {
            return encodeConvert(cipher(Cipher.ENCRYPT_MODE).doFinal(data.getBytes(CHARSET)));
        } catch (Exception e) {
            return null;
        }
    }

    @Override
    public String decrypt(String data) {
        try {
            return new String(cipher(Cipher.DECRYPT_MODE).doFinal(decodeConvert(data)), CHARSET);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * A new Cipher is made per call, since a Cipher object keeps state between operations.
     */
    private Cipher cipher(int mode) throws Exception {
        Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
        cipher.init(mode, key);
        return cipher;
    }
}
