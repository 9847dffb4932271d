/*
 * Carries one relation as four strings, which RelationsEntryHelper marshals in the order
 * sourceTableName, ncTableName, accessKey, masterTableName.
 */
package com.renlalio.metrica.dbloader.lcm;

/**
 *  IDL Structure({@link
 *  com.renlalio.metrica.dbloader.lcm.RelationsEntry}) for a relation entry.
 *
 *
 */
public final class RelationsEntry
        implements org.omg.CORBA.portable.IDLEntity
{
    public RelationsEntry()
    {
    }

    /**
     * Fields start as empty strings, so an entry built with the no-argument constructor has no
     * null fields; the four-argument constructor stores its arguments as given, nulls included.
     */
    public String sourceTableName = "";
    public String ncTableName     = "";
    public String accessKey       = "";
    public String masterTableName = "";

    public RelationsEntry(String sourceTableName,
                          String ncTableName,
                          String accessKey,
                          String masterTableName)
    {
        this.sourceTableName = sourceTableName;
        this.ncTableName = ncTableName;
        this.accessKey = accessKey;
        this.masterTableName = masterTableName;
    }
} // class RelationsEntry
