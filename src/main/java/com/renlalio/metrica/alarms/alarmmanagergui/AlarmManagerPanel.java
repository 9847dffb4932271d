/*
 * Builds the Alarm Manager main window: a horizontal split pane with a tree view of alarm
 * templates and definitions on the left and the current document view on the right, plus a
 * menubar, a toolbar and two right-click popup menus. init creates the split pane and one instance
 * of each action, files the actions in a map by name, and then builds the menus, toolbar and
 * popups from those same instances, so a single action object backs its menu item, toolbar button
 * and popup entry. Other code swaps the right-hand document with setDocumentView, looks actions up
 * with getAction, and asks getAlarmDocumentNodePopupMenu for the popup that matches the selected
 * tree.
 */
package com.renlalio.metrica.alarms.alarmmanagergui;

import com.renlalio.metrica.alarms.alarmmanagergui.alarmdefinitiontool.AlarmDefinitionTree;
import com.renlalio.metrica.alarms.alarmmanagergui.alarmdefinitiontool.AlarmDefinitionView;
import com.renlalio.metrica.alarms.alarmmanagergui.alarmtemplatetool.AlarmTemplateTree;
import com.renlalio.metrica.alarms.alarmmanagergui.alarmtemplatetool.AlarmTemplateView;
import com.renlalio.metrica.alarms.alarmmanagergui.common.AlarmDocumentNodePopupMenu;
import com.renlalio.metrica.alarms.alarmmanagergui.common.AlarmDocumentTree;
import com.renlalio.metrica.alarms.alarmmanagergui.common.ToolManager;
import com.renlalio.metrica.alarms.alarmmanagergui.common.TreeView;
import com.renlalio.metrica.alarms.alarmmanagergui.common.actions.ActivateAction;
import com.renlalio.metrica.alarms.alarmmanagergui.common.actions.AdvancedAction;
import com.renlalio.metrica.alarms.alarmmanagergui.common.actions.AlarmDefinitionStatesAction;
import com.renlalio.metrica.alarms.alarmmanagergui.common.actions.DeactivateAction;
import com.renlalio.metrica.alarms.alarmmanagergui.common.actions.DeleteAction;
import com.renlalio.metrica.alarms.alarmmanagergui.common.actions.DeleteAllAction;
import com.renlalio.metrica.alarms.alarmmanagergui.common.actions.ExitAction;
import com.renlalio.metrica.alarms.alarmmanagergui.common.actions.HelpAction;
import com.renlalio.metrica.alarms.alarmmanagergui.common.actions.NewAction;
import com.renlalio.metrica.alarms.alarmmanagergui.common.actions.NormalAction;
import com.renlalio.metrica.alarms.alarmmanagergui.common.actions.RefreshAction;
import com.renlalio.metrica.alarms.alarmmanagergui.common.actions.SaveAction;
import com.renlalio.metrica.alarms.alarmmanagergui.common.actions.SaveAsAction;
import com.renlalio.metrica.alarms.alarmmanagergui.common.actions.UpdateAction;
import com.renlalio.metrica.alarms.alarmmanagergui.ui.CTTheme;
import com.renlalio.metrica.alarms.alarmmanagergui.util.AlarmManagerGUILog;
import com.renlalio.metrica.alarms.alarmmanagergui.util.UtilFactory;
import com.renlalio.metrica.alarms.gui.AlarmPanel;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.HashMap;
import java.util.Map;

import javax.swing.Action;
import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.Icon;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JSplitPane;
import javax.swing.JToolBar;
import javax.swing.UIDefaults;
import javax.swing.UIManager;
import javax.swing.plaf.ColorUIResource;

/**
 * Manages the main GUI window.
 */

public class AlarmManagerPanel extends AlarmPanel {
	
	/**
	 * One shared instance per command, created in init; the menus, toolbar and popups all hold
	 * these same objects.
	 */
	private NewAction _newAction = null;
	private SaveAction _saveAction = null;
	private SaveAsAction _saveAsAction = null;
	private ExitAction _exitAction = null;
	/**
	 * Normal and Advanced are used as buttons rather than plain actions: they are grouped in a
	 * ButtonGroup and added straight to the View menu, and they are keyed in _actions by their
	 * text.
	 */
	private NormalAction _normalButton = null;
	private AdvancedAction _advancedButton = null;
	private AlarmDefinitionStatesAction _alarmDefinitionStatesAction = null;
	private HelpAction _helpAction = null;
	private DeleteAction _deleteAction = null;
	private RefreshAction _refreshAction = null;
	private DeleteAllAction _deleteAllAction = null;
	private UpdateAction _updateAction = null;
	private ActivateAction _activateAction = null;
	private DeactivateAction _deactivateAction = null;
	/**
	 * Lookup table for getAction, keyed by each action's NAME value (button text for Normal and
	 * Advanced); a later put with the same key replaces the earlier entry.
	 */
	private Map _actions = new HashMap();
	
