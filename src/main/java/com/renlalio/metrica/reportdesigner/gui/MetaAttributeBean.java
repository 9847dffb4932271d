/*
 * Abstract base for the property-editing panel of one meta parameter. The constructor builds a
 * PropertyPanel, registers the bean as a validity listener on the report parameter control, lets
 * the subclass add its properties and then refreshes the panel. Getter and setter pairs for
 * display label, scoping, sorting and group-by translate between panel property objects and the
 * report parameter control. Where the meta parameter does not support a feature, the getter
 * returns a hidden property. Static helpers append time-aggregation and functional-context
 * suffixes to the strings used for names and tool tips.
 */
package com.renlalio.metrica.reportdesigner.gui;

import com.renlalio.metrica.reportdesigner.access.ExtendedMetaattribute;
import com.renlalio.metrica.reportdesigner.gui.reportdefinition.RDMetaParameter;
import com.renlalio.metrica.reportdesigner.gui.reportdefinition.RDReportParameterControl;
import com.renlalio.metrica.reportdesigner.gui.reportdefinition.event.MetaParameterValidityEvent;
import com.renlalio.metrica.reportdesigner.gui.reportdefinition.event.MetaParameterValidityEventListener;
import com.renlalio.metrica.reportdesigner.gui.util.TranslatorHelper;
import com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.MetaParameterType;
import com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.MetaPropertyType;

import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import javax.swing.JPanel;

