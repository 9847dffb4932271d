/*
 * Builds default chart and table representations inside a report definition for the metrics listed
 * in a CBDataListModel, and removes them again. init fixes the chart type, falling back to "Line
 * Chart" when null. It also fixes the date format, read from the access proxy's date_format
 * property or defaulting to "dd/MM/yyyy". createDefaultComponents adds one line chart per valid
 * metric and a single table holding object, time and metric columns; metrics whose meta parameter
 * has invalid reasons are skipped in both. removeDefaultComponents deletes representation
 * components by id.
 */
package com.renlalio.metrica.reportdesigner.gui.cb;

import com.renlalio.metrica.reportdesigner.gui.MainFrame;
import com.renlalio.metrica.reportdesigner.gui.MetaAttributeBean;
import com.renlalio.metrica.reportdesigner.gui.ReportDefinition;
import com.renlalio.metrica.reportdesigner.gui.access.AccessProxyFactory;
import com.renlalio.metrica.reportdesigner.gui.reportdefinition.RDChart;
import com.renlalio.metrica.reportdesigner.gui.reportdefinition.RDLabelComponent;
import com.renlalio.metrica.reportdesigner.gui.reportdefinition.RDPlot;
import com.renlalio.metrica.reportdesigner.gui.reportdefinition.RDRepresentationComponent;
import com.renlalio.metrica.reportdesigner.gui.reportdefinition.RDTable;
import com.renlalio.metrica.reportdesigner.gui.util.Log;

import java.util.List;

/**
 * This class defines the default visual representation components
 */
public class CBVisualComponentModel {

    /**
     * Definition whose representation is changed by both create and remove, and whose parameters
     * decide which metrics are valid.
     */
    private ReportDefinition report = null;
    /**
     * Ordered metric list whose elements are MetaAttributeBean. It also supplies the time and
     * primary object attribute ids.
     */
    private CBDataListModel dataModel;
    /**
     * Only "Line Chart" is accepted when charts are built; any other value makes
     * createDefaultComponents throw.
     */
    private String defaultChartType;
    /**
     * Applied to the table's time column.
     */
    private String dateFormat;

    /**
     * Uses "Line Chart" as the default chart type.
     */
    public CBVisualComponentModel(ReportDefinition report, CBDataListModel model) {

        init(report, model, "Line Chart");
    }


    public CBVisualComponentModel(ReportDefinition report, CBDataListModel model, String defaultChart) {

        init(report, model, defaultChart);
    }

    private void init(ReportDefinition report, CBDataListModel model, String defaultChart) {

        this.report = report;
        this.dataModel = model;
        this.defaultChartType = defaultChart;
        if (null == defaultChartType) {
            defaultChartType = "Line Chart";
        }

        // Read once here, so a later change to the property is not picked up by this model.
        dateFormat = AccessProxyFactory.getInstance().getProperty("date_format");

        if (null == dateFormat) {
            dateFormat = "dd/MM/yyyy";
        }
    }

    public void setDefaultChartType(String type) {
        defaultChartType = type;
    }

    public void createDefaultComponents() throws Exception {

        createDefaultComponents(defaultChartType, true, true);
    }


