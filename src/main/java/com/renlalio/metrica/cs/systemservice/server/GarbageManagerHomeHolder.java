/*
 * Streamable box for one GarbageManagerHome reference, letting the ORB read into or write from it.
 * _read, _write and _type each delegate to GarbageManagerHomeHelper.
 */
package com.renlalio.metrica.cs.systemservice.server;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class GarbageManagerHomeHolder implements Streamable {
  /**
   * Public field: _read replaces it, and _write sends its current value, null included.
   */
  public GarbageManagerHome value;
  
  public GarbageManagerHomeHolder() {}
  
  public GarbageManagerHomeHolder(GarbageManagerHome paramGarbageManagerHome) {
    this.value = paramGarbageManagerHome;
  }
  
  public void _read(InputStream paramInputStream) {
    this.value = GarbageManagerHomeHelper.read(paramInputStream);
  }
  
  public TypeCode _type() {
    return GarbageManagerHomeHelper.type();
  }
  
  public void _write(OutputStream paramOutputStream) {
    GarbageManagerHomeHelper.write(paramOutputStream, this.value);
  }
}
