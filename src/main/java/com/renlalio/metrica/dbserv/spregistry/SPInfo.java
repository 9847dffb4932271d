/*
 * Extends the registry record built by SPRegInfo with a stored-procedure profile and a database
 * reference. The constructor hands the shared identity, category, data source, type and property
 * map to the parent constructor. Both added fields stay mutable through setters and may be null,
 * and the no-argument constructor leaves them null. getProfileSummary turns the profile into a
 * multi-line, tab-indented text report.
 */
package com.renlalio.metrica.dbserv.spregistry;

import java.io.Serializable;
import java.util.HashMap;

public class SPInfo extends SPRegInfo implements Serializable
{
    public static final String SOURCE_VERSION_INFO = "@(#) spr/source/javasrc/src/com/renlalio/metrica/dbserv/spregistry/SPInfo.java spr_a1.2.0.latest:cset.004625:9:9 12/10/01 @(#)";
    

	private SPProfile profile;
	private String dbReference;
	
	public SPInfo()
	{
		
	}
		    
	public SPInfo(int spId,
				  String name,
				  int version,				  
				  String category,
				  SPProfile profile,
				  String dbReference,
				  String dataSource,
				  short type,
				  HashMap props )
	{
		
		super(spId,name,version,category,dataSource,type,props);
                
		// profile and dbReference are stored exactly as passed, with no null check.
		this.profile = profile;
		this.dbReference = dbReference;
		
	}

	public String getDbReference()
	{
		return dbReference;
	}
	
	public void setDbReference(String dbReference)
	{
		this.dbReference = dbReference;
	}
	
	public SPProfile getProfile()
	{
		return profile;
	}

	public void setProfile(SPProfile profile)
	{
		this.profile = profile;
	}

	public String getProfileSummary() 
	{
		// Every line reads from the profile itself, so the first line shows the profile's own
		// dbReference, which need not match this object's dbReference field. A null profile
		// returns the fixed marker text instead of throwing.
		if ( null != profile )
		{
			StringBuffer buf = new StringBuffer();
			buf.append ("SPProfile SUMMARY ");

			buf.append( "\n\tdbReference          : " + profile.getDbReference());
			buf.append( "\n\tname                 : " + profile.getName());
			buf.append( "\n\tinputParamStatement  : " + profile.getInputParamStatement());
			buf.append( "\n\tnumInputParams       : " + profile.getNumInputParams());
			buf.append( "\n\tinputSummary  <inputParams>, <inputParameters linked list of SPInputParameters> : " + profile.inputSummary());
			buf.append( "\n\treturnParamStatement : " + profile.getReturnStatement());
			buf.append( "\n\tnumReturnParams      : " + profile.getNumReturnParams());
			buf.append( "\n\treturnSummary <returnParams>, <returnTypes linked list of SPReturnParameters> : " + profile.returnSummary());
			buf.append( "\n\treturnWithResume     : " + profile.getReturnWithResume());
			buf.append( "\n\tnonverName           : " + profile.getNonverName());
			buf.append( "\n\tdropNonverSP         : " + profile.getDropNonverSP());
			buf.append( "\n\tstartSP              : " + profile.getStartSP());
			buf.append( "\n\tfuncORproc           : " + profile.getFuncORproc());
			
			return buf.toString();
		}
		else
			return "SPProfile <NULL>";
	}
	

}
