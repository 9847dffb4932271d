/*
 * Out and inout container for a StoredGeneratedReport reference; as a Streamable it lets an ORB
 * fill or send the public value field, with reading, writing and the TypeCode all taken from
 * StoredGeneratedReportHelper.
 */
package com.renlalio.metrica.reporting.reportservice.reportserver.stores.generatedreportstore.ejb;

public final class StoredGeneratedReportHolder implements org.omg.CORBA.portable.Streamable
{
  public StoredGeneratedReport value = null;

  public StoredGeneratedReportHolder ()
  {
  }

  public StoredGeneratedReportHolder (StoredGeneratedReport initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = StoredGeneratedReportHelper.read (i);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return StoredGeneratedReportHelper.type ();
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    StoredGeneratedReportHelper.write (o, value);
  }
}
