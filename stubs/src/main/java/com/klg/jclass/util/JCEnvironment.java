package com.klg.jclass.util;

import java.awt.Toolkit;

/**
 * Stands in for the JClass chart core's runtime environment helper com.klg.jclass.util.JCEnvironment:
 * the running Java version as a three-digit number (1.3.0 is 130, 17 is 170) and whether the AWT
 * toolkit is the pure-Java PJA toolkit.
 */
public class JCEnvironment {

    public static int getJavaVersion() {
        String v = System.getProperty("java.version", "0");
        int[] parts = new int[3];
        int n = 0;
        StringBuilder digits = new StringBuilder();
        for (int i = 0; i <= v.length() && n < 3; i++) {
            char c = i < v.length() ? v.charAt(i) : '.';
            if (Character.isDigit(c)) {
                digits.append(c);
            } else {
                parts[n++] = digits.length() == 0 ? 0 : Integer.parseInt(digits.toString());
                digits.setLength(0);
                if (c != '.')
                    break;
            }
        }
        if (parts[0] > 1)
            return parts[0] * 10;
        return parts[0] * 100 + parts[1] * 10 + Math.min(parts[2], 9);
    }

    public static boolean isPJAToolkit() {
        String name = System.getProperty("awt.toolkit");
        if (name == null) {
            try {
                name = Toolkit.getDefaultToolkit().getClass().getName();
            } catch (Throwable e) {
                return false;
            }
        }
        return name.toLowerCase().indexOf("pja") >= 0;
    }
}
