/*
 * Holds a customer's single addresses and address ranges in one Vector for display in a JList.
 * setAddresses loads the single addresses first and the ranges after, the add methods append, and
 * every change fires a contents-changed event over the whole list. The Vector is null until
 * setAddresses is called and again after clear. In that state the size is 0 and contains returns
 * false, but the add, remove, get and split methods need the Vector set. getAddresses and
 * getAddressRanges split the mixed list back into new Vectors by entry type.
 */
package com.renlalio.metrica.troy.knownprofiles.customers;

import com.renlalio.metrica.poller.eventcollector.flow.config.InetAddressRange;

import java.net.InetAddress;
import java.util.ArrayList;
import java.util.Vector;

import javax.swing.AbstractListModel;

/******************************************************************************
 *                                 DOCUMENTATION                              *
\******************************************************************************/
/** List model holding the addresses and address ranges of a Customer.
*/


/******************************************************************************
 *                                CLASS DEFN                                  *
\******************************************************************************/
public class CustomerAddressListModel extends AbstractListModel {
  /****************************************************************************
   *                             INSTANCE VARIABLES                           *
   ***************************************************************************/
  /** Contains the InetAddress, InetAddressRange
   */
  Vector addresses = null;

/******************************************************************************
 *                               PUBLIC METHODS                               *
\******************************************************************************/
  /** Sets the <code>ArrayList</code> this <code>JList</code> is to display.
   */
  public void setAddresses(ArrayList addressList, ArrayList addressRangeList) {
    // Copies the address list into a new Vector; unlike the Vector overload, both lists must be
    // non-null here.
    addresses = new Vector(addressList);
    addresses.addAll(addressRangeList);
    fireModelChanged();
  }

  /** Sets the <code>Vector</code> this <code>JList</code> is to display.
   */
  public void setAddresses(Vector addressList, Vector addressRangeList) {
    // Null lists are skipped, so a customer with no ranges still loads its addresses.
    addresses = new Vector();
    if (addressList != null) {
      addresses.addAll(addressList);
    }
    if (addressRangeList != null) {
      addresses.addAll(addressRangeList);
    }
    fireModelChanged();
  }

  public void addAddress(InetAddress ia) {
    addresses.add(ia);
    fireModelChanged();
  }
  public void addAddressRange(InetAddressRange ianr) {
    addresses.add(ianr);
    fireModelChanged();
  }
  public boolean contains(InetAddress ia) {
    // Compares by dotted text, so two InetAddress objects with the same address match.
    return contains(ia.getHostAddress());
  }
  public boolean contains(String hostAddress) {
    if (addresses == null) {
      return false;
    } else {
      for(Object o : addresses) {
        if (o instanceof InetAddress
            && ((InetAddress) o).getHostAddress().equals(hostAddress)) {
          return true;
        }
      }
    }
    return false;
  }

  public void clear() {
    // Because the Vector is set to null rather than emptied, setAddresses must run again before
    // entries are added.
    addresses = null;
    fireModelChanged();
  }

  public void removeElementAt(int index) {
    addresses.removeElementAt(index);
    fireModelChanged();
  }

  public final int getSize() {
    // Returns 0 while the list is null, which JList shows as empty.
    if (addresses == null) {
      return 0;
    } else {
      return addresses.size();
    }
  }
  public Object getElementAt(int index) {
    return addresses.get(index);
  }

  public Vector getAddresses() {
    Vector addrs = new Vector();
    // Returns a new Vector, so changes to it do not affect the model.
    for( Object o : addresses) {
      if (o instanceof InetAddress) {
        addrs.add(o);
      }
    }
    return addrs;
  }

  public Vector getAddressRanges() {
    Vector addrs = new Vector();
    for( Object o : addresses) {
      if (o instanceof InetAddressRange) {
        addrs.add(o);
      }
    }
    return addrs;
  }

  public void fireModelChanged() {
    // Reports the whole list as changed rather than the entries that moved; with no list it
    // reports 0 to 0.
    fireContentsChanged(this, 0, addresses != null ? addresses.size() : 0);
  }
/****************************************************************************/
} // CustomerAddressListModel
/******************************************************************************
 *                                 END OF FILE                                *
\******************************************************************************/
