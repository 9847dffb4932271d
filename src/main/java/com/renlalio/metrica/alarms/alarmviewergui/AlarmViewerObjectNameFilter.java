package com.renlalio.metrica.alarms.alarmviewergui;

import com.renlalio.metrica.alarms.alarmviewergui.client.AlarmViewerAccessWrapper;
import com.renlalio.metrica.alarms.alarmviewergui.utils.AlarmViewerLog;
import com.renlalio.metrica.alarms.alarmviewergui.utils.MessageCatalogue;
import com.renlalio.metrica.cs.util.MetricaSystemException;
import com.renlalio.metrica.ui.ADCDialog;

import javax.swing.Box;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;

/**
 * Single text-field dialog for the object name filter.
 */
public class AlarmViewerObjectNameFilter extends ADCDialog
{
   private AlarmViewerAccessWrapper _wrapper = null;
   private JTextField _objectNameTextField = null;
   public AlarmViewerObjectNameFilter(AlarmViewerAccessWrapper wrapper)
     throws MetricaSystemException,
            java.lang.Exception
   {
      super(null, MessageCatalogue.getMesssage(AlarmViewerLog.ALARM_OBJECT_NAME_FILTER_DLG_TITLE.getMessageName()), true);
      _wrapper = wrapper;
      init();
   }

   /**
    * Overrides inherited setVisible method.
    * <br>Added to execute pre and post dialog tasks.
    *
    **/
   public void setVisible(boolean visible)
   {
      try
      {
         //Prepare for the next user input
         if (visible)
         {
           AlarmViewerApp.getFrame().notifyDlgOnScreen();
           // Reloaded on every show, so text left by a cancelled edit does not carry over.
           _objectNameTextField.setText(_wrapper.getObjectNameFilter());
         }
         else
           AlarmViewerApp.getFrame().notifyDlgDisappear();
         //Perform the action told to.
         super.setVisible(visible);
      }
      catch(Exception e)
      {
         e.printStackTrace();
         AlarmViewerApp.getFrame().notifyDlgDisappear();
      }
   }
      
   /**
    * When OK is pressed, user input is retrieved from the dialog and forwarded to the
    * current instance of the viewer's client
    * 
    **/
   public void onOkPressed()
   {
     // The entry is trimmed, so a blank field is stored as an empty string. The dialog closes only
     // when storing and clearing both succeed. On MetricaSystemException the message is shown and
     // the dialog stays open for correction.
     try 
     {
       //get the string from the text field
       String name = _objectNameTextField.getText().trim();
       //store it in the client class
       _wrapper.setObjectNameFilter(name);
       _wrapper.clearDetailsTable();
       setVisible(false);
     }
     catch(MetricaSystemException e)
     {
       // Once there has been an error the exception is caught and an
       // error dialogue with the problem is being shown
       showErrorMessageDialog(e.getMessage());
     }
     catch(Exception e)
     {
       e.printStackTrace();
       showErrorMessageDialog(e.getMessage() != null ? e.getMessage() : e.toString());
     }
   }

   /**
    * If cancel was pressed, just make the screen disappear
    * 
    **/
   public void onCancelPressed()
   {
      // Goes through setVisible so that the screen-refresh notification is sent.
      this.setVisible(false);
   }

   private void init()
   {
      // The 20 columns set the preferred width of the field; they do not limit the length of the
      // text.
      _objectNameTextField = new JTextField(20);
      JLabel objectNameFilterOptionLabel = new JLabel(MessageCatalogue.getMesssage(AlarmViewerLog.ALARM_OBJECT_NAME_FILTER_LABEL.getMessageName()));
      JPanel messagePanel = new JPanel();
      JLabel informationLabel = new JLabel(MessageCatalogue.getMesssage(AlarmViewerLog.ALARM_OBJECT_NAME_FILTER_INFO_LABEL.getMessageName()));
      messagePanel.add(informationLabel);
      Box box = Box.createHorizontalBox();
      box.add(Box.createHorizontalStrut(5));
      box.add(objectNameFilterOptionLabel);
      box.add(Box.createHorizontalStrut(5));
      box.add(_objectNameTextField);
      box.add(Box.createHorizontalStrut(5));
      Box box2 = Box.createVerticalBox();
      box2.add(box);
      box2.add(messagePanel);
      getContentPane().add(box2);
      pack();
   }
   /*
    * Will show an error message dialog displaying the text 
    * you passed as an argument
    */
   private void showErrorMessageDialog(String message)
   {
      JOptionPane.showMessageDialog(this, message, MessageCatalogue.getMesssage(AlarmViewerLog.ERROR.getMessageName()), JOptionPane.ERROR_MESSAGE);
   }
}
