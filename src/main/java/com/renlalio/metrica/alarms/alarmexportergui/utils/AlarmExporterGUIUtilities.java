/*
 * Utility holder for a Swing alarm-export client, all through static methods and caches kept for
 * the life of the process. Properties, translated messages, the logger, the help URL, the allowed
 * target types and an unshown owner frame are each fetched once through the access bean from
 * AlarmExporterAccessWrapper and then reused. Logging depends on property lookup, and message
 * lookup and fatal handling depend on logging. Several failure paths show a dialog, log out
 * through the session manager and end the JVM, so callers cannot count on regaining control after
 * a fatal lookup error.
 */
package com.renlalio.metrica.alarms.alarmexportergui.utils;

import com.renlalio.metrica.alarms.alarmexportergui.client.AlarmExporterAccessWrapper;
import com.renlalio.metrica.alarms.alarmservice.server.AlarmExportRule;
import com.renlalio.metrica.alarms.alarmservice.server.AlarmExportTarget;
import com.renlalio.metrica.alarms.alarmservice.server.AlarmExportTargetGroup;
import com.renlalio.metrica.alarms.alarmservice.server.AlarmExportTargetType;
import com.renlalio.metrica.cs.logservice.LogLevel;
import com.renlalio.metrica.cs.logservice.LogManager;
import com.renlalio.metrica.cs.logservice.LogMessageParameters;
import com.renlalio.metrica.cs.logservice.Logger;
import com.renlalio.metrica.cs.logservice.LoggerImpl;
import com.renlalio.metrica.cs.logservice.LoggerJDBCImpl;
import com.renlalio.metrica.cs.logservice.LoggerTextFileImpl;
import com.renlalio.metrica.cs.logservice.LoggerType;
import com.renlalio.metrica.cs.propertyservice.common.Property;
import com.renlalio.metrica.cs.util.MetricaBusinessException;
import com.renlalio.metrica.cs.util.MetricaCorbaBusinessException;
import com.renlalio.metrica.cs.util.MetricaCorbaSystemException;
import com.renlalio.metrica.cs.util.MetricaSystemException;
import com.renlalio.metrica.cs.util.help.URLRetriever;
import com.renlalio.metrica.security.access.MetricaAccessException;
import com.renlalio.metrica.security.login.ReusableLogin;

import java.awt.Dimension;
import java.awt.Toolkit;
import java.awt.Window;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.swing.ImageIcon;
import javax.swing.JFrame;
import javax.swing.JOptionPane;

public class AlarmExporterGUIUtilities extends Object {
  public static final String SOURCE_VERSION_INFO =
    "@(#) alarms/proj/java/alarms/src/com/renlalio/metrica/alarms/alarmexportergui/utils/AlarmExporterGUIUtilities.java" +
    " alarms_r4.79.0.4:cset.000742:11:10 08/04/04 @(#)";

  /**
   * Public flag written by setWindowDisposed and read by getWindowDisposed; nothing else in this
   * class reads or acts on it.
   */
  public static boolean _windowDisposed = false;
  // Properties cache
  private static Map _properties       = new HashMap();
  /**
   * Stays null until the first getMessage call loads every message under the "alarmexportergui_"
   * prefix in one fetch.
   */
  private static Map _messages         = null;

  private static Logger _logger          = null;
  private static String _baseHelpURL     = null;
  private static List _allowed_export_target_types = null;
  /**
   * Built on first use by getDummyFrame and shared by every dialog that needs an owner before a
   * real window exists.
   */
  private static JFrame _dummyFrame = null;

  /**
   * Reads the preferred size before pack, clamps it to the screen and centers on it; for a
   * 1280x1024 screen and an 800x600 frame the location is (240, 212).
   */
  public static void setDimensions(JFrame frame) {
    Dimension frameSize = frame.getPreferredSize();
    Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
    // The clamped size is used only to compute the location; it is never set back on the frame, so
    // a frame larger than the screen keeps its packed size.
    frame.pack();
    if (frameSize.height > screenSize.height) {
      frameSize.height = screenSize.height;
    }
    if (frameSize.width > screenSize.width) {
      frameSize.width = screenSize.width;
    }
    frame.setLocation(
      (screenSize.width - frameSize.width) / 2,
      (screenSize.height - frameSize.height) / 2);
    frame.setVisible(true);
  }

