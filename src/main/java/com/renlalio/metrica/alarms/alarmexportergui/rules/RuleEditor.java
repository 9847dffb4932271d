package com.renlalio.metrica.alarms.alarmexportergui.rules;

import com.renlalio.metrica.alarms.alarmexportergui.client.AlarmExporterAccessWrapper;
import com.renlalio.metrica.alarms.alarmexportergui.utils.AlarmExporterGUILog;
import com.renlalio.metrica.alarms.alarmexportergui.utils.AlarmExporterGUIUtilities;
import com.renlalio.metrica.alarms.alarmservice.server.AlarmDocumentSummary;
import com.renlalio.metrica.alarms.alarmservice.server.AlarmExportFormat;
import com.renlalio.metrica.alarms.alarmservice.server.AlarmExportRule;
import com.renlalio.metrica.cs.util.MetricaSystemException;
import com.renlalio.metrica.cs.util.help.ContextSensitiveHelp;
import com.renlalio.metrica.cs.util.help.HelpTopics;
import com.renlalio.metrica.cs.util.ui.TextFieldLimiter;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;
import java.util.LinkedList;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.border.TitledBorder;

/**
 * The Rule Editor for the AlarmExporterGUI.
 */
public class RuleEditor extends JDialog
{
    /**
     * Order matters: index 0 is read as the name/value format and index 1 as the semicolon format,
     * both when a rule is loaded and when it is saved.
     */
    private String[] _exportFormatsList = { AlarmExporterGUIUtilities.getMessage( AlarmExporterGUILog.RULE_FORMAT_NAME_VALUE.getMessageName() ), AlarmExporterGUIUtilities.getMessage( AlarmExporterGUILog.RULE_FORMAT_SEMICOLON_DELIMITED.getMessageName() ) };
    /**
     * The Output To handler and commitChanges compare the selection with the RULE_TARGET text. Any
     * other selection is treated as a target group.
     */
    private String[] _targetTypeList = { AlarmExporterGUIUtilities.getMessage( AlarmExporterGUILog.RULE_TARGET.getMessageName() ), AlarmExporterGUIUtilities.getMessage( AlarmExporterGUILog.RULE_TARGET_GROUP.getMessageName() ) };
    /**
     * Both scope combo boxes are filled from this list. The first entry, "all", becomes the
     * selection of an empty box, so a new rule starts with all alarm types and all specific
     * problems.
     */
    private String[] _scopeContentList = { AlarmExporterGUIUtilities.getMessage( AlarmExporterGUILog.RULE_SCOPE_ALL.getMessageName() ), AlarmExporterGUIUtilities.getMessage( AlarmExporterGUILog.RULE_SCOPE_SELECTION.getMessageName() ) };
    
    private JPanel _mainPanel = new JPanel();
    private JPanel _targetPanel = new JPanel();
    private JPanel _scopePanel = new JPanel();
    private JPanel _formatPanel = new JPanel();
    private JPanel _buttonPanel = new JPanel();
    private GridBagLayout _mainPanelGridBag = new GridBagLayout();
    private GridBagLayout _targetPanelGridBag = new GridBagLayout();
    private GridBagLayout _scopePanelGridBag = new GridBagLayout();
    private GridBagLayout _formatPanelGridBag = new GridBagLayout();
    private GridBagLayout _buttonPanelGridBag = new GridBagLayout();
    /**
     * MAX_RULE_NAME_SIZE is static, so it already holds 50 when this instance initializer runs,
     * and rule names are limited to 50 characters.
     */
    private JTextField _mainPanelRuleNameLabel = new TextFieldLimiter( MAX_RULE_NAME_SIZE );
    private JLabel _mainPanelRuleName = new JLabel();
    private JLabel _targetPanelNameLabel = new JLabel();
    private JComboBox _targetPanelOutputTo = new JComboBox( _targetTypeList );
    private JLabel _targetPanelOutputToLabel = new JLabel();
    private JComboBox _targetPanelName = new JComboBox();
    private JLabel _scopePanelAlarmTypeScopeLabel = new JLabel();
    private JComboBox _scopePanelAlarmTypeScope = new JComboBox();
    private JButton _scopePanelAlarmTypeButton = new JButton();
    private JLabel _scopePanelSpecificProblemLabel = new JLabel();
    private JComboBox _scopePanelSpecificProblemScope = new JComboBox();
    private JButton _scopePanelSpecificProblemButton = new JButton();
    private JLabel _formatPanelFormatLabel = new JLabel();
    private JComboBox _formatPanelFormat = new JComboBox( _exportFormatsList );
    private JButton _buttonPanelOK = new JButton();
    private JButton _buttonPanelCancel = new JButton();
    private JButton _buttonPanelHelp = new JButton();
    private TitledBorder _targetPanelBorder;
    private TitledBorder _scopeBorder;
    private TitledBorder _formatBorder;
    private String _helpPageURL = null;
    
