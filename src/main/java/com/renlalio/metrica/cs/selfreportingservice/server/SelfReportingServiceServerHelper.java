/*
 * Converts between generic CORBA object references and the SelfReportingServiceServer interface,
 * and supplies its type code and repository id. Each narrow path first returns a local instance
 * unchanged; otherwise it wraps the reference's delegate in a new stub. The bind overloads get a
 * reference from the ORB and narrow it without a type check. read, write, insert and extract move
 * references through streams and Any values, and pass through narrow or type(). The type code is
 * built once, on first use, and shared by every caller.
 */
package com.renlalio.metrica.cs.selfreportingservice.server;

public final class SelfReportingServiceServerHelper  {

    /**
     * Stays null until type() first runs, then is reused by every later call.
     */
    private static org.omg.CORBA.TypeCode _type;    /* type descriptor */
    private static boolean _initializing = false;
    /**
     * Class objects looked up once through classForName and then cached; typeCodeClass also serves
     * as the lock object in type().
     */
    static Class stubClass, typeCodeClass;


    
    /**
     * Checked form: the reference is asked through _is_a whether it supports id(), and BAD_PARAM
     * is thrown if it does not.
     */
    public static SelfReportingServiceServer narrow(org.omg.CORBA.Object obj) {
        return narrow(obj, false);
    }

    /**
     * Skips the _is_a call, so any non-null reference is wrapped in a stub whether or not its
     * object supports this interface.
     */
    public static SelfReportingServiceServer unchecked_narrow(org.omg.CORBA.Object obj) {
        return narrow(obj, true);
    }
    /**
     * A null reference gives null. Otherwise the reference must be an ObjectImpl, and the new stub
     * takes over its delegate, so calls on the stub go through that same delegate.
     */
    private static SelfReportingServiceServer narrow(org.omg.CORBA.Object obj, boolean unchecked) {
        if (obj == null)
            return null;
        if (obj instanceof com.renlalio.metrica.cs.selfreportingservice.server.SelfReportingServiceServer)
            return (com.renlalio.metrica.cs.selfreportingservice.server.SelfReportingServiceServer) obj;
        if (!unchecked && !obj._is_a(id()))
            throw new org.omg.CORBA.BAD_PARAM();
        org.omg.CORBA.portable.ObjectImpl delegate = (org.omg.CORBA.portable.ObjectImpl) obj;
        _SelfReportingServiceServerStub stub = new _SelfReportingServiceServerStub();
        stub._set_delegate(delegate._get_delegate());
        return stub;
    }
    /**
     * Both short forms pass null for whichever of object name, host and options they omit.
     */
    public static SelfReportingServiceServer bind(org.omg.CORBA.ORB orb) {
        return bind(orb, null, null, null);
    }
    public static SelfReportingServiceServer bind(org.omg.CORBA.ORB orb, String object) {
        return bind(orb, object, null, null);
    }
    public static SelfReportingServiceServer bind(org.omg.CORBA.ORB orb, String object,
                                                  String host, com.inprise.vbroker.CORBA.BindOptions options) {
        // Only the extended ORB type offers bind; a plain ORB is rejected with BAD_PARAM.
        if (!(orb instanceof com.inprise.vbroker.CORBA.ORB))
            throw new org.omg.CORBA.BAD_PARAM();
        // Locates by repository id and optional object name, then narrows without the _is_a check.
        org.omg.CORBA.Object obj = ((com.inprise.vbroker.CORBA.ORB)orb).bind(id(), object, host, options);
        return narrow(obj, true);
    }
    public static SelfReportingServiceServer bind(org.omg.CORBA.ORB orb, String object,
                                                  byte[] obj_key) {
        return bind(orb, object, obj_key, null, null);
    }
    public static SelfReportingServiceServer bind(org.omg.CORBA.ORB orb, String object,
                                                  byte[] obj_key, String host, com.inprise.vbroker.CORBA.BindOptions options) {
        if (!(orb instanceof com.inprise.vbroker.CORBA.ORB))
            throw new org.omg.CORBA.BAD_PARAM();
        // This variant locates by object name and key instead of by repository id.
        org.omg.CORBA.Object obj = ((com.inprise.vbroker.CORBA.ORB)orb).bind(object, obj_key, host, options);
        return narrow(obj, true);
    }


    /**
     * Instance form of read, returning the reference typed as a plain Object.
     */
    public java.lang.Object read_Object(org.omg.CORBA.portable.InputStream _in) {
        return (Object) read(_in);
    }

    /**
     * Rejects any value that is not a SelfReportingServiceServer before handing it to the static
     * write.
     */
    public void write_Object(org.omg.CORBA.portable.OutputStream _out, java.lang.Object _o) {
        if (!(_o instanceof com.renlalio.metrica.cs.selfreportingservice.server.SelfReportingServiceServer))
            throw new org.omg.CORBA.BAD_PARAM();
        write(_out, (com.renlalio.metrica.cs.selfreportingservice.server.SelfReportingServiceServer)_o);
    }

    public String get_id() { return id(); }
    public org.omg.CORBA.TypeCode get_type() { return type(); }
    /**
     * ORB.init() with no arguments returns the process-wide singleton ORB, used here only to build
     * the type code.
     */
    private static org.omg.CORBA.ORB _orb() { return org.omg.CORBA.ORB.init(); }

    public static com.renlalio.metrica.cs.selfreportingservice.server.SelfReportingServiceServer read(org.omg.CORBA.portable.InputStream _in) {
        // The stub class is passed so the stream can build a typed stub; the later unchecked
        // narrow then makes no remote call.
        return narrow(_in.read_Object(stubClass==null?(stubClass=classForName("com.renlalio.metrica.cs.selfreportingservice.server._SelfReportingServiceServerStub")):stubClass), true);
    }
    public static void write(org.omg.CORBA.portable.OutputStream _out,
                             com.renlalio.metrica.cs.selfreportingservice.server.SelfReportingServiceServer _val) {
        // null passes through; any other value must be an ObjectImpl, or BAD_PARAM is thrown.
        if (_val != null && !(_val instanceof org.omg.CORBA.portable.ObjectImpl))
            throw new org.omg.CORBA.BAD_PARAM();
        _out.write_Object(_val);
    }
    public static void insert(org.omg.CORBA.Any _anys,
                              com.renlalio.metrica.cs.selfreportingservice.server.SelfReportingServiceServer _val) {
        _anys.insert_Object(_val, type());
    }

    public static com.renlalio.metrica.cs.selfreportingservice.server.SelfReportingServiceServer extract(org.omg.CORBA.Any _anys) {
        // Uses the checked narrow, so a reference whose object does not support id() causes
        // BAD_PARAM.
        return narrow(_anys.extract_Object());
    }

    public static org.omg.CORBA.TypeCode type() {
        // The outer test avoids locking once the type code exists; the inner test stops two
        // threads that both saw null from each creating one.
        if (_type == null)
            synchronized ((typeCodeClass==null?(typeCodeClass=classForName("org.omg.CORBA.TypeCode")):typeCodeClass)) {
                if (_type == null) {
                    _type = _orb().create_interface_tc(id(),
                        "SelfReportingServiceServer");
                }
            }
        return _type;
    }

    public static String id() {
        return "IDL:server.selfreportingservice.cs.metrica.renlalio.com/com/renlalio/metrica/cs/selfreportingservice/server/SelfReportingServiceServer:1.0";
    }

    /**
     * Turns a missing class into NoClassDefFoundError, an unchecked error, so it can be called
     * inside field expressions without a try block.
     */
    static Class classForName(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

}
