/*
 * Connects the designer GUI to a remote access module and a login session, then forwards report,
 * layer, level, style, locale and capability requests to that module along with the current
 * session. The constructor looks up the module's home through JNDI, creates the remote object,
 * logs in through a GUI session manager and loads server properties. Failures in the first three
 * steps show a dialog and call MainFrame.exit(1). Most operations call checkSession first, which
 * exits when the session is no longer valid and switches to a newer session when the manager holds
 * one created later. Most operations catch errors, show them in a dialog and return an empty or
 * null result instead of throwing. Default styles and the alias DTO are fetched once and kept in
 * fields.
 */
package com.renlalio.metrica.reportdesigner.gui.access;

import com.renlalio.metrica.cs.aliasmanager.AliasManagerDTO;
import com.renlalio.metrica.reportdesigner.access.ReportDefinitionXml;
import com.renlalio.metrica.reportdesigner.access.ReportDesignerAccess;
import com.renlalio.metrica.reportdesigner.access.ReportDesignerAccessHome;
import com.renlalio.metrica.reportdesigner.access.StyleData;
import com.renlalio.metrica.reportdesigner.access.util.AccessUtils;
import com.renlalio.metrica.reportdesigner.gui.MainFrame;
import com.renlalio.metrica.reportdesigner.gui.ReportDesigner;
import com.renlalio.metrica.reportdesigner.gui.util.DrilldownParameters;
import com.renlalio.metrica.reportdesigner.gui.util.ExceptionDialog;
import com.renlalio.metrica.reportdesigner.gui.util.Log;
import com.renlalio.metrica.reportdesigner.gui.util.TranslatorHelper;
import com.renlalio.metrica.reportdesigner.gui.util.UtilFactory;
import com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.StyleTemplateDetails;
import com.renlalio.metrica.security.service.ApplicationSession;
import com.renlalio.metrica.security.service.ServiceManager;
import com.renlalio.metrica.security.service.ServiceManagerHome;
import com.renlalio.metrica.security.service.util.ApplicationSessionData;
import com.renlalio.metrica.security.service.util.CryptString;
import com.renlalio.metrica.security.sessionmanager.GUISessionManager;
import com.renlalio.metrica.security.sessionmanager.SessionManagerInterface;

import java.awt.Frame;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.Properties;
import java.util.Set;
import java.util.Vector;

