/*
 * Builds the rule activation applet, in which two lists show inactive and active alarm export
 * rules and the buttons between them move one rule or all rules across, while a menu and a toolbar
 * restore the configuration and open the rule, target and target group dialogs. init runs a fixed
 * sequence: it points JNDI at the serving host, builds the rule list model and the activation
 * model on top of it, creates the actions from that model, lays out the buttons, lists, menu and
 * toolbar, and finally restores the activation state. Each action gets this applet as its dialog
 * callback, and the two single-rule actions follow the list selections.
 */
package com.renlalio.metrica.alarms.alarmexportergui.rules;

import com.renlalio.metrica.alarms.alarmexportergui.CTTheme;
import com.renlalio.metrica.alarms.alarmexportergui.IDialogCallbackHandler;
import com.renlalio.metrica.alarms.alarmexportergui.ListSelectionHelper;
import com.renlalio.metrica.alarms.alarmexportergui.client.AlarmExporterAccessWrapper;
import com.renlalio.metrica.alarms.alarmexportergui.rules.actions.ActivateAllRulesAction;
import com.renlalio.metrica.alarms.alarmexportergui.rules.actions.ActivateRuleAction;
import com.renlalio.metrica.alarms.alarmexportergui.rules.actions.DeactivateAllRulesAction;
import com.renlalio.metrica.alarms.alarmexportergui.rules.actions.DeactivateRuleAction;
import com.renlalio.metrica.alarms.alarmexportergui.rules.actions.OpenRulesDialogAction;
import com.renlalio.metrica.alarms.alarmexportergui.rules.actions.OpenTargetGroupDialogAction;
import com.renlalio.metrica.alarms.alarmexportergui.rules.actions.OpenTargetsDialogAction;
import com.renlalio.metrica.alarms.alarmexportergui.rules.actions.RestoreConfigurationAction;
import com.renlalio.metrica.alarms.alarmexportergui.utils.AlarmExporterGUIConstants;
import com.renlalio.metrica.alarms.alarmexportergui.utils.AlarmExporterGUIImageStore;
import com.renlalio.metrica.alarms.alarmexportergui.utils.AlarmExporterGUILog;
import com.renlalio.metrica.alarms.alarmexportergui.utils.AlarmExporterGUIUtilities;
import com.renlalio.metrica.alarms.alarmexportergui.utils.GridBagConstraintsUtils;
import com.renlalio.metrica.cs.logservice.Logger;
import com.renlalio.metrica.cs.util.MetricaBusinessException;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.util.Properties;

import javax.swing.Action;
import javax.swing.BorderFactory;
import javax.swing.DefaultListSelectionModel;
import javax.swing.JApplet;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JToolBar;
import javax.swing.UIManager;

/**
 * The Alarm Export Controller
 * 
 */
@SuppressWarnings("serial")
public class RuleController extends JApplet implements IDialogCallbackHandler {

	private static final long serialVersionUID = 4121138021757431861L;

	/*
	 * ============================================================================== members
	 * ................................................................................................
	 */

	/**
	 * <code>"%Z% %M% %I% %G% %Z%"</code> this is the place where some version
	 * info will be placed by SCCS
	 */
	public static final String SOURCE_VERSION_INFO = "%Z% %M% %I% %G% %Z%";

	/**
	 * Font family for every font this class creates; only the style and size vary, for example 11
	 * pt for menus and 18 pt for the list panels.
	 */
	private final String FONT_DIALOG = "Dialog";

	private IRuleListModel _ruleListModel; // the model representing the AlarmExportRules
	private IRuleActivationModel _ruleActivationModel; // the model containing all export
														// methods

	private JPanel _buttonPanel = null;

	/**
	 * Holds the inactive list, the button column and the active list side by side; initRulesLists
	 * fills it and init places it in the centre.
	 */
	private JPanel _middlePanel = new JPanel();

	private JMenuBar mainMenuBar = new JMenuBar();

	/**
	 * Created in initToolBar, which must run before init adds the toolbar at PAGE_START.
	 */
	private JToolBar _toolBar;

	private JList _activeRulesList;
	private JList _inactiveRulesList;

	// the button to activate one rule
	private JButton _activateSingleRule = new JButton();

	// the button to deactivate one rule
	private JButton _deactivateSingleRule = new JButton();

	// the button to activate all rules
	private JButton _activateAllRules = new JButton();

	// the button to deactivate all rules
	private JButton _deactivateAllRules = new JButton();

	private JScrollPane _activeRuleScrollPane = new JScrollPane(); // scroll pane for the active
																	// rules list
	private JScrollPane _inactiveRuleScrollPane = new JScrollPane(); // scroll pane for the inactive
																		// rules list

