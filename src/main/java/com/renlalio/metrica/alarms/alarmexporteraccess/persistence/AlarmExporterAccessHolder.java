package com.renlalio.metrica.alarms.alarmexporteraccess.persistence;

/**
 * Holder for : AlarmExporterAccess
 *  
 */
public final class AlarmExporterAccessHolder
	implements org.omg.CORBA.portable.Streamable
{
	/**
	 * The value is null after the no-argument constructor. _write passes it through unchanged,
	 * null included.
	 */
	public com.renlalio.metrica.alarms.alarmexporteraccess.persistence.AlarmExporterAccess value;

    /**
     * Create a new holder with a null value.
     */
	public AlarmExporterAccessHolder()
	{
	}

    /**
     * Create a new holder with the specified value.
     * @param value The value of the holder.
     */
	public AlarmExporterAccessHolder(com.renlalio.metrica.alarms.alarmexporteraccess.persistence.AlarmExporterAccess value)
	{
		this.value = value;
	}

	public void _read(final org.omg.CORBA.portable.InputStream inputStream)
	{
		// Replaces any value already held. The read uses an unchecked narrow, so the remote type
		// is not verified.
		value = AlarmExporterAccessHelper.read(inputStream);
	}

	public void _write(final org.omg.CORBA.portable.OutputStream outputStream)
	{
		AlarmExporterAccessHelper.write(outputStream, value);
	}

	public org.omg.CORBA.TypeCode _type()
	{
		return AlarmExporterAccessHelper.type();
	}

}
