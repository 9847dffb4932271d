/*
 * Builds the editor for one drill-down link parameter. It has an ID field, a type combo box and a
 * value area whose controls depend on the chosen type: a typed constant, a report column, or a
 * report parameter, the last two with an optional date offset. The constructor fills the combo
 * boxes from the report definition and, in edit mode, copies the stored parameter into the
 * controls. After that, actionPerformed on the type combo and the offset checkbox's item listener
 * decide which value controls are visible. validParameterDefinition checks the input, and
 * commitParameterDefinition writes it back into the RDDrillDownParameter given to the constructor,
 * changing that object in place.
 */
package com.renlalio.metrica.reportdesigner.gui.drilldown;

import com.renlalio.metrica.reportdesigner.gui.ReportDefinition;
import com.renlalio.metrica.reportdesigner.gui.access.AccessProxyFactory;
import com.renlalio.metrica.reportdesigner.gui.reportdefinition.RDDrillDownParameter;
import com.renlalio.metrica.reportdesigner.gui.reportdefinition.RDMetaParameter;
import com.renlalio.metrica.reportdesigner.gui.reportdefinition.RDReportParameterControl;
import com.renlalio.metrica.reportdesigner.gui.util.ComboBoxFix;
import com.renlalio.metrica.reportdesigner.gui.util.DrilldownParameters;
import com.renlalio.metrica.reportdesigner.gui.util.Log;
import com.renlalio.metrica.reportdesigner.gui.util.ParameterType;
import com.renlalio.metrica.reportdesigner.gui.util.ReportDataType;
import com.renlalio.metrica.reportdesigner.gui.util.TranslatorHelper;
import com.renlalio.metrica.reportdesigner.gui.util.UtilFactory;
import com.renlalio.metrica.reporting.reportservice.evaluationlibrary.DateEvaluationLibrary;
import com.renlalio.metrica.reporting.reportservice.evaluationlibrary.DateEvaluationLibraryImpl;
import com.borland.jbcl.layout.XYLayout;

import java.awt.Color;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

import javax.swing.BorderFactory;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.border.TitledBorder;

/**
 * This panel represents a view of the link parameter as a name/value pair as well as a type of constant value, report data, or parameter value.
 */
public class DrillDownLinkParameterEditorPanel extends JPanel implements ActionListener
{
    private JLabel parameterIdLabel = new JLabel();

    private JTextField parameterIdTextField = new JTextField();


    private JLabel typeLabel = new JLabel();

    private JComboBox typeComboBox = new JComboBox();

    /**
     * Source of the column and report parameter lists in populateComboBoxes, and of the parameter
     * mapping that initForEditing uses to find a stored parameter value.
     */
    private ReportDefinition report;

    private Dialog owner;

    /**
     * Target of commitParameterDefinition; in edit mode its stored values also seed the controls.
     */
    private RDDrillDownParameter editableParameter;

    /**
     * Dialog mode, compared with DIALOG_TYPE_EDIT and DIALOG_TYPE_ADD. Several methods declare a
     * local named type that hides this field, so those methods must write this.type to reach the
     * mode.
     */
    private int type;

    /**
     * Holds the value controls inside the titled border; its XYLayout lets the controls for
     * different types sit at the same coordinates.
     */
    private JPanel valuePanel = new JPanel();

    private TitledBorder titledBorder1;

    private JLabel constantValueLabel = new JLabel();

    private XYLayout xYLayout2 = new XYLayout();

    private JLabel reportDataLabel = new JLabel();

    private JLabel parameterValueLabel = new JLabel();

    private JTextField constantValueTextField = new JTextField();

    private JComboBox reportDataComboBox = new JComboBox();

    private JComboBox parameterValueComboBox = new JComboBox();

    private GridBagLayout gridBagLayout1 = new GridBagLayout();
    
    /**
     * Stays null until initDateOffsetCheckBox runs inside jbInit, which happens before jbInit adds
     * it to valuePanel.
     */
    private JCheckBox dateOffsetCheckBox = null;
    
    private JLabel          dateOffsetDataLabel     = new JLabel();

    /**
     * The offset text is read and validated only while the checkbox is selected, and it is cleared
     * when the checkbox is turned off.
     */
    private JTextField      dateOffsetValueTextField = new JTextField();
    
    /**
     * Initial offset text. It is also restored when the checkbox is turned on over an empty field,
     * and commitParameterDefinition writes the same text as a literal after a failed check.
     */
    private static final String DEFAULT_DATE_OFFSET_VALUE = "-0D";

