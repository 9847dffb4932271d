package com.renlalio.metrica.reportdesigner.gui.menu;

import com.renlalio.metrica.reportdesigner.gui.MainFrame;
import com.renlalio.metrica.reportdesigner.gui.ReportDefinition;
import com.renlalio.metrica.reportdesigner.gui.util.Log;

import java.awt.event.ActionEvent;

/**
 * Logs the parameter XML of the selected report definition.
 * <p>Title: PreviewParameterAction</p>
 *
 */
public class PreviewParameterAction extends MenuAction {

	private static PreviewParameterAction _instance = null;

	private PreviewParameterAction() {

		super();

		setName("Preview Parameter");
        // Starts disabled, so it cannot fire until setEnabled(true) is called on this instance.
        setEnabled(false);
	}

	public static PreviewParameterAction getInstance() {
		if (_instance == null) {
			_instance = new PreviewParameterAction();
		}

		return _instance;
	}

	/**
	 * Logs the parameter XML of the selected report definition.
	 * <p>
	 * @param event A ActionEvent object describing the event source and the property that has changed.
	 */
	public void actionPerformed(ActionEvent event) {

		// Throws NullPointerException if getSelectedReportDefinitionPane returns null.
		ReportDefinition reportDefinition = MainFrame.getInstance().getSelectedReportDefinitionPane().getReportDefinition();

		// The empty line separates the XML from earlier log output.
		Log.log(Log.INFO, "");
		Log.log(Log.INFO, reportDefinition.getParameterXml());
	}
}
