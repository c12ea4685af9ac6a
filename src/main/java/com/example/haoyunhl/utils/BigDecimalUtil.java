package com.example.haoyunhl.utils;

import java.math.BigDecimal;

public class BigDecimalUtil {
    /** v1 - v2 without binary rounding error. */
    public static double sub(double v1, double v2) {
        return new BigDecimal(Double.toString(v1)).subtract(new BigDecimal(Double.toString(v2))).doubleValue();
    }
}
