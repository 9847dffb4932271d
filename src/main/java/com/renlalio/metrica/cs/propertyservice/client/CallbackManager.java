/*
 * Tracks, in this VM only, which PropertyConfigurer callbacks fire for a property. Each entry is
 * stored in a static map under "context..name", where the context is that of the property
 * PropertyManager.findProperty resolves, or a homeless key when none resolves. Creation pulls
 * matching entries down to the new property's key, and removal pushes them up to the next property
 * found; both then fire the moved entries. A change fires whatever is stored under its key.
 */
package com.renlalio.metrica.cs.propertyservice.client;

import com.renlalio.metrica.cs.logservice.LogMessageParameters;
import com.renlalio.metrica.cs.propertyservice.cache.ConfigurerCacheEntry;
import com.renlalio.metrica.cs.propertyservice.common.LogMessages;
import com.renlalio.metrica.cs.propertyservice.common.Property;
import com.renlalio.metrica.cs.propertyservice.common.PropertyConfigurer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

/** Keeps track of callbacks for the client VM process ONLY. Does not keep
 * track of any persistent, client-callback relationships.
 */

class CallbackManager {


    // private to prevent instantiation
    private CallbackManager() { }

    // the callback table always references the property
    // in the closest parent context.
    private static HashMap localPropertyCallbacks = new HashMap();

    /**
     * Used as the context part of the key when no property resolves, as in
     * "HomelessPropertyContext..x"; informClientsOfPropertyCreation drains it when a context with
     * no parent property gains the property.
     */
    private static String CONTEXT_FOR_HOMELESS_PROPERTIES = "HomelessPropertyContext";


    static void registerConfigurer(PropertyConfigurer propertyConfigurer, String context, String propertyName) {
        LoggerWrapper.log(LogMessages.REGISTER_CONFIGURER,
                          new LogMessageParameters()
                          .add(context)
                          .add(propertyName));

        ConfigurerCacheEntry configurerEntry = new ConfigurerCacheEntry(context, propertyName, propertyConfigurer);

        // The entry keeps the caller's context but is filed under the resolved property's context:
        // registering at "/a/b" for "x" when a property of "/a" is found stores it under "/a..x".
        Property closestProperty = PropertyManager.findProperty(context, propertyName);
        String propertyContext;

        if (closestProperty == null) {
            propertyContext = CONTEXT_FOR_HOMELESS_PROPERTIES;
        } else {
            propertyContext = closestProperty.getContext();
        }

        // For a new key this list is fresh and not yet in the map, so the put below is what makes
        // the registration visible.
        List propertyCallbackEntries = getPropertyCallbackEntries(propertyContext, propertyName);
        propertyCallbackEntries.add(configurerEntry);
        setPropertyCallbackEntries(propertyContext, propertyName, propertyCallbackEntries);
    }

    static void unregisterConfigurer(PropertyConfigurer propertyConfigurer, String context, String propertyName) {
        LoggerWrapper.log(LogMessages.UNREGISTER_CONFIGURER,
                          new LogMessageParameters()
                          .add(context)
                          .add(propertyName));

        Property closestProperty = PropertyManager.findProperty(context, propertyName);
        String propertyContext;

        if (closestProperty == null) {
            propertyContext = CONTEXT_FOR_HOMELESS_PROPERTIES;
        } else {
            propertyContext = closestProperty.getContext();
        }

        List propertyCallbackEntries = getPropertyCallbackEntries(propertyContext, propertyName);
        ConfigurerCacheEntry unregisterEntry = new ConfigurerCacheEntry(context, propertyName, propertyConfigurer);

        // Matching uses ConfigurerCacheEntry equality, and List.remove drops only the first equal
        // entry, so a configurer registered twice needs two unregisters; the stored list changes
        // in place, so no write-back is needed.
        if (propertyCallbackEntries.contains(unregisterEntry)) {
            propertyCallbackEntries.remove(unregisterEntry);
        }
    }

    private static void setPropertyCallbackEntries(String context, String propertyName, List list) {
        // For example, "/a" and "x" give "/a..x"; storing null makes the key read as empty.
        String key = context + ".." + propertyName;
        localPropertyCallbacks.put(key, list);
    }

    private static List getPropertyCallbackEntries(String context, String propertyName) {
        String key = context + ".." + propertyName;
        return getPropertyCallbackEntries(key);
    }

