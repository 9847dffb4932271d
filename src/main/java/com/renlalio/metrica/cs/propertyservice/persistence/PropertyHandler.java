/*
 * Applies business rules on top of PropertyDatabaseWrapper: existence and overwrite checks on
 * create, read-only and timestamp checks on update, and conversion of context names to ids through
 * ContextHandler. Reads go through the wrapper's finders and come back as new HashSets. An update
 * must start from an object read earlier, because updateProperty re-reads the stored row and
 * requires its last-update time to equal the caller's. It then refuses read-only rows, writes the
 * value and copies the new time onto the caller's object. Batch methods handle elements in
 * iteration order and stop at the first exception.
 */
package com.renlalio.metrica.cs.propertyservice.persistence;

import com.renlalio.metrica.cs.propertyservice.common.EncryptionType;
import com.renlalio.metrica.cs.propertyservice.common.Property;
import com.renlalio.metrica.cs.propertyservice.common.PropertyAttributes;
import com.renlalio.metrica.cs.propertyservice.common.PropertyAttributesVO;
import com.renlalio.metrica.cs.propertyservice.common.PropertyType;
import com.renlalio.metrica.cs.propertyservice.common.PropertyVO;
import com.renlalio.metrica.cs.propertyservice.common.exceptions.CreateSysException;
import com.renlalio.metrica.cs.propertyservice.common.exceptions.FinderSysException;
import com.renlalio.metrica.cs.propertyservice.common.exceptions.NonExistentPropertyException;
import com.renlalio.metrica.cs.propertyservice.common.exceptions.PropertyExistsException;
import com.renlalio.metrica.cs.propertyservice.common.exceptions.PropertyValueFormatException;
import com.renlalio.metrica.cs.propertyservice.common.exceptions.ReadOnlyPropertyException;
import com.renlalio.metrica.cs.propertyservice.common.exceptions.RemoveSysException;
import com.renlalio.metrica.cs.propertyservice.common.exceptions.ValueObjectOutOfDate;
import com.renlalio.metrica.cs.util.MetricaBusinessException;
import com.renlalio.metrica.cs.util.MetricaSystemException;

import java.util.Collection;
import java.util.Date;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

import javax.ejb.CreateException;
import javax.ejb.FinderException;

/**
 * Only static methods, and no state of its own.
 */
public class PropertyHandler {

  /**
   * An unknown context name fails in ContextHandler.getContextId before any query runs. Finder
   * errors become a FinderSysException.
   */
  public static Set getProperties(String context) throws MetricaBusinessException {
    int contextId = ContextHandler.getContextId(context);
    try {
      Collection properties = PropertyDatabaseWrapper.getInstance().findByContext(contextId);
      // Copied into a fresh HashSet, so the caller gets its own mutable Set.
      return new HashSet(properties);
    } catch (FinderException finderException) {
      throw new FinderSysException(finderException.getMessage());
    }
  }

  public static Set getAllProperties() throws MetricaBusinessException {
    try {
      Collection propertyCollection = PropertyDatabaseWrapper.getInstance().findAll();
      return new HashSet(propertyCollection);
    } catch (FinderException finderException) {
      throw new FinderSysException(finderException.getMessage());
    }
  }

  /**
   * Delegates entirely to ContextHandler.clearContext, and no wrapper call is made here.
   */
  public static void removePropertiesFromContext(String context) throws MetricaBusinessException {
    ContextHandler.clearContext(context);
  }

  /**
   * Each element is cast to PropertyAttributes and created in turn. An exception on one element
   * leaves the earlier ones created and discards the partial result set.
   */
  public static Set createPropertyInstances(Set propertyInstanceAttributes,
                                            boolean overwriteExisting) throws
                                                                      MetricaBusinessException {
    try {
      Set newProperties = new HashSet();

      Iterator i = propertyInstanceAttributes.iterator();
      while (i.hasNext()) {
        PropertyAttributes propertyInstanceAttribs = (PropertyAttributes)i.next();
        Property newProperty = createProperty(propertyInstanceAttribs, overwriteExisting);
        newProperties.add(newProperty);
      }

      return newProperties;

    } catch (MetricaBusinessException metricaBusinessException) {
      throw metricaBusinessException;
    }
  }

  /**
   * Reads the row first, so a missing property fails with NonExistentPropertyException. Every
   * exception, including that one, reaches the caller wrapped in a MetricaBusinessException with
   * the message "Could not remove property".
   */
  public static void removeProperty(String context, String propertyName) throws
                                                                         MetricaBusinessException {
    try {
      PropertyDatabaseWrapper.getInstance().remove(getProperty(context, propertyName));
    } catch (Exception ex) {
      throw new MetricaBusinessException("Could not remove property", ex);
    }
  }


