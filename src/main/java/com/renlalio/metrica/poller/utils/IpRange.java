package com.renlalio.metrica.poller.utils;

import java.io.Serializable;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.StringTokenizer;

public class IpRange implements Serializable, Comparable {

	private static final int IP_ADDR_TOKENS = 4;

	protected InetAddress lowAddress;
	protected InetAddress highAddress;
	protected String low;
	protected String high;

	// The range bounds as arrays of their four address octets
	protected int lo[] = new int[IP_ADDR_TOKENS];
	protected int hi[] = new int[IP_ADDR_TOKENS];

	/**
	 * The second argument is read as a netmask if it converts to one, and otherwise as the high
	 * address. A hostname may cost a DNS lookup here.
	 */
	public IpRange(String ipAddress, String endIpAddressOrNetMask)
			throws UnknownHostException, InvalidIpRangeException {

		int bitsInMask = 0;

		if ((bitsInMask = isNetMask(endIpAddressOrNetMask)) > 0) {
			initialiseFromMask(ipAddress, bitsInMask);
		} else {
			initialise(ipAddress, endIpAddressOrNetMask);
		}

	}

	public IpRange(InetAddress ipAddress, InetAddress endIpAddress)
			throws UnknownHostException, InvalidIpRangeException {
		this(ipAddress.getHostAddress(), endIpAddress.getHostAddress());
	}

	public IpRange(String ipAddress, int bitsInMask)
			throws UnknownHostException, InvalidIpRangeException {
		// Only bit counts from 1 to 32 are accepted, so a zero-length mask covering every address
		// cannot be built here.
		if (bitsInMask > 32 || bitsInMask < 1)
			throw new InvalidIpRangeException(
					"The number of bits in the mask must be from 1 - 32");
		else
			initialiseFromMask(ipAddress, bitsInMask);

	}

	public void initialiseFromMask(String ipAddress, int bitsInMask)
			throws UnknownHostException, InvalidIpRangeException {

		int[] inetIpAddr = getIpAddrAsIntArray(ipAddress);
		int[] mask = new int[4]; // initialised to 0's
		StringBuffer startAddr = new StringBuffer();
		StringBuffer endAddr = new StringBuffer();

		// Calculate the mask
		for (int i = 0; i < bitsInMask; i++) {
			// Bits fill from the high bit of octet 0 onward. Bits 0-7 add 128, 64 ... 1 to
			// mask[0], and bit 8 starts mask[1].
			mask[i / 8] += 1 << (7 - i % 8);
		}

		// Calculate the start and end addresses for the range
		for (int i = 0; i < 3; i++) {
			startAddr.append((inetIpAddr[i] & mask[i]) & 0xFF).append(".");
			// The end octet is the inverted mask OR'd with the address octet. For example, (240 ^
			// 255) | 37 = 15 | 37 = 47.
			endAddr.append(
					((mask[i] & 255) ^ 255 | (inetIpAddr[i] & 255)) & 0xFF)
					.append(".");
		}
		startAddr.append((inetIpAddr[3] & mask[3]) & 0xFF);
		endAddr.append(
				((mask[3] & 255) ^ 255 | (inetIpAddr[3] & 255)) & 0xFF);

		initialise(startAddr.toString(), endAddr.toString());
	}

	protected final void initialise(String ipAddress,
			String endIpAddressOrNetMask) throws UnknownHostException,
			InvalidIpRangeException {

		low = ipAddress;
		high = endIpAddressOrNetMask;

		lo = getIpAddrAsIntArray(low);
		hi = getIpAddrAsIntArray(high);
		lowAddress = InetAddress.getByName(low);
		highAddress = InetAddress.getByName(high);
		// Equal bounds are allowed, giving a one-address range. Fields are assigned before this
		// check, so a thrown exception leaves them holding the rejected values.
		if (compareIpAddresses(lo, hi) > 0)
			throw new InvalidIpRangeException("The low IP address (" + low
					+ ") must be lower in network order than the "
					+ "high address(" + high + ")");// end throw
	} // end initialise()

