/*
 * Static helpers for the alarm manager GUI fetch messages, properties, logger settings and alarm
 * documents through the access module from AlarmManagerAccessLocator. They also build and update
 * Swing trees of contexts, alarm templates and alarm definitions, and show the save and
 * confirmation dialogs. The message map, property map, logger and document value arrays are cached
 * in static fields, filled lazily on first use and never refreshed here. Tree building recurses
 * from server-supplied root contexts and reuses existing children matched by context name. The
 * show and save methods read the current view from AlarmManagerApp's frame, may ask to save
 * unsaved work, load the first entry of a document's version list, and select its tree path.
 */
package com.renlalio.metrica.alarms.alarmmanagergui.util;

import com.renlalio.metrica.alarms.alarmmanager.common.AlarmDefinitionWrapper;
import com.renlalio.metrica.alarms.alarmmanager.common.AlarmTemplateWrapper;
import com.renlalio.metrica.alarms.alarmmanageraccess.AlarmManagerAccess;
import com.renlalio.metrica.alarms.alarmmanageraccess.AlarmManagerAccessLocator;
import com.renlalio.metrica.alarms.alarmmanagergui.AlarmManagerApp;
import com.renlalio.metrica.alarms.alarmmanagergui.alarmdefinitiontool.AlarmDefinitionNode;
import com.renlalio.metrica.alarms.alarmmanagergui.alarmdefinitiontool.AlarmDefinitionTree;
import com.renlalio.metrica.alarms.alarmmanagergui.alarmdefinitiontool.AlarmDefinitionView;
import com.renlalio.metrica.alarms.alarmmanagergui.alarmtemplatetool.AlarmTemplateNode;
import com.renlalio.metrica.alarms.alarmmanagergui.alarmtemplatetool.AlarmTemplateTree;
import com.renlalio.metrica.alarms.alarmmanagergui.alarmtemplatetool.AlarmTemplateView;
import com.renlalio.metrica.alarms.alarmmanagergui.common.AlarmDocumentNode;
import com.renlalio.metrica.alarms.alarmmanagergui.common.AlarmDocumentTree;
import com.renlalio.metrica.alarms.alarmmanagergui.common.CommonTreeNode;
import com.renlalio.metrica.alarms.alarmmanagergui.common.ContextNode;
import com.renlalio.metrica.alarms.alarmmanagergui.common.ContextTree;
import com.renlalio.metrica.alarms.alarmservice.server.AlarmDocumentSummary;
import com.renlalio.metrica.alarms.alarmservice.server.AlarmDocumentTreeNode;
import com.renlalio.metrica.alarms.alarmservice.server.AlarmDocumentValues;
import com.renlalio.metrica.alarms.alarmservice.server.AlarmDocumentVersion;
import com.renlalio.metrica.alarms.alarmservice.server.DocumentContextTreeNode;
import com.renlalio.metrica.alarms.alarmviewergui.utils.MessageCatalogue;
import com.renlalio.metrica.alarms.gui.AlarmApplet;
import com.renlalio.metrica.cs.logservice.LogLevel;
import com.renlalio.metrica.cs.logservice.LogManager;
import com.renlalio.metrica.cs.logservice.LogMessage;
import com.renlalio.metrica.cs.logservice.Logger;
import com.renlalio.metrica.cs.logservice.LoggerImpl;
import com.renlalio.metrica.cs.logservice.LoggerJDBCImpl;
import com.renlalio.metrica.cs.logservice.LoggerTextFileImpl;
import com.renlalio.metrica.cs.logservice.LoggerType;
import com.renlalio.metrica.cs.propertyservice.common.Property;
import com.renlalio.metrica.cs.util.MetricaBusinessException;
import com.renlalio.metrica.cs.util.MetricaSystemException;
import com.renlalio.metrica.cs.util.help.ContextSensitiveHelp;

import java.awt.Component;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.StringTokenizer;
import java.util.Vector;

import javax.swing.JOptionPane;
import javax.swing.tree.TreeModel;
import javax.swing.tree.TreeNode;
import javax.swing.tree.TreePath;

/**
 * Every member is static, so the caches below are shared by all callers in the same class loader
 * and no instance is ever needed.
 */
public class UtilFactory {
  public static final String SOURCE_VERSION_INFO = "%Z% %M% %I% %G% %Z%";

  /**
   * These codes equal JOptionPane's YES_OPTION, NO_OPTION and CANCEL_OPTION (0, 1, 2), so results
   * can be compared against either set, as showAlarmDefinition does with
   * JOptionPane.CANCEL_OPTION; -1 means no choice was recorded, which is also
   * JOptionPane.CLOSED_OPTION.
   */
  public static final int DIALOG_BUTTON_YES_OPTION = 0;
  public static final int DIALOG_BUTTON_NO_OPTION = 1;
  public static final int DIALOG_BUTTON_CANCEL_OPTION = 2;

  /**
   * Resource folder with leading and trailing slashes, ready for an image file name to be appended
   * and resolved from the classpath root.
   */
  public final static String IMAGE_PATH = "/com/renlalio/metrica/alarms/alarmmanagergui/images/";

  /**
   * Catalogue texts keyed by message id, loaded once by getMessage(String) with the
   * "alarmmanagergui_" prefix; it stays null if loading fails, so each later call tries again.
   */
  private static Map _messages = null;
  /**
   * Built on the first successful getLogger call; it stays null after a failure, so the next call
   * retries the whole setup.
   */
  private static Logger _logger = null;
  /**
   * Keys hold only the property name, not its context, so a value loaded under one context also
   * answers lookups made under any other context.
   */
  private static Map _properties = new HashMap();

  /**
   * All three arrays are filled together by initAlarmDocumentValues the first time any of their
   * getters finds its own array null.
   */
  private static String[] _alarmTypes = null;
  private static String[] _probableCauses = null;
  private static String[] _binaryOperators = null;

  /*
   * This method sets the helpPage on components.
   * @param targetComponent
   * @param helpPageProperty
   */
  public static void setContextSensitiveHelp(Component targetComponent,
                                             String helpPageProperty) {
    // Delegates with autoRemove set to true.
    setContextSensitiveHelp(targetComponent, helpPageProperty, true);
  }

  public static void setContextSensitiveHelp(Component targetComponent,
                                             String helpPageProperty,
                                             boolean autoRemove) {

    // getHelpURL returns an empty string for every argument, so the component is always given an
    // empty help address.
    final String f1helpURL = getHelpURL(helpPageProperty);
    ContextSensitiveHelp.set(true, targetComponent,
                             f1helpURL, autoRemove);
  }

  /**
   * Currently does nothing.
   * @param module
   * @param choice
   */
  public static void setWorking(Component module, boolean choice) {
  }

  /**
   * Currently does nothing.
   * @param wait
   */
  public static void setWaitCursor(boolean wait) {
  }

  /**
   * Gets the logger for this client-subsystem, create it if it is null. This implementation download necessary info from Property DB+ and creates logger based on it.
   * @return the valid logger
   */

