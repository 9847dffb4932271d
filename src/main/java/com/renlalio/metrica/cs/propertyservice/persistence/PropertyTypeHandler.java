package com.renlalio.metrica.cs.propertyservice.persistence;

import com.renlalio.metrica.cs.propertyservice.common.PropertyType;
import com.renlalio.metrica.cs.propertyservice.common.PropertyTypeVO;
import com.renlalio.metrica.cs.util.MetricaBusinessException;

import java.util.Iterator;
import java.util.Set;

import javax.ejb.CreateException;
import javax.ejb.FinderException;

/** 
* Utility class to provide 'helper' methods for PropertyTypes.
*/
public class PropertyTypeHandler {

	public static Set getPropertyTypes() {
		Set propertyTypes = null;
		// A lookup failure returns null rather than an empty set, so callers must test for null.
		try {
			//[1]    We get all the avaiable property types through DAO
			propertyTypes = PropertyTypeDatabaseWrapper.getInstance().findAll();
		} catch (FinderException finderException) {
			//We need to check why are we not re-throwing the exception. 
			//What would be the effect of sending a null to the client?
			return null;
		}
		return propertyTypes;
	}

	public static PropertyTypeVO getPropertyType(String typeName) throws MetricaBusinessException {
		PropertyTypeVO propertyType = null;
		try {
			//[1]    We get a propertyType. We should actually check here to see
			//[1.1]  if the property definition is a proper one (exists in the db).
			propertyType = PropertyTypeDatabaseWrapper.getInstance().findByPrimaryKey(typeName);
			if (propertyType == null) {
				throw new MetricaBusinessException("Invalid Property Type specified [" + typeName + "]");
			}
		} catch (Exception ex) {
			throw new MetricaBusinessException("Could not get property", ex);
		}
		//[2]    Return result
		return propertyType;
	}

	/**
	 * The argument must be a PropertyTypeVO or the cast throws. The result is null if no row was
	 * inserted.
	 */
	public static PropertyType createPropertyType(PropertyType propertyType) throws MetricaBusinessException, CreateException {
		return PropertyTypeDatabaseWrapper.getInstance().create(
			propertyType.getName(),
			propertyType.getGroup(),
			propertyType.getJavaType().toString(),
			((PropertyTypeVO) propertyType).getEnumDBString(),
			propertyType.getDisplayName(),
			propertyType.getMinimum(),
			propertyType.getMaximum());
	}

	public static void createPropertyTypes(Set propertyTypes) throws MetricaBusinessException, CreateException {
		try {
			Iterator iter = propertyTypes.iterator();

			// Types are created one call at a time, in the set's iteration order. A failure stops
			// the loop, and types created before it are not undone here.
			while (iter.hasNext()) {
				PropertyType propertyType = (PropertyType) iter.next();
				PropertyTypeHandler.createPropertyType(propertyType);
			}
		} catch (MetricaBusinessException metricaBusinessException) {
			throw metricaBusinessException;
		}
	}
}
