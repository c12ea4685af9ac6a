package com.example.haoyunhl.utils;

/**
 * Hands one object (PhotoHelper's bitmap) from one screen to the next.
 */
public class DataHolder {
    private static Object data;

    public static void setData(Object o) {
        data = o;
    }

    public static Object getData() {
        return data;
    }

    public static void clearData() {
        data = null;
    }
}
