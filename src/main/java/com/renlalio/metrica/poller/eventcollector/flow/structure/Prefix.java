package com.renlalio.metrica.poller.eventcollector.flow.structure;

import com.renlalio.metrica.poller.eventcollector.flow.utils.Util;

/**
 * Network prefix: an IPv4 address together with its mask.<br>
 * It is used for comparison of aggregated data keys.<br>
 *
 */

public class Prefix extends Address {

	public byte mask;

	public long dmask;
	

	/**
	 * Constructing, address filtering setting
	 * @param addr long with integral IPv4 address
	 * @param mask byte with prefix mask value
	 */
	
	public Prefix(long addr, byte mask) {
	
		super(addr);
		// This is computed in int and then sign-extended to long, so the upper 32 bits stay set.
		// For mask 24, dmask ends in FFFFFF00, and 0x0A010203 becomes 0x0A010200.
		dmask = ~((1 << (32 - (mask & 0xff))) -1);
		// Masks of 0, 32 or above keep the address unchanged.
		this.address = (mask > 0 && mask < 32) ?
				(addr & dmask) : addr;
		this.mask = mask;
		
	}
	
	
	/**
	 * Textual form of this class.
	 * @return String with decoded prefix
	 */

	public final String toString() {

		return new StringBuffer().append(Util.strAddr(address)).
			append("/").append(mask).toString();

	}

	
	/**
	 * Checks prefix-to-prefix equality, including
	 * the same mask values.<br>
	 * @param p Prefix prefix to test
	 * @return boolean value
	 */
	
	public final boolean equals(Prefix p) {

		return (mask == p.mask && address == p.address);

	}

	
	/**
	 * Checks if received address has this as it's prefix
	 * @param p Address address to check
	 * @return boolean value
	 */
	
	public final boolean consists(Address p) {
		
		// Applies this prefix's mask to p, so any address inside the network equals the stored
		// network address.
		return ((mask > 0 && mask < 32) ? 
				(p.address & dmask) : p.address) == address;
		
	}

	
	/**
	 * Tests whether received prefix is in this subnet or not
	 * (whether received prefix and this are equal, or received prefix is
	 * a subprefix of this prefix).<br>
	 * @param p Prefix to test
	 * @return boolean value
	 */
	
	public final boolean includes(Prefix p) {
		
		// A shorter mask is a wider network, which cannot lie inside this one.
		if(p.mask < mask)
			return false;
		else if(equals(p))
			return true;
		else 
			return consists(p);
		
	}

	
	/** Hash from address and mask */
	
	public final int hashCode() {

		// Prefixes equal under equals(Prefix) always get the same hash.
		return (int)address + mask;

	}

	/**
	 * @return the version marker string
	 */
	
	public static final String version() { return "%A%"; }

}
