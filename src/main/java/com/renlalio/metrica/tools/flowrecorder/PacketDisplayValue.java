package com.renlalio.metrica.tools.flowrecorder;

/**
 * One byte of a packet, shown in the radix its shared PacketDisplayFormat currently holds.
 */
public class PacketDisplayValue
{
	private PacketDisplayFormat format;
	private int value;

	public PacketDisplayValue(PacketDisplayFormat format, byte value)
	{
		this.format = format;
		this.value = value & 0xff;
	}

	public String toString()
	{
		if (format.isASCII())
			return (value >= 0x20 && value < 0x7f) ? String.valueOf((char)value) : ".";
		if (format.isBIN())
			return pad(Integer.toBinaryString(value), 8);
		if (format.isOCT())
			return pad(Integer.toOctalString(value), 3);
		if (format.isDEC())
			return pad(Integer.toString(value), 3);
		if (format.isHEX())
			return pad(Integer.toHexString(value).toUpperCase(), 2);
		return "";
	}

	private static final String pad(String s, int len)
	{
		StringBuffer sb = new StringBuffer();
		for (int i = s.length(); i < len; i++)
			sb.append('0');
		return sb.append(s).toString();
	}
}
