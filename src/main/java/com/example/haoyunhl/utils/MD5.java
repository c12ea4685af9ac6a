package com.example.haoyunhl.utils;

import java.security.MessageDigest;

public class MD5 {
    /** MD5 of the UTF-8 bytes, as 32 lowercase hex digits. */
    public String GetMD5Code(String s) {
        try {
            byte[] d = MessageDigest.getInstance("MD5").digest(s.getBytes("UTF-8"));
            StringBuilder sb = new StringBuilder();
            for (byte b : d) {
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
