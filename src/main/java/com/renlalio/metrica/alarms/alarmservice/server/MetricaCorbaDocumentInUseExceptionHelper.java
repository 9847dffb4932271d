/*
 * Moves the document-in-use exception between CORBA streams and Any values, and builds its
 * TypeCode. write emits the repository id and then alarmID, contextName and versionID; read checks
 * the id and then reads the fields in the same order, so the two must stay aligned. insert and
 * extract go through the holder class, and type() builds the exception TypeCode lazily and only
 * once.
 */
package com.renlalio.metrica.alarms.alarmservice.server;

public final class MetricaCorbaDocumentInUseExceptionHelper
{
  private static org.omg.CORBA.TypeCode _type;
  private static boolean _initializing = false;

  /**
   * The no-argument ORB.init() returns the process-wide singleton ORB, so repeated calls do not
   * create new ORBs.
   */
  private static org.omg.CORBA.ORB _orb ()
  {
    return org.omg.CORBA.ORB.init();
  } // _orb

  public static com.renlalio.metrica.alarms.alarmservice.server.MetricaCorbaDocumentInUseException read (org.omg.CORBA.portable.InputStream $in)
  {
    // The stream must be positioned at the repository id; any other id raises MARSHAL before any
    // field is read.
    if (!$in.read_string().equals(id()))
      throw new org.omg.CORBA.MARSHAL ("Mismatched repository id");

    com.renlalio.metrica.alarms.alarmservice.server.MetricaCorbaDocumentInUseException $result = new com.renlalio.metrica.alarms.alarmservice.server.MetricaCorbaDocumentInUseException();
    $result.alarmID = $in.read_string();
    $result.contextName = $in.read_string();
    $result.versionID = $in.read_string();
    return $result;
  } // read

  public static void write (org.omg.CORBA.portable.OutputStream $out, com.renlalio.metrica.alarms.alarmservice.server.MetricaCorbaDocumentInUseException $s)
  {
    // Field order here must match read: the id first, then the three strings.
    $out.write_string(id());
    $out.write_string($s.alarmID);
    $out.write_string($s.contextName);
    $out.write_string($s.versionID);
  } // write

  public static void insert (org.omg.CORBA.Any $a, com.renlalio.metrica.alarms.alarmservice.server.MetricaCorbaDocumentInUseException $s)
  {
    // Wraps the value in a holder so the Any marshals it through the holder's _write and _type.
    $a.insert_Streamable(new com.renlalio.metrica.alarms.alarmservice.server.MetricaCorbaDocumentInUseExceptionHolder($s));
  } // insert

  public static com.renlalio.metrica.alarms.alarmservice.server.MetricaCorbaDocumentInUseException extract (org.omg.CORBA.Any $a)
  {
    // For the ORB's own Any class, the holder is extracted directly. Any other Any is decoded by
    // read, which expects the repository id at the start of the stream.
    if ($a instanceof com.inprise.vbroker.CORBA.Any)
    {
      com.renlalio.metrica.alarms.alarmservice.server.MetricaCorbaDocumentInUseExceptionHolder $h = new com.renlalio.metrica.alarms.alarmservice.server.MetricaCorbaDocumentInUseExceptionHolder();
      ((com.inprise.vbroker.CORBA.Any)$a).extract_Streamable($h);
      return $h.value;
    } // if
    else
    {
      return read($a.create_input_stream());
    }
  } // extract

  public static org.omg.CORBA.TypeCode type ()
  {
    // The outer check avoids taking the lock once the TypeCode exists; the inner check stops a
    // second thread from rebuilding it.
    if (_type == null)
    {
      // lock on the TypeCode class while building the type code
      synchronized (org.omg.CORBA.TypeCode.class)
      {
        if (_type == null)
        {
          // The members are listed in the same order that write emits the fields.
          org.omg.CORBA.StructMember[] $members = new org.omg.CORBA.StructMember [3];


          $members[0] = new org.omg.CORBA.StructMember (
            "alarmID",
            com.renlalio.metrica.alarms.alarmservice.server.AlarmNameHelper.type (),
            null);
          $members[1] = new org.omg.CORBA.StructMember (
            "contextName",
            com.renlalio.metrica.alarms.alarmservice.server.DocumentContextNameHelper.type (),
            null);
          // versionID is a plain string TypeCode, while the other two members use the alias types
          // from their own helpers.
          $members[2] = new org.omg.CORBA.StructMember (
            "versionID",
            org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.tk_string),
            null);
          _type = _orb().create_exception_tc (com.renlalio.metrica.alarms.alarmservice.server.MetricaCorbaDocumentInUseExceptionHelper.id (), "MetricaCorbaDocumentInUseException", $members);
        }
      }
    }
    return _type;
  } // type

  public static String id ()
  {
    return "IDL:server.alarmservice.alarms.metrica.renlalio.com/com/renlalio/metrica/alarms/alarmservice/server/MetricaCorbaDocumentInUseException:1.0";
  } // id

} // class MetricaCorbaDocumentInUseExceptionHelper
