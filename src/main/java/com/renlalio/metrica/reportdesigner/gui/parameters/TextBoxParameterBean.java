/*
 * Edits a text-box parameter: its default value, validation, numeric min/max bounds and field
 * size, each shown as a property on the panel. Each getter reads the parameter's TextBox control
 * and returns a property that is empty when the value is not set. Each setter writes back, and
 * out-of-range numbers unset the value instead of storing it. Every min/max/size/validation method
 * casts the parameter's control to TextBox, so the control must be a TextBox when they run.
 */
package com.renlalio.metrica.reportdesigner.gui.parameters;

import com.renlalio.metrica.reportdesigner.gui.FloatProperty;
import com.renlalio.metrica.reportdesigner.gui.IntegerProperty;
import com.renlalio.metrica.reportdesigner.gui.ListProperty;
import com.renlalio.metrica.reportdesigner.gui.StringProperty;
import com.renlalio.metrica.reportdesigner.gui.reportdefinition.RDParameter;
import com.renlalio.metrica.reportdesigner.gui.reportdefinition.RDReportParameterControl;
import com.renlalio.metrica.reportdesigner.gui.util.TranslatorHelper;
import com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.TextBox;
import com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.Validation;

import javax.swing.Icon;

public class TextBoxParameterBean extends ParameterBean
{
    private static final String DEFAULT_VALUE =
        TranslatorHelper.getMessage("reportdesigner_param_item_panel_defaultvalue");

    private static final String VALIDATION =
        TranslatorHelper.getMessage("reportdesigner_param_validation_label");

    private static final String MIN_VALUE =
        TranslatorHelper.getMessage("reportdesigner_parameterconfig_minimum_value_label");

    private static final String MAX_VALUE =
        TranslatorHelper.getMessage("reportdesigner_parameterconfig_maximum_value_label");

    private static final String SIZE =
        TranslatorHelper.getMessage("reportdesigner_parameterconfig_type_size");

    /**
     * Lets subclasses build the bean without calling the two-argument constructor; they must then
     * assign reportParameter and parameter and add their own properties.
     */
    protected TextBoxParameterBean()
    {
    }

    public TextBoxParameterBean(RDReportParameterControl reportParam, RDParameter parameter)
    {
        // The properties are added before update() so the panel reads each one through its getter,
        // for example "minValue" through getMinValue.
        super(reportParam, parameter);

        propertyPanel.addStringProperty("parameterName");

        propertyPanel.addStringProperty("defaultValue");

        propertyPanel.addListProperty("validation");

        propertyPanel.addFloatProperty("minValue");
        propertyPanel.addFloatProperty("maxValue");
        propertyPanel.addIntegerProperty("size");
        propertyPanel.addListProperty("type");
        propertyPanel.update();
    }

    public Icon getIcon()
    {
        return null;
    }

    public StringProperty getDefaultValue()
    {
        String defaultValue = parameter.getDefaultValue();
        return new StringProperty(DEFAULT_VALUE, defaultValue);
    }

    public FloatProperty getMaxValue()
    {
        TextBox textBox = (TextBox)parameter.getControl();
        // The raw value is read first but used only when isSetMaxValue() is true; otherwise an
        // empty FloatProperty is returned so no value is shown.
        float maxValue = textBox.getMaxValue();
        if (textBox.isSetMaxValue())
        {
            return new FloatProperty(MAX_VALUE, maxValue);
        }
        else
        {
            return new FloatProperty(MAX_VALUE);
        }
    }

    public FloatProperty getMinValue()
    {
        TextBox textBox = (TextBox)parameter.getControl();
        float minValue = textBox.getMinValue();
        if (textBox.isSetMinValue())
        {
            return new FloatProperty(MIN_VALUE, minValue);
        }
        else
        {
            return new FloatProperty(MIN_VALUE);
        }
    }

    public IntegerProperty getSize()
    {
        TextBox textBox = (TextBox)parameter.getControl();
        int size = textBox.getSize();

        // An unset size gives an empty property instead of whatever getSize() returns.
        if (textBox.isSetSize())
        {
            return new IntegerProperty(SIZE, size);
        }
        else
        {
            return new IntegerProperty(SIZE);
        }
    }

    public ListProperty getValidation()
    {
        TextBox textBox = (TextBox)parameter.getControl();

        Validation value = textBox.getValidation();
        Constants constants = Constants.getInstance();
        // The choices come from Constants.getLegalValidations(), and the control's current
        // Validation is passed as the selected item.
        return new ListProperty(VALIDATION, constants.getLegalValidations(), value);
    }

    public void setDefaultValue(StringProperty stringData)
    {
        String defaultValue = stringData.getDefaultValue();
        parameter.setDefaultValue(defaultValue);
    }

    public void setMaxValue(FloatProperty floatData)
    {
        float maxValue = floatData.getDefaultValue();
        // A negative bound unsets the maximum, so -1 clears it while 0 is stored as a real bound.
        if (maxValue < 0)
        {
            TextBox textBox = (TextBox)parameter.getControl();
            textBox.unsetMaxValue();
        }
        else
        {
            TextBox textBox = (TextBox)parameter.getControl();
            textBox.setMaxValue(maxValue);
        }
    }

    public void setMinValue(FloatProperty floatData)
    {
        float minValue = floatData.getDefaultValue();
        // Same rule as the maximum: minValue -2.5 unsets the bound, while 0 is kept.
        if (minValue < 0)
        {
            TextBox textBox = (TextBox)parameter.getControl();
            textBox.unsetMinValue();
        }
        else
        {
            TextBox textBox = (TextBox)parameter.getControl();
            textBox.setMinValue(minValue);
        }
    }

    public void setSize(IntegerProperty integerData)
    {
        int size = integerData.getDefaultValue();
        // Unlike the bounds, a size of 0 also unsets the value, because only sizes of 1 or more
        // are stored.
        if (size <= 0)
        {
            TextBox textBox = (TextBox)parameter.getControl();
            textBox.unsetSize();
        }
        else
        {
            TextBox textBox = (TextBox)parameter.getControl();
            textBox.setSize(size);
        }
    }

    public void setValidation(ListProperty listData)
    {
        // The selected item is cast to Validation, which holds because getValidation filled the
        // list from the legal Validation values.
        Validation value = (Validation)listData.getSelectedItem();
        TextBox textBox = (TextBox)parameter.getControl();
        textBox.setValidation(value);
    }



}