	/**
	 * Holds the tree view on the left and the current document view (or the blank placeholder) on
	 * the right.
	 */
	private JSplitPane _splitPane = null;
	private TreeView _treeView = null;
	
	/**
	 * The two popups share the same action objects but differ in content: only the definition
	 * popup offers Activate and Deactivate.
	 */
	private AlarmDocumentNodePopupMenu _alarmDefinitionNodePopupMenu = null;
	private AlarmDocumentNodePopupMenu _alarmTemplateNodePopupMenu = null;
	
	private AlarmDefinitionTree _alarmDefinitionTree = null;
	private AlarmTemplateTree _alarmTemplateTree = null;
	private AlarmDefinitionView _alarmDefinitionView = null;
	private AlarmTemplateView _alarmTemplateView = null;
	/**
	 * Placeholder shown on the right whenever setDocumentView is given null.
	 */
	private JPanel _blankDocumentView = null;
	private final String FONT_DIALOG = "Dialog";

	private JMenuBar menuBar = null;
	private JComponent toolBar = null;
	private JComponent mainPanel;
	
	/**
	 * Constructor.
	 */
	
	public AlarmManagerPanel() {
		
		// Registers this panel with AlarmManagerApp before init runs and builds the components.
		AlarmManagerApp.setFrame(this);
		init();
	}

	/**
	 * Returns the main GUI panel.
	 * @return main GUI panel 
	 */
	public JComponent getMainPanel() {
		return mainPanel;
	}

	/**
	 * Returns the main menubar.
	 * @return main menubar 
	 */
	public JMenuBar getMenuBar() {
		return menuBar;
	}

	/**
	 * Returns the main toolbar.
	 * @return main toolbar 
	 */
	public JComponent getToolbar() {
		return toolBar;
	}

	public static String getAppName() {
		return "Alarm Manager";
	}

	// -------------------------------------------------------------------

	/**
	 * Initializes the Alarm Manager GUI window.
	 */
	private void init() {

		// An exception anywhere in this block is printed, the remaining build steps are skipped,
		// and execution carries on to the ToolManager and theme calls below.
		try {

			mainPanel = buildMainPane();
			mainPanel.setFont(new Font(FONT_DIALOG, Font.PLAIN, 11));
			_newAction = new NewAction();
			_saveAction = new SaveAction();
			_saveAsAction = new SaveAsAction();
			_exitAction = new ExitAction();
			_normalButton = new NormalAction();
			_advancedButton = new AdvancedAction();
			_alarmDefinitionStatesAction = new AlarmDefinitionStatesAction();
			_helpAction = new HelpAction();
			_deleteAction = new DeleteAction();
			_deleteAllAction = new DeleteAllAction();
			_refreshAction = new RefreshAction();
			_updateAction = new UpdateAction();
			_activateAction = new ActivateAction();
			_deactivateAction = new DeactivateAction();

			// Keys come from each action's NAME value, so getAction callers must pass that same
			// string.
			_actions.put(_newAction.getValue(Action.NAME), _newAction);
			_actions.put(_saveAction.getValue(Action.NAME), _saveAction);
			_actions.put(_saveAsAction.getValue(Action.NAME), _saveAsAction);
			_actions.put(_exitAction.getValue(Action.NAME), _exitAction);
			_actions.put(_normalButton.getText(), _normalButton);
			_actions.put(_advancedButton.getText(), _advancedButton);
			_actions.put(_alarmDefinitionStatesAction.getValue(Action.NAME), _alarmDefinitionStatesAction);
			_actions.put(_helpAction.getValue(Action.NAME), _helpAction);
			_actions.put(_deleteAction.getValue(Action.NAME), _deleteAction);
			_actions.put(_deleteAllAction.getValue(Action.NAME), _deleteAllAction);
			_actions.put(_refreshAction.getValue(Action.NAME), _refreshAction);
			_actions.put(_updateAction.getValue(Action.NAME), _updateAction);
			_actions.put(_activateAction.getValue(Action.NAME), _activateAction);
			_actions.put(_deactivateAction.getValue(Action.NAME), _deactivateAction);

			// Menus and toolbar are built only after every action exists, because each builder
			// wraps the action fields directly.
			menuBar = buildMenuBar();
			toolBar = buildToolBar();
			
			// Instantiate the panel that will hold documents.
			mainPanel = buildMainPane();
			
			// Popups reuse the same action instances, so a change to an action's enabled state
			// shows in its menu item, toolbar button and popup entry alike.
			buildPopupMenus();

		} catch (Exception e) {
			e.printStackTrace();
		}

		ToolManager.enableDefinitionTool(true, false);
		ToolManager.enableTemplateTool(true, false);
		
		// Apply the CT theme formatting to the main panel.
		CTTheme.formatContainer(mainPanel);
	}

