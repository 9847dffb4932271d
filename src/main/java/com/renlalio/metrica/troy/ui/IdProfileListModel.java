/*
 * Shared, sorted list of ID profile names for Swing lists and combo boxes. One static ProfileData
 * loads the names from ProfilesManager, listens for ID-profile changes and pushes every refresh to
 * each registered model. On a refresh, each model keeps its selection if that name survives, and
 * otherwise picks the first name or none. Lookups and inserts rely on the list staying sorted
 * case-insensitively by toString.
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

public class IdProfileListModel extends AbstractListModel
				        implements MutableComboBoxModel {

    /**
     * Index into the shared list that backs getSelectedItem; any negative value means no
     * selection, and add shifts it when an insert lands at or before it.
     */
    int selectedItemIndex = -1;
    Object selectedItem = null;

    /**
     * One instance serves all models; each new model registers here so it gets refresh and insert
     * notifications.
     */
    final static ProfileData profiles = new ProfileData();

    public IdProfileListModel() {
	profiles.addListModel(this);

    }

    public void setSelectedItem(Object anItem) {
	// An unknown or null item yields a negative index, so getSelectedItem returns null, yet
	// selectedItem keeps the object so a later refresh can restore it once that name appears.
	selectedItemIndex = profiles.indexOf(anItem);
	selectedItem = anItem;

	fireContentsChanged(this, -1, -1);
    }

    public final Object getSelectedItem() {
	return selectedItemIndex > -1 ? profiles.get(selectedItemIndex)
				      : null;
    }

    public final int getSize() {
	return profiles.size();
    }

    public Object getElementAt(int index) {
	return profiles.get(index);
    }

    public void addElement(Object anObject) {
	profiles.add(anObject);
    }
    public void insertElementAt(Object anObject, int index) { }
    public void removeElement(Object anObject) { }
    public void removeElementAt(int index) { }

    public void fireModelChanged() {
	// After a reload the remembered object is looked up again by name, because its index in the
	// new list may differ.
	if (profiles.indexOf(selectedItem) > -1 ) {
	    setSelectedItem(selectedItem);
	} else {
	    setSelectedItem(profiles.size() > 0 ? profiles.get(0)
					        : null);
	}
	// Reports the whole range as changed because the list was replaced wholesale.
	fireContentsChanged( this, 0, profiles.size() );
    }

    static class ProfileData implements Comparator, PropertyChangeListener {

	ProfilesManager pm;

	private Vector profiles = null;
	private Vector listModels = new Vector();

	ProfileData() {
	    pm = ProfilesManager.getProfilesManager();
	    profiles = pm.getIDProfileNames();
	    pm.addIDChangeListener(this);
	}

	public final Object get(int index) {
	    return profiles.get(index);
	}

	public final int size() {
	    return profiles != null ? profiles.size() : 0;
	}

	public final int indexOf(Object o) {
	    if (o != null && profiles != null) {
		// The result follows Arrays.binarySearch: the index on a hit, otherwise minus the
		// insertion point minus one, e.g. -1 for a name that sorts before all the others.
		return Arrays.binarySearch(profiles.toArray(), o, this);
	    } else {
		return -1;
	    }
	}

	public final int compare(Object o1, Object o2) {
	    // Ignores case, so names that differ only in case count as equal.
	    return o1.toString().compareToIgnoreCase(o2.toString());
	}

	public final boolean equals(Object o) {
	    return true;
	}

	public void propertyChange(PropertyChangeEvent evt) {
	    // Fetches a fresh list from the manager on every ID-profile change event, then refreshes
	    // all models.
	    profiles =  pm.getIDProfileNames();
	    fireModelChange();
	}

	public void addListModel(IdProfileListModel model) {
	    listModels.addElement(model);
	}

	public final void add(Object anObject) {
	    int i = indexOf(anObject);
	    // Turns a miss into its insertion point, e.g. -3 into 2; on a hit the new item goes in
	    // front of the equal one.
	    i = i < 0 ? -i - 1 : i;
	    profiles.add(i, anObject);
	    for (int j=0; j<listModels.size(); j++) {
		IdProfileListModel model = (IdProfileListModel)listModels.get(j);
		// Keeps each model's index on the same name: a selection at or after i moves up by one.
		if (model.selectedItemIndex >= i)
		    model.selectedItemIndex++;
		// Each model reports the one-row insert to its own listeners.
		model.fireIntervalAdded(model, i, i);
	    }
	}

	public void removeListModel(IdProfileListModel model) {
	    listModels.removeElement(model);
	}

	public void fireModelChange() {
	    for(int i=0; i<listModels.size(); i++) {
		((IdProfileListModel)listModels.get(i)).fireModelChanged();
	    }
	}

    }
    public static final String version() {
        return "@(#) poller/com/renlalio/metrica/troy/ui/IdProfileListModel.java poller_d1.4.3.latest:cset.002178:3:3@(#)";
    }
}
