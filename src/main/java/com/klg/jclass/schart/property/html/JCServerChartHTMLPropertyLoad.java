/*
 * Loads server-chart properties from HTML parameters. setSource keeps the JCServerChart being
 * loaded, and the size and image map loading then go to static helpers in
 * JCServerChartPropertyLoad with that chart. A second property file named by "paramFile" can also
 * be read through a servlet-aware HTML accessor. setSource must receive a JCServerChart before any
 * load method runs, or these helpers are handed a null chart.
 */
package com.klg.jclass.schart.property.html;

import com.klg.jclass.chart.property.PropertyAccessModel;
import com.klg.jclass.chart.property.html.JCChartHTMLPropertyLoad;
import com.klg.jclass.schart.JCServerChart;
import com.klg.jclass.schart.property.JCServerChartPropertyLoad;
import com.klg.jclass.schart.property.ServletAccessModel;
import com.klg.jclass.util.io.JCIOException;

import javax.servlet.ServletContext;

public class JCServerChartHTMLPropertyLoad extends JCChartHTMLPropertyLoad {

    /**
     * Stays null unless setSource was given a JCServerChart; other source types leave it
     * untouched.
     */
    protected JCServerChart schart = null;

    public void setSource (Object obj) {
        super.setSource (obj);
        if (obj instanceof JCServerChart) {
            schart = (JCServerChart) obj;
        }
    }

    protected void loadWidthHeight(PropertyAccessModel model, String prefix) {
        JCServerChartPropertyLoad.loadServerChartSize(model, prefix, schart);
    }

    protected void loadPropertiesFromFile(PropertyAccessModel model, String prefix) throws JCIOException {
        PropertyAccessModel newModel = null;
        // Without a "paramFile" property this step loads nothing and returns quietly.
        String filename = model.getProperty("paramFile");
        if (filename == null) {
            return;
        }
        ServletContext ctx = null;
        //use the servlet context if the model provides one
        if (model instanceof ServletAccessModel){
            ctx = ((ServletAccessModel) model).getServletContext();
        }

        // The parameter is reassigned, so the rest of this method reads only the file's
        // properties, not the caller's model.
        model = new JCServletHTMLFileAccessor(schart, ctx);
        try {
            model.getProperties(filename);
        } catch (Exception e) {
            // Any failure, including a missing resource or a parse error, is rethrown as
            // JCIOException with its message and cause kept.
            throw new JCIOException(e.getMessage(), e);
        }
        loadProperties(model, prefix);
    }

	protected void loadImageMapRules(PropertyAccessModel model, String prefix) throws JCIOException {
		JCServerChartPropertyLoad.loadServerChartImageMapRules(model, prefix, this, schart);
	}
}
