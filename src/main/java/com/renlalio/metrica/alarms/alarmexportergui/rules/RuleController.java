package com.renlalio.metrica.alarms.alarmexportergui.rules;

import com.renlalio.metrica.alarms.alarmexportergui.Manager;
import com.renlalio.metrica.alarms.alarmexportergui.client.AlarmExporterAccessWrapper;
import com.renlalio.metrica.alarms.alarmexportergui.utils.AlarmExporterGUIConstants;
import com.renlalio.metrica.alarms.alarmexportergui.utils.AlarmExporterGUIImageStore;
import com.renlalio.metrica.alarms.alarmexportergui.utils.AlarmExporterGUILog;
import com.renlalio.metrica.alarms.alarmexportergui.utils.AlarmExporterGUISessionManager;
import com.renlalio.metrica.alarms.alarmexportergui.utils.AlarmExporterGUIUtilities;
import com.renlalio.metrica.alarms.alarmexportergui.utils.GridBagConstraintsUtils;
import com.renlalio.metrica.alarms.alarmservice.server.AlarmExportRule;
import com.renlalio.metrica.cs.util.MetricaSystemException;
import com.renlalio.metrica.cs.util.help.ContextSensitiveHelp;
import com.renlalio.metrica.cs.util.help.OnHelp;
import com.renlalio.metrica.cs.viewer.ViewerAboutDialog;
import com.renlalio.metrica.ui.ADCStatusBar;
import com.renlalio.metrica.utils.VersionInfo;

import java.awt.AWTEvent;
import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowEvent;
import java.rmi.RemoteException;

import javax.swing.BorderFactory;
import javax.swing.DefaultListModel;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.ListModel;
import javax.swing.ListSelectionModel;
import javax.swing.border.BevelBorder;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/***************************************************************************************************
-- DESCRIPTION
--      This class creates the layout of the RuleController JFrame and adds the components
--      to the JPanels. On the left hand side of the JPanel we have the Inactive Rules List.
--      The Middle panel has different buttons to help in the activation and de-activation
--      of alarms. The panel on the right has the Active Rules List.
*****************************************************************************************************/

public class RuleController extends JFrame implements ListSelectionListener
{
	/*************************************************************************************
	* Creating the objects of the swing components
	*************************************************************************************/
	private GridBagLayout gridBagLayout1 = new GridBagLayout();
	private ADCStatusBar statusBar = new ADCStatusBar();
	private BorderLayout borderLayout = new BorderLayout();
	private JPanel _ruleListPanel = null;
	private JPanel _ruleListPanel2 = null;
	private JPanel _buttonPanel = null;
	private JPanel _buttonPanel2 = null;
	private JPanel _middlePanel = new JPanel();
	private JPanel _statusBarPanel = new JPanel();
	private DefaultListModel _activeRulesListModel = new DefaultListModel();
	private DefaultListModel _inactiveRulesListModel = new DefaultListModel();
	private JMenuBar mainMenuBar = new JMenuBar();
	private JList _localActiveRulesList = new JList();
	private JList _localInactiveRulesList = new JList();
	private JButton _activateSingleRule = new JButton();
	private JButton _deactivateSingleRule = new JButton();
	private JButton _activateAllRules = new JButton();
	private JButton _deactivateAllRules = new JButton();
	private JMenu fileMenu = new JMenu();
	private JMenuItem fileMenuExitOption = new JMenuItem();
	private JMenuItem fileMenuSaveOption = new JMenuItem();
	private JMenuItem fileMenuRestoreOption = new JMenuItem();
	private JMenu helpMenu = new JMenu();
	private JMenuItem helpMenuAboutOption = new JMenuItem();
	private JMenuItem helpMenuHelpTopicsOption = new JMenuItem();
	private JMenu manageMenu = new JMenu();
	private JMenuItem manageMenuRulesOption = new JMenuItem();
	private JMenuItem manageMenuTargetsOption = new JMenuItem();
	private JMenuItem manageMenuTargetGroupsOption = new JMenuItem();
	private JScrollPane _activeRuleScrollPane = new JScrollPane();
	private JScrollPane _inactiveRuleScrollPane = new JScrollPane();
	private JLabel activeRulesLabel = new JLabel();
	private JLabel inactiveRulesLabel = new JLabel();
	private JButton updateConfigurationButton = new JButton();
	private JButton restoreConfigurationButton = new JButton();
	public static final String SOURCE_VERSION_INFO = "@(#) " + "alarms/proj/java/alarms/src/com/renlalio/metrica/alarms/alarmexportergui/rules/RuleController.java" + " alarms_r4.79.0.4:cset.001604:6:6 08/03/06 @(#)";
	
	
	/*************************************************************************************
	* Method Name        : initButtonPanel
	* Description        : Initializes the button panel
	* Scope              : public    
	* Parameter          : nil
	* Return             : nil
 	*************************************************************************************/
 	public void initButtonPanel() {
		// Each call creates new panels, so _buttonPanel must be placed by initRulesListPanel after
		// this runs.
		_buttonPanel = new JPanel();
		_buttonPanel2 = new JPanel();
		// The four rule buttons are stacked in one column, 15 pixels apart. Their order matches
		// the add calls below: activate all, activate one, deactivate one, deactivate all.
		GridLayout gridLayout1 = new GridLayout(4, 1);
		GridLayout gridLayout2 = new GridLayout(1, 2);
		
		gridLayout1.setVgap(15);
		_buttonPanel.setLayout(gridLayout1);
		_buttonPanel.setBorder(BorderFactory.createEmptyBorder(20, 10, 20, 10));
		
		// This has to run before the access check and the add calls below. It swaps in new button
		// objects, so disabling or adding the old ones would have no visible effect.
		loadButtonImages();
		// Disable the buttons if the user has no read-write access
		if ((AlarmExporterGUISessionManager.getInstance().getGUISessionManager().accessible("alarms_alarm_exporter_read_write")) != true) {
			updateConfigurationButton.setEnabled(false);
			restoreConfigurationButton.setEnabled(false);
			_activateAllRules.setEnabled(false);
			_activateSingleRule.setEnabled(false);
			_deactivateSingleRule.setEnabled(false);
			_deactivateAllRules.setEnabled(false);
        }
		_buttonPanel.add(_activateAllRules);
		_buttonPanel.add(_activateSingleRule);
		_buttonPanel.add(_deactivateSingleRule);
		_buttonPanel.add(_deactivateAllRules);

		// Save and Restore sit side by side with a fixed 125-pixel gap.
		gridLayout2.setHgap(125);
		_buttonPanel2.setLayout(gridLayout2);
		_buttonPanel2.setBorder(BorderFactory.createEmptyBorder(20, 10, 20, 10));
		_buttonPanel2.add(updateConfigurationButton);
		_buttonPanel2.add(restoreConfigurationButton);
	}
	
