package com.renlalio.metrica.reporting.uiweb.util.gssorting;

import com.renlalio.metrica.reporting.uiweb.util.Util;

import java.util.Collections;
import java.util.Iterator;
import java.util.List;

/**
 * Sorter class for GS tree
 * 
 */
public class GSSorter {
    /**
     *  Constants used
     */
    private static final String NONE = "none";
    private static final String HYBRID = "hybrid";
    private static final String NUMBER = "number";
    private static final String STRING = "string";
    private static final String ELEMENT_SORT_METHOD = "reporting_elementSortMethod";
    private static final String DEFAULT_ELEMENT_SORT_METHOD = NONE;
    /**
     *  GSSorter parameters
     */
    private static String sorterType;
    private GSComparator comparator;
    
    /**
     *  Returns a new instance of GSSorter methods
     * 
     * @return a GSSorter instance
     */
    public static synchronized GSSorter getDefaultInstance(GSCaster caster) {
        // The method is synchronized so the first call alone reads and caches sorterType.
        if(caster == null) {
            throw new NullPointerException("caster cannot be null");
        }
        
        // If the sorterType has already been set, reuse it
        if(sorterType == null) {
            // The setting is read once and kept in a static field for the life of the class, so
            // later config changes are not seen. An unset value means "none".
            sorterType = Util.getValue(ELEMENT_SORT_METHOD,DEFAULT_ELEMENT_SORT_METHOD);
        }
        
        // Matching ignores case. Any unrecognised value behaves like "none".
        if(STRING.equalsIgnoreCase(sorterType)) {
            return new GSSorter(new GSStringComparator(caster));
        }
        if(NUMBER.equalsIgnoreCase(sorterType)) {
            return new GSSorter(new GSNumberComparator(caster));
        }
        if(HYBRID.equalsIgnoreCase(sorterType)) {
            return new GSSorter(new GSHybridComparator(caster));
        }
        // A null comparator makes sort() leave the list in its incoming order.
        return new GSSorter(null);
    }
    
    /**
     * Returns a GSSorter instance
     * 
     * @param comparator the comparator to use
     * @return an instance of GSSorter
     */
    public static GSSorter getInstance(GSComparator comparator) {
        return new GSSorter(comparator);
    }
    
    /**
     * This method creates a GSSorter using the given comparator
     * 
     * @param comparator a comparator, or null for no sorting
     */
    private GSSorter(GSComparator comparator) {
        this.comparator = comparator;
    }
    
    /**
     * This method sorts the given list 
     * 
     * @param l the list to be sorted
     */
    public void sort(List l) {
        if(this.comparator != null) {
            // Collections.sort is stable, so elements that compare equal keep their relative
            // order. The list must be modifiable.
            Collections.sort(l,this.comparator);
        }
    }
    
    /**
     * This method is used only for the testing purposes
     */
    private void list(List l,String sortingType) {
        System.out.println ("--------- SORTING : " + sortingType + " ---------");
        Iterator iter = l.iterator();
        while (iter.hasNext())
        {
            System.out.println(iter.next());
        }
    }
}
