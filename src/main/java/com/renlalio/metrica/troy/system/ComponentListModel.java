package com.renlalio.metrica.troy.system;

import com.renlalio.metrica.poller.componentregistry.ComponentState;

import java.util.Arrays;
import java.util.Collection;
import java.util.Comparator;
import java.util.StringTokenizer;

import javax.swing.AbstractListModel;
import javax.swing.ListModel;

/**
 * A list model that represents a set of component status
 */
public class ComponentListModel extends AbstractListModel implements ListModel {
    
    /** Create a ComponentListModel with no componenets */
    public ComponentListModel()
    {
    }
    
    /** Set the collection of components */
    public void setComponents(Collection c)
    {
        // Listeners first see every old row removed and then the new rows added, because the array
        // is swapped between the two events.
        if (getSize() > 0)
            fireIntervalRemoved(this,0,getSize()-1);
        components = c.toArray();
        // Sorting with cc is required, because put() finds entries by binary search with the same
        // comparator.
        Arrays.sort(components,cc);
        if (getSize() > 0)
            fireIntervalAdded(this,0,getSize()-1);
    }
    
    /** Get the length of the list */
    public int getSize()
    {
        return components.length;
    }
    
    /** Get a component state at the give index */
    public Object getElementAt(int index)
    {
        if (components == null)
            return new Object();
        else
            return components[index];
    }
    
    /** 
     * Replace a ComponentState object k with v. If k is present in the
     * component list, an UI update event will be fired.
     */
    public void put(Object k, Object v)
    {
        // Finds k only where cc.compare returns 0, i.e. names equal ignoring case. When k is
        // absent nothing changes and v is not inserted.
        int i = Arrays.binarySearch(components, k, cc);
        if (i>-1) {
            components[i] = v;
            fireContentsChanged(this,i,i);
        }
    }
    
    public static final String version()
    {
        return "@(#) poller/com/renlalio/metrica/troy/system/ComponentListModel.java poller_d1.5.0.latest:cset.002117:4:4@(#)";
    }
    
    /**
     * Starts empty rather than null, so getSize() works before setComponents() is called.
     */
    Object[] components = {};
    ComponentComparator cc = new ComponentComparator();
    
    /** Factors out standard Comparator methods */
    static class ComponentComparator implements Comparator {
        public boolean equals(Object o)
        {
            // Any two ComponentComparator instances are equal.
            return o.getClass() == getClass();
        }
        
        public int compare(Object o1, Object o2)
        {
            ComponentState o1cs = (ComponentState)o1;
            ComponentState o2cs = (ComponentState)o2;
            String o1c = o1cs.getName();
            String o2c = o2cs.getName();
            // Digits and dots are kept as tokens, so the first token is the text before the first
            // digit or dot. Every name must be non-empty, or nextToken() throws.
            StringTokenizer o1ss = 
                new StringTokenizer(o1c,"0123456789.",true);
            StringTokenizer o2ss = 
                new StringTokenizer(o2c,"0123456789.",true);
            String o1f = o1ss.nextToken();
            String o2f = o2ss.nextToken();
            
            // With equal prefixes, fewer remaining tokens sorts first. For example, "eth9" has 1
            // token left after "eth" and "eth10" has 2, so eth9 comes before eth10. Otherwise
            // names compare ignoring case.
            if (o1ss.countTokens() == o2ss.countTokens() ||
                !o1f.equals(o2f))
            {
                return o1c.compareToIgnoreCase(o2c);
            } else {
                if (o1ss.countTokens() < o2ss.countTokens())
                    return -1;
                else
                    return 1;
            }
        }
    }
}
