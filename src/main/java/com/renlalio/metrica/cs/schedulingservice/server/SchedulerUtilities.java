package com.renlalio.metrica.cs.schedulingservice.server;

import com.renlalio.metrica.cs.logservice.Log;
import com.renlalio.metrica.cs.schedulingservice.server.eventhandlers.SchedulerEventHandlers;
import com.renlalio.metrica.cs.schedulingservice.valuetypes.SchedulerUtils;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.omg.CORBA.Any;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.TypeCodePackage.BadKind;
import org.omg.CosNotification.Property;
import org.omg.CosNotification.StructuredEvent;

/**
 * Collection of utility procedures relating to the Scheduler.
 *
 */
public class SchedulerUtilities {
  /**
   * The default version of this source file from the repository.
   */
  public static final String SOURCE_VERSION_INFO
                                                                  = "@(#) CS/proj/java/CS/src/com/renlalio/metrica/cs/schedulingservice/server/SchedulerUtilities.java CS_r4.79.0.3:aset.001099:1:1 02/17/04 @(#)";
  
/**
 * Returns a Java object given an Any, or null if the Any's type
 * is not supported.
 * @param any org.omg.CORBA.Any
 * @return java.lang.Object
 */
public static Object getEquivalentJavaObject(Any any) {
 
  if(null == any)
    return null;

  SchedulerUtils.getLogger().log(Log.DEBUG,"sched_get_java_object_any_=_%s",new String[]{any.toString()});

  Object obj = null;

  try 
  {
    // Aliases are resolved first, so a typedef of long is extracted as a long. Kinds not listed
    // below leave obj null, the same as an unsupported type.
    switch(dealiasTypeCode(any.type()).kind().value())
    {
      case TCKind._tk_boolean:
        obj = new Boolean(any.extract_boolean());
        break;
        
      case TCKind._tk_char:
        obj = new Character(any.extract_char());
        break;
        
      case TCKind._tk_string:
        obj = new String(any.extract_string());
        break;
        
      case TCKind._tk_octet:
        obj = new Byte(any.extract_octet());
        break;
        
      case TCKind._tk_short:
        obj = new Short(any.extract_short());
        break;
        
      case TCKind._tk_ushort:
        obj = new Short(any.extract_ushort());
        break;
        
      case TCKind._tk_long:
        obj = new Integer(any.extract_long());
        break;
        
      case TCKind._tk_ulong:
        obj = new Integer(any.extract_ulong());
        break;
        
      case TCKind._tk_longlong:
        obj = new Long(any.extract_longlong());
        break;

      case TCKind._tk_ulonglong:
        obj = new Long(any.extract_ulonglong());
        break;

      case TCKind._tk_float:
        obj = new Float(any.extract_float());
        break;

      case TCKind._tk_double:
        obj = new Double(any.extract_double());
        break;
      }
  } 
  catch (Exception e) 
  {
    // A failed extraction is logged and gives null, so callers cannot tell it apart from an
    // unsupported type.
    SchedulerUtils.getLogger().log(Log.ERROR,e,"sched_getting_java_object");
    // in case of null pointer exception 
    obj = null;
  }
  
  return obj;
}
/**
 * anyIsString method comment.
 * @return boolean
 * @param any org.omg.CORBA.Any
 */
public static boolean anyIsString(Any any) 
  throws BadKind
{
  if(null == any)
    return false;
  
  // Aliased strings count as strings.
  TypeCode type = dealiasTypeCode(any.type());
  if(null == type)
    return false;

  if ( type.kind().value() == TCKind._tk_string) {
    return true;
  }
  else {
    return false;
  }
}
/**
 * Method dealiasTypeCode comment.
 *
 * Follows alias type codes down to the underlying type code.
 *
 * @param aliasType the type code
 * @return org.omg.CORBA.TypeCode
 */
public static TypeCode dealiasTypeCode(TypeCode aliasType) 
  throws BadKind
{
  if(null == aliasType)
    return null;
  
  TypeCode type = aliasType;

  // content_type is always valid on an alias, so BadKind cannot arise inside this loop; the loop
  // ends at the first non-alias kind.
  while(type.kind() == TCKind.tk_alias) {
      type = type.content_type();
  }

  return type;
}

/**
 * This procedure maps the StructuredEvent to the Map that
 * is usable by the trigger framework.
 *
 * @param event org.omg.CosNotification.StructuredEvent
 * @return java.util.Map
 */
public static Map createHashForEvent(StructuredEvent event) 
{
  // A null event gives null, not an empty map.
  if(null == event)
    return null;

  SchedulerUtils.getLogger().log(Log.DEBUG,"sched_create_has_for_event_event_name_=_%s_event_type_=_%s",new String[]{event.header.fixed_header.event_name,event.header.fixed_header.event_type.type_name});
  
  // DomainName, TypeName and EventName go in first, so a filterable property with one of those
  // names overwrites them. TABLE_NAME goes in last and overwrites any property of that name.
  Map nameValuePairs = new HashMap();

  // Add to hash what we need to be able to identify event

  if ( null != event.header.fixed_header.event_type.domain_name)
    nameValuePairs.put("DomainName",event.header.fixed_header.event_type.domain_name);

  if ( null != event.header.fixed_header.event_type.type_name)
    nameValuePairs.put("TypeName",event.header.fixed_header.event_type.type_name);

  if ( null != event.header.fixed_header.event_name)
    nameValuePairs.put("EventName",event.header.fixed_header.event_name);

  // Add to hash filterable data if present

  if ( null != event.filterable_data ) 
  {
    List properties = Arrays.asList(event.filterable_data);
      
    for (Iterator i = properties.iterator(); i!=null && i.hasNext(); ) 
    {
	   Property property = (Property)(i.next());

       // Values of unsupported types are skipped.
         if (null != SchedulerUtilities.getEquivalentJavaObject(property.value))
         nameValuePairs.put(property.name,SchedulerUtilities.getEquivalentJavaObject(property.value));
     } // for
  } // if  

  if (null != event.header.fixed_header.event_type.type_name ) 
  {
    // Only the type name, not the domain, selects loader events.
    if ("DataLoaded".equals(event.header.fixed_header.event_type.type_name)) 
      // Loader events also carry the name of the loaded table.
      nameValuePairs.put("TABLE_NAME",
                         SchedulerEventHandlers.getLoaderEventState(event).getTable());
  }
  
  return nameValuePairs;
}
  // EOF SchedulerUtilities.java 
}