  public static void setWindowDisposed(boolean flag) {
    _windowDisposed = flag;
  }

  /**
   * Builds the logger once from properties and caches it, so later calls return the same instance
   * without touching the server.
   */
  public static Logger getLogger() {
    if (_logger != null) {
      return _logger;
    }
    try {
      Map map = new HashMap();
      // The level comes through findProperty, which fetches one property, while the type goes
      // through getProperty, which loads the whole context into the cache on a miss.
      String level = findProperty("com.renlalio.metrica.alarms.alarmexportergui", LogLevel.getPropertyName());
      String type = getProperty("com.renlalio.metrica.alarms.alarmexportergui", LoggerType.getPropertyName());
      map.put(LogLevel.getPropertyName(), level);
      map.put(LoggerType.getPropertyName(), type);
      // Database loggers also need the JDBC URL from the log service context, and file loggers
      // need a file name from the GUI context; any other type gets only level and type.
      if( type.equals( LoggerType.DATABASE.toString() )) {
        String url = findProperty(LoggerImpl.getLogServiceContext(), LoggerJDBCImpl.getURLPropertyName());
        map.put( LoggerJDBCImpl.getURLPropertyName(), url );
      } else if( type.equals( LoggerType.FILE.toString() )) {
        String fileName = getProperty("com.renlalio.metrica.alarms.alarmexportergui", LoggerTextFileImpl.getFileNamePropertyName());
        map.put( LoggerTextFileImpl.getFileNamePropertyName(), fileName );
      }
      _logger = LogManager.createLoggerFromProperties("com.renlalio.metrica.alarms.alarmexportergui", map);
    } catch (Exception ex) {
      // Uses a plain string rather than getMessage, so this path does not rely on message lookup,
      // which itself logs through getLogger.
      showMessageDialog(
        getDummyFrame(),
        ex.getMessage() + " The Application will terminate.");
      System.out.println("ERROR: Failed to obtain logger for the GUI Application. Caused by [" + ex + "]");
      System.exit(1);
    }
    return _logger;
  }

  /**
   * A message that cannot be fetched or is missing from the loaded map ends the application
   * through handleTranslationException, so a return from this method always carries a non-null
   * string.
   */
  public static String getMessage(String messageName) {
    String prefix = "alarmexportergui_";
    try {
      if ( null == _messages)
      {
        // If this fetch throws, _messages stays null and the next call tries again, but the
        // handler below exits before that can happen.
        _messages = AlarmExporterAccessWrapper.getAlarmExportAccessBean()
          .getMessagesWithPrefix(prefix);
      }
    } catch (Exception ex) {
      getLogger().log(AlarmExporterGUILog.FATAL_EXCEPTION, ex );
      handleTranslationException( messageName );
    }
    String message = (String)_messages.get(messageName);
    if (null == message) {
      handleTranslationException( messageName );
    }
    return (String)_messages.get(messageName);
  }

  /**
   * Order matters: log the failure, tell the user, log out of the session, log the exit, then end
   * with status 1.
   */
  private static void handleTranslationException( String messageName )
  {
      String msg =
        "Cannot translate message id " + messageName +
        ".\nApplication will terminate.";
      getLogger().log(
        AlarmExporterGUILog.TRANSLATION_ERROR,
        new LogMessageParameters(messageName));
      showMessageDialog(getDummyFrame(), msg);
      AlarmExporterGUISessionManager.getInstance().logout();
      getLogger().log( AlarmExporterGUILog.APP_EXITS );
      System.exit(1);
  }

