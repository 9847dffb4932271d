package com.renlalio.metrica.utils.collections;

import org.apache.commons.collections.FastArrayList;

/**
 * Class represents list (FastArrayList) with ability to add integers.
 */
public class IntFastList extends FastArrayList {

    /**
     * Add int value
     *
     * @param i - integer value
     */
    public void add(int i) {
        super.add(new Integer(i));
    }

    /**
     * Converts FastArrayList to array of primitive type int
     *
     * @return - array of int
     */
    public int[] toNativeArray() {
        // Any element that is not an Integer, such as one added through the inherited add(Object),
        // makes this throw ArrayStoreException.
        final Integer[] ints = (Integer[]) this.toArray(new Integer[this.size()]);
        final int[] result = new int[this.size()];

        for (int i = 0; i < result.length; i++) {
            // Unboxing a null element throws NullPointerException.
            result[i] = ints[i];
        }
        return result;
    }

    /**
     * Get int value from list
     *
     * @param index - index value
     * @return - int
     */
    public int getInt(final int index) {
        // A non-Integer element throws ClassCastException.
        return ((Integer) get(index)).intValue();
    }
}
