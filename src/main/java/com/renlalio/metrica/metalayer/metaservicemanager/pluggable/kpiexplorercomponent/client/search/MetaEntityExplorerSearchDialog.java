/*
 * Shows a dialog that searches a MetaEntityExplorer for a text, with radio buttons choosing KPI,
 * group or object. Find builds a MetaEntityCondition and runs the explorer's search on a new
 * thread. Meanwhile setControlsForSearchMode leaves only Stop enabled. When the search ends, the
 * result is handled on the Swing event thread: the found entity is selected in the explorer, or a
 * not-found message is shown unless the user pressed Stop. The searchStopped flag is shared by
 * StopAction, FindAction and that callback. Find is enabled only while the text field holds
 * non-blank text. Cancel and the close box only hide the dialog, so it can be reused.
 */
package com.renlalio.metrica.metalayer.metaservicemanager.pluggable.kpiexplorercomponent.client.search;

import com.renlalio.metrica.cs.util.help.HelpTopics;
import com.renlalio.metrica.metalayer.metaservicemanager.pluggable.kpiexplorercomponent.client.MessageIds;
import com.renlalio.metrica.metalayer.metaservicemanager.pluggable.kpiexplorercomponent.client.MetaEntityExplorer;
import com.renlalio.metrica.metalayer.metaservicemanager.pluggable.kpiexplorercomponent.common.MetaEntity;
import com.renlalio.metrica.metalayer.metaservicemanager.pluggable.kpiexplorercomponent.common.MetaEntityCondition;
import com.renlalio.metrica.metalayer.metaservicemanager.pluggable.util.client.SearchResult;
import com.renlalio.metrica.metalayer.metaservicemanager.pluggable.util.common.HelpUtils;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.Box;
import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

/**
 * Dialog used to request a search against a MetaEntityExplorer. The user can
 * specify KPIs, KPI groups, or Objects to search against.
 */
public class MetaEntityExplorerSearchDialog extends javax.swing.JDialog {

    private javax.swing.JTextField searchTextField;
    private javax.swing.JButton findButton;
    private javax.swing.JButton stopButton;
    private javax.swing.JButton cancelButton;
    private javax.swing.JButton helpButton;
    private javax.swing.JRadioButton grpRadio;
    private javax.swing.JRadioButton objRadio;
    private javax.swing.JRadioButton kpiRadio;
    private MetaEntityExplorer metaEntityExplorer;
    /**
     * Reset by each Find, set by Stop, and read by the result callback to suppress the not-found
     * message.
     */
    private boolean searchStopped = false;

    public MetaEntityExplorerSearchDialog(Frame mainFrame, String title, boolean modal,
                                          MetaEntityExplorer metaEntityExplorer) {
        // The owner is computed inside the super call, which is why getDialogOwner is static.
        super(getDialogOwner(mainFrame, metaEntityExplorer), title, modal);
        // Rejects a null explorer before init runs, since init positions the dialog relative to
        // it.
        setMetaEntityExplorer(metaEntityExplorer);
        init();
    }

    /**
     * Searches started after a later call use the new explorer.
     */
    public void setMetaEntityExplorer(MetaEntityExplorer metaEntityExplorer) {
        if (metaEntityExplorer == null) {
            throw new IllegalArgumentException("Cannot specify a null MetaEntityExplorer.");
        }
        this.metaEntityExplorer = metaEntityExplorer;
    }

    /**
     * Enables or disables the state of several controls based on the searching
     * state.
     */
    protected synchronized void setControlsForSearchMode(boolean isStarting) {
        // While searching, Find, Cancel, the text field and all three radios are locked and only
        // Stop works. Help is left enabled throughout.
        findButton.setEnabled(!isStarting);
        cancelButton.setEnabled(!isStarting);
        searchTextField.setEditable(!isStarting);
        grpRadio.setEnabled(!isStarting);
        objRadio.setEnabled(!isStarting);
        kpiRadio.setEnabled(!isStarting);
        stopButton.setEnabled(isStarting);
    }

    private final static Frame getDialogOwner(Frame mainFrame, Component comp) {
        // With a null mainFrame, the dialog is owned by the frame that contains the explorer
        // component.
        return (mainFrame != null
               ? mainFrame
               : JOptionPane.getFrameForComponent(comp));
    }

