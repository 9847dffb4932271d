package com.renlalio.metrica.reporting.reportdefinition;

import com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.LocaleLabels;
import com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.ReportParameterDefinition;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;

/**
 * Represents the top of the parameters XML.  This wraps the ReportParameterDefinition
 * jaxb object and contains some useful handling methods.
 */
public class PReportParameterDefinition extends BindingWrapper implements Serializable {
    
    private ReportParameterDefinition reportParameterDefinition;
    private PLocaleLabels labels;
    /**
     * Selected choices are keyed by parameter ID with exact case, whereas getParameter matches IDs
     * ignoring case. This map is the only mutable state shared by all parameters of this
     * definition.
     */
    private Map parameterSelectedChoices = new HashMap();
    
    /**
     * Creates this node without knowledge of its desired locale.
     * 
     * @param reportParameterDefinition The jaxb object that this wraps.
     */
    public PReportParameterDefinition(ReportParameterDefinition reportParameterDefinition) {
        // With no locale, the first LocaleLabels entry is used.
        this(reportParameterDefinition, null);
    }
    
    /**
     * Creates this node with knowledge of its desired locale.
     * 
     * @param reportParameterDefinition The jaxb object that this wraps.
     * @param locale The desired locale.
     */
    public PReportParameterDefinition(ReportParameterDefinition reportParameterDefinition, Locale locale) {
        // At least one LocaleLabels entry is required; an empty list makes next() throw
        // NoSuchElementException.
        Iterator i = reportParameterDefinition.getLocaleLabelsList().iterator();
        LocaleLabels localeLabels = (LocaleLabels) i.next();
        if (null != locale) {
            LocaleLabels firstLocaleLabels = localeLabels;
            // Only the language is compared, so fr_CA matches an entry for fr. If nothing matches,
            // the first entry is used.
            while (i.hasNext() && !localeLabels.getLocale().getLanguage().equals(locale.getLanguage())) {
                localeLabels = (LocaleLabels) i.next();
            }
            if (!localeLabels.getLocale().getLanguage().equals(locale.getLanguage())) {
                localeLabels = firstLocaleLabels;
            }
        }
        this.labels = new PLocaleLabels(localeLabels, this);
        this.reportParameterDefinition = reportParameterDefinition;
    }
    
    /**
     * Gets this report's title.
     * 
     * @return The title.
     */
    public String getTitle() {
        // Returns an empty string, not null, when there is no label.
        if (!reportParameterDefinition.isSetLabel()) return "";
        return (new PLabel(reportParameterDefinition.getLabel(), this).getLabel());
    }

    /**
     * Gets this report's locale labels.
     * 
     * @return The labels.
     */
    public PLocaleLabels getLocaleLabels() {
        return labels;
    }

    /**
     * Gets all of the parameters in this report.
     * 
     * @return A collection of all parameters.
     */
    public Iterator getParameters() {
        // Flattens all groups, in group order, into a new list on every call. Lookups therefore
        // scan everything each time.
        BindingWrapperList parameters = new BindingWrapperList();
        for (Iterator iterator = getParameterGroups().iterator(); iterator.hasNext();) {
            parameters.addAll(((PParameterGroup) iterator.next()).getParameters());
        }
        return parameters.iterator();
    }
    
    /**
     * Tests to see if this node has a parameter with the given ID.
     * 
     * @param id The ID being tested
     * @return True if a parameter is found with given ID, false otherwise.
     */
    public boolean hasParameter(String id) {
        // The existence test is a full lookup whose exception is caught, so it costs the same as
        // getParameter.
        try {
	    getParameter(id);
	    return true;
	} catch (IllegalStateException e) {
	    return false;
	}
    }
    
    /**
     * Gets the parameter with the given ID.
     * 
     * @param id The ID of the parameter being found.
     * @return The parameter.
     */
    public PParameter getParameter(String id) {
        for (Iterator iterator = getParameters(); iterator.hasNext();) {
            PParameter parameter = (PParameter) iterator.next();
            // IDs match ignoring case; if IDs are duplicated, the first match wins.
            if (parameter.getID().equalsIgnoreCase(id)) return parameter;
        }
	
	throw new IllegalStateException("Only call getParameter if hasParameter returns true.");
    }
    
    /**
     * Gets all of the parameter groups in this report.
     * 
     * @return All of the parameter groups in this node.
     */
    public BindingWrapperList getParameterGroups() {
        return new BindingWrapperList(reportParameterDefinition.getParameterGroups(), this);
    }
    
    /**
     * Gets all of the option lists in this report.
     * 
     * @return All of the option lists in this report.
     */
    public BindingWrapperList getOptionLists() {
        return new BindingWrapperList(reportParameterDefinition.getOptionLists(), this);
    }
    
    /**
     * Checks to see if this report has any meta parameters.
     * 
     * @return True if there are meta parameters, false otherwise.
     */
    public boolean isSetMetaParameters() {
	return reportParameterDefinition.isSetMetaParameterGroup();
    }
    
    /**
     * Gets all the meta parameters in this report.
     * 
     * @return All the meta parameters in this report.
     */
    public BindingWrapperList getMetaParameters() {
        return new BindingWrapperList(reportParameterDefinition.getMetaParameterGroup().getMetaParameters(), this);
    }
    
    // Setters and getters for parameterSelectedChoices.
    boolean hasParameterSelectedChoice(String parameterName) {
	return parameterSelectedChoices.containsKey(parameterName);
    }
    void setParameterSelectedChoice(String parameterName, String choice) {
	// Overwrites any earlier choice for the same name.
	parameterSelectedChoices.put(parameterName, choice);
    }
    String getParameterSelectedChoice(String parameterName) {
	// Throws if no choice was ever set for this name, rather than returning null.
	if (!hasParameterSelectedChoice(parameterName)) throw new IllegalStateException("Call setParameterSelectedChoice before calling getParameterSelectedChoice.");
	return (String) parameterSelectedChoices.get(parameterName);
    }

    Object getBinding() {
	return reportParameterDefinition;
    }
}
