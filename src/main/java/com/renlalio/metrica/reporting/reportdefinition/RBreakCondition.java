/*
 * Wraps a jaxb BreakCondition from the report representation XML, exposing its optional row count
 * and its list of meta-parameter references. Each getter checks the matching has method and throws
 * IllegalStateException when that value is absent.
 */
package com.renlalio.metrica.reporting.reportdefinition;

import com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.BreakCondition;

import java.io.Serializable;
import java.util.List;

/**
 * Represents a break condition in a report, from the ReportRepresentation XML file.
 */
public class RBreakCondition extends BindingWrapper implements Serializable {
    
    private BreakCondition breakCondition;
    private RReportRepresentationDefinition reportRepresentationDefinition;

    RBreakCondition(BreakCondition breakCondition, RReportRepresentationDefinition reportRepresentationDefinition) {
        this.breakCondition = breakCondition;
        this.reportRepresentationDefinition = reportRepresentationDefinition;
    }

    public boolean hasRows() {
        return breakCondition.isSetRows();
    }

    /**
     * Call hasRows first, because an unset rows value fails here with an exception instead of
     * being read from the binding.
     */
    public int getRows() {
    	if (!hasRows()) throw new IllegalStateException("Only call getRows if hasRows returns true.");
        return breakCondition.getRows();
    }
    
    public boolean hasMetaParameterRefs() {
        return breakCondition.isSetMetaParameterRefs();
    }

    /**
     * Call hasMetaParameterRefs first, because this getter throws when the jaxb object has no
     * references set.
     */
    public List getMetaParameterRefs() {
    	if (!hasMetaParameterRefs()) throw new IllegalStateException("Only call getMetaParameterRefs if hasMetaParameterRefs returns true.");
        return breakCondition.getMetaParameterRefs();
    }

    /**
     * Returns the wrapped jaxb object as this wrapper's binding.
     */
    Object getBinding() {
        return breakCondition;
    }
}
