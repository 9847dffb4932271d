/*
 * Streamable holder for a SpregistryCfgStoredProcedureLW reference used as an out or inout
 * argument; reading, writing and the TypeCode all go through SpregistryCfgStoredProcedureLWHelper,
 * so _read leaves value as a narrowed stub or null.
 */
package com.renlalio.metrica.dbserv.spregistry.ejb.sprentitybean;

public final class SpregistryCfgStoredProcedureLWHolder
  implements org.omg.CORBA.portable.Streamable {

  public SpregistryCfgStoredProcedureLW value;

  public SpregistryCfgStoredProcedureLWHolder() { }

  public SpregistryCfgStoredProcedureLWHolder(SpregistryCfgStoredProcedureLW initial) {
    value = initial;
  }

  public void _read(org.omg.CORBA.portable.InputStream in) {
    value = SpregistryCfgStoredProcedureLWHelper.read(in);
  }

  public org.omg.CORBA.TypeCode _type() {
    return SpregistryCfgStoredProcedureLWHelper.type();
  }

  public void _write(org.omg.CORBA.portable.OutputStream out) {
    SpregistryCfgStoredProcedureLWHelper.write(out, value);
  }
}