abstract public class MetaAttributeBean extends MetaAttributeItem
    implements MetaParameterValidityEventListener {

    /**
     * Names of the bean properties offered on the panel; each matches a get/set pair below, e.g.
     * "scoping" with getScoping and setScoping.
     */
    public final static String DISPLAYLABEL_PROPERTY =
        "displayLabel";
    public final static String SCOPING_PROPERTY =
        "scoping";
    public final static String SORTING_PROPERTY =
        "sorting";
    public final static String GROUPBY_PROPERTY =
        "groupBy";

    /**
     * Translated labels for the panel, resolved once when the class is loaded.
     */
    protected final static String DISPLAY_LABEL =
        TranslatorHelper.getMessage("reportdesigner_repdata_displaylabel");
    protected final static String DISPLAY_LABEL_TOOLTIP =
        TranslatorHelper.getMessage("reportdesigner_repdata_displaylabel_tooltip");
    protected final static String SORTING =
        TranslatorHelper.getMessage("reportdesigner_repdata_sorting");
    protected final static String SCOPING =
        TranslatorHelper.getMessage("reportdesigner_repdata_scoping");
    protected final static String GROUPING =
        TranslatorHelper.getMessage("reportdesigner_repdata_grouping");

    /**
     * One shared hidden list property, returned by getSorting for every bean whose meta parameter
     * does not support sorting.
     */
    protected final static ListProperty INVISIBLE_LIST =
           new ListProperty(null, Collections.EMPTY_LIST, null, false);

    protected PropertyPanel propertyPanel;

    /**
     * Static, so it holds the parameter control of the most recently constructed bean;
     * appendFunctionalContext reads it and needs at least one bean to have been built first.
     */
    protected static RDReportParameterControl paramControl;

    public MetaAttributeBean(ReportDefinition reportDefinition, String
                             id) {
        super(reportDefinition, id);
        paramControl = reportDefinition.getReportParameter();
        // The panel must exist before addProperties runs, because subclasses add their properties
        // to it directly; the super constructor has already set reportParameter and metaParameter
        // for them.
        propertyPanel = new PropertyPanel(this, 0.7);
        // From here on this bean receives validity events for every meta parameter;
        // handleMetaParameterValidityEvent filters them by id.
        reportParameter.addMetaParameterValidityListener(this);

        // The subclass fills the panel first, then update refreshes it with current values.
        addProperties();
        update();
    }

    protected abstract void addProperties();
    protected abstract void refreshProperties();

    protected PropertyPanel getPropertyPanel() {
        // Recreates the panel with the same arguments as the constructor only if the field has
        // been cleared.
        if (propertyPanel == null) {
            propertyPanel = new PropertyPanel(this, 0.7);
        }
        return propertyPanel;
    }

    public JCTextFieldProperty getDisplayLabel() {
        return new JCTextFieldProperty(DISPLAY_LABEL, metaParameter.getDisplayLabel());
    }

    public void setDisplayLabel(JCTextFieldProperty prop) {
        // Only the edited value, read via getDefaultValue, is written back, keyed by this bean's
        // meta parameter id.
        reportParameter.setDisplayLabel(metaParameterId, prop.getDefaultValue());
    }

    public BooleanProperty getScoping() {
        if (reportParameter.metaParameterSupportsType(metaParameterId,
            MetaParameterType.SCOPING)) {
            // A missing meta parameter counts as not scoping.
            boolean scoping = (null == metaParameter) ? false : metaParameter.isScoping();
            BooleanProperty bp =  new BooleanProperty(SCOPING, scoping);
            boolean displayInfo = false;
            boolean Idscoping = false;
            // Idscoping becomes true when any scoping meta parameter of the report refers to a
            // meta attribute whose object description is "id", ignoring case.
            for (Iterator it = reportParameter.getMetaParameters().iterator(); it.hasNext(); ) {
              RDMetaParameter metaParam = (RDMetaParameter) it.next();
              if (metaParam.isScoping()) {
                ExtendedMetaattribute Edesc = report.getReportParameter().
                    getMetaAttribute(metaParam.getId());
                if (Edesc.getObjectDesc().equalsIgnoreCase("id")) 
                  Idscoping = true;
              }
            }            
            ExtendedMetaattribute[] metaAttr;
            metaAttr = report.getReportParameter().getAllMetaAttributes();
            // Display info is raised when this parameter scopes, no id attribute scopes and the
            // report has at least one NC data attribute; e.g. scoping on, one NC data attribute
            // and no id scoping give true, while adding an id-scoping parameter turns it back to
            // false.
            for (int i = 0; i < metaAttr.length; i++ ) {
               if(scoping && metaAttr[i].isNCData() && !Idscoping) {
                  displayInfo = true;
               }
            }           
            bp.setDisplayInfo(displayInfo);
            return bp;
        }
        else {
            // has no scoping - then invisible...
            return new BooleanProperty(null, false, false);
        }
    }

    public void setScoping(BooleanProperty prop) {
        boolean scoping = prop.getDefaultValue();
        reportParameter.setScoping(metaParameterId, scoping);
        // Display info follows the new value directly, without the NC data and id checks that
        // getScoping applies.
        prop.setDisplayInfo(scoping);           
    }

    public ListProperty getSorting() {
        if (reportParameter.metaParameterSupportsProperty(metaParameterId,
            MetaPropertyType.SORT_DIRECTION)) {
            // The current direction is preselected among the directions the report parameter
            // control offers for this id.
            String sort = metaParameter.getSortingDirection();
            List lb = reportParameter.getAvailableSortDirections(metaParameterId);
            ListProperty lp =  new ListProperty(SORTING, lb, sort);
            return lp;
        }
        else {
            // has no sorting - then invisible...
            return INVISIBLE_LIST;
        }
    }

    public void setSorting(ListProperty prop) {
        // The selected item is cast to String, so the list must hold the String directions
        // supplied by getSorting.
        String sort = (String)prop.getSelectedItem();
        reportParameter.setSortDirection(metaParameterId, sort);
    }

    public BooleanProperty getGroupBy() {
        if (reportParameter.metaParameterSupportsProperty(metaParameterId,
            MetaPropertyType.GROUP_BY)) {
            // As with scoping, a missing meta parameter reads as not grouped.
            boolean groupBy = (null == metaParameter) ? false : metaParameter.isGroupBy();
            return new BooleanProperty(GROUPING, groupBy);
        }
        else {
            // has no grouping - then invisible...
            return new BooleanProperty(null, false, false);
        }
    }

    public void setGroupBy(BooleanProperty prop) {
        boolean groupBy = prop.getDefaultValue();
        reportParameter.setGroupBy(metaParameterId, groupBy);
    }

    public void update() {
        propertyPanel.update();
    }

    public javax.swing.JPanel getPanel(){
        return propertyPanel;
    }

    public Object getValue() {
        // Returns the report's meta attribute for this id, not the panel's property objects.
        return report.getMetaAttribute(metaParameterId);
    }

    public void handleMetaParameterValidityEvent(MetaParameterValidityEvent event) {
        RDMetaParameter metaParam = event.getMetaParameter();
        // Events for other meta parameters are ignored, so only the affected bean refreshes its
        // panel.
        if(metaParameterId.equals(metaParam.getId())) {
            update();
        }
    }

    /**
     * Appends suffixes for time aggregation and a delta functional context to sb; a null meta
     * parameter leaves sb unchanged, and NC data or time attributes get no suffix at all. Example:
     * aggregation X, a context matching DELTA and value 2 append " [X] [context(2)]".
     */
    public static void appendTimeAggregationAndFunctionalContext(StringBuffer sb,
        RDMetaParameter metaParameter, RDReportParameterControl reportParameter) {
        if(null != metaParameter) {

            String timeAggA = metaParameter.getTimeAggregation();
            ExtendedMetaattribute attribute = reportParameter.getMetaAttribute(metaParameter.getId());
            if (null != attribute && attribute.isNCData()) {
                return;
            }

            if (reportParameter.isTimeAttribute(metaParameter.getId())) {
                return;
            }

            if(timeAggA != null) {
                // The COMMON aggregation is shown as " [option list]" instead of its own name.
                if(Constants.COMMON.equals(timeAggA)) {
                    sb.append(" [option list]");
                }
                else {
                    sb.append(" [" + timeAggA + "]");
                }
            }
            String functionalContext = metaParameter.getFunctionalContext();
            String functionalContextValue = metaParameter.getFunctionalContextValue();
            // Only a delta context, compared ignoring case, is written, with its value in
            // parentheses; a null value appears as "null" through string concatenation.
            if(null != functionalContext &&
               functionalContext.equalsIgnoreCase(Constants.DELTA)) {
                sb.append(" [" + functionalContext + "(" + functionalContextValue + ")]");
            }
        }
    }

    /**
     * Same as the method above without the time aggregation part, but attributes are looked up
     * through the static paramControl instead of a passed control.
     */
    public static void appendFunctionalContext(StringBuffer sb,
        RDMetaParameter metaParameter) {
        if (null != metaParameter) {
            ExtendedMetaattribute attribute = paramControl.getMetaAttribute(metaParameter.
                getId());
            if (null != attribute && attribute.isNCData()) {
                return;
            }

            if (paramControl.isTimeAttribute(metaParameter.getId())) {
                return;
            }
            String functionalContext = metaParameter.getFunctionalContext();
            String functionalContextValue = metaParameter.getFunctionalContextValue();
            if (null != functionalContext &&
                functionalContext.equalsIgnoreCase(Constants.DELTA)) {
                sb.append(" [" + functionalContext + "(" + functionalContextValue + ")]");
            }
        }
    }
}
