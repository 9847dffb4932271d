package com.renlalio.metrica.reporting.reportdefinition.jaxb.report_configuration;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import com.renlalio.metrica.cs.util.jaxb.JaxbWrapper;

import org.junit.jupiter.api.Test;

/** A report configuration document through JaxbWrapper (validating unmarshal, then marshal), as the report tools read it. */
class ReportConfigurationXmlTest {

    @Test
    void parametersSurviveUnmarshalAndMarshal() {
        JaxbWrapper jaxb = new JaxbWrapper("com.renlalio.metrica.reporting.reportdefinition.jaxb.report_configuration");
        ReportConfiguration configuration = (ReportConfiguration) jaxb.unMarshall(
            "<report_configuration><parameter name=\"from\" value=\"2026-12-01\"/>"
            + "<parameter type=\"int\" name=\"top\" value=\"10\"/></report_configuration>");

        ReportConfiguration again = (ReportConfiguration) jaxb.unMarshall(jaxb.marshal(configuration));

        assertEquals(2, again.getParameter().size());
        Parameter from = (Parameter) again.getParameter().get(0);
        Parameter top = (Parameter) again.getParameter().get(1);
        assertNull(from.getType());
        assertEquals("2026-12-01", from.getValue());
        assertEquals("int", top.getType());
        assertEquals("top", top.getName());
        assertEquals("10", top.getValue());
    }
}