    /**
     * DIALOG_TYPE_EDIT edits an existing parameter and DIALOG_TYPE_ADD adds a new one. Setup order
     * matters: jbInit builds the controls, setLabelText overwrites its fixed texts, and the combo
     * boxes must be filled before initForEditing searches them for the stored values.
     */
    public DrillDownLinkParameterEditorPanel( int type, RDDrillDownParameter param, ReportDefinition report, Dialog owner )
    {
        this.type = type;
        this.report = report;
        this.owner = owner;
        // param is needed in both modes: edit mode reads from it and commit writes into it.
        this.editableParameter = param;
        try
        {
            jbInit();
            // Limits typed ID characters to ASCII letters, digits, underscore, hyphen and
            // backspace.
            parameterIdTextField.addKeyListener( new IDKeyListener() );
            // Replaces five English texts set in jbInit with translated ones. The offset label,
            // the checkbox text and the border title keep their jbInit text.
            setLabelText();
            // Registers the type combo's action listener and then clears its selection, which
            // fires actionPerformed with nothing selected and hides every value control.
            populateComboBoxes();
            if ( type == DrillDownLinkParameterEditorDialog.DIALOG_TYPE_EDIT )
            {
                // In add mode this is skipped, so the panel starts with no type chosen and no
                // value controls shown.
                initForEditing( param );
            }
            UtilFactory.nameComponent( this,getClass().getName() );
        }
        catch ( Exception e )
        {
            e.printStackTrace();
            // Any setup failure is printed and rethrown unchecked, so a half-built panel is never
            // returned to the caller.
            throw new RuntimeException( e );
        }
    }

