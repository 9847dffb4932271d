/*
 * Converts the name/value struct to and from CORBA streams and Any values, and supplies its
 * TypeCode. read and write handle the two strings in one order, name then value, which matches the
 * member order declared in type(). type() builds the TypeCode once, caches it in a static field
 * and builds it while holding a lock on the TypeCode class object, the same monitor the other
 * helpers lock.
 */
package com.renlalio.metrica.cs.selfreportingservice.server;

public final class MeasureCharacteristicIDLTypeHelper
{

	private static boolean _inited = false;
	private static boolean _initing = false;
	private static org.omg.CORBA.TypeCode _type;

	
	private static boolean _initializing;
	
	static java.lang.Class typeCodeClass;

	
	/**
	*	Returns the singleton ORB
	*/
	private static org.omg.CORBA.ORB _orb()
	{
		// ORB.init() with no arguments returns the singleton ORB, which is used here only as a
		// TypeCode factory.
		return org.omg.CORBA.ORB.init();
	}

/**
	*	MeasureCharacteristicIDLTypeHelper constructor
	*/
	public MeasureCharacteristicIDLTypeHelper() 
	{	
	}

	/**
	*	Extracts the idl type MeasureCharacteristicIDLType
	*/
	public static MeasureCharacteristicIDLType read(org.omg.CORBA.portable.InputStream in)
	{
		MeasureCharacteristicIDLType result = new MeasureCharacteristicIDLType();
		
		// Fields are read in the same order that write emits them, so a change to the order must
		// be made in both methods and in type().
		result.name = in.read_string();
		result.value = in.read_string();
		return result;
	}
	
	/**
	*	Inserts the idl type MeasureCharacteristicIDLType
	*/
	public static void write(org.omg.CORBA.portable.OutputStream out, MeasureCharacteristicIDLType type)
	{
		out.write_string(type.name);
		out.write_string(type.value);
	}	
	
	/**
	*	Inserts the idl type MeasureCharacteristicIDLType
	*/
	public static void insert(org.omg.CORBA.Any into, MeasureCharacteristicIDLType from)
	{
		into.insert_Streamable(new MeasureCharacteristicIDLTypeHolder(from));
	}

	/**
	*	Extracts the idl type MeasureCharacteristicIDLType
	*/
	public static MeasureCharacteristicIDLType extract(org.omg.CORBA.Any from)
	{
		// The broker's own Any subclass hands over its held object through a holder; any other Any
		// is decoded by reading its input stream.
		if ( from instanceof com.inprise.vbroker.CORBA.Any )
		{
			MeasureCharacteristicIDLTypeHolder result = new MeasureCharacteristicIDLTypeHolder();
			((com.inprise.vbroker.CORBA.Any)from).extract_Streamable(result);
			return result.value;
		}

	return read(from.create_input_stream());
		}

		/**
			*	Returns the TypeCode corresponding to the idl type MeasureCharacteristicIDLType
			*/
		public static org.omg.CORBA.TypeCode type()
		{
	
			
			if ( _type == null )
			{
		// All helpers lock on the same TypeCode class object, so only one of them builds a
		// TypeCode at a time; the second null check stops a thread that waited for the lock from
		// building it again.
		synchronized (((typeCodeClass == null)?(typeCodeClass=loadClass("org.omg.CORBA.TypeCode")):(typeCodeClass)))
				{
			if ( _type == null )
					{
				// Java monitors are reentrant, so if the same thread re-enters type() during
				// construction, it gets a recursive TypeCode that names id() instead of starting
				// the build over.
				if (_initializing)
				return _orb().create_recursive_tc(id());
					
				_initializing = true;
					
				org.omg.CORBA.StructMember[] result = new org.omg.CORBA.StructMember[2];
						

				
				
				result[0] = new org.omg.CORBA.StructMember(
					"name",
					_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string),
					null);
						

				
				
				result[1] = new org.omg.CORBA.StructMember(
					"value",
					_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string),
					null);
						
				_type = _orb().create_struct_tc(id(),"MeasureCharacteristicIDLType",result);
				_initializing = false;
						}
				}
			}
	
			return _type;
		}
	
		/**
			*	Returns the id corresponding to the idl type MeasureCharacteristicIDLType
			*/
		public static String id()
		{
			return "IDL:server.selfreportingservice.cs.metrica.renlalio.com/com/renlalio/metrica/cs/selfreportingservice/server/MeasureCharacteristicIDLType:1.0";
		}
	
	
		/**
		 * Wraps the checked ClassNotFoundException in an Error so the call can sit inside the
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
