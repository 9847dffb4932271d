package com.renlalio.metrica.metalayer.metaservicemanager.kpieditorgui;

import com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.Formula;
import com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.GenericNode;
import com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.TimeAggregationObject;
import com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.TimeAggregationType;
import com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.util.MetaContextHandler;
import com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.util.ObjectNotFoundException;

import java.awt.Color;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.rmi.RemoteException;
import java.util.TreeSet;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;

import layout.TableLayout;
import layout.TableLayoutConstraints;

/**
 * Add Context Dialog shows the current contexts of a KPI and lets the user
 * select or enter a time aggregation to add to the current context list.
 */

final class AddContextDialog extends JDialog {
    private JComboBox _timeAggregationCombo = null;
    private Vector _optionalContextTypes = new Vector();

    public static final String SOURCE_VERSION_INFO = "@(#) mleditor/proj/java/metalayer/src/com/renlalio/metrica/metalayer/metaservicemanager/kpieditorgui/AddContextDialog.java mleditor_r4.79.0.3:cset.040497:62:62 06/01/05 @(#)";

    private static final boolean _modalWindow = true;
    /**
     * Static, so it is shared by all instances; each new dialog replaces the node used by the OK
     * handler.
     */
    private static GenericNode _currentKPINode = null;
    private static final double PREFERRED_SIZE = TableLayout.PREFERRED;
    private static final double FILL_SIZE = TableLayout.FILL;
    /**
     * Static and kept between dialogs. Cancel sets it to null and OK with a value sets it, but OK
     * with an empty or null value leaves the previous value.
     */
    private static String _timeAggregationSelected = null;

    /**
     * Creates a new instance of AddContextDialog
     *
     * @param currentKPINode is used to initialize the AddContextDialog with values unique to a single KPI
     */
    public AddContextDialog(GenericNode currentKPINode) {
        // Modal is true, so the setVisible(true) call at the end of this constructor blocks until
        // OK or Cancel disposes the dialog.
        super(KPIEditorGUIUtilities.getMainFrame(), KPIEditorGUIConstants.ADD_CONTEXT_LABEL, _modalWindow);
        //
        // Set the Dialog's title
        //
        setTitle(KPIEditorGUIConstants.ADD_CONTEXT_LABEL);
        KPIEditorGUIUtilities.setContextSensitiveHelp(this, "kpieditorgui_createContextsHelpPage");
        //
        // Set the current kpi being worked on.
        //
        _currentKPINode = currentKPINode;
        //
        // Then Establish First Level of this Dialog
        //
        double[][] arrayOfDoubles = new double[][]
                {
                        new double[]
                                {
                                        10,                  // LeftEdge
                                        FILL_SIZE,          // mainJPanel
                                        10                  // RightEdge
                                },
                        new double[]
                                {
                                        10,                  // TopEdge
                                        FILL_SIZE,          // mainJPanel
                                        10,                  // BetweenPanelSpace
                                        PREFERRED_SIZE,     // buttonPanel
                                        10                  // BottomEdge
                                }
                };

        getContentPane().setLayout(new TableLayout(arrayOfDoubles));
        //
        // Layout the comboPanel: Summary Period, Grouping Aggregation etc...
        //
        getContentPane().add(comboPanel(), "1,1");
        //
        // Layout Buttons
        //
        getContentPane().add(buttonPanel(), "1, 3");
        //
        // Pack the Dialog to the correct SIZE
        //
        pack();
        //
        // Set the Dialog to not Resize
        //
        setResizable(false);
        //
        // Locate the Dialog Relative to the MAIN Application FRAME
        //
        setLocationRelativeTo(KPIEditorGUIUtilities.getMainFrame());
        //
        // Make the screen visible
        //
        setVisible(true);
    }

