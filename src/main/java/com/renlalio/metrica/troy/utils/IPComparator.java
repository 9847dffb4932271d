/*
 * Orders strings such as IP addresses by splitting them on dots, dashes, spaces and tabs and
 * comparing the parts in pairs, as integers where they parse. Parts that are not numbers sort
 * before numeric ones.
 */
package com.renlalio.metrica.troy.utils;

import java.util.Comparator;
import java.util.StringTokenizer;

/**
 * Sort IP octets properly
 */

public class IPComparator implements Comparator {

    public IPComparator() {
    }

    public int compare(Object o1, Object o2) {
	StringTokenizer st1 = new StringTokenizer(o1.toString(), ".- \t");
	StringTokenizer st2 = new StringTokenizer(o2.toString(), ".- \t");
	int i1, i2;

	try {
	    while ( st1.hasMoreTokens() && st2.hasMoreTokens() ) {
		String t1 = st1.nextToken();
		String t2 = st2.nextToken();
		i1 = toNumber(t1);
		i2 = toNumber(t2);

		if (i1 < i2) {
		    return -1;
		} else if (i1 > i2) {
		    return 1;
		} else if (i1 < 0 && t1.compareTo(t2) != 0) {
		    return t1.compareTo(t2);
		}
	    }
	} catch (Exception e) {
	    return -1;
	}

	// All shared parts are equal, so the shorter string sorts first. For example, "10.1" sorts
	// before "10.1.5".
	if (st1.hasMoreTokens()) {
	    return 1;
	} else if (st2.hasMoreTokens()) {
	    return -1;
	}
	return 0;
    }

    private static int toNumber(String t) {
	try {
	    return Integer.parseInt(t);
	} catch (NumberFormatException e) {
	    return -1;
	}
    }

    public boolean equals(Object o) {
	return o == this;
    }

} // IPComparator
