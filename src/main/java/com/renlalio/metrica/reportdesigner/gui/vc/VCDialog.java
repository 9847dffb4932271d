/*
 * Shows a DialogItem in a modal dialog owned by the main frame, with the item's panel in the
 * center and a right-aligned OK, Cancel and Help row below it. The constructor calls init, which
 * wires each button to its handler and lets the item initialize before its panel is added. It then
 * packs the dialog and centers it. OK asks the item to commit and closes the dialog only if no
 * CommitException is thrown; on failure an error dialog shows the exception message and this
 * dialog stays open. Cancel closes without committing, and Help opens the item's help URL.
 */
package com.renlalio.metrica.reportdesigner.gui.vc;

import com.renlalio.metrica.cs.util.help.HelpTopics;
import com.renlalio.metrica.reportdesigner.gui.MainFrame;
import com.renlalio.metrica.reportdesigner.gui.util.CommitException;
import com.renlalio.metrica.reportdesigner.gui.util.ErrorDialog;
import com.renlalio.metrica.reportdesigner.gui.util.TranslatorHelper;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JPanel;

/**
 * Representations of the value and chart section data management dialogs.
 * Generic model for the dialog is containing an OK, Cancel and Help buttons and an instance
 * of a DialogItem.
 */
public class VCDialog extends JDialog
{
    private static final String OK_ACTION_COMMAND = "ok";
    private static final String CANCEL_ACTION_COMMAND = "cancel";
    private static final String HELP_ACTION_COMMAND = "help";

    private JButton okButton;
    private JButton cancelButton;
    private JButton helpButton;
    private JPanel buttonPanel;
    private DialogItem dialogItem;

    /**
     * Constructs a new dialog for the specified item
     */
    public VCDialog(DialogItem dialogItem)
    {
        // The third argument makes the dialog modal, so a caller of setVisible(true) blocks until
        // OK or Cancel disposes it.
        super(MainFrame.getInstance(), dialogItem.getTitle(), true);
        this.dialogItem = dialogItem;
        setModal(true);

        // Appending the item's title keeps component names distinct between dialogs for different
        // items.
        setName(getClass().getName() + "_" + dialogItem.getTitle());
        
        init();
    }

    private void init()
    {
        okButton = new JButton("OK");
        okButton.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent e)
            {
                okButton_actionPerformed(e);
            }
        });
        okButton.setActionCommand("ok");
        okButton.setName(getClass().getName() + "_" + "Button_" + "ok");

        cancelButton = new JButton("Cancel");
        cancelButton.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent e)
            {
                cancelButton_actionPerformed(e);
            }
        });
        cancelButton.setActionCommand("cancel");
        cancelButton.setName(getClass().getName() + "_" + "Button_" + "cancel");

        helpButton = new JButton("Help");
        helpButton.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent e)
            {
                helpButton_actionPerformed(e);
            }
        });
        helpButton.setActionCommand("help");
        helpButton.setName(getClass().getName() + "_" + "Button_" + "help");

        buttonPanel = new JPanel(new FlowLayout(FlowLayout.RIGHT));
        buttonPanel.add(okButton);
        buttonPanel.add(cancelButton);
        buttonPanel.add(helpButton);
        buttonPanel.setName(getClass().getName() + "_" + "Panel_" + "buttonPanel");


        // The item is initialized before its panel is fetched and added to the content pane.
        dialogItem.init();

        getContentPane().add(dialogItem.getPanel(), BorderLayout.CENTER);
        getContentPane().add(buttonPanel, BorderLayout.SOUTH);

        // Packing after both panels are added sizes the dialog to their preferred sizes, and the
        // centering below depends on that size.
        this.pack();
        dialogItem.getPanel();
        // Pressing Enter triggers OK, so it goes through the same commit check.
        getRootPane().setDefaultButton(okButton);
        this.setLocationRelativeTo(MainFrame.getInstance());
    }

    void okButton_actionPerformed(ActionEvent e)
    {
        try
        {
            dialogItem.commit();
        } catch (CommitException ex)
        {
            ErrorDialog.ErrorDialog(MainFrame.getInstance(), 
                TranslatorHelper.getMessage("reportdesigner_error_title"), ex.getMessage());
            // Returning here keeps the dialog open so the user can correct the input.
            return;
        }

        this.setVisible(false);
        this.dispose();
    }

    /**
     * Closes without calling commit, so this dialog writes nothing back.
     */
    void cancelButton_actionPerformed(ActionEvent e)
    {
        this.setVisible(false);
        this.dispose();
    }

    void helpButton_actionPerformed(ActionEvent e)
    {
        HelpTopics.display(dialogItem.getHelpURL());
    }

}
