/*
 * Date-control parameter bean that also exposes a "display as" property for a global-replacement
 * or scoping meta parameter. The constructor sets the report and parameter fields itself, adds the
 * date properties, then adds either the gs or the sc display property based on the meta parameter
 * type, and throws for any other type. The scoping setter always passes the selection on, while
 * the global-substitution setter ignores a selection equal to the date-field label.
 */
package com.renlalio.metrica.reportdesigner.gui.parameters;

import com.renlalio.metrica.reportdesigner.gui.ListProperty;
import com.renlalio.metrica.reportdesigner.gui.reportdefinition.RDParameter;
import com.renlalio.metrica.reportdesigner.gui.reportdefinition.RDReportParameterControl;
import com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.MetaParameterType;

import java.util.List;

public class SwitchableDateControlParameterBean extends DateControlParameterBean
{
    List switchableParameterList = null;

    public SwitchableDateControlParameterBean(RDReportParameterControl reportParam,
                                              RDParameter parameter, MetaParameterType metaParameterType)
    {
        // Set directly before any property is added, because the date property below reads
        // parameter.getId() and the getters read both fields.
        this.reportParameter = reportParam;
        this.parameter = parameter;

        propertyPanel.addStringProperty("parameterName");

        propertyPanel.addBooleanProperty("useDefaultDate");

        // The parameter id is passed so the date property is tied to this parameter.
        propertyPanel.addDateProperty("date",
            parameter.getId());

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
        // Unlike the global-substitution setter, this always passes the selection on, so
        // re-selecting an option still creates a new control.
        ScopingParameter.setDisplayAs(property, reportParameter, parameter);
    }

    public ListProperty getGsDisplayAs()
    {
        return GlobalSubstitutionParameter.getDisplayAs(parameter);
    }

    public void setGsDisplayAs(ListProperty property)
    {
        // Re-selecting the date field leaves the current date control in place.
        if (property.getSelectedItem().equals(GlobalSubstitutionParameter.DATEFIELD_LABEL))
        {
            // no changes unless we're switching away from the date field
            return;
        }
        else
        {
            GlobalSubstitutionParameter.setDisplayAs(property, reportParameter, parameter);
        }
    }
}
