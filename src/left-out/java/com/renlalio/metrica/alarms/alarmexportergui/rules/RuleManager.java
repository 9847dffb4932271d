/*
 * Rule manager dialog: it plugs the rule list model into the generic Manager and supplies create,
 * delete and edit actions bound to that model, the list cell renderer, the window titles and a
 * help page key. The constructor hands the current rule list to the superclass, stores the model,
 * then runs init. populateLists refills the inherited list with rule IDs fetched straight from the
 * access bean rather than through the model.
 */
package com.renlalio.metrica.alarms.alarmexportergui.rules;

import com.renlalio.metrica.alarms.alarmexportergui.Manager;
import com.renlalio.metrica.alarms.alarmexportergui.SelectionSensitiveAction;
import com.renlalio.metrica.alarms.alarmexportergui.client.AlarmExporterAccessWrapper;
import com.renlalio.metrica.alarms.alarmexportergui.rules.actions.CreateRuleAction;
import com.renlalio.metrica.alarms.alarmexportergui.rules.actions.DeleteRuleAction;
import com.renlalio.metrica.alarms.alarmexportergui.rules.actions.EditRuleAction;
import com.renlalio.metrica.alarms.alarmexportergui.utils.AlarmExporterGUILog;
import com.renlalio.metrica.alarms.alarmexportergui.utils.AlarmExporterGUIUtilities;
import com.renlalio.metrica.alarms.alarmservice.server.AlarmExportRule;
import com.renlalio.metrica.cs.util.MetricaBusinessException;

import java.awt.Frame;

import javax.swing.DefaultListModel;
import javax.swing.ListCellRenderer;
import javax.swing.ListModel;

public class RuleManager extends Manager {

	private static final long serialVersionUID = 412143317574353476L;
	private IRuleListModel _ruleModel;

	/*
	 * ============================================================================== constructor
	 * ................................................................................................
	 */

	public RuleManager(Frame parentFrame, IRuleListModel ruleModel) throws MetricaBusinessException {
		// If getRules fails, the exception leaves the constructor; _ruleModel is assigned only
		// after the superclass constructor returns, so any override called from there would see it
		// as null.
		super(parentFrame, ruleModel.getRules());
		_ruleModel = ruleModel;
		init();
	}

	/*
	 * ============================================================================== methods
	 * ................................................................................................
	 */

	@Override
	protected void init() {
		super.init();
	}

	/**
	 * On failure the error is logged and an empty DefaultListModel is returned, so callers never
	 * get null from this method.
	 */
	protected ListModel getListModel () {
		try {
			return _ruleModel.getRules();
		} catch (MetricaBusinessException e) {
			_log.log(AlarmExporterGUILog.RECOVERABLE_EXCEPTION, e);
			return new DefaultListModel();
		}
	}

	@Override
	public void populateLists() {

		AlarmExportRule[] rules = null;

		// This removes the entries of _collection from _list; once _collection has been set to
		// _list further down, this empties the list.
		_list.removeAll(_collection);

		try {
			// Rule IDs added before a failure stay in the list; a null array from the bean would
			// throw on rules.length and be caught and logged like any other exception.
			rules = AlarmExporterAccessWrapper.getAlarmExportAccessBean().getAlarmExportRules();
			for (int i = 0; i < rules.length; i++) {
				_list.add(rules[i].ruleID);
			}
		} catch (Exception ex) {
			AlarmExporterGUIUtilities.getLogger().log(AlarmExporterGUILog.RECOVERABLE_EXCEPTION, ex);
		}

		// _collection is made to point at the refilled list and the iterator is restarted, so
		// iteration starts from the first rule ID.
		_collection = _list;

		_iterator = _collection.iterator();
	}

	@Override
	public void initTitles() {
		setManagerLabel(AlarmExporterGUIUtilities.getMessage(AlarmExporterGUILog.RULES.getMessageName()));
		setTitle(AlarmExporterGUIUtilities.getMessage(AlarmExporterGUILog.RULE_MANAGER_WINDOW_TITLE.getMessageName()));
		// Help page key passed to the inherited help support.
		setHelpPageType("alarmexporter_ruleManagerHelpPage");
	}

	/*
	 * ============================================================================== Specific
	 * actions ................................................................................................
	 */

	/**
	 * @see Manager#getCreateAction()
	 */
	@Override
	protected SelectionSensitiveAction getCreateAction() {
		return new CreateRuleAction(_ruleModel, this, _log);
	}

	/**
	 * @see Manager#getDeleteAction()
	 */
	@Override
	protected SelectionSensitiveAction getDeleteAction() {
		return new DeleteRuleAction(_ruleModel, this, _log);
	}

	/**
	 * @see Manager#getUpdateAction()
	 */
	@Override
	protected SelectionSensitiveAction getUpdateAction() {
		return new EditRuleAction(_ruleModel, this, _log);
	}

	/**
	 * @see Manager#getListCellRenderer()
	 */
	@Override
	protected ListCellRenderer getListCellRenderer() {
		return new AlarmListCellRenderer();
	}
}