    private void jbInit() throws Exception
    {
        // The border title and the label texts below are English defaults; setLabelText later
        // overwrites the ID, type and three value labels.
        this.titledBorder1 = new TitledBorder( BorderFactory.createEtchedBorder( Color.white, new Color( 142, 142, 142 ) ),"Value" );
        this.parameterIdLabel.setText( "Parameter:");

        // Must run before the checkbox is added to valuePanel further down, because the field is
        // null until this call.
        initDateOffsetCheckBox();
        
        this.dateOffsetDataLabel.setText("Offset:");
        this.dateOffsetValueTextField.setText(DEFAULT_DATE_OFFSET_VALUE);
        
        this.setLayout( this.gridBagLayout1 );
        this.typeLabel.setText( "Type:");
        
        this.setMinimumSize( new Dimension( 339, 210 ) );
        this.setPreferredSize( new Dimension( 339, 210 ) );
        this.setToolTipText( "" );
        this.valuePanel.setBorder( this.titledBorder1 );
        this.valuePanel.setLayout( this.xYLayout2 );
        this.constantValueLabel.setText( "Constant value:");
        this.reportDataLabel.setText( "Report data:");
        this.parameterValueLabel.setText( "Parameter value:");
        // Row 0 holds the ID label and field, and row 1 holds the type label and combo. Only the
        // field and the combo take extra width, through weightx 1.0.
        this.add( this.parameterIdLabel,
                 new GridBagConstraints( 0,
                                                                   0,
                                                                   1,
                                                                   1,
                                                                   0.0,
                                                                   0.0,
                                                                   GridBagConstraints.WEST,
                                                                   GridBagConstraints.NONE,
                                                                   new Insets( 6,
                                                                               6,
                                                                               6,
                                                                               6 ),
                                                                   0,
                                                                   0 ) );
        this.add( this.parameterIdTextField,
                 new GridBagConstraints( 1,
                                                                   0,
                                                                   1,
                                                                   1,
                                                                   1.0,
                                                                   0.0,
                                                                   GridBagConstraints.WEST,
                                                                   GridBagConstraints.HORIZONTAL,
                                                                   new Insets( 6,
                                                                               6,
                                                                               6,
                                                                               6 ),
                                                                   0,
                                                                   0 ) );
        this.add( this.typeLabel,
                 new GridBagConstraints( 0,
                                                                   1,
                                                                   1,
                                                                   1,
                                                                   0.0,
                                                                   0.0,
                                                                   GridBagConstraints.WEST,
                                                                   GridBagConstraints.NONE,
                                                                   new Insets( 6,
                                                                               6,
                                                                               6,
                                                                               6 ),
                                                                   0,
                                                                   0 ) );
        this.add( this.typeComboBox,
                 new GridBagConstraints( 1,
                                                                   1,
                                                                   1,
                                                                   1,
                                                                   1.0,
                                                                   0.0,
                                                                   GridBagConstraints.CENTER,
                                                                   GridBagConstraints.HORIZONTAL,
                                                                   new Insets( 6,
                                                                               6,
                                                                               6,
                                                                               6 ),
                                                                   0,
                                                                   0 ) );
        
        // The value panel starts at row 2, spans both columns and takes all extra width and
        // height, with a larger bottom inset.
        this.add( this.valuePanel,
                 new GridBagConstraints( 0,
                                                                   2,
                                                                   2,
                                                                   2,
                                                                   1.0,
                                                                   1.0,
                                                                   GridBagConstraints.CENTER,
                                                                   GridBagConstraints.BOTH,
                                                                   new Insets( 6,
                                                                               6,
                                                                               12,
                                                                               6 ),
                                                                   0,
                                                                   0 ) );

        // The three value labels share one position, and the three value controls below share
        // another; the show methods keep exactly one label and control pair visible.
        this.valuePanel.add( this.constantValueLabel,
                            new com.borland.jbcl.layout.XYConstraints( 6,
                                                                       12,
                                                                       -1,
                                                                       -1 ) );
        this.valuePanel.add( this.reportDataLabel,
                            new com.borland.jbcl.layout.XYConstraints( 6,
                                                                       12,
                                                                       -1,
                                                                       -1 ) );
        this.valuePanel.add( this.parameterValueLabel,
                            new com.borland.jbcl.layout.XYConstraints( 6,
                                                                       12,
                                                                       -1,
                                                                       -1 ) );
        
        this.valuePanel.add( this.constantValueTextField,
                            new com.borland.jbcl.layout.XYConstraints( 120,
                                                                       10,
                                                                       175,
                                                                       -1 ) );
        
        this.valuePanel.add( this.parameterValueComboBox,
                            new com.borland.jbcl.layout.XYConstraints( 120,
                                                                      10,
                                                                      175,
                                                                      -1 ) );
        
        this.valuePanel.add( this.reportDataComboBox,
                            new com.borland.jbcl.layout.XYConstraints( 120,
                                                                      10,
                                                                      175,
                                                                      -1 ) );
        
        // The offset checkbox sits under the value row, with the offset label and field under it.
        // Their visibility depends on the chosen type and on the checkbox state.
        this.valuePanel.add( this.dateOffsetCheckBox,
                            new com.borland.jbcl.layout.XYConstraints( 6,
                                                                      40,
                                                                      -1,
                                                                      -1 ) );
        
        this.valuePanel.add( this.dateOffsetDataLabel,
                            new com.borland.jbcl.layout.XYConstraints( 6,
                                                                      70,
                                                                      -1,
                                                                      -1 ) );
        
        this.valuePanel.add( this.dateOffsetValueTextField,
                            new com.borland.jbcl.layout.XYConstraints( 120,
                                                                      70,
                                                                      175,
                                                                      -1 ) );
    }

    private void initDateOffsetCheckBox() 
    {
        // Starts unchecked, so no offset is committed unless the user or
        // initDateOffsetValueForEditing selects it.
        dateOffsetCheckBox = new JCheckBox("Specify date offset", false );
        // Runs on every state change, including setSelected calls made by
        // initDateOffsetValueForEditing and actionPerformed.
        dateOffsetCheckBox.addItemListener( new ItemListener()
        {
            public void itemStateChanged( ItemEvent e )
            {
                if (dateOffsetCheckBox.isSelected())
                {
                    // Turning the box on over an empty field restores the default. For example,
                    // turning it off clears the text, and turning it on again shows
                    // DEFAULT_DATE_OFFSET_VALUE.
                    if (null != dateOffsetValueTextField && 0 == dateOffsetValueTextField.getText().length())
                    {
                        dateOffsetValueTextField.setText( DEFAULT_DATE_OFFSET_VALUE );
                    }
                    showDateOffsetControl();
                }
                else
                {
                    hideDateOffsetControl();
                    // Clearing here is what lets the branch above start again from the default
                    // text the next time the box is checked.
                    dateOffsetValueTextField.setText("");
                }
            }
            
        });
    }

