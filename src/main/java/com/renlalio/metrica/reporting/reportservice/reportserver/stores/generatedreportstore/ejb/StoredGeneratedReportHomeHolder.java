/*
 * Streamable wrapper carrying a StoredGeneratedReportHome in its public value field: _read
 * replaces value from the stream, _write sends the current value, and both, like _type, go through
 * StoredGeneratedReportHomeHelper.
 */
package com.renlalio.metrica.reporting.reportservice.reportserver.stores.generatedreportstore.ejb;

public final class StoredGeneratedReportHomeHolder implements org.omg.CORBA.portable.Streamable
{
  public StoredGeneratedReportHome value = null;

  public StoredGeneratedReportHomeHolder ()
  {
  }

  public StoredGeneratedReportHomeHolder (StoredGeneratedReportHome initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = StoredGeneratedReportHomeHelper.read (i);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return StoredGeneratedReportHomeHelper.type ();
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    StoredGeneratedReportHomeHelper.write (o, value);
  }
}
