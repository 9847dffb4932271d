/*
 * Streamable holder that carries a LoggingAccessHome for out and inout parameters. _read, _write
 * and _type all delegate to LoggingAccessHomeHelper.
 */
package com.renlalio.metrica.cs.logaccess;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class LoggingAccessHomeHolder
  implements Streamable
{
  /**
   * Public and mutable; _read overwrites it with the reference narrowed from the stream.
   */
  public LoggingAccessHome value;

  public LoggingAccessHomeHolder()
  {
  }

  public LoggingAccessHomeHolder(LoggingAccessHome paramLoggingAccessHome)
  {
    this.value = paramLoggingAccessHome;
  }

  public void _read(InputStream paramInputStream)
  {
    this.value = LoggingAccessHomeHelper.read(paramInputStream);
  }

  public org.omg.CORBA.TypeCode _type()
  {
    return LoggingAccessHomeHelper.type();
  }

  public void _write(OutputStream paramOutputStream)
  {
    LoggingAccessHomeHelper.write(paramOutputStream, this.value);
  }
}
