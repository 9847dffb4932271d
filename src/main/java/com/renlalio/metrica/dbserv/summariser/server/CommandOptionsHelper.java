package com.renlalio.metrica.dbserv.summariser.server;

import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;

/**
 * Moves CommandOptions to and from CORBA streams and Anys. read and write must use the same field
 * order (summaryIdSupplied, statusSupplied, timeSupplied, endtimeSupplied), because booleans go on
 * the wire without names.
 */
public final class CommandOptionsHelper
{

    /**
     * ORB.init() with no arguments returns the shared singleton ORB, which is used here only to
     * build TypeCodes.
     */
    private static ORB _orb() {
        return ORB.init();
    }

    private static boolean _inited = false;

    private static boolean _initing = false;

    private static TypeCode _type;
    private static boolean _initializing = false;

    public static CommandOptions read(org.omg.CORBA.portable.InputStream _stream_) {
        CommandOptions _result = new CommandOptions();
        _result.summaryIdSupplied = _stream_.read_boolean();
        _result.statusSupplied = _stream_.read_boolean();
        _result.timeSupplied = _stream_.read_boolean();
        _result.endtimeSupplied = _stream_.read_boolean();
        return _result;
    }

    public static void write(org.omg.CORBA.portable.OutputStream _stream_, CommandOptions _value) {
        _stream_.write_boolean(_value.summaryIdSupplied);
        _stream_.write_boolean(_value.statusSupplied);
        _stream_.write_boolean(_value.timeSupplied);
        _stream_.write_boolean(_value.endtimeSupplied);
    }

    public static void insert(org.omg.CORBA.Any _any, CommandOptions _value) {
        _any.insert_Streamable(new CommandOptionsHolder(_value));
    }

    /**
     * If the Any is the ORB's own Any class, the value is pulled out through a holder. Otherwise
     * it is decoded from the Any's input stream.
     */
    public static CommandOptions extract(org.omg.CORBA.Any _any) {
        CommandOptions _result;
        if (_any instanceof com.inprise.vbroker.CORBA.Any)
        {
            CommandOptionsHolder _h = new CommandOptionsHolder();
            ((com.inprise.vbroker.CORBA.Any)_any).extract_Streamable(_h);
            _result = _h.value;
        }
        else
        {
            _result = read(_any.create_input_stream());
        }
        return _result;
    }

    /**
     * Built once, on first use, with a second null check inside the lock on the TypeCode class
     * object. _initializing hands back a recursive TypeCode if building the struct re-enters
     * type() on the same thread. All four members are plain booleans, so that path is not taken
     * for this struct.
     */
    public static TypeCode type() {
        if (_type == null) {
            synchronized (typeCodeClass == null ? (typeCodeClass = classForName("org.omg.CORBA.TypeCode")) : typeCodeClass) {
                if (_type == null) {
                    if (_initializing) {
                        return _orb().create_recursive_tc(id());
                    }
                    _initializing = true;
                    StructMember _members[] = new StructMember[4];
                    _members[0] = new StructMember("summaryIdSupplied", _orb().get_primitive_tc(TCKind.tk_boolean), null);
                    _members[1] = new StructMember("statusSupplied", _orb().get_primitive_tc(TCKind.tk_boolean), null);
                    _members[2] = new StructMember("timeSupplied", _orb().get_primitive_tc(TCKind.tk_boolean), null);
                    _members[3] = new StructMember("endtimeSupplied", _orb().get_primitive_tc(TCKind.tk_boolean), null);
                    _type = _orb().create_struct_tc(CommandOptionsHelper.id(), "CommandOptions", _members);
                    _initializing = false;
                }
            }
        }
        return _type;
    }

    public static String id() {
        return "IDL:com/renlalio/metrica/dbserv/summariser/server/CommandOptions:1.0";
    }

    static Class typeCodeClass;

    /**
     * Turns a missing class into an Error, so static initialisers and callers need no checked
     * exception.
     */
    static Class classForName(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

}
