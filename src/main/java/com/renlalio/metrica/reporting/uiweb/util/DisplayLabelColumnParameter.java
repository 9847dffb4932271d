package com.renlalio.metrica.reporting.uiweb.util;

import com.renlalio.metrica.metalayer.reportmetaquery.parameter.ColumnParameter;

/**
 * Provides a ColumnParameter Object with a displayLabel.
 * 
 * Maintains information about a column to be displayed on the page.
 * A column can be a database column or some other entity such as 
 * an aggregate function.
 * <p>
 * Purpose: To maintain a object which can establish a label for the
 * text and have a displayLabel element to the attribute object.  
 */
public class DisplayLabelColumnParameter extends ColumnParameter 
{

    /** The user readable label that is shown to the user to represent 
      * the parameter namable attribute. */
    private String displayLabel;

    /**  
      * Creates a new instance of DisplayLabelColumnParameter.
      */
    public DisplayLabelColumnParameter() 
    { 
        super(); 
    }

    /** 
      * Creates a new instance of DisplayLabelColumnParameter with a
      * column name.
      * @param name name of column parameter
      */
    public DisplayLabelColumnParameter(String name) 
    { 
        super(name); 
    }

    /** 
      * Creates a new instance of DisplayLabelColumnParameter with a 
      * column name and position.
      */
    public DisplayLabelColumnParameter(String name, int order) 
    {
        super(name, order);
    }

    /** 
      * Creates a new instance of DisplayLabelColumnParameter with a 
      * column name and parameters.
      */
    public DisplayLabelColumnParameter(String name, String[] params) 
    {
        super(name, params);
    }

    /** 
      * Creates a new instance of DisplayLabelColumnParameter with a 
      * column name, parameters and user information.
      */
    public DisplayLabelColumnParameter(String name, String[] params, String userName, String userValidValues, String userDescription) 
    {
        super(name, params, userName, userValidValues, userDescription);
    }

    /** 
      * Creates a new instance of DisplayLabelColumnParameter with a 
      * column name, parameters, user information, position and flags.
      */
    public DisplayLabelColumnParameter(String name, String[] params, String userName, String userValidValues, String userDescription, int order, boolean table, boolean optional) 
    {
        super(name, params, userName, userValidValues, userDescription, order, table, optional);
    }

    /**
     * 
     * @return label to be displayed 
     */
    public String getDisplayLabel()
    {
        // A null, empty or whitespace-only label falls back to a default built from the meta
        // attribute name, so the blank value is never returned.
        if (displayLabel == null || displayLabel.trim().length() == 0)
            return DisplayLabelUtil.getDefaultDisplayLabel(getMetaAttributeName());
        return displayLabel;
    }
    
    /**
     * 
     * @param displayLabel label to be displayed. 
     */
    public void setDisplayLabel(String displayLabel)
    {
        // Stored exactly as given, null and blank included; the fallback is computed again on
        // every read instead of being stored here.
        this.displayLabel = displayLabel;
    }
}