    private AlarmExportRule _selectedRule = null;
    private String[] _selectedAlarmTypes = new String[]{};
    private String[] _selectedSpecificProblems = new String[]{};
    private String[] _targetNameList = new String[]{};
    private String[] _targetGroupNameList = new String[]{};
    
    private static int MAX_RULE_NAME_SIZE = 50;

    
   /**
    * Constructs a rule editor window.
    * 
    * @param owner     the JFrame owner of this JDialog.
    * @param ruleID    rule id to be used to retrieve and update the rule. If it is
    *                null, then the application will assume an attempt to create a new rule.
    */
    public RuleEditor( JFrame owner, String ruleID )
    {
        // The third argument makes the dialog modal.
        super( owner, AlarmExporterGUIUtilities.getMessage( AlarmExporterGUILog.RULE_MANAGER_WINDOW_TITLE.getMessageName() ), true );
        
        // Create the Help Page's URL.
        _helpPageURL = new StringBuffer().append( AlarmExporterGUIUtilities.getBaseHelpURL() )
                                         .append( AlarmExporterGUIUtilities.getProperty( "com.renlalio.metrica.alarms.alarmexportergui.help", "alarmexporter_modulePage" ) )
                                         .append( "?" )
                                         .append( AlarmExporterGUIUtilities.getProperty( "com.renlalio.metrica.alarms.alarmexportergui.help", "alarmexporter_createUpdateRuleHelpPage" ) )
                                         .toString();
        
        // must be a non-null string.
        if ( _helpPageURL == null )
        {
            throw new MetricaSystemException( "Help page unavailable. URL is incomplete due to missing property" );
        }
        
        // Any failure while loading the rule or building the window is reported and logged. The
        // constructor still returns, and the dialog may never have been shown.
        try
        {
            if ( ruleID != null )
            {
                // This must be loaded before jbInit, which chooses between edit and create setup
                // based on it. If the lookup throws, the window is not built at all.
                _selectedRule = AlarmExporterGUIUtilities.getRuleForPK( ruleID );
            }
            jbInit();
        }
        catch ( Exception e )
        {
            AlarmExporterGUIUtilities.showErrorDialog( this, new StringBuffer().append( "Unable to open the rule editor " )
                                                                  .append( e.getMessage() )
                                                                  .toString() );
            AlarmExporterGUIUtilities.getLogger().log( AlarmExporterGUILog.RECOVERABLE_EXCEPTION, e );
        }
    }

    
   /**
    * Returns the rule id.
    * 
    * @return String representing the rule id. Null if no rule id currently exists.
    */
    public String getResult()
    {
        String result = null;
        
        if ( _selectedRule != null )
        {
            // After a successful create this is the new rule, so its ID is the name typed in the
            // editor. After Cancel on a new rule it stays null.
            result = _selectedRule.ruleID;
        }
        
        return result;
    }

    
   /**
    * Displays the available alarm types to choose from for the export list.
    * 
    * @param e        Contains information about the Event
    */
    void _scopePanelAlarmTypeButton_actionPerformed(ActionEvent e) 
    {
        String[] selected = new String[]{};
        
        try
        {
            String[] alarmTypes = AlarmExporterAccessWrapper.getAlarmExportAccessBean().getAlarmTypes();
            List selectedList = new LinkedList();
            List availableList = new LinkedList();
            
            for ( int i = 0; i < alarmTypes.length; i++ )
            {
                availableList.add( alarmTypes[i] );
            }
            
            for ( int i = 0; i < _selectedAlarmTypes.length; i++ )
            {
                // "All Selections" is the stored marker for an all-inclusive scope, not an alarm
                // type, so it is kept out of the picker. Each kept entry is moved out of the
                // available list so it cannot appear on both sides. remove drops only the first
                // equal entry.
                if ( !_selectedAlarmTypes[i].equals( "All Selections" ) )
                {
                    selectedList.add( _selectedAlarmTypes[i] );
                    availableList.remove( _selectedAlarmTypes[i] );
                }
            }
          
            ScopeEditor se = new ScopeEditor( RuleEditor.this, selectedList, availableList, false ); 
            
            // On cancel the previous selection is kept unchanged.
            if ( !se.userHasCancelled() )
            {
                _selectedAlarmTypes = se.getResult();
            }
        }
        catch ( Exception ee )
        {
            AlarmExporterGUIUtilities.getLogger().log( AlarmExporterGUILog.RECOVERABLE_EXCEPTION, ee );
        }
    }
    
