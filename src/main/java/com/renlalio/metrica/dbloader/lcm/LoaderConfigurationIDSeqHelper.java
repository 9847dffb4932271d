/*
 * Marshals arrays of LoaderConfigurationID as a named CORBA sequence. type() caches an alias type
 * code over an unbounded sequence of the element type. read() and write() use a count-prefixed
 * layout: a long holding the length, then each element encoded by LoaderConfigurationIDHelper.
 */
package com.renlalio.metrica.dbloader.lcm;

public final class LoaderConfigurationIDSeqHelper {

    private static org.omg.CORBA.TypeCode _type = null;

    public static void insert(
            org.omg.CORBA.Any any,
            LoaderConfigurationID[] s) {

        any.type(type());
        org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
        write(out, s);
        any.read_value(out.create_input_stream(), type());

    }

    public static LoaderConfigurationID[] extract(org.omg.CORBA.Any any) {
        return read(any.create_input_stream());
    }

    public static org.omg.CORBA.TypeCode type() {
        if (_type == null) {
            // The alias carries the sequence name and repository id, and a bound of 0 makes the
            // wrapped sequence unbounded.
            _type =
                org.omg.CORBA.ORB.init().create_alias_tc(LoaderConfigurationIDSeqHelper.id(),
                "LoaderConfigurationIDSeq",
                org.omg.CORBA.ORB.init().create_sequence_tc(0,
                    LoaderConfigurationIDHelper.type()));

        }

        return _type;

    }

    public static String id() {
        return "IDL:lcm.dbloader.metrica.renlalio.com/com/renlalio/metrica/dbloader/lcm/LoaderConfigurationIDSeq:1.0";
    }

    public static LoaderConfigurationID[] read(org.omg.CORBA.portable.InputStream _in) {

        LoaderConfigurationID[] _result;

        // The count prefix sets the array size; a negative count makes the array allocation throw
        // NegativeArraySizeException.
        int _l_result1 = _in.read_long();
        _result = new LoaderConfigurationID[_l_result1];

        for (int i = 0; i < _result.length; i++) {
            _result[i] = LoaderConfigurationIDHelper.read(_in);
        }
        return _result;

    }

    public static void write(
            org.omg.CORBA.portable.OutputStream _out,
            LoaderConfigurationID[] _s) {

        // For a two-element array this writes 2 followed by two encoded IDs, and an empty array
        // writes only 0. A null array throws NullPointerException here.
        _out.write_long(_s.length);
        for (int i = 0; i < _s.length; i++) {
            LoaderConfigurationIDHelper.write(_out, _s[i]);
        }

    }

}
