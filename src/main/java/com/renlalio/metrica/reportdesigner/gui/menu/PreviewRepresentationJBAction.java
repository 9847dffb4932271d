package com.renlalio.metrica.reportdesigner.gui.menu;

import com.renlalio.metrica.reportdesigner.gui.MainFrame;
import com.renlalio.metrica.reportdesigner.gui.ReportDefinition;
import com.renlalio.metrica.reportdesigner.gui.util.UtilFactory;

import java.awt.event.ActionEvent;

/**
 * Debug action. It prints the JB object of the report representation and then delegates to
 * PreviewRepresentationAction to log the XML.
 */
public class PreviewRepresentationJBAction extends  MenuAction {
    /** Holds the singleton instance of this class */
    public static PreviewRepresentationJBAction _instance = null;

    /**
     * The constructor is public, so instances other than the one returned by getInstance can
     * exist.
     */
    public PreviewRepresentationJBAction() {
        /* Set the properties */
        setName("Preview Representation JB");
        setEnabled(false);
    }

    /**
     * Get the singleton instance of this class.
     * @return the singleton instance of this class.
     */
    public static PreviewRepresentationJBAction getInstance() {
        if (null == _instance) {
            _instance = new PreviewRepresentationJBAction();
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

        /* Get the JB representation */
        Object representationJB = reportDefinition.getReportRepresentation().getJB();

        // Goes to System.out rather than Log, so this dump and the XML logged next may end up in
        // different places.
        UtilFactory.printObject(representationJB, System.out);

        /* Also log the XML representation */
        PreviewRepresentationAction.getInstance().actionPerformed(arg0);
    }
}
