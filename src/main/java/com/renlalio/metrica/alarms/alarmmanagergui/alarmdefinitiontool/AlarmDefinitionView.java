/*
 * Shows one alarm definition as a set of tabs and writes the user's edits back into that same
 * definition object. A caller hands a wrapper and summary to setAlarmDefinition. It loads every
 * tab from the matching section of the definition, decides whether the tabs are editable, clicks
 * the frame's Normal or Advanced action and registers itself with the frame.
 * getAlarmDefinitionWrapper unloads each tab into the definition and then runs schema validation
 * section by section, and hasChanged asks each tab whether it differs from the definition. The
 * wrapper and summary fields stay null until setAlarmDefinition runs, and removeAlarmDefinition
 * sets them back to null.
 */
package com.renlalio.metrica.alarms.alarmmanagergui.alarmdefinitiontool;

import com.renlalio.metrica.alarms.alarmmanager.common.AlarmDefinitionWrapper;
import com.renlalio.metrica.alarms.alarmmanager.common.XMLUtilities;
import com.renlalio.metrica.alarms.alarmmanagergui.AlarmManagerApp;
import com.renlalio.metrica.alarms.alarmmanagergui.common.AttributeFilterTab;
import com.renlalio.metrica.alarms.alarmmanagergui.common.ConstraintTab;
import com.renlalio.metrica.alarms.alarmmanagergui.common.NetworkFilterTab;
import com.renlalio.metrica.alarms.alarmmanagergui.common.OptionsTab;
import com.renlalio.metrica.alarms.alarmmanagergui.common.ToolManager;
import com.renlalio.metrica.alarms.alarmmanagergui.common.X733Tab;
import com.renlalio.metrica.alarms.alarmmanagergui.common.actions.AdvancedAction;
import com.renlalio.metrica.alarms.alarmmanagergui.common.actions.NormalAction;
import com.renlalio.metrica.alarms.alarmmanagergui.common.reports.ReportsTab;
import com.renlalio.metrica.alarms.alarmmanagergui.ui.CTTabbedPaneUI;
import com.renlalio.metrica.alarms.alarmmanagergui.ui.CTTheme;
import com.renlalio.metrica.alarms.alarmmanagergui.util.AlarmManagerGUILog;
import com.renlalio.metrica.alarms.alarmmanagergui.util.EnterKeyListener;
import com.renlalio.metrica.alarms.alarmmanagergui.util.ExceptionHandler;
import com.renlalio.metrica.alarms.alarmmanagergui.util.InvalidValueException;
import com.renlalio.metrica.alarms.alarmmanagergui.util.UtilFactory;
import com.renlalio.metrica.alarms.alarmservice.server.AlarmDocumentSummary;
import com.renlalio.metrica.alarms.alarmservice.server.AlarmDocumentVersion;
import com.renlalio.metrica.alarms.alarmxml.AlarmDefinition;
import com.renlalio.metrica.cs.util.MetricaSystemException;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;

import javax.swing.BorderFactory;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;

import netscape.javascript.JSObject;

/**
 * 
 * This class displays the following Tabs:General, AlarmPredicate,
 * AttributeFilter,
 * NetworkFilter, Constraint, Options and X733.
 */

public class AlarmDefinitionView extends JTabbedPane {

	// Tab classes
	private GeneralTab _generalTab = null;

	private AlarmPredicateTab _alarmPredicateTab = null;

	private AttributeFilterTab _attributeFilterTab = null;

	private NetworkFilterTab _networkFilterTab = null;

	private ConstraintTab _constraintTab = null;

	private OptionsTab _optionsTab = null;

	private ReportsTab _reportsTab = null;

	private X733Tab _x733Tab = null;

	/**
	 * Null means no definition is shown; hasChanged then returns false, and both
	 * getAlarmDefinition and getAlarmDefinitionWrapper return null.
	 */
	private AlarmDefinitionWrapper _alarmDefinitionWrapper = null;

	/**
	 * Holds the backslash-separated form of "contextName.alarmID" and is only set through
	 * setAlarmDefinitionName, which keeps the frame title in step.
	 */
	private String _alarmDefinitionName = null;

	/**
	 * Its documentVersions array is kept newest first: setVersion inserts at index 0, and
	 * resolveEnabled reads index 0 as the latest version.
	 */
	private AlarmDocumentSummary _alarmDefinitionSummary = null;
	
