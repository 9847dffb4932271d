package com.renlalio.metrica.reportdesigner.gui.cb;

import com.renlalio.metrica.metalayer.metaservicemanager.pluggable.kpiexplorercomponent.common.KPI;
import com.renlalio.metrica.metalayer.metaservicemanager.pluggable.kpiexplorercomponent.common.MetaEntity;
import com.renlalio.metrica.reportdesigner.access.ExtendedMetaattribute;
import com.renlalio.metrica.reportdesigner.gui.Constants;
import com.renlalio.metrica.reportdesigner.gui.KPIMetaAttributeBean;
import com.renlalio.metrica.reportdesigner.gui.ListProperty;
import com.renlalio.metrica.reportdesigner.gui.MainFrame;
import com.renlalio.metrica.reportdesigner.gui.MetaAttributeBean;
import com.renlalio.metrica.reportdesigner.gui.MetaAttributeItem;
import com.renlalio.metrica.reportdesigner.gui.ReportDataListModel;
import com.renlalio.metrica.reportdesigner.gui.ReportDefinition;
import com.renlalio.metrica.reportdesigner.gui.integration.KpiToExtendedMetaattributeAdaptor;
import com.renlalio.metrica.reportdesigner.gui.reportdefinition.RDMetaParameter;
import com.renlalio.metrica.reportdesigner.gui.reportdefinition.RDParameter;
import com.renlalio.metrica.reportdesigner.gui.util.ExceptionDialog;
import com.renlalio.metrica.reportdesigner.gui.util.GroupingAggregationException;
import com.renlalio.metrica.reportdesigner.gui.util.Log;
import com.renlalio.metrica.reportdesigner.gui.util.TranslatorHelper;
import com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.DateControl;
import com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.DateControlType;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Observable;
import java.util.Observer;
import java.util.Set;
import java.util.StringTokenizer;

/**
 * This class is a list model for displaying the kpis used for
 * a customer behavior report.
 */

public class CBDataListModel extends ReportDataListModel  {

    /**
     * Each id pair is set and cleared together; null means the hidden default parameters do not
     * exist yet.
     */
    private String primaryObjectAttributeId = null;
    private String primaryObjectScopedAttributeId = null;

    private String timeAttributeId = null;
    private String timeScopeAttributeId = null;

    private CBDataPanel dataPanel = null;

    /**
     * Never null: both sets start empty and the observers replace a null notification with an
     * empty set.
     */
    private Set primaryObjects = null;
    public Set summaryPeriods = null;

    /**
     * Constructor.
     *
     */
    public CBDataListModel(ReportDefinition rd, CBDataPanel dataPanel) {
        super(rd);
        this.dataPanel = dataPanel;

        summaryPeriods = new HashSet();
        primaryObjects = new HashSet();

        // initialize panel with default data
        dataPanel.initParameters(sortSummaries(summaryPeriods), (String[])primaryObjects.toArray(new String[0]));

        // Registered after the panel is filled with empty data; each notification fills the panel
        // again.
        reportParameterControl.addCommonSummarySetObserver(new SummaryPeriodObserver());
        reportParameterControl.addPrimaryObjectSetObserver(new PrimaryObjectObserver());
    }

    /**
     * Returns true if the MetaParameters is visible in user interface and in reports.
     * Override to filter out parameters you don't want displayed in the user interface
     * and in generated reports.
     *
     * @param meta Metaparameter
     * @return boolean true if displays, false otherwise
     */
    protected boolean isModelMetaParameter(RDMetaParameter meta) {
        // do not list the default attributes - period and primary object
        if ((null != timeAttributeId) && (timeAttributeId.equalsIgnoreCase(meta.getId()))) {
            return false;
        }
        if ((null != timeScopeAttributeId) && (timeScopeAttributeId.equalsIgnoreCase(meta.getId()))) {
            return false;
        }
        if ((null != primaryObjectAttributeId) && (primaryObjectAttributeId.equalsIgnoreCase(meta.getId()))) {
            return false;
        }
        if ((null != primaryObjectScopedAttributeId) && (primaryObjectScopedAttributeId.equalsIgnoreCase(meta.getId()))) {
            return false;
        }
        if (!super.isModelMetaParameter(meta)){
        	return false;
        }
        
        if (reportParameterControl.getElementType(meta.getId()) == RDMetaParameter.ElementType.NCDATA) {
        	return false;
        }
        // no need to display data periods
        if (meta.getMetaAttribute().endsWith(".period")) {
        	return false;
        }
        
        return true;
    }

