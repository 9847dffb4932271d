package com.renlalio.metrica.metalayer.metaservicemanager.kpieditorgui;

import com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.GenericNode;

import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

/**
 * A verifier.  This runs in a separate thread.  Once it has finished it
 * constructs a string, containing the messages from the verification process
 * that will be displayed in the verify panel.
 **/
public class Verifier {
    /**
     * Returns a thread that performs the verification of the given
     * numerator and denominator for the given kpi.  Once the thread is started
     * it will append the verification result to the given string buffer once
     * it has finished.
     * @param sb a StringBuffer to which the verification result will be appended
     * @param numerator the numerator of the KPI
     * @param denominator the denominator of the KPI
     * @param kpi the KPI node being verified
     */
    public static Thread verify(final StringBuffer sb, final String numerator, final String denominator, final GenericNode kpi) {

	// A missing or empty numerator shows an error dialog and returns null instead of a thread, so
	// callers must check for null.
	if (numerator != null && !numerator.equals("")) {
	    if (kpi.getKPIType().isRatio() && (denominator != null && denominator.equals("")))
		JOptionPane.showMessageDialog(KPIEditorGUIUtilities.getMainFrame(),"A ratio formula must have a denominator",KPIEditorGUIConstants.VERIFY_LABEL, JOptionPane.ERROR_MESSAGE);
	    else {
		// Mark the status bar as busy
		KPIEditorGUIUtilities.setStatusBusy(KPIEditorGUIConstants.VERIFY_FORMULA_ACTION,null,false);

		Runnable task = new Runnable() {
		    public void run() {
			String result = null;
			try {
			    result = KPIEditorGUICache.checkBaseComponentFormula(numerator,denominator,kpi);
			} catch (Exception ex) {
			    // This runs off the event thread, so the error dialog is handed to the event
			    // thread.
			    SwingUtilities.invokeLater(new Runnable() {
				public void run() {
				    ExceptionHandler.showException(ex,KPIEditorGUIConstants.ERROR_VERIFYING_FORMULA);
				}
			    });
			}
			// Nothing is appended if the check threw, since the result is then null. Callers can
			// lock sb the same way while reading it.
			synchronized (sb) {
			    if (result != null)
				sb.append(result);
			}
		    }
		};
		Thread thread = new Thread(task);
		thread.start();
		// Callers join this thread before reading sb to be sure the result is there.
		return thread;
	    }
	}
	else {
	    JOptionPane.showMessageDialog(KPIEditorGUIUtilities.getMainFrame(),kpi.getKPIType().isRatio() ? "No numerator has been entered" : "No formula has been entered",KPIEditorGUIConstants.VERIFY_LABEL, JOptionPane.ERROR_MESSAGE);
	}
	return null;
    }
}
