package com.renlalio.metrica.reportdesigner.gui.parameters;

import com.renlalio.metrica.cs.util.help.ContextSensitiveHelp;
import com.renlalio.metrica.cs.util.help.HelpTopics;
import com.renlalio.metrica.reportdesigner.gui.MainFrame;
import com.renlalio.metrica.reportdesigner.gui.ReportDefinition;
import com.renlalio.metrica.reportdesigner.gui.ReportDefinitionPane;
import com.renlalio.metrica.reportdesigner.gui.reportdefinition.RDOptionList;
import com.renlalio.metrica.reportdesigner.gui.reportdefinition.RDReportParameter;
import com.renlalio.metrica.reportdesigner.gui.util.HelpUtils;
import com.renlalio.metrica.reportdesigner.gui.util.TranslatorHelper;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.TreeMap;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.JPanel;

/**
 * Dialog box for editing option lists. This could take the form of
 * add, edit, delete and reorder of those option lists.
 */
public class OptionListToolDialog extends JDialog implements ActionListener {

    /** indicates that the dialog window was closed. */
    public static final int CLOSE_OPTION = -1;

    /** indicates that the dialog was closed by the user pressing the ok button. */
    public static final int OK_OPTION = JOptionPane.YES_OPTION;

    /** indicates that the dialog was closed by the user cancelling it. */
    public static final int CANCEL_OPTION = JOptionPane.CANCEL_OPTION;

    /**
     * These strings are compared with ActionEvent.getActionCommand in actionPerformed.
     */
    private static final String CLOSE_ACTION_COMMAND = "close";

    private static final String OK_ACTION_COMMAND = "ok";

    private static final String CANCEL_ACTION_COMMAND = "cancel";

    private static final String HELP_ACTION_COMMAND = "help";

    /** the panel which contains the option list definitions. */
    private OptionListDefinitionPanel optionListDefinitionPanel;

    /** the 'close' button which is used to close the dialog and store the option lists. */
    private JButton closeButton;

    /** the 'help' button which is used to show the help page. */
    private JButton helpButton;

    /** panel containing the buttons. */
    private JPanel buttonPanel;

    private ReportDefinition report;
    
    /** The report parameter associated with the dialog */
    private RDReportParameter reportParameter;

    /**  user facing display names of the option lists. */
    private ArrayList optionNames;

    /** the user facing aggregation choice option ids associated with the selection parameter. */
    private ArrayList optionIds;

    /**
     * a Map of the column id to the column's option ids.
     * The choice ids and names for the select boxes of the multiple parameters here should have
     * the same names and ids as those in the aggregation choice option list.
     */
    private TreeMap columnOptionLists = new TreeMap();

    /**
     * Constructs the dialog for the given report definition.
     *
     * @param defn ReportDefinition the ReportDefinition associated with this dialog.
     */
    private OptionListToolDialog(ReportDefinition defn) {
        // The dialog is modal and owned by the main frame. Its title is the translated title, then
        // " - ", then the report's friendly name.
        super(MainFrame.getInstance(), TranslatorHelper.getMessage("reportdesigner_msg_optionlist_definer_title") + " - " + defn.getFriendlyName(), true);
        report = defn;
        this.setModal(true);
        reportParameter = defn.getReportParameter();

        // populate the option list definition panel with the available option lists
        retrieveOptionLists();

        // The lists are retrieved before the panel is built because the panel receives them.
        // storeOptionListDefinitions later reads these same fields, not the panel.
        optionListDefinitionPanel = new OptionListDefinitionPanel(defn, optionNames, optionIds,
                                                                  columnOptionLists, this);

        closeButton = new JButton(TranslatorHelper.getMessage("reportdesigner_close_button"));
        closeButton.addActionListener(this);
        closeButton.setActionCommand(CLOSE_ACTION_COMMAND);

        helpButton = new JButton(TranslatorHelper.getMessage("reportdesigner_help_button"));
        helpButton.addActionListener(this);
        helpButton.setActionCommand(HELP_ACTION_COMMAND);

        buttonPanel = new JPanel(new FlowLayout(FlowLayout.RIGHT));
        buttonPanel.add(closeButton);
        buttonPanel.add(helpButton);

        Container contentPane = getContentPane();

        contentPane.add(optionListDefinitionPanel, BorderLayout.CENTER);
        contentPane.add(buttonPanel, BorderLayout.SOUTH);

        ContextSensitiveHelp.set(this, HelpUtils.getUrlForFile("report.htm#aggregations_viewing.htm"));

        // Pressing Enter triggers close, which also stores the definitions.
        getRootPane().setDefaultButton(closeButton);
    }

