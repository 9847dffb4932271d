/*
 * Provides a two-level Swing tree: a localized string root whose children are packet filters, held
 * in an array kept sorted by case-insensitive name. setPacketFilters replaces the array, sorts it
 * and then tells every registered listener that the structure below the root changed, using one
 * shared event. Until the first setPacketFilters call, the root reports no children. Every lookup
 * finds the root by reference, so only the exact object returned by getRoot has children.
 */
package com.renlalio.metrica.troy.eventcollector.packetfilters;

import com.renlalio.metrica.poller.eventcollector.flow.filter.PacketFilter;
import com.renlalio.metrica.troy.Troy;

import java.util.Arrays;
import java.util.Comparator;
import java.util.Iterator;
import java.util.Vector;

import javax.swing.event.TreeModelEvent;
import javax.swing.event.TreeModelListener;
import javax.swing.tree.TreeModel;
import javax.swing.tree.TreePath;

public class PacketFilterTreeModel implements TreeModel
{
	// TreeModel
	private String 		   root	   	   = Troy.localeString("lblPacketFilters");
	/**
	 * Null until setPacketFilters runs. Every lookup treats null as no children.
	 */
	private PacketFilter[] PacketFilters = null;
	private PacketFilterComparator comparator = new PacketFilterComparator();
	private Vector		   listeners   = new Vector();
	private TreePath 	   rootpath    = new TreePath(root);
	/**
	 * Built once and reused for every notification, because it always describes the same root
	 * path.
	 */
	private TreeModelEvent event	   = new TreeModelEvent(this, rootpath);

	private class PacketFilterComparator implements Comparator {

		public int compare(Object o1, Object o2)
		{
			// Case is ignored, so "Alpha" sorts before "beta", and names that differ only in case
			// compare equal.
			return((PacketFilter)o1).getName().compareToIgnoreCase(
					((PacketFilter)o2).getName());
		}

		public boolean equals(Object o2)
		{
			return(o2.getClass() == this.getClass());
		}
	}

	public void setPacketFilters(Vector newItems)
	{
		// Sorted by the comparator above, as the binary search in getIndexOfChild needs.
		this.PacketFilters = (PacketFilter[])newItems.toArray(new PacketFilter[0]);
		Arrays.sort(this.PacketFilters, comparator);
		fireTreeModelChanged();
	}

	// TreeModel
	public Object getRoot()
	{
		return root;
	}

	// TreeModel
	public Object getChild(Object parent, int index)
	{
		if (parent == root && PacketFilters != null) {
			return PacketFilters[index];
		}
		else {
			return null;
		}
	}

	// TreeModel
	public int getChildCount(Object parent)
	{
		if (parent == root && PacketFilters != null) {
			return PacketFilters.length;
		}
		return 0;
	}

	// TreeModel
	public boolean isLeaf(Object node)
	{
		// Every node other than the root is a leaf, so filters never show children.
		return node != root;
	}

	// TreeModel
	public void valueForPathChanged(TreePath path, Object newValue)
	{
	}

	// TreeModel
	public int getIndexOfChild(Object parent, Object child)
	{
		if (parent == root && PacketFilters != null)
		{
			// The search uses the same comparator as the sort, so it matches a child by name, not
			// by identity. A child that is not present gives a negative insertion point rather
			// than -1.
			return Arrays.binarySearch(PacketFilters, child, comparator);
		}
		else {
			return -1;
		}
	}

	// TreeModel
	public void addTreeModelListener(TreeModelListener l)
	{
		listeners.add(l);
	}

	// TreeModel
	public void removeTreeModelListener(TreeModelListener l)
	{
		listeners.remove(l);
	}

	// Called whenever PacketFilters change
	public void fireTreeModelChanged()
	{
		for (Iterator i = listeners.iterator(); i.hasNext();)
		{
			((TreeModelListener)i.next()).treeStructureChanged(event);
		}
	}
}
