package com.renlalio.metrica.cs.schedulingservice.server;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * The TaskEvent is the data
 * presented to the Scheduler so that it can understand how its task
 * is being invoked. In essence, it's "meta data" that's passed on to
 * the client directly. The client is responsible for interpreting this
 * information into something useful.
 *
 */
public class TaskEvent implements Serializable {

  /**
   *  The default version of this source file from the repository.
   */
  public static final String SOURCE_VERSION_INFO
                                                                     = "@(#) CS/proj/java/CS/src/com/renlalio/metrica/cs/schedulingservice/server/TaskEvent.java CS_r4.79.0.3:aset.001100:1:1 02/17/04 @(#)";
  
  /**
   * The domain name of this TaskEvent.
   */
  private String _domainName;
  
  /**
   * The type name of this TaskEvent.
   */
  private String _typeName;
  
  /**
   * The event name of this TaskEvent.
   */
  private String _eventName;

  /**
   * The name-value pairs passed into the TaskEvent constructor. These pairs
   * provide "meta data" information about the entity which has triggered
   * this task. 
   */
  private java.util.Map _nameValuePairs;
  /**
   * TaskEvent constructor
   *
   * Sets up the TaskEvent for use by a task. The domain and type names are
   * required; every key of the name-value pairs must be a String and every
   * value must be of a valid type (see isValidType).
   *
   * @param domainName the domain name of the event
   * @param typeName the type name of the event
   * @param eventName the event name
   * @param nameValuePairs java.util.Map Map containing details of whatever data was
   *     used to trigger the ScheduledTaskFactory; may be null.
   */
  public TaskEvent(
	  String domainName,
      String typeName,
      String eventName,
      Map nameValuePairs
	  )
  {
    super();

    // eventName may be null; only the domain and type names are required.
    if(null == domainName || null == typeName)
      throw new SchedulerRuntimeException("sched_task_event_must_define_domain_and_type");
    
    // Every entry is checked before any field is set, and the first bad key or value aborts
    // construction.
    if(null != nameValuePairs)
      for (Iterator i = nameValuePairs.entrySet().iterator(); i.hasNext(); ) {
        Map.Entry o = (Map.Entry)(i.next());
        Object key = o.getKey();
        Object value = o.getValue();
        
        if(!(key instanceof String))
          throw new SchedulerRuntimeException("sched_event_filter_keys_must_be_of_type_string");

        // A null value matches none of the types in isValidType, so a map holding null values is
        // rejected.
        if(false == isValidType(value))
            throw new SchedulerRuntimeException("sched_invalid_event_filter_key");
      }

    _domainName = domainName;
    _typeName = typeName;
    _eventName = eventName;
      
    if(null == nameValuePairs)
    {
      // A null map stays null rather than becoming empty, so getNVPairs can return null.
      _nameValuePairs = null;
    }
    else
    {
        // Copied so later changes to the caller's map do not reach this event. The values are all
        // strings or wrapper objects, which cannot be changed in place.
        _nameValuePairs = new HashMap(nameValuePairs);
    }
  }
  /**
   * This method gets the domain name.
   */
  public String getDomainName()
  {
      return _domainName;
  }
  /**
   * This method gets the type name.
   */
  public String getTypeName()
  {
      return _typeName;
  }
  /**
   * This method gets the event name.
   */
  public String getEventName()
  {
      return _eventName;      
  }
  /**
   * This method extracts the data needed by the scheduling authority in
   * a way that it can make use of it.
   *
   * @return java.util.Map the name-value pairs associated with this TaskEvent.
   */
  public java.util.Map getNVPairs()
  {
    // Returns the internal map itself, not a copy.
    return _nameValuePairs;
  }
  /**
   * This method returns a TaskEvent as a string.
   *
   * @return java.lang.String TaskEvent as a string.
   */
  public String toString()
  {
      StringBuffer bufToRtn = new StringBuffer();

      // Fields are appended with no separator: domain "D", type "T", event "E" and an empty map
      // give "TaskEvent::DTE{}", and a null event name or map prints as "null".
      bufToRtn.append("TaskEvent::");
      bufToRtn.append(this.getDomainName());
      bufToRtn.append(this.getTypeName());
      bufToRtn.append(this.getEventName());
      bufToRtn.append(this.getNVPairs());

      return bufToRtn.toString();
  }
  /**
   * This method determines if a given object is valid as far as a task is concerned.
   * A "valid" element is one which can
   * be "understood" (or written) in its String representation.
   *
   * @param toValidate java.lang.Object to test for validity. 
   *     The following are considered valid classes:<ul>
   *     <li>Boolean</li>
   *     <li>Character</li>
   *     <li>String</li>
   *     <li>Byte</li>
   *     <li>Short</li>
   *     <li>Integer</li>
   *     <li>Long</li>
   *     <li>Float</li>
   *     <li>Double</li></ul>
   * @return boolean True if the type is one of the following: boolean, 
   *     character, String, double, float, long, integer, short, byte.
   */
  public static boolean isValidType(Object toValidate) {
    boolean ret = false;

    // null fails every instanceof test, so it is never valid. These are exactly the classes
    // getEquivalentJavaObject produces, so every converted event property passes.
    if(toValidate instanceof Boolean || toValidate instanceof Character
        ||  toValidate instanceof String ||  toValidate instanceof Byte
        ||  toValidate instanceof Short ||  toValidate instanceof Integer
        ||  toValidate instanceof Long ||  toValidate instanceof Float
        ||  toValidate instanceof Double)
      ret = true;

    return ret;
  }
}
