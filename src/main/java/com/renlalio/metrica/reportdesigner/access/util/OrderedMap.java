/*
 * Stores key-value pairs in two parallel lists, where index i of keyList pairs with index i of
 * valueList. Lookups scan keyList with indexOf, so get, put and remove take time linear in size.
 * Every mutation here changes both lists at the same index to keep them aligned, including removal
 * through the key set's iterator. entrySet is unsupported, and values hands out the value list
 * itself.
 */
package com.renlalio.metrica.reportdesigner.access.util;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

/**
 * Map that keeps its entries in insertion order, backed by parallel key and value lists.
 */
public class OrderedMap implements java.util.Map, java.io.Serializable
{
    /**
     * Keys in first-insertion order; position i belongs to the value at position i of valueList.
     */
    ArrayList keyList = new ArrayList();
    private ArrayList valueList = new ArrayList();


    public OrderedMap()
    {
    }


    public boolean isEmpty()
    {
        return keyList.isEmpty();
    }


    public Object get(final Object obj)
    {
        // indexOf compares with equals, so a null key is found like any other.
        int i = keyList.indexOf(obj);
        // A missing key and a key mapped to null both give null here; containsKey tells them
        // apart.
        if(i < 0)
        {
            return null;
        }
        return valueList.get(i);
    }


    public void clear()
    {
        keyList.clear();
        valueList.clear();
    }


    public boolean containsKey(final Object obj)
    {
        return keyList.contains(obj);
    }


    public boolean containsValue(final Object value)
    {
        return valueList.contains(value);
    }


    public java.util.Set entrySet()
    {
        throw new UnsupportedOperationException();
    }


    /* view backed directly by the key list */
    public java.util.Set keySet()
    {
        return new java.util.AbstractSet()
        {
            public java.util.Iterator iterator()
            {
                final java.util.ListIterator it = keyList.listIterator();
                return new java.util.Iterator()
                {
                    public boolean hasNext()
                    {
                        return it.hasNext();
                    }


                    public Object next()
                    {
                        return it.next();
                    }


                    public void remove()
                    {
                        // The index is read before it.remove(), because removal moves the cursor
                        // back; e.g. after next() returned the key at 2, previousIndex is 2 and
                        // value 2 is dropped too.
                        final int i = it.previousIndex();
                        it.remove();
                        valueList.remove(i);
                    }
                };
            }


            public int size()
            {
                return keyList.size();
            }


            public boolean contains(Object obj)
            {
                return keyList.contains(obj);
            }


            public boolean remove(Object obj)
            {
                if(!keyList.contains(obj))
                {
                    return false;
                }
                // Delegates to the outer remove so the value list shrinks along with the key list.
                OrderedMap.this.remove(obj);
                return true;
            }
        };
    }


    public Object put(Object key, Object value)
    {
        // Appends new keys at the end, so iteration follows the order in which keys were first put.
        final int i = keyList.indexOf(key);
        if(i >= 0)
        {
            // An existing key keeps its position; set returns the old value as Map.put requires.
            return valueList.set(i, value);
        }
        keyList.add(key);
        valueList.add(value);
        return null;
    }


    /* replaces the current contents with those of the given map */
    public void putAll(final java.util.Map map)
    {
        keyList.clear();
        valueList.clear();
        Iterator k = map.keySet().iterator();

        for(Object key : map.keySet())
        {
            keyList.add(key);
            valueList.add(map.get(key));
        }
    }


    public Object remove(Object key)
    {
        final int i = keyList.indexOf(key);
        if(i < 0)
        {
            return null;
        }
        // Both lists lose the same index, so later pairs shift left together and stay aligned.
        keyList.remove(i);
        return valueList.remove(i);
    }


    public int size()
    {
        return keyList.size();
    }


    public Collection values()
    {
        return valueList;
    }
}
