/*
 * Mutable box for a StoresCleanUpTool reference, used as an out or inout CORBA parameter. _read
 * and _write delegate to StoresCleanUpToolHelper, so each read replaces value, which may be null.
 * _type returns the helper's shared TypeCode.
 */
package com.renlalio.metrica.reporting.reportservice.reportserver.stores.cleanuptool.ejb;

import org.omg.CORBA.TypeCode;

public final class StoresCleanUpToolHolder implements org.omg.CORBA.portable.Streamable  {
  public com.renlalio.metrica.reporting.reportservice.reportserver.stores.cleanuptool.ejb.StoresCleanUpTool value;

  public StoresCleanUpToolHolder() {
    super();
  }

  public StoresCleanUpToolHolder(StoresCleanUpTool initial) {
    super();
    value = initial;
  }

  public void _read(org.omg.CORBA.portable.InputStream is) {
    value = StoresCleanUpToolHelper.read(is);
  }

  public TypeCode _type() {
    return StoresCleanUpToolHelper.type();
  }

  public void _write(org.omg.CORBA.portable.OutputStream os) {
    StoresCleanUpToolHelper.write(os, value);
  }
}
