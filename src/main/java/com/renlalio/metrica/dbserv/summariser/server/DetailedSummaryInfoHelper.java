/*
 * Marshals the DetailedSummaryInfo struct for CORBA. read and write move its two members through
 * portable streams by delegating each to that member's own helper, and insert and extract do the
 * same for Any values through the holder class. type() builds the struct TypeCode once, lazily and
 * under a lock, and id() supplies the repository id used both for that TypeCode and for its
 * recursive placeholder.
 */
package com.renlalio.metrica.dbserv.summariser.server;

import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;

public final class DetailedSummaryInfoHelper {
    private static boolean _inited=false;
    private static boolean _initing=false;

    private static ORB _orb() {
	
	return ORB.init();
    }

    private static TypeCode _type;
    private static boolean _initializing;

    /**
     * Members are read in the same order write emits them, control data first and then the period
     * status sequence, so the two methods must change together.
     */
    public static DetailedSummaryInfo read(org.omg.CORBA.portable.InputStream in) {
        DetailedSummaryInfo v = new DetailedSummaryInfo();
        v.summaryControlData = com.renlalio.metrica.dbserv.summariser.server.SummControlDataHelper.read(in);
        v.summPeriodStatusSeq = com.renlalio.metrica.dbserv.summariser.server.SummaryPeriodStatusSeqHelper.read(in);
        return v;
    }

    public static void write(org.omg.CORBA.portable.OutputStream out, DetailedSummaryInfo v) {
        // A null control data member is rejected with BAD_PARAM before anything is written, so no
        // partial struct reaches the stream.
        if (v.summaryControlData == null) {
            throw new org.omg.CORBA.BAD_PARAM("Invalid array length");
        } else {
            com.renlalio.metrica.dbserv.summariser.server.SummControlDataHelper.write(out,v.summaryControlData);
        }
        com.renlalio.metrica.dbserv.summariser.server.SummaryPeriodStatusSeqHelper.write(out,v.summPeriodStatusSeq);
    }

    public static void insert(Any a, DetailedSummaryInfo t) {
        a.insert_Streamable(new DetailedSummaryInfoHolder(t));
    }

    public static DetailedSummaryInfo extract(Any a) {
        // Any values of the ORB-specific subclass named here are unpacked through the holder; any
        // other Any is decoded by reading its input stream.
        if ((Object) a instanceof com.inprise.vbroker.CORBA.Any) {
            DetailedSummaryInfoHolder holder = new DetailedSummaryInfoHolder();
            ((com.inprise.vbroker.CORBA.Any) (Object) a).extract_Streamable(holder);
            return holder.value;
        } else 
            return read(a.create_input_stream());
    }

    public static TypeCode type() {
        if (_type == null) {
	    Class c;
	    if (typeCodeClass == null)
		{
		c = loadClass("org.omg.CORBA.TypeCode");
		typeCodeClass = c;
		}
	    else
		c = typeCodeClass;
            // The TypeCode class object serves as the lock, and _type is checked again inside it
            // so only one thread builds the struct TypeCode.
            synchronized (c) {
                if (_type == null) {
                    // A nested call on the same thread while the member types are being built gets
                    // a recursive TypeCode by id instead of recursing forever.
                    if (_initializing)
                        return _orb().create_recursive_tc(id());
                    _initializing = true;
		    org.omg.CORBA.StructMember[] _members0 = new org.omg.CORBA.StructMember[2];
		    _members0[0] = new org.omg.CORBA.StructMember(
					"summaryControlData",com.renlalio.metrica.dbserv.summariser.server.SummControlDataHelper.type(),null);
		    _members0[1] = new org.omg.CORBA.StructMember(
					"summPeriodStatusSeq",com.renlalio.metrica.dbserv.summariser.server.SummaryPeriodStatusSeqHelper.type(),null);
                    _type =_orb().create_struct_tc(id(), "DetailedSummaryInfo", _members0);
                    _initializing = false;
                }
            }
        }
        return _type;
    }

    public static String id() {
        return "IDL:com/renlalio/metrica/dbserv/summariser/server/DetailedSummaryInfo:1.0";
    }

    static Class typeCodeClass;

    /**
     * Turns the checked ClassNotFoundException into a NoClassDefFoundError with the same message.
     */
    static  Class loadClass(String name) {
	try {
	    return Class.forName(name);
	} catch (ClassNotFoundException ex) {
	     throw new java.lang.NoClassDefFoundError(ex.getMessage());
        } 
     }
}
