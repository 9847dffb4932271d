/*
 * Mutable box for a ScheduledTaskFactory reference, used as an out or inout parameter; reading,
 * writing and the TypeCode all delegate to ScheduledTaskFactoryHelper.
 */
package com.renlalio.metrica.cs.schedulingservice.client;

public final class ScheduledTaskFactoryHolder
          implements org.omg.CORBA.portable.Streamable  {

  /**
   * Null until set by the one-argument constructor or by _read.
   */
  public ScheduledTaskFactory value;

  public ScheduledTaskFactoryHolder() {
  }

  public ScheduledTaskFactoryHolder(ScheduledTaskFactory initial) {
    value = initial;
  }

  public void _read(org.omg.CORBA.portable.InputStream i) {
    value = ScheduledTaskFactoryHelper.read(i);
  }

  public void _write(org.omg.CORBA.portable.OutputStream o) {
    ScheduledTaskFactoryHelper.write(o, value);
  }

  public org.omg.CORBA.TypeCode _type() {
    return ScheduledTaskFactoryHelper.type();
  }

}