	public static final String SOURCE_VERSION_INFO = "%Z% %M% %I% %G% %Z%";

	private JSObject jsobjectWin;
	
	/**
	 * Only read and written through its accessors; no other logic in this class consults it.
	 */
	private boolean associatedReportSelected = false;//boolean to see if associated report has been selected

	/**
	 * Builds all eight tab panels once; the same instances are reused for every definition shown,
	 * and no tab is added to the pane until one of the show*View methods runs.
	 */
	public AlarmDefinitionView() {

		_generalTab = new GeneralTab();
		_alarmPredicateTab = new AlarmPredicateTab();
		_attributeFilterTab = new AttributeFilterTab(false);
		_networkFilterTab = new NetworkFilterTab();
		_constraintTab = new ConstraintTab();
		_optionsTab = new OptionsTab();
		_reportsTab = new ReportsTab();
		_x733Tab = new X733Tab();

		addKeyListener(EnterKeyListener.getInstance());

		setUI(new CTTabbedPaneUI());
	}

	/**
	 * Both arguments are dereferenced without null checks. For example, contextName "net.core" and
	 * alarmID "cpu" produce "net.core.cpu" before it is converted into the backslash-separated
	 * display name.
	 */
	public void setAlarmDefinition(AlarmDefinitionWrapper alarmDefinitionWrapper, AlarmDocumentSummary alarmDefinitionSummary) {

		_alarmDefinitionWrapper = alarmDefinitionWrapper;

		_alarmDefinitionSummary = alarmDefinitionSummary;

		String definitionName = alarmDefinitionSummary.contextName + "." + alarmDefinitionSummary.alarmID;

		setAlarmDefinitionName(UtilFactory.convertFromDotToBackSlashSeparatedPath(definitionName));

		AlarmDefinition alarmDefinition = alarmDefinitionWrapper.getAlarmDefinition();

		// Each tab gets only its own section of the definition, except the general and options
		// tabs, which receive the whole definition. The X733 tab also gets the trend-notification
		// setting from the alarm settings.
		_generalTab.load(alarmDefinition, alarmDefinitionSummary.documentVersions);
		_alarmPredicateTab.load(alarmDefinition.getAlarmPredicate(), alarmDefinition.getGeneral());
		_attributeFilterTab.load(alarmDefinition.getAttributeFilter());
		_networkFilterTab.load(alarmDefinition.getNetworkFilter());
		_constraintTab.load(alarmDefinition.getConstraints());
		_optionsTab.load(alarmDefinition);
		_x733Tab.load(alarmDefinition.getAlarmStandardMapping().getX733(), alarmDefinition.getAlarmSettings()
				.getUseTrendNotification());
		// Must run after the summary field is assigned above, because resolveEnabled reads its
		// version list.
		setEditable(resolveEnabled());

		NormalAction na = (NormalAction) AlarmManagerApp.getFrame().getAction(UtilFactory.getMessage(AlarmManagerGUILog.NORMAL));

		// When Normal is already selected it is clicked again. Otherwise the selection is reset to
		// the first tab before clicking Advanced, and the reset is wrapped in a try because
		// JTabbedPane throws IndexOutOfBoundsException on index 0 when the pane has no tabs, for
		// example after removeAlarmDefinition.
		if (na.isSelected()) {
			na.doClick();
		} else {
			try {
				setSelectedIndex(0);
			} catch (Exception e) {
				// ignore;
			}

			AdvancedAction aa = (AdvancedAction) AlarmManagerApp.getFrame().getAction(
					UtilFactory.getMessage(AlarmManagerGUILog.ADVANCED));

			aa.doClick();
		}

		setBackground(Color.white);
		// Reinstalls the custom tab UI and reapplies the theme after the action click.
		setUI(new CTTabbedPaneUI());
		CTTheme.formatContainer(this);
		
		AlarmManagerApp.getFrame().setDocumentView(this);
	}

	/**
	 * Forwards the flag to all eight tab panels, including the reports tab.
	 */
	public void setEditable(boolean editable) {
		_generalTab.setEditable(editable);
		_alarmPredicateTab.setEditable(editable);
		_attributeFilterTab.setEditable(editable);
		_networkFilterTab.setEditable(editable);
		_constraintTab.setEditable(editable);
		_optionsTab.setEditable(editable);
		_x733Tab.setEditable(editable);
		_reportsTab.setEditable(editable);
	}

