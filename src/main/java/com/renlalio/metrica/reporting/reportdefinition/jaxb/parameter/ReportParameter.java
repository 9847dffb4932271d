/*
 * Element form of a whole report parameter definition, joining the Element marker to
 * ReportParameterDefinition.
 */
package com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter;

import javax.xml.bind.Element;

public interface ReportParameter extends Element, ReportParameterDefinition {
}
