// Stand-in for AdventNet com.adventnet.snmp.snmp2.SnmpVarBind.
package com.adventnet.snmp.snmp2;

import java.io.Serializable;

public class SnmpVarBind implements Serializable {
    private SnmpOID oid;
    private SnmpVar var;

    public SnmpVarBind(SnmpOID oid, SnmpVar var) {
        this.oid = oid;
        this.var = var;
    }

    public SnmpOID getObjectID() {
        return oid;
    }

    public SnmpVar getVariable() {
        return var;
    }

    public void setVariable(SnmpVar var) {
        this.var = var;
    }

    /** 0 for a value; 1, 2, 3 for noSuchObject, noSuchInstance, endOfMibView. */
    public int getErrindex() {
        return var == null || var.getError() == 0 ? 0 : (var.getError() & 0xff) - 0x80 + 1;
    }

    public String toString() {
        return oid + ": " + var;
    }
}
