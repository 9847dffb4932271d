/*
 * Orders objects by their caster-produced text, trimmed and lower-cased, so case is ignored and
 * null text sorts as empty.
 */
package com.renlalio.metrica.reporting.uiweb.util.gssorting;

/**
 * Sorter class for GS parameter tree
 * 
 */
public class GSStringComparator extends GSComparator {
    public GSStringComparator(GSCaster c) {
        super(c);
    }
    
    public int compare(Object o1,Object o2) {
        return parseObject(o1).compareTo(parseObject(o2));
    }
}
