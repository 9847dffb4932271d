/*
 * Shows a modal Save As dialog that copies the current alarm template or alarm definition to a
 * name and context the user picks, and saves that copy to the server. Calling setVisible(true,
 * isInDocumentView, summary) fills in the name, stores the summary and the view flag, and narrows
 * the type combo to the kind of tree selected in the tree view. The OK handler reads the tree
 * selection and the name field, then gets a wrapper, rewrites and validates it, asks before adding
 * a version to an existing document, saves, and updates the open view and tree. The helpers report
 * their own errors and rethrow, so the handler only has to return, which leaves the dialog open.
 */
package com.renlalio.metrica.alarms.alarmmanagergui.common;

import com.renlalio.metrica.alarms.alarmmanager.common.AlarmDefinitionWrapper;
import com.renlalio.metrica.alarms.alarmmanager.common.AlarmTemplateWrapper;
import com.renlalio.metrica.alarms.alarmmanager.common.XMLUtilities;
import com.renlalio.metrica.alarms.alarmmanagergui.AlarmManagerApp;
import com.renlalio.metrica.alarms.alarmmanagergui.alarmdefinitiontool.AlarmDefinitionNode;
import com.renlalio.metrica.alarms.alarmmanagergui.alarmtemplatetool.AlarmTemplateNode;
import com.renlalio.metrica.alarms.alarmmanagergui.alarmtemplatetool.AlarmTemplateTree;
import com.renlalio.metrica.alarms.alarmmanagergui.ui.CTTheme;
import com.renlalio.metrica.alarms.alarmmanagergui.util.AlarmManagerGUILog;
import com.renlalio.metrica.alarms.alarmmanagergui.util.ExceptionHandler;
import com.renlalio.metrica.alarms.alarmmanagergui.util.UtilFactory;
import com.renlalio.metrica.alarms.alarmservice.server.AlarmDocumentSummary;
import com.renlalio.metrica.alarms.alarmxml.AlarmDefinition;
import com.renlalio.metrica.alarms.alarmxml.AlarmTemplate;
import com.renlalio.metrica.alarms.alarmxml.GeneralType;
import com.renlalio.metrica.alarms.alarmxml.X733Type;
import com.renlalio.metrica.cs.util.MetricaSystemException;
import com.renlalio.metrica.cs.util.ui.CTSizeDocument;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.tree.TreePath;

/**
 * This dialog is displayed when the user selects SaveAs
 * menu item in the system.
 */
public class SaveAsDlg extends JDialog {
    /**
     * Tree of contexts; the last component of its selected path, cast to ContextNode, supplies the
     * target context in dot notation, and it is refreshed every time the dialog is shown.
     */
    private ContextTree _contextTree = null;
    /**
     * Field for the new alarm name; setVisible pre-fills it with the source document's alarmID,
     * and buildMainPane gives it a CTSizeDocument built with ALARM_NAME_STR_LEN.
     */
    private JTextField _name = null;
    /**
     * Type selector whose selected item is compared by exact text in OnOK, so its entries must
     * match those literals character for character.
     */
    private JComboBox _fileTypes = null;
    /**
     * Reference to this dialog that the inner listeners use as the parent of their messages and to
     * hide the dialog.
     */
    private SaveAsDlg _dlg = null;
    /**
     * Summary passed to the last visible setVisible call; outside the document view its alarmID,
     * contextName and documentVersions[0].versionID select the document to load from the server.
     * It stays null until that call.
     */
    private AlarmDocumentSummary _alarmDocumentSummary = null;
    /**
     * True when the copy should come from the open document view, which also decides whether that
     * view is updated after saving.
     */
    private boolean _isInDocumentView = false;

