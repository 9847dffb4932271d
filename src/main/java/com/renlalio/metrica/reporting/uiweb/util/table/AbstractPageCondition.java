/*
 * Base for page conditions that are also enumerated type values; the condition name comes from the
 * inherited type and the value from the inherited name.
 */
package com.renlalio.metrica.reporting.uiweb.util.table;

import com.renlalio.metrica.reporting.uiweb.util.EnumeratedType;

public abstract class AbstractPageCondition 
    extends EnumeratedType
    implements PageCondition
{
    protected AbstractPageCondition(String type, String representation)
    {
        super(type, representation);
    }

    public String delimeter() { return "=="; }

    public String getConditionName() { return getType(); }

    public String getConditionValue() { return getName(); }

    public static final String SOURCE_VERSION_INFO = "uiweb_r4.79.0.8";
}
