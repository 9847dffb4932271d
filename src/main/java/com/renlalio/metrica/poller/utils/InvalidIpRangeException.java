package com.renlalio.metrica.poller.utils;

/** A simple exception that is thrown by methods that expect valid IP Addresses,
 * but don't receive them.
 */
public class InvalidIpRangeException extends Exception {

    public InvalidIpRangeException(String message) {
	super(message);
    }

}