    /**
     * Creates the default data time and primary object attribute 
     * Uses the scoping object and summary period selected on the data panel
     * to determine the primary object and time attributes.
     * Does nothing if the model is empty.
     * @throws Exception  Thrown in a problem occurs adding the attributes to the report
     */
    public void createDefaultAttributes() throws Exception {
    	// With an empty model nothing is created and no exception is thrown.
    	if (getSize() > 0) {
    		//First check that at least one parameter is valid
    		Set errorIds = new HashSet();
    		// Stops at the first parameter with no invalid reasons; errorIds stays non-empty only
    		// when every parameter is invalid.
    		for (MetaAttributeItem item : (Collection<MetaAttributeItem>) beanCache.values()) {
    			errorIds = reportParameterControl.getMetaParameterInvalidReasons(item.getMetaParameterId());
    			if (errorIds.isEmpty()) {
    				break;
    			}
    		}
    		if (!errorIds.isEmpty()) {
    			throw new Exception(TranslatorHelper.getMessage("reportdesigner_kpi_no_valid_kpis_error"));
    		}
	        // retrieve values from panel
	        String object = dataPanel.getScopingObject();
	        // The scoping object is set before the data period and before the default attributes
	        // are created.
	        if ((null != object) && (object.length() > 0)) {
	            // set scoping object first
	            reportParameterControl.setPrimaryObject(object);
	        } else {
	            throw new Exception(TranslatorHelper.getMessage("reportdesigner_kpi_no_scoping_object_error"));
	        }

	        String summary = dataPanel.getSummaryPeriod();
	        if ((null != summary) && (summary.length() > 0)) {
	            ArrayList a = new ArrayList();
	            a.add(summary);
	            // The chosen summary is passed both as the selected period and as a one-element
	            // list.
	            reportParameterControl.setSelectedDataPeriod(summary,a);
	        } else {
	            throw new Exception(TranslatorHelper.getMessage("reportdesigner_kpi_no_summary_period_error"));
	        }

	        // Only created when absent, so repeated calls add no duplicate parameters.
	        if (null == primaryObjectAttributeId) {
	            createPrimaryObjectAttribute();
	        }
	        
	        if (null == timeAttributeId) {
	        	createTimeAttribute();
	        	// Date defaults are copied from the panel only when the time attribute is newly
	        	// created.
	        	setDateDefaults();
	        }

	        // Apply proper grouping for CB reports
	        if (isGrouping()) {
	        	// Runs last because applyGrouping uses the ids set by the two create methods.
	        	applyGrouping();
	        }
    	}
    }
    
    /**
     * Removes the default metaparameters added when a report
     * was created.
     *              
     * @throws Exception thrown if an exception occurs removing the default attributes
     */
    public void removeDefaultAttributes() throws Exception {
        // Primary object parameters are removed before the time parameters; each pair only if it
        // was created.
        if (null != primaryObjectAttributeId) {
            removePrimaryObjectAttribute();          
        }
       if (null != timeAttributeId) {
            removeTimeAttribute();
        }
    }
        
    /**
     * Returns the meta parameter id of the meta parameter that
     * represents the this is a data time attribute
     *
     * @return String metaparameter id
     */
    public String getTimeAttributeId() {
        return timeAttributeId;
    }

    /**
     * Returns the meta parameter id of the meta parameter that
     * represents the this is a time scope attribute
     *
     * @return String metaparameter id
     */
    public String getScopeTimeAttributeId(){
    	return timeScopeAttributeId;
    }
    /**
     * Returns the meta parameter id of the hidden meta parameter that
     * represents the primary object for the report.
     *
     * @return String metaparameter id
     */
    public String getPrimaryObjectAttributeId() {
        return primaryObjectAttributeId;
    }