    /**
     * Public constructor
     */
    public SaveAsDlg()
        throws Exception {
        // Modal (third argument true) and owned by the application's parent frame, so the visible
        // setVisible call blocks until OK or Cancel hides the dialog.
        super(AlarmManagerApp.getParentFrame(),
                UtilFactory.getMessage(AlarmManagerGUILog.SAVE_AS.getMessageName()),
                true);
        setTitle(UtilFactory.getMessage(AlarmManagerGUILog.SAVE_AS.getMessageName()));
        _dlg = this;
        // Both panes are built before the layout so that _contextTree, _name and _fileTypes exist
        // before setVisible or the listeners use them.
        JPanel mainPane = buildMainPane();
        JPanel buttonPane = buildButtonPane();

        GridBagLayout gridbag = new GridBagLayout();
        GridBagConstraints c = new GridBagConstraints();
        getContentPane().setLayout(gridbag);
        // Row 0 gets all extra space (weights 1.0, fill BOTH) for the main pane, while row 1 has
        // zero weight and no fill, so the buttons keep their preferred size and sit at the right.
        c.gridy = 0;
        c.gridwidth = 1;
        c.weightx = 1.0;
        c.weighty = 1.0;
        c.anchor = GridBagConstraints.WEST;
        c.insets = new Insets(10, 10, 10, 10);
        c.fill = GridBagConstraints.BOTH;
        gridbag.setConstraints(mainPane, c);
        getContentPane().add(mainPane);
        c.gridy = 1;
        c.gridwidth = GridBagConstraints.REMAINDER;
        c.weightx = 0.0;
        c.weighty = 0.0;
        c.anchor = GridBagConstraints.EAST;
        c.insets = new Insets(10, 10, 10, 10);
        c.fill = GridBagConstraints.NONE;
        gridbag.setConstraints(buttonPane, c);
        getContentPane().add(buttonPane);
        CTTheme.formatContainer(getContentPane());
        setResizable(false);

        // Sizes the dialog to its preferred size; each later show packs again and then forces
        // 600x450.
        pack();
    }

    /**
     * Called to display the dialog.  Before the dialog is actually by the
     * super class method,  the dialog is updated with information based the
     * information in the alarmDocumentSummary.
     */
    public void setVisible(boolean visible, boolean isInDocumentView,
                           AlarmDocumentSummary alarmDocumentSummary)
    {
        // The setup below runs only when showing; hiding just reaches super.setVisible. When
        // visible is true, alarmDocumentSummary must be non-null because its alarmID is read at
        // once.
        if (visible) {
            _name.setText(alarmDocumentSummary.alarmID);
            _alarmDocumentSummary = alarmDocumentSummary;
            _isInDocumentView = isInDocumentView;
            // The tree selected in the tree view decides the single type offered: an
            // AlarmTemplateTree yields only the .alt entry and any other tree only the .ald entry,
            // so the user cannot change the type here.
            AlarmDocumentTree documentTree = AlarmManagerApp.getFrame().getTreeView().getSelectedTree();

            if (documentTree instanceof AlarmTemplateTree) {
                _fileTypes.removeAllItems();
                _fileTypes.addItem("Alarm Template (*.alt)");
            } else {
                _fileTypes.removeAllItems();
                _fileTypes.addItem("Alarm Definition (*.ald)");
            }

            // Refreshes the context tree so the contexts listed are current before layout.
            refresh();
            pack();
            validate();
            // A fixed size applied after pack, so the window is 600x450 whatever the preferred
            // size of its contents.
            setSize(600, 450);

            Dimension size = AlarmManagerApp.getFrame().getMainPanel().getSize();

            setLocation(size.width / 4, size.height / 4);
            setLocationRelativeTo(AlarmManagerApp.getFrame().getMainPanel());
        }

        // For a modal dialog this call with true returns only after the dialog is hidden again by
        // OnOK or OnCancel.
        super.setVisible(visible);
    }

    /**
     * Method to refresh the dialog be refreshing the contained tree.
     */
    public void refresh() {
        _contextTree.refresh();
    }

    /**
     * Method called to build the main pane of the dialog which contains a tree
     * and a number of fields.
     */
    private JPanel buildMainPane()
        throws Exception {
        // The tree sits in a scroll pane whose scroll bars appear only when its contents overflow.
        _contextTree = new ContextTree();

        JScrollPane treeScrollPane = new JScrollPane(_contextTree,
                JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED,
                JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);

        _name = new JTextField();
        _name.setEditable(true);

        JLabel nameLabel = new JLabel(UtilFactory.getMessage(AlarmManagerGUILog.NAME.getMessageName())
                + ":");

        nameLabel.setLabelFor(_name);
        // Replaces the field's default document with one built with ALARM_NAME_STR_LEN (255).
        _name.setDocument(new CTSizeDocument(ALARM_NAME_STR_LEN));

        // Starts with both types; setVisible later clears the combo and puts back just one of
        // these same strings.
        String[] fileTypes = { "Alarm Definition (*.ald)", "Alarm Template (*.alt)" };
        _fileTypes = new JComboBox(fileTypes);

        JLabel fileTypesLabel = new JLabel(UtilFactory.getMessage(AlarmManagerGUILog.TYPE.getMessageName())
                + ":");

        fileTypesLabel.setLabelFor(_fileTypes);

        JPanel mainPane = new JPanel();
        GridBagLayout gridbag = new GridBagLayout();
        GridBagConstraints c = new GridBagConstraints();
        mainPane.setLayout(gridbag);
        // The tree takes row 0 across four columns with weighty 0.8, while the label and field
        // rows added next carry no vertical weight, so the tree takes up the extra height.
        c.gridx = 0;
        c.gridy = 0;
        c.fill = GridBagConstraints.BOTH;
        c.anchor = GridBagConstraints.NORTH;
        c.weightx = 1;
        c.weighty = 0.8;
        c.ipadx = 1;
        c.ipady = 1;
        c.gridwidth = 4;
        c.insets = new Insets(5, 5, 5, 5);
        gridbag.setConstraints(treeScrollPane, c);
        mainPane.add(treeScrollPane);

        // Parallel arrays: labels[i] is placed beside fields[i], and the loop reads fields by the
        // index range of labels, so both must have the same length.
        Component[] labels = { nameLabel, fileTypesLabel };
        Component[] fields = { _name, _fileTypes };
        addLabelFieldRows(labels, fields, gridbag, mainPane);

        return mainPane;
    }

