/*
 * Converts generic CORBA object references into AlarmExportTargetGroupManagement references and
 * marshals them. narrow checks the remote type, unless the unchecked form is used, and wraps the
 * reference's delegate in a _AlarmExportTargetGroupManagementStub. The bind overloads find a
 * server through the broker-specific ORB and then narrow it without a remote check. read, write,
 * insert and extract move references through streams and Anys. type builds one interface TypeCode
 * keyed by id() and caches it for every later caller.
 */
package com.renlalio.metrica.alarms.alarmservice.server;

import com.inprise.vbroker.CORBA.BindOptions;

import org.omg.CORBA.BAD_PARAM;

public final class AlarmExportTargetGroupManagementHelper
{
  /**
   * Shared interface TypeCode; it is created on the first type() call.
   */
  private static org.omg.CORBA.TypeCode typeCode = null;
  private static boolean initializing = false;
  /**
   * Cached stub Class. It is passed to read_Object so the stream returns references of that stub
   * type.
   */
  static Class managementStubClass;
  static Class typeCodeClass;

  public static AlarmExportTargetGroupManagement narrow(org.omg.CORBA.Object obj)
  {
    return narrow(obj, false);
  }

  public static AlarmExportTargetGroupManagement unchecked_narrow(org.omg.CORBA.Object obj)
  {
    return narrow(obj, true);
  }

  private static AlarmExportTargetGroupManagement narrow(org.omg.CORBA.Object obj, boolean isUnchecked)
  {
    // The order of checks matters. A null reference maps to null, and a local object already of
    // this type is returned as it is. Only after that is the remote _is_a call made, which costs a
    // round trip and is skipped when the narrow is unchecked.
    if (obj == null)
      return null;
    else if (obj instanceof com.renlalio.metrica.alarms.alarmservice.server.AlarmExportTargetGroupManagement)
      return (com.renlalio.metrica.alarms.alarmservice.server.AlarmExportTargetGroupManagement)obj;
    else if (!isUnchecked && !obj._is_a (id ()))
      throw new org.omg.CORBA.BAD_PARAM ();
    else {
      // The new stub takes over the original reference's delegate, so calls on the stub go through
      // the same ORB delegate.
      org.omg.CORBA.portable.ObjectImpl target = (org.omg.CORBA.portable.ObjectImpl) obj;
      com.renlalio.metrica.alarms.alarmservice.server._AlarmExportTargetGroupManagementStub stub = new com.renlalio.metrica.alarms.alarmservice.server._AlarmExportTargetGroupManagementStub ();
      stub._set_delegate (target._get_delegate ());
      return stub;
    }
  }

  public static AlarmExportTargetGroupManagement bind (org.omg.CORBA.ORB orb)
  {
    return bind(orb, null, null, null);
  }

  public static AlarmExportTargetGroupManagement bind (org.omg.CORBA.ORB orb, String name)
  {
    return bind (orb, name, null, null);
  }

  public static AlarmExportTargetGroupManagement bind (org.omg.CORBA.ORB orb, String name, String host, BindOptions options)
  {
     // Binding needs the broker-specific ORB, and a plain ORB is rejected with BAD_PARAM. The bind
     // is requested by this interface's id, and the result is narrowed without a remote check.
     if (!(orb instanceof com.inprise.vbroker.CORBA.ORB))
       throw new org.omg.CORBA.BAD_PARAM();
     return narrow(((com.inprise.vbroker.CORBA.ORB) orb).bind(id(), name, host, options), true);
   }

  public static AlarmExportTargetGroupManagement bind (org.omg.CORBA.ORB orb, String name, byte[] id)
  {
    return bind(orb, name, id, null, null);
  }

  public static AlarmExportTargetGroupManagement bind (org.omg.CORBA.ORB orb, String name, byte[] id, String host, BindOptions options)
  {
     if (!(orb instanceof com.inprise.vbroker.CORBA.ORB))
       throw new org.omg.CORBA.BAD_PARAM();
     // This overload looks up by name and object id bytes instead of this interface's repository
     // id, then also narrows without a remote check.
     return narrow(((com.inprise.vbroker.CORBA.ORB) orb).bind(name, id, host, options), true);
   }

  public java.lang.Object read_Object(org.omg.CORBA.portable.InputStream _in)
  {
    return read(_in);
  }

  public void write_Object(org.omg.CORBA.portable.OutputStream _out, java.lang.Object _objref)
  {
    // Rejects any value that is not of this interface type before writing it as an object
    // reference.
    if (!(_objref instanceof AlarmExportTargetGroupManagement))
      {
        throw new org.omg.CORBA.BAD_PARAM ();
      }
    write (_out,(AlarmExportTargetGroupManagement)_objref);
  }

  public String get_id()
  {
    return id();
  }

  public org.omg.CORBA.TypeCode get_type()
  {
    return type();
  }

  private static org.omg.CORBA.ORB orb() {
    return org.omg.CORBA.ORB.init();
  }

  public static AlarmExportTargetGroupManagement read(org.omg.CORBA.portable.InputStream is)
  {
    // The stream reads the reference as the stub class. The unchecked narrow then returns it
    // directly or wraps it, with no remote type check.
    return narrow(is.read_Object(managementStubClass == null ?
        (managementStubClass = classForName(
            "com.renlalio.metrica.alarms.alarmservice.server._AlarmExportTargetGroupManagementStub")) :
            				managementStubClass), true);
  }
  public static void write(org.omg.CORBA.portable.OutputStream os, AlarmExportTargetGroupManagement val)
  {
    // Null passes this check. A non-null value must be an ObjectImpl, such as the stub, or
    // BAD_PARAM is thrown.
    if(val != null && !(val instanceof org.omg.CORBA.portable.ObjectImpl))
      throw new BAD_PARAM();
    os.write_Object(val);
  }
  public static void insert (org.omg.CORBA.Any any, com.renlalio.metrica.alarms.alarmservice.server.AlarmExportTargetGroupManagement val)
  {
    any.insert_Object (val, type ());
  }

  public static com.renlalio.metrica.alarms.alarmservice.server.AlarmExportTargetGroupManagement extract (org.omg.CORBA.Any any)
  {
    // Uses the checked narrow, so an Any holding a reference of another remote type ends in
    // BAD_PARAM.
    return narrow (any.extract_Object ());
  }

  public static org.omg.CORBA.TypeCode type ()
  {
    if (typeCode == null)
      {
        java.lang.Class clazz = typeCodeClass == null ?
          (typeCodeClass = classForName ("org.omg.CORBA.TypeCode")) : typeCodeClass;
        // Serializes the first builds on the TypeCode class; the check inside is repeated so a
        // second caller keeps the first caller's TypeCode.
        synchronized (clazz)
          {
            if (typeCode == null) {
                typeCode = orb().create_interface_tc(id(), "AlarmExportTargetGroupManagement");
            }
          }
      }
    return typeCode;
  }

  public static String id ()
  {
    return "IDL:server.alarmservice.alarms.metrica.renlalio.com/com/renlalio/metrica/alarms/alarmservice/server/AlarmExportTargetGroupManagement:1.0";
  }

	/**
	 * Missing classes surface as the unchecked NoClassDefFoundError.
	 */
	static Class classForName(String name){
		try{
			return Class.forName(name);
		}catch(ClassNotFoundException e){
			throw new NoClassDefFoundError(e.getMessage());
		}
	}

}
