package com.renlalio.metrica.metalayer.metaservicemanager.kpieditorgui;

import com.renlalio.metrica.cs.util.MetricaSystemException;
import com.renlalio.metrica.cs.util.help.HelpTopics;
import com.renlalio.metrica.cs.util.help.URLRetriever;
import com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.GenericNode;
import com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.KPIEditorCommonConstants;
import com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.KPIEditorMetaobject;
import com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.KPINodeInfo;
import com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.KPIType;
import com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.MetaContext;
import com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.MetaContextType;
import com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.PickListElement;
import com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.SummaryMetaContextType;
import com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.search.FilterDefinition;
import com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.util.CommonServicesWrapper;
import com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.util.HackedMessageParameters;
import com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.util.MetaContextHandler;
import com.renlalio.metrica.metalayer.metaservicemanager.kpieditorgui.images.ImageViewerBank;

import java.awt.Component;
import java.awt.Frame;
import java.awt.Window;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Set;
import java.util.TreeMap;
import java.util.TreeSet;
import java.util.Vector;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.swing.ImageIcon;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.JTree;
import javax.swing.tree.DefaultMutableTreeNode;

/**
 This class encapsulates some utility and helper functions for KPIEditorGUI package.
 */
public final class KPIEditorGUIUtilities {

  /** @(#) Version information ***/
  public final static String SOURCE_VERSION_INFO = "@(#) mleditor/proj/java/metalayer/src/com/renlalio/metrica/metalayer/metaservicemanager/kpieditorgui/KPIEditorGUIUtilities.java mleditor_r4.79.0.3:cset.042325:97:97 12/18/07 @(#)";

  /** This field indicates whether or not the GUI is busy doing an operation. **/
  private static Boolean _isBusy = false;

  private static boolean _absolutePathReached = false;

  private static ImageViewerBank _imageBank = null;
  
  /** The main GUI window constructed when starting the GUI. **/
  private static KPIEditorGUIWindow _mainFrame = null;
  
  /** Base URL of the help pages. **/
  private static String _baseHelpURL = null;
  
  /** Cached messages ***/
  private static Map _messages = null;
  
  /** The last string that was sent to @see setStatusBusy(String) while busy. **/
  private static String _lastBusyMessage;
  
  private static ImageIcon adcFrameImage = null;

  private static Properties properties = null;

  /**
   * Compiled once and shared; a Pattern can be used from several threads, each through its own
   * Matcher.
   */
  private static Pattern pattern = Pattern.compile("[a-zA-Z_][a-zA-Z0-9-_]*");

  /**
   This method sets the main window and re-applies the busy state if the GUI is busy.
   @param mainFrame The new window to set.
   */
  public static void setMainFrame(KPIEditorGUIWindow mainFrame) {
	  _mainFrame = mainFrame;

      // Replays a busy state set before this window existed, so the new window shows the last busy
      // message.
      synchronized(KPIEditorGUIUtilities.class) {
	      if (isBusy())
	        setStatusBusy(_lastBusyMessage);
      }
  }
    
  public static void setContextSensitiveHelp(Component c, String page) {
    // The URL is resolved when the listener is attached, so property errors surface here and not
    // on the key press.
    setF1Listener(c, getHelpURL(page));
  }
  
  public static void setContextSensitiveHelpToFrame(JFrame jf, String page) {
    setF1Listener(jf, getHelpURL(page));
  }


  /** This method marks the GUI busy with the default busy message. **/
  public static Object setStatusBusy() {
      return setStatusBusy(null);
  }

  /**
   This method marks the GUI busy with the given string.
   */
  public static Object setStatusBusy(String busy_message) {
      return setStatusBusy(busy_message, null);
  }
    
  /**
   This method sets the status bar to display the busy state and string.
   It logs the start event, and the finish event of the given timelist if any.
   @param busy_message The string to display in the busy state.
   @param timelist An Object[] of (Long.valueOf(System.currentTimeMillis()), the action string).
   */
  public static Object setStatusBusy(String busy_message, Object timelist) {
      return setStatusBusy(busy_message, timelist, false);
  }
  