  public static Logger getLogger() {
    // The check-then-create is not guarded by a lock; the first call that succeeds stores the
    // logger for all later calls.
    if (_logger == null) {
      try {
        // Settings passed to LogManager; level and type are always present as keys, with null
        // values when the property was not found.
        Map properties = new HashMap();

        // Level and type are read under the GUI's own context; findProperty passes through a null
        // result when the server has no such property.
        Property logLevel = findProperty("com.renlalio.metrica.alarms.alarmmanagergui",
                                         LogLevel.getPropertyName());
        Property logType = findProperty("com.renlalio.metrica.alarms.alarmmanagergui",
                                        LoggerType.getPropertyName());

        properties.put(LogLevel.getPropertyName(),
                       (null == logLevel) ? null : logLevel.getValue());
        properties.put(LoggerType.getPropertyName(),
                       (null == logType) ? null : logType.getValue());

        // Extra settings are added only for the DATABASE and FILE types; any other type, or no
        // type, leaves just level and type in the map.
        if (null != logType) { //initialize log properties for JDBC and FILE loggers
          if (LoggerType.DATABASE.toString().equals(logType.getValue())) {
            // The database URL comes from the log service's context rather than the GUI's; if
            // findProperty returns null, getValue throws and the catch block below handles it like
            // any other failure.
            Property logDatabaseURL = findProperty(LoggerImpl.
                getLogServiceContext(),
                LoggerJDBCImpl.getURLPropertyName());
            properties.put(LoggerJDBCImpl.getURLPropertyName(),
                           logDatabaseURL.getValue());
          }
          else if (LoggerType.FILE.toString().equals(logType.getValue())) {
            // The file name goes through the cached getProperty, which throws
            // MetricaSystemException when the name is absent, ending setup in the catch block.
            String logFileName = getProperty("com.renlalio.metrica.alarms.alarmmanagergui",
                                             LoggerTextFileImpl.
                                             getFileNamePropertyName());
            properties.put(LoggerTextFileImpl.getFileNamePropertyName(),
                           logFileName);
          }
        }

        // Only reached when every lookup succeeded; the result is cached for all later calls.
        _logger = LogManager.createLoggerFromProperties(
            "com.renlalio.metrica.alarms.alarmmanagergui", properties);

      }
      catch (Exception ex) {
        // On any failure the user sees the login-failed and will-terminate messages with the
        // exception text as title; _logger stays null and is returned as null.
        ex.printStackTrace();
        JOptionPane.showMessageDialog(AlarmApplet.getParentFrame(),
                                      MessageCatalogue.getMesssage(AlarmManagerGUILog.
                                                 LOGIN_FAILED.getMessageName()) +
                                      ". " + MessageCatalogue.getMesssage(AlarmManagerGUILog.
            APP_WILL_TERMINATE.getMessageName()),
                                      MessageCatalogue.getMesssage(ex.getMessage()),
                                      JOptionPane.OK_OPTION);
      }
    }
    return _logger;
  }

  /**
   * Fixed labels, template first and definition second.
   */
  public static String[] getAllFileTypes() {
    return
        new String[] {
        "Alarm Template (*.alt)", "Alarm Definition (*.ald)"
    };
  }

  /**
   * This method returns an array of all alarm definition states
   */
  public static String[] getAllAlarmDefinitionStates() {
    // Index 0 is the localized label for active, index 1 for inactive.
    return new String[] {
        getMessage(AlarmManagerGUILog.
                   ACTIVE.getMessageName()),
        getMessage(AlarmManagerGUILog.
                   INACTIVE.getMessageName())
    };
  }

  public static String getMessage(String messageId) {
    String msg = null;

    try {
      // The map is fetched only while it is null; if getAlarmManagerAccess returned null, the
      // chained call throws, is printed, and the fallback below is used.
      if (_messages == null) {
        _messages = getAlarmManagerAccess().getMessagesWithPrefix(
            "alarmmanagergui_");
      }
    }
    catch (Exception ex) {
      ex.printStackTrace();
    }
    // Fallback text is the id after its first underscore: "abc_Save" gives "Save", "a_b_c" gives
    // "b_c", and an id with no underscore is returned whole because index -1 becomes 0.
    if (_messages == null || (msg = (String) _messages.get(messageId)) == null) {
      int index = messageId.indexOf('_');
      index = index > -1 ? index + 1 : 0;
      return messageId.substring(index);
    }
    else {
      return msg;
    }
  }

  /**
   * Looks the message up by its name, so the same fallback rules apply.
   */
  public static String getMessage(LogMessage msg) {
    return getMessage(msg.getMessageName());
  }

  /**
   * Retrieves text message from alarmmanagergui catalogue of messages taken by certain id
   * and using parameters given as array of strings
   * @param messageId message id
   * @param params message parameters for substitution
   * @return message or null
   */
  public static String getMessage(String messageId, String[] params) {
    // Unlike getMessage(String), this asks the server on each call and is not cached; any failure,
    // including a null access module, yields null.
    String msg = null;
    try {
      msg = getAlarmManagerAccess().getMessage(messageId, params);
    }
    catch (Exception ex) {
      ex.printStackTrace();
    }
    return msg;
  }

  /**
   * The locator's access module, made and signed in on the first call. On any failure the user sees
   * a dialog and null is returned.
   */
  public static AlarmManagerAccess getAlarmManagerAccess() {

    // Throwable is caught, so errors as well as exceptions become a dialog with no parent and a
    // null return; callers that chain a call on the result then throw NullPointerException, which
    // most of them catch.
    AlarmManagerAccess accessModule = null;
    try {
      accessModule = AlarmManagerAccessLocator.getAlarmManagerAccess();
    }
    catch (Throwable t) {
      JOptionPane.showMessageDialog(null,
                                    "Communication Problem \n" + "Message:" +
                                    t.getMessage() +
                                    "\nSee console for more details.",
                                    "Error",
                                    JOptionPane.OK_OPTION);
      t.printStackTrace();
    }
    return accessModule;
  }

  // METHODS FOR ACCESSING DATA FROM ALARMSERVICE
  public static TreeModel getReportTreeModel() {

    // Never assigned, so this method always returns null; the two cursor calls do nothing in this
    // class.
    TreeModel reportTreeModel = null;

    setWaitCursor(true);
    setWaitCursor(false);
    return reportTreeModel;
  }

  public static String getAlarmDocument(String alarmID, String context,
                                        String version,
                                        boolean templateRequested) {
    String xml = null;

    // The flag picks the template or definition lookup; on any failure ExceptionHandler shows the
    // error and null is returned.
    try {
      if (templateRequested) {
        xml = UtilFactory.getAlarmManagerAccess().getAlarmTemplate(alarmID,
            context, version);
      }
      else {
        xml = UtilFactory.getAlarmManagerAccess().getAlarmDefinition(alarmID,
            context, version);
      }
    }
    catch (Exception ex) {
      ExceptionHandler.showException(ex);
    }
    return xml;
  }