    private void setLabelText()
    {
        this.parameterIdLabel.setText( TranslatorHelper.getMessage( "reportdesigner_drilldown_label_parameterid" ) );
        this.typeLabel.setText( TranslatorHelper.getMessage( "reportdesigner_drilldown_label_type" ) );
        this.constantValueLabel.setText( TranslatorHelper.getMessage( "reportdesigner_drilldown_label_constantvalue" ) );
        this.reportDataLabel.setText( TranslatorHelper.getMessage( "reportdesigner_drilldown_label_reportdata" ) );
        this.parameterValueLabel.setText( TranslatorHelper.getMessage( "reportdesigner_drilldown_label_parametervalue" ) );
    }


    private void populateComboBoxes()
    {
        // Populate the type combo box.
        this.typeComboBox.addItem( TypeComboValue.CONSTANT_VALUE );
        this.typeComboBox.addItem( TypeComboValue.REPORT_DATA );
        this.typeComboBox.addItem( TypeComboValue.PARAMETER_VALUE );
        // The listener is added after the items, so adding them fires no actionPerformed; the
        // selection reset at the end of this method does fire it.
        this.typeComboBox.addActionListener( this );

        // Populate the report data combo box with the visual report columns.
        RDReportParameterControl reportParamControl = this.report.getReportParameter();
        // May be null, and then the report data combo stays empty.
        String paramIds[] = reportParamControl.getColumnMetaParameterIds();
        if ( paramIds != null )
        {
            for ( int i = 0; i < paramIds.length; i++ )
            {
                RDMetaParameter param = reportParamControl.getMetaParameter( paramIds[i] );
                // Each entry pairs a column parameter ID with its display label. The combo shows
                // the label, commit stores the ID, and initForEditing matches on the ID.
                ReportDataType type = new ReportDataType( paramIds[i],param.getDisplayLabel() );
                Log.log( Log.DEBUG, "[column parameter = " + type.getId() + "] [label = " + type.getLabel() + "]" );
                this.reportDataComboBox.addItem( type );
            }
        }

        // Populate the parameter value combo with report parameters.
        DrilldownParameters reportParams = new DrilldownParameters( this.report.getParameterXml() );
        Set parameters = reportParams.getReportParameters();
        Iterator it = parameters.iterator();
        while ( it.hasNext() )
        {
            ParameterType param = (ParameterType) it.next();
            Log.log( Log.DEBUG,"[parameter = "+param.getId()+"] [defaultValues = "+param.getDefaultValuesString()+"] [label = "+param.getLabel()+"]"+"] [isTimeAggregationFunction = "+param.isTimeAggregationFunction()+"]" );
            this.parameterValueComboBox.addItem( param );
        }

        // Defaults for no selections.
        this.typeComboBox.setSelectedIndex( -1 );
        // Together with the line above, this clears the selection that addItem gives the first
        // item of an empty combo, so validation requires an explicit choice.
        this.reportDataComboBox.setSelectedIndex( -1 );
        this.parameterValueComboBox.setSelectedIndex( -1 );
        
        ComboBoxFix.setEnterKeySelectionManager( this.typeComboBox );
        ComboBoxFix.setEnterKeySelectionManager( this.reportDataComboBox );
        ComboBoxFix.setEnterKeySelectionManager( this.parameterValueComboBox );
    }

