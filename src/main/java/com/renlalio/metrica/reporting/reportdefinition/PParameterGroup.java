package com.renlalio.metrica.reporting.reportdefinition;

import com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.ParameterGroup;
import com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.ParameterRow;

import java.io.Serializable;
import java.util.Collection;
import java.util.Iterator;

/**
 * Represents a group of parameters.  This is the 'ParameterGroup' node of the 
 * parameters XML.  This wraps the corresponding jaxb object and
 * some useful handling of the jaxb object.
 */
public class PParameterGroup extends BindingWrapper implements Serializable {
    
    private ParameterGroup parameterGroup;
    private PReportParameterDefinition reportParameterDefinition;
    
    /**
     * The constructor is package-private because it need only be called from 
     * within this library.
     * 
     * @param parameterGroup The jaxb object to be wrapped by this class.
     * @param reportParameterDefinition The parent node of this node.
     */
    PParameterGroup(ParameterGroup parameterGroup, PReportParameterDefinition reportParameterDefinition) {
	this.parameterGroup = parameterGroup;
	this.reportParameterDefinition = reportParameterDefinition;
    }
    
    /**
     * Gets the label for this group of parameters.
     * 
     * @return The label.
     */
    public String getLabel() {
	return new PLabel(parameterGroup.getLabel(), reportParameterDefinition).getLabel();
    }
    
    /**
     * Gets the status for this group of parameters.
     * 
     * @return The status.
     */
    public PStatus getStatus() {
	// A missing status is treated as READ_WRITE, as in PParameter.
	if (!parameterGroup.isSetStatus()) return PStatus.READ_WRITE;
	return PStatus.getInstance(parameterGroup.getStatus());
    }
    
    /**
     * Gets all the elements of this group of parameters.
     * 
     * @return The elements.
     */
    public BindingWrapperList getElements() {
	return new BindingWrapperList(parameterGroup.getElements(), reportParameterDefinition);
    }

    /**
     * Gets an iterator over all the rows in this group of parameters.
     * 
     * @return The iterator.
     */
    public Iterator getParameterRows() {
	// Only ParameterRow elements become rows; other elements are skipped. New wrappers are created
	// on every call.
	Collection parameterRows = new BindingWrapperList();
	for (Iterator iterator = parameterGroup.getElements().iterator(); iterator.hasNext();) {
	    Object object = iterator.next();
	    if (object instanceof ParameterRow) parameterRows.add(new PParameterRow((ParameterRow) object, reportParameterDefinition));
	}
	return parameterRows.iterator();
    }
    
    /**
     * Gets an iterator over all the parameters in this group.
     * 
     * @return The iterator.
     */
    public Iterator getParameters() {
	// Parameters from rows come first, followed by parameters placed directly in the group. When
	// the two are mixed, the result is not in document order.
	Collection parameters = new BindingWrapperList();
	for (Iterator iterator = getParameterRows(); iterator.hasNext();) {
	    PParameterRow parameterRow = (PParameterRow) iterator.next();
	    parameters.addAll(parameterRow.getParameters());
	}
	for (Iterator iterator = getElements().iterator(); iterator.hasNext();) {
	    Object object = iterator.next();
	    if (object instanceof PParameter) parameters.add((PParameter) object);
	}
	return parameters.iterator();
    }

    boolean hasID() {
	return true;
    }

    public String getID() {
	return parameterGroup.getID();
    }
    
    Object getBinding() {
	return parameterGroup;
    }
}
