package com.renlalio.metrica.troy.knownprofiles.customers;

import com.renlalio.metrica.poller.utils.Debug;

import java.awt.Component;
import java.net.InetAddress;

import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.ListCellRenderer;

/******************************************************************************
 *                                 DOCUMENTATION                              *
\******************************************************************************/
/** Provides for the Display of a Customer Address in their associated
    Properties Panel.

    <code>public static final String version()</code> method included.
*/


/******************************************************************************
 *                                CLASS DEFN                                  *
\******************************************************************************/
public class CustomerAddressList extends JList {
  /****************************************************************************
   *                                CONSTRUCTOR                               *
  \****************************************************************************/
  /** Constructor
   **/
  public CustomerAddressList(CustomerAddressListModel clm) {
    // The model is passed straight to JList, which shows its entries in order.
    super(clm);
    init();
  }

/******************************************************************************
 *                               PUBLIC METHODS                               *
\******************************************************************************/
  /** Show the version Identifier for this class.
      @return a String showing the version identifier for this class.
   */
  public static final String version() {
    return "%A%";
  }

/******************************************************************************
 *                               LOCAL METHODS                               *
\******************************************************************************/
  private void init() {
    setCellRenderer(new CustomerAddressListRenderer());
    try {
      setPrototypeCellValue(InetAddress.getByName("255.255.255.255"));
    } catch (Exception e) {
      // If the prototype cannot be created the failure is only logged, and the list then measures
      // cells from their contents.
      Debug.print( "CustomerAddressList: init()", e);
    }
  }

/******************************************************************************
 *                               LOCAL CLASSES                                *
\******************************************************************************/
  private class CustomerAddressListRenderer extends JLabel
                                            implements ListCellRenderer {
    /**
     * One label instance is reused and reconfigured for every cell it paints.
     */
    public CustomerAddressListRenderer() {
    }

    public Component getListCellRendererComponent(
              JList list,
              Object value,
              int index,
              boolean isSelected,
              boolean cellHasFocus) {

      // Opaque so the selection background is actually painted; a JLabel is transparent by
      // default.
      setOpaque(true);

      setForeground(isSelected ?
        list.getSelectionForeground() : list.getForeground());

      setBackground(isSelected ?
        list.getSelectionBackground() : list.getBackground());

        setFont(list.getFont());
      if (value instanceof InetAddress) {
        // getHostAddress gives only the dotted text, without the host-name part that
        // InetAddress.toString can add.
        setText(((InetAddress) value).getHostAddress());
      } else {
        // Other entries, such as InetAddressRange values from the model, are shown through
        // toString.
        setText(value.toString());
      }
      return this;
    }
  }
/****************************************************************************/
} // CustomerAddressList
/******************************************************************************
 *                                 END OF FILE                                *
\******************************************************************************/
