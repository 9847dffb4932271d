/*
 * Marks the report configuration type as a JAXB root element and adds no members.
 */
package com.renlalio.metrica.reporting.reportdefinition.jaxb.report_configuration;

import javax.xml.bind.Element;

public interface ReportConfiguration
    extends Element, ReportConfigurationType
{


}
