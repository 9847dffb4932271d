/*
 * Provides a Swing panel that edits the predicates of one alarm definition: a key performance
 * indicator (KPI) text field and five rows of operator combo box plus numeric operand field, one
 * row each for critical, major, minor, warning and clear. load copies a list of AlarmPredicateType
 * objects and a GeneralType into the widgets. hasChanged compares the widgets against those same
 * objects, and unload writes the widgets back into them and validates each one. All three methods
 * route a predicate to its row by matching its severity level string against the AlarmSeverity
 * values. The constructor creates every widget through buildTabPane, so every other method depends
 * on construction having finished.
 */
package com.renlalio.metrica.alarms.alarmmanagergui.alarmdefinitiontool;

import com.renlalio.metrica.alarms.alarmmanager.common.XMLUtilities;
import com.renlalio.metrica.alarms.alarmmanagergui.ui.CTNumericDocument;
import com.renlalio.metrica.alarms.alarmmanagergui.util.AlarmManagerGUILog;
import com.renlalio.metrica.alarms.alarmmanagergui.util.EnterKeyListener;
import com.renlalio.metrica.alarms.alarmmanagergui.util.InvalidValueException;
import com.renlalio.metrica.alarms.alarmmanagergui.util.UtilFactory;
import com.renlalio.metrica.alarms.alarmxml.AlarmPredicateType;
import com.renlalio.metrica.alarms.alarmxml.AlarmSeverity;
import com.renlalio.metrica.alarms.alarmxml.GeneralType;
import com.renlalio.metrica.alarms.alarmxml.OperatorSymbol;
import com.renlalio.metrica.cs.util.MetricaSystemException;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.Iterator;
import java.util.List;

import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

/**
 * The AlarmPredicateTab class is the content pane for an internal frame for managing AlarmPredicateXbeans
 */

public class AlarmPredicateTab extends JPanel
{
    /**
     * Shows the KPI from GeneralType; it is created disabled and setEditable keeps it disabled, so
     * only load changes its text.
     */
    private JTextField _kpi = null;

    /**
     * Each severity has an operator and operand pair; predicates whose level equals
     * AlarmSeverity.CRITICAL are read from and written to this one.
     */
    private JComboBox _criticalOperator = null;
    private JTextField _criticalOperand = null;

    private JComboBox _majorOperator = null;
    private JTextField _majorOperand = null;

    private JComboBox _minorOperator = null;
    private JTextField _minorOperand = null;
    
    private JComboBox _warningOperator = null;
    private JTextField _warningOperand = null;
    
    /**
     * The clearance pair serves predicates whose level equals AlarmSeverity.CLEAR.
     */
    private JComboBox _clearanceOperator = null;
    private JTextField _clearanceOperand = null;

    public static final String SOURCE_VERSION_INFO = "%Z% %M% %I% %G% %Z%";

    /**
     * Constructor, displays a GUI with Alarm Predicates
     */
    public AlarmPredicateTab()
    {
        // A single grid cell with both weights at 1.0, NORTH anchor and HORIZONTAL fill lets the
        // tab pane stretch across the width while staying at the top, with a 25 pixel margin on
        // each side.
        GridBagLayout g = new GridBagLayout();
        GridBagConstraints gc = new GridBagConstraints();

        setLayout(g);

        gc.gridx = 0;
        gc.gridy = 0;
        gc.weightx = 1.0;
        gc.weighty = 1.0;
        gc.insets = new Insets(25, 25, 25, 25);
        gc.anchor = GridBagConstraints.NORTH;
        gc.fill = GridBagConstraints.HORIZONTAL;

        // buildTabPane assigns every widget field; until it runs they are null and setVisible,
        // setEditable, load and unload would throw NullPointerException.
        JPanel tabPane = buildTabPane();
        g.setConstraints(tabPane, gc);
        add(tabPane);

        // Add a keyboard listener for the Help key to display the HTML help for the panel
        UtilFactory.setContextSensitiveHelp(this, "alarmmanagergui_helpAlarmDefinitionAlarmPredicateTab");
    }
    
    /**
     * Set the visibility.
     *
     * @param visible true or false
     */
    @Override
    public void setVisible(boolean visible)
    {
        super.setVisible(visible);
        // Showing the panel puts keyboard focus on the first severity row's operator so the user
        // can start entering predicates at once.
        if (visible) {
            this._criticalOperator.grabFocus();
        }
    }

