package com.renlalio.metrica.reportdesigner.access;

import java.io.Serializable;
import java.util.Collection;
import java.util.Vector;

/**
 * A java.io Serializable Object that is associated with Folder Nodes.
 */
public class FolderData extends TransferableData implements Serializable,DataProperties
{
    /**
     * Fixed at construction; there is no setter.
     */
    private boolean readOnly;
    
    /**
     * The String mime type of the folder.
     */
    public static final String FOLDERMIMETYPE = "application/x-java-jvm-local-objectref-layerdata-folder";  
    
    /**
     * Creates a folder with a given name and mime type.
     * @param name the name of this folder.
     * @param mimetype the mime type of this folder.
     * @param readOnly Whether this folder is read only.
     */
    public FolderData(String name, String mimetype, boolean readOnly)
    {
        // The name and mime type are handed to TransferableData. getProperty reads the name back
        // through getFullyQualifiedName.
        super(name, mimetype);
        this.readOnly = readOnly;
    }

	/* (non-Javadoc)
	 * @see com.renlalio.metrica.reportdesigner.access.DataProperties#getProperty(java.lang.String)
	 */
	public String getProperty(String name) {
		// The match ignores case. name must not be null.
		if(name.equalsIgnoreCase("name")){
			return getFullyQualifiedName();
		}
		// Only "name" yields a value. Every other name, including the other entries of
		// getPropertyList, returns null.
		return null;
	}
	/* (non-Javadoc)
	 * @see com.renlalio.metrica.reportdesigner.access.DataProperties#getPropertyList()
	 */
	public Collection getPropertyList() {
		// A new Vector is built on each call, so callers may change it freely.
		Collection col = new Vector();
		col.add("name");
		col.add("Author");
		col.add("Date");
		col.add("Version");
		return col;
	}
	
	public boolean isReadOnly(){
		return this.readOnly;
	}
    
}
