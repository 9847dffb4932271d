/*
 * Converts between CORBA object references and the UpdateStateTable interface: it binds through
 * the ORB, narrows generic references, reads and writes them on CORBA streams, and packs them into
 * Any values. Binding and stream reads narrow without asking the remote object about its type,
 * while the public narrow and extract first check the reference with _is_a(id()). The interface
 * TypeCode is built on first use and cached in a static field that every caller shares.
 * UpdateStateTableHolder relies on read, write and type to stream its value.
 */
package com.renlalio.metrica.cs.schedulingservice.persistence;

import com.inprise.vbroker.CORBA.BindOptions;

public final class UpdateStateTableHelper
{
    // -- Private Members
    
    private static org.omg.CORBA.TypeCode _type = null;
    private static boolean _initializing = false;

    // -- Private methods
    
    private static org.omg.CORBA.ORB _orb()
    {
        // The no-argument ORB.init returns the process-wide singleton ORB, which is used here only
        // to build the TypeCode in type().
        return org.omg.CORBA.ORB.init();
    }

    // -- Public interface
    
    public static com.renlalio.metrica.cs.schedulingservice.persistence.UpdateStateTable bind(org.omg.CORBA.ORB orb)
    {
        return bind(orb, null, null, null);
    }
    
    public static com.renlalio.metrica.cs.schedulingservice.persistence.UpdateStateTable bind(org.omg.CORBA.ORB orb,
                                                                                         java.lang.String name)
    {
        return bind(orb, name, null, null);
    }
    
    public static com.renlalio.metrica.cs.schedulingservice.persistence.UpdateStateTable bind(org.omg.CORBA.ORB orb,
                                                                                         java.lang.String name, 
                                                                                         java.lang.String host, 
                                                                                         BindOptions options)
    {
        // A plain org.omg.CORBA.ORB has no bind method, so any other ORB type is rejected with
        // BAD_PARAM rather than a ClassCastException.
        if (!(orb instanceof com.inprise.vbroker.CORBA.ORB))
	{
        	throw new org.omg.CORBA.BAD_PARAM();
        }
        
        // The bind result is narrowed with isA set to true, which skips the remote _is_a round
        // trip.
        return narrow(((com.inprise.vbroker.CORBA.ORB)orb).bind(id(), name, host, options), true);
    }
    
    public static com.renlalio.metrica.cs.schedulingservice.persistence.UpdateStateTable bind(org.omg.CORBA.ORB orb,
                                                                                         java.lang.String name, 
                                                                                         byte[] adapterName)
    {
        return bind(orb, name, adapterName, null, null);
    }
    
    public static com.renlalio.metrica.cs.schedulingservice.persistence.UpdateStateTable bind(org.omg.CORBA.ORB orb,
                                                                                         java.lang.String name,
                                                                                         byte[] adapterName, 
                                                                                         java.lang.String host, 
                                                                                         BindOptions options)
    {
        if (!(orb instanceof com.inprise.vbroker.CORBA.ORB))
        {
        	throw new org.omg.CORBA.BAD_PARAM();
        }
        
        // Unlike the other four-argument overload, this bind looks the object up by name and
        // adapter name instead of by id().
        return narrow(((com.inprise.vbroker.CORBA.ORB) orb).bind(name, adapterName, host, options), true);
    }
    
    public static com.renlalio.metrica.cs.schedulingservice.persistence.UpdateStateTable extract(org.omg.CORBA.Any any)
    {
        // Uses the checked narrow, so an extracted object that does not report id() through _is_a
        // causes BAD_PARAM.
        return narrow(any.extract_Object());
    }
    
    public String get_id()
    {
        return id();
    }
    
    public org.omg.CORBA.TypeCode get_type()
    {
        return type();
    }
    
    public static java.lang.String id()
    {
        return "RMI:com.renlalio.metrica.cs.schedulingservice.persistence.UpdateStateTable:0000000000000000";
    }
    