  /**
   * Each element must be a PropertyVO. Deletion goes by its context and name, so the given
   * object's value and timestamp need not match the stored row.
   */
  public static void removeProperties(Set properties) throws MetricaBusinessException {
    try {
      for (Iterator iter = properties.iterator(); iter.hasNext(); ) {
        removeProperty((PropertyVO)iter.next());
      }
    } catch (MetricaBusinessException metricaBusinessException) {
      throw metricaBusinessException;
    }
  }

  /**
   * This public entry point always checks timestamps, so the object passed in must carry the
   * stored last-update time.
   */
  public static Property updateProperty(Property property) throws MetricaBusinessException {
    boolean checkTimestamps = true;
    return updateProperty(property, checkTimestamps);
  }

  /**
   * Obtains the context id through ContextHandler.createContext before the existence check, so the
   * context is resolved even when the create is then refused.
   */
  public static PropertyVO createProperty(PropertyAttributes attributes,
                                         boolean overwriteExisting) throws
                                                                    MetricaBusinessException {
    try {
      String propertyName = attributes.getName();
      String contextName = attributes.getContext();
      int contextID = ContextHandler.createContext(contextName);

      // A type counts as an encryption type when EncryptionType.fromString accepts its name. Such
      // attributes are rebuilt by cryptProperty before being stored.
      if (isEncryptionType(attributes)) {
        attributes = cryptProperty(attributes);
      }

      // With overwriteExisting, the old row is deleted and a new one inserted with a fresh
      // timestamp rather than updated in place, so no read-only or timestamp check applies.
      if (propertyExists(contextName, propertyName)) {
        if (!overwriteExisting) {
          throw new PropertyExistsException(contextName, propertyName);
        } else {
          PropertyDatabaseWrapper.getInstance().remove(propertyName, contextID);
        }
      }

      // The stored time is taken here, so any last-update time carried by the attributes is not
      // used.
      return PropertyDatabaseWrapper.getInstance().create(propertyName, contextID, attributes.getTypeName(),
                                              attributes.getGroupName(), attributes.getValue(),
                                              System.currentTimeMillis(), attributes.isReadOnly());
    } catch (Throwable t) {
      // Any failure, including the PropertyExistsException thrown above, reaches the caller as a
      // CreateSysException with the original message.
      throw new CreateSysException(attributes, t.getMessage());
    }
  }


  /**
   * Each element goes through the timestamp-checked updateProperty. The returned set holds the
   * same objects, now carrying their new times.
   */
  public static Set updateProperties(Collection properties) throws MetricaBusinessException {
    try {
      Set retProperties = new HashSet();
      for (Iterator iter = properties.iterator(); iter.hasNext(); ) {
        Property newlyUpdatedProperty = updateProperty((Property)iter.next());
        retProperties.add(newlyUpdatedProperty);
      }

      return retProperties;
    } catch (MetricaBusinessException metricaBusinessException) {
      throw metricaBusinessException;
    }
  }

  private static boolean isReadOnly(PropertyVO property) {
    return property.isReadOnly();
  }

  /**
   * True exactly when fromString returns without throwing; any exception counts as not an
   * encryption type.
   */
  private static boolean isEncryptionType(PropertyAttributes attributes) {
    try {
      EncryptionType.fromString(attributes.getTypeName());
      return true;
    } catch (Exception ex) {
      return false;
    }
  }

  /**
   * Turns the finder's null into NonExistentPropertyException, so callers can rely on a non-null
   * result.
   */
  private static PropertyVO getProperty(String context, String propertyName) throws
                                                                             MetricaBusinessException {
    int contextID = ContextHandler.getContextId(context);
    PropertyVO p = PropertyDatabaseWrapper.getInstance().findByPrimaryKey(propertyName, contextID);
    if (p == null) {
      throw new NonExistentPropertyException(context, propertyName);
    }
    return p;
  }

  /**
   * Compares to the millisecond. For example, stored 1000 and given 999 differ, so
   * ValueObjectOutOfDate is thrown and nothing is written.
   */
  private static void checkTimestamps(Property p1, Property p2) throws MetricaBusinessException {
    Date d1 = p1.getLastUpdateTime();
    Date d2 = p2.getLastUpdateTime();
    if (d1.compareTo(d2) != 0) {
      throw new ValueObjectOutOfDate(p1.getContext(), p2.getName());
    }
  }

