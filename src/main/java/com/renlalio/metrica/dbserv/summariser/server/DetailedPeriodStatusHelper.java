/*
 * Marshals DetailedPeriodStatus to and from CORBA streams and Any values, and builds its TypeCode.
 * read and write handle the five fields in one fixed order and hand the nested status to
 * SummaryPeriodStatusHelper. The holder and the sequence helper call back into these methods. The
 * TypeCode is built lazily on first request and cached in a static field.
 */
package com.renlalio.metrica.dbserv.summariser.server;

public final class DetailedPeriodStatusHelper {

    private static boolean _inited = false;
    private static boolean _initing = false;
    private static org.omg.CORBA.TypeCode _type;

    /**
     * Uses the singleton ORB, here only as a factory for TypeCodes.
     */
    private static org.omg.CORBA.ORB _orb() {
        return org.omg.CORBA.ORB.init();
    }

    /**
     * Set while type() is building the struct TypeCode, so that a re-entrant call can detect the
     * cycle.
     */
    private static boolean _initializing = false;

    /**
     * Reads in exactly the order write uses: status, summaryId, the 64-bit duration,
     * failureReason, then failureInformation. Changing either order breaks the wire format.
     */
    public static DetailedPeriodStatus read(org.omg.CORBA.portable.InputStream _in) {
        DetailedPeriodStatus _s = new DetailedPeriodStatus();
        _s.SummaryPeriodStat = SummaryPeriodStatusHelper.read(_in);
        _s.summaryId = _in.read_string();
        _s.duration = _in.read_longlong();
        _s.failureReason = _in.read_string();
        _s.failureInformation = _in.read_string();
        return _s;
    } // read

    public static void write(org.omg.CORBA.portable.OutputStream _out, DetailedPeriodStatus _s) {
        // A null nested status cannot be marshalled, so it is rejected with BAD_PARAM before
        // anything is written to the stream.
        if (_s.SummaryPeriodStat == null) {
            throw new org.omg.CORBA.BAD_PARAM("Invalid array length");
        }
        SummaryPeriodStatusHelper.write(_out, _s.SummaryPeriodStat);
        _out.write_string(_s.summaryId);
        _out.write_longlong(_s.duration);
        _out.write_string(_s.failureReason);
        _out.write_string(_s.failureInformation);
    } // write

    public static void insert(org.omg.CORBA.Any _a, DetailedPeriodStatus _s) {
        _a.insert_Streamable(new DetailedPeriodStatusHolder(_s));
    } // insert

    public static DetailedPeriodStatus extract(org.omg.CORBA.Any _a) {
        DetailedPeriodStatus _s = null;
        // The broker's own Any subclass can hand over its stored Streamable directly through a
        // holder. Any other Any is decoded from its input stream.
        if (_a instanceof com.inprise.vbroker.CORBA.Any) {
            DetailedPeriodStatusHolder _h = new DetailedPeriodStatusHolder();
            ((com.inprise.vbroker.CORBA.Any)_a).extract_Streamable(_h); _s = _h.value;
        }
        else {
            _s = read(_a.create_input_stream());
        }

        return _s;
    } // extract

    public static org.omg.CORBA.TypeCode type() {
        if (_type == null) {
            // Locks on the Class object of TypeCode, the same monitor
            // DetailedPeriodStatusSeqHelper uses, so both helpers build their TypeCodes one at a
            // time.
            Class clz = (typeCodeClass == null) ? ( typeCodeClass = classForName("org.omg.CORBA.TypeCode")) : typeCodeClass;
            synchronized(clz) {
                if (_type == null) {
                    // If building a member TypeCode leads back here on the same thread, a
                    // recursive placeholder for the repository id is returned instead of looping.
                    // The monitor is reentrant, so such a call does reach this check.
                    if (_initializing == true) {
                        return _orb().create_recursive_tc(id());
                    }

                    _initializing = true;
                    org.omg.CORBA.StructMember[] members = new org.omg.CORBA.StructMember[5];

                    members[0] = new org.omg.CORBA.StructMember("SummaryPeriodStat", SummaryPeriodStatusHelper.type(), null);
                    members[1] = new org.omg.CORBA.StructMember("summaryId", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string), null);
                    members[2] = new org.omg.CORBA.StructMember("duration", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_longlong), null);
                    members[3] = new org.omg.CORBA.StructMember("failureReason", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string), null);
                    members[4] = new org.omg.CORBA.StructMember("failureInformation", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string), null);

                    _type = _orb().create_struct_tc(id(), "DetailedPeriodStatus", members);

                    _initializing = false;
                }
            }
        }

        return _type;
    } // type

    public static String id() {
        return "IDL:com/renlalio/metrica/dbserv/summariser/server/DetailedPeriodStatus:1.0";
    } // id

    static java.lang.Class classForName(java.lang.String _n) {
        try {
            return java.lang.Class.forName(_n);
        }
        catch (java.lang.ClassNotFoundException e) {
            throw new java.lang.NoClassDefFoundError(e.getMessage());
        }
    } // classForName

    static Class typeCodeClass;

} // class DetailedPeriodStatusHelper
