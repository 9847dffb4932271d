/*
 * Shows a modal dialog for renaming a group or a KPI and holds the result for the caller. The
 * constructor builds one name field chosen by the node type, wires the OK, Cancel and Help buttons
 * and a document listener, then opens the dialog. Because the dialog is modal, the constructor
 * returns only once the dialog has been disposed, and the caller then reads getCancelled and the
 * matching name getter. On each edit the listener re-checks the name and keeps OK disabled while
 * it is empty, holds an invalid character or is longer than maxNameLength, reporting the reason on
 * the status bar.
 */
package com.renlalio.metrica.metalayer.metaservicemanager.kpieditorgui;

import com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.KPIEditorCommonConstants;
import com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.NodeType;

import java.awt.Container;
import java.awt.Frame;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.AbstractAction;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

import layout.TableLayout;

final class RenameDialog extends AbstractAction {

    JDialog _nodeDetailsDialog = null;
    private final JButton _cancelButton = new JButton(KPIEditorGUIConstants.CANCEL_LABEL);
    
    private final JButton _helpButton = new JButton(KPIEditorGUIConstants.HELP_LABEL);
    private final JButton _okButton = new JButton(KPIEditorGUIConstants.OK_LABEL);
    
    private String _helpPage = null;

    private JTextField _groupNameField = null;

    private JTextField _kpiNameField = null;

    /**
     * Set true only by Cancel or by closing the window; OK leaves it false, so false means the
     * typed name was accepted.
     */
    boolean _cancelled = false;

    /**
     * Upper limit on the name's character count; a name exactly this long is still allowed.
     */
    private int maxNameLength;

    /**
     * Creates the dialog, sets it up and makes it visible.
     */
    public RenameDialog(final Frame a_parentFrame, final NodeType a_rootNodeType, final String a_currentName,final int a_maxNameLength) {
        this(a_parentFrame, a_rootNodeType, a_currentName, null,a_maxNameLength);
    }

