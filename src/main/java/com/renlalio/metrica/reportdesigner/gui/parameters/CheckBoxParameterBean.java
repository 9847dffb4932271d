/*
 * Property bean for a checkbox report parameter. It registers name, default value and type
 * properties with the property panel. The default value is offered as a choice between the strings
 * "true" and "false", and the selection is written back to the parameter as a string.
 */
package com.renlalio.metrica.reportdesigner.gui.parameters;

import com.renlalio.metrica.reportdesigner.gui.ListProperty;
import com.renlalio.metrica.reportdesigner.gui.reportdefinition.RDParameter;
import com.renlalio.metrica.reportdesigner.gui.reportdefinition.RDReportParameterControl;
import com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.CheckBox;

import java.util.Arrays;
import java.util.List;

import javax.swing.Icon;

public class CheckBoxParameterBean extends ParameterBean {

    /**
     * The parameter's control cast to CheckBox; the cast throws ClassCastException if the control
     * is of another type.
     */
    protected CheckBox checkBox;

    protected CheckBoxParameterBean()
    {
    }
    public CheckBoxParameterBean(RDReportParameterControl rdReportParamControl, RDParameter rdParam)
    {
        super(rdReportParamControl,rdParam);
        checkBox = (CheckBox)rdParam.getControl();
        this.propertyPanel.addStringProperty("parameterName");
        this.propertyPanel.addListProperty("defaultValue");
        this.propertyPanel.addListProperty("type");
        this.propertyPanel.update();
    }

    public ListProperty getDefaultValue()
    {
        String currentValue = parameter.getDefaultValue();
        List list = Arrays.asList(new String[]{Boolean.TRUE.toString(), Boolean.FALSE.toString()});

        // The stored value is passed on unchanged as the selection and is not checked against the
        // two list entries.
        String defaultValue = currentValue;

        return(new ListProperty("Default Value",list,defaultValue));
    }

    public void setDefaultValue(ListProperty listProp)
    {
        // The list holds only strings, so any item picked from it passes this cast.
        parameter.setDefaultValue((String)listProp.getSelectedItem());
    }

    public Icon getIcon()
    {
        return null;
    }
}
