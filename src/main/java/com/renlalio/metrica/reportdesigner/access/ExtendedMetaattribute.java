package com.renlalio.metrica.reportdesigner.access;

import java.io.Serializable;
import java.util.Collection;
import java.util.Set;

/**
 * This class provides access to a Metaattribute database object.
 * This object is transferable via drag and drop.
 */
public interface ExtendedMetaattribute extends Serializable, DataProperties
{
    /** The MIME type that indicates that the data flavor is of a type supported
     *  by this object */
    public static final String MIMETYPE = "application/x-java-jvm-local-objectref-metaattribute";               

    /* --- Constants for scoping/dynamic group datatype --- */
    public static final int NONE = 0;
    public static final int SCOPING = 1;
    public static final int DYNAMIC_GROUP = 2;
    
    /* --- Constants for group aggregation properties --- */
    public static final String GROUP_AGGREGATION = "aggregation";
    public static final String SUMMARY = "summary";
    public static final String TIME_AGGREGATION = "timeaggregation";
    
    /**
     * Determines whether the components for this metaattribute have been read in from the database or not
     * @return true if the components are loaded, false otherwise
     */
    public boolean isComponentsLoaded();
    
   /**
    * Sets the scoping type of this metaattribute to SCOPING
    */
   public void setScopingType(); 
    
    /**
     * @return the component substitutions of this metaattribute
     */
    public Set getComponentSubstitutions();
    
    /**
     * To get the object link
     * @return String containing the object link
     */
    public String getObjectLink();
    
    /**
     * The dynamic group aggregations are the same as all the available group aggregations for
     * the given set of facts and dimensions.
     * @param facts String[] to filter by
     * @param dimensions String[] to filter by
     * @return A Collection of aggregation functions
     */
    public Collection getAvailableGroupAggregations(String[] facts, String[] dimensions);
    
    /**
     * The available summaries are the same as all the available group aggregations for
     * the given set of facts and dimensions.
     * @param facts String[] to filter by
     * @param dimensions String[] to filter by
     * @return A Collection of summary functions
     */
    public Collection getAvailableSummaries(String[] facts, String[] dimensions);


    /**
     * The available time aggregations are the same as all the available group aggregations for
     * time attributes for the given set of facts and dimensions.
     * @param facts String[] to filter by
     * @param dimensions String[] to filter by
     * @return A Collection of aggregation functions
     */
    public Collection getAvailableTimeAggregations(String[] facts, String[] dimensions);

    /** Returns a collection of all the available time aggregations in the database.
     * @return A Collection of aggregation functions that can be applied to time attributes.
     */
    public Collection getAllTimeAggregations();
    
    /** Returns a collection of all the available group aggregations in the database.
     * @return A Collection of aggregation functions that can be applied to attributes.
     */
    public Collection getAllGroupAggregations();

    /**
     * Returns true if the metaattibute is from nc data, false otherwise.  
     * @return true if the metaattibute is from nc data, false otherwise.
     */
    public boolean isNCData();

    /**
     * This method will return false only for nested metaattributes.  Otherwise, it will return true.
     */    
    public boolean canHaveGroupByMetaProperty();

    /**
     * @see com.renlalio.metrica.reportdesigner.access.ExtendedMetaattribute#canHaveGroupByMetaProperty()
     */    
    public boolean canHaveGroupAggregationFunctionMetaProperty();
    /**
     * Returns the form of the metaattribute name that corresponds
     * to the name visible to the user (based on metric.alias file)  
     *<br>Metric example: unt$pmSibSuccRecvCnAtt.DEN_1
     *<br>Component example: unt$pmSibSuccRecvCnAtt_DEN_1
     * @return the form of the metaattribute name that corresponds
     * to the name documented in the BLG
     */
    public String getName();

    /**
     * Returns a shortname, which omits the orignial base (e.g.
     * unt$ctrlGpSchedGetCn) from the name
     * @return a short name
     */
    public String getShortName();

    /**
     * Returns the object class of this metaattribute.  
     * @return the object class of this metaattribute
     */
    public String getObjectClass();  
    
    /**
     * Returns the object ID of this metaattribute
     * @return this.objectId
     */
    public int getObjectId();
    
    /**
     * Returns the scoping type of this metaattribute
     * @return this.scopingType
     */
    public int getScopingType();

    /**
     * To get the hasComponentSubstitution boolean variable
     * @return true if the hasComponentSubstitution variable is true, false otherwise
     */
    public boolean hasComponentSubstitution();

    /**
     * To get the parent object description of this metaattribute
     * @return the object description of the parent of this metaattribute
     */
    public String getParentObjectDesc();
    
    /**
     * To get the object description of this metaattribute
     * @return the object description of this metaattribute (used primarily as a tool tip)
     */
    public String getObjectDesc();        
    
    /**
     * To get the tool tip text for this metaattribute
     * @return the tool tip text for this metaattribute
     */
    public String getToolTipText();

    /**
     * Returns true if the metaattibute is a virtual time attribute, false otherwise.  
     * @return true if the metaattibute is a virtual time attribute, false otherwise.
     */
    public boolean isVirtualTimeAttribute();
    
    /**
     * This method should be called to populate the data on-demand for this metaattribute 
     */
    public void populateOnDemandData();
}
