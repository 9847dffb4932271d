package com.renlalio.metrica.alarms.alarmexportergui.utils;

import com.renlalio.metrica.alarms.alarmexportergui.client.AlarmExporterAccessWrapper;
import com.renlalio.metrica.alarms.alarmservice.server.AlarmExportRule;
import com.renlalio.metrica.alarms.alarmservice.server.AlarmExportTarget;
import com.renlalio.metrica.alarms.alarmservice.server.AlarmExportTargetGroup;
import com.renlalio.metrica.alarms.alarmviewergui.utils.AlarmViewerLog;
import com.renlalio.metrica.alarms.alarmviewergui.utils.MessageCatalogue;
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

import java.awt.Dimension;
import java.awt.Panel;
import java.awt.Toolkit;
import java.awt.Window;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.swing.ImageIcon;
import javax.swing.JFrame;
import javax.swing.JOptionPane;

/**
 * <p>
 * Title: Utilities for the AlarmExporterGUI Application
 * </p>
 * <p>
 * Description: This is a utility class for the AlarmExporterGUI application.
 * AlarmExportRules, Property Retrievers and methods for confirmation
 * dialog box.
 * </p>
 *
 */
public class AlarmExporterGUIUtilities{
    
    /**
     * Version information for source code
     */
    public static final String SOURCE_VERSION_INFO = "%Z% %M% %I% %G% %Z%";


    /**
     * Indicate if application has disappeared
     */
    public static boolean _windowDisposed = false;

	/**
	 * This hashmap contains the messages required for AlarmExporterGUI.
	 */
	private static Map _messages = null;
	
	/**
	 * The logger object
	 */
	private static Logger _logger = null;
	
	/**
	 * The base of the help url
	 */
	private static String _baseHelpURL = null;

	/**
	 * The shared hidden parent frame for dialogs
	 */
	private static JFrame _dummyFrame = null;

    /**
     * This method sets the width and height of the given window as per the
     * preferred settings of the window. It then calculates the center of
     * the screen and makes the window appear at the center of the screen.
     *
     * @param frame Swing Window which is being displayed on to the screen
     */
    public static void setDimensions( Window frame )
    {
        //Compute the dimensions for the given Swing Frame
        Dimension frameSize = frame.getPreferredSize();

        //Define the screen dimension for the current desktop
        Dimension screenSize =
        Toolkit.getDefaultToolkit().getScreenSize();
        
        //If the height or width is larger than the screen size then set it to 
        //screen size
        if (frameSize.height > screenSize.height)
        {
            // The clamped size feeds only the centering arithmetic. For a 1400x900 preference on a
            // 1280x1024 screen, width becomes 1280 and the location is (0, 62).
            frameSize.height = screenSize.height;
        }
        if (frameSize.width > screenSize.width)
        {
            frameSize.width = screenSize.width;
        }
        
        //Calculate the center of the screen
        frame.setLocation( ( screenSize.width - frameSize.width ) / 2,
        ( screenSize.height - frameSize.height ) / 2 );
        //Make the frame visible
        frame.setVisible( true );
    }

    /**
     * called by AlarmExporterGUI so utility methods know when
     * window closed.
     */
    public static void setWindowDisposed( boolean windowDisposed )
    {
        // This flag is only stored. getWindowDisposed reads it back for callers that must know
        // whether the window has closed.
        _windowDisposed = windowDisposed;
    }

