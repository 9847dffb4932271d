package com.renlalio.metrica.cs.schedulingservice.server;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * Central storage of key-value, filter-set pairs.
 *
 * <p/>
 * This EventFilter-internal helper class establishes mappings first from
 * attribute keys (Strings) to "internal" maps. The latter map then Objects (for
 * attribute values) to sets of EventFilter instances, if models can be filtered
 * by that key-value pair.
 */
public class KeyValueHashMaps
{
    /* Source version */
    public static final String SOURCE_VERSION_INFO = "@(#) "
            + "CS/proj/java/CS/src/com/renlalio/metrica/cs/schedulingservice/server/KeyValueHashMaps.java"
            + " CS_r4.79.0.3:aset.001088:1:1 02/17/04 @(#)";

    /**
     * Mapping for attribute keys (Strings) to internal maps, which in turn map
     * values (Objects) to sets of EventFilter instances.
     *
     */
    private Map _keyMaps;

    /**
     * The outer map, each inner map and each filter set are all synchronized wrappers. Any
     * iteration over them must hold that collection's own lock, as removeEventFilter does.
     */
    public KeyValueHashMaps()
    {
        _keyMaps = Collections.synchronizedMap(new HashMap());
    }

    /**
     * Retrieve the internal map linked to the given attribute key, if any.
     *
     * @param p_key
     *            The (name of the) attribute in question.
     * @return The attributes internal map, which maps attribute values as keys
     *         to EventFilter sets, or a valid reference to null if there
     *         is no internal map associated with p_key.
     */
    public Map getMapForKey(String p_key)
    {
        return (Map) _keyMaps.get(p_key);
    }

    /**
     * Query the EventFilter reference holding set associated with a given
     * key-value pair.
     *
     * @param p_key
     *            The (name of the) attribute to search for.
     * @param p_value
     *            The value of the given attribute to search for.
     * @return The set of EventFilter references, which designates any known
     *         filter that includes the given key-value pair, or a valid
     *         reference to null if there is no such set/p_key as key.
     */
    public Set getEventFilterSetForKeyValuePair(String p_key,
                                                Object p_value)
    {
        Set res = null;
        // This is a two-level lookup: key to value map, then value to filter set. A miss at either
        // level gives null.
        Map kmap = getMapForKey(p_key);

        if (null != kmap)
        {
            /*
             * We know about the attribute, now does anyone filter its value?
             */
            res = (Set) kmap.get(p_value);
        }

        return res;
    }

    /**
     * Returns the internal map for a given attribute key, creating and storing
     * a new one if none exists yet.
     *
     * @param p_key
     *            The (name of the) attribute key to use.
     * @return The map linked to p_key.
     */
    public Map createMapForKey(String p_key)
    {
        Map res = null;

        synchronized (_keyMaps)
        {
            res = getMapForKey(p_key);

            if (null == res)
            {
                // Inner maps are synchronized so that removeEventFilter can lock each one while it
                // iterates.
                res = Collections.synchronizedMap(new HashMap());
                _keyMaps.put(p_key, res);
            }
        }

        return res;
    }

    /**
     * Returns the set of EventFilter references associated with a certain
     * attribute-value pair, creating it if none exists yet.
     *
     * @param p_key
     *            The attribute name to which the final set of references
     *            corresponds to.
     * @param p_value
     *            The specific value of the p_key attribute that goes into the
     *            final EventFilter sets.
     * @return The set of EventFilter references for the given key-value pair.
     *         Upon return, filter sets for p_key and p_key, p_value
     *         <em>will</em> exist within this instance.
     */
    public Set createEventFilterSetForKeyValuePair(String p_key,
                                                   Object p_value)
    {
        Set res = null;
        Map kmap = null;

        kmap = getMapForKey(p_key);

        if (null == kmap)
        {
            // createMapForKey repeats the lookup and keeps an existing map, so it never replaces
            // one.
            kmap = createMapForKey(p_key);
        }

        synchronized (kmap)
        {
            res = (Set) kmap.get(p_value);

            if (null == res)
            {
                res = Collections.synchronizedSet(new HashSet());
                // A set is created only when missing. An existing set is added to and never replaced.
                kmap.put(p_value, res);
            }
        }

        return res;
    }

    /**
     * Bind a EventFilter to a given key-value pair. This will create new
     * infrastructure if needed, but will not overwrite any existing mappings.
     *
     * @param p_key
     *            The attribute that p_efi will be mapped for.
     * @param p_value
     *            The attribute's value that p_efi will be mapped for.
     * @param p_efi
     *            The actual EventFilter.
     */
    public void addEventFilterAgainstKeyValuePair(String p_key, Object p_value,
                                                  EventFilter p_efi)
    {
        Set mset = getEventFilterSetForKeyValuePair(p_key, p_value);

        if (null == mset)
        {
            mset = createEventFilterSetForKeyValuePair(p_key, p_value);
        }

        // This is a set, so binding the same filter twice to one pair has no effect. Matching
        // relies on EventFilter equals and hashCode.
        mset.add(p_efi);
    }

    /**
     * Build EventFilter internal helper data structures that afford later
     * lookup of the given filter. Note that the filter might already be part of
     * the hash, since the filter's set of key-value pairs might have changed.
     *
     * @param p_efi
     *            The EventFilter instance to integrate. May be null, which
     *            effectively disables this method.
     */
    public void updateWithFilter(EventFilter p_efi)
    {
        if (null != p_efi)
        {
            // This only adds. Pairs that the filter no longer has stay bound to it, so call
            // removeEventFilter first to reflect pairs that were dropped.
            for (Iterator i = p_efi.getKeyValuePairs().entrySet().iterator(); i.hasNext();)
            {
                Map.Entry este = (Map.Entry) i.next();

                // Every key of getKeyValuePairs must be a String, or the cast throws
                // ClassCastException.
                addEventFilterAgainstKeyValuePair((String)este.getKey(), este.getValue(), p_efi);
            }
        }
    }

    /**
     * Removes the given EventFilter from every filter set and drops the value
     * entries whose filter sets become empty.
     *
     * @param p_efi
     *            The EventFilter to remove.
     */
    public void removeEventFilter(EventFilter p_efi)
    {
        // Locks are taken outer map first, then each inner map. Code that needs both locks
        // elsewhere should keep this order.
        synchronized (_keyMaps)
        {
            Iterator keyi = _keyMaps.values().iterator();

            while (keyi.hasNext())
            {
                Map amap = (Map) keyi.next();

                synchronized (amap)
                {
                    Iterator i = amap.values().iterator();

                    while (i.hasNext())
                    {
                        Set xset = (Set) i.next();

                        xset.remove(p_efi);

                        if (0 == xset.size())
                        {
                            // Removing through the iterator avoids
                            // ConcurrentModificationException. Only empty value entries are
                            // dropped; an inner map left empty stays under its key.
                            i.remove();
                        }
                    }
                }
            }
        }
    }

    /**
     * Print the contents of this helper structure.
     *
     * @returns The Map's contents. <b>CAVEAT:</b>
     *          There is no state locking while printing out the Map's contents.
     *          Thus, some/partial data may be optimistically presented!!!
     */
    public String toString()
    {
        return _keyMaps.toString();
    }
}
