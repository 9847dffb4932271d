package com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb;

import com.inprise.vbroker.CORBA.BindOptions;

import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;

/**
 * Helper class for : RpRlStyleTemplateDescription
 *
 */
public final class RpRlStyleTemplateDescriptionHelper {
    /**
     * The TypeCode, built once by type() and then reused.
     */
    private static volatile TypeCode _type;
    private static boolean _initializing = false;

    /** Default constructor */
    public RpRlStyleTemplateDescriptionHelper() {
    }

    /**
     * The no-argument ORB.init returns the process-wide singleton ORB, which here is only used to
     * create the TypeCode.
     */
    private static ORB _orb() {
        return ORB.init();
    }

    /**
     * Binds to a RpRlStyleTemplateDescription through the given ORB.
     *
     * @param orb the VisiBroker ORB used for the bind.
     */
    public static RpRlStyleTemplateDescription bind(ORB orb) {
        return bind(orb, null, null, null);
    }

    /**
     * Binds to a RpRlStyleTemplateDescription through the given ORB.
     *
     * @param orb the VisiBroker ORB used for the bind.
     * @param host passed to the ORB's bind, or null
     */
    public static RpRlStyleTemplateDescription bind(ORB orb, String host) {
        return bind(orb, host, null, null);
    }

    /**
     * Binds to a RpRlStyleTemplateDescription through the given ORB.
     *
     * @param orb the VisiBroker ORB used for the bind.
     * @param host passed to the ORB's bind, or null
     * @param port passed to the ORB's bind, or null
     * @param bindOptions options for the bind or null
     * @throws BAD_PARAM if the ORB is not a VisiBroker ORB
     */
    public static RpRlStyleTemplateDescription bind(ORB orb, String host, String port, BindOptions bindOptions) {
        // bind is a VisiBroker extension, so any other ORB gets BAD_PARAM before any call is made.
        if (!(orb instanceof com.inprise.vbroker.CORBA.ORB)) {
            throw new BAD_PARAM();
        }
        // Binds by repository id, then narrows unchecked. The bind already asked for this id, so
        // no remote _is_a round trip is made.
        return narrow(((com.inprise.vbroker.CORBA.ORB)orb).bind(id(), host, port, bindOptions), true);
    }

    /**
     * Binds to a RpRlStyleTemplateDescription through the given ORB.
     *
     * @param orb the VisiBroker ORB used for the bind.
     * @param host passed to the ORB's bind, or null
     * @param objkey object key to use for the bind
     */
    public static RpRlStyleTemplateDescription bind(ORB orb, String host, byte[] objkey) {
        return bind(orb, host, objkey, null, null);
    }

    /**
     * Binds to a RpRlStyleTemplateDescription through the given ORB.
     *
     * @param orb the VisiBroker ORB used for the bind.
     * @param host passed to the ORB's bind, or null
     * @param objkey object key to use for the bind
     * @param port passed to the ORB's bind, or null
     * @param bindOptions options for the bind or null
     * @throws BAD_PARAM if the ORB is not a VisiBroker ORB
     */
    public static RpRlStyleTemplateDescription bind(ORB orb, String host, byte[] objkey, String port, BindOptions bindOptions) {
        if (!(orb instanceof com.inprise.vbroker.CORBA.ORB)) {
            throw new BAD_PARAM();
        }
        // Binds by object key. The result is narrowed unchecked, so its type is not confirmed with
        // _is_a.
        return narrow(((com.inprise.vbroker.CORBA.ORB)orb).bind(host, objkey, port, bindOptions), true);
    }

