/*
 * Property that carries a Calendar as its default date. The shorter constructors delegate to the
 * full one, with showControl true and no update bean name unless one is given.
 */
package com.renlalio.metrica.reportdesigner.gui.parameters;

import com.renlalio.metrica.reportdesigner.gui.Property;

import java.util.Calendar;

public class DateProperty extends Property {

    private Calendar defaultDate;

    public DateProperty(String label)
    {
        this(label,null,true,null);
    }

    public DateProperty(String label, Calendar defaultDate)
    {
        this(label,defaultDate, true, null);
    }

    public DateProperty(String label, Calendar defaultDate, boolean showControl)
    {
        this(label,defaultDate, showControl,null);
    }

    public DateProperty(String label, Calendar defaultDate, boolean showControl, String upddateBeanName)
    {
        super(label,showControl,upddateBeanName);
        // Stores the reference, not a copy, so later changes to the caller's Calendar show through
        // this property.
        this.defaultDate = defaultDate;
    }

    public Calendar getDefaultDate()
    {
        return(defaultDate);
    }

    public void setDefaultDate(Calendar defaultDate)
    {
        this.defaultDate = defaultDate;
    }

}
