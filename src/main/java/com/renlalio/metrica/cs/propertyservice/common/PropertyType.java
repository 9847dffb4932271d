package com.renlalio.metrica.cs.propertyservice.common;

import com.renlalio.metrica.cs.util.MetricaBusinessException;

import java.util.Set;

/**
 * Immutable describing a property type object.
 * 
 * <pre>
 *                +--------------------+             +------------------+
 *               1|                    |createsto   1|                  |
 *  *-------------| PropertyTypeFactory|-------------|   PropertyType   |
 *                |                    |             |                  |
 *                +--------------------+             +------------------+
 *                                                          1          
 *                                                          | createsto
 *                                                        * |
 *                                +--------------+   +--------------+
 *                                |              |   |              |
 *                                |   Enum       |   |   Group      |
 *                                |              |   |              |
 *                                +--------------+   +--------------+
 * </pre>
 */
public abstract class PropertyType {

    // Constructor =================================================================================

    /**
     * Constructor.
     */
    PropertyType() {
    }


    // Static Methods ==============================================================================

    /**
     * Create a PropertyType object.
     *
     * @param propertyTypeName The name associated with the type.
     * @param propertyGroup The name associated with the group.
     * @param displayName The display name of the type.
     * @param javaType The java data type for the property.
     * @param enumValues The set of all accepted values for the property.
     * @param minimum The minimum value possible for the type.
     * @param maximum The maximum value possible for the type.
     * @throws NullPointerException If <code>propertyTypeName</code>, <code>propertyGroup</code>,
     *                              <code>javaType</code> or <code>enumValues</code> is null.
     */
    public static PropertyType create(
    final String propertyTypeName,
    final String propertyGroup,
    final String displayName,
    final JavaType javaType,
    final Set enumValues,
    final double minimum,
    final double maximum )
    throws MetricaBusinessException {

        // Unlike the five-argument create, this one does not reject spaces in the name. It accepts
        // a null displayName. Minimum and maximum are passed through without being compared with
        // each other or with the Java type's bounds.
        ParameterChecker.ensureParameterNotNull( propertyTypeName, "propertyTypeName" );
        ParameterChecker.ensureParameterNotNull( propertyGroup, "propertyGroup" );
        ParameterChecker.ensureParameterNotNull( javaType, "javaType" );
        ParameterChecker.ensureParameterNotNull( enumValues, "enumValues" );
    
        // This always returns a PropertyTypeVO.
        return new PropertyTypeVO(
            propertyTypeName, propertyGroup, displayName, javaType, enumValues, minimum, maximum );
    }
    
    /**
     * Convenience method to construct a PropertyType object with the min and max range
     * defaulting to the absolute min and max values of the java type.
     *
     * @param propertyTypeName The name associated with the type.
     * @param propertyGroup The name associated with the group.
     * @param displayName The display name of the type.
     * @param javaType The java data type for the property.
     * @param enumValues The set of all accepted values for the property.
     * @throws NullPointerException If <code>propertyTypeName</code>, <code>propertyGroup</code>
     *                              or <code>javaType</code> is null.
     * @throws MetricaBusinessException If <code>propertyTypeName</code> contains spaces.
     */
    public static PropertyType create(
    final String propertyTypeName,
    final String propertyGroup,
    final String displayName,
    final JavaType javaType,
    final Set enumValues )
    throws MetricaBusinessException {

        // The spaces check must follow the null check, because it calls indexOf on the name.
        // enumValues is not checked here, so a null may reach the value object.
        ParameterChecker.ensureParameterNotNull( propertyTypeName, "propertyTypeName" );
        ParameterChecker.ensureStringParameterHasNoSpaces( propertyTypeName, "propertyTypeName" );
        ParameterChecker.ensureParameterNotNull( propertyGroup, "propertyGroup" );
        ParameterChecker.ensureParameterNotNull( javaType, "javaType" );
        
        // The range defaults to the Java type's absolute bounds: for example, -128 to 127 for
        // byte, and 0 to 2047 characters for String.
        final double minimum = javaType.getAbsoluteMin();
        final double maximum = javaType.getAbsoluteMax();
        
        return new PropertyTypeVO(
            propertyTypeName, propertyGroup, displayName, javaType, enumValues, minimum, maximum );
    }


    // Public abstract Methods =====================================================================

    /**
     * Get the type name contained within this object. 
     *
     * @return The name as a <tt>String</tt>.
     */
    public abstract String getName();

    /**
     * Returns the group associated with the property type.
     *
     * @return The group name as a <tt>String</tt>.
     */
    public abstract String getGroup();

    /**
     * Returns the display name of the property type.
     *
     * @return The display name.
     */
    public abstract String getDisplayName();
    
    /**
     * Returns the type of the property.
     *
     * @return The property type as a <tt>JavaType</tt> object.
     */
    public abstract JavaType getJavaType();

    /**
     * Returns a set the allowable values for the property type.
     *
     * @return The set of allowable values.
     */
    public abstract Set getEnumValues();

    /**
     * Returns the mininum value for the property type.
     * 
     * @return The minimum value.
     */
    public abstract double getMinimum();

    /**
     * Returns the maximum value for the property type.
     * 
     * @return The maximum value.
     */
    public abstract double getMaximum();
}
