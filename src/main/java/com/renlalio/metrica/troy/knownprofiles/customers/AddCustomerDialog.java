/*
 * OK/Cancel dialog with one text field for a new customer's name. OK stays enabled only while the
 * trimmed text is non-empty, checked when the dialog is built, after each key release and after
 * clearText. getCustomer then builds a fresh Customer from the trimmed name, and clearText empties
 * the field so the dialog can be shown again.
 */
package com.renlalio.metrica.troy.knownprofiles.customers;

import com.renlalio.metrica.poller.eventcollector.flow.config.Customer;
import com.renlalio.metrica.troy.Troy;
import com.renlalio.metrica.ui.ADCDialog;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingConstants;

/******************************************************************************
 *                                 DOCUMENTATION                              *
\******************************************************************************/
/** This builds a New Customer from the name the User enters in this dialog.
*/


/******************************************************************************
 *                                CLASS DEFN                                  *
\******************************************************************************/
class AddCustomerDialog extends ADCDialog implements KeyListener {
  /****************************************************************************
   *                             INSTANCE VARIABLES                           *
   ***************************************************************************/

  /** This label for the Customer name.
   */
  JLabel lblCustomer;

  /**
   * Fifteen columns wide; its trimmed text becomes the customer name.
   */
  JTextField txtCustomer;

  /****************************************************************************
   *                                CONSTRUCTOR                               *
  \****************************************************************************/

  /** Constructor
   *
   *  @param  title  A label for the Dialog title bar.
   */
  public AddCustomerDialog(String title) {
    super(null, title, BUTTON_OK_CANCEL);


    lblCustomer = new JLabel(Troy.localeString("lblCustomerName"));
    txtCustomer = new JTextField(15);

    init();
  }

/******************************************************************************
 *                               PUBLIC METHODS                               *
\******************************************************************************/
  public Customer getCustomer() {
    // A new Customer is built on each call from the trimmed name, so leading and trailing spaces
    // never reach it.
    return new Customer(getCustomerName());
  }

  public void clearText() {
    // Setting null empties the field, and the check that follows disables OK again.
    txtCustomer.setText(null);
    doPanelState();
  }
/******************************************************************************
 *                               LOCAL METHODS                               *
\******************************************************************************/
  private void init() {
    GridBagLayout gridBag = new GridBagLayout();
    JPanel contentPanel = this.getContentPanel();
    contentPanel.setLayout(gridBag);

    // The right-aligned label sits in column 0, beside the field in column 1 on the same row.
    lblCustomer.setHorizontalAlignment(SwingConstants.RIGHT);
    lblCustomer.setHorizontalTextPosition(SwingConstants.RIGHT);

    GridBagConstraints gbc = new GridBagConstraints(0,0,1,1,
                                      0.0, 0.0,
                                      GridBagConstraints.WEST,
                                      GridBagConstraints.NONE,
                                      new Insets(5, 5, 5, 5),
                                      0,0);
    contentPanel.add(lblCustomer, gbc);
    // The constraints object is reused for the field because add copies it.
    gbc.gridx += 1;
    gbc.gridy = 0;
    contentPanel.add(txtCustomer, gbc);
    // Key events drive the OK check while the user types.
    txtCustomer.addKeyListener(this);

    // Called once here so OK starts disabled for the empty field.
    doPanelState();
  }

/******************************************************************************
 *                              EVENT HANDLERS                                *
\******************************************************************************/

  public void keyPressed(KeyEvent e) {}
  public void keyTyped(KeyEvent e) {}
  /**
   * Checked on release, so the field text already includes the key just typed.
   */
  public void keyReleased(KeyEvent e) {
    doPanelState();
  }


  private String getCustomerName() {
    return txtCustomer.getText().trim();
  }

  private void doPanelState() {
    // For example, "  North " trims to "North" and enables OK, while spaces alone trim to "" and
    // disable it.
    setButtonEnabled(OK, getCustomerName().length() > 0);
  }
/****************************************************************************/
} // AddCustomerDialog
/******************************************************************************
 *                                 END OF FILE                                *
\******************************************************************************/
