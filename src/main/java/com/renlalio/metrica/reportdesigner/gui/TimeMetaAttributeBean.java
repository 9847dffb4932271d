/*
 * Backs the property panel for a time meta parameter of a report. Its rows depend on the
 * parameter: with a start date set it offers end date, time of day when the report allows it, per
 * day and per period when time of day is on, and sorting. Without a start date it shows the
 * inherited KPI rows minus scoping. Each setter writes the choice to the report parameter, and the
 * start date setter rebuilds the panel. The start date checkbox is hidden while another meta
 * parameter holds the start date.
 */
package com.renlalio.metrica.reportdesigner.gui;

import com.renlalio.metrica.reportdesigner.gui.reportdefinition.RDMetaParameter;
import com.renlalio.metrica.reportdesigner.gui.reportdefinition.RDReportParameterControl;
import com.renlalio.metrica.reportdesigner.gui.util.TranslatorHelper;
import com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.MetaParameterType;

import java.util.Iterator;
import java.util.List;

import javax.swing.ImageIcon;

public class TimeMetaAttributeBean extends KPIMetaAttributeBean {
    
    public static final String STARTDATE_PROPERTY = "startDate";
    public static final String ENDDATE_PROPERTY = "endDate";
    public static final String TIMEOFDAY_PROPERTY = "timeOfDay";
    public static final String PERDAY_PROPERTY = "perDay";
    public static final String PERPERIOD_PROPERTY = "perPeriod";
    
    /**
     * Translated once when the class loads; they label the checkboxes, and getPerDay and
     * getPerPeriod also look up the per-day and per-period texts in the option list.
     */
    protected static final String END_DATE = TranslatorHelper.getMessage("reportdesigner_repdata_enddate");
    protected static final String START_DATE = TranslatorHelper.getMessage("reportdesigner_repdata_startdate");
    protected static final String TIME_OF_DAY = TranslatorHelper.getMessage("reportdesigner_repdata_timeofday");
    protected static final String PER_DAY = TranslatorHelper.getMessage("reportdesigner_repdata_perday");
    protected static final String PER_PERIOD = TranslatorHelper.getMessage("reportdesigner_repdata_perperiod");
    private boolean timeOfDay;
    /**
     * Whether the start date checkbox is offered; recomputed by refreshProperties before each
     * rebuild.
     */
    private boolean enabled = true;
    private RDReportParameterControl parameterControl;
    
    /**
     * addProperties runs first, then refreshProperties computes enabled, clears the panel and
     * builds it again.
     */
    public TimeMetaAttributeBean(ReportDefinition report, String id) {
        super(report, id);
        this.parameterControl = report.getReportParameter();
        addProperties();
        refreshProperties();
    }
    
    protected void addProperties() {
        RDMetaParameter metaParameter = reportParameter.getMetaParameter(metaParameterId);
        propertyPanel.addJCTextFieldProperty("displayLabel", metaParameter.getDisplayLabel(), metaParameter.getId());
        
        boolean hasStartDate = reportParameter.hasStartDate(metaParameter);

        if(enabled){
            propertyPanel.addBooleanProperty(STARTDATE_PROPERTY);
        }
        
        // Sorting is offered only with a start date; the else branch relies on the superclass rows
        // instead.
        if (hasStartDate) {
            propertyPanel.addBooleanProperty(ENDDATE_PROPERTY);
            if(reportParameter.allowsTimeOfDay()) {
                propertyPanel.addBooleanProperty(TIMEOFDAY_PROPERTY);
                if(reportParameter.hasTimeOfDay()) {
                    propertyPanel.addBooleanProperty(PERDAY_PROPERTY);
                    propertyPanel.addBooleanProperty(PERPERIOD_PROPERTY);
                }
            }
            propertyPanel.addListProperty("sorting");
        } else {
            super.addProperties();
            propertyPanel.removeProperty("scoping");
        }
        update();
    }
    
    protected void refreshProperties(){
        List ids = parameterControl.getAllMetaParameterIds();
        boolean nameChange = false;
        // Example: with ids A and B, this bean for A, and B holding the start date, nameChange
        // becomes true and A's panel loses its start date checkbox; if A itself holds it, the
        // checkbox stays.
        for(Iterator iter = ids.iterator(); iter.hasNext();){
            String id = (String) iter.next();
            RDMetaParameter metaParameter = parameterControl.getMetaParameter(id);
            if(parameterControl.hasStartDate(metaParameter)){
                if(!id.equals(metaParameterId)){
                    nameChange = true;
                }
            }
        }
        enabled = !nameChange;
        // The panel is cleared and rebuilt so its rows follow the current start date state.
        propertyPanel.removeAllProperties();
        addProperties();
        update();
    }
    
    public BooleanProperty getStartDate() {
        // Without scoping support an unlabeled false property is returned, so aggregationInName
        // then reports true.
        if (reportParameter.metaParameterSupportsType(metaParameterId, MetaParameterType.SCOPING)) {
            RDMetaParameter metaParameter = reportParameter.getMetaParameter(metaParameterId);
            boolean b = reportParameter.hasStartDate(metaParameter);
            return new BooleanProperty(START_DATE, b);
        } else {
            return new BooleanProperty(null, false, false);
        }
    }
    