   /**
    * Displays the available specific problems to choose from for the export list.
    * 
    * @param e        Contains information about the Event
    */
    void _scopePanelSpecificProblemButton_actionPerformed(ActionEvent e) 
    {
        AlarmDocumentSummary[] summaries = new AlarmDocumentSummary[]{};
        
        try
        {
            // Specific problems are identified by the alarmID of each alarm definition summary.
            summaries = AlarmExporterAccessWrapper.getAlarmExportAccessBean().getAllAlarmDefinitions();          
          
            List selectedList = new LinkedList();
            List availableList = new LinkedList();
            
            for ( int i = 0; i < summaries.length; i++ )
            {
                availableList.add( summaries[i].alarmID );
            }
            
            for ( int i = 0; i < _selectedSpecificProblems.length; i++ )
            {
                // Same handling as for alarm types: the stored marker is skipped and each picked
                // ID is moved from available to selected.
                if ( !_selectedSpecificProblems[i].equals( "All Selections" ) )
                {
                    availableList.remove( _selectedSpecificProblems[i] );
                    selectedList.add( _selectedSpecificProblems[i] );
                }
            }
          
            ScopeEditor se = new ScopeEditor( RuleEditor.this, selectedList, availableList, true ); 
            
            if ( !se.userHasCancelled() )
            {
                _selectedSpecificProblems = se.getResult();
            }
        }
        catch ( Exception ee )
        {
            AlarmExporterGUIUtilities.getLogger().log( AlarmExporterGUILog.RECOVERABLE_EXCEPTION, ee );
        }
    }
    
   /**
    * Populates the output name combo box with either the export targets or target groups.
    * 
    * @param e        Contains information about the Event
    */
    void _targetPanelOutputTo_actionPerformed(ActionEvent e) 
    {
        // This is also called directly with a null event during setup; the event is not used.
        if ( _targetPanelOutputTo.getSelectedItem().equals( AlarmExporterGUIUtilities.getMessage( AlarmExporterGUILog.RULE_TARGET.getMessageName() ) ) )
        {
            populateOutputNameComboBoxWithTargets(); 
        }
        else
        {
           populateOutputNameComboBoxWithTargetGroups();
        }
    }

   /**
    * Shows or hides the alarm type selection button depending on selection.
    * 
    * @param e        Contains information about the Event
    */
    void _scopePanelAlarmTypeScope_actionPerformed(ActionEvent e) 
    {
        // The picker button is shown only while the scope is "selection". With "all", the stored
        // picks are overwritten when the rule is saved.
        if ( _scopePanelAlarmTypeScope.getSelectedItem().equals( AlarmExporterGUIUtilities.getMessage( AlarmExporterGUILog.RULE_SCOPE_SELECTION.getMessageName() ) ) )
        {
            _scopePanelAlarmTypeButton.setVisible( true );
        }
        else
        {
            _scopePanelAlarmTypeButton.setVisible( false );
        }
    }

   /**
    * Shows or hides the specific problem selection button depending on selection.
    * 
    * @param e        Contains information about the Event
    */
    void _scopePanelSpecificProblemScope_actionPerformed(ActionEvent e) 
    {
        if ( _scopePanelSpecificProblemScope.getSelectedItem().equals( AlarmExporterGUIUtilities.getMessage( AlarmExporterGUILog.RULE_SCOPE_SELECTION.getMessageName() ) ) )
        {
            _scopePanelSpecificProblemButton.setVisible( true );
        }
        else
        {
            _scopePanelSpecificProblemButton.setVisible( false );
        }
    }

    
   /**
    * Commits the changes and exits the RuleEditor if they were saved.
    * 
    * @param e        Contains information about the Event
    */
    void _buttonPanelOK_actionPerformed(ActionEvent e) 
    {
        // The dialog stays open when validation or saving fails, so the user's entries are not
        // lost.
        if ( commitChanges() )
        {
            setVisible( false );
            dispose();
         }
    }
    
    
   /**
    * Exits the Rule Editor.
    * 
    * @param e        Contains information about the Event
    */
    void _buttonPanelCancel_actionPerformed(ActionEvent e) 
    {
        setVisible( false );
        dispose();
    }
  