    /**
     * Indicates whether the option lists have been edited in this dialog.
     *
     * @return boolean indicates whether or not the option list has been edited.
     */
    public boolean edited() {
        return optionListDefinitionPanel.edited();
    }

    /**
     * Shows the option list editor dialog.
     *
     */
    public static void showDialog() {

        MainFrame mf = MainFrame.getInstance();
        // When no report pane is selected, nothing is shown.
        ReportDefinitionPane selectedReportDefinition = MainFrame.getInstance().getSelectedReportDefinitionPane();

        // if there's no report definition in context, just return without showing
        // the dialog
        if (selectedReportDefinition != null) {
            ReportDefinition reportDefinition = selectedReportDefinition.getReportDefinition();

            // tie the editor utils for this report definition
            OptionListEditorUtils.initialiseForThisReportDefinition(reportDefinition.getReportParameter());

            OptionListEditorUtils.getUserFacingOptionList();

            // if there are no columns using the common aggregation, don't show the option
            // list definer dialog; show a message to the user instead.
            Collection columnIds = OptionListEditorUtils.getOptionListColumnIds();

            // The dialog opens only when at least one column uses the common aggregation.
            // Otherwise an information message is shown.
            if (columnIds.size() > 0) {
                OptionListToolDialog optionListToolDialog = new OptionListToolDialog(reportDefinition);

                optionListToolDialog.pack();
                optionListToolDialog.setResizable(false);
                optionListToolDialog.setLocationRelativeTo(MainFrame.getInstance());
                // setVisible blocks on this modal dialog until it is hidden, so the edited flag is
                // read after the close action has run.
                optionListToolDialog.setVisible(true);

                // store the fact that the option lists may have been edited
                OptionListEditorUtils.setAggregationOptionListsEdited(optionListToolDialog.edited()
                        && optionListToolDialog.optionIds.size() > 0);
            } else {
                StringBuffer msg = new StringBuffer();

                msg.append(TranslatorHelper.getMessage("reportdesigner_msg_optionlisteditor_nolist1"));
                msg.append("\n");
                msg.append(TranslatorHelper.getMessage("reportdesigner_msg_optionlisteditor_nolist2"));

                StringBuffer title = new StringBuffer();
                title.append(TranslatorHelper.getMessage("reportdesigner_msg_optionlisteditor_nolist_title"));

                int messageType = JOptionPane.INFORMATION_MESSAGE;

                JOptionPane.showMessageDialog(mf, msg.toString(), title.toString(), messageType);
            }
        }
    }

    /**
     * Retrieves the option lists from the RDReportParameter: the user facing aggregation
     * choice option list and the option lists of the columns using the common aggregation.
     */
    private void retrieveOptionLists() {

        populateUserFacingOptionList();
        populateColumnOptionLists();
    }

    /**
     * Gets the option list of the user facing aggregation choice option list.
     */
    private void populateUserFacingOptionList() {

        // retrieve the default aggregation choice option list from the report attribute.
        RDOptionList defaultOptionList = reportParameter.getOptionList(OptionListEditorUtils.getUserFacingOptionListId());

        // if there is no user facing option list in the current report, make our default
        // values the common aggregations of the attributes
        if (defaultOptionList == null) {
            // With no stored list, ids and names are the same common aggregation strings, with
            // "none" first.
            optionNames = new ArrayList(OptionListEditorUtils.getCommonAggregationList());
            optionIds = new ArrayList(optionNames);
        } else {
            // get the option list references of the default option list to use as the
            // initial list of aggregations
            optionIds = new ArrayList(defaultOptionList.getOptionIds());
            optionNames = new ArrayList(defaultOptionList.getOptionTextValues());
        }
    }