  /**
   * Scans the full rule list from the server for an exact ruleID match; with no match the caller
   * gets a freshly constructed rule instead of null.
   */
  public static AlarmExportRule getRuleForPK(String pk)
          throws RemoteException,MetricaCorbaBusinessException,MetricaCorbaSystemException {
    AlarmExportRule rule = new AlarmExportRule();
    boolean foundFlag = false;

    try {
      AlarmExportRule rules[] = AlarmExporterAccessWrapper.getAlarmExportAccessBean().getAlarmExportRules();
      Iterator iter = Arrays.asList(rules).iterator();

      try {
        // Stops at the first match, so when IDs repeat, the earliest rule in the server's order
        // wins.
        while (iter.hasNext() && !foundFlag) {
          AlarmExportRule tempRule = (AlarmExportRule)iter.next();
          if (0 == tempRule.ruleID.compareTo(pk)) {
            rule = tempRule;
            foundFlag = true;
          }
        }
      } catch (java.lang.ClassCastException x) {
        getLogger().log(
          AlarmExporterGUILog.RECOVERABLE_EXCEPTION, x);
      }
    }
    catch (Exception x) {
      getLogger().log(
        AlarmExporterGUILog.RECOVERABLE_EXCEPTION, x);
      throw new java.rmi.RemoteException(x.getMessage());
    }
    return rule;
  }

  /**
   * Same lookup as getRuleForPK but over targets and targetID, with the same empty-object default,
   * first-match rule and exception handling.
   */
  public static AlarmExportTarget getTargetForPK(String pk)
           throws RemoteException,MetricaCorbaBusinessException,MetricaCorbaSystemException {
    AlarmExportTarget target = new AlarmExportTarget();
    boolean foundFlag = false;

    try {
      AlarmExportTarget targets[] = AlarmExporterAccessWrapper.getAlarmExportAccessBean().getAlarmExportTargets();
      Iterator iter = Arrays.asList(targets).iterator();

      try {
        while (iter.hasNext() && !foundFlag) {
          AlarmExportTarget tempTarget = (AlarmExportTarget)iter.next();
          if (0 == tempTarget.targetID.compareTo(pk)) {
            target = tempTarget;
            foundFlag = true;
          }
        }
      } catch (java.lang.ClassCastException x) {
        getLogger().log(
          AlarmExporterGUILog.RECOVERABLE_EXCEPTION, x);
      }
    }
    catch (Exception x) {
      getLogger().log(
        AlarmExporterGUILog.RECOVERABLE_EXCEPTION, x);
      throw new java.rmi.RemoteException(x.getMessage());
    }
    return target;
  }

  /**
   * Same lookup again over target groups and targetGroupID; the result is one group, and a new
   * empty group when none matches.
   */
  public static AlarmExportTargetGroup getTargetGroupsForPK(String pk)
          throws RemoteException,MetricaCorbaBusinessException,MetricaCorbaSystemException {
    AlarmExportTargetGroup targetGroup = new AlarmExportTargetGroup();
    boolean foundFlag = false;

    try {
      AlarmExportTargetGroup targetGroups[] = AlarmExporterAccessWrapper.getAlarmExportAccessBean().getAlarmExportTargetGroups();
      Iterator iter = Arrays.asList(targetGroups).iterator();

      try {
        while (iter.hasNext() && !foundFlag) {
          AlarmExportTargetGroup tempTargetGroup = (AlarmExportTargetGroup)iter.next();
          if (0 == tempTargetGroup.targetGroupID.compareTo(pk)) {
            targetGroup = tempTargetGroup;
            foundFlag = true;
          }
        }
      } catch (java.lang.ClassCastException x) {
        getLogger().log(
          AlarmExporterGUILog.RECOVERABLE_EXCEPTION, x);
      }
    }
    catch (Exception x) {
      getLogger().log(
        AlarmExporterGUILog.RECOVERABLE_EXCEPTION, x);
      throw new java.rmi.RemoteException(x.getMessage());
    }
    return targetGroup;
  }

  public static boolean getWindowDisposed() {
      return _windowDisposed;
  }//getWindowDisposed

