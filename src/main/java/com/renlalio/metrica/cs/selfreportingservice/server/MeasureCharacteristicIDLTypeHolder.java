package com.renlalio.metrica.cs.selfreportingservice.server;

/**
*	The holder class used when the idl structure definition was found.
*/
public final class MeasureCharacteristicIDLTypeHolder
	implements org.omg.CORBA.portable.Streamable
{

	/**
		*	public field for data
		*/
	public MeasureCharacteristicIDLType value;

	/**
		*	MeasureCharacteristicIDLTypeHolder constructor
		*/
	public MeasureCharacteristicIDLTypeHolder()
	{
	}

	/**
		*	MeasureCharacteristicIDLTypeHolder constructor
		*/
	public MeasureCharacteristicIDLTypeHolder(MeasureCharacteristicIDLType initial)
	{
		// Keeps the given reference. No copy is made.
		value = initial;
	}
	
	/**
		*	Extracts data from buffer
		*/
	public void _read(org.omg.CORBA.portable.InputStream in)
	{
		// Replaces value with a freshly read instance.
		value = MeasureCharacteristicIDLTypeHelper.read(in);
	}

	/**
		*	Inserts data into buffer
		*/
	public void _write(org.omg.CORBA.portable.OutputStream out)
	{
		// value must be non-null when written.
		MeasureCharacteristicIDLTypeHelper.write(out,value);
	}
	
	/**
		*	Returns the TypeCode of the data type
		*/
	public org.omg.CORBA.TypeCode _type()
	{
		// Delegates so that holder and helper always report the same TypeCode.
		return MeasureCharacteristicIDLTypeHelper.type();
	}

}
