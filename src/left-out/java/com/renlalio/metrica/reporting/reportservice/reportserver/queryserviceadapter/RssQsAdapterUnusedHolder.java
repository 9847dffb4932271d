/*
 * Streamable out/inout holder for one RssQsAdapterUnused reference, passing read, write and type
 * lookup on to RssQsAdapterUnusedHelper.
 */
package com.renlalio.metrica.reporting.reportservice.reportserver.queryserviceadapter;

public final class RssQsAdapterUnusedHolder
  implements org.omg.CORBA.portable.Streamable
{
  public com.renlalio.metrica.reporting.reportservice.reportserver.queryserviceadapter.RssQsAdapterUnused value;
  public RssQsAdapterUnusedHolder() { }
  public RssQsAdapterUnusedHolder(com.renlalio.metrica.reporting.reportservice.reportserver.queryserviceadapter.RssQsAdapterUnused value) {
    this.value = value;
  }

  public void _read( org.omg.CORBA.portable.InputStream in)
  {
    // Replaces value with the reference read from the stream, narrowed without an id check.
    value = RssQsAdapterUnusedHelper.read( in );
  }

  public org.omg.CORBA.TypeCode _type()
  {
    return RssQsAdapterUnusedHelper.type();
  }

  public void _write( org.omg.CORBA.portable.OutputStream out)
  {
    // A null value is passed on to the helper's write unchanged.
    RssQsAdapterUnusedHelper.write( out, value );
  }
}
