/*
 * Converts between CORBA object references and GarbageManagerHome: binding through the vendor ORB,
 * narrowing to a stub, Any insertion and extraction, and stream reads and writes. Each route into
 * a GarbageManagerHome ends in the private narrow, which returns an existing GarbageManagerHome
 * unchanged or gives a new _GarbageManagerHome_Stub the reference's delegate. The repository id
 * from id() keys the bind, the is-a check and the TypeCode, which is built once on first use.
 */
package com.renlalio.metrica.cs.systemservice.server;

import com.inprise.vbroker.CORBA.BindOptions;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;

public final class GarbageManagerHomeHelper {
  /**
   * Cached Class for GarbageManagerHome, set on the first read so later reads skip classForName.
   */
  static Class garbageManagerHomeClass;
  
  private static ORB _orb() {
    return ORB.init();
  }
  
  public static GarbageManagerHome bind(ORB paramORB) {
    return bind(paramORB, null, null, null);
  }
  
  public static GarbageManagerHome bind(ORB paramORB, String paramString) {
    return bind(paramORB, paramString, null, null);
  }
  
  public static GarbageManagerHome bind(ORB paramORB, String paramString1, String paramString2, BindOptions paramBindOptions) {
    // Only the com.inprise.vbroker ORB subclass offers bind; any other ORB gets BAD_PARAM.
    if (!(paramORB instanceof com.inprise.vbroker.CORBA.ORB))
      throw new BAD_PARAM(); 
    // Narrowing is unchecked because the bind was done by id(), so no remote _is_a call is made.
    return narrow(((com.inprise.vbroker.CORBA.ORB)paramORB).bind(id(), paramString1, paramString2, paramBindOptions), true);
  }
  
  public static GarbageManagerHome bind(ORB paramORB, String paramString, byte[] paramArrayOfbyte) {
    return bind(paramORB, paramString, paramArrayOfbyte, null, null);
  }
  
  public static GarbageManagerHome bind(ORB paramORB, String paramString1, byte[] paramArrayOfbyte, String paramString2, BindOptions paramBindOptions) {
    if (!(paramORB instanceof com.inprise.vbroker.CORBA.ORB))
      throw new BAD_PARAM(); 
    // Binds by name and byte array instead of repository id, again with an unchecked narrow.
    return narrow(((com.inprise.vbroker.CORBA.ORB)paramORB).bind(paramString1, paramArrayOfbyte, paramString2, paramBindOptions), true);
  }
  
  /**
   * A missing class becomes NoClassDefFoundError, so the static callers need no checked-exception
   * handling.
   */
  static Class classForName(String paramString) {
    try {
      return Class.forName(paramString);
    } catch (ClassNotFoundException classNotFoundException) {
      throw new NoClassDefFoundError(classNotFoundException.getMessage());
    } 
  }
  
  /**
   * Checked narrow: an Any holding some other interface type fails with BAD_PARAM.
   */
  public static GarbageManagerHome extract(Any paramAny) {
    return narrow(paramAny.extract_Object());
  }
  
  /**
   * Instance wrappers over the static id and type.
   */
  public String get_id() {
    return id();
  }
  
  public TypeCode get_type() {
    return type();
  }
  
  public static String id() {
    return "RMI:com.renlalio.metrica.cs.systemservice.server.GarbageManagerHome:0000000000000000";
  }
  
  public static void insert(Any paramAny, GarbageManagerHome paramGarbageManagerHome) {
    paramAny.insert_Object((org.omg.CORBA.Object)paramGarbageManagerHome, type());
  }
  
  public static GarbageManagerHome narrow(org.omg.CORBA.Object paramObject) {
    return narrow(paramObject, false);
  }
  
  /**
   * Order of cases: null gives null, and an object already implementing GarbageManagerHome is
   * returned unchanged. Otherwise, when checked, _is_a(id()) must be true or BAD_PARAM is thrown,
   * and the reference's delegate is moved onto a fresh stub. A non-ObjectImpl reference fails with
   * ClassCastException at the cast.
   */
  private static GarbageManagerHome narrow(org.omg.CORBA.Object paramObject, boolean paramBoolean) {
    if (paramObject == null)
      return null; 
    if (paramObject instanceof GarbageManagerHome)
      return (GarbageManagerHome)paramObject; 
    if (!paramBoolean && !paramObject._is_a(id()))
      throw new BAD_PARAM(); 
    ObjectImpl objectImpl = (ObjectImpl)paramObject;
    _GarbageManagerHome_Stub stub = new _GarbageManagerHome_Stub();
    ((ObjectImpl)stub)._set_delegate(objectImpl._get_delegate());
    return stub;
  }
  
  public static GarbageManagerHome read(InputStream paramInputStream) {
    // The Class argument names the expected Java interface for the stream, and the narrow that
    // follows skips the is-a check.
    return narrow(paramInputStream.read_Object((garbageManagerHomeClass != null) ? garbageManagerHomeClass : (garbageManagerHomeClass = classForName("com.renlalio.metrica.cs.systemservice.server.GarbageManagerHome"))), true);
  }
  
  public Object read_Object(InputStream paramInputStream) {
    return read(paramInputStream);
  }
  
  private static TypeCode _type = null;
  
  private static boolean _initializing = false;
  
  static Class typeCodeClass;
  
  /**
   * Double-checked lazy build: one synchronized creation, then lock-free reads. The lock is the
   * TypeCode Class object, the same one GarbageManagerHelper locks on, so the two helpers never
   * build their type codes at the same time.
   */
  public static TypeCode type() {
    if (_type == null)
      synchronized ((typeCodeClass != null) ? typeCodeClass : (typeCodeClass = classForName("org.omg.CORBA.TypeCode"))) {
        if (_type == null)
          _type = _orb().create_interface_tc(id(), "GarbageManagerHome"); 
      }  
    return _type;
  }
  
  public static GarbageManagerHome unchecked_narrow(org.omg.CORBA.Object paramObject) {
    return narrow(paramObject, true);
  }
  
  public static void write(OutputStream paramOutputStream, GarbageManagerHome paramGarbageManagerHome) {
    // Casts to a CORBA object, so a GarbageManagerHome that is not one fails with
    // ClassCastException.
    paramOutputStream.write_Object((org.omg.CORBA.Object)paramGarbageManagerHome);
  }
  
  public void write_Object(OutputStream paramOutputStream, Object paramObject) {
    // Rejects with BAD_PARAM anything that is not a GarbageManagerHome, including null, before any
    // bytes are written.
    if (!(paramObject instanceof GarbageManagerHome))
      throw new BAD_PARAM(); 
    write(paramOutputStream, (GarbageManagerHome)paramObject);
  }
}