   /**
    * Displays the help page for the Rule Editor.
    * 
    * @param e        ActionEvent that contains information about the event.
    */
    void _buttonPanelHelp_actionPerformed(ActionEvent e)
    {
        HelpTopics.display( _helpPageURL );
    }
    
    
   /**
    * Method used to grab either the text token, "Target", or "Target Group" depending on the rule held in memory.
    * This token is what needs to be displayed for the 'Output To' field when the rule editor is first loaded.
    *
    * @param    rule        The memory copy of the alarm export rule.
    * @return   String      The text token to be displayed for the 'Output To' field. Either "Target" or "Target Group."
    */
    private String getTargetOrTargetGroupDisplayText( AlarmExportRule rule )
    {
        String result = AlarmExporterGUIUtilities.getMessage( AlarmExporterGUILog.RULE_TARGET.getMessageName() );
        
        if ( rule != null )
        {
            // A rule whose group holds the "unavailable" marker writes to a single target. If
            // neither field holds a marker, the default Target text is kept.
            if ( rule.targetGroupID.equals( "Target_Group_Unavailable" ) )
            {
                result = AlarmExporterGUIUtilities.getMessage( AlarmExporterGUILog.RULE_TARGET.getMessageName() );
            }
            else
            if ( rule.targetID.equals( "Target_Unavailable" ) )
            {
                result = AlarmExporterGUIUtilities.getMessage( AlarmExporterGUILog.RULE_TARGET_GROUP.getMessageName() );
            }
        }
        
        return result;
    }
    
    
   /**
    * Method used to grab either the Target name, or Target Group name from the alarm export rule in memory.
    *
    * @param    rule           The memory copy of the alarm export rule.
    * @return   String         The Target or Target Group name to initially be displayed in the combo box of the target panel.
    */
    private String getTargetOrTargetGroupNameDisplayText( AlarmExportRule rule )
    {
        // This stays null for a new rule or when neither marker matches. Selecting null leaves the
        // name box with no selection.
        String result = null;
        
        if ( rule != null )
        {
            if ( rule.targetGroupID.equals( "Target_Group_Unavailable" ) )
            {
                result = rule.targetID;
            }
            else
            if ( rule.targetID.equals( "Target_Unavailable" ) )
            {
                result = rule.targetGroupID;
            }
        }
        
        return result;
    }
    
   /**
    * Populate the Output Name combo box with the names of the export targets.
    * 
    */
    private void populateOutputNameComboBoxWithTargets()
    {
        // Remove all entries from the combo box.
        _targetPanelName.removeAllItems();
        
        // removeAllItems clears the selection, and the first item added becomes selected.
        // Switching Output To therefore always selects the first name in the new list, or nothing
        // when that list is empty.
        for ( int i = 0; i < _targetNameList.length; i++ )
        {
          _targetPanelName.addItem( _targetNameList[i] );
        }
    }
    
   /**
    * Populate the Output Name combo box with the names of the export target groups.
    * 
    */
    private void populateOutputNameComboBoxWithTargetGroups()
    {
        // Remove all entries from the combo box.
        _targetPanelName.removeAllItems();
        
        for ( int i = 0; i < _targetGroupNameList.length; i++ )
        {
          _targetPanelName.addItem( _targetGroupNameList[i] );
        }
    }    
    
   /**
    * Populates the alarm type selection combo box.
    * 
    */
    private void populateAlarmTypeSelectionComboBox()
    {
        // remove all entries from the combo box
        _scopePanelAlarmTypeScope.removeAllItems();
        
        for ( int i = 0; i < _scopeContentList.length; i++ )
        {
            _scopePanelAlarmTypeScope.addItem( _scopeContentList[i] );
        }
    }
    
    
   /**
    * Populates the specific problem selection combo box.
    * 
    */
    private void populateSpecificProblemSelectionComboBox()
    {
        // remove all entries from the combo box
        _scopePanelSpecificProblemScope.removeAllItems();
        
        for ( int i = 0; i < _scopeContentList.length; i++ )
        {
            _scopePanelSpecificProblemScope.addItem( _scopeContentList[i] );
        }
    }