	/**
	 * Prepends the new version. For example, old [v3, v2] plus v4 gives [v4, v3, v2]. The summary
	 * must already be set, and only the version ID is pushed to the general tab.
	 */
	public void setVersion(AlarmDocumentVersion version) {
		
		AlarmDocumentVersion[] oldVersions = _alarmDefinitionSummary.documentVersions;

		AlarmDocumentVersion[] newVersions = new AlarmDocumentVersion[oldVersions.length + 1];

		newVersions[0] = version;

		for (int i = 0; i < oldVersions.length; i++) {
			newVersions[i + 1] = oldVersions[i];
		}

		_alarmDefinitionSummary.documentVersions = newVersions;

		_generalTab.setVersionID(version.versionID);
	}

	/**
	 * Writes the tab contents into the wrapped definition in place, so the wrapper returned is the
	 * same object the view holds. If a later tab or the validation fails, the tabs before it have
	 * already written their values.
	 */
	public AlarmDefinitionWrapper getAlarmDefinitionWrapper() throws
		MetricaSystemException, InvalidValueException {
		
		if (_alarmDefinitionWrapper == null) {
			return null;
		}

		AlarmDefinition alarmDefinition = _alarmDefinitionWrapper.getAlarmDefinition();

		try {
			_generalTab.unload(alarmDefinition);
			_alarmPredicateTab.unload(alarmDefinition.getAlarmPredicate(), alarmDefinition.getGeneral());
			_attributeFilterTab.unload(alarmDefinition.getAttributeFilter());
			_networkFilterTab.unload(alarmDefinition.getNetworkFilter());
			_constraintTab.unload(alarmDefinition.getConstraints());
			_optionsTab.unload(alarmDefinition);
			_x733Tab.unload(alarmDefinition.getAlarmStandardMapping().getX733(),
					alarmDefinition.getAlarmSettings().getUseTrendNotification());

			// Validation runs on the definition only after every tab has unloaded into it.
			validateAlarmDefinition(alarmDefinition);
		} catch (ClassCastException ce) {
			// A ClassCastException is reported to the exception handler and an invalid value is
			// rethrown as is. A system exception is logged as recoverable before being rethrown,
			// so callers still see each failure.
			ExceptionHandler.recoverableException(ce);
			throw ce;
		} catch (InvalidValueException ive) {
			throw ive;
		} catch (MetricaSystemException dre) {
			UtilFactory.getLogger().log(AlarmManagerGUILog.RECOVERABLE_EXCEPTION, dre);

			throw dre;
		}

		return _alarmDefinitionWrapper;
	}

	public String getAlarmDefinitionName() {
		return _alarmDefinitionName;
	}

	public AlarmDocumentSummary getAlarmDefinitionSummary() {
		return _alarmDefinitionSummary;
	}

	/**
	 * Returns the definition without unloading the tabs, so it can lag behind edits the user has
	 * made but not yet collected through getAlarmDefinitionWrapper.
	 */
	public AlarmDefinition getAlarmDefinition() {
		if (_alarmDefinitionWrapper == null) {
			return null;
		}

		return _alarmDefinitionWrapper.getAlarmDefinition();
	}

	/**
	 * Clears the title through setAlarmDefinitionName(null) and removes every tab; the tab panels
	 * themselves are kept for the next definition.
	 */
	public void removeAlarmDefinition() {

		_alarmDefinitionWrapper = null;
		_alarmDefinitionSummary = null;
		setAlarmDefinitionName(null);
		removeAll();
	}

	/**
	 * removeAll comes first, so repeated calls rebuild the two tabs rather than adding duplicates.
	 */
	public void showNormalView() {

		removeAll();
		addScrollableTab(UtilFactory.getMessage(AlarmManagerGUILog.GENERAL), _generalTab);
		addScrollableTab(UtilFactory.getMessage(AlarmManagerGUILog.ALARM_PREDICATE), _alarmPredicateTab);

		_generalTab.setVisible(true);
	}

