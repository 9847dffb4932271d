package com.renlalio.metrica.cs.propertyservice.common;

import com.renlalio.metrica.cs.propertyservice.common.exceptions.InvalidPropertyNameException;
import com.renlalio.metrica.cs.util.MetricaBusinessException;

import java.io.Serializable;
import java.util.Date;

/**
 * DataTransferObject that contains a more detailed description of property.
 * 
 * <pre>
 *                +--------------+             +------------------+
 * 1     createIn |              | createsto 1 |                  |
 *  *-------------|   Context    |-------------|   Property       |
 *                |              |             |                  |
 *                +--------------+             +------------------+
 * </pre>
 */
public class PropertyAttributesVO extends PropertyAttributes implements Serializable {

    // Instance Variables ==========================================================================

    /**
     * Name associated with this property.
     */
    private String _name;

    /**
     * Context associated with this property.
     */
    private String _context;

    /**
     * Type name associated with property.
     */
    private String _typeName;

    /**
     * Property group associated with property. 
     */
    private String _groupName;

    /**
     * This Property's value held as a string.
     */
    private String _value;

    /**
     * Is this property read-only?
     */
    private boolean _readOnly;

    /**
     * Date (time stamp) when this property was last updated.
     */
    private Date _lastUpdate;


    // Constructor =================================================================================

    /**
     * Constructor.
     *
     * @param propertyName The name associated with this property.
     * @param context The context associated with this property.
     * @param typeName The name of the property type associated with this property.
     * @param groupName The name of the property group associated with this property.
     * @param value The property's value.
     * @param isReadOnly Whether the associated property is read only.
     *
     * @throws InvalidPropertyNameException if the property name is invalid.
     * @throws NullPointerException if any of the above parameters are null.
     */
    public PropertyAttributesVO(
    final String propertyName,
    final String context,
    final String typeName,
    final String groupName,
    final String value,
    final boolean isReadOnly )
    throws MetricaBusinessException {

        // The last update time defaults to the moment of construction.
        this( propertyName, context, typeName, groupName, value, isReadOnly, new Date() );
    }

    /**
     * Constructor.
     *
     * @param propertyName The name associated with this property.
     * @param context The context associated with this property.
     * @param typeName The type name of the property attributes.
     * @param groupName The name of the like group the property.
     * @param value The property's value.
     * @param isReadOnly Whether the associated property is read only.
     * @param lastUpdate The time stamp when the property was last updated.
     *
     * @throws InvalidPropertyNameException if the property name is invalid.
     * @throws NullPointerException if any of the above parameters are null.
     */
    public PropertyAttributesVO(
    final String propertyName,
    final String context,
    final String typeName,
    final String groupName,
    final String value,
    final boolean isReadOnly,
    final Date lastUpdate )
    throws MetricaBusinessException {

        ParameterChecker.ensureParameterNotNull( propertyName, "propertyName" );
        ParameterChecker.ensureParameterNotNull( context, "context" );
        ParameterChecker.ensureParameterNotNull( typeName, "typeName" );
        ParameterChecker.ensureParameterNotNull( groupName, "groupName" );
        ParameterChecker.ensureParameterNotNull( value, "value" );
        // All checks run before any field is assigned.
        ParameterChecker.ensureParameterNotNull( lastUpdate, "lastUpdate" );

        // Check that the name is valid
        performChecksOnName( propertyName );
        
        _name = propertyName;
        _context = context;
        _typeName = typeName;
        _groupName = groupName;
        _value = value;
        _readOnly = isReadOnly;
        // The Date is held by reference, not copied, so later changes to the caller's object show
        // through here and through getLastUpdateTime.
        _lastUpdate = lastUpdate;
    }

    /**
     * Constructor initialised by another <tt>PropertyAttributes</tt> instance.
     * 
     * @param other - The other property attributes instance.
     */
    public PropertyAttributesVO( PropertyAttributes other )
    throws MetricaBusinessException {

        // Every attribute goes through the checking constructor again, so null attributes or an
        // invalid name throw. A null other throws NullPointerException. The last-update Date is
        // shared with other, not cloned.
        this(
            other.getName(),
            other.getContext(),
            other.getTypeName(),
            other.getGroupName(),
            other.getValue(),
            other.isReadOnly(),
            other.getLastUpdateTime() );
    }


    // Public Methods ==============================================================================

    /**
     * Associates a value to an associated property.
     * @param newValue The new value to become associated with the property.
     * @throws NullPointerException if <code>newValue</code> is null.
     */
    public void setValue( final String newValue ) throws NullPointerException {
        // This leaves the last update time unchanged.
        ParameterChecker.ensureParameterNotNull( newValue, "newValue" );
        _value = newValue;
    }

    /**
     * Returns the name of this property.
     * @return The name of the property.
     */
    public String getName() {
        return _name;
    }

    /**
     * Returns the context associated with this property.
     * @return The context associated with this property.
     */
    public String getContext() {
        return _context;
    }

    /**
     * Gets the name of the group the associated property belongs to.
     * @return The group name
     */
    public String getGroupName() {
        return _groupName;
    }

    /**
     * Returns the value stored in this property as a <tt>String</tt>.
     * @return The value stored in this property as a <tt>String</tt>.
     */
    public String getValue() {
        return _value;
    }

    /**
     * Gets the name associated with property's type.
     * @return Name of property's type.
     */
    public String getTypeName() {
        return _typeName;
    }

    /**      
     * Gets the last update time for the property.
     * @return The date object recording the last update.
     */
    public Date getLastUpdateTime() {
        return _lastUpdate;
    }

    /**
     * Determines whether a the value associated with property can be updated.
     * @return true if the property is read only
     */
    public boolean isReadOnly() {
        return _readOnly;
    }

    /**
     * Sets the time stamp for the last update of the associated property.
     * @param newLastUpdate The time stamp for the last update of the associated property held as a
     *                      long.
     */
    void setLastUpdate( final long newLastUpdate ) {
        // Package-private. The argument is in milliseconds, as from Date.getTime(), and a new Date
        // replaces the old one.
        _lastUpdate = new Date( newLastUpdate);
    }


    // Private Methods =============================================================================

    /**
     * Validates a property name.
     * 
     * Specifically validates the name to ensure it does not contain a
     * period and it is not greater than 255 characters. 
     * 
     * @param name - property name to check.
     * @throws InvalidPropertyNameException if the name is invalid.
     */
    private void performChecksOnName( final String name )
    throws MetricaBusinessException {

        // Name contains a period error
        if ( name.indexOf( '.' ) != -1 ) {

            // A name such as "a.b" is rejected. An empty name passes both checks.
            throw new InvalidPropertyNameException( name );
        }

        // Limit excceeded error
        if ( name.length() > 255 ) {

            // Length is counted in chars: exactly 255 is allowed, and 256 is rejected.
            throw new InvalidPropertyNameException( name );
        }
    }
}
