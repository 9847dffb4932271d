package com.renlalio.metrica.alarms.alarmmanagergui.common.reports;

import com.renlalio.metrica.alarms.alarmmanagergui.common.X733Parameters;
import com.renlalio.metrica.alarms.alarmmanagergui.util.AlarmManagerGUILog;
import com.renlalio.metrica.alarms.alarmmanagergui.util.UtilFactory;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JComboBox;
import javax.swing.JOptionPane;
import javax.swing.JPanel;

/**
 * This panel allows the user to edit a parameter.
 *
 */
public class ReportParameterEditorPanel extends JPanel implements ActionListener
{
	public static final String SOURCE_VERSION_INFO =
			"%Z% %M% %I% %G% %Z%";

	private JComboBox typeComboBox = new JComboBox();
	private JComboBox parameterValueComboBox = new JComboBox();


	/**
	 * Returns whether the parameter values are valid.
	 *
	 * @return	boolean	true if the parameter is valid,
	 * 					false otherwise
	 */
	public boolean isParameterValid()
	{
		// the user must select a type for the parameter
		// otherwise we have to show a message and return false.
		if (typeComboBox.getSelectedIndex() == -1)
		{
			// Index -1 means nothing is selected. The warning is shown here, so callers that get
			// false need not tell the user again.
			showMessage(UtilFactory.getMessage(
				AlarmManagerGUILog.PARAMETER_TYPE_NOT_SELECTED));
			return false;
		}


		// Assumes the combo holds Strings; value is null when nothing is selected.
		String value = (String)parameterValueComboBox.getSelectedItem();
		if (X733Parameters.isEventTime(value))
		{

		}

		return true;
	}

public void actionPerformed(ActionEvent e) {
}

// Shows a warning message when the parameter is not valid.
private void showMessage(String message)
	{
		String title = UtilFactory.getMessage(
				AlarmManagerGUILog.PARAMETER_INCOMPLETE_DLG_TITLE);
		// Modal warning; it blocks until dismissed, and its title comes from the message catalog.
		JOptionPane.showMessageDialog(this, message, title,
				JOptionPane.WARNING_MESSAGE);
	}
}
