/*
 * Wraps a RepRtUserFavouriteHome reference so it can be passed as a CORBA out or inout parameter.
 * _read, _write and _type all delegate to RepRtUserFavouriteHomeHelper, and value is the field
 * those calls fill or send.
 */
package com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class RepRtUserFavouriteHomeHolder implements Streamable
{
  public RepRtUserFavouriteHome value;
  public RepRtUserFavouriteHomeHolder() {}
  public RepRtUserFavouriteHomeHolder(RepRtUserFavouriteHome value) { this.value = value; }
  public void _read( InputStream is) { value = RepRtUserFavouriteHomeHelper.read(is); }
  public TypeCode _type() {return RepRtUserFavouriteHomeHelper.type();}
  public void _write(OutputStream os) { RepRtUserFavouriteHomeHelper.write(os,value); }
}
