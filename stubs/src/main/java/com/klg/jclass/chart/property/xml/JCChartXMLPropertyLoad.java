package com.klg.jclass.chart.property.xml;

import com.klg.jclass.chart.property.JCChartPropertyLoad;
import com.klg.jclass.chart.property.PropertyAccessModel;
import com.klg.jclass.util.io.JCIOException;

/**
 * Stands in for the JClass chart core's com.klg.jclass.chart.property.xml.JCChartXMLPropertyLoad:
 * the chart loader for XML (ChartHandler flattens the elements to the names JCChartPropertyLoad
 * reads); an external-code element (attributes className, code) is handed to callExternalCode.
 */
public class JCChartXMLPropertyLoad extends JCChartPropertyLoad {

    public void loadProperties(PropertyAccessModel model, String prefix) throws JCIOException {
        super.loadProperties(model, prefix);
        int count = com.klg.jclass.util.JCTypeConverter.toInt(model.getProperty(prefix + "externalCodeCount"), 0);
        for (int i = 0; i < count; i++) {
            String p = prefix + model.getProperty(prefix + "externalCodeName" + (i == 0 ? "" : "" + i)) + ".";
            callExternalCode(model, prefix, model.getProperty(p + "className"), model.getProperty(p + "code"));
        }
    }

    public void callExternalCode(PropertyAccessModel model, String prefix, String className, String code) throws JCIOException {
    }
}