    /**
     * Sets the editable property of this panel
     * @param editable true or false indicating if this panel is editable
     */
    public void setEditable(boolean editable)
    {
        // The KPI field is disabled whatever the editable flag is, so only the predicate rows
        // follow it.
        this._kpi.setEnabled(false);

        this._criticalOperator.setEnabled(editable);
        this._criticalOperand.setEnabled(editable);

        this._majorOperator.setEnabled(editable);
        this._majorOperand.setEnabled(editable);

        this._minorOperator.setEnabled(editable);
        this._minorOperand.setEnabled(editable);
        
        this._warningOperator.setEnabled(editable);
        this._warningOperand.setEnabled(editable);
        
        this._clearanceOperator.setEnabled(editable);
        this._clearanceOperand.setEnabled(editable);
    }

    /**
     * This method is called to determine if this tool panel has changed as a result of user interaction on the GUI
     * @param alarmPredicates the List of AlarmPredicate Xbeans
     * @param general the GeneralType Xbean
     * @return true or false, true if the panel has changed
     */
    public boolean hasChanged(List alarmPredicates, GeneralType general)
    {
        // Returns true at the first difference found; predicates are checked in list order and the
        // KPI only after all of them match. Example: stored operand "5" against field text " 5 "
        // trims to "5" and counts as unchanged, while a blank field counts as changed.
        Iterator it = alarmPredicates.iterator();
        
        while (it.hasNext())
        {
            AlarmPredicateType alarmPredicate = (AlarmPredicateType)it.next();

            String severity = alarmPredicate.getSeverity().getLevel().getValue();
            String origOperator = alarmPredicate.getBinaryOperator().getSymbol().getValue();
            String origOperand = alarmPredicate.getRightOperand();

            String currentOperator = null;
            String currentOperand = null;

            // A severity matching none of the five values leaves both current values null.
            if (severity.equals(AlarmSeverity.CRITICAL.getValue())) {
                currentOperator = (String)this._criticalOperator.getSelectedItem();
                currentOperand = this._criticalOperand.getText();
            }
            else if (severity.equals(AlarmSeverity.MAJOR.getValue())) {
                currentOperator = (String)this._majorOperator.getSelectedItem();
                currentOperand = this._majorOperand.getText();
            }
            else if (severity.equals(AlarmSeverity.MINOR.getValue())) {
                currentOperator = (String)this._minorOperator.getSelectedItem();
                currentOperand = this._minorOperand.getText();
            }
            else if (severity.equals(AlarmSeverity.WARNING.getValue())) {
                currentOperator = (String)this._warningOperator.getSelectedItem();
                currentOperand = this._warningOperand.getText();
            }
            else if (severity.equals(AlarmSeverity.CLEAR.getValue())) {
                currentOperator = (String)this._clearanceOperator.getSelectedItem();
                currentOperand = this._clearanceOperand.getText();
            }

            // Trimming keeps surrounding spaces typed in an operand field from counting as a
            // change.
            if (currentOperand != null) {
                currentOperand = currentOperand.trim();
            }
            
            // A blank operand is reported as a change before any comparison, since unload would
            // replace it with "0" rather than keep the stored value.
            if (UtilFactory.checkStringForEmpty(currentOperand)) 
            {
                return true;
            }
            else if ( !origOperator.equals(currentOperator)) 
            {
                return true;
            }
            else if ( !origOperand.equals(currentOperand) ) 
            {
                return true;
            }
        }
        
        // The stored KPI is compared against the trimmed field text, so a stored value with
        // leading or trailing spaces reports a change even when the field was never edited.
        String tmp = this._kpi.getText();
        
        if (tmp != null)
        {
            tmp = tmp.trim();
        }
        
        if (!general.getKeyPerformanceIndicator().equals(tmp)) 
        {
            return true;
        }

        return false;
    }