    /**
     * This method returns a logger. It initializes the _logger with
     * the configurations required for logging and returns this _logger for
     * future logging in the AlarmExporterGUI Application.
     *
     * 
     * @return The _logger associated with AlarmExporterGUI
     */
    public static Logger getLogger()
    {
        // The logger is built once. If building fails, _logger stays null, so this call returns
        // null and the next call tries again.
        if (_logger == null)
        {
            // Initialize the logger with the necessary parameters
            try
            {
                Map properties = new HashMap();

                // The level and type are optional. findProperty gives null when either is absent,
                // and that null is put into the map.
                Property propertyLogLevel = findProperty(
                    "com.renlalio.metrica.alarms.alarmexportergui", LogLevel.getPropertyName());

                Property propertyLogType = findProperty(
                    "com.renlalio.metrica.alarms.alarmexportergui",
                    LoggerType.getPropertyName());
                
                //These properties are optional, so handle a null property value.
                properties.put(
                		LogLevel.getPropertyName(),
                    (null == propertyLogLevel) ? null : propertyLogLevel.getValue());
                properties.put(
                		LoggerType.getPropertyName(),
                	(null == propertyLogType) ? null : propertyLogType.getValue());

                // Extra settings are added only for the database and file logger types. Any other
                // or absent type passes just the level and type.
                if( null != propertyLogType )
                {
                    if (LoggerType.DATABASE.toString().equals(propertyLogType.getValue()))
                    {
                        // The database URL is read from the log service's own context, not from
                        // the exporter context.
                        Property propertyDatabaseURL = findProperty(
                        		LoggerImpl.getLogServiceContext(), LoggerJDBCImpl.getURLPropertyName());
                        properties.put(
                        		LoggerJDBCImpl.getURLPropertyName(), propertyDatabaseURL.getValue());
                    }
                    else if (LoggerType.FILE.toString().equals(propertyLogType.getValue()))
                    {
                        // getProperty throws when the file name is absent, so file logging needs
                        // that property, or the catch below runs.
                        String propertyFileNameValue = getProperty(
                            "com.renlalio.metrica.alarms.alarmexportergui",
                            LoggerTextFileImpl.getFileNamePropertyName());
                        properties.put(
                        		LoggerTextFileImpl.getFileNamePropertyName(), propertyFileNameValue);
                    }
                }
                
                //Create an instance of the logger using the properties
                _logger = LogManager.createLoggerFromProperties(
                    "com.renlalio.metrica.alarms.alarmexportergui", properties);
            }
            catch (Exception e)
            {
            	e.printStackTrace();
                // On any failure an error dialog is shown and null is returned. The dialog title
                // is looked up using the exception message as a message id.
                JOptionPane.showMessageDialog(
                    AlarmExporterGUIUtilities.getDummyFrame(),
                    MessageCatalogue.getMesssage(
                        AlarmExporterGUILog.LOGIN_FAILED.getMessageName()) + ". " +
                        MessageCatalogue.getMesssage(
                            AlarmViewerLog.APP_TERMINATED.getMessageName()),
                    MessageCatalogue.getMesssage(e.getMessage()), JOptionPane.ERROR_MESSAGE);
            }
        }
        return _logger;
    }
    
    /**
     * This method returns the message from the message property file 
     * with message id "messageId".
     * 
     * @param  messageId   Id of the message.
     * @return             Message for the message id.
     *  
     */
    public static String getMessage(String messageId)
    {
        try
        {
            // Messages with the exporter prefix are fetched from the server once and then served
            // from this map for the life of the process.
            if (_messages == null)
            {
                _messages = AlarmExporterAccessWrapper.
                getAlarmExportAccessBean().getMessagesWithPrefix("alarmexportergui_");
            }
        }
        catch (Exception e)
        {
           getLogger().log(AlarmExporterGUILog.FATAL_EXCEPTION, e);
           // A load failure is logged as fatal and then reported through the translation error
           // path.
           handleTranslationException(messageId);
           return null;
        }
        if (_messages.get(messageId) == null)
        {
            // An unknown id is reported to the user and logged, and the method still returns null
            // for it.
            handleTranslationException(messageId);
        }
        return (String) _messages.get(messageId);
    }

