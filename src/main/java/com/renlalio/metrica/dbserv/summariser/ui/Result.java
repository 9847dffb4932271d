/*
 * Holds one Long and has no setter: the no-argument constructor gives zero, and the other stores
 * whatever it is given, null included.
 */
package com.renlalio.metrica.dbserv.summariser.ui;

public class Result
{
    public static final String SOURCE_VERSION_INFO = "@(#) DBservices/proj/java/DBServices/src/com/renlalio/metrica/dbserv/summariser/ui/Result.java DBservices_r4.79.0.3:cset.013313:2:2 04/30/02 @(#)";
    private Long value;

    public Result()
    {
        value = new Long(0);
    }

    public Result(Long value)
    {
        this.value = value;
    }

    public Long getValue()
    {
        return value;
    }
}
