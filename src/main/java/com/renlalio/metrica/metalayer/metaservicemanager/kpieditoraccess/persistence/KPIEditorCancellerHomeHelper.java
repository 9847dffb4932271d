/*
 * Marshalling and narrowing support for KPIEditorCancellerHome references: stream and Any
 * conversion, typed stub creation, and lookup through the broker-specific ORB. Every read, extract
 * and bind goes through narrow. narrow hands back a local home unchanged, or a
 * _KPIEditorCancellerHome_Stub that reuses the reference's delegate. The home interface class and
 * its type code are loaded lazily and kept in static fields.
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

public final class KPIEditorCancellerHomeHelper
{

  private static boolean initializing;
  /**
   * Home type code, null until the first type() call creates it.
   */
  private static TypeCode cachedType;
  static Class kpiEditorCancellerHomeClass;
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

  public KPIEditorCancellerHomeHelper()
  {
  }

  public final void write_Object(OutputStream outputstream, Object obj)
  {
    if(obj instanceof KPIEditorCancellerHome)
    {
      write(outputstream, (KPIEditorCancellerHome)obj);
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
    return "RMI:com.renlalio.metrica.metalayer.metaservicemanager.kpieditoraccess.persistence.KPIEditorCancellerHome:0000000000000000";
  }

  /**
   * The class, loaded and cached on the first read, tells the stream which type to produce; the
   * reference is then narrowed unchecked.
   */
  public static KPIEditorCancellerHome read(InputStream inputstream)
  {
    Class homeClass;
    if(kpiEditorCancellerHomeClass != null)
      homeClass = kpiEditorCancellerHomeClass;
    else
      homeClass = kpiEditorCancellerHomeClass = loadClass("com.renlalio.metrica.metalayer.metaservicemanager.kpieditoraccess.persistence.KPIEditorCancellerHome");
    return narrow(inputstream.read_Object(homeClass), true);
  }

  public static void write(OutputStream outputstream, KPIEditorCancellerHome kpieditorcancellerhome)
  {
    outputstream.write_Object((org.omg.CORBA.Object)kpieditorcancellerhome);
  }

  public static void insert(Any any, KPIEditorCancellerHome kpieditorcancellerhome)
  {
    // Pairs the reference with the home's type code, which may be created here if type() has not
    // run yet.
    any.insert_Object((org.omg.CORBA.Object)kpieditorcancellerhome, type());
  }

  public static KPIEditorCancellerHome extract(Any any)
  {
    return narrow(any.extract_Object());
  }

  public static KPIEditorCancellerHome narrow(org.omg.CORBA.Object object)
  {
    return narrow(object, false);
  }

  /**
   * Narrowing order: null stays null, an object already implementing the home is cast, and
   * anything else is wrapped in a stub on the same delegate. flag true skips the remote _is_a
   * check; flag false makes a failed check throw BAD_PARAM.
   */
  private static KPIEditorCancellerHome narrow(org.omg.CORBA.Object object, boolean flag)
  {
    if(object == null)
      return null;
    if(object instanceof KPIEditorCancellerHome)
      return (KPIEditorCancellerHome)object;
    if(flag || object._is_a(id()))
    {
      ObjectImpl objectimpl = (ObjectImpl)object;
      _KPIEditorCancellerHome_Stub kpieditorcancellerhome_stub = new _KPIEditorCancellerHome_Stub();
      kpieditorcancellerhome_stub._set_delegate(objectimpl._get_delegate());
      return kpieditorcancellerhome_stub;
    } else
    {
      throw new BAD_PARAM();
    }
  }

  public static KPIEditorCancellerHome unchecked_narrow(org.omg.CORBA.Object object)
  {
    return narrow(object, true);
  }

  public static KPIEditorCancellerHome bind(ORB orb)
  {
    return bind(orb, null, null, null);
  }

  public static KPIEditorCancellerHome bind(ORB orb, String name)
  {
    return bind(orb, name, null, null);
  }

  /**
   * Rejects an ORB that is not the broker-specific subtype with BAD_PARAM. It then looks up the
   * home by repository id with the optional name, host and options, and narrows the result without
   * _is_a.
   */
  public static KPIEditorCancellerHome bind(ORB orb, String name, String host, BindOptions bindoptions)
  {
    if(!(orb instanceof com.inprise.vbroker.CORBA.ORB))
      throw new BAD_PARAM();
    com.inprise.vbroker.CORBA.ORB vbOrb = (com.inprise.vbroker.CORBA.ORB)orb;
    org.omg.CORBA.Object bound = vbOrb.bind(id(), name, host, bindoptions);
    return narrow(bound, true);
  }

  public static KPIEditorCancellerHome bind(ORB orb, String poaName, byte objectId[])
  {
    return bind(orb, poaName, objectId, null, null);
  }

  /**
   * Same ORB check, but the home is located by POA name and object id rather than repository id.
   */
  public static KPIEditorCancellerHome bind(ORB orb, String poaName, byte objectId[], String host, BindOptions bindoptions)
  {
    if(!(orb instanceof com.inprise.vbroker.CORBA.ORB))
      throw new BAD_PARAM();
    com.inprise.vbroker.CORBA.ORB vbOrb = (com.inprise.vbroker.CORBA.ORB)orb;
    org.omg.CORBA.Object bound = vbOrb.bind(poaName, objectId, host, bindoptions);
    return narrow(bound, true);
  }

  /**
   * The first call creates the home type code under a lock on the TypeCode class, rechecking
   * inside the lock so concurrent first callers create it once. After that the cached value is
   * returned without locking.
   */
  public static TypeCode type()
  {
    if(cachedType != null)
      return cachedType;
    synchronized(typeCodeClass == null ? ((Object) (typeCodeClass = loadClass("org.omg.CORBA.TypeCode"))) : ((Object) (typeCodeClass)))
    {
      if(cachedType == null)
        cachedType = defaultOrb().create_interface_tc(id(), "KPIEditorCancellerHome");
    }
    return cachedType;
  }

}
