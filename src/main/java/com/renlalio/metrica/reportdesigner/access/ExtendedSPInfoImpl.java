package com.renlalio.metrica.reportdesigner.access;

import com.renlalio.metrica.dbserv.spregistry.SPInfo;
import com.renlalio.metrica.dbserv.spregistry.SPInfoLW;
import com.renlalio.metrica.dbserv.spregistry.SPParameter;
import com.renlalio.metrica.dbserv.spregistry.SPProfile;
import com.renlalio.metrica.reportdesigner.access.util.Log;
import com.renlalio.metrica.reportdesigner.access.util.OrderedMap;

import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.UnsupportedFlavorException;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;

/**
 * Wraps an SPInfo so a stored procedure can be dragged and dropped and shown in the property
 * table. The property table lives in its own map, separate from the SPInfo property map.
 */
public class ExtendedSPInfoImpl extends SPInfo implements Serializable, ExtendedSPInfo {
	
	private OrderedMap properties;
	private boolean loaded = false;
	/**
	 * Transient because DataFlavor is not kept through serialization. readObject rebuilds it from
	 * MIMETYPE.
	 */
	private transient DataFlavor dataFlavor;
	
	/** 
	 * Recreates the transient DataFlavor after <code>deserialization</code>.
	 * @see Serializable
	 * @see DataFlavor 
	 */
	private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException
	{
		// Restores the non-transient fields first, so that properties and loaded are back before
		// the flavor is rebuilt.
		in.defaultReadObject();
		dataFlavor = new DataFlavor(MIMETYPE);
	}
	
	// Constructors
	/**
	 * ExtendedSPInfoImpl constructor.  Copies the given stored procedure info and fills the
	 * property table with its properties and profile.
	 * 
	 * @param spInfo the stored procedure info
	 */
	public ExtendedSPInfoImpl(SPInfo spInfo) {
		// Copies every field of the source, including its property map and profile. populate then
		// copies them again before building the table.
		super(spInfo.getSpId(),
			spInfo.getName(),
			spInfo.getVersion(),
			spInfo.getCategory(),
			spInfo.getProfile(),
			spInfo.getDbReference(),
			spInfo.getDataSource(),
			spInfo.getType(),
			spInfo.getProperties());
        try
		{
			// If the DataFlavor cannot be built, the error is only logged and dataFlavor stays
			// null. No requested flavor will then compare equal to it.
			dataFlavor = new DataFlavor(MIMETYPE);
		}
		catch (ClassNotFoundException exc)
		{
			Log.log(Log.ERROR, exc, "reportdesigner_exception");
		}

		properties = new OrderedMap();

		// Numeric fields are stored boxed. getProperty turns them into strings on read, so "SP ID"
		// for id 42 reads back as "42".
		properties.put("SP ID", new Integer(this.getSpId()));
		properties.put("Name", this.getName());
		properties.put("Version", new Integer(this.getVersion()));
		properties.put("Category", this.getCategory());
		properties.put("DB Reference", this.getDbReference());
		properties.put("Datasource", this.getDataSource());
		properties.put("Type", new Short(this.getType()));
		
		// Only this constructor fills the profile and parameter entries and can mark the object
		// loaded.
		populate(spInfo);
	}

	/**
	 * Custom constructor for a Stored Procedure.  Should be called when we need a LW stored procedure (ie do not actually
	 * read in the property table info.
	 * @param spInfoLW the stored procedure light weight info
	 */
	public ExtendedSPInfoImpl(SPInfoLW spInfoLW) {
        // The lightweight id is cast to int for the superclass constructor. Profile and property
        // map are passed as null, so isLoaded stays false until populate is called.
        super((int)spInfoLW.getSpId(), spInfoLW.getName(), spInfoLW.getVersion(),
       	 spInfoLW.getCategory(), null, spInfoLW.getDbReference(), spInfoLW.getDataSource(), spInfoLW.getType(), null);
       	 
       	try
		{
			dataFlavor = new DataFlavor(MIMETYPE);
		}
		catch (ClassNotFoundException exc)
		{
			Log.log(Log.ERROR, exc, "reportdesigner_exception");
		}
		
		//default properties
		properties = new OrderedMap();
        // These are the same seven base keys the full constructor writes. Keep the two lists in
        // step.
        properties.put("SP ID", new Integer(this.getSpId()));
        properties.put("Name", this.getName());
        properties.put("Version", new Integer(this.getVersion()));
        properties.put("Category", this.getCategory());
        properties.put("DB Reference", this.getDbReference());
        properties.put("Datasource", this.getDataSource());
        properties.put("Type", new Short(this.getType()));

        //do nothing else
	}

