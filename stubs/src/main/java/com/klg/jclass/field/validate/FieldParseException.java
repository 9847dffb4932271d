// Stands in for the JClass field library's parse failure (com.klg.jclass.field.validate.FieldParseException): a field's text is not a value of the field.
package com.klg.jclass.field.validate;

public class FieldParseException extends Exception {

    public FieldParseException(String message) {
        super(message);
    }
}
