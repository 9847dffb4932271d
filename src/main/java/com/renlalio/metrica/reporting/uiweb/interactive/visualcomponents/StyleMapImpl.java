/*
 * Looks up styles in a map from Integer IDs to String names that the caller supplies and can
 * replace through setMap. Lookup by ID is a direct map get. Lookup by name scans every entry.
 */
package com.renlalio.metrica.reporting.uiweb.interactive.visualcomponents;

import java.util.Iterator;
import java.util.Map;
import java.util.Vector;

public class StyleMapImpl  implements StyleMap
{
    private Map m;  // <Integer,String>

    public StyleMapImpl(Map map)
    {
        this.m = map;
    }

    public String getStyleName(int style_id)
    {
        // Returns null when no entry has this ID.
        return (String)m.get(new Integer(style_id));
    }

    /**
     * The first entry whose value equals the name wins, so with duplicate names the result depends
     * on the map's iteration order; a null value throws NullPointerException at the equals call.
     */
    public int getStyleID(String style_name)
    {
        Integer i = null;
        Iterator it = m.entrySet().iterator();
        while(it.hasNext())
        {
            Map.Entry ent = (Map.Entry)it.next();
            if(((String)ent.getValue()).equals(style_name))
            {
                i = (Integer)ent.getKey();
                break;
            }
        }
        // A missing name throws rather than returning a sentinel ID.
        if(i==null)
        {
            throw new IndexOutOfBoundsException("Cannot find a style ID corresponding to style name "+style_name);
        }
        return i.intValue();
    }

    public String[] getStyles()
    {
        // Names come out in values() order, and duplicates are kept.
        String[] s = (String[])new Vector(m.values()).toArray(new String[0]);
        return s;
    }

    public Map getMap()
    {
        return m;
    }
    public void setMap(Map _h)
    {
        this.m = _h;
    }

}
