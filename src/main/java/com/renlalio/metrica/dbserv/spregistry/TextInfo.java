/*
 * Extends SPRegInfo with four strings: a database reference, the given text, and create and drop
 * statements. The full constructor passes INVALID_ID in the slot where TriggerInfo passes a
 * message id, so every TextInfo built that way starts with -999 there. The no-argument constructor
 * leaves the four fields null, and each setter replaces its field without checks.
 */
package com.renlalio.metrica.dbserv.spregistry;

import java.util.HashMap;

public class TextInfo extends SPRegInfo 
    {

    public static final String SOURCE_VERSION_INFO = 
    "@(#) spr/source/javasrc/src/com/renlalio/metrica/dbserv/spregistry/TextInfo.java " +
    "spr_a1.2.0.latest:cset.003475:5:5 11/27/01 @(#)";

    /**
     * Equal to SPProfile.UNSET_VALUE; its only use is as the first superclass argument in the full
     * constructor.
     */
    public static final int INVALID_ID = -999;

    private String dbReference;
    private String textGiven = null;
    private String createStatement = null;
    private String dropStatement = null;

    public TextInfo() { }
    
    public TextInfo(String regKey, int affIDField, String owner, String aDbReference, 
        String description, short flg, HashMap metas, String aText, String aCreateStatement, String aDropStatement)
	{
	super(TextInfo.INVALID_ID, regKey, affIDField, 
			owner, description, flg, metas);
	dbReference = aDbReference;
        textGiven = aText;
        createStatement = aCreateStatement;
        dropStatement = aDropStatement;
	}


    public String getDbReference()
        {
        return dbReference;
        }


    public void setDbReference(String dbReference)
        {
        this.dbReference = dbReference;
        }

    public String getTextGiven()
        {
        return textGiven;
	}

    public void setTextGiven(String aTextGiven)
        {
        this.textGiven = aTextGiven;
	}

    public String getCreateStatement()
        {
        return createStatement;
	}

    public void setCreateStatement(String aCreateStatement)
        {
        this.createStatement = aCreateStatement;
	}

    public String getDropStatement()
        {
        return dropStatement;
	}

    public void setDropStatement(String aDropStatement)
        {
        this.dropStatement = aDropStatement;
	}

    }
