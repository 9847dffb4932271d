/*
 * Reads and writes AlarmName values, which are plain strings, on CORBA streams and in Any
 * containers, and builds the alias type code that insert puts on each Any. The type code is built
 * on the first call to type and kept in a static field shared by all callers.
 */
package com.renlalio.metrica.alarms.alarmservice.server;

import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

/**
* Helper class : com.renlalio.metrica.alarms.alarmservice.server.AlarmNameHelper
* Helper for the AlarmName IDL type, an alias of string.
*/


public final class AlarmNameHelper
{
  private static ORB _orb()
    {
      return ORB.init ();
    }

  private static TypeCode _type = null;
  private static boolean _initializing;
  public static String read (InputStream in)
  {
    return in.read_string ();
  }
  public static void write (OutputStream out, String _anon_value)
  {
    out.write_string (_anon_value);
  }

  public static void insert (Any any, String value)
    {
      any.type (type ());
      any.insert_string (value);
    }

  public static String extract (Any any)
    {
      return any.extract_string ();
    }

  public static TypeCode type ()
    {
      if (_type == null)
        {
          // The lock is on the TypeCode class, loaded by name on first use; checking for null
          // again inside the lock stops a second thread from rebuilding the type code.
          synchronized(typeCodeClass == null ? typeCodeClass = loadClass("org.omg.CORBA.TypeCode") : typeCodeClass)
            {
              if (_type == null)
                {
                  // The alias wraps the primitive string type code under the repository id and the
                  // name AlarmName.
                  TypeCode aAlias = _orb().get_primitive_tc( TCKind.tk_string);
                  aAlias = _orb().create_alias_tc( id(), "AlarmName", aAlias);
                  _type = aAlias;
                }
            }
        }
      return _type;
    }

  public static String id ()
    {
      return "IDL:server.alarmservice.alarms.metrica.renlalio.com/com/renlalio/metrica/alarms/alarmservice/server/AlarmName:1.0";
    }
  static Class loadClass(String cn) {
    try {
      return Class.forName(cn);
    } catch(ClassNotFoundException e) {
      // A missing class is rethrown as an unchecked error, so callers of type need not catch a
      // checked exception.
      throw new NoClassDefFoundError(e.getMessage());
    }
  }
static Class typeCodeClass = null;
}
