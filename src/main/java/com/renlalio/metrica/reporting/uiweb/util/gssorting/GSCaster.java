package com.renlalio.metrica.reporting.uiweb.util.gssorting;

/**
 * GSCaster
 * Interface that specifies cast(Object) methods
 * 
 */
public interface GSCaster {
    /**
     * Casts an object into its equivalent path, returns the casted object
     * 
     * @param o the object whose path will be returned
     * @return the casted object
     */
    
    public String cast(Object o);
}
