/*
 * Loads server-chart properties from XML. setSource keeps the JCServerChart being loaded, and size
 * and image map loading go to JCServerChartPropertyLoad with it. It also runs the class named by
 * an external-code element against that chart. setSource must receive a JCServerChart first, or
 * the helpers and handlers get null.
 */
package com.klg.jclass.schart.property.xml;

import com.klg.jclass.chart.property.PropertyAccessModel;
import com.klg.jclass.chart.property.xml.JCChartXMLPropertyLoad;
import com.klg.jclass.schart.JCServerChart;
import com.klg.jclass.schart.property.JCServerChartPropertyLoad;
import com.klg.jclass.util.io.JCIOException;
import com.klg.jclass.util.io.LoadProperties;

public class JCServerChartXMLPropertyLoad extends JCChartXMLPropertyLoad {

    protected JCServerChart schart = null;

    public void setSource (Object obj) {
        super.setSource (obj);
        if (obj instanceof JCServerChart) {
            schart = (JCServerChart) obj;
        }
    }

    /**
     * The class is loaded by name and built with its no-argument constructor. A class that does
     * not implement ExternalCodeHandler fails at the cast, and that failure is handled like any
     * other exception below.
     */
    public void callExternalCode(PropertyAccessModel model, String prefix, String className, String code) throws JCIOException {
        LoadProperties properties = model.getLoadProperties();
        try {
            Class myClass = Class.forName(className);
            ExternalCodeHandler handler = (ExternalCodeHandler) myClass.newInstance();
            // Without LoadProperties, the handler receives null as its user object.
            if (properties != null) {
                handler.handle (schart, code, properties.getUserObject());
            } else {
                handler.handle (schart, code, null);
            }
        } catch (Exception e) {
            // Every exception, including one thrown inside handle, becomes a JCIOException. It is
            // skipped only when LoadProperties exist and ask for external resource exceptions to
            // be ignored.
            if (!(properties != null &&
                    properties.ignoreExternalResourceExceptions())) {
                throw new JCIOException(e.getMessage(), e);
            } //else ignore this error
        }
    }

    protected void loadWidthHeight(PropertyAccessModel model, String prefix) {
        JCServerChartPropertyLoad.loadServerChartSize(model, prefix, schart);
    }

	protected void loadImageMapRules(PropertyAccessModel model, String prefix)  throws JCIOException{
		JCServerChartPropertyLoad.loadServerChartImageMapRules(model, prefix, this, schart);
	}
}
