package com.renlalio.metrica.cs.propertyservice.cache;

import com.renlalio.metrica.cs.propertyservice.common.PropertyType;
import com.renlalio.metrica.cs.propertyservice.common.PropertyTypeVO;
import com.renlalio.metrica.cs.propertyservice.persistence.PropertyTypeHandler;
import com.renlalio.metrica.cs.util.MetricaBusinessException;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * Maintains an in-memory list of Property Types for faster access
 * A Property Type is essentially a class that can be configured
 * for validating Property values. The Property value is
 * used to configure the class when validation of a new value
 * is required.
 * 
 */
public class PropertyTypeCache {
	
	/** 
	 * Context callback map (indexed by context) of lists of Property Callbacks that should
	 * be used when this context (and property) have a new value.
	 */
	static Map _localContextCallbacks = new HashMap();

	/** Stores the cache */
	private static Map _localCache = new HashMap();

	/** True if the cache has been initialised from the persistent store */
	private static boolean _cacheInitialised = false;

	/**
	 * Prevent construction
	 */
	private PropertyTypeCache() {
	}

	/**
	 * @param name
	 *            the property type name
	 * @return the Property Type with that name, or null
	 * @throws MetricaBusinessException 
	 */
	public static PropertyTypeVO getPropertyType(final String name) throws MetricaBusinessException {

        // The first call loads every type from the store.
        ensureCacheIsInitialised();
		Object result = _localCache.get(name);

		if (result == null) {
			return (null);
		}
		return ((PropertyTypeVO) result);

	}

    public static Set getAllPropertyTypes() throws MetricaBusinessException
    {
        ensureCacheIsInitialised();

        // This is a copy of the values, so changes to the returned set leave the cache unchanged.
        Set result = new HashSet(_localCache.values());

        return(result);
    }


	/**
     *  Load the property types from the provided set into the cache.
     */
    public static synchronized void loadTypes( final Set types )
    {
      // A null set is ignored, so a null result from the store still counts as loaded.
      if (types == null)
      {
        return;
      }
      
      Iterator iterator = types.iterator();

      while (iterator.hasNext()) {
        // Every element must be a PropertyTypeVO, or the cast fails.
        PropertyTypeVO type = (PropertyTypeVO) iterator.next();

        addPropertyType(type);

      }

    }

    /**
     * Add the new property type to the cache
     */
    public static void addPropertyType(PropertyType type)
    {
      if ( type == null )
      {
        return;
      }

        // Types are keyed by name, so a later type with the same name replaces the earlier one.
        // getPropertyType casts to PropertyTypeVO, so types added here should be of that class.
        _localCache.put(type.getName(), type );
    }

    /** Add to cache */
    public static synchronized void addPropertyTypes( final Set types )
    {
        for( Iterator iterator = types.iterator(); iterator.hasNext(); )
        {

            PropertyType propertyType = (PropertyType) iterator.next();

            addPropertyType(propertyType);
        }
    }

	/**
	 * Ensures that the PropertyType cache is loaded from persistent store.
	 */
	private static synchronized void ensureCacheIsInitialised() {
		if (_cacheInitialised) {
			return;
		}

		// An exception here leaves the flag false, and the next call reloads.
		loadTypes(PropertyTypeHandler.getPropertyTypes());

		_cacheInitialised = true;
	}   
    
    

}
