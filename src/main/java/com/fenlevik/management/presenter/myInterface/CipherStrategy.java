/*
 * Base for string encryption strategies. Subclasses implement encrypt and decrypt, using CHARSET
 * for text bytes and the Base64 helpers to turn cipher bytes into text and back.
 */
package com.fenlevik.management.presenter.myInterface;

import com.fenlevik.management.mode.utils.Base64Util;

/**
 * 加解密策略基类(String字符串编码方式选择UTF8)
 */
public abstract class CipherStrategy {

    /** 字符编码 */
    public static final String CHARSET        = "UTF-8";

    public abstract String encrypt(String data);
    
    public abstract String decrypt(String data);
    

    /**
     * Base64解码
     */
    protected byte[] decodeConvert(String str) {
        // Delegates to Base64Util; this is the inverse of encodeConvert.
        return Base64Util.decode(str);
    }

    /**
     * Base64编码
     */
    protected String encodeConvert(byte[] bytes) {
        return Base64Util.encode(bytes);
    }

}
