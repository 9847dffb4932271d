/*
 * Marshals SummControlData arrays as a CORBA sequence, registered under the alias whose repository
 * id id() returns. The Holder class sends its _read and _write calls back to read and write here,
 * and those handle elements one at a time through SummControlDataHelper. insert and extract move
 * an array into and out of an Any. type() builds the TypeCode once and caches it.
 */
package com.renlalio.metrica.dbserv.summariser.server;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class SummaryControlDataListSeqHelper {
    /**
     * Starts as null and is set once by type(); every later caller gets the same instance.
     */
    private static TypeCode _type;

    private static ORB _orb() {
        return org.omg.CORBA.ORB.init();
    }

    public static SummControlData[] read(final InputStream _is) {
        SummControlData _value[];
        // The element count comes first as a CORBA long, so a prefix of 3 leads to three
        // SummControlDataHelper reads and a prefix of 0 gives an empty array.
        final int _len0 = _is.read_long();
        _value = new SummControlData[_len0];
        for (int _o1 = 0; _o1 < _value.length; ++_o1) {
            _value[_o1] = SummControlDataHelper.read(_is);
        }
        return _value;
    }

    static public void write(final OutputStream _os, final SummControlData[] _value) {
        _os.write_long(_value.length);
        for (int _i0 = 0; _i0 < _value.length; _i0++) {
            // The length is already written when a null element raises BAD_PARAM, so the output
            // holds only part of the sequence.
            if (_value[_i0] == null) {
                throw new BAD_PARAM("Invalid array length");
            }
            SummControlDataHelper.write(_os, _value[_i0]);
        }
    }

    public static void insert(final Any any, final SummControlData[] value) {
        // The Any gets the alias TypeCode from type() before the holder is inserted.
        any.type(type());
        any.insert_Streamable(new SummaryControlDataListSeqHolder(value));
    }

    public static SummControlData[] extract(final Any any) {
        if(any instanceof com.inprise.vbroker.CORBA.Any) {
            // have factorysmart any, can extract Streamable directly:
               SummaryControlDataListSeqHolder holder_ = new SummaryControlDataListSeqHolder();
               ((com.inprise.vbroker.CORBA.Any)any).extract_Streamable(holder_);
               return holder_.value;
        }
        // slow track: generic any, marshal it.
         return read( any.create_input_stream() );
    }

    private static boolean _initializing = false;

    public static TypeCode type() {

        // The outer check skips the lock once the TypeCode is cached, and the inner check stops
        // two threads from building it twice.
        if (_type == null) {
            synchronized (TypeCode.class)
	          {
      		if (_type == null) {
                // A bound of 0 makes the sequence unbounded.
                TypeCode _seqType = _orb().create_sequence_tc(0, SummControlDataHelper.type());
                _type = _orb().create_alias_tc(id(), "SummaryControlDataListSeq", _seqType);
            }
          }
        }

        return _type;
    }

    public static String id() {
        return "IDL:com/renlalio/metrica/dbserv/summariser/server/SummaryControlDataListSeq:1.0";
    }

}
