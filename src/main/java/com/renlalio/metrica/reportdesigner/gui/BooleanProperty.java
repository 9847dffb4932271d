package com.renlalio.metrica.reportdesigner.gui;

/**
 * Specialized PropertyInfo for boolean properties.
 */
public class BooleanProperty extends PropertyInfo {

    /**
     * Creates a new BooleanProperty instance.
     * 
     * @param propertyName
     *            the name of the property
     */
    public BooleanProperty(final String propertyName) {

        // Defaults to false, with the value required and no description.
        this(propertyName, false);

    }

    /**
     * Creates a new BooleanProperty instance.
     * 
     * @param propertyName
     *            the name of the property
     * @param defaultValue
     *            the default value of the property
     */
    public BooleanProperty(final String propertyName, final boolean defaultValue) {

        // The value is required unless the longer constructor is used.
        this(propertyName, defaultValue, true);

    }

    /**
     * Creates a new BooleanProperty instance.
     * 
     * @param propertyName
     *            the name of the property
     * @param defaultValue
     *            the default value of the property
     * @param requireValue
     *            true if the value is required
     */
    public BooleanProperty(final String propertyName, final boolean defaultValue, final boolean requireValue) {

        // No description is set.
        this(propertyName, defaultValue, requireValue, null);

    }

    /**
     * Creates a new BooleanProperty instance.
     * 
     * @param propertyName
     *            the name of the property
     * @param defaultValue
     *            the default value of the property
     * @param requireValue
     *            true if the value is required
     * @param description
     *            the description of the property
     */
    public BooleanProperty(final String propertyName, final boolean defaultValue, final boolean requireValue,
            final String description) {

        super(propertyName, requireValue, description);

        this.defaultValue = defaultValue;

    }

    /**
     * returns the default value of the property
     * 
     * @return the default value
     */
    public boolean getDefaultValue() {

        return this.defaultValue;

    }

    /** the default value */
    private boolean defaultValue;

    /**
     * Lets the default change after construction; getDefaultValue returns the last value set here.
     */
    public void setDefaultValue(final boolean defaultValue) {

        this.defaultValue = defaultValue;

    }
}
