package com.renlalio.metrica.reportdesigner.access;

import java.io.Serializable;
import java.util.Collection;
import java.util.Vector;

/**
 * This is a simple java bean that contains details about
 * the report.  This object will be used as node data for
 * report tree nodes and will provide properties to the
 * UI's property table.
 */

public class ReportDefinitionDetails extends TransferableData implements Serializable,DataProperties
{
    /**
     * Report node data for the tree. The name is also passed to TransferableData, but setName
     * changes only this field.
     */
    private String id  = null;
    private String name= null;
    private boolean readOnly = false;
    private String representation = null;
    private String type= null;
    private String version = null;
    /** Full path to the name of the layer that contains the report */
    private String fullyQualifiedLayerName = null;

    /**
     * This is the MIMETYPE used for identifying a report data object.
     */
    public static final String REPORTMIMETYPE = "application/x-java-jvm-local-objectref-layerdata-report";
    
	/**
	 * Every field is null and readOnly is false, for filling in later through the setters.
	 */
	public ReportDefinitionDetails() {
		this(null, null, null, null, null, false);
	}
	
    public ReportDefinitionDetails(String id, 
    								String name, 
    								String version, 
    								String representation, 
    								String type,
    	 							boolean isreadonly)
    {
        // The mime type is always REPORTMIMETYPE, whatever the caller builds.
        super(name,REPORTMIMETYPE);
        this.id = id;
        this.name = name;
        this.version=version;
        this.representation = representation;
        this.type = type;
        this.readOnly = isreadonly;        
    }
    
    // Setters
    public void setId(String id) {
    	this.id = id;
    }

    public void setName(String name) {
    	this.name = name;
    }

    public void setReadOnly(boolean readOnly) {
    	this.readOnly = readOnly;
    }

	public void setRepresentation(String representation) {
		this.representation = representation;
	}

    public void setType(String type) {
    	this.type = type;
    }

    public void setVersion(String version) {
    	this.version = version;
    }
     
    // Getters

    public String getId() {
    	return this.id;
    }

    public String getName() {
    	return this.name;
    }

    /**
     * This implements the method from Simple Java Bean Properties
     * Property Table.
     */
    public String getProperty(String name) {
        // All matches ignore case, so the lower-case names from getPropertyList find these
        // branches. name must not be null.
        if (name.equalsIgnoreCase("Name"))
        {
            return this.name;
        }
        if(name.equalsIgnoreCase("Version")){
            return this.version;
        }
        if(name.equalsIgnoreCase("Representation")){
            return this.representation;
        }
        if(name.equalsIgnoreCase("Type")){
            return this.type;
        }
        // id and readOnly are not exposed through the property table. Unknown names return null.
        return null;
    }
    
    /* (non-Javadoc)
     * @see com.renlalio.metrica.reportdesigner.access.DataProperties#getPropertyList()
     */
    public Collection getPropertyList() {
        // A new Vector is built on each call, in the same order getProperty checks the names.
        Collection col = new Vector();
        col.add("name");
        col.add("version");
        col.add("representation");
        col.add("type");        
        return col;
    }
	
	public boolean isReadOnly() {
		return readOnly;
	}
	
	public String getRepresentation() {
		return representation;
	}
	
	public String getType() {
		return type;
	}
	public String getVersion() {
		return version;
	}
}
