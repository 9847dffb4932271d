/*
 * Property bean for a date parameter, showing name, a use-default toggle, the date and the type.
 * The default is stored as a string of seconds since the epoch, and null means no default. getDate
 * parses the stored string into a Calendar, and setDate writes one back. The toggle either removes
 * the default or stores the currently shown date, then refreshes the panel.
 */
package com.renlalio.metrica.reportdesigner.gui.parameters;

import com.renlalio.metrica.reportdesigner.gui.BooleanProperty;
import com.renlalio.metrica.reportdesigner.gui.reportdefinition.RDParameter;
import com.renlalio.metrica.reportdesigner.gui.reportdefinition.RDReportParameterControl;
import com.renlalio.metrica.reportdesigner.gui.util.DateTimeFilters;
import com.renlalio.metrica.reportdesigner.gui.util.TranslatorHelper;

import java.util.Calendar;

import javax.swing.Icon;

public class DateControlParameterBean extends ParameterBean{

    protected static final String DATE_LABEL = TranslatorHelper.getMessage("reportdesigner_param_item_panel_date");
    /**
     * Joins two translated strings with a space.
     */
    protected static final String USEDEFAULTDATE_LABEL = TranslatorHelper.getMessage("reportdesigner_param_item_panel_use") + " " +
            TranslatorHelper.getMessage("reportdesigner_param_item_panel_defaultvalue");

    protected DateControlParameterBean()
    {
    }

    public DateControlParameterBean(RDReportParameterControl rdReportParamterControl, RDParameter rdParam)
    {
        super(rdReportParamterControl,rdParam);
        this.propertyPanel.addStringProperty("parameterName");
        this.propertyPanel.addBooleanProperty("useDefaultDate");
        this.propertyPanel.addDateProperty("date", rdParam.getId());
        this.propertyPanel.addListProperty("type");
        this.propertyPanel.update();
    }

    public DateProperty getDate()
    {
        String currentValue = parameter.getDefaultValue();

        // Starts at the current time, so a missing or unrecognised default shows the current date.
        Calendar defaultDate = DateTimeFilters.getDateNow();

        if (null != currentValue) {   //a default value is set
            // The long format is tried first, then the current-date format. Any other string keeps
            // the current time.
            if (DateTimeFilters.isDateStringLongFormat(currentValue)) {  //currentValue in long format
               defaultDate = DateTimeFilters.getDateFromLong(currentValue);
            } else if (DateTimeFilters.isDateStringCurrentDateFormat(currentValue)) {  //currentValue in current-date format
                defaultDate = DateTimeFilters.getDateFromString(currentValue);
            }
        }
        // The third argument shows the date control only while a default is stored.
        return(new DateProperty(DATE_LABEL,defaultDate,null!=parameter.getDefaultValue()));

    }

    public BooleanProperty getUseDefaultDate()
    {
        return(new BooleanProperty(USEDEFAULTDATE_LABEL, null!=parameter.getDefaultValue()));
    }

    public void setDate(DateProperty dateProp)
    {
        Calendar defaultDate = dateProp.getDefaultDate();
        String defaultDateStr;

        // A null date leaves the stored default as it was.
        if (null != defaultDate) {
            // Milliseconds are divided by 1000 and the remainder is dropped: 86400500 ms is stored
            // as "86400".
            defaultDateStr = Long.toString((defaultDate.getTime()).getTime() / 1000);
            parameter.setDefaultValue(defaultDateStr);
        }
    }

    public void setUseDefaultDate(BooleanProperty useDefaultDate)
    {
        if (!useDefaultDate.getDefaultValue()) {
            parameter.removeDefaultValue();
        } else {
            // With no default stored, getDate returns the current time, so switching the toggle on
            // stores the current moment in whole seconds.
            setDate(getDate());
        }
        // Refreshes the panel so the date control appears or disappears to match the new state.
        propertyPanel.update();
    }


    public Icon getIcon()
    {
        return null;
    }
}
