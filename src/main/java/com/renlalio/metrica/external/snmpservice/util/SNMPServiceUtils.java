package com.renlalio.metrica.external.snmpservice.util;

import com.renlalio.metrica.cs.logservice.LogMessageParameters;
import com.renlalio.metrica.external.snmpservice.common.SNMPServiceConstants;
import com.adventnet.snmp.snmp2.SnmpAPI;
import com.adventnet.snmp.snmp2.SnmpPDU;
import com.adventnet.snmp.snmp2.SnmpSession;
import com.adventnet.snmp.snmp2.SnmpVarBind;

import java.net.InetAddress;
import java.util.HashMap;
import java.util.Map;
import java.util.Vector;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CosNotification.Property;
import org.omg.CosNotification.StructuredEvent;

/**
 * This is a utility class for SNMP Service. It provides methods for retrieving fields
 * from SNMP Traps/Informs, and a number of other utilities for the SNMP Service.
 */
public class SNMPServiceUtils
{
  /**
   * Retrieves a field from a trap that is embedded in the Structured Event indicated
   * by the field name.
   * 
   * @param variableHeader - the Structured Event's header information.
   * @param fieldName - the field name that is to be retrieved from the trap.
   * @return the value of a field, given its field name, from an SNMP Trap/Inform.
   */
  public static String readTrapField(Property[] variableHeader, String fieldName)
  {
    // This is the variable that will hold the value of the field
    // indicated by fieldName.
    String str = null;
    // This is a boolean variable which indicates whether or not
    // the field indicated by fieldName could be found. This is
    // used in order to produce an appropriate log message if the
    // field is not found.
    boolean found = false;

    // Here, each property is run through until a match is found
    // between property.name and fieldName.
    for(int i = 0; i < variableHeader.length; i++)
    {
      // Matching is exact and case-sensitive, and only the first matching property is read. Every
      // property must have a non-null name.
      if(variableHeader[i].name.equals(fieldName))
      {
        // When a match has been found, the corresponding value
        // in the property is then assigned to 'str' and found
        // is set to true.
        Any value = variableHeader[i].value;
        try
        {
          str = value.extract_string();
        }
        catch(BAD_OPERATION e)
        {
          // Whenever an 'Any' is being parsed, it is possible that
          // the incoming 'Any' may be of an incorrect type, and this
          // must be taken into account. If the 'Any' was the wrong
          // type, then a BAD_OPERATION exception will be thrown.
          // In order to recover, 'str' will just be left null and
          // an appropriate error message will be logged.
          if(SNMPServiceLogger.getInstance().getLogger().willBeLogged(SNMPServiceLog.SNMP_TRAP_KEY_FIELD_TYPE_ERROR))
          {
            LogMessageParameters parameters = new LogMessageParameters(fieldName);
            SNMPServiceLogger.getInstance().getLogger().log(SNMPServiceLog.SNMP_TRAP_KEY_FIELD_TYPE_ERROR,
                                                            parameters);
          }
        }

        // Set even when extraction failed. A wrong-typed field therefore logs only the type error,
        // not the not-found error. A null result means the field is either missing or not a
        // string.
        found = true;
        break;
      }
    }

    if(!found)
    {
      // If the variable fieldName does not match any of the
      // property names, then an appropriate error message is
      // logged.
      if(SNMPServiceLogger.getInstance().getLogger().willBeLogged(SNMPServiceLog.SNMP_TRAP_KEY_FIELD_NOT_FOUND))
      {
        LogMessageParameters parameters = new LogMessageParameters(fieldName);
        SNMPServiceLogger.getInstance().getLogger().log(SNMPServiceLog.SNMP_TRAP_KEY_FIELD_NOT_FOUND,
                                                        parameters);
      }
    }

    return str;
  }