    private void initForEditing( RDDrillDownParameter param )
    {
        // The ID of an existing parameter cannot be changed, and commitParameterDefinition writes
        // the ID only in add mode.
        this.parameterIdTextField.setEditable( false );
        this.editableParameter = param;

        // Initialize from the param.
        if ( null != this.editableParameter.getLocaleText()  && !this.editableParameter.getLocaleText().equals( "" ) )
        {
            // A translated name, when present, is shown instead of the raw ID, which moves to the
            // tooltip. The field is read-only and commit skips the ID in edit mode, so this text
            // is never written back.
            this.parameterIdTextField.setText( this.editableParameter.getLocaleText() );
            this.parameterIdTextField.setToolTipText( "Parameter ID: " + this.editableParameter.getId() );
        }
        else
        {
            this.parameterIdTextField.setText( this.editableParameter.getId() );
        }

        RDDrillDownParameter.Type type = this.editableParameter.getType();
        if ( type != null )
        {
            // setSelectedItem fires actionPerformed, which shows this type's controls and unchecks
            // the offset box. The branches below run after that, so the stored offset is restored
            // after the reset.
            this.typeComboBox.setSelectedItem( TypeComboValue.fromType( type ) );
            if ( type == RDDrillDownParameter.Type.CONSTANT_VALUE )
            {
                this.constantValueTextField.setText( this.editableParameter.getValue() );
                showConstantValueControl();
            }
            else if ( type == RDDrillDownParameter.Type.REPORT_DATA )
            {
                // The stored value must not be null here, since equals is called on it. If no
                // column ID matches, the combo keeps the empty selection left by
                // populateComboBoxes.
                String columnParamId = this.editableParameter.getValue();
                for ( int i = 0; i < this.reportDataComboBox.getItemCount(); i++ )
                {
                    ReportDataType columnParamType = (ReportDataType) this.reportDataComboBox.getItemAt( i );
                    // Empty IDs never match. The loop does not stop at a match, so if two items
                    // carried the same ID, the later one would stay selected.
                    if ( !columnParamId.equals( "" ) && columnParamId.equals( columnParamType.getId() ) )
                    {
                        this.reportDataComboBox.setSelectedIndex( i );
                    }
                }
                
                initDateOffsetValueForEditing(editableParameter);
                
                showReportDataControl();
            }
            else if ( type == RDDrillDownParameter.Type.PARAMETER_VALUE )
            {
                String reportParameterId = this.editableParameter.getValue();
                boolean isTimeAggregationFunctionParam = this.editableParameter.isTimeAggregationFunction();
                RDReportParameterControl reportParamControl = this.report.getReportParameter();
                // The stored value and its time aggregation flag are passed to getMappedParameter.
                // Each entry it returns is then compared against every listed report parameter.
                ArrayList mappedParamType = reportParamControl.getMappedParameter( reportParameterId,isTimeAggregationFunctionParam );
                for ( int i = 0; i < this.parameterValueComboBox.getItemCount(); i++ )
                {
                    ParameterType parameter = (ParameterType) this.parameterValueComboBox.getItemAt( i );

                    // An entry matches either the parameter's own ID or its meta property
                    // parameter ID. Matching continues over all items, so the last matching combo
                    // item stays selected.
                    for ( int j = 0; j < mappedParamType.size(); j++ )
                    {
                        if ( !mappedParamType.get(j).equals( "" ) && mappedParamType.get(j).equals( parameter.getId() ) )
                        {
                            this.parameterValueComboBox.setSelectedIndex( i );
                        }
                        else if ( !mappedParamType.get(j).equals( "" ) && mappedParamType.get(j).equals( parameter.getMetaPropertyParameterID() ) )
                        {
                            this.parameterValueComboBox.setSelectedIndex( i );
                        }
                    }
                }

                // Placed after the type selection above, for the same reason as in the report data
                // branch: actionPerformed has already unchecked the box.
                initDateOffsetValueForEditing(editableParameter);

                showParameterValueControl();
            }
            else
            {
                // A stored type with no matching branch leaves every value control hidden.
                showNone(); // show none by default
            }
        }
        else
        {
            // show none by default
            showNone();
        }
    }
    
    
    /**
     * The text is set before the checkbox is selected, so the item listener sees a non-empty field
     * and keeps the stored offset instead of inserting the default. A null or empty stored offset
     * leaves the box unchecked and the field empty.
     */
    private void initDateOffsetValueForEditing(RDDrillDownParameter param)
    {
        String dateOffsetValue = DEFAULT_DATE_OFFSET_VALUE; 
        
        if (null != param )
        {
            dateOffsetValue = param.getDateOffsetValue();
            if (null != dateOffsetValue && 0 < dateOffsetValue.length())
            {
                dateOffsetValueTextField.setText( dateOffsetValue );
                dateOffsetCheckBox.setSelected( true );
                showDateOffsetControl();
            }
            else
            {
                dateOffsetValueTextField.setText("");
                dateOffsetCheckBox.setSelected( false );
            }
             
        } 
        else
        {
            // With no parameter, the field just shows the default text, and the checkbox state and
            // visibility are left unchanged.
            dateOffsetValueTextField.setText(dateOffsetValue);
        }
    }
    
    
    /**
     * Constants take no date offset, so the checkbox and offset fields are hidden. The checkbox's
     * selected state is left as it is, and commit ignores it for this type.
     */
    private void showConstantValueControl()
    {
        this.constantValueTextField.setVisible( true );
        this.constantValueLabel.setVisible( true );

        this.reportDataComboBox.setVisible( false );
        this.reportDataLabel.setVisible( false );
        this.parameterValueComboBox.setVisible( false );
        this.parameterValueLabel.setVisible( false );
        
        this.dateOffsetCheckBox.setVisible(false);
        hideDateOffsetControl();
    }

