package com.renlalio.metrica.cs.propertyservice.client;

import com.renlalio.metrica.cs.logservice.LogMessageParameters;
import com.renlalio.metrica.cs.propertyservice.cache.PropertyCache;
import com.renlalio.metrica.cs.propertyservice.common.LogMessages;
import com.renlalio.metrica.cs.propertyservice.common.ParameterChecker;
import com.renlalio.metrica.cs.propertyservice.common.Property;
import com.renlalio.metrica.cs.propertyservice.common.PropertyAttributes;
import com.renlalio.metrica.cs.propertyservice.common.PropertyVO;
import com.renlalio.metrica.cs.propertyservice.persistence.PropertyHandler;
import com.renlalio.metrica.cs.util.MetricaBusinessException;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

/**
 * Use this class to manage Property objects.
 *
 *
 */
public class PropertyManager {


    // private to prevent instantiation
    private PropertyManager() { }

    /**
     * Each element is cast to PropertyVO and cloned, so callers cannot change cached objects
     * through the returned set. A non-PropertyVO element throws ClassCastException.
     */
    private static Set cloneProperties(Set properties) {
        Iterator propIter = properties.iterator();
        Set clonedProperties = new HashSet();
        while (propIter.hasNext()) {
            PropertyVO property = (PropertyVO) propIter.next();
            clonedProperties.add(property.clone());
        }

        return clonedProperties;
    }

    /**
     * Returns all properties for the context defined by <CODE>context</CODE>, including
     * all properties from parent contexts.
     *
     * @param context The qualified name of the context. For example, "/com/renlalio/metrica/cs/propertyservice/".
     * @return A Set of Property objects that represent all the properties for the given context
     * and all its parents. Cloned copies of the cached objects are returned; therefore, no
     * synchronization is necessary.
     * @throws MetricaBusinessException if the context is <CODE>null</CODE>.
     */
    public static Set getProperties(String context) throws MetricaBusinessException {
        ParameterChecker.ensureParameterNotNull(context, "context");
        LoggerWrapper.log(LogMessages.OPERATION_START_1, new LogMessageParameters().add("PropertyManger.getProperties").add(context));

        return cloneProperties(PropertyCache.getProperties(context));
    }

    /**
     * Returns the property with the given name contained in the given context
     * OR by a parent context, or null if it does not exist. If context
     * is '/com/renlalio/metrica/cs/propertyservice' then sub-contexts of
     * '/com/renlalio/metrica/cs/propertyservice' are not considered. Contexts
     * for the given search context are examined however.
     *
     * @param context The name of the context under which to search.
     * @param propertyName The name of the property.
     * @return A clone of the Property if a Property with name 'propertyName'
     * can be found in the given context. Otherwise, <CODE>null</CODE> is
     * returned.
     * @throws MetricaBusinessException if the context, or the propertyName, or both,
     * is <CODE>null</CODE>.
     */
    public static Property getProperty(String context, String propertyName) {
        ParameterChecker.ensureParameterNotNull(context, "context");
        ParameterChecker.ensureParameterNotNull(propertyName, "propertyName");
        LoggerWrapper.log(LogMessages.OPERATION_START_2,
                          new LogMessageParameters()
                          .add("PropertyManger.getProperty")
                          .add(context)
                          .add(propertyName));
        // Cloned below so the caller never holds the reference that PropertyCache returned.
        PropertyVO clonedProp = PropertyCache.getProperty(context, propertyName);
        if (clonedProp == null) {
            // A missing property only logs a warning and returns null. No exception is thrown.
            LoggerWrapper.log(LogMessages.PROPERTY_DOES_NOT_EXIST_WARNING, new LogMessageParameters().add(context).add(propertyName));
            return null;
        } else {
            PropertyVO prop = (PropertyVO) clonedProp.clone();
            return prop;
        }
    }

