package com.renlalio.metrica.utils.collections;

import java.util.Iterator;

import org.apache.commons.collections.FastHashMap;

/**
 * Class represents map (FastHashMap) with ability to save
 * pair of int and object.
 */
public class IntObjectFastMap extends FastHashMap {

    /**
     * Get object value from map by int key
     *
     * @param key - key value
     * @return - object
     */
    public Object get(final int key) {
        // use super class get function
        return get(new Integer(key));
    }

    /**
     * Put Object value in map with int key pair
     *
     * @param key - key value
     * @param val - object
     */
    public void put(final int key, final Object val) {
        // use super class
        put(new Integer(key), val);
    }

    /**
     * Gets iterator over map values
     *
     * @return - values iterator
     */
    public Iterator iterator() {
        // no values collection
        if (values() == null) {
            // Callers must handle a null iterator as well as an empty one.
            return null;
        }
        // Values come in hash order, not insertion order. Keys put as Integer through the Object
        // overload reach the same entries.
        return this.values().iterator();
    }
}
