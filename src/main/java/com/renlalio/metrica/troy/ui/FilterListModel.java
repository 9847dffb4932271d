/*
 * Backs any number of Swing lists or combo boxes with one shared, sorted list of filter names held
 * in the static FilterData. FilterData loads the names from ProfilesManager and registers for
 * filter-change events. On each event it reloads the list and calls fireModelChanged on every
 * registered model, which re-resolves that model's selection and repaints it. addElement goes
 * through FilterData.add, which inserts at the sorted position and shifts each model's stored
 * selection index. Lookups use a binary search with a case-insensitive toString comparison, so the
 * list must stay sorted in that order.
 */
package com.renlalio.metrica.troy.ui;

import com.renlalio.metrica.troy.utils.ProfilesManager;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Vector;

import javax.swing.AbstractListModel;
import javax.swing.MutableComboBoxModel;

public class FilterListModel extends AbstractListModel
				     implements MutableComboBoxModel {

    /**
     * Position of the selection in the shared list, negative when there is none; getSelectedItem
     * reads through this index, so FilterData.add bumps it when an insert lands at or before it.
     */
    int selectedItemIndex = -1;
    Object selectedItem = null;

    /**
     * Static, so every model instance sees the same names and the same change events; each
     * constructor registers its new model here to receive refresh and insert calls.
     */
    final static FilterData filters = new FilterData();

    public FilterListModel() {
	filters.addListModel(this);

    }

    public void setSelectedItem(Object anItem) {
	// indexOf gives a negative value for a null or absent item, so getSelectedItem then returns
	// null, while selectedItem still remembers the object for fireModelChanged.
	selectedItemIndex = filters.indexOf(anItem);
	selectedItem = anItem;
	// The -1,-1 range follows the combo-box convention that marks a selection change rather than a
	// content change.
	fireContentsChanged(this, -1, -1);
    }

    public final Object getSelectedItem() {
	return selectedItemIndex > -1 ? filters.get(selectedItemIndex)
				      : null;
    }

    public final int getSize() {
	return filters.size();
    }

    public Object getElementAt(int index) {
	return filters.get(index);
    }

    public void fireModelChanged() {
	// Keeps the previous selection if its name still exists after a reload; otherwise it falls
	// back to the first name, or to null when the list is empty.
	if (filters.indexOf(selectedItem) > -1 ) {
	    setSelectedItem(selectedItem);
	} else {
	    setSelectedItem(filters.size() > 0 ? filters.get(0)
					       : null);
	}
	fireContentsChanged( this, 0, filters.size() );
    }

    public void addElement(Object anObject) {
	filters.add(anObject);
    }

    public void insertElementAt(Object anObject, int index) { }
    public void removeElement(Object anObject) { }
    public void removeElementAt(int index) { }

    static class FilterData implements Comparator, PropertyChangeListener {

	ProfilesManager pm;

	private Vector filters = null;
	private Vector listModels = new Vector();

	FilterData() {
	    pm = ProfilesManager.getProfilesManager();
	    filters = pm.getFilterNames();
	    pm.addFilterChangeListener(this);
	}

	public final Object get(int index) {
	    return filters.get(index);
	}

	public final int size() {
	    return filters != null ? filters.size() : 0;
	}

	public final int indexOf(Object o) {

	    if (o != null && filters != null) {
		// Binary search over an array snapshot: it returns the index on a hit, otherwise minus the
		// insertion point minus one, e.g. "b" in ["a","c"] gives -2.
		return Arrays.binarySearch(filters.toArray(), o, this);
	    } else {
		return -1;
	    }

	}

	public final int compare(Object o1, Object o2) {
	    // Case-insensitive, so "Alpha" and "alpha" compare equal and indexOf treats them as the
	    // same entry.
	    return o1.toString().compareToIgnoreCase( o2.toString() );
	}

	public final boolean equals(Object o) {
	    return true;
	}

	public final void add(Object anObject) {
	    // Insert at the sorted position so indexOf keeps working, then tell every model.
	    int index = indexOf(anObject);
	    if (index < 0) {
		// Turns a miss into its insertion point, so -2 becomes 1; a hit is used as is, which
		// places a duplicate name in front of the existing one.
		index = -index - 1;
	    }
	    filters.add(index, anObject);
	    for (int i=0; i<listModels.size(); i++) {
		FilterListModel model = (FilterListModel)listModels.get(i);
		// A selection at or after the insert point now refers to the next slot, e.g. selection 3
		// with an insert at 1 becomes 4.
		if (model.selectedItemIndex >= index) {
		    model.selectedItemIndex++;
		}
		model.fireIntervalAdded(model, index, index);
	    }
	}

	public void propertyChange(PropertyChangeEvent evt) {
	    // Replaces the whole list with a fresh one from the manager instead of patching it, so
	    // every model must re-resolve its selection by name.
	    filters =  pm.getFilterNames();
	    fireModelChange();
	}

	public void addListModel(FilterListModel model) {
	    listModels.addElement(model);
	}

	public void removeListModel(FilterListModel model) {
	    listModels.removeElement(model);
	}

	public void fireModelChange() {
	    for(int i=0; i<listModels.size(); i++) {
		((FilterListModel)listModels.get(i)).fireModelChanged();
	    }
	}

    }

    public static final String version() {
        return "%A%";
    }
}