    /**
     * Returns the live stored list, which callers mutate in place, or a new unstored ArrayList
     * when the key is absent or was set to null.
     */
    private static List getPropertyCallbackEntries(String key) {
        Object value = localPropertyCallbacks.get(key);
        if (value == null) {
            value = new ArrayList();
        }

        return (List) value;
    }

    static void informClientsOfPropertyRemoval(String context, String propertyName) {
        List propertyCallbackEntries = getPropertyCallbackEntries(context, propertyName);

        // With nothing stored under the removed property's key, there is nothing to move or call.
        if (propertyCallbackEntries.size() == 0) {
            return;
        }

        Property closestProperty = PropertyManager.findProperty(context, propertyName);

        // clear the entries stored for context and property name
        setPropertyCallbackEntries(context, propertyName, null);

        String propertyContext;

        if (closestProperty == null) {
            propertyContext = CONTEXT_FOR_HOMELESS_PROPERTIES;
        } else {
            propertyContext = closestProperty.getContext();
        }

        // Entries are appended to any already there, so entries from "/a/b..x" join "/a..x" once
        // "/a/b" loses "x"; if no property is found, they wait under the homeless key.
        List propertyCallbackEntries2 = getPropertyCallbackEntries(propertyContext, propertyName);
        propertyCallbackEntries2.addAll(propertyCallbackEntries);
        setPropertyCallbackEntries(propertyContext, propertyName, propertyCallbackEntries2);

        // Only the moved entries are called, each with its own registered context and name.
        makeCallbacks(propertyCallbackEntries);
    }

    static void informClientsOfPropertyChange(String context, String propertyName) {
        List propertyCallbackEntries = getPropertyCallbackEntries(context, propertyName);
        makeCallbacks(propertyCallbackEntries);
    }

    /**
     * Pulls waiting entries registered at or below the new property's context down to its key,
     * then calls every configurer there. A context without a parent takes waiting entries from the
     * homeless key.
     */
    static void informClientsOfPropertyCreation(String context, String propertyName) {
        String parentContext = ContextManager.getParentContext(context);

        Property closestProperty = null;

        // The search starts from the parent, so the new property is not taken as its own closest
        // property; a root context has no parent and reads the homeless list.
        if (parentContext != null) {
            closestProperty = PropertyManager.findProperty(parentContext, propertyName);
        }

        List homelessCallbacks = null;

        if (closestProperty == null) {
            homelessCallbacks = getPropertyCallbackEntries(CONTEXT_FOR_HOMELESS_PROPERTIES, propertyName);
        } else {
            homelessCallbacks = getPropertyCallbackEntries(closestProperty.getContext(), propertyName);
        }

        Iterator iter = homelessCallbacks.iterator();
        ConfigurerCacheEntry cacheEntry;
        while (iter.hasNext()) {
             cacheEntry = (ConfigurerCacheEntry) iter.next();

             // Matches the context itself or any descendant. An entry registered at "/a/b/c"
             // matches a property created at "/a/b".
             if (!PropertyConfigurerManager.isSameOrAncestorContext(context, cacheEntry.getContext())) {
                 continue;
             }

             // Unmatched entries stay put; one registered at "/z" stays homeless when "/a" gains
             // the property.
             List propertyCallbackEntries = getPropertyCallbackEntries(context, propertyName);
             propertyCallbackEntries.add(cacheEntry);

             // need to move to correct context
             setPropertyCallbackEntries(context, propertyName, propertyCallbackEntries);
             // Removes the entry from the stored source list itself, so each moved entry lives
             // only under the new key.
             iter.remove();
        }

        // Fires the moved entries plus any already stored under the new key.
        List propertyCallbackEntries = getPropertyCallbackEntries(context, propertyName);

        makeCallbacks(propertyCallbackEntries);
    }

    /**
     * Calls configure in list order; an exception from one configurer ends the loop and skips the
     * rest.
     */
    private static void makeCallbacks(List propertyCallbackEntries) {
        Iterator iter = propertyCallbackEntries.iterator();
        ConfigurerCacheEntry cacheEntry = null;
        while (iter.hasNext()) {
            cacheEntry = (ConfigurerCacheEntry) iter.next();
            cacheEntry.getConfigurer().configure(cacheEntry.getContext(), cacheEntry.getPropertyName());
        }
    }
}
