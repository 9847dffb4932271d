/*
 * Streamable holder for one RssQsAdapterUnusedHome reference, used as an out or inout parameter
 * and serialised through RssQsAdapterUnusedHomeHelper.
 */
package com.renlalio.metrica.reporting.reportservice.reportserver.queryserviceadapter;

public final class RssQsAdapterUnusedHomeHolder
  implements org.omg.CORBA.portable.Streamable
{
  public com.renlalio.metrica.reporting.reportservice.reportserver.queryserviceadapter.RssQsAdapterUnusedHome value;
  public RssQsAdapterUnusedHomeHolder() { }
  public RssQsAdapterUnusedHomeHolder(com.renlalio.metrica.reporting.reportservice.reportserver.queryserviceadapter.RssQsAdapterUnusedHome value) {
    this.value = value;
  }

  public void _read( org.omg.CORBA.portable.InputStream in)
  {
    // Overwrites value with the home read from the stream; no repository-id check is made.
    value = RssQsAdapterUnusedHomeHelper.read( in );
  }

  public org.omg.CORBA.TypeCode _type()
  {
    return RssQsAdapterUnusedHomeHelper.type();
  }

  public void _write( org.omg.CORBA.portable.OutputStream out)
  {
    // A null value is written as whatever the helper writes for null.
    RssQsAdapterUnusedHomeHelper.write( out, value );
  }
}
