package com.renlalio.metrica.reporting.uiweb.util.gssorting;

import com.renlalio.metrica.gs.groupingserviceutil.GSMainTreeNode;

/**
 * GSMainTreeNodeCaster
 * This class implements the interface GSCaster and provides a 
 * mean for casting a GSMainTreeNode object into its label
 * 
 */
public class GSMainTreeNodeCaster implements GSCaster {
    /**
     * Casts the parsed GSMainTreeNode to a String
     * 
     * @param o this object to be casted
     * @return a casted string that represents object o
     */
    public String cast(Object o) {
        // The argument must be a GSMainTreeNode. A null label is turned into "" by parseObject.
        return ((GSMainTreeNode)o).getLabel();
    }
    
}
