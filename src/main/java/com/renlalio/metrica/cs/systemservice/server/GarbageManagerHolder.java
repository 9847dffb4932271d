/*
 * Streamable box for one GarbageManager reference, letting the ORB fill or send it. Reading,
 * writing and the type code all go through GarbageManagerHelper.
 */
package com.renlalio.metrica.cs.systemservice.server;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class GarbageManagerHolder implements Streamable {
  /**
   * Public field: _read overwrites it, and _write sends whatever it holds, null included.
   */
  public GarbageManager value;
  
  public GarbageManagerHolder() {}
  
  public GarbageManagerHolder(GarbageManager paramGarbageManager) {
    this.value = paramGarbageManager;
  }
  
  public void _read(InputStream paramInputStream) {
    this.value = GarbageManagerHelper.read(paramInputStream);
  }
  
  public TypeCode _type() {
    return GarbageManagerHelper.type();
  }
  
  public void _write(OutputStream paramOutputStream) {
    GarbageManagerHelper.write(paramOutputStream, this.value);
  }
}
