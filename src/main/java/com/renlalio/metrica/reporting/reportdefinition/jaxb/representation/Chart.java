/*
 * Common contract for every chart in a report definition. It covers optional x, y and second y
 * axes, each with a shared flag, plus header, footer, legend, break condition and a plot list. It
 * also holds references to a drill-down, a tool tip label, the x axis meta parameter and a chart
 * group. Most properties come as get, set, isSet and unset, so callers can tell an absent value
 * from a present one.
 */
package com.renlalio.metrica.reporting.reportdefinition.jaxb.representation;

import java.util.List;

public interface Chart extends ChartOrTable {

    Axis getYAxis();

    void setYAxis(Axis value);

    boolean isSetYAxis();

    void unsetYAxis();

    String getXAxisMetaParameterRef();

    void setXAxisMetaParameterRef(String value);

    boolean isSetXAxisMetaParameterRef();

    void unsetXAxisMetaParameterRef();

    String getDrillDownRef();

    void setDrillDownRef(String value);

    boolean isSetDrillDownRef();

    void unsetDrillDownRef();

    BreakCondition getBreakCondition();

    void setBreakCondition(BreakCondition value);

    boolean isSetBreakCondition();

    void unsetBreakCondition();

    Footer getFooter();

    void setFooter(Footer value);

    boolean isSetFooter();

    void unsetFooter();

    Axis getXAxis();

    void setXAxis(Axis value);

    boolean isSetXAxis();

    void unsetXAxis();

    boolean isXAxisShared();

    void setXAxisShared(boolean value);

    boolean isSetXAxisShared();

    void unsetXAxisShared();

    String getChartGroup();

    void setChartGroup(String value);

    boolean isSetChartGroup();

    void unsetChartGroup();

    Legend getLegend();

    void setLegend(Legend value);

    boolean isSetLegend();

    void unsetLegend();

    boolean isYAxisShared();

    void setYAxisShared(boolean value);

    boolean isSetYAxisShared();

    void unsetYAxisShared();

    String getToolTipLabelRef();

    void setToolTipLabelRef(String value);

    boolean isSetToolTipLabelRef();

    void unsetToolTipLabelRef();

    /**
     * Unlike the other properties, no isSet or unset pair is declared here, so the presence of a
     * date format cannot be queried or cleared through this interface.
     */
    String getDateformat();

    void setDateformat(String value);

    Axis getSecondYAxis();

    void setSecondYAxis(Axis value);

    boolean isSetSecondYAxis();

    void unsetSecondYAxis();

    HeaderWithTip getHeader();

    void setHeader(HeaderWithTip value);

    boolean isSetHeader();

    void unsetHeader();

    /**
     * Raw List with no setter; plots are reached only through this getter, with presence queried
     * by isSetPlots and cleared by unsetPlots.
     */
    List getPlots();

    boolean isSetPlots();

    void unsetPlots();

    boolean isSecondYAxisShared();

    void setSecondYAxisShared(boolean value);

    boolean isSetSecondYAxisShared();

    void unsetSecondYAxisShared();

}