	/**
	 * Sets the current document view into the main GUI panel.
	 * @param component document panel to display
	 */
	public void setDocumentView(Component component) {
		
		// Replacing the right component lets the split pane re-lay itself out, so the divider
		// position is saved here and restored afterwards to keep the tree's width unchanged.
		int location = _splitPane.getDividerLocation();
		
		// A null component clears the document area by showing the blank placeholder.
		if (component == null) {
			_splitPane.setRightComponent(_blankDocumentView);
		} else {
			// Only containers are themed; a plain Component is shown as it is.
			if (component instanceof Container) {
				CTTheme.formatContainer((Container)component);
			}

			_splitPane.setRightComponent(component);
		}

		_splitPane.setDividerLocation(location);
		
		mainPanel.repaint();
	}

	public void setDocumentTitle(String documentName) {
	}

	public Component getDocumentView() {
		
		return _splitPane.getRightComponent();
	}

	/**
	 * Returns the registered action for the given name, or null when no action has that name.
	 */
	public Object getAction(String name) {
		
		return _actions.get(name);
	}

	public TreeView getTreeView() {
		return _treeView;
	}

	public AlarmDefinitionTree getAlarmDefinitionTree() {
		return _alarmDefinitionTree;
	}

	public AlarmDefinitionView getAlarmDefinitionView() {
		return _alarmDefinitionView;
	}

	public AlarmTemplateTree getAlarmTemplateTree() {
		return _alarmTemplateTree;
	}

	public AlarmTemplateView getAlarmTemplateView() {
		return _alarmTemplateView;
	}

	/**
	 * Chooses the popup by the runtime type of the tree selected in the tree view.
	 */
	public AlarmDocumentNodePopupMenu getAlarmDocumentNodePopupMenu() {
	
		AlarmDocumentNodePopupMenu alarmDocumentNodePopupMenu = null;
		AlarmDocumentTree alarmDocumentTree = _treeView.getSelectedTree();
		
		// The template tree is tested first; if the selected tree is neither kind, null is
		// returned and no popup applies.
		if (alarmDocumentTree instanceof AlarmTemplateTree) {
			alarmDocumentNodePopupMenu = _alarmTemplateNodePopupMenu;
		} else if (alarmDocumentTree instanceof AlarmDefinitionTree) {
			alarmDocumentNodePopupMenu = _alarmDefinitionNodePopupMenu;
		}
		
		return alarmDocumentNodePopupMenu;
	}

	public String getDocumentTitle() {
		
		String documentName = null;
		return documentName;
	}
	
	// -------------------------------------------------------------------

