/*
 * Converts between generic CORBA object references, Any values and marshalling streams on one side
 * and the LoggingAccessHome type on the other. The bind overloads ask the com.inprise.vbroker ORB
 * subclass to locate an object and then narrow it without a remote type check. read, write,
 * extract and insert use the same narrowing path and the same repository id. type() builds the
 * interface TypeCode once and caches it in a static field for every later caller.
 */
package com.renlalio.metrica.cs.logaccess;

import com.inprise.vbroker.CORBA.BindOptions;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;

public final class LoggingAccessHomeHelper
{
  /**
   * Cached interface TypeCode; stays null until the first type() call builds it.
   */
  private static org.omg.CORBA.TypeCode _type;
  private static boolean _initializing;

  /**
   * The no-argument ORB.init() returns the singleton ORB, which is used here only as a TypeCode
   * factory.
   */
  private static ORB _orb()
  {
    return ORB.init();
  }

  public static LoggingAccessHome bind(ORB paramORB)
  {
    return bind(paramORB, null, null, null);
  }

  public static LoggingAccessHome bind(ORB paramORB, String paramString)
  {
    return bind(paramORB, paramString, null, null);
  }

  /**
   * Throws BAD_PARAM for any ORB that is not the vendor subclass, since bind exists only there.
   * The result is narrowed unchecked, so no _is_a round trip follows the bind.
   */
  public static LoggingAccessHome bind(ORB paramORB, String paramString1, String paramString2, BindOptions paramBindOptions)
  {
    if (!(paramORB instanceof com.inprise.vbroker.CORBA.ORB))
      throw new BAD_PARAM();
    return narrow(((com.inprise.vbroker.CORBA.ORB)paramORB).bind(id(), paramString1, paramString2, paramBindOptions), true);
  }

  public static LoggingAccessHome bind(ORB paramORB, String paramString, byte[] paramArrayOfByte)
  {
    return bind(paramORB, paramString, paramArrayOfByte, null, null);
  }

  /**
   * Same as the overload above, but binds with the caller's string and byte array instead of this
   * type's repository id.
   */
  public static LoggingAccessHome bind(ORB paramORB, String paramString1, byte[] paramArrayOfByte, String paramString2, BindOptions paramBindOptions)
  {
    if (!(paramORB instanceof com.inprise.vbroker.CORBA.ORB))
      throw new BAD_PARAM();
    return narrow(((com.inprise.vbroker.CORBA.ORB)paramORB).bind(paramString1, paramArrayOfByte, paramString2, paramBindOptions), true);
  }

  /**
   * Turns the checked ClassNotFoundException into an Error so that the lazy class lookups can sit
   * inline inside expressions.
   */
  static Class classForName(String paramString)
  {
    try
    {
      return Class.forName(paramString);
    }
    catch (ClassNotFoundException localClassNotFoundException)
    {
      throw new NoClassDefFoundError(localClassNotFoundException.getMessage());
    }
  }

  /**
   * Uses a checked narrow, so a reference of another type gives BAD_PARAM and a null reference
   * gives null.
   */
  public static LoggingAccessHome extract(org.omg.CORBA.Any paramAny)
  {
    return narrow(paramAny.extract_Object());
  }

  public String get_id()
  {
    return id();
  }

  public org.omg.CORBA.TypeCode get_type()
  {
    return type();
  }

  /**
   * Used by the _is_a check, by the TypeCode and as the first id in LoggingAccessHomePOA.
   */
  public static String id()
  {
    return "RMI:com.renlalio.metrica.cs.logaccess.LoggingAccessHome:0000000000000000";
  }

  public static void insert(org.omg.CORBA.Any paramAny, LoggingAccessHome paramLoggingAccessHome)
  {
    paramAny.insert_Object((org.omg.CORBA.Object)paramLoggingAccessHome, type());
  }

  public static LoggingAccessHome narrow(org.omg.CORBA.Object paramObject)
  {
    return narrow(paramObject, false);
  }

  /**
   * Tries cheapest first: null gives null, and an object that already implements the interface is
   * just cast. Otherwise a checked narrow asks the remote _is_a and throws BAD_PARAM on a
   * mismatch. Any reference that gets this far is wrapped in a new stub that shares its delegate.
   * For example, unchecked_narrow on a plain remote reference returns a stub without any remote
   * call.
   */
  private static LoggingAccessHome narrow(org.omg.CORBA.Object paramObject, boolean paramBoolean)
  {
    if (paramObject == null)
      return null;
    if ((paramObject instanceof LoggingAccessHome))
      return (LoggingAccessHome)paramObject;
    if ((!paramBoolean) && (!paramObject._is_a(id())))
      throw new BAD_PARAM();
    // Wrap the remote reference in a stub sharing its delegate
    ObjectImpl localObjectImpl = (ObjectImpl)paramObject;
    _LoggingAccessHome_Stub local_LoggingAccessHome_Stub = new _LoggingAccessHome_Stub();
    local_LoggingAccessHome_Stub._set_delegate(localObjectImpl._get_delegate());
    return local_LoggingAccessHome_Stub;
  }

  /**
   * Class objects loaded lazily on first use by read and type.
   */
  static Class loggingAccessHomeClass;
  static Class typeCodeClass;

  public static LoggingAccessHome read(InputStream paramInputStream)
  {
    // Narrows unchecked, so reading a reference makes no remote _is_a call.
    return narrow(paramInputStream.read_Object(loggingAccessHomeClass != null ? loggingAccessHomeClass : (loggingAccessHomeClass = classForName("com.renlalio.metrica.cs.logaccess.LoggingAccessHome"))), true);
  }

  public Object read_Object(InputStream paramInputStream)
  {
    return read(paramInputStream);
  }

  /**
   * Double-checked: the second test inside the lock on the TypeCode Class object keeps racing
   * threads from each creating a TypeCode.
   */
  public static org.omg.CORBA.TypeCode type()
  {
    if (_type == null)
      synchronized (typeCodeClass != null ? typeCodeClass : (typeCodeClass = classForName("org.omg.CORBA.TypeCode")))
      {
        if (_type == null)
          _type = _orb().create_interface_tc(id(), "LoggingAccessHome");
      }
    return _type;
  }

  public static LoggingAccessHome unchecked_narrow(org.omg.CORBA.Object paramObject)
  {
    return narrow(paramObject, true);
  }

  public static void write(OutputStream paramOutputStream, LoggingAccessHome paramLoggingAccessHome)
  {
    paramOutputStream.write_Object((org.omg.CORBA.Object)paramLoggingAccessHome);
  }

  /**
   * Generic entry point: rejects any value that is not a LoggingAccessHome with BAD_PARAM before
   * casting.
   */
  public void write_Object(OutputStream paramOutputStream, Object paramObject)
  {
    if (!(paramObject instanceof LoggingAccessHome))
      throw new BAD_PARAM();
    write(paramOutputStream, (LoggingAccessHome)paramObject);
  }
}
