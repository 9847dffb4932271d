/*
 * Holds a single item, the current selection, as the whole list: the size is 0 while nothing is
 * selected and 1 otherwise. Setting the selection casts it to TroyView and sends a
 * contents-changed event to the listeners kept in its own vector.
 */
package com.renlalio.metrica.troy.allProfilesView;

import com.renlalio.metrica.troy.TroyView;

import java.util.Vector;

import javax.swing.ComboBoxModel;
import javax.swing.event.ListDataEvent;
import javax.swing.event.ListDataListener;

public class ViewComboModel implements ComboBoxModel
{
	private static final ViewTreeModel model      = ViewTreeModel.getModel();
	private TroyView                   selectedItem = null;
	private Vector                     listeners   = new Vector();

	/* ComboBoxModel interface. */
	public void setSelectedItem(Object anItem)
	{
		// A non-TroyView argument throws ClassCastException here before any event is sent; null is
		// accepted and empties the list.
		selectedItem = (TroyView)anItem;
		fireContentsChanged(this, -1, -1);
	}

	public Object getSelectedItem()
	{
		return selectedItem;
	}

	/* ListModel interface */
	public int getSize()
	{
		return selectedItem == null ? 0:1;
	}
	
	public Object getElementAt(int index)
	{
		// The index is not checked, so any index, including 5 or -1, returns the selection.
		return selectedItem;
	}

	public void addListDataListener(ListDataListener l)
	{
		listeners.addElement(l);
	}

	public void removeListDataListener(ListDataListener l)
	{
		listeners.removeElement(l);
	}

	protected void fireContentsChanged(Object source, int index0, int index1)
	{
		if (listeners.size() > 0)
		{
			ListDataEvent e = null;

			// With the -1,-1 range it reports a selection change rather than an edited item.
			e = new ListDataEvent(this, ListDataEvent.CONTENTS_CHANGED, index0, index1);
			for (int i = 0; i < listeners.size(); i = i + 1)
			{
				((ListDataListener)listeners.get(i)).contentsChanged(e);
			}
		}
	}
	
	public final static String version(){return "@(#) poller/com/renlalio/metrica/troy/ui/ViewComboModel.java poller_d1.4.3.latest:cset.000921:2:2@(#)";}
	
}
