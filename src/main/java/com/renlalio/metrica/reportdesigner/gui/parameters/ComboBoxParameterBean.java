/*
 * Property bean for a combo box report parameter. The default value is shown as a list built from
 * the option list that the combo box references. Each item displays the entry value, while the
 * parameter stores the entry id. getDefaultValue maps the stored id to a list item, and
 * setDefaultValue maps the chosen item back to its id.
 */
package com.renlalio.metrica.reportdesigner.gui.parameters;

import com.renlalio.metrica.reportdesigner.gui.ListProperty;
import com.renlalio.metrica.reportdesigner.gui.reportdefinition.RDOptionList;
import com.renlalio.metrica.reportdesigner.gui.reportdefinition.RDParameter;
import com.renlalio.metrica.reportdesigner.gui.reportdefinition.RDReportParameterControl;
import com.renlalio.metrica.reportdesigner.gui.util.TranslatorHelper;
import com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.ComboBox;

import java.util.List;
import java.util.Vector;

import javax.swing.Icon;

public class ComboBoxParameterBean extends ParameterBean{

    /**
     * Translated once, when the class is loaded.
     */
    protected static final String DEFAULTVALUE_LABEL =  TranslatorHelper.getMessage("reportdesigner_param_item_panel_defaultvalue");

    private ComboBox comboBox;

    public ComboBoxParameterBean(RDReportParameterControl rdReportParamControl, RDParameter rdParam)
    {
        super(rdReportParamControl,rdParam);
        comboBox = (ComboBox)rdParam.getControl();
        this.propertyPanel.addStringProperty("parameterName");
        this.propertyPanel.addListProperty("defaultValue");
        this.propertyPanel.addListProperty("type");
        this.propertyPanel.update();
    }

    public ListProperty getDefaultValue()
    {
        Object defaultItem = null;
        String currentValue = parameter.getDefaultValue();

        /**
         * The OptionList for the ComboBox is accessed
         * using the optionListRef attribute of the ComboBox.
         */
        RDOptionList optList = this.reportParameter.getOptionList(comboBox.getOptionListRef());
        List newList = new Vector();
        MyListItem item;

        // If the referenced option list is missing, the result is an empty list with no selection.
        if (null != optList) {
            List entries = optList.getOptionEntries();
            for (int i=0; i<entries.size(); i++) {
                RDOptionList.Entry entry = (RDOptionList.Entry)entries.get(i);

                // The wrapper displays the entry value but keeps the whole entry, so
                // setDefaultValue can recover its id.
                item = new MyListItem(entry.getValue(),entry);
                newList.add(item);

                // Example: entries (id "a", value "Alpha") and (id "b", value "Beta") with stored
                // default "b" select the item shown as "Beta". If several entries share an id, the
                // last one wins.
                if (entry.getId().equals(currentValue)) {
                    defaultItem = item;
                }
            }
        }

        return(new ListProperty(DEFAULTVALUE_LABEL,newList,defaultItem));
    }

    public void setDefaultValue(ListProperty listProp)
    {
        String defaultValue = null;
        Object defaultItem = listProp.getSelectedItem();

        // A null selection, or one that is not a MyListItem, sets the default to null.
        if (defaultItem instanceof MyListItem) {
            defaultValue = ((MyListItem)defaultItem).getEntry().getId();
        }
        parameter.setDefaultValue(defaultValue);
    }

    public Icon getIcon()
    {
        return null;
    }

    /**
     * toString decides the text shown for each item in the list.
     */
    private class MyListItem {

      protected RDOptionList.Entry _entry;
      protected String _displayName;

      public MyListItem(String displayName, RDOptionList.Entry entry) {
         this._displayName = displayName;
         this._entry = entry;
      }

      public String toString() {
         return _displayName;
      }

      public RDOptionList.Entry getEntry() {
         return _entry;
      }
    }
}
