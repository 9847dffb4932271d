package com.sitraka.licensing.util;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.SortedSet;
import java.util.TreeSet;

/**
 * Stands in for the licence library's host name helper com.sitraka.licensing.util.HostUtils: the
 * names of this machine as the JVM resolves them.
 */
public class HostUtils {

    public static SortedSet getValidHostNames() {
        SortedSet names = new TreeSet();
        try {
            InetAddress local = InetAddress.getLocalHost();
            names.add(local.getHostName());
            names.add(local.getCanonicalHostName());
            names.add(local.getHostAddress());
        } catch (UnknownHostException e) {
        }
        return names;
    }

    public static String getBestHostName() {
        try {
            return InetAddress.getLocalHost().getCanonicalHostName();
        } catch (UnknownHostException e) {
            return null;
        }
    }
}
