package com.renlalio.metrica.reporting.reportdefinition;

import com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.ParameterRow;

import java.io.Serializable;

/**
 * Represents a row of parameters.  This is the 'ParameterRow' node of the 
 * parameters XML.  This wraps the corresponding jaxb object and
 * some useful handling of the jaxb object.
 */
public class PParameterRow extends BindingWrapper implements Serializable {
    /**
     * Parameters in a row are reached only through this wrapper; PParameterGroup.getParameters
     * flattens them.
     */
    private ParameterRow parameterRow;
    private PReportParameterDefinition reportParameterDefinition;
    
    /**
     * The constructor is package-private because it need only be called from 
     * within this library.
     * 
     * @param parameterRow The jaxb object to be wrapped by this class.
     * @param reportParameterDefinition The parent node of this node.
     */
    PParameterRow(ParameterRow parameterRow, PReportParameterDefinition reportParameterDefinition) {
	this.parameterRow = parameterRow;
	this.reportParameterDefinition = reportParameterDefinition;
    }
    
    /**
     * Gets all of the parameters in this row.
     * 
     * @return A collection of parameters.
     */
    public BindingWrapperList getParameters() {
	// Builds a new list on every call, bound to the same parent definition.
	return new BindingWrapperList(parameterRow.getParameters(), reportParameterDefinition);
    }

    Object getBinding() {
	return parameterRow;
    }
}
