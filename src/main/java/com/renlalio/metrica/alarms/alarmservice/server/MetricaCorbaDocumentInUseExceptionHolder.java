/*
 * Streamable that carries one document-in-use exception, delegating marshalling and the TypeCode
 * to MetricaCorbaDocumentInUseExceptionHelper so the value can be placed in or taken from an Any.
 */
package com.renlalio.metrica.alarms.alarmservice.server;

public final class MetricaCorbaDocumentInUseExceptionHolder implements org.omg.CORBA.portable.Streamable
{
  /**
   * Stays null until it is set by the constructor or by _read.
   */
  public com.renlalio.metrica.alarms.alarmservice.server.MetricaCorbaDocumentInUseException value = null;

  public MetricaCorbaDocumentInUseExceptionHolder ()
  {
  }

  public MetricaCorbaDocumentInUseExceptionHolder (com.renlalio.metrica.alarms.alarmservice.server.MetricaCorbaDocumentInUseException initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    // Replaces value with a new exception decoded from the stream, starting with the repository id
    // check.
    value = com.renlalio.metrica.alarms.alarmservice.server.MetricaCorbaDocumentInUseExceptionHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    com.renlalio.metrica.alarms.alarmservice.server.MetricaCorbaDocumentInUseExceptionHelper.write (o,value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return com.renlalio.metrica.alarms.alarmservice.server.MetricaCorbaDocumentInUseExceptionHelper.type ();
  }

}