	// Methods
	/**
	 * Extension Function
	 * To set the properties for this store procedure.
	 * @param spInfo the source stored procedure info
	 */
    public void populate(SPInfo spInfo) {
	    // Properties and profile are replaced from the argument before the table is built. Entries
	    // already in the table under the same keys are overwritten.
	    super.setProperties(spInfo.getProperties());
        super.setProfile(spInfo.getProfile());

        //set the property table
		HashMap propHashMap = this.getProperties();

		// A null property map adds no "Property[n]" entries, but the profile section below still
		// runs.
		if(propHashMap != null) {
			Iterator propIter = propHashMap.keySet().iterator();
			int propIndex = 0;                    

		       // The index follows the HashMap's iteration order, so it is not tied to any
		       // ordering of the keys. For example, key "owner" seen first becomes "Property[0]:
		       // owner".
		       while(propIter.hasNext()) {
                   String key = (String)propIter.next();
		           
                   String propertyName = "Property[" + propIndex++ + "]: ";
                   this.properties.put(propertyName + key, propHashMap.get(key));
	           }
		}

		//get the Stored Procedure Profile
		SPProfile profile = this.getProfile();
		
		// With no profile, loaded is left unchanged, so a lightweight object populated from an
		// SPInfo without a profile still reports not loaded.
		if(profile == null)
		  return;
		  
		this.properties.put("Return With Resume", new Boolean(profile.getReturnWithResume()));
		this.properties.put("Nonver Name", profile.getNonverName());
		this.properties.put("Drop Nonver SP", profile.getDropNonverSP());
		this.properties.put("Start SP", profile.getStartSP());
		this.properties.put("Func OR Proc", profile.getFuncORproc());
		this.properties.put("Number of Input Parameters", new Integer(profile.getNumInputParams()));
		this.properties.put("Input Parameter Statement", profile.getInputParamStatement());

		// The collection is copied into a list to get a stable position y. That position becomes
		// the "[y]" in each key.
		ArrayList inputParams = new ArrayList(profile.getInputParameters());
		         
		for(int y=0 ;  y < inputParams.size() ; y++ ) {
			SPParameter spParam = (SPParameter)inputParams.get(y);
			            
			                    
			// Example key: the second input parameter's column name is stored under "Input
			// Parameter[1]: Column Name".
			String paramName = "Input Parameter[" + y + "]: ";

			this.properties.put(paramName + "SPR Parameter Name", spParam.getSprParameterName());
			this.properties.put(paramName + "Procedure Cat", spParam.getProcedureCat());
			this.properties.put(paramName + "Procedure Schema", spParam.getProcedureSchema());
			this.properties.put(paramName + "Procedure Name", spParam.getProcedureName());
			this.properties.put(paramName + "Column Name", spParam.getColumnName());
			// Parameter numbers are stored as strings, unlike the boxed top-level values.
			// getProperty yields the same text for both.
			this.properties.put(paramName + "Column Type", new Short(spParam.getColumnType()).toString());
			this.properties.put(paramName + "Data Type", new Short(spParam.getDataType()).toString());
			this.properties.put(paramName + "Type Name", spParam.getTypeName());
			this.properties.put(paramName + "Precision", new Integer(spParam.getPrecision()).toString());
			this.properties.put(paramName + "Length", new Integer(spParam.getLength()).toString());
			this.properties.put(paramName + "Scale", new Short(spParam.getScale()).toString());
			this.properties.put(paramName + "Radix", new Short(spParam.getRadix()).toString());
			this.properties.put(paramName + "Nullable", new Short(spParam.getNullable()).toString());
			this.properties.put(paramName + "Remarks", spParam.getRemarks());
		}

		this.properties.put("Number of Return Parameters", new Integer(profile.getNumReturnParams()));
		this.properties.put("Return Parameter Statement", profile.getReturnStatement());
		ArrayList returnParams = new ArrayList(profile.getReturnTypes());
		     
		// Return parameters use the same fourteen sub-keys as input parameters, under the "Return
		// Parameter[y]: " prefix.
		for(int y=0 ;  y < returnParams.size() ; y++ ) {
		    SPParameter spParam = (SPParameter)returnParams.get(y);
		    String paramName = "Return Parameter[" + y + "]: ";

		    this.properties.put(paramName + "SPR Parameter Name", spParam.getSprParameterName());
		    this.properties.put(paramName + "Procedure Cat", spParam.getProcedureCat());
		    this.properties.put(paramName + "Procedure Schema", spParam.getProcedureSchema());
		    this.properties.put(paramName + "Procedure Name", spParam.getProcedureName());
		    this.properties.put(paramName + "Column Name", spParam.getColumnName());
		    this.properties.put(paramName + "Column Type", new Short(spParam.getColumnType()).toString());
		    this.properties.put(paramName + "Data Type", new Short(spParam.getDataType()).toString());
		    this.properties.put(paramName + "Type Name", spParam.getTypeName());
		    this.properties.put(paramName + "Precision", new Integer(spParam.getPrecision()).toString());
		    this.properties.put(paramName + "Length", new Integer(spParam.getLength()).toString());
		    this.properties.put(paramName + "Scale", new Short(spParam.getScale()).toString());
		    this.properties.put(paramName + "Radix", new Short(spParam.getRadix()).toString());
		    this.properties.put(paramName + "Nullable", new Short(spParam.getNullable()).toString());
		    this.properties.put(paramName + "Remarks", spParam.getRemarks());
		}
		
		// Set only after the whole profile has been copied into the table.
		this.loaded = true;
	}
	
