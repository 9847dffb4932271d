package com.renlalio.metrica.cs.selfreportingservice.server;

/**
*	Holder class for : MeasureCharacteristicIDLTypeList
*/
public final class MeasureCharacteristicIDLTypeListHolder
	implements org.omg.CORBA.portable.Streamable
{
	/**
		*	public field for data
		*/
	public MeasureCharacteristicIDLType[] value;
	
	/**
		*	MeasureCharacteristicIDLTypeListHolder constructor
		*/
	public MeasureCharacteristicIDLTypeListHolder()
	{
	}
	
	/**
		*	MeasureCharacteristicIDLTypeListHolder constructor
		*/
	public MeasureCharacteristicIDLTypeListHolder(MeasureCharacteristicIDLType[] initial)
	{
		// Keeps the caller's array itself. Later changes to it show up here.
		value = initial;
	}

	/**
		*	Extracts data from buffer
		*/
	public void _read(org.omg.CORBA.portable.InputStream in)
	{
		// Replaces value with a newly allocated array.
		value = MeasureCharacteristicIDLTypeListHelper.read(in);
	}

	/**
		*	Inserts data into buffer
		*/
	public void _write(org.omg.CORBA.portable.OutputStream out)
	{
		// value must be non-null, with no null elements, or the list writer throws.
		MeasureCharacteristicIDLTypeListHelper.write(out,value);
	}
	/**
		*	Returns type
		*/
	public org.omg.CORBA.TypeCode _type()
	{
		// Reports the alias TypeCode, not the bare sequence.
		return MeasureCharacteristicIDLTypeListHelper.type();
	}
}
