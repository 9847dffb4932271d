/*
 * Converts the AlarmExportFormat enum to and from CORBA streams and Any values, where it travels
 * as a 32-bit integer. insert and extract use the com.inprise.vbroker Any calls when the Any is of
 * that type, and otherwise go through write and read on the Any's own streams. type lazily builds
 * and caches the enum TypeCode.
 */
package com.renlalio.metrica.alarms.alarmservice.server;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

/**
 * The enum type {server.alarmservice.alarms.metrica.renlalio.com}AlarmExportFormat
 */
public final class AlarmExportFormatHelper
{
  private static ORB _orb()
  {
    return ORB.init();
  }

  /**
   * Reads one 32-bit long and maps it through AlarmExportFormat.from_int, so the stream must be
   * positioned exactly at this value.
   */
  public static AlarmExportFormat read(InputStream in)
  {
    return AlarmExportFormat.from_int(in.read_long());
  }

  /**
   * A null value is refused with BAD_PARAM before anything is written, so the stream is left
   * untouched.
   */
  public static void write(OutputStream out, AlarmExportFormat value)
  {
    if (value == null)
    throw new BAD_PARAM("Invalid array length");
    out.write_long(value.value());
  }
  
  public static void insert(Any any, AlarmExportFormat value)
  {
    if (any instanceof com.inprise.vbroker.CORBA.Any)
    {
      ((com.inprise.vbroker.CORBA.Any)any).insert_enum(value.value(), type());
    }
    else
    {
      // Generic path: marshal the value into a scratch stream made by the Any, then have the Any
      // read it back tagged with the enum TypeCode.
      OutputStream out = any.create_output_stream();
      write(out, value);
      any.read_value(out.create_input_stream(), type());
    }
  }

  public static AlarmExportFormat extract(Any any)
  {
    if (any instanceof com.inprise.vbroker.CORBA.Any)
    {
      return AlarmExportFormat.from_int(((com.inprise.vbroker.CORBA.Any)any).extract_enum(type()));
    }
    else
    {
      InputStream in = any.create_input_stream();
      return read(in);
      
    }
  }
  
  private static TypeCode _type = null;
  private static boolean _initializing;
  static Class typeCodeClass;
  
  /**
   * Double-checked lazy init: the lock is the TypeCode class object, so concurrent first calls
   * build only one TypeCode.
   */
  public static TypeCode type() {
        Class localClass;
        if (_type == null)
        {
            if (typeCodeClass == null) {
                localClass = loadClass("org.omg.CORBA.TypeCode");
                typeCodeClass=localClass;
            }else {
                localClass = typeCodeClass;
            }
            synchronized (localClass)
            {
                if (_type == null)
                {
                    String[] _unionLabels;
                    // In a CORBA enum TypeCode a label's position is its ordinal, so
                    // NameValueFormat stands for 0 and SemicolonFormat for 1 on the wire.
                    _unionLabels = new String[2];
                    _unionLabels[0] = "NameValueFormat";
                    _unionLabels[1] = "SemicolonFormat";
                    _type = _orb().create_enum_tc(id(),     "AlarmExportFormat",  _unionLabels);
                }
            }
        }
        return _type;
    }

  public static String id()
  {
    return "IDL:server.alarmservice.alarms.metrica.renlalio.com/com/renlalio/metrica/alarms/alarmservice/server/AlarmExportFormat:1.0";
  }
  
  static Class loadClass(String paramString)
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

}