  /**
   * verify runs before any database access. The timestamp check comes before the read-only check,
   * so a stale object for a read-only row is reported as out of date.
   */
  private static Property updateProperty(Property property, boolean checkTimestamps) throws
                                                                                     MetricaBusinessException {
    ((PropertyVO)property).verify();

    Property propertyDB = getProperty(property.getContext(), property.getName());

    if (checkTimestamps) {
      checkTimestamps(propertyDB, property);
    }

    if (propertyDB.isReadOnly()) {
      String context = property.getContext();
      String propertyName = propertyDB.getName();
      throw new ReadOnlyPropertyException(context, propertyName);
    }

    // Writes the caller's value under its name and context. The returned time is put on the
    // caller's object so that a following update passes checkTimestamps.
    long newTimestamp = PropertyDatabaseWrapper.getInstance().update(property.getName(),
                                                     ContextHandler.getContextId(property.getContext()),
                                                     property.getValue());

    ((PropertyVO)property).setLastUpdate(newTimestamp);
    return property;
  }


  /**
   * A MetricaBusinessException from the context lookup or the row mapping is treated as "does not
   * exist".
   */
  private static boolean propertyExists(String context, String propertyName) {
    try {
      return PropertyDatabaseWrapper.getInstance().findByPrimaryKey(propertyName,
                                                        ContextHandler.getContextId(context)) != null;
    } catch (MetricaBusinessException metricaBE) {
      return false;
    }
  }

  /**
   * Deletes the stored row and recreates it with overwriteExisting false. If the property does not
   * exist, getProperty throws before anything is removed.
   */
  private static PropertyVO overwriteExisting(PropertyAttributes attributes) throws
                                                                             MetricaBusinessException {
    String context = attributes.getContext();
    String propertyName = attributes.getName();
    PropertyVO p = getProperty(context, propertyName);

    try {
      PropertyDatabaseWrapper.getInstance().remove(p);
    } catch (MetricaBusinessException mbe) {
      throw new RemoveSysException(p, mbe.getMessage());
    }

    return createProperty(attributes, false);
  }

  private static void removeProperty(PropertyVO property) throws MetricaBusinessException {
    removeProperty(property.getContext(), property.getName());
  }

  private static Set createProperties(Collection properties) throws MetricaBusinessException {
    Set propertySet = new HashSet();
    for (Iterator iterator = properties.iterator(); iterator.hasNext(); ) {
      Property p = (Property)iterator.next();
      // The type must be known to PropertyTypeHandler, and a null result is reported as a database
      // inconsistency.
      PropertyType pt = PropertyTypeHandler.getPropertyType(p.getType().getName());
      if (pt == null) {
        String exceptionMessage = "Database Inconsistency.  There is no Type Information for the Property [" +
                                  p.getName() + "]";
        throw new MetricaSystemException(exceptionMessage);
      }

      PropertyVO pvo = null;
      try {
        // Unlike createProperty, this keeps the object's own last-update time and does not check
        // for an existing row.
        pvo = PropertyDatabaseWrapper.getInstance().create(
                                                   p.getName(),
                                                   ContextHandler.createContext(p.getContext()),
                                                   p.getType().getName(),
                                                   p.getGroupName(),
                                                   p.getValue(),
                                                   p.getLastUpdateTime().getTime(),
                                                   p.isReadOnly());
      } catch (CreateException e) {
        throw new CreateSysException(p, e.getMessage());
      }
      propertySet.add(pvo);
    }
    return propertySet;
  }

  private static PropertyAttributes createPropertyAttributes(PropertyVO p) throws
                                                                           MetricaBusinessException {
    return new PropertyAttributesVO(p.getName(), p.getContext(), p.getType().getName(),
                                    p.getGroupName(), p.getValue(), p.isReadOnly(),
                                    p.getLastUpdateTime());
  }

  /**
   * Only the type name can change: UNENCRYPTED becomes ENCRYPTED and any other name is kept. The
   * value passes through as given.
   */
  private static PropertyAttributes cryptProperty(PropertyAttributes attributes) throws
                                                                            PropertyValueFormatException,
                                                                            MetricaBusinessException {
    String typeName = attributes.getTypeName();
    String value = attributes.getValue();
    try {
      if (!EncryptionType.ENCRYPTED.toString().equals(typeName)
          && EncryptionType.UNENCRYPTED.toString().equals(typeName)) {
        typeName = EncryptionType.ENCRYPTED.toString();
      }
    } catch (Exception e) {
      // Any exception while comparing names is reported as a PropertyValueFormatException for the
      // value and type name.
      throw new PropertyValueFormatException(value, typeName);
    }

    return PropertyAttributesVO.create(attributes.getName(), attributes.getContext(), typeName,
                                       attributes.getGroupName(), value, attributes.isReadOnly());
  }
}
