/*
 * Text-box parameter bean that can switch its control type, and for scoping parameters it also
 * edits the comparison operator. The constructor sets the fields itself, adds the common text-box
 * properties, and adds either the gs display property or the sc comparator and display properties
 * according to the meta parameter type; any other type throws IllegalArgumentException. Display
 * setters pass a change on only when the selection differs from the textbox label, and the
 * comparator goes through ScopingParameter, which stores or removes the comparison on the meta
 * parameter.
 */
package com.renlalio.metrica.reportdesigner.gui.parameters;

import com.renlalio.metrica.reportdesigner.gui.ListProperty;
import com.renlalio.metrica.reportdesigner.gui.reportdefinition.RDParameter;
import com.renlalio.metrica.reportdesigner.gui.reportdefinition.RDReportParameterControl;
import com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.MetaParameterType;

import java.util.List;

public class SwitchableTextBoxParameterBean extends TextBoxParameterBean
{
    List switchableParameterList = null;

    public SwitchableTextBoxParameterBean(RDReportParameterControl reportParam,
                                          RDParameter parameter, MetaParameterType metaParameterType)
    {
        // Assigned directly so the inherited getters, which read these fields, work when update()
        // fills the panel.
        this.reportParameter = reportParam;
        this.parameter = parameter;

        propertyPanel.addStringProperty("parameterName");

        propertyPanel.addStringProperty("defaultValue");

        if (metaParameterType.equals(MetaParameterType.GLOBAL_REPLACEMENT))
        {
            propertyPanel.addListProperty("gsDisplayAs");
        }
        else if (metaParameterType.equals(MetaParameterType.SCOPING))
        {
            // The comparator is added only for scoping parameters, since ScopingParameter reads it
            // from the scoping meta parameter.
            propertyPanel.addListProperty("comparator");
            propertyPanel.addListProperty("scDisplayAs");
        }
        else
        {
            throw new IllegalArgumentException("Unsupported MetaParameterType");
        }

        propertyPanel.addListProperty("validation");

        propertyPanel.addFloatProperty("minValue");
        propertyPanel.addFloatProperty("maxValue");
        propertyPanel.addIntegerProperty("size");
        propertyPanel.addListProperty("type");
        propertyPanel.update();
    }

    public ListProperty getComparator()
    {
        // For a TextBox control this yields the six operators, with "==" selected when there is no
        // meta parameter.
        return ScopingParameter.getComparator(parameter, reportParameter);
    }

    public void setComparator(ListProperty property)
    {
        if (property.getSelectedItem().equals(ScopingParameter.CHECKBOX_LABEL))
        {
            return;
        }
        else
        {
            // An empty selection here removes the comparison from the meta parameter instead of
            // storing one.
            ScopingParameter.setComparator(property, reportParameter, parameter);
        }
    }

    public ListProperty getScDisplayAs()
    {
        return ScopingParameter.getDisplayAs(parameter);
    }

    public void setScDisplayAs(ListProperty property)
    {
        // Keeping the textbox label means no new control is created, so the present TextBox and
        // its settings remain.
        if (property.getSelectedItem().equals(ScopingParameter.TEXTBOX_LABEL))
        {
            // no changes unless we're switching between textbox and checkbox
            return;
        }
        else
        {
            ScopingParameter.setDisplayAs(property, reportParameter, parameter);
        }
    }

    public ListProperty getGsDisplayAs()
    {
        return GlobalSubstitutionParameter.getDisplayAs(parameter);
    }

    public void setGsDisplayAs(ListProperty property)
    {
        if (property.getSelectedItem().equals(GlobalSubstitutionParameter.TEXTBOX_LABEL))
        {
            // no changes unless we're switching between textbox and checkbox
            return;
        }
        else
        {
            // Any other label replaces the control, so later casts to TextBox in the inherited
            // getters would no longer apply.
            GlobalSubstitutionParameter.setDisplayAs(property, reportParameter, parameter);
        }
    }
}
