/*
 * Converts between plain CORBA object references and the AlarmTemplate type. narrow and
 * unchecked_narrow either cast a reference or wrap it in a _AlarmTemplate_Stub that shares its
 * delegate; bind asks an ORB that supports bind for a reference and narrows it. read, write,
 * insert and extract move references through streams and Any values. The interface type code and
 * the class used for stream reads are looked up on first use and cached in static fields, the only
 * shared state here.
 */
package com.renlalio.metrica.alarms.alarmservice.persistence;

public final class AlarmTemplateHelper
{
    private static org.omg.CORBA.TypeCode _type;
    private static boolean _initializing;
  static Class alarmTemplateClass; // type mapped class
  static Class typeCodeClass; // helper class for getting the type

  public static AlarmTemplate narrow(org.omg.CORBA.Object obj)
  {
    return narrow (obj, false);
  }

  public static AlarmTemplate unchecked_narrow(org.omg.CORBA.Object obj)
  {
    return narrow (obj, true);
  }

  /**
   * Returns null for a null reference and the object itself if it already implements
   * AlarmTemplate. Otherwise, unless is_a is set, it asks the remote side with _is_a(id()) before
   * wrapping, and throws BAD_PARAM if that answers false.
   */
  private static AlarmTemplate narrow(org.omg.CORBA.Object obj, boolean is_a)
  {
    if (obj == null)
      return null;
    else if (obj instanceof AlarmTemplate)
      return (AlarmTemplate) obj;
    else if (is_a || obj._is_a(id()))
    {
      // The stub takes over the incoming reference's delegate, so its calls reach the same remote
      // object.
      com.renlalio.metrica.alarms.alarmservice.persistence._AlarmTemplate_Stub stub = new com.renlalio.metrica.alarms.alarmservice.persistence._AlarmTemplate_Stub();
      stub._set_delegate(((org.omg.CORBA.portable.ObjectImpl) obj)._get_delegate());
      return stub;
    }
    else
      throw new org.omg.CORBA.BAD_PARAM();
  }
  public static AlarmTemplate bind(org.omg.CORBA.ORB orb) {
  	return bind(orb, null, null, null);
  }
  public static AlarmTemplate bind(org.omg.CORBA.ORB orb, String name) {
  	return bind(orb, name, null, null);
  }
  public static AlarmTemplate bind(org.omg.CORBA.ORB orb, String name, String host, com.inprise.vbroker.CORBA.BindOptions options)
  {
  	// Only the ORB subclass that offers bind can resolve a name; any other ORB is rejected with
  	// BAD_PARAM.
  	if ( !(orb instanceof com.inprise.vbroker.CORBA.ORB) )
  		throw new org.omg.CORBA.BAD_PARAM();
      // Narrowed with is_a set, so no remote type check is made on the bound reference.
      return narrow( ((com.inprise.vbroker.CORBA.ORB)orb).bind(id(), name, host, options), true);
  }
  public static AlarmTemplate bind(org.omg.CORBA.ORB orb, String _name, byte[] objref) {
  	return bind(orb, _name, objref, null, null);
  }
  public static AlarmTemplate  bind(org.omg.CORBA.ORB orb, String _name, byte[] objref,
  						String host, com.inprise.vbroker.CORBA.BindOptions options)
  {
  	if ( !(orb instanceof com.inprise.vbroker.CORBA.ORB) )
  		throw new org.omg.CORBA.BAD_PARAM();
  	return narrow( ((com.inprise.vbroker.CORBA.ORB)orb).bind(_name, objref, host, options), true);

  }

  public java.lang.Object read_Object(org.omg.CORBA.portable.InputStream in) {
  	return read(in);
  }
  /**
   * A non-AlarmTemplate argument gives BAD_PARAM rather than a ClassCastException.
   */
  public void write_Object(org.omg.CORBA.portable.OutputStream out, java.lang.Object obj) 
  {
  	if (!(obj instanceof AlarmTemplate))
  		throw new org.omg.CORBA.BAD_PARAM();
  	write(out, (AlarmTemplate) obj);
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

  public static AlarmTemplate read(org.omg.CORBA.portable.InputStream in)
  {
    // The class is loaded on the first read and then reused, and the result is wrapped without an
    // _is_a round trip.
    return narrow (
	in.read_Object( alarmTemplateClass == null 
		? (alarmTemplateClass = loadClass("com.renlalio.metrica.alarms.alarmservice.persistence.AlarmTemplate")) 
		: alarmTemplateClass), 
	true);
  }

  public static void write(org.omg.CORBA.portable.OutputStream out, AlarmTemplate obj)
  {
    out.write_Object ((org.omg.CORBA.Object) obj);
  }

  public static void insert(org.omg.CORBA.Any any, AlarmTemplate obj)
  {
    // The Any is tagged with the interface type code from type(), so extract can later narrow the
    // reference it holds.
    any.insert_Object ((org.omg.CORBA.Object) obj, type());
  }

  public static AlarmTemplate extract(org.omg.CORBA.Any any)
  {
    return narrow(any.extract_Object());
  }

  public static org.omg.CORBA.TypeCode type()
  {
    // Double-checked: the outer test skips locking once the type code exists, and the inner test
    // stops a thread that waited on the TypeCode class lock from building a second one.
    if (_type == null) {
      Class clazz = (typeCodeClass == null)
		? (typeCodeClass = loadClass("org.omg.CORBA.TypeCode")) 
		: typeCodeClass;
      synchronized (clazz) {
        if (_type == null)
          _type = _orb().create_interface_tc( id(), "AlarmTemplate");
      }
    }
    return _type;
  }

  public static String id()
  {
    return "RMI:com.renlalio.metrica.alarms.alarmservice.persistence.AlarmTemplate:0000000000000000";
  }

  /**
   * Turns ClassNotFoundException into NoClassDefFoundError, an unchecked error, so the inline
   * lookups in read need no checked-exception handling.
   */
  static Class loadClass (String clazz) {
      try {
	return Class.forName(clazz);
      } catch (ClassNotFoundException ex) {
	throw new NoClassDefFoundError(ex.getMessage());
      }
  }

}
