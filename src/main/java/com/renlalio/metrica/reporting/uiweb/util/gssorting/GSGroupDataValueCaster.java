package com.renlalio.metrica.reporting.uiweb.util.gssorting;

import com.renlalio.metrica.gs.groupingserviceutil.GSGroupDataValue;

/**
 * GSGroupDataValueCaster
 * This class implements the interface GSCaster and provides a 
 * mean for casting a GSGroupDataValue object into a string 
 *
 */
public class GSGroupDataValueCaster implements GSCaster {
    /**
     * Casts the parsed GSGroupDataValue to a String
     * 
     * @param o this object to be casted
     * @return a casted string that represents object o
     */
    public String cast(Object o) {
        // The argument must be a GSGroupDataValue. Anything else throws ClassCastException out of
        // compare() and the sort.
        return ((GSGroupDataValue)o).getObjectUFN();
    }
}
