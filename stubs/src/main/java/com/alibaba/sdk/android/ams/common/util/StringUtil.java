// Stand-in for the Alibaba AMS SDK's (com.alibaba.sdk.android.ams.common.util) StringUtil: the empty-string check.
package com.alibaba.sdk.android.ams.common.util;

public class StringUtil {
    public static boolean isEmpty(String s) {
        return s == null || s.length() == 0;
    }
}
