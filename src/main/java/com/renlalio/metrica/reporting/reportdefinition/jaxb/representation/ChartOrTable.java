/*
 * Empty supertype: Chart extends it, and Component stores its content as a value of this type.
 */
package com.renlalio.metrica.reporting.reportdefinition.jaxb.representation;

public interface ChartOrTable {

}