  public static String getProperty(String context, String propertyName) throws
      MetricaSystemException {
    Object property = null;
    // The cache is checked by name only; on a miss every property of the given context is fetched
    // and merged in, so a name that is still absent afterwards causes a full reload on each later
    // request.
    if (!_properties.containsKey(propertyName)) { //initialize properties
      try {
        for (Iterator i = UtilFactory.getAlarmManagerAccess().getProperties(
            context).iterator(); i.hasNext(); ) {
          Property prop = (Property) i.next();
          _properties.put(prop.getName(), prop.getValue());
        }
      }
      catch (MetricaBusinessException ex) {
        // A business exception is rewrapped with its message only; other failures, including a
        // null access module, get a message naming the property and context.
        throw new MetricaSystemException(ex.getMessage());
      }
      catch (Exception ex) {
        throw new MetricaSystemException("Error in getting property '" +
            propertyName + "' under context '" + context + "'. " + ex.getMessage());
      }
    }
    // A missing key and a null value both end in the same exception.
    property = _properties.get(propertyName);
    if (null == property) {
      throw new MetricaSystemException("Property '" + propertyName +
          "' is not found under context '" + context + "'");
    }
    // Values come from Property.getValue and are cast here; a non-String value would throw
    // ClassCastException.
    return (String) property;
  }

  private static Property findProperty(String context, String propertyName) throws
      MetricaSystemException {
    Property property = null;
    try {
      // Not cached: each call asks the server; a null result is returned unchanged, while any
      // thrown failure becomes MetricaSystemException.
      property = UtilFactory.getAlarmManagerAccess().findProperty(context,
          propertyName);
    }
    catch (Exception ex) {
      throw new MetricaSystemException("Error in finding property '" +
                                       propertyName + "' under context '" +
                                       context + "'. " + ex.getMessage());
    }
    return property;
  }

  public static String getHelpURL(String htmlPageProperty) throws
      MetricaSystemException {
    // Ignores its argument and returns a new empty string; it never throws in spite of its
    // declaration.
    return new String();
  }

  public static String[] getAllBinaryOperators() {
    // If loading throws, the arrays keep their previous values, so this can still return null.
    if (_binaryOperators == null) {
      initAlarmDocumentValues();
    }
    return _binaryOperators;
  }

  /**
   * Index 0 is the time-based label, index 1 the event-based label.
   */
  public static String[] getAllTimeBasis() {
    return new String[] {
        getMessage(AlarmManagerGUILog.TIME_BASED.getMessageName()),
        getMessage(AlarmManagerGUILog.EVENT_BASED.getMessageName())
    };
  }

  /**
   * Fixed, unlocalized values in this order.
   */
  public static String[] getAllTimeIntervals() {
    return new String[] {
        "hour", "daily", "minute", "monthly"
    };
  }

  public static String[] getAllAlarmTypes() {
    // Calling this fills the binary operators and probable causes too, because all three come from
    // one server call.
    if (_alarmTypes == null) {
      initAlarmDocumentValues();
    }
    return _alarmTypes;
  }

  public static String[] getAllProbableCauses() {
    if (_probableCauses == null) {
      initAlarmDocumentValues();
    }
    return _probableCauses;
  }

  /**
   * Puts a document node into the tree by dotted name: a node already named context.alarmID gets
   * the new summary and is returned; otherwise the new node is appended under the first context
   * matched and is returned. Returns null, after a dialog, when the match is a definition whose
   * first version is active; with no parent found, the new node is returned without being
   * inserted.
   */
  public static TreeNode addOrUpdateAlarmDocumentNodeInTree(
      AlarmDocumentTree treeToUpdate, AlarmDocumentNode nodeToAdd) {
    // find and update the node if already exists
    // else
    // if its parent exists then add new node to it

    boolean parentIsSet = false;
    // Holds the first context matching the summary's context name; later matches are ignored once
    // parentIsSet is true.
    CommonTreeNode parentNode = null;

    AlarmDocumentSummary nodeSummary = nodeToAdd.getAlarmDocumentSummary();
    String parentNodeName = nodeSummary.contextName;
    String nodeName = parentNodeName + "." + nodeSummary.alarmID;

    // The temporary node is detached before the search so it can be neither matched nor chosen as
    // a parent; its parent's path is built first, while the link still exists.
    if (treeToUpdate.hasTemporaryNode()) {
      treeToUpdate.refreshPath(buildTreePath(treeToUpdate.getTemporaryNode().
                                             getParent()));
      treeToUpdate.removeTemporaryNode();
    }

    // Pre-order visits a context before its documents, so the parent context is usually recorded
    // before any document under it is reached.
    Enumeration enumeration = treeToUpdate.preOrderEnumeration();
    while (enumeration.hasMoreElements()) {
      CommonTreeNode aNode = (CommonTreeNode) enumeration.nextElement();
      CommonTreeNode pNode = (CommonTreeNode) aNode.getParent();

      // An exact match returns at once; any parent found so far is discarded.
      if (aNode.toDotConvention().equals(nodeName)) {

        if (aNode instanceof AlarmDefinitionNode) {
          AlarmDefinitionNode defNode = (AlarmDefinitionNode) aNode;

          // Only the first version is checked; an empty version array would throw
          // ArrayIndexOutOfBoundsException.
          if (defNode.getAlarmDocumentSummary().documentVersions[0]
              .isActive) {
            JOptionPane.showMessageDialog(AlarmManagerApp.getFrame().
                                          getMainPanel(),
                                          "Please deactivate existing definition first",
                                          "Cannot create version",
                                          JOptionPane.OK_OPTION);
            return null;
          }
        }
        ( (AlarmDocumentNode) aNode).setAlarmDocumentSummary(nodeSummary);

        return aNode;
      }
      else if (!parentIsSet) {
        // The visited node's parent is tried before the node itself, so the parent can be found
        // while walking one of its children.
        if (pNode != null &&
            pNode.toDotConvention().equals(parentNodeName)) {
          parentNode = pNode;
          parentIsSet = true;
        }
        else if ( aNode.toDotConvention().equals(parentNodeName)) {
          parentNode = aNode;
          parentIsSet = true;
        }
      }
    } // while

    // The model is told about the insert with the child's new index; the cast requires the matched
    // parent to be a ContextNode.
    if (parentIsSet) { //node not found, but parent - yes
      parentNode.add(nodeToAdd);
      nodeToAdd.setParent(parentNode);
      treeToUpdate.nodesWereInserted(parentNode, new int[] {
                                     ( (ContextNode) parentNode).getIndex(nodeToAdd)});
    }
    // The node is returned even when no parent was found and it was not attached.
    return nodeToAdd;
  }

  public static boolean isAlarmDefinitionExists(String contextName,
                                                String alarmName) {
    AlarmDocumentSummary[] sum = null;
    try {
      sum = UtilFactory.getAlarmManagerAccess().
          getAlarmDefinitionsInContext(contextName);
      // Both ID and context must match; any failure, including a null access module, returns
      // false, so false does not prove the definition is absent.
      if (sum != null && sum.length > 0) {
        for (int i = 0; i < sum.length; i++) {
          if (sum[i].alarmID.equals(alarmName) &&
              sum[i].contextName.equals(contextName)) {
            return true;
          }
        }
        return false;
      }
      else {
        return false;
      }
    }
    catch (Exception ex) {
      return false;
    }
  }