    /**
     * Retrieves the option lists from the RDReportParameter for the columns which use
     * the common aggregations.
     */
    private void populateColumnOptionLists() {

        // get all the columns which use the common aggregation
        List reportAttributes = new ArrayList(OptionListEditorUtils.getOptionListColumnIds());

        for (Iterator iter = reportAttributes.iterator(); iter.hasNext();) {
            String colId = (String) iter.next();

            // get the option list for this id
            RDOptionList optionList = reportParameter.getOptionList(OptionListEditorUtils.getMultipleOptionListId(colId));

            // if there is no option list for the column, make a clone of the
            // user facing option ids
            if (optionList == null) {
                // A column without a stored list starts with a copy of the user facing ids.
                ArrayList newOptionList = new ArrayList(optionIds);

                columnOptionLists.put(colId, newOptionList);
            } else {
                ArrayList clone = new ArrayList(optionList.getOptionIds());

                columnOptionLists.put(colId, clone);
            }
        }
    }

    /**
     * Stores the aggregation option list definitions which are now being edited.
     * Any existing option lists and aggregation selection parameters are removed.
     */
    private void storeOptionListDefinitions() {

        // first remove the existing option lists and control parameter to neutralize them before
        // adding any that we want.

        OptionListEditorUtils.removeAggregationSelectionParameter(true);

        // removeAggregationSelectionParameter(true) has already removed the multiple parameters
        // and all aggregation lists, so these calls repeat that removal.
        OptionListEditorUtils.removeMultipleParameters();

        OptionListEditorUtils.removeUserFacingAggregationOptionList();

        // After this no aggregation lists or multiple parameters remain; the branch below rebuilds
        // them only if optionIds is not empty. An empty choice list resets COMMON columns to
        // 'none'.
        OptionListEditorUtils.removeColumnOptionLists();

        // add the selection parameter only if there
        // are options in the aggregation choice list (we have at least one option)
        if (optionIds.size() > 0) {
            // add the control parameter for the user facing aggregation choice
            OptionListEditorUtils.addAggregationSelectionParameter("");

            // add the multiple parameters referring to the the
            // reportParameter's aggregation control parameter as the
            // parent and their option list as the option list
            OptionListEditorUtils.addMultipleParameters();

            // add the user facing option list
            OptionListEditorUtils.addUserFacingAggregationOptionList(optionIds, optionNames);

            // add the column option lists
            OptionListEditorUtils.addColumnOptionLists(columnOptionLists);
        } else {
            // remove ALL of the option lists and control parameters
            OptionListEditorUtils.removeAggregationSelectionParameter(true);

            // the user facing option list is empty so just reset the edited property
            OptionListEditorUtils.setAggregationOptionListsEdited(false);
            
            // we need to reset the columns using the common aggregation to 'none'
            OptionListEditorUtils.resetForEmptiedUserFacingOptionList();
        }
    }

    /**
     * The user clicked a button - so work out which one and act on it accordingly.
     *
     * @param e ActionEvent representing the user clicking on the button.
     */
    public void actionPerformed(ActionEvent e) {
        String cmd = e.getActionCommand();

        if (cmd.equals(CLOSE_ACTION_COMMAND)) {

            // Storing works on this object's fields, which are still readable after dispose.
            setVisible(false);
            dispose();

            // Any other action command is ignored.
            storeOptionListDefinitions();
        } else if (cmd.equals(HELP_ACTION_COMMAND)) {
            HelpTopics.display(HelpUtils.getUrlForFile("report.htm#aggregations_viewing.htm"));
        }
    }
}
