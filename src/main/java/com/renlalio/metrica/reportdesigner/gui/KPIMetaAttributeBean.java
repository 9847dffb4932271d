/*
 * Builds the property panel entries for a KPI meta parameter and maps each entry's getter and
 * setter onto the report parameter. The list getters return INVISIBLE_LIST when the report
 * parameter says the meta parameter does not support the property, otherwise a ListProperty of the
 * available choices with the current one selected. Whether groupBy is offered depends on
 * getFCMetaParameters for DELTA, checked when properties are added and again on refresh.
 */
package com.renlalio.metrica.reportdesigner.gui;

import com.renlalio.metrica.reportdesigner.gui.util.TranslatorHelper;
import com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.MetaPropertyType;

import java.util.List;
import java.util.Vector;

import javax.swing.ImageIcon;

public class KPIMetaAttributeBean extends MetaAttributeBean
{
    public final static String TIMEAGGREGATION_PROPERTY = "timeAggregation";
    public final static String GROUPINGAGGREGATION_PROPERTY = "groupingAggregation";

    protected final static String TIME_AGGREGATION = TranslatorHelper
            .getMessage("reportdesigner_repdata_aggregation");
    protected final static String GROUPING_AGGREGATION = TranslatorHelper
            .getMessage("reportdesigner_repdata_groupaggfunction");

    protected String displayName;

    public KPIMetaAttributeBean(ReportDefinition report, final String metaParameterID)
    {
        super(report, metaParameterID);
        // addProperties is overridable, so a subclass override runs here, before the subclass
        // constructor body.
        addProperties();
        update();
    }

    protected void addProperties()
    {
        propertyPanel.addJCTextFieldProperty("displayLabel", metaParameter.
                                             getDisplayLabel(), metaParameter.getId());
        propertyPanel.addBooleanProperty("scoping");
        propertyPanel.addListProperty(TIMEAGGREGATION_PROPERTY);
        propertyPanel.addListProperty("sorting");
        propertyPanel.addListProperty(GROUPINGAGGREGATION_PROPERTY);
        // groupBy is left out while getFCMetaParameters for DELTA returns any entries.
        if (reportParameter.getFCMetaParameters(Constants.DELTA).size() <= 0)
        {
            propertyPanel.addBooleanProperty("groupBy");
        }
    }

    /**
     * Unlike addProperties this also removes groupBy, so a panel built while the DELTA list was
     * empty drops the entry once it is not.
     */
    protected void refreshProperties()
    {
        if (reportParameter.getFCMetaParameters(Constants.DELTA).size() <= 0)
        {
            propertyPanel.addBooleanProperty("groupBy");
        }
        else
        {
            propertyPanel.removeProperty("groupBy");
        }
    }

    public ListProperty getTimeAggregation()
    {
        if (reportParameter.metaParameterSupportsProperty(
                metaParameterId, MetaPropertyType.TIME_AGGREGATION_FUNCTION))
        {
            String cur = metaParameter.getTimeAggregation();
            List all = reportParameter.getAvailableTimeAggregations(metaParameterId);
            // The available aggregations are copied into a new list before being offered.
            all = replaceCommon(all);
            return new ListProperty(TIME_AGGREGATION, all, cur);
        }
        else
        {
            return INVISIBLE_LIST;
        }
    }

    public void setTimeAggregation(final ListProperty timeAggregation)
    {
        String none = Constants.NONE;
        String newAgg = (String) timeAggregation.getSelectedItem();
        if (Constants.COMMON.equals(newAgg))
        {
            newAgg = Constants.COMMON;
        }
        reportParameter.setTimeAggregation(metaParameterId, newAgg);
    }

    public ListProperty getGroupingAggregation()
    {
        // In the supported branch enabled is always true; the error text from getError is passed
        // along with the grouping aggregation entry.
        boolean enabled = reportParameter.metaParameterSupportsProperty(
                metaParameterId, MetaPropertyType.GROUP_AGGREGATION_FUNCTION);
        if (enabled)
        {
            String cur = metaParameter.getGroupingAggregation();
            List all = reportParameter.getAvailableGroupingAggregations(metaParameterId);

            String error = getError(MetaPropertyType.GROUP_AGGREGATION_FUNCTION);
            return new ListProperty(GROUPING_AGGREGATION, all, cur, enabled, error);
        }
        else
        {
            return INVISIBLE_LIST;
        }
    }

    public void setGroupingAggregation(final ListProperty combo)
    {
        String aggtype = (String) combo.getSelectedItem();
        reportParameter.setGroupingAggregation(metaParameterId, aggtype);
    }

    protected ImageIcon getDefaultIcon()
    {
        return KPI_ICON;
    }

    protected ImageIcon getScopingIcon()
    {
        return KPI_SCOPING_ICON;
    }

    protected boolean aggregationInName()
    {
        return true;
    }

    /**
     * Returns a new Vector holding every entry of all in the same order, leaving the caller's list
     * untouched; every entry must be a String, or the cast throws ClassCastException.
     */
    protected List replaceCommon(final List all)
    {
        List ret = new Vector(all.size());
        for (int i = 0; i < all.size(); i++)
        {
            String obj = (String) all.get(i);
            if (Constants.COMMON.equals(obj))
            {
                ret.add(Constants.COMMON);
            }
            else
            {
                ret.add(obj);
            }
        }
        return ret;
    }
}
