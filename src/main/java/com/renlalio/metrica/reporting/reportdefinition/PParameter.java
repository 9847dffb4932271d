package com.renlalio.metrica.reporting.reportdefinition;

import com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.DefaultValue;
import com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.Parameter;
import com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.ParameterControl;
import com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.Validation;

import java.io.Serializable;
import java.security.InvalidParameterException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Represents a parameter in the report.  This is found in the 
 * ReportParameterDeclaration section of ReportDefinition.xml.  This class
 * wraps the Parameter class, which represents the jaxb version of a 
 * parameter object; it also provides some useful methods for interaction with
 * the parameter object.
 */
public class PParameter extends BindingWrapper implements Serializable {

    // This parameter's corresponding jaxb object.
    Parameter parameter;
    // This parameter's parent definition.
    PReportParameterDefinition reportParameterDefinition;
    
    /**
     * @param parameter The jaxb object to be wrapped by this class.
     * @param reportParameterDefinition The parent node of this node.
     */
    public PParameter(Parameter parameter, PReportParameterDefinition reportParameterDefinition) {
	// Keeps the parent definition because option lists, locale labels, meta-parameters and
	// selected choices all live there and are looked up through it.
	this.parameter = parameter;
	this.reportParameterDefinition = reportParameterDefinition;
    }
    
    /**
     * Checks the meta-parameters to see if this parameter is a mandatory meta-parameter.  
     * 
     * @return True if this parameter is a mandatory meta-parameter, false otherwise.
     */
    public boolean isMandatory() {
	// Any meta-property whose parameter reference matches this ID, ignoring case, marks the
	// parameter mandatory. The break only leaves the inner loop.
	boolean mandatory = false;
	ParameterControl parameterControl = parameter.getParameterControl();
	
	for (Iterator i = reportParameterDefinition.getMetaParameters().iterator(); i.hasNext();) {
	    PMetaParameter metaParameter = (PMetaParameter) i.next();
	    for (Iterator j = metaParameter.getMetaProperties().iterator(); j.hasNext();) {
		PMetaProperty metaProperty = (PMetaProperty) j.next();
		if (metaProperty.isSetParameterRef() && metaProperty.getParameterRef().equalsIgnoreCase(getID())) {
		    mandatory = true;
		    break;
		}
	    }
	}
	
	// For Tree and TextBox controls, the control's own setting replaces the meta-parameter result,
	// in either direction.
	if (parameterControl instanceof Parameter.Tree) {
	    mandatory = ((Parameter.Tree) parameterControl).isValueRequired();
	} else if (parameterControl instanceof Parameter.TextBox) {
	    // A TextBox counts as mandatory whenever its validation is anything other than NONE.
	    mandatory = !((Parameter.TextBox) parameterControl).getValidation().equals(Validation.NONE);
	}
	
	return mandatory;
    }
    
    /**
     * Gets the parent-level parameter associated with this parameter.
     * 
     * @return The parent-level parameter associated with this node.
     */
    public PParameter getLinkedParameter() {
	// Valid only for Multiple controls; the cast on the next line depends on this check.
	if (!isAutomaticallySet()) throw new IllegalStateException("Only call getLinkedParameter if isAutomaticallySet returns false.");
	Parameter.Multiple multiple = (Parameter.Multiple) parameter.getParameterControl();
        // Strips the length of "child_" from the front without checking the prefix. For example,
        // "child_region" gives "region". A reference shorter than six characters throws
        // StringIndexOutOfBoundsException.
        String parent_short = multiple.getParentParameterRefString().substring("child_".length());
        if (!reportParameterDefinition.hasParameter(parent_short)) {
	    throw new IllegalStateException(
	            "multiple " + multiple.getID() + 
	            " has ParentOptionListRefString " + multiple.getParentParameterRefString() +
	            ", but parameter " + parent_short + " cannot be found.");
        }
        return reportParameterDefinition.getParameter(parent_short);
    }
    
    /**
     * Checks whether the parameter has a default value for this node.  This is
     * the default value defined by the corresponding jaxb object.
     * 
     * @return True if this node has a default value, false otherwise.
     */
    public boolean isSetDefaultValue() {
	String defaultValue = getDefaultValue();
	// An empty string counts as having no default.
	return !(defaultValue == null || defaultValue.equals(""));
    }
    
    /**
     * Gets this parameter's default value.
     * 
     * @return The default value.
     */
    public String getDefaultValue() {
	String defaultValue = null;
	// Explicit defaults take precedence, and only the label of the first entry is used.
	if (parameter.isSetDefaultValues()) {
	    if (null != parameter.getDefaultValues()) {
		DefaultValue dValue = (DefaultValue) parameter.getDefaultValues().get(0);
		if (null != dValue) {
		    defaultValue = dValue.getLabel();
		}
	    }
	} else if (isAutomaticallySet()) {
	    PParameter linkedParameter = getLinkedParameter();
	    if (linkedParameter.isSetDefaultValue()) {
		defaultValue = getChoice(linkedParameter.getChoiceIndex(linkedParameter.getDefaultValue()));
	    }
	}
	return defaultValue;
    }
    
