/*
 * Menu action that closes the report definition pane selected in the main frame. It is created
 * disabled. When run, it returns early if no report is open or none is selected. It asks for
 * confirmation only when the configuration supplies a message. It then removes the pane and passes
 * the closed definition back to the configuration. One lazily created instance is shared.
 */
package com.renlalio.metrica.reportdesigner.gui.menu;

import com.renlalio.metrica.reportdesigner.gui.MainFrame;
import com.renlalio.metrica.reportdesigner.gui.ReportDefinitionPane;
import com.renlalio.metrica.reportdesigner.gui.util.TranslatorHelper;
import com.renlalio.metrica.reportdesigner.gui.util.UtilFactory;

import java.awt.event.ActionEvent;

import javax.swing.JOptionPane;

public class CloseReportAction extends MenuAction
{
    private static MenuAction instance = null;

    private CloseReportAction()
    {
        super();
        setName(TranslatorHelper.getMessage("reportdesigner_definition_closeitem"));
                
        setIcon( UtilFactory.getIcon( "com/renlalio/metrica/reportdesigner/gui/Close16.gif" ) );
        setToolTipText( TranslatorHelper.getMessage("reportdesigner_definition_closeitem") );
        setEnabled(false);
    }

    public void actionPerformed(ActionEvent e)
    {
        MainFrame frame = MainFrame.getInstance();
        
        // An open count of zero or less means there is nothing to close, so no prompt is shown.
        if(frame.getOpenReportCount() <= 0)
        {
            return;
        }
        
        ReportDefinitionPane selectedPane =
            frame.getSelectedReportDefinitionPane();

        if(selectedPane == null)
        {
            return;
        }
        
        // UI notification of action and whether to continue.
        String msg = frame.getConfiguration().getConfirmCloseReportDefinitionMessage();
        // A null message from the configuration skips the prompt and closes at once. Any answer
        // other than Yes, including closing the dialog, keeps the report open.
        if (msg != null)
        {
        	int result = JOptionPane.showConfirmDialog(
        		MainFrame.getInstance(),
        		msg,
        		TranslatorHelper.getMessage("reportdesigner_msg_confirmclose_title"),
        		JOptionPane.YES_NO_OPTION,
        		JOptionPane.QUESTION_MESSAGE);
        	
        	if (result != JOptionPane.YES_OPTION) return;
        }

        // The pane is removed before the configuration is told. selectedPane still supplies the
        // definition for that notification.
        frame.removeReportDefinitionPane(selectedPane);

        // Notify of successfully closing the report.
        frame.getConfiguration().reportClosed(selectedPane.getReportDefinition());
    }
    
    public static MenuAction getInstance()
    {
        if(instance == null)
        {
            instance = new CloseReportAction();
        }

        return instance;
    }
}