    /**
     * Creates the dialog, sets it up and makes it visible.
     */
    public RenameDialog(final Frame a_parentFrame, final NodeType a_rootNodeType, final String a_currentName, final Point p,final int a_maxNameLength) {

      this.maxNameLength=a_maxNameLength;
        _cancelButton.setName("Rename_kpidesignergui_cancelLabel");
        _helpButton.setName("Rename_kpidesignergui_helpLabel");
        _okButton.setName("Rename_kpidesignergui_OKLabel");
        _nodeDetailsDialog = new JDialog(a_parentFrame, true);
        
        // Closing the window through its title bar counts as a cancel, just like the Cancel
        // button.
        _nodeDetailsDialog.addWindowListener(new WindowAdapter() {
            public void windowClosing(final WindowEvent a_e) {
                _cancelled = true;
                _nodeDetailsDialog.dispose();
            }
        });

        // The outer rows and columns are 5-pixel borders. The details panel spans columns 1 and 2
        // of the fill row, and the button panel sits in column 2, so the buttons line up to the
        // right of the fill column.
        final double border = 5;
        // Columns, then rows
        final double[][] size = { { border, FILL_SIZE, PREFERRED_SIZE, border }, {
                border, FILL_SIZE, border, PREFERRED_SIZE, border } };

        final Container cp = _nodeDetailsDialog.getContentPane();

        cp.setLayout(new TableLayout(size));

        String title = null;

        final JPanel detailsPanel = new JPanel();
        cp.add(detailsPanel, "1,1,2,1");
        // Only one of the two name fields is created. For any other node type both stay null and
        // no field is added.
        if (a_rootNodeType.equals(KPIEditorCommonConstants.GROUP_NODE_TYPE)) {
            addGroupButtons(detailsPanel);
            title = KPIEditorGUIConstants.RENAME_GROUP;
            _helpPage = "kpieditorgui_createGroupHelpPage";
            // The current name is filled in before the listener is attached below, so it triggers
            // no check and OK stays disabled until the user edits the text.
            _groupNameField.setText(a_currentName);
            _groupNameField.selectAll();
        } else if (a_rootNodeType.equals(KPIEditorCommonConstants.KPI_NODE_TYPE)) {
            addKPIButtons(detailsPanel);
            title = KPIEditorGUIConstants.RENAME_KPI;
            _helpPage = "kpieditorgui_renameKPIHelpPage";
            _kpiNameField.setText(a_currentName);
            _kpiNameField.selectAll();
        } 
       
        // set up context sensitive help
        KPIEditorGUIUtilities.setContextSensitiveHelp(_nodeDetailsDialog, _helpPage);
        
        _nodeDetailsDialog.setTitle(title);
        if (_groupNameField != null) {
            _okButton.setEnabled(false);
            _groupNameField.getDocument().addDocumentListener(textFieldListener);
        }
        if (_kpiNameField != null) {
            _okButton.setEnabled(false);
            _kpiNameField.getDocument().addDocumentListener(textFieldListener);
        }
       

        final JPanel buttonPanel2 = new JPanel();
        cp.add(buttonPanel2, "2,3");
        addCommandButtons(buttonPanel2);

        // Wire up actions...
        _cancelButton.addActionListener(new ActionListener() {
            public void actionPerformed(final ActionEvent ae) {

                _cancelled = true;
                _nodeDetailsDialog.dispose();
            }
        });

        _okButton.addActionListener(new ActionListener() {
            public void actionPerformed(final ActionEvent ae) {
              //Check if the new group name has blank space
                if ((_nodeDetailsDialog.getTitle()).equals(KPIEditorGUIConstants.RENAME_GROUP)
                            && (getNewGroupName().indexOf(" ") > -1)) {
                    // The dialog kind is told apart by its title. A group name containing a space
                    // is refused here rather than by the listener, and the dialog stays open so
                    // the user can correct it.
                    JOptionPane.showMessageDialog(_nodeDetailsDialog,
                                                KPIEditorGUIConstants.ERROR_RENAMEKPI_BLANKSPACE_PRESENT_MESSAGE,
                                                KPIEditorGUIConstants.ERROR_RENAMEKPI_BLANKSPACE_PRESENT_TITLE,
                                                JOptionPane.ERROR_MESSAGE);
                }
                else { 
                _nodeDetailsDialog.dispose();
                }
            }
        });

        _helpButton.addActionListener(new ActionListener() {
            public void actionPerformed(final ActionEvent ae) {
               
                KPIEditorGUIUtilities.displayHelpPages(KPIEditorGUIUtilities.getHelpURL(_helpPage));
                }
        });

        // Enter triggers OK, but only while the listener has it enabled.
        _nodeDetailsDialog.getRootPane().setDefaultButton(_okButton);
        _nodeDetailsDialog.pack();
        // An explicit point wins; otherwise the dialog is centred on the parent frame.
        if (p != null) {
            _nodeDetailsDialog.setLocation(p);
        } else {
            _nodeDetailsDialog.setLocationRelativeTo(a_parentFrame);
        }
        _nodeDetailsDialog.setResizable(false);
        _nodeDetailsDialog.setVisible(true);
    }

    public final String getNewGroupName() {
        return _groupNameField.getText();
    }

    
    public final String getNewKPIName() {
        return _kpiNameField.getText();
    }

    
    public final boolean getCancelled() {
        return _cancelled;
    }

    // ActionListeners

    public final void actionPerformed(final ActionEvent a_actionEvent) {

        if (!_cancelButton.hasFocus()) {
            _nodeDetailsDialog.dispose();
        } else {
            _nodeDetailsDialog.dispose();
        }
    }

    // Create dialog grid utilities.
    /**
     * This private method sets up a panel of command buttons (OK, Cancel,
     * Help, etc.)
     * 
     * @param a_buttonPanel the panel in which to place the buttons.
     */
    private void addCommandButtons(final JPanel a_buttonPanel) {

        // Three preferred-width columns separated by 5-pixel gaps hold OK, Cancel and Help, in
        // that order.
        a_buttonPanel.setLayout(new TableLayout(new double[][] {
                { PREFERRED_SIZE, 5, PREFERRED_SIZE, 5, PREFERRED_SIZE },
                { PREFERRED_SIZE } }));
        a_buttonPanel.add(_okButton, "0,0");
        a_buttonPanel.add(_cancelButton, "2,0");
        a_buttonPanel.add(_helpButton, "4,0");
    }

    private void addGroupButtons(final JPanel a_buttonPanel) {
        _groupNameField = new JTextField(15);
        a_buttonPanel.setLayout(new TableLayout(new double[][] {
                { PREFERRED_SIZE, 5, PREFERRED_SIZE },
                { PREFERRED_SIZE } }));
        // The label is right-aligned and vertically centred next to the 15-column field.
        a_buttonPanel.add(new JLabel(KPIEditorGUIConstants.GROUP_NAME_LABEL), "0,0,r,c");
        a_buttonPanel.add(_groupNameField, "2,0");
    }

    