    /**
     * Use this method to create a Property. Typically, a new Property
     * object is created and sent back to the client, typically, the
     * container's action. See also the <CODE>PropertyVO</CODE> class.
     *
     * @param propertyAttributes The attributes such as context, value,
     * and property name that define a Property.
     * @param withReset If <CODE>true</CODE>, the property will start with its
     * initial value. See also the <CODE>Property</CODE> class.
     * @return The newly-created <CODE>PropertyVO</CODE> object.
     * @throws CreateDuplicateSysException if a property definition for the given property is already
     * in the context.
     */
    public static Property createProperty(PropertyAttributes propertyAttributes, boolean withReset) throws MetricaBusinessException {
        ParameterChecker.ensureParameterNotNull(propertyAttributes, "propertyAttributes");
        LoggerWrapper.log(LogMessages.OPERATION_START_2,
                          new LogMessageParameters()
                          .add("PropertyManger.createProperty")
                          .add(propertyAttributes.getContext())
                          .add(propertyAttributes.getName()));

        // Order is persist, cache, notify. Configurers run after the cache holds the new property.
        // If the handler throws, neither the cache nor any configurer is touched.
        PropertyVO newProp = PropertyHandler.createProperty(propertyAttributes, withReset);
        PropertyCache.addProperty(newProp);

        // Uses the context and name from the returned object, not from the attributes.
        PropertyConfigurerManager.informClientsOfPropertyCreation(newProp.getContext(), newProp.getName());

        return newProp;
    }

    /**
     * Use this method to remove a property from the database and PropertyCache.
     *
     * @param context the context of the property to remove.
     * @param propertyName the name of the property to remove.
     * @throws RemoveProperySysException if an error occurred during the removal of the property
     * based on the context and the propertyName, such as a SQLException.
     */
    public static void removeProperty(String context, String propertyName) throws MetricaBusinessException {
        ParameterChecker.ensureParameterNotNull(context, "context");
        ParameterChecker.ensureParameterNotNull(propertyName, "propertyName");
        LoggerWrapper.log(LogMessages.OPERATION_START_2, new LogMessageParameters().add("PropertyManger.removeProperty").add(context).add(propertyName));

        PropertyHandler.removeProperty(context, propertyName);
        // The cache drops the property before configurers are called, so a configurer that reads
        // the property in configure sees it gone.
        PropertyCache.removeProperty(context, propertyName);
        PropertyConfigurerManager.informClientsOfPropertyRemoval(context, propertyName);
    }

    /**
     * Update the database and PropertyCache with the Property
     * passed in through <CODE>updatedProperty</CODE>.
     *
     * @param updatedProperty the Property object to update in the database and PropertyCache.
     * @throws UpdatePropertySysException if an error occurred updating the database, such
     * as an SQLException being thrown.
     */
    public static void updateProperty(Property updatedProperty) throws MetricaBusinessException {
        ParameterChecker.ensureParameterNotNull(updatedProperty, "updatedProperty");

        // The guard skips the getters and parameter building when the message would be discarded.
        if (LoggerWrapper.willBeLogged(LogMessages.OPERATION_START_2)) {
            String thePropertyName = updatedProperty.getName();
            String theContext = updatedProperty.getContext();
            LoggerWrapper.log(LogMessages.OPERATION_START_2, 
                              new LogMessageParameters().add("PropertyManger.updateProperty").add(theContext).add(thePropertyName));
        }

        Property prop = PropertyHandler.updateProperty(updatedProperty);
        // Caches the object returned by the handler, not the argument. Notification still uses the
        // argument's context and name.
        PropertyCache.updateProperty(prop);
        PropertyConfigurerManager.informClientsOfPropertyChange(updatedProperty.getContext(), updatedProperty.getName());
    }

    /**
     * Updates the PropertyCache and database with a batch of updated
     * property definitions.
     *
     * @param propertySet A Set of PropertyVO objects that represent the
     * property definitions to update.
     * @throws UpdatePropertySysException When an error occurred updating the database, such
     * as an SQLException being thrown.
     */
    public static void updateProperties(Set propertySet) throws MetricaBusinessException {
        ParameterChecker.ensureParameterNotNull(propertySet, "updatedProperties");
        LoggerWrapper.log(LogMessages.OPERATION_START, new LogMessageParameters().add("PropertyManger.updateProperties"));

        // Only properties in the set returned by the handler are cached and notified.
        Set updatedPropSet = PropertyHandler.updateProperties(propertySet);
        Iterator iter = updatedPropSet.iterator();
        while (iter.hasNext()) {
            Property prop = (Property) iter.next();
            PropertyCache.updateProperty(prop);
            PropertyConfigurerManager.informClientsOfPropertyChange(prop.getContext(), prop.getName());
        }
    }

