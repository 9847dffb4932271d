package com.renlalio.metrica.alarms.alarmmanagergui.common;

import com.renlalio.metrica.alarms.alarmmanageraccess.MetricaSessionException;
import com.renlalio.metrica.alarms.alarmmanagergui.AlarmManagerApp;
import com.renlalio.metrica.alarms.alarmmanagergui.alarmdefinitiontool.AlarmDefinitionView;
import com.renlalio.metrica.alarms.alarmmanagergui.alarmtemplatetool.AlarmTemplateView;
import com.renlalio.metrica.alarms.alarmmanagergui.common.actions.AdvancedAction;
import com.renlalio.metrica.alarms.alarmmanagergui.common.actions.NormalAction;
import com.renlalio.metrica.alarms.alarmmanagergui.util.AlarmManagerGUILog;
import com.renlalio.metrica.alarms.alarmmanagergui.util.ExceptionHandler;
import com.renlalio.metrica.alarms.alarmmanagergui.util.UtilFactory;

import java.awt.Component;

import javax.swing.Action;
import javax.swing.JOptionPane;

/**
 * Utility class that manage tool components. Gives features to
 * activate/deactivate and select toolbar buttons, menu items,
 * template alarm tree and definition alarm tree according to the
 * user capabilities.
 */
public class ToolManager {

	/**
	 * Enables or disables template tool capabilities.
	 * @param enabled If true, enable template tool capabilities. Otherwise disable them.
	 * @param excludeTemplatesTab If true, alarm TemplatesTab is excluded and shouldn't be enable/disable, selected or unselected.
	 */
	public static void setEnableTemplateToolFeatures (boolean enabled, boolean excludeTemplatesTab) {
		// When excludeTemplatesTab is true this method changes nothing; when enabled is true it
		// only enables the Templates tab and leaves the selection and document view as they are.
		if (!excludeTemplatesTab) {
			TreeView treeView = AlarmManagerApp.getFrame().getTreeView();
			treeView.setEnabledTree(AlarmManagerApp.getFrame().getAlarmTemplateTree(), enabled);
			// Disabling moves the selection to Definitions and closes any template document, so a
			// disabled tab is never left on screen.
			if (!enabled) {
				// Templates tab is disabled, select definitions tab and "unselected" templete tab
				treeView.setSelectedTree(AlarmManagerApp.getFrame().getAlarmDefinitionTree(), true);
				// Check if a template view is shown in order to hide it
				if (AlarmManagerApp.getFrame().getDocumentView() instanceof AlarmTemplateView) {
					AlarmManagerApp.getFrame().setDocumentView(null);
				}
				return;
			}
			
		}
	}

	/**
	 * Enables or disables definition tool capabilities.
	 * @param enabled If true, enable definition tool capabilities. Otherwise
	 * disable them.
	 * @param excludeDefinitionsTab If true, alarm DefinitionTab is excluded
	 * and shouldn't be enable/disable, selected or unselected.
	 */
	public static void setEnableDefinitionToolFeatures (boolean enabled, boolean excludeDefinitionsTab) {
		// With excludeDefinitionsTab true the tab is left untouched and only the three actions
		// below are switched; enableTemplateTool uses this to turn them off while the Definitions
		// tab stays usable.
		if (!excludeDefinitionsTab) {
			TreeView treeView = AlarmManagerApp.getFrame().getTreeView();
			treeView.setEnabledTree(AlarmManagerApp.getFrame().getAlarmDefinitionTree(), enabled);
			if (!enabled) {
				// Definitions tab is disabled, select templates tab and "unselected" definitions tab
				treeView.setSelectedTree(AlarmManagerApp.getFrame().getAlarmTemplateTree(), true);
				// Check if a definition view is shown in order to hide it
				if (AlarmManagerApp.getFrame().getDocumentView() instanceof AlarmDefinitionView) {
					AlarmManagerApp.getFrame().setDocumentView(null);
				}
				// Returning here leaves the Normal, Advanced and definition states actions at
				// their current state when the tab is disabled.
				return;
			}
		}
		
		//Enable normal button
		NormalAction normalButton = (NormalAction)AlarmManagerApp.getFrame().getAction(UtilFactory.getMessage(AlarmManagerGUILog.NORMAL.getMessageName()));
		normalButton.setEnabled(enabled);
		
		//Enable advanced button
		AdvancedAction advancedButton = (AdvancedAction)AlarmManagerApp.getFrame().getAction(UtilFactory.getMessage(AlarmManagerGUILog.ADVANCED.getMessageName()));
		advancedButton.setEnabled(enabled);
		
		//Enable alarm definition states action
		Action definitionStatesAction = (Action)AlarmManagerApp.getFrame().getAction(UtilFactory.getMessage(AlarmManagerGUILog.ALARM_DEFINITION_STATES.getMessageName()));
		definitionStatesAction.setEnabled(enabled);
	}