    private void showReportDataControl()
    {
        this.reportDataComboBox.setVisible( true );
        this.reportDataLabel.setVisible( true );
        this.constantValueTextField.setVisible( false );
        this.constantValueLabel.setVisible( false );
        this.parameterValueComboBox.setVisible( false );
        this.parameterValueLabel.setVisible( false );

        // Only the checkbox is made visible; whether the offset label and field appear is left to
        // the checkbox state and its listener.
        this.dateOffsetCheckBox.setVisible(true);
    }

    private void showParameterValueControl()
    {
        this.parameterValueComboBox.setVisible( true );
        this.parameterValueLabel.setVisible( true );
        this.constantValueTextField.setVisible( false );
        this.constantValueLabel.setVisible( false );
        this.reportDataComboBox.setVisible( false );
        this.reportDataLabel.setVisible( false );

        this.dateOffsetCheckBox.setVisible(true);
    }

    private void showDateOffsetControl()
    {
        this.dateOffsetCheckBox.setVisible(true);
        this.dateOffsetDataLabel.setVisible(true);
        this.dateOffsetValueTextField.setVisible(true);
    }
    
    /**
     * Leaves the checkbox visible. Only showNone and showConstantValueControl hide the checkbox
     * itself.
     */
    private void hideDateOffsetControl()
    {
        this.dateOffsetDataLabel.setVisible(false);
        this.dateOffsetValueTextField.setVisible(false);
    }
    
    /**
     * Used when no type is selected or the type has no branch of its own.
     */
    private void showNone()
    {
        this.parameterValueComboBox.setVisible( false );
        this.parameterValueLabel.setVisible( false );
        this.constantValueTextField.setVisible( false );
        this.constantValueLabel.setVisible( false );
        this.reportDataComboBox.setVisible( false );
        this.reportDataLabel.setVisible( false );

        this.dateOffsetCheckBox.setVisible(false);
        hideDateOffsetControl();    
    }

    /**
     * This method will populate the editable parameter in this class with the values specified in the dialog panel.
     */
    public boolean commitParameterDefinition()
    {
        // Copies the controls into the parameter without re-checking them, apart from the date
        // offset. It returns false only when a selected offset fails validateDateOffsetValue.
        TypeComboValue type = (TypeComboValue)this.typeComboBox.getSelectedItem();
        RDDrillDownParameter.Type rdType = type.getType();
        if ( type!=null )
            rdType = type.getType();

        // A new parameter takes the ID typed into the panel.
        if ( this.type == DrillDownLinkParameterEditorDialog.DIALOG_TYPE_ADD )
        {
            // In edit mode the ID is not touched, because the field may show a translated name
            // rather than the ID.
            this.editableParameter.setId( this.parameterIdTextField.getText() );
        }

        if ( RDDrillDownParameter.Type.CONSTANT_VALUE == rdType )
        {
            // Constant text is stored trimmed, for example "  abc " becomes "abc".
            this.editableParameter.setConstantValue( this.constantValueTextField.getText().trim() );
            this.editableParameter.setValueStatus( RDDrillDownParameter.VALUE_STATUS_USER );
        }
        else if ( RDDrillDownParameter.Type.REPORT_DATA == rdType )
        {
            if ( this.reportDataComboBox.getSelectedIndex()!=-1 )
            {
                // The column's ID is stored, not its display label.
                ReportDataType columnParameterType = (ReportDataType) this.reportDataComboBox.getSelectedItem();
                this.editableParameter.setReportData( columnParameterType.getId() );
                this.editableParameter.setValueStatus( RDDrillDownParameter.VALUE_STATUS_USER );
                
                
                if (dateOffsetCheckBox.isSelected())
                {
                    String dateOffsetStr = dateOffsetValueTextField.getText().trim();
                    
                    // On failure the user sees an error, the field is reset to the default text
                    // and false is returned. The column ID and value status set above are already
                    // on the parameter at that point.
                    if (!validateDateOffsetValue(dateOffsetStr))
                    {
                        String title = TranslatorHelper.getMessage("reportdesigner_msg_drilldown_link_parameter_definition_warning");
                        JOptionPane.showMessageDialog(this,
                                TranslatorHelper.getMessage("reportdesigner_msg_drilldown_enter_date_offset"), title,
                                JOptionPane.ERROR_MESSAGE );
                        dateOffsetValueTextField.setText("-0D");
                        return false; 
                    }
                    // The trimmed text is stored. When the box is unchecked an empty string is
                    // stored instead, which initDateOffsetValueForEditing later reads as no
                    // offset.
                    editableParameter.setDateOffsetValue(dateOffsetStr);
                }
                else
                {
                    editableParameter.setDateOffsetValue("");
                }
                
            }
            else
            {
                // With no column chosen, the report data is set to null, and neither a value
                // status nor an offset is written.
                this.editableParameter.setReportData( null );
            }
        }
        else if ( RDDrillDownParameter.Type.PARAMETER_VALUE == rdType )
        {
            if ( this.parameterValueComboBox.getSelectedIndex()!=-1 )
            {
                ParameterType parameterValue = (ParameterType) this.parameterValueComboBox.getSelectedItem();
                // The report parameter's own ID is stored, even when initForEditing matched the
                // item through its meta property parameter ID.
                this.editableParameter.setParameterValue( parameterValue.getId() );
                this.editableParameter.setValueStatus( RDDrillDownParameter.VALUE_STATUS_USER );

                if (dateOffsetCheckBox.isSelected())
                {
                    String dateOffsetStr = dateOffsetValueTextField.getText().trim();
                    
                    // Same failure handling as in the report data branch, with the parameter value
                    // already written.
                    if (!validateDateOffsetValue(dateOffsetStr))
                    {
                        String title = TranslatorHelper.getMessage("reportdesigner_msg_drilldown_link_parameter_definition_warning");
                        JOptionPane.showMessageDialog(this,
                                TranslatorHelper.getMessage("reportdesigner_msg_drilldown_enter_date_offset"), title,
                                JOptionPane.ERROR_MESSAGE );
                        dateOffsetValueTextField.setText("-0D");
                        return false; 
                    }
                    editableParameter.setDateOffsetValue(dateOffsetStr);
                }
                else
                {
                    editableParameter.setDateOffsetValue("");
                }
            }
            else
            {
                // With no parameter chosen, the value is set to null, and neither a value status
                // nor an offset is written.
                this.editableParameter.setParameterValue( null );
            }
        }
        return true;
    }

