/*
 * Wraps one SNMPServiceServer reference in a mutable value field, so the reference can be passed
 * as an out or inout argument. Reading, writing and reporting the type are all delegated to
 * SNMPServiceServerHelper.
 */
package com.renlalio.metrica.external.snmpservice.server;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.Streamable;

/**
 * Holder class for : SNMPServiceServer
 */
public final class SNMPServiceServerHolder implements Streamable {
  
  public com.renlalio.metrica.external.snmpservice.server.SNMPServiceServer value;

  public SNMPServiceServerHolder() {}

  public SNMPServiceServerHolder(com.renlalio.metrica.external.snmpservice.server.SNMPServiceServer initial) {
    value = initial;
  }

  public void _read(org.omg.CORBA.portable.InputStream in) {
    // Overwrites value with the unmarshalled reference; a nil reference from the stream leaves
    // value null.
    value = com.renlalio.metrica.external.snmpservice.server.SNMPServiceServerHelper.read(in);
  }

  public void _write(org.omg.CORBA.portable.OutputStream out) {
    com.renlalio.metrica.external.snmpservice.server.SNMPServiceServerHelper.write(out, value);
  }

  public TypeCode _type() {
    return com.renlalio.metrica.external.snmpservice.server.SNMPServiceServerHelper.type();
  }
}
