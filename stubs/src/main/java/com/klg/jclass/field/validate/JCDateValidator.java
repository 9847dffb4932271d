// Stands in for the JClass field library's date validator (com.klg.jclass.field.validate.JCDateValidator): shows a Calendar or Date in the display format and reads the text the user types in any of the edit formats (then the display format).
package com.klg.jclass.field.validate;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class JCDateValidator {

    private Locale locale = Locale.getDefault();

    private String format = "yyyy-MM-dd";

    private String[] editFormats = new String[0];

    private boolean lenient;

    private boolean allowNull = true;

    public JCDateValidator() {
    }

    /**
     * A validator for the locale, with the display pattern, the edit formats and the leniency; the
     * kind of value, two-digit year handling and range are not used.
     */
    public JCDateValidator(Locale locale, String type, String pattern, String[] formats, boolean lenient,
                           int convertTwoDigitYears, boolean hasRange, Object startDate) {
        if (locale != null)
            this.locale = locale;
        if (pattern != null)
            this.format = pattern;
        if (formats != null)
            this.editFormats = formats;
        this.lenient = lenient;
    }

    public void setFormat(String format) {
        this.format = format;
    }

    public void setEditFormats(String[] editFormats) {
        this.editFormats = editFormats;
    }

    public void setAllowNull(boolean allowNull) {
        this.allowNull = allowNull;
    }

    public boolean isAllowNull() {
        return allowNull;
    }

    /** The text of the value (a Calendar or Date) in the display format; empty for none. */
    public String format(Object value) {
        Date date = value instanceof Calendar ? ((Calendar) value).getTime() : (Date) value;
        return date == null ? "" : new SimpleDateFormat(format, locale).format(date);
    }

    /**
     * The value (of targetClass, Calendar or Date) of the text in the first format that reads all of
     * it; empty text is null where null is allowed.
     */
    public Object parse(Class targetClass, String value) throws FieldParseException {
        if (value == null || value.trim().length() == 0) {
            if (allowNull)
                return null;
            throw new FieldParseException("A date is needed");
        }
        String[] formats = new String[editFormats.length + 1];
        System.arraycopy(editFormats, 0, formats, 0, editFormats.length);
        formats[editFormats.length] = format;
        for (int i = 0; i < formats.length; i++) {
            SimpleDateFormat dateFormat = new SimpleDateFormat(formats[i], locale);
            dateFormat.setLenient(lenient);
            java.text.ParsePosition position = new java.text.ParsePosition(0);
            Date date = dateFormat.parse(value.trim(), position);
            if (date != null && position.getIndex() == value.trim().length()) {
                if (Date.class.equals(targetClass))
                    return date;
                Calendar calendar = Calendar.getInstance(locale);
                calendar.setTime(date);
                return calendar;
            }
        }
        throw new FieldParseException("Not a date: " + value);
    }
}