  public static boolean isAlarmTemplateExists(String contextName,
                                              String alarmName) {
    AlarmDocumentSummary[] sum = null;
    try {
      sum = UtilFactory.getAlarmManagerAccess().getAlarmTemplatesInContext(
          contextName);
      // Same rules as isAlarmDefinitionExists, applied to templates.
      if (sum != null && sum.length > 0) {
        for (int i = 0; i < sum.length; i++) {
          if (sum[i].alarmID.equals(alarmName) &&
              sum[i].contextName.equals(contextName)) {
            return true;
          }
        }
        return false;
      }
      else {
        return false;
      }
    }
    catch (Exception ex) {
      return false;
    }
  }

  public static int showSaveAlarmVersionConfirmationDlg(Component c,
      boolean isDefinition) {

    int result = -1; // not set
    String alarmName = null;
    String message = null;

    if (isDefinition) {
      message = getMessage(AlarmManagerGUILog.
                           DEFINITION_NAME_EXISTS.getMessageName());
      AlarmDefinitionView alarmDefinitionView = AlarmManagerApp.getFrame().
          getAlarmDefinitionView();
      alarmName = alarmDefinitionView.getAlarmDefinitionName();
    }
    else {
      message = getMessage(AlarmManagerGUILog.
                           TEMPLATE_NAME_EXISTS.getMessageName());
      AlarmTemplateView alarmTemplateView = AlarmManagerApp.getFrame().
          getAlarmTemplateView();
      alarmName = alarmTemplateView.getAlarmTemplateName();
    }

    // Only Yes and No buttons are shown, so closing the window yields -1, which none of the
    // branches below match and which is returned unchanged.
    int response = JOptionPane.showConfirmDialog(AlarmManagerApp.getFrame().
                                                 getMainPanel(),
        message + "\n" + alarmName,
        getMessage(AlarmManagerGUILog.
                   INFO.getMessageName()),
        JOptionPane.YES_NO_OPTION,
        JOptionPane.QUESTION_MESSAGE);

    if (response == JOptionPane.YES_OPTION) {
      setWaitCursor(true);
      result = DIALOG_BUTTON_YES_OPTION;

    }
    else if (response == JOptionPane.NO_OPTION) {
      result = DIALOG_BUTTON_NO_OPTION;
    }
    else if (response == JOptionPane.CANCEL_OPTION) {
      result = DIALOG_BUTTON_CANCEL_OPTION;
    }
    return result;
  }

  public static void addTemporaryTemplateNode(AlarmDocumentTree treeToUpdate,
                                              AlarmDocumentNode node) {
    // A null result passes the cast and is skipped below; a non-null result may be an existing
    // node rather than the one passed in.
    node = (AlarmTemplateNode) addOrUpdateAlarmDocumentNodeInTree(
        treeToUpdate, node);

    if (node != null) {
      // The node is marked temporary before it is shown, then selected; showAlarmTemplate may
      // still ask to save the template currently visible.
      treeToUpdate.setTemporaryNode(node);
      showAlarmTemplate( (AlarmTemplateNode) node);
      treeToUpdate.setSelectionPath(UtilFactory.buildTreePath(node));
    }
  }

  public static void addTemporaryDefinitionNode(AlarmDocumentTree treeToUpdate,
                                                AlarmDocumentNode node) {
    // When a same-named node already exists, that existing node is the one made temporary and
    // shown.
    node = (AlarmDocumentNode) addOrUpdateAlarmDocumentNodeInTree(
        treeToUpdate, node);

    if (node != null) {
      // Marking the node first matters: showAlarmDefinition skips its save prompt while the tree
      // reports a temporary node.
      treeToUpdate.setTemporaryNode(node);
      showAlarmDefinition( (AlarmDefinitionNode) node);
      treeToUpdate.setSelectionPath(UtilFactory.buildTreePath(node));
    }
  }

  public static boolean checkStringForEmpty(String string) {
    // Null and whitespace-only strings both count as empty, for example "  " gives true.
    if (string == null) {
      return true;
    }
    else if (string.trim().equals("")) {
      return true;
    }
    return false;
  }

  public static boolean checkStringForIntegerValue(String string) {

    // Empty input is not an integer; Integer.parseInt does not trim, so " 5" gives false, "12"
    // gives true, and "1.5" or a value past the int range gives false.
    if (checkStringForEmpty(string)) {
      return false;
    }

    try {
      Integer.parseInt(string);
    }
    catch (NumberFormatException e) {
      return false;
    }
    return true;
  }

  public static boolean checkStringForNumericValue(String string) {
    // Double.parseDouble trims surrounding whitespace and accepts forms like "1e3", "5d" and
    // "NaN", so more strings pass here than in the integer check.
    if (checkStringForEmpty(string)) {
      return false;
    }

    try {
      Double.parseDouble(string);
    }
    catch (NumberFormatException e) {
      return false;
    }
    return true;
  }

  public static void showInfoDlg(String message) {
    // Information dialog over the main panel, titled with the localized INFO message.
    JOptionPane.showMessageDialog(AlarmManagerApp.getFrame().getMainPanel(),
                                  message,
                                  getMessage(AlarmManagerGUILog.
                                             INFO.getMessageName()),
                                  JOptionPane.INFORMATION_MESSAGE);
  }

  public static String convertFromDotToBackSlashSeparatedPath(String dotSeparatedPath) {

    StringBuffer newPath = new StringBuffer();
    // Example: "a.b.c" becomes "a\b\c"; empty segments are dropped, so "a..b" becomes "a\b". An
    // empty or all-dot input gives no tokens, lastIndex -1, and nodes[-1] throws
    // ArrayIndexOutOfBoundsException.
    String[] nodes = tokenizeContextPath(dotSeparatedPath, ".");
    int lastIndex = nodes.length - 1;

    for (int i = 0; i < lastIndex; i++) {
      newPath.append(nodes[i]).append("\\");
    }
    newPath.append(nodes[lastIndex]);

    return newPath.toString();
  }

  public static String convertFromBackSlashToDotSeparatedPath(String
      backSlashSeparatedPath) {

    StringBuffer newPath = new StringBuffer();
    // The Java literal "\\" is a single backslash, so "a\b" becomes "a.b"; the same empty-input
    // behavior as the dot-to-backslash conversion applies.
    String[] nodes = tokenizeContextPath(backSlashSeparatedPath, "\\");
    int lastIndex = nodes.length - 1;

    for (int i = 0; i < lastIndex; i++) {
      newPath.append(nodes[i]).append(".");
    }
    newPath.append(nodes[lastIndex]);

    return newPath.toString();
  }

