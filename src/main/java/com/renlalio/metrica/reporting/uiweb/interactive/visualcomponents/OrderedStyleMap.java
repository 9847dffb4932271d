package com.renlalio.metrica.reporting.uiweb.interactive.visualcomponents;

import java.util.Iterator;
import java.util.Map;
import java.util.Vector;

/**
 * A StyleMap is a way of mapping integers to strings.
 * This implementation keeps an ordered Vector of Maps, each mapping
 * an Integer ID to a String name. The maps are searched in order,
 * so earlier maps take priority over later ones.
 */

public class OrderedStyleMap implements StyleMap
{
  /**
   * Each element is expected to be a Map with Integer keys. A null Vector makes lookups return
   * nothing, and getStyleID() then throws.
   */
  private Vector styleMaps;
  
  public OrderedStyleMap(Vector styleMaps)
  {
    this.styleMaps = styleMaps;
  }
  
  public String getStyleName(int id)
  {
    String result = null;
    // The key must be an Integer to match the maps' keys, since Integer.equals() does not match
    // other numeric types.
    Integer idTemporaryIntegerWrapper = new Integer(id);
    
    if (styleMaps != null)
    {
      for(Iterator iterator = styleMaps.iterator(); iterator.hasNext(); )
      {
        Map map = (Map)iterator.next();
        Object obj = map.get(idTemporaryIntegerWrapper);
        // Non-String values are skipped and the search moves on. The result is null when no map
        // holds the id.
        if (obj != null &&
            obj instanceof String
           )
        {
          result = (String)obj;
          break;
        }
      }
    }
    
    return(result);
  }
  
  public int getStyleID(String name)
  {
    Integer id = null;
    
    if (styleMaps != null)
    {
      for(Iterator iterator = styleMaps.iterator(); iterator.hasNext(); )
      {
        Map map = (Map)iterator.next();
        
        // The search stops at the first map containing the name, even when that map's first entry
        // does not match. Like getStyles(), this treats each map as one id-to-name pair.
        if (map.containsValue(name))
        {
          // only the first entry of the first map holding the name is considered
        	Iterator idIterator = map.entrySet().iterator();
        	if (idIterator.hasNext())
			    {
        		Map.Entry entry = (Map.Entry) idIterator.next();
        		if (entry.getValue() instanceof String && 
        				((String)entry.getValue()).equals(name)
        			 )
            {
              id = (Integer)entry.getKey();
            }
			    }
          break;
        }
      }
    }
    
    // An unknown name throws rather than returning a sentinel ID.
    if (id == null)
    {
      throw (new java.lang.IndexOutOfBoundsException(
        "Cannot find a style ID corresponding to style name " + name
      ));
    }
    
    return(id.intValue());
  }
  
  public String[] getStyles()
  {
    Vector contents = new Vector();
    
    if (styleMaps != null)
    {
      for(Iterator outerIterator = styleMaps.iterator(); outerIterator.hasNext(); )
      {
        Map map = (Map)outerIterator.next();
        
        // The break below means only the first entry of each map is used. The result has at most
        // one name per map, in Vector order.
        for(Iterator idIterator = map.entrySet().iterator(); idIterator.hasNext(); )
        {
          Map.Entry entry = (Map.Entry) idIterator.next();
          if (entry.getValue() instanceof String)
          {
            contents.add((String)entry.getValue());
          }
          break;
        }
      }
    }
    // The array is empty when styleMaps is null or empty.
    return((String[])contents.toArray(new String[0]));
  }
  
  /**
   * This returns the live Vector, so changes to it affect later lookups.
   */
  public Vector getVector()
  {
    return(styleMaps);
  }
  
  public void setVector(Vector vector)
  {
    styleMaps = vector;
  }
}
