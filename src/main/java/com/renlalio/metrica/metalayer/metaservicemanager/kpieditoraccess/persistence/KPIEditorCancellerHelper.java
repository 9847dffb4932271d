/*
 * Converts KPIEditorCanceller references to and from CORBA form: on streams and Any values, by
 * narrowing generic references into typed stubs, and by binding through the broker-specific ORB.
 * read, extract and both bind paths end in narrow. narrow returns a local implementation or wraps
 * the incoming delegate in a new _KPIEditorCanceller_Stub. The interface class and the type code
 * are cached in static fields on first use.
 */
package com.renlalio.metrica.metalayer.metaservicemanager.kpieditoraccess.persistence;

import com.inprise.vbroker.CORBA.BindOptions;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;

public final class KPIEditorCancellerHelper
{

  private static boolean initializing;
  private static TypeCode cachedType;
  static Class kpiEditorCancellerClass;
  static Class typeCodeClass;

  public String get_id()
  {
    return id();
  }

  public TypeCode get_type()
  {
    return type();
  }

  private static ORB defaultOrb()
  {
    return ORB.init();
  }

  public KPIEditorCancellerHelper()
  {
  }

  /**
   * Generic writer entry: anything that is not a KPIEditorCanceller, null included, is refused
   * with BAD_PARAM before the stream is touched.
   */
  public final void write_Object(OutputStream outputstream, Object obj)
  {
    if(obj instanceof KPIEditorCanceller)
    {
      write(outputstream, (KPIEditorCanceller)obj);
    } else
    {
      throw new BAD_PARAM();
    }
  }

  public final Object read_Object(InputStream inputstream)
  {
    return (Object)read(inputstream);
  }

  static Class loadClass(String className)
  {
    try
    {
      return Class.forName(className);
    }
    catch(ClassNotFoundException classnotfoundexception)
    {
      throw new NoClassDefFoundError(classnotfoundexception.getMessage());
    }
  }

  public static String id()
  {
    return "RMI:com.renlalio.metrica.metalayer.metaservicemanager.kpieditoraccess.persistence.KPIEditorCanceller:0000000000000000";
  }

  /**
   * Passes the interface class so the stream can resolve the reference's type, then narrows with
   * the remote _is_a check skipped.
   */
  public static KPIEditorCanceller read(InputStream inputstream)
  {
    Class cancellerClass;
    if(kpiEditorCancellerClass != null)
      cancellerClass = kpiEditorCancellerClass;
    else
      cancellerClass = kpiEditorCancellerClass = loadClass("com.renlalio.metrica.metalayer.metaservicemanager.kpieditoraccess.persistence.KPIEditorCanceller");
    return narrow(inputstream.read_Object(cancellerClass), true);
  }

  public static void write(OutputStream outputstream, KPIEditorCanceller kpieditorcanceller)
  {
    outputstream.write_Object((org.omg.CORBA.Object)kpieditorcanceller);
  }

  public static void insert(Any any, KPIEditorCanceller kpieditorcanceller)
  {
    any.insert_Object((org.omg.CORBA.Object)kpieditorcanceller, type());
  }

  public static KPIEditorCanceller extract(Any any)
  {
    return narrow(any.extract_Object());
  }

  public static KPIEditorCanceller narrow(org.omg.CORBA.Object object)
  {
    return narrow(object, false);
  }

  /**
   * null gives null, and a local implementation is returned as is; otherwise a new stub shares the
   * object's delegate. With flag true the type is assumed. With flag false it is confirmed by a
   * remote _is_a call, and a mismatch throws BAD_PARAM. The object must be an ObjectImpl or the
   * cast fails.
   */
  private static KPIEditorCanceller narrow(org.omg.CORBA.Object object, boolean flag)
  {
    if(object == null)
      return null;
    if(object instanceof KPIEditorCanceller)
      return (KPIEditorCanceller)object;
    if(flag || object._is_a(id()))
    {
      ObjectImpl objectimpl = (ObjectImpl)object;
      _KPIEditorCanceller_Stub kpieditorcanceller_stub = new _KPIEditorCanceller_Stub();
      kpieditorcanceller_stub._set_delegate(objectimpl._get_delegate());
      return kpieditorcanceller_stub;
    } else
    {
      throw new BAD_PARAM();
    }
  }

  public static KPIEditorCanceller unchecked_narrow(org.omg.CORBA.Object object)
  {
    return narrow(object, true);
  }

  public static KPIEditorCanceller bind(ORB orb)
  {
    return bind(orb, null, null, null);
  }

  public static KPIEditorCanceller bind(ORB orb, String name)
  {
    return bind(orb, name, null, null);
  }

  /**
   * bind exists only on the broker-specific ORB subtype, so any other ORB gets BAD_PARAM. The
   * lookup is by this interface's repository id, and the shorter overloads pass null for name,
   * host and options. The result is narrowed unchecked.
   */
  public static KPIEditorCanceller bind(ORB orb, String name, String host, BindOptions bindoptions)
  {
    if(!(orb instanceof com.inprise.vbroker.CORBA.ORB))
      throw new BAD_PARAM();
    com.inprise.vbroker.CORBA.ORB vbOrb = (com.inprise.vbroker.CORBA.ORB)orb;
    org.omg.CORBA.Object bound = vbOrb.bind(id(), name, host, bindoptions);
    return narrow(bound, true);
  }

  public static KPIEditorCanceller bind(ORB orb, String poaName, byte objectId[])
  {
    return bind(orb, poaName, objectId, null, null);
  }

  public static KPIEditorCanceller bind(ORB orb, String poaName, byte objectId[], String host, BindOptions bindoptions)
  {
    if(!(orb instanceof com.inprise.vbroker.CORBA.ORB))
      throw new BAD_PARAM();
    com.inprise.vbroker.CORBA.ORB vbOrb = (com.inprise.vbroker.CORBA.ORB)orb;
    org.omg.CORBA.Object bound = vbOrb.bind(poaName, objectId, host, bindoptions);
    return narrow(bound, true);
  }

  /**
   * Double-checked creation: later calls return the cache without locking. The second null check
   * inside the lock stops two threads that both saw null from each building a type code. The type
   * code is made through the default singleton ORB.
   */
  public static TypeCode type()
  {
    if(cachedType != null)
      return cachedType;
    synchronized(typeCodeClass == null ? ((Object) (typeCodeClass = loadClass("org.omg.CORBA.TypeCode"))) : ((Object) (typeCodeClass)))
    {
      if(cachedType == null)
        cachedType = defaultOrb().create_interface_tc(id(), "KPIEditorCanceller");
    }
    return cachedType;
  }

}
