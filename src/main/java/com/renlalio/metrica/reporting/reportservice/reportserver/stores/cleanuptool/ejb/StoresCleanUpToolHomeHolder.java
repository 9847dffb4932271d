/*
 * Streamable wrapper holding one StoresCleanUpToolHome reference for out and inout CORBA
 * parameters. Reading replaces value through StoresCleanUpToolHomeHelper, writing sends it the
 * same way, and _type reuses the helper's cached TypeCode.
 */
package com.renlalio.metrica.reporting.reportservice.reportserver.stores.cleanuptool.ejb;

import org.omg.CORBA.TypeCode;

public final class StoresCleanUpToolHomeHolder implements org.omg.CORBA.portable.Streamable  {
  public com.renlalio.metrica.reporting.reportservice.reportserver.stores.cleanuptool.ejb.StoresCleanUpToolHome value;

  public StoresCleanUpToolHomeHolder() {
    super();
  }

  public StoresCleanUpToolHomeHolder(StoresCleanUpToolHome initial) {
    super();
    value = initial;
  }

  public void _read(org.omg.CORBA.portable.InputStream is) {
    value = StoresCleanUpToolHomeHelper.read(is);
  }

  public TypeCode _type() {
    return StoresCleanUpToolHomeHelper.type();
  }

  public void _write(org.omg.CORBA.portable.OutputStream os) {
    StoresCleanUpToolHomeHelper.write(os, value);
  }
}
