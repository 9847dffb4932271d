/*
 * Saves a server chart as HTML parameters. setSource and setDefault keep the chart and the
 * comparison chart, and size saving goes to JCServerChartPropertySave. Image map rules are written
 * as flat, numbered names: one name/rules pair per data rule set, then a count, then the legend
 * rules. setSource must have received a JCServerChart before saveImageMapRules runs, because that
 * method reads schart without a null check.
 */
package com.klg.jclass.schart.property.html;

import com.klg.jclass.chart.property.PropertyPersistorModel;
import com.klg.jclass.chart.property.html.JCChartHTMLPropertySave;
import com.klg.jclass.schart.ImageMapRules;
import com.klg.jclass.schart.JCServerChart;
import com.klg.jclass.schart.property.JCServerChartPropertySave;
import com.klg.jclass.schart.property.PropertySaveFactory;
import com.klg.jclass.util.io.JCIOException;

import java.util.Iterator;
import java.util.List;

public class JCServerChartHTMLPropertySave extends JCChartHTMLPropertySave {

    protected JCServerChart schart = null;
    /**
     * Passed to saveServerChartSize as the chart that the source chart's size is compared against.
     */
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
        JCServerChartPropertySave.saveServerChartSize(model, prefix, schart, defaultSChart, indent);
    }

	protected void saveImageMapRules(PropertyPersistorModel model, String prefix, int indent) throws JCIOException {
		// Each rule set, data and legend alike, is compared against a freshly constructed
		// ImageMapRules.
		ImageMapRules defaultRules = new ImageMapRules();

		// save the dataImageMapRulesList

		int i = 0;
		// A null list writes no entries, and the count that follows is then "0".
		List dataImageMapRulesList = schart.getDataImageMapRulesList();
		if (dataImageMapRulesList != null) {

			String suffix;
			String name;
			Iterator iter = dataImageMapRulesList.iterator();
			while (iter.hasNext()) {
				ImageMapRules rules = (ImageMapRules) iter.next();

				// set up "dataImageMap[n]"

				suffix = (i == 0 ? "" : ("" + i));
				// The first entry gets no number. For example, three rule sets give dataImageMap,
				// dataImageMap1 and dataImageMap2 under the keys dataImageMapName,
				// dataImageMapName1 and dataImageMapName2, followed by dataImageMapCount=3.
				name = "dataImageMap" + suffix;

				// save dataImageMapName

				model.writeProperty(prefix, "dataImageMapName" + suffix, indent, name);

				// save dataImageMap[n]

				PropertySaveFactory.save(model, rules, defaultRules, name + ".", indent);

				// increment i

				i++;
			}
		}

		// save dataImageMapCount

		model.writeProperty(prefix, "dataImageMapCount", indent, "" + i);

		// save legendImageMapRules

		ImageMapRules rules = schart.getLegendImageMapRules();
        // The legend rules are always written; a null value is replaced by default rules so that
        // the legend name and block still appear.
        if(rules == null) rules = new ImageMapRules();
        // The chart is exposed as the model's helper object only while the legend rules are saved,
        // and it is cleared right afterwards so later writes do not see it.
        model.setHelperObject(schart);
        String name = "legendImageMap";
        model.writeProperty(prefix, "legendImageMapName", indent, name);
        PropertySaveFactory.save(model, rules, defaultRules, name + ".", indent);
        model.setHelperObject(null);
	}
}