	private final int isNetMask(String maybeNetmask)
			throws UnknownHostException {
		String binaryIpString = java.lang.Integer.toBinaryString(InetAddress
				.getByName(maybeNetmask).hashCode());
		if (binaryIpString.length() < 32)
			return 0;
		if (binaryIpString.indexOf("0") < 0)
			return 32;
		// A netmask is a run of 1's followed only by 0's
		if (binaryIpString.indexOf("0") == binaryIpString.lastIndexOf("1") + 1)
			return binaryIpString.indexOf("0");
		else
			return 0;
	}

	/**
	 * @return Returns the lowAddress.
	 */
	public final InetAddress getLowAddress() {
		return lowAddress;
	}

	/**
	 * @return Returns the lowAddress in dotted decimal format.
	 */
	public final String getLowAddressString() {
		return lowAddress.getHostAddress();
	}

	/**
	 * @return Returns the lowAddress in array format.
	 */
	public final int[] getLowAddressArray() {
		// Returns the field itself rather than a copy, so writing into it moves the range bound.
		return lo;
	}

	/**
	 * @param lowAddress The lowAddress to set.
	 */
	public void setLowAddress(String lowAddress) throws UnknownHostException,
			InvalidIpRangeException {
		setLowAddress(InetAddress.getByName(lowAddress));
	}

	/**
	 * @param lowAddress The lowAddress to set.
	 */
	public void setLowAddress(InetAddress lowAddress)
			throws InvalidIpRangeException {
		// The new low is checked only against hi. Equal to hi is accepted.
		if (this.compareIpAddresses(getIpAddrAsIntArray(lowAddress), hi) > 0)
			throw new InvalidIpRangeException("The low IP address ("
					+ lowAddress.getHostAddress()
					+ ") must be lower in network order than the "
					+ "high address(" + highAddress.getHostAddress() + ")");// end throw
		else {
			this.lowAddress = lowAddress;
			low = this.lowAddress.getHostAddress();
			lo = getIpAddrAsIntArray(low);
		}
	}

	/**
	 * @return Returns the highAddress.
	 */
	public final InetAddress getHighAddress() {
		return highAddress;
	}

	/**
	 * @return Returns the highAddress in dotted decimal format.
	 */
	public final String getHighAddressString() {
		return highAddress.getHostAddress();
	}

	/**
	 * @return Returns the highAddress in array format.
	 */
	public final int[] getHighAddressArray() {
		return hi;
	}

	/**
	 * @param highAddress The highAddress to set.
	 */
	public void setHighAddress(String highAddress) throws UnknownHostException,
			InvalidIpRangeException {
		setHighAddress(InetAddress.getByName(highAddress));
	}

	/**
	 * @param highAddress The highAddress to set.
	 */
	public void setHighAddress(InetAddress highAddress)
			throws InvalidIpRangeException {

		if (this.compareIpAddresses(this.lo, getIpAddrAsIntArray(highAddress)) > 0)
			throw new InvalidIpRangeException("The high IP address ("
					+ highAddress.getHostAddress()
					+ ") must be higher in network order than the "
					+ "low address(" + low + ")");// end throw
		else {
			this.highAddress = highAddress;
			high = this.highAddress.getHostAddress();
			hi = getIpAddrAsIntArray(high);
		}
	}

	/**
	 * Compares the the ip addresses defined by ipAddress1 and ipAddress2 to see
	 * if ipAddress1 < ipAddress2 (returns -1), ipAddress1 == ipAddress2
	 * (returns 0) or ipAddress1 > ipAddress2 (returns 1).
	 * 
	 * @param ipAddress1 InetAddress of the first ip address to use in the
	 *            comparrison.
	 * @param ipAddress2 InetAddress of the second ip address to use in the
	 *            comparrison.
	 */
	public final int compareIpAddresses(InetAddress ipAddress1,
			InetAddress ipAddress2) throws InvalidIpRangeException {
		return compareIpAddresses(getIpAddrAsIntArray(ipAddress1),
				getIpAddrAsIntArray(ipAddress2));
	}

