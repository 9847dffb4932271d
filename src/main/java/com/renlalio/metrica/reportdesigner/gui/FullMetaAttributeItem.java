/*
 * Supplies the tree item for one meta parameter, choosing its icons and whether the aggregation
 * belongs in its name from the parameter's element type. getType looks that type up afresh from
 * reportRepresentation on each call, so a type change shows up the next time an icon or name is
 * asked for. KPI data, time data and every other type each map to their own default and scoping
 * icon pair.
 */
package com.renlalio.metrica.reportdesigner.gui;

import com.renlalio.metrica.reportdesigner.gui.reportdefinition.RDMetaParameter;

import javax.swing.ImageIcon;
import javax.swing.JPanel;

/**
 * Meta attribute tree item whose icons and naming depend on the element type
 * of its meta parameter (KPI data, time data or other).
 */
public class FullMetaAttributeItem extends MetaAttributeItem
{
    public FullMetaAttributeItem(ReportDefinition report, String metaParameterID)
    {
        super(report, metaParameterID);
    }

    protected void update()
    {
    }

    public JPanel getPanel()
    {
        return null;
    }

    public Object getValue()
    {
        return null;
    }

    /**
     * The ID Time.Start is returned as the name itself; any other ID takes the name built by the
     * superclass.
     */
    public String getName()
    {
        String name;
        if ("Time.Start".equals(metaParameterId))
        {
            name = "Time.Start";
        }
        else
        {
            name = super.getName();
        }
        return name;
    }

    /**
     * KPI data always carries its aggregation in the name, time data only when the report
     * parameter reports a start date for this meta parameter, and any other type never does.
     */
    protected boolean aggregationInName()
    {
        RDMetaParameter.ElementType type = getType();
        if (RDMetaParameter.ElementType.KPIDATA.equals(type))
        {
            return true;
        }
        else if (RDMetaParameter.ElementType.TIMEDATA.equals(type))
        {
            RDMetaParameter metaParam = reportParameter
                    .getMetaParameter(metaParameterId);
            return reportParameter.hasStartDate(metaParam);
        }
        else
        {
            return false;
        }
    }

    protected ImageIcon getDefaultIcon()
    {
        RDMetaParameter.ElementType type = getType();
        if (RDMetaParameter.ElementType.KPIDATA.equals(type))
        {
            return KPI_ICON;
        }
        else if (RDMetaParameter.ElementType.TIMEDATA.equals(type))
        {
            return TIME_ICON;
        }
        else
        {
            return NC_ICON;
        }
    }

    protected ImageIcon getScopingIcon()
    {
        RDMetaParameter.ElementType type = getType();
        if (RDMetaParameter.ElementType.KPIDATA.equals(type))
        {
            return KPI_SCOPING_ICON;
        }
        else if (RDMetaParameter.ElementType.TIMEDATA.equals(type))
        {
            return TIME_SCOPING_ICON;
        }
        else
        {
            return NC_SCOPING_ICON;
        }
    }

    protected RDMetaParameter.ElementType getType()
    {
        return reportRepresentation.getElementType(metaParameterId);
    }
}
