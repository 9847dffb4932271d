/*
 * Lays out a separator and a CiscoTablePanel in a GridBagLayout, and forwards profile changes and
 * selected-variable queries to that table panel. The table panel is built from the same
 * ActiveCollectorView and takes that view's preferred size at the time init runs.
 */
package com.renlalio.metrica.troy.active.ciscoPanel;

import com.renlalio.metrica.poller.profiles.ActiveCollectorProfile;
import com.renlalio.metrica.troy.active.ActiveCollectorView;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.Vector;

import javax.swing.JPanel;
import javax.swing.JSeparator;

/**
* Panel that holds a separator and the CiscoTablePanel, sized to the
* preferred size of the owning ActiveCollectorView.
*/
public class CiscoPanel extends JPanel {

    static public final String version() { return "%A%"; }

    private CiscoTablePanel tablePanel;
    private JSeparator separator = new JSeparator();
    private ActiveCollectorProfile profile;
    ActiveCollectorView activeCollectorView;
    
    public CiscoPanel(ActiveCollectorView acv) {
        activeCollectorView = acv;
        // The field has no initializer, so this test is true during construction and the table
        // panel exists before init uses it.
        if (tablePanel == null)
            tablePanel = new CiscoTablePanel(activeCollectorView);
        init();
    }
    
    public Vector getSelectedVariables() {
        return tablePanel.getSelectedVariables();
    }
    
    public void setProfile(ActiveCollectorProfile acp) {
        profile = acp;
        tablePanel.setProfile(acp);
    }

    public void init() {
        GridBagLayout gbl = new GridBagLayout();
        setLayout(gbl);
        // The separator sits at grid row 4 across four columns with zero weight, so it stays below
        // the table and takes no extra space.
        GridBagConstraints gbc = new GridBagConstraints(0,4,4,1,0.0,0.0,
                GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL,
                new Insets(5,5,0,5),0,0);

        gbl.setConstraints(separator, gbc);
        add(separator);
        
        // Read once here, so later size changes of the view do not reach the table panel.
        Dimension size = activeCollectorView.getPreferredSize();
        
        tablePanel.setPreferredSize(size);
        // The table fills rows 0 to 3 with full weight in both directions, taking all extra space.
        gbc = new GridBagConstraints(0,0,4,4,1.0,1.0,
                GridBagConstraints.CENTER, GridBagConstraints.BOTH,
                new Insets(0, 0, 0, 0) ,0,0);

        gbl.setConstraints(tablePanel, gbc);
        add(tablePanel);
    }
}
