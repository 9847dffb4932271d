/*
 * Exposes a report's stored procedure as a ConfigurationItem with a display name and a value, and
 * with no icon, panel or tooltip.
 */
package com.renlalio.metrica.reportdesigner.gui;

import com.renlalio.metrica.reportdesigner.gui.reportdefinition.RDMetaParameter;
import com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.MetaParameterType;

import javax.swing.Icon;
import javax.swing.JPanel;

public class StoredProcedureBean implements ConfigurationItem
{
    private ReportDefinition report;
    private String name;

    public StoredProcedureBean(ReportDefinition report,String name)
    {
        this.report = report;
        // The name comes from the stored-procedure meta parameter's attribute, else from its
        // value, else from a fixed placeholder; without that meta parameter the name stays null.
        RDMetaParameter metaParameter=report.getReportParameter().getMetaParameter(MetaParameterType.STORED_PROCEDURE);
        if(metaParameter!=null)
        {
        	this.name=metaParameter.getMetaAttribute();
        	
        	if(null==this.name)
        	{
        		this.name=metaParameter.getValue();
                if(null==this.name)
                {
                	this.name="Stored Procedure name not found";
                }
        	}
        }
    }

    public Icon getIcon()
    {
        return null;
    }

    public String getName()
    {
        return name;
    }

    /**
     * Read from the report on each call rather than stored, so it reflects later changes to the
     * report's parameters.
     */
    public Object getValue()
    {
        return report.getReportParameter().getStoredProcedure();
    }

    public JPanel getPanel()
    {
        return null;
    }

    public String getToolTipText()
    {
        return null;
    }
    
    public boolean isEnabled()
    {
        return true;
    }    

}
