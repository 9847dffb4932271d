/*
 * Holds one constraint on an SNMP variable: a name, its OID, an operator string and a value,
 * stored unchanged by the constructor and read back through public fields or getters. Being
 * Serializable, instances can be written with Java serialization.
 */
package com.renlalio.metrica.poller.utils;

import com.adventnet.snmp.snmp2.SnmpOID;

import java.io.Serializable;

public class VariableConstraint implements Serializable
{
        public String          varName;
        public SnmpOID            OID;
        public String               op;
        public String            value;

        public VariableConstraint( String varName, SnmpOID  OID, String op, String value )
        {
                this.varName = varName;
                this.OID     = OID;
                this.op      = op;
                this.value   = value;
        }

        public String toString()
        {
                // Fields are joined with tabs; a null OID makes this throw NullPointerException,
                // while other null fields print as "null".
                return varName + "\t" + OID.toString() + "\t" + op + "\t" + value;
        }

        public String getVarName()
        {
                return varName;
        }

        public String getOperator()
        {
                return op;
        }

        public String getValue()
        {
                return value;
        }

        public SnmpOID getOID()
        {
                return OID;
        }

        public static final String version()
        {
    return "%A%";
        }
}
