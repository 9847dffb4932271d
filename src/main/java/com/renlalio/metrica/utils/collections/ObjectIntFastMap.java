package com.renlalio.metrica.utils.collections;

import java.util.Iterator;

import org.apache.commons.collections.FastHashMap;

/**
 * Class represents map (FastHashMap) with ability to save
 * pair of <object, integer>
 */
public class ObjectIntFastMap extends FastHashMap {

    /**
     * Get int value from map by object key
     *
     * @param key - key obj
     * @return - value
     */
    public int getInt(final Object key) {
        // use parent function
        final Object rc = get(key);

        // A missing key throws NullPointerException when unboxed. A non-Integer value stored
        // through the inherited put throws ClassCastException.
        return (Integer) rc;
    }

    /**
     * Put int value in map with object key pair
     *
     * @param key - key object
     * @param val - integer value
     */
    public void put(final Object key, final int val) {
        // use super class
        super.put(key, new Integer(val));
    }

    /**
     * Gets iterator over keys
     *
     * @return - keys iterator
     */
    public Iterator getKeySet() {
        // no key set
        if (super.keySet() == null) {
            return null;
        }
        // Despite the method name, this returns an iterator over the keys, in hash order rather
        // than insertion order.
        return (this.keySet()).iterator();
    }
}