    // Loads a class by name; a missing class becomes a NoClassDefFoundError.
    static Class classForName(String name) {
        try {
            // Turning the checked exception into an Error lets this run inside the caching
            // expressions in read and type without a try block.
            return Class.forName(name);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    /**
     * Extract the object from the given container.
     *
     * @param any the container from which the object is to be extracted
     * @return the extracted object
     */
    public static RpRlStyleTemplateDescription extract(org.omg.CORBA.Any any) {
        // Uses the checked narrow, so an object of another type gives BAD_PARAM and a null
        // reference gives null.
        return narrow(any.extract_Object());
    }

    /**
     * Return the repository id for this interface.
     *
     * @return the repository id
     */
    public String get_id() {
        return id();
    }

    /**
     * Returns the TypeCode for this interface.
     *
     * @return the TypeCode corresponding to this helper's type.
     * 
     */
    public org.omg.CORBA.TypeCode get_type() {
        return type();
    }

    /**
     * Returns the string id for this interface
     *
     * @return the String id for this interface
     */
    public static String id() {
        // narrow compares remote objects to this string with _is_a, and type() builds the TypeCode
        // from it, so changing it changes both.
        return "RMI:com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.RpRlStyleTemplateDescription:0000000000000000";
    }

    /**
     * Insert this object into the given container.
     *
     * @param any the container into which the object is to be inserted
     * @param that the object to be inserted
     */
    public static void insert(org.omg.CORBA.Any any, RpRlStyleTemplateDescription that) {
        any.insert_Object((org.omg.CORBA.Object)that, type());
    }

    /**
     * Narrows the given object reference to fit the requested interface.
     *
     * @param obj the object reference to be narrowed.
     * @return the subject object reference otherwise null.
     * @throws BAD_PARAM if the object reference is of an incompatible type
     */
    public static RpRlStyleTemplateDescription narrow(org.omg.CORBA.Object obj) {
        return narrow(obj, false);
    }

    // Shared by narrow and unchecked_narrow; isUnchecked skips the _is_a check.
    private static RpRlStyleTemplateDescription narrow(org.omg.CORBA.Object obj, boolean isUnchecked) {
        // A null reference narrows to null rather than throwing.
        if (obj == null)
            return null;
        // A local object that already implements the interface is returned as is, without a stub.
        if (obj instanceof RpRlStyleTemplateDescription)
            return (RpRlStyleTemplateDescription)obj;
        if (!isUnchecked && !obj._is_a(id()))
            throw new BAD_PARAM();
        // Any other object must be an ObjectImpl or the cast throws ClassCastException. The new
        // stub shares the original delegate, so both point at the same remote object.
        org.omg.CORBA.portable.ObjectImpl stub = (org.omg.CORBA.portable.ObjectImpl)obj;
        _RpRlStyleTemplateDescription_Stub smartStub = new _RpRlStyleTemplateDescription_Stub();
        smartStub._set_delegate(stub._get_delegate());
        return smartStub;
    }

    /**
     * Read this object from the given stream.
     *
     * @param istream the stream from which the object is to be read
     * @return the object read
     * 
     */
    public static RpRlStyleTemplateDescription read(org.omg.CORBA.portable.InputStream istream) {
        // The class is looked up by name once and cached in a static field. The stream is told the
        // expected class, so the result is narrowed unchecked.
        return narrow(
            istream.read_Object( rpRlStyleTemplateDescriptionClass != null ? rpRlStyleTemplateDescriptionClass : ( rpRlStyleTemplateDescriptionClass = classForName("com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.RpRlStyleTemplateDescription") ) )
            ,true);
    }

    /**
     * Read this object from the given stream.
     *
     * @param istream the stream from which the object is to be read
     * @return the object read
     * 
     */
    public Object read_Object(org.omg.CORBA.portable.InputStream istream) {
        return read(istream);
    }

    // Class objects looked up by name, cached on first use.
    static Class rpRlStyleTemplateDescriptionClass;
    static Class typeCodeClass;

    /**
     * Returns a TypeCode corresponding to this type
     *
     * @return the appropriate TypeCode
     */
    public static TypeCode type() {
        // Built lazily once with double-checked locking. The lock is the TypeCode Class object,
        // which the home helper also locks, so the first builds in the two helpers run one at a
        // time.
        if (_type == null)
            synchronized((typeCodeClass != null ? typeCodeClass : ( typeCodeClass = classForName("org.omg.CORBA.TypeCode") ) )) {
                if (_type == null)
                    _type = _orb().create_interface_tc(id(),"RpRlStyleTemplateDescription");
            }
        return _type;
    }

    /**
     * Narrows the given object reference without the remote _is_a check.
     *
     * @param obj the object reference to be narrowed.
     * @return the subject object reference otherwise null.
     * 
     */
    public static RpRlStyleTemplateDescription unchecked_narrow(org.omg.CORBA.Object obj) {
        return narrow(obj, true);
    }

    /**
     * Write this object into the given stream.
     *
     * @param ostream the stream into which the object is to be written
     * @param value the object to be written
     * 
     */
    public static void write(org.omg.CORBA.portable.OutputStream ostream, RpRlStyleTemplateDescription value) {
        ostream.write_Object((org.omg.CORBA.Object)value);
    }

    /**
     * Write this object into the given stream.
     *
     * @param ostream the stream into which the object is to be written
     * @param value the object to be written
     * 
     */
    public void write_Object(org.omg.CORBA.portable.OutputStream ostream, Object value) {
        // A null value also fails instanceof and gets BAD_PARAM here, while the static write
        // passes null straight to the stream.
        if (!(value instanceof RpRlStyleTemplateDescription))
            throw new BAD_PARAM();
        write(ostream,(RpRlStyleTemplateDescription)value);
    }

}
