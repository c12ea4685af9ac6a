package com.example.haoyunhl.utils;

import android.util.Base64;

import java.nio.charset.Charset;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES (ECB, PKCS5 padding) under a key whose UTF-8 bytes are zero-padded or cut to 16; Base64 output.
 */
public class Crypt {
    private final SecretKeySpec key;

    public Crypt(String key) {
        this.key = new SecretKeySpec(Arrays.copyOf(key.getBytes(Charset.forName("UTF-8")), 16), "AES");
    }

    public String encrypt(String plain) throws Exception {
        Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
        cipher.init(Cipher.ENCRYPT_MODE, key);
        return Base64.encodeToString(cipher.doFinal(plain.getBytes("UTF-8")), Base64.NO_WRAP);
    }
}
