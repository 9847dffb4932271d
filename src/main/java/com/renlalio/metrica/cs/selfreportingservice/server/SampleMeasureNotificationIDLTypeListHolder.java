package com.renlalio.metrica.cs.selfreportingservice.server;

/**
*	Holder class for : SampleMeasureNotificationIDLTypeList
*/
public final class SampleMeasureNotificationIDLTypeListHolder
	implements org.omg.CORBA.portable.Streamable
{
	/**
		*	public field for data
		*/
	public SampleMeasureNotificationIDLType[] value;

	/**
		*	SampleMeasureNotificationIDLTypeListHolder constructor
		*/
	public SampleMeasureNotificationIDLTypeListHolder()
	{
	}


	/**
		*	SampleMeasureNotificationIDLTypeListHolder constructor
		*/
	public SampleMeasureNotificationIDLTypeListHolder(SampleMeasureNotificationIDLType[] initial)
	{
		// Keeps the caller's array. Later changes to it are visible through value.
		value = initial;
	}
	
	/**
		*	Extracts data from buffer
		*/
	public void _read(org.omg.CORBA.portable.InputStream in)
	{
		// Replaces value with a newly allocated array of samples.
		value = SampleMeasureNotificationIDLTypeListHelper.read(in);
	}

	/**
		*	Inserts data into buffer
		*/
	public void _write(org.omg.CORBA.portable.OutputStream out)
	{
		// value must be non-null and hold no null samples, or writing throws.
		SampleMeasureNotificationIDLTypeListHelper.write(out,value);
	}
	
	/**
		* Returns the TypeCode of array
		*/
	public org.omg.CORBA.TypeCode _type()
	{
		// Returns the alias TypeCode, the same one insert sets on an Any.
		return SampleMeasureNotificationIDLTypeListHelper.type();
	}
}
