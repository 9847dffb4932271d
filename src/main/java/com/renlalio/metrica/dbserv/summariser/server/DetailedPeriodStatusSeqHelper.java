/*
 * Marshals arrays of DetailedPeriodStatus as an IDL sequence and supplies its aliased TypeCode,
 * handing each element to DetailedPeriodStatusHelper. The holder class and Any insertion and
 * extraction route through read, write and type here.
 */
package com.renlalio.metrica.dbserv.summariser.server;

public final class DetailedPeriodStatusSeqHelper {

    private static org.omg.CORBA.ORB _orb() {
        return org.omg.CORBA.ORB.init();
    }

    private static boolean _initializing = false;

    /**
     * A 32-bit count comes before the elements. A count of zero yields a zero-length array, and an
     * array of three is read as the count 3 followed by three structs.
     */
    public static DetailedPeriodStatus[] read(org.omg.CORBA.portable.InputStream _in) {
        int _l = _in.read_long();
        DetailedPeriodStatus[] _s = new DetailedPeriodStatus[_l];
        for (int _i = 0; _i < _l; _i++) {
            _s[_i] = DetailedPeriodStatusHelper.read(_in);
        }

        return _s;
    } // read

    public static void write(org.omg.CORBA.portable.OutputStream _out, DetailedPeriodStatus[] _s) {
        _out.write_long(_s.length);
        for (int _i = 0; _i < _s.length; _i++) {
            // A null element is rejected with BAD_PARAM, but by that point the count and any
            // earlier elements are already on the stream.
            if (_s[_i] == null) {
                throw new org.omg.CORBA.BAD_PARAM("Invalid array length");
            }
            DetailedPeriodStatusHelper.write(_out, _s[_i]);
        }
    } // write

    public static void insert(org.omg.CORBA.Any _a, DetailedPeriodStatus[] _s) {
        // Sets the alias TypeCode on the Any first, then inserts the holder.
        _a.type(type());
        _a.insert_Streamable(new DetailedPeriodStatusSeqHolder(_s));
    } // insert

    public static DetailedPeriodStatus[] extract(org.omg.CORBA.Any _a) {
        DetailedPeriodStatus[] _s = null;
        // Same split as the element helper: the broker's Any yields the holder's array directly,
        // and any other Any is decoded from its stream.
        if (_a instanceof com.inprise.vbroker.CORBA.Any) {
            DetailedPeriodStatusSeqHolder _h = new DetailedPeriodStatusSeqHolder();
            ((com.inprise.vbroker.CORBA.Any)_a).extract_Streamable(_h); _s = _h.value;
        }
        else {
            _s = read(_a.create_input_stream());
        }

        return _s;
    } // extract

    private static org.omg.CORBA.TypeCode _type;
    public static org.omg.CORBA.TypeCode type() {
        if (_type == null) {
            Class clz = (typeCodeClass == null) ? ( typeCodeClass = classForName("org.omg.CORBA.TypeCode")) : typeCodeClass;
            synchronized(clz) {
                if (_type == null) {
                    // A bound of 0 makes the sequence unbounded. The sequence is then wrapped in
                    // an alias carrying the DetailedPeriodStatusSeq repository id.
                    org.omg.CORBA.TypeCode _type_raw = _orb().create_sequence_tc(0, DetailedPeriodStatusHelper.type());
                    _type = _orb().create_alias_tc(id(), "DetailedPeriodStatusSeq", _type_raw);
                }
            }
        }

        return _type;
    } // type

    public static String id() {
        return "IDL:com/renlalio/metrica/dbserv/summariser/server/DetailedPeriodStatusSeq:1.0";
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

} // class DetailedPeriodStatusSeqHelper
