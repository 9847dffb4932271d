/*
 * Converts between CORBA object references and GarbageManager in four ways: binding through the
 * vendor ORB, narrowing to a stub, packing into Any values, and reading or writing on CORBA
 * streams. Each route into a GarbageManager ends in the private narrow. That method reuses an
 * object already typed as GarbageManager, or else wraps the reference's delegate in a new
 * _GarbageManager_Stub. The repository id from id() is the type key for binding, the is-a check
 * and the lazily built TypeCode.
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

public final class GarbageManagerHelper {
  /**
   * Cached Class for GarbageManager, set on the first read so later reads skip classForName.
   */
  static Class garbageManagerClass;
  
  private static ORB _orb() {
    return ORB.init();
  }
  
  public static GarbageManager bind(ORB paramORB) {
    return bind(paramORB, null, null, null);
  }
  
  public static GarbageManager bind(ORB paramORB, String paramString) {
    return bind(paramORB, paramString, null, null);
  }
  
  public static GarbageManager bind(ORB paramORB, String paramString1, String paramString2, BindOptions paramBindOptions) {
    // Binding needs the com.inprise.vbroker ORB subclass, so any other ORB implementation gets
    // BAD_PARAM before a lookup is tried.
    if (!(paramORB instanceof com.inprise.vbroker.CORBA.ORB))
      throw new BAD_PARAM(); 
    // The bind call is already keyed by id(), so narrowing is unchecked (true) and makes no remote
    // _is_a call.
    return narrow(((com.inprise.vbroker.CORBA.ORB)paramORB).bind(id(), paramString1, paramString2, paramBindOptions), true);
  }
  
  public static GarbageManager bind(ORB paramORB, String paramString, byte[] paramArrayOfbyte) {
    return bind(paramORB, paramString, paramArrayOfbyte, null, null);
  }
  
  public static GarbageManager bind(ORB paramORB, String paramString1, byte[] paramArrayOfbyte, String paramString2, BindOptions paramBindOptions) {
    if (!(paramORB instanceof com.inprise.vbroker.CORBA.ORB))
      throw new BAD_PARAM(); 
    // This overload binds by name plus byte array rather than by repository id, and it also skips
    // the is-a check.
    return narrow(((com.inprise.vbroker.CORBA.ORB)paramORB).bind(paramString1, paramArrayOfbyte, paramString2, paramBindOptions), true);
  }
  
  /**
   * Turns a missing class into NoClassDefFoundError, which is unchecked, so static callers need no
   * checked-exception handling.
   */
  static Class classForName(String paramString) {
    try {
      return Class.forName(paramString);
    } catch (ClassNotFoundException classNotFoundException) {
      throw new NoClassDefFoundError(classNotFoundException.getMessage());
    } 
  }
  
  /**
   * Uses the checked narrow, so an Any holding a reference of another type fails with BAD_PARAM.
   */
  public static GarbageManager extract(Any paramAny) {
    return narrow(paramAny.extract_Object());
  }
  
  /**
   * Instance wrappers over the static id and type, for callers holding a helper object.
   */
  public String get_id() {
    return id();
  }
  
  public TypeCode get_type() {
    return type();
  }
  
  public static String id() {
    return "RMI:com.renlalio.metrica.cs.systemservice.server.GarbageManager:0000000000000000";
  }
  
  public static void insert(Any paramAny, GarbageManager paramGarbageManager) {
    paramAny.insert_Object((org.omg.CORBA.Object)paramGarbageManager, type());
  }
  
  public static GarbageManager narrow(org.omg.CORBA.Object paramObject) {
    return narrow(paramObject, false);
  }
  
  /**
   * Order of cases: null gives null, and an object already implementing GarbageManager is returned
   * as is. Otherwise, unless unchecked, _is_a(id()) must hold, and a new stub then shares the
   * reference's delegate. A reference that is not an ObjectImpl fails with ClassCastException at
   * the cast.
   */
  private static GarbageManager narrow(org.omg.CORBA.Object paramObject, boolean paramBoolean) {
    if (paramObject == null)
      return null; 
    if (paramObject instanceof GarbageManager)
      return (GarbageManager)paramObject; 
    if (!paramBoolean && !paramObject._is_a(id()))
      throw new BAD_PARAM(); 
    ObjectImpl objectImpl = (ObjectImpl)paramObject;
    _GarbageManager_Stub stub = new _GarbageManager_Stub();
    ((ObjectImpl)stub)._set_delegate(objectImpl._get_delegate());
    return stub;
  }
  
  public static GarbageManager read(InputStream paramInputStream) {
    // The Class argument tells the stream which Java interface to expect, and the result is then
    // narrowed without an is-a check.
    return narrow(paramInputStream.read_Object((garbageManagerClass != null) ? garbageManagerClass : (garbageManagerClass = classForName("com.renlalio.metrica.cs.systemservice.server.GarbageManager"))), true);
  }
  
  public Object read_Object(InputStream paramInputStream) {
    return read(paramInputStream);
  }
  
  private static TypeCode _type = null;
  
  private static boolean _initializing = false;
  
  static Class typeCodeClass;
  
  /**
   * Double-checked lazy creation. The outer test avoids locking once the TypeCode is built, and
   * the inner test stops two threads that both saw null from each building one. The lock is the
   * TypeCode Class object, which GarbageManagerHomeHelper also locks on.
   */
  public static TypeCode type() {
    if (_type == null)
      synchronized ((typeCodeClass != null) ? typeCodeClass : (typeCodeClass = classForName("org.omg.CORBA.TypeCode"))) {
        if (_type == null)
          _type = _orb().create_interface_tc(id(), "GarbageManager"); 
      }  
    return _type;
  }
  
  public static GarbageManager unchecked_narrow(org.omg.CORBA.Object paramObject) {
    return narrow(paramObject, true);
  }
  
  public static void write(OutputStream paramOutputStream, GarbageManager paramGarbageManager) {
    // The cast needs the value to be a CORBA object; a GarbageManager that is not one fails with
    // ClassCastException.
    paramOutputStream.write_Object((org.omg.CORBA.Object)paramGarbageManager);
  }
  
  public void write_Object(OutputStream paramOutputStream, Object paramObject) {
    // Values that are not GarbageManager are rejected with BAD_PARAM before anything is written,
    // and so is null, since instanceof is false for it.
    if (!(paramObject instanceof GarbageManager))
      throw new BAD_PARAM(); 
    write(paramOutputStream, (GarbageManager)paramObject);
  }
}
