/*
 * Marks a procedure parameter as an input parameter without adding fields or behaviour. Both
 * constructors pass their arguments straight to SPParameter, either as explicit metadata values or
 * as the current row of a procedure-column ResultSet, so all reading, defaulting and logging
 * happens there.
 */
package com.renlalio.metrica.dbserv.spregistry;

import java.io.Serializable;
import java.sql.ResultSet;

public class SPInputParameter extends SPParameter implements Serializable
{	
    public static final String SOURCE_VERSION_INFO = "@(#) spr/source/javasrc/src/com/renlalio/metrica/dbserv/spregistry/SPInputParameter.java spr_a1.2.0.latest:cset.003034:9:9 11/14/01 @(#)";
    
	/**
	 * A fixed serialVersionUID keeps serialized instances readable after recompiles that leave the
	 * fields unchanged.
	 */
	private static final long serialVersionUID = -2641455426935775832L;
	
	public SPInputParameter ( String procedureCat ,
						      String procedureSchema ,
						      String procedureName ,
						      String columnName ,
						      short columnType ,
						      short dataType ,
						      String typeName ,
						      int precision ,
						      int length ,
						      short scale ,
						      short radix ,
						      short nullable ,
						      String remarks )
	{
		
		super ( 
			 procedureCat,
			 procedureSchema,
			 procedureName,
			 columnName,
			 columnType,
			 dataType,
			 typeName,
			 precision,
			 length,
			 scale,
			 radix,
			 nullable,
			 remarks );
	}

	public SPInputParameter ( ResultSet rslt )
	{
		
		super ( rslt );
		
	}

}