    /**
     * Validates the parameter definition.
     * This method will check whether the parameter Id field not empty and the
     * type is defined, otherwise, it will prompt error message to the user.
     * 
     * @return true if parameter definition is valid.
     * @return otherwise, false.
     */
    public boolean validParameterDefinition()
    {
        // One title is shared by every message this method can show; the first failed check shows
        // its message and ends the method.
        String title = TranslatorHelper.getMessage( "reportdesigner_msg_drilldown_link_parameter_definition_warning" );
        // 0 means the panel adds a new parameter
        if ( this.type == 0 && this.parameterIdTextField.getText().equals( "" ) )
        {
            JOptionPane.showMessageDialog( this, TranslatorHelper.getMessage( "reportdesigner_msg_drilldown_enter_parameter_id" ), title, JOptionPane.INFORMATION_MESSAGE );
            return false;
        }

        if ( this.typeComboBox.getSelectedIndex()==-1 )
        {
            JOptionPane.showMessageDialog( this, TranslatorHelper.getMessage( "reportdesigner_msg_drilldown_select_parameter_type" ), title, JOptionPane.INFORMATION_MESSAGE );
            return false;
        }
        else
        {
            TypeComboValue type = (TypeComboValue)this.typeComboBox.getSelectedItem();
            RDDrillDownParameter.Type rdType = RDDrillDownParameter.Type.CONSTANT_VALUE;
            if ( type!=null )
                rdType = type.getType();

            if ( RDDrillDownParameter.Type.CONSTANT_VALUE == rdType )
            {
                // Whitespace-only constants are rejected, which matches the trimming done on
                // commit.
                if ( this.constantValueTextField.getText().trim().equals( "" ) )
                {
                    JOptionPane.showMessageDialog( this, TranslatorHelper.getMessage( "reportdesigner_msg_drilldown_enter_constant_value" ), title, JOptionPane.INFORMATION_MESSAGE );
                    return false;
                }
            }
            else if ( RDDrillDownParameter.Type.REPORT_DATA == rdType )
            {
                if ( this.reportDataComboBox.getSelectedIndex()==-1 )
                {
                    JOptionPane.showMessageDialog( this, TranslatorHelper.getMessage( "reportdesigner_msg_drilldown_select_report_data_value" ), title, JOptionPane.INFORMATION_MESSAGE );
                    return false;
                }
            }
            else if ( RDDrillDownParameter.Type.PARAMETER_VALUE == rdType )
            {
                if ( this.parameterValueComboBox.getSelectedIndex()==-1 )
                {
                    JOptionPane.showMessageDialog( this, TranslatorHelper.getMessage( "reportdesigner_msg_drilldown_select_parameter_value" ), title, JOptionPane.INFORMATION_MESSAGE );
                    return false;
                }
            }
        }
        // The date offset text is not checked here; commitParameterDefinition validates it when
        // the checkbox is selected.
        return true;
    }