	/**
	 * Extension Function
	 * Returns the extended profile for this Stored Procedure (if it exists)
	 * @return ExtendedSPProfile
	 */
	public ExtendedSPProfile getExtendedProfile() {
	    // A new wrapper is made on every call. It holds a null profile if none has been set, and
	    // its getters then fail when called.
	    return new ExtendedSPProfileImpl(super.getProfile());
	}
	
	/**
	 * @return whether this stored procedure info has been populated.
	 */
	public boolean isLoaded()
	{
		return loaded;
	}
	
	/**
	 * @return the stored procedure id.
	 */
	public int getSpId() {
		return super.getSpId();
	}
	
	/**
	 * Return the value of the specified property.
	 * Fulfills the DataProperties interface.
	 * @param name The name of the property we want.
	 * @return the value of the property as a string.
	 */
	public String getProperty(String name) 
	{
		// A missing name yields an empty string rather than null, unlike the folder, layer and
		// report property implementations.
		Object value = properties.get(name);
		if (value == null)
		{
			return "";
		}
		return (value.toString());
	}
    
    /**
     * get a list of valid properties for this class.
     * @return a collection of property names.
     */
	public Collection getPropertyList()
	{
		// Returns the live key set of the table, not a copy.
		return this.properties.keySet();
	}
    
    /**
     * Get the String representation of this object.
     * @return the String representation of this object (the stored procedure's name).
     */
    public String toString()
    {
        return this.getName();
    }

	/** Returns a boolean indicating whether or not the specified data flavor is
	 *  supported for this object
	 * @param flavorRequest  The requested flavor for the data
	 * @see DataFlavor
	 */
	public boolean isDataFlavorSupported(DataFlavor flavorRequest) 
    {
		// flavorRequest must not be null. Only the single MIMETYPE flavor matches.
		return flavorRequest.equals(this.dataFlavor);
	}

	/** Returns an object which represents the data to be transferred
	 * @param flavor   The requested flavor of the data
	 * @see DataFlavor
	 * @see java.awt.datatransfer.Transferable
	 * @exception UnsupportedFlavorException the requested DataFlavor is not supported
	 */
	public Object getTransferData(DataFlavor flavor) 
        throws UnsupportedFlavorException, IOException 
    {
		if (!isDataFlavorSupported(flavor)) {
			throw new UnsupportedFlavorException(flavor);
		}
		// Hands over this same object, not a copy, matching the local object reference MIME type.
		return this;
	}

	/** Returns an array of DataFlavor objects indicating the flavors the data can be provided in
	 * @see DataFlavor
	 * @see java.awt.datatransfer.Transferable
	 */
	public DataFlavor[] getTransferDataFlavors() {
		// Holds null if the flavor could not be created in the constructor.
		return new DataFlavor[] {this.dataFlavor};
	}
}
