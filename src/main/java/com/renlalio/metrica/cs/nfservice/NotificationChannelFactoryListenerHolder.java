/*
 * Mutable container for a NotificationChannelFactoryListener reference, as IDL out and inout
 * parameters need. Reading, writing and the TypeCode are all delegated to
 * NotificationChannelFactoryListenerHelper.
 */
package com.renlalio.metrica.cs.nfservice;

public final class NotificationChannelFactoryListenerHolder
  implements org.omg.CORBA.portable.Streamable
{
  public com.renlalio.metrica.cs.nfservice.NotificationChannelFactoryListener value;
  public NotificationChannelFactoryListenerHolder() {}
  public NotificationChannelFactoryListenerHolder(
    com.renlalio.metrica.cs.nfservice.NotificationChannelFactoryListener initial) {
    value = initial;
  }
  /**
   * Replaces value with an unchecked-narrowed reference read from the stream.
   */
  public void _read(org.omg.CORBA.portable.InputStream orb_input) {
    value = NotificationChannelFactoryListenerHelper.read(orb_input);
  }
  public void _write(org.omg.CORBA.portable.OutputStream orb_output) {
    NotificationChannelFactoryListenerHelper.write(orb_output, value);
  }
  public org.omg.CORBA.TypeCode _type() {
    return NotificationChannelFactoryListenerHelper.type();
  }
}