    /**
     * Show appropriate editor based on selected type.
     */
    public void actionPerformed( ActionEvent e )
    {
        // Runs on every type combo action, including the programmatic selections made in
        // populateComboBoxes and initForEditing.
        TypeComboValue type = (TypeComboValue) this.typeComboBox.getSelectedItem();
        RDDrillDownParameter.Type rdType = null;
        if ( type!=null )
            rdType = type.getType();

        if ( rdType == RDDrillDownParameter.Type.CONSTANT_VALUE )
        {
            showConstantValueControl();
        }
        else if ( rdType == RDDrillDownParameter.Type.REPORT_DATA )
        {
            showReportDataControl();
            
            // Switching to a type that allows an offset starts with the box unchecked. If the box
            // was checked, its item listener also hides and clears the offset text.
            dateOffsetCheckBox.setSelected( false );
            dateOffsetDataLabel.setVisible(false);
            dateOffsetValueTextField.setVisible(false);            
        }
        else if ( rdType == RDDrillDownParameter.Type.PARAMETER_VALUE )
        {
            showParameterValueControl();
            dateOffsetCheckBox.setSelected( false );
            dateOffsetDataLabel.setVisible(false);
            dateOffsetValueTextField.setVisible(false);            
        }
        else
        {
            // Reached when the selection is cleared, for example by populateComboBoxes.
            showNone(); // show none by default
        }
    }
    
    private boolean validateDateOffsetValue( String value) 
    {
        boolean valid = false;
        
        // A null value counts as invalid.
        if (null != value)
        {
            // The check is delegated to the date evaluation library in its offset mode. The
            // library instance is obtained on each call, using the application logger and the
            // access properties.
            DateEvaluationLibrary dateELibImpl = (DateEvaluationLibrary)DateEvaluationLibraryImpl.getInstance( Log.getLogger(), AccessProxyFactory.getInstance().getProperties() );
            valid = dateELibImpl.isValidDate( value, "offset" );
        }
        return valid;         
    }
    

    /**
     * Represents the values for the combo box to determine the type of the parameter.
     */
    private static class TypeComboValue
    {
        /**
         * Translated label that the combo displays through toString.
         */
        private String name;
        private RDDrillDownParameter.Type type;
        /**
         * Declared before the three constants, so it already exists when their constructors
         * register them. If it were declared after them, it would still be null during static
         * initialization and the put call would fail.
         */
        private static final HashMap typeMap = new HashMap();
        
        /**
         * The label messages are looked up once, when this class is initialized.
         */
        public static final TypeComboValue CONSTANT_VALUE = new TypeComboValue( RDDrillDownParameter.Type.CONSTANT_VALUE,TranslatorHelper.getMessage( "reportdesigner_link_parameter_type_constant_value" ) );
        public static final TypeComboValue REPORT_DATA = new TypeComboValue( RDDrillDownParameter.Type.REPORT_DATA,TranslatorHelper.getMessage( "reportdesigner_link_parameter_type_report_data" ) );
        public static final TypeComboValue PARAMETER_VALUE = new TypeComboValue( RDDrillDownParameter.Type.PARAMETER_VALUE,TranslatorHelper.getMessage( "reportdesigner_link_parameter_type_parameter_value" ) );
        
        private TypeComboValue( RDDrillDownParameter.Type type, String name )
        {
            this.name = name;
            this.type = type;
            // Registers each instance under its type, so fromType can map a stored type back to
            // its combo entry.
            typeMap.put( type, this );
        }
        
        /**
         * @see java.lang.Object#toString()
         */
        public String toString()
        {
            return name;
        }

        public RDDrillDownParameter.Type getType()
        {
            return type;
        }

        /**
         * Returns the TypeComboValue based on the given RD type.
         * 
         * @param type
         * @return TypeComboValue
         */
        public static TypeComboValue fromType(RDDrillDownParameter.Type type )
        {
            // Returns null for a type with no registered entry.
            return (TypeComboValue) typeMap.get( type );
        }
    }
}
