/*
 * Marshals RTSSecurityBackDoorUnusedHome references for CORBA. It obtains them by binding through
 * the vendor ORB, turns them into typed _RTSSecurityBackDoorUnusedHome_Stub objects through
 * narrow, and moves them through portable streams and Any values. read, extract and bind all end
 * in the private narrow, which decides whether the remote type is checked. The interface TypeCode
 * is built once on first call to type() and reused by insert and by the holder. Class lookups are
 * cached in static fields so each name is resolved only once.
 */
package com.renlalio.metrica.reporting.reportservice.reporttreeservice.securitybackdoor;

public final class RTSSecurityBackDoorUnusedHomeHelper
{
    /**
     * Cached Class of the home interface, set on the first read and used as the expected type for
     * read_Object.
     */
    static java.lang.Class homeClass;
    
    private static org.omg.CORBA.TypeCode _type;
    static java.lang.Class typeCodeClass;
    
    private static boolean _initializing = false;
    
    /**
     * Returns the default singleton ORB, which is needed only to create the TypeCode.
     */
    private static org.omg.CORBA.ORB _orb()
    {
        return org.omg.CORBA.ORB.init();
    }
    
    public static RTSSecurityBackDoorUnusedHome bind(org.omg.CORBA.ORB orb)
    {
        return bind(orb, null, null, null);
    }
    
    public static RTSSecurityBackDoorUnusedHome bind(org.omg.CORBA.ORB orb, java.lang.String s)
    {
        return bind(orb, s, null, null);
    }
    
    /**
     * Only the vendor ORB subclass offers bind, so any other ORB gets BAD_PARAM. The returned
     * reference is narrowed without the remote _is_a check.
     */
    public static RTSSecurityBackDoorUnusedHome bind(org.omg.CORBA.ORB orb, java.lang.String s, java.lang.String host, com.inprise.vbroker.CORBA.BindOptions opts)
    {
        if(!(orb instanceof com.inprise.vbroker.CORBA.ORB))
            throw new org.omg.CORBA.BAD_PARAM();
        
        return narrow(((com.inprise.vbroker.CORBA.ORB)orb).bind(id(), s, host, opts), true);
    }
    
    public static RTSSecurityBackDoorUnusedHome bind(org.omg.CORBA.ORB orb, java.lang.String s, byte[] key)
    {
        return bind(orb, s, key, null, null);
    }
    
    /**
     * Locates the home by name and raw object key rather than by repository ID, then narrows it
     * unchecked like the other bind.
     */
    public static RTSSecurityBackDoorUnusedHome bind(org.omg.CORBA.ORB orb, java.lang.String s, byte[] key, java.lang.String host, com.inprise.vbroker.CORBA.BindOptions opts)
    {
        if(!(orb instanceof com.inprise.vbroker.CORBA.ORB))
            throw new org.omg.CORBA.BAD_PARAM();
        
        return narrow(((com.inprise.vbroker.CORBA.ORB)orb).bind(s, key, host, opts), true);
    }
    
    /**
     * Wraps ClassNotFoundException in NoClassDefFoundError so the lookup can sit inside an
     * expression without a checked exception.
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
    
    public static RTSSecurityBackDoorUnusedHome extract(org.omg.CORBA.Any a)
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
        return "RMI:com.renlalio.metrica.reporting.reportservice.reporttreeservice.securitybackdoor.RTSSecurityBackDoorUnusedHome:0000000000000000";
    }
    
    public static void insert(org.omg.CORBA.Any a, RTSSecurityBackDoorUnusedHome that)
    {
        a.insert_Object((org.omg.CORBA.Object)that, type());
    }
    
    public static RTSSecurityBackDoorUnusedHome narrow(org.omg.CORBA.Object obj)
    {
        return narrow(obj, false);
    }
    
    /**
     * A null reference comes back as null, and an object that already implements the home comes
     * back as it is. Otherwise a new stub shares the reference's delegate, after an _is_a check
     * unless explicit is true.
     */
    private static RTSSecurityBackDoorUnusedHome narrow(org.omg.CORBA.Object obj, boolean explicit)
    {
        if(obj == null)
            return null;
        
        if(obj instanceof RTSSecurityBackDoorUnusedHome)
            return (RTSSecurityBackDoorUnusedHome)obj;
        
        if(!explicit && !obj._is_a(id()))
            throw new org.omg.CORBA.BAD_PARAM();
        
        org.omg.CORBA.portable.ObjectImpl impl = (org.omg.CORBA.portable.ObjectImpl)obj;
        _RTSSecurityBackDoorUnusedHome_Stub stub = new _RTSSecurityBackDoorUnusedHome_Stub();
        stub._set_delegate(impl._get_delegate());
        return stub;
    }
    
    /**
     * Reads the reference with the home Class as the expected type and narrows it unchecked.
     */
    public static RTSSecurityBackDoorUnusedHome read(org.omg.CORBA.portable.InputStream istream)
    {
        return narrow(istream.read_Object((homeClass != null) ? homeClass : (homeClass = classForName("com.renlalio.metrica.reporting.reportservice.reporttreeservice.securitybackdoor.RTSSecurityBackDoorUnusedHome"))), true);
    }
    
    public java.lang.Object read_Object(org.omg.CORBA.portable.InputStream i)
    {
        return read(i);
    }
    
    
    /**
     * Double-checked creation under the TypeCode Class lock, so the home TypeCode is built at most
     * once even when several threads call it first.
     */
    public static org.omg.CORBA.TypeCode type()
    {
        if(_type == null) {
            synchronized((typeCodeClass != null) ? typeCodeClass : (typeCodeClass = classForName("org.omg.CORBA.TypeCode"))) {
                if (_type == null)
                    _type = _orb().create_interface_tc(id(), "RTSSecurityBackDoorUnusedHome");
            }
        }
        return _type;
    }
    
    public static RTSSecurityBackDoorUnusedHome unchecked_narrow(org.omg.CORBA.Object obj)
    {
        return narrow(obj, true);
    }
    
    public static void write(org.omg.CORBA.portable.OutputStream ostream, RTSSecurityBackDoorUnusedHome value)
    {
        ostream.write_Object((org.omg.CORBA.Object)value);
    }
    
    public void write_Object(org.omg.CORBA.portable.OutputStream o, java.lang.Object v)
    {
        if(!(v instanceof RTSSecurityBackDoorUnusedHome))
            throw new org.omg.CORBA.BAD_PARAM();
        
        write(o, (RTSSecurityBackDoorUnusedHome)v);
    }
}
