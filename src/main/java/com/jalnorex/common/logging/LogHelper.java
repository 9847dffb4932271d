package com.jalnorex.common.logging;

import org.apache.log4j.Logger;

/**
 * Gives the log4j logger of a name or class.
 */
public class LogHelper {

    private LogHelper() {
    }

    public static Logger getLogger(String name) {
        return Logger.getLogger(name);
    }

    public static Logger getLogger(Class clazz) {
        return Logger.getLogger(clazz);
    }
}