    /**
     * Runs one search off the event thread and hands the result back to it.
     */
    private class SearchWorker implements Runnable {
        private MetaEntityCondition searchCondition;
        private SearchResult searchResult;

        public SearchWorker(MetaEntityCondition searchCondition) {
            this.searchCondition = searchCondition;
        }

        public void run() {
            try {
                searchResult = metaEntityExplorer.search(searchCondition);
            } finally {
                SwingUtilities.invokeLater(new Runnable() {
                    public void run() {
                        setControlsForSearchMode(false);
                        // A result counts as found only when both the result and its found object
                        // are non-null. The found object is cast to MetaEntity for selection.
                        if (searchResult != null && searchResult.getObjectFound() != null) {
                            metaEntityExplorer.selectMetaEntity((MetaEntity)searchResult.getObjectFound());
                        } else {
                            if (!searchStopped) {
                                // With the KPI radio selected the message reads "Could not find ",
                                // then KPI_LABEL, then ": " and the condition's string form.
                                StringBuffer msg = new StringBuffer("Could not find ");
                                if (kpiRadio.isSelected()) {
                                    msg.append(MessageIds.KPI_LABEL);
                                } else if (objRadio.isSelected()) {
                                    msg.append(MessageIds.OBJECT_LABEL);
                                } else if (grpRadio.isSelected()) {
                                    msg.append(MessageIds.GROUP_LABEL);
                                }
                                msg.append(": ");
                                msg.append(searchCondition);
                                JOptionPane.showMessageDialog(MetaEntityExplorerSearchDialog.this, msg.toString());
                            }
                        }
                    }
                });
            }
        }
    }

    private void init() {
        // Hiding keeps the dialog's fields and radio choice for the next time it is shown.
        setDefaultCloseOperation(HIDE_ON_CLOSE);
        getContentPane().setLayout(new BorderLayout());

        Box radioGroupPanel = Box.createVerticalBox();
        JPanel buttonPanel = new JPanel(new BorderLayout());
        JPanel northButtonPanel = new JPanel(new FlowLayout(FlowLayout.RIGHT));
        JPanel southButtonPanel = new JPanel(new FlowLayout(FlowLayout.RIGHT));

        searchTextField = new JTextField(25);
        // Keeps the Find button's enabled state in step with every edit of the search text.
        searchTextField.getDocument().addDocumentListener(new SearchFieldListener());

        grpRadio = new JRadioButton(MessageIds.SEARCH_DIALOG_GROUP_RADIO_BUTTON_LABEL);
        objRadio = new JRadioButton(MessageIds.SEARCH_DIALOG_OBJECT_RADIO_BUTTON_LABEL);
        kpiRadio = new JRadioButton(MessageIds.SEARCH_DIALOG_KPI_RADIO_BUTTON_LABEL);
        grpRadio.setHorizontalTextPosition(SwingConstants.LEFT);
        objRadio.setHorizontalTextPosition(SwingConstants.LEFT);
        kpiRadio.setHorizontalTextPosition(SwingConstants.LEFT);
        grpRadio.setAlignmentX(Component.RIGHT_ALIGNMENT);
        objRadio.setAlignmentX(Component.RIGHT_ALIGNMENT);
        kpiRadio.setAlignmentX(Component.RIGHT_ALIGNMENT);
        // The group makes the three radios mutually exclusive, so at most one is selected.
        ButtonGroup bg = new ButtonGroup();
        bg.add(grpRadio);
        bg.add(objRadio);
        bg.add(kpiRadio);
        radioGroupPanel.add(grpRadio);
        radioGroupPanel.add(objRadio);
        radioGroupPanel.add(kpiRadio);

        northButtonPanel.add(searchTextField);

        findButton = new JButton(MessageIds.SEARCH_DIALOG_FIND_BUTTON_LABEL);
        stopButton = new JButton(MessageIds.SEARCH_DIALOG_STOP_BUTTON_LABEL);
        cancelButton = new JButton(MessageIds.SEARCH_DIALOG_CANCEL_BUTTON_LABEL);
        helpButton = new JButton(MessageIds.HELP);

        findButton.addActionListener(new FindAction());
        stopButton.addActionListener(new StopAction());
        cancelButton.addActionListener(new CancelAction());
        helpButton.addActionListener(new HelpAction());
        southButtonPanel.add(findButton);
        southButtonPanel.add(stopButton);
        southButtonPanel.add(cancelButton);
        southButtonPanel.add(helpButton);

        buttonPanel.add(northButtonPanel, BorderLayout.NORTH);
        buttonPanel.add(southButtonPanel, BorderLayout.SOUTH);

        getContentPane().add(radioGroupPanel, BorderLayout.WEST);
        getContentPane().add(buttonPanel, BorderLayout.EAST);

        // Enter triggers Find through the root pane, but only while Find is enabled.
        getRootPane().setDefaultButton(findButton);
        // The initial state is a KPI search, with Find disabled until text is typed.
        kpiRadio.setSelected(true);
        findButton.setEnabled(false);
        stopButton.setEnabled(false);
        setFocusedComponent(searchTextField);
        setLocationRelativeTo(metaEntityExplorer);
    }