    /**
     * Returns the meta parameter id of the meta parameter that
     * represents this report's primary object and acts as the scoping
     * attribute.
     *
     * @return metaparameter id
     */
    public String getPrimaryScopedObjectAttributeId(){
        return primaryObjectScopedAttributeId;
    }
    
    private void setDateDefaults(){
    	List parameters = reportParameterControl.getDateParameters();
    	RDParameter startDate = null;
    	RDParameter endDate = null;
    	// If several date parameters share a type, the last one wins; every date parameter's
    	// control is cast to DateControl.
    	for (int i=0; i<parameters.size(); i++) {
    		RDParameter parameter = (RDParameter)parameters.get(i);   
    		DateControlType type = ((DateControl)parameter.getControl()).getType();
    		if (type == DateControlType.STARTDATE) {
    			startDate = parameter;
    		} else if (type == DateControlType.ENDDATE) {
    			endDate = parameter;
    		}
    	}
    	if (null != startDate){
    		String value = dataPanel.getStartDate();
    		// An empty or null panel value leaves the existing default in place.
    		if ((null != value)&&(value.length()>0)){
    			startDate.setDefaultValue(value);
    		}
    	}
    	if (null != endDate){
    		String value = dataPanel.getEndDate();
    		if ((null != value)&&(value.length()>0)){
    			endDate.setDefaultValue(value);
    		}
    	}
    }
    
    
    private void createTimeAttribute() throws Exception{
        //Have at least one kpi columns in the table, so we arbitrarily look at the first to    
    	//get the time hierarchy.
    	MetaAttributeBean element = (MetaAttributeBean) getElementAt(0);
    	// Callers reach this only with a non-empty model; the first element stands for all rows.
    	if (null == element) {
    		return;
    	}
    	Object value = element.getValue();
    	String timeHierarchy = ((ExtendedMetaattribute) value).getParentObjectDesc();
    	StringTokenizer tokens = new StringTokenizer(timeHierarchy,".");
    	int count = 0;
    	String parent = "";
    	String period = null;
    	MetaEntity timeEntity = null;
    	// Tries each prefix of the hierarchy and stops at the first one that resolves to a KPI;
    	// for "a.b.c" it tries "a.period", then "a.b.period", then "a.b.c.period".
    	while (tokens.hasMoreTokens()) {
    	    if (count > 0) {
    	        parent = parent + ".";
    	    }
    	    parent = parent + tokens.nextToken();
    	    count++;
    	    period = parent + "." + "period";
    	    timeEntity = MainFrame.getInstance().getSelectedReportDefinitionPane().getKPITreeForReport().getMetaEntityFromObjectView(period);    	
    	    if (null != timeEntity) {
    	        if (timeEntity.isKPI()) {
    	        	ExtendedMetaattribute metaAttribute = new KpiToExtendedMetaattributeAdaptor((KPI)timeEntity);
    	        	// Components must be loaded before the attribute is added.
    	        	if (!metaAttribute.isComponentsLoaded()) {
                        // Add the real meta attribute and its scoping attribute                        
                        metaAttribute.populateOnDemandData();
                        addTimeAttribute(metaAttribute);
                    } else {                        
                        addTimeAttribute(metaAttribute);
                    }
                    break;
                }  	        	
    	    }
    	}
    	// Depends only on the last lookup; an empty hierarchy leaves period null, so the message
    	// shows "<null>".
    	if (null == timeEntity || !timeEntity.isKPI()) {
            throw new Exception((new StringBuffer((TranslatorHelper.getMessage("reportdesigner_kpi_time_attribute_error")))).append("<").append(period).append(">").toString());
    	}    	
    	
    }
    private void addTimeAttribute(ExtendedMetaattribute metaAttribute)throws Exception{
    	// The same meta attribute is added twice: the first parameter sorts ascending, the second
    	// carries the start and end date flags.
    	timeAttributeId = reportParameterControl.addMetaAttribute(metaAttribute);
        Log.log(Log.INFO, "Added time attribute - " + timeAttributeId);
        reportParameterControl.setSortDirection(timeAttributeId, Constants.ASCENDING); 
        timeScopeAttributeId = reportParameterControl.addMetaAttribute(metaAttribute);
        Log.log(Log.INFO, "Added scope time attribute - " + timeScopeAttributeId);
        reportParameterControl.setStartDate(timeScopeAttributeId, true);
        reportParameterControl.setEndDate(timeScopeAttributeId, true);
    	
    }
    private void removeTimeAttribute()throws Exception{
    	// Reverses addTimeAttribute: flags are cleared before the scope parameter is removed, then
    	// both ids are nulled.
    	reportParameterControl.setEndDate(timeScopeAttributeId, false);
    	reportParameterControl.setStartDate(timeScopeAttributeId, false);
    	reportParameterControl.removeMetaAttributeForMetaParameter(timeScopeAttributeId);    
    	Log.log(Log.INFO, "Removed scope time attribute - " + timeScopeAttributeId);
    	reportParameterControl.removeMetaAttributeForMetaParameter(timeAttributeId);
        Log.log(Log.INFO, "Removed time attribute - " + timeAttributeId);
        //Reset the time attribute ids to null
        timeAttributeId=null;
        timeScopeAttributeId = null;        
    }
    
