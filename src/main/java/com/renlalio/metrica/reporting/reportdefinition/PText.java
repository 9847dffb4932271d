/*
 * Wraps a jaxb Text node together with its parent parameter definition, exposing the node's text
 * value and its ID, and returning the jaxb object as the binding.
 */
package com.renlalio.metrica.reporting.reportdefinition;

import com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.Text;

import java.io.Serializable;

/**
 * Represents a text node.
 */
public class PText extends BindingWrapper implements Serializable {

    private Text text;
    private PReportParameterDefinition reportParameterDefinition;
    
    PText(Text text, PReportParameterDefinition reportParameterDefinition) {
        this.text = text;
        this.reportParameterDefinition = reportParameterDefinition;
    }

    public String getValue() {
        return text.getValue();
    }
    
    /**
     * Text nodes always report an ID, so getID may be called on them.
     */
    boolean hasID() {
        return true;
    }

    public String getID() {
        return text.getID();
    }
    
    Object getBinding() {
        return text;
    }
}
