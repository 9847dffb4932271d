/*
 * Represents one procedureColumnReturn row of procedure metadata and adds no instance fields or
 * behaviour to SPParameter; both constructors pass their arguments straight up. SPProfile builds
 * one per return row from the result set, keeps them in read order, and later names each by
 * position.
 */
package com.renlalio.metrica.dbserv.spregistry;

import java.io.Serializable;
import java.sql.ResultSet;

public class SPReturnParameter extends SPParameter implements Serializable
    {
    public static final String SOURCE_VERSION_INFO = 
    "@(#) spr/source/javasrc/src/com/renlalio/metrica/dbserv/spregistry/SPReturnParameter.java " +
    "spr_a1.2.0.latest:cset.003034:9:9 11/14/01 @(#)";
    private static final long serialVersionUID = 8246793132373032112L;
    public SPReturnParameter(
	    String   sprparName,
	    String   sproc_cat, 
	    String   sproc_schem,
	    String   sproc_name, 
	    short    columnType,
	    short    dbDataType,
	    String   typeName,
	    int      precision, 
	    int      length,
	    short    scale,
	    short    radix,
	    short    nullable,
	    String   remarks)
        {
	super(sprparName,sproc_cat,sproc_schem,sproc_name,columnType,dbDataType,
	typeName,precision,length,scale,radix,nullable,remarks);
        }
    public SPReturnParameter(ResultSet rs)
	{
	super(rs);
	}
    }
