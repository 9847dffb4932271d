/*
 * Lets the user pick one existing event collector profile from a scrolling single-selection list,
 * then read the choice back with getProfile after the modal dialog closes. Each list selection
 * event calls doPanelState, which enables OK only while an entry is selected, so OK can't be
 * pressed with no profile chosen.
 */
package com.renlalio.metrica.troy.eventcollector;

import com.renlalio.metrica.troy.Troy;
import com.renlalio.metrica.troy.ui.EventCollectorProfileList;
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

public class OpenEventCollectorProfileDialog extends ADCDialog
	implements ListSelectionListener
{
    private EventCollectorProfileList profilesList = new EventCollectorProfileList();

    public OpenEventCollectorProfileDialog(Frame aFrame)
    {
        super(aFrame, Troy.localeString("msgOpenEventCollectorProfileDialog"), true);
        init();
        pack();
    }

    /**
     * Returns the selected entry cast to String, or null when nothing is selected, so the list
     * must hold String names.
     */
    public String getProfile()
    {
        return (String) profilesList.getSelectedValue();
    }

    private void init()
    {
        makeDefaultButtons(true, false, true);
        // button 1 is OK, button 4 is Cancel
        setButtonText(OK, Troy.localeString("lblOk"));
        setButtonText(CANCEL, Troy.localeString("lblCancel"));
        JPanel lPanel = getContentPanel();
        lPanel.setLayout(new GridBagLayout());

        profilesList.setVisibleRowCount(5);
        profilesList.addListSelectionListener(this);
        profilesList.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);

        // Current, preferred and minimum size all get the same value so GridBagLayout keeps the
        // list at 190 by 140 instead of shrinking it to fit its content.
        Dimension lScrollDim = new Dimension(190, 140);
        JScrollPane lScrollPane = new JScrollPane(profilesList);
        lScrollPane.setSize(lScrollDim);
        lScrollPane.setPreferredSize(lScrollDim);
        lScrollPane.setMinimumSize(lScrollDim);
        lPanel.add(new JLabel(Troy.localeString("lblSelectProfileOpen") + ": "), new GridBagConstraints2(0, 0, 1, 1, 0.01, 0.01, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5, 5, 0, 0), 1, 1));
        lPanel.add(lScrollPane, new GridBagConstraints2(0, 1, 1, 1, 0.01, 0.01, GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(5, 5, 0, 0), 1, 1));
        // Runs once while the dialog is built; nothing is selected yet, so OK starts disabled.
        doPanelState();
    }

    private void doPanelState()
    {
        setButtonEnabled(OK, profilesList.getSelectedValue() != null);
    }

    /**
     * Fires on every selection change, including while a selection is still being dragged, so the
     * OK state always follows the current selection.
     */
    public void valueChanged(ListSelectionEvent e)
    {
        doPanelState();
    }
}
