/*
 * A modal dialog holds a DrillDownLinkParameterEditorPanel above a right-aligned row of OK, Cancel
 * and Help buttons. showDialog builds it, sizes it to its contents, centres it on the main frame
 * and shows it; because the dialog is modal, the call blocks until it is closed. actionPerformed
 * dispatches on the action command: Help opens the drill-down parameter help page, OK closes only
 * after validation and commit succeed, and Cancel closes at once.
 */
package com.renlalio.metrica.reportdesigner.gui.drilldown;

import com.renlalio.metrica.cs.util.help.ContextSensitiveHelp;
import com.renlalio.metrica.cs.util.help.HelpTopics;
import com.renlalio.metrica.reportdesigner.gui.MainFrame;
import com.renlalio.metrica.reportdesigner.gui.ReportDefinition;
import com.renlalio.metrica.reportdesigner.gui.reportdefinition.RDDrillDownParameter;
import com.renlalio.metrica.reportdesigner.gui.util.HelpUtils;
import com.renlalio.metrica.reportdesigner.gui.util.TranslatorHelper;

import java.awt.Container;
import java.awt.Dialog;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JPanel;

public class DrillDownLinkParameterEditorDialog extends JDialog
    implements ActionListener
{

    /**
     * Mode values passed to the panel; DrillDownEditorPanel opens this dialog with
     * DIALOG_TYPE_EDIT.
     */
    public static final int DIALOG_TYPE_ADD = 0;
    public static final int DIALOG_TYPE_EDIT = 1;
    /**
     * The constructor and actionPerformed use the same literals "ok", "cancel" and "help" as these
     * constants, so the two must stay in step.
     */
    private static final String OK_ACTION_COMMAND = "ok";
    private static final String CANCEL_ACTION_COMMAND = "cancel";
    private static final String HELP_ACTION_COMMAND = "help";
    private static final int DIALOG_WIDTH = 330;
    private static final int DIALOG_HEIGHT = 260;
    private DrillDownLinkParameterEditorPanel drillDownLinkParameterEditorPanel;
    private JButton okButton;
    private JButton cancelButton;
    private JButton helpButton;
    private JPanel buttonPanel;

    private DrillDownLinkParameterEditorDialog(String title, int type, RDDrillDownParameter parameter, ReportDefinition reportDefinition, Dialog dialog)
    {
        // The third argument makes the dialog modal to its owner dialog.
        super(dialog, title, true);
        setModal(true);
        drillDownLinkParameterEditorPanel = new DrillDownLinkParameterEditorPanel(type, parameter, reportDefinition, this);
        okButton = new JButton(TranslatorHelper.getMessage("reportdesigner_ok_button"));
        okButton.addActionListener(this);
        okButton.setActionCommand("ok");
		okButton.setName(getClass().getName() + "_JButton_okButton");
		cancelButton = new JButton(TranslatorHelper.getMessage("reportdesigner_cancel_button"));
        cancelButton.addActionListener(this);
        cancelButton.setActionCommand("cancel");
		cancelButton.setName(getClass().getName() + "_JButton_cancelButton");
		helpButton = new JButton(TranslatorHelper.getMessage("reportdesigner_help_button"));
        helpButton.addActionListener(this);
        helpButton.setActionCommand("help");
		helpButton.setName(getClass().getName() + "_JButton_helpButton");
        // FlowLayout.RIGHT keeps the buttons at the right edge.
        buttonPanel = new JPanel(new FlowLayout(FlowLayout.RIGHT));
        buttonPanel.add(okButton);
        buttonPanel.add(cancelButton);
        buttonPanel.add(helpButton);
        Container contentPane = getContentPane();
        contentPane.add(drillDownLinkParameterEditorPanel, "Center");
        contentPane.add(buttonPanel, "South");
        // The same help page that the Help button opens is registered for context help on this
        // dialog.
        ContextSensitiveHelp.set(this, HelpUtils.getUrlForFile("report.htm#drilldown_parameter.htm"));
        // Pressing Enter triggers OK, which checks and commits the parameter.
        getRootPane().setDefaultButton(okButton);
    }

    public static void showDialog(int type, RDDrillDownParameter parameter, ReportDefinition reportDefinition, Dialog owner)
    {
        String title = TranslatorHelper.getMessage("reportdesigner_msg_drilldown_edit_link_parameter_title");
        DrillDownLinkParameterEditorDialog editorDialog = new DrillDownLinkParameterEditorDialog(title, type, parameter, reportDefinition, owner);
        // pack sizes the dialog to its contents' preferred sizes, and since the dialog cannot be
        // resized it keeps that size.
        editorDialog.setResizable(false);
        editorDialog.pack();
        editorDialog.setLocationRelativeTo(MainFrame.getInstance());
        // Blocks until OK or Cancel disposes the dialog, which is why the caller can read the
        // parameter's state right after this call.
        editorDialog.setVisible(true);
    }

    public void actionPerformed(ActionEvent e)
    {
        String actionCommand = e.getActionCommand();
        if(actionCommand.equals("help"))
            HelpTopics.display(HelpUtils.getUrlForFile("report.htm#drilldown_parameter.htm"));
        else
        if(actionCommand.equals("ok"))
        {
            // The dialog closes only if the definition is complete (else a warning names what is
            // missing) and the commit succeeds; otherwise it stays open so the input can be corrected.
            if(drillDownLinkParameterEditorPanel.validParameterDefinition()
                && drillDownLinkParameterEditorPanel.commitParameterDefinition())
            {
                setVisible(false);
                dispose();
            }
        } else
        if(actionCommand.equals("cancel"))
        {
            // Cancel closes the dialog without calling validParameterDefinition or
            // commitParameterDefinition.
            setVisible(false);
            dispose();
        }
    }

}