  /**
   * Returns a token {Long start millis, String message} that callers hand back to setStatusReady
   * or to the next setStatusBusy as timelist, so the finish log can report elapsed time.
   */
  public static Object setStatusBusy(String busy_message, Object timelist, boolean quiet) {
      // A token passed in closes the previous action, logging its finish before the new start.
      if (timelist != null)
        printTimedMessage(timelist);

      Long time = Long.valueOf(System.currentTimeMillis());
      // The start log gets the message as passed, possibly null; the default text is substituted
      // only for the status bar and the token.
      KPIEditorGUILog.logger.log(KPIEditorGUILog.START_ACTION, new HackedMessageParameters(busy_message));
      
      if (busy_message == null)
    	busy_message = KPIEditorGUIConstants.STATUS_BAR_BUSY;
      
      synchronized(KPIEditorGUIUtilities.class)
      {
        // Before a main window exists only the flag and message are recorded; setMainFrame replays
        // them when the window is set.
        if (getMainFrame() != null)
	      getMainFrame().setBusy(true, busy_message);
        _isBusy = true;
        _lastBusyMessage = busy_message;
      }

      Object[] ret = { time, busy_message };
      return ret;
  }

  /**
   This method resets the status bar's state to ready.
   */
  public static void setStatusReady(Object timelist) {
    // Without a token there is no start time, so a forced finish is logged instead of a timed one.
    if (timelist != null)
      printTimedMessage(timelist);
    else 
      KPIEditorGUILog.logger.log(KPIEditorGUILog.FORCE_FINISH_ACTION);
    
    synchronized(KPIEditorGUIUtilities.class) {
      _isBusy = false;

      if (getMainFrame() != null)
        getMainFrame().setBusy(false, KPIEditorGUIConstants.STATUS_BAR_READY);
    }
  }

  /**
   This method sets the icon.
   */
  public static void setIcon(Frame f) {
    // The icon is looked up once. A failed lookup leaves it null, so it is retried next time and
    // the frame keeps its default icon meanwhile.
    if (adcFrameImage == null) {
      final String RESOURCE_PATH = "com/renlalio/metrica/cs/viewer/CompanyLogoOnly.gif";
      adcFrameImage = ImageViewerBank.getIconFromURL(RESOURCE_PATH);
    }

    if (adcFrameImage != null)
      f.setIconImage(adcFrameImage.getImage());
  }

  /**
   This method returns whether the GUI is busy from the action
   of a "setStatusBusy" method call.
   @return Whether or not the GUI is currently marked busy.
   */
  public synchronized static boolean isBusy() {
   return _isBusy;
  }
  
  
  /**
   This method returns the possible values for a metacontext.
   @param contextName The relevant metacontext's name. (e.g. "Summary Period)
   @param node The GenericNode in question (the context-sensitive part).
   @return The possible values.
   */
  public static Vector getContextValues(String contextName, GenericNode node)
  {
    Vector returnVector = new Vector();

    try {
      // The cast requires getAllowedTypes() to return a TreeSet. Any failure is shown to the user
      // and the names gathered so far are returned; the names come in the set's order.
      TreeSet collection = node.getMetaContext(contextName).getAllowedTypes();
      Iterator itr = collection.iterator();
      while (itr.hasNext()) {
        MetaContextType mct = (MetaContextType)itr.next();
        String name = mct.getName();
        returnVector.add(name);
      }
    }
    catch (Exception e) {
      ExceptionHandler.showException(e, KPIEditorGUIConstants.ERROR_RETRIEVING_CONTEXT_VALUES);
    }

    return returnVector;
  }
  
  /***
   This method for Summary Period Metacontext checks if allowed OtherContext.
   ***/
  public static boolean isAllowedOtherContext(String summaryPeriod, String typeName, GenericNode node)
  {
    try {
      Collection collection = node.getMetaContext(KPIEditorGUIConstants.MC_SUMMARY_PERIOD).getAllowedTypes();
      Iterator itr = collection.iterator();
      while (itr.hasNext()) {
        SummaryMetaContextType smct = (SummaryMetaContextType)itr.next();
        String name = smct.getName();
        // Only the first allowed type with this name is checked; its result is final even if later
        // types share the name.
        if (name.equals(summaryPeriod)) {
          TreeSet otherContexts = smct.getAllowedOtherContexts();
          Iterator itc = otherContexts.iterator();
          while (itc.hasNext()) {
            if (itc.next().equals(typeName))
              return true;
          }
          // Only the first matching summary period is checked
          return false;
        }
      }
    }
    catch (Exception e) {
      ExceptionHandler.showException(e, KPIEditorGUIConstants.ERROR_RETRIEVING_CONTEXT_VALUES);
    }

    return false;
  }