	/*****************************************************************************************
	* Method Name        : valueChanged
	* Description        : Handles list selection changes; nothing is done here
	* Scope              : public    
	* Parameter          : ListSelectionEvent
	* Return             : nil
 	****************************************************************************************/
 	public void valueChanged(ListSelectionEvent e) {
	}
	
	/*****************************************************************************************
	* Method Name        : refresh
	* Description        : Reloads the active and inactive rule lists
	* Scope              : public    
	* Parameter          : nil
	* Return             : nil
 	****************************************************************************************/
 	public void refresh() {
		// The lists are cleared only after the remote fetch returns. If the fetch throws, both
		// lists keep their current contents and the exception is only logged.
		try {
			AlarmExportRule[] alarmExportRules = (AlarmExporterAccessWrapper.getAlarmExportAccessBean()).getAlarmExportRules();
			_inactiveRulesListModel.removeAllElements();
			_activeRulesListModel.removeAllElements();
			// Each rule goes into exactly one list, chosen by isRuleActive. The server's order is
			// kept within each list.
			for(int i=0; i<alarmExportRules.length; i++)
				if(alarmExportRules[i].isRuleActive)
					_activeRulesListModel.addElement(alarmExportRules[i].ruleID);
				else
					_inactiveRulesListModel.addElement(alarmExportRules[i].ruleID);
		} catch(Exception e) {
			AlarmExporterGUIUtilities.getLogger().log(AlarmExporterGUILog.RECOVERABLE_EXCEPTION, e);
		}
	}

	/*****************************************************************************************
	* Method Name        : init
	* Description        : Performs component initialization.
	* Scope              : public    
	* Parameter          : nil
	* Return             : nil
 	****************************************************************************************/
 	public void init() throws Exception {
		// Enabling the window event mask makes processWindowEvent receive events even though no
		// WindowListener is added.
		enableEvents(AWTEvent.WINDOW_EVENT_MASK);
		setSize ( new Dimension(800, 550) );
		setTitle(AlarmExporterGUIUtilities.getMessage(AlarmExporterGUILog.APPLICATION_NAME.getMessageName()));
                setIconImage ( AlarmExporterGUIImageStore.getInstance().getImage ( "alarmexporter.gif" ).getImage() );

		// Set the initial values of the text ( labels, etc)
		setInitTextValues();

		// populate the lists with the rules etc
		try {
			populateListRules();
		} catch(RemoteException re) {
			AlarmExporterGUIUtilities.showMessageDialog(this, "Unable to load the rules " + re.getMessage());
		}

		// Configure the rule lists
		_localActiveRulesList.addListSelectionListener(this);
		// Every list selection change is sent to valueChanged, which does nothing. The move
		// buttons read the selection at click time.
		_localInactiveRulesList.addListSelectionListener(this);
		_localActiveRulesList.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		_localInactiveRulesList.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		_localActiveRulesList.setAutoscrolls(true);
		_localInactiveRulesList.setAutoscrolls(true);
		_localActiveRulesList.setModel(_activeRulesListModel);
		_localInactiveRulesList.setModel(_inactiveRulesListModel);
		
		// Initialize the various panels
		initButtonPanel();
		// initButtonPanel() has to come first because _buttonPanel is added to _middlePanel inside
		// initRulesListPanel(). Before that, _buttonPanel is null.
		initRulesListPanel();
		initFileMenuOptions();
		initMenuPanel();
		initStatusBarPanel();
		statusBar.addTextField(256, true);
		statusBar.setText(0," Acme Corp ");
		
		// Add the context sensitive help
		String helpPageName  = AlarmExporterGUIUtilities.getProperty("com.renlalio.metrica.alarms.alarmexportergui.help", "alarmexporter_overviewHelpPage");
		// The help URL is the base help URL with the page name appended directly. Any separator
		// between them must be part of the base URL or the property value.
		if (null == helpPageName) {
			// Throwing metrica exception
			throw (new MetricaSystemException ("Alarm Exporter Viewer help page is not available. URL is incomplete due to missing property"));
		}
		// Adding to help - context sensitive help
		ContextSensitiveHelp.set(this, AlarmExporterGUIUtilities.getBaseHelpURL() + helpPageName);
		
		// Set the layout
		setLayout();

		// Set action listeners
		setListeners();
	}

	/*****************************************************************************************
	* Method Name        : processWindowEvent
	* Description        : Process Window Events. Handles window exit events.
	* Scope              : protected    
	* Parameter          : WindowEvent
	* Return             : nil
 	****************************************************************************************/
 	protected void processWindowEvent(WindowEvent e) {
		// super.processWindowEvent is never called. Registered WindowListeners get no events and
		// the frame's default close operation is not applied. Closing goes only through the exit
		// confirmation below.
		if (e.getID() == WindowEvent.WINDOW_ACTIVATED) {
        	repaint();
        }

		// The null event is fine here because fileMenuExitOption_actionPerformed never reads its
		// argument.
		if (e.getID() == WindowEvent.WINDOW_CLOSING)
			fileMenuExitOption_actionPerformed(null);
	}
	
