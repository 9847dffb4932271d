package com.renlalio.metrica.alarms.alarmviewergui;

import com.renlalio.metrica.alarms.alarmviewergui.client.AlarmViewerAccessWrapper;
import com.renlalio.metrica.alarms.alarmviewergui.utils.AlarmViewerImageStore;
import com.renlalio.metrica.alarms.alarmviewergui.utils.AlarmViewerLog;
import com.renlalio.metrica.alarms.alarmviewergui.utils.MessageCatalogue;
import com.renlalio.metrica.cs.util.MetricaSystemException;
import com.renlalio.metrica.cs.util.ui.TextFieldLimiter;
import com.renlalio.metrica.ui.ADCDialog;
import com.renlalio.metrica.ui.GridBagConstraints2;

import java.awt.BorderLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;

/**
 * Dialog for the polling size, an integer from 1 to the configured maximum.
 */
public class AlarmViewerPollingSizeFilter extends ADCDialog
{
   private AlarmViewerAccessWrapper _wrapper = null;
   private static final String HTML_CLOSE = " </html>"; 
   private Integer _maximumPollingSizeFilter = null;
   private TextFieldLimiter	_pollingSizeTextField = null;
   private JLabel _pollingSizeLabel = new JLabel(MessageCatalogue.getMesssage(AlarmViewerLog.ALARM_POLLING_SIZE_LABEL.getMessageName()));
   public static final String SOURCE_VERSION_INFO = "@(#) alarms/proj/java/alarms/src/com/renlalio/metrica/alarms/alarmviewergui/AlarmViewerPollingSizeFilter.java alarms_r4.79.0.4:cset.001845:7:7 09/24/07 @(#)";

   public AlarmViewerPollingSizeFilter(AlarmViewerAccessWrapper wrapper)
     throws MetricaSystemException,
            java.lang.Exception
   {
      super(null, MessageCatalogue.getMesssage(AlarmViewerLog.ALARM_POLLING_SIZE_DLG_TITLE.getMessageName()),BUTTON_OK_CANCEL); 
      _wrapper = wrapper;
      // init reads the maximum through the wrapper, so the wrapper must be set first.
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
           //Ensure that the screen refresh is turned off during the modal
           //operation of the dialog 
           AlarmViewerApp.getFrame().notifyDlgOnScreen();
           //Get the default polling size filter and set the
           //text field value to that
           _pollingSizeTextField.setText(_wrapper.getPollingSizeFilter().toString());
         }
         else
         {
           //Turn on the screen refresh again
           AlarmViewerApp.getFrame().notifyDlgDisappear();
         }
         //Perform the action told to.
         super.setVisible(visible);
      }
      catch(Exception e)
      {
         //Turn on the screen refresh again
         AlarmViewerApp.getFrame().notifyDlgDisappear();
         showErrorMessageDialog(e.getMessage() != null ? e.getMessage() : e.toString());
      }
	 }
   
   /**
    * When OK is pressed, user input is retrieved from the dialog and forwarded to the
    * current instance of the viewer's client
    * 
    **/
   public void onOkPressed()
   {
      // Empty, unparseable and out-of-range input all raise the same range message. The catch
      // below shows it and keeps the dialog open.
      try 
      {
         //get the string from the text field
         String pollText = _pollingSizeTextField.getText();
         Integer pollSize = null;
         //Check to see if the string retrieved is empty
         if (pollText.trim().equals("")) {
           throw new MetricaSystemException(getPollingSizeRangeMessage());
         }
         //try and convert to an integer
         try {
           // Integer.valueOf does not trim, so text with leading or trailing spaces is rejected
           // here even though the blank check above trims.
           pollSize = Integer.valueOf(pollText);
         }
         catch(NumberFormatException exc)
         {
           throw new MetricaSystemException(getPollingSizeRangeMessage());
         }
         //check to see if the number falls within the correct range
         if (((pollSize.intValue()) > _maximumPollingSizeFilter.intValue()) || (pollSize.intValue()) < 1)
         {
           // Reached when the value is outside 1 to the maximum inclusive. With a maximum of 50, 1
           // and 50 are accepted, while 0, -3 and 51 are not.
           throw new MetricaSystemException(getPollingSizeRangeMessage());
         }
         
         //store it in the client class
         _wrapper.setPollingSizeFilter(pollSize); 
         _wrapper.clearDetailsTable();
         // Runs only after storing succeeded, and goes through the override that re-enables screen
         // refresh.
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
      //Turn on the screen refresh again
      AlarmViewerApp.getFrame().notifyDlgDisappear();
      //Hide the dialog
      super.setVisible(false);
   }

   public void init()
   {
      _maximumPollingSizeFilter = _wrapper.getIntegerProperty("com.renlalio.metrica.alarms.alarmviewer", "alarmvieweraccess_maximumPollingSize", new Integer(50));
      // A maximum below 1 is raised to 1, so the accepted range 1 to maximum is never empty.
      if (1 > _maximumPollingSizeFilter.intValue())
      {
        _maximumPollingSizeFilter = new Integer(1);
      }
  
      // JLabel renders HTML only when the text starts with <html>, so this closing tag relies on
      // the catalogue heading supplying the opening one. The maximum, e.g. 50, appears in the
      // heading.
      String headingText = new StringBuffer().append(MessageCatalogue.getMesssage(AlarmViewerLog.ALARM_POLLING_SIZE_DLG_TITLE_HEADING.getMessageName())).append(_maximumPollingSizeFilter.toString()).append(HTML_CLOSE).toString();

      Object infoIcon = null;
      ImageIcon infoImage = AlarmViewerImageStore.getInstance().getCommonImage("info.gif");
      JLabel headingLabel = new JLabel(headingText, infoImage, JLabel.LEFT);
      
      // Both arguments are the digit count of the maximum: 2 for 50, 4 for 1000.
      _pollingSizeTextField = new TextFieldLimiter(_maximumPollingSizeFilter.toString().length(),_maximumPollingSizeFilter.toString().length());
      
      JPanel labelPanel = new JPanel();
      labelPanel.setLayout(new GridBagLayout());
      labelPanel.add(_pollingSizeLabel,
	                  new GridBagConstraints2(0, 1, 1, 1, 10, 10, 
                                          GridBagConstraints.WEST, 
                                          GridBagConstraints.HORIZONTAL, 
                                          new Insets(6, 20, 6, 6), 0, 0));
      labelPanel.add(_pollingSizeTextField,
                     new  GridBagConstraints2(1, 1, 1, 1, 10, 10,
                                             GridBagConstraints.EAST,
                                             GridBagConstraints.HORIZONTAL, 
                                             new Insets(6, 6, 6, 6), 1,1));
      //Get the main dialog panel and set it's layout
      JPanel mainDlgPanel = (JPanel) getContentPane();
      mainDlgPanel.setLayout(new BorderLayout());
      mainDlgPanel.add(headingLabel,BorderLayout.NORTH);
                                   
      mainDlgPanel.add(labelPanel,BorderLayout.CENTER);
                                   
      //finally cause the dialog to pack its components 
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
   /**
    * This method will produce the range of allowed MaximumPollingSize command message based
    * on its maximum value
    * @return the compiled message
    */
   private String getPollingSizeRangeMessage()
   {
     StringBuffer pollSizeMsg = new StringBuffer();
     // The catalogue range text followed by the maximum, e.g. the text then 50.
     pollSizeMsg.append(MessageCatalogue.getMesssage(AlarmViewerLog.ALARM_POLLING_SIZE_RANGE.getMessageName())).append(_maximumPollingSizeFilter);
     return pollSizeMsg.toString();
   }
}
