package com.renlalio.metrica.reporting.uiweb.util.parameter;

/**
 * A label/value instance
 */
public final class ParameterEntry implements Comparable {

    /**
     * Entries compare only by their sort value, which is "" unless the four-argument constructor
     * sets it. Entries without one therefore compare equal and keep their insertion order when
     * sorted.
     */
    private final String _label;

    private final String _operator;

    private final String[] _values;
    
    // Key used when sorting entries
    private String _sortValue = "";
    
    /**
     * @param label
     * @param values
     */
    public ParameterEntry(final String label, final String[] values) {
        // A null operator means getValue shows the values with no prefix.
        this(label, null, values);
    }

    /**
     * @param label
     * @param value
     */
    public ParameterEntry(final String label, final String value) {
        this(label, null, value);
    }

    /**
     * @param label
     * @param operator
     * @param values
     */
    public ParameterEntry(
        final String label,
        final String operator,
        final String[] values) {
        super();
        _label = label;
        _operator = operator;
        _values = values;
    }

    /**
     * @param label
     * @param operator
     * @param value
     */
    public ParameterEntry(
        final String label,
        final String operator,
        final String value) {
        this(label, operator, new String[] { value });
    }

    /**
     * @param label
     * @param operator
     * @param value
     * @param orderby
     */
    public ParameterEntry(final String label, String operator, String value, String orderby) {
        this(label,operator,new String[]{value});
        // A null orderby becomes "", so compareTo never sees null.
        _sortValue = orderby == null ? "" :orderby;
    }
    
    /**
     * @return Returns the label.
     */
    public String getLabel() {
        return _label;
    }

    /**
     * Return the value
     * @return String
     */
    public String getValue() {
        // For example, operator ">" with values {"5","7"} gives "> 5, 7". With no operator and one
        // value, only that value is returned.
        final StringBuffer buffer = new StringBuffer(16);
        if (_operator != null) {
            buffer.append(_operator).append(' ');
        }
        if (_values != null) {
            for (int i = 0; i < _values.length; i++) {
                if (i > 0) {

                    buffer.append(',').append(' ');

                }

                buffer.append(_values[i]);
            }
        }
        return buffer.toString();
    }


    /**
     * Compares two entries by their sort value
     * @param obj
     * @return int
     */

    public int compareTo(final Object obj) {
        // Throws ClassCastException for anything that is not a ParameterEntry.
        ParameterEntry entry = (ParameterEntry) obj;
        return _sortValue.compareTo(entry._sortValue);
    }

    /**
     *
     * @return String
     */
    public String toString() {
        final StringBuffer sb = new StringBuffer(32);

        // Unlike getValue, a null operator is printed as "null" here.
        sb.append(_label).append(' ').append(_operator).append(' ');

        for (int i = 0; i < _values.length; i++) {
            if (i > 0) {
                sb.append(',').append(' ');
            }

            sb.append(_values[i]);
        }

        return sb.toString();
    }

}
