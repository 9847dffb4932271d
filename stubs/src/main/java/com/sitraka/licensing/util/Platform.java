package com.sitraka.licensing.util;

/**
 * Stands in for the licence library's platform helper com.sitraka.licensing.util.Platform: the
 * operating system, architecture and processor count of the running JVM.
 */
public class Platform {

    public static String getOSName() {
        return System.getProperty("os.name");
    }

    public static String getArchName() {
        return System.getProperty("os.arch");
    }

    public static int getPhysicalProcessors() {
        return Runtime.getRuntime().availableProcessors();
    }
}
