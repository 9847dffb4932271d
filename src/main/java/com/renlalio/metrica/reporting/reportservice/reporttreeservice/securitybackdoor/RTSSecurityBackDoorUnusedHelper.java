/*
 * Converts between CORBA object references and the RTSSecurityBackDoorUnused interface. Calls to
 * bind ask the ORB for a reference. Calls to narrow wrap a reference in a
 * _RTSSecurityBackDoorUnused_Stub that takes over the reference's delegate. Calls to read, write,
 * insert and extract move references through streams and Any values. Every path that yields an
 * interface ends in narrow, so a null reference comes back as null, and an object that already
 * implements the interface is returned as it is. The TypeCode and the Class objects used for
 * streaming and locking are looked up on first use and cached in static fields.
 */
package com.renlalio.metrica.reporting.reportservice.reporttreeservice.securitybackdoor;

public final class RTSSecurityBackDoorUnusedHelper
{
    /**
     * Cached Class of the remote interface, filled in on the first read and passed to read_Object
     * as the expected type.
     */
    static java.lang.Class unusedClass;
    
    private static org.omg.CORBA.TypeCode _type;
    static java.lang.Class typeCodeClass;
    
    private static boolean _initializing = false;
    
    /**
     * Returns the default singleton ORB, which is used here only to build the TypeCode.
     */
    private static org.omg.CORBA.ORB _orb()
    {
        return org.omg.CORBA.ORB.init();
    }
    
    public static RTSSecurityBackDoorUnused bind(org.omg.CORBA.ORB orb)
    {
        return bind(orb, null, null, null);
    }
    
    public static RTSSecurityBackDoorUnused bind(org.omg.CORBA.ORB orb, java.lang.String s)
    {
        return bind(orb, s, null, null);
    }
    
    /**
     * Rejects any ORB that is not the vendor subclass with BAD_PARAM, because the standard ORB has
     * no bind. The result is narrowed with explicit=true, so no _is_a call is made.
     */
    public static RTSSecurityBackDoorUnused bind(org.omg.CORBA.ORB orb, java.lang.String s, java.lang.String host, com.inprise.vbroker.CORBA.BindOptions opts)
    {
        if(!(orb instanceof com.inprise.vbroker.CORBA.ORB))
            throw new org.omg.CORBA.BAD_PARAM();
        
        return narrow(((com.inprise.vbroker.CORBA.ORB)orb).bind(id(), s, host, opts), true);
    }
    
    public static RTSSecurityBackDoorUnused bind(org.omg.CORBA.ORB orb, java.lang.String s, byte[] key)
    {
        return bind(orb, s, key, null, null);
    }
    
    /**
     * Binds by object name plus raw object key instead of by repository ID. It makes the same ORB
     * check and the same unchecked narrow as the ID-based overload.
     */
    public static RTSSecurityBackDoorUnused bind(org.omg.CORBA.ORB orb, java.lang.String s, byte[] key, java.lang.String host, com.inprise.vbroker.CORBA.BindOptions opts)
    {
        if(!(orb instanceof com.inprise.vbroker.CORBA.ORB))
            throw new org.omg.CORBA.BAD_PARAM();
        
        return narrow(((com.inprise.vbroker.CORBA.ORB)orb).bind(s, key, host, opts), true);
    }
    
    /**
     * Turns the checked ClassNotFoundException into an unchecked NoClassDefFoundError, so this can
     * be called inside the caching conditional expressions.
     */
    static java.lang.Class classForName(java.lang.String name)
    {
        try
        {
            return Class.forName(name);
        }
        catch(ClassNotFoundException ex)
        {
            throw new NoClassDefFoundError(ex.getMessage());
        }
    }
    
    public static RTSSecurityBackDoorUnused extract(org.omg.CORBA.Any a)
    {
        return narrow(a.extract_Object());
    }
    
    public java.lang.String get_id()
    {
        return id();
    }
    
    public org.omg.CORBA.TypeCode get_type()
    {
        return type();
    }
    
    public static java.lang.String id()
    {
        return "RMI:com.renlalio.metrica.reporting.reportservice.reporttreeservice.securitybackdoor.RTSSecurityBackDoorUnused:0000000000000000";
    }
    
    public static void insert(org.omg.CORBA.Any a, RTSSecurityBackDoorUnused that)
    {
        a.insert_Object((org.omg.CORBA.Object)that, type());
    }
    
    public static RTSSecurityBackDoorUnused narrow(org.omg.CORBA.Object obj)
    {
        return narrow(obj, false);
    }
    
    /**
     * With explicit=true the _is_a check is skipped. With false, which the public narrow and
     * extract use, BAD_PARAM is thrown when the object does not report this repository ID.
     */
    private static RTSSecurityBackDoorUnused narrow(org.omg.CORBA.Object obj, boolean explicit)
    {
        if(obj == null)
            return null;
        
        if(obj instanceof RTSSecurityBackDoorUnused)
            return (RTSSecurityBackDoorUnused)obj;
        
        if(!explicit && !obj._is_a(id()))
            throw new org.omg.CORBA.BAD_PARAM();
        
        org.omg.CORBA.portable.ObjectImpl impl = (org.omg.CORBA.portable.ObjectImpl)obj;
        _RTSSecurityBackDoorUnused_Stub stub = new _RTSSecurityBackDoorUnused_Stub();
        stub._set_delegate(impl._get_delegate());
        return stub;
    }
    
    public static RTSSecurityBackDoorUnused read(org.omg.CORBA.portable.InputStream istream)
    {
        return narrow(istream.read_Object((unusedClass != null) ? unusedClass : (unusedClass = classForName("com.renlalio.metrica.reporting.reportservice.reporttreeservice.securitybackdoor.RTSSecurityBackDoorUnused"))), true);
    }
    
    public java.lang.Object read_Object(org.omg.CORBA.portable.InputStream i)
    {
        return read(i);
    }
    
    
    /**
     * Double-checked lazy initialization that locks on the TypeCode Class object, so concurrent
     * first callers create the interface TypeCode only once.
     */
    public static org.omg.CORBA.TypeCode type()
    {
        if(_type == null) {
            synchronized((typeCodeClass != null) ? typeCodeClass : (typeCodeClass = classForName("org.omg.CORBA.TypeCode"))) {
                if (_type == null)
                    _type = _orb().create_interface_tc(id(), "RTSSecurityBackDoorUnused");
            }
        }
        return _type;
    }
    
    public static RTSSecurityBackDoorUnused unchecked_narrow(org.omg.CORBA.Object obj)
    {
        return narrow(obj, true);
    }
    
    public static void write(org.omg.CORBA.portable.OutputStream ostream, RTSSecurityBackDoorUnused value)
    {
        ostream.write_Object((org.omg.CORBA.Object)value);
    }
    
    public void write_Object(org.omg.CORBA.portable.OutputStream o, java.lang.Object v)
    {
        if(!(v instanceof RTSSecurityBackDoorUnused))
            throw new org.omg.CORBA.BAD_PARAM();
        
        write(o, (RTSSecurityBackDoorUnused)v);
    }
}
