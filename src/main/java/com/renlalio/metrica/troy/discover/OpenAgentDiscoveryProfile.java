/*
 * Shows the profiles of an AgentProfileList in a dialog and lets the caller read back the one
 * chosen. The list allows a single selection, and the dialog listens to it so OK is enabled only
 * while something is selected; getProfile returns that selection as a String, or null when there
 * is none.
 */
package com.renlalio.metrica.troy.discover;

import com.renlalio.metrica.troy.Troy;
import com.renlalio.metrica.troy.ui.AgentProfileList;
import com.renlalio.metrica.ui.ADCDialog;
import com.renlalio.metrica.ui.GridBagConstraints2;

import java.awt.Dimension;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

public class OpenAgentDiscoveryProfile
    extends ADCDialog
    implements ListSelectionListener
{
    private AgentProfileList allProfilesList = new AgentProfileList();

    public OpenAgentDiscoveryProfile(Frame parent) {
        super(parent, Troy.localeString("msgOpenDiscoveryProfile"), true);
        init();
        pack();
    }

    /**
     * Casts the selected list element to String, so the list must hold strings.
     */
    public String getProfile() {
        return (String)allProfilesList.getSelectedValue();
    }

    private void init() {
        makeDefaultButtons(true, false, true);

        setButtonText(OK, Troy.localeString("lblOk"));
        setButtonText(CANCEL, Troy.localeString("lblCancel"));

        JPanel panel = getContentPanel();
        panel.setLayout(new GridBagLayout());

        allProfilesList.setVisibleRowCount(5);

        allProfilesList.addListSelectionListener(this);

        allProfilesList.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);

        // The same size is set as preferred and minimum so GridBagLayout does not shrink the
        // scroll pane below 190 by 140.
        Dimension dim = new Dimension(190, 140);
        JScrollPane sp = new JScrollPane(allProfilesList);
        sp.setSize(dim);
        sp.setPreferredSize(dim);
        sp.setMinimumSize(dim);

        panel.add(new JLabel(Troy.localeString("lblSelectProfileOpen") +
                ": "),
                  new GridBagConstraints2(0, 0, 1, 1, 0.01, 0.01, GridBagConstraints.WEST,
                                          GridBagConstraints.NONE, new Insets(5, 5, 0, 0), 1, 1));

        panel.add(sp, new GridBagConstraints2(0, 1, 1, 1, 0.01, 0.01, GridBagConstraints.WEST,
                                              GridBagConstraints.BOTH, new Insets(5, 5, 0, 0), 1, 1));

        // Runs once after building, so OK starts in step with the list's initial selection.
        doPanelState();
    }

    private void doPanelState() {
        setButtonEnabled(OK, (allProfilesList.getSelectedValue() != null));
    }

    public void valueChanged(ListSelectionEvent p) {
      doPanelState();
    }


}
