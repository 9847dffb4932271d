/*
 * Streamable wrapper that the helper puts into an Any. Its _read, _write and _type calls all go to
 * TaskCreationExceptionHelper. value holds the carried exception and stays null until a
 * constructor or _read sets it.
 */
package com.renlalio.metrica.reporting.reportservice.reportserver.reporttaskexecutor.server;

import org.omg.CORBA.TypeCode;

public final class TaskCreationExceptionHolder
implements org.omg.CORBA.portable.Streamable
{
  public TaskCreationException value;
  public TaskCreationExceptionHolder()
  {
  }
  public TaskCreationExceptionHolder(TaskCreationException _value)
  {
      value = _value;
  }

  public void _read(org.omg.CORBA.portable.InputStream _input)
  {
      value = TaskCreationExceptionHelper.read(_input);

  }
  public void _write(org.omg.CORBA.portable.OutputStream _output)
  {
      TaskCreationExceptionHelper.write(_output, value);
  }

  public TypeCode _type()
  {
      return TaskCreationExceptionHelper.type();
  }
}
