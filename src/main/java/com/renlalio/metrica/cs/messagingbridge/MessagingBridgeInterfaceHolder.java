/*
 * Wraps a messaging bridge reference so it can be passed as a CORBA out or inout parameter;
 * reading, writing and the type code all go through MessagingBridgeInterfaceHelper, and value may
 * be null.
 */
package com.renlalio.metrica.cs.messagingbridge;

public final class MessagingBridgeInterfaceHolder implements org.omg.CORBA.portable.Streamable
{
  public MessagingBridgeInterface value;
  public MessagingBridgeInterfaceHolder()
  {
  }
  public MessagingBridgeInterfaceHolder( MessagingBridgeInterface initial )
  {
    value = initial;
  }
  public org.omg.CORBA.TypeCode _type()
  {
    return MessagingBridgeInterfaceHelper.type();
  }
  public void _read( org.omg.CORBA.portable.InputStream istream )
  {
    value = MessagingBridgeInterfaceHelper.read(istream);
  }
  public void _write( org.omg.CORBA.portable.OutputStream ostream )
  {
    MessagingBridgeInterfaceHelper.write(ostream,value);
  }
}
