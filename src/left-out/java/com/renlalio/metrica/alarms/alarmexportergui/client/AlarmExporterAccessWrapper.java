package com.renlalio.metrica.alarms.alarmexportergui.client;

import com.renlalio.metrica.alarms.alarmexporteraccess.persistence.AlarmExporterAccess;
import com.renlalio.metrica.alarms.alarmexporteraccess.persistence.AlarmExporterAccessHome;
import com.renlalio.metrica.alarms.alarmexportergui.utils.AlarmExporterGUIUtilities;
import com.renlalio.metrica.cs.util.ejb.EJBHomeFactory;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.naming.NamingException;

import org.omg.CORBA.OBJECT_NOT_EXIST;

/**
 * Wrapper around the AlarmExporterAccess session bean. Its
 * getAlarmExportAccessBean() looks up and returns a reference to the
 * AlarmExporterAccess session bean.
 *
 */
public class AlarmExporterAccessWrapper
{
  public static final String SOURCE_VERSION_INFO = "%Z% %M% %I% %G% %Z%";
    
  private static AlarmExporterAccessWrapper _instance = null;
  
  /**
   * Constructor
   */
  private AlarmExporterAccessWrapper()
  {
    // do nothing
  }
  
  /**
   * 
   * @return Returns an instance to the AlarmExporterAccess session bean interface.
   */
  public static AlarmExporterAccess getAlarmExportAccessBean()
  {
    if (null == _instance)
     _instance = new AlarmExporterAccessWrapper();

    // Each call does a new JNDI lookup and create(), so every caller gets a new session bean
    // reference. The single instance itself holds no state.
    return _instance.getAccessModule();
  }
  
  /**
   * @return Returns an instance to the AlarmExporterAccess session bean interface.
   */
  private AlarmExporterAccess getAccessModule()
  {
    return lookupAccessModule();
  }
    
  /**
   * Looks up the AlarmExporterAccess home interface and creates stub to 
   * temporary remote object.
   * @return Returns an instance to the AlarmExporterAccess session bean interface, or null on failure
   */
  private AlarmExporterAccess lookupAccessModule() 
  {
    // Stays null when any of the caught exceptions occurs, so callers must check for null.
    AlarmExporterAccess remote = null;
    
    try 
    {
      AlarmExporterAccessHome homeInterface = (AlarmExporterAccessHome)
      EJBHomeFactory.getFactory().lookup(
      		"metrica/alarms/alarmexporteraccess/persistence/AlarmExporterAccess",
              AlarmExporterAccessHome.class);
      remote = homeInterface.create();
    } 
    catch (NamingException e) 
    {
      handleAlarmExporterAccessException(e, "Alarm Exporter Access is unavailable.");
    }
    catch( OBJECT_NOT_EXIST e )
    {
      handleAlarmExporterAccessException(e, "Alarm Exporter Access is unavailable.");
    }

    catch (CreateException e)
    {
      // Create and remote failures show the exception's own message. Naming and missing-object
      // failures above show a fixed text instead.
      handleAlarmExporterAccessException(e, null);
    }
    catch (RemoteException e) 
    {
      handleAlarmExporterAccessException(e, null);
    }
        
    return remote;
  }

    /**
   * Displays message dialog box to inform user that an Alarm Exporter Access exception occurred.
   * @param ex Thrown exception
   * @param additionalMsg Additional message explaining exception
   */
  private void handleAlarmExporterAccessException(Exception ex, String additionalMsg) 
  {
    String message =
        (additionalMsg != null) ? additionalMsg : ex.getMessage();
    
    System.out.println("ERROR: Failed to obtain reference to Alarm Exporter Access. Caused by [" + ex + "]");
    // The dummy frame serves as owner because no window is passed in. Showing the dialog is all
    // this method does. It returns normally, and the lookup then returns null.
    AlarmExporterGUIUtilities.showMessageDialog(AlarmExporterGUIUtilities.getDummyFrame(),
      message + " The Application will terminate.");
  }
}