    private void createPrimaryObjectAttribute()throws Exception{
        ExtendedMetaattribute metaAttribute = null;
        MetaEntity entity =  MainFrame.getInstance().getSelectedReportDefinitionPane().getKPITreeForReport().getMetaEntityFromObjectView(reportParameterControl.getPrimaryObjectAttributeName());
        if (null != entity && entity.isKPI()) {
            metaAttribute = new KpiToExtendedMetaattributeAdaptor((KPI)entity);
            if (!metaAttribute.isComponentsLoaded()) {
                // Add the real meta attribute and its scoping attribute                        
                metaAttribute.populateOnDemandData();
                addPrimaryObjectAttribute(metaAttribute);
            } else {                        
                addPrimaryObjectAttribute(metaAttribute);
            }
        } else {
            throw new Exception((new StringBuffer((TranslatorHelper.getMessage("reportdesigner_kpi_primary_attribute_error")))).append("<").append(reportParameterControl.getPrimaryObjectAttributeName()).append(">").toString());
        }
    }

    private void addPrimaryObjectAttribute(ExtendedMetaattribute metaAttribute)throws Exception{
    	// As with time, one parameter sorts ascending and a second copy of the same attribute acts
    	// as the scoping parameter.
    	primaryObjectAttributeId = reportParameterControl.addMetaAttribute(metaAttribute);
    	reportParameterControl.setSortDirection(primaryObjectAttributeId, Constants.ASCENDING);
    	primaryObjectScopedAttributeId = reportParameterControl.addMetaAttribute(metaAttribute);
    	reportParameterControl.setScoping(primaryObjectScopedAttributeId,true);
    	Log.log(Log.INFO, "Added primary Object - " + primaryObjectAttributeId);  

    }
    
    private void removePrimaryObjectAttribute() throws Exception{
    	// Scoping is turned off before the scoped parameter is removed.
    	reportParameterControl.setScoping(primaryObjectScopedAttributeId, false);
    	reportParameterControl.removeMetaAttributeForMetaParameter(primaryObjectScopedAttributeId);
    	reportParameterControl.removeMetaAttributeForMetaParameter(primaryObjectAttributeId);        
        Log.log(Log.INFO, "Removed primary object - " + primaryObjectAttributeId);  
        primaryObjectAttributeId = null;
        primaryObjectScopedAttributeId=null;
    	
    }
    
    /**
     * Puts Constants.NONE first, then the other periods in set iteration order; for {"A", NONE,
     * "B"} the result starts with NONE. Elements must be non-null Strings.
     */
    private static String[] sortSummaries(Set summaryPeriods) {
        // Put the None at the top of the list
        String [] periodStrings = new String [summaryPeriods.size()];
        Iterator iter = null;
        String period = null;
        int index = 0;
        for (Iterator iterator = summaryPeriods.iterator(); iterator.hasNext();) {
            period = (String) iterator.next();
            if (period.equals(Constants.NONE)) {
                periodStrings[index] = period;
                index++;
            }
        }

        for (Iterator iterator = summaryPeriods.iterator(); iterator.hasNext();) {
            period = (String) iterator.next();
            if(!period.equals(Constants.NONE)) {
                periodStrings[index] = period;
                index++;
            }
        }
        return periodStrings;
    }

