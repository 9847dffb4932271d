/*
 * Holds an LCMInterface for CORBA out and inout parameters, reading, writing and typing the value
 * through LCMInterfaceHelper.
 */
package com.renlalio.metrica.dbloader.lcm;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

/**
 * <code>com.renlalio.metrica.dbloader.lcm.LCMInterfaceHolder.java</code>
 */
public final class LCMInterfaceHolder implements Streamable {
  public LCMInterface value;

  public LCMInterfaceHolder() {
  }

  public LCMInterfaceHolder(LCMInterface initial) {
    value = initial;
  }

  public TypeCode _type() {
    return LCMInterfaceHelper.type();
  }

  /**
   * Reading replaces value with a narrowed reference from the stream, or null for a nil reference.
   */
  public void _read(InputStream in) {
    value = LCMInterfaceHelper.read(in);
  }

  public void _write(OutputStream _out) {
    LCMInterfaceHelper.write(_out, value);
  }
}
