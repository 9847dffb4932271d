/*
 * Represents a CORBA enum with two constants, NameValueFormat (0) and SemicolonFormat (1), as
 * shared singleton instances. from_int maps a wire integer back to its constant and rejects
 * anything else with BAD_PARAM.
 */
package com.renlalio.metrica.alarms.alarmservice.server;

public final class AlarmExportFormat
	implements org.omg.CORBA.portable.IDLEntity
{
	private        int __value;

	public static final int _NameValueFormat = 0;
	public static final com.renlalio.metrica.alarms.alarmservice.server.AlarmExportFormat NameValueFormat = new com.renlalio.metrica.alarms.alarmservice.server.AlarmExportFormat(_NameValueFormat);
	public static final int _SemicolonFormat = 1;
	public static final com.renlalio.metrica.alarms.alarmservice.server.AlarmExportFormat SemicolonFormat = new com.renlalio.metrica.alarms.alarmservice.server.AlarmExportFormat(_SemicolonFormat);

	public int value ()
	{
		return __value;
	}

	/**
	 * Example: from_int(1) returns the SemicolonFormat instance itself, so results can be compared
	 * with ==; from_int(2) throws BAD_PARAM.
	 */
	public static com.renlalio.metrica.alarms.alarmservice.server.AlarmExportFormat from_int (int value)
	{
		switch (value)
		{
			case _NameValueFormat:
				return NameValueFormat;
			case _SemicolonFormat:
				return SemicolonFormat;
			default:
				throw new org.omg.CORBA.BAD_PARAM ();
		}
	}

	protected AlarmExportFormat (int value)
	{
		__value = value;
	}

	/**
	 * Also throws BAD_PARAM for a value other than 0 or 1, which only a subclass could create
	 * through the protected constructor.
	 */
	public String toString()
	{
		switch (this.value())
		{
			case _NameValueFormat:
				return "NameValueFormat";
			case _SemicolonFormat:
				return "SemicolonFormat";
			default:
				throw new org.omg.CORBA.BAD_PARAM ();
		}
	}

	/**
	 * Compares only the integer values, so any two instances holding the same value are equal.
	 */
	public boolean equals(Object o) 
	{
		if (this == o)
		  return true;
		if (o == null)
		  return false;
		if (o instanceof com.renlalio.metrica.alarms.alarmservice.server.AlarmExportFormat)
		  return (__value == ((com.renlalio.metrica.alarms.alarmservice.server.AlarmExportFormat) o).value ());
		else
		  return false;
	}
}
