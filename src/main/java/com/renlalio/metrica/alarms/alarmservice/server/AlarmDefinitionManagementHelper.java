package com.renlalio.metrica.alarms.alarmservice.server;

/**
 * Static helper for AlarmDefinitionManagement object references. It narrows and binds references,
 * marshals them on streams and in Any values, and supplies the interface type code. All of its
 * state is static and filled in lazily.
 */
public final class AlarmDefinitionManagementHelper
{
  /**
   * Interface type code, built on the first call to type() and reused after that.
   */
  private static org.omg.CORBA.TypeCode _type;
  private static boolean _initializing = false;
  /**
   * Stub class handed to the input stream by read(). It is loaded on first use and then kept.
   */
  static java.lang.Class stubClass = null;
  static java.lang.Class typeCodeClass = null;
  
  /**
   * Narrows the object, checking its repository id first.
   */
  public static com.renlalio.metrica.alarms.alarmservice.server.AlarmDefinitionManagement narrow(org.omg.CORBA.Object obj)
  {
    return narrow(obj, false);
  }
  
  /**
   * Narrows the object without checking its repository id.
   */
  public static com.renlalio.metrica.alarms.alarmservice.server.AlarmDefinitionManagement unchecked_narrow(org.omg.CORBA.Object obj)
  {
    return narrow(obj, true);
  }
  
  /**
   * A null reference maps to null. An object that already implements the interface is returned as
   * it is. For any other object, the checked form asks the object through _is_a and throws
   * BAD_PARAM on a mismatch, while the unchecked form skips that remote call.
   */
  private static com.renlalio.metrica.alarms.alarmservice.server.AlarmDefinitionManagement narrow(org.omg.CORBA.Object obj, boolean unchecked)
  {
    if (obj == null)
      return null;
    if (obj instanceof AlarmDefinitionManagement)
      return (AlarmDefinitionManagement)obj;
    else
      if (!unchecked && !obj._is_a(id()))
        throw new org.omg.CORBA.BAD_PARAM();
      else
        { // Create a stub object
          // Any other object is assumed to be an ObjectImpl, and the cast throws
          // ClassCastException if it is not.
          org.omg.CORBA.portable.ObjectImpl impl = (org.omg.CORBA.portable.ObjectImpl)obj;
          com.renlalio.metrica.alarms.alarmservice.server._AlarmDefinitionManagementStub stub = new com.renlalio.metrica.alarms.alarmservice.server._AlarmDefinitionManagementStub();
          // The new stub shares the delegate, so it addresses the same remote object as obj.
          stub._set_delegate(impl._get_delegate());
          return stub;
        }
  }
  
  /**
   * Binds to an AlarmDefinitionManagement object with no object name, host or bind options.
   */
  public static com.renlalio.metrica.alarms.alarmservice.server.AlarmDefinitionManagement bind(org.omg.CORBA.ORB orb)
  {
    return bind(orb, null, null, null);
  }
  
  /**
   * Binds to the named object with no host or bind options.
   */
  public static com.renlalio.metrica.alarms.alarmservice.server.AlarmDefinitionManagement bind(org.omg.CORBA.ORB orb, String objectName)
  {
    return bind(orb, objectName, null, null);
  }
  
  /**
   * Binds through the VisiBroker ORB by repository id, object name and host.
   * Throws BAD_PARAM if the ORB is not a VisiBroker ORB.
   */
  public static com.renlalio.metrica.alarms.alarmservice.server.AlarmDefinitionManagement bind(org.omg.CORBA.ORB orb, String objectName, String host, com.inprise.vbroker.CORBA.BindOptions bindOptions)
  {
    if (!(orb instanceof com.inprise.vbroker.CORBA.ORB))
      throw new org.omg.CORBA.BAD_PARAM();
    // The ORB binds by this interface's repository id, so the result is narrowed unchecked.
    org.omg.CORBA.Object obj = ((com.inprise.vbroker.CORBA.ORB)orb).bind(id(), objectName, host, bindOptions);
    return narrow(obj, true);
  }
  
  /**
   * Binds by server name and object key with no host or bind options.
   */
  public static com.renlalio.metrica.alarms.alarmservice.server.AlarmDefinitionManagement bind(org.omg.CORBA.ORB orb, String serverName, byte[] objectKey)
  {
    return bind(orb, serverName, objectKey, null, null);
  }
  
