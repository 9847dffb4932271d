package com.renlalio.metrica.cs.propertyservice.client;

import com.renlalio.metrica.cs.logservice.LogMessageParameters;
import com.renlalio.metrica.cs.propertyservice.cache.PropertyTypeCache;
import com.renlalio.metrica.cs.propertyservice.common.LogMessages;
import com.renlalio.metrica.cs.propertyservice.common.ParameterChecker;
import com.renlalio.metrica.cs.propertyservice.common.PropertyType;
import com.renlalio.metrica.cs.propertyservice.common.exceptions.CreateSysException;
import com.renlalio.metrica.cs.propertyservice.persistence.PropertyTypeHandler;
import com.renlalio.metrica.cs.util.MetricaBusinessException;

import java.util.Set;

import javax.ejb.CreateException;

/**
 * This class exists to provide management capabilities to PropertyType objects.
 *
 *
 */
public class PropertyTypeManager {

    private PropertyTypeManager() { }

    /**
     * Use this method to obtain the valid PropertyType object
     * for a given property type name.
     *
     * @param propertyTypeName The name of the property type. The
     * list of valid types is available in
     * PropertyType.
     *
     * @return The <CODE>PropertyType</CODE> object corresponding to
     * <CODE>propertyName</CODE>.
     * @throws MetricaBusinessException The exception thrown if a general
     * error occurred. For example, <CODE>propertyTypeName</CODE> equals null.
     */
    public static PropertyType getPropertyType(String propertyTypeName) throws MetricaBusinessException {
        ParameterChecker.ensureParameterNotNull(propertyTypeName, "propertyTypeName");
        // Null and empty names are rejected before any cache lookup.
        ParameterChecker.ensureStringParameterIsNotEmptyString(propertyTypeName, "propertyTypeName");
        LoggerWrapper.log(LogMessages.OPERATION_START_1,
                          new LogMessageParameters()
                          .add("PropertyTypeManger.getPropertyType")
                          .add(propertyTypeName));

        // Served from the type cache only. No persistence call is made here.
        return PropertyTypeCache.getPropertyType(propertyTypeName);
    }

    /**
     * Use this method to obtain the complete set of property types in the property
     * types table.
     *
     * @return A Set of PropertyType objects. Each PropertyType represents a value
     * for a property. For example, "string".
     * @throws MetricaBusinessException covers the case for when a general error occurred
     * during the process of obtaining the set of property types.
     */
    public static Set getAllPropertyTypes() throws MetricaBusinessException {
        LoggerWrapper.log(LogMessages.OPERATION_START,
                          new LogMessageParameters()
                          .add("PropertyTypeManger.getAllPropertyTypes"));
        return PropertyTypeCache.getAllPropertyTypes();
    }


    /**
     * Use this method to create a new Property type.
     *
     * @param newPropertyType The property type object to create,
     * with existing database, and add to PropertyTypeCache.
     * @throws CreateSysException if a general error occurred. For example,
     * an SQLException.
     */
    public static void createPropertyType(PropertyType newPropertyType) throws MetricaBusinessException {
        ParameterChecker.ensureParameterNotNull(newPropertyType, "newPropertyType");
        LoggerWrapper.log(LogMessages.OPERATION_START_1,
                          new LogMessageParameters()
                          .add("PropertyTypeManger.createPropertyType")
                          .add(newPropertyType.getName()));

        // Persistence before cache. A CreateException from the handler leaves the cache unchanged
        // and is rethrown as CreateSysException with the same message. Other exceptions pass
        // through unwrapped.
        try {
            PropertyTypeHandler.createPropertyType(newPropertyType);
            PropertyTypeCache.addPropertyType(newPropertyType);
        } catch (CreateException sysExc) {
            throw new CreateSysException(newPropertyType, sysExc.getMessage());
        }
    }


    /**
     * Use this method to create a set of new Property type objects.
     *
     * @param newPropertyTypes The property type objects to create,
     * with existing database, and add to PropertyTypeCache.
     * @throws CreateSysException if a general error occurred. For example,
     * an SQLException.
     */
    public static void createPropertyTypes(Set newPropertyTypes) throws MetricaBusinessException {
        // Only the set itself is checked for null. Its elements are not checked here.
        ParameterChecker.ensureParameterNotNull(newPropertyTypes, "newPropertyTypes");
        LoggerWrapper.log(LogMessages.OPERATION_START,
                          new LogMessageParameters()
                          .add("PropertyTypeManger.createPropertyTypes"));

        // The whole set is written in one handler call. The cache is updated only if that call
        // returns normally.
        try {
            PropertyTypeHandler.createPropertyTypes(newPropertyTypes);
            PropertyTypeCache.addPropertyTypes(newPropertyTypes);
        } catch (CreateException exc) {
            // Unlike the single-type case, the wrapped exception carries only the message and no
            // property type.
            throw new CreateSysException(exc.getMessage());
        }
    }
}