  /**
   This method returns whether or not the given GenericNode is a lightweight kpi group
   (typically a folder containing other KPI/folders).
   Lightweight does not specifically mean that the GenericNode may or may not contain KPIs, but
   that the way the GUI treats it will not contain the extra functionality of a true KPI.
   @param kpiNode The KPI node to test.
   @return  Whether or not the given GenericNode is lightweight.
   */
  public static boolean isKPINodeLightweight(GenericNode kpiNode)
  {
    /*** If the KPI Type is null, treat the node as lightweight **/
    if (null != kpiNode.getKPIType())
      return false;
    return true;
  }

  /**
   This method returns the optional ContextTypes of the given KPINode.
   Summary Period, Grouping Aggregation and Time Aggregation are never listed.
   @param kpi The node for which the metacontexts are being retrieved.
   @return A Vector of Strings of the MetaContexts relevant to this GenericNode.
   */
  public static Vector getOptionalContextTypes(GenericNode kpi)
  {
    Vector _optionalContextsSet = new Vector();

    try{
    Enumeration _metaContexts = kpi.getMetaContexts().keys();
    while (_metaContexts.hasMoreElements())
    {
      MetaContext _metaContext =(MetaContext) _metaContexts.nextElement();
      // The map's keys are MetaContext objects. Summary period, grouping aggregation and time
      // aggregation are always left out.
      if (!((_metaContext.getName().equals(KPIEditorGUIConstants.MC_SUMMARY_PERIOD)) || (_metaContext.getName().equals(KPIEditorGUIConstants.MC_GROUPING_AGGREGATION)) ||(_metaContext.getName().equals(MetaContextHandler.TIME_AGGREGATION_NAME)))){
        _optionalContextsSet.add(_metaContext.getName());
      }
    }
    }
    catch(Exception e) {
      ExceptionHandler.showException(e, KPIEditorGUIConstants.ERROR_RETRIEVING_OPTIONAL_CONTEXT_VALUES);
    }

    return _optionalContextsSet;
  }

  /**
   This method returns the application name.
   @return The application name as a String.
   */
  public static String getAppName() {
    return KPIEditorGUIConstants.KPI_EDITOR_APPLICATION_NAME;
  }
  
  /**
   This method returns an image given the relative filename of the image, or null if the
   image could not be retrieved.
   @param fileName  The filename of the image to be found.
   @return The Image represented by the file.
   */
  public static ImageIcon getImage(String fileName) {
    ImageIcon toReturn = null;
    // The image bank is fetched on first use. A failed lookup is shown to the user and null is
    // returned.
    if (null == _imageBank) {
      _imageBank = ImageViewerBank.getInstance();
    }
    try {
      toReturn = _imageBank.getImage(fileName);
    }
    catch (Exception e) {
      ExceptionHandler.showException(e, KPIEditorGUIConstants.ERROR_RETRIEVING_IMAGE);
    }
    return toReturn;
  }

  public static KPIEditorGUIWindow getMainFrame() {
    return _mainFrame;
  }


  /**
   * Needs the main window to be set first.
   */
  public static JDialog[] getDialogs() {
    return getMainFrame().getDialogs(true);
  }

  public  static Window getParentForNewWindow() {
    // Null when no main window exists yet.
    return getMainFrame() != null ? getMainFrame().getParentForNewWindow() : null;
  }
  