	// various menu actions
	private Action _restoreConfigAction;
	private Action _activateAllRulesAction;
	private Action _deactivateAllRulesAction;
	/**
	 * These two are kept as concrete types because initActions also registers them as list
	 * selection listeners, which the plain Action type does not allow.
	 */
	private ActivateRuleAction _activateRuleAction;
	private DeactivateRuleAction _deactivateRuleAction;
	private Action _manageRulesAction;
	private Action _manageTargetsAction;
	private Action _manageTargetGroupsAction;

	/*
	 * ============================================================================== constructor
	 * ................................................................................................
	 */

	public RuleController() {

	}

	static {
		// Sets the system look and feel and white panel and option pane backgrounds when the class
		// loads, before any component exists; a failure is only printed.
		try {
			UIManager.setLookAndFeel(UIManager.getSystemLookAndFeelClassName());
			UIManager.put("OptionPane.background", Color.WHITE);
			UIManager.put("Panel.background", Color.WHITE);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Points to the applet whose init ran last, and stays null until an init runs.
	 */
	static RuleController instance = null;

	/*
	 * ============================================================================== methods
	 * ................................................................................................
	 */

	@Override
	public void init() {
		instance = this;

		// The look-and-feel setup runs again at init; a failure is printed and init carries on.
		try {
			UIManager.setLookAndFeel(UIManager.getSystemLookAndFeelClassName());
			UIManager.put("OptionPane.background", Color.WHITE);
			UIManager.put("Panel.background", Color.WHITE);
		} catch (Exception e) {
			e.printStackTrace();
		}

		// create list before action initialization
		_activeRulesList = new JList();
		// Both lists must exist before initActions registers the single-rule actions on them as
		// selection listeners; initRulesLists sets their models later.
		_inactiveRulesList = new JList();

		// Networking runs first so that the JNDI system properties are set before initModel
		// obtains the access bean.
		initNetworking();
		initModel();
		// Actions are created before initButtonPanel, initMainMenu and initToolBar, which build
		// their components from them; initButtonPanel in turn runs before initRulesLists, which
		// places _buttonPanel into the middle panel.
		initActions();

		getContentPane().setBackground(Color.WHITE);
		getContentPane().setFont(new Font(FONT_DIALOG, Font.PLAIN, 11));
		initButtonPanel();
		initRulesLists();
		initMainMenu();
		initToolBar();

		// Setup main applet area.
		setBackground(Color.WHITE);
		getContentPane().setLayout(new BorderLayout());
		getContentPane().add(_middlePanel, BorderLayout.CENTER);
		getContentPane().add(_toolBar, BorderLayout.PAGE_START);

		_inactiveRuleScrollPane.getViewport().add(_inactiveRulesList, null);
		_activeRuleScrollPane.getViewport().add(_activeRulesList, null);
		CTTheme.formatContainer(getContentPane());

		// Loads the current activation state into the lists; any failure here aborts init as a
		// RuntimeException, whereas refresh only logs it.
		try {
			_ruleActivationModel.restore();
		} catch (Exception e) {
			throw new RuntimeException(e);
		}

		setVisible(true);
	}

	/**
	 * Reloads the activation state on request; a MetricaBusinessException is logged as recoverable
	 * and the lists keep their current contents.
	 */
	public void refresh() {
		try {
			_ruleActivationModel.restore();
		} catch (MetricaBusinessException e) {
			AlarmExporterGUIUtilities.getLogger().log(AlarmExporterGUILog.RECOVERABLE_EXCEPTION, e);
		}
	}

	/**
	 * initialization of model classes
	 */
	private void initModel() {
		// The activation model is built on the same rule list model, and that rule list model is
		// also handed to the rules dialog action, so both views work from one rule list.
		_ruleListModel = new DefaultRuleListModelImpl(
				AlarmExporterAccessWrapper.getAlarmExportAccessBean());
		_ruleActivationModel = new DefaultRuleActivationModelImpl(_ruleListModel);
	}

	/**
	 * Initialization of button panel with action specific buttons
	 */
	public void initButtonPanel() {

		_buttonPanel = new JPanel();
		_buttonPanel.setBackground(Color.WHITE);

		// Four rows, one per button, with 15 pixels between them.
		GridLayout gridLayout = new GridLayout(4, 1);
		gridLayout.setVgap(15);
		_buttonPanel.setLayout(gridLayout);
		_buttonPanel.setBorder(BorderFactory.createEmptyBorder(20, 5, 20, 5));

		_activateAllRules = new JButton(_activateAllRulesAction);
		_deactivateAllRules = new JButton(_deactivateAllRulesAction);
		_activateSingleRule = new JButton(_activateRuleAction);
		_deactivateSingleRule = new JButton(_deactivateRuleAction);

		_buttonPanel.add(_activateAllRules);
		_buttonPanel.add(_activateSingleRule);
		_buttonPanel.add(_deactivateSingleRule);
		_buttonPanel.add(_deactivateAllRules);

		// The single-rule buttons start disabled because no rule is selected yet; their actions
		// are registered as selection listeners on the lists in initActions.
		_activateSingleRule.setEnabled(false);
		_deactivateSingleRule.setEnabled(false);
	}

	private void initMainMenu() {

		mainMenuBar.setBackground(Color.WHITE);

		// File menu
		JMenu fileMenu = new JMenu();
		// Menu titles are looked up by message name, as are the list labels.
		fileMenu.setText(
				AlarmExporterGUIUtilities.getMessage(AlarmExporterGUILog.FILE.getMessageName()));
		fileMenu.setBackground(Color.WHITE);
		fileMenu.setFont(new Font(FONT_DIALOG, Font.PLAIN, 11));
		addMenuAction(fileMenu, _restoreConfigAction);

		// Tools menu
		JMenu toolsMenu = new JMenu();
		toolsMenu.setText(
				AlarmExporterGUIUtilities.getMessage(AlarmExporterGUILog.TOOLS.getMessageName()));
		toolsMenu.setBackground(Color.WHITE);
		toolsMenu.setFont(new Font(FONT_DIALOG, Font.PLAIN, 11));
		addMenuAction(toolsMenu, _manageRulesAction);
		toolsMenu.addSeparator();
		addMenuAction(toolsMenu, _manageTargetsAction);
		toolsMenu.addSeparator();
		addMenuAction(toolsMenu, _manageTargetGroupsAction);

		mainMenuBar.add(fileMenu);
		mainMenuBar.add(toolsMenu);

		mainMenuBar.setVisible(true);
		setJMenuBar(mainMenuBar);
	}

	/**
	 * adds a menu item for the given action to the menu
	 */
	private void addMenuAction(JMenu menu, Action action) {
		// The item takes its text and icon from the action and copies the menu's background.
		JMenuItem item = new JMenuItem(action);
		item.setBackground(menu.getBackground());
		item.setFont(new Font(FONT_DIALOG, Font.PLAIN, 11));
		menu.add(item);
	}

	private void initToolBar() {

		_toolBar = new JToolBar();
		_toolBar.setFloatable(false);
		_toolBar.setBackground(Color.WHITE);
		addToolBarAction(_toolBar, _restoreConfigAction);
		_toolBar.addSeparator();
		addToolBarAction(_toolBar, _manageRulesAction);
		addToolBarAction(_toolBar, _manageTargetsAction);
		addToolBarAction(_toolBar, _manageTargetGroupsAction);

	}

	private void addToolBarAction(JToolBar toolbar, Action action) {
		JButton button = new JButton(action);
		button.setBackground(toolbar.getBackground());
		// The text is cleared so the toolbar button shows only whatever icon the action supplies.
		button.setText("");
		toolbar.add(button);
	}

	/**
	 * initializes lists of active rules and inactive rules
	 * 
	 */
	private void initRulesLists() {

		// use the specific renderer
		_activeRulesList.setCellRenderer(new AlarmListCellRenderer());
		_inactiveRulesList.setCellRenderer(new AlarmListCellRenderer());

		// initialize the contents
		try {
			// If either model cannot be loaded, a dialog and a log entry report it, the lists keep
			// their default models and the layout is still built.
			_activeRulesList.setModel(_ruleActivationModel.getActiveRules());
			_inactiveRulesList.setModel(_ruleActivationModel.getInactiveRules());
		} catch (MetricaBusinessException e) {
			showMessageDialog("Initialisation failed: " + e.getMessage());
			AlarmExporterGUIUtilities.getLogger().log(AlarmExporterGUILog.RECOVERABLE_EXCEPTION, e);
		}

		// Single selection means each single-rule action works on at most one rule at a time.
		_activeRulesList.setSelectionMode(DefaultListSelectionModel.SINGLE_SELECTION);
		// A prototype value makes the list size every cell from that one value instead of
		// measuring each entry.
		_activeRulesList.setPrototypeCellValue(AlarmExporterGUIConstants.DEFAULT_CELL_WIDTH);
		_activeRulesList.setAutoscrolls(true);
		_activeRuleScrollPane = new JScrollPane(_activeRulesList, JScrollPane.VERTICAL_SCROLLBAR_ALWAYS, JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);

		_inactiveRulesList.setSelectionMode(DefaultListSelectionModel.SINGLE_SELECTION);
		_inactiveRulesList.setPrototypeCellValue(AlarmExporterGUIConstants.DEFAULT_CELL_WIDTH);
		_inactiveRulesList.setAutoscrolls(true);
		_inactiveRuleScrollPane = new JScrollPane(_activeRulesList, JScrollPane.VERTICAL_SCROLLBAR_ALWAYS, JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);

		JPanel inactiveRuleListPanel = new JPanel();
		inactiveRuleListPanel.setBackground(Color.WHITE);
		inactiveRuleListPanel.setFont(new Font(FONT_DIALOG, Font.PLAIN, 18));
		inactiveRuleListPanel.setLayout(new GridBagLayout());

		JPanel activeRuleListPanel = new JPanel();
		activeRuleListPanel.setBackground(Color.WHITE);
		activeRuleListPanel.setFont(new Font(FONT_DIALOG, Font.PLAIN, 18));
		activeRuleListPanel.setLayout(new GridBagLayout());

		JLabel activeRulesLabel = new JLabel(
				AlarmExporterGUIUtilities.getMessage(AlarmExporterGUILog.ACTIVE_RULES.getMessageName()));
		activeRulesLabel.setIcon(AlarmExporterGUIImageStore.getInstance().getCommonImage("trafficlight_green.png"));
		JLabel inactiveRulesLabel = new JLabel(
				AlarmExporterGUIUtilities.getMessage(AlarmExporterGUILog.INACTIVE_RULES.getMessageName()));
		inactiveRulesLabel.setIcon(AlarmExporterGUIImageStore.getInstance().getCommonImage("trafficlight_red.png"));

		// In each list panel the label sits in row 0 with no vertical weight, and the scroll pane
		// sits in row 1 with all the vertical weight, so extra height goes to the list.
		inactiveRuleListPanel.add(inactiveRulesLabel, new GridBagConstraintsUtils(0, 0, 1, 1, 100.0, // x weight
				0.0, // y weight
				GridBagConstraints.NORTH, // anchor
				GridBagConstraints.HORIZONTAL, // fill
				new Insets(5, 10, 0, 10), // insets
				1, // padding x
				1)); // padding y
		inactiveRuleListPanel.add(_inactiveRuleScrollPane, new GridBagConstraintsUtils(0, 1, 1, 1, 0.0, // x weight
				100.0, // y weight
				GridBagConstraints.NORTH, // anchor
				GridBagConstraints.BOTH, // fill
				new Insets(5, 10, 5, 10), // insets
				10, // padding x
				0));

		activeRuleListPanel.add(activeRulesLabel, new GridBagConstraintsUtils(0, 0, 1, 1, 100.0, // x weight
				0.0, // y weight
				GridBagConstraints.CENTER, // anchor
				GridBagConstraints.BOTH, // fill
				new Insets(5, 10, 0, 10), // insets
				1, // padding x
				1)); // padding y
		activeRuleListPanel.add(_activeRuleScrollPane, new GridBagConstraintsUtils(0, 1, 1, 1, 0.0, // x weight
				100.0, // y weight
				GridBagConstraints.CENTER, // anchor
				GridBagConstraints.BOTH, // fill
				new Insets(5, 10, 5, 10), // insets
				1, // padding x
				1));

		// The middle panel is one row: inactive rules in column 0, buttons in column 1 and active
		// rules in column 2; x weights of 100, 10 and 100 give most of the spare width to the
		// lists, and fill NONE keeps the buttons at their preferred size.
		_middlePanel.setLayout(new GridBagLayout());
		_middlePanel.setBackground(Color.WHITE);
		_middlePanel.setFont(new Font(FONT_DIALOG, Font.PLAIN, 12));
		_middlePanel.add(inactiveRuleListPanel, new GridBagConstraintsUtils(0, 1, 1, 1, 100.0, // x weight
				100.0, // y weight
				GridBagConstraints.CENTER, // anchor
				GridBagConstraints.BOTH, // fill
				new Insets(5, 10, 5, 10), // insets
				1, // padding x
				1));
		_middlePanel.add(_buttonPanel, new GridBagConstraintsUtils(1, 1, 1, 1, 10.0, // x weight
				10.0, // y weight
				GridBagConstraints.CENTER, // anchor
				GridBagConstraints.NONE, // fill
				new Insets(5, 10, 5, 10), // insets
				1, // padding x
				1));
		_middlePanel.add(activeRuleListPanel, new GridBagConstraintsUtils(2, 1, 1, 1, 100.0, // x weight
				100.0, // y weight
				GridBagConstraints.CENTER, // anchor
				GridBagConstraints.BOTH, // fill
				new Insets(5, 10, 5, 10), // insets
				1, // padding x
				1));

		// These helpers are added after the action listeners from initActions, so each list has
		// two selection listeners.
		_activeRulesList.addListSelectionListener(new ListSelectionHelper());
		_inactiveRulesList.addListSelectionListener(new ListSelectionHelper());
	}

	/**
	 * initializes actions
	 * 
	 */
	private void initActions() {
		// get the logger
		Logger log = AlarmExporterGUIUtilities.getLogger();

		// create the action for reloading the configuration
		_restoreConfigAction = new RestoreConfigurationAction(_ruleActivationModel, this, log);

		// create the action for activating a rule
		_activateRuleAction = new ActivateRuleAction(_ruleActivationModel, this, log);
		// Selecting an inactive rule drives the activate action, and selecting an active rule
		// drives the deactivate action.
		_inactiveRulesList.addListSelectionListener(_activateRuleAction);

		// create the action for activating all rules
		_activateAllRulesAction = new ActivateAllRulesAction(_ruleActivationModel, this, log);

		// create the action for deactivating a single rule
		_deactivateRuleAction = new DeactivateRuleAction(_ruleActivationModel, this, log);
		_activeRulesList.addListSelectionListener(_deactivateRuleAction);

		// create the action for deactivating all rules
		_deactivateAllRulesAction = new DeactivateAllRulesAction(_ruleActivationModel, this, log);

		// create the action for the rules menu
		_manageRulesAction = new OpenRulesDialogAction(AlarmExporterPanel.getParentFrame(), log, _ruleListModel);
		_manageTargetsAction = new OpenTargetsDialogAction(AlarmExporterPanel.getParentFrame(), log);
		_manageTargetGroupsAction = new OpenTargetGroupDialogAction(AlarmExporterPanel.getParentFrame(), log);
	}

	/**
	 * Configure JNDI Factory to currently visited webserver - here: jboss <br>
	 * Note: necessary when applet loading differs from application server location
	 * 
	 */
	private void initNetworking() {

		// the webserver port number is taken from the code base; -1 means no port is known
		String httpPort = Integer.toString(getCodeBase().getPort());

		// getPort returns -1 when the code base URL has no explicit port; in that case no naming
		// properties are set at all.
		if (httpPort.equals("-1"))
			return;

		// within deployment environment, use appserver's host name as passed as parameter
		// (JNDIFactory's localhost is mapped to another url)
		String appserverHost = getParameter("HOSTNAME");
		if (appserverHost == null) {
			appserverHost = getCodeBase().getHost();
		} else {
			String[] parts = appserverHost.replace("//", "/").split("/");
			appserverHost = (parts.length > 1) ? parts[1] : (parts.length == 1 && parts[0].length() > 0) ? parts[0] : getCodeBase().getHost();
		}

		// on the other hand, if port number is passed, use appserverHost but override port number
		if (appserverHost.contains(":")) {
			String[] address = appserverHost.split(":");
			appserverHost = address[0];
			httpPort = address[1];
		}

		// The new Properties keeps the current system properties as defaults, so after
		// setProperties the existing values still resolve while the five naming entries below take
		// precedence.
		Properties properties = new Properties(System.getProperties());
		properties.put("com.renlalio.metrica.WebserverHostName", appserverHost);
		properties.put("com.renlalio.metrica.WebserverPortNumber", httpPort);
		properties.put("java.naming.factory.initial", "org.jboss.naming.HttpNamingContextFactory");
		properties.put("java.naming.provider.url", "http://" + appserverHost + ":" + httpPort + "/invoker/JNDIFactory");
		properties.put("java.naming.factory.url.pkgs", "org.jboss.naming:org.jnp.interfaces");
		System.setProperties(properties);
	}

	/*
	 * ============================================================================== Interface
	 * implementation ................................................................................................
	 */

	public int showConfirmDialog(String saveConfirmation, String updateConfirmation, int option) {
		// The dialog callbacks delegate to the shared utilities, with this applet as the dialog
		// parent.
		return AlarmExporterGUIUtilities.showConfirmDialog(this, saveConfirmation, updateConfirmation, option);
	}

	public void showMessageDialog(String message) {
		AlarmExporterGUIUtilities.showMessageDialog(this, message);
	}
}
