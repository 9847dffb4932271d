/*
 * Holds a copied Vector of InetAddress values for lists and combo boxes, with the selection kept
 * as an index. Every change to the data calls fireModelChanged, which keeps the selected address
 * if an equal one remains and otherwise clears the selection, then repaints all rows. A null
 * Vector counts as empty.
 */
package com.renlalio.metrica.troy.eventcollector.utils;

import java.net.InetAddress;
import java.util.ArrayList;
import java.util.Vector;

import javax.swing.AbstractListModel;
import javax.swing.ComboBoxModel;

/**
 * List and combo box model for IP addresses.
 */
public class InetAddressListModel
extends AbstractListModel
implements ComboBoxModel {


  /** Index of selected item */
  int selectedItemIndex = -1;

  /** Selected item */
  Object selectedItem = null;

  Vector addresses = null;
  
  /** Creates new InetAddressListModel */
  public InetAddressListModel() {
  }
  
  public void setAddresses(final Vector addresses) {
	// Clones so later edits to the caller's Vector stay outside the model; null empties it.
	this.addresses = (addresses==null) ? null : (Vector)addresses.clone();
    fireModelChanged();
  }

  public void setAddresses(final ArrayList addresses) {
	// Copies the list; unlike the Vector overload, this one needs a non-null argument.
	this.addresses = new Vector(addresses);
    fireModelChanged();
  }

  public void addAddress(final InetAddress address) {
    // Needs setAddresses first; after construction or clear the Vector is null.
    addresses.add(address);
    fireModelChanged();
  }
  
  public boolean contains(String value) {
	  if(addresses==null) {
		  return false;
	  }
	  for(InetAddress address: (Vector<InetAddress>)addresses) {
		  // Matches by the text from getHostAddress, so value must be in that numeric form rather
		  // than a host name.
		  if(address.getHostAddress().equals(value)) {
			  return true;
		  }
	  }
	  return false;
  }

  public void clear() {
    addresses = null;
    fireModelChanged();
  }
  
  public void removeElementAt(final int index) {
    addresses.removeElementAt(index);
    fireModelChanged();
  }
  
  public void setSelectedItem(final Object selectedItem) {
    selectedItemIndex = indexOf(selectedItem);
    this.selectedItem = selectedItem;
    fireContentsChanged(this, -1, -1);
  }

  public final Object getSelectedItem() {
    return (selectedItemIndex > -1) ? addresses.get(selectedItemIndex) : null;
  }

  public final int getSize() {
    return (addresses==null) ? 0 : addresses.size();
  }

  public Object getElementAt(final int index) {
    return addresses.get(index);
  }

  public ArrayList getElements() {
    return new ArrayList(addresses);
  }
  
  public InetAddress getSelectedInetAddress() {
    return (selectedItemIndex > -1)
    ? (InetAddress)addresses.get(selectedItemIndex)
    : null;
  }

  public void fireModelChanged() {
    if(indexOf(selectedItem)>-1) {
      setSelectedItem(selectedItem);
    }
    else {
      // Unlike the filter models, a selection that is no longer present becomes null instead of
      // the first entry.
      setSelectedItem(null);
    }
    fireContentsChanged(this, 0, (addresses!=null) ? addresses.size() : 0);
  }
  
  private int indexOf(final Object item) {
    if(item!=null && addresses!=null) {
      for(int index=0; index<addresses.size(); index+=1) {
        if(((InetAddress)addresses.get(index)).equals((InetAddress)item)) {
          return index;
        }
      }
    }
    return -1;
  }
  
}
