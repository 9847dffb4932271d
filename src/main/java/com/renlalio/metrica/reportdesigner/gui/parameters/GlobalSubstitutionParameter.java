/*
 * Maps a report parameter's control type to a display-as choice list, and turns a chosen entry
 * back into a new control. getDisplayAs picks the text field label for a TextBox, the checkbox
 * label for a CheckBox and the date field label for any other control. setDisplayAs reverses this:
 * it creates the matching control through CentralObjectFactory and installs it with
 * setParameterControl.
 */
package com.renlalio.metrica.reportdesigner.gui.parameters;

import com.renlalio.metrica.reportdesigner.gui.ListProperty;
import com.renlalio.metrica.reportdesigner.gui.reportdefinition.CentralObjectFactory;
import com.renlalio.metrica.reportdesigner.gui.reportdefinition.RDParameter;
import com.renlalio.metrica.reportdesigner.gui.reportdefinition.RDReportParameterControl;
import com.renlalio.metrica.reportdesigner.gui.util.TranslatorHelper;
import com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.CheckBox;
import com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.ParameterControl;
import com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.TextBox;

import java.util.Arrays;

import javax.xml.bind.JAXBException;

public class GlobalSubstitutionParameter{

  /**
   * Translated once when the class loads; setDisplayAs compares the selected item with these exact
   * strings, so the ListProperty must carry them unchanged.
   */
  protected static final String TEXTBOX_LABEL = TranslatorHelper.getMessage("reportdesigner_param_display_as_textfield");
  protected static final String CHECKBOX_LABEL = TranslatorHelper.getMessage("reportdesigner_param_display_as_checkbox");
  protected static final String DATEFIELD_LABEL = TranslatorHelper.getMessage("reportdesigner_param_display_as_datefield");
  protected static final String DISPLAY_AS_LABEL = TranslatorHelper.getMessage("reportdesigner_param_display_as_label");
  /**
   * The order here is the order in which the choices are offered.
   */
  private static final String[] LIST = new String[]
  {
  TEXTBOX_LABEL,
  CHECKBOX_LABEL,
  DATEFIELD_LABEL
  };

  static ListProperty getDisplayAs(RDParameter parameter)
  {
    Object parameterControl = null;
    String selectedElement = null;
    if (parameter.getControl() instanceof TextBox) {
      selectedElement = TEXTBOX_LABEL;
    }
    else if (parameter.getControl() instanceof CheckBox) {
      selectedElement = CHECKBOX_LABEL;
    }
    else {
      selectedElement = DATEFIELD_LABEL;
    }
    // Arrays.asList gives a fixed-size list backed by LIST.
    return new ListProperty(DISPLAY_AS_LABEL, Arrays.asList(LIST), selectedElement);
  }

  static void setDisplayAs(ListProperty listProperty,
  RDReportParameterControl rptParameterControl,
  RDParameter parameter)
  {
    try {
      ParameterControl parameterControl = null;
      if (listProperty.getSelectedItem().equals(TEXTBOX_LABEL)) {
        parameterControl = CentralObjectFactory.getInstance().getParameterObjectFactory().createParameterTextBox();
      }
      else if (listProperty.getSelectedItem().equals(CHECKBOX_LABEL)) {
        parameterControl = CentralObjectFactory.getInstance().getParameterObjectFactory().createParameterCheckBox();
      }
      else {
        parameterControl = CentralObjectFactory.getInstance().getParameterObjectFactory().createParameterDateControl();
        parameter.removeDefaultValue();

      }
      rptParameterControl.setParameterControl(parameter, parameterControl);
    }
    catch (JAXBException e) {
      // A JAXBException from a factory call is only printed, and setParameterControl is then not
      // reached.
      e.printStackTrace();
    }
  }

}