    private String getDefaultValueLabel(final DefaultValue defaultValue) {
	String label = null;
	if (defaultValue.isSetLabelRef()) {
	    label = reportParameterDefinition.getLocaleLabels().getText(defaultValue.getLabelRef());
	} else {
	    label = defaultValue.getLabel();
	}
	return label;
    }
    
    /**
     * Gets this parameter's default values.
     * 
     * @return The default values.
     */
    public List getDefaultValues() {
	
	// Never returns null. With no binding or no defaults the list is empty; otherwise it holds one
	// entry per default value, in order.
	List defaultValues = new ArrayList();
	String defaultValue = null;
	if (null != parameter && null != parameter.getDefaultValues()) {
	    for (Iterator i = parameter.getDefaultValues().iterator(); i.hasNext();) {
		DefaultValue dValue = (DefaultValue) i.next();
		defaultValues.add(getDefaultValueLabel(dValue));
	    }
	}
	return defaultValues;
	
    }
    
    /**
     * Gets the label associated with this node.
     * 
     * @return The label.
     */
    public String getLabel() {
	// Returns null, not an empty string, when no label is set.
	if (parameter.isSetLabel()) {
	    return new PLabel(parameter.getLabel(), reportParameterDefinition).getLabel();
	} else {
	    return null;
	}
    }
    
    /**
     * Gets the status associated with this node.
     * 
     * @return The status.
     */
    public PStatus getStatus() {
	// A missing status is treated as READ_WRITE.
	if (!parameter.isSetStatus()) return PStatus.READ_WRITE;
	return PStatus.getInstance(parameter.getStatus());
    }
    
    /**
     * Gets a map of the choice pairs for this parameter.  Keys in the map are displayed values, values are underlying values.
     * 
     * @return A map of the choice pairs for this node. 
     * @throws IllegalStateException
     */
    public Map getChoices() throws IllegalStateException {
	// Option-list controls return their option list's map from the definition. Controls without an
	// option list fall through to null.
	ParameterControl parameterControl = parameter.getParameterControl();
	Map map = new HashMap();
        if (parameterControl instanceof Parameter.ComboBox) {
	    Parameter.ComboBox comboBox = (Parameter.ComboBox) parameterControl;
	    return ((POptionList) reportParameterDefinition.getOptionLists().get(comboBox.getOptionListRef())).getMap();
        }
        
	if (parameterControl instanceof Parameter.GroupOptions) {
		Parameter.GroupOptions groupOptions = (Parameter.GroupOptions) parameterControl;
		return ((POptionList) reportParameterDefinition.getOptionLists().get(groupOptions.getOptionListRef())).getMap();
	}
        
        if (parameterControl instanceof Parameter.ListBox) {
	    Parameter.ListBox listBox = (Parameter.ListBox) parameterControl;
	    return ((POptionList) reportParameterDefinition.getOptionLists().get(listBox.getOptionListRef())).getMap();
        } 
        
        // A Multiple pairs its child option-list keys with the parent's choice values by position.
        // For example, child keys [a, b] and parent values [x, y] give {a=x, b=y}. The parent is
        // matched by ID, ignoring case.
        if (parameterControl instanceof Parameter.Multiple) {
            Parameter.Multiple multiple = (Parameter.Multiple) parameterControl;
            //every parameter in reportParameterDefinition
            Iterator i = reportParameterDefinition.getParameters();
            String parent_short = multiple.getParentParameterRefString().substring("child_".length());
            String[] children_flat = null;
            String[] parents_flat = null;
            while (i.hasNext()) { 
                PParameter p = (PParameter) i.next();
                // find the parent
                if (p.getID().equalsIgnoreCase(parent_short)) {
                    // I realize this is cheating. But you can't cast Object[] to 
                    // String[]
                    parents_flat = (String[]) p.getChoices().values().toArray(new String[0]);
                    break;
                }
            } 

            children_flat = (String[]) 
                ((POptionList) 
                    reportParameterDefinition.getOptionLists().get(multiple.getChildOptionListRef())
                ).
                getMap().keySet().
                toArray(new String[0]);
            if (null == parents_flat) {
                throw new IllegalStateException(
                    "multiple " + multiple.getID() + 
                    " has ParentOptionListRefString " + multiple.getParentParameterRefString() +
                    ", but parameter " + parent_short + " cannot be found.");
            }
            // More child keys than parent values throws IllegalStateException; extra parent values
            // are ignored.
            try {
                for (int j = 0; j < children_flat.length; j++) 
                    map.put(children_flat[j], parents_flat[j]);
            } catch (ArrayIndexOutOfBoundsException e) {
                throw new IllegalStateException(
                        "Child and parent option-list length mismatch: " + 
                        children_flat.length + " != " + parents_flat.length);
            }
	    return map;
        }
	
        if (parameterControl instanceof Parameter.PeriodControl) {
	    Parameter.PeriodControl periodControl = (Parameter.PeriodControl) parameterControl;
	    return ((POptionList) reportParameterDefinition.getOptionLists().get(periodControl.getOptionListRef())).getMap();
        } 
	
        if (parameterControl instanceof Parameter.RadioGroup) {
	    Parameter.RadioGroup radioGroup = (Parameter.RadioGroup) parameterControl;
	    return ((POptionList) reportParameterDefinition.getOptionLists().get(radioGroup.getOptionListRef())).getMap();
        } 
	   
        if (parameterControl instanceof Parameter.SortOptions) {
	    Parameter.SortOptions sortOptions = (Parameter.SortOptions) parameterControl;
	    return ((POptionList) reportParameterDefinition.getOptionLists().get(sortOptions.getOptionListRef())).getMap();
        } 
	
        // Controls with no option list, such as Tree or TextBox, have no choices.
        return null;
    }
    