   /**
    * Updates the rule setup if an existing rule is to be edited.
    */
    private void updateRuleSetup()
    {
        // set the rule name
        _mainPanelRuleNameLabel.setText( _selectedRule.ruleID );
        
        // set the output to field...target or target group
        _targetPanelOutputTo.setSelectedItem( getTargetOrTargetGroupDisplayText( _selectedRule ) ); 
        
        // get the target list depending on the initially selected 'Output To' value.
        _targetPanelOutputTo_actionPerformed( null );
        
        // set the selected target or target group.
        _targetPanelName.setSelectedItem( getTargetOrTargetGroupNameDisplayText( _selectedRule ) );
        
        // set the alarm type selection
        // stored alarmtypes = allselections?
        if ( _selectedRule.alarmTypes.length > 0 && _selectedRule.alarmTypes[0].equals( "All Selections" ) )
        {
            // A first stored alarm type equal to the "All Selections" marker means the rule covers
            // all types. An empty array is shown as "selection".
            _scopePanelAlarmTypeScope.setSelectedItem( AlarmExporterGUIUtilities.getMessage( AlarmExporterGUILog.RULE_SCOPE_ALL.getMessageName() ) );
        }
        else    // no...
        {
            _scopePanelAlarmTypeScope.setSelectedItem( AlarmExporterGUIUtilities.getMessage( AlarmExporterGUILog.RULE_SCOPE_SELECTION.getMessageName() ) );
        }
        
        // set the selected alarm types, specific problems
        _selectedSpecificProblems = _selectedRule.specificProblems;
        // These share the loaded rule's arrays. They are only ever replaced and never written
        // into, so the loaded rule itself is not altered.
        _selectedAlarmTypes = _selectedRule.alarmTypes;
        
        // set the specific problem selection
        if ( _selectedRule.specificProblems.length > 0 && _selectedRule.specificProblems[0].equals( "All Selections" ) )
        {
            _scopePanelSpecificProblemScope.setSelectedItem( AlarmExporterGUIUtilities.getMessage( AlarmExporterGUILog.RULE_SCOPE_ALL.getMessageName() ) );
        }
        else
        {
            _scopePanelSpecificProblemScope.setSelectedItem( AlarmExporterGUIUtilities.getMessage( AlarmExporterGUILog.RULE_SCOPE_SELECTION.getMessageName() ) );
        }
        
        // set the alarm type and specific problem buttons visibility
        _scopePanelAlarmTypeScope_actionPerformed( null );
        // These are called directly because the combo box listeners are not registered yet.
        _scopePanelSpecificProblemScope_actionPerformed( null );
        
        // set the format
        if ( _selectedRule.localAlarmExportFormat.equals( AlarmExportFormat.NameValueFormat ) )
        {
            // Any format other than NameValueFormat is shown as the semicolon format at index 1.
            _formatPanelFormat.setSelectedIndex( 0 );
        }
        else
        {
            _formatPanelFormat.setSelectedIndex( 1 );
        }
    }
    
   /**
    * Sets up the editor with defaults for a new rule.
    */
    private void createRuleSetup()
    {
        // set the output to
        _targetPanelOutputTo.setSelectedItem( getTargetOrTargetGroupDisplayText( _selectedRule ) );
        
        // get the target list depending on "output to"
        _targetPanelOutputTo_actionPerformed( null );
        
        // set the alarm type and specific problem buttons visibility
        _scopePanelAlarmTypeScope_actionPerformed( null );
        // A new rule has no stored values. Output To falls back to Target and both scopes show
        // their first entry, "all", so both picker buttons start hidden.
        _scopePanelSpecificProblemScope_actionPerformed( null );
    }

