package com.renlalio.metrica.cs.viewer;

import java.util.Iterator;
import java.util.TreeSet;
import java.util.Vector;

import javax.swing.DefaultListModel;

/**
 * Class represents the subset of available alarm modules that
 * may be selected by the user.  ITS UP TO THE SUB CLASS TO 
 * IMPLEMENT REFRESH
 * <p/>
 */
public abstract class ViewerAvailableListModel extends DefaultListModel implements ViewerListModelInterface
{
    /** Holds the available list */
    Vector _available = new Vector();
    
    /**
     * Returns the items currently in this list
     * 
     * @return the items of the list
     */
    public Vector getList() throws Exception
    {
        Vector list = new Vector();

        for (int i = 0; i < size(); i++)
        {
            list.add(get(i));
        }

        return list;
    }

    public void clearList() throws Exception
    {
        // Only the shown items are cleared; _available is kept, so resetList can restore them.
        clear();
    }

    /**
     * Restores the list to all available items
     */
    public void resetList() throws Exception
    {
        // Rebuilds from _available, which refreshList fills in sorted order, so the restored list
        // is sorted.
        clear();

        for (int i = 0; i < _available.size(); i++)
        {
            addElement(_available.get(i));
        }
    }

    /**
     * Removes the given list of selections from this
     * 
     * @param list items to remove
     */
    public void removeFromList(Vector list) throws Exception
    {
        for (int i = 0; i < list.size(); i++)
        {
            // removeElement drops only the first equal item; items not in the list are ignored.
            removeElement(list.elementAt(i));
        }
    }

    /**
     * Adds the given list of selections to the available list
     * 
     * @param list list to add
     */
    public void addToList(Vector list) throws Exception
    {
 
        // for sorting the list
        TreeSet sortedSet = new TreeSet();

        Object item = null;
        
        for (int i = 0; i < list.size(); i++)
        {
            item = list.get(i);
            // Only items known from the last refresh are accepted; anything else in the argument
            // is dropped silently.
            if ( _available.contains(item) )
            {                
                sortedSet.add(item);
            }
        }
        
        // get all items currently in the list
        for ( int i=0; i<getSize(); i++)
        {
            // Merging through a TreeSet removes duplicates and needs mutually Comparable items; a
            // null or mixed-type item throws.
            sortedSet.add(get(i));
        }
        
        // all items must be in sorted order
        clear();
        Iterator it = sortedSet.iterator();
        while ( it.hasNext() )
        {
            addElement(it.next());
        }
    }

    /**
     * Refreshes the available list
     */
    public void refreshList() throws Exception
    {
        // for sorting the list
        Object item = null;
        // The subclass call comes before both lists are cleared, so if it throws, the old contents
        // stay.
        TreeSet  sortedSet = new TreeSet();
        
        // get available alarms
        Vector list = refreshAvailableList ();
        
        // sort the available alarms so they appear 
        // alphabetically in the view
        _available.clear();
        clear();
        
        for ( int i=0; i<list.size(); i++)
        {
            // The TreeSet sorts and removes duplicates, so the subclass may return items in any
            // order.
            sortedSet.add(list.get(i));
        }
        
        // all available alarms must be in sorted order
        Iterator it = sortedSet.iterator();
        while ( it.hasNext() )
        {
            item = it.next();
            addElement(item);        
            _available.add(item);
        }
    }    
 
    /**
     * Returns the current available items; refreshList sorts and deduplicates them afterwards.
     */
    protected abstract Vector refreshAvailableList () throws Exception;
}
