package com.renlalio.metrica.alarms.alarmviewergui;

import com.renlalio.metrica.alarms.alarmvieweraccess.MetricaSessionException;
import com.renlalio.metrica.alarms.alarmviewergui.client.AlarmViewerAccessWrapper;
import com.renlalio.metrica.alarms.alarmviewergui.utils.AlarmViewerLog;
import com.renlalio.metrica.alarms.alarmviewergui.utils.MessageCatalogue;
import com.renlalio.metrica.cs.util.MetricaSystemException;
import com.renlalio.metrica.cs.viewer.ViewerSelectedListModel;
import com.renlalio.metrica.security.access.MetricaAccessException;

import java.rmi.RemoteException;
import java.util.Vector;

/**
 * Dual-list filter for network classes. The selected list is loaded from the wrapper each time the
 * dialog is shown and written back on OK.
 */
public class AlarmViewerNetworkClassFilter extends AlarmViewerFilterDialog
{
   private AlarmViewerAccessWrapper	_wrapper = null;
   public static final String SOURCE_VERSION_INFO = "@(#) alarms/proj/java/alarms/src/com/renlalio/metrica/alarms/alarmviewergui/AlarmViewerNetworkClassFilter.java alarms_r4.79.0.4:cset.001766:4:4 05/02/07 @(#)";

   public AlarmViewerNetworkClassFilter(AlarmViewerAccessWrapper wrapper)
     throws MetricaSystemException,
            java.lang.Exception
   {
      super(MessageCatalogue.getMesssage(AlarmViewerLog.ALARM_NETWORK_CLASS_FILTER_DLG_TITLE.getMessageName()),MessageCatalogue.getMesssage(AlarmViewerLog.ALARM_NETWORK_CLASS_FILTER_DLG_HEADING.getMessageName())); 
         // Set after super returns, because initModels ran inside the base constructor before this
         // class's fields were initialised. The cast holds because initModels creates an
         // AvailableAlarmNetworkClassListModel.
         _wrapper = wrapper;
      ((AvailableAlarmNetworkClassListModel)(this._availableListModel)).setAlarmViewerAccessWrapper(_wrapper); 
   }

   /**
    * Overrides the inherited setVisible method.
    * <br>This is added so that the filter dialog can fill in the necessary
    * data every time it is opened.
    * 
    **/
   public void setVisible(boolean visible)
   {
      try
      {
         //Preparatory tasks before dialog is displayed
         if (visible)
         {
            AlarmViewerApp.getFrame().notifyDlgOnScreen();
            //Refresh the list of available network classes
            try
            {
               // Session, access and remote failures are passed to the wrapper, and showing
               // continues with whatever the model then holds.
               _availableListModel.refreshList();
            }
            catch(MetricaSessionException sessionException)
            {
              _wrapper.handleMetricaSessionException(sessionException);
            }
            catch(MetricaAccessException metricaException)
            {
              _wrapper.handleMetricaAccessException(metricaException);
            }
            catch(RemoteException remoteException)
            {
              _wrapper.handleRemoteException(remoteException);
            }  

            //this should retrieve the list of network classes that was last selected and
            //display on the 'selected' list
            Vector _list  = _wrapper.getNetworkClassFilter();
            //If there was nothing selected then select all network classes
            if (_list == null)
            {
               // A null filter means nothing was chosen before, so every network class starts on
               // the selected side.
               _list = _wrapper.getAllAvailableNetworkClasses();
            }
            // Adding to the selected side and then removing from the available side must follow
            // the refresh above. Otherwise the refreshed list would hold items shown on both
            // sides.
            _selectedListModel.addToList(_list);
            //This is to make sure that we dont get the same entry both in the available 
            //and the select list
            _availableListModel.removeFromList(_list);
         }
         else
         {
            //Turn on the screen refresh again
            AlarmViewerApp.getFrame().notifyDlgDisappear(); 
            //The following are here to make sure that everything is cleared off when the filter
            //is abandoned/closed.
            //Cleanup and clear the list models
            _availableListModel.clearList();
            _selectedListModel.clearList();
         }
         //Invoke the super method which will display/hide the filter
         super.setVisible(visible);
      }
      catch(Exception e)
      {
         e.printStackTrace();
         //Turn on the screen refresh again
         AlarmViewerApp.getFrame().notifyDlgDisappear(); 
      }
   }
   
   /**
    * Default on ok button pressed.
    * <br>This should retrieve the list of network classes that have been selected
    * and pass them to the wrapper.
    * Following that, it will call setVisible(false), which clears the two lists
    * and closes the filter dialog.
    * 
    **/
   public void onOkPressed()
   {
      try 
      {
         // The filter has to be stored before setVisible(false) below, which clears both lists.
         // The dialog stays open if storing fails.
         _wrapper.setNetworkClassFilter(_selectedListModel.getList()); 
         _wrapper.clearDetailsTable();
      }
      catch(Exception e)
      {
         e.printStackTrace();
         return;
      }

      this.setVisible(false);
   }
   
   /**
    * Default on cancel button pressed.
    * <br>Clears the two lists and calls super.setVisible(false)
    * which hides the alarm filter dialog.
    * 
    **/
   public void onCancelPressed()
   {
      try 
      {
         //Cleanup and clear the list models
         _availableListModel.clearList();
         _selectedListModel.clearList();
      }
      catch(Exception e)
      {}

      //Re-enable the screen refresh 
      AlarmViewerApp.getFrame().notifyDlgDisappear();
      //Completetly hide the dialog from view
      super.setVisible(false);
   }

   protected void initModels()
   {
     _availableListModel = new AvailableAlarmNetworkClassListModel();
     _selectedListModel = new ViewerSelectedListModel();
   }
}
