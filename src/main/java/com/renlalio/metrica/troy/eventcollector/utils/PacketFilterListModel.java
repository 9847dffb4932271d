/*
 * Holds a copied Vector of packet filters for lists and combo boxes and keeps a selection across
 * edits. Each change calls fireModelChanged, which keeps an equal selected filter if present,
 * otherwise selects the first filter or null, and repaints all rows.
 */
package com.renlalio.metrica.troy.eventcollector.utils;

import com.renlalio.metrica.poller.eventcollector.flow.filter.PacketFilter;

import java.util.ArrayList;
import java.util.Vector;

import javax.swing.AbstractListModel;
import javax.swing.ComboBoxModel;

/**
 * List and combo box model for packet filters.
 */
public class PacketFilterListModel
  extends AbstractListModel
  implements ComboBoxModel {

  /** Index of selected item */
  int selectedItemIndex = -1;

  /** Selected item */
  Object selectedItem = null;

  /**
   * Null until setPacketFilters runs; adding, removing and fireModelChanged all need it set first.
   */
  Vector packetFilters = null;

  public void setPacketFilters(final Vector packetFilters) {
	// Clones so later changes to the caller's Vector do not reach the model; the argument must not
	// be null.
	this.packetFilters = (Vector)packetFilters.clone();
    fireModelChanged();
  }

  public void addPacketFilter(final PacketFilter packetFilter) {
    packetFilters.add(packetFilter);
    fireModelChanged();
  }
  
  public void removeElementAt(final int index) {
    packetFilters.removeElementAt(index);
    fireModelChanged();
  }

  public void setSelectedItem(final Object selectedItem) {
    selectedItemIndex = indexOf(selectedItem);
    this.selectedItem = selectedItem;
    // The -1, -1 range signals a selection change to combo boxes; an unmatched item leaves the
    // index at -1.
    fireContentsChanged(this, -1, -1);
  }

  public final Object getSelectedItem() {
    return (selectedItemIndex > -1) ? packetFilters.get(selectedItemIndex) : null;
  }

  public final int getSize() {
    return (packetFilters==null) ? 0 : packetFilters.size();
  }

  public Object getElementAt(final int index) {
    return packetFilters.get(index);
  }

  public ArrayList getElements() {
    return new ArrayList(packetFilters);
  }
  
  public PacketFilter getSelectedPacketFilter() {
    return (selectedItemIndex > -1)
    ? (PacketFilter)packetFilters.get(selectedItemIndex)
    : null;
  }

  public void fireModelChanged() {
    // Keep the current selection if still present, otherwise select the first element
    if(indexOf(selectedItem)>-1) {
      setSelectedItem(selectedItem);
    }
    else {
      setSelectedItem((packetFilters.size()>0) ? packetFilters.get(0) : null);
    }
    fireContentsChanged(this, 0, packetFilters.size());
  }

  private int indexOf(final Object item) {
    if(item!=null && packetFilters!=null) {
      for(int index=0; index<packetFilters.size(); index+=1) {
        // Uses PacketFilter.equals; the first match wins.
        if(((PacketFilter)packetFilters.get(index)).equals((PacketFilter)item)) {
          return index;
        }
      }
    }
    return -1;
  }

}