	/*****************************************************************************************
	* Method Name        : setInitTextValues
	* Description        : Sets the initial values of the Text like the labels.
	* Scope              : private    
	* Parameter          : nil
	* Return             : nil
 	****************************************************************************************/
 	private void setInitTextValues() {
		fileMenu.setText(AlarmExporterGUIUtilities.getMessage(AlarmExporterGUILog.FILE.getMessageName()));
		fileMenuSaveOption.setText(AlarmExporterGUIUtilities.getMessage(AlarmExporterGUILog.SAVE_CONFIGURATION.getMessageName()));
		fileMenuRestoreOption.setText(AlarmExporterGUIUtilities.getMessage(AlarmExporterGUILog.RESTORE_CONFIGURATION.getMessageName()));
		fileMenuExitOption.setText(AlarmExporterGUIUtilities.getMessage(AlarmExporterGUILog.EXIT.getMessageName()));
		manageMenu.setText(AlarmExporterGUIUtilities.getMessage(AlarmExporterGUILog.TOOLS.getMessageName()));
		manageMenuRulesOption.setText(AlarmExporterGUIUtilities.getMessage(AlarmExporterGUILog.RULES.getMessageName()));
		manageMenuTargetsOption.setText(AlarmExporterGUIUtilities.getMessage(AlarmExporterGUILog.TARGETS.getMessageName()));
		manageMenuTargetGroupsOption.setText(AlarmExporterGUIUtilities.getMessage(AlarmExporterGUILog.TARGET_GROUPS.getMessageName()));
		helpMenu.setText(AlarmExporterGUIUtilities.getMessage(AlarmExporterGUILog.HELP.getMessageName()));
		helpMenuAboutOption.setText(AlarmExporterGUIUtilities.getMessage(AlarmExporterGUILog.ABOUT.getMessageName()) + "...");
		helpMenuHelpTopicsOption.setText(AlarmExporterGUIUtilities.getMessage(AlarmExporterGUILog.HELP_TOPICS.getMessageName()));
		_deactivateSingleRule.setText("deselectOne.gif");
		_activateSingleRule.setText("selectOne.gif");
		activeRulesLabel.setText(AlarmExporterGUIUtilities.getMessage(AlarmExporterGUILog.ACTIVE_RULES.getMessageName()));
		inactiveRulesLabel.setText(AlarmExporterGUIUtilities.getMessage(AlarmExporterGUILog.INACTIVE_RULES.getMessageName()));
		updateConfigurationButton.setText(AlarmExporterGUIUtilities.getMessage(AlarmExporterGUILog.SAVE_CONFIGURATION.getMessageName()));
		restoreConfigurationButton.setText(AlarmExporterGUIUtilities.getMessage(AlarmExporterGUILog.RESTORE_CONFIGURATION.getMessageName()));
	}
	
