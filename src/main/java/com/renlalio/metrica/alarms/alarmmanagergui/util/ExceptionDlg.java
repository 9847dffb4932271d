package com.renlalio.metrica.alarms.alarmmanagergui.util;

import java.awt.Component;
import java.awt.Dimension;

import javax.swing.JDialog;
import javax.swing.JOptionPane;

/**
 * Exception dialog modified to accept a message parent frame.
 *
 */
public class ExceptionDlg extends JDialog {
    /* the parent frame or dialog */
	private static Component _parentFrame = null;

    /**
     * Shows or hides the dialog, positioning it relative to the parent frame
     * when shown.
     *
     @param newState true to show the dialog
     */
    public void setVisible(boolean newState)
    {
        if (newState)
        {
            pack();
        	Dimension sz = _parentFrame != null ? _parentFrame.getSize() : getSize();
            // setLocationRelativeTo on the next line positions the dialog relative to the parent
            // and replaces this location.
            setLocation(sz.width / 4, sz.height / 4);
            setLocationRelativeTo(_parentFrame);
        }
        super.setVisible(newState);
    }

    /**
     * Static function that is used to show the exception dialog.
     *
     * @param frame parent component of the dialog
     * @param e exception whose message is displayed
     */
    public static void show(Component frame, Exception e)
    {

		// All three show variants open a modal JOptionPane error dialog with the localized ERROR
		// title. This one displays the exception's own message.
		JOptionPane.showMessageDialog(frame,e.getMessage(),
											 UtilFactory.getMessage(AlarmManagerGUILog.ERROR.getMessageName()),
											 JOptionPane.ERROR_MESSAGE);
    }

    /**
     * Static function that is used to show the exception dialog.
     *
     * @param frame parent component of the dialog
     * @param e exception being reported
     * @param message message to be displayed
     */
    public static void  show(Component frame, Exception e, String message)
    {

		// The exception is not displayed here; only the given message appears.
		JOptionPane.showMessageDialog(frame,message,
											 UtilFactory.getMessage(AlarmManagerGUILog.ERROR.getMessageName()),
											 JOptionPane.ERROR_MESSAGE);
    }
    
    /**
     * Static function that is used to show the exception dialog.
     *
     * @param frame parent component of the dialog
     * @param msg message to be displayed
     */
    public static void  show(Component frame, String msg)
    {

		JOptionPane.showMessageDialog(frame,msg,
											 UtilFactory.getMessage(AlarmManagerGUILog.ERROR.getMessageName()),
											 JOptionPane.ERROR_MESSAGE);
    }
    
}
