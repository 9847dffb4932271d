/*
 * Extends SPRegInfo with a database reference only. The full constructor hands the message id and
 * all shared values to SPRegInfo and keeps dbReference here. The no-argument constructor leaves
 * dbReference null until setDbReference is called.
 */
package com.renlalio.metrica.dbserv.spregistry;

import java.io.Serializable;
import java.util.HashMap;

public class TriggerInfo extends SPRegInfo implements Serializable
    {

    public static final String SOURCE_VERSION_INFO = 
    "@(#) spr/source/javasrc/src/com/renlalio/metrica/dbserv/spregistry/TriggerInfo.java " +
    "spr_a1.2.0.latest:cset.002895:4:4 11/08/01 @(#)";

    private String dbReference;

    public TriggerInfo() { }
    
    public TriggerInfo(int aMessageId, String regKey, int affIDField, String owner, String aDbReference, 
        String description, short flg, HashMap metas)
	{
	super(aMessageId, regKey, affIDField, owner, description, flg, metas);
	dbReference = aDbReference;
	}


    public String getDbReference()
        {
        return dbReference;
        }


    public void setDbReference(String dbReference)
        {
        this.dbReference = dbReference;
        }


    }
