package com.renlalio.metrica.alarms.alarmmanagergui.common.reports;

import com.renlalio.metrica.alarms.alarmmanagergui.AlarmManagerApp;
import com.renlalio.metrica.alarms.alarmmanagergui.util.AlarmManagerGUILog;
import com.renlalio.metrica.alarms.alarmmanagergui.util.UtilFactory;

import java.awt.Dialog;
import java.awt.Dimension;

/**
 * This dialog allows the user to edit an report parameter mapping.
 *
 */
public class ReportParameterEditorDialog extends AbstractReportDialog
{
	public static final String SOURCE_VERSION_INFO =
			"%Z% %M% %I% %G% %Z%";

	private static final Dimension SIZE = new Dimension(490, 250);
	private static final String TITLE =
			UtilFactory.getMessage(AlarmManagerGUILog.PARAMETER_EDIT_DLG_TITLE) + " - "
			+ AlarmManagerApp.getAppName();
	/**
	 * Static, so one flag is shared by every instance of this dialog rather than held per dialog.
	 */
	private static boolean _reportParameterEdited = false;


	/**
	 * Private ctor for creating a new edit parameter dialog.
	 *
	 * @param parameterId	String id of the parameter
	 * @param owner	the owner dialog
	 * @param editable	boolean whether the dialog is editable or not
	 */
	private ReportParameterEditorDialog(String parameterId, Dialog owner, boolean editable)
	{
		super(owner, TITLE, SIZE);
		// Keeps the dialog at the fixed 490 x 250 SIZE passed to the superclass.
		setResizable(false);  // we don't want this window resizing
	}

	/**
	 * Returns whether the parameter is edited.
	 *
	 * @return	boolean		true if the report parameter has been edited.
	 */
	public static boolean reportParameterEdited()
	{
		return _reportParameterEdited;
	}


	/**
	 * Commits the changes to the alarm.
	 *
	 * @return	boolean	true if changes committed correctly, false otherwise
	 */
	protected boolean commitChanges()
	{
		// Assumes the content panel is a ReportParameterEditorPanel; any other panel throws
		// ClassCastException here.
		ReportParameterEditorPanel mainPanel = (ReportParameterEditorPanel)
				getContentPanel();

		// The following assures that the edited report parameter is valid.
		if (mainPanel.isParameterValid())
		{

		}
		return false;
	}
}
