/*
 * Converts between plain CORBA object references and the AlarmServiceDataAccessHome type. narrow
 * returns the object itself if it already implements the interface; otherwise it wraps the remote
 * object's delegate in a _AlarmServiceDataAccessHome_Stub, and only the checked form first asks
 * the remote side whether it supports the repository id. bind asks a com.inprise.vbroker ORB to
 * locate the object, either by that id or by POA name and object id. read, write, insert and
 * extract move references through streams and Any values, reusing narrow on the way in. The
 * interface TypeCode is built once and cached in a static field.
 */
package com.renlalio.metrica.alarms.alarmservice.persistence;

import com.inprise.vbroker.CORBA.BindOptions;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;

public final class AlarmServiceDataAccessHomeHelper {
  /**
   * Null until the first type() call, then shared by every caller.
   */
  private static TypeCode typeCode;
  private static boolean initializing;
  public AlarmServiceDataAccessHomeHelper() {
  }

  public static AlarmServiceDataAccessHome narrow(org.omg.CORBA.Object object) {
    return narrow(object, false);
  }

  /**
   * Skips the _is_a query, so a reference of the wrong type is wrapped here without any error.
   */
  public static AlarmServiceDataAccessHome unchecked_narrow(org.omg.CORBA.Object object) {
    return narrow(object, true);
  }

  /**
   * Null passes through as null, and a local implementation is returned without any remote query.
   * In checked mode _is_a may contact the remote object, and a denial becomes BAD_PARAM.
   */
  private static AlarmServiceDataAccessHome narrow(org.omg.CORBA.Object object, boolean unchecked) {
    if(object == null) {
      return null;
    } else if(object instanceof AlarmServiceDataAccessHome) {
      return (AlarmServiceDataAccessHome)object;
    } else if(!unchecked && !object._is_a("RMI:com.renlalio.metrica.alarms.alarmservice.persistence.AlarmServiceDataAccessHome:0000000000000000")) {
      throw new BAD_PARAM();
    } else {
      // Assumes every reference reaching this branch is an ObjectImpl; any other kind throws
      // ClassCastException.
      ObjectImpl impl = (ObjectImpl)object;
      _AlarmServiceDataAccessHome_Stub stub = new _AlarmServiceDataAccessHome_Stub();
      // Sharing the delegate makes the new stub address the same remote object as the argument.
      stub._set_delegate(impl._get_delegate());
      return stub;
    }
  }

  public static AlarmServiceDataAccessHome bind(ORB orb) {
    return bind(orb, (String)null, (String)null, (BindOptions)null);
  }

  public static AlarmServiceDataAccessHome bind(ORB orb, String name) {
    return bind(orb, name, (String)null, (BindOptions)null);
  }

  /**
   * A non-vbroker ORB is rejected with BAD_PARAM before any lookup. The null name, host and
   * options from the shorter overloads go to the ORB unchanged. The lookup already names this
   * interface's id, so the result is narrowed unchecked.
   */
  public static AlarmServiceDataAccessHome bind(ORB orb, String name, String host, BindOptions options) {
    if(!((Object)orb instanceof com.inprise.vbroker.CORBA.ORB)) {
      throw new BAD_PARAM();
    } else {
      org.omg.CORBA.Object bound = ((com.inprise.vbroker.CORBA.ORB)(Object)orb).bind("RMI:com.renlalio.metrica.alarms.alarmservice.persistence.AlarmServiceDataAccessHome:0000000000000000", name, host, options);
      return narrow(bound, true);
    }
  }

  public static AlarmServiceDataAccessHome bind(ORB orb, String poaName, byte[] objectId) {
    return bind(orb, poaName, objectId, (String)null, (BindOptions)null);
  }

  /**
   * The lookup is by POA name and object id, not by repository id, yet narrowing is still
   * unchecked, so the type of the returned object is not verified.
   */
  public static AlarmServiceDataAccessHome bind(ORB orb, String poaName, byte[] objectId, String host, BindOptions options) {
    if(!((Object)orb instanceof com.inprise.vbroker.CORBA.ORB)) {
      throw new BAD_PARAM();
    } else {
      org.omg.CORBA.Object bound = ((com.inprise.vbroker.CORBA.ORB)(Object)orb).bind(poaName, objectId, host, options);
      return narrow(bound, true);
    }
  }

  public Object read_Object(InputStream stream) {
    return read(stream);
  }

  public void write_Object(OutputStream stream, Object object) {
    // instanceof is false for null, so writing a null reference through this method throws
    // BAD_PARAM.
    if(!(object instanceof AlarmServiceDataAccessHome)) {
      throw new BAD_PARAM();
    } else {
      write(stream, (AlarmServiceDataAccessHome)object);
    }
  }

  public String get_id() {
    return id();
  }

  public TypeCode get_type() {
    return type();
  }

  private static ORB orb() {
      return ORB.init();
    
  }

  public static AlarmServiceDataAccessHome read(InputStream stream) {
    // The interface Class is loaded on first use and cached in homeClass, without a lock, and
    // handed to the stream. The reference read is then narrowed unchecked.
    org.omg.CORBA.Object object = stream.read_Object(homeClass == null?(homeClass = loadClass("com.renlalio.metrica.alarms.alarmservice.persistence.AlarmServiceDataAccessHome")):homeClass);
    return narrow(object, true);
  }

  public static void write(OutputStream stream, AlarmServiceDataAccessHome home) {
    stream.write_Object((org.omg.CORBA.Object)home);
  }

  public static void insert(Any any, AlarmServiceDataAccessHome home) {
    // The Any is tagged with the cached interface TypeCode, built here if it does not exist yet.
    any.insert_Object((org.omg.CORBA.Object)home, type());
  }

  public static AlarmServiceDataAccessHome extract(Any any) {
    // Uses the checked narrow, so a reference whose remote object denies the id throws BAD_PARAM.
    return narrow(any.extract_Object());
  }

  public static TypeCode type() {
    // The second null test inside the lock stops two threads that both saw null from each creating
    // a TypeCode. The lock is the shared TypeCode Class object, so other code that synchronizes on
    // it contends with this.
    if(typeCode == null) {
      Class lock = typeCodeClass == null?(typeCodeClass = loadClass("org.omg.CORBA.TypeCode")):typeCodeClass;
      synchronized(lock) {
        if(typeCode == null) {
          typeCode = orb().create_interface_tc("RMI:com.renlalio.metrica.alarms.alarmservice.persistence.AlarmServiceDataAccessHome:0000000000000000", "AlarmServiceDataAccessHome");
        }
      }
    }

    return typeCode;
  }

  public static String id() {
    return "RMI:com.renlalio.metrica.alarms.alarmservice.persistence.AlarmServiceDataAccessHome:0000000000000000";
  }

  /**
   * ClassNotFoundException becomes NoClassDefFoundError, an Error, so callers need no
   * checked-exception handling.
   */
  static Class loadClass(String className) {
    try {
      return Class.forName(className);
    } catch (ClassNotFoundException e) {
      throw new NoClassDefFoundError(e.getMessage());
    }
  }

  static Class homeClass;

  static Class typeCodeClass;
}