  /**
   * Returns -1 when there is nothing to save or the dialog is closed, DIALOG_BUTTON_YES_OPTION
   * after a completed save, DIALOG_BUTTON_NO_OPTION, or JOptionPane.CANCEL_OPTION (2) when
   * validation or saving fails, which callers treat as a reason to stop.
   */
  public static int showSaveAlarmDefinitionConfirmationDlg(Component c) {

    int result = -1; // not set

    AlarmDefinitionView alarmDefinitionView = AlarmManagerApp.getFrame().
        getAlarmDefinitionView();
    String alarmDefinitionName = alarmDefinitionView.getAlarmDefinitionName();

    // The prompt appears only for a named definition whose view reports changes.
    if (alarmDefinitionName != null && alarmDefinitionView.hasChanged()) { // alarm definition is not empty

      int response = JOptionPane.showConfirmDialog(AlarmManagerApp.getFrame().
          getMainPanel(),
          getMessage(AlarmManagerGUILog.
                                      ALARM_DEFINITION_SAVE_CONFIRMATION.
                                      getMessageName()) + "\n" +
          alarmDefinitionName,
          getMessage(AlarmManagerGUILog.
                     SAVE.getMessageName()),
          JOptionPane.YES_NO_OPTION,
          JOptionPane.QUESTION_MESSAGE);

      if (response == JOptionPane.YES_OPTION) {
        try {
          setWaitCursor(true);

          AlarmDefinitionWrapper wrapper = null;
          AlarmDocumentSummary summary = null;
          String alarmName = null;
          String alarmContext = null;

          // Reading the wrapper and summary is kept in its own try so each validation failure gets
          // its own handling, and each one returns cancel before anything is sent to the server.
          try {
            wrapper = alarmDefinitionView.getAlarmDefinitionWrapper();

            alarmName = alarmDefinitionView.getAlarmDefinitionSummary().
                alarmID;
            alarmContext = alarmDefinitionView.getAlarmDefinitionSummary().
                contextName;
          }
          catch (InvalidValueException invalidValueEx) {
            JOptionPane.showMessageDialog(AlarmManagerApp.getFrame().
                                          getMainPanel(),
                                          getMessage(AlarmManagerGUILog.
                CANNOT_SAVE_ALARM_DEFINITION.getMessageName()) + " \n" +
                                          alarmDefinitionView.
                                          getAlarmDefinitionName() + ".\n" +
                                          invalidValueEx.getMessage(),
                                          getMessage(AlarmManagerGUILog.
                ERROR.getMessageName()),
                                          JOptionPane.OK_OPTION);
            return JOptionPane.CANCEL_OPTION;
          }
          catch (MetricaSystemException validateEx) {
            ExceptionHandler.recoverableException(validateEx);
            return JOptionPane.CANCEL_OPTION;
          }
          catch (ClassCastException castEx) {
            // do not need to handle this exception in the GUI
            return JOptionPane.CANCEL_OPTION;
          }

          // save alarm definition on server
          getAlarmManagerAccess().saveAlarmDefinition(alarmName, alarmContext,
              wrapper.toXML());

          // refresh version summary
          AlarmDocumentSummary[] summaryList = getAlarmManagerAccess().
              getAlarmDefinitionsInContext(alarmContext);
          // The fresh server list gives the summary with the new version list; the first entry
          // with a matching ID is used, and if none matches the summary stays null and is passed
          // on as is.
          for (int i = 0; i < summaryList.length; i++) {
            if (summaryList[i].alarmID.equals(alarmName)) {
              summary = summaryList[i];
              break;
            }
          }

          // reload alarm definiton
          alarmDefinitionView.setAlarmDefinition(wrapper, summary);

          // update alarm definition tree by adding new node
          AlarmDefinitionNode newNode = new AlarmDefinitionNode(summary, null);
          // The return value is not checked, so if an active first version blocks the tree update
          // the method still reports Yes, because the server save has already happened.
          UtilFactory.addOrUpdateAlarmDocumentNodeInTree(AlarmManagerApp.
              getFrame().
              getAlarmDefinitionTree(),
              newNode);
          // Clears the applet's report-removed flag once the save and the tree update are done.
          AlarmApplet alarmAppletInstance = AlarmApplet.currentInstance;
          alarmAppletInstance.setReportRemoved(false);
        }
        catch (Exception ex) {
          ExceptionHandler.showException(ex);
          return JOptionPane.CANCEL_OPTION;

        }
        finally {
          // Runs on the early cancel returns as well.
          setWaitCursor(false);
        }
        // Reached only when every step in the try block finished without an exception.
        result = DIALOG_BUTTON_YES_OPTION;

      }
      else if (response == JOptionPane.NO_OPTION) {
        result = DIALOG_BUTTON_NO_OPTION;
      }
      else if (response == JOptionPane.CANCEL_OPTION) {
        result = DIALOG_BUTTON_CANCEL_OPTION;
      }

    }
    return result;
  }

  public static ContextNode buildContextTreeFromRoot(ContextNode rootNode,
      ContextTree contextTree) {
    try {
      DocumentContextTreeNode[] contextNodes = UtilFactory.
          getAlarmManagerAccess().getAlarmDocumentTreeRootContexts();
      // Each root context is merged under rootNode, reusing children that already have the same
      // name.
      for (int i = 0; i < contextNodes.length; i++) {
        buildContextTreeFromNode(rootNode, contextNodes[i], contextTree);
      }
    }
    catch (Exception ex) {
      setWaitCursor(false); //just in case
      ex.printStackTrace();
      // When showException returns true the whole build restarts by recursion; there is no limit
      // on the number of retries, and each one adds a stack frame.
      if (ExceptionHandler.showException(ex)) {
        buildContextTreeFromRoot(rootNode, contextTree);
      }

    }
    return rootNode;
  }

  public static ContextNode buildContextTreeFromNode(ContextNode parent,
      DocumentContextTreeNode contextTreeNode,
      ContextTree contextTree) {
    // 1. create and add new node to its parent
    // 2. invoke buildContextTreeFromNode(..) for each child of current contextTreeNode
    //  Notice: In any case (if the node already exists or has just been created) return will be a contextNode for this point in a tree.

    String contextName = contextTreeNode.contextName;
    ContextNode contextNode = null;

    // Looks only among the parent's direct children; a negative index means no child has this
    // name.
    int childIndex = parent.getIndex(contextName);

    if (childIndex < 0) {

   // the "child1" context is not shown in the tree
   if( !contextName.equals("child1"))
   {

      contextNode = new ContextNode(contextName, parent, null);
      parent.add(contextNode);
     // The model is notified after each insert so the view picks up the new child.
     contextTree.nodeStructureChanged(parent);
  }
    }
    else { // node already exists: rebuild its children
      // An existing node keeps its identity, but its children are discarded and rebuilt from
      // server data, so contexts no longer returned disappear.
      contextNode = (ContextNode) parent.getChildAt(childIndex);
      contextNode.removeAllChildren();
      contextTree.nodeStructureChanged( contextNode );
    }

    // A skipped context returns null, and its whole subtree is left out.
    if (contextNode == null) {
      return null;
    }

    DocumentContextTreeNode[] childContexts = contextTreeNode.children;
    for (int i = 0; i < childContexts.length; i++) {
      buildContextTreeFromNode(contextNode, childContexts[i], contextTree);
    }

    return contextNode;
  }

