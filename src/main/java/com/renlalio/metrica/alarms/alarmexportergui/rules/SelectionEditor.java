/*
 * Small modal dialog that asks for one text value, used by ScopeEditor to add a new scoping entry.
 * The constructor builds and shows the window, and because it is modal it returns only after the
 * dialog closes. OK succeeds only when the field contains something other than whitespace;
 * otherwise an error dialog appears and the editor stays open. Cancel and the title-bar close set
 * the cancelled flag, so callers check userHasCancelled before using getResult.
 */
package com.renlalio.metrica.alarms.alarmexportergui.rules;

import com.renlalio.metrica.alarms.alarmexportergui.utils.AlarmExporterGUILog;
import com.renlalio.metrica.alarms.alarmexportergui.utils.AlarmExporterGUIUtilities;
import com.renlalio.metrica.cs.util.ui.TextFieldLimiter;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

/**
 *
 * SelectionEditor
 *
 * Description: Collects a value typed by the user and returns it.
 *              
 */
   
public class SelectionEditor extends JDialog
{
    private JPanel _mainPanel = new JPanel();
    private JPanel _buttonPanel = new JPanel();
    private GridBagLayout _mainPanelGridBag = new GridBagLayout();
    private GridBagLayout _buttonPanelGridBag = new GridBagLayout();
    private JLabel _mainPanelSelectionLabel = new JLabel();
    /**
     * MAX_SELECTION_SIZE is static, so it already holds 50 when this instance field is
     * initialised, even though it is declared further down.
     */
    private JTextField _mainPanelSelectionTextField = new TextFieldLimiter(MAX_SELECTION_SIZE);
    private JButton _buttonPanelOK = new JButton();
    private JButton _buttonPanelCancel = new JButton();
    /** The selected value to be returned */
    private String _addedScopeValue = null;
    private static int MAX_SELECTION_SIZE = 50;
    private boolean _userHasCancelled = false;

    /**
     * jbInit shows the modal dialog, so this constructor blocks until the user closes it; setup
     * exceptions are printed and swallowed.
     */
    public SelectionEditor(JDialog parent)
    {
        super(parent, AlarmExporterGUIUtilities.getMessage(AlarmExporterGUILog.RULE_MANAGER_WINDOW_TITLE.getMessageName()), true);
        try
        {
            jbInit();
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
    }

    /** Returns the scoping value entered by the user */
    public String getResult()
    {
        // Returns the text exactly as typed, including any leading or trailing spaces; only
        // blankness is checked.
        return _addedScopeValue;
    }

    /**
     * An indication of whether the editor was cancelled or not 
     */
    public boolean userHasCancelled()
    {
        return _userHasCancelled;
    }


    /**
     * Checks the user input and, if valid, collects it and returns it.  If not, keeps the editor open.
     */
    void _buttonPanelOK_actionPerformed(ActionEvent e)
    {
        // On failure the error dialog has already been shown by validateChanges, and the editor
        // simply stays open for another attempt.
        if (commitChanges())
        {
            setVisible(false);
            dispose();
        }
    }

    /*
     * Exits without returning anything
     */
    void _buttonPanelCancel_actionPerformed(ActionEvent e)
    {
        // Closing from the title bar comes here too.
        _userHasCancelled = true;
        // The flag is set before hiding so that it is in place by the time the caller's blocking
        // constructor returns.
        setVisible(false);
        dispose();
    }

    //Component initialization
    private void jbInit() throws Exception
    {
        Insets insets = new Insets(6, 6, 6, 6);
        setContentPane(_mainPanel);
        _mainPanelSelectionLabel.setText(AlarmExporterGUIUtilities.getMessage(AlarmExporterGUILog.RULE_SELECTION_TO_ADD.getMessageName()));
        _buttonPanelOK.setText(AlarmExporterGUIUtilities.getMessage(AlarmExporterGUILog.OK.getMessageName()));
        _buttonPanelOK.addActionListener(new ActionListener()
                                              {
            public void actionPerformed(ActionEvent e)
            {
                _buttonPanelOK_actionPerformed(e);
            }
        });
        _buttonPanelCancel.setText(AlarmExporterGUIUtilities.getMessage(AlarmExporterGUILog.CANCEL.getMessageName()));
        _buttonPanelCancel.addActionListener(new ActionListener()
                                              {
            public void actionPerformed(ActionEvent e)
            {
                _buttonPanelCancel_actionPerformed(e);
            }
        });
        _buttonPanel.setLayout(_buttonPanelGridBag);
        _buttonPanel.add(_buttonPanelOK, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0,
            GridBagConstraints.CENTER, GridBagConstraints.NONE, insets, 0, 0));
        _buttonPanel.add(_buttonPanelCancel, new GridBagConstraints(1, 0, 1, 1, 0.0, 0.0,
            GridBagConstraints.CENTER, GridBagConstraints.NONE, insets, 0, 0));
        _mainPanel.setLayout(_mainPanelGridBag);

        _mainPanel.add(_mainPanelSelectionLabel, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0,
            GridBagConstraints.WEST, GridBagConstraints.NONE, insets, 0, 0));
        // Only the text field gets horizontal weight, so any extra width goes to the field rather
        // than the label.
        _mainPanel.add(_mainPanelSelectionTextField, new GridBagConstraints(1, 0, 1, 1, 1.0, 0.0,
            GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, insets, 0, 0));
        // The buttons sit under the text field in column 1, aligned to its right edge.
        _mainPanel.add(_buttonPanel, new GridBagConstraints(1, 1, 1, 1, 0.0, 0.0,
            GridBagConstraints.EAST, GridBagConstraints.NONE, insets, 0, 0));

        pack();

        // Prevent resizing
        final Dimension size = getSize();
        // Holds the dialog at its packed size by restoring that size after every resize event.
        addComponentListener(new ComponentAdapter()
                             {
            public void componentResized(ComponentEvent e)
            {
                setSize(size);
            }
        });

        // Routes the title-bar close through the cancel handler, passing null because the handler
        // ignores its event argument.
        addWindowListener(new WindowAdapter()
                          {
            public void windowClosing(WindowEvent e)
            {
                _buttonPanelCancel_actionPerformed(null);
            }
        });

        // Centre the window relative to its owner and display it
        this.setLocationRelativeTo(this.getOwner());

        // Must be the last step, because on a modal dialog this call blocks until the dialog is
        // hidden.
        setVisible(true);
    }

    /**
     * Validates the value entered by the user.
     *
     * @return True if the value is valid.
     */
    private boolean commitChanges()
    {
        boolean result = false;
        if (validateChanges())
        {
            result = true;
        }
        return result;
    }

    /**
     * Checks whether the UI values are valid
     *
     * @return True if everything is considered OK
     */
    private boolean validateChanges()
    {
        boolean valid = true;
        // Captures the text before checking it, so getResult reflects this attempt whether or not
        // it passes.
        _addedScopeValue = _mainPanelSelectionTextField.getText();
        if (_addedScopeValue == null)
        {
            AlarmExporterGUIUtilities.showErrorDialog(this, AlarmExporterGUIUtilities.getMessage(AlarmExporterGUILog.RULE_REQUEST_SCOPING_TEXT.getMessageName()));
            valid = false;
        }
        else if (_addedScopeValue.trim().equals(""))
        {
            AlarmExporterGUIUtilities.showErrorDialog(this, AlarmExporterGUIUtilities.getMessage(AlarmExporterGUILog.RULE_REQUEST_SCOPING_TEXT.getMessageName()));
            valid = false;
        }
        return valid;
    }
}
