package com.renlalio.metrica.reporting.uiweb.util.gssorting;

/**
 * GSHybridComparator
 * This sorter looks for all strings of numbers in a string and treat them as
 * a number by value. The default behavior for sorting strings by alphabet or
 * group by numerical value. A hybrid sorter will first group the alphabetical
 * characters in the label, and then sorted every multi-digit numeric segment
 * by its integer value.
 *
 */
public class GSHybridComparator extends GSComparator {
    public GSHybridComparator(GSCaster c) {
        super(c);
    }
    
    public int compare(Object o1,Object o2) {
        String label1 = stringPart(parseObject(o1));
        String label2 = stringPart(parseObject(o2));
        
        // Non-digit text decides first, so "a9" sorts before "b1". Digits only break ties, so
        // "item2" sorts before "item10".
        int result = label1.compareTo(label2);
        if(result != 0) {
            return result;
        }
        
        // The full string is parsed again because the stringPart output has no digits left.
        label1 = parseObject(o1);
        label2 = parseObject(o2);
        
        int first = intPart(label1);
        int second = intPart(label2);
        
        return first - second;
    }
}
