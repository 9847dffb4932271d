/*
 * Resolves plain CORBA references to the typed AlarmTemplateHome. narrow checks the remote type
 * with _is_a before wrapping, unchecked_narrow skips that check, and both return a
 * _AlarmTemplateHome_Stub tied to the reference's delegate unless the object already implements
 * the interface. The stream, Any and bind methods all go through the private narrow. type() builds
 * the interface type code once and caches it in a static field. AlarmTemplateHomePOA narrows its
 * _this results here, and AlarmTemplateHomeHolder uses read, write and type.
 */
package com.renlalio.metrica.alarms.alarmservice.persistence;

public final class AlarmTemplateHomeHelper
{
    private static org.omg.CORBA.TypeCode _type;
    private static boolean _initializing;
  static Class alarmTemplateHomeClass; // type mapped class
  static Class typeCodeClass; // helper class for getting the type

  public static AlarmTemplateHome narrow(org.omg.CORBA.Object obj)
  {
    return narrow (obj, false);
  }

  public static AlarmTemplateHome unchecked_narrow(org.omg.CORBA.Object obj)
  {
    return narrow (obj, true);
  }

  /**
   * Example: null gives null; a local AlarmTemplateHome is cast directly; a foreign reference
   * whose _is_a answers false gives BAD_PARAM.
   */
  private static AlarmTemplateHome narrow(org.omg.CORBA.Object obj, boolean is_a)
  {
    if (obj == null)
      return null;
    else if (obj instanceof AlarmTemplateHome)
      return (AlarmTemplateHome) obj;
    else if (is_a || obj._is_a(id()))
    {
      _AlarmTemplateHome_Stub stub = new _AlarmTemplateHome_Stub();
      stub._set_delegate(((org.omg.CORBA.portable.ObjectImpl) obj)._get_delegate());
      return stub;
    }
    else
      throw new org.omg.CORBA.BAD_PARAM();
  }
  public static AlarmTemplateHome bind(org.omg.CORBA.ORB orb) {
  	return bind(orb, null, null, null);
  }
  public static AlarmTemplateHome bind(org.omg.CORBA.ORB orb, String name) {
  	return bind(orb, name, null, null);
  }
  public static AlarmTemplateHome bind(org.omg.CORBA.ORB orb, String name, String host, com.inprise.vbroker.CORBA.BindOptions options)
  {
  	// Binding is an extension of one ORB subclass, so any other ORB gets BAD_PARAM.
  	if ( !(orb instanceof com.inprise.vbroker.CORBA.ORB) )
  		throw new org.omg.CORBA.BAD_PARAM();
      // The name, host and options go straight to the ORB's bind, and the result is narrowed with
      // no remote type check.
      return narrow( ((com.inprise.vbroker.CORBA.ORB)orb).bind(id(), name, host, options), true);
  }
  public static AlarmTemplateHome bind(org.omg.CORBA.ORB orb, String _name, byte[] objref) {
  	return bind(orb, _name, objref, null, null);
  }
  public static AlarmTemplateHome  bind(org.omg.CORBA.ORB orb, String _name, byte[] objref,
  						String host, com.inprise.vbroker.CORBA.BindOptions options)
  {
  	if ( !(orb instanceof com.inprise.vbroker.CORBA.ORB) )
  		throw new org.omg.CORBA.BAD_PARAM();
  	// The object-id form binds by name plus raw object key bytes instead of by repository id.
  	return narrow( ((com.inprise.vbroker.CORBA.ORB)orb).bind(_name, objref, host, options), true);

  }

  public java.lang.Object read_Object(org.omg.CORBA.portable.InputStream in) {
  	return read(in);
  }
  public void write_Object(org.omg.CORBA.portable.OutputStream out, java.lang.Object obj) 
  {
  	// Checked before the cast, so a wrong type gives BAD_PARAM rather than a ClassCastException.
  	if (!(obj instanceof AlarmTemplateHome))
  		throw new org.omg.CORBA.BAD_PARAM();
  	write(out, (AlarmTemplateHome) obj);
  }

  public String get_id() {
  	return id();
  }
  public org.omg.CORBA.TypeCode get_type() {
  	return type();
  }

  private static org.omg.CORBA.ORB _orb()
  {
    return org.omg.CORBA.ORB.init();
  }

  public static AlarmTemplateHome read(org.omg.CORBA.portable.InputStream in)
  {
    // The AlarmTemplateHome class is loaded on the first read and reused after that; the reference
    // is wrapped without a remote _is_a call.
    return narrow (
	in.read_Object( alarmTemplateHomeClass == null 
		? (alarmTemplateHomeClass = loadClass("com.renlalio.metrica.alarms.alarmservice.persistence.AlarmTemplateHome")) 
		: alarmTemplateHomeClass), 
	true);
  }

  public static void write(org.omg.CORBA.portable.OutputStream out, AlarmTemplateHome obj)
  {
    out.write_Object ((org.omg.CORBA.Object) obj);
  }

  public static void insert(org.omg.CORBA.Any any, AlarmTemplateHome obj)
  {
    any.insert_Object ((org.omg.CORBA.Object) obj, type());
  }

  public static AlarmTemplateHome extract(org.omg.CORBA.Any any)
  {
    // Uses the checked narrow, so an Any holding another interface costs an _is_a call and gives
    // BAD_PARAM if it answers false.
    return narrow(any.extract_Object());
  }

  public static org.omg.CORBA.TypeCode type()
  {
    if (_type == null) {
      Class clazz = (typeCodeClass == null)
		? (typeCodeClass = loadClass("org.omg.CORBA.TypeCode")) 
		: typeCodeClass;
      // The lock is the TypeCode class object; the second null test keeps a thread that waited
      // here from creating another type code.
      synchronized (clazz) {
        if (_type == null)
          _type = _orb().create_interface_tc( id(), "AlarmTemplateHome");
      }
    }
    return _type;
  }

  public static String id()
  {
    return "RMI:com.renlalio.metrica.alarms.alarmservice.persistence.AlarmTemplateHome:0000000000000000";
  }

  /**
   * NoClassDefFoundError is unchecked, so the inline lookup in read needs no try block.
   */
  static Class loadClass (String clazz) {
      try {
	return Class.forName(clazz);
      } catch (ClassNotFoundException ex) {
	throw new NoClassDefFoundError(ex.getMessage());
      }
  }

}
