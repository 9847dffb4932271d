package com.renlalio.metrica.cs.propertyservice.client;

import com.renlalio.metrica.cs.logservice.LogMessageParameters;
import com.renlalio.metrica.cs.propertyservice.cache.ConfigurerCacheEntry;
import com.renlalio.metrica.cs.propertyservice.cache.PropertyConfigurerCache;
import com.renlalio.metrica.cs.propertyservice.common.LogMessages;
import com.renlalio.metrica.cs.propertyservice.common.ParameterChecker;
import com.renlalio.metrica.cs.propertyservice.common.Property;
import com.renlalio.metrica.cs.propertyservice.common.PropertyConfigurer;
import com.renlalio.metrica.cs.util.MetricaBusinessException;

import java.util.Iterator;
import java.util.List;

/**
 * Use this class to manipulate the list of PropertyConfigurers that are registered to
 * respond to changes to Property objects.
 */
public class PropertyConfigurerManager {

    /**
     * Key for callbacks whose property exists nowhere in the parent chain.
     */
    private static String CONTEXT_FOR_HOMELESS_PROPERTIES = "HomelessPropertyContext";

    private PropertyConfigurerManager() { }

    static boolean isSameOrAncestorContext(String context, String entryContext) {
        String current = entryContext;
        while (current != null) {
            if (current.equals(context)) {
                return true;
            }
            current = ContextManager.getParentContext(current);
        }
        return false;
    }

    /**
     * Calls from a toArray copy, so a configurer that registers or unregisters during configure
     * does not change the list being walked.
     */
    private static void makeCallbacks(List propertyCallbackEntries) {
        Object[] cachedCallbacks = propertyCallbackEntries.toArray();
        ConfigurerCacheEntry cacheEntry = null;
        for (int i = 0; i < cachedCallbacks.length; i++) {
            cacheEntry = (ConfigurerCacheEntry) cachedCallbacks[i];
            cacheEntry.getConfigurer().configure(cacheEntry.getContext(), cacheEntry.getPropertyName());
        }
    }

    static void informClientsOfPropertyRemoval(String context, String propertyName) {
        // Fetched before removeCallbacks so the same entries can be registered again and then
        // notified.
        List propertyCallbackEntries = PropertyConfigurerCache.getPropertyCallbackEntries(context, propertyName);

        // remove ALL clients who registered at context level and lower
        // that are tied to removed property, until parent property
        // is created
        PropertyConfigurerCache.removeCallbacks(context, propertyName);
        PropertyConfigurerCache.registerCallbacks(context, propertyName, propertyCallbackEntries);

        // Configurers are called after the re-registration, so a configurer that looks itself up
        // finds its entry.
        makeCallbacks(propertyCallbackEntries);
    }

    static void informClientsOfPropertyChange(String context, String propertyName) {
        List propertyCallbackEntries = PropertyConfigurerCache.getPropertyCallbackEntries(context, propertyName);
        makeCallbacks(propertyCallbackEntries);
    }

    /**
     * True only when configurers are already filed under this exact context and name. A property
     * with no configurers counts as new.
     */
    private static boolean didPropertyAlreadyExist(String context, String propertyName) {
        List propertyCallbackEntries = PropertyConfigurerCache.getPropertyCallbackEntries(context, propertyName);
        return (propertyCallbackEntries.size() != 0);
    }

