package com.renlalio.metrica.dbserv.summariser.server;

import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

/**
 * Marshals SummaryPeriod as a CORBA struct of two longlong members.
 */
public final class SummaryPeriodHelper {
    private static boolean _inited = false;
    private static boolean _initing = false;
    private static TypeCode _type;

    private static ORB _orb() {
        return org.omg.CORBA.ORB.init();
    }

    /**
    * Reads this IDL type from the CORBA stream supplied by the argument.
    * @return The value extracted from the stream.
    */
    public static SummaryPeriod read(final InputStream _is) {
        // Field order must match write: startTime, then endTime, each an 8-byte value.
        com.renlalio.metrica.dbserv.summariser.server.SummaryPeriod _value = new com.renlalio.metrica.dbserv.summariser.server.SummaryPeriod();
        _value.startTime = _is.read_longlong();
        _value.endTime = _is.read_longlong();
        return _value;
    }

    /**
    * Writes this IDL type to the CORBA stream supplied by the argument.
    * @param _os the stream to write onto.
    * @param _value The value to write.
    */
    static public void write(final OutputStream _os, final SummaryPeriod _value) {
        _os.write_longlong(_value.startTime);
        _os.write_longlong(_value.endTime);
    }

    /**
    * Inserts this IDL type into an <tt>Any</tt>.
    * @param any the <tt>Any</tt> to insert this value into.
    * @param other The value to insert.
    */
    public static void insert(final Any any, final SummaryPeriod other) {
        // The value is wrapped in a holder, whose _type supplies the struct type code.
        any.insert_Streamable(new com.renlalio.metrica.dbserv.summariser.server.SummaryPeriodHolder(other));
    }

    /**
    * Extracts a value of this type from an <tt>Any</tt>.
    * @param any the <tt>Any</tt> to extract a value from.
    * @return The value extracted from the <tt>Any</tt>.
    */
    public static com.renlalio.metrica.dbserv.summariser.server.SummaryPeriod extract(final Any any) {
        // A VisiBroker Any returns its held Streamable without re-marshalling. Other Any
        // implementations are decoded through read.
        if(any instanceof com.inprise.vbroker.CORBA.Any) {
            // have factorysmart any, can extract Streamable directly:
               SummaryPeriodHolder holder_ = new SummaryPeriodHolder();
               ((com.inprise.vbroker.CORBA.Any)any).extract_Streamable(holder_);
               return holder_.value;
        }
        // slow track: generic any, marshal it.
         return read( any.create_input_stream() );
    }

    static private boolean _initializing = false;
    public static TypeCode type() {
        // Built lazily once and cached. The unsynchronised null check skips the lock after the
        // first use.
        if (_type == null) {
            synchronized (TypeCode.class)
	  {
		if (_type == null) {
                 // a recursive reference while building the struct type code
                 if(_initializing) {
                    return _orb().create_recursive_tc(id());
                }
                _initializing = true;

                StructMember[] _members0 = new StructMember[2];
                TypeCode _tcOf_members0 = null;
                _tcOf_members0 = _orb().get_primitive_tc(TCKind.tk_longlong);
                _members0[0] = new StructMember(
				"startTime",
				 _tcOf_members0,
				null);
                _tcOf_members0 = org.omg.CORBA.ORB.init().get_primitive_tc(TCKind.tk_longlong);
                _members0[1] = new StructMember(
				"endTime",
				 _tcOf_members0,
				null);
                // Published only after both members are built; the reentry flag is then cleared.
                _type = _orb().create_struct_tc(SummaryPeriodHelper.id(),"SummaryPeriod", _members0);
                _initializing = false;
            }
          }
        }
        return _type;
    }

    public static String id() {
        return "IDL:com/renlalio/metrica/dbserv/summariser/server/SummaryPeriod:1.0";
    }

}