import javax.ejb.CreateException;
import javax.ejb.FinderException;
import javax.naming.Context;
import javax.naming.InitialContext;
import javax.naming.NamingException;
import javax.rmi.PortableRemoteObject;
import javax.swing.JDialog;
import javax.swing.tree.DefaultMutableTreeNode;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class AccessProxyImpl extends AccessProxy {
  /**
   * Remote access module created in the constructor. Every forwarded operation and the logout go
   * through this one instance.
   */
  private ReportDesignerAccess access;
  /**
   * Server-side properties read once at construction. If that read fails, this is an empty
   * Properties, so getProperty then returns null for every key.
   */
  protected Properties properties;
  /**
   * StyleData objects keyed by style template id, filled by getDefaultStyles. It is assigned only
   * after every template was read, so it is either null or complete.
   */
  protected HashMap styles = null;

  /**
   * Created and logged in by the constructor unless testMode is set, in which case it stays null
   * and getSessionManager returns null.
   */
  private GUISessionManager sessionManager = null;
  /**
   * Wraps the current session for user, session id and capability lookups. checkSession replaces
   * it together with applicationSession whenever a newer session is found, so the two always
   * describe the same session.
   */
  private ApplicationSessionData applicationSessionData = null;
  private ApplicationSession applicationSession = null;
  private java.util.Map topLevelGroupMap = null;
  private Map parameterXmlCache = new HashMap();
  private AliasManagerDTO aliasManagerDTO = null;
  /**
   * Base JNDI name of the access module home. The constructor appends "_" and the user name when
   * the system property "local" is set.
   */
  public final static String JNDI_NAME = "metrica/rd/ReportDesignerAccess";
  
  /**
   * When true, the constructor skips the login, and checkSession builds its session data from a
   * direct security-service login instead of the session manager.
   */
  private boolean testMode = false;

  // lazily resolved home interface classes used for narrowing
  static Class reportDesignerAccessHomeClass;
  static Class serviceManagerHomeClass;



  protected AccessProxyImpl() {
    // The OS account name, used only to build a per-user JNDI name when the "local" property is
    // present.
    String username = System.getProperty("user.name");

    String accessProxyIdentifyer = System.getProperty("local");
    String jndiName = null;
    // Example: with -Dlocal set to any value and user.name "designer", the lookup uses JNDI_NAME +
    // "_designer". Without it, the plain JNDI_NAME is used.
    if (accessProxyIdentifyer != null) jndiName = JNDI_NAME + "_" + username;
    else jndiName = JNDI_NAME;
    Log.log(Log.INFO, "Resolving access module with JNDI name: " + jndiName);
    Context c = null;
    try {
      // Each of the following three steps shows its own dialog on failure and then calls
      // MainFrame.exit(1). The steps depend on each other: the context is needed for the lookup,
      // and the looked-up home is needed for create.
      c = new InitialContext();
    } catch (Exception e) {
      ExceptionDialog.showDialog(e, TranslatorHelper.getMessage("reportdesigner_msg_no_naming_service"));
      MainFrame.exit(1);
    }
    Object obj = null;
    try {
      obj = c.lookup(jndiName);
    } catch (Exception e) {
      ExceptionDialog.showDialog(e, TranslatorHelper.getMessage("reportdesigner_msg_no_access_module") + "\n<" + jndiName + ">");
      MainFrame.exit(1);
    }
    // Remote home references must be narrowed to the home interface before they are cast. The
    // interface Class is resolved once through classForName and kept in the static field, so later
    // constructions and getSecurityManager reuse it.
    ReportDesignerAccessHome home =
      (ReportDesignerAccessHome)PortableRemoteObject.narrow(obj, reportDesignerAccessHomeClass == null ? (reportDesignerAccessHomeClass = classForName("com.renlalio.metrica.reportdesigner.access.ReportDesignerAccessHome")) : reportDesignerAccessHomeClass);

    try {
      // The home's create call returns the remote ReportDesignerAccess instance that all later
      // calls use.
      access = home.create();
    } catch (Exception e) {
      ExceptionDialog.showDialog(e, TranslatorHelper.getMessage("reportdesigner_msg_access_module_error"));
      MainFrame.exit(1);
    }


    //create/get the sessionmanager of type <code>GUISessionManager</code>,
    //passing it the current access module and a user friendly name.
    String appName = "Metrica Report Designer";
    // The name shown by the session manager depends on whether the application was started with
    // the counter browser argument.
    if (ReportDesigner.hasCounterBrowserArgument()) {
      appName = "Metrica KPI Browser";
    }

    // The login must come before the properties read below and before any checkSession call,
    // because those use the session fields set here.
    if(!testMode) {
        sessionManager = new GUISessionManager(access, appName, MainFrame.getInstance());

        //login to start a session or to reuse a valid existing session.
        if (!sessionManager.login()) {
          Log.log(Log.INFO, "User has chosen not to login. Exiting.");
          MainFrame.exit(1);
        }

        // get the session and the session data
        applicationSession = sessionManager.getSession();
        applicationSessionData = new ApplicationSessionData(applicationSession);
    }

    try {
      // On failure the error is only shown, properties is left empty, and construction still
      // completes.
      properties = access.getProperties();
    } catch (Exception e) {
      properties = new Properties();
      ExceptionDialog.showDialog(e, TranslatorHelper.getMessage("reportdesigner_msg_no_properties"));
    }


  }


  /**
   * Ends the session held in applicationSession on the access module. No checkSession is done
   * first, and errors are only logged, so logout never shows a dialog or throws.
   */
  public void logout() {
    Log.log(Log.INFO, "Logging out");
    try {
      access.logout(applicationSession);
    } catch (Exception e) {
      Log.log(Log.ERROR, e, "Error during logout from Security Service.");
    }

    Log.log(Log.INFO, "Logged out");


  }


  /**
   * Stores a temporary preview of the given definition with its parameter XML and returns the
   * module's result. Failures and null results both become "", so callers never receive null.
   */
  public java.lang.String setPreviewReport(com.renlalio.metrica.reportdesigner.access.ReportDefinitionXml reportDefinition, java.lang.String parameterXml) {
    Log.log(Log.INFO, "start setPreviewReport for " + parameterXml);

    String result = null;
    try {
      // checkSession runs inside the try, so an exception raised by the session check is reported
      // through the same save-preview dialog.
      checkSession();
      result = access.setPreviewReport(reportDefinition, parameterXml, applicationSessionData.getApplicationSession());
    } catch (Exception e) {
      ExceptionDialog.showDialog(MainFrame.getInstance(), e, TranslatorHelper.getMessage("reportdesigner_msg_save_preview_error"));
    }

    if (null == result) result = "";

    Log.log(Log.INFO, "end setPreviewReport for " + parameterXml);

    return result;
  }


  /**
   * Saves the definition under fullName with the current session. Errors are shown over parent
   * with the name appended and are not passed back to the caller.
   */
  public void setReport(javax.swing.JDialog parent, java.lang.String fullName, com.renlalio.metrica.reportdesigner.access.ReportDefinitionXml reportDefinition) {
    Log.log(Log.INFO, "start setReport for " + fullName);
    try {
      checkSession();
      access.setReport(fullName, reportDefinition, applicationSessionData.getApplicationSession());
    } catch (Exception e) {
      ExceptionDialog.showDialog(parent, e, TranslatorHelper.getMessage("reportdesigner_msg_save_report_error") + "\n<" + fullName + ">");
    }
    Log.log(Log.INFO, "end setReport for " + fullName);
  }

  /**
   * save the report definition under a new name
   */
  public java.lang.String setReportAs(javax.swing.JDialog parent, java.lang.String fullName, com.renlalio.metrica.reportdesigner.access.ReportDefinitionXml reportDefinition) {
    Log.log(Log.INFO, "start setReportAs for " + fullName);

    // Stays null if the save fails and is then turned into "" below, so an empty string tells the
    // caller that no name came back.
    String result = null;
    try {
      checkSession();
      result = access.setReportAs(fullName, reportDefinition, applicationSessionData.getApplicationSession());

    } catch (Exception e) {
      ExceptionDialog.showDialog(parent, e, TranslatorHelper.getMessage("reportdesigner_msg_save_reportas_error") + "\n<" + fullName + ">");
    }
    if (null == result) result = "";
    Log.log(Log.INFO, "end setReportAs for " + fullName);

    return result;
  }


  /**
   * Passes the upgraded report xml back to the access module for saving.
   */
  public String upgradeReport(java.lang.String fullName, java.lang.String upgradedReportXml) {
     Log.log(Log.INFO, "start upgradeReport");

     // The module stores the upgraded XML under fullName. The result is "" on failure or when the
     // module returns null.
     String result = null;
     try {
       checkSession();

       result = access.upgradeReport(fullName, upgradedReportXml, applicationSessionData.getApplicationSession());
     } catch (Exception e) {

       ExceptionDialog.showDialog(e, "Error upgrading report.");
     }

     if (null == result) result = "";

     Log.log(Log.INFO, "end upgradeReport");

     return result;

   }


  /**
   * Returns the module's locale map, or a new empty HashMap when the call fails or yields null.
   */
  public java.util.Map getAvailableLocales() {
    Log.log(Log.INFO, "start getAvailableLocales");
    Map result = null;
    try {
      checkSession();
      result = access.getAvailableLocales();
    } catch (Exception e) {
      ExceptionDialog.showDialog(MainFrame.getInstance(), e, TranslatorHelper.getMessage("reportdesigner_msg_no_locales"));
    }
    if (null == result) result = new HashMap();

    Log.log(Log.INFO, "end getAvailableLocales");

    return result;
  }


  /**
   * Builds one StyleData per template returned by the module. For each template, the same template
   * XML is read twice: once for the list of component style ids and once for the map of id to
   * style type. Each StyleData is keyed by its template id.
   */
  public HashMap getDefaultStyles() {
    Log.log(Log.INFO, "start getDefaultStyles");
    HashMap loaded = null;
    try {
      checkSession();
      // Styles are fetched only once. The map is kept only when every template was read. If a
      // template fails, the ones read before it are returned but not kept, and the next call
      // fetches again. If the fetch fails before that point, null is returned.
      if (null == styles) { // we only need to fetch the styles once

        Collection stemplateDetails = access.getDefaultStyles();

        /*
        do this only once and store in hashmap
        a) extract names and id's and put in hashmap indedxed by id
        b) store the styles collection as well
        */

        loaded = new HashMap();
        Iterator it = stemplateDetails.iterator();
        while (it.hasNext()) {
          // Each element of the collection must be a StyleTemplateDetails; any other type throws
          // ClassCastException, which ends up in the catch below.
          StyleTemplateDetails stdetail = (StyleTemplateDetails)it.next();
          String styleTemplateInfo = stdetail.getStyleTemplateInfo();
          // parseStyles catches its own errors and may return a partial or empty id list.
          Collection styleItems = parseStyles(styleTemplateInfo);

          // determineStyleTypes does not catch its errors, so bad XML in one template stops the
          // whole loop here.
          Map styleTypes = determineStyleTypes(styleTemplateInfo);

          StyleData sd = new StyleData(stdetail.getStyleTemplateId(), stdetail.getStyleTemplateLabel(), styleItems, styleTypes);
          loaded.put(stdetail.getStyleTemplateId(), sd);
        }
        // Assigned only after the loop completes, so a failure part way through never leaves a
        // half-filled cache.
        styles = loaded;
      }

    } catch (Exception e) {
      ExceptionDialog.showDialog(MainFrame.getInstance(), e, TranslatorHelper.getMessage("reportdesigner_msg_no_styles"));
    }

    Log.log(Log.INFO, "end getDefaultStyles");

    return null == styles ? loaded : styles;
  }

  /**
   * Get a styles map for a component  and determine whether a particular style
   * is of correct type, that is of chart or table type.
   *
   * @param styleId String the id of the style to be validated
   * @param styleType String the style type needed for validation
   * @param styleTypes Map of style ids to their style types
   * @return boolean
   */
  public boolean isValidStyleType(String styleId,
                                  String styleType, Map styleTypes) {
    // An id missing from the map has no type, so it is never valid.
    String curStyleType = (String)styleTypes.get(styleId);
    if (curStyleType == null) return false;
    boolean returnVal = false;
    if (styleType == curStyleType)returnVal = true;
    else if ((styleType == "chart") || (styleType == "table")) {
      // A component style holding both table and chart parts is accepted where either a chart or a
      // table style is asked for.
      if (curStyleType == "both") returnVal = true;

    }
    return returnVal;
  }


  public java.util.Collection getStoredProcedures() {
    Log.log(Log.INFO, "start getStoredProcedures");
    // Starts as an empty list, so a failed call returns an empty collection. A successful call
    // passes on whatever the module returns.
    Collection pl = new ArrayList();
    try {
      checkSession();
      pl = access.getStoredProcedures();
    } catch (Exception e) {
      ExceptionDialog.showDialog(MainFrame.getInstance(), e, TranslatorHelper.getMessage("reportdesigner_msg_no_stored_procedures"));
    }

    Log.log(Log.INFO, "end getStoredProcedures");

    return pl;
  }

  /**
   * Same as the no-argument form but restricted to the given database group ids, and without
   * start/end logging.
   */
  public Collection getStoredProcedures(Collection dbGroupIds) {

    Collection pl = new ArrayList();
    try {
      checkSession();
      pl = access.getStoredProcedures(dbGroupIds);
    } catch (Exception e) {
      ExceptionDialog.showDialog(MainFrame.getInstance(), e, TranslatorHelper.getMessage("reportdesigner_msg_no_stored_procedures"));
    }

    return pl;
  }


  public java.util.Properties getProperties() {
    return properties;
  }


  public java.lang.String getProperty(java.lang.String key) {
    // Null for any key the server did not supply, and for every key if the constructor's property
    // read failed.
    return properties.getProperty(key);
  }


  /**
   * Reads the stored definition by name. Unlike the save operations, no session is passed to the
   * module. Returns null after showing a dialog if the read fails.
   */
  public com.renlalio.metrica.reportdesigner.access.ReportDefinitionXml getReportDefinition(java.lang.String fullName) {
    Log.log(Log.INFO, "start getReportDefinition for " + fullName);

    ReportDefinitionXml result = null;

    try {
      checkSession();
      result = access.getReport(fullName);
    } catch (Exception e) {
      ExceptionDialog.showDialog(MainFrame.getInstance(), e, TranslatorHelper.getMessage("reportdesigner_msg_reportnotfound") + "\n<" + fullName + ">");
    }

    Log.log(Log.INFO, "end getReportDefinition for " + fullName);

    return result;

  }

  /**
   * Loads the whole definition only to take its parameter XML, which DrilldownParameters turns
   * into the returned set.
   */
  public Set getReportParameters(java.lang.String fullName) {
    Log.log(Log.INFO, "start getReportParameters for " + fullName);

    String parameters = null;

    try {
      checkSession();
      ReportDefinitionXml result = access.getReport(fullName);

      parameters = result.getParameterXml();

    } catch (Exception e) {
      ExceptionDialog.showDialog(MainFrame.getInstance(), e,
                                 TranslatorHelper.
                                 getMessage(
                                     "reportdesigner_msg_reportnotfound") +
                                 "\n<" + fullName + ">");
      // Returns null rather than an empty set on failure, so callers must check for null.
      return null;
    }

    DrilldownParameters drilldownParameters = new DrilldownParameters(parameters);

    Log.log(Log.INFO, "end getReportParameters for " + fullName);
    return drilldownParameters.getReportParameters();
  }


  /**
   * Fetches the report tree for the current session. On failure the dialog is shown over parent,
   * parent (if given) is hidden, and null is returned.
   */
  public javax.swing.tree.DefaultMutableTreeNode getReportTreeRoot(JDialog parent) {
    Log.log(Log.INFO, "start getReportTreeRoot");
    DefaultMutableTreeNode result = null;
    try {
      checkSession();
      result = access.getReportTreeRoot(applicationSessionData.getApplicationSession());
    } catch (Exception e) {
      ExceptionDialog.showDialog(parent, e, TranslatorHelper.getMessage("reportdesigner_msg_no_report_tree"));
      if(parent != null)
        parent.setVisible(false);
    }

    Log.log(Log.INFO, "end getReportTreeRoot");

    return result;
  }

  public String getUserName() {
    // Not wrapped in a try, so any exception from the session check or the user lookup reaches the
    // caller.
    checkSession();
    return applicationSessionData.getUser().getName();
  }


  /**
   * The DTO is fetched only while the field is null. A failed fetch leaves it null, so the next
   * call tries again. checkSession still runs on every call, even when the cached value is
   * returned.
   */
  public AliasManagerDTO getAliasManagerDTO() {
    Log.log(Log.INFO, "Getting AliasManagerDTO");

    try {
      checkSession();

      if (aliasManagerDTO == null) {
        aliasManagerDTO = access.getAliasManagerDTO();
      }

    } catch (Exception e) {
      Log.log(Log.INFO, "Call to Aliasmanager caused exceptions");
      ExceptionDialog.showDialog(e, "Error getting AliasManagerDTO");
    }
    Log.log(Log.INFO, "AliasManagerDTO returned");
    return aliasManagerDTO;
  }

  public String getUserId() {
    checkSession();
    return applicationSessionData.getUser().getId();
  }

  public String getUserSessionId() {
    checkSession();
    return applicationSessionData.getUserSessionId();
  }

  public java.util.Map getTranslationMap(java.util.Locale locale) {
    Log.log(Log.INFO, "start getTranslationMap for " + locale.toString());
    // Here checkSession is outside the try, so its exceptions propagate. The locale must be
    // non-null because its toString is used in the log line. An empty map is returned when the
    // lookup fails or yields null.
    checkSession();
    Map result = null;
    try {
      result = access.getMessages(locale);
    } catch (Exception e) {
      ExceptionDialog.showDialog(e, TranslatorHelper.getMessage("reportdesigner_msg_no_locale_messages") + "\n<" + locale.toString() + ">");
    }
    if (null == result) result = new HashMap();

    Log.log(Log.INFO, "end getTranslationMap for " + locale.toString());

    return result;
  }

  public java.util.Locale getUserLocale() {
    // Returns null if the session check or the locale lookup fails.
    Locale result = null;
    try {
      checkSession();
      result = applicationSessionData.getApplicationSession().getUserLocale();
    } catch (Exception e) {
      ExceptionDialog.showDialog(e, TranslatorHelper.getMessage("reportdesigner_msg_no_locales"));
    }
    return result;

  }

  public boolean canUseAdhocDesigner() {
    // The capability checks use the current session data without calling checkSession. Any
    // exception shows a dialog and yields false, so an error denies the capability.
    boolean result = false;
    try {
      result = applicationSessionData.hasCapability("rd_use_reportdesigner_adhoc");
    } catch (Exception e) {
      ExceptionDialog.showDialog(e, TranslatorHelper.getMessage("reportdesigner_msg_no_adhoc_capability"));
    }

    return result;
  }

  public boolean canUseReportDesigner() {
    boolean result = false;
    try {
      result = applicationSessionData.hasCapability("rd_use_reportdesigner");
    } catch (Exception e) {
      ExceptionDialog.showDialog(e, TranslatorHelper.getMessage("reportdesigner_msg_no_rd_capability"));
    }

    return result;
  }

  public boolean canUseCounterBrowser() {
    boolean result = false;
    try {
      result = applicationSessionData.hasCapability("rd_use_kpi_browser");
    } catch (Exception e) {
      ExceptionDialog.showDialog(e, TranslatorHelper.getMessage("reportdesigner_msg_no_kpi_capability"));
    }

    return result;
  }

  // public methods invoking the access module operations with parameterized parents

  public void copyLayer(javax.swing.JDialog parent, java.lang.String sourceLayerFullName, java.lang.String targetLayerFullName) {
    // The operations below each come in two forms. This form shows errors over the given parent
    // dialog; the other form passes a null parent.
    Log.log(Log.INFO, "start copyLayer from " + sourceLayerFullName + " to " + targetLayerFullName);

    try {
      checkSession();
      // The module receives both full names and the current session; the source layer is left in
      // place.
      access.copyLayer(sourceLayerFullName, targetLayerFullName, applicationSessionData.getApplicationSession());
    } catch (Exception e) {
      ExceptionDialog.showDialog(parent, e, TranslatorHelper.getMessage("reportdesigner_msg_unable_copy_layer") + "\n" +
                                 TranslatorHelper.getMessage("reportdesigner_msg_from") + sourceLayerFullName + " " + TranslatorHelper.getMessage("reportdesigner_msg_to") +
                                 targetLayerFullName);
    }

    Log.log(Log.INFO, "end copyLayer from " + sourceLayerFullName + " to " + targetLayerFullName);

  }


  public void copyLayer(java.lang.String sourceLayerFullName, java.lang.String targetLayerFullName) {
    // Same as the three-argument form with no parent dialog for the error message.
    copyLayer(null, sourceLayerFullName, targetLayerFullName);
  }


  public void copyReport(javax.swing.JDialog parent, java.lang.String sourceReportFullName, java.lang.String targetReportFullName) {
    Log.log(Log.INFO, "start copyReport from " + sourceReportFullName + " to " + targetReportFullName);


    try {
      checkSession();
      // Copies the source report to the target name. Errors name both reports, using translated
      // "from" and "to" labels.
      access.copyReport(sourceReportFullName, targetReportFullName, applicationSessionData.getApplicationSession());
    } catch (Exception e) {
      ExceptionDialog.showDialog(parent, e, TranslatorHelper.getMessage("reportdesigner_msg_unable_copy_report") + "\n" + TranslatorHelper.getMessage("reportdesigner_msg_from") +
                                 sourceReportFullName + " " + TranslatorHelper.getMessage("reportdesigner_msg_to") + targetReportFullName);
    }

    Log.log(Log.INFO, "end copyReport from " + sourceReportFullName + " to " + targetReportFullName);

  }


  public void copyReport(java.lang.String sourceReportFullName, java.lang.String targetReportFullName) {
    copyReport(null, sourceReportFullName, targetReportFullName);
  }


  public void createLayer(javax.swing.JDialog parent, java.lang.String fullName) {
    Log.log(Log.INFO, "start createLayer for " + fullName);


    try {
      checkSession();
      // Creates the layer named by fullName. A failure is shown with the name and is not reported
      // back to the caller.
      access.createLayer(fullName, applicationSessionData.getApplicationSession());
    } catch (Exception e) {
      ExceptionDialog.showDialog(parent, e, TranslatorHelper.getMessage("reportdesigner_msg_unable_create_layer") + "\n<" + fullName + ">");
    }

    Log.log(Log.INFO, "end createLayer for " + fullName);

  }


  public void createLayer(java.lang.String fullName) {
    createLayer(null, fullName);
  }


  public void createLevel(javax.swing.JDialog parent, java.lang.String fullName) {
    Log.log(Log.INFO, "start createLevel for " + fullName);

    try {
      checkSession();
      // Creates a level at fullName with the current session.
      access.createLevel(fullName, applicationSessionData.getApplicationSession());
    } catch (Exception e) {
      ExceptionDialog.showDialog(parent, e, TranslatorHelper.getMessage("reportdesigner_msg_unable_create_level") + "\n<" + fullName + ">");
    }

    Log.log(Log.INFO, "end createLevel for " + fullName);

  }


  public void createLevel(java.lang.String fullName) {
    createLevel(null, fullName);
  }


  public void deleteAndPurgeReport(javax.swing.JDialog parent, java.lang.String parentFullName, java.lang.String fullName) {
    Log.log(Log.INFO, "start deleteAndPurgeReport for " + fullName);

    try {
      checkSession();
      // The parent full name is passed to the module together with the report's own full name.
      access.deleteAndPurgeReport(parentFullName, fullName, applicationSessionData.getApplicationSession());
    } catch (Exception e) {
      ExceptionDialog.showDialog(parent, e, TranslatorHelper.getMessage("reportdesigner_msg_unable_delete_purge_report") + "\n<" + fullName + ">");
    }

    Log.log(Log.INFO, "end deleteAndPurgeReport for " + fullName);

  }


  public void deleteAndPurgeReport(java.lang.String parentFullName, java.lang.String fullName) {
    deleteAndPurgeReport(null, parentFullName, fullName);
  }


  public void deleteLayer(javax.swing.JDialog parent, java.lang.String fullName) {
    Log.log(Log.INFO, "start deleteLayer for " + fullName);



    try {
      checkSession();
      // Removes the layer named by fullName; errors are shown over parent.
      access.deleteLayer(fullName, applicationSessionData.getApplicationSession());
    } catch (Exception e) {
      ExceptionDialog.showDialog(parent, e, TranslatorHelper.getMessage("reportdesigner_msg_unable_delete_layer") + "\n<" + fullName + ">");
    }

    Log.log(Log.INFO, "end deleteLayer for " + fullName);

  }


  public void deleteLayer(java.lang.String fullName) {
    deleteLayer(null, fullName);
  }


  public void deleteLevel(javax.swing.JDialog parent, java.lang.String fullName) {
    Log.log(Log.INFO, "start deleteLevel for " + fullName);

    try {
      checkSession();
      // Removes the level named by fullName; errors are shown over parent.
      access.deleteLevel(fullName, applicationSessionData.getApplicationSession());
    } catch (Exception e) {
      ExceptionDialog.showDialog(parent, e, TranslatorHelper.getMessage("reportdesigner_msg_unable_delete_level") + "\n<" + fullName + ">");
    }

    Log.log(Log.INFO, "end deleteLevel for " + fullName);

  }


  public void deleteLevel(java.lang.String fullName) {
    deleteLevel(null, fullName);
  }


  public void deleteReport(javax.swing.JDialog parent, java.lang.String parentFullName, java.lang.String fullName) {
    Log.log(Log.INFO, "start deleteReport for " + fullName);


    try {
      checkSession();
      // Same arguments as deleteAndPurgeReport, but calls the module's plain delete operation.
      access.deleteReport(parentFullName, fullName, applicationSessionData.getApplicationSession());
    } catch (Exception e) {
      ExceptionDialog.showDialog(parent, e, TranslatorHelper.getMessage("reportdesigner_msg_unable_delete_report") + "\n<" + fullName + ">");
    }

    Log.log(Log.INFO, "end deleteReport for " + fullName);

  }


  public void deleteReport(java.lang.String parentFullName, java.lang.String fullName) {
    deleteReport(null, parentFullName, fullName);
  }


  public void moveLayer(javax.swing.JDialog parent, java.lang.String sourceLayerFullName, java.lang.String targetLayerFullName) {
    Log.log(Log.INFO, "start moveLayer from " + sourceLayerFullName + " to " + targetLayerFullName);



    try {
      checkSession();
      // Moves the source layer to the target name. Errors name both layers.
      access.moveLayer(sourceLayerFullName, targetLayerFullName, applicationSessionData.getApplicationSession());
    } catch (Exception e) {
      ExceptionDialog.showDialog(parent, e, TranslatorHelper.getMessage("reportdesigner_msg_unable_move_layer") + "\n" + TranslatorHelper.getMessage("reportdesigner_msg_from") +
                                 sourceLayerFullName + " " + TranslatorHelper.getMessage("reportdesigner_msg_to") + targetLayerFullName);
    }

    Log.log(Log.INFO, "end moveLayer from " + sourceLayerFullName + " to " + targetLayerFullName);

  }


  public void moveLayer(java.lang.String sourceLayerFullName, java.lang.String targetLayerFullName) {
    moveLayer(null, sourceLayerFullName, targetLayerFullName);
  }


  public void moveReport(javax.swing.JDialog parent, java.lang.String parentFullName, java.lang.String sourceReportFullName, java.lang.String targetReportFullName) {
    Log.log(Log.INFO, "start moveReport from " + sourceReportFullName + " to " + targetReportFullName);


    try {
      checkSession();
      // The parent full name is passed along with the source and target names of the report.
      access.moveReport(parentFullName, sourceReportFullName, targetReportFullName, applicationSessionData.getApplicationSession());
    } catch (Exception e) {
      ExceptionDialog.showDialog(parent, e, TranslatorHelper.getMessage("reportdesigner_msg_unable_move_report") + "\n" + TranslatorHelper.getMessage("reportdesigner_msg_from") +
                                 sourceReportFullName + " " + TranslatorHelper.getMessage("reportdesigner_msg_to") + targetReportFullName);
    }

    Log.log(Log.INFO, "end moveReport from " + sourceReportFullName + " to " + targetReportFullName);

  }


  public void moveReport(java.lang.String parentFullName, java.lang.String sourceReportFullName, java.lang.String targetReportFullName) {
    moveReport(null, parentFullName, sourceReportFullName, targetReportFullName);
  }


  public void renameLayer(java.lang.String oldFullName, java.lang.String newFullName) {
    checkSession();
    /** @todo implement */
  }


  // Test

  public static ServiceManager getSecurityManager() throws NamingException,
    RemoteException, CreateException {
    // Static helper that does not need a session. It looks up the security service manager home
    // under a fixed JNDI name and creates a remote ServiceManager. Naming, remote and create
    // exceptions are passed to the caller.
    Object ector1 = new InitialContext().lookup(
      "metrica/security/service/servicemanager");

    // Uses the same lazy Class caching as the constructor, through the other static field.
    ServiceManagerHome home = (ServiceManagerHome)javax.rmi.PortableRemoteObject.
                              narrow(ector1, serviceManagerHomeClass == null ? (serviceManagerHomeClass = classForName("com.renlalio.metrica.security.service.ServiceManagerHome")) : serviceManagerHomeClass);


    ServiceManager cc = home.create();


    return cc;
  }


  public static ApplicationSession createTestApplicationSession(String
    username, String pwd) throws Exception {
    ServiceManager cc = null;

    Object ras = null;

    try {
      cc = getSecurityManager();
      // The password is encrypted with CryptString before it is sent. The locale, client address
      // and label are fixed values, and the login result is cast to ApplicationSession on return.
      ras = cc.login(username, CryptString.crypt(pwd), new String("en_GB"),
                     "203.0.113.10", "Security Test");

    } catch (Exception e) {
      // The stack trace is printed and the same exception is thrown again, so callers still see
      // the failure.
      e.printStackTrace();
      throw e;
    }
    return (ApplicationSession)ras;
  }


  public void checkSession(Frame parent) {
    // In test mode every call logs in again and replaces the session data. If that login fails,
    // the previous data stays in place and no error is shown.
    if (testMode) {
      try {
        applicationSessionData = new ApplicationSessionData(
            createTestApplicationSession("metrica", "PASSWORD_PLACEHOLDER"));
      } catch (Exception e) {}

      return;
    }

    // An invalid session ends the program, so every caller of checkSession can rely on a valid
    // session once the call returns.
    if (!sessionManager.isSessionValid()) {
      Log.log(Log.INFO, "User has chosen not to relogin. Exiting.");

      MainFrame.exit(1);
    }

    try {
      // The manager may hold a session created after the cached one; for example, creation time
      // 2000 against a cached 1000 means the user logged in again. In that case both cached fields
      // are replaced, so later calls pass the new session.
      if (sessionManager.getSession().getCreationTime() >
          applicationSession.getCreationTime()) {
        Log.log(Log.INFO, "Logged in again");
        applicationSession = sessionManager.getSession();
        applicationSessionData = new ApplicationSessionData(
            applicationSession);
      }
    } catch (Exception e) {
      // If the comparison throws, for example because a session object cannot be read, the
      // manager's session is adopted anyway.
      Log.log(Log.INFO, "Logged in again (with exceptions)");
      applicationSession = sessionManager.getSession();
      applicationSessionData = new ApplicationSessionData(applicationSession);
    }

  }


  public void checkSession() {
    // Delegates with a null frame.
    checkSession(null);
  }


  public SessionManagerInterface getSessionManager() {
    // Null in test mode, because the constructor then creates no session manager.
    return sessionManager;
  }


  /**
   * Returns the id attribute of each component-style element found under the first
   * component-styles element. For example, two such elements with ids "a" and "b" give ["a", "b"].
   * getElementsByTagName searches all descendants, so nested component-style elements are included
   * too.
   */
  private Collection parseStyles(String styleXml) throws RemoteException,
    FinderException {
    Collection ids = new Vector();
    Document doc = null;

    try {
      doc = AccessUtils.getDocument(styleXml);

      Element componentStyles = (Element)doc.getElementsByTagName(
        "component-styles").item(0);
      NodeList styleList = componentStyles.getElementsByTagName(
        "component-style");
      for (int i = 0; i < styleList.getLength(); i++) {
        if (Node.ELEMENT_NODE == styleList.item(i).getNodeType()) {
          Element child = (Element)styleList.item(i);
          ids.add(child.getAttribute("id"));
        }
      }

    } catch (Exception e) {
      Log.log(Log.ERROR, e, e.getMessage());
      Log.log(Log.ERROR, "Style xml = [" + styleXml + "]");
      Log.log(Log.ERROR, "Document = [" + UtilFactory.getXml(doc) + "]");

    }

    return ids;
  }


  private Map determineStyleTypes(String styleXml) throws RemoteException,
    FinderException {
    Map styleTypes = new HashMap();

    // Nothing in this method is caught. Unparsable XML, or XML without a component-styles element,
    // throws to the caller; in getDefaultStyles that aborts loading all styles.
    Document doc = AccessUtils.getDocument(styleXml);

    Element componentStyles = (Element)doc.getElementsByTagName(
      "component-styles").item(0);
    NodeList styleList = componentStyles.getElementsByTagName(
      "component-style");
    for (int i = 0; i < styleList.getLength(); i++) {
      if (Node.ELEMENT_NODE == styleList.item(i).getNodeType()) {
        Element child = (Element)styleList.item(i);
        String key = child.getAttribute("id");
        // Classification order: any proseblock-style wins; otherwise table and chart together give
        // "both"; only table gives "table"; only chart gives "chart"; none of these gives
        // "global". For example, a style with one table-style and one chart-style is "both", while
        // one with a proseblock-style and a table-style is "proseblock".
        String styleType = "global";
        NodeList tableStyles = child.getElementsByTagName("table-style");
        NodeList proseblockStyles = child.getElementsByTagName(
          "proseblock-style");
        NodeList chartStyles = child.getElementsByTagName("chart-style");
        if ( (proseblockStyles.getLength() > 0)) {
          styleType = "proseblock";
        } else if (tableStyles.getLength() > 0 && chartStyles.getLength() > 0) {
          styleType = "both";
        } else if (tableStyles.getLength() > 0)
          styleType = "table";
        else if (chartStyles.getLength() > 0)
          styleType = "chart";
        // If two component styles share an id, the later one's type overwrites the earlier one.
        styleTypes.put(key, styleType);
      }
    }

    return styleTypes;
  }


  /**
   * Determine if the domain security is required for the given user.
   *
   * @return true if domain security is required
   * false if domain security is not required
   * @throws RemoteException
   */
  public boolean isDomainSecurityRequired() throws RemoteException {
    // Called without checkSession and uses the applicationSession field directly. Remote errors
    // are thrown to the caller instead of being shown.
    return access.isDomainSecurityRequired(applicationSession.getUserId());
  }


  /**
   * Check to see if there are no domains defined for the user.
   *
   * @return boolean true if domains are empty false otherwise.
   * @throws RemoteException
   */
  public boolean areDomainsEmpty() throws RemoteException {
    // Same pattern as isDomainSecurityRequired: the current user id is sent, and RemoteException
    // propagates.
    return access.areDomainsEmpty(applicationSession.getUserId());
  }


  /**
   * Turns ClassNotFoundException into NoClassDefFoundError, an unchecked Error. This allows the
   * lookup to sit inside the field initializing expressions without a try block.
   */
  static Class classForName(String className) {
    try {
      return Class.forName(className);
    } catch (ClassNotFoundException ex) {
      throw new NoClassDefFoundError(ex.getMessage());
    }

  }

}