    /** This method will go through the AlarmExportRule objects
     * of the server until it finds one that matches the
     * passed in primaryKey, and then returns this object.
     * 
     * @param    primaryKey The primary key of the AlarmExportRule object.
     *
     * @return   The AlarmExportRule object that matches primaryKey, or a new
     *           empty AlarmExportRule if no match was found
     *
     * @throws   RemoteException
     *           MetricaCorbaBusinessException
     *           MetricaCorbaSystemException
     */
    public static AlarmExportRule getRuleForPK(
        String primaryKey) throws
        RemoteException, MetricaCorbaBusinessException, MetricaCorbaSystemException
    {

        // A new empty rule, never null, is returned when nothing matches, so callers cannot test
        // the result for null.
        AlarmExportRule returnRule = new AlarmExportRule();
        boolean ruleFound = false;
        try
        {
        // Obtain access to the AlarmExportAccess Bean (Proxy for the HOME EJB)
        // Call the getAlarmExportRules on the AlarmExportAccess Bean (Proxy for the EJB)
        Iterator iter = Arrays.asList(
          AlarmExporterAccessWrapper.getAlarmExportAccessBean().
                getAlarmExportRules()).iterator();

           try
           {
              // The scan stops at the first exact, case-sensitive ID match. A null primaryKey
              // makes compareTo throw, which the outer catch turns into RemoteException.
              while( iter.hasNext() && !ruleFound)
              {
                  AlarmExportRule nextRule = (AlarmExportRule)(iter.next());
                  if (0 == (nextRule.ruleID.compareTo(primaryKey)))
                  {
                      returnRule = nextRule;
                      ruleFound  = true;
                  }
              }
           }
           catch( ClassCastException e )
           {
              // A wrong element type ends the scan quietly, and the empty default rule is
              // returned.
              getLogger().log(
                 AlarmExporterGUILog.RECOVERABLE_EXCEPTION, e);
           }
        }
        catch (Exception e)
        {
            getLogger().log(
                AlarmExporterGUILog.RECOVERABLE_EXCEPTION, e);
            // Any other failure, including the server call, is logged and rethrown as
            // RemoteException carrying only the message text.
            throw new RemoteException(e.getMessage());
        }
        return returnRule;
   }

    /** This method will go through the AlarmExportTarget objects
     * of the server until it finds one that matches the
     * passed in primaryKey, and then returns this object.
     * 
     * @param    primaryKey The primary key of the AlarmExportTarget object.
     *
     * @return   The AlarmExportTarget object that matches primaryKey, or a new
     *           empty AlarmExportTarget if no match was found
     *
     * @throws   RemoteException
     *           MetricaCorbaBusinessException
     *           MetricaCorbaSystemException
     */
    public static AlarmExportTarget getTargetForPK(
        String primaryKey) throws
        RemoteException, MetricaCorbaBusinessException, MetricaCorbaSystemException
    {

        // As with rules, an empty target is returned when no targetID matches.
        AlarmExportTarget returnTarget = new AlarmExportTarget();
        boolean targetFound = false;
        try
        {
        // Obtain access to the AlarmExportAccess Bean (Proxy for the HOME EJB)
        // Call the getAlarmExportTargets on the AlarmExportAccess Bean (Proxy for the EJB)
        Iterator iter = Arrays.asList(
          AlarmExporterAccessWrapper.getAlarmExportAccessBean().
                getAlarmExportTargets()).iterator();

           try
           {
              while( iter.hasNext() && !targetFound)
              {
                  AlarmExportTarget nextTarget = (AlarmExportTarget)(iter.next());
                  if (0 == (nextTarget.targetID.compareTo(primaryKey)))
                  {
                      returnTarget = nextTarget;
                      targetFound  = true;
                  }
              }
           }
           catch( ClassCastException e )
           {
              getLogger().log(
                 AlarmExporterGUILog.RECOVERABLE_EXCEPTION, e);
           }
        }
        catch (Exception e)
        {
            getLogger().log(
                AlarmExporterGUILog.RECOVERABLE_EXCEPTION, e);
            // A server or lookup failure, including a null primaryKey, surfaces as RemoteException
            // with only the message kept.
            throw new RemoteException(e.getMessage());
        }
        return returnTarget;
   }

