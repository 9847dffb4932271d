/*
 * Holds optional value ranges for six fields of a v5 flow packet and stamps random values within
 * them into a packet buffer. Each field slot holds either a numeric Range, written as two
 * big-endian bytes, or an AddressRange, written as four octets. A null slot leaves that field
 * untouched. setRandomFields reads the flow count from the header and overwrites the set fields in
 * every flow record, using one random generator shared by both range kinds.
 */
package com.renlalio.metrica.tools.flowrecorder;

import java.util.Random;
import java.util.StringTokenizer;

public class PacketSettings
{
	/**
	 * The labels are indexed by the field constants below and fill the settings panel's combo box.
	 */
	private static String[] PACKET_FIELDS =
	{
		"Source IP", "Dest IP", "InputInterface", "OutputInterface", "SrcAS", "DstAS"
	};

	public static final int SOURCE_IP	= 0;
	public static final int DEST_IP		= 1;
	public static final int INPUT_IF	= 2;
	public static final int OUTPUT_IF	= 3;
	public static final int SRC_AS		= 4;
	public static final int DST_AS		= 5;

	/**
	 * The byte offset of each field inside one 48-byte flow record, indexed by the field
	 * constants.
	 */
	private static final int FLOW_OFFSETS[] =
	{
		0,	// source ip
		4,	// dest ip
		12,	// input if
		14,	// output if
		40,	// src as
		42	// dst as
	};

	private Random generator = new Random(System.currentTimeMillis());
	private RangeInterface[] settings = new RangeInterface[PACKET_FIELDS.length];

	private static final int V5_HEADER = 24;
	private static final int V5_FLOWSIZE = 48;

	public PacketSettings()
	{
	}

	public static String[] getFields()
	{
		return PACKET_FIELDS;
	}

	/**
	 * Use this for numeric fields only; the value is stored as two bytes. min must not exceed max,
	 * because nextInt rejects a bound below one.
	 */
	public void setField(int field, int min, int max)
	{
		settings[field] = new Range(min, max);
	}

	/**
	 * Use this for address fields only. It throws IllegalArgumentException if either string is not
	 * four dot-separated integers, or if any max octet is below the matching min octet.
	 */
	public void setField(int field, String min, String max)
	{
		settings[field] = new AddressRange(min, max);
	}

	public void setRandomFields(byte[] packet)
	{
		// flow count is read from the two header bytes at offset 2
		long numFlows = toNumber(packet, 2, 2);
		byte[] val;

		for (int fld = 0; fld < settings.length; fld++)
		{
			if (settings[fld] != null)
			{
				// For example, flow 1 and INPUT_IF give offset 1*48 + 24 + 12 = 84. The buffer
				// must be long enough for every flow the header claims.
				for (int flow = 0; flow < numFlows; flow++)
				{
					val = settings[fld].getRandomValue();
					System.arraycopy(val, 0,
						packet, (flow * V5_FLOWSIZE) + V5_HEADER + FLOW_OFFSETS[fld],
						val.length);
				}
			}
		}
	}

	public String getStart(int field)
	{
		return settings[field] == null ? null : settings[field].getStart();
	}

	public String getEnd(int field)
	{
		return settings[field] == null ? null : settings[field].getEnd();
	}

	public void clear()
	{
		for (int i = 0; i < settings.length; i++)
			settings[i] = null;
	}

	private class Range implements RangeInterface
	{
		int min;
		int max;
		int offset;

		public Range(int min, int max)
		{
			this.min = min;
			this.max = max;
			offset = max - min;
		}

		public String getStart()
		{
			return Integer.toString(min);
		}

		public String getEnd()
		{
			return Integer.toString(max);
		}

		public byte[] getRandomValue()
		{
			// Picks uniformly from min to max inclusive. With min 10 and max 12, offset is 2 and
			// nextInt(3) yields 0 to 2.
			int offs = generator.nextInt(offset + 1);
			return toByteArray(min + offs);
		}
	}

	private class AddressRange implements RangeInterface
	{
		private int[] minAddr = new int[4];
		private int[] maxAddr = new int[4];
		private int[] offsets = new int[4];

		public AddressRange(String min, String max) throws
			IllegalArgumentException
		{
			setAddress(min, minAddr);
			setAddress(max, maxAddr);

			for (int i = 0; i < 4; i++)
			{
				if (maxAddr[i] < minAddr[i])
				{
					throw new IllegalArgumentException("Address: " +
						max + " is less than " + min);
				}
				else
					offsets[i] = maxAddr[i] - minAddr[i];
			}
		}

		public byte[] getRandomValue()
		{
			int offs;
			byte[] result = new byte[4];

			for (int i = 0; i < 4; i++)
			{
				if (offsets[i] == 0)
					result[i] = (byte)(maxAddr[i] & 0xFF);
				else
				{
					offs = generator.nextInt(offsets[i] + 1);
					result[i] = (byte)((minAddr[i] + offs) & 0xFF);
				}
			}

			return result;
		}

		public String getStart()
		{
			return dotString(minAddr);
		}

		public String getEnd()
		{
			return dotString(maxAddr);
		}

		private String dotString(int[] addr)
		{
			StringBuffer out = new StringBuffer();

			// Octets are masked to 0 to 255 for display, since setAddress accepts any integer.
			out.append(addr[0] & 0xFF).append('.').append(addr[1] & 0xFF).append('.');
			out.append(addr[2] & 0xFF).append('.').append(addr[3] & 0xFF);

			return out.toString();
		}

		private void setAddress(String address, int[] target) throws IllegalArgumentException
		{
			StringTokenizer stk = new StringTokenizer(address, ".");
			String tok = null;

			// Exactly four dot-separated tokens are required before any parsing happens.
			if (stk.countTokens()!=4)
				throw new IllegalArgumentException("The address " + address + " is not valid");

			try
			{
				for (int i = 0; i < 4; i++)
				{
					tok = stk.nextToken();
					target[i] = Integer.parseInt(tok);
				}
			}
			catch(NumberFormatException ex)
			{
				throw new IllegalArgumentException("Could not parse token: " + tok + " in address " + address);
			}
		}
	}

	/**
	 * Reads len bytes at offset as a big-endian unsigned number; for example, bytes 0x01 0x2C give
	 * 300.
	 */
	public static final long toNumber(byte[] array, int offset, int len)
	{
		long dec = 0;
		int shift = 0;
		int nOffs = offset + len - 1;

		for (int i = nOffs; i >= offset; i--)
			dec |= (long) ((array[i]&0xFF) << (8*shift++));

		return dec;
	}

	/**
	 * Keeps only the low 16 bits, high byte first; for example, 70000 becomes 0x11 0x70.
	 */
	public static final byte[] toByteArray(int number)
	{
		byte[] result = new byte[2];

		result[0] = (byte)((number >> 8) & 0xFF);
		result[1] = (byte)(number & 0xFF);

		return result;
	}

	private static interface RangeInterface
	{
		public byte[] getRandomValue();
		public String getStart();
		public String getEnd();
	}

}