  /**
   * On a cache miss, loads every property of the context into the shared cache, then reads the
   * requested name; a later miss on a different name reloads the context.
   */
  public static String getProperty(
    String contextName,
    String name)
    throws MetricaSystemException 
  {
    if (!_properties.containsKey(name)) {
      try {
        Set set = AlarmExporterAccessWrapper.getAlarmExportAccessBean().getProperties(contextName);
        for (Iterator iterator = set.iterator(); iterator.hasNext();) {
          Property property = (Property) iterator.next();
          _properties.put(property.getName(), property.getValue());
        }
      } catch (MetricaBusinessException ex) {
        throw new MetricaSystemException(ex.getMessage());
      } catch (Exception ex) {
        String msg =
          "Error in getting property '" + name + "' under context '" +
          contextName + "'. " + ex.getMessage();
        throw new MetricaSystemException( msg );
      }
    }
    Object value = _properties.get( name );
    // A name still absent after the load is reported as not found rather than returned as null.
    if (null == value ) {
      String msg = "Property '" + name + "' is not found under context '" +
                   contextName + "'";
      throw new MetricaSystemException(msg);
    }
    return (String)value;
  }

  /**
   * Joins five help properties into the base help URL once and caches it; any missing property
   * makes getProperty throw before the URL is built, so nothing is cached then.
   */
  public static String getBaseHelpURL()
    throws MetricaSystemException
  {
    if ( _baseHelpURL == null ) {
      String helpDomainName = getProperty("com.renlalio.metrica.alarms.alarmexportergui.help", "alarmexporter_helpDomainName");
      String helpContextName = getProperty("com.renlalio.metrica.alarms.alarmexportergui.help", "alarmexporter_helpContextName");
      String helpRootName = getProperty("com.renlalio.metrica.alarms.alarmexportergui.help", "alarmexporter_helpRootName");
      String helpApplicationName = getProperty("com.renlalio.metrica.alarms.alarmexportergui.help", "alarmexporter_helpApplicationName");
      String helpLocaleName = getProperty("com.renlalio.metrica.alarms.alarmexportergui.help", "alarmexporter_helpLocaleName");
      if (helpDomainName == null || helpContextName == null ||
          helpRootName == null || helpApplicationName == null ||
          helpLocaleName == null)
      {
        throw new MetricaSystemException(
                "Online Help does not work due to missing help properties");
      }

      _baseHelpURL = URLRetriever.getPathForHelpDialogue(
        helpDomainName,
        helpContextName,
        helpLocaleName,
        new String(helpRootName + "/" + helpApplicationName));
    }
    return _baseHelpURL;
  }

  /**
   * The first call builds the shared, unshown frame that serves only as a dialog owner. If the image
   * store fails, an ImageIcon with an empty path stands in so setIconImage still gets an object.
   */
  public static JFrame getDummyFrame() {
    if (_dummyFrame != null) {
      return _dummyFrame;
    }
    ImageIcon datalViewImage = null;
    try {
      AlarmExporterGUIImageStore store = AlarmExporterGUIImageStore.getInstance();
      datalViewImage = store.getImage("alarmexporter.gif");
    } catch( Exception ex ) {
      datalViewImage = new ImageIcon("");
    }
    JFrame frame = new JFrame();
    frame.setIconImage( datalViewImage.getImage() );
    _dummyFrame = frame;
    return( frame );
  }

  /**
   * The list is built once and the same instance is returned each time, so a caller that changes
   * it changes what every later caller sees.
   */
  static public List getValidTargetTypes()
  {
    if (null == _allowed_export_target_types)
    {
      List list = new ArrayList();
      list.add("File");
      list.add("Program");
      list.add("Email");
      //
      // Check if SNMPTrap is allowed
      //
      AlarmExportTargetType newTargetType = AlarmExportTargetType.SNMPTrap;
      // SNMPTrap is listed only when IsTargetTypeValid approves it; that result is fixed for the
      // life of the cache even if the property later changes.
      if ( AlarmExporterGUIUtilities.IsTargetTypeValid(newTargetType) )
      {
        list.add("SNMPTrap");
      }
      _allowed_export_target_types = list;
    }
    return _allowed_export_target_types;
  }

