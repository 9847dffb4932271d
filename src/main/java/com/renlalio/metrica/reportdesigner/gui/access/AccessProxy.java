/*
 * Declares the operations the report designer uses to reach its back end: saving, previewing,
 * upgrading and loading report definitions; copying, moving and deleting reports, layers and
 * levels; reading properties, styles, locales and translations; and asking about the user, session
 * and permissions. It holds no state, and subclasses supply every abstract method. Many operations
 * come in pairs with and without a JDialog; only setReport, setReportAs and the one-argument
 * setPreviewReport have bodies here, each delegating with null for the missing dialog or layer
 * name, while the other pairs are both abstract.
 */
package com.renlalio.metrica.reportdesigner.gui.access;

import com.renlalio.metrica.cs.aliasmanager.AliasManagerDTO;
import com.renlalio.metrica.reportdesigner.access.ReportDefinitionXml;
import com.renlalio.metrica.security.sessionmanager.SessionManagerInterface;

import java.awt.Frame;
import java.rmi.RemoteException;
import java.util.Collection;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Properties;
import java.util.Set;

import javax.swing.JDialog;
import javax.swing.tree.DefaultMutableTreeNode;

public abstract class AccessProxy {

    public static final String APPLICATION_NAME = "reportdesigner_application_name";
    public static final String REPORT_DESIGNER_CAPABILITY = "reportdesigner_use_capability";
    public static final String REPORT_DESIGNER_ADHOC_CAPABILITY = "reportdesigner_use_adhoc_capability";
    public static final String REPORT_DESIGNER_HOST_ADDR = "reportdesigner_hostaddr";
    public static final String GROUP_BY_INVALID_TYPES = "group_by_invalid_types";
    public static final String DATE_FORMAT = "date_format";
    public static final String NUMBER_FORMAT = "number_format";
    public static final String PIXEL_PAGE_WIDTH_MIN = "pixel_page_width_minimum";
    public static final String PIXEL_PAGE_WIDTH_MAX = "pixel_page_width_maximum";
    public static final String ALLOW_TIME_OF_DAY = "allow_time_of_day";
    public static final String REPORT_DESIGNER_VISUAL_COMPONENTS = "reportdesigner_visual_components";

    public static final String JNDI_NAME = "metrica/rd/ReportDesignerAccess";

    public static final String UTIME_NAMES = "utime_names";


    public abstract void logout();

    /**
     * Delegates with a null layerName, so the two-argument form must accept a null layer.
     */
    public String setPreviewReport(ReportDefinitionXml report) { return setPreviewReport(report, null); }

    public abstract String setPreviewReport(ReportDefinitionXml report, String layerName);

    /**
     * The dialog may be null, since the two-argument setReport below passes null for it.
     */
    public abstract void setReport(JDialog dialog, String oldXml, ReportDefinitionXml rptXml);

    public void setReport(String oldXml, ReportDefinitionXml rptXml) { setReport(null, oldXml, rptXml); }

    /**
     * Also reached with a null dialog from the two-argument overload further down.
     */
    public abstract String setReportAs(JDialog dialog, String oldName, ReportDefinitionXml rptXml);

    public abstract String upgradeReport(String reportXml, String layerName);

    public String setReportAs(String oldName, ReportDefinitionXml rptXml) { return setReportAs(null, oldName, rptXml); }

    public abstract Map getAvailableLocales();

    public abstract HashMap getDefaultStyles();

    public abstract boolean isValidStyleType(String styleType, String styleName, Map tagTypesMap);

    public abstract Collection getStoredProcedures();

    public abstract Collection getStoredProcedures(Collection parameters);

    public abstract Properties getProperties();

    public abstract String getProperty(String propertyName);

    public abstract ReportDefinitionXml getReportDefinition(String reportXmlName);

    public abstract Set getReportParameters(String reportXmlFile);

    public abstract DefaultMutableTreeNode getReportTreeRoot(JDialog parent);

    public abstract String getUserName();

    public abstract AliasManagerDTO getAliasManagerDTO();

    public abstract String getUserId();

    public abstract String getUserSessionId();

    public abstract Map getTranslationMap(Locale locale);

    public abstract Locale getUserLocale();

    public abstract boolean canUseAdhocDesigner();

    public abstract boolean canUseReportDesigner();

    public abstract boolean canUseCounterBrowser();

    /**
     * Both overloads are abstract and neither calls the other, so each subclass implements the
     * dialog and no-dialog forms separately; the same holds for the create, delete and move pairs
     * that follow.
     */
    public abstract void copyLayer(JDialog dialog, String oldName, String newName);

    public abstract void copyLayer(String oldName, String newName);

    public abstract void copyReport(JDialog dialog, String oldName, String newName);

    public abstract void copyReport(String oldName, String newName);

    public abstract void createLayer(JDialog dialog, String newName);

    public abstract void createLayer(String newName);

    public abstract void createLevel(JDialog dialog, String newName);

    public abstract void createLevel(String newName);

    /**
     * deleteAndPurgeReport and deleteReport take the same arguments but are separate abstract
     * operations; what each removes is left to the subclass.
     */
    public abstract void deleteAndPurgeReport(JDialog dialog, String xmlName, String layerName);

    public abstract void deleteAndPurgeReport(String xmlName, String layerName);

    public abstract void deleteLayer(JDialog dialog, String oldName);

    public abstract void deleteLayer(String oldName);

    public abstract void deleteLevel(JDialog dialog, String oldName);

    public abstract void deleteLevel(String oldName);

    public abstract void deleteReport(JDialog dialog, String xmlName, String layerName);

    public abstract void deleteReport(String xmlName, String layerName);

    public abstract void moveLayer(JDialog dialog, String layerName, String parentName);

    public abstract void moveLayer(String layerName, String parentName);

    public abstract void moveReport(JDialog dialog, String xmlName, String oldLayerName, String newLayerName);

    public abstract void moveReport(String XmlName, String oldLayerName, String newLayerName);

    /**
     * Unlike the other layer operations, renaming has only a form without a dialog.
     */
    public abstract void renameLayer(String oldName, String newName);

    /**
     * checkSession has one form taking a Frame and one taking nothing; both are abstract.
     */
    public abstract void checkSession(Frame fp);

    public abstract void checkSession();

    /**
     * The two checks below declare RemoteException, unlike every other method here, so callers
     * must handle it.
     */
    public abstract SessionManagerInterface getSessionManager();

    // used to determine if domainSecurity will be used in this instance of the running Report Designer
    public abstract boolean isDomainSecurityRequired() throws RemoteException;

    // Used to find out if there are no domains in the system
    public abstract boolean areDomainsEmpty() throws RemoteException;

}