	/**
	 * Depending on enable features, sets on/off write features such as save,
	 * saveAs, delete, deleteAll and update button/menu/context menu.
	 * @param enabled If true, set on write features. Otherwise set them off.
	 */
	public static void setEnableWriteFeatures(boolean enabled) {
      //Enable new button
      Action newAction = (Action)AlarmManagerApp.getFrame().getAction(UtilFactory.getMessage(AlarmManagerGUILog.NEW.getMessageName()));
      newAction.setEnabled(enabled);

      //Enable save button
      Action saveAction = (Action)AlarmManagerApp.getFrame().getAction(UtilFactory.getMessage(AlarmManagerGUILog.SAVE.getMessageName()));
      saveAction.setEnabled(enabled);

      //Enable save as button
      Action saveAsAction = (Action)AlarmManagerApp.getFrame().getAction(UtilFactory.getMessage(AlarmManagerGUILog.SAVE_AS.getMessageName()));
      saveAsAction.setEnabled(enabled);

      //Enable delete button
      Action deleteAction = (Action)AlarmManagerApp.getFrame().getAction(UtilFactory.getMessage(AlarmManagerGUILog.DELETE.getMessageName()));
      deleteAction.setEnabled(enabled);

      //Enable Delete All menu item
      Action deleteAllAction = (Action)AlarmManagerApp.getFrame().getAction(UtilFactory.getMessage(AlarmManagerGUILog.DELETE_ALL.getMessageName()));
      deleteAllAction.setEnabled(enabled);

      //Enable Update menu item
      Action updateAction = (Action)AlarmManagerApp.getFrame().getAction(UtilFactory.getMessage(AlarmManagerGUILog.REFRESH.getMessageName()));
      updateAction.setEnabled(enabled);
	}


	/**
	 * Enables template tool if the user has permissions.
	 * @param refreshTree If true, refresh is called in order to populate
	 * template tree.
	 * @param saveDocumentInView if true, if there is a view, this save the
	 * alarm template or alarm definition that is on the screen before enables
	 * the tool.
	 */
	public static void enableTemplateTool(boolean refreshTree, boolean saveDocumentInView) {
		// Any template right, or definition read-write, grants use of the template tool; writing
		// templates needs template read-write alone.
		String[] canUseToolCaps = {"alarms_alarm_template_read", "alarms_alarm_template_read_write", "alarms_alarm_definition_read_write"};
		boolean canUseTool = hasAtLeastOneOfTheCapabilities(canUseToolCaps);
		//Enable template tool features
		setEnableTemplateToolFeatures(canUseTool, false);
		//if user can use the tool, populate template tree
		if (canUseTool) {
			// The dialog is only shown when saveDocumentInView is requested. On cancel the tab is
			// already enabled, but the tree is not refreshed and the write actions keep their
			// previous state.
			if (saveDocumentInView && saveDocumentInView() == JOptionPane.CANCEL_OPTION) {
				AlarmManagerApp.getFrame().getTreeView().setDiscardDocument(false);
				return;
			}
			//If Definitions tab has a temporary node created, delete it 
			AlarmDocumentTree defTree = AlarmManagerApp.getFrame().getAlarmDefinitionTree();
			// A temporary node left in the other tree would outlive the switch unsaved; it is
			// dropped only after the user had the chance to save.
			if (defTree.hasTemporaryNode()) {
				defTree.removeTemporaryNode();
			}
			if (refreshTree) {
				AlarmManagerApp.getFrame().getAlarmTemplateTree().refresh();
			}
			// Turns off the definition-only actions (Normal, Advanced, definition states) without
			// disabling the Definitions tab.
			setEnableDefinitionToolFeatures(false, true);
			String[] writeCaps = {"alarms_alarm_template_read_write"};
			boolean canWrite = hasAtLeastOneOfTheCapabilities(writeCaps);
			setEnableWriteFeatures(canWrite);
		}
	}


