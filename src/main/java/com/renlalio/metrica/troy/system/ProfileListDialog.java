/*
 * Shows the available profiles in a single-selection list and lets the user pick one. The list's
 * data comes from an `AgentDiscoveryProfileComboBoxModel` created with the dialog. The dialog
 * listens to its own list, and on each selection change it enables OK only while a profile is
 * selected. After the dialog closes, the caller reads the choice with `getProfile`.
 */
package com.renlalio.metrica.troy.system;

import com.renlalio.metrica.troy.Troy;
import com.renlalio.metrica.troy.ui.AgentDiscoveryProfileComboBoxModel;
import com.renlalio.metrica.troy.ui.ProfileCellRenderer;
import com.renlalio.metrica.ui.ADCDialog;
import com.renlalio.metrica.ui.GridBagConstraints2;

import java.awt.Dimension;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * Dialog for selecting a profile from the list of available profiles
 */

public class ProfileListDialog extends ADCDialog implements ListSelectionListener {

  //====================================================================
  // Construction Methods
  //====================================================================
  public ProfileListDialog(Frame parent) {
    // Builds the content, then packs so the fixed scroll-pane size sets the dialog size.
    super(parent, Troy.localeString("titleProfileDlg"), true);
    init();
    pack();
  }

  //====================================================================
  // Public Methods
  //====================================================================

  /**
   * Returns the value (as string) of the profile selected in the profiles-list
   * 
   * @return The profile or null if none or nothing is selected
   */
  public String getProfile() {
    // Casts the model's selected element to String, so the model's elements must be Strings.
    return (String) allProfilesList.getSelectedValue();
  }

  //======================================================================
  // Private Methods
  //======================================================================
  private void doPanelState() {
    // OK is enabled only when a selection exists; clearing the selection disables it again.
    setButtonEnabled(OK, allProfilesList.getSelectedValue() != null);
  }

  /**
   * @return version of this windowing class
   */
  public static final String version() {
    return "%A%";
  }

  //====================================================================
  // Event Handling Methods
  //====================================================================
  public void valueChanged(ListSelectionEvent event) {
    // Runs for every selection event of the list, since `init` registers this dialog as its
    // listener.
    doPanelState();
  }

  //====================================================================
  // Private Data
  //====================================================================
  private AgentDiscoveryProfileComboBoxModel agentModel = new AgentDiscoveryProfileComboBoxModel();
  /**
   * The list reads its rows from `agentModel`, created just above.
   */
  JList allProfilesList = new JList(agentModel);

  //====================================================================
  // Private Methods
  //====================================================================

  /**
   * Initializes the dialog content.
   */
  private void init() {
    makeDefaultButtons(true, false, true);
    setButtonText(OK, Troy.localeString("lblOk"));
    setButtonText(CANCEL, Troy.localeString("lblCancel"));

    //root content panel
    JPanel base = getContentPanel();
    base.setLayout(new GridBagLayout());

    // Shows five rows before scrolling.
    allProfilesList.setVisibleRowCount(5);
    allProfilesList.addListSelectionListener(this);
    // Single selection keeps `getSelectedValue` unambiguous.
    allProfilesList.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
    allProfilesList.setCellRenderer(ProfileCellRenderer.getRenderer());
    // The same 190×140 size is set as the size, preferred size and minimum size, so `pack` and the
    // layout keep the scroll pane at that size.
    Dimension d = new Dimension(190, 140);

    JScrollPane scrollPane = new JScrollPane(allProfilesList);
    scrollPane.setSize(d);
    scrollPane.setPreferredSize(d);
    scrollPane.setMinimumSize(d);

    base.add(new JLabel(Troy.localeString("lblAssignProfile")), new GridBagConstraints2(0, 0, 1, 1, .01, .01, GridBagConstraints.WEST,
        GridBagConstraints.NONE, new Insets(5, 5, 0, 0), 1, 1));
    base.add(scrollPane, new GridBagConstraints2(0, 1, 1, 1, .01, .01, GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(5, 5,
        0, 0), 1, 1));

    // The list has no selection yet, so OK starts disabled.
    doPanelState();
  }
}
