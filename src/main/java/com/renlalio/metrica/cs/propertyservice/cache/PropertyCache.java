package com.renlalio.metrica.cs.propertyservice.cache;

import com.renlalio.metrica.cs.propertyservice.common.Property;
import com.renlalio.metrica.cs.propertyservice.common.PropertyVO;
import com.renlalio.metrica.cs.propertyservice.common.exceptions.InvalidContextException;
import com.renlalio.metrica.cs.propertyservice.persistence.PropertyHandler;
import com.renlalio.metrica.cs.util.MetricaBusinessException;
import com.renlalio.metrica.cs.util.MetricaSystemException;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * Maintains an in-memory list of properties for faster access. Updated
 * ready for use when a property is added, removed or modified. This class
 * also acts as a wrapper for the classes that actually persist properties.
 */
public class PropertyCache
{
    /** Stores the cache */
    private static Map _localCache = new HashMap();
    
    /** True if the cache has been initialised from the persistent store */
    private static boolean _cacheInitialised = false;
    
    
    /**
     * Prevent construction
     */
    private PropertyCache()
    {
    }
    
    
    /**
     * @param context the context
     * @param propertyName the property name
     * @return property the Property found by the above
     */
    public static PropertyVO getProperty( String context, String propertyName )
    {
      try
      {
        // On a miss, getProperties loads this one context from the store.
        Set properties = getProperties( context );
        synchronized (PropertyCache.class)
        {
        Iterator i = properties.iterator();
        while (i.hasNext())
        {
            PropertyVO propertyVO = (PropertyVO)i.next();
            if ( propertyName.equals(propertyVO.getName()))
            {
                return propertyVO;
            }
        }
        }
      }
      catch (MetricaBusinessException value)
      {
          // An unknown context gives null, the same as an unknown name; any other business
          // exception becomes a MetricaSystemException.
          if ( value instanceof InvalidContextException  )
          {
            return null;
          }
          else
          {
            throw(new MetricaSystemException(value.getMessage()));
          }
      }      
         
        return(null);
    }
    
    
    /**
     * @param context the context
     * @return a set of PropertyVOs
     */
    public static Set getProperties( String context ) throws MetricaBusinessException
    {
        Set properties = (Set)_localCache.get( context );
        
        // A miss loads only this context from the store, not the whole cache.
        if (properties == null)
        {
          // try populating the cache if we dont have the properties for this context
          try
          {
            addProperties(PropertyHandler.getProperties( context ));
            // If the store returned no properties, nothing was put, so this stays null and the
            // next call queries the store again.
            properties = (Set)_localCache.get( context );
          }
          catch (MetricaBusinessException value)
          {
            if (value instanceof InvalidContextException)
            {
              //fall through below and return empty list
              properties = null;
            }
            else
            {
              throw(new MetricaSystemException(value.getMessage()));
            }
          }
        }
        
        // we prefer not to return null, so return an empty set if there is
        // no data for this context
        if ( properties == null )
        {
          // The new empty set is not cached, so changes to it are lost.
          return new HashSet();
        }
        else
        {
          // The cached set itself is returned, not a copy.
          return properties;
        }
      
    }
    