    /**
     * This method is called when the tool panel is unloaded, thereby modfiying the xbean
     * with the data entered
     * @param alarmPredicates the List of AlarmPredicate Xbeans
     * @param general the GeneralType Xbean
     * @throws MetricaSystemException thrown if the Xbean does not validate
     * @throws InvalidValueException thrown if a required field is not set
     */
    public void unload(List alarmPredicates, GeneralType general) throws MetricaSystemException, InvalidValueException
    {
        // Each predicate is written and then validated in turn; a validation failure throws at
        // once, leaving predicates earlier in the list already modified and later ones untouched.
        Iterator it = alarmPredicates.iterator();
        
        while (it.hasNext())
        {
            AlarmPredicateType alarmPredicate = (AlarmPredicateType) it.next();

            String severity = alarmPredicate.getSeverity().getLevel().getValue();
            String newOperator = null;
            String newRightOperand = null;
    
            if (severity.equals(AlarmSeverity.CRITICAL.getValue()))
            {
                newOperator = (String)this._criticalOperator.getSelectedItem();
                newRightOperand = this._criticalOperand.getText();
            }
            else if (severity.equals(AlarmSeverity.MAJOR.getValue()))
            {
                newOperator = (String)this._majorOperator.getSelectedItem();
                newRightOperand = this._majorOperand.getText();
            }
            else if (severity.equals(AlarmSeverity.MINOR.getValue()))
            {
                newOperator = (String)this._minorOperator.getSelectedItem();
                newRightOperand = this._minorOperand.getText();
            }
            else if (severity.equals(AlarmSeverity.WARNING.getValue()))
            {
                newOperator = (String)this._warningOperator.getSelectedItem();
                newRightOperand = this._warningOperand.getText();
            }
            else if (severity.equals(AlarmSeverity.CLEAR.getValue()))
            {
                newOperator = (String)this._clearanceOperator.getSelectedItem();
                newRightOperand = this._clearanceOperand.getText();
            }
            
            // Trimming happens before the numeric check, so an operand with only surrounding
            // spaces is not replaced with "0" because of them.
            if (newRightOperand != null)
            {
                newRightOperand = newRightOperand.trim();
            }
            
            // If operand for any level is not set to numeric value, default to "0"
            if (!UtilFactory.checkStringForNumericValue(newRightOperand))
            {
                newRightOperand = "0";
            }
            
            // The operator string comes from the combo box, whose items are the strings from
            // UtilFactory.getAllBinaryOperators, and OperatorSymbol.fromString turns it back into
            // the enumerated symbol.
            alarmPredicate.getBinaryOperator().setSymbol(OperatorSymbol.fromString(newOperator));
            alarmPredicate.setRightOperand(newRightOperand);
            
            // Validate the input
            try
            {
                // Any exception from the validator is wrapped in a MetricaSystemException whose
                // message joins the localized alarm predicate and validation failed texts, with
                // the cause kept.
                XMLUtilities.getDocumentValidator().validate(alarmPredicate);
            }
            catch (Exception e)
            {
                throw new MetricaSystemException(UtilFactory.getMessage(AlarmManagerGUILog.ALARM_PREDICATE.getMessageName())
                    + " " + UtilFactory.getMessage(AlarmManagerGUILog.VALIDATION_FAILED.getMessageName()), e);
            }
        }

        // The KPI is checked only after the loop, so a missing KPI throws InvalidValueException
        // after the predicate objects have already been rewritten; this check uses the untrimmed
        // text.
        if (UtilFactory.checkStringForEmpty(this._kpi.getText()))
        {
            throw new InvalidValueException(UtilFactory.getMessage(AlarmManagerGUILog.KPI.getMessageName()) + " "
                + UtilFactory.getMessage(AlarmManagerGUILog.MUST_BE_SET.getMessageName()) );
        }
        else
        {
            try
            {
            	// The KPI is trimmed before it is stored, which matches the trimmed comparison in
            	// hasChanged.
            	String tmp = this._kpi.getText();
             
            	if (tmp != null)
            	{
                	tmp = tmp.trim();
            	}
         
                general.setKeyPerformanceIndicator(tmp);
                // A KPI validation failure reports the same alarm predicate message as a predicate
                // failure, with the cause attached.
                XMLUtilities.getDocumentValidator().validate(general);
            }
            catch (Exception e)
            {
                throw new MetricaSystemException(UtilFactory.getMessage(AlarmManagerGUILog.ALARM_PREDICATE.getMessageName())
                        + " " + UtilFactory.getMessage(AlarmManagerGUILog.VALIDATION_FAILED.getMessageName()), e);                
            }    
        }
    }