  /**
   * Builds alarm document tree from given root node
   * @param tree
   * @param rootNode
   */
  public static ContextNode buildAlarmDocumentTreeFromRoot(
      AlarmDocumentTree tree, ContextNode rootNode) {

    // Delegates with isReport false.
    return buildAlarmDocumentTreeFromRoot(tree, rootNode, false);
  }

  /*
   * Builds alarm document tree from given root node
   * include or not to include report nodes
   * REPORTS ARE IGNORED NOW
   */
  public static ContextNode buildAlarmDocumentTreeFromRoot(
      AlarmDocumentTree tree, ContextNode rootNode, boolean isReport) {
    // Stays null if the tree is neither a template nor a definition tree; the loop then throws and
    // the error is shown.
    AlarmDocumentTreeNode[] alarmDocumentNodes = null;

    try {
      if (tree instanceof AlarmTemplateTree) {
        alarmDocumentNodes = UtilFactory.getAlarmManagerAccess().
            getAlarmTemplateTreeRootContexts();
      }

      if (tree instanceof AlarmDefinitionTree) {
        alarmDocumentNodes = UtilFactory.getAlarmManagerAccess().
            getAlarmDefinitionTreeRootContexts();
      }

      // Each server root context is merged under rootNode.
      for (int i = 0; i < alarmDocumentNodes.length; i++) {
        buildAlarmDocumentTreeFromNode(tree, rootNode, alarmDocumentNodes[i],
                                       isReport);
      }
    }
    catch (Exception ex) {
      setWaitCursor(false); //just in case

      ExceptionHandler.showException(ex);
    }
    return rootNode;
  }

  /**
   * Builds alarm document tree from given node
   * @param tree
   * @param parent
   * @param alarmDocTreeNode
   */
  public static ContextNode buildAlarmDocumentTreeFromNode(
      AlarmDocumentTree tree,
      ContextNode parent,
      AlarmDocumentTreeNode alarmDocTreeNode) {
    // Delegates with isReport false.
    return buildAlarmDocumentTreeFromNode(tree, parent, alarmDocTreeNode, false);
  }

  public static ContextNode buildAlarmDocumentTreeFromNode(
      AlarmDocumentTree tree,
      ContextNode parent,
      AlarmDocumentTreeNode alarmDocTreeNode,
      boolean isReport) {

    String contextName = alarmDocTreeNode.contextName;
    ContextNode contextNode = null;

    // Matched by name among the parent's direct children, the same way as in
    // buildContextTreeFromNode.
    int childIndex = parent.getIndex(contextName);

    // build alarm document tree from this context node

    if (childIndex < 0) {
      contextNode = new ContextNode(contextName, parent, null);
      parent.add(contextNode);
      tree.nodeStructureChanged(parent);
    }
    else {
      // Unlike buildContextTreeFromNode, existing children are kept, and the document nodes below
      // are appended alongside them.
      contextNode = (ContextNode) parent.getChildAt(childIndex);
      tree.nodeStructureChanged(contextNode);
    }

    // add alarm document nodes (alarm documents) to the context node
    AlarmDocumentSummary[] alarmDocSummaries = alarmDocTreeNode.
        alarmDocumentList;
    // One node per summary, typed to match the tree; each add is followed by a structure-change
    // notice.
    for (int i = 0; i < alarmDocSummaries.length; i++) {
      CommonTreeNode treeNode = null;

      if (tree instanceof AlarmTemplateTree) {
        treeNode = new AlarmTemplateNode(alarmDocSummaries[i], contextNode);

      }

      if (tree instanceof AlarmDefinitionTree) {
        treeNode = new AlarmDefinitionNode(alarmDocSummaries[i], contextNode);
      }

      // Returns at once unless isReport is true, and adds nothing in either case.
      buildReportNodes(tree, (AlarmDocumentNode) treeNode, isReport);

      contextNode.add(treeNode);
      tree.nodeStructureChanged(contextNode);
    }

    // Reattaches the unsaved temporary node when its current parent path equals this context's
    // path, so it stays visible after a rebuild; TreePath equality compares the paths element by
    // element.
    if (tree.hasTemporaryNode()) {
      TreeNode node = tree.getTemporaryNode();
      TreePath path = buildTreePath(node);
      TreePath contextPath = buildTreePath(contextNode);

      if (path.getParentPath().equals(contextPath)) {
        contextNode.add(tree.getTemporaryNode());
      }
    }

    // Subcontexts are handled after this context's documents, so new subcontexts are appended
    // after them.
    AlarmDocumentTreeNode[] childAlarmDocs = alarmDocTreeNode.childNodes;
    for (int i = 0; i < childAlarmDocs.length; i++) {
      buildAlarmDocumentTreeFromNode(tree, contextNode, childAlarmDocs[i],
                                     isReport);
    }

    return contextNode;
  }

  public static void buildReportNodes(AlarmDocumentTree tree,
                                      AlarmDocumentNode parentNode,
                                      boolean isReport) {

    // There is no code after this check, so report nodes are never added whatever the flag.
    if (!isReport) {
      return;
    }
  }

  public static TreePath buildTreePath(TreeNode treeNode) {
    // Walks from the node up to the root, inserting each ancestor at the front: root, ctx, doc
    // gives the path [root, ctx, doc]; a null node gives an empty array, which TreePath rejects
    // with IllegalArgumentException.
    Vector path = new Vector();
    while (treeNode != null) {
      path.insertElementAt(treeNode, 0);
      treeNode = treeNode.getParent();
    }
    return new TreePath(path.toArray());
  }

  /**
   * @param selectedNode
   */
  public static void showAlarmTemplate(AlarmTemplateNode selectedNode) {
    AlarmTemplateView alarmTemplateView = AlarmManagerApp.getFrame().
        getAlarmTemplateView();
    String visibleTemplate = alarmTemplateView.getAlarmTemplateName();

    // Prompts only when a different template is visible, compared in backslash form; only a cancel
    // result (2) stops the switch, while -1, Yes and No all continue.
    if (visibleTemplate != null &&
        !selectedNode.toBackSlashConvention().equals(visibleTemplate)) {
      if ( (showSaveAlarmTemplateConfirmationDlg(AlarmManagerApp.getFrame().
                                                 getMainPanel())) ==
          JOptionPane.CANCEL_OPTION) {
        return;
      }
    }

    try {
      setWaitCursor(true);

      AlarmDocumentSummary summary = selectedNode.getAlarmDocumentSummary();

      AlarmTemplateWrapper wrapper = null;

      // A saved template loads its first listed version from the server; with no versions, the
      // wrapper held by the node is rebuilt from its XML, and if there is none the view is left
      // unchanged.
      if (summary.documentVersions.length > 0) {
        String alarmTemplate = UtilFactory.getAlarmManagerAccess().
            getAlarmTemplate(summary.alarmID, summary.contextName,
                             summary.documentVersions[0].versionID);
        wrapper = new AlarmTemplateWrapper(alarmTemplate);
        selectedNode.setAlarmTemplateWrapper(wrapper);
        // reload alarm template in the view
        alarmTemplateView.setAlarmTemplate(wrapper, summary);
      }
      else {
        String alarmTemplate = "";
        if (selectedNode.getAlarmTemplateWrapper() != null) {
          alarmTemplate = selectedNode.getAlarmTemplateWrapper().toXML();
          wrapper = new AlarmTemplateWrapper(alarmTemplate);
          selectedNode.setAlarmTemplateWrapper(wrapper);
          alarmTemplateView.setAlarmTemplate(wrapper, summary);
        }
      }

        // The selection is set even when the view was not reloaded.
        AlarmManagerApp.getFrame().getAlarmTemplateTree().setSelectionPath(
          buildTreePath(selectedNode));
    }
    catch (Exception ex) {
      ExceptionHandler.showException(ex);

    }
    finally {
      setWaitCursor(false);
    }
  }

