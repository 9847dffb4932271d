package com.renlalio.metrica.reportdesigner.gui.menu;

import com.renlalio.metrica.reportdesigner.gui.MainFrame;
import com.renlalio.metrica.reportdesigner.gui.ReportDefinition;
import com.renlalio.metrica.reportdesigner.gui.util.Log;

import java.awt.event.ActionEvent;

/**
 * Menu action to log the XML representation of the report definition.  
 */
public class PreviewRepresentationAction extends MenuAction {
    /** Holds the singleton instance of this class */
    private static PreviewRepresentationAction _instance = null;

    /**
     * Creates the action instance and sets the relevant properties.
     */
    private PreviewRepresentationAction() {
        /* Set the properties */
        setName("Preview Representation");
        // Starts disabled and cannot fire until something enables it.
        setEnabled(false);
    }

    /**
     * Get the singleton instance of this class.
     * @return the singleton instance of this class.
     */
    public static PreviewRepresentationAction getInstance() {
        if (null == _instance) {
            _instance = new PreviewRepresentationAction();
        }

        return _instance;
    }

    /* (non-Javadoc)
     * @see java.awt.event.ActionListener#actionPerformed(java.awt.event.ActionEvent)
     */
    public void actionPerformed(ActionEvent arg0) {
        /* Get the currently selected report definition */
        ReportDefinition reportDefinition =
            MainFrame.getInstance().getSelectedReportDefinitionPane()
                     .getReportDefinition();

        /* Log the XML representation */
        Log.log(Log.INFO, "");
        // The empty line logged first separates the XML from earlier log output. If no report pane
        // is selected, the lookup chain above throws NullPointerException.
        Log.log(Log.INFO, reportDefinition.getRepresentationXml());
    }
}
