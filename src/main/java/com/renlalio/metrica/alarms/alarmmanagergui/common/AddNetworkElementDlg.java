package com.renlalio.metrica.alarms.alarmmanagergui.common;

import com.renlalio.metrica.alarms.alarmmanagergui.AlarmManagerApp;
import com.renlalio.metrica.alarms.alarmmanagergui.ui.CTTheme;
import com.renlalio.metrica.alarms.alarmmanagergui.util.AlarmManagerGUILog;
import com.renlalio.metrica.alarms.alarmmanagergui.util.ExceptionHandler;
import com.renlalio.metrica.alarms.alarmmanagergui.util.UtilFactory;
import com.renlalio.metrica.cs.util.help.HelpTopics;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

/**
 * Dialog for adding a network element to the network element table model.
 */
public class AddNetworkElementDlg extends JDialog {

    // The dialog
    private AddNetworkElementDlg    _dlg = null;

    // The textfield for entering the network element
    private JTextField              _networkElement = null;

    // The table model that the network element will be added to
    private NetworkElementTableModel  _networkElementTableModel = null;

    public static final String SOURCE_VERSION_INFO= "%Z% %M% %I% %G% %Z%";

    /**
     * Constructor. Initializes the dialog GUI components.
     */
    public AddNetworkElementDlg(NetworkElementTableModel networkElementTableModel) {

        // The dialog is modal and owned by the application frame, so showing it blocks the caller
        // until it is hidden again.
        super( AlarmManagerApp.getParentFrame(), // parent frame
            UtilFactory.getMessage(AlarmManagerGUILog.ADD_NETWORK_ELEMENT.getMessageName()), // title
            true ); // modal

        // The OK and Cancel listeners hide the dialog through this reference.
        _dlg = this;
        _networkElementTableModel = networkElementTableModel;

        // Create the input field and its label
        _networkElement = new JTextField(15);

        JLabel networkElementLabel = new JLabel(UtilFactory.getMessage(AlarmManagerGUILog.NETWORK_ELEMENT.getMessageName()) + ":");
        networkElementLabel.setLabelFor(_networkElement);

        // Create the button panes
        JPanel buttonPane = buildButtonPane();

        // Build the window layout
        JPanel tmp = new JPanel(new FlowLayout(FlowLayout.LEFT));
        tmp.add(networkElementLabel);
        tmp.add(_networkElement);

        tmp.setBorder(BorderFactory.createEmptyBorder(10,5,0,5));
        this.getContentPane().add(tmp, BorderLayout.CENTER);
        this.getContentPane().add(buttonPane, BorderLayout.SOUTH);

        CTTheme.formatContainer(getContentPane());

        setSize(300, 140);
        setResizable(false);
    }

    /**
     * Focuses the input field and positions the dialog when shown; clears the field when hidden.
     */
    @Override
    public void setVisible(boolean visible) {
        if(visible) {
            // Focus is requested before super.setVisible, because for a modal dialog that call
            // does not return until the dialog is hidden.
            _networkElement.grabFocus();

            Dimension paneSize = AlarmManagerApp.getFrame().getMainPanel().getSize();
            setLocation(paneSize.width / 4, paneSize.height / 4);
            // Centres the dialog over the main panel, replacing the location set on the line
            // above.
            setLocationRelativeTo(AlarmManagerApp.getFrame().getMainPanel());

        }
        else {
            // Clearing on hide means every show starts with an empty field, whether the dialog was
            // closed by OK or by Cancel.
            _networkElement.setText("");
        }

        // Must stay last: on a modal dialog this call blocks, so any statement after it would only
        // run once the dialog closes.
        super.setVisible(visible);
    }

    private JPanel buildButtonPane() {

        // Button Panel field components
        JButton ok = new JButton(
            UtilFactory.getMessage(AlarmManagerGUILog.OK.getMessageName()));
        ok.addActionListener(new OnOK());

        JButton cancel = new JButton(
            UtilFactory.getMessage(AlarmManagerGUILog.CANCEL.getMessageName()));
        cancel.addActionListener(new OnCancel());

        JButton help = new JButton(
            UtilFactory.getMessage(AlarmManagerGUILog.HELP.getMessageName()));
        help.addActionListener(new OnHelp());

        // Create the button panel and add fields to it
        JPanel buttonPane = new JPanel(new FlowLayout(FlowLayout.RIGHT));

        buttonPane.add(ok);
        buttonPane.add(cancel);
        buttonPane.add(help);

        // Be consistent with the button sizes.
        ok.setSize(70, 23);
        // FlowLayout sizes buttons from their preferred size, so this is what keeps OK and Cancel
        // the same width; setSize alone is replaced at layout.
        ok.setPreferredSize(new Dimension(70,23));
        ok.setMinimumSize(new Dimension(70,23));

        cancel.setSize(70, 23);
        cancel.setPreferredSize(new Dimension(70,23));
        cancel.setMinimumSize(new Dimension(70,23));

        return buttonPane;
    }

    /**
     * Private class to handle the OK button action event
     */
    private class OnOK implements ActionListener {

        public OnOK() {
        }

        public void actionPerformed(ActionEvent e) {

            String networkElement = _networkElement.getText();
            // Input that checkStringForEmpty reports as empty adds nothing, but the dialog still
            // closes. Stored text is trimmed, so "  NE1 " is added as "NE1".
            if (UtilFactory.checkStringForEmpty(networkElement) == false ) {
                _networkElementTableModel.addElement(networkElement.trim());
            }

            // Hiding goes through the overridden setVisible, which also clears the field.
            _dlg.setVisible(false);
        }

    }

    /**
     * Private class to handle the Cancel button action event
     */
    private class OnCancel implements ActionListener {

        public OnCancel() {
        }

        public void actionPerformed(ActionEvent e) {
            _dlg.setVisible(false);
        }

    }

    /**
     * Private class to handle the Help button action event
     */
    private class OnHelp implements ActionListener {

        private String _helpURL = null;

        public OnHelp() {

            // The help URL is resolved once, when the button pane is built, not on each click.
            _helpURL = UtilFactory.getHelpURL("alarmmanagergui_helpNetworkFilterTab");
        }

        public void actionPerformed(ActionEvent e) {
            try {
                HelpTopics.display(_helpURL);
            }
            catch (Exception exc) {
                // Any failure from the help display is passed to the handler instead of escaping
                // the event thread.
                ExceptionHandler.onlineHelpException(exc);
            }

        }

    }

}
