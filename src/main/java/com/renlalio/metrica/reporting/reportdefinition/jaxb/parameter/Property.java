/*
 * Empty type used only as the return type of Parameter.getProperty.
 */
package com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter;

public interface Property {
}