    /**
     * Applies grouping to the columns
     *
     */
    private void applyGrouping(){
    	
    	//- Set the scoping object to AGG	    		
    	reportParameterControl.setGroupBy(primaryObjectAttributeId, true);	    		
    	//- Set the time component to AGG
    	reportParameterControl.setGroupBy(timeAttributeId, true); 	    		    	    	
	}
    
    /**
     * Verify that all metaattributes are either being grouped or aggregated, or neither,
     * and if they are different, throw an exception.
     * @return True if the columns are being grouped/aggregated.
     * @throws Exception On error
     */
    public boolean isGrouping() throws Exception {
    	boolean grouping = false;
    	
    	if (beanCache != null && beanCache.values() != null) {
	    	// The first bean decides the expected mode; a non-KPI first bean leaves grouping
	    	// false.
	    	if (beanCache.values().iterator().next() instanceof KPIMetaAttributeBean) {
	    		ListProperty attr = ((KPIMetaAttributeBean)beanCache.values().iterator().next()).getGroupingAggregation();
	    		if (attr != null && attr.getSelectedItem() != null) {
	    			grouping = (! attr.getSelectedItem().toString().equals(Constants.NONE));    		
	    		}
	    	}
	    	
			for (MetaAttributeItem bean : (Collection<MetaAttributeItem>) beanCache.values()) {		
				if (bean instanceof KPIMetaAttributeBean) {
					
					// Throws when a KPI bean disagrees with that mode: NONE while grouping, or not
					// NONE while not grouping.
					if (grouping == ((KPIMetaAttributeBean)bean).getGroupingAggregation().getSelectedItem().toString().equals(Constants.NONE)) {
						throw new GroupingAggregationException();
					}
				}
			}	
    	}
		return grouping;		
	}
    
    private class PrimaryObjectObserver implements Observer{
        public void update(Observable observable, Object arg) {
            if (null != arg) {
                primaryObjects = (Set)arg;
            } else {
                primaryObjects = new HashSet();
            }
            try {
                String objectName="";
                // The title uses the last name in iteration order; an empty set gives an empty
                // name, so the title starts with a space.
                for (Iterator i = primaryObjects.iterator();i.hasNext();) {
                    objectName = (String)i.next();
                }  
                objectName = objectName.toUpperCase();
                String appendS = MainFrame.getInstance().getConfiguration().getReportTitle();
                
                String newTitle = objectName + " " + appendS;
                MainFrame.getInstance().setCurrentTitle(newTitle);
                dataPanel.initParameters(sortSummaries(summaryPeriods), (String[])primaryObjects.toArray(new String[0]));
            } catch(Exception e) {
                ExceptionDialog.showDialog(MainFrame.getInstance(),e, TranslatorHelper.getMessage("reportdesigner_kpi_scoping_object_error"));
            }
        }        
    }
    
    private class SummaryPeriodObserver implements Observer{
        public void update(Observable observable, Object arg) {
            if (null != arg) {
                summaryPeriods = (Set)arg;
            } else {
                summaryPeriods = new HashSet();
            }
            try {
                // The panel is refreshed before the new periods are pushed back as the selected
                // data periods.
                dataPanel.initParameters(sortSummaries(summaryPeriods), (String[])primaryObjects.toArray(new String[0]));
                Log.log(Log.DEBUG,"CBDataListModel::SummaryPriodObserver(Update())- Updating selected data periods");
                reportParameterControl.setSelectedDataPeriod(summaryPeriods);
            } catch(Exception e) {
                ExceptionDialog.showDialog(MainFrame.getInstance(),e, TranslatorHelper.getMessage("reportdesigner_kpi_summary_period_error"));              
            }
        }        
    }
}
