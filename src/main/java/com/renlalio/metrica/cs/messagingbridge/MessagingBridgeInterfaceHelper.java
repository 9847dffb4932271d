/*
 * Converts messaging bridge object references to and from CORBA Any values and streams, and turns
 * generic CORBA references into typed ones. Every extraction path ends in narrow. narrow returns a
 * local object as is or wraps the remote delegate in a _MessagingBridgeInterfaceStub. id()
 * supplies the repository id used both for the type code and for the remote type check.
 */
package com.renlalio.metrica.cs.messagingbridge;

/**
 * Helper class for : MessagingBridgeInterface
 */ 
public final class MessagingBridgeInterfaceHelper
{
  public static void insert( org.omg.CORBA.Any a, MessagingBridgeInterface that )
  {
    a.insert_Object(that);
  }

  public static MessagingBridgeInterface extract( org.omg.CORBA.Any a )
  {
    // extract_Object yields a CORBA reference, so the checked CORBA overload of narrow runs and a
    // null reference stays null.
    return narrow(a.extract_Object());
  }

  public static org.omg.CORBA.TypeCode type()
  {
    // ORB.init() with no arguments returns the process-wide singleton ORB, which is enough for
    // building a type code.
    return org.omg.CORBA.ORB.init().create_interface_tc(id(), "MessagingBridgeInterface");
  }

  public static String id()
  {
    return "IDL:com/renlalio/metrica/cs/messagingbridge/MessagingBridgeInterface:1.0";
  }

  public static MessagingBridgeInterface read( org.omg.CORBA.portable.InputStream istream )
  {
    return narrow(istream.read_Object());
  }

  public static void write( org.omg.CORBA.portable.OutputStream ostream, MessagingBridgeInterface value )
  {
    ostream.write_Object((org.omg.CORBA.Object)value);
  }

  /**
   * A null argument fails both instanceof tests and raises BAD_PARAM here, unlike the CORBA
   * overload, which returns null.
   */
  public static MessagingBridgeInterface narrow( java.lang.Object obj )
  {
    if (obj instanceof MessagingBridgeInterface)
      return (MessagingBridgeInterface)obj;
    else
      if (obj instanceof org.omg.CORBA.Object)
        return narrow((org.omg.CORBA.Object)obj);
      throw new org.omg.CORBA.BAD_PARAM("Failed to narrow in helper");
  }

  public static MessagingBridgeInterface narrow( org.omg.CORBA.Object obj )
  {
    if (obj == null)
      return null;
    try
    {
      return (MessagingBridgeInterface)obj;
    }
    catch (ClassCastException c)
    {
      // _is_a asks the referenced object whether it supports this repository id, which may be a
      // remote call; only a yes gets a stub, otherwise BAD_PARAM follows.
      if (obj._is_a(id()))
      {
        _MessagingBridgeInterfaceStub stub;
        stub = new _MessagingBridgeInterfaceStub();
        stub._set_delegate(((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate());
        return stub;
      }
    }
    throw new org.omg.CORBA.BAD_PARAM("Narrow failed");
  }

  /**
   * Works like narrow but skips the _is_a check, so a reference of the wrong type is wrapped
   * anyway and any mismatch surfaces only on a later call.
   */
  public static MessagingBridgeInterface unchecked_narrow( org.omg.CORBA.Object obj )
  {
    if (obj == null)
      return null;
    try
    {
      return (MessagingBridgeInterface)obj;
    }
    catch (ClassCastException c)
    {
        _MessagingBridgeInterfaceStub stub;
        stub = new _MessagingBridgeInterfaceStub();
        stub._set_delegate(((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate());
        return stub;
    }
  }
}
