/*
 * Treats an XML alarm document as a CORBA alias of string named XmlAlarmDocument. read and write
 * move one plain string. insert tags the Any with the alias TypeCode before storing the string,
 * and extract takes the string back out.
 */
package com.renlalio.metrica.alarms.alarmservice.server;

public final class XmlAlarmDocumentHelper
{
  private static org.omg.CORBA.TypeCode _type;
  private static boolean _initializing = false;

  private static org.omg.CORBA.ORB _orb ()
  {
    return org.omg.CORBA.ORB.init();
  } // _orb

  public static String read (org.omg.CORBA.portable.InputStream $in)
  {
    String $result = null;
    $result = $in.read_string ();
    return $result;
  } // read

  public static void write (org.omg.CORBA.portable.OutputStream $out, String $s)
  {
    $out.write_string ($s);
  } // write

  public static void insert (org.omg.CORBA.Any $a, String $s)
  {
    // The alias TypeCode is set first so the Any carries XmlAlarmDocument rather than a bare
    // string type.
    $a.type(type());
    $a.insert_string($s);
  } // insert

  public static String extract (org.omg.CORBA.Any $a)
  {
    return $a.extract_string();
  } // extract

  public static org.omg.CORBA.TypeCode type ()
  {
    if (_type == null)
    {
      // lock on the TypeCode class while building the type code
      synchronized (org.omg.CORBA.TypeCode.class)
      {
        if (_type == null)
        {
          // The alias wraps the primitive string TypeCode, so the wire format is an ordinary
          // string.
          org.omg.CORBA.TypeCode $anon_type = _orb().get_primitive_tc (org.omg.CORBA.TCKind.tk_string);
          _type = _orb().create_alias_tc (com.renlalio.metrica.alarms.alarmservice.server.XmlAlarmDocumentHelper.id (), "XmlAlarmDocument", $anon_type);
        }
      }
    }
    return _type;
  } // type

  public static String id ()
  {
    return "IDL:server.alarmservice.alarms.metrica.renlalio.com/com/renlalio/metrica/alarms/alarmservice/server/XmlAlarmDocument:1.0";
  } // id

} // class XmlAlarmDocumentHelper
