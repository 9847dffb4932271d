/*
 * Feeds Swing lists and combo boxes the populated profile names from ProfilesManager. All
 * instances share one static ProfileData that copies the names into an array, listens for changes
 * to them and keeps each model built so far. On a change it re-reads the names and calls
 * fireModelChanged on every registered model, which restores or resets its selection before
 * telling its views the contents changed.
 */
package com.renlalio.metrica.troy.ui;

import com.renlalio.metrica.troy.utils.ProfilesManager;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Vector;

import javax.swing.AbstractListModel;
import javax.swing.ComboBoxModel;

public class PopulatedProfileListModel extends AbstractListModel implements ComboBoxModel  {

    /**
     * The index comes from a case-insensitive binary search, so null or an item not in the array
     * gives a negative index, and getSelectedItem then returns null.
     */
    public void setSelectedItem(Object anItem) {
	selectedItemIndex = profiles.indexOf(anItem);
	selectedItem = anItem;

	// contents in this list may have changed
	fireContentsChanged(this, -1, -1);
    }

    /**
     * Returns the array element, not the object passed in, so selecting "abc" while the array
     * holds "ABC" yields "ABC".
     */
    public final Object getSelectedItem() {
	return (selectedItemIndex > -1 ? profiles.get(selectedItemIndex) : null);
    }

    public final int getSize() {
	return profiles.size();
    }

    public Object getElementAt(int index) {
	return profiles.get(index);
    }

    public void fireModelChanged() {
	// Get this list model back for the selected item
	if (profiles.indexOf(selectedItem) > -1) {
	    setSelectedItem(selectedItem);
	} else {
	    // A selection that vanished falls back to the first name, or to null when the list is
	    // empty.
	    setSelectedItem(profiles.size() > 0 ? profiles.get(0) : null);
	}

	// contents in this list may have changed
	fireContentsChanged(this, 0, profiles.size());
    }

    public PopulatedProfileListModel() {
	profiles.addListModel(this);
    }

    static final ProfileData profiles = new ProfileData();

    static class ProfileData implements Comparator, PropertyChangeListener {
	private Object[] profiles;
	private Vector listModels = new Vector();

        ProfilesManager pm;

	ProfileData() {
            pm = ProfilesManager.getProfilesManager();

	    profiles = pm.getPopulatedProfileNames().toArray();

	    pm.addPopulatedProfileChangeListener(this);
	}

	public final Object get(final int index) {
	    return profiles[index];
	}

	public final int size() {
	    return profiles != null ? profiles.length : 0;
	}

        public final int indexOf(Object o) {
	    if (o == null || profiles == null) {
		return -1;
	    } else {
		// Needs the array sorted in this comparator's case-insensitive order; a miss returns a
		// negative value, which callers read as absent.
		return Arrays.binarySearch(profiles, o, this);
	    }
        }

	public final int compare(Object o1, Object o2) {

	    return o1.toString().compareToIgnoreCase(o2.toString());
	}

	public final boolean equals(Object o) {
	    return true;
	}

        public void propertyChange(PropertyChangeEvent e) {
	    profiles = pm.getPopulatedProfileNames().toArray();
	    fireModelChange();
        }

	public void addListModel(PopulatedProfileListModel m) {
	    listModels.addElement(m);
	}

	public void removeListModel(PopulatedProfileListModel m) {
	    listModels.removeElement(m);
	}

	public void fireModelChange() {
	    for (int i=0; i < listModels.size(); i++) {
		((PopulatedProfileListModel)listModels.get(i)).fireModelChanged();
	    }
	}
    }

    /* data members */

    int selectedItemIndex = -1;
    Object selectedItem = null;

    public static final String version() {
	return "%A%";
    }

} // PopulatedProfileListModel