	/*****************************************************************************************
	* Method Name        : setLayout
	* Description        : Sets the layouts and adds the panels and the menu bars.
	* Scope              : private    
	* Parameter          : nil
	* Return             : nil
 	****************************************************************************************/
 	private void setLayout() {
		JPanel contentPane = (JPanel) this.getContentPane();
		contentPane.setLayout(new GridBagLayout());
		contentPane.add(_middlePanel, new GridBagConstraintsUtils(0, GridBagConstraints.RELATIVE, 2, 3, 100.0, 100.0, GridBagConstraints.NORTH, GridBagConstraints.BOTH, new Insets(1, 1, 5, 1), 1, 1));
		contentPane.add(_buttonPanel2, new GridBagConstraintsUtils(0, 5, 1, 4, 1.0, 1.0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(1, 2, 3, 1), 1, 1));
		contentPane.add(_statusBarPanel, new GridBagConstraintsUtils(0, GridBagConstraints.RELATIVE, 1, 4, 1.0, 1.0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 1, 0, 1), 1, 0));
		_inactiveRuleScrollPane.getViewport().add(_localInactiveRulesList, null);
		_activeRuleScrollPane.getViewport().add(_localActiveRulesList, null);
	}
	
	/*****************************************************************************************
	* Method Name        : setListeners
	* Description        : Adds the action listeners
	* Scope              : private    
	* Parameter          : nil
	* Return             : nil
 	****************************************************************************************/
 	private void setListeners() {
		// Register the action listeners
		fileMenuExitOption.addActionListener(new fileMenuOption());
		fileMenuRestoreOption.addActionListener(new OnRestoreConfiguration());
		fileMenuSaveOption.addActionListener(new OnUpdateConfiguration());
		manageMenuRulesOption.addActionListener(new ManageMenuRulesOption());
		manageMenuTargetsOption.addActionListener(new ManageMenuTargetsOption());
		manageMenuTargetGroupsOption.addActionListener(new ManageMenuTargetGroupsOption());
		helpMenuAboutOption.addActionListener(new HelpMenuAboutOption());
		helpMenuHelpTopicsOption.addActionListener(new HelpMenuTopicsOption());
		_activateSingleRule.addActionListener(new ActivateSingleRule());
		_activateAllRules.addActionListener(new ActivateAllRules());
		_deactivateSingleRule.addActionListener(new De_activateSingleRule());
		_deactivateAllRules.addActionListener(new De_activateAllRules());
		updateConfigurationButton.addActionListener(new OnUpdateConfiguration());
		restoreConfigurationButton.addActionListener(new OnRestoreConfiguration());
	}

	/*****************************************************************************************
	* Method Name        : confirmExit
	* Description        : Displays a confirmation dialog box when the user selects to quit the
	*                      application.
	* Scope              : private    
	* Parameter          : nil
	* Return             : boolean - value returned based on the selected by the user
 	****************************************************************************************/
 	private boolean confirmExit() {
		// Only YES exits. NO or closing the dialog keeps the application running.
		if (JOptionPane.showConfirmDialog(this, "Are you sure you want to exit the Application?", "Exit the Application", JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE) != JOptionPane.YES_OPTION) {
			return (false);
		} else {
			return (true);
		}
	}

	/*****************************************************************************************
	* Method Name        : initFileMenuOptions
	* Description        : Initializes the file menu options available.
	* Scope              : private    
	* Parameter          : nil
	* Return             : nil
 	****************************************************************************************/
 	private void initFileMenuOptions() {	
		// Check the session manager to set the access
		
		// Testing here only for rw permission for the resource
		if ((AlarmExporterGUISessionManager.getInstance().getGUISessionManager().accessible("alarms_alarm_exporter_read_write")) != true) {
	
			// Essetially setting the menu to be readonly 	
			fileMenuSaveOption.setEnabled(false);
			fileMenuRestoreOption.setEnabled(false);
			manageMenuRulesOption.setEnabled(false);
			manageMenuTargetsOption.setEnabled(false);
			manageMenuTargetGroupsOption.setEnabled(false);
        }

		// Add file menu options
		fileMenu.add(fileMenuSaveOption);
		fileMenu.add(fileMenuRestoreOption);
		fileMenu.addSeparator();
		fileMenu.add(fileMenuExitOption);

		// Add manage menu options
		manageMenu.add(manageMenuRulesOption);
		manageMenu.addSeparator();
		manageMenu.add(manageMenuTargetsOption);
		manageMenu.addSeparator();
		manageMenu.add(manageMenuTargetGroupsOption);
		
		// Add help menu options
		helpMenu.add(helpMenuHelpTopicsOption);
		helpMenu.addSeparator();
		helpMenu.add(helpMenuAboutOption);
		
		// Add the menus to the menu bar
		mainMenuBar.add(fileMenu);
		mainMenuBar.add(manageMenu);
		mainMenuBar.add(helpMenu);
	}

	/*****************************************************************************************
	* Method Name        : initRulesListPanel
	* Description        : Initializes the Panel in which the rule list and the buttons for
	*        			   activation and de-activation will be added.
	* Scope              : private    
	* Parameter          : nil
	* Return             : nil
 	****************************************************************************************/
 	private void initRulesListPanel() {
		//Initialize the panel in which the rule list and the buttons for
		//activation and deactivation will be added.
		_middlePanel.setBorder(BorderFactory.createTitledBorder(""));
		_middlePanel.setLayout(new GridBagLayout());

		// Inactive rules list
		_ruleListPanel = new JPanel();
		_ruleListPanel2 = new JPanel();
		_ruleListPanel2.setBorder(new BevelBorder(BevelBorder.LOWERED));
		_ruleListPanel2.setLayout(new GridBagLayout());
		_localInactiveRulesList = new JList (_inactiveRulesListModel);
		_localInactiveRulesList.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		// The prototype value makes JList size cells from that one value instead of measuring
		// every rule ID. Long IDs can therefore be clipped, while the horizontal scroll bar
		// follows the list's preferred width.
		_localInactiveRulesList.setPrototypeCellValue(AlarmExporterGUIConstants.DEFAULT_CELL_WIDTH);
		// The view of this scroll pane is replaced by the inactive rules list in setLayout()
		_inactiveRuleScrollPane = new JScrollPane(_localActiveRulesList,JScrollPane.VERTICAL_SCROLLBAR_ALWAYS,JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);

		// Active rules list
		_ruleListPanel.setBorder(new BevelBorder(BevelBorder.LOWERED));
		_ruleListPanel.setLayout(new GridBagLayout());
		_localActiveRulesList = new JList (_activeRulesListModel);
		_localActiveRulesList.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		_localActiveRulesList.setPrototypeCellValue(AlarmExporterGUIConstants.DEFAULT_CELL_WIDTH);
		_activeRuleScrollPane = new JScrollPane(_localActiveRulesList,JScrollPane.VERTICAL_SCROLLBAR_ALWAYS,JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);

		// _ruleListPanel gets the inactive-rules label and scroll pane, and _ruleListPanel2 gets
		// the active ones. The variable names do not follow the left/right roles, so check here
		// before swapping them.
		_ruleListPanel.add(inactiveRulesLabel, new GridBagConstraintsUtils(0, 0, 1, 1, 100.0, 0.0, GridBagConstraints.NORTH, GridBagConstraints.HORIZONTAL, new Insets(5, 10, 5, 10), 1, 1));
		_ruleListPanel.add(_inactiveRuleScrollPane, new GridBagConstraintsUtils(0, 1, 1, 1, 0.0, 100.0, GridBagConstraints.NORTH, GridBagConstraints.BOTH, new Insets(5, 10, 5, 10), 10, 0));
		_ruleListPanel2.add(activeRulesLabel, new GridBagConstraintsUtils(0, 0, 1, 1, 100.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(5, 10, 5, 10), 1, 1));
		_ruleListPanel2.add(_activeRuleScrollPane, new GridBagConstraintsUtils(0, 1, 1, 1, 0.0, 100.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(5, 10, 5, 10), 1, 1));
		_middlePanel.add(_ruleListPanel, new GridBagConstraintsUtils(0, 1, 1, 1, 100.0, 100.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(5, 10, 5, 10), 1, 1));
		// _buttonPanel is placed between the two rule list panels and uses fill NONE, so the
		// buttons keep their preferred size instead of stretching.
		_middlePanel.add(_buttonPanel, new GridBagConstraintsUtils(1, 1, 1, 1, 10.0, 10.0, GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(5, 10, 5, 10), 1, 1));
		_middlePanel.add(_ruleListPanel2, new GridBagConstraintsUtils(2, 1, 1, 1, 100.0, 100.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(5, 10, 5, 10), 1, 1));
	}
	
	/*****************************************************************************************
	* Method Name        : initMenuPanel
	* Description        : Initializes the main menu panel.
	* Scope              : private    
	* Parameter          : nil
	* Return             : nil
 	****************************************************************************************/
 	private void initMenuPanel() {
		// Paint the menu
		mainMenuBar.setBorderPainted(true);
                setJMenuBar(mainMenuBar);
	}

	/*****************************************************************************************
	* Method Name        : initStatusBarPanel
	* Description        : Initializes the status bar on the main panel
	* Scope              : private    
	* Parameter          : nil
	* Return             : nil
 	****************************************************************************************/
 	private void initStatusBarPanel() {
		// Add the statusBar
		_statusBarPanel = new JPanel();
		_statusBarPanel.setLayout(new GridBagLayout());
		// The shared statusBar component is placed here. Its text field is added afterwards in
		// init, and every later status message writes to field 0.
		_statusBarPanel.add(statusBar, new GridBagConstraintsUtils(0, 0, 0, 0, 10.0, 10.0, GridBagConstraints.SOUTH, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), 0, 0));
	}

	/*****************************************************************************************
	* Method Name        : _activateSingleRule_actionPerformed
	* Description        : Activated a single selected rule
	* Scope              : private    
	* Parameter          : ActionEvent
	* Return             : nil
 	****************************************************************************************/
 	private void _activateSingleRule_actionPerformed(ActionEvent e) {
		
		// Display the appropriate satus message
		statusBar.setText(0,AlarmExporterGUIUtilities.getMessage(AlarmExporterGUILog.ACTIVATE_SINGLE_RULE.getMessageName()));
		
		// Check if there are any inactive rules available
		if(_localInactiveRulesList.getModel().getSize() != 0) {
			// Both lists use single selection, so this is the one highlighted rule. With nothing
			// selected the value is null and the click does nothing.
			Object selectedValue = _localInactiveRulesList.getSelectedValue();
			if(null != selectedValue) {
				// The rule is added to the active model first and then removed from the inactive
				// one. removeElement drops only the first equal entry, so a duplicate rule ID
				// would leave one copy behind.
				_activeRulesListModel.addElement(selectedValue);
				_inactiveRulesListModel.removeElement(selectedValue);
				_localInactiveRulesList.setModel(_inactiveRulesListModel);
				_localActiveRulesList.setModel(_activeRulesListModel);
				_localActiveRulesList.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
				// After a move the selection resets to the first entry of each list. On an empty
				// list setSelectedIndex(0) selects nothing.
				_localActiveRulesList.setSelectedIndex(0);
				_localActiveRulesList.removeListSelectionListener(this);
				_localActiveRulesList.addListSelectionListener(this);
				_localInactiveRulesList.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
				_localInactiveRulesList.setSelectedIndex(0);
				_localInactiveRulesList.removeListSelectionListener(this);
				_localInactiveRulesList.addListSelectionListener(this);
			}
		}
	}
	
	/*****************************************************************************************
	* Method Name        : _deactivateSingleRule_actionPerformed
	* Description        : De-activated a single selected rule
	* Scope              : private    
	* Parameter          : ActionEvent
	* Return             : nil
 	****************************************************************************************/
 	private void _deactivateSingleRule_actionPerformed(ActionEvent e) {
		
		// Display the appropriate satus message
		statusBar.setText(0,AlarmExporterGUIUtilities.getMessage(AlarmExporterGUILog.DEACTIVATE_SINGLE_RULE.getMessageName()));
		
		// Check if there are any active rules available to be deactivated
		if(_localActiveRulesList.getModel().getSize() != 0) {
			// With no active rule selected the value is null and nothing moves.
			Object selectedValue = _localActiveRulesList.getSelectedValue();
			if(null != selectedValue) {
				_activeRulesListModel.removeElement(selectedValue);
				_inactiveRulesListModel.addElement(selectedValue);
				_localInactiveRulesList.setModel(_inactiveRulesListModel);
				_localActiveRulesList.setModel(_activeRulesListModel);
				_localActiveRulesList.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
				_localActiveRulesList.setSelectedIndex(0);
				_localActiveRulesList.removeListSelectionListener(this);
				_localActiveRulesList.addListSelectionListener(this);
				_localInactiveRulesList.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
				_localInactiveRulesList.setSelectedIndex(0);
				_localInactiveRulesList.removeListSelectionListener(this);
				_localInactiveRulesList.addListSelectionListener(this);
			}
		}
	}

	/*****************************************************************************************
	* Method Name        : _activateAllRules_actionPerformed
	* Description        : Activate all the rules present in the in-active rules list
	* Scope              : private    
	* Parameter          : ActionEvent
	* Return             : nil
 	****************************************************************************************/
 	private void _activateAllRules_actionPerformed(ActionEvent e) {

		// Display the appropriate satus message
		statusBar.setText(0,AlarmExporterGUIUtilities.getMessage(AlarmExporterGUILog.ACTIVATE_ALL_RULES.getMessageName()));
		
		_localInactiveRulesList.getSelectedValue();
		ListModel listModel = _localInactiveRulesList.getModel();
		// The loop reads the displayed list's model, which is _inactiveRulesListModel itself, so
		// the clear has to come after the copy. Rules are appended after the existing active ones,
		// in their current order.
		for(int i = 0; i < listModel.getSize(); i++)
			_activeRulesListModel.addElement(listModel.getElementAt(i));
		_inactiveRulesListModel.removeAllElements();
		_localInactiveRulesList.setModel(_inactiveRulesListModel);
		_localActiveRulesList.setModel(_activeRulesListModel);
		_localActiveRulesList.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		_localActiveRulesList.setSelectedIndex(0);
		_localActiveRulesList.removeListSelectionListener(this);
		_localActiveRulesList.addListSelectionListener(this);
		_localInactiveRulesList.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		_localInactiveRulesList.setSelectedIndex(0);
		_localInactiveRulesList.removeListSelectionListener(this);
		_localInactiveRulesList.addListSelectionListener(this);
	}
	
	/*****************************************************************************************
	* Method Name        : _deactivateAllRules_actionPerformed
	* Description        : De-activate all the rules present in the active rules list
	* Scope              : private    
	* Parameter          : ActionEvent
	* Return             : nil
 	****************************************************************************************/
 	private void _deactivateAllRules_actionPerformed(ActionEvent e) {

		statusBar.setText(0,AlarmExporterGUIUtilities.getMessage(AlarmExporterGUILog.DEACTIVATE_ALL_RULES.getMessageName()));
		
		_localActiveRulesList.getSelectedValue();
		ListModel listModel = _localActiveRulesList.getModel();
		// This reads _activeRulesListModel through the list, so it must finish before that model
		// is cleared. Moved rules are appended after the existing inactive ones.
		for(int i = 0; i < listModel.getSize(); i++)
			_inactiveRulesListModel.addElement(listModel.getElementAt(i));
		_activeRulesListModel.removeAllElements();
		_localInactiveRulesList.setModel(_inactiveRulesListModel);
		_localActiveRulesList.setModel(_activeRulesListModel);
		_localActiveRulesList.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		_localActiveRulesList.setSelectedIndex(0);
		_localActiveRulesList.removeListSelectionListener(this);
		_localActiveRulesList.addListSelectionListener(this);
		_localInactiveRulesList.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		_localInactiveRulesList.setSelectedIndex(0);
		_localInactiveRulesList.removeListSelectionListener(this);
		_localInactiveRulesList.addListSelectionListener(this);
	}

	/*************************************************************************************
	* Method Name        : updateConfigurationButton_actionPerformed
	* Description        : This method is called when the user hits the update 
	*					   configuration button. This saves the configuration of the
	*                      active and inactive rules.
	* Scope              : private    
	* Parameter          : ActionEvent
	* Return             : nil
 	*************************************************************************************/
 	private void updateConfigurationButton_actionPerformed(ActionEvent e) {

		statusBar.setText(0,AlarmExporterGUIUtilities.getMessage(AlarmExporterGUILog.SAVING_RULE_CONFIGURATION.getMessageName()));
		// The dialog is modal, so the lists cannot change between the answer and the array copies
		// below.
		int response = AlarmExporterGUIUtilities.showConfirmDialog(this, AlarmExporterGUIUtilities.getMessage(AlarmExporterGUILog.SAVE_CONFIGURATION_CONFIRMATION.getMessageName()), AlarmExporterGUIUtilities.getMessage(AlarmExporterGUILog.SAVE_CONFIGURATION.getMessageName()), JOptionPane.YES_NO_OPTION);
		
		// Update both the list models active and inactive rules
		String [] activeRuleName = new String [_localActiveRulesList.getModel().getSize()];
		String [] inactiveRuleName = new String [_localInactiveRulesList.getModel().getSize()];
		for (int i = 0; i < activeRuleName.length; i++) {
			activeRuleName[i] = (String) _activeRulesListModel.getElementAt(i);
		}
		for (int i = 0; i < inactiveRuleName.length; i++) {
			inactiveRuleName[i] = (String) _inactiveRulesListModel.getElementAt(i);
		}
		// copyInto writes the model contents into the same arrays again. Each array already has
		// exactly the model's size.
		_activeRulesListModel.copyInto(activeRuleName);
		_inactiveRulesListModel.copyInto(inactiveRuleName);
		
		// The server is updated only on YES. NO or closing the dialog leaves the saved
		// configuration untouched.
		if (response == JOptionPane.YES_OPTION) {
			try {
				(AlarmExporterAccessWrapper.getAlarmExportAccessBean()).updateRuleConfiguration(activeRuleName, inactiveRuleName);
				statusBar.setText(0,AlarmExporterGUIUtilities.getMessage(AlarmExporterGUILog.SAVED_RULE_CONFIGURATION.getMessageName()));
			} catch(RemoteException re) {
				AlarmExporterGUIUtilities.getLogger().log(AlarmExporterGUILog.RECOVERABLE_EXCEPTION, re);
				AlarmExporterGUIUtilities.showMessageDialog(this, "Unable to Update Rule " + re.getMessage());
			} catch(Exception ex) {
				AlarmExporterGUIUtilities.getLogger().log(AlarmExporterGUILog.RECOVERABLE_EXCEPTION, ex);
				AlarmExporterGUIUtilities.showMessageDialog(this, "Unable to Update Rule " + ex.getMessage());
			}
		}
	}

	/*****************************************************************************************
	* Method Name        : restoreConfigurationButton_actionPerformed
	* Description        : This method is called when the user hits the restore configuration
	*                      button. This reloads the saved configuration of the rules.
	* Scope              : private    
	* Parameter          : ActionEvent
	* Return             : nil
 	****************************************************************************************/
 	private void restoreConfigurationButton_actionPerformed(ActionEvent e) {

		statusBar.setText(0, AlarmExporterGUIUtilities.getMessage(AlarmExporterGUILog.RESTORING_RULE_CONFIGURATION.getMessageName()));
		try {
			// Restore reloads the rules from the server, discarding any moves made since the last
			// load. Failures inside populateListRules are already logged there.
			populateListRules();
			statusBar.setText(0,AlarmExporterGUIUtilities.getMessage(AlarmExporterGUILog.RESTORED_RULE_CONFIGURATION.getMessageName()));
		} catch(Exception ex) {
			AlarmExporterGUIUtilities.getLogger().log(AlarmExporterGUILog.RECOVERABLE_EXCEPTION, ex);
			AlarmExporterGUIUtilities.showMessageDialog(this, "Unable to Restore Rule Configuration " + ex.getMessage());
		}
	}

	/*****************************************************************************************
	* Method Name        : fileMenuExitOption_actionPerformed
	* Description        : Exits the application after confirmation
	* Scope              : private    
	* Parameter          : ActionEvent
	* Return             : nil
 	****************************************************************************************/
 	private void fileMenuExitOption_actionPerformed(ActionEvent e) {
		// Nothing runs after System.exit(0). The status text and the exit log entry therefore come
		// before the logout, and the logout comes before the exit.
		if (confirmExit()) {
			// Set the GUI message
			statusBar.setText(0, AlarmExporterGUIUtilities.getMessage(AlarmExporterGUILog.EXITING.getMessageName()));
			
			// Logging the exiting of the application
			AlarmExporterGUIUtilities.getLogger().log(AlarmExporterGUILog.APP_EXITS);

			// Destroy and remove the session
			AlarmExporterGUISessionManager.getInstance().logout();
			
			// Exit the application
			System.exit(0);
		}
	}

	/*****************************************************************************************
	* Method Name        : manageMenuRulesOption_actionPerformed
	* Description        : Invokes the Rules Manager GUI
	* Scope              : private    
	* Parameter          : ActionEvent
	* Return             : nil
 	****************************************************************************************/
 	private void manageMenuRulesOption_actionPerformed(ActionEvent e) throws Exception {
		// Invoke the RulesManager GUI
		statusBar.setText(0,AlarmExporterGUIUtilities.getMessage(AlarmExporterGUILog.MANAGE_RULES_OPTION.getMessageName()));

		// Check the session
		AlarmExporterGUISessionManager.getInstance().checkSessionIsValid();

		// checkSessionIsValid runs before the manager window is opened, for all three manage menu
		// options.
		new Manager(1, this);
	}
	
	/*****************************************************************************************
	* Method Name        : manageMenuTargetsOption_actionPerformed
	* Description        : Invokes the Targets Manager GUI
	* Scope              : private    
	* Parameter          : ActionEvent
	* Return             : nil
 	****************************************************************************************/
 	private void manageMenuTargetsOption_actionPerformed(ActionEvent manageTargetsEvent) {
		// Invoke the TargetMnager GUI
		statusBar.setText(0,AlarmExporterGUIUtilities.getMessage(AlarmExporterGUILog.MANAGE_TARGETS_OPTION.getMessageName()));

		// Check the session
		AlarmExporterGUISessionManager.getInstance().checkSessionIsValid();
		
		// Invoke the GUI
		new Manager(2, this);
	}

	/*****************************************************************************************
	* Method Name        : manageMenuTargetGroupsOption_actionPerformed
	* Description        : Invokes the Targets Groups GUI
	* Scope              : private    
	* Parameter          : ActionEvent
	* Return             : nil
 	****************************************************************************************/
 	private void manageMenuTargetGroupsOption_actionPerformed(ActionEvent manageTargetsGroupsEvent) {
		// Invoke the target groups GUI
		statusBar.setText(0,AlarmExporterGUIUtilities.getMessage(AlarmExporterGUILog.MANAGE_TARGET_GROUPS_OPTION.getMessageName()));	

		// Check the session
		AlarmExporterGUISessionManager.getInstance().checkSessionIsValid();
		
		// Invoke the GUI
		new Manager(3, this);
	}

	/*****************************************************************************************
	* Method Name        : helpMenuAboutOption_actionPerformed
	* Description        : Displays a help about menu item
	* Scope              : private    
	* Parameter          : ActionEvent
	* Return             : nil
 	****************************************************************************************/
 	private void helpMenuAboutOption_actionPerformed(ActionEvent e) {

		// Invoke the about menu
		statusBar.setText(0, AlarmExporterGUIUtilities.getMessage(AlarmExporterGUILog.ABOUT_OPTION.getMessageName()));
		
		String appName = AlarmExporterGUIUtilities.getMessage(AlarmExporterGUILog.APPLICATION_NAME.getMessageName());
		// The owner passed to ViewerAboutDialog is null, so the dialog is not tied to this frame.
		new ViewerAboutDialog(null, new VersionInfo(appName, appName, "alarms_r4.79.0.4")).setVisible(true);
	}

	/*****************************************************************************************
	* Method Name        : helpMenuHelpTopicsOption_actionPerformed
	* Description        : Opens the help topic
	* Scope              : private    
	* Parameter          : ActionEvent
	* Return             : nil
 	****************************************************************************************/
 	private void helpMenuHelpTopicsOption_actionPerformed(ActionEvent e) {
		
		// Invoke the help topic option
		statusBar.setText(0,AlarmExporterGUIUtilities.getMessage(AlarmExporterGUILog.HELP_TOPICS_OPTION.getMessageName()));
		// This reads the same property key as init but with a different fallback page. When the
		// property is set, Help Topics and the frame's context help open the same page.
		String helpPageName  = AlarmExporterGUIUtilities.getProperty("com.renlalio.metrica.alarms.alarmexportergui.help", "alarmexporter_modulePage");
		// MetricaSystemException is thrown from a method with no throws clause, so it is unchecked
		// and goes up through the listener to the event thread.
		if (null == helpPageName) {
			// Throwing metrica exception
			throw (new MetricaSystemException ("Alarm Exporter Viewer help page is not available. URL is incomplete due to missing property"));
		}
		String helpURL = AlarmExporterGUIUtilities.getBaseHelpURL() + helpPageName;
		(new OnHelp(helpURL)).actionPerformed(e);
	}
	
	/*****************************************************************************************
	* Method Name        : populateListRules
	* Description        : Populates all the list models. During the initialization of the GUI.
	* Scope              : private
	* Parameter          : nil
	* Return             : nil
 	****************************************************************************************/
 	private void populateListRules() throws RemoteException {
		
		statusBar.setText(0, AlarmExporterGUIUtilities.getMessage(AlarmExporterGUILog.POPULATING_RULE_LISTS.getMessageName()));
		try {
			// A null result leaves both lists as they were. A failure to fetch the rules is logged
			// and then thrown as a RemoteException for the caller to report.
			AlarmExportRule[] alarmExportRules = (AlarmExporterAccessWrapper.getAlarmExportAccessBean()).getAlarmExportRules();
			if(null != alarmExportRules) {
				alarmExportRules = AlarmExporterAccessWrapper.getAlarmExportAccessBean().getAlarmExportRules();
				try {
					// Both models are cleared before refilling. If an exception stops the loop
					// partway, the lists hold only the rules added so far.
					_inactiveRulesListModel.removeAllElements();
					_activeRulesListModel.removeAllElements();
					for(int i=0; i<alarmExportRules.length; i++)
						if(alarmExportRules[i].isRuleActive)
							_activeRulesListModel.addElement((alarmExportRules[i].ruleID));
						else
							_inactiveRulesListModel.addElement((alarmExportRules[i].ruleID));
					
				} catch(Exception bexc) {
					AlarmExporterGUIUtilities.getLogger().log(AlarmExporterGUILog.RECOVERABLE_EXCEPTION, bexc);
				}
			}
		} catch(Exception e) {
			AlarmExporterGUIUtilities.getLogger().log(AlarmExporterGUILog.RECOVERABLE_EXCEPTION, e);
			throw new RemoteException("Unable to load the rules", e);
		}
	}
	
	/*****************************************************************************************
	* Method Name        : loadButtonImages
	* Description        : Creates the activation and de-activation buttons
	* Scope              : private    
	* Parameter          : nil
	* Return             : nil
 	****************************************************************************************/
 	private void loadButtonImages() {
		// This assigns fresh JButton objects to the four rule-button fields. Text, enabled state
		// or listeners set on the earlier instances are not carried over.
		try {
			// Labels for all the buttons to be used
			_activateAllRules = new JButton(">>");
			_deactivateAllRules = new JButton("<<");
			_activateSingleRule = new JButton(">");
			_deactivateSingleRule = new JButton("<");
		} catch (Exception e) {
			// Exception in finding the images
			System.out.println(" Exception in finding the Images : "+e.getMessage());
			e.printStackTrace();
		}
	}
	
	
	// User defined listeners

	// Listener on updating the configuration of the rules
	private class OnUpdateConfiguration implements ActionListener {
		public void actionPerformed(ActionEvent e) {
			updateConfigurationButton_actionPerformed(e);
		}
	}
	
	// Listener on restoring the configuration for the rules
	private class OnRestoreConfiguration implements ActionListener {
		public void actionPerformed(ActionEvent e) {
			restoreConfigurationButton_actionPerformed(e);
		}
	}

	// Exits the Viewer
	private class fileMenuOption implements ActionListener {
		public void actionPerformed(ActionEvent e) {
			fileMenuExitOption_actionPerformed(e);
		}
	}
	
	// Invokes the Rule Manager Controller GUI
	private class ManageMenuRulesOption implements ActionListener {	
		public void actionPerformed(ActionEvent manageRulesEvent) {
			// Any exception from the session check or from opening the manager is logged and
			// shown to the user.
			try {
				manageMenuRulesOption_actionPerformed(manageRulesEvent);
			} catch(Exception e) {
				AlarmExporterGUIUtilities.getLogger().log(AlarmExporterGUILog.RECOVERABLE_EXCEPTION, e);
				AlarmExporterGUIUtilities.showMessageDialog(RuleController.this, "Unable to open the Rules Manager " + e.getMessage());
			}
		}
	}

	// Action Performed when the user wants to manage all types of targets
	private class ManageMenuTargetsOption implements ActionListener {
		public void actionPerformed(ActionEvent e) {
			manageMenuTargetsOption_actionPerformed(e);
		}
	}
	
	// Action Performed when the user wants to manage the target groups
	private class ManageMenuTargetGroupsOption implements ActionListener {
		public void actionPerformed(ActionEvent e) {
			manageMenuTargetGroupsOption_actionPerformed(e);
		}
	}

	// Action Performed when the user wants to see the about information on the Alarm application
	private class HelpMenuAboutOption implements ActionListener {
		public void actionPerformed(ActionEvent e) {
			helpMenuAboutOption_actionPerformed(e);
		}
	}

	// Action Performed when the user wants help
	private class HelpMenuTopicsOption implements ActionListener {
		public void actionPerformed(ActionEvent e) {
			helpMenuHelpTopicsOption_actionPerformed(e);
		}
	}

	// Activates the selected rule
	private class ActivateSingleRule implements ActionListener {
		public void actionPerformed(ActionEvent e) {
			_activateSingleRule_actionPerformed(e);
		}
	}
       
	// Selects all the rules and makes them active
	private class ActivateAllRules implements ActionListener {
		public void actionPerformed(ActionEvent e) {
			_activateAllRules_actionPerformed(e);
		}
	}

	// Deselects a single rule and deactivates the one 
	private class De_activateSingleRule implements ActionListener {
		public void actionPerformed(ActionEvent e) {
			_deactivateSingleRule_actionPerformed(e);
		}
	}

	// Deselects a all the rule and deactivates all the rules
	private class De_activateAllRules implements ActionListener {
		public void actionPerformed(ActionEvent e) {
			_deactivateAllRules_actionPerformed(e);
		}
	}
}