   /**
    * Builds the GUI for the Rule Editor.
    * 
    */
    private void jbInit() throws Exception
    {
        // Both lists are fetched once per dialog. Switching Output To later only refills the name
        // box from these arrays.
        _targetNameList = AlarmExporterAccessWrapper.getAlarmExportAccessBean().getAlarmExportTargetIDs();
        _targetGroupNameList = AlarmExporterAccessWrapper.getAlarmExportAccessBean().getAlarmExportTargetGroupIDs();
        
        // populate the scope combo boxes
        populateAlarmTypeSelectionComboBox();
        populateSpecificProblemSelectionComboBox();
        
        // Setup runs before any listener is attached below, so the setSelectedItem calls it makes
        // fire no handlers. That is why the setup methods call the handlers themselves with a null
        // event.
        if ( _selectedRule != null )
        {
            updateRuleSetup();
        }
        else  // rule does not exist yet
        {
            createRuleSetup();
        }

        // One 6-pixel inset on every side is shared by all constraints below.
        Insets insets = new Insets( 6,6,6,6 );
        
        // Create the Panel borders
        _targetPanelBorder = new TitledBorder( BorderFactory.createEtchedBorder( Color.white, new Color( 148, 145, 140 ) ), AlarmExporterGUIUtilities.getMessage( AlarmExporterGUILog.RULE_TARGET_S.getMessageName() ) );
        _scopeBorder = new TitledBorder( BorderFactory.createEtchedBorder( Color.white, new Color( 148, 145, 140 ) ), AlarmExporterGUIUtilities.getMessage( AlarmExporterGUILog.RULE_SCOPE_BY.getMessageName() ) );
        _formatBorder = new TitledBorder( BorderFactory.createEtchedBorder( Color.white, new Color( 148, 145, 140 ) ), AlarmExporterGUIUtilities.getMessage( AlarmExporterGUILog.RULE_FORMAT.getMessageName() ) );

        _mainPanelRuleNameLabel.setBorder( null );
        _mainPanelRuleName.setText( AlarmExporterGUIUtilities.getMessage( AlarmExporterGUILog.RULE_RULE_NAME.getMessageName() ) );
        _mainPanel.setLayout( _mainPanelGridBag );
        setContentPane( _mainPanel );
        getContentPane().setLayout( _mainPanelGridBag );
        _targetPanelNameLabel.setToolTipText("");
        _targetPanelNameLabel.setText(AlarmExporterGUIUtilities.getMessage( AlarmExporterGUILog.RULE_NAME.getMessageName()));
        _targetPanelOutputToLabel.setText(AlarmExporterGUIUtilities.getMessage( AlarmExporterGUILog.RULE_OUTPUT_TO.getMessageName() ));
        _targetPanel.setBorder(_targetPanelBorder);
        _targetPanel.setLayout(_targetPanelGridBag );
        _scopePanel.setLayout(_scopePanelGridBag);
        _scopePanel.setBorder(_scopeBorder);
        _scopePanel.setToolTipText("");
        _scopePanelAlarmTypeScopeLabel.setToolTipText("");
        _scopePanelAlarmTypeScopeLabel.setText(AlarmExporterGUIUtilities.getMessage( AlarmExporterGUILog.RULE_ALARM_TYPES.getMessageName() ));
        _scopePanelAlarmTypeScope.addActionListener( new ActionListener()
        {
            public void actionPerformed ( ActionEvent e )
            {
                _scopePanelAlarmTypeScope_actionPerformed(e);
            }
        } );
        
        _scopePanelAlarmTypeButton.setText("...");
        _scopePanelAlarmTypeButton.addActionListener( new ActionListener()
        {
            public void actionPerformed ( ActionEvent e )
            {
                _scopePanelAlarmTypeButton_actionPerformed(e);
            }
        } );
        
        _scopePanelSpecificProblemButton.setToolTipText("");
        _scopePanelSpecificProblemLabel.setText(AlarmExporterGUIUtilities.getMessage( AlarmExporterGUILog.RULE_SPECIFIC_PROBLEMS.getMessageName() ));
        _scopePanelSpecificProblemScope.addActionListener( new ActionListener()
        {
            public void actionPerformed ( ActionEvent e )
            {
                _scopePanelSpecificProblemScope_actionPerformed(e);
            }
        } );
        
        _scopePanelSpecificProblemButton.setText("...");
        _scopePanelSpecificProblemButton.addActionListener( new ActionListener()
        {
            public void actionPerformed ( ActionEvent e )
            {
                _scopePanelSpecificProblemButton_actionPerformed(e);
            }
        } );
        
        _formatPanel.setBorder(_formatBorder);
        _formatPanel.setLayout(_formatPanelGridBag);
        _formatPanelFormatLabel.setText(AlarmExporterGUIUtilities.getMessage( AlarmExporterGUILog.RULE_FORMAT_SELECTION.getMessageName() ));
        _buttonPanel.setLayout(_buttonPanelGridBag);
        _buttonPanel.setToolTipText("");
        _buttonPanelOK.setToolTipText("");
        _buttonPanelOK.setText(AlarmExporterGUIUtilities.getMessage(AlarmExporterGUILog.OK.getMessageName() ));
        _buttonPanelOK.addActionListener( new ActionListener()
        {
            public void actionPerformed ( ActionEvent e )
            {
                _buttonPanelOK_actionPerformed(e);
            }
        } );
        
        _buttonPanelCancel.setToolTipText("");
        _buttonPanelCancel.setText(AlarmExporterGUIUtilities.getMessage( AlarmExporterGUILog.CANCEL.getMessageName() ));
        _buttonPanelCancel.addActionListener( new ActionListener()
        {
            public void actionPerformed ( ActionEvent e )
            {
                _buttonPanelCancel_actionPerformed(e);
            }
        } );
  
        _buttonPanelHelp.setToolTipText("");
        _buttonPanelHelp.setText(AlarmExporterGUIUtilities.getMessage( AlarmExporterGUILog.HELP.getMessageName() ) );
        _buttonPanelHelp.addActionListener( new ActionListener()
        {
            public void actionPerformed ( ActionEvent e )
            {
                _buttonPanelHelp_actionPerformed(e);
            }
        } );
    
        _targetPanelOutputTo.addActionListener( new ActionListener()
        {
            public void actionPerformed ( ActionEvent e )
            {
                _targetPanelOutputTo_actionPerformed(e);
            }
        } );
        
        _targetPanel.add( _targetPanelOutputToLabel, new GridBagConstraints( 0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, insets, 0, 0 ) );
        _targetPanel.add( _targetPanelOutputTo, new GridBagConstraints( 1, 0, 1, 2, 1.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, insets, 0, 0 ) );
        _targetPanel.add( _targetPanelNameLabel, new GridBagConstraints( 2, 0, 1, 2, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, insets, 0, 0 ) );
        _targetPanel.add( _targetPanelName, new GridBagConstraints( 3, 0, 1, 2, 1.0, 1.0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, insets, 0, 0 ) );
        _scopePanel.add( _scopePanelAlarmTypeScopeLabel, new GridBagConstraints( 0, 0, 1, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, insets, 0, 0 ) );
        _scopePanel.add( _scopePanelAlarmTypeScope, new GridBagConstraints( 1, 0, 1, 1, 1.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, insets, 0, 0 ) );
        _scopePanel.add( _scopePanelAlarmTypeButton, new GridBagConstraints( 2, 0, 1, 1, 1.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.HORIZONTAL, insets, 0, 0 ) );
        _scopePanel.add( _scopePanelSpecificProblemLabel, new GridBagConstraints( 0, 1, 1, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, insets, 0, 0 ) );
        _scopePanel.add( _scopePanelSpecificProblemScope, new GridBagConstraints( 1, 1, 1, 1, 1.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, insets, 0, 0 ) );
        _scopePanel.add( _scopePanelSpecificProblemButton, new GridBagConstraints( 2, 1, 1, 1, 1.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.HORIZONTAL, insets, 0, 0 ) );
        _formatPanel.add( _formatPanelFormatLabel, new GridBagConstraints( 1, 0, 1, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, insets, 0, 0 ) );
        _formatPanel.add( _formatPanelFormat, new GridBagConstraints( 2, 0, 1, 1, 1.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.NONE, insets, 0, 0 ) );
        _buttonPanel.add( _buttonPanelOK, new GridBagConstraints( 0, 5, 1, 2, 0.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.NONE, insets, 0, 0 ) );
        _buttonPanel.add( _buttonPanelCancel, new GridBagConstraints( 1, 6, 1, 1, 0.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.NONE, insets, 0, 0 ) );
        _buttonPanel.add( _buttonPanelHelp, new GridBagConstraints( 2, 6, 1, 1, 0.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.NONE, insets, 0, 0 ) );
        _mainPanel.add( _mainPanelRuleNameLabel, new GridBagConstraints( 3, 0, 1, 2, 1.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.HORIZONTAL, insets, 0, 0 ) );
        _mainPanel.add( _mainPanelRuleName, new GridBagConstraints( 1, 0, 2, 1, 1.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.HORIZONTAL, insets, 0, 0 ) );
        // A gridwidth of 0 is GridBagConstraints.REMAINDER, so each sub-panel spans to the end of
        // its row.
        _mainPanel.add( _targetPanel, new GridBagConstraints(1, 2, 0, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, insets, 1, 1));
        _mainPanel.add( _scopePanel, new GridBagConstraints(1, 3, 0, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, insets, 0, 0));
        _mainPanel.add( _formatPanel, new GridBagConstraints( 1, 4, 0, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, insets, 0, 0 ) );
        _mainPanel.add( _buttonPanel, new GridBagConstraints( 3, 5, 0, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, insets, 0, 0 ));

        pack();
        // The packed size is captured once, and any later resize snaps the dialog back to it. In
        // effect the dialog keeps its packed size.
        final Dimension size = getSize();
        
        // keep the dialog at its packed size
        addComponentListener( new ComponentAdapter()
        {
            public void componentResized( ComponentEvent e )
            {
                setSize( size );
            }
        } );

        setLocationRelativeTo( getOwner() );
        ContextSensitiveHelp.set( this, _helpPageURL );
        // The dialog is modal, so this call blocks until OK or Cancel disposes it. The constructor
        // only returns after that, which is why a caller can read getResult() right after
        // constructing the editor. Every field, listener and size setting has to be in place
        // before this line.
        setVisible(true);
    }
    
