/*
 * Exposes the parameters of a report configuration as a single untyped List.
 */
package com.renlalio.metrica.reporting.reportdefinition.jaxb.report_configuration;

import java.util.List;

public interface ReportConfigurationType {


    public List getParameter();

}
