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
	    while ( st1.hasMoreTokens() ) {
		i1 = Integer.parseInt(st1.nextToken());
		i2 = Integer.parseInt(st2.nextToken());

		if (i1 < i2) {
		    return -1;
		} else if (i1 > i2) {
		    return 1;
		}
	    }
	} catch (Exception e) {
	    return -1;
	}

	return 0;
    }

    public boolean equals(Object o) {
	return o == this;
    }

} // IPComparator
