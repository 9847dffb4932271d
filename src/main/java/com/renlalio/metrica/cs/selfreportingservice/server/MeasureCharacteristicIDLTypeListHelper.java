/*
 * Marshals arrays of name/value structs as a CORBA sequence: a 32-bit count, then each element
 * through the struct helper. insert and extract move whole arrays in and out of Any values. type()
 * describes the array as an alias over an unbounded sequence of the struct TypeCode, and builds
 * that alias once and caches it.
 */
package com.renlalio.metrica.cs.selfreportingservice.server;

/**
* Sequences Helper class
*/
public final class MeasureCharacteristicIDLTypeListHelper
{
	private static org.omg.CORBA.TypeCode _type;
	private static boolean _initializing;
	static java.lang.Class typeCodeClass;
	private static org.omg.CORBA.ORB _orb()
	{
		return org.omg.CORBA.ORB.init();
	}

	/**
		*	MeasureCharacteristicIDLTypeListHelper constructor
		*/
	public MeasureCharacteristicIDLTypeListHelper() 
	{	
	}

	/**
		*	Extracts the idl type MeasureCharacteristicIDLTypeList
		*/
	public static MeasureCharacteristicIDLType[] read(org.omg.CORBA.portable.InputStream in)
	{
		MeasureCharacteristicIDLType result[] = null;
		// The count comes from the stream, so a count of zero gives an empty array, while a
		// negative count makes the array creation throw NegativeArraySizeException.
		int _len0 = in.read_long();
		result = new MeasureCharacteristicIDLType[_len0];
		for ( int _o1 = 0; _o1 < result.length; ++_o1)
		result[_o1] = MeasureCharacteristicIDLTypeHelper.read(in);
		return result;
	}
	
	/**
		*	Inserts the idl type MeasureCharacteristicIDLTypeList
		*/
	public static void write(org.omg.CORBA.portable.OutputStream out, MeasureCharacteristicIDLType types[])
	{
		// The count is written before the elements are checked, so a null element found later
		// raises BAD_PARAM after the count and the earlier elements are already in the stream; a
		// null array fails on types.length.
		out.write_long(types.length);
		for (int _i0=0; _i0<types.length; ++_i0)
		{
			if (types[_i0]==null)
				throw new org.omg.CORBA.BAD_PARAM("Invalid array length");
			MeasureCharacteristicIDLTypeHelper.write(out, types[_i0]);
		}
	}	
	
	/**
		*	Inserts the idl type MeasureCharacteristicIDLTypeList
		*/
	public static void insert(org.omg.CORBA.Any into, MeasureCharacteristicIDLType[] from)
	{
		into.type(type());
		into.insert_Streamable(new MeasureCharacteristicIDLTypeListHolder(from));
	}
	
	/**
		*	Extracts the idl type MeasureCharacteristicIDLTypeList
		*/
	public static MeasureCharacteristicIDLType[] extract(org.omg.CORBA.Any from)
	{
		// This follows the same split as the struct helper: the broker's Any goes through a
		// holder, and any other Any is read from its stream.
		if ( from instanceof com.inprise.vbroker.CORBA.Any )
		{
			MeasureCharacteristicIDLTypeListHolder result = new MeasureCharacteristicIDLTypeListHolder();
			((com.inprise.vbroker.CORBA.Any)from).extract_Streamable(result);
			return result.value;
	}
	
		return read(from.create_input_stream());
	}
	
	/**
		*	Returns the TypeCode of MeasureCharacteristicIDLTypeList
		*/
	public static org.omg.CORBA.TypeCode type()
	{
		if ( _type == null )
		{
			synchronized (((typeCodeClass == null)?(typeCodeClass=loadClass("org.omg.CORBA.TypeCode")):(typeCodeClass)))
			{
				if ( _type == null )
				{				
					// A bound of 0 makes the sequence unbounded, and the alias gives it its own
					// repository id and name. The struct helper's type() takes the same lock
					// again, which works because Java monitors are reentrant.
					org.omg.CORBA.TypeCode _tmp1 = _orb().create_sequence_tc(0, MeasureCharacteristicIDLTypeHelper.type());
					_type = _orb().create_alias_tc(MeasureCharacteristicIDLTypeListHelper.id(),"MeasureCharacteristicIDLTypeList", _tmp1);
				}
			}
		}
		
		return _type;
	}
	
	/**
		*	Returns the id associated with MeasureCharacteristicIDLTypeList
		*/
		public static String id()
	{
		return "IDL:server.selfreportingservice.cs.metrica.renlalio.com/com/renlalio/metrica/cs/selfreportingservice/server/MeasureCharacteristicIDLTypeList:1.0";
		}
	
		static java.lang.Class loadClass(String className)
	{
		try
		{
			return java.lang.Class.forName(className);
		}
		catch( java.lang.ClassNotFoundException e)
	{
		throw new java.lang.NoClassDefFoundError(e.getMessage());
	}
	}
}
