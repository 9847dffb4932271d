package com.renlalio.metrica.reporting.reportservice.reportserver.stores.utils.combinedreport;

import com.renlalio.metrica.reporting.reportservice.reportserver.stores.utils.parameter.ParameterSetInstance;

import java.util.Collection;

/**
 * A parameter set with its generated reports (GeneratedReportInstance).
 */
public class CombinedReportInstance extends ParameterSetInstance {

    private static final long serialVersionUID = 1L;

    private Collection generatedReportInstance;

    public Collection getGeneratedReportInstance() {
        return generatedReportInstance;
    }

    public void setGeneratedReportInstance(Collection generatedReportInstance) {
        this.generatedReportInstance = generatedReportInstance;
    }
}