  /**
   * Retrieves the priority field from a trap. The priority field is
   * read as a short and returned as its String value.
   * 
   * @param variableHeader - an array of Properties which represent the
   *                         Structured Event's header information.
   * @return the priority value of a Structured Event, or null if there is
   *         no priority field or it has the wrong type.
   */
  public static String readTrapPriority(Property[] variableHeader)
  {
    // This is the variable that will hold the value of the
    // priority field.
    String str = null;
    // This is a boolean variable which indicates whether or not
    // the priority field could be found. This is used in order
    // to produce an appropriate log message if the field is
    // not found.
    boolean found = false;

    // Here, each property is run through until a match is found
    // between property.name and the priority field name.
    for(int i = 0; i < variableHeader.length; i++)
    {
      if(variableHeader[i].name.equals(SNMPServiceConstants.PRIORITY))
      {
        // When a match has been found, the corresponding value
        // in the property is then assigned to 'str' and found
        // is set to true.
        Any value = variableHeader[i].value;
        try
        {
          // Priority must be carried as a CORBA short; e.g. a short 3 becomes "3". Any other type
          // raises BAD_OPERATION and gives null.
          str = String.valueOf(value.extract_short());
        }
        catch(BAD_OPERATION e)
        {
          // Whenever an 'Any' is being parsed, it is possible that
          // the incoming 'Any' may be of an incorrect type, and this
          // must be taken into account. If the 'Any' was the wrong
          // type, then a BAD_OPERATION exception will be thrown.
          // In order to recover, 'str' will just be left null and
          // an appropriate error message will be logged.
          if(SNMPServiceLogger.getInstance().getLogger().willBeLogged(SNMPServiceLog.SNMP_TRAP_PRIORITY_TYPE_ERROR))
          {
            SNMPServiceLogger.getInstance().getLogger().log(SNMPServiceLog.SNMP_TRAP_PRIORITY_TYPE_ERROR);
          }
        }

        found = true;
        break;
      }
    }

    if(!found)
    {
      // If there is no priority field, then an appropriate error
      // message is logged and priority is treated as null.
      if(SNMPServiceLogger.getInstance().getLogger().willBeLogged(SNMPServiceLog.SNMP_TRAP_PRIORITY_NOT_FOUND))
      {
        SNMPServiceLogger.getInstance().getLogger().log(SNMPServiceLog.SNMP_TRAP_PRIORITY_NOT_FOUND);
      }
    }

    return str;
  }



  /**
   * Parses through the variable bindings in the given properties and
   * places them into a Map. The manager address, manager port and SNMP
   * version properties are skipped.
   * 
   * @param variableHeader - the properties holding the variable bindings; each
   *                         value is a CORBA 'Any' which contains a String.
   * @return a <code>Map</code> that has the given names and values for
   *         variable bindings.
   */
  public static Map readVarBinds(Property[] variableHeader)
  {
    // This is the variable that will be used to retrieve properties
    // from 'variableHeader'.
    String str = null;
    // Not used by this method.
    boolean found = false;
    // In order to create a Map of variable bindings from the 
    // 'variableHeader', this HashMap is used to set keys to the
    // names of the variable bindings and values to the values of
    // the variable bindings.
    Map varBinds = new HashMap();

    // This for loop is used to parse through each of the properties
    // in 'variableHeader'. For each Property other than the manager
    // address, manager port and SNMP version, there is a key-value
    // pair in the Map that is being created.
    for(int i = 0; i < variableHeader.length; i++)
    {
      // Every header property except these three becomes an entry. That includes a priority field,
      // which is not a string and so is stored with a null value.
      if(!variableHeader[i].name.equals(SNMPServiceConstants.MANAGER_ADDRESS)
          && !variableHeader[i].name.equals(SNMPServiceConstants.MANAGER_PORT)
          && !variableHeader[i].name.equals(SNMPServiceConstants.SNMP_VERSION))
      {
        // Reset for each property, so a failed extraction stores null rather than the previous
        // binding's value.
        str = null;
        Any value = variableHeader[i].value;
        try
        {
          str = value.extract_string();
        }
        catch(BAD_OPERATION e)
        {
          // Whenever an 'Any' is being parsed, it is possible that
          // the incoming 'Any' may be of an incorrect type, and this
          // must be taken into account. If the 'Any' was the wrong
          // type, then a BAD_OPERATION exception will be thrown.
          // In order to recover, 'str' will just be left null and
          // an appropriate error message will be logged.
          if(SNMPServiceLogger.getInstance().getLogger().willBeLogged(SNMPServiceLog.SNMP_TRAP_KEY_FIELD_TYPE_ERROR))
          {
            LogMessageParameters parameters = new LogMessageParameters(variableHeader[i].name);
            SNMPServiceLogger.getInstance().getLogger().log(SNMPServiceLog.SNMP_TRAP_KEY_FIELD_TYPE_ERROR, parameters);
          }
        }

        // The variable binding name along with its corresponding variable
        // binding value is added to the Map that is being created.
        varBinds.put(variableHeader[i].name, str);
      }
    }

    // An empty header gives an empty map. HashMap keeps no binding order.
    return varBinds;
  }


  /**
   * Converts the given String hostName to an IP address.
   * 
   * @param hostNameIP - the given String host name; could be <code>String</code> IP Address
   *                     or name
   * @return a <code>String</code> that is an IP address from a hostname.
   */
  public static String getIPAddress(String hostNameIP)
  {
    String str = null;
    try
    {
      // This method returns all of the IP addresses for a given host name
      // or raw IP address. It should return at least one value, if the given
      // host exists. If the given host does not exist, then it will throw
      // an UnknownHostException.
      InetAddress[] ips = InetAddress.getAllByName(hostNameIP);
      
      if(ips.length > 0)
      {
        // It doesn't matter which IP address is returned, because there can be
        // multiple IP addresses for the same machine (IP Aliasing). So, the
        // first IP address is chosen as the string to return.
        str = ips[0].getHostAddress();
      }
      else
      {
        // If no address was found, then an appropriate error message is
        // logged and the given hostNameIP is returned.
        SNMPServiceLogger.getInstance().getLogger().log(SNMPServiceLog.INVALID_HOST, new LogMessageParameters(hostNameIP));
        // This path returns the input unchanged, while the exception path below returns null.
        // Callers must handle both outcomes.
        str = hostNameIP;
      }
    }
    catch(Exception e)
    {
      // If the address could not be retrieved, the exception is logged
      // and null is returned.
      SNMPServiceLogger.getInstance().getLogger().log(SNMPServiceLog.RECOVERABLE_EXCEPTION, e);
    }

    return str;
  }