    public static void insert(org.omg.CORBA.Any any,
                              com.renlalio.metrica.cs.schedulingservice.persistence.UpdateStateTable obj)
    {
        // Passing type() makes the Any carry the UpdateStateTable interface TypeCode rather than a
        // generic object TypeCode.
        any.insert_Object((org.omg.CORBA.Object) obj, type());
    }
    
    public static com.renlalio.metrica.cs.schedulingservice.persistence.UpdateStateTable narrow(org.omg.CORBA.Object obj)
    {
        return narrow(obj, false);
    }
    
    private static com.renlalio.metrica.cs.schedulingservice.persistence.UpdateStateTable narrow(org.omg.CORBA.Object obj,
                                                                                            boolean isA)
    {
        // Order matters: null passes through as null, and a local object that already implements
        // the interface is returned without any remote call.
        if (obj == null)
            return null;
        if (obj instanceof UpdateStateTable)
            return (UpdateStateTable)obj;
        // With isA false, a reference failing _is_a(id()) raises BAD_PARAM; callers that pass true
        // skip this check.
        if (!isA && !obj._is_a(id()))
		throw new org.omg.CORBA.BAD_PARAM();
        org.omg.CORBA.portable.ObjectImpl target = (org.omg.CORBA.portable.ObjectImpl)obj;
        com.renlalio.metrica.cs.schedulingservice.persistence._UpdateStateTable_Stub stub;
        // The new stub takes over the target's delegate, so calls on it reach the same remote
        // object through the same ORB binding.
        stub = new com.renlalio.metrica.cs.schedulingservice.persistence._UpdateStateTable_Stub();
        stub._set_delegate(target._get_delegate());
        return stub;
    }
    
    public static com.renlalio.metrica.cs.schedulingservice.persistence.UpdateStateTable read(org.omg.CORBA.portable.InputStream input)
    {
        // The UpdateStateTable Class is loaded once and cached in updateStateTableClass; the
        // reference read from the stream is then narrowed without an _is_a check.
        return narrow(input.read_Object(updateStateTableClass != null ? updateStateTableClass : (updateStateTableClass = class$("com.renlalio.metrica.cs.schedulingservice.persistence.UpdateStateTable"))),
                      true);
    }
    
    public java.lang.Object read_Object(org.omg.CORBA.portable.InputStream input)
    {
        return read(input);
    }
    
    public static org.omg.CORBA.TypeCode type()
    {
        // The first caller builds the TypeCode while locked on the TypeCode Class object, and the
        // second null test stops a thread that waited on the lock from building it again.
        if (_type == null) {
            synchronized ((typeCodeClass != null ? typeCodeClass : (typeCodeClass = class$("org.omg.CORBA.TypeCode")))) {
                if (_type == null)
                    _type = _orb().create_interface_tc(id(), "UpdateStateTable");
            }
        }
        return _type;
    }
    
    public static com.renlalio.metrica.cs.schedulingservice.persistence.UpdateStateTable unchecked_narrow(org.omg.CORBA.Object obj)
    {
        return narrow(obj, true);
    }
    
    public static void write(org.omg.CORBA.portable.OutputStream output,
                             com.renlalio.metrica.cs.schedulingservice.persistence.UpdateStateTable obj)
    {
        output.write_Object((org.omg.CORBA.Object) obj);
    }
    
    public void write_Object(org.omg.CORBA.portable.OutputStream output, java.lang.Object obj)
    {
        // Objects that do not implement UpdateStateTable are rejected with BAD_PARAM before
        // anything is written to the stream.
        if (!(obj instanceof UpdateStateTable))
        {
            throw new org.omg.CORBA.BAD_PARAM();
        }
        
        write(output, (UpdateStateTable) obj);
    }
    
    // Internal implementation
    
    static Class updateStateTableClass;
    static Class typeCodeClass;
    
    /**
     * Loads a class by name and turns the checked ClassNotFoundException into
     * NoClassDefFoundError, so the cached Class lookups above need no try block.
     */
    static Class class$(String name) {
        try {
            return Class.forName(name);
        } catch (ClassNotFoundException ex) {
            throw new NoClassDefFoundError(ex.getMessage());
        }
    }
}
