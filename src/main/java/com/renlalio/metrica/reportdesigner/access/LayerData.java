package com.renlalio.metrica.reportdesigner.access;

import java.io.Serializable;
import java.util.Collection;
import java.util.Vector;

/**
 * Node data for a layer in the tree, carrying a read-only flag and an optional layer type.
 */
public class LayerData extends TransferableData implements Serializable,DataProperties
{
    /**
     * Can change after construction through setReadOnly, unlike FolderData.
     */
    private boolean readonly;
    /**
     * Null unless the four-argument constructor or setType supplies it. It is expected to be one
     * of REPORT, ROOT, TECH_PACK or TREE.
     */
    private String type;
    // layer types
    /** report */
    public static String REPORT = "report";
    /** root */
    public static String ROOT = "root";
    /** techpack */
    public static String TECH_PACK = "techpack" ;
    /** tree */
    public static String TREE = "tree" ;     
 
    /**
     * This Mime type is for a root layer.
     */        
    public static final String ROOTMIMETYPE = "application/x-java-jvm-local-objectref-layerdata-root";  
    
    /**
     * This mime type applies to layers that are not root.
     */
    public static final String LAYERMIMETYPE = "application/x-java-jvm-local-objectref-layerdata-layer";             
   
    /**
     * Creates a LayerData object with a specified name and mime type.
     * @param name The name of this LayerData object.
     * @param mimetype the mime type of this LayerData object.
     * @param readonly whether this data is read only.
     */
    public LayerData(String name, String mimetype, boolean readonly)
    {
        // The caller picks the mime type, usually ROOTMIMETYPE for a root layer or LAYERMIMETYPE
        // for any other.
        super(name,mimetype);
        this.readonly = readonly;
    }
    /**
     * Creates a LayerData object with a specified name and mime type.
     * @param name The name of this LayerData object.
     * @param mimetype the mime type of this LayerData object.
     * @param type the type of the layer.
     * @param readonly whether this data is read only.
     */
	public LayerData(String name, String mimetype, String type, boolean readonly) {
		// Delegates first, so the name, mime type and read-only flag are set before the type.
		this(name, mimetype, readonly);
		this.type = type;
	}
	
	public void setReadOnly(boolean readonly){
	    this.readonly = readonly;
	}
	
	public void setType(String type){
	    this.type = type;
	}
    
    /* (non-Javadoc)
     * @see com.renlalio.metrica.reportdesigner.access.DataProperties#getProperty(java.lang.String)
     */
    public String getProperty(String name) {
    	// Names match ignoring case, so "ReadOnly" and "readonly" both hit the second branch. name
    	// must not be null.
    	if(name.equalsIgnoreCase("name")){
    		return this.getName();
        }else if(name.equalsIgnoreCase("readOnly")){
        	// Returned as "true" or "false".
        	return new Boolean(this.isReadOnly()).toString();
        }else if(name.equalsIgnoreCase("type")){
            return this.getType();
        }
    	// Any name other than the three in getPropertyList returns null.
    	return null;
    }
    /* (non-Javadoc)
     * @see com.renlalio.metrica.reportdesigner.access.DataProperties#getPropertyList()
     */
    public Collection getPropertyList() {
        // The same three names getProperty answers, in lower-camel case.
        Collection col = new Vector();
        col.add("name");
        col.add("readOnly");
        col.add("type");        
        return col;
    }
    
    /**
     * @return whether this layer is read only.
     */
    public boolean isReadOnly(){
        return this.readonly;
    }
    /**
     * @return the type of this layer.
     */
    public String getType()
    {
        return this.type;
    }
}