    /**
     * This method is called when the tool panel is loaded, thereby initilizing the gui
     * @param alarmPredicates the List of AlarmPredicate Xbeans
     * @param general the GeneralType Xbean
     */
    public void load(List alarmPredicates, GeneralType general)
    {
        // Predicates whose severity matches none of the five rows are skipped, and a row with no
        // matching predicate keeps whatever it held before. A symbol value not among the combo box
        // items does not change the selection of a non-editable JComboBox.
        Iterator it = alarmPredicates.iterator();
        
        while (it.hasNext())
        {
            AlarmPredicateType alarmPredicate = (AlarmPredicateType)it.next();
        
            String severity = alarmPredicate.getSeverity().getLevel().getValue();        
            String op = alarmPredicate.getBinaryOperator().getSymbol().getValue();
            String operand = alarmPredicate.getRightOperand();
    
            if ( severity.equals(AlarmSeverity.CRITICAL.getValue()) ) 
            {
                this._criticalOperator.setSelectedItem(op);
                this._criticalOperand.setText(operand);
            }
            else if ( severity.equals(AlarmSeverity.MAJOR.getValue()) ) 
            {
                this._majorOperator.setSelectedItem(op);
                this._majorOperand.setText(operand);
            }
            else if ( severity.equals(AlarmSeverity.MINOR.getValue()) ) 
            {
                this._minorOperator.setSelectedItem(op);
                this._minorOperand.setText(operand);
            }
            else if ( severity.equals(AlarmSeverity.WARNING.getValue()) ) 
            {
                this._warningOperator.setSelectedItem(op);
                this._warningOperand.setText(operand);
            }
            else if ( severity.equals(AlarmSeverity.CLEAR.getValue()) ) 
            {
                this._clearanceOperator.setSelectedItem(op);
                this._clearanceOperand.setText(operand);
            }
        }
        // The KPI is set last, from GeneralType, independent of the predicate list.
        this._kpi.setText(general.getKeyPerformanceIndicator());
    }

    /**
     * Builds the alarm predicate panel
     * @return the entire JPanel (tabPane) for the alarm predicate tab
     */
    private JPanel buildTabPane()
    {
        // Thirty-five columns wide, disabled, with its localized KPI label as action command; the
        // Enter key listener is attached as on the operand fields.
        this._kpi = new JTextField(35);
        this._kpi.setActionCommand(UtilFactory.getMessage(AlarmManagerGUILog.KPI.getMessageName()));
        this._kpi.setEnabled(false);
        this._kpi.addKeyListener(EnterKeyListener.getInstance());
        JLabel kpiLabel = new JLabel(UtilFactory.getMessage(AlarmManagerGUILog.KPI.getMessageName()) + ":");
        kpiLabel.setLabelFor(this._kpi);

        // The same operator array backs all five combo boxes; each JComboBox builds its own model
        // from it, so their selections are independent.
        String[] operators = UtilFactory.getAllBinaryOperators();

        this._criticalOperator = new JComboBox(operators);
        this._majorOperator = new JComboBox(operators);
        this._minorOperator = new JComboBox(operators);
        this._warningOperator = new JComboBox(operators);
        this._clearanceOperator = new JComboBox(operators);
        
        this._criticalOperand = new JTextField(15);
        this._criticalOperand.addKeyListener(EnterKeyListener.getInstance());
        JLabel criticalLabel = new JLabel(UtilFactory.getMessage(AlarmManagerGUILog.CRITICAL.getMessageName()) + ":");
        criticalLabel.setLabelFor(this._criticalOperand);
        // The operand field's default document is replaced with CTNumericDocument, which governs
        // what text the field holds; the rows for the other severities are set up the same way.
        this._criticalOperand.setDocument(new CTNumericDocument(1));

        this._majorOperand = new JTextField(15);
        this._majorOperand.addKeyListener(EnterKeyListener.getInstance());
        JLabel majorLabel = new JLabel(UtilFactory.getMessage(AlarmManagerGUILog.MAJOR.getMessageName()) + ":");
        majorLabel.setLabelFor(this._majorOperand);
        this._majorOperand.setDocument(new CTNumericDocument(1));

        this._minorOperand = new JTextField(15);
        this._minorOperand.addKeyListener(EnterKeyListener.getInstance());
        JLabel minorLabel = new JLabel(UtilFactory.getMessage(AlarmManagerGUILog.MINOR.getMessageName()) + ":");
        minorLabel.setLabelFor(this._minorOperand);
        this._minorOperand.setDocument(new CTNumericDocument(1));
        
        this._warningOperand = new JTextField(15);
        this._warningOperand.addKeyListener(EnterKeyListener.getInstance());
        JLabel warningLabel = new JLabel(UtilFactory.getMessage(AlarmManagerGUILog.WARNING.getMessageName()) + ":");
        warningLabel.setLabelFor(this._warningOperand);
        this._warningOperand.setDocument(new CTNumericDocument(1));
        
        this._clearanceOperand = new JTextField(15);
        this._clearanceOperand.addKeyListener(EnterKeyListener.getInstance());
        JLabel clearanceLabel = new JLabel(UtilFactory.getMessage(AlarmManagerGUILog.CLEARANCE.getMessageName()) + ":");
        clearanceLabel.setLabelFor(this._clearanceOperand);
        this._clearanceOperand.setDocument(new CTNumericDocument(1));

        JPanel kpiPane = buildKpiPane(kpiLabel, this._kpi);

        // The three arrays are parallel: index i is one severity row, in the order critical,
        // major, minor, warning, clear. buildPredicatesPane loops over the labels' length, so all
        // three must be the same length.
        Component[] predicateLabels = {criticalLabel, majorLabel,
                                       minorLabel, warningLabel, clearanceLabel};
        
        Component[] predicateOperators = {this._criticalOperator,
                                       this._majorOperator,
                                       this._minorOperator,
                                       this._warningOperator,
                                       this._clearanceOperator};

        Component[] predicateOperands = {this._criticalOperand,
                                       this._majorOperand,
                                       this._minorOperand,
                                       this._warningOperand,
                                       this._clearanceOperand};

        // Operands are passed before operators, matching the parameter order of
        // buildPredicatesPane, even though each row lays out the operator first.
        JPanel predicatePane = buildPredicatesPane(predicateLabels, predicateOperands, predicateOperators);

        JPanel tabPane = new JPanel();

        // BorderLayout puts the KPI row at the top and the severity rows in the center.
        tabPane.setLayout(new BorderLayout());
        tabPane.add(kpiPane, BorderLayout.NORTH);
        tabPane.add(predicatePane, BorderLayout.CENTER);

        return tabPane;
    }

