package com.renlalio.metrica.cs.propertyservice.cache;

import com.renlalio.metrica.cs.propertyservice.common.ParameterChecker;
import com.renlalio.metrica.cs.propertyservice.common.Property;
import com.renlalio.metrica.cs.propertyservice.common.PropertyConfigurer;
import com.renlalio.metrica.cs.util.MetricaBusinessException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * <p>
 * Maintains a map in memory of property configurers.
 * <p>
 */
public class PropertyConfigurerCache
{
    /**
     * This is an internal data structure for holding property-specific callbacks.
     * The keys are created by concatenating the context of the property, two dots, and
     * the property's name. Keys should be created with the makeKey method in this
     * class.
     */
    private static HashMap _localPropertyCallbacks = new HashMap();

    /**
     * Callbacks for names that no context or parent context defines are keyed under this context.
     */
    private static String CONTEXT_FOR_HOMELESS_PROPERTIES = "HomelessPropertyContext";

    private PropertyConfigurerCache()
    {
    }

    /**
     * A null list is stored as null, which the getters treat as an empty list.
     */
    public static void setPropertyCallbackEntries( String propertyContext, String propertyName, List configurerCacheEntries )
    {
        String key = makeKey(propertyContext, propertyName);
        _localPropertyCallbacks.put(key, configurerCacheEntries);
    }

    public static List getPropertyCallbackEntries( String propertyContext, String propertyName )
    {
        return getPropertyCallbackEntries( makeKey( propertyContext, propertyName ) );
    }

    /**
     * Return the callback entries stored under the given key. If there are
     * none, an empty list is returned.
     *
     * N.B. Does not return NULL.
     */
    public static List getPropertyCallbackEntries( final String key )
    {
        // On a miss, the new empty list is not stored; callers that add to it must store it back.
        Object result = _localPropertyCallbacks.get(key);

        if ( result == null )
        {
            result = new ArrayList();
        }

        // On a hit, the stored list itself is returned.
        return( (List)result );
    }


    public static synchronized void registerConfigurer( final PropertyConfigurer propertyConfigurer, String context, String propertyName ) throws MetricaBusinessException
    {
        ParameterChecker.ensureParameterNotNull( propertyConfigurer, "propertyConfigurer" );
        ParameterChecker.ensureParameterNotNull( context, "context" );
        ParameterChecker.ensureParameterNotNull( propertyName, "propertyName" );

        ConfigurerCacheEntry entry = new ConfigurerCacheEntry(context, propertyName, propertyConfigurer);
        List entries = new ArrayList();
        entries.add(entry);
        registerCallbacks(context, propertyName, entries);
    }

    public static void removeCallbacks( String context, String propertyName)
    {
        setPropertyCallbackEntries(context, propertyName, null);
    }

    /**
     * Callbacks are keyed by the context where the property is actually found. Registering "name"
     * from "com.renlalio.metrica.a.b" when only "com.renlalio.metrica.a" defines it stores under
     * "com.renlalio.metrica.a..name". This method takes no lock itself.
     */
    public static void registerCallbacks( String context, String propertyName, List entries )
    {
        if (entries.size() == 0)
        {
            return;
        }

        String cacheKeyContext;

        Property property = PropertyCache.findProperty(context, propertyName);
        if (property == null)
        {
            cacheKeyContext = CONTEXT_FOR_HOMELESS_PROPERTIES;
        }
        else
        {
            cacheKeyContext = property.getContext();
        }

        List cachedCallbacks = getPropertyCallbackEntries(cacheKeyContext, propertyName);
        cachedCallbacks.addAll(entries);
        // Needed because a list created on a miss is not yet in the map.
        setPropertyCallbackEntries(cacheKeyContext, propertyName, cachedCallbacks);
    }

    public static synchronized void unregisterConfigurer( final PropertyConfigurer propertyConfigurer, String context, String propertyName ) throws MetricaBusinessException
    {
        ParameterChecker.ensureParameterNotNull( propertyConfigurer, "propertyConfigurer" );
        ParameterChecker.ensureParameterNotNull( context, "context" );
        ParameterChecker.ensureParameterNotNull( propertyName, "propertyName" );

        String cacheKeyContext;

        Property property = PropertyCache.findProperty(context, propertyName);
        if (property == null)
        {
            cacheKeyContext = CONTEXT_FOR_HOMELESS_PROPERTIES;
        }
        else
        {
            cacheKeyContext = property.getContext();
        }

        List cachedCallbacks = getPropertyCallbackEntries(cacheKeyContext, propertyName);
        // The entry carries the caller's context, not cacheKeyContext, so it matches only a
        // registration made with the same context, name and an equal configurer.
        ConfigurerCacheEntry entry = new ConfigurerCacheEntry(context, propertyName, propertyConfigurer);
        if (cachedCallbacks.contains(entry))
        {
            // Only the first equal entry is removed; each duplicate registration needs its own
            // unregister.
            if (!cachedCallbacks.remove(entry))
            {
                throw new MetricaBusinessException(new StringBuffer().append("Failed to remove existing callback entry for [").append(context).append(",").append(propertyName).append("]").toString());
            }
        }
        else
        {
            throw new MetricaBusinessException(new StringBuffer().append("Cannot find entry for Property Configurer in Property Configurer Cache for [").append(context).append(",").append(propertyName).append("]").toString());
        }
    }


    /**
     * Get the cache key for a property configurer
     */
    private static String makeKey( String propertyContext, String propertyName )
    {
        // For example, ("com.renlalio.metrica.a", "name") gives "com.renlalio.metrica.a..name".
        return( new StringBuffer().append(propertyContext).append("..").append(propertyName).toString() );
    }
}
