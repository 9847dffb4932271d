/*
 * Marshals SummaryPeriod arrays as an unbounded CORBA sequence aliased under the id from id().
 * read and write send a length prefix and then each struct through SummaryPeriodHelper.
 * SummaryPeriodSeqHolder calls back into them. insert and extract carry arrays through an Any.
 * type() caches its TypeCode in a static field.
 */
package com.renlalio.metrica.dbserv.summariser.server;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

/**
 * Helper class for : SummaryPeriodSeq
 */

public final class SummaryPeriodSeqHelper {
    private static TypeCode _type;

    private static ORB _orb() {
        return org.omg.CORBA.ORB.init();
    }

    public static SummaryPeriod[] read(final InputStream _is) {
        SummaryPeriod _value[];
        // For example, a count of 2 reads four longlongs, one start/end pair per struct.
        final int _len0 = _is.read_long();
        _value = new SummaryPeriod[_len0];
        for (int _o1 = 0; _o1 < _value.length; ++_o1) {
            _value[_o1] = SummaryPeriodHelper.read(_is);
        }
        return _value;
    }

    static public void write(final OutputStream _os, final SummaryPeriod[] _value) {
        _os.write_long(_value.length);
        for (int _i0 = 0; _i0 < _value.length; _i0++) {
            // The count has already gone out when a null element raises BAD_PARAM, so the elements
            // before it remain on the stream.
            if (_value[_i0] == null) {
                throw new BAD_PARAM("Invalid array length");
            }
            SummaryPeriodHelper.write(_os, _value[_i0]);
        }
    }

    public static void insert(final Any any, final SummaryPeriod[] value) {
        any.type(type());
        any.insert_Streamable(new SummaryPeriodSeqHolder(value));
    }

    public static SummaryPeriod[] extract(final Any any) {
        // A broker-specific Any gives up its Streamable directly. Any other Any is decoded again
        // from its input stream.
        if(any instanceof com.inprise.vbroker.CORBA.Any) {
            // have factorysmart any, can extract Streamable directly:
               SummaryPeriodSeqHolder holder_ = new SummaryPeriodSeqHolder();
               ((com.inprise.vbroker.CORBA.Any)any).extract_Streamable(holder_);
               return holder_.value;
        }
        // slow track: generic any, marshal it.
         return read( any.create_input_stream() );
    }

    private static boolean _initializing = false;

    public static TypeCode type() {
        // Double-checked locking on TypeCode.class ensures the alias is built only once.
        if (_type == null) {
            synchronized (TypeCode.class)
	          {
			if (_type == null) {
                // The element TypeCode comes from SummaryPeriodHelper.type(), so that struct code
                // is built first.
                TypeCode _seqType = _orb().create_sequence_tc(0, SummaryPeriodHelper.type());
                _type = _orb().create_alias_tc(id(), "SummaryPeriodSeq", _seqType);
           }
          }
        }
        return _type;
    }

    public static String id() {
        return "IDL:com/renlalio/metrica/dbserv/summariser/server/SummaryPeriodSeq:1.0";
    }

}