    /*
     *-----------------------------------------------------------------------------
     *      METHOD: comboPanel()
     *-----------------------------------------------------------------------------
     *
     *
     *   This Panel contains the JLabels with the current contexts of the KPI
     *   and the JComboBox for the time aggregation.
     *
     *   Summary Period       [current value]
     *   Grouping Aggregation [current value]
     *   Optional contexts    [current values]
     *   Time Aggregation     [TIME AGGREGATION COMBO LIST]
     *
     */
    private JPanel comboPanel() {
        // Column 0 holds names, column 2 holds values, and column 1 is a 25 px gap. Rows 0 and 2
        // hold summary period and grouping aggregation; more rows are inserted below row 2.
        double[][] arrayOfDoubles = new double[][]
                {
                        new double[]
                                {
                                        PREFERRED_SIZE,              // Combo BoxLabel
                                        25,                         // Separating Width
                                        PREFERRED_SIZE               // Values
                                },
                        new double[]
                                {
                                        PREFERRED_SIZE,              // First ROW
                                        5,                          // Some Space
                                        PREFERRED_SIZE               // Second ROW
                                }
                };

        TableLayout tl = new TableLayout(arrayOfDoubles);

        JPanel comboPanel = new JPanel(tl);
        comboPanel.setName("kpidesignergui_addContextDialogComboPanel");
        //---------------------------------------------------------------
        // create a label for the first column
        //---------------------------------------------------------------
        comboPanel.add(new JLabel(KPIEditorGUIConstants.SUMMARY_PERIOD_LABEL + ":"), "0,0");

        // Any other failure, such as the context type lookup, only skips the value label; the
        // panel is still built.
        try {
            //  Get Summary Period (Mc) for the KPI in context
            //      Exceptions: Summary Period not found
            //      Alias Lookup: Can throw exception

            String SummaryPeriodName = null;
            try {
                // If the alias lookup throws RemoteException, the error is shown and the label is
                // still added, with no text.
                SummaryPeriodName = KPIEditorAccessWrapper.getKPIEditorGUIAccessModule().getAliasManagerDTO().getAlias(_currentKPINode.getCurrentMetaContextType(KPIEditorGUIConstants.MC_SUMMARY_PERIOD).getName());
            } catch (RemoteException e) {
                ExceptionHandler.showException(e, "AddContextDialog Error obtaining alias");
            }
            //---------------------------------------------------------------
            // Place the returned value in a label so we can "set" its color
            //---------------------------------------------------------------
            JLabel summaryPeriodLabel = new JLabel(SummaryPeriodName);
            summaryPeriodLabel.setForeground(Color.blue);
            comboPanel.add(summaryPeriodLabel, "2,0");
        }
        catch (Exception e) {
            ExceptionHandler.showException(e, KPIEditorGUIConstants.ERROR_CONSTRUCTING_COMBO_PANEL);
        }

        //---------------------------------------------------------------
        // create a label for the first column
        //---------------------------------------------------------------
        comboPanel.add(new JLabel(KPIEditorGUIConstants.GROUPING_AGGREGATION_LABEL + ":"), "0,2");
        try {
            //  Get Aggregation Type (Mc) for the KPI
            JLabel groupingAggregationLabel = new JLabel(_currentKPINode.getCurrentMetaContextType(KPIEditorGUIConstants.MC_GROUPING_AGGREGATION).getName());
            groupingAggregationLabel.setForeground(Color.blue);
            comboPanel.add(groupingAggregationLabel, "2,2");
        }
        catch (Exception e) {
            ExceptionHandler.showException(e, KPIEditorGUIConstants.ERROR_CONSTRUCTING_GROUPING_AGGREGATION_PANEL);
        }

        //---------------------------------------------------------------
        // create the labels for the Optional Contexts.
        //---------------------------------------------------------------

        TableLayoutConstraints constraints = new TableLayoutConstraints();

        // The insertion cursor starts on the grouping aggregation row. Each entry adds a 5 px row
        // and a content row and then moves down by two. With two optional contexts they land on
        // rows 4 and 6, and time aggregation lands on row 8.
        constraints.row2 = 2;
        constraints.row1 = 2;

        _optionalContextTypes = KPIEditorGUIUtilities.getOptionalContextTypes(_currentKPINode);
        for (int i = 0; i < _optionalContextTypes.size(); i++) {
            //---------------------------------------------------------------
            // Start ROW: one spacing ROW then the OPTIONAL  LABELS and VALUES
            //---------------------------------------------------------------

            tl.insertRow(constraints.row2 + 1, 5);
            // The gap row goes in first at row2+1, so this content row ends up directly after it
            // at row2+2.
            tl.insertRow(constraints.row2 + 2, PREFERRED_SIZE);

            // row1 and row2 stay equal, so every added cell spans a single row.
            constraints.row1 = constraints.row2 = (constraints.row1 + 2);

            constraints.col2 = 0;
            constraints.col1 = 0;
            comboPanel.add(new JLabel(_optionalContextTypes.get(i).toString() + ":"), constraints);
            //---------------------------------------------------------------
            try {
                // we fetch the Context by His name
                JLabel contextLabel = new JLabel(_currentKPINode.getCurrentMetaContextType(_optionalContextTypes.get(i).toString()).getName());
                contextLabel.setForeground(Color.blue);
                constraints.col2 = 2;
                constraints.col1 = 2;
                comboPanel.add(contextLabel, constraints);
            }
            catch (Exception e) {
                // On failure the context name stays in column 0 and its value cell is left empty.
                ExceptionHandler.showException(e, KPIEditorGUIConstants.ERROR_CONSTRUCTING_OPTIONAL_CONTEXT_PANEL);
            }
        }

        //---------------------------------------------------------------
        //    Add Time Aggregation  (JComboBox)
        //---------------------------------------------------------------
        try {
            // Both the list values and whether free entry is allowed depend on the current KPI
            // node.
            boolean varyByTimeAggregation = _currentKPINode.doBaseComponentsVaryByTimeAggregation();
            // the list of Time Aggregation values depends on the current KPI;
            // free entry is only allowed when the base components don't vary by time aggregation
            _timeAggregationCombo = new JComboBox(KPIEditorGUIUtilities.getContextValues(MetaContextHandler.TIME_AGGREGATION_NAME, _currentKPINode));
            _timeAggregationCombo.setName("kpidesignergui_addContextDialogCombo");
            _timeAggregationCombo.setEditable(! varyByTimeAggregation);
        } catch (Exception e) {
            ExceptionHandler.showException(e, KPIEditorGUIConstants.ERROR_CONSTRUCTING_TIME_AGGREGATION_PANEL);
            if (_timeAggregationCombo == null)
                _timeAggregationCombo = new JComboBox();
        }

        //-------------------------------------------------------------------------------
        // Now do the Time Aggregation same as Optional Contexts
        //-------------------------------------------------------------------------------

        //---------------------------------------------------------------
        // Start ROW: one spacing ROW then the OPTIONAL values and Labels
        //---------------------------------------------------------------

        tl.insertRow(constraints.row2 + 1, 5);
        tl.insertRow(constraints.row2 + 2, PREFERRED_SIZE);

        constraints.row1 = constraints.row2 = (constraints.row1 + 2);

        constraints.col2 = 0;
        constraints.col1 = 0;
        comboPanel.add(new JLabel(KPIEditorGUIConstants.TIME_AGGREGATION_LABEL + ":"), constraints);
        //---------------------------------------------------------------

        constraints.col2 = 2;
        constraints.col1 = 2;
        comboPanel.add(_timeAggregationCombo, constraints);

        //-------------------------------------------------------------------------------

        tl.layoutContainer(comboPanel);
        comboPanel.repaint();

        _timeAggregationCombo.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
            }
        }
        );

        return comboPanel;
    }

    /*
     *-----------------------------------------------------------------------------
     *     METHOD: buttonPanel()
     *-----------------------------------------------------------------------------
     *
     *
     *  Defines the displayable panel that contains these specific buttons
     */
    private JPanel buttonPanel() {
        //-----------------------------------------------------------------------
        // Define the three buttons on the Form
        //-----------------------------------------------------------------------
        JButton okButton = new JButton(KPIEditorGUIConstants.OK_LABEL);
        okButton.setName("kpidesignergui_addContextOKButton");
        JButton cancelButton = new JButton(KPIEditorGUIConstants.CANCEL_LABEL);
        cancelButton.setName("kpidesignergui_addContextCancelButton");
        JButton helpButton = new JButton(KPIEditorGUIConstants.HELP_MENU_OPTION);
        helpButton.setName("kpidesignergui_addContextHelpButton");

        // Column 0 stays empty and column 1 fills the spare width, so the three buttons sit
        // right-aligned in columns 2, 4 and 6 with 5 px gaps between them.
        double[][] arrayOfDoubles = new double[][]
                {
                        new double[]
                                {
                                        PREFERRED_SIZE,        // unused
                                        FILL_SIZE,
                                        PREFERRED_SIZE,        // ok Button
                                        5,                    // Blank in between
                                        PREFERRED_SIZE,        // Cancel button
                                        5,                    // Blank in between
                                        PREFERRED_SIZE         // Help button
                                },
                        new double[]
                                {
                                        PREFERRED_SIZE
                                }
                };

        JPanel buttonPanel = new JPanel(new TableLayout(arrayOfDoubles));
        //-----------------------------------------------------------------
        //   ACTION OK  * * * * * * * * * * * * * * * * * *
        //-----------------------------------------------------------------
        okButton.addActionListener(
                new ActionListener() {
                    public void actionPerformed(ActionEvent evt) {
                        okButtonSelected();
                    }
                }
        );
        //-----------------------------------------------------------------
        //   ACTION CANCEL  * * * * * * * * * * * *
        //-----------------------------------------------------------------
        cancelButton.addActionListener(
                new ActionListener() {
                    public void actionPerformed(ActionEvent evt) {
                        cancelButtonSelected();
                    }
                }
        );
        //-----------------------------------------------------------------
        //   ACTION HELP * * * * * * * * * * * * *
        //-----------------------------------------------------------------
        helpButton.addActionListener(
                new ActionListener() {
                    public void actionPerformed(ActionEvent evt) {
                        KPIEditorGUIUtilities.displayHelpPages(KPIEditorGUIUtilities.getHelpURL("kpieditorgui_createContextsHelpPage"));
                    }
                }
        );

        //------------------------------------------------------------------
        //  Set OK button to be activated when enter is pressed on the Dialog
        //------------------------------------------------------------------
        this.getRootPane().setDefaultButton(okButton);

        //-----------------------------------------------------------------
        //     Place these 3 buttons in the JPanel that will be shown to USER
        //-----------------------------------------------------------------
        buttonPanel.add(okButton, "2, 0");
        buttonPanel.add(cancelButton, "4, 0");
        buttonPanel.add(helpButton, "6, 0");

        return buttonPanel;
    }

    /**
     * If OK is selected with a non-empty value, the time aggregation is set as the
     * current one of the KPI and added to its current context list.
     */
    private void okButtonSelected() {
        // If nothing is selected, contextValue is null. Null and empty text both skip all changes,
        // but the dialog is still disposed below.
        String contextValue = ((_timeAggregationCombo.getSelectedItem() != null) ? _timeAggregationCombo.getSelectedItem().toString() : null);
        if ((null != contextValue) && (! contextValue.equals(""))) {

            try {
                TimeAggregationType aggregationType = null;
                try {
                    // A known name reuses its existing type. ObjectNotFoundException or a null
                    // result leads to a new type built from the text.
                    aggregationType = MetaContextHandler.getTimeAggregationType(contextValue);
                } catch (ObjectNotFoundException e) {
                    // unknown type: a new one is created below
                }

                if (aggregationType == null)
                    aggregationType = new TimeAggregationType(_timeAggregationCombo.getSelectedItem().toString());

                // The new entry starts with an empty formula and an empty TreeSet.
                TimeAggregationObject timeAggObj = new TimeAggregationObject(aggregationType, new Formula(""), true,new TreeSet());
                // The current time aggregation context is set before the entry is added to the
                // node's current context list.
                _currentKPINode.setCurrentMetaContextType(KPIEditorGUIConstants.MC_TIME_AGGREGATION, aggregationType);
                _currentKPINode.addTimeAggregationForCurrentContextList(timeAggObj);
                setTimeAggregtionSelected(_timeAggregationCombo.getSelectedItem().toString());
            }
            catch (ObjectNotFoundException e) {
                ExceptionHandler.showException(e, KPIEditorGUIConstants.EXCEPTION_LABEL);
            }
        }
        // Always runs, which ends the modal wait in the constructor.
        dispose();
    }

    /** access method to return the recent selected item in the Combo List for TimeAggregation selection
    * @return the object selected for the Time Aggregation()
    */

    public String getTimeAggregation() {
        // Reads the combo directly, so after Cancel this can still return text while
        // getTimeAggregtionSelected returns null.
        Object timeAgg=_timeAggregationCombo.getSelectedItem();
        if(timeAgg!=null)
            return timeAgg.toString();
        return null;
    }


    /*
     *-----------------------------------------------------------------------------
     *     METHOD: cancelButtonSelected()
     *-----------------------------------------------------------------------------
     *
     * cancelButtonSelected
     */
    private void cancelButtonSelected() {
        // Clears the shared value so callers can tell the dialog was cancelled.
        setTimeAggregtionSelected(null);
        dispose();
    }

    /** set the selected time aggregation */
    public static void setTimeAggregtionSelected(String timeAggregation) {
        _timeAggregationSelected = timeAggregation;
    }

    /** get the selected time aggregation */
    public static String getTimeAggregtionSelected() {
        return _timeAggregationSelected;
    }

 }