    public void setStartDate(BooleanProperty startDate) {
        boolean startDateChecked = ((Boolean) startDate.getDefaultValue()).booleanValue();
        reportParameter.setStartDate(metaParameterId, startDateChecked);

        // Rebuilding is needed because the end date, time of day and sorting rows appear only
        // while a start date is set.
        refreshProperties();
    }
    
    public BooleanProperty getEndDate() {
        RDMetaParameter metaParameter = reportParameter.getMetaParameter(metaParameterId);
        if (reportParameter.hasStartDate(metaParameter)) {
            boolean b = reportParameter.isLinkedToEndDate(metaParameter);
            return new BooleanProperty(END_DATE, b);
        } else {
            return new BooleanProperty(null, false, false);
        }
    }
    
    public void setEndDate(BooleanProperty endDate) {
        boolean endDateChecked = ((Boolean) endDate.getDefaultValue()).booleanValue();
        // No rebuild here, since no row depends on the end date.
        reportParameter.setEndDate(metaParameterId, endDateChecked);
    }
    
    public BooleanProperty getTimeOfDay() {
        RDMetaParameter metaParameter = reportParameter.getMetaParameter(metaParameterId);
        if (reportParameter.hasStartDate(metaParameter)) {
            // Reads the report-wide time of day flag, not one tied to this meta parameter.
            boolean b = reportParameter.hasTimeOfDay();
            return new BooleanProperty(TIME_OF_DAY, b);
        } else {
            return new BooleanProperty(null, false, false);
        }
    }
    
    public void setTimeOfDay(BooleanProperty timeOfDay) {
        this.timeOfDay = ((Boolean) timeOfDay.getDefaultValue()).booleanValue();
        reportParameter.setTimeOfDay(metaParameterId, this.timeOfDay);
        if (this.timeOfDay) {
            propertyPanel.addBooleanProperty(PERDAY_PROPERTY);
            propertyPanel.addBooleanProperty(PERPERIOD_PROPERTY);
            
            // The default values for per day and per period are not set on the bean so
            // we need to check the property values.
            BooleanProperty perDay = getPerDay();
            BooleanProperty perPeriod = getPerPeriod();
            
            // If the default value for the booleans is set ensure that the report
            // parameter is set.
            boolean b = perDay.getDefaultValue();
            // Example: with no time inclusion control both getters return true, so per day and per
            // period are both written as selected.
            if(b) {
                reportParameter.setPerDay(b);
            }
            b = perPeriod.getDefaultValue();
            if(b) {
                reportParameter.setPerPeriod(b);
            }
            
            propertyPanel.update();
        } else {
            // Turning time of day off only removes the two rows; the stored per-day and per-period
            // values are left unchanged here.
            propertyPanel.removeProperty(PERDAY_PROPERTY);
            propertyPanel.removeProperty(PERPERIOD_PROPERTY);
            propertyPanel.update();
        }
    }
    
    public BooleanProperty getPerDay() {
        // Per day is selected by default
        boolean b = true;
        if(null != reportParameter.getTimeInclusionControl()) {
            // With a time inclusion control the state comes from whether its option list holds the
            // translated per-day label.
            b = reportParameter.optionListContains(PER_DAY);
        }
        return new BooleanProperty(PER_DAY, b);
    }
    
    public void setPerDay(BooleanProperty perDay) {
        boolean selected = ((Boolean) perDay.getDefaultValue()).booleanValue();
        // If deselected then check to see if the other time inclusion is also deselected.
        if(!selected) {
            // Example: per period already off and per day being cleared turns time of day off
            // first, removing both rows, and then per day is still stored as false.
            if(!((Boolean) getPerPeriod().getDefaultValue()).booleanValue()) {
                setTimeOfDay(new BooleanProperty(null, false, false));
            }
        }
        reportParameter.setPerDay(selected);
    }
    
    public BooleanProperty getPerPeriod() {
        // Per period is selected by default
        boolean b = true;
        if(null != reportParameter.getTimeInclusionControl()) {
            b = reportParameter.optionListContains(PER_PERIOD);
        }
        return new BooleanProperty(PER_PERIOD, b);
    }
    
    public void setPerPeriod(BooleanProperty perPeriod) {
        boolean selected = ((Boolean) perPeriod.getDefaultValue()).booleanValue();
        // If deselected then check to see if the other time inclusion is also deselected.
        if(!selected) {
            // Mirror of setPerDay: clearing the last of the two inclusions switches time of day
            // off before the value is stored.
            if(!((Boolean) getPerDay().getDefaultValue()).booleanValue()) {
                setTimeOfDay(new BooleanProperty(null, false, false));
            }
        }
        
        reportParameter.setPerPeriod(selected);
    }
    
    /**
     * @see com.renlalio.metrica.reportdesigner.gui.KPIMetaAttributeBean#getDefaultIcon()
     */
    protected ImageIcon getDefaultIcon() {
        return TIME_ICON;
    }
    
    /**
     * @see com.renlalio.metrica.reportdesigner.gui.KPIMetaAttributeBean#getScopingIcon()
     */
    protected ImageIcon getScopingIcon() {
        return TIME_SCOPING_ICON;
    }
    
    /**
     * @see com.renlalio.metrica.reportdesigner.gui.KPIMetaAttributeBean#aggregationInName()
     */
    protected boolean aggregationInName() {
        // True when no start date is set or scoping is unsupported, since both cases give a false
        // start date property.
        return !getStartDate().getDefaultValue();
    }
}
