/*
 * Marshals arrays of samples as a CORBA sequence: a 32-bit count, then each sample through the
 * sample helper. insert and extract move whole arrays through Any values. type() wraps an
 * unbounded sequence of the sample TypeCode in an alias with its own id, and builds it once and
 * caches it.
 */
package com.renlalio.metrica.cs.selfreportingservice.server;

/**
* Sequences Helper class
*/
public final class SampleMeasureNotificationIDLTypeListHelper
{
	private static org.omg.CORBA.TypeCode _type;

	private static boolean _initializing;
	static java.lang.Class typeCodeClass;
	private static org.omg.CORBA.ORB _orb()
	{
		return org.omg.CORBA.ORB.init();
	}

	/**
		*	SampleMeasureNotificationIDLTypeListHelper constructor
		*/
	public SampleMeasureNotificationIDLTypeListHelper() 
	{	
	}

	/**
		*	Extracts the idl type SampleMeasureNotificationIDLTypeList
		*/
	public static SampleMeasureNotificationIDLType[] read(org.omg.CORBA.portable.InputStream in)
	{
		SampleMeasureNotificationIDLType result[] = null;
		// A count of zero yields an empty array, and a negative count makes the array creation
		// throw NegativeArraySizeException. Each sample is read in full, including its
		// characteristic list, before the next one starts.
		int _len0 = in.read_long();
			
		result = new SampleMeasureNotificationIDLType[_len0];
		for ( int _o1 = 0; _o1 < result.length; ++_o1)
			result[_o1] = SampleMeasureNotificationIDLTypeHelper.read(in);
			return result;
	}
	
	/**
		*	Inserts the idl type SampleMeasureNotificationIDLTypeList
		*/
	public static void write(org.omg.CORBA.portable.OutputStream out, SampleMeasureNotificationIDLType types[])
	{
		// The count goes out before the elements are checked, so a null element raises BAD_PARAM
		// after the count and the earlier samples are already written; a null array fails on
		// types.length.
		out.write_long(types.length);
		for (int _i0=0; _i0<types.length; ++_i0)
		{
			if (types[_i0]==null)
				throw new org.omg.CORBA.BAD_PARAM("Invalid array length");
			SampleMeasureNotificationIDLTypeHelper.write(out, types[_i0]);
		}
	}	
	
	/**
		*	Inserts the idl type SampleMeasureNotificationIDLTypeList
		*/
	public static void insert(org.omg.CORBA.Any into, SampleMeasureNotificationIDLType[] from)
	{
		into.type(type());
		into.insert_Streamable(new SampleMeasureNotificationIDLTypeListHolder(from));
	}
	
	/**
		*	Extracts the idl type SampleMeasureNotificationIDLTypeList
		*/
	public static SampleMeasureNotificationIDLType[] extract(org.omg.CORBA.Any from)
	{
		// The broker's Any subclass hands back the held array through a holder; any other Any is
		// read from its stream.
		if ( from instanceof com.inprise.vbroker.CORBA.Any )
		{
			SampleMeasureNotificationIDLTypeListHolder result = new SampleMeasureNotificationIDLTypeListHolder();
			((com.inprise.vbroker.CORBA.Any)from).extract_Streamable(result);
			return result.value;
	}
	
	return read(from.create_input_stream());
	}
	
	/**
		*	Returns the TypeCode of SampleMeasureNotificationIDLTypeList
		*/
	public static org.omg.CORBA.TypeCode type()
	{
		if ( _type == null )
		{
			synchronized (((typeCodeClass == null)?(typeCodeClass=loadClass("org.omg.CORBA.TypeCode")):(typeCodeClass)))
			{
				if ( _type == null )
				{				
					// A bound of 0 means an unbounded sequence. Building the sample TypeCode here
					// takes the shared lock again, which works because Java monitors are
					// reentrant.
					org.omg.CORBA.TypeCode _tmp1 = _orb().create_sequence_tc(0, SampleMeasureNotificationIDLTypeHelper.type());
					_type = _orb().create_alias_tc(SampleMeasureNotificationIDLTypeListHelper.id(),"SampleMeasureNotificationIDLTypeList", _tmp1);
				}
			}
		}
		
		return _type;
		}
	
	/**
		*	Returns the id associated with SampleMeasureNotificationIDLTypeList
		*/
		public static String id()
	{
		return "IDL:server.selfreportingservice.cs.metrica.renlalio.com/com/renlalio/metrica/cs/selfreportingservice/server/SampleMeasureNotificationIDLTypeList:1.0";
		}
	
		/**
		 * Wraps ClassNotFoundException in an Error so the method can be called from the
		 * synchronized expression without a throws clause.
		 */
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