   /** This method will go through the AlarmExportTargetGroup objects
     * of the server until it finds one that matches the
     * passed in primaryKey, and then returns this object.
     * 
     * @param    primaryKey The primary key of the AlarmExportTargetGroup object.
     *
     * @return   The AlarmExportTargetGroup object that matches primaryKey, or a
     *           new empty AlarmExportTargetGroup if no match was found
     *
     * @throws   RemoteException
     *           MetricaCorbaBusinessException
     *           MetricaCorbaSystemException
     */
    public static AlarmExportTargetGroup getTargetGroupsForPK(
        String primaryKey) throws
        RemoteException, MetricaCorbaBusinessException, MetricaCorbaSystemException
    {

        // An empty group is returned when no targetGroupID matches, and the scan stops at the
        // first match.
        AlarmExportTargetGroup returnTargetGroup = new AlarmExportTargetGroup();
        boolean targetGroupFound = false;
        try
        {
        // Obtain access to the AlarmExportAccess Bean (Proxy for the HOME EJB)
        // Call the getAlarmExportTargetGroups on the AlarmExportAccess Bean (Proxy for the EJB)
        Iterator iter = Arrays.asList(
          AlarmExporterAccessWrapper.getAlarmExportAccessBean().
                getAlarmExportTargetGroups()).iterator();

           try
           {
              while( iter.hasNext() && !targetGroupFound)
              {
                  AlarmExportTargetGroup nextTargetGroup = (AlarmExportTargetGroup)(iter.next());
                  if (0 == (nextTargetGroup.targetGroupID.compareTo(primaryKey)))
                  {
                      returnTargetGroup = nextTargetGroup;
                      targetGroupFound  = true;
                  }
              }
           }
           catch( ClassCastException e )
           {
              getLogger().log(
                 AlarmExporterGUILog.RECOVERABLE_EXCEPTION, e);
           }
        }
        catch (Exception e)
        {
            getLogger().log(
                AlarmExporterGUILog.RECOVERABLE_EXCEPTION, e);
            // Failures are logged and rethrown as RemoteException, the same as for rules and
            // targets.
            throw new RemoteException(e.getMessage());
        }
        return returnTargetGroup;
   }


   /**
    * Gets an indication if the window has been closed
    *
    * @return   True if and only if the window has been closed
    */
   public static boolean getWindowDisposed()
   {
      return _windowDisposed;
   }

   /**
    * Returns the property value associated with the specified property name.
    * 
    * @param context
    * @param propertyName
    * @return The property value
    * @throws MetricaSystemException
    */
   public static String getProperty(String context, String propertyName) throws MetricaSystemException
   {
      Property p = null;
      try
      {
	     // Any failure while fetching is wrapped with the property name and context, so the caller
	     // can tell which lookup failed.
	     p = AlarmExporterAccessWrapper.getAlarmExportAccessBean().getProperty(
                context, propertyName);
      }
      catch (Exception e)
      {
    	 throw new MetricaSystemException(
        "Error in getting property '" + propertyName + "' under context '" + context + "'. " + e.getMessage());
      }
      // Unlike findProperty, an absent property is an error here and is never returned as null.
      if (null == p)
         throw new MetricaSystemException("Property '" + propertyName +
         "' is not found under context '" + context + "'");

      return  p.getValue();
   }
   
   /**
    * Returns the base URL for online help
    * @return The base URL of online help
    * @throws MetricaSystemException 
    */
   public static String getBaseHelpURL() throws MetricaSystemException
   {
   	   // The help URL is built on first use and cached. A failure leaves it null, so the next call
   	   // tries again.
   	   if(_baseHelpURL == null)
   	   	{
   		   String domainName = getProperty("com.renlalio.metrica.alarms.alarmexportergui.help", "alarmexporter_helpDomainName");
   		   String contextName = getProperty("com.renlalio.metrica.alarms.alarmexportergui.help", "alarmexporter_helpContextName");
   		   String rootName = getProperty("com.renlalio.metrica.alarms.alarmexportergui.help", "alarmexporter_helpRootName");
   		   String applicationName = getProperty("com.renlalio.metrica.alarms.alarmexportergui.help", "alarmexporter_helpApplicationName");
   		   String localeName = getProperty("com.renlalio.metrica.alarms.alarmexportergui.help", "alarmexporter_helpLocaleName");
   	   
   		   // Absent properties have already thrown inside getProperty, so this check catches only
   		   // properties that exist with a null value.
   		   if((domainName==null)||(contextName==null)||(rootName==null)||
   			  (applicationName==null)||(localeName==null))
   		   {
   			   throw new MetricaSystemException("Online Help does not work due to missing help properties");
   		   }

   		   // Root and application are joined with a slash, so "help" and "alarmexporter" give
   		   // "help/alarmexporter".
   		   _baseHelpURL = 
   			   URLRetriever.getPathForHelpDialogue(
   					   domainName,
   					   contextName,
   					   localeName,
   					   new String(rootName + "/" + applicationName));
   	   	}
   	   
   	   return _baseHelpURL;
   }
   
