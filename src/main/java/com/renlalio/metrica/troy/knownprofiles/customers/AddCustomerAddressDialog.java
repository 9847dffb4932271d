/*
 * OK/Cancel dialog that collects either one IP address or a from/to address range for a customer.
 * Two radio buttons pick the mode, and their item events re-run doPanelState with its flag set,
 * which disables and empties the To field in single-address mode. Every property change from
 * either address panel re-runs doPanelState without touching the fields, so OK is enabled only
 * while the entered addresses pass checkAddress. Callers read the mode with getAddressType, then
 * the result with getInetAddress or getInetAddressRange, and call clear to reset the dialog before
 * reuse.
 */
package com.renlalio.metrica.troy.knownprofiles.customers;

import com.renlalio.metrica.poller.eventcollector.flow.config.InetAddressRange;
import com.renlalio.metrica.poller.utils.InvalidIpRangeException;
import com.renlalio.metrica.troy.Troy;
import com.renlalio.metrica.ui.ADCDialog;
import com.renlalio.metrica.ui.ADCIPAddressPanel;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.StringTokenizer;

import javax.swing.ButtonGroup;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JSeparator;
import javax.swing.border.TitledBorder;

/******************************************************************************
 *                                 DOCUMENTATION                              *
\******************************************************************************/
/** Allows for the creation of an Address or Address Range for Customers
*/