	private JSplitPane buildMainPane() throws Exception {
	
		// Both trees are created before the TreeView, which receives them in template, definition
		// order.
		_alarmTemplateTree = new AlarmTemplateTree();
		_alarmDefinitionTree = new AlarmDefinitionTree();

		_treeView = new TreeView(_alarmTemplateTree,
				_alarmDefinitionTree);

		// Both document views get a minimum of 170x275, which limits how far the divider can be
		// dragged to the right while one of them is shown.
		_alarmTemplateView = new AlarmTemplateView();
		_alarmTemplateView.setMinimumSize(new Dimension(170,275));
		_alarmDefinitionView = new AlarmDefinitionView();
		_alarmDefinitionView.setMinimumSize(new Dimension(170,275));

		// A 5-pixel minimum width lets the divider move almost to the right edge while no document
		// is open.
		_blankDocumentView = new JPanel();
		_blankDocumentView.setBackground(Color.white);
		_blankDocumentView.setBorder(BorderFactory.createLineBorder(
				Color.lightGray, 1));
		_blankDocumentView.setMinimumSize(new Dimension(5,275));
		
		// Make split pane border and dividers white.
		UIDefaults uidefs = UIManager.getLookAndFeelDefaults();
	    // These look-and-feel defaults are changed globally, and before the JSplitPane is created,
	    // so its UI delegate picks up the white and light-gray colours.
	    uidefs.put("SplitPane.background", new ColorUIResource(Color.WHITE));
	    uidefs.put("SplitPane.shadow", new ColorUIResource(Color.LIGHT_GRAY));
	    uidefs.put("SplitPane.darkShadow", new ColorUIResource(Color.WHITE));
	    uidefs.put("SplitPane.highlight", new ColorUIResource(Color.WHITE));
	    
		// Instantiate the main split which separates the tree
		// view from the views of the documents.
		_splitPane = new JSplitPane(JSplitPane.HORIZONTAL_SPLIT, 
				_treeView, _blankDocumentView);

		// The divider starts 180 pixels from the left, so the tree view begins 180 pixels wide.
		_splitPane.setDividerLocation(180);
		_splitPane.setBackground(Color.WHITE);
		_splitPane.setBorder(BorderFactory.createEmptyBorder());
		return _splitPane;
	}

	/**
	 * The menu title comes from the message lookup for the FILE entry; New is separated from Save
	 * and Save As.
	 */
	private JMenu buildFileMenu() {

		JMenu fileMenu = new JMenu(
				UtilFactory.getMessage(
						AlarmManagerGUILog.FILE.getMessageName()));
		fileMenu.setBackground(Color.white);
		
		JMenuItem tmp = new JMenuItem(_newAction);
		tmp.setBackground(Color.white);
		fileMenu.add(tmp);
		fileMenu.addSeparator();
		tmp = new JMenuItem(_saveAction);
		tmp.setBackground(Color.white);
		fileMenu.add(tmp);
		
		tmp = new JMenuItem(_saveAsAction);
		tmp.setBackground(Color.white);
		fileMenu.add(tmp);
	
		return fileMenu;
	}

	/**
	 * Both popups start with Update, then Delete and Delete All, and end with Save and Save As,
	 * separated by dividers.
	 */
	private void buildPopupMenus() {
		
		// Build the alarm template node popup menu.
		
		_alarmTemplateNodePopupMenu = new AlarmDocumentNodePopupMenu();
		_alarmTemplateNodePopupMenu.setBackground(Color.WHITE);
		_alarmTemplateNodePopupMenu.add(_updateAction);
		_alarmTemplateNodePopupMenu.addSeparator();
		_alarmTemplateNodePopupMenu.add(_deleteAction);
		_alarmTemplateNodePopupMenu.add(_deleteAllAction);
		_alarmTemplateNodePopupMenu.addSeparator();
		_alarmTemplateNodePopupMenu.add(_saveAction);
		_alarmTemplateNodePopupMenu.add(_saveAsAction);

		// Build the alarm definition node popup menu.
		
		_alarmDefinitionNodePopupMenu = new AlarmDocumentNodePopupMenu();
		_alarmDefinitionNodePopupMenu.setBackground(Color.white);
		// Unlike the template popup, this one adds Activate and Deactivate between the delete and
		// save groups.
		_alarmDefinitionNodePopupMenu.add(_updateAction);
		_alarmDefinitionNodePopupMenu.addSeparator();
		_alarmDefinitionNodePopupMenu.add(_deleteAction);
		_alarmDefinitionNodePopupMenu.add(_deleteAllAction);
		_alarmDefinitionNodePopupMenu.addSeparator();
		_alarmDefinitionNodePopupMenu.add(_activateAction);
		_alarmDefinitionNodePopupMenu.add(_deactivateAction);
		_alarmDefinitionNodePopupMenu.addSeparator();
		_alarmDefinitionNodePopupMenu.add(_saveAction);
		_alarmDefinitionNodePopupMenu.add(_saveAsAction);
	}

