package com.renlalio.metrica.reporting.reportservice.reportserver.reporttaskexecutor.server;

import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;

/**
 * The helper class for the SummaryTableNameList in:
 *   com::adc::metrica::reporting::reportservice::reportserver::reporttaskexecutor::server
 */
public final class SummaryTableNameListHelper  { 

  ////////////////////////////////////////////////////////////////////////
  // ORB functions

  private static ORB _orb () {
    // The no-argument ORB.init() returns the singleton ORB, used here only as a TypeCode factory.
    return ORB.init();
  }
  
  ////////////////////////////////////////////////////////////////////////
  // type helpers

  private static TypeCode _type;
  private static boolean _initializing;

  ////////////////////////////////////////////////////////////////////////
  // insert/extract helpers

  public static void insert (org.omg.CORBA.Any any, String[] value) {

    // The type is set before the value so the Any carries the alias TypeCode, not a bare sequence.
    any.type(type());
    any.insert_Streamable(new SummaryTableNameListHolder(value));
  }

  /**
   * Extracts the string array from the given Any, using the VisiBroker
   * streamable extraction when the Any is a VisiBroker Any and reading
   * from its input stream otherwise.
   *
   * @param any the any to get the value from
   * @return the extracted string array
   */
  public static String[] extract (org.omg.CORBA.Any any) {

    String[] value;

      // VisiBroker Anys extract through the holder. Other Anys are decoded from their stream,
      // which assumes they hold this sequence.
      if( (Object)any instanceof com.inprise.vbroker.CORBA.Any ) {
        SummaryTableNameListHolder holder = new SummaryTableNameListHolder ();
        ((com.inprise.vbroker.CORBA.Any)(Object)any).extract_Streamable(holder);
        value = holder.value;
      } else {
        value = SummaryTableNameListHelper.read (any.create_input_stream());
      }

    return value;
  }

  ////////////////////////////////////////////////////////////////////////
  // type code definition

  public static org.omg.CORBA.TypeCode type () {
   if (_type == null) {
    // Double-checked initialisation locked on the TypeCode Class object, which is loaded on first
    // use.
    synchronized (typeCodeClass != null ? typeCodeClass : (typeCodeClass = classForName("org.omg.CORBA.TypeCode"))) {
        // Bound 0 makes the sequence unbounded. The alias gives it this repository id and name.
        if (_type == null) {

          // generate a sequence of strings
          org.omg.CORBA.TypeCode seqTC = _orb().create_sequence_tc(0, _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));

          // mark it as an alias
          _type = _orb().create_alias_tc(id(), "SummaryTableNameList", seqTC);
        }
    }
  }
  return _type;
  }

  ////////////////////////////////////////////////////////////////////////
  // id definition

  public static String id() {
    return "IDL:com/renlalio/metrica/reporting/reportservice/reportserver/reporttaskexecutor/server/SummaryTableNameList:1.0";
  }
  ////////////////////////////////////////////////////////////////////////
  // read/write helpers
  
  public static String[] read (org.omg.CORBA.portable.InputStream istream) {
    // Wire format is a CORBA long count followed by each string, mirroring write. A negative count
    // throws NegativeArraySizeException.
    int length = istream.read_long();
    String[] value = new String[length];
    for ( int i = 0; i < length; i++ )
    {
      value[i] = istream.read_string();
    }
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, String[] value) {
    // A null array throws NullPointerException here.
    ostream.write_long (value.length);
    for ( int i = 0; i < value.length; i++ )
    {
      ostream.write_string(value[i]);
    }
  }

  static Class typeCodeClass;
  static Class classForName(String className) {
    try {
      return Class.forName(className);
    } catch (ClassNotFoundException ex) {
      // Rethrown as an Error so callers need not handle a checked exception.
      throw new NoClassDefFoundError(ex.getMessage());
    }
  }
}