  /**
   * Get the appropriate help URL, dependent upon the key.
   * @param key  A key value into the help properties.
   * @return The URL string of the help page.
   * @exception MetricaSystemException	General error
   */
  public static String getHelpURL(String key) throws MetricaSystemException {
    String toReturn = key;
    
    // The base URL is built once from four help properties and the locale at first use, then
    // reused for every page.
    if (_baseHelpURL == null) {
      final String helpPropName = "com.renlalio.metrica.metalayer.metaservicemanager.kpieditorgui.help";

      final String domain = getProperty(helpPropName, "kpieditorgui_helpDomainName");
      final String context = getProperty(helpPropName, "kpieditorgui_helpContextName");
      final String helpRoot = getProperty(helpPropName, "kpieditorgui_helpRootName");
      final String helpApp = getProperty(helpPropName, "kpieditorgui_helpApplicationName");
      
      _baseHelpURL = URLRetriever.getPathForHelpDialogue(domain, 
                                                     context,
                                                     KPIEditorAccessWrapper.getAppLocale(),
                                                     new String(helpRoot + "/" + helpApp));
    }
    // The page's property value is appended directly to the base, with no separator inserted.
    toReturn = getProperty("com.renlalio.metrica.metalayer.metaservicemanager.kpieditorgui.help", key);
    toReturn = new String(_baseHelpURL + toReturn);      
    
    return toReturn;
  }

  /**
   * Get the appropriate property, given the keyName.
   * @param propName   The string key of the property sought
   * @param key The optional part of the key for the property sought.
   * @return The string value of the property found.
   * @exception MetricaSystemException	if the property could not be retrieved
   * @see CommonServicesWrapper
   */
  public static String getProperty(String propName, String key) throws MetricaSystemException {
    String toRet = CommonServicesWrapper.getProperty(propName, key);
    
    // Only found values are logged; null is returned unchanged to the caller.
    if (toRet != null)
      KPIEditorGUILog.logger.log(KPIEditorGUILog.GOT_PROPERTY, new HackedMessageParameters(propName + "." + key + " = " + toRet));
    return toRet;
  }
  
  /**
   * Get the appropriate property, given the keyName, with the default value filled in if the property is missing
   * @param propName   The string key of the property sought
   * @param key The optional part of the key for the property sought.
   * @param defaultValue The default value for the propery if it is missing
   * @return The string value of the property found (or the default).
   * @see CommonServicesWrapper
   */
  public static String getProperty(String propName, String key, String defaultValue) {

      String toRet;
      try
      {
          // Falls back to defaultValue both when the lookup throws and when it returns null, so
          // this overload never throws.
          toRet = CommonServicesWrapper.getProperty(propName, key);
      }
      catch (Exception e)
      {
          KPIEditorGUILog.log(KPIEditorGUILog.INFO,
                          "KPIEditorGUIUtilities getProperty -  Could not retreive property" +
                          key + ". Using default value: " +
                          defaultValue);
          toRet = defaultValue;
      }

      if (null == toRet)
      {
          KPIEditorGUILog.log(KPIEditorGUILog.INFO,
                          "KPIEditorGUIUtilities getProperty -  " +
                          key + "is null. Using default value: " +
                          defaultValue);
          toRet = defaultValue;
      }
      else
      {
          KPIEditorGUILog.logger.log(KPIEditorGUILog.GOT_PROPERTY, new HackedMessageParameters(propName + "." + key + " = " + toRet));
      }

      return toRet;

  }

  public static String getMessage(String key) {
    Object[] tempObjArray   = null;
    String   tempMessage = null;

    try {
      // Messages are fetched once and cached. If the fetch yields null it is retried on the next
      // call.
      if ( null == _messages ) {
        _messages = KPIEditorAccessWrapper.getKPIEditorGUIAccessModule().getMessages(MessageIds.getMessageIds());
      }

      // True only when the key maps to a non-null value; a missing key or any failure gives "" and
      // never null.
      if ( null != _messages &&
           null != (tempMessage = (_messages.get(key) != null) ? (String)_messages.get(key) : null) ) {
        return (String)_messages.get(key);
      }
      else {
        return "";
      }
    }
    catch (Exception e) {
      KPIEditorGUILog.logWarningMessage("Error retrieving message: " +  key);
      return "";
    }
  }
    