  /**
   * Fetches a single property instead of the whole context, and caches it under its name in the
   * same map getProperty uses.
   */
  public static String findProperty( String contextName , String name )
          throws MetricaSystemException {
    if (!_properties.containsKey(name)) {
      try {
        Property property = AlarmExporterAccessWrapper.getAlarmExportAccessBean().findProperty(contextName, name);
        if (null == property) {
          String msg = "Property '" + name + " is not found under context " + contextName;
          // This throw is caught by the block below and rewrapped, so the caller sees the generic
          // "Error in finding property" message that includes this text.
          throw new MetricaSystemException( msg );
        }
        _properties.put(property.getName(), property.getValue());
      } catch (Exception ex) {
        String msg = "Error in finding property '" + name + "' under context '" + contextName + "'. " + ex.getMessage();
        throw new MetricaSystemException( msg );
      }
    }
    return( (String) _properties.get(name) );
  } // End of findProperty Method


  public static void showMessageDialog( Window owner,
      String message) {
    JOptionPane.showMessageDialog(owner, message);
  }

  /**
   * The title is itself a translated message, so a missing ERROR translation ends the application
   * instead of showing the dialog.
   */
  public static void showErrorDialog( Window owner,
      String message) {
    JOptionPane.showMessageDialog(
      owner,
      message,
      AlarmExporterGUIUtilities.getMessage(AlarmExporterGUILog.ERROR.getMessageName()),
      JOptionPane.ERROR_MESSAGE);

  }

  public static int showConfirmDialog(Window window, String question, String title, int option) {
    return JOptionPane.showConfirmDialog(
                window,
                question,
                title,
                option);
  }

  /**
   * Offers to log in again after a session failure; answering No exits with status 0, while Yes or
   * closing the dialog goes on to the re-login attempt.
   */
  public static void sessionException(Exception e) {
    AlarmExporterGUIUtilities.getLogger().log(
        AlarmExporterGUILog.FATAL_EXCEPTION, e);
    int ans =
        JOptionPane.showConfirmDialog(
          AlarmExporterGUIUtilities.getDummyFrame(),
            e.getMessage() + "\n" +
              AlarmExporterGUIUtilities.getMessage(
                AlarmExporterGUILog.RELOGIN_PROMPT.getMessageName()),
            AlarmExporterGUIUtilities.getMessage(
                AlarmExporterGUILog.ERROR.getMessageName()),
        JOptionPane.YES_NO_OPTION,
        JOptionPane.QUESTION_MESSAGE
        );
    if (ans == JOptionPane.NO_OPTION) {
      AlarmExporterGUIUtilities.getLogger().log( AlarmExporterGUILog.APP_EXITS );
      System.exit(0);
    } else {
      try {
        AlarmExporterGUIUtilities.getLogger().log( AlarmExporterGUILog.LOGIN );
        // A null result means the user cancelled the login dialog, which also ends the application
        // with status 0.
        if (ReusableLogin.login(AlarmExporterAccessWrapper.getAlarmExportAccessBean()) == null) {
          AlarmExporterGUIUtilities.getLogger().log(
                    AlarmExporterGUILog.LOGIN_CANCELLED);
          AlarmExporterGUIUtilities.getLogger().log( AlarmExporterGUILog.APP_EXITS );
          System.exit(0);
        }
      } catch (Exception ex) {
        AlarmExporterGUIUtilities.getLogger().log(
          AlarmExporterGUILog.FATAL_EXCEPTION, ex );
        JOptionPane.showMessageDialog(
          null,
          "Error occured during re-login.");
        ex.printStackTrace();
      }
    }
  }

