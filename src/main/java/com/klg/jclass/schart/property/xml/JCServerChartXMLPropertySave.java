/*
 * Saves a server chart as XML. setSource and setDefault keep the chart and the comparison chart,
 * and size saving goes to JCServerChartPropertySave. Data image map rules are nested inside a
 * data-image-map-list element at one tab deeper than the caller's indent, and the legend rules
 * follow at the caller's indent. A JCServerChart must have been given to setSource before
 * saveImageMapRules runs.
 */
package com.klg.jclass.schart.property.xml;

import com.klg.jclass.chart.property.PropertyPersistorModel;
import com.klg.jclass.chart.property.xml.JCChartXMLPropertySave;
import com.klg.jclass.schart.ImageMapRules;
import com.klg.jclass.schart.JCServerChart;
import com.klg.jclass.schart.property.JCServerChartPropertySave;
import com.klg.jclass.schart.property.PropertySaveFactory;
import com.klg.jclass.util.io.JCIOException;

import java.util.Iterator;
import java.util.List;

public class JCServerChartXMLPropertySave extends JCChartXMLPropertySave {

    protected JCServerChart schart = null;
    protected JCServerChart defaultSChart = null;

    public void setSource (Object obj)
    {
        super.setSource(obj);
        if (obj instanceof JCServerChart) {
            schart = (JCServerChart) obj;
        }
    }

    public void setDefault (Object obj) {
        super.setDefault (obj);
        if (obj instanceof JCServerChart) {
            defaultSChart = (JCServerChart) obj;
        }
    }

    protected void saveWidthHeight(PropertyPersistorModel model, String prefix, int indent) {
    	JCServerChartPropertySave.saveServerChartSize(model, prefix, schart, defaultSChart,  indent);
    }

	//<data-image-map-list>
	//	<data-image-map></data-image-map>
	//</data-image-map-list>
	//<legend-image-map>
	protected void saveImageMapRules(PropertyPersistorModel model, String prefix, int indent) throws JCIOException {
		// Every rule set is compared against the same freshly constructed ImageMapRules.
		ImageMapRules defaultRules = new ImageMapRules();

		// save the dataImageMapRulesList

		int listIndent = indent + PropertySaveFactory.tabIncrement;
		// write the list's opening element
        model.writeBegin("data-image-map-list", listIndent);

		// This call comes right after writeBegin and before any entries are written; the named
		// writeEnd after the loop closes the list.
		model.writeEnd(null, listIndent, true, true);

		// A null list still produces the list element, just with no entries inside it.
		List dataImageMapRulesList = schart.getDataImageMapRulesList();
		if(dataImageMapRulesList != null) {
		    Iterator iter = dataImageMapRulesList.iterator();
		    // Every entry uses the same prefix, "dataImageMap.". Unlike the HTML form, the entries
		    // are told apart by their order inside the list element rather than by numbered names.
		    while(iter.hasNext())
			PropertySaveFactory.save(model, (ImageMapRules)iter.next(), defaultRules, "dataImageMap.", listIndent);
		}

		model.writeEnd("data-image-map-list", listIndent, true, false);

		ImageMapRules rules = schart.getLegendImageMapRules();
		// A null legend rule set is replaced by default rules so the legend block is still
		// written. The chart is set as the model's helper object only for that save and cleared
		// afterwards.
		if(rules == null) rules = new ImageMapRules();
        model.setHelperObject(schart);
        PropertySaveFactory.save(model, rules, defaultRules, "legendImageMap.", indent);
        model.setHelperObject(null);
	}
}