	private JMenu buildViewMenu() {

		// Grouping the two buttons makes Normal and Advanced mutually exclusive, so selecting one
		// deselects the other.
		ButtonGroup buttonGroup = new ButtonGroup();
		buttonGroup.add(_normalButton);
		buttonGroup.add(_advancedButton);
		
		JMenu viewMenu = new JMenu(
				UtilFactory.getMessage(
						AlarmManagerGUILog.VIEW.getMessageName()));

		viewMenu.setBackground(Color.white);
		
		viewMenu.add(_normalButton);
		_normalButton.setBackground(Color.white);
		viewMenu.add(_advancedButton);
		_advancedButton.setBackground(Color.white);
		viewMenu.addSeparator();

		JMenuItem tmp = new JMenuItem(_alarmDefinitionStatesAction);
		tmp.setBackground(Color.white);
		viewMenu.add(tmp);
	
		viewMenu.addSeparator();
		
		tmp = new JMenuItem(_refreshAction);
		tmp.setBackground(Color.white);
		viewMenu.add(tmp);
		
		return viewMenu;
	}

	/**
	 * Holds only the Help item, followed by a separator.
	 */
	private JMenu buildHelpMenu() {
		
		JMenu helpMenu = new JMenu(
				UtilFactory.getMessage(
						AlarmManagerGUILog.HELP.getMessageName()));

		helpMenu.setBackground(Color.white);
		
		JMenuItem tmp = new JMenuItem(_helpAction);
		tmp.setBackground(Color.white);
		helpMenu.add(tmp);	
		helpMenu.addSeparator();
		
		return helpMenu;
	}

	/**
	 * Menus are added left to right in this order: File, View, Help.
	 */
	private JMenuBar buildMenuBar() {
		
		JMenuBar menuBar = new JMenuBar();
		menuBar.setBackground(Color.white);

		menuBar.add(buildFileMenu());
		menuBar.add(buildViewMenu());
		menuBar.add(buildHelpMenu());
		
		return menuBar;
	}

	/**
	 * A fixed toolbar with no painted border, holding New, Save, Delete and Refresh in that order.
	 */
	private JToolBar buildToolBar() {
		
		JButton button = null;
		
		JToolBar toolBar = new JToolBar();
		toolBar.setBackground(Color.WHITE);
		toolBar.setFloatable(false);
		toolBar.setBorderPainted(false);

		// JToolBar.add(Action) creates and returns the button for the action, which initButton
		// then styles.
		button = toolBar.add(_newAction);
		initButton(button, _newAction);
				
		button = toolBar.add(_saveAction);
		initButton(button, _saveAction);
		
		button = toolBar.add(_deleteAction);
		initButton(button, _deleteAction);
		
		button = toolBar.add(_refreshAction);
		initButton(button, _refreshAction);
			
		toolBar.setBackground(Color.WHITE);
		return toolBar;
	}

	// -------------------------------------------------------------------

	private void initButton(JButton button, Action action) {
		
		// The button's size is taken from its icon plus 10 pixels of padding each way; a 16x16
		// icon gives a fixed 26x26 button, since minimum and maximum are set to the same value.
		Icon icon = button.getIcon();
		Dimension dimension = new Dimension(
				icon.getIconWidth() + 10, icon.getIconHeight() + 10);
		
		// The action command is set to the action's NAME, the same key _actions uses, and the
		// tooltip to its SHORT_DESCRIPTION.
		button.setActionCommand((String)action.getValue(Action.NAME));
		button.setToolTipText((String)action.getValue(Action.SHORT_DESCRIPTION));
		button.setMinimumSize(dimension);
		button.setMaximumSize(dimension);
		button.setBorderPainted(false);
		button.setFocusPainted(false);
		// The border starts hidden and is shown only while the pointer hovers, through
		// ButtonListener.
		button.addMouseListener(new ButtonListener(button));
		button.setBackground(Color.WHITE);
	}
	
	/**
	 * Gives toolbar buttons a hover effect by toggling their border as the mouse enters and
	 * leaves.
	 */
	private class ButtonListener extends MouseAdapter {

		JButton button;

		public ButtonListener(JButton button) {
			this.button = button;
		}

		/**
		 * Disabled buttons show no hover border.
		 */
		public void mouseEntered(MouseEvent e) {
			if (button.isEnabled()) {
				button.setBorderPainted(true);
			}
		}
		
		/**
		 * Hides the border on exit whenever it is showing, whether or not the button is enabled.
		 */
		public void mouseExited(MouseEvent e) {
			if (button.isBorderPainted()) {
				button.setBorderPainted(false);
			}
		}
	}	
}
