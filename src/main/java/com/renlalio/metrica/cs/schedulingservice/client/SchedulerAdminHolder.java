/*
 * Mutable box for a SchedulerAdmin reference, used for out or inout parameters; _read, _write and
 * _type all delegate to SchedulerAdminHelper, and value stays null until set.
 */
package com.renlalio.metrica.cs.schedulingservice.client;

public final class SchedulerAdminHolder
          implements org.omg.CORBA.portable.Streamable  {

  public SchedulerAdmin value;

  public SchedulerAdminHolder() {
  }

  public SchedulerAdminHolder(SchedulerAdmin initial) {
    value = initial;
  }

  public void _read(org.omg.CORBA.portable.InputStream i) {
    value = SchedulerAdminHelper.read(i);
  }

  public void _write(org.omg.CORBA.portable.OutputStream o) {
    SchedulerAdminHelper.write(o, value);
  }

  public org.omg.CORBA.TypeCode _type() {
    return SchedulerAdminHelper.type();
  }

}