  /**
   * The application always ends: after showing the denial message, or when the message lookup
   * fails.
   */
  public static void accessException( MetricaAccessException ex )
  {
    // The denial text joins the exception message with a server-translated message that has the
    // application name filled in.
    String exceptionMssg = ex.getMessage();
    String userCannotViewGuiMssg = null;
    try
    {
      userCannotViewGuiMssg =
         AlarmExporterAccessWrapper.getAlarmExportAccessBean().getMessage(
           AlarmExporterGUILog.USER_CANNOT_VIEW_GUI.getMessageName(),
           new String[] {
             AlarmExporterGUIUtilities.getMessage( AlarmExporterGUILog.APPLICATION_NAME.getMessageName() ) } );
    }
    catch( Exception allExceptions)
    {
      // Uses a fixed English string because message lookup has just failed and cannot be relied on
      // here.
      String msg =
        "Failed to check capability. Application will terminate.";
      showErrorDialog( AlarmExporterGUIUtilities.getDummyFrame() , msg );
      AlarmExporterGUIUtilities.getLogger().log(
        AlarmExporterGUILog.FATAL_EXCEPTION,
        allExceptions );
      // Logout errors are ignored so the exit below is always reached.
      try
      {
        AlarmExporterGUISessionManager.getInstance().logout();
      }
      catch( Exception exitException )
      {
        // Do Nothing
      }
      AlarmExporterGUIUtilities.getLogger().log(AlarmExporterGUILog.APP_EXITS);
      System.exit(0);
    }
    showErrorDialog( AlarmExporterGUIUtilities.getDummyFrame(), exceptionMssg + "\n" + userCannotViewGuiMssg );
    try
    {
      AlarmExporterGUISessionManager.getInstance().logout();
    }
    catch( Exception exitException )
    {
      // Do Nothing
    }
    AlarmExporterGUIUtilities.getLogger().log(AlarmExporterGUILog.APP_EXITS);
    System.exit(0);
  }

  /**
   * Only SNMPTrap is checked; every other type is valid. SNMPTrap is valid only when
   * snmpservice_available reads as true, ignoring case.
   */
  public static boolean IsTargetTypeValid(AlarmExportTargetType newTargetType)
  {      
	  boolean validTarget = true;
	  
	  if ( AlarmExportTargetType.SNMPTrap == newTargetType )
	  {
		  // Starts as false so that a missing property, an unparseable value or any other failure
		  // leaves SNMPTrap disallowed.
		  validTarget = false;
		  try
		  {
			  boolean isSNMPAllowed = false;
			  
			 try  
			 { 
				 isSNMPAllowed = ConvertStringToBoolean(
						 AlarmExporterGUIUtilities.getProperty(
								 "com.renlalio.metrica.external.snmpservice",
								 "snmpservice_available"
						 ));
			 }
			 catch (MetricaSystemException snmpAccessException)
			  {
				  AlarmExporterGUIUtilities.getLogger().log(
			    		  AlarmExporterGUILog.NO_SNMP_SERVICE , 
			    		  new LogMessageParameters()
			    		  		.add("snmpservice_available")
			    		  		.add("com.renlalio.metrica.external.snmpservice"));
			  }
			 
			 if ( true == isSNMPAllowed )
			 {
				 validTarget = true;
			 } // if
		  } // try
		  catch ( Exception snmpAccessException)
		  {
			  AlarmExporterGUIUtilities.getLogger().log(
			    		  AlarmExporterGUILog.RECOVERABLE_EXCEPTION , 
			    		  snmpAccessException);
		  } // catch
	  } // if
	  return validTarget;
  } // IsTargetTypeValid

  /**
   * Accepts only "true" or "false" in any letter case, so "TRUE" gives TRUE and "1" throws; a null
   * argument fails on toLowerCase.
   */
  public static Boolean ConvertStringToBoolean( String convertMe )
    throws MetricaBusinessException
  {
      String     lcValue;
      
      lcValue = convertMe.toLowerCase();
      if( lcValue.equals("true") ) return Boolean.TRUE;
      if( lcValue.equals("false") ) return Boolean.FALSE;
      throw new MetricaBusinessException(
        "Unable to convert the value '" + convertMe + "' to a boolean value.");
  }    
} // End of AlarmExporterGUIUtilities class
