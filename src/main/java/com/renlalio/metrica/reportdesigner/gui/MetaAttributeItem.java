package com.renlalio.metrica.reportdesigner.gui;

import com.renlalio.metrica.reportdesigner.gui.reportdefinition.RDMetaParameter;
import com.renlalio.metrica.reportdesigner.gui.reportdefinition.RDReportParameterControl;
import com.renlalio.metrica.reportdesigner.gui.reportdefinition.RDReportRepresentation;
import com.renlalio.metrica.reportdesigner.gui.reportdefinition.event.MetaParameterValidityEvent;
import com.renlalio.metrica.reportdesigner.gui.util.TranslatorHelper;
import com.renlalio.metrica.reportdesigner.gui.util.UtilFactory;

import java.util.Collections;
import java.util.Iterator;
import java.util.Set;

import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JPanel;

/** Base and interface implementation for different types of meta
 * parameter attributes to be displayed and edited on the attribute panel.
 *
 * These attributes include database metaparameter (KPIs, Nc Data,
 * Time Attributes) and other derivates of meta parameters like formulas.
 *
 * Meta attributes know their underlying metaparameter.
 */
abstract public class MetaAttributeItem
    implements AttributeItem {

    /**
     * All icons are loaded once, when the class is initialized.
     */
    public final static ImageIcon KPI_ICON =
        UtilFactory.getIcon("com/renlalio/metrica/reportdesigner/gui/kpi16.png");
    public final static ImageIcon KPI_SCOPING_ICON =
        UtilFactory.getIcon("com/renlalio/metrica/reportdesigner/gui/kpi_scope16.png");
    public final static ImageIcon NC_ICON =
        UtilFactory.getIcon("com/renlalio/metrica/reportdesigner/gui/nc16.png");
    public final static ImageIcon NC_SCOPING_ICON =
        UtilFactory.getIcon("com/renlalio/metrica/reportdesigner/gui/nc_scope16.png");
    public final static ImageIcon TIME_ICON =
        UtilFactory.getIcon("com/renlalio/metrica/reportdesigner/gui/time16.png");
    public final static ImageIcon TIME_SCOPING_ICON =
        UtilFactory.getIcon("com/renlalio/metrica/reportdesigner/gui/startdate16.gif");

    protected final static ListProperty INVISIBLE_LIST =
           new ListProperty(null, Collections.EMPTY_LIST, null, false);

    protected final static String COLUMN_NOT_IN_REPORT =
        TranslatorHelper.getMessage("reportdesigner_msg_column_not_in_report");

    protected ReportDefinition report;
    protected RDReportParameterControl reportParameter;
    protected RDReportRepresentation reportRepresentation;

    // id referencing the rdmetaparameter
    // and remaining id under which the mainframe knows
    // this parameter in its tree
    protected String metaParameterId;

    // reference to the rd meta parameter
    protected RDMetaParameter metaParameter;

    // displayname identical to the name displayed in the tree
    // may include appended aggregation information etc...
    protected String metaParameterDisplayName;
    // name without appended aggregation information
    protected String referencedMetaAttribute;

    public MetaAttributeItem() {
    }

    /** Construct for the given meta parameter id.
     *
     * @param reportDefinition the report definition
     * @param metaParameterId the meta parameter id of the meta parameter
     */
    public MetaAttributeItem( ReportDefinition reportDefinition, String
                             metaParameterId) {
        // The id is the basis of equals, hashCode and every lookup in the parameter control, so it
        // may not be null.
        if(null == metaParameterId) {
            throw new IllegalArgumentException("metaParameterId cannot be null");
        }
        this.metaParameterId = metaParameterId;
        this.report = reportDefinition;
        this.reportParameter = reportDefinition.getReportParameter();
        this.reportRepresentation = reportDefinition.getReportRepresentation();

        // meta parameter can be null (measure)
        StringBuffer sb = new StringBuffer(reportRepresentation.getDisplayName
            (metaParameterId));
        // metaParameter is not assigned yet at this point, so this call appends nothing. The
        // stored display name stays the bare representation name, and getName adds the suffix
        // later without doubling it.
        MetaAttributeBean.appendTimeAggregationAndFunctionalContext(sb,
            metaParameter, reportParameter);
        this.metaParameterDisplayName = sb.toString();

        // initialize internal reference to rdmetaparameter
        this.metaParameter = reportParameter.getMetaParameter(metaParameterId);

        if(null != metaParameter) {
            // get referenced meta attribute
            this.referencedMetaAttribute = metaParameter.getMetaAttributeReferenced();
        }
        else {
            // Without a meta parameter, getName(true) and getName(false) return the same text.
            this.referencedMetaAttribute = metaParameterDisplayName;
        }
    }

    /**
     * @see getMetaParameterId
     * @return String
     */
    public String getAttributeId() {
        return metaParameterId;
    }

    /**
     * @return String
     */
    public String getMetaParameterId() {
        return getAttributeId();
    }

    /** Indicate if try to use the default name with appended aggregation
     * information.
     * KPIs should return true. NC Data should return false
     */
    abstract protected boolean aggregationInName();

    public String getName() {
        return getName(false);
    }

    /**
     * referenced selects the name without aggregation info as the base. The suffix is added only
     * when a meta parameter exists and the subclass asks for aggregation in its name.
     */
    protected String getName(boolean referenced) {
        StringBuffer sb = new StringBuffer();
        if(referenced) {
            sb.append(referencedMetaAttribute);
        }
        else {
            sb.append(metaParameterDisplayName);
        }
        if(null != metaParameter) {
            if(aggregationInName()) {
                MetaAttributeBean.appendTimeAggregationAndFunctionalContext(sb, metaParameter,
                    reportParameter);
            }
        }
        return sb.toString();
    }

    abstract protected void update();


    abstract public JPanel getPanel();

    /** Return the derived concrete attribute.
     * KPI / Formula / NCData bean so forth.
     */
    abstract public Object getValue();


    /** Decide about the icon, depending on a current (in)validity of this
     * meta parameter
     *
     */
    public Icon getIcon() {
        boolean invalidParameter;
        // A null set and an empty set both mean the parameter is valid.
        Set invalidReasons = reportParameter.getMetaParameterInvalidReasons(metaParameterId);

        if(null == invalidReasons || invalidReasons.isEmpty()) {
            invalidParameter = false;
        }
        else {
            invalidParameter = true;
        }

        ImageIcon icon = ReportDataIconManager.getIcon(getDefaultIcon(),
            invalidParameter);

        // A scoping parameter always gets the scoping icon, regardless of validity. Otherwise the
        // icon variant depends on the sort direction; a direction other than ascending or
        // descending keeps the base icon from above.
        if(null != metaParameter) {
            if (metaParameter.isScoping()) {
                icon = getScopingIcon();
            }
            else {
                String sortDir = metaParameter.getSortingDirection();
                if(null == sortDir) {
                    icon = ReportDataIconManager.getIcon(getDefaultIcon(),
                                                         invalidParameter,
                                                         0);
                }
                else if(sortDir.equals(Constants.ASCENDING)) {
                    icon = ReportDataIconManager.getIcon(getDefaultIcon(),
                                                         invalidParameter,
                                                         2);
                }
                else if(sortDir.equals(Constants.DESCENDING)) {
                    icon = ReportDataIconManager.getIcon(getDefaultIcon(),
                                                         invalidParameter,
                                                         3);
                }
            }
        }
        return icon;
    }


    /** Get the default icon the meta attribute beans
     * returns for most of their meta parameter property panel.
     *
     * @return the icon
     */
    abstract protected ImageIcon getDefaultIcon();


    /**
     * meta attribute beans must implement this method to return a
     * scoping kpi icon.
     * Only time scoping needs an exception to this...
     */
    abstract protected ImageIcon getScopingIcon();


    /**
     * Returns the first invalid reason whose object equals meta, or null. If several reasons
     * match, which one wins depends on the set's iteration order. Every element of the set must be
     * an ObjectReason, or the cast fails.
     */
    protected String getError(Object meta) {

        // meta should not be null, since the MetaAttributeBean
        // should always represent an object
        if(null == meta) {
            return null;
        }

        Set invalidReasons = reportParameter.getMetaParameterInvalidReasons(metaParameterId);

        if(null == invalidReasons || invalidReasons.isEmpty()) {
            return null;
        }
        else {
            // get reason according to calling MetaParameters valueobject
            for (Iterator it = invalidReasons.iterator(); it.hasNext();) {
                MetaParameterValidityEvent.ObjectReason reason =
                    (MetaParameterValidityEvent.ObjectReason)
                    it.next();
                if(null != reason &&
                   meta.equals(reason.getObject())) {
                    return reason.getReason();
                }
            }
            return null;
        }
    }

    /** Compare meta attributes by metaparameter id.
     *
     * @param object
     * @return boolean
     */
    public boolean equals(Object object) {
        // Only the id is compared, so items of different subclasses with the same id are equal.
        // This is consistent with hashCode.
        if(object instanceof MetaAttributeItem) {
            MetaAttributeItem metaAttributeItem =
                (MetaAttributeItem) object;
            return metaParameterId.equals(metaAttributeItem.metaParameterId);
        }
        return false;
    }

    /** Return the metadata parameter id´s hashcode
     *
     * @return int metaparametierid.hashcode();
     */
    public int hashCode() {
        return metaParameterId.hashCode();
    }

    public String getToolTipText() {
        StringBuffer sb = new StringBuffer();
        // No tooltip, which is null for Swing, when there is no meta parameter or when the report
        // uses a stored procedure.
        if(null != metaParameter && reportParameter.getStoredProcedure() == null) {
            MainFrame.getInstance().
                                    getSelectedReportDefinitionPane().
                                    getKPITreeForReport();

            sb.append(report.getReportParameter().getToolTipText(metaParameterId));
            MetaAttributeBean.appendTimeAggregationAndFunctionalContext(sb, metaParameter, reportParameter);
            // Scoping parameters are flagged in the tooltip as a column not in the report.
            if(metaParameter.isScoping()) {
                sb.append(" [" + COLUMN_NOT_IN_REPORT + "]");
            }
            return sb.toString();
        }
        else {
            return null;
        }
    }

    public boolean isEnabled() {
        return true;
    }
}
