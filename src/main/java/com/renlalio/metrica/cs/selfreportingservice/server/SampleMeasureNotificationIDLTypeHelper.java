/*
 * Converts the sample struct to and from CORBA streams and Any values, and builds its TypeCode.
 * read and write visit the fields in one fixed order: measureClass, measureName, objectId, value,
 * timestamp, then the characteristic list through the list helper. The six members in type()
 * follow the same order. type() caches its result in a static field and builds it once under the
 * lock on the TypeCode class object, which the list and characteristic helpers also use.
 */
package com.renlalio.metrica.cs.selfreportingservice.server;

/**
*	Helper class for :  SampleMeasureNotificationIDLType
*/
public final class SampleMeasureNotificationIDLTypeHelper
{

	private static boolean _inited = false;
	private static boolean _initing = false;
	private static org.omg.CORBA.TypeCode _type;

	private static boolean _initializing;
	static java.lang.Class typeCodeClass;
	private static org.omg.CORBA.ORB _orb()
	{
		// ORB.init() with no arguments returns the singleton ORB, which is used here only to
		// create TypeCodes.
		return org.omg.CORBA.ORB.init();
	}

	/**
		*	SampleMeasureNotificationIDLTypeHelper constructor
		*/
	public SampleMeasureNotificationIDLTypeHelper() 
	{	
	}

	/**
		*	Extracts the idl type SampleMeasureNotificationIDLType
		*/
	public static SampleMeasureNotificationIDLType read(org.omg.CORBA.portable.InputStream in)
	{
		SampleMeasureNotificationIDLType result = new SampleMeasureNotificationIDLType();
		
		result.measureClass = in.read_string();
		result.measureName = in.read_string();
		result.objectId = in.read_string();
		result.value = in.read_string();
		// The timestamp travels as a CORBA long long, a 64-bit value that matches the Java long
		// field.
		result.timestamp = in.read_longlong();
		// The list is decoded last, as a count followed by that many name/value pairs; any change
		// to the field order must be made in read, write and type() together.
		result.measureCharacteristicList = MeasureCharacteristicIDLTypeListHelper.read(in);
		
		return result;
	}
	
	/**
		*	Inserts the idl type SampleMeasureNotificationIDLType
		*/
	public static void write(org.omg.CORBA.portable.OutputStream out, SampleMeasureNotificationIDLType type)
	{
		out.write_string(type.measureClass);
		out.write_string(type.measureName);
		out.write_string(type.objectId);
		out.write_string(type.value);
		out.write_longlong(type.timestamp);
		// This call fails if measureCharacteristicList is null, because the list writer reads its
		// length; an empty array writes only a zero count.
		MeasureCharacteristicIDLTypeListHelper.write(out, type.measureCharacteristicList);
	}	
	
	/**
		*	Inserts the idl type SampleMeasureNotificationIDLType
		*/
	public static void insert(org.omg.CORBA.Any into, SampleMeasureNotificationIDLType from)
	{
		into.insert_Streamable(new SampleMeasureNotificationIDLTypeHolder(from));
	}
	
	/**
		*	Extracts the idl type SampleMeasureNotificationIDLType
		*/
	public static SampleMeasureNotificationIDLType extract(org.omg.CORBA.Any from)
	{
		// The broker's own Any subclass returns its held object through a holder; any other Any is
		// decoded by reading its input stream.
		if ( from instanceof com.inprise.vbroker.CORBA.Any )
		{
			SampleMeasureNotificationIDLTypeHolder result = new SampleMeasureNotificationIDLTypeHolder();
			((com.inprise.vbroker.CORBA.Any)from).extract_Streamable(result);
			return result.value;
		}
	
	return read(from.create_input_stream());
	}

		/**
			*	Returns the TypeCode corresponding to the idl type SampleMeasureNotificationIDLType
			*/
		public static org.omg.CORBA.TypeCode type()
		{
	

			if ( _type == null )
			{
		synchronized (((typeCodeClass == null)?(typeCodeClass=loadClass("org.omg.CORBA.TypeCode")):(typeCodeClass)))
				{
					// This second check, made under the lock, stops a thread that waited for the
					// lock from building the TypeCode again.
					if ( _type == null )
					{
				// If the same thread re-enters during construction, it gets a recursive TypeCode
				// that names id() instead of starting over.
				if (_initializing)
				return _orb().create_recursive_tc(id());
					
				_initializing = true;
					
				org.omg.CORBA.StructMember[] result = new org.omg.CORBA.StructMember[6];
						

				
				
				result[0] = new org.omg.CORBA.StructMember(
					"measureClass",
					_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string),
					null);
						

				
				
				result[1] = new org.omg.CORBA.StructMember(
					"measureName",
					_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string),
					null);
						

				
				
				result[2] = new org.omg.CORBA.StructMember(
					"objectId",
					_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string),
					null);
						

				
				
				result[3] = new org.omg.CORBA.StructMember(
					"value",
					_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string),
					null);
						

				
				
				result[4] = new org.omg.CORBA.StructMember(
					"timestamp",
					_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_longlong),
					null);
						

				
				
				// This nested type() call builds or reuses the list's alias TypeCode, which in
				// turn builds the characteristic struct TypeCode, all under the same reentrant
				// lock.
				result[5] = new org.omg.CORBA.StructMember(
					"measureCharacteristicList",
					MeasureCharacteristicIDLTypeListHelper.type(),
					null);
						
				_type = _orb().create_struct_tc(id(),"SampleMeasureNotificationIDLType",result);
				_initializing = false;
						}
				}
			}
	
			return _type;
		}
	/**
			*	Returns the id corresponding to the idl type SampleMeasureNotificationIDLType
			*/
		public static String id()
		{
			return "IDL:server.selfreportingservice.cs.metrica.renlalio.com/com/renlalio/metrica/cs/selfreportingservice/server/SampleMeasureNotificationIDLType:1.0";
		}
	
		/**
		 * Turns ClassNotFoundException into an unchecked Error so the lookup fits inside the
		 * synchronized expression.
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
