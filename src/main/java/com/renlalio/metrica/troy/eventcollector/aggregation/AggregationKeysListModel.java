/*
 * Holds the aggregation key ids (Byte values) for a JList or combo box, acting as both a list
 * model and a ComboBoxModel. Every mutator ends in fireModelChanged, which matches the remembered
 * selection against the current ids again and then notifies listeners, so the stored selection
 * index stays in step with the vector. keyIds starts null and clear() sets it back to null;
 * getSize then reports 0. populate or setKeyIds has to run before the add and remove methods,
 * which work on keyIds directly.
 */
package com.renlalio.metrica.troy.eventcollector.aggregation;

import java.util.Vector;

import javax.swing.AbstractListModel;
import javax.swing.ComboBoxModel;

public class AggregationKeysListModel extends AbstractListModel
	implements ComboBoxModel {

	/**
	 * Position of the selection in keyIds, or -1 for none; getSelectedItem reads through this
	 * index rather than returning selectedItem.
	 */
	int selectedItemIndex = -1;
	Object selectedItem = null;
	Vector keyIds = null;
	Vector allKeys = null;

	public AggregationKeysListModel() {
		super();
	}
	
    /**
     * Add all available AggregationKey ids to the listmodel.
     * The method creates a vector of available keys to 
     * choose from.
     */
	public void populate() {
		if(allKeys == null)
		{
			// Ids 0 to 21 are built only once and kept in allKeys; each populate gives keyIds a
			// clone, so later removals from keyIds leave the full set intact.
			allKeys = new Vector(22);
			for(byte index = 0; index < 22; index++)
				allKeys.add(new Byte(index));
		}
		keyIds = (Vector)allKeys.clone();
		fireModelChanged();		
	}

	/**
	 * Set the key ids shown by the model
	 * @param aKeyIdsv ids to show
	 */
	public void setKeyIds(Vector aKeyIdsv) 
	{
		// Keeps the caller's vector itself, so later add and remove calls change that vector too.
		keyIds = aKeyIdsv;
		fireModelChanged();
	}

	public void removeKeyIds(Vector aRemoveIdsv) 
	{
		keyIds.removeAll(aRemoveIdsv);
		fireModelChanged();
	}

	public Vector removeKeyIds(int aFrom, int aTo) 
	{
		Vector removedAggregationKeys = new Vector();
		// Walks from aTo down to aFrom so each removal leaves the lower indices still to be
		// removed in place. For ids [A,B,C,D] with aFrom 1 and aTo 2 it removes C, then B, returns
		// [C,B] and leaves [A,D]. Indices outside the vector are skipped.
		for(int removeIdx = aTo; removeIdx >= aFrom; removeIdx--)
		{
			if(removeIdx >= 0 && removeIdx < keyIds.size())
			{
				removedAggregationKeys.add(keyIds.remove(removeIdx));
			}
		}
		fireModelChanged();
		return removedAggregationKeys;
	}

	public void addKeyIds(Vector addIdsv) 
	{
		keyIds.addAll(addIdsv);
		fireModelChanged();
	}

	public void addKeyId(Byte addByte) 
	{
		keyIds.add(addByte);
		fireModelChanged();
	}

    public void clear() 
    {
        keyIds = null;
		fireModelChanged();
    }

    public void removeElementAt(int index) 
    {
        keyIds.removeElementAt(index);
	    fireModelChanged();
    }

	public void setSelectedItem(Object aObject)
    {
        selectedItemIndex = indexOf (aObject);
        selectedItem = aObject;
        // An index range of -1,-1 tells combo box listeners that only the selection changed.
        fireContentsChanged(this, -1, -1);
    }

    public final Object getSelectedItem()
    {
        return (selectedItemIndex > -1)?keyIds.get(selectedItemIndex):null;
    }

    public final int getSize ()
    {
        return keyIds==null?0:keyIds.size();
    }

    public Object getElementAt(int anIndex)
    {
    	return keyIds.get(anIndex);
    }

	public Vector getElements() {
		return (Vector)keyIds.clone();
	}

    public void fireModelChanged()
    {
        // If the selected id is still present its index is refreshed; otherwise the selection is
        // cleared to null.
        if (indexOf (selectedItem)>-1)
            setSelectedItem(selectedItem);
        else
            setSelectedItem(null);

	    fireContentsChanged(this, 0, keyIds==null?0:keyIds.size());
    }

    private int indexOf (Object anObject)
    {
    	if(anObject == null) return -1;
    	
        if (keyIds==null)
            return -1;
        else
        {
            for (int i=0;i<keyIds.size();i++)
            {
                // Ids compare by Byte value, so a separate Byte holding the same number still
                // matches.
                if (((Byte)keyIds.get(i)).equals((Byte)anObject))
                    return i;
            }
            return -1;
        }
    }

}