  /**
   This method creates the list of possible KPI Types.  This is done ordered through
   the use of a TreeSet, hence requiring KPIType to be Comparable.
   @return An ordered array of the names of the non-characteristic KPI Types.
   */
  public static Object[] getKPITypesAsStrings()
  {
    /*** Gets the array of KPITypes and creates a new TreeSet **/
    TreeSet tempTreeSet = new TreeSet();
    // Characteristic types are skipped. The TreeSet sorts the rest, so KPIType must be Comparable,
    // and types that compare equal collapse to one.
    Object[] tempTypes = KPIEditorGUICache.getAvailableTypes().toArray();

    /*** Loops through the array and adds non-characteristic KPITypes to the new TreeSet **/
    for (int i=0;i<tempTypes.length;i++){
      if (!((KPIType)tempTypes[i]).isCharacteristic())
        tempTreeSet.add(tempTypes[i]);
    }

    /*** Call conversion method to turn KPI Type Objects into Strings **/
    return translateKPITypesToStrings(tempTreeSet);
  }

  /**
   This method displays the given help page.
   */
  public static void displayHelpPages(String page)
  {
    HelpTopics.display(page);
  }

  /**
   Display comfirmation dialog for exit
   */
  public static boolean showExitConfirmationDlg(){
    // Any answer other than Yes, including closing the dialog, counts as not exiting.
    int retval = JOptionPane.showConfirmDialog(getMainFrame(),
                                               KPIEditorGUIConstants.CONFIRM_EXIT,
                                               KPIEditorGUIConstants.CONFIRM_EXIT_DIALOG,
                                               JOptionPane.YES_NO_OPTION,
                                               JOptionPane.QUESTION_MESSAGE);
    // user clicked YES, exit
    if (retval == JOptionPane.YES_OPTION)
      return true;

    return false;
  }

  public static KPIType translateStringToKPITypeSelection(String selection)
  {
    // Returns the first type whose name matches exactly, or null when none does.
    Object[] temp = KPIEditorGUICache.getAvailableTypes().toArray();
    for ( int i = 0; i < temp.length; i++ ) {
       if (((KPIType) temp[i]).getKpiTypeName().equals(selection))
         return ((KPIType) temp[i]);
    }
    
    return null;
  }
  
  public static JTree translateTreeMapToJTree(TreeMap tm, DefaultMutableTreeNode dmtree) {
    return translateTreeMapToJTree(tm, dmtree, false);
  }
  
  /**
   * Wraps the set under a throwaway key with fromSet true, so its entries are added straight into
   * dmtree with no extra node for the key. The returned JTree has an empty root; callers read
   * dmtree.
   */
  public static JTree translateTreeMapToJTree(TreeSet tm, DefaultMutableTreeNode dmtree) {
    TreeMap newTM = new TreeMap();
    newTM.put("TEMP", tm);
    return translateTreeMapToJTree(newTM, dmtree, true);
  }

    
  /**
   * Builds Swing nodes from a map whose values are nested TreeMaps (sub-groups), TreeSets (leaf
   * entries) or other values. When called recursively, only the node filled into the given parent
   * matters and the returned JTree is discarded.
   */
  private static JTree translateTreeMapToJTree(TreeMap tm, DefaultMutableTreeNode dmtree, boolean fromSet) {
    DefaultMutableTreeNode iter = null;
    QuickPickPanelEntry qppe;
    DefaultMutableTreeNode root = new DefaultMutableTreeNode();
    JTree toRet = new JTree(root);

    Set tempSet = tm.keySet();
    Iterator iterSet = tempSet.iterator();
    while (iterSet.hasNext())
    {
      Object tempObj = iterSet.next();
      // With fromSet every level reuses dmtree; otherwise each key becomes its own entry, built
      // from a PickListElement when possible and from toString() otherwise.
      if (fromSet)
        iter = dmtree;
      else if (tempObj instanceof PickListElement)
        iter = new QuickPickPanelEntry((PickListElement)tempObj);
      else
        iter = new QuickPickPanelEntry(tempObj.toString());
                
      if (tm.get(tempObj) instanceof TreeMap)
        translateTreeMapToJTree((TreeMap)tm.get(tempObj), iter, fromSet);
      else if (tm.get(tempObj) instanceof TreeSet)
      {
        TreeSet ls = (TreeSet)tm.get(tempObj);
        Iterator setIter = ls.iterator();
        while (setIter.hasNext())
        {
          qppe = null;
          Object o = setIter.next();
          if (o instanceof PickListElement)
            qppe = new QuickPickPanelEntry((PickListElement)o);
          else if (null != o)
            qppe = new QuickPickPanelEntry(o.toString(), o.toString());
          if (qppe != null)
          {
            iter.add(qppe);
          }
        }
      }

      // At top level (dmtree null) only nodes that received children are hung under the returned
      // tree's root, so empty groups are dropped. When dmtree is given, nothing is added to the
      // returned tree's root and the result lives in dmtree instead.
      if (dmtree == null)
      {
        if (!iter.isLeaf())
          ((DefaultMutableTreeNode)toRet.getModel().getRoot()).add(iter);
      }
      else
      {
        if ((dmtree != null) && !(tm.get(tempObj) instanceof String))
        {
          // In fromSet mode iter is dmtree itself, so this check keeps a node from being added as
          // its own child.
          if (dmtree != iter)       // Don't want circular reference
            dmtree.add(iter);
        }
      }
    }

    return toRet;
  }
  