    /**
     * Checks to see if this node's control is automatically set.
     * 
     * @return True if the control is a Multiple, false otherwise.
     */
    public boolean isAutomaticallySet() {
	// Only a Multiple control counts as automatically set; its value always comes from its parent.
	return parameter.getParameterControl() instanceof Parameter.Multiple;
    }
    
    /**
     * Sets the parameter value.
     * 
     * @param choice The value being set.
     */
    public void setValue(String choice) {
	// The choice must be a display key of getChoices, with exact case. It is stored in the parent
	// definition under this parameter's ID, replacing any earlier choice.
	if (isAutomaticallySet()) throw new IllegalStateException("Do not call setValue if isAutomaticallySet returns true.");
	if (!hasChoice(choice)) throw new InvalidParameterException("Invalid choice: '" + choice + "'; " + "valid choices are: " + getChoiceValues() + ".");
	reportParameterDefinition.setParameterSelectedChoice(getID(), choice);
    }
    
    /**
     * Gets the value to which this parameter has been set.
     * 
     * @return The value to which this parameter has been set.
     */
    public String getAutomaticallySetValue() {
	// The parent must already have a selected choice. Its index among the parent's keys selects
	// the child key at the same position.
	if (!isAutomaticallySet()) throw new IllegalStateException("Do not call getAutomaticallySetValue if isAutomaticallySet returns false.");
	PParameter linkedParameter = getLinkedParameter();
	if (!reportParameterDefinition.hasParameterSelectedChoice(linkedParameter.getID())) {
	    throw new IllegalStateException("A value for parameter " + linkedParameter.getID() + " must be set " + "in order for this parameter's value to be " + "automatically set.");
	}
	return getChoice(linkedParameter.getChoiceIndex(reportParameterDefinition.getParameterSelectedChoice(linkedParameter.getID())));
    }
    
    /**
     * Returns the position in the key iteration order of getChoices, matching case-insensitively.
     * Positions are only meaningful while both option maps keep the same iteration order.
     */
    private int getChoiceIndex(String choice) {
	if (isAutomaticallySet()) throw new IllegalStateException("Only call getChoiceIndex if isAutomaticallySet returns false.");
	Map choices = getChoices();
	int index = 0;
	for (Iterator i = choices.keySet().iterator(); i.hasNext();) {
	    String testChoice = (String) i.next();
	    if (testChoice.equalsIgnoreCase(choice)) return index;
	    index++;
	}
	throw new IllegalStateException("Parameter " + getID() + " does not have a choice " + choice + ". Valid choices are: " + getChoiceValues());
    }
    
    /**
     * Indexes into the child option list's keys. An index past the end throws
     * ArrayIndexOutOfBoundsException.
     */
    private String getChoice(int index) {
	if (!isAutomaticallySet()) throw new IllegalStateException("Only call getChoice if isAutomaticallySet returns true.");
	Parameter.Multiple multiple = (Parameter.Multiple) parameter.getParameterControl();
	return (String) (((POptionList) reportParameterDefinition.getOptionLists().get(multiple.getChildOptionListRef())).getMap().keySet().toArray(new String[0]))[index];
    }
    
    private boolean hasChoice(String choice) {
	Map choices = getChoices();
	return null == choices || choices.containsKey(choice);
    }
    
    /**
     * Builds a list for error messages, for example "'a', 'b'", with no trailing separator.
     */
    private String getChoiceValues() {
	String choiceValues = "";
	for (Iterator i = getChoices().keySet().iterator(); i.hasNext();) {
	    choiceValues += "'" + (String) i.next() + "'" + (i.hasNext() ? ", " : "");
	}
	return choiceValues;
    }
    

    public String getID() {
	return parameter.getID();
    }

    Object getBinding() {
	return parameter;
    }

    boolean hasID() {
	return true;
    }
}
