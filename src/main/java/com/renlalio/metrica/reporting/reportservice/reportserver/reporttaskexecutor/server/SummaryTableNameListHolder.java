/*
 * CORBA holder wrapping a string array so it can be streamed and typed through
 * SummaryTableNameListHelper, which does the reading, the writing and the type code.
 */
package com.renlalio.metrica.reporting.reportservice.reportserver.reporttaskexecutor.server;

/**
 * The holder class for the SummaryTableNameList in:
 *   com::adc::metrica::reporting::reportservice::reportserver::reporttaskexecutor::server
 */
final public class SummaryTableNameListHolder implements org.omg.CORBA.portable.Streamable {
  
  public String[] value;

  public SummaryTableNameListHolder()
  {
  }

  public SummaryTableNameListHolder(String[] value)
  {
    this.value = value;
  }

  /**
   * Reading replaces value with a fresh array; writing needs value to be set first.
   */
  public void _read(org.omg.CORBA.portable.InputStream istream) 
  {
    value = SummaryTableNameListHelper.read(istream);
  }

  public void _write (org.omg.CORBA.portable.OutputStream ostream)
  {
    SummaryTableNameListHelper.write(ostream, value);
  }

  public org.omg.CORBA.TypeCode _type()
  {
    return SummaryTableNameListHelper.type();
  }
}
