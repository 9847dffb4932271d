/*
 * Streamable out/inout holder for a home reference; _read, _write and _type delegate to
 * SpregistryCfgStoredProcedureLWHomeHelper, and the no-argument constructor leaves value null
 * until it is set or read.
 */
package com.renlalio.metrica.dbserv.spregistry.ejb.sprentitybean;

public final class SpregistryCfgStoredProcedureLWHomeHolder
  implements org.omg.CORBA.portable.Streamable {

  public SpregistryCfgStoredProcedureLWHome value;

  public SpregistryCfgStoredProcedureLWHomeHolder() { }

  public SpregistryCfgStoredProcedureLWHomeHolder(SpregistryCfgStoredProcedureLWHome initial) {
    value = initial;
  }

  public void _read(org.omg.CORBA.portable.InputStream in) {
    value = SpregistryCfgStoredProcedureLWHomeHelper.read(in);
  }

  public org.omg.CORBA.TypeCode _type() {
    return SpregistryCfgStoredProcedureLWHomeHelper.type();
  }

  public void _write(org.omg.CORBA.portable.OutputStream out) {
    SpregistryCfgStoredProcedureLWHomeHelper.write(out, value);
  }
}
