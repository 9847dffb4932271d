/*
 * Holder for a SummaryAccept reference passed as an out or inout parameter; it reads and writes
 * value through SummaryAcceptHelper and reports that helper's TypeCode.
 */
package com.renlalio.metrica.dbserv.summariser.server;

public final class SummaryAcceptHolder
  implements org.omg.CORBA.portable.Streamable
{

  /**
   * Null until it is set by a constructor or filled by _read.
   */
  public SummaryAccept value;

  public SummaryAcceptHolder() {
  }

  public SummaryAcceptHolder(SummaryAccept value)
  {
    this.value = value;
  }

  public void _read(org.omg.CORBA.portable.InputStream input)
  {
    this.value = SummaryAcceptHelper.read(input);
  }

  public void _write(org.omg.CORBA.portable.OutputStream output)
  {
    SummaryAcceptHelper.write(output,this.value);
  }

  public org.omg.CORBA.TypeCode _type()
  {
    return SummaryAcceptHelper.type();
  }

}
