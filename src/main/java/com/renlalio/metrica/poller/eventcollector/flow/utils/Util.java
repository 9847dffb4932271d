package com.renlalio.metrica.poller.eventcollector.flow.utils;

/**
 * Byte and address helpers shared by the flow packet decoders, structures and aggregators.
 * Addresses are IPv4 addresses held as unsigned 32-bit values in a long.
 */
public class Util
{
	private Util()
	{
	}

	/**
	 * Reads len bytes from data at offset as one unsigned big-endian (network order) number.
	 */
	public static final long toNumber(byte[] data, int offset, int len)
	{
		long value = 0L;
		for (int i = 0; i < len; i++)
			value = (value << 8) | (data[offset + i] & 0xff);
		return value;
	}

	/**
	 * Dotted form of an address, e.g. 0x0A010203 gives "10.1.2.3".
	 */
	public static final String strAddr(long addr)
	{
		return new StringBuffer(15)
			.append((addr >> 24) & 0xff).append('.')
			.append((addr >> 16) & 0xff).append('.')
			.append((addr >>  8) & 0xff).append('.')
			.append(addr & 0xff).toString();
	}

	/**
	 * Dotted form of an address held in an int, as InetAddress.hashCode gives it.
	 */
	public static final String intAddr(int addr)
	{
		return strAddr(addr & 0xffffffffL);
	}

	/**
	 * The address held in the 4 bytes of InetAddress.getAddress().
	 */
	public static final long longAddr(byte[] addr)
	{
		return toNumber(addr, 0, 4);
	}

	/**
	 * Dotted form of the network part of addr under a prefix length of mask bits; masks of 0 or
	 * 32 and above keep the address whole, as Prefix does.
	 */
	public static final String maskAddress(long addr, byte mask)
	{
		int bits = mask & 0xff;
		if (bits > 0 && bits < 32)
			addr &= (0xffffffffL << (32 - bits)) & 0xffffffffL;
		return strAddr(addr);
	}

	/**
	 * Readable form of an uptime in seconds, e.g. 93784 gives "1d 02:03:04".
	 */
	public static final String uptime(long secs)
	{
		long days  = secs / 86400;
		long hours = (secs % 86400) / 3600;
		long mins  = (secs % 3600) / 60;
		long s     = secs % 60;
		StringBuffer buf = new StringBuffer();
		buf.append(days).append("d ");
		if (hours < 10) buf.append('0');
		buf.append(hours).append(':');
		if (mins < 10) buf.append('0');
		buf.append(mins).append(':');
		if (s < 10) buf.append('0');
		buf.append(s);
		return buf.toString();
	}
}
