/*
 * Opens a modal window that lists the drill-down definitions of the report selected in the main
 * frame. The tool panel sits in the centre, and a right-aligned row below it holds Close and Help
 * buttons. The static showDialog finds the report through the main frame's selected report
 * definition pane, builds the dialog, packs it, fixes its size and centres it on the main frame.
 * Because the dialog is modal, setVisible blocks the caller until Close disposes the window. The
 * dialog listens to both buttons and branches on their action commands, and it hands itself to the
 * panel as the owner of the editor dialogs the panel opens.
 */
package com.renlalio.metrica.reportdesigner.gui.drilldown;

import com.renlalio.metrica.cs.util.help.ContextSensitiveHelp;
import com.renlalio.metrica.cs.util.help.HelpTopics;
import com.renlalio.metrica.reportdesigner.gui.MainFrame;
import com.renlalio.metrica.reportdesigner.gui.ReportDefinition;
import com.renlalio.metrica.reportdesigner.gui.ReportDefinitionPane;
import com.renlalio.metrica.reportdesigner.gui.util.HelpUtils;
import com.renlalio.metrica.reportdesigner.gui.util.TranslatorHelper;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.JPanel;

/**
 * <p>Expose the DrillDownDefinitionToolPanel class in
 * a dialog window.</p>
 * 
 */
public class DrillDownDefinitionToolDialog
    extends JDialog
    implements ActionListener
{

    /**
     * Result codes that reuse the JOptionPane values: CLOSE_OPTION is -1, OK_OPTION is 0 and
     * CANCEL_OPTION is 2.
     */
    public static final int CLOSE_OPTION = JOptionPane.CLOSED_OPTION;
    public static final int OK_OPTION = JOptionPane.OK_OPTION;
    public static final int CANCEL_OPTION = JOptionPane.CANCEL_OPTION;


    /**
     * The close and help commands are the ones set on this dialog's buttons and matched in
     * actionPerformed.
     */
    private static final String CLOSE_ACTION_COMMAND = "close";
    private static final String OK_ACTION_COMMAND = "ok";
    private static final String CANCEL_ACTION_COMMAND = "cancel";
    private static final String HELP_ACTION_COMMAND = "help";

    private static final int DIALOG_WIDTH = 300;
    private static final int DIALOG_HEIGHT = 300;

    private DrillDownDefinitionToolPanel drillDownDefinitionToolPanel;
    private JButton closeButton;
    private JButton helpButton;
    private JPanel buttonPanel;

    private ReportDefinition report = null;


    /**
     * Private, so instances come only through showDialog; report must be non-null, because its
     * friendly name is read while building the title passed to super.
     */
    private DrillDownDefinitionToolDialog(ReportDefinition report)
    {
        super(MainFrame.getInstance(),
              TranslatorHelper.getMessage("reportdesigner_msg_drilldown_definer_title") + " - " + report.getFriendlyName(),
              true);
        this.report = report;
        setModal(true);

        // Passing this dialog as owner makes the editor dialogs opened from the panel modal
        // children of this window.
        drillDownDefinitionToolPanel = new DrillDownDefinitionToolPanel(report, this);

        closeButton =
            new JButton(TranslatorHelper.getMessage("reportdesigner_close_button"));
        closeButton.addActionListener(this);
        closeButton.setActionCommand(CLOSE_ACTION_COMMAND);
        // The name joins class name, component type and command, e.g.
        // "...DrillDownDefinitionToolDialog_JButton_close".
        closeButton.setName(this.getClass().getName() + "_" + "JButton" + "_" + CLOSE_ACTION_COMMAND);

        helpButton =
            new JButton(TranslatorHelper.getMessage("reportdesigner_help_button"));
        helpButton.addActionListener(this);
        helpButton.setActionCommand(HELP_ACTION_COMMAND);
        helpButton.setName(this.getClass().getName() + "_" + "JButton" + "_" + HELP_ACTION_COMMAND);

        buttonPanel = new JPanel(new FlowLayout(FlowLayout.RIGHT));
        buttonPanel.add(closeButton);
        buttonPanel.add(helpButton);

        Container contentPane = getContentPane();
        contentPane.add(drillDownDefinitionToolPanel, BorderLayout.CENTER);
        contentPane.add(buttonPanel, BorderLayout.SOUTH);

        // F1-style help for the dialog points at the same topic that the Help button displays.
        ContextSensitiveHelp.set(
            this,
            HelpUtils.getUrlForFile("report.htm#drilldown_viewing.htm"));

        // Pressing Enter anywhere in the dialog triggers Close.
        getRootPane().setDefaultButton(closeButton);
    }


    public static void showDialog()
    {
        MainFrame.getInstance();
        ReportDefinitionPane reportDefinitionPane = MainFrame.getInstance().getSelectedReportDefinitionPane();
        // With no report definition pane selected, the method returns without creating a dialog.
        if (reportDefinitionPane == null)
            return;
        ReportDefinition report = reportDefinitionPane.getReportDefinition();

        DrillDownDefinitionToolDialog mainDialog = new DrillDownDefinitionToolDialog(report);
        // Packing before turning off resizing and centring gives a size taken from the panel's
        // 372x226 preferred size plus the button row.
        mainDialog.pack();
        mainDialog.setResizable(false);
        mainDialog.setLocationRelativeTo(MainFrame.getInstance());
        mainDialog.setVisible(true);
    }


    public void actionPerformed(ActionEvent event)
    {
        String command = event.getActionCommand();

        // Commands other than close and help are ignored.
        if (command.equals(CLOSE_ACTION_COMMAND))
        {
            // Hiding and then disposing releases the window and lets the blocked setVisible call
            // in showDialog return.
            this.setVisible(false);
            this.dispose();
        }
        else if (command.equals(HELP_ACTION_COMMAND))
        {
            HelpTopics.display(
                HelpUtils.getUrlForFile("report.htm#drilldown_viewing.htm"));
        }
    }

}
