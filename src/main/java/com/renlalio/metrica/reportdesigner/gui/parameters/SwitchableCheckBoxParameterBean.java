/*
 * Checkbox parameter bean whose "display as" property can turn the parameter into a text box, for
 * either a global-replacement or a scoping meta parameter. The constructor picks which display
 * property to add from the meta parameter type and rejects any other type. The setters pass a
 * change to GlobalSubstitutionParameter or ScopingParameter only when the selection differs from
 * the checkbox label.
 */
package com.renlalio.metrica.reportdesigner.gui.parameters;

import com.renlalio.metrica.reportdesigner.gui.ListProperty;
import com.renlalio.metrica.reportdesigner.gui.reportdefinition.RDParameter;
import com.renlalio.metrica.reportdesigner.gui.reportdefinition.RDReportParameterControl;
import com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.MetaParameterType;

import java.util.List;

public class SwitchableCheckBoxParameterBean extends CheckBoxParameterBean
{
    List switchableParameterList = null;

    public SwitchableCheckBoxParameterBean(RDReportParameterControl reportParam,
                                           RDParameter parameter, MetaParameterType metaParameterType)
    {
        // Both fields are assigned directly here, and the property getters read them, so they must
        // be set before propertyPanel.update() runs.
        this.reportParameter = reportParam;
        this.parameter = parameter;

        propertyPanel.addStringProperty("parameterName");

        propertyPanel.addListProperty("defaultValue");

        // Only one of the two display properties is added, so only the matching getter/setter pair
        // is used by the panel.
        if (metaParameterType.equals(MetaParameterType.GLOBAL_REPLACEMENT))
        {
            propertyPanel.addListProperty("gsDisplayAs");
        }
        else if (metaParameterType.equals(MetaParameterType.SCOPING))
        {
            propertyPanel.addListProperty("scDisplayAs");
        }
        else
        {
            throw new IllegalArgumentException("Unsupported MetaParameterType");
        }

        propertyPanel.addListProperty("type");
        propertyPanel.update();
    }

    public ListProperty getScDisplayAs()
    {
        return ScopingParameter.getDisplayAs(parameter);
    }

    public void setScDisplayAs(ListProperty property)
    {
        // Choosing the checkbox label again would rebuild the same control type, so the call
        // returns without touching the model.
        if (property.getSelectedItem().equals(ScopingParameter.CHECKBOX_LABEL))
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
        if (property.getSelectedItem().equals(GlobalSubstitutionParameter.CHECKBOX_LABEL))
        {
            // no changes unless we're switching between textbox and checkbox
            return;
        }
        else
        {
            // This replaces the parameter's control, so after it this bean no longer matches the
            // new control type.
            GlobalSubstitutionParameter.setDisplayAs(property, reportParameter, parameter);
        }
    }
}