    /**
     * Builds the pane holding the OK and Cancel buttons.
     */
    private JPanel buildButtonPane() {
        JButton okButton = new JButton(UtilFactory.getMessage(AlarmManagerGUILog.OK.getMessageName()));

        okButton.addActionListener(new OnOK());

        JButton cancelButton = new JButton(UtilFactory.getMessage(AlarmManagerGUILog.CANCEL.getMessageName()));

        cancelButton.addActionListener(new OnCancel());

        JPanel buttonPane = new JPanel();
        // One row of two equal cells makes OK and Cancel the same width, with 8 pixels between
        // them and a 20-pixel empty margin on the right.
        GridLayout gridLayout = new GridLayout(1, 2);
        gridLayout.setHgap(8);
        buttonPane.setLayout(gridLayout);
        buttonPane.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 20));
        buttonPane.add(okButton);
        buttonPane.add(cancelButton);

        return buttonPane;
    }

    /**
     * Lays out each label with its field on a row of its own below the tree.
     */
    private void addLabelFieldRows(Component[] labels, Component[] fields,
                                   GridBagLayout gridbag, Container container) {
        // One constraints object is reused for every cell; each property the layout relies on is
        // set again before each setConstraints call, which stores its own copy.
        GridBagConstraints c = new GridBagConstraints();

        for (int i = 0; i < labels.length; i++) {
            // RELATIVE makes the label the next-to-last cell of its row and REMAINDER later makes
            // the field the last; the label has weightx 0 and the field 1, so the field takes all
            // extra width.
            c.gridwidth = GridBagConstraints.RELATIVE;
            // Rows start at 1 because row 0 holds the tree: i=0 puts the name row at gridy 1 and
            // i=1 the type row at gridy 2.
            c.gridy = i + 1;
            c.weightx = 0;
            c.insets = new Insets(10, 15, 0, 15);
            c.anchor = GridBagConstraints.EAST;
            c.fill = GridBagConstraints.NONE;
            gridbag.setConstraints(labels[i], c);
            container.add(labels[i]);
            c.gridwidth = GridBagConstraints.REMAINDER;
            c.anchor = GridBagConstraints.WEST;
            c.fill = GridBagConstraints.HORIZONTAL;
            c.weightx = 1;
            c.insets = new Insets(3, 5, 3, 5);
            gridbag.setConstraints(fields[i], c);
            container.add(fields[i]);
        }
    }

    /**
     * Inner class that processes the cancel from the Save As dialog
     */
    private class OnCancel implements ActionListener {
        /**
         * Public constructor
         *
         */
        public OnCancel() {
        }

        public void actionPerformed(ActionEvent e) {
            // Only hides the dialog; no field is reset, because the next visible setVisible call
            // fills them in again.
            _dlg.setVisible(false);
        }
    }


    /**
     * Inner class that processes the OK button click from the SaveAsDlg dialog.
     * It checks the new name entered in the Name field in the dialog, copies
     * the current document to the wrapper, changes any identifying information
     * in the document, and then saves the document with the new name and
     * modified identifying informmation to the server.  If a document with
     * that name already exists, the user is asked to confirm saving a new
     * version first.
     */
    private class OnOK implements ActionListener {
        /**
         * Public constructor
         *
         */
        public OnOK() {
        }

        public void actionPerformed(ActionEvent e) {
            String contextName = null;
            String alarmName = null;

            // An empty name shows an error and returns, leaving the dialog open. Otherwise the
            // name is trimmed, so "  cpuHigh " is saved as "cpuHigh".
            if (UtilFactory.checkStringForEmpty(_name.getText())) {
                ExceptionHandler.showErrorMessage(_dlg,
                        UtilFactory.getMessage(AlarmManagerGUILog.ALARM_NAME.getMessageName())
                        + " "
                        + UtilFactory.getMessage(AlarmManagerGUILog.MUST_BE_SPECIFIED.getMessageName()));

                return;
            } else {
                alarmName = _name.getText().trim();
            }

            // Without a selected context an error is shown in the else branch and the dialog stays
            // open.
            TreePath selectedPath = _contextTree.getSelectionPath();

            if (selectedPath != null) {
                contextName = ((ContextNode) selectedPath.getLastPathComponent()).toDotConvention();

                try {
                    // Chooses the branch by the combo text set in setVisible; if neither literal
                    // matches, nothing is saved and the dialog is still hidden below.
                    if (("Alarm Template (*.alt)").equals(_fileTypes.getSelectedItem())) {
                        // The wrapper is fetched and rewritten before the existence check, so a
                        // validation failure is reported before the user is asked to confirm.
                        AlarmTemplateWrapper wrapper = getAlarmTemplateWrapper(contextName, alarmName);

                        modifyAlarmTemplate(wrapper, contextName, alarmName);

                        // When a template already has this name in this context, the confirmation
                        // dialog (flag false) must return OK_OPTION; any other answer returns and
                        // keeps the dialog open.
                        if (UtilFactory.isAlarmTemplateExists(contextName, alarmName)) {
                            int result = UtilFactory.showSaveAlarmVersionConfirmationDlg(_dlg, false);

                            if (JOptionPane.OK_OPTION != result) {
                                return;
                            } else {
                                saveAlarmTemplate(wrapper, contextName, alarmName);
                            }
                        } else {
                            saveAlarmTemplate(wrapper, contextName, alarmName);
                        }
                    } else if (("Alarm Definition (*.ald)").equals(_fileTypes.getSelectedItem())) {
                        AlarmDefinitionWrapper wrapper = getAlarmDefinitionWrapper(contextName,
                                alarmName);

                        modifyAlarmDefinition(wrapper, contextName, alarmName);

                        // A definition that does not exist yet is saved without asking; an
                        // existing one needs the confirmation with flag true. In both paths a null
                        // result from saveAlarmDefinition means no version was created, and the
                        // message asks the user to deactivate the existing definition.
                        if (!UtilFactory.isAlarmDefinitionExists(contextName, alarmName)) {
                            String str = saveAlarmDefinition(wrapper, contextName, alarmName);
                            if (str == null) {
                                JOptionPane.showMessageDialog(AlarmManagerApp.getFrame().getMainPanel(),
                                        "Please deactivate existing definition first",
                                        "Cannot create version", JOptionPane.ERROR_MESSAGE);
                            }
                        } else {
                            int result = UtilFactory.showSaveAlarmVersionConfirmationDlg(_dlg, true);

                            if (JOptionPane.OK_OPTION != result) {
                                return;
                            } else {
                                String str = saveAlarmDefinition(wrapper, contextName, alarmName);
                                if (str == null) {
                                    JOptionPane.showMessageDialog(AlarmManagerApp.getFrame().getMainPanel(),
                                            "Please deactivate existing definition first",
                                            "Cannot create version",
                                            JOptionPane.ERROR_MESSAGE);
                                }
                            }
                        }
                    }
                } catch (Exception ex) {
                    // errors have already been reported by the helper methods
                    return;
                }

                // Reached after a save, after the no-version message, or after a declined
                // confirmation inside the try has already returned; exceptions never get here
                // because the catch above returns first.
                _dlg.setVisible(false);
            } else {
                ExceptionHandler.showErrorMessage(_dlg,
                        UtilFactory.getMessage(AlarmManagerGUILog.CONTEXT_NAME.getMessageName())
                        + " "
                        + UtilFactory.getMessage(AlarmManagerGUILog.MUST_BE_SPECIFIED.getMessageName()));
            }
        }

        /**
         * Returns a copy of the open template, or the template loaded from the
         * server when not in the document view.
         */
        private AlarmTemplateWrapper getAlarmTemplateWrapper(String newContextName,
                                                             String newAlarmName)
            throws Exception {
            AlarmTemplateWrapper wrapper = null;

            // In the document view the result is taken from _clone() of the open template view's
            // wrapper; only MetricaSystemException is caught there, reported as recoverable and
            // rethrown.
            if (_isInDocumentView) {
                try {
                    wrapper = AlarmManagerApp.getFrame().getAlarmTemplateView().getAlarmTemplateWrapper()._clone();
                } catch (MetricaSystemException ex1) {
                    ExceptionHandler.recoverableException(ex1);
                    throw ex1;
                }
            } else {
                try {
                    String xmlStr = null;
                    // Outside the document view, the XML of documentVersions[0] of the summary's
                    // alarm and context is fetched and parsed into a new wrapper; any failure is
                    // shown and rethrown.
                    xmlStr = UtilFactory.getAlarmManagerAccess().getAlarmTemplate(_alarmDocumentSummary.alarmID,
                            _alarmDocumentSummary.contextName, _alarmDocumentSummary.documentVersions[0].versionID);
                    wrapper = new AlarmTemplateWrapper(xmlStr);
                } catch (Exception ex1) {
                    ExceptionHandler.showException(ex1);
                    throw ex1;
                }
            }

            return wrapper;
        }

        /**
         * Returns a copy of the open definition, or the definition loaded from
         * the server when not in the document view.
         */
        private AlarmDefinitionWrapper getAlarmDefinitionWrapper(String newContextName,
                                                                 String newAlarmName)
            throws Exception {
            AlarmDefinitionWrapper wrapper = null;

            // Same choice as for templates: _clone() of the open definition view's wrapper, or the
            // XML of documentVersions[0] loaded from the server.
            if (_isInDocumentView) {
                try {
                    wrapper = AlarmManagerApp.getFrame().getAlarmDefinitionView().getAlarmDefinitionWrapper()._clone();
                } catch (MetricaSystemException ex1) {
                    ExceptionHandler.recoverableException(ex1);
                    throw ex1;
                }
            } else {
                try {
                    String xmlStr = null;
                    xmlStr = UtilFactory.getAlarmManagerAccess().getAlarmDefinition(_alarmDocumentSummary.alarmID,
                            _alarmDocumentSummary.contextName, _alarmDocumentSummary.documentVersions[0].versionID);
                    wrapper = new AlarmDefinitionWrapper(xmlStr);
                } catch (Exception ex1) {
                    ExceptionHandler.showException(ex1);
                    throw ex1;
                }
            }

            return wrapper;
        }

        /**
         * Saves the template and updates the view and the template tree.
         */
        private void saveAlarmTemplate(AlarmTemplateWrapper wrapper,
                                       String newContextName,
                                       String newAlarmName)
            throws Exception {
            AlarmDocumentSummary summary = null;

            try {
                // After saving under the new name and context, the templates in that context are
                // listed again and the first one whose alarmID equals the new name becomes the
                // summary; if none matches, summary stays null and is passed on as null.
                UtilFactory.getAlarmManagerAccess().saveAlarmTemplate(newAlarmName,
                        newContextName, wrapper.toXML());
                AlarmDocumentSummary[] summaryList = UtilFactory.getAlarmManagerAccess().getAlarmTemplatesInContext(newContextName);

                for (int i = 0; i < summaryList.length; i++) {
                    if (summaryList[i].alarmID.equals(newAlarmName)) {
                        summary = summaryList[i];

                        break;
                    }
                }

                // Only the document view shows the saved wrapper and its summary; the tree below
                // is updated in both cases.
                if (_isInDocumentView) {
                    AlarmManagerApp.getFrame().getAlarmTemplateView().setAlarmTemplate(wrapper,
                            summary);
                }

                // A node built from the new summary (second argument null) is added to the
                // template tree, or updates the node that is already there.
                AlarmTemplateNode newNode = new AlarmTemplateNode(summary,
                        null);
                UtilFactory.addOrUpdateAlarmDocumentNodeInTree(AlarmManagerApp.getFrame().getAlarmTemplateTree(),
                        newNode);
            } catch (Exception ex1) {
                ExceptionHandler.showException(ex1);
                throw ex1;
            }
        }

        /**
         * Sets the new name and context in the template and validates it.
         */
        private void modifyAlarmTemplate(AlarmTemplateWrapper wrapper,
                                         String newContextName,
                                         String newAlarmName)
            throws Exception {
            try {
                // Writes the new name into the X.733 specific-problem parameter and the new
                // context into the general section, then validates x733, general and the whole
                // template in that order; any exception, including a missing section, is reported
                // as a recoverable validation failure and rethrown.
                AlarmTemplate alarmTemplate = wrapper.getAlarmTemplate();

                X733Type x733 = alarmTemplate.getAlarmStandardMapping().getX733();

                x733.getSpecificProblem().setParameterValue(newAlarmName);

                GeneralType general = alarmTemplate.getGeneral();
                general.setAlarmContext(newContextName);

                XMLUtilities.getDocumentValidator().validate(x733);

                XMLUtilities.getDocumentValidator().validate(general);

                XMLUtilities.getDocumentValidator().validate(alarmTemplate);
            } catch (Exception ex2) {
                ExceptionHandler.recoverableException(ex2,
                        UtilFactory.getMessage(AlarmManagerGUILog.ALARM_TEMPLATE.getMessageName())
                        + " "
                        + UtilFactory.getMessage(AlarmManagerGUILog.VALIDATION_FAILED.getMessageName()));
                throw ex2;
            }
        }

        /**
         * Sets the new name and context in the definition and validates it.
         */
        private void modifyAlarmDefinition(AlarmDefinitionWrapper wrapper,
                                           String newContextName,
                                           String newAlarmName)
            throws Exception {
            try {
                // Same rewrite and three-step validation as modifyAlarmTemplate, applied to the
                // definition and reported with the definition message. The wrapper is changed in
                // place, so a failed validation leaves it changed; actionPerformed then returns
                // and drops it.
                AlarmDefinition alarmDefinition = wrapper.getAlarmDefinition();

                X733Type x733 = alarmDefinition.getAlarmStandardMapping().getX733();

                x733.getSpecificProblem().setParameterValue(newAlarmName);

                GeneralType general = alarmDefinition.getGeneral();
                general.setAlarmContext(newContextName);

                XMLUtilities.getDocumentValidator().validate(x733);

                XMLUtilities.getDocumentValidator().validate(general);

                XMLUtilities.getDocumentValidator().validate(alarmDefinition);
            } catch (Exception ex3) {
                ExceptionHandler.recoverableException(ex3,
                        UtilFactory.getMessage(AlarmManagerGUILog.ALARM_DEFINITION.getMessageName())
                        + " "
                        + UtilFactory.getMessage(AlarmManagerGUILog.VALIDATION_FAILED.getMessageName()));
                throw ex3;
            }
        }

        /**
         * Saves the definition and updates the view and the definition tree.
         * Returns null when the server created no version.
         */
        private String saveAlarmDefinition(AlarmDefinitionWrapper wrapper,
                                         String newContextName,
                                         String newAlarmName)
            throws Exception {
            AlarmDocumentSummary summary = null;

            try {
                // The server returns a version id; null or "" means it created no version, and the
                // method returns null so the caller can show the deactivate message.
                String versionId = UtilFactory.getAlarmManagerAccess().saveAlarmDefinition(newAlarmName,
                        newContextName, wrapper.toXML());
                if (versionId != null && !"".equals(versionId) ) {
                    // Like the template save, the new summary is found by listing the definitions
                    // in the context and matching alarmID to the new name.
                    AlarmDocumentSummary[] summaryList = UtilFactory.getAlarmManagerAccess().getAlarmDefinitionsInContext(newContextName);

                    for (int i = 0; i < summaryList.length; i++) {
                        if (summaryList[i].alarmID.equals(newAlarmName)) {
                            summary = summaryList[i];

                            break;
                        }
                    }

                    if (_isInDocumentView) {
                        AlarmManagerApp.getFrame().getAlarmDefinitionView().setAlarmDefinition(wrapper,
                                summary);
                    }

                    AlarmDefinitionNode newNode = new AlarmDefinitionNode(summary,
                            null);
                    UtilFactory.addOrUpdateAlarmDocumentNodeInTree(AlarmManagerApp.getFrame().getAlarmDefinitionTree(),
                            newNode);
                    // Returns "" as a plain success marker, not the version id.
                    return "";
                }
                return null;

            } catch (Exception ex3) {
                ExceptionHandler.showException(ex3);
                throw ex3;
            }
        }
    }


    /**
     * Version information.
     */
    public static final String SOURCE_VERSION_INFO = ("%Z% %M% %I% %G% %Z%");

    /**
     * Length passed to the CTSizeDocument of the name field.
     */
    private static final int ALARM_NAME_STR_LEN = 255;
}
