package com.renlalio.metrica.cs.propertyservice.common;

import com.renlalio.metrica.cs.propertyservice.common.exceptions.OutOfRangeException;
import com.renlalio.metrica.cs.propertyservice.common.exceptions.PropertyValueEnumException;
import com.renlalio.metrica.cs.util.MetricaBusinessException;

import java.io.Serializable;
import java.util.Date;
import java.util.Iterator;
import java.util.Set;

/**
 * PropertyVO. Property as seen by clients.
 *
 */
public class PropertyVO
        implements Serializable, Property {

    /**
     * The attributes are a new PropertyAttributesVO built from the caller's. The type is held by
     * reference, so changes to the shared type apply to this property.
     */
    private PropertyAttributesVO _propertyAttributesVO = null;
    private PropertyTypeVO _propertyTypeVO = null;

//-------------------------------------------------------------------------
//  CONSTRUCTOR
//-------------------------------------------------------------------------
    /**
     * Constructor.
     *
     * @param propertyAttributesVO Attributes of property
     * @param propertyTypeVO       Type of property
     * @throws MetricaBusinessException
     */
    public PropertyVO(PropertyAttributes propertyAttributesVO,
                      PropertyTypeVO propertyTypeVO)
            throws MetricaBusinessException {
        //
        // Parameter checks
        //
        ParameterChecker.ensureParameterNotNull(propertyAttributesVO, "propertyAttributesVO");
        ParameterChecker.ensureParameterNotNull(propertyTypeVO, "propertyTypeVO");

        //
        // Update Property
        //
        this._propertyAttributesVO = new PropertyAttributesVO(propertyAttributesVO);
        // Fields are set before the value check. If the check throws, the constructor fails and no
        // instance is returned.
        this._propertyTypeVO = propertyTypeVO;


        //
        // Perform checks on value
        //
        performChecksOnValue(_propertyAttributesVO.getValue(), _propertyTypeVO);
    }

//-------------------------------------------------------------------------
// PUBLIC METHODS
//-------------------------------------------------------------------------

    /**
     * Set PropertyType of this property
     *
     * @param newPropertyTypeVO PropertyType.
     */
    public void setPropertyTypeVO(PropertyTypeVO newPropertyTypeVO)
            throws MetricaBusinessException {
        //
        // Perform checks on value
        //
        performChecksOnValue(_propertyAttributesVO.getValue(), newPropertyTypeVO);

        //
        // Update type
        //
        this._propertyTypeVO = newPropertyTypeVO;
    }

    /**
     * Set value of this property
     *
     * @param newValue value.
     */
    public void setValue(String newValue) throws MetricaBusinessException {

        //
        // Parameter checks
        //
        ParameterChecker.ensureParameterNotNull(newValue, "newValue");

        //
        // Perform checks on value
        //
        performChecksOnValue(newValue, this._propertyTypeVO);

        //
        // Update valueObject
        //
        _propertyAttributesVO.setValue(newValue);
    }

    /**
     * Reset last update time.
     */
    public void setLastUpdate(long newLastUpdate) {
        // No value check is done here. Only the update time changes.
        _propertyAttributesVO.setLastUpdate(newLastUpdate);
    }

    ////
    //// Public Accessors.
    ////


    /**
     * Get type of this property.
     */
    public PropertyTypeVO getPropertyTypeVO() {
        return this._propertyTypeVO;
    }

    /**
     * Get name of property.
     */
    public String getName() {
        return this._propertyAttributesVO.getName();
    }

    public String getContext() {
        return this._propertyAttributesVO.getContext();
    }

    /**
     * Get value of property as a String.
     */
    public String getValue() {
        return this._propertyAttributesVO.getValue();
    }

    /**
     * Get last update time of property.
     */
    public Date getLastUpdateTime() {
        return this._propertyAttributesVO.getLastUpdateTime();
    }

    public String getGroupName() {
        return this._propertyAttributesVO.getGroupName();
    }

    /**
     * Check if property is read only.
     */
    public boolean isReadOnly() {
        return this._propertyAttributesVO.isReadOnly();
    }

    /**
     * Get type of this property.
     */
    public PropertyType getType() {
        // Returns the same object as getPropertyTypeVO, seen through the PropertyType interface.
        return this._propertyTypeVO;
    }

    /**
     * Perform checks on property
     *
     * @throws MetricaBusinessException
     */
    public void verify() throws MetricaBusinessException {
        // Re-runs the constructor's checks against the current type. This is useful after the
        // shared type's bounds or enum values have changed.
        performChecksOnValue(_propertyAttributesVO.getValue(), _propertyTypeVO);
    }

    /**
     * Clone method.
     *
     * @see java.lang.Object#clone()
     */
    public Object clone() {
        PropertyVO clonedProperty = null;

        try {
            // Built through the constructor, so the value is checked again. The clone shares this
            // PropertyTypeVO. A failed check is rethrown as an unchecked exception.
            clonedProperty = new PropertyVO(_propertyAttributesVO, _propertyTypeVO);
        } catch (MetricaBusinessException metricaBusinessException) {
            // The shared type may have changed since this property was created.
            throw new IllegalStateException("Property value no longer valid for its type",
                                            metricaBusinessException);
        }

        return clonedProperty;
    }

    /**
     * Identity is context plus name only. Value, type and update time are ignored, and hashCode
     * uses the same two fields.
     */
    public boolean equals(Object object) {
        if (object == null) return false;
        if (!(object instanceof PropertyVO)) return false;
        if (object == this) return true;

        PropertyVO propertyVO = (PropertyVO) object;
        return (propertyVO.getContext().equals(_propertyAttributesVO.getContext())
                &&
                propertyVO.getName().equals(_propertyAttributesVO.getName()));

    }


    public int hashCode() {
        // an arbitrary number
        final short ARBITRARY_NUMBER = 17;

        // an odd prime number
        final short ODD_PRIME_NUMBER = 37;

        // Starts at 37 * 17 = 629. The result is then 37 * (629 + context hash) + name hash, with
        // int overflow wrapping.
        int result = ARBITRARY_NUMBER;
        result = ODD_PRIME_NUMBER * result + _propertyAttributesVO.getContext().hashCode();
        result = ODD_PRIME_NUMBER * result + _propertyAttributesVO.getName().hashCode();
        return result;
    }

//--------------------------------------------------------------------------
// PRIVATE METHODS
//-------------------------------------------------------------------------
    void performChecksOnValue(String value, PropertyTypeVO propertyTypeVO)
            throws MetricaBusinessException {

        //
        // Check to see if it is a valid property value for the property type.
        //
        propertyTypeVO.getJavaType().convertValue(value);

        //
        // If enum attribute check that value is contained in enum set
        //
        Set enumValues = propertyTypeVO.getEnumValues();
        // getEnumValues returns an empty set rather than null when there are no enum values, so
        // any value passes this step.
        if (enumValues != null && enumValues.size() != 0) {
            ensureValueInSet(enumValues, value);
        }

        //
        // Check that value is within min and max
        //
        double doubleValue = propertyTypeVO.convertToDouble(value);
        // Runs after the format check, so convertToDouble only sees text convertValue accepted.
        // Order is format, then enum, then range.
        checkValueIsInRange(doubleValue, propertyTypeVO);

    }

    private void ensureValueInSet(Set enumValues,
                                  String value)
            throws MetricaBusinessException {
        // The message lists the allowed values, each with a leading space, for example " a b".
        if (!enumValues.contains(value)) {
            StringBuffer enumValueString = new StringBuffer();
            Iterator iter = enumValues.iterator();
            while (iter.hasNext()) {
                enumValueString.append(" " + (String) iter.next());
            }
            throw new PropertyValueEnumException(this, value, new String(enumValueString));
        }
    }

    private void checkValueIsInRange(double theValue, PropertyTypeVO propertyTypeVO)
            throws MetricaBusinessException {
        // Both bounds are inclusive. With min 0 and max 10, the values 0 and 10 pass and 10.5
        // fails.
        if ((theValue < propertyTypeVO.getMinimum()) ||
                (theValue > propertyTypeVO.getMaximum())) {
            String message = "Value [" + theValue + "]"
                             + " is outside specified range of min [" + propertyTypeVO.getMinimum() + "]"
                             + " and max [" + propertyTypeVO.getMaximum() + "]";

            throw new OutOfRangeException(message);
        }
    }
}
