package com.renlalio.metrica.cs.propertyservice.common;

import com.renlalio.metrica.cs.util.MetricaBusinessException;

import java.util.Date;

/**
 * Immutable description of a property.
 * 
 * <pre>
 *                +--------------+             +------------------+
 * 1     createIn |              | createsto 1 |                  |
 *  *-------------|   Context    |-------------|   Property       |
 *                |              |             |                  |
 *                +--------------+             +------------------+
 * </pre>
 */
public abstract class PropertyAttributes {

    // Constructor =================================================================================

    /**
     * Constructor.
     */
    PropertyAttributes() {
    }


    // Public Static Methods =======================================================================

    /**
     * Constructs a PropertyAttributes object.
     *
     * @param propertyName The name associated with this property.
     * @param context The context associated with this property.
     * @param typeName The type name of the property attributes.
     * @param groupName The name of the like group the property.
     * @param value The property's value.
     * @param isReadOnly Whether the associated property is read only.
     * @throws MetricaBusinessException if The property name is invalid.  
     */
    public static PropertyAttributes create(
    final String propertyName,
    final String context,
    final String typeName,
    final String groupName,
    final String value,
    final boolean isReadOnly )
        throws MetricaBusinessException {
        
        // Nulls are rejected before construction. The value object's constructor also validates
        // the name: a period, or more than 255 characters, throws InvalidPropertyNameException.
        ParameterChecker.ensureParameterNotNull( propertyName, "propertyName" );
        ParameterChecker.ensureParameterNotNull( context, "context" );
        ParameterChecker.ensureParameterNotNull( typeName, "typeName" );
        ParameterChecker.ensureParameterNotNull( groupName, "groupName" );
        ParameterChecker.ensureParameterNotNull( value, "value" );
        
        // This always returns a PropertyAttributesVO stamped with the current time.
        return new PropertyAttributesVO( propertyName, context, typeName, groupName, value, isReadOnly );
    }

    /**
     * Constructs a PropertyAttributes object of type String in the default group.
     *
     * @param propertyName The name associated with this property.
     * @param context The context associated with this property.
     * @param groupName Not used; the default group name is applied.
     * @param value The property's value.
     * @param isReadOnly Whether the associated property is read only.
     * @throws MetricaBusinessException if The property name is invalid.  
     */
    public static PropertyAttributes create(
    final String propertyName,
    final String context,
    final String groupName,
    final String value,
    final boolean isReadOnly )
        throws MetricaBusinessException {

        // The type is fixed to "String", and groupName is ignored in favour of "Default". There
        // are no null checks here; the constructor rejects a null name, context or value.
        final String DEFAULT_TYPE_NAME = "String";
        final String DEFAULT_GROUP_NAME = "Default";

        return new PropertyAttributesVO(
            propertyName, context, DEFAULT_TYPE_NAME, DEFAULT_GROUP_NAME, value, isReadOnly );
    }


    // Public Abstract Methods =====================================================================

    /**
     * Return the associated property's name.
     * @return The associated property name.
     */
    public abstract String getName();

    /**
     * Return the associated property's context.
     * @return The associated property context.
     */
    public abstract String getContext();

    /**
     * Return property value.
     * @return The property's value as a string,
     */
    public abstract String getValue();

    /**
     * Is the associated property read only?
     * @return True if associated property is read only.
     */
    public abstract boolean isReadOnly();

    /**
     * When was the associate property last_updated?
     * @return The the associated property's last_update time as a Date.
     */
    public abstract Date getLastUpdateTime();

    /**
     * In what type group will the property reside?
     * @return The type group as a String.
     */
    public abstract String getTypeName();

    /**
     * In what property group will the property reside?
     * @return The property group as a String.
     */
    public abstract String getGroupName();
}