  // Builds constant declarations for the static String fields of the given class that are missing from KPIEditorGUIConstants
  public static void generateConstantsStrings(Class myClass) {
    Field kpiEdGUIConstantFields[] = KPIEditorGUIConstants.class.getDeclaredFields();
    List kpiGUIConstantsss = Arrays.asList(kpiEdGUIConstantFields);

    Field fields[] = myClass.getDeclaredFields();
    for (int i = 0; i < fields.length; i++) {
      Field curField = fields[i];
      boolean isString = curField.getType() == String.class;
      // Only static String fields are considered, and a field counts as present in
      // KPIEditorGUIConstants when the names match.
      if (isString && Modifier.isStatic(curField.getModifiers())) {
        // And does this field exist in the KPIEditorGUIConstants strings list?
        boolean contains = false;
        Iterator iter = kpiGUIConstantsss.iterator();
        while (iter.hasNext()) {
          Field compField = (Field) iter.next();
          if (compField.getName().equals(curField.getName())) {
            contains = true;
            break;
          }
        }
        if (!contains) {
          final StringBuffer buf = new StringBuffer();
          buf.append("    public final static String ");
          buf.append(curField.getName());
          buf.append(" = KPIEditorGUIUtilities.getMessage(MessageIds.");
          buf.append(curField.getName());
          buf.append(");");
        }
      }
    }
  }

  static boolean isParentGroupEditable(GenericNode kpiNode) {
    GenericNode parent = kpiNode;
    // Walks up from the node itself to the nearest group node. A group node must exist on the
    // path, since getParent() of the top node ends the walk.
    while (!parent.isGroupNode()) {
      parent = (GenericNode)parent.getParent();
    }
    return parent.hasWriteCapability();
  }
  
  private static void setF1Listener(Component c, final String helpURL) {
    c.addKeyListener(new KeyAdapter() {
      public void keyPressed(KeyEvent ke) {
        // Consuming the F1 event keeps other listeners from acting on it again.
        if (KeyEvent.VK_F1 == ke.getKeyCode()) {
          try {
            HelpTopics.display(helpURL);
          }
          catch(Exception e) {
            ExceptionHandler.showException(e, KPIEditorGUIConstants.ERROR_EXECUTING_KEY_PRESSED);
          }

          ke.consume();
        }
      }
    });
  }
  
  private static String getAbsolutePath(DefaultMutableTreeNode dmt, String toRet) {
      if (null == toRet)
      {
          _absolutePathReached = false;
          toRet = dmt.toString();
      }

      String returned;
      String parentObject = dmt.getParent().toString();
      if ((parentObject != null) && !_absolutePathReached)
      {
          returned = getAbsolutePath((DefaultMutableTreeNode)dmt.getParent(),
                                     parentObject) + "." +
                     toRet;
      }
      else
      {
          _absolutePathReached = true;
          returned = toRet;
      }

      return returned;
  }