  /**
   * This is an implementation for the toString() method for 
   * a Structured Event.
   * 
   * @param theStructuredEvent - Structured Event to describe.
   * @return an <code>String</code> which explains the contents of a Structured
   *         Event.
   */
  public static String toString(StructuredEvent theStructuredEvent)
  {
    // filterable_data and header must be non-null. An event without a priority logs
    // SNMP_TRAP_PRIORITY_NOT_FOUND every time it is described.
    Property[] props = theStructuredEvent.filterable_data;
    StringBuffer buffer = new StringBuffer();

    buffer.append("[");

    for(int i=0; i<props.length; i++)
    {
      // Name and value are appended back to back, followed by one space. The value text comes from
      // the Any's own toString.
      buffer.append(props[i].name).append(props[i].value).append(" ");
    }

    // Priority is read from the header, not from the filterable data.
    String priority = SNMPServiceUtils.readTrapPriority(theStructuredEvent.header.variable_header);
    
    buffer.append(SNMPServiceConstants.PRIORITY).append("\"");
    // For example, priority 2 makes the tail the PRIORITY constant, "2" in quotes, a space, then
    // the closing bracket.
    buffer.append(isNull(priority) ? "unknown" : priority);
    buffer.append("\" ");

    buffer.append("]");

    return buffer.toString();
  }



  /**
   * Creates a String with a full description of the contents of
   * a V1 Trap, V2c Trap, or Inform.
   *  
   * @param adventNetSnmpPDU - <code>SnmpPDU</code> that was received.
   * @param adventNetSnmpSession - <code>SnmpSession</code> that received the PDU.
   * @param priority - the priority to include, or null to leave it out.
   * @return a String description of the given PDU
   */
  public static String toString(SnmpPDU adventNetSnmpPDU, SnmpSession adventNetSnmpSession, String priority)
  {
    StringBuffer buffer = new StringBuffer();

    buffer.append("[");

    // Any other command code gets no type label, so the description starts directly with the
    // community string.
    switch(adventNetSnmpPDU.getCommand())
    {
      // V1 Traps are identified by a command code of -92.
      case SnmpAPI.TRP_REQ_MSG:
        buffer.append("SNMP V1 Trap : ");
        buffer.append("Enterprise<" + adventNetSnmpPDU.getEnterprise() + "> ");
        buffer.append("Generic Type<" + adventNetSnmpPDU.getTrapType() + "> ");
        buffer.append("Specific Type<" + adventNetSnmpPDU.getSpecificType() + "> ");
        buffer.append("Agent Address<" + adventNetSnmpPDU.getAgentAddress() + "> ");
        buffer.append("UpTime<" + adventNetSnmpPDU.getUpTime() + "> ");
        break;
  
        // V2c Traps have a command code of -89.
      case SnmpAPI.TRP2_REQ_MSG:
        buffer.append("SNMP V2c Trap : ");
        break;

        // Informs have a command code of -90.
      case -90:
        buffer.append("SNMP Inform : ");
        break;
    }

    // Community String
    buffer.append("Community String<" + adventNetSnmpSession.getCommunity() + "> ");

    // Var-binds
    Vector varBinds = adventNetSnmpPDU.getVariableBindings();
    // Varbinds are numbered from 0 in PDU order.
    for(int i=0; i<varBinds.size(); i++)
    {
      SnmpVarBind varBind = (SnmpVarBind)varBinds.get(i);
      buffer.append("Varbind " + i + "<" + varBind.toString() + "> ");
    }

    // Remote host
    buffer.append("Remote Host<" + adventNetSnmpPDU.getRemoteHost() + "> ");
    
    // Remote port
    buffer.append("Remote Port<" + adventNetSnmpPDU.getRemotePort() + "> ");

    // A null priority leaves the field out. Otherwise it is the last item before the closing
    // bracket.
    if(priority != null)
    {
      buffer.append("Priority<" + priority + ">");
    }

    buffer.append("]");

    return buffer.toString();
  }


  /**
   * Returns true if the given object is null.
   *
   * @return true if object is null, false otherwise.
   */
  public static boolean isNull(Object object)
  {
    return (object == null);
  }
  
}