/******************************************************************************
 *                                CLASS DEFN                                  *
\******************************************************************************/
public class AddCustomerAddressDialog extends ADCDialog
                                      implements ItemListener,
                                                 PropertyChangeListener {
  /****************************************************************************
   *                             CLASS VARIABLES                              *
  \****************************************************************************/
  /** Responds with constant for Address
   */
  public static final int ADDRESS = 0;
  /** Responds with constant for Address Range.
   */
  public static final int RANGE = 1;


  /****************************************************************************
   *                             INSTANCE VARIABLES                           *
   ***************************************************************************/
  /** This radio button for selecting Single Address Mode.
   */
  private JRadioButton addressRB = new JRadioButton(
                Troy.localeString("lblIPAddress"));
  /** This radio button for selecting Address Range Mode.
   */
  private JRadioButton rangeRB = new JRadioButton(
                Troy.localeString("lblIPRange"));

  /**
   * The labels sit in column 2 beside the address panels; lblTo is greyed out in single-address
   * mode.
   */
  private JLabel lblFrom = new JLabel(Troy.localeString("lblFrom"));
  private JLabel lblTo = new JLabel(Troy.localeString("lblTo"));

  /** This is the beginning IP if we're in Range mode or the only address
      in non-range mode.
   */
  private ADCIPAddressPanel fromIP = new ADCIPAddressPanel();
  /**
   * End of the range; it is read only in range mode and is emptied whenever single-address mode is
   * applied.
   */
  private ADCIPAddressPanel toIP = new ADCIPAddressPanel();

  /****************************************************************************
   *                                CONSTRUCTOR                               *
  \****************************************************************************/
  /** This is used to create a new Address for the List.
   */
  public AddCustomerAddressDialog(String title) {
    // No owner window is passed, and ADCDialog supplies the OK and Cancel buttons.
    super(null, title, BUTTON_OK_CANCEL);

    init();
  }

/******************************************************************************
 *                               PUBLIC METHODS                               *
\******************************************************************************/

  /** Tells you the type of state this dialog is in.
      @return <code>ADDRESS</code> or <code>RANGE</code>
   */
  public int getAddressType() {
    // Until clear or a click selects a radio button, neither is selected, so this reports RANGE.
    return (addressRB.isSelected() ? ADDRESS : RANGE);
  }

  /** Retrieves a ADC InetAddressRange
   **/
  public InetAddressRange getInetAddressRange()
         throws InvalidIpRangeException {
    // Built from the text of both panels; it is returned as null if either text raises
    // UnknownHostException, while InvalidIpRangeException is passed on to the caller.
    InetAddressRange ianr = null;

    try {
      ianr = new InetAddressRange(fromIP.getAddress(),
                                  toIP.getAddress());

    } catch (UnknownHostException uhe) {

    }

    return ianr;
  }

  /** Retrive the IP address
   **/
  public InetAddress getInetAddress() {
    InetAddress ia = null;

    try {
      // Uses only the From panel, which holds the single address in address mode, and returns null
      // on UnknownHostException.
      ia = InetAddress.getByName(fromIP.getAddress());
    } catch (UnknownHostException uhe) {

    }
    return ia;
  }

  public void clear() {
    // Empties both addresses, goes back to single-address mode, then reapplies that mode's layout
    // and OK state.
    fromIP.setAddress(null);
    toIP.setAddress(null);

    addressRB.setSelected(true);
    doPanelState(true);
  }

/******************************************************************************
 *                               LOCAL METHODS                               *
\******************************************************************************/
  private boolean checkAddress(String address) {
    // Rejects the all-zeros and all-ones addresses outright, then requires exactly four
    // dot-separated parts, each from 0 to 255, with a sum above zero.
    if (address.equals("0.0.0.0") || address.equals("255.255.255.255")) {
      return false;
    }
    StringTokenizer st = new StringTokenizer(address, ".");
    int addr = 0, item = 0;

    if (st.countTokens() != 4) {
      return false;
    }

    while(st.hasMoreTokens()) {
      item = Integer.valueOf(st.nextToken()).intValue();
      if (item > 255 || item < 0) {
        return false;
      }
      addr += item;
    }
    return (addr > 0);
  }

  /** Change the current buttons according to the state of the dialog.
   */
  private void doPanelState(boolean changeColor) {
    // changeColor is true only for mode changes and clear; address edits pass false, so typing
    // never resets the To field.
    boolean isOK = false;
    
    
    if (addressRB.isSelected()) { // Address mode only
      if (changeColor) {
        lblTo.setEnabled(false);
        // Because To is cleared in address mode, a later switch to range mode starts with an empty
        // end address.
        toIP.setAddress(null);
        toIP.setEnabled(false);
      }
      isOK = checkAddress(fromIP.getAddress());
    } else { // Address range mode
      if (changeColor) {
        lblTo.setEnabled(true);
        toIP.setEnabled(true);
      }
      // Range mode needs both ends to pass checkAddress; the order of the two ends is not compared
      // here.
      isOK = checkAddress(fromIP.getAddress()) && 
                           checkAddress(toIP.getAddress());
    }

    // OK stays disabled until the current mode's addresses pass checkAddress.
    setButtonEnabled(OK, isOK);
  }

/******************************************************************************
 *                              EVENT HANDLERS                                *
\******************************************************************************/

  public void itemStateChanged(ItemEvent evt) {
    // Fires both for the button being selected and for the one being deselected, so doPanelState
    // may run twice per switch with the same result.
    doPanelState(true);
  }

  /** IPAddressPanel has changed, we better evaluate the buttons.
   */
  public void propertyChange(PropertyChangeEvent pce) {
    // Runs on any property change of either address panel and only re-evaluates OK.
    doPanelState(false);
  }

  /** Setup the components.
   */
  private void init() {
    JPanel cp = this.getContentPanel();
    cp.setLayout(new GridBagLayout());
    cp.setBorder(new TitledBorder(Troy.localeString("lblCustomerAddress")));
    Insets topFiller = new Insets(10, 5, 5, 5);
    Insets bottomFiller = new Insets(5,5, 10, 5);

    // Grouping the radio buttons makes the two modes mutually exclusive.
    ButtonGroup bg = new ButtonGroup();
    addressRB.addItemListener(this);
    bg.add(addressRB);

    cp.add(
      addressRB,
      new GridBagConstraints(0,0,1,1, .01,.01,
                             GridBagConstraints.WEST,
                             GridBagConstraints.NONE,
                             topFiller,
                             1,1)
    );

    rangeRB.addItemListener(this);
    bg.add(rangeRB);

    cp.add(
      rangeRB,
      new GridBagConstraints(0,1,1,1, .01,.01,
                             GridBagConstraints.WEST,
                             GridBagConstraints.NONE,
                             bottomFiller,
                             1,1)
    );

    // Separator.
    cp.add(
      new JSeparator(JSeparator.VERTICAL),
      new GridBagConstraints(1,0,1,3,.01, .01,
                             GridBagConstraints.WEST,
                             GridBagConstraints.VERTICAL,
                             new Insets(10,5,10,0), 
                             1,1)
    );

    // From and To
    GridBagConstraints gbc = new GridBagConstraints(2,0,1,1,.01,.01,
                             GridBagConstraints.WEST,
                             GridBagConstraints.HORIZONTAL,
                             topFiller,1,1);

    // Column 0 holds the radio buttons, column 1 a vertical separator spanning the rows, column 2
    // the labels and column 3 the address panels; row 0 uses the top insets and row 1 the bottom
    // ones.
    cp.add(lblFrom, gbc);
    
    gbc.gridy += 1;
    gbc.insets = bottomFiller;

    cp.add(lblTo, gbc);

    // The same constraints object is moved to column 3, row 0 for the From panel, since add copies
    // the constraints.
    gbc.gridx += 1;
    gbc.gridy = 0;
    gbc.insets = topFiller;

    // Listening to both panels keeps the OK button current while the user types.
    fromIP.addPropertyChangeListener(this);
    cp.add(fromIP, gbc);
    gbc.gridy += 1;
    gbc.insets = bottomFiller;
    toIP.addPropertyChangeListener(this);
    cp.add(toIP, gbc);
  }
/****************************************************************************/
} // AddCustomerAddressDialog
/******************************************************************************
 *                                 END OF FILE                                *
\******************************************************************************/