  public static int showSaveAlarmTemplateConfirmationDlg(Component c) {
    int result = -1; // not set
    AlarmTemplateView alarmTemplateView = AlarmManagerApp.getFrame().
        getAlarmTemplateView();
    String alarmTemplateName = alarmTemplateView.getAlarmTemplateName();

    // Also prompts when an associated report is selected and nothing else changed.
    if (alarmTemplateName != null &&
        (alarmTemplateView.hasChanged() ||
         alarmTemplateView.isAssociatedReportSelected())) { // alarm template is not empty

// Now we want a confirmation message only for the first time when new report is selected.
// Reset the report selected flag.

      alarmTemplateView.setAssociatedReportSelected(false);

      // The flag was reset before this dialog, so it is already cleared whatever the user answers.
      int response = JOptionPane.showConfirmDialog(AlarmManagerApp.getFrame().
          getMainPanel(),
          getMessage(AlarmManagerGUILog.
                                      ALARM_TEMPLATE_SAVE_CONFIRMATION.
                                      getMessageName()) + "\n" +
          alarmTemplateName,
          getMessage(AlarmManagerGUILog.
                     SAVE.getMessageName()),
          JOptionPane.YES_NO_OPTION,
          JOptionPane.QUESTION_MESSAGE);

      if (response == JOptionPane.YES_OPTION) {
        try {
          setWaitCursor(true);

          AlarmTemplateWrapper wrapper = null;
          AlarmDocumentSummary summary = null;
          String alarmName = null;
          String alarmContext = null;
          // Kept in its own try, as in the definition dialog, so validation failures return cancel
          // before anything reaches the server.
          try {
            wrapper = alarmTemplateView.getAlarmTemplateWrapper();
            alarmName = alarmTemplateView.getAlarmTemplateSummary().alarmID;
            alarmContext = alarmTemplateView.getAlarmTemplateSummary().
                contextName;
          }
          catch (InvalidValueException invalidValueEx) {
            JOptionPane.showMessageDialog(AlarmManagerApp.getFrame().
                                          getMainPanel(),
                                          getMessage(AlarmManagerGUILog.
                CANNOT_SAVE_ALARM_TEMPLATE.getMessageName()) + " \n" +
                                          alarmTemplateView.
                                          getAlarmTemplateName() + ".\n" +
                                          invalidValueEx.getMessage(),
                                          getMessage(AlarmManagerGUILog.
                ERROR.getMessageName()),
                                          JOptionPane.OK_OPTION);
            return JOptionPane.CANCEL_OPTION;
          }
          catch (MetricaSystemException validateEx) {
            ExceptionHandler.recoverableException(validateEx);
            return JOptionPane.CANCEL_OPTION;
          }
          catch (ClassCastException castEx) {
            // do not need to handle this exception in the GUI
            return JOptionPane.CANCEL_OPTION;
          }

          // save alarm template on server
          getAlarmManagerAccess().saveAlarmTemplate(alarmName, alarmContext,
              wrapper.toXML());

          // refresh version summary
          AlarmDocumentSummary[] summaryList = getAlarmManagerAccess().
              getAlarmTemplatesInContext(alarmContext);
          // The first template in the fresh list with a matching ID supplies the new version
          // summary; if none matches, null is passed on.
          for (int i = 0; i < summaryList.length; i++) {
            if (summaryList[i].alarmID.equals(alarmName)) {
              summary = summaryList[i];
              break;
            }
          }

          // reload alarm template
          alarmTemplateView.setAlarmTemplate(wrapper, summary);

          // update alarm template tree by adding new node
          AlarmTemplateNode newNode = new AlarmTemplateNode(summary, null);
          // An existing node gets the new summary; otherwise the node goes under its context. The
          // return value is not checked.
          UtilFactory.addOrUpdateAlarmDocumentNodeInTree(AlarmManagerApp.
              getFrame().
              getAlarmTemplateTree(),
              newNode);
          AlarmApplet alarmAppletInstance = AlarmApplet.currentInstance;
          alarmAppletInstance.setReportRemoved(false);
        }
        catch (Exception ex) {
          ExceptionHandler.showException(ex);
          return JOptionPane.CANCEL_OPTION;

        }
        finally {
          setWaitCursor(false);
        }
        // Reached only when every save step succeeded.
        result = DIALOG_BUTTON_YES_OPTION;

      }
      else if (response == JOptionPane.NO_OPTION) {
        result = DIALOG_BUTTON_NO_OPTION;
      }
      else if (response == JOptionPane.CANCEL_OPTION) {
        result = DIALOG_BUTTON_CANCEL_OPTION;
      }

    }
    return result;
  }

  public static void showAlarmDefinition(AlarmDefinitionNode selectedNode) {
    AlarmDefinitionView alarmDefinitionView = AlarmManagerApp.getFrame().
        getAlarmDefinitionView();
    AlarmDefinitionTree tree = AlarmManagerApp.getFrame().
        getAlarmDefinitionTree();

    // Unlike showAlarmTemplate, this compares even when no definition is shown, and skips the
    // prompt while the tree holds a temporary node, such as the one added by
    // addTemporaryDefinitionNode.
    if (!selectedNode.toBackSlashConvention().equals(alarmDefinitionView.
        getAlarmDefinitionName())) {
      if (!tree.hasTemporaryNode()) {
        if ( (showSaveAlarmDefinitionConfirmationDlg(AlarmManagerApp.getFrame().
                                                     getMainPanel())) ==
            JOptionPane.CANCEL_OPTION) {
          return;
        }
      }
    }

    try {
      setWaitCursor(true);

      AlarmDocumentSummary summary = selectedNode.getAlarmDocumentSummary();

      // Only a definition with at least one version is loaded; otherwise the view is left as it
      // was and only the selection moves.
      if (summary.documentVersions.length > 0) {
        String alarmDefinition = null;

        AlarmDefinitionWrapper wrapper = null;

        alarmDefinition = getAlarmManagerAccess().getAlarmDefinition(summary.
            alarmID,
            summary.contextName, summary.documentVersions[0].versionID);

        wrapper = new AlarmDefinitionWrapper(alarmDefinition);
        selectedNode.setAlarmDefinitionWrapper(wrapper);
        // reload alarm definition in the view
        alarmDefinitionView.setAlarmDefinition(wrapper, summary);
      }
      AlarmManagerApp.getFrame().getAlarmDefinitionTree().setSelectionPath(
          buildTreePath(selectedNode));
    }
    catch (Exception ex) {
      ExceptionHandler.showException(ex);
    }
    finally {
      setWaitCursor(false);
    }
  }

