package com.renlalio.metrica.cs.propertyservice.common;

import com.renlalio.metrica.cs.util.MetricaBusinessException;

import java.util.Date;

/**
 * Describes the behaviour for an individual property.
 */
public interface Property {

     /**
     * Returns the name of this property.
     * @return the name of this Property. Never null.
     */
    public abstract String getName();

    /**
     * 	 * Returns the context of this property.
     * @return the context of this Property. Never null.
     */
    public abstract String getContext();

    /**
     * Returns the value of this property
     * @return the value of this Property. Never null.
     */
    public abstract String getValue();

    /**
     * Set the value of this property
     * @param newValue new value of this Property. Throws NullPointerException if null or MetricaBusinessException
     * if property is readonly
     */
    public void setValue(String newValue) throws MetricaBusinessException;

      /**
     * Returns the last update time of this property as a Date. Never null.
     * @return the last update time of this property as a Date
     */
    public abstract Date getLastUpdateTime();

    /**
     * Returns true if this property is readonly; that is, if it cannot be changed. If this is the case this property
     * should be treated as a constant by the application and not changed
     * @return true if this property is readonly; that is, if it cannot be changed
     */
    public abstract boolean isReadOnly();

    /**
     * Returns the {@link PropertyType} for this Property.  This object should be
     * used to get additional information such as the data type.
     */
    public abstract PropertyType getType();

    /**
     * Returns the name of the Group member to which this property belongs. This name identifies the group which
     * contains this property and could be useful for filtering to say display in a Management GUI.
     */
    public abstract String getGroupName();

}
