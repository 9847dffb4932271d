/*
 * Static helpers shared by parameter beans that edit scoping parameters: they map the parameter's
 * control type to and from a "display as" choice, and manage the comparison operator kept on the
 * matching meta parameter. The getters build ListProperty values from the current model, and the
 * setters write a choice back, either by swapping in a new control or by changing the meta
 * parameter's comparison. The comparator applies only when the control is a TextBox.
 */
package com.renlalio.metrica.reportdesigner.gui.parameters;

import com.renlalio.metrica.reportdesigner.gui.ListProperty;
import com.renlalio.metrica.reportdesigner.gui.reportdefinition.CentralObjectFactory;
import com.renlalio.metrica.reportdesigner.gui.reportdefinition.RDMetaParameter;
import com.renlalio.metrica.reportdesigner.gui.reportdefinition.RDParameter;
import com.renlalio.metrica.reportdesigner.gui.reportdefinition.RDReportParameterControl;
import com.renlalio.metrica.reportdesigner.gui.util.TranslatorHelper;
import com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.Comparison;
import com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.MetaPropertyType;
import com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.ParameterControl;
import com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.TextBox;

import java.util.Arrays;
import java.util.List;

import javax.xml.bind.JAXBException;

public class ScopingParameter
{
    static protected final String TEXTBOX_LABEL = TranslatorHelper.getMessage("reportdesigner_param_display_as_textfield");
    static protected final String CHECKBOX_LABEL = TranslatorHelper.getMessage("reportdesigner_param_display_as_checkbox");
    static protected final String DISPLAY_AS_LABEL = TranslatorHelper.getMessage("reportdesigner_param_display_as_label");
    static protected final String COMPARATOR_LABEL = "Comparator:";
    /**
     * The display choices offered; getDisplayAs selects one of these two labels, and setDisplayAs
     * compares against TEXTBOX_LABEL.
     */
    private static final String[] LIST = new String[] {TEXTBOX_LABEL, CHECKBOX_LABEL};
    private static final String[] COMPARATOR_LIST = new String[] {"<", "<=", "==", "!=", ">=", ">"};

    static ListProperty getDisplayAs(RDParameter parameter)
    {
        ParameterControl control = parameter.getControl();
        String selectede = null;
        // A TextBox maps to the textbox label; any other control type, including null, is shown as
        // a checkbox.
        if (control instanceof TextBox)
            selectede = TEXTBOX_LABEL;
        else
            selectede = CHECKBOX_LABEL;

        return new ListProperty(DISPLAY_AS_LABEL, Arrays.asList(LIST), selectede);
    }

    static void setDisplayAs(ListProperty listProperty,
                             RDReportParameterControl reportParam,
                             RDParameter parameter)
    {
        try
        {
            ParameterControl control = null;
            // Picking the textbox label creates a new TextBox control; any other selection creates
            // a CheckBox, and the new object replaces the parameter's current control.
            if (listProperty.getSelectedItem().equals(TEXTBOX_LABEL))
            {
                control = CentralObjectFactory.getInstance().getParameterObjectFactory().createParameterTextBox();
            }
            else
            {
                control = CentralObjectFactory.getInstance().getParameterObjectFactory().createParameterCheckBox();
            }
            reportParam.setParameterControl(parameter, control);
        }
        catch (JAXBException jaxb)
        {
            jaxb.printStackTrace();
        }
    }

    static ListProperty getComparator(RDParameter parameter, RDReportParameterControl parameterControl)
    {
        List list = null;
        String selectedItem = null;
        // Only TextBox controls get the six operators; other controls get an empty list with ""
        // selected.
        if (parameter.getControl() instanceof TextBox)
        {
            list = Arrays.asList(COMPARATOR_LIST);
            RDMetaParameter metaParameter = parameterControl.getMetaParameterByParameterId(parameter.getId());
            // A parameter with no meta parameter shows "==" as the selection; a meta parameter
            // whose comparison is null ends up with "".
            if (null != metaParameter)
                selectedItem = metaParameter.getComparison();
            else
                selectedItem = "==";
        }
        else
            list = Arrays.asList(new String[0]);

        if (null == selectedItem)
        {
            selectedItem = "";
        }
        return new ListProperty(COMPARATOR_LABEL, list, selectedItem);
    }

    static void setComparator(ListProperty listProperty,
                              RDReportParameterControl parameterControl,
                              RDParameter parameter)
    {
        if (parameter.getControl() instanceof TextBox)
        {
            RDMetaParameter metaParameter = parameterControl.getMetaParameterByParameterId(parameter.getId());
            if (null != metaParameter)
            {
                // A non-empty symbol such as "<=" is parsed with Comparison.fromString and stored;
                // null or "" removes the comparison property instead.
                String newComparison = (String)listProperty.getSelectedItem();
                if (null != newComparison && newComparison.length() > 0)
                    metaParameter.setComparison(Comparison.fromString(newComparison));
                else
                    metaParameter.removeMetaProperty(MetaPropertyType.COMPARISON);
            }
        }
    }

}
