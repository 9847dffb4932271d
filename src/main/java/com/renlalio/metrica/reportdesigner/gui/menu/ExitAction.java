package com.renlalio.metrica.reportdesigner.gui.menu;

import com.renlalio.metrica.reportdesigner.gui.MainFrame;
import com.renlalio.metrica.reportdesigner.gui.access.AccessProxyFactory;
import com.renlalio.metrica.reportdesigner.gui.util.TranslatorHelper;

import java.awt.event.ActionEvent;

import javax.swing.JDialog;
import javax.swing.JOptionPane;

/**
 * This class performs the exiting operation. Prompts the user as necessary.
 */
public class ExitAction extends MenuAction
{
    private static ExitAction _instance = null;
    
    /**
     * The dialog containing the message shown to the user when an exit has been requested.
     * This may be null if one is not being displayed. It is useful to determine whether
     * an exit has already been requested and under consideration
     */
    private static JDialog messageDialog;

    private ExitAction()
    {
        super();
        setName(TranslatorHelper.getMessage("reportdesigner_app_exititem"));
        setMnemonic("T");
    }
    
    /**
     * Returns the exit dialog currently being displayed to the user or null if
     * the application is not trying to exit.
     */
    public static JDialog getExitMessageDialog()
    {
    	return messageDialog;	
    }
    
    public void actionPerformed(ActionEvent x)
    {
        MainFrame frame = MainFrame.getInstance();

        // Only display a confirmation if the report designer is not empty.
        boolean doExit;
        if(!frame.isReportDesignerEmpty())
        {
            // Display the message and determine if we should exit.
            String message = frame.getConfiguration().getConfirmExitMessage();
            
            // Allow the exit if no message is provided.
            if (message == null)
            {
            	doExit = true;
            }
            else
            {
				// Confirm that the user desires to exit.
            	JOptionPane pane = new JOptionPane(
					message,
					JOptionPane.QUESTION_MESSAGE,
					JOptionPane.YES_NO_OPTION);
				
				// Monitor the exit message dialog. Show the dialog and block.
				messageDialog = pane.createDialog(
					MainFrame.getInstance(),
					TranslatorHelper.getMessage("reportdesigner_msg_confirmexit_title"));
				messageDialog.setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
		
				messageDialog.show();

				// Closing the dialog without choosing leaves no Integer value.
				Object value = pane.getValue();
				int result = value instanceof Integer
					? ((Integer)value).intValue()
					: JOptionPane.CLOSED_OPTION;
				messageDialog = null;
			
				doExit = JOptionPane.YES_OPTION == result;
		  	}
        }
        else
        {
        	// No report definitions are open, go ahead and exit.
            doExit = true;
        }

        if ( doExit )
        {
            // Close the UI.
            frame.dispose();
            
            // Log out of the session.
            AccessProxyFactory.getInstance().logout();
            MainFrame.exit(0);
        }
    }

    public static ExitAction getInstance()
    {
        if (_instance == null)
            _instance = new ExitAction();

        return _instance;
    }
 }
