/*
 * CORBA helper for TableSeq, an IDL alias of an unbounded string sequence. read and write marshal
 * it as a length followed by each string. insert and extract move the array through an Any by way
 * of TableSeqHolder. type builds the alias TypeCode once and caches it.
 */
package com.renlalio.metrica.dbserv.summariser.server;

public final class TableSeqHelper
{
	private static org.omg.CORBA.ORB _orb()
        	{ return org.omg.CORBA.ORB.init(); }

	private static org.omg.CORBA.TypeCode _type = null;

	private static boolean _initializing = false;

	public static java.lang.String [] read(org.omg.CORBA.portable.InputStream in)
	{
// The count comes first as a 32-bit CORBA long and sizes the array, so a count of 0 gives an empty
// array.
int len0 = in.read_long();

		java.lang.String []result = new java.lang.String[len0];

		for(int i1=0;i1<result.length;i1++)
		{

			result[i1] = in.read_string();

		}

		return result;

	}

	public static void write(org.omg.CORBA.portable.OutputStream out, java.lang.String []value)
	{
// Writes the count before the strings, in the order read expects.
out.write_long(value.length);
		for(int i1=0;i1<value.length;i1++)
		{

			out.write_string(value[i1]);

		}

	}

	public static void insert(org.omg.CORBA.Any any, java.lang.String []value)
	{
		any.type(type());
		TableSeqHolder holder = new TableSeqHolder(value);
		any.insert_Streamable(holder);
	}

	public static java.lang.String [] extract(org.omg.CORBA.Any any)
	{
			// A VisiBroker Any fills a fresh holder through extract_Streamable; any other Any is
			// decoded by read from its input stream.
			if (any instanceof com.inprise.vbroker.CORBA.Any) {

				TableSeqHolder holder = new TableSeqHolder();

				((com.inprise.vbroker.CORBA.Any)any).extract_Streamable(holder);

				return holder.value;

			}
		return read(any.create_input_stream());
	}

	public static org.omg.CORBA.TypeCode type()
	{
		// Double-checked lazy initialisation locked on the TypeCode Class. It builds a string
		// sequence with bound 0, meaning unbounded, and aliases it as TableSeq under id().
		if ( _type == null) {
			Class clazz = (typeCodeClass == null) ? (typeCodeClass = classForName("org.omg.CORBA.TypeCode")) : typeCodeClass;

			synchronized( clazz ) {
				if ( _type == null) {
					org.omg.CORBA.TypeCode tc1;
					tc1 = _orb().create_sequence_tc(0, _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
					_type = _orb().create_alias_tc(id(), "TableSeq", tc1);

				}
			}
		}
		return _type;
	}
    	/**
    	 * Cached Class of TypeCode, used only as the lock object in type().
    	 */
    	static Class typeCodeClass;

	public static String id()
	{
		return "IDL:com/renlalio/metrica/dbserv/summariser/server/TableSeq:1.0";
	}

    static Class classForName(String className) {
		try {
	    	return Class.forName(className);
		} catch (ClassNotFoundException ex) {
	    	throw new NoClassDefFoundError(ex.getMessage());
		}
    }
}