	/**
	 * Enables definition tool if the user has permissions.
	 * @param refreshTree If true, refresh is called in order to populate
	 * definition tree.
	 * @param saveDocumentInView if true, if there is a view, this save the
	 * alarm template or alarm definition that is on the screen before enables
	 * the tool.
	 */
	public static void enableDefinitionTool (boolean refreshTree, boolean saveDocumentInView) {
		// Unlike the template tool, no template capability grants access here.
		String[] canUseToolCaps = {"alarms_alarm_definition_read", "alarms_alarm_definition_read_write"};
		boolean canUseTool = hasAtLeastOneOfTheCapabilities(canUseToolCaps);
		//Enables definition tool
		setEnableDefinitionToolFeatures(canUseTool, false);
		if (canUseTool) {
			if (saveDocumentInView && saveDocumentInView() == JOptionPane.CANCEL_OPTION) {
				AlarmManagerApp.getFrame().getTreeView().setDiscardDocument(false);
				return;
			}
			//If Templates tab has a temporary node created, delete it 
			AlarmDocumentTree templateTree = AlarmManagerApp.getFrame().getAlarmTemplateTree();
			if (templateTree.hasTemporaryNode()) {
				templateTree.removeTemporaryNode();
			}
			if (refreshTree) {
				AlarmManagerApp.getFrame().getAlarmDefinitionTree().refresh();
			}
			String[] writeCaps = {"alarms_alarm_definition_read_write"};
			boolean canWrite = hasAtLeastOneOfTheCapabilities(writeCaps);
			setEnableWriteFeatures(canWrite);
		}
	}

	
	/**
	 * Method that validates user capabilities
	 * @param capabilities a list of capabilities which we wanna validate
	 * that the user has.
	 * @return true if the user has at least one of the capabilities. False
	 * otherwise
	 */
	public static boolean hasAtLeastOneOfTheCapabilities(String[] capabilities) {
		boolean hasCapability = false;
		try {
			hasCapability = UtilFactory.getAlarmManagerAccess().validateUser(capabilities);
		} catch (MetricaSessionException sessionEx) {
			ExceptionHandler.sessionException(sessionEx);
			// Retried after the session handler runs; the recursion ends only when validateUser
			// returns or throws a different exception.
			hasCapability = hasAtLeastOneOfTheCapabilities(capabilities);
		} catch(Exception ex) {
			// Any other failure is logged and the user is treated as having none of the listed
			// capabilities.
			UtilFactory.getLogger().log(AlarmManagerGUILog.FATAL_EXCEPTION, ex);
		}	
		return hasCapability;
	}
	
	
	/**
	 * Asks to save the document in view if it has changed, then removes it
	 * from the view unless the user answered with 0 or cancel.
	 * @return The dialog response, or -1 if no dialog was shown
	 */
	public static int saveDocumentInView() {

		// -1 is returned when there is no document view or the view has no unsaved changes.
		int response = -1;
		Component documentView = AlarmManagerApp.getFrame().getDocumentView();
		if (documentView instanceof AlarmTemplateView) {
			AlarmTemplateView alarmTemplateView = (AlarmTemplateView)documentView;
			if (alarmTemplateView.hasChanged()) {
				response = UtilFactory.showSaveAlarmTemplateConfirmationDlg (
						AlarmManagerApp.getFrame().getMainPanel());
				// On cancel or yes the view is kept and its tree reselected; only other answers,
				// such as no, fall through and discard the document.
				if (response == JOptionPane.CANCEL_OPTION ||
						response == JOptionPane.YES_OPTION) {
					// Select the current active tree
					AlarmManagerApp.getFrame().getTreeView()
						.setSelectedTree(AlarmManagerApp.getFrame().getAlarmTemplateTree(), true);
					return response;
				}
			}
			// Also reached without a dialog when nothing changed, so an unmodified document is
			// always closed.
			alarmTemplateView.removeAlarmTemplate();
			AlarmManagerApp.getFrame().setDocumentView(null);
		} else if (documentView instanceof AlarmDefinitionView) {
			AlarmDefinitionView alarmDefinitionView = (AlarmDefinitionView)documentView;
			if (alarmDefinitionView.hasChanged()) {
				response = UtilFactory.showSaveAlarmDefinitionConfirmationDlg (
						AlarmManagerApp.getFrame().getMainPanel());
				if (response == JOptionPane.CANCEL_OPTION ||
						response == JOptionPane.YES_OPTION) {
					// Select the current active tree
					AlarmManagerApp.getFrame().getTreeView()
						.setSelectedTree(AlarmManagerApp.getFrame().getAlarmDefinitionTree(), true);
					return response;
				}
			}
			alarmDefinitionView.removeAlarmDefinition();
			AlarmManagerApp.getFrame().setDocumentView(null);
		}
		
		return response;
	}
}
