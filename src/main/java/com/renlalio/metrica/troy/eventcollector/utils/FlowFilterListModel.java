/*
 * Serves flow filters to lists and combo boxes and keeps a selection across data changes. New
 * filters go into the inner FlowFilterData, which copies them to an array and calls
 * fireModelChanged on each registered model. That call keeps the selected filter if an equal one
 * is still present, otherwise selects the first entry or null, then repaints all rows.
 */
package com.renlalio.metrica.troy.eventcollector.utils;

import com.renlalio.metrica.poller.eventcollector.flow.filter.FlowFilter;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.Vector;

import javax.swing.AbstractListModel;
import javax.swing.ComboBoxModel;

/**
 * List and combo box model for flow filters.
 */
public class FlowFilterListModel
extends AbstractListModel
implements ComboBoxModel {


  /** Index of selected item */
  int selectedItemIndex = -1;

  /** Selected item */
  Object selectedItem = null;

  /**
   * Each model owns its own data holder and registers with it in the constructor, so data changes
   * reach this model.
   */
  FlowFilterData flowFilterData = new FlowFilterData();

  public FlowFilterListModel() {
    flowFilterData.addListModel(this);
  }
  
  public void setFlowFilters(final Vector filters) {
    flowFilterData.setData(filters);
  }

  /**
   * Firing with -1, -1 is the Swing combo box signal that the selection changed; an item not found
   * leaves the index at -1, so getSelectedItem returns null.
   */
  public void setSelectedItem(final Object selectedItem) {
    selectedItemIndex = flowFilterData.indexOf(selectedItem);
    this.selectedItem = selectedItem;
    fireContentsChanged(this, -1, -1);
  }

  public final Object getSelectedItem() {
    return (selectedItemIndex > -1) ? flowFilterData.get(selectedItemIndex) : null;
  }

  public final int getSize() {
    return flowFilterData.size();
  }

  public Object getElementAt(final int index) {
    return flowFilterData.get(index);
  }

  public FlowFilter getSelectedFlowFilter() {
    return (selectedItemIndex > -1)
    ? (FlowFilter)flowFilterData.get(selectedItemIndex)
    : null;
  }

  public void fireModelChanged() {
    // Keep the current selection if still present, otherwise select the first element
    if(flowFilterData.indexOf(selectedItem)>-1) {
      setSelectedItem(selectedItem);
    }
    else {
      setSelectedItem((flowFilterData.size()>0) ? flowFilterData.get(0) : null);
    }
    fireContentsChanged(this, 0, flowFilterData.size());
  }

  static class FlowFilterData
  	implements PropertyChangeListener {
    
	/**
	 * Null until the first data arrives; size and indexOf treat that as empty.
	 */
	private Object []flowFilters;
    private Vector listModels = new Vector();
    
    public void setData(final Vector filters) {
      // Copies the Vector into a new array, so later changes to the caller's Vector are not seen
      // until the next setData.
      this.flowFilters = filters.toArray();
      fireModelChange();
    }
    
    public final Object get(final int index) {
      return flowFilters[index];
    }

    public final int size() {
      return (flowFilters!=null) ? flowFilters.length : 0;
    }

    /**
     * Linear search using FlowFilter.equals; with duplicates the earliest index is returned.
     */
    public final int indexOf(final Object item) {
      if(item==null || flowFilters==null) {
        return -1;
      }
      for(int index=0; index<flowFilters.length; index+=1) {
        if(((FlowFilter)flowFilters[index]).equals((FlowFilter)item)) {
          return index;
        }
      }
      return -1;
    }

    /**
     * Orders by text ignoring case, e.g. "abc" against "ABD" gives a negative result.
     */
    public final int compare(final Object arg0, final Object arg1) {
      return arg0.toString().compareToIgnoreCase(arg1.toString());
    }
    
    public void propertyChange(final PropertyChangeEvent evt) {
      flowFilters = ((Vector)evt.getNewValue()).toArray();
      fireModelChange();
    }

    public void addListModel(final FlowFilterListModel flowFilterListModel) {
      listModels.addElement(flowFilterListModel);
    }
    
    public void removeListModel(final FlowFilterListModel flowFilterListModel) {
      listModels.removeElement(flowFilterListModel);
    }
    
    public void fireModelChange() {
      for(int index=0; index<listModels.size(); index+=1) {
        ((FlowFilterListModel)listModels.get(index)).fireModelChanged();
      }
    }

  }
  
  /** Version */
  public static final String version() { return  "%A%"; }

}