   /**
    * Method used to do add a rule as well as update an existing rule depending on the flag returned by
    *     ( _selectedRule == null ).
    *   
    * @return      boolean used to signal to the user if the update/add was successful.
    */
    private boolean commitChanges()
    {
        boolean result = false;
        
        // Validate the data
        if ( validateChanges() )
        {
            AlarmExportRule newRule = null;
            
            // Initialize the strings.
            String target = null;
            String targetGroup = null;
            
            // Find out if 'Target' or 'TargetGroup' is selected.
            if ( _targetPanelOutputTo.getSelectedItem().equals( AlarmExporterGUIUtilities.getMessage( AlarmExporterGUILog.RULE_TARGET.getMessageName() ) ) )
            {
                // Grab the selected target name.
                target = _targetPanelName.getSelectedItem().toString(); 
                // These markers record which of the two fields is in use. The two display-text
                // helpers test for the same strings when a rule is loaded, so the strings must
                // stay identical in both places.
                targetGroup = "Target_Group_Unavailable";
            }
            else
            {
                target = "Target_Unavailable";
                targetGroup = _targetPanelName.getSelectedItem().toString(); 
            }
            
            // Get the selected value from the format combo box
            AlarmExportFormat formatSelected = null;
            
            if ( _formatPanelFormat.getSelectedIndex() == 0 )
            {
                formatSelected = AlarmExportFormat.NameValueFormat;
            } 
            else 
            {
                formatSelected = AlarmExportFormat.SemicolonFormat;
            }
            
            // Will we select all stored alarm types?
            String tempText = (String) _scopePanelAlarmTypeScope.getSelectedItem();
            String allSelections = AlarmExporterGUIUtilities.getMessage( AlarmExporterGUILog.RULE_SCOPE_ALL.getMessageName() );
            
            if ( tempText.equals( allSelections ) )
            {
                 // Choosing "all" replaces any earlier picks with the single stored marker. When
                 // "selection" is chosen, the array from the picker or from the loaded rule is
                 // saved as is.
                 _selectedAlarmTypes = new String[1];
                 _selectedAlarmTypes[0] = "All Selections";
            }
            
            // Will we select all stored specific problems
            if ( ((String)_scopePanelSpecificProblemScope.getSelectedItem()).equals( allSelections ) )
            {
                _selectedSpecificProblems = new String[1];
                _selectedSpecificProblems[0] = "All Selections";
            }
  
            // Build a new Rule from the GUI components.
            newRule = new AlarmExportRule( _mainPanelRuleNameLabel.getText(), false, target, targetGroup, 
                                           formatSelected, _selectedAlarmTypes, _selectedSpecificProblems );
            
            // An update is keyed by the rule's original ID, while newRule carries the text field
            // contents. The name typed here is what the backend receives for the replacement.
            try
            {
                // Is this a new rule or an update to an existing rule?
                if ( _selectedRule == null )
                {
                    // Save the new rule.
                    AlarmExporterAccessWrapper.getAlarmExportAccessBean().createAlarmExportRule( newRule );
                    
                    // Grab the rule for the pass back to the user in case of success.
                    _selectedRule = newRule;
                }
                else
                {
                    // Update the existing rule.
                    AlarmExporterAccessWrapper.getAlarmExportAccessBean().updateAlarmExportRule( _selectedRule.ruleID, newRule );
                    
                    // Pass back the updated rule, which may carry a new name.
                    _selectedRule = newRule;
                }
                
                // This is reached only when the create or update call returned without throwing.
                result = true;
            }
            catch( Exception e )
            {
                // On failure the error is shown and logged and false is returned, so the OK
                // handler leaves the dialog open for correction.
                AlarmExporterGUIUtilities.showMessageDialog( this, new StringBuffer().append( "Unable to create or update rule " )
                                                                        .append( e.getMessage() )
                                                                        .toString() );
                AlarmExporterGUIUtilities.getLogger().log( AlarmExporterGUILog.RECOVERABLE_EXCEPTION, e );
                result = false;
            }
        }
        
        return result;
    }
    