    /**
     * Builds the KPI panel
     * @param label the JLabel for the KPI field
     * @param field the JTextField for the KPI
     * @return the KPI JPanel
     */
    private JPanel buildKpiPane(JLabel label, JTextField field)
    {
        JPanel kpiPane = new JPanel();
        GridBagLayout gridbag = new GridBagLayout();
        GridBagConstraints c = new GridBagConstraints();

        kpiPane.setLayout(gridbag);

        // RELATIVE then REMAINDER puts the label and field on one row; the label keeps its natural
        // size with zero weight while the field, with weight 0.6, takes the extra width.
        c.gridwidth = GridBagConstraints.RELATIVE;
        c.insets = new Insets(25, 25, 25, 10);
        c.fill = GridBagConstraints.NONE;
        c.anchor = GridBagConstraints.CENTER;
        c.weightx = 0.0;
        gridbag.setConstraints(label, c);
        kpiPane.add(label);

        c.insets = new Insets(25, 0, 25, 5);
        c.gridwidth = GridBagConstraints.REMAINDER;
        c.fill = GridBagConstraints.HORIZONTAL;
        c.weightx = .6;
        gridbag.setConstraints(field, c);
        kpiPane.add(field);

        return kpiPane;
    }

    /**
     * Builds the predicate panel
     * @param labels the JLabels for AlarmPredicates
     * @param operands the JTextFields for AlarmPredicates
     * @param operators the JComboBoxes for AlarmPredicates
     * @return the Predicates JPanel
     */
    private JPanel buildPredicatesPane(Component[] labels,
                                   Component[] operands,
                                   Component[] operators)
    {
        JPanel predicatePane = new JPanel();
        GridBagLayout gridbag = new GridBagLayout();
        GridBagConstraints c = new GridBagConstraints();

        predicatePane.setLayout(gridbag);

        // One constraints object is reused, so each iteration must reset gridx, gridwidth, weightx
        // and fill, which the operand step changed. Example for row 0: the label goes at column 0,
        // the operator at column 1 through RELATIVE, and the operand at column 2, stretched
        // horizontally; REMAINDER ends the row so the next label starts a new one.
        for (int i = 0; i < labels.length; i++)
        {            
            c.gridx = 0;
            c.gridwidth = 1;
            c.weightx = 0.0;
            c.anchor = GridBagConstraints.WEST;
            c.insets = new Insets(5, 5, 0, 5);
            c.fill = GridBagConstraints.NONE;
            gridbag.setConstraints(labels[i], c);
            predicatePane.add(labels[i]);
            
            // Apart from the column, the operator takes the label's settings: zero weight, no
            // fill, west anchor and the same insets.
            c.gridx = GridBagConstraints.RELATIVE;
    
            gridbag.setConstraints(operators[i], c);
            predicatePane.add(operators[i]);            
            
            c.gridwidth = GridBagConstraints.REMAINDER;
            c.fill = GridBagConstraints.HORIZONTAL;
            c.weightx = .6;
    
            gridbag.setConstraints(operands[i], c);
            predicatePane.add(operands[i]);
        }

        return predicatePane;
    }
}
