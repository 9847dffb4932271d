package com.renlalio.metrica.reportdesigner.gui;

import com.renlalio.metrica.cs.util.help.ContextSensitiveHelp;
import com.renlalio.metrica.cs.util.help.HelpTopics;
import com.renlalio.metrica.reportdesigner.gui.menu.RenameReportAction;
import com.renlalio.metrica.reportdesigner.gui.util.HelpUtils;
import com.renlalio.metrica.reportdesigner.gui.util.TranslatorHelper;
import com.renlalio.metrica.reportdesigner.gui.util.UtilFactory;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * This class creates the modal dialog which the user will interact with to
 * create and manage report layers.
 */
public class LayerManagementDialog
    extends JDialog
    implements ActionListener
{

    private static final String CLOSE_ACTION_COMMAND = "close";

    private static final String HELP_ACTION_COMMAND = "help";

    private JButton closeButton;

    private JButton helpButton;

    private JPanel buttonPanel;

    private LayerManagementPanel layerManagementPanel;

    private MainFrame mainFrame;

    private JLabel statusLabel;

    /**
     * Public constructor.
     */
    public LayerManagementDialog()
    {
        // Modal dialog owned by the main frame. The owner must already exist.
        super(MainFrame.getInstance(), "Reporting Layer Manager", true);
        setModal(true);
        mainFrame = MainFrame.getInstance();

        // Binds context sensitive help to the same help topic as the Help button.
        ContextSensitiveHelp.set(this, HelpUtils.getUrlForFile("report.htm#layer_mgr.htm"));
        addWindowListener(new WindowAdapter()
        {

            /**
             * @see java.awt.event.WindowAdapter#windowClosing(java.awt.event.WindowEvent)
             */
            public void windowClosing(WindowEvent e)
            {
                MainFrame.getInstance().getLayerTree().removeTreeListeners();
            }
        });
        init();
    }

    /**
     * Shows the LayerManagementDialog
     */
    public static void showDialog()
    {
        // Building the dialog shows it, and because it is modal, the constructor returns only
        // after it closes. The menu mode is reset after that.
        new LayerManagementDialog();

        ((RenameReportAction) RenameReportAction.getInstance()).setMainMenuMode(true);
    }

    /**
     * Initialise the dialog's components
     */
    private void init()
    {
        //Create the layer management panel
        statusLabel = new JLabel(TranslatorHelper.getMessage("reportdesigner_msg_ready"));
        statusLabel.setBorder(BorderFactory.createLoweredBevelBorder());
        layerManagementPanel = new LayerManagementPanel(this, statusLabel);

        //Create the buttons on which the user presses to finish up, and to
        // launch the help file
        closeButton = new JButton(TranslatorHelper
            .getMessage("reportdesigner_close_button"));
        closeButton.addActionListener(this);
        closeButton.setActionCommand(CLOSE_ACTION_COMMAND);
        closeButton.setName(this.getClass().getName() + "_JButton_" + "closeButton");
        helpButton = new JButton(TranslatorHelper
            .getMessage("reportdesigner_help_button"));
        helpButton.addActionListener(this);
        helpButton.setActionCommand(HELP_ACTION_COMMAND);
        helpButton.setName(this.getClass().getName() + "_JButton_" + "helpButton");
        buttonPanel = new JPanel(new FlowLayout(FlowLayout.RIGHT));
        buttonPanel.add(closeButton);
        buttonPanel.add(helpButton);

        //Add the panels to the container pane, and make it non-resizable
        Container contentPane = getContentPane();
        // The layer panel sits on top, the buttons in the middle and the status line at the
        // bottom. The status label is shared with the panel, which updates it.
        contentPane.add(layerManagementPanel, BorderLayout.NORTH);
        contentPane.add(buttonPanel, BorderLayout.CENTER);
        contentPane.add(statusLabel, BorderLayout.SOUTH);
        UtilFactory.nameComponent(contentPane,
                                  this.getClass().getName() + "_Container_" + "contentPane");
        this.setResizable(false);

        //Get the dialog to determine its layout and display
        pack();
        setLocationRelativeTo(mainFrame);
        // Blocks until the modal dialog is hidden, so code after init() in the constructor runs
        // only after the dialog closes.
        setVisible(true);
    }

    /**
     * Handles the close and help buttons.
     */
    public void actionPerformed(ActionEvent ae)
    {
        //Retrieve the action command
        String actionCommand = ae.getActionCommand();

        //Dispose the dialog if the user has pressed "close", and launch
        // context sensitive help if the user has pressed "help"
        if (actionCommand.equals(CLOSE_ACTION_COMMAND))
        {
            // Tree listeners are removed before disposing, the same as when the window is closed.
            mainFrame.getLayerTree().removeTreeListeners();
            setVisible(false);
            dispose();
        }
        else if (actionCommand.equals(HELP_ACTION_COMMAND))
        {
            HelpTopics.display(HelpUtils.getUrlForFile("report.htm#layer_mgr.htm"));
        }
    }
}