  /**
   * Binds through the VisiBroker ORB by server name, object key and host.
   * Throws BAD_PARAM if the ORB is not a VisiBroker ORB.
   */
  public static com.renlalio.metrica.alarms.alarmservice.server.AlarmDefinitionManagement bind(org.omg.CORBA.ORB orb, String serverName, byte[] objectKey, String host, com.inprise.vbroker.CORBA.BindOptions bindOptions)
  {
    if (!(orb instanceof com.inprise.vbroker.CORBA.ORB))
      throw new org.omg.CORBA.BAD_PARAM();
    // No repository id is passed here, and the unchecked narrow does not verify the bound object's
    // type.
    org.omg.CORBA.Object obj = ((com.inprise.vbroker.CORBA.ORB)orb).bind(serverName, objectKey, host, bindOptions);
    return narrow(obj, true);
  }
  
  /**
   * The instance forms delegate to the static ones. write_Object throws BAD_PARAM for anything
   * that is not an AlarmDefinitionManagement.
   */
  public java.lang.Object read_Object(org.omg.CORBA.portable.InputStream istream)
  {
    return read(istream);
  }
  
  public void write_Object(org.omg.CORBA.portable.OutputStream ostream, java.lang.Object obj)
  {
    if (!(obj instanceof AlarmDefinitionManagement))
      throw new org.omg.CORBA.BAD_PARAM();
    write(ostream, (AlarmDefinitionManagement)obj);
  }
  
  public java.lang.String get_id()
  {
    return id();
  }
  
  public org.omg.CORBA.TypeCode get_type()
  {
    return type();
  }
  
  private static org.omg.CORBA.ORB _orb()
  {
    // The argument-less ORB.init() returns the singleton ORB, which is used here only to create
    // the type code.
    return org.omg.CORBA.ORB.init();
  }
  
  public static com.renlalio.metrica.alarms.alarmservice.server.AlarmDefinitionManagement read(org.omg.CORBA.portable.InputStream istream)
  {
    // Passing the stub class lets the stream build a stub of this interface. The narrow afterwards
    // is unchecked, so no _is_a call is made.
    return narrow(istream.read_Object(((stubClass == null)?(stubClass = classForName("com.renlalio.metrica.alarms.alarmservice.server._AlarmDefinitionManagementStub")):stubClass)), true);
  }
  
  public static void write(org.omg.CORBA.portable.OutputStream ostream, com.renlalio.metrica.alarms.alarmservice.server.AlarmDefinitionManagement value)
  {
    // A null value is passed on to write_Object. Any other value must be an ObjectImpl, or
    // BAD_PARAM is thrown.
    if (value != null && !(value instanceof org.omg.CORBA.portable.ObjectImpl))
      throw new org.omg.CORBA.BAD_PARAM();
    ostream.write_Object(value);
  }
  
  public static void insert(org.omg.CORBA.Any any, com.renlalio.metrica.alarms.alarmservice.server.AlarmDefinitionManagement value)
  {
    any.insert_Object(value, type());
  }
  
  public static com.renlalio.metrica.alarms.alarmservice.server.AlarmDefinitionManagement extract(org.omg.CORBA.Any any)
  {
    // Unlike read(), this uses the checked narrow, so a mismatched object causes BAD_PARAM.
    return narrow(any.extract_Object());
  }
  
  public static org.omg.CORBA.TypeCode type()
  {
    // The TypeCode class object serves as the lock, and _type is rechecked inside it, so
    // concurrent first callers create the type code only once.
    if (_type == null) // Need to create it
      if (typeCodeClass == null) // Load the TypeCode class used as the lock
      { synchronized(typeCodeClass = classForName("org.omg.CORBA.TypeCode")) { if (_type == null) _type = _orb().create_interface_tc(id(), "AlarmDefinitionManagement"); } }
      else synchronized(typeCodeClass) { if (_type == null) _type = _orb().create_interface_tc(id(), "AlarmDefinitionManagement"); }
    return _type;
  }
  
  public static java.lang.String id()
  {
    // Must match __ids in AlarmDefinitionManagementPOA and the id that bind() and _is_a use.
    return "IDL:server.alarmservice.alarms.metrica.renlalio.com/com/renlalio/metrica/alarms/alarmservice/server/AlarmDefinitionManagement:1.0";
  }
  
  static java.lang.Class classForName(java.lang.String className)
  {
    try
    {
      return java.lang.Class.forName(className);
    }
    catch (java.lang.ClassNotFoundException e)
    {
      // A missing class surfaces as an Error rather than as a checked exception.
      throw new java.lang.NoClassDefFoundError(e.getMessage());
    }
  }
}
