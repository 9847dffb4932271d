package com.klg.jclass.field.validate;

/**
 * Stands in for the JClass validator com.klg.jclass.field.validate.JCStringValidator: accepts any
 * text, and an empty one only where null values are allowed.
 */
public class JCStringValidator {

    private boolean allowNull = true;
    private Object defaultValue;

    public JCStringValidator() {
    }

    public void setAllowNull(boolean allowNull) {
        this.allowNull = allowNull;
    }

    public void setDefaultValue(Object defaultValue) {
        this.defaultValue = defaultValue;
    }

    /**
     * @return true if the text is accepted
     */
    public boolean isValid(String text) {
        return allowNull || (text != null && text.length() > 0);
    }
}
