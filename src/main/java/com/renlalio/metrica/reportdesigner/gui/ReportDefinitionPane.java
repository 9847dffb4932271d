package com.renlalio.metrica.reportdesigner.gui;

import com.renlalio.metrica.metalayer.metaservicemanager.pluggable.kpiexplorercomponent.client.KPIExplorer;

/**
 * Common interface for a component that wishes to supply a report definition
 */
public interface ReportDefinitionPane
{
    /**
     * Returns a ReportDefinition object.
     *
     * @return ReportDefinition
     */
    public ReportDefinition getReportDefinition();

    /**
     * Returns the KPI Tree being used for this Report Definition.
     *
     * @return KPIExplorer
     */
    public KPIExplorer getKPITreeForReport();

    /**
     * Returns the Stored Procedure Tree being used for this Report Definition.
     */
    public StoredProcedureTree getSPTreeForReport();

}
