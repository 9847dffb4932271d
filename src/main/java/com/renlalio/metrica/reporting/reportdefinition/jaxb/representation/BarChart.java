/*
 * Bar chart type, adding an optional stacking flag that can be queried and cleared.
 */
package com.renlalio.metrica.reporting.reportdefinition.jaxb.representation;

public interface BarChart extends Chart {

    boolean isStacking();

    void setStacking(boolean value);

    boolean isSetStacking();

    void unsetStacking();

}
