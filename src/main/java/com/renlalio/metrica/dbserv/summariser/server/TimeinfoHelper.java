/*
 * Marshals Timeinfo for CORBA. read and write move the three fields as long long values in the
 * order nexttime, summarydelay, globaldelay, and both sides must keep that order. insert wraps the
 * value in a TimeinfoHolder for an Any and extract unwraps it again. type builds the struct
 * TypeCode under the id() repository id once and caches it.
 */
package com.renlalio.metrica.dbserv.summariser.server;

public final class TimeinfoHelper
{
	private static boolean _inited = false;

	private static boolean _initing = false;

	private static org.omg.CORBA.ORB _orb()
        	{ return org.omg.CORBA.ORB.init(); }

	private static org.omg.CORBA.TypeCode _type = null;

	private static boolean _initializing = false;

	public static com.renlalio.metrica.dbserv.summariser.server.Timeinfo read(org.omg.CORBA.portable.InputStream in)
	{
		com.renlalio.metrica.dbserv.summariser.server.Timeinfo st = new com.renlalio.metrica.dbserv.summariser.server.Timeinfo();
		// Each field takes one eight-byte long long from the stream, in declaration order.
		st.nexttime= in.read_longlong();
		st.summarydelay= in.read_longlong();
		st.globaldelay= in.read_longlong();
		return st;
	}

	public static void write(org.omg.CORBA.portable.OutputStream out, com.renlalio.metrica.dbserv.summariser.server.Timeinfo value)
	{
		out.write_longlong(value.nexttime);
out.write_longlong(value.summarydelay);
out.write_longlong(value.globaldelay);
	}

	public static void insert(org.omg.CORBA.Any any, com.renlalio.metrica.dbserv.summariser.server.Timeinfo value)
	{
		TimeinfoHolder holder = new TimeinfoHolder(value);
		any.insert_Streamable(holder);
	}

	public static com.renlalio.metrica.dbserv.summariser.server.Timeinfo extract(org.omg.CORBA.Any any)
	{
			// A VisiBroker Any fills a fresh holder through extract_Streamable; any other Any is
			// decoded by read from its input stream.
			if (any instanceof com.inprise.vbroker.CORBA.Any) {

				TimeinfoHolder holder = new TimeinfoHolder();

				((com.inprise.vbroker.CORBA.Any)any).extract_Streamable(holder);

				return holder.value;

			}
		return read(any.create_input_stream());
	}

	public static org.omg.CORBA.TypeCode type()
	{
		// Double-checked initialisation locked on the TypeCode Class. _initializing is true while
		// the struct is built, so a re-entrant call from the same thread gets a recursive TypeCode
		// naming id() instead of recursing without end.
		if ( _type == null) {
			Class clazz = (typeCodeClass == null) ? (typeCodeClass = classForName("org.omg.CORBA.TypeCode")) : typeCodeClass;

			synchronized( clazz ) {
				if ( _type == null) {
					if ( _initializing ) {
						return  _orb().create_recursive_tc(id());
					} else {
    						_initializing = true;

						// Three members, one per Timeinfo field, each a primitive long long
						// TypeCode; the names must match the IDL struct.
						final int memberCount = 3;

						org.omg.CORBA.StructMember []vm = new org.omg.CORBA.StructMember[memberCount];
						org.omg.CORBA.TypeCode itc;
						itc = _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_longlong);
						vm[0] = new org.omg.CORBA.StructMember("nexttime", itc, null);

						itc = _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_longlong);
						vm[1] = new org.omg.CORBA.StructMember("summarydelay", itc, null);

						itc = _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_longlong);
						vm[2] = new org.omg.CORBA.StructMember("globaldelay", itc, null);

						_type = _orb().create_struct_tc( id(), "Timeinfo", vm);

    						_initializing = false;
					}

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
		return "IDL:com/renlalio/metrica/dbserv/summariser/server/Timeinfo:1.0";
	}

    /**
     * Turns a missing class into the unchecked NoClassDefFoundError, so type() needs no throws
     * clause.
     */
    static Class classForName(String className) {
		try {
	    	return Class.forName(className);
		} catch (ClassNotFoundException ex) {
	    	throw new NoClassDefFoundError(ex.getMessage());
		}
    }
}