    /** 
     * return true if the context is loaded in to the cache
     */
    public static boolean isContextInCache( String context )
    {
      Set properties = (Set)_localCache.get( context );
      
      // Contexts cleared with removeContext map to null, so they count as not cached and are
      // reloaded on the next getProperties.
      return (properties != null);
    } 
    
    
    
    
    /**
     * Load a set of properties into the cache associated with the provided context
     */
    public static synchronized void loadContext( String context, final Set contextProperties ) throws MetricaBusinessException
    {
      // The given set becomes the cached set for this context. ContextTreeCache is not updated.
      _localCache.put(context,contextProperties);
    }
    
    
    /**
     * Adds the property to the cache.
     * If the property already exists it will be updated.
     */
    public static synchronized void addProperty(Property property)
    {
      String context = property.getContext();
      
      Set contextProperties = (Set) _localCache.get(context);
      if ( contextProperties == null )
      {
        contextProperties = new HashSet();
      }
      // If the set already holds an equal property (by Property.equals), the cached entry with the
      // same name takes the new value and time instead.
      if ( contextProperties.contains(property))
      {
        updateProperty(property);
        return;
      }
      contextProperties.add(property);
      _localCache.put(context, contextProperties);
      // Keeps the context tree in step, so the property's context and any missing parents appear
      // in ContextTreeCache.
      ContextTreeCache.addContext(property.getContext());
    }
    
    
    /**
     * Each property goes through addProperty, so duplicates update the cached entry instead of
     * being added twice.
     */
    public static synchronized void addProperties( final Set newProperties )
    {
      Iterator iterator = newProperties.iterator();
      while (iterator.hasNext())
      {
        Property property = (Property)iterator.next();
        addProperty(property);
      }    
    }
    
    
    public static synchronized void removeProperty( final String context, final String propertyName ) throws MetricaBusinessException
    {
      // The context must already be cached; an uncached context fails with a NullPointerException.
      // Every entry with this name is removed.
      Set contextProperties = (Set) _localCache.get( context );
      Iterator iterator = contextProperties.iterator();
      while (iterator.hasNext())
      {
        PropertyVO propertyVO = (PropertyVO)iterator.next();
        if ( propertyName.equals(propertyVO.getName()))
        {
          iterator.remove();
        }
      }
    }
    
    public static synchronized void updateProperty( Property property )
    {
      // The context must already be cached. Only the first entry with this name is updated;
      // nothing changes if no entry matches. Cached entries must be PropertyVO objects for the
      // cast below.
      Set contextProperties = (Set) _localCache.get( property.getContext() );
      Iterator iterator = contextProperties.iterator();
      String propertyName = property.getName();
      
      while (iterator.hasNext())
      {
        Property propertyObject = (Property)iterator.next();
        if ( propertyObject.getName().equals(propertyName))
        {
          try
          {
            propertyObject.setValue(property.getValue());
            ((PropertyVO)propertyObject).setLastUpdate(property.getLastUpdateTime().getTime());
          }
          catch (MetricaBusinessException value)
          {
            throw(new MetricaSystemException("internal error!"));
          }
          return;
        }
      }
    }
    

    public static synchronized void removeContext( final String context )
    {
      // Stores null instead of removing the key, so isContextInCache reports false and the next
      // getProperties reloads the context from the store.
      _localCache.put(context,null);
    }
   
    /**
     * Remove this property from cache
     */
    public static synchronized void removeProperty( final Property property ) throws MetricaBusinessException
    {
        removeProperty( property.getContext(), property.getName() );
    }

    
    /**
     * Method to retrieve the property value with a variable context search.
     */
    public static PropertyVO findProperty( final String context,
                                           final String propertyName )
    {
        return( searchForProperty( context, propertyName ) );
    }
    
    
    /**
     * Method to retrieve the property value with a variable context search.
     */
    public static String findPropertyValue( final String context,
                                            final String propertyName )
    {
        // Null means either that nothing was found or that the property's value is null.
        PropertyVO result = searchForProperty( context, propertyName );
        if ( result == null )
        {
            return( null );
        }
        
        return( result.getValue() );
    }

    
    /**
     * Ensures that the Property cache is loaded from persistent store. 
     */
    private static void ensureCacheIsInitialised()
    {
        if ( _cacheInitialised )
        {
            return;
        }
        
        Set properties = null;
        try
        {
            properties = PropertyHandler.getAllProperties();
            addProperties(properties);
            
            // Set only after every property is added, so a failure leaves the flag false and the
            // next call retries.
            _cacheInitialised = true;
        }
        catch (MetricaBusinessException e1)
        {
            throw( new MetricaSystemException( "Failed to initialise property cache", e1 ) );
        }      
    }
    
    /**
     * Looks the property up in the given context, then in each parent context in turn.
     */
    private static PropertyVO searchForProperty( final String context, final String propertyName )
    {
        // Walks up the tree, e.g. "com.renlalio.metrica.x.y", then "com.renlalio.metrica.x", then
        // "com.renlalio.metrica", and stops after the root. Each level may load from the store on a
        // cache miss.
        PropertyVO result = getProperty( context, propertyName );
        
        if ( result != null )
        {
            return( result );
        }
        
        String parentContext = ContextTreeCache.getParentContext( context );
        
        if ( parentContext != null )
        {
            result = searchForProperty( parentContext, propertyName );
        }
        
        return( result );
    }      
}