   /** This method returns a shared non-null, non-visible Frame so that modal
     * Dialogs with unknown parent Frames can be created. 
     * 
     * @return The created Frame
     *
     */
    public static JFrame getDummyFrame()
    {
        if (_dummyFrame != null)
        {
            return _dummyFrame;
        }
        ImageIcon icon = null;
        // set the icon for the dummy JFrame
        try
        {
          icon = AlarmExporterGUIImageStore.getInstance().getImage(
            AlarmExporterGUIImageStore.ALARM_EXPORTER_IMAGE);
        }
        catch (Exception e)
        {
          // If the image store throws, an ImageIcon built from an empty path is used instead.
          icon = new ImageIcon("");
        }
        // The frame is never made visible and serves only as a parent for modal dialogs.
        JFrame dummy = new JFrame();
        dummy.setIconImage (icon.getImage());
        _dummyFrame = dummy;

        return dummy;
    }      
    
    /** This method gets a list of valid target types across project
     * 
     * @return 	List of valid target types across project
     *
     */
    public static List getValidTargetTypes()
    {
		// A new list is returned on each call, so a caller can change it without affecting others.
		// The order is fixed.
		List allowedExportTargetTypes  = new ArrayList();
		allowedExportTargetTypes.add("File");
		allowedExportTargetTypes.add("Program");
		allowedExportTargetTypes.add("Email");
		allowedExportTargetTypes.add("SNMPTrap");
	
		return allowedExportTargetTypes;
    }

    /**
     * Looks up a property, which may be null if it does not exist.
     */
    private static Property findProperty(String context, String propertyName) throws MetricaSystemException
    {
       Property property = null;
       try
       {
          // This returns null for an absent property instead of throwing, which is what lets
          // getLogger treat level and type as optional.
          property = AlarmExporterAccessWrapper.getAlarmExportAccessBean().findProperty(
                context, propertyName);
          return property;
       }
       catch (Exception e)
       {
          throw new MetricaSystemException(
             "Error in finding property '" + propertyName + "' under context '" +
             context + "'. " + e.getMessage());
       }
    }

      /**
       * Display the desired message dialog in case of AlarmExporterGUI.
       * For example, Notify the caller of any error occurred in doing the requested
       * processing.
       * 
       * @param parentFrame
       * @param msg
       */
    public static void showMessageDialog(Window parentFrame, String msg)
    {
        JOptionPane.showMessageDialog(parentFrame, msg);
    }

    /**
     * Display an Error Dialog when occurring an error.
     * 
     * @param parentFrame
     * @param msg
     */
    public static void showErrorDialog(Window parentFrame, String msg)
    {
        // The title goes through getMessage, so a missing ERROR message id triggers the
        // translation error path before the dialog appears.
        JOptionPane.showMessageDialog(parentFrame,
            msg,getMessage(AlarmExporterGUILog.ERROR.getMessageName()),
            JOptionPane.ERROR_MESSAGE);
    }

    /**
     * Opens confirm dialog before saving or deleting some data.
     *
     * @param parentFrame  The parent(modal) frame.
     * @param saveConfirmation The information provided with this message.
     * @param updateConfiguration The header information.
     * @param option The type of option.
     * @return The choice.
     */
    public static int showConfirmDialog(Window parentFrame, String saveConfirmation,
        String updateConfiguration,int option)
    {
        int returnOption = JOptionPane.showConfirmDialog(parentFrame,saveConfirmation,
            updateConfiguration,option);

        return returnOption;
    }
    
    /**
     * Display the desired message dialog in case of AlarmExporterGUI.
     * For example, Notify the caller of any error occurred in doing the requested
     * processing.
     * 
     * @param parentFrame
     * @param msg
     */
    public static void showMessageDialog(Panel parentFrame, String msg)
    {
        JOptionPane.showMessageDialog(parentFrame, msg);
    }