    private void addKPIButtons(final JPanel a_buttonPanel) {
        _kpiNameField = new JTextField(15);
        a_buttonPanel.setLayout(new TableLayout(new double[][] {
                { PREFERRED_SIZE, 5, PREFERRED_SIZE },
                { PREFERRED_SIZE, 5, PREFERRED_SIZE } }));
        // The label and field go in row 2, so row 0 holds nothing and row 1 is a 5-pixel gap.
        a_buttonPanel.add(new JLabel(KPIEditorGUIConstants.ENTER_NEW_NODE_NAME), "0,2");
        a_buttonPanel.add(_kpiNameField, "2,2");
    }

    /**
     * Designed to manage all the action in the JDialog window.
     * It checks the text fields and enables/disables the OK button.
     */
    private final DocumentListener textFieldListener = new DocumentListener() {

        // Attribute changes leave the text unchanged, so they trigger no check.
        public void changedUpdate(final DocumentEvent a_e) {
        }

        public void insertUpdate(final DocumentEvent a_e) {
            enableOkButton();
        }

        public void removeUpdate(final DocumentEvent a_e) {
            enableOkButton();
        }

        /**
         * To enable/disable the ok button depending on the fields.
         */
        private void enableOkButton() {
            // Example with maxNameLength 10: an empty field fails the first test, so OK is
            // disabled with no message. A short name that isValidName accepts passes both checks,
            // enables OK and shows the ready text. An 11-character valid name is rejected by the
            // length check and shows the too-long message.
            boolean enable = true;
            // A null field counts as satisfied, so only the field that exists must be non-empty.
            if ((_groupNameField == null || _groupNameField.getDocument().getLength() > 0)
                    && (_kpiNameField == null || _kpiNameField.getDocument().getLength() > 0)) {

                   final StatusBarHandler statusBarHandler=StatusBarHandler.getInstance();
                if (_groupNameField != null) {
                    // When the group field exists only it is validated; the else branch covers the
                    // KPI dialog.
                    enable = KPIEditorGUIUtilities.isValidName(_groupNameField.getText());
                } else if (_kpiNameField != null) {
                    enable = KPIEditorGUIUtilities.isValidName(_kpiNameField.getText());
                    
                }
                // The invalid-character notice is sent with the busy message type.
                if (!enable) {
                    statusBarHandler.setStatusBarText(StatusBarHandler.BUSY_MESSAGE,"The name contains at least one invalid character");
                }
            }
            else {
                enable = false;
            }
            if (enable) {
                if(_groupNameField != null){
	               if(_groupNameField.getText() != null && _groupNameField.getText().length() > maxNameLength ){
	                   StatusBarHandler.getInstance().setStatusBarText(StatusBarHandler.BUSY_MESSAGE,"The path to the group is too long");
	                   enable=false;
	               }
                }
                if(_kpiNameField != null){
                    if(_kpiNameField.getText() != null && _kpiNameField.getText().length() > maxNameLength ){
                        StatusBarHandler.getInstance().setStatusBarText(StatusBarHandler.BUSY_MESSAGE,"The path to the kpi is too long");
                        enable=false;
                    }
                   }
            }
            _okButton.setEnabled(enable);
            // The ready text comes back only after a passing edit; a rejected or emptied name
            // leaves the last status message in place.
            if(enable){
                StatusBarHandler.getInstance().setStatusBarText(StatusBarHandler.READY_MESSAGE,KPIEditorGUIConstants.STATUS_BAR_READY);
            }
        }

    };
    
    public static final String SOURCE_VERSION_INFO = "@(#) "
        + "mleditor/proj/java/metalayer/src/com/renlalio/metrica/metalayer/metaservicemanager/kpieditorgui/RenameDialog.java"
        + " mleditor_r4.79.0.3:cset.042325:12:12 12/18/07 @(#)";
    /**
     * TableLayout reads these negative sizes as codes, not pixels: -2 for a row or column's
     * preferred size and -1 to fill the remaining space.
     */
    private static final double PREFERRED_SIZE = -2;
    private static final double FILL_SIZE = -1;

}