	/**
	 * Compares the the ip addresses defined by ipAddress1 and ipAddress2 to see
	 * if ipAddress1 < ipAddress2 (returns -1), ipAddress1 == ipAddress2
	 * (returns 0) or ipAddress1 > ipAddress2 (returns 1).
	 * 
	 * @param ipAddress1 Array of integers of the first ip address to use in the
	 *            comparrison.
	 * @param ipAddress2 Array of integers of the second ip address to use in
	 *            the comparrison.
	 */
	public final int compareIpAddresses(int ipAddress1[], int ipAddress2[]) {
		// The first differing octet decides, so both arrays need at least four entries.
		for (int i = 0; i < IP_ADDR_TOKENS; i++) {
			if (ipAddress1[i] < ipAddress2[i])
				return -1;
			else if (ipAddress1[i] > ipAddress2[i])
				return 1;
		} // end for
		return 0;
	}

	/**
	 * Returns whether ipAddress is contained within the IP range
	 * inclusively.
	 * 
	 * @return bool If ipAddress is within the range.
	 */
	public final boolean isAddressInRange(String ipAddress)
			throws InvalidIpRangeException {
		return this.isAddressInRange(getIpAddrAsIntArray(ipAddress));
	}

	/**
	 * Returns whether ipAddress is contained within the IP range
	 * inclusively.
	 * 
	 * @return bool If ipAddress is within the range.
	 */
	public final boolean isAddressInRange(int ipAddress[]) {
		// Both bounds are inclusive.
		if (this.compareIpAddresses(lo, ipAddress) <= 0
				&& this.compareIpAddresses(ipAddress, hi) <= 0)
			return true;
		else
			return false;
	}

	/**
	 * Returns the ip address passed in as an array of ints.
	 * 
	 * @param ipAddress InetAddress of the ip address.
	 * @return int[] The ip address in int array form.
	 */
	private final int[] getIpAddrAsIntArray(InetAddress ipAddress)
			throws InvalidIpRangeException {
		return getIpAddrAsIntArray(ipAddress.getHostAddress());
	}

	/**
	 * Returns the ip address passed in as an array of ints.
	 * 
	 * @param ipAddress String Dotted decimal representation of the ip address.
	 * @return int[] The ip address in int array form.
	 */
	public final static int[] getIpAddrAsIntArray(String ipAddress)
			throws InvalidIpRangeException {
		// Only the first four dot-separated tokens are read. Fewer tokens throw
		// NoSuchElementException, and non-numeric ones throw NumberFormatException, not
		// InvalidIpRangeException.
		StringTokenizer st = new StringTokenizer(ipAddress, ".");
		int retval[] = new int[IP_ADDR_TOKENS];

		for (int i = 0; i < IP_ADDR_TOKENS; i++) {
			retval[i] = Integer.parseInt(st.nextToken());
			if (retval[i] > 255 || retval[i] < 0)
				throw new InvalidIpRangeException(
						"Unable to parse IP address " + ipAddress);
		} // end for
		return retval;
	}

	/**
	 * Outputs the IpRange as the low address and the high address separated
	 * by " \t ".
	 */
	public String toString() {
		return lowAddress.getHostAddress() + " \t "
				+ highAddress.getHostAddress();
	}

	/**
	 * Outputs the IpRange as the low address and the high address separated
	 * by " - ", using "NULL" for a missing address.
	 */
	public String toStringWithDash() {
		String outString = new String();
		outString += ((lowAddress == null) ? "NULL" : lowAddress
				.getHostAddress())
				+ " - ";
		outString += (highAddress == null) ? "NULL" : highAddress
				.getHostAddress();
		return outString;
	}

	/**
	 * Compares an IpRange with this instance by comparing their string
	 * representations.
	 * 
	 * @param object The IpRange to compare.
	 * @throws ClassCastException If the object to compare is not an IpRange.
	 */
	public int compareTo(Object object) throws ClassCastException {
		// Accepts the argument when this instance belongs to its class. A null argument throws
		// NullPointerException.
		if (object.getClass().isInstance(this)) {
			IpRange ipr = (IpRange) object;
			return this.toString().compareTo(ipr.toString());
		} // end if
		throw new ClassCastException("Cannot compare Object of type "
				+ object.getClass().toString() + " with IpRange");
	}

