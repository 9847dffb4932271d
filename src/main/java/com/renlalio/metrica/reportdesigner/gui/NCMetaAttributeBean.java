/*
 * Property bean for an NC data meta parameter. It offers display label, scoping with a
 * two-paragraph warning text, and sorting, and it adds group-by only while no meta parameter of
 * the report uses the delta functional context. refreshProperties repeats that check to add or
 * remove group-by, and aggregationInName returns false so names carry no aggregation suffix.
 */
package com.renlalio.metrica.reportdesigner.gui;

import com.renlalio.metrica.reportdesigner.gui.util.TranslatorHelper;

import java.util.Collection;
import java.util.List;

import javax.swing.ImageIcon;

public class NCMetaAttributeBean extends MetaAttributeBean {

    public NCMetaAttributeBean(ReportDefinition reportDefinition,
                String id) {
        super(reportDefinition, id);
    }

    protected void addProperties() {

        // The two translated paragraphs are joined by a blank line.
        final String DISPLAYNAME_EXPLANATION =
            TranslatorHelper.getMessage("reportdesigner_wrn_msg_scoping_on_ncdata_para1") +
        "\n\n" +
            TranslatorHelper.getMessage("reportdesigner_wrn_msg_scoping_on_ncdata_para2");

        propertyPanel.addJCTextFieldProperty(DISPLAYLABEL_PROPERTY,
                                             metaParameter.getDisplayLabel(),
                                             metaParameter.getId());
        propertyPanel.addBooleanProperty(SCOPING_PROPERTY,
                                         DISPLAYNAME_EXPLANATION);
        propertyPanel.addListProperty(SORTING_PROPERTY);

        // Group-by is offered only when no meta parameter has a delta functional context, i.e. the
        // collection is empty.
        Collection l = reportParameter.getFCMetaParameters(Constants.DELTA);
        if (l.size() <= 0) {
            propertyPanel.addBooleanProperty(GROUPBY_PROPERTY);
        }

        update();
    }

    protected void refreshProperties() {
        Collection l = reportParameter.getFCMetaParameters(Constants.DELTA);
        if (l.size() <= 0) {
            propertyPanel.addBooleanProperty(GROUPBY_PROPERTY);
        }
        else {
            // Once any delta context exists, group-by is taken off the panel.
            propertyPanel.removeProperty(GROUPBY_PROPERTY);
        }
    }

    protected ImageIcon getDefaultIcon() {
        return NC_ICON;
    }

    /**
     * meta attribute beans must implement this method to return a
     * scoping kpi icon.
     * Only time scoping needs an exception to this...
     */
    protected ImageIcon getScopingIcon() {
        return NC_SCOPING_ICON;
    }

    protected boolean aggregationInName() { return false; }
}