	/**
	 * Rebuilds the pane with seven tabs in a fixed order, starting from an empty pane.
	 */
	public void showAdvancedView() {

		removeAll();
		addScrollableTab(UtilFactory.getMessage(AlarmManagerGUILog.GENERAL), _generalTab);
		addScrollableTab(UtilFactory.getMessage(AlarmManagerGUILog.ALARM_PREDICATE), _alarmPredicateTab);
		addScrollableTab(UtilFactory.getMessage(AlarmManagerGUILog.ATTRIBUTE_FILTER), _attributeFilterTab);
		addScrollableTab(UtilFactory.getMessage(AlarmManagerGUILog.NETWORK_FILTER), _networkFilterTab);
		addScrollableTab(UtilFactory.getMessage(AlarmManagerGUILog.CONSTRAINT), _constraintTab);
		addScrollableTab(UtilFactory.getMessage(AlarmManagerGUILog.OPTIONS), _optionsTab);
		addScrollableTab(UtilFactory.getMessage(AlarmManagerGUILog.X733), _x733Tab);
		
		_generalTab.setVisible(true);
		
	}
	
	// Shows all advanced tabs and selects the Options tab
	public void showAdvancedViewReportAssociated() {

		// Adds the same seven tabs as showAdvancedView, but through the helper that selects the
		// Options tab as it is added, and it does not call setVisible on the general tab.
		removeAll();
		addScrollableTabReportAssociated(UtilFactory.getMessage(AlarmManagerGUILog.GENERAL), _generalTab);
		addScrollableTabReportAssociated(UtilFactory.getMessage(AlarmManagerGUILog.ALARM_PREDICATE), _alarmPredicateTab);
		addScrollableTabReportAssociated(UtilFactory.getMessage(AlarmManagerGUILog.ATTRIBUTE_FILTER), _attributeFilterTab);
		addScrollableTabReportAssociated(UtilFactory.getMessage(AlarmManagerGUILog.NETWORK_FILTER), _networkFilterTab);
		addScrollableTabReportAssociated(UtilFactory.getMessage(AlarmManagerGUILog.CONSTRAINT), _constraintTab);
		addScrollableTabReportAssociated(UtilFactory.getMessage(AlarmManagerGUILog.OPTIONS), _optionsTab);
		addScrollableTabReportAssociated(UtilFactory.getMessage(AlarmManagerGUILog.X733), _x733Tab);
		
	}

	/**
	 * Stops at the first tab that reports a change, checking in the order shown. The reports tab
	 * is checked without any part of the definition.
	 */
	public boolean hasChanged() {

		if (_alarmDefinitionWrapper == null)
			return false;

		AlarmDefinition alarmDefinition = _alarmDefinitionWrapper.getAlarmDefinition();

		if (_generalTab.hasChanged(alarmDefinition))
			return true;
		if (_alarmPredicateTab.hasChanged(alarmDefinition.getAlarmPredicate(), alarmDefinition.getGeneral()))
			return true;
		if (_attributeFilterTab.hasChanged(alarmDefinition.getAttributeFilter()))
			return true;
		if (_networkFilterTab.hasChanged(alarmDefinition.getNetworkFilter()))
			return true;
		if (_constraintTab.hasChanged(alarmDefinition.getConstraints()))
			return true;
		if (_optionsTab.hasChanged(alarmDefinition))
			return true;
		if (_reportsTab.hasChanged())
			return true;
		if (_x733Tab.hasChanged(alarmDefinition.getAlarmStandardMapping().getX733(),
				alarmDefinition.getAlarmSettings().getUseTrendNotification()))
			return true;

		return false;
	}

	private void setAlarmDefinitionName(String alarmDefinitionName) {

		_alarmDefinitionName = alarmDefinitionName;
		AlarmManagerApp.getFrame().setDocumentTitle(alarmDefinitionName);
	}

	/**
	 * Wraps the panel in a scroll pane with a 303x275 minimum size and a one-pixel light gray
	 * border, and applies the theme to the panel after the tab is added.
	 */
	private void addScrollableTab(String title, Component component) {

		JScrollPane scrollpane = new JScrollPane(component, JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED,
				JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);

		scrollpane.setMinimumSize(new Dimension(303, 275));
		scrollpane.setBorder(BorderFactory.createLineBorder(Color.lightGray, 1));

		addTab(title, scrollpane);

		if (component instanceof Container)
			CTTheme.formatContainer((Container) component);
	}
	/**
	 * The Options tab is recognized by comparing its title with the localized Options message, so
	 * it is selected only when the caller passes exactly that string. It is selected as soon as it
	 * is added.
	 */
	private void addScrollableTabReportAssociated(String title, Component component) {

		JScrollPane scrollpane = new JScrollPane(component, JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED,
				JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);

		scrollpane.setMinimumSize(new Dimension(303, 275));
		
		addTab(title, scrollpane);
		
		scrollpane.setBorder(BorderFactory.createLineBorder(Color.lightGray, 1));

		if (component instanceof Container)
			CTTheme.formatContainer((Container) component);
		
		if(UtilFactory.getMessage(AlarmManagerGUILog.OPTIONS).equals(title)) {
			setSelectedComponent(scrollpane);
		}
	}

