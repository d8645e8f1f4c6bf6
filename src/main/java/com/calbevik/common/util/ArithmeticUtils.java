package com.calbevik.common.util;

import java.math.BigDecimal;

public class ArithmeticUtils {
    /**
     * v1 - v2 in decimal, so 0.3 - 0.1 is 0.2.
     */
    public static double sub(double v1, double v2) {
        return new BigDecimal(Double.toString(v1)).subtract(new BigDecimal(Double.toString(v2))).doubleValue();
    }
}
