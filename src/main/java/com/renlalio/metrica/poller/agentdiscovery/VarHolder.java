/*
 * Holds the walk state for one requested OID: a base OID with any trailing zero dropped, the
 * current OID that each response advances, the result slot position, and a flag saying whether the
 * walk should continue.
 */
package com.renlalio.metrica.poller.agentdiscovery;

import com.adventnet.snmp.snmp2.SnmpOID;

public class VarHolder {

    SnmpOID baseOID;
    String baseOIDString;
    SnmpOID currentOID;
    int pos;
    int baseLevels;

    public VarHolder(SnmpOID oid, int pos) {
        currentOID = oid;
        this.pos = pos;

        // an OID ending in .0 has its base one level up
        int[] test = currentOID.toIntArray();
        // For example, 1.3.6.1.2.1.1.5.0 has nine subscripts, so its base becomes 1.3.6.1.2.1.1.5
        // with eight levels.
        if (test[test.length - 1] == 0) {
            baseOIDString = currentOID.toString().substring(0, currentOID.toString().length() - 2);
            baseOID = new SnmpOID(baseOIDString);
            baseLevels = test.length - 1;
        } else {
            baseOIDString = currentOID.toString();
            baseOID = currentOID;
            baseLevels = test.length;
        }
    }

    public final void setCurrentOID(SnmpOID oid) {
        currentOID = oid;
    }

    public final SnmpOID getCurrentOID() {
        return currentOID;
    }

    public final String getBaseOIDString() {
        return baseOIDString;
    }

    public final SnmpOID getBaseOID() {
        return baseOID;
    }

    /**
     * Leading subscripts compared against a returned OID; any subscripts past this count are taken
     * as the row index.
     */
    public final int getBaseOIDLevels() {
        return baseLevels;
    }

    public final int getArrayPos() {
        return pos;
    }

    public final boolean hasMoreData() {
        return moreDataFlag;
    }

    public final void setMoreData(boolean data) {
        moreDataFlag = data;
    }

    public static final String version() {
        return "%A%";
    }

    /**
     * Starts true so a new holder stays in the walk until its flag is cleared.
     */
    boolean moreDataFlag = true;
}