    /**
     * Create a chart/table/chart & table for each metric in the list.
     */
    public void createDefaultComponents(String chartType, boolean charts, boolean table) throws Exception {

        RDRepresentationComponent chart;

        String headerText = null;

        // The chart type is checked only when charts is true. With charts false, any type is
        // accepted and only the table is considered.
        if (charts) {
            // Create a chart for each metric. Add its defined data.

            if (chartType.equals("Line Chart")) {

                // The header should be the report title.
                headerText = MainFrame.getInstance().getCurrentTitle();

                // The overall header is set from the current title before the loop, even when no
                // metric ends up with a chart.
                report.getReportRepresentation().getDefaultRepresentation().setHeaderText(new RDLabelComponent(headerText));

                for (int i = 0; i < dataModel.getSize(); i++) {

                    MetaAttributeBean bean = (MetaAttributeBean) dataModel.getElementAt(i);

                    // A metric with any invalid reason gets no chart; it is logged and skipped.
                    if (!report.getReportParameter().getMetaParameterInvalidReasons(bean.getAttributeId()).isEmpty()) {
                        Log.log(Log.INFO, "Ignore invalid KPI - " + bean.getName());
                        continue;
                    }

                    // Get a new chart representation.
                    Log.log(Log.INFO, "Generate visual component for - " + bean.getName());
                    chart = report.getReportRepresentation().createLineChart();
                    Log.log(Log.INFO, "Generated chart  - " + chart.getId());

                    // Add the metric to the chart.
                    report.getReportRepresentation().addElement(bean.getMetaParameterId(), chart.getContainedElement());

                    // Set the header text to be the metric name.
                    RDChart rdchart = (RDChart) chart.getContainedElement();

                    // Header.
                    RDLabelComponent dlc = new RDLabelComponent(bean.getName());
                    rdchart.setHeaderText(dlc);

                    // Set the time axis.
                    rdchart.setLegend(true);
                    // Each chart plots its metric against the model's time attribute, with the
                    // legend shown.
                    rdchart.setXValue(dataModel.getTimeAttributeId());

                    RDPlot plot = rdchart.getPlotForElement(bean.getMetaParameterId());
                    // Set the object name.
                    RDLabelComponent plotLabel = new RDLabelComponent("");
                    // An empty label with the primary object attribute added as data names the
                    // plot. The same attribute is then set as the plot's break condition.
                    plotLabel.addData(dataModel.getPrimaryObjectAttributeId());
                    plot.setName(plotLabel);

                    // Attach the Object of Interest (BreakConditionAttribute) to the plot.
                    plot.setBreakConditionAttribute(dataModel.getPrimaryObjectAttributeId());

                }
            } else {
                throw new Exception("Unsupported chart type <" + chartType + ">");
            }
        }

        // The table is built whenever the model is non-empty, even if every metric is invalid; in
        // that case it holds only the object and time columns.
        if (table && dataModel.getSize() > 0) {
            RDRepresentationComponent tableRep;
            // Get a new table representation.
            tableRep = report.getReportRepresentation().createTable();

            Log.log(Log.INFO, "Generated table  - " + tableRep.getId());

            // Add objectId and timeId to Table and some metrics.
            report.getReportRepresentation().addElement(dataModel.getPrimaryObjectAttributeId(), tableRep.getContainedElement());
            // Object and time columns are added before the loop, so metric columns follow them in
            // model order.
            report.getReportRepresentation().addElement(dataModel.getTimeAttributeId(), tableRep.getContainedElement());

            for (int i = 0; i < dataModel.getSize(); i++) {

                MetaAttributeBean bean = (MetaAttributeBean) dataModel.getElementAt(i);

                if (!report.getReportParameter().getMetaParameterInvalidReasons(bean.getAttributeId()).isEmpty()) {
                    continue;
                }

                report.getReportRepresentation().addElement(bean.getMetaParameterId(), tableRep.getContainedElement());

                // Set the column name to be the metric name.
                RDTable rdtable = (RDTable) tableRep.getContainedElement();

                RDLabelComponent dlc = new RDLabelComponent(bean.getName());

                // Each metric column is named after its metric.
                rdtable.getColumnForElement(bean.getMetaParameterId()).setName(dlc);
            }

            RDTable rdtable = (RDTable) tableRep.getContainedElement();

            // Set the date format for the time column.
            rdtable.getColumnForElement(dataModel.getTimeAttributeId()).setDateFormat(dateFormat);

            // Move the start time column to position 2.
            rdtable.moveColumn(rdtable.getColumnForElement("Time.Start"), 2);
        }

    }

    /** Remove any default representations. */
    public void removeDefaultComponents() throws Exception {

        // Remove all default representations.
        RDRepresentationComponent comp;
        // Walks the component list by index, logging each component and removing it by id.
        List components = report.getReportRepresentation().getComponents();

        for (int i = 0; i < components.size(); i++) {
            comp = (RDRepresentationComponent) components.get(i);
            Log.log(Log.INFO, "Removed component  - " + comp.getId());
            report.getReportRepresentation().removeComponent(comp.getId());
        }
    }
}
