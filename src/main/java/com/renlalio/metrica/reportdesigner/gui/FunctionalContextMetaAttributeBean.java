/*
 * Extends the KPI property bean with a functional context choice and, when that choice is DELTA,
 * an editable value for it. DELTA and groupBy are kept apart from both sides: groupBy is offered
 * only while getFCMetaParameters for DELTA is empty, and DELTA is dropped from the choices while
 * this parameter is grouped. Setters write straight to the report parameter and then rebuild or
 * update the property panel, so the getters read back the stored state.
 */
package com.renlalio.metrica.reportdesigner.gui;

import com.renlalio.metrica.reportdesigner.gui.util.TranslatorHelper;
import com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.MetaPropertyType;

import java.util.Collection;
import java.util.List;

public class FunctionalContextMetaAttributeBean extends KPIMetaAttributeBean
{
    public final static String FUNCTIONAL_CONTEXT_PROPERTY = "functionalContext";
    public final static String FUNCTIONAL_CONTEXT_VALUE_PROPERTY = "functionalContextValue";

    protected final static String FUNCTIONAL_CONTEXT = TranslatorHelper
        .getMessage("reportdesigner_repdata_functional_context");
    protected final static String FUNCTIONAL_CONTEXT_VALUE = TranslatorHelper
        .getMessage("reportdesigner_repdata_functional_context_value");

    public FunctionalContextMetaAttributeBean(ReportDefinition report,
                                              final String metaParameterID)
    {
        // The KPI constructor already calls addProperties, which dispatches to the override below,
        // so the panel's properties are built there and rebuilt here.
        super(report, metaParameterID);
        addProperties();
    }

    /**
     * Removes the groupBy entry added by the superclass, adds the functional context list, and
     * re-adds groupBy under the same condition, only when getFCMetaParameters for DELTA is empty.
     */
    protected void addProperties()
    {
        super.addProperties();
        propertyPanel.removeProperty("groupBy");
        propertyPanel.addListProperty(FUNCTIONAL_CONTEXT_PROPERTY);
        if (reportParameter.getFCMetaParameters(Constants.DELTA).size() <= 0)
        {
            propertyPanel.addBooleanProperty("groupBy");
        }
        // Runs last so that a DELTA selection can add the value field and take groupBy back out.
        updatePropertyPanelForFCSelection();
    }

    protected void refreshProperties()
    {
        super.refreshProperties();
        // Adjusts the functional context choices to the current groupBy state after the superclass
        // has shown or hidden groupBy.
        updateFCValuesForGroupBy();
    }

    public ListProperty getFunctionalContext()
    {
        if (reportParameter.metaParameterSupportsProperty(metaParameterId,
                                                          MetaPropertyType.FUNCTIONAL_CONTEXT))
        {
            List allFC = reportParameter.getAvailableFunctionalContexts();
            String currentFC = metaParameter.getFunctionalContext();
            return new ListProperty(FUNCTIONAL_CONTEXT,
                                      allFC,
                                      currentFC);
        }
        else
        {
            return INVISIBLE_LIST;
        }
    }

    public void setFunctionalContext(ListProperty fc)
    {
        String newfc = (String)fc.getSelectedItem();
        reportParameter.setFunctionalContext(metaParameterId, newfc);

        // Choosing DELTA stores the currently selected value again and links the functional
        // context period to the ID of the report's data period parameter, then shows the value
        // field and hides groupBy.
        if (Constants.DELTA.equals(newfc))
        {
            ListProperty fcValue = getFunctionalContextValue();
            String fcValueStr = (String)fcValue.getSelectedItem();
            reportParameter.setFunctionalContextValue(metaParameterId, fcValueStr);

            String dpid = reportParameter.getDataPeriodParameter().getId();
            reportParameter.setFunctionalContextPeriod(metaParameterId, dpid);
                    
            propertyPanel.addIntegerEditableListProperty(FUNCTIONAL_CONTEXT_VALUE_PROPERTY);
            propertyPanel.removeProperty("groupBy");
        }
        else
        {
            propertyPanel.removeProperty(FUNCTIONAL_CONTEXT_VALUE_PROPERTY);
            if (reportParameter.getFCMetaParameters(Constants.DELTA).size() <= 0)
            {
                propertyPanel.addBooleanProperty("groupBy");
            }
        }
        // The panel is updated both before and after addProperties rebuilds the properties.
        propertyPanel.update();

        addProperties();

        propertyPanel.update();
    }

    public ListProperty getFunctionalContextValue()
    {
        if (reportParameter.metaParameterSupportsProperty(metaParameterId,
                                                          MetaPropertyType.FUNCTIONAL_CONTEXT_VALUE))
        {
            List fcValues = reportParameter.getAvailableFunctionalContextValues();
            String curFCValue = metaParameter.getFunctionalContextValue();
            return new ListProperty(FUNCTIONAL_CONTEXT_VALUE,
                                      fcValues,
                                      curFCValue);
        }
        else
        {
            return INVISIBLE_LIST;
        }
    }

    public void setFunctionalContextValue(ListProperty fcValue)
    {
        String newfc = (String)fcValue.getSelectedItem();
        reportParameter.setFunctionalContextValue(metaParameterId, newfc);
    }

    /**
     * After the flag is stored, the DELTA choice is removed or restored to match it.
     */
    public void setGroupBy(BooleanProperty b)
    {
        super.setGroupBy(b);
        updateFCValuesForGroupBy();
        propertyPanel.update();
    }

    private void updatePropertyPanelForFCSelection()
    {
        String newfc = (String)getFunctionalContext().getSelectedItem();
        if (newfc.equalsIgnoreCase(Constants.DELTA))
        {
            propertyPanel.addIntegerEditableListProperty(FUNCTIONAL_CONTEXT_VALUE_PROPERTY);
            propertyPanel.removeProperty("groupBy");
        }
        else
        {
            if (reportParameter.getFCMetaParameters(Constants.DELTA).size() <= 0)
            {
                propertyPanel.addBooleanProperty("groupBy");
            }
        }
    }

    private void updateFCValuesForGroupBy()
    {
        ListProperty fc = (ListProperty)
            propertyPanel.getProperty(FUNCTIONAL_CONTEXT_PROPERTY);
        // The collection held by the panel property is changed in place, so the offered choices
        // change without a new ListProperty being built.
        Collection listItems = fc.getListItems();
        if (paramControl.isGroupBy())
        {
            // With groupBy on, DELTA cannot be chosen; with it off, DELTA is added back once, the
            // contains check preventing a duplicate entry.
            listItems.remove(Constants.DELTA);
        }
        else
        {
            if (!listItems.contains(Constants.DELTA))
            {
                listItems.add(Constants.DELTA);
            }
        }
    }
}
