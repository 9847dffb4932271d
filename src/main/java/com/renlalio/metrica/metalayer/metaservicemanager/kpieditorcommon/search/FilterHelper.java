/*
 * Moves Filter abstract-interface values between CORBA Anys, portable streams and object
 * references, and binds to remote Filter objects. Reading or extracting yields either a local
 * Filter as is or a remote reference wrapped in a new _Filter_Stub that shares the reference's
 * delegate. Writing uses CORBA 2.3 abstract-interface marshalling. The TypeCode is built lazily
 * once and shared by insert and FilterHolder. Binding needs the vendor ORB subclass imported here;
 * any other ORB gets BAD_PARAM.
 */
package com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.search;

import com.inprise.vbroker.CORBA.BindOptions;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.MARSHAL;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;

public final class FilterHelper {
  private static boolean _initializing;
  /**
   * Cached TypeCode, null until the first type() call and then reused for the life of the class.
   */
  private static TypeCode _type;
  static Class class$org$omg$CORBA$TypeCode;

  /**
   * Argument-less ORB.init() returns the singleton ORB, which is used here only as a TypeCode
   * factory.
   */
  private static ORB _orb() {
    return ORB.init();
  }

  public static Filter bind(ORB orb)
  {
    return bind(orb, null, null, null);
  }

  public static Filter bind(ORB orb, String name)
  {
    return bind(orb, name, null, null);
  }

  public static Filter bind(ORB orb, String name, String host, BindOptions options)
  {
    // A null orb also fails this test and gets BAD_PARAM.
    if (!((Object)orb instanceof com.inprise.vbroker.CORBA.ORB)) {
      throw new BAD_PARAM();
    }
    // The bound reference is narrowed unchecked, so no _is_a round trip is made to confirm its
    // type.
    return narrow(((com.inprise.vbroker.CORBA.ORB)(Object)orb).bind(id(), name, host, options), true);
  }

  public static Filter bind(ORB orb, String poaName, byte[] objectId) {
    return bind(orb, poaName, objectId, null, null);
  }

  public static Filter bind(ORB orb, String poaName, byte[] objectId, String host, BindOptions options)
  {
    if (!((Object)orb instanceof com.inprise.vbroker.CORBA.ORB)) {
      throw new BAD_PARAM();
    }
    return narrow(((com.inprise.vbroker.CORBA.ORB)(Object)orb).bind(poaName, objectId, host, options), true);
  }

  static Class class$(String className)
  {
    try
    {
      return Class.forName(className);
    } catch (ClassNotFoundException e) {
      throw new NoClassDefFoundError(e.getMessage());
    }
  }

  /**
   * Remote references go through the checked narrow and local Filter objects are returned
   * directly; any other content raises BAD_PARAM.
   */
  public static Filter extract(Any any)
  {
    Object value;
    if (((Object)any instanceof com.inprise.vbroker.CORBA.Any))
      value = ((com.inprise.vbroker.CORBA.Any)(Object)any).extract_Abstract();
    else {
      value = read(any.create_input_stream());
    }

    if ((value instanceof ObjectImpl))
      return narrow((org.omg.CORBA.Object)value);
    if ((value instanceof Filter)) {
      return (Filter)value;
    }
    throw new BAD_PARAM();
  }

  public String get_id()
  {
    return id();
  }

  public TypeCode get_type() {
    return type();
  }

  public static String id() {
    return "RMI:com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.search.Filter:0000000000000000";
  }

  public static void insert(Any any, Filter filter)
  {
    if (((Object)any instanceof com.inprise.vbroker.CORBA.Any)) {
      ((com.inprise.vbroker.CORBA.Any)(Object)any).insert_Abstract(filter, type());
    } else {
      // For a generic Any, the Filter is marshalled into a scratch stream, then read back into the
      // Any under Filter's TypeCode.
      OutputStream stream = any.create_output_stream();
      write(stream, filter);
      any.read_value(stream.create_input_stream(), type());
    }
  }

  /**
   * Checked narrow: a CORBA object that is not already a Filter must pass _is_a(id()) before a
   * stub is made.
   */
  public static Filter narrow(Object object) {
    if ((object instanceof Filter))
      return (Filter)object;
    if ((object instanceof org.omg.CORBA.Object)) {
      return narrow((org.omg.CORBA.Object)object, false);
    }
    throw new BAD_PARAM();
  }

  /**
   * Returns null for null, the object itself if it is already a Filter, and otherwise a new stub
   * sharing the reference's delegate so calls go through the same underlying reference.
   */
  private static Filter narrow(org.omg.CORBA.Object object, boolean unchecked) {
    if (object == null) {
      return null;
    }
    if ((object instanceof Filter)) {
      return (Filter)object;
    }
    // _is_a may ask the remote object, so unchecked callers skip it.
    if ((!unchecked) && (!object._is_a(id()))) {
      throw new BAD_PARAM();
    }
    ObjectImpl impl = (ObjectImpl)object;
    _Filter_Stub stub = new _Filter_Stub();
    stub._set_delegate(impl._get_delegate());
    return stub;
  }

  public static Filter read(InputStream stream) {
    // Abstract interfaces can only be read from a CORBA 2.3 stream; an older stream is rejected.
    if (!(stream instanceof org.omg.CORBA_2_3.portable.InputStream)) {
      throw new BAD_PARAM();
    }
    Object value = ((org.omg.CORBA_2_3.portable.InputStream)stream).read_abstract_interface();
    if ((value instanceof ObjectImpl))
      return narrow((org.omg.CORBA.Object)value, true);
    if ((value instanceof Filter)) {
      return (Filter)value;
    }
    // A value that is neither a reference nor a Filter means the stream content does not match
    // this type.
    throw new MARSHAL();
  }

  public Object read_Object(InputStream stream)
  {
    return read(stream);
  }

  public static TypeCode type() {
    if (_type == null) {
      // Locks on the TypeCode Class object, resolved once and cached; the second null check keeps
      // two racing threads from each creating a TypeCode.
      synchronized (class$org$omg$CORBA$TypeCode != null ? class$org$omg$CORBA$TypeCode : (class$org$omg$CORBA$TypeCode = class$("org.omg.CORBA.TypeCode"))) {
        if (_type == null) {
          _type = _orb().create_abstract_interface_tc(id(), "Filter");
        }
      }
    }
    return _type;
  }

  public static Filter unchecked_narrow(org.omg.CORBA.Object object) {
    return narrow(object, true);
  }

  public static void write(OutputStream stream, Filter filter) {
    if (!(stream instanceof org.omg.CORBA_2_3.portable.OutputStream)) {
      throw new BAD_PARAM();
    }
    ((org.omg.CORBA_2_3.portable.OutputStream)stream).write_abstract_interface(filter);
  }

  public void write_Object(OutputStream stream, Object object)
  {
    // Non-Filter objects, including null, are rejected before marshalling.
    if (!(object instanceof Filter)) {
      throw new BAD_PARAM();
    }
    write(stream, (Filter)object);
  }
}
