package com.renlalio.metrica.reporting.uiweb.util.gssorting;

/**
 * GSNumberComparator
 * This sorter looks for all strings of numbers in a string and treat them as
 * a number by value. The default behavior for sorting strings by alphabet or
 * group by numerical value. A number sorter handles the string the same as is,
 * but it will discard all non-number values and sort by the numerical values.
 *
 */
public class GSNumberComparator extends GSComparator {
    public GSNumberComparator(GSCaster c) {
        super(c);
    }
    
    public int compare(Object o1,Object o2) {
        String label1 = parseObject(o1);
        String label2 = parseObject(o2);
        
        // Letters are ignored, so "x5" and "y5" compare equal. A label with no digits counts as 0.
        int first = intPart(label1);
        int second = intPart(label2);
        
        return first - second;
    }
}
