/*
 * Dialog that lists populated profiles so the user can pick one to open. After it closes,
 * getProfile gives the selected name, or null when nothing is selected. The dialog listens to its
 * own list, and each selection change re-runs doPanelState so button 1 is enabled only while a row
 * is selected. init also calls it once, so the button matches the list's initial selection.
 */
package com.renlalio.metrica.troy.agents;

import com.renlalio.metrica.troy.Troy;
import com.renlalio.metrica.troy.ui.PopulatedProfileList;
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

public class OpenPopulatedProfile
    extends ADCDialog
    implements ListSelectionListener {

    /**
     * Constructor for OpenPopulatedProfile.
     */
    public OpenPopulatedProfile(Frame frame) {
        super(frame, Troy.localeString("titleOpenProfileDlg"), true);
        init();
        pack();
    }

    /**
     * Method getProfile.
     * @return String the name of the selected populated profile.
     */
    public String getProfile() {
        // Returns null when nothing is selected and throws ClassCastException if the selected item
        // is not a String.
        return (String) allProfilesList.getSelectedValue();
    }

    /**
     * Method init.
     */
    private void init() {

        makeDefaultButtons(true, false, true);
        setButtonText(OK, Troy.localeString("lblOk"));
        setButtonText(CANCEL, Troy.localeString("lblCancel"));

        JPanel d = getContentPanel();
        d.setLayout(new GridBagLayout());
        // Shows five rows and allows one selection at a time.
        allProfilesList.setVisibleRowCount(5);
        allProfilesList.addListSelectionListener(this);
        allProfilesList.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        // The scroller's size, preferred size and minimum size are all set to 190 by 140, so the
        // layout gives it at least that space.
        Dimension dim = new Dimension(190, 140);
        JScrollPane scroller = new JScrollPane(allProfilesList);
        scroller.setSize(dim);
        scroller.setPreferredSize(dim);
        scroller.setMinimumSize(dim);
        d.add(
            new JLabel(Troy.localeString("lblSelectProfileOpen") + ": "),
            new GridBagConstraints2(
                0,
                0,
                1,
                1,
                0.01,
                0.01,
                GridBagConstraints.WEST,
                GridBagConstraints.NONE,
                new Insets(5, 5, 0, 0),
                1,
                1));

        d.add(
            scroller,
            new GridBagConstraints2(
                0,
                1,
                1,
                1,
                0.01,
                0.01,
                GridBagConstraints.WEST,
                GridBagConstraints.BOTH,
                new Insets(5, 5, 0, 0),
                1,
                1));
        doPanelState();
    }

    private void doPanelState() {
        setButtonEnabled(
            1,
            (allProfilesList.getSelectedValue() != null));
    }

    public void valueChanged(ListSelectionEvent lse) {
        doPanelState();
    }

    /**
     * Declared last but initialised before the constructor body runs, so init can use it.
     */
    private PopulatedProfileList allProfilesList =
        new PopulatedProfileList();

}