	/**
	 * Editing needs the read-write capability. With it, a definition with no versions is editable;
	 * otherwise it is editable only when the newest version (index 0) is inactive. For example,
	 * [active v2, v1] gives false and [inactive v3, active v2] gives true.
	 */
	private boolean resolveEnabled() {
		boolean enabled = ToolManager.hasAtLeastOneOfTheCapabilities(new String[]{
			"alarms_alarm_definition_read_write"});
		
		if(enabled) {
			if(_alarmDefinitionSummary.documentVersions.length == 0) {
				enabled = true;
			}
			else {
				enabled = !_alarmDefinitionSummary.documentVersions[0].isActive;
			}
		}
		
		return enabled;
	}

	/**
	 * Checks seven sections in a fixed order and then the root, stopping at the first failure. Any
	 * exception is wrapped in a MetricaSystemException whose message is the localized section name
	 * plus the validation-failed text. The alarm settings section is reported under the report
	 * predicates label.
	 */
	private void validateAlarmDefinition(AlarmDefinition alarmDefinition) throws
			MetricaSystemException {

		try {
			XMLUtilities.getDocumentValidator().validate(alarmDefinition.getGeneral());
		} catch (Exception e) {
			throw new MetricaSystemException(UtilFactory.getMessage(AlarmManagerGUILog.GENERAL) + " "
					+ UtilFactory.getMessage(AlarmManagerGUILog.VALIDATION_FAILED), e);
		}

		try {
			XMLUtilities.getDocumentValidator().validate(alarmDefinition.getAttributeFilter());
		} catch (Exception e) {
			throw new MetricaSystemException(UtilFactory.getMessage(AlarmManagerGUILog.ATTRIBUTE_FILTER) + " "
					+ UtilFactory.getMessage(AlarmManagerGUILog.VALIDATION_FAILED), e);
		}

		try {
			XMLUtilities.getDocumentValidator().validate(alarmDefinition.getConstraints());
		} catch (Exception e) {
			throw new MetricaSystemException(UtilFactory.getMessage(AlarmManagerGUILog.CONSTRAINT) + " "
					+ UtilFactory.getMessage(AlarmManagerGUILog.VALIDATION_FAILED), e);
		}

		try {
			XMLUtilities.getDocumentValidator().validate(alarmDefinition.getNetworkFilter());
		} catch (Exception e) {
			throw new MetricaSystemException(UtilFactory.getMessage(AlarmManagerGUILog.NETWORK_FILTER) + " "
					+ UtilFactory.getMessage(AlarmManagerGUILog.VALIDATION_FAILED), e);
		}

		try {
			XMLUtilities.getDocumentValidator().validate(alarmDefinition.getAlarmSettings());
		} catch (Exception e) {
			throw new MetricaSystemException(UtilFactory.getMessage(AlarmManagerGUILog.REPORT_PREDICATES) + " "
					+ UtilFactory.getMessage(AlarmManagerGUILog.VALIDATION_FAILED), e);
		}

		try {
			XMLUtilities.getDocumentValidator().validate(alarmDefinition.getLoaderParameters());
		} catch (Exception e) {
			throw new MetricaSystemException(UtilFactory.getMessage(AlarmManagerGUILog.LOADER_PARAMETERS) + " "
					+ UtilFactory.getMessage(AlarmManagerGUILog.VALIDATION_FAILED), e);
		}

		try {
			XMLUtilities.getDocumentValidator().validate(alarmDefinition.getAlarmStandardMapping().getX733());
		} catch (Exception e) {
			throw new MetricaSystemException(UtilFactory.getMessage(AlarmManagerGUILog.X733) + " "
					+ UtilFactory.getMessage(AlarmManagerGUILog.VALIDATION_FAILED), e);
		}

		try {
			XMLUtilities.getDocumentValidator().validateRoot(alarmDefinition);
		} catch (Exception e) {
			throw new MetricaSystemException(UtilFactory.getMessage(AlarmManagerGUILog.ALARM_DEFINITION) + " "
					+ UtilFactory.getMessage(AlarmManagerGUILog.VALIDATION_FAILED), e);

		}
	}

