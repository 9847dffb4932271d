package com.renlalio.metrica.poller.eventcollector.flow.structure;

import com.renlalio.metrica.poller.eventcollector.flow.utils.Util;

import java.io.Serializable;

/**
 * This class is used as parental class for class "Prefix".
 * It is used for dividing addresses from prefixes.
 *
 */

public class Address implements Serializable {

	public long address;
	
	/**
	 * Creates and sets address
	 * @param address long with address
	 */
	
	public Address(long address) {

		this.address = address;

	}

	
	/**
	 * @return formatted address as String
	 */
	
	public String toString() {

		return Util.strAddr(address);

	}

	/**
	 * Checks addresses equality
	 * @param a Address that is to be checked
	 * @return boolean value - whether both addresses are equal
	 */
	
	public boolean equals(Address a) {

		// Compares only the numeric address and a must not be null. The Prefix overload also
		// compares masks, but this one runs whenever the argument's static type is Address.
		return address == a.address;

	}
	
	
	/**
	 * Checks object equality as supposed to be casted to Address objects
	 * @param o object that is to be checked
	 * @return boolean value
	 */

	public boolean equals(Object o) {
		
		// Null falls to false because instanceof is false for null. The cast then picks the
		// Address overload.
		return (o instanceof Address) ? equals((Address)o) : false;
		
	}

	
	/** Returns the version marker string */

	public static String version() { return	"%A%";	}

}