    /**
     * Requests focus on the specified component when the dialog is opened.
     */
    protected void setFocusedComponent(final Component aComp) {
        // windowOpened fires only the first time the window is made visible, so focus is requested
        // on that first opening only.
        addWindowListener(new WindowAdapter() {
            public void windowOpened(WindowEvent evt) {
                aComp.requestFocus();
            }
        });
    }


    private class SearchFieldListener implements DocumentListener {

        public void changedUpdate(DocumentEvent e) {
            updateButtonStates();
        }

        public void insertUpdate(DocumentEvent e) {
            updateButtonStates();
        }

        public void removeUpdate(DocumentEvent e) {
            updateButtonStates();
        }

        private void updateButtonStates() {
            String searchText = searchTextField.getText();
            // Whitespace-only text counts as empty, so "   " keeps Find disabled.
            if (searchText != null && searchText.trim().length() > 0) {
                findButton.setEnabled(true);
            } else {
                findButton.setEnabled(false);
            }
        }
    }


    private class FindAction implements java.awt.event.ActionListener {

        public void actionPerformed(java.awt.event.ActionEvent ae) {
            // search type codes: -1 none, 1 KPI, 2 group, 3 object
            int searchType = -1;
            // Because the radios are exclusive, the separate objRadio check cannot clash: for
            // example, group selected gives 2 and object selected gives 3. The value stays -1 only
            // if no radio is selected.
            if (kpiRadio.isSelected()) {
                searchType = 1;
            } else if (grpRadio.isSelected()) {
                searchType = 2;
            }
            if (objRadio.isSelected()) {
                searchType = 3;
            }
            // Cleared before each search so that an earlier Stop does not hide this search's
            // not-found message.
            searchStopped = false;
            // The untrimmed text goes into the condition, so leading and trailing spaces are part
            // of the search.
            MetaEntityCondition searchCriteria = new MetaEntityCondition(searchTextField.getText(), searchType);
            Thread worker = new Thread(new SearchWorker(searchCriteria));
            // Controls are locked before the thread starts, so the unlock scheduled by the worker
            // always comes after this lock.
            setControlsForSearchMode(true);
            worker.start();
        }
    }


    private class CancelAction implements java.awt.event.ActionListener {

        public void actionPerformed(java.awt.event.ActionEvent ae) {
            // Only hides the dialog; it has no effect on the explorer's search.
            setVisible(false);
        }
    }


    private class StopAction implements java.awt.event.ActionListener {

        public void actionPerformed(java.awt.event.ActionEvent ae) {
            // The flag is set before stopSearch, so when the stopped search returns the callback
            // already sees it and shows no message.
            searchStopped = true;
            metaEntityExplorer.stopSearch();
        }
    }


    private class HelpAction implements java.awt.event.ActionListener {

        public void actionPerformed(java.awt.event.ActionEvent ae) {
            HelpTopics.display(HelpUtils.getHelpUrlForFile("global/kpi_browser/kpi_browser.htm#searching.htm"));
        }
    }
}