  private static Object[] translateKPITypesToStrings(TreeSet inList){
    ArrayList returnList = new ArrayList();
    if (null != inList){
      Iterator iter = inList.iterator();
      while (iter.hasNext())
      {
        KPIType theType = (KPIType)iter.next();
        returnList.add(theType.getKpiTypeName());
      }
    }

    return returnList.toArray();
  }

  private static void printTimedMessage(Object timelist) 
  {
    if (timelist != null) {
      // timelist must be the Object[] built by setStatusBusy: index 0 a Long, index 1 a String.
      // Elapsed time is in seconds, e.g. 1500 ms is logged as "(1.5s)".
      Long prevTime = (Long)((Object[])timelist)[0];
      String actionString = (String)((Object[])timelist)[1];
      
      double delta = ((double)(System.currentTimeMillis() - prevTime.longValue())) / 1000;
      KPIEditorGUILog.logger.log(KPIEditorGUILog.FINISH_ACTION, new HackedMessageParameters(actionString + " (" + delta + "s)"));
    }
  }
  
  /*
    This method returns the illegal character if the name of KPI is not valid.
    Otherwise it returns null.
  */
  public static Character isKPINameLegal(String name){
    for (int i=0; i<KPIEditorGUIConstants.ILLEGAL_CHARACTERS.length;i++){
      // Returns the first hit in the order of ILLEGAL_CHARACTERS, not its position in name. name
      // must not be null.
      int index = name.indexOf(KPIEditorGUIConstants.ILLEGAL_CHARACTERS[i]);
      if (index >= 0)
        return new Character(KPIEditorGUIConstants.ILLEGAL_CHARACTERS[i]);
    }

    return null;
  }

  /**
   * This method checks if a name is valid.  A valid name consists of alphabetical characters,
   * digits, dashes, and underscores and begins with an alpha character or an underscore
   */
  public static boolean isValidName(String name) {
    // matches() requires the whole string to fit the pattern, so an empty name is invalid. Only
    // ASCII letters and digits are accepted.
    Matcher matcher = pattern.matcher(name);

    if (matcher.matches()) {
      return true;
    } else {
      return false;
    }
  }

  /**
     This method exits the program.
  */
  public static Thread exit(final int value) {

    // The busy state is shown first so the window reports that it is closing while logout runs.
    setStatusBusy(KPIEditorGUIConstants.CLOSE_APP_ACTION, null, false);

    KPIEditorGUILog.logger.log(KPIEditorGUILog.APP_EXITS);

   /** Log out and exit from a separate thread. **/
    Thread t = new Thread() {
      public void run() {
        KPIEditorAccessWrapper.logout();

        System.exit(value);
      }
    };

    t.start();
    return t;
  }

  public static String filterDefinitionToString(FilterDefinition fd) {
    String name;
    name = fd.getConstraint().toString();

    // The constraint is compared with the Class objects of three sample types. Group and object
    // labels are lowercased; the KPI label is used as is, and any other constraint falls back to
    // its toString().
    if (fd.getConstraint().equals(KPIEditorCommonConstants.DUMMY_GROUP.getClass())) {
      name = KPIEditorGUIConstants.GROUP_LABEL.toLowerCase();
    } else if (fd.getConstraint().equals(new KPIEditorMetaobject("").getClass())) {
      name = KPIEditorGUIConstants.OBJECT_LABEL.toLowerCase();
    } else if (fd.getConstraint().equals(new KPINodeInfo("").getClass())) {
      name = KPIEditorGUIConstants.KPI_LABEL;
    }
    // The pattern is appended in single quotes, e.g. pattern abc gives "<label> 'abc'".
    name += " '" + fd.getPattern().toString() + "'";
    return name;
  }

  public static void setProperties(Properties properties) {
    KPIEditorGUIUtilities.properties = properties;
  }
        
  public static Properties getProperties() {
        return properties;
    }

    public static String getProperty(String name) {
        // Reads only the Properties given to setProperties, which must be called first. This is
        // separate from the bundle lookups of the two-argument getProperty.
        return properties.getProperty(name);
    }
  
}
