package com.renlalio.metrica.utils.collections;

import org.apache.commons.collections.FastHashMap;

/**
 * Class represents map (FastHashMap) with ability to save
 * pair of integer.
 */
public class IntIntFastMap extends FastHashMap {

    /**
     * Get int value from map by int key
     *
     * @param key - key value
     * @return - value
     */
    public int get(final int key) {
        // The Integer argument picks the inherited get(Object), so this does not call itself.
        final Object obj = get(new Integer(key));

        // A missing key gives null, and unboxing it throws NullPointerException, so check
        // containsKey(int) first.
        return (Integer) obj;
    }

    /**
     * Check if map contains key
     *
     * @param key - key value
     * @return - result: true or false
     */
    public boolean containsKey(final int key) {
        // use super class
        return super.containsKey(new Integer(key));
    }

    /**
     * Put int value in map with int key pair
     *
     * @param key - key value
     * @param val - value
     */
    public void put(final int key, final int val) {
        // use super class
        super.put(new Integer(key), new Integer(val));
    }
}