    /**
     * If entries are already filed under this key, creation is treated as a change. Otherwise,
     * entries waiting at the closest parent property or at the homeless key, whose registration
     * context starts with this context, are moved here and then called.
     */
    static void informClientsOfPropertyCreation(String context, String propertyName) {
        // if the context has already been used, then its the same
        // as before. So call makeCallbacks.
        if (didPropertyAlreadyExist(context, propertyName)) {
            informClientsOfPropertyChange(context, propertyName);
            return;
        }

        Property closestProperty = null;

        // if we're creating the root context, there
        // are no parents that can have callbacks
        // attached
        String parentContext = ContextManager.getParentContext(context);

        if (parentContext != null) {
            closestProperty = PropertyManager.findProperty(parentContext, propertyName);
        }

        List propertyCallbackList = null;

        if (closestProperty == null) {
            propertyCallbackList = PropertyConfigurerCache.getPropertyCallbackEntries(CONTEXT_FOR_HOMELESS_PROPERTIES, propertyName);
        } else {
            propertyCallbackList = PropertyConfigurerCache.getPropertyCallbackEntries(closestProperty.getContext(), propertyName);
        }

        Iterator iter = propertyCallbackList.iterator();
        ConfigurerCacheEntry cacheEntry;
        while (iter.hasNext()) {
             cacheEntry = (ConfigurerCacheEntry) iter.next();

             // Same-or-ancestor context match. For example, an entry registered at "/a/b/c" moves
             // when a property is created at "/a/b".
             if (!isSameOrAncestorContext(context, cacheEntry.getContext())) {
                 continue;
             }

             List propertyCallbackEntries = PropertyConfigurerCache.getPropertyCallbackEntries(context, propertyName);
             propertyCallbackEntries.add(cacheEntry);

             // need to move to correct context
             PropertyConfigurerCache.setPropertyCallbackEntries(context, propertyName, propertyCallbackEntries);
             // Iterator removal takes the entry out of the source list in place, without a
             // ConcurrentModificationException.
             iter.remove();
        }

        // Read again after the moves so newly moved entries are included.
        List propertyCallbackEntries = PropertyConfigurerCache.getPropertyCallbackEntries(context, propertyName);
        makeCallbacks(propertyCallbackEntries);

    }

    /**
     * Registers the PropertyConfigurer to respond to changes/creates/deletes
     * for the property defined by the context and propertyName.
     *
     * @param propertyConfigurer The interface to notify when changes to the given property have occurred.
     * @param context The fully-qualified context name of the property.
     * @param propertyName The name of the property.
     * @throws MetricaBusinessException if the propertyName is <CODE>null</CODE>,
     * the context is <CODE>null</CODE>, or the propertyConfigurer is <CODE>null</CODE>.
     */
    public static void registerConfigurer(PropertyConfigurer propertyConfigurer, String context, String propertyName) throws MetricaBusinessException {
        ParameterChecker.ensureParameterNotNull(propertyConfigurer, "propertyConfigurer");
        ParameterChecker.ensureParameterNotNull(context, "context");
        ParameterChecker.ensureParameterNotNull(propertyName, "propertyName");
        LoggerWrapper.log(LogMessages.OPERATION_START_3,
                          new LogMessageParameters()
                          .add("PropertyConfigurerManger.registerConfigurer")
                          .add("<PropertyConfigurer>")
                          .add(context)
                          .add(propertyName));

        PropertyConfigurerCache.registerConfigurer(propertyConfigurer, context, propertyName);
    }

    /**
     * Unregisters the PropertyConfigurer for the property defined by the given context
     * and propertyName.
     *
     *
     * @param propertyConfigurer The interface to remove.
     * @param context The fully-qualified context name of the property.
     * @param propertyName The name of the property.
     * @throws MetricaBusinessException if the propertyName is <CODE>null</CODE>,
     * the context is <CODE>null</CODE>, or the propertyConfigurer is <CODE>null</CODE>.
     */
    public static void unregisterConfigurer(PropertyConfigurer propertyConfigurer, String context, String propertyName) throws MetricaBusinessException {
        ParameterChecker.ensureParameterNotNull(propertyConfigurer, "propertyConfigurer");
        ParameterChecker.ensureParameterNotNull(context, "context");
        ParameterChecker.ensureParameterNotNull(propertyName, "propertyName");
        LoggerWrapper.log(LogMessages.OPERATION_START_3,
                          new LogMessageParameters()
                          .add("PropertyConfigurerManger.unregisterConfigurer")
                          .add("<PropertyConfigurer>")
                          .add(context)
                          .add(propertyName));

        PropertyConfigurerCache.unregisterConfigurer(propertyConfigurer, context, propertyName);
    }
}