    /**
     * Use this method to create propery definitions in a batch mode.
     *
     * @param propertyAttributes A Set of property definitions to create.
     * @param withReset If true, the property definitions will be started
     * with their initial values.
      * @return A Set of PropertyVO objects. Each PropertyVO represents a property
     * definition that was created.
     * @throws CreateDuplicateSysException When a property definition already exists in
     * the given context.
     */
    public static Set createProperties(Set propertyAttributes, boolean withReset) throws MetricaBusinessException {
        ParameterChecker.ensureParameterNotNull(propertyAttributes, "properties");
        LoggerWrapper.log(LogMessages.OPERATION_START, new LogMessageParameters().add("PropertyManger.createProperties"));

        Set propertyVOSet = PropertyHandler.createPropertyInstances(propertyAttributes, withReset);
        Iterator iter = propertyVOSet.iterator();
        // Caches and notifies one property at a time. An exception from a configurer stops the
        // loop, leaving later properties persisted but not cached or notified.
        while (iter.hasNext()) {
            PropertyVO propertyVO = (PropertyVO) iter.next();
            PropertyCache.addProperty(propertyVO);
            PropertyConfigurerManager.informClientsOfPropertyCreation(propertyVO.getContext(), propertyVO.getName());
        }
        return propertyVOSet;
    }

    /**
     * Use this method to remove a set of properties from the
     * database and PropertyCache.
     *
     * @param propertySet The set of properties to remove from
     * the database and PropertyCache.
     * @throws RemoveProperySysException to signal an error occurred during the removal of
     * properties from the database and PropertyCache, such as an SQLException being
     * thrown by the JDBC driver.
     */
    public static void removeProperties(Set propertySet) throws MetricaBusinessException {
        ParameterChecker.ensureParameterNotNull(propertySet, "properties");
        LoggerWrapper.log(LogMessages.OPERATION_START, new LogMessageParameters().add("PropertyManger.removeProperties"));

        // Every element must be a Property. No configurers are informed here, unlike
        // removeProperty.
        PropertyHandler.removeProperties(propertySet);
        Iterator iter = propertySet.iterator();
        Property prop = null;
        while (iter.hasNext()) {
            prop = (Property) iter.next();
            PropertyCache.removeProperty(prop);
        }
    }

    /**
     * This method is used to remove all properties for the given
     * context.
     *
     * @param context The context of the property to remove from
     * the database and PropertyCache.
     * @throws MetricaBusinessException if a general error occurred. For
     * example, the context is <CODE>null</CODE>.
     */
    // only takes out the specific context. Subcontexts are untouched
    public static void removePropertiesFromContext(String context) throws MetricaBusinessException {
        ParameterChecker.ensureParameterNotNull(context, "context");
        LoggerWrapper.log(LogMessages.OPERATION_START_1,
                          new LogMessageParameters()
                          .add("PropertyManger.removePropertiesFromContext")
                          .add(context));

        PropertyHandler.removePropertiesFromContext(context);
        // Drops this context's cached properties. Configurers are not informed.
        PropertyCache.removeContext(context);
    }

    /**
     * A better method to use than getProperty. This method
     * returns a reference to the actual object found in the cache.
     *
     * @param context The fully-qualified name of the context
     * to find, for example,
     * "/com/renlalio/metrica/cs/propertyservice/StagingServer.1234".
     *
     * @param propertyName The name of the property.
     * @return The property corresponding to the given name.
     * @throws MetricaBusinessException if the context is <CODE>null</CODE>.
     */
    public static Property findProperty(String context, String propertyName) {
        ParameterChecker.ensureParameterNotNull(context, "context");
        ParameterChecker.ensureParameterNotNull(propertyName, "propertyName");
        LoggerWrapper.log(LogMessages.OPERATION_START_2,
                          new LogMessageParameters()
                          .add("PropertyManger.findProperty")
                          .add(context)
                          .add(propertyName));
        // Returns the cache's own object, without a clone and without a warning when it is
        // missing. Changes made by the caller reach every other reader.
        return PropertyCache.findProperty(context, propertyName);
    }
}