	// Overloaded variant used when an associated report exists; the caller decides whether the tabs are editable
	public void setAlarmDefinition(AlarmDefinitionWrapper alarmDefinitionWrapper, AlarmDocumentSummary alarmDefinitionSummary, boolean enableMenubar) 
	{
		// Same loading as the two-argument form, except that the caller decides editability
		// instead of resolveEnabled. The Options-selecting tab layout is also built before the
		// action click, and the selection is not reset to the first tab.
		_alarmDefinitionWrapper = alarmDefinitionWrapper;
		_alarmDefinitionSummary = alarmDefinitionSummary;
		
		String definitionName = alarmDefinitionSummary.contextName + "." + alarmDefinitionSummary.alarmID;
		setAlarmDefinitionName(UtilFactory.convertFromDotToBackSlashSeparatedPath(definitionName));

		AlarmDefinition alarmDefinition = alarmDefinitionWrapper.getAlarmDefinition();
		_generalTab.load(alarmDefinition, alarmDefinitionSummary.documentVersions);
		_alarmPredicateTab.load(alarmDefinition.getAlarmPredicate(), alarmDefinition.getGeneral());
		_attributeFilterTab.load(alarmDefinition.getAttributeFilter());
		_networkFilterTab.load(alarmDefinition.getNetworkFilter());
		_constraintTab.load(alarmDefinition.getConstraints());
		_optionsTab.load(alarmDefinition);
		_x733Tab.load(alarmDefinition.getAlarmStandardMapping().getX733(), alarmDefinition.getAlarmSettings()
				.getUseTrendNotification());
		// The caller's flag is applied as given, so the capability and active-version rules in
		// resolveEnabled are bypassed here.
		setEditable(enableMenubar);
		showAdvancedViewReportAssociated();
		NormalAction na = (NormalAction) AlarmManagerApp.getFrame().getAction(UtilFactory.getMessage(AlarmManagerGUILog.NORMAL));
		
		if (na.isSelected()) {
			na.doClick();
		} else {

			AdvancedAction aa = (AdvancedAction) AlarmManagerApp.getFrame().getAction(
					UtilFactory.getMessage(AlarmManagerGUILog.ADVANCED));

			aa.doClick();
		}

		setBackground(Color.white);
		setUI(new CTTabbedPaneUI());
		CTTheme.formatContainer(this);
		
		AlarmManagerApp.getFrame().setDocumentView(this);
	}
	
	
	/**
	 * Works like the no-argument form, but forwards the flag to the general, options and X733 tabs
	 * when they unload. The other tabs unload the same way in both forms, and the result is
	 * validated and returned the same way.
	 */
	public AlarmDefinitionWrapper getAlarmDefinitionWrapper(boolean name) throws MetricaSystemException,
	InvalidValueException {

		if (_alarmDefinitionWrapper == null) {
			return null;
		}

		AlarmDefinition alarmDefinition = _alarmDefinitionWrapper.getAlarmDefinition();

		try {
			_generalTab.unload(alarmDefinition, name);
			_alarmPredicateTab.unload(alarmDefinition.getAlarmPredicate(), alarmDefinition.getGeneral());
			_attributeFilterTab.unload(alarmDefinition.getAttributeFilter());
			_networkFilterTab.unload(alarmDefinition.getNetworkFilter());
			_constraintTab.unload(alarmDefinition.getConstraints());
			_optionsTab.unload(alarmDefinition, name);
			_x733Tab.unload(alarmDefinition.getAlarmStandardMapping().getX733(),
					alarmDefinition.getAlarmSettings().getUseTrendNotification(), name);

			validateAlarmDefinition(alarmDefinition);
		} catch (ClassCastException ce) {
			ExceptionHandler.recoverableException(ce);
			throw ce;
		} catch (InvalidValueException ive) {
			throw ive;
		} catch (MetricaSystemException dre) {
			UtilFactory.getLogger().log(AlarmManagerGUILog.RECOVERABLE_EXCEPTION, dre);

			throw dre;
		}

		return _alarmDefinitionWrapper;
	}
	
	/**
	 * Plain accessor; the flag is stored and returned unchanged.
	 */
	public boolean isAssociatedReportSelected() {
		return associatedReportSelected;
	}

	public void setAssociatedReportSelected(boolean associatedReportSelected) {
		this.associatedReportSelected = associatedReportSelected;
	}

}