    /**
     * Display an Error Dialog when occurring an error.
     * 
     * @param parentFrame
     * @param msg
     */
    public static void showErrorDialog(Panel parentFrame, String msg)
    {
        JOptionPane.showMessageDialog(parentFrame,
            msg,getMessage(AlarmExporterGUILog.ERROR.getMessageName()),
            JOptionPane.ERROR_MESSAGE);
    }

    /**
     * Opens confirm dialog before saving or deleting some data.
     *
     * @param parentFrame  The parent(modal) frame.
     * @param saveConfirmation The information provided with this message.
     * @param updateConfiguration The header information.
     * @param option The type of option.
     * @return The choice.
     */
    public static int showConfirmDialog(Panel parentFrame, String saveConfirmation,
        String updateConfiguration,int option)
    {
        int returnOption = JOptionPane.showConfirmDialog(parentFrame,saveConfirmation,
            updateConfiguration,option);

        return returnOption;
    }

    /**
     * Deals with the scenario where communication has failed
     * between the client and the server side.
     *
     * @param e thrown exception
     */
    public static void sessionException(Exception e)
    {
        //The communications problem has exploded (and may be temporary)
        //Therefore create session exception to advise user to relogin.
        AlarmExporterGUIUtilities.getLogger().log(
            AlarmExporterGUILog.FATAL_EXCEPTION, e);

        //Display message to user advising to relogin
        //as we do not want them continuing once this happens.
        int response;
        
        // The parent is a hidden frame, so the prompt does not depend on any window still
        // being open.
        response = JOptionPane.showConfirmDialog(AlarmExporterGUIUtilities.
            getDummyFrame(), e.getMessage() + "\n" +
            getMessage(AlarmExporterGUILog.RELOGIN_PROMPT.getMessageName()) ,
            getMessage(AlarmExporterGUILog.ERROR.getMessageName()),
            JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE);

        // A value of 1 is JOptionPane.NO_OPTION. Only that answer logs the exit, and Yes or
        // closing the dialog does nothing further here.
        if (response == 1)
        {
            //Initiate shutdown of application
            AlarmExporterGUIUtilities.getLogger().log(
                AlarmExporterGUILog.APP_EXITS);
        }
    }
    
    /**
     * This is a utility method that converts the Boolean
     * string input, StringValue, into a Boolean.
     *
     * @return Boolean.TRUE if the input equalsIgnoreCase("true"),
     * Boolean.FALSE if the input equalsIgnoreCase("false").
     * @throws MetricaBusinessException if the input is any other value
     * 
     */
    public static Boolean ConvertStringToBoolean(String StringValue)
            throws MetricaBusinessException
    {
        //Convert Original String to lower case first
        String lowerStringValue = StringValue.toLowerCase();
        //Check for string value equal to "true"
        if ("true".equals(lowerStringValue))
        {
            // The match ignores case, so "TRUE" and "True" both give Boolean.TRUE.
            return Boolean.TRUE;
        }
        //Check for string value equal to "false"
        else if ("false".equals(lowerStringValue))
        {
            return Boolean.FALSE;
        }
        else
        {
            // Anything other than true or false, including an empty string, is rejected with the
            // offending value in the message.
            throw new MetricaBusinessException("Unable to convert the "
                    + "value '" + StringValue
                    + "' to a boolean value.");
        }
    }

    /**
     * Show a message when unable to translate.
     * 
     * @param msgId
     */
    private static void handleTranslationException(String msgId)
    {
        // This logs the missing id, shows the message on a hidden parent frame and logs APP_EXITS.
        // Nothing in this method stops the process.
        String errorMsg = new StringBuilder().append("Cannot translate "
            + "message id ").append(msgId)
            .append(".\n").append("Application will terminate.")
            .toString();

        getLogger().log
            (AlarmExporterGUILog.TRANSLATION_ERROR, new LogMessageParameters(msgId));
        showMessageDialog(getDummyFrame(), errorMsg);
        getLogger().log(AlarmExporterGUILog.APP_EXITS);
    }    
}//AlarmExporterGUIUtilities