	/**
	 * Compares an IpRange with this instance.
	 * 
	 * @param object The object to compare to.
	 * @throws ClassCastException If the object to compare is not an IpRange.
	 * @return bool Whether the object is the same as the IpRange.
	 */
	public boolean equals(Object object) throws ClassCastException {
		// A null or non-IpRange argument returns false.
		if (object == null || !object.getClass().isInstance(this))
			return false;
		return this.compareTo(object) == 0;
	}

	public int hashCode() {
		return this.toString().hashCode();
	}

	/**
	 * Compares an IpRange with this instance to see if the specified IpRange is
	 * a subset of the range represented by this instance
	 * 
	 * @param compareIpRange the IpRange to compare.
	 * @return true if compare Ip Range is a sub-set of this range
	 * @throws ClassCastException If the object to compare is not an IpRange.
	 */
	public boolean isSubset(IpRange compareIpRange) throws ClassCastException {

		int lowAddr2[] = compareIpRange.getLowAddressArray();
		int highAddr2[] = compareIpRange.getHighAddressArray();

		try {
			// True only for a proper subset: a range equal to this one returns false. The
			// non-short-circuit & evaluates all three tests.
			return ((this.compareIpAddresses(lo, lowAddr2) <= 0)
					& (this.compareIpAddresses(highAddr2, hi) <= 0) & !(this
					.equals(compareIpRange)));
		} catch (ClassCastException cce) {
			throw cce;
		}

	}

	/**
	 * Compares an IpRange with this instance to see if the specified IpRange is
	 * overlapping with this range
	 * 
	 * @param compareIpRange the IpRange to compare.
	 * @return true if compare Ip Range is overlapping this range
	 */
	public boolean isOverlapping(IpRange compareIpRange) {
		int lowAddr2[] = compareIpRange.getLowAddressArray();
		int highAddr2[] = compareIpRange.getHighAddressArray();

		// Each value is -1, 0 or 1. They compare the other range's low with lo and hi, and lo and
		// hi with the other range's high.
		int lowAddr3 = this.compareIpAddresses(lowAddr2, lo);
		int lowAddr4 = this.compareIpAddresses(lo, highAddr2);
		int highAddr3 = this.compareIpAddresses(highAddr2, hi);
		int highAddr4 = this.compareIpAddresses(lowAddr2, hi);

		// if the low addresses are identical
		if (lowAddr3 == 0) {
			// true if the other range ends above this hi, or ends at or above this lo
			if (highAddr3 == 1 || lowAddr4 <= 0)
				return true;
			else
				return false;
		}
		// if lowAddr2 is below this lo, true if the other range reaches this lo
		else if (lowAddr3 < 0) {
			if (lowAddr4 <= 0)
				return true;
			else
				return false;
		} // else lowAddr3 > 0 - beyond lo
		else if (highAddr4 == 0) {
			return true;
		} else if (highAddr4 < 0) {
			if (highAddr3 == 1)
				return true;
			else
				return false;
		} else {
			return false;
		}
	}

	/**
	 * Returns the version string of this class.
	 */
	public static final String version() {
		String version = "%A%";
		return version;
	}

	public static final void main(String argv[]) {
		IpRange ipRange = null;

		try {
			if (argv.length == 2) {
				// An argument under three characters, such as "24", is taken as a bit count.
				// Anything longer is an address or a mask.
				if (argv[1].length() < 3) {
					ipRange = new IpRange(argv[0], Integer.parseInt(argv[1]));
				} else
					ipRange = new IpRange(argv[0], argv[1]);

				System.out.println("New IpRange created "
						+ ipRange.toString());
			} else {
				System.out
						.println("Useage IpRange <lo address> <high address | bits in bitmask>");
			}

		} catch (Exception e) {
			e.printStackTrace();
		}
	}

}
