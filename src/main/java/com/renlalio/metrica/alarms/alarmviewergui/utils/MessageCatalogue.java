/*
 * Keeps one static table of localized message strings for the whole process. init fills it from
 * the access wrapper, using the messages under two prefixes. getMesssage returns the stored text
 * for a key, or the key itself when there is none. Until init has loaded something, every lookup
 * returns its own name. If loading fails, the user sees an error dialog and the process is meant
 * to exit.
 */
package com.renlalio.metrica.alarms.alarmviewergui.utils;

import com.renlalio.metrica.alarms.alarmviewergui.AlarmViewerApp;
import com.renlalio.metrica.alarms.alarmviewergui.client.AlarmViewerAccessWrapper;

import java.util.HashMap;
import java.util.Map;

import javax.swing.JOptionPane;

public class MessageCatalogue 
{    
  public static final String
    SOURCE_VERSION_INFO = "@(#) alarms/proj/java/alarms/src/com/renlalio/metrica/alarms/alarmviewergui/utils/MessageCatalogue.java alarms_r4.79.0.4:aset.000392:1:1 02/17/04 @(#)";    
  private static Map _localeMessages = new HashMap();
  
  public static String getMesssage(String name)
  {
    // The key is the default, so an unknown name such as "alarmviewer_x" comes back unchanged
    // rather than as null.
    String message = name;
    try
    {
      message = (String)_localeMessages.get(name);
      if(message == null) message = name;
    }
    catch(Exception ex)
    {
      AlarmViewerUtils.getLogger().log(AlarmViewerLog.RECOVERABLE_EXCEPTION, ex);
      JOptionPane.showMessageDialog(
        AlarmViewerApp.getFrame(),
        ex.getMessage(), 
        getMesssage(AlarmViewerLog.ERROR.getMessageName()), 
        JOptionPane.ERROR_MESSAGE);
    }    
    return message;
  }
  

  public static void init()
  { 
    // Loads only while the table is empty, so calls after a successful load do nothing. If the
    // wrapper returned no messages, a later call tries again.
    if(_localeMessages.size() == 0)
    {
     AlarmViewerAccessWrapper vwrapper = null;
     
      try
      {
        vwrapper = AlarmViewerAccessWrapper.getInstance();
        _localeMessages.putAll(vwrapper.getMessagesWithPrefix("alarmvieweraccess_"));
        // When both calls return the same key, the value from this second call overwrites the
        // first.
        _localeMessages.putAll(vwrapper.getMessagesWithPrefix("alarmviewer_"));
      }
      catch(Exception ex)
      {
        JOptionPane.showMessageDialog(
          AlarmViewerApp.getFrame(),
          "Cannot get locale messages. Application will terminate.", 
          "Error", 
          JOptionPane.ERROR_MESSAGE,
          AlarmViewerImageStore.getInstance().getCommonImage("error.gif"));
        try
        { 
          // Falls back to printing the stack trace when no logger exists; logout is attempted only
          // if the wrapper was actually obtained.
          if(null != AlarmViewerUtils.getLogger()) AlarmViewerUtils.getLogger().log(AlarmViewerLog.FATAL_EXCEPTION, ex);
          else ex.printStackTrace();
          if(null != vwrapper) vwrapper.logout();
          System.exit(0);
        }
        catch(Exception exex){}          
      }
    }   
  }
}
