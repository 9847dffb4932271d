/*
 * Streamable wrapper placed into an Any by TaskNotFoundExceptionHelper, which does all its
 * reading, writing and typing. value holds the carried exception and is null until a constructor
 * or _read sets it.
 */
package com.renlalio.metrica.reporting.reportservice.reportserver.reporttaskexecutor.server;

import org.omg.CORBA.TypeCode;

public final class TaskNotFoundExceptionHolder
implements org.omg.CORBA.portable.Streamable
{
  public TaskNotFoundException value;
  public TaskNotFoundExceptionHolder()
  {
  }
  public TaskNotFoundExceptionHolder(TaskNotFoundException _value)
  {
      value = _value;
  }

  public void _read(org.omg.CORBA.portable.InputStream _input)
  {
      value = TaskNotFoundExceptionHelper.read(_input);

  }
  public void _write(org.omg.CORBA.portable.OutputStream _output)
  {
      TaskNotFoundExceptionHelper.write(_output, value);
  }

  public TypeCode _type()
  {
      return TaskNotFoundExceptionHelper.type();
  }
}
