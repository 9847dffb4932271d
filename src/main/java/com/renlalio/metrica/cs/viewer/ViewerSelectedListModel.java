package com.renlalio.metrica.cs.viewer;

import java.util.Iterator;
import java.util.TreeSet;
import java.util.Vector;

import javax.swing.DefaultListModel;

/**
 * Class represents the subset of available alarm units that
 * may be selected by the user.  It can be used for both 
 * selected and unselected alarm modules because the selected
 * and unselected lists behave identically except for what
 * they allow to be added
 * <p/>
 */
public class ViewerSelectedListModel extends DefaultListModel implements ViewerListModelInterface
{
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
        clear();
    }

    /**
     * Unlike the available list, this model keeps no master copy, so reset and refresh leave the
     * contents unchanged.
     */
    public void resetList()  throws Exception
    {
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
     * Adds the given list of selections to the selected list
     * 
     * @param list list to add
     */
    public void addToList(Vector list) throws Exception
    {
        // for sorting the list
        TreeSet sortedSet = new TreeSet();
        
        // Unlike the available list, every item is accepted, with no check against a known set.
        for (int i = 0; i < list.size(); i++)
        {
            sortedSet.add(list.get(i));
        }
        
        // get all currently selected alarms
        for ( int i=0; i<getSize(); i++)
        {
            // Merging through a TreeSet keeps the list sorted and free of duplicates; items must
            // be mutually Comparable, and a null item throws.
            sortedSet.add(get(i));
        }
        
        // all selected alarms must be in sorted order
        clear();
        Iterator it = sortedSet.iterator();
        while ( it.hasNext() )
        {
            addElement(it.next());
        }
    }
    
    public void refreshList() throws Exception
    {
    }
}
