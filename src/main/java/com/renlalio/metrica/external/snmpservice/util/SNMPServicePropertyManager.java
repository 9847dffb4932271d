/*
 * Serves configuration values for the SNMP service from one shared instance, created when the
 * class loads, which reads the property set for a fixed context once and builds a table of
 * fallback defaults. A lookup scans the loaded set for the first property with the asked name. It
 * decrypts values whose type is marked encrypted. When no match yields a value, it uses the
 * default table instead. If loading fails, the constructor throws and the class cannot be
 * initialised.
 */
package com.renlalio.metrica.external.snmpservice.util;

import com.renlalio.metrica.cs.logservice.LogMessageParameters;
import com.renlalio.metrica.cs.propertyservice.client.PropertyManager;
import com.renlalio.metrica.cs.propertyservice.common.EncryptionType;
import com.renlalio.metrica.cs.propertyservice.common.Property;
import com.renlalio.metrica.cs.util.MetricaSystemException;
import com.renlalio.metrica.cs.util.encryption.CipherHelperFactory;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public class SNMPServicePropertyManager
{
 

  /**
   * Loaded once by initProperties and never reloaded; its elements are cast to Property, and every
   * lookup is a linear scan of it.
   */
  private Set _properties = null;
  /**
   * Maps each property name to its fallback string; names with no real fallback map to
   * DEFAULT_PROPERTY_NOT_SET rather than being left out.
   */
  private Map _defaultProperties = null;

  public static final String SNMP_SERVICE_PROPERTY_CONTEXT = "com.renlalio.metrica.external.snmpservice";
  public static final String PROPERTY_MAXIMUM_BUFFER_SIZE = "snmpservice_maxbuffersize";
  public static final String PROPERTY_TRAP_DELAY = "snmpservice_trapdelay";

  public static final String PROPERTY_MIB_NAME = "snmpservice_mibname";
  public static final String PROPERTY_MIB_CONTEXT = "snmpservice_mibcontext";
  public static final String PROPERTY_SNMP_DOMAIN = "snmpservice_domain";
  public static final String PROPERTY_AVAILABLE = "snmpservice_available";

  public static final String PROPERTY_READ_ONLY_COMMUNITY_STRING = "snmpservice_readonlycommunitystring";
  public static final String PROPERTY_WRITE_ONLY_COMMUNITY_STRING = "snmpservice_writeonlycommunitystring";
  public static final String PROPERTY_READ_WRITE_COMMUNITY_STRING = "snmpservice_readwritecommunitystring";
  public static final String PROPERTY_RX_PORT = "snmpservice_rxport";
  public static final String PROPERTY_TX_PORT = "snmpservice_txport";


  public static final String SOURCE_VERSION_INFO = "@(#) external/proj/java/External/src/com/renlalio/metrica/"
      + "external/snmpservice/util/SNMPServicePropertyManager.java external_r4.79.0.1:cset.000708:9:9 06/17/04 @(#)";


  /**
   * Returned to callers as an ordinary value, so code reading a property without a real default
   * must compare the result against this marker.
   */
  public static final String DEFAULT_PROPERTY_NOT_SET = "default_property_not_set";
  /**
   * Handed back in place of the value when decryption fails, so callers never get the stored
   * encrypted text.
   */
  public static final String ENCRYPTED_PROPERTY = "encrypted_property";


 
  private static final String DEFAULT_PROPERTY_MIB_NAME = "metrica_1.mib";
  private static final String DEFAULT_PROPERTY_MIB_CONTEXT = "metrica_external-1";
  private static final String DEFAULT_PROPERTY_MAXIMUM_BUFFER_SIZE = "250";
  private static final String DEFAULT_PROPERTY_TRAP_DELAY = "0";
  private static final String DEFAULT_PROPERTY_AVAILABLE = "true";

  private static final String DEFAULT_PROPERTY_READ_ONLY_COMMUNITY_STRING = "metrica_ro";
  private static final String DEFAULT_PROPERTY_WRITE_ONLY_COMMUNITY_STRING = DEFAULT_PROPERTY_NOT_SET;
  private static final String DEFAULT_PROPERTY_READ_WRITE_COMMUNITY_STRING = DEFAULT_PROPERTY_NOT_SET;
  private static final String DEFAULT_PROPERTY_RX_PORT = "161";
  private static final String DEFAULT_PROPERTY_TX_PORT = DEFAULT_PROPERTY_NOT_SET;
  private static final String DEFAULT_PROPERTY_SNMP_DOMAIN = DEFAULT_PROPERTY_NOT_SET;

  /**
   * Built eagerly during class initialisation, so any failure in the constructor surfaces on first
   * use of the class rather than in getInstance.
   */
  private static final SNMPServicePropertyManager _instance = new SNMPServicePropertyManager();



  private SNMPServicePropertyManager()
  {
    // Defaults are filled first, so the table is complete before the property load that may throw.
    initDefaultProperties();
    initProperties();
  }



  /**
   * Returns the stored, possibly decrypted value, else the default, else null; for example, if
   * "snmpservice_rxport" is absent from the loaded set, the result is "161" and a not-found
   * message is logged.
   */
  public String getPropertyValue(String propertyName)
  {
    String value = null;
    Iterator itr = _properties.iterator();

    while (itr.hasNext())
    {
      Property property = (Property)itr.next();

      // Only the first property with this name is used; the break below stops the scan.
      if (property.getName().equals(propertyName))
      {
        value = property.getValue();

        // The type is matched by comparing its name with the text form of
        // EncryptionType.ENCRYPTED.
        if (property.getType().getName().equals(EncryptionType.ENCRYPTED.toString()))
        {
          try
          {
            value = CipherHelperFactory.getDefaultCipherHelper().decrypt(property.getValue());
          } 
          catch (Exception e)
          {
            // At this point value still holds the stored encrypted text, and that text is what
            // gets logged.
            SNMPServiceLogger.getInstance().getLogger().log(SNMPServiceLog.PROPERTY_DECRYPTION_FAILED,
                                                      new LogMessageParameters().add(propertyName).add(value));
                                                    
            SNMPServiceLogger.getInstance().getLogger().log(SNMPServiceLog.RECOVERABLE_EXCEPTION, e);
            value = ENCRYPTED_PROPERTY;
          }
        }

        break;
      }
    }

    // A matching property whose stored value is null also falls through to the default.
    if (value == null)
    {
      value = getDefaultPropertyValue(propertyName);
    }

    return value;
  }



  /**
   * Gives null for names without an entry, and gives the not-set marker without logging; only a
   * real default is logged as a property not found.
   */
  private String getDefaultPropertyValue(String propertyName)
  {
    String value = null;
    Object o = _defaultProperties.get(propertyName);

    if (o != null)
    {
      value = (String)o;

      if (!value.equals(DEFAULT_PROPERTY_NOT_SET))
      {
        SNMPServiceLogger.getInstance().getLogger().log(SNMPServiceLog.PROPERTY_NOT_FOUND,
                                                  new LogMessageParameters().add(propertyName)
                                                                            .add(value));
      }
    }

    return value;
  }


  private void initDefaultProperties()
  {
    _defaultProperties = new HashMap();

    _defaultProperties.put(PROPERTY_AVAILABLE, DEFAULT_PROPERTY_AVAILABLE);
    _defaultProperties.put(PROPERTY_MAXIMUM_BUFFER_SIZE, DEFAULT_PROPERTY_MAXIMUM_BUFFER_SIZE);
    _defaultProperties.put(PROPERTY_MIB_CONTEXT, DEFAULT_PROPERTY_MIB_CONTEXT);
    _defaultProperties.put(PROPERTY_MIB_NAME, DEFAULT_PROPERTY_MIB_NAME);
    _defaultProperties.put(PROPERTY_READ_ONLY_COMMUNITY_STRING, DEFAULT_PROPERTY_READ_ONLY_COMMUNITY_STRING);
    _defaultProperties.put(PROPERTY_READ_WRITE_COMMUNITY_STRING, DEFAULT_PROPERTY_READ_WRITE_COMMUNITY_STRING);
    _defaultProperties.put(PROPERTY_RX_PORT, DEFAULT_PROPERTY_RX_PORT);
    _defaultProperties.put(PROPERTY_SNMP_DOMAIN, DEFAULT_PROPERTY_SNMP_DOMAIN);
    _defaultProperties.put(PROPERTY_TRAP_DELAY, DEFAULT_PROPERTY_TRAP_DELAY);
    _defaultProperties.put(PROPERTY_TX_PORT, DEFAULT_PROPERTY_TX_PORT);
    _defaultProperties.put(PROPERTY_WRITE_ONLY_COMMUNITY_STRING, DEFAULT_PROPERTY_WRITE_ONLY_COMMUNITY_STRING);
  }




  private void initProperties()
  {
    if (_properties == null)
    {
      try
      {
        // Any exception from the load is logged, then replaced by an unchecked exception thrown
        // from the constructor.
        _properties = PropertyManager.getProperties(SNMP_SERVICE_PROPERTY_CONTEXT);
      } 
      catch (Exception e)
      {
        SNMPServiceLogger.getInstance().getLogger().log(SNMPServiceLog.PROPERTIES_LOAD_FAILED, e);
        throw new MetricaSystemException("Could not load SNMP Service properties");
      }
    }
  }



  /**
   * Always returns the same instance, whose properties were loaded when the class initialised.
   */
  public static SNMPServicePropertyManager getInstance()
  {
    return _instance;
  }
}
