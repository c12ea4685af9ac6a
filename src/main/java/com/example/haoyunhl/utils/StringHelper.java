package com.example.haoyunhl.utils;

public class StringHelper {
    /** True for null, "" or blanks only. */
    public static boolean IsEmpty(String s) {
        return s == null || s.trim().length() == 0;
    }

    /** A mainland mobile number: 11 digits starting 13-19. */
    public static boolean isMobileNO(String mobile) {
        return mobile != null && mobile.matches("1[3-9]\\d{9}");
    }
}