  public static List findDefinitions(AlarmDocumentSummary templateSummary,
                                     boolean allVersions) throws
      MetricaBusinessException, RemoteException {

    // A definition summary is added once for every one of its versions that matches, so a
    // definition with two matching versions appears twice in the list.
    List definitions = new ArrayList();

    // get all definitions in the context of template
    AlarmManagerAccess access = UtilFactory.getAlarmManagerAccess();
    // Access failures propagate to the caller; each version of each definition in the context
    // costs one more server call below.
    AlarmDocumentSummary[] defsInContext = access.
        getAlarmDefinitionsInContext(templateSummary.
                                     contextName);

    // seek definitions that are based on the latest version of given template,
    // or on any of its versions if allVersions == true
    if (defsInContext.length > 0) {
      for (int i = 0; i < defsInContext.length; i++) {
        AlarmDocumentSummary defSummary = defsInContext[i];

        AlarmDocumentVersion[] versions = defSummary.documentVersions;
        for (int j = 0; j < versions.length; j++) {
          String defXML = access.getAlarmDefinition(defSummary.alarmID,
              defSummary.contextName,
              defSummary.documentVersions[j].
              versionID);
          AlarmDefinitionWrapper defWrapper = new AlarmDefinitionWrapper(defXML);

          // A definition matches when its base template name equals the template's alarm ID.
          if (defWrapper.getBaseTemplateName().equals(templateSummary.alarmID)) {
            if (!allVersions) {
              // Without allVersions, only the template's first listed version counts; an empty
              // version array would throw ArrayIndexOutOfBoundsException.
              if (defWrapper.getBaseTemplateVersion().equals(templateSummary.
                  documentVersions[0].versionID)) {
                definitions.add(defSummary);
              }
            }
            else {
              boolean versionMatch = false;
              AlarmDocumentVersion[] allVersions2 = templateSummary.
                  documentVersions;
              // The loop does not stop at the first hit; versionMatch simply stays true once set.
              for (int k = 0; k < allVersions2.length; k++) {
                if (templateSummary.documentVersions[k].versionID.equals(
                    defWrapper.getBaseTemplateVersion())) {
                  versionMatch = true;
                }
              }
              if (versionMatch) {
                definitions.add(defSummary);
              }
            }
          }
        }
      }
    }
    return definitions;
  }

  private static void initAlarmDocumentValues() {
    try {
      AlarmDocumentValues docValues = UtilFactory.getAlarmManagerAccess().
          getAlarmDocumentValues();
      // All three arrays are set from the one server result; alarm types come from the event type
      // values.
      _binaryOperators = docValues.binaryOperatorValues;
      _alarmTypes = docValues.eventTypeValues;
      _probableCauses = docValues.probableCauseValues;
    }
    catch (Exception e) {
      // The original exception is kept as the cause.
      ExceptionHandler.fatalException(new MetricaSystemException(
          "Can't obtain static document values from alarm service", e));
    }
  }

  private static String[] tokenizeContextPath(String path, String separator) {

    // Each character of the separator is a delimiter and empty tokens are skipped, so "a..b" with
    // "." gives ["a", "b"].
    StringTokenizer st = new StringTokenizer(path, separator);
    List nodeList = new ArrayList();

    while (st.hasMoreTokens()) {
      nodeList.add(st.nextToken());
    }

    return (String[]) nodeList.toArray(new String[nodeList.size()]);
  }


  // Variant of addOrUpdateAlarmDocumentNodeInTree that clears the temporary node first.
  public static TreeNode addOrUpdateAlarmDocumentNodeInTreeForRNFE(AlarmDocumentTree treeToUpdate, AlarmDocumentNode nodeToAdd) {
      // find and update the node if already exists
      // else
      // if its parent exists then add new node to it

      boolean parentIsSet = false;
      // From the clearing step onward this follows addOrUpdateAlarmDocumentNodeInTree: an exact
      // dotted-name match is updated and returned, and the first matching context becomes the
      // parent.
      CommonTreeNode parentNode = null;

      AlarmDocumentSummary nodeSummary = nodeToAdd.getAlarmDocumentSummary();
      String parentNodeName = nodeSummary.contextName;
      String nodeName = parentNodeName + "." + nodeSummary.alarmID;

      // clear the temporary node (shown in bold)
      treeToUpdate.setTemporaryNode(null);

      // Runs after the temporary node has been cleared, so it sees the tree in its cleared state.
      if (treeToUpdate.hasTemporaryNode()) {
          treeToUpdate.refreshPath(buildTreePath(treeToUpdate.getTemporaryNode().
              getParent()));
          treeToUpdate.removeTemporaryNode();
      }

      Enumeration enumeration = treeToUpdate.preOrderEnumeration();
      while (enumeration.hasMoreElements()) {
          CommonTreeNode aNode = (CommonTreeNode) enumeration.nextElement();
          CommonTreeNode pNode = (CommonTreeNode) aNode.getParent();

          // An exact match returns immediately and any parent found so far is discarded.
          if (aNode.toDotConvention().equals(nodeName)) {

              if (aNode instanceof AlarmDefinitionNode) {
                  AlarmDefinitionNode defNode = (AlarmDefinitionNode) aNode;

                  // Only the first version is checked; when it is active the user is told and null
                  // is returned.
                  if (defNode.getAlarmDocumentSummary().documentVersions[0]
                          .isActive) {
                      JOptionPane.showMessageDialog(AlarmManagerApp.getFrame().
                              getMainPanel(),
                              "Please deactivate existing definition first",
                              "Cannot create version",
                              JOptionPane.OK_OPTION);
                      return null;
                  }
              }
              ((AlarmDocumentNode) aNode).setAlarmDocumentSummary(nodeSummary);

              return aNode;
          } else if (!parentIsSet) {
              // The parent is tried before the node itself, as in the method this one mirrors.
              if (pNode != null &&
                      pNode.toDotConvention().equals(parentNodeName)) {
                  parentNode = pNode;
                  parentIsSet = true;
              } else if (aNode.toDotConvention().equals(parentNodeName)) {
                  parentNode = aNode;
                  parentIsSet = true;
              }
          }
      } // while

      if (parentIsSet) { //node not found, but parent - yes
          // The new node is attached and the model is told its index; the parent must be a
          // ContextNode for the cast.
          parentNode.add(nodeToAdd);
          nodeToAdd.setParent(parentNode);
          treeToUpdate.nodesWereInserted(parentNode, new int[]{
              ((ContextNode) parentNode).getIndex(nodeToAdd)});
      }
      // Returned even when no parent matched and the node was not inserted.
      return nodeToAdd;
  }

}