   /**
    * Method used for the basic edits on the rule to be updated or added.
    *   
    * @return      boolean used to signal to the user if the validation was successful.
    */
    private boolean validateChanges()
    {
        // Checks run in order and only the first failure is reported. A name made only of spaces
        // counts as missing.
        boolean result = true;
        
        // Grab the Rule Name from the Main Rule Name Label.
        String ruleName = _mainPanelRuleNameLabel.getText();
        
        // Grab the selection from the Target or Target Group.
        Object targetOrTargetGroupSelection = _targetPanelName.getSelectedItem();
        
        // we must have a rule name.
        if ( ruleName == null )
        {
            AlarmExporterGUIUtilities.showErrorDialog( this, AlarmExporterGUIUtilities.getMessage( AlarmExporterGUILog.RULE_REQUEST_RULE_NAME.getMessageName() ) );
            result = false;
        }
        else
        if ( ruleName.trim().equals( "" ) )
        {
            AlarmExporterGUIUtilities.showErrorDialog( this, AlarmExporterGUIUtilities.getMessage( AlarmExporterGUILog.RULE_REQUEST_RULE_NAME.getMessageName() ) );
            result = false;
        }
        
        // Check to see if a selection has been made in the 'Target' or 'Target Group' combo box.
        else
        if ( targetOrTargetGroupSelection == null )
        {
            // There is no selection when the chosen list of targets or target groups is empty.
            AlarmExporterGUIUtilities.showErrorDialog( this, AlarmExporterGUIUtilities.getMessage( AlarmExporterGUILog.RULE_REQUEST_TARGET.getMessageName() ) );
            result = false;
        }
        
        return result;
    }
}
