/*
 * Collects the three inputs for a new poller component: a type chosen from a fixed list, a host,
 * and a name. The type list is built once from the static `types` array, so each combo index
 * matches the type code at the same array index. The caller fills the hosts with `setHosts` and
 * may preset a name. OK and Cancel hide the dialog and record the pressed button for `getButton`.
 */
package com.renlalio.metrica.troy.system;

import com.renlalio.metrica.poller.componentregistry.ComponentState;
import com.renlalio.metrica.poller.utils.PollerConstants;
import com.renlalio.metrica.troy.Troy;
import com.renlalio.metrica.ui.ADCApp;
import com.renlalio.metrica.ui.ADCDialog;
import com.renlalio.metrica.ui.GridBagConstraints2;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.Collection;
import java.util.Iterator;
import java.util.Vector;

import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

/**
 * Dialog for specifying the details for a new poller component.
 */

public class NewComponentDialog extends ADCDialog {

  //====================================================================
  // Construction Methods
  //====================================================================

  public NewComponentDialog(Component parent) {
    super(ADCApp.findParentFrame(parent), Troy.localeString("titleNewComponentDlg"), true);
    init();
    pack();
  }

  //====================================================================
  // Public Methods
  //====================================================================

  public String getHost() {
    // Returns the text of the selected host entry, which `setHosts` filled from each
    // `ComponentState`'s host.
    return comboHosts.getSelectedItem().toString();
  }

  /**
   * Maps the selected combo index back through `types`; index 2 yields code 4.
   */
  public byte getType_2() {
    return types[comboTypes.getSelectedIndex()];
  }

  public void setComponentName(String name) {
    txtName.setText(name);
  }

  public String getComponentName() {
    return txtName.getText();
  }

  /**
   * Replaces any earlier host list, so it can be called again before each showing; hosts are added
   * in iteration order and duplicates are kept.
   */
  public void setHosts(Collection hosts) {
    if (comboHosts.getItemCount() > 0) {
      comboHosts.removeAllItems();
    }

    for (Iterator iter = hosts.iterator(); iter.hasNext();) {
      ComponentState hi = (ComponentState) iter.next();
      // With an empty collection nothing is added, and the OK button is disabled on the next line.
      comboHosts.addItem(hi.getHost());
    }

    //OK button depends on available hosts
    setButtonEnabled(ADCDialog.OK, hosts.size() != 0);
  }

  //====================================================================
  // Event Handling Methods
  //====================================================================

  @Override
  public void onOkPressed() {
    // Records OK for `getButton`, then hides the dialog so the caller can read the inputs.
    button = OK;
    setVisible(false);
  }

  @Override
  public void onCancelPressed() {
    button = CANCEL;
    setVisible(false);
  }

  /**
   * Reads the recorded button and resets it to CANCEL, so a second call reports CANCEL unless OK
   * is pressed again.
   */
  public int getButton() {
    int button = this.button;
    this.button = CANCEL;
    return button;
  }

  public static final String version() {
    // Fixed identifier string returned unchanged.
    final java.lang.String v = "@(#) poller/com/renlalio/metrica/troy/system/NewComponentDialog.java poller_d1.4.1.latest:cset.002176:7:7@(#)";
    return v;
  }

  //====================================================================
  // Private Data
  //====================================================================

  static final int OK = 0;
  static final int CANCEL = 1;
  /**
   * Order matters: `createComponentNames` and `getType_2` both rely on the same index positions.
   */
  static final byte[] types = {2, 3, 4, 7, 8};
  /**
   * Starts at CANCEL, so closing the dialog without pressing OK reports CANCEL.
   */
  int button = CANCEL;
  /**
   * `types` is static and initialized before this instance field, so the names are ready when the
   * combo is built.
   */
  JComboBox comboTypes = new JComboBox(createComponentNames().toArray());
  JComboBox comboHosts = new JComboBox();
  JTextField txtName = new JTextField();

  //====================================================================
  // Private Methods
  //====================================================================

  /**
   * Initializes the dialog content.
   */
  private void init() {
    makeDefaultButtons(true, false, true);
    setButtonText(ADCDialog.OK, Troy.localeString("lblOk"));
    setButtonText(ADCDialog.CANCEL, Troy.localeString("lblCancel"));

    //heavyweight popups for the combo boxes
    comboTypes.setLightWeightPopupEnabled(false);
    comboHosts.setLightWeightPopupEnabled(false);

    //root content panel
    JPanel base = getContentPanel();
    // Rows by gridy: type at 0, host at 1, name at 2; the add order below does not decide
    // placement, and the host combo's weighty of 100 gives it the spare height.
    base.setLayout(new GridBagLayout());

    //lblHost (left column)
    base.add(new JLabel(Troy.localeString("lblHost") + ": "),
        new GridBagConstraints2(0, 1, 1, 1, .01, .01, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, new Insets(5, 5, 0, 0), 1, 1));
    //comboHosts (right column, fill)
    base.add(comboHosts, new GridBagConstraints2(1, 1, 1, 1, .01, 100.0, GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH, new Insets(5,
        5, 20, 5), 1, 1));

    //lblType (left column)
    base.add(new JLabel(Troy.localeString("lblType") + ": "),
        new GridBagConstraints2(0, 0, 1, 1, .01, .01, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, new Insets(5, 5, 0, 0), 1, 1));
    //comboTypes (right column, fill)
    base.add(comboTypes, new GridBagConstraints2(1, 0, 1, 1, 100.0, .01, GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH, new Insets(5,
        5, 20, 5), 1, 1));

    //lblName (left column)
    base.add(new JLabel(Troy.localeString("lblName") + ": "),
        new GridBagConstraints2(0, 2, 1, 1, .01, .01, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, new Insets(5, 5, 0, 0), 1, 1));
    //txtName (right column, fill)
    base.add(txtName, new GridBagConstraints2(1, 2, 1, 1, 100.0, .01, GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH, new Insets(5,
        5, 20, 5), 1, 1));
  }

  /**
   * Converts the names of the poller components to a more readable form by inserting a space before every upper case letter except the first,
   * then adds all of the names to a vector.
   * 
   * @return Vector of Strings representing the component names
   * @see PollerConstants
   */
  private static Vector createComponentNames() {
    Vector v = new Vector();
    // One buffer is reused for every name; `p` restarts at 0 per name, so only the first `p` chars
    // form each result.
    char[] s1 = new char[128];
    for (int i = 0; i < types.length; i++) {
      char[] s0 = PollerConstants.COMPONENT_NAMES[types[i]].toCharArray();
      int p = 0;
      for (int j = 0; j < s0.length; j++) {
        char c0 = s0[j];
        // A space goes before each uppercase letter except at index 0; "ABc" becomes "A Bc".
        if (Character.isUpperCase(c0) && j > 0) {
          s1[p++] = ' ';
        }
        s1[p++] = c0;
      }
      // Names are added in `types` order, so vector index equals combo index.
      v.addElement(new String(s1, 0, p));
    }
    return v;
  }
}
