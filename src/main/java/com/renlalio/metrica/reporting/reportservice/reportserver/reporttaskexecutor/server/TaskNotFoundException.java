/*
 * A CORBA user exception that carries one reason string. Its message starts with the repository id
 * taken from its helper, and equality compares only the reason.
 */
package com.renlalio.metrica.reporting.reportservice.reportserver.reporttaskexecutor.server;

public final class TaskNotFoundException
    extends org.omg.CORBA.UserException
{
  public String reason;

  public TaskNotFoundException()
  {
    super(TaskNotFoundExceptionHelper.id());
  }

  public TaskNotFoundException(String reason)
  {
    this();
    this.reason = reason;
  }

  /**
   * The first argument is appended after the repository id in the message. The second becomes the
   * reason field.
   */
  public TaskNotFoundException(String $reason , String reason)
  {
    super(TaskNotFoundExceptionHelper.id() + " " + $reason);
    this.reason = reason;
  }

  public String toString()
  {
    StringBuffer str = new StringBuffer("exception com.renlalio.metrica.reporting.reportservice.reportserver.reporttaskexecutor.server.TaskNotFoundException {");
    str.append("\n");
    str.append("java.lang.String reason=");
    // A reason of abc prints as "abc" in quotes, while a null reason prints as null without
    // quotes.
    str.append( (this.reason != null) ? ("\""+this.reason+"\"") : null );
    str.append("\n");
    str.append('}');

    return str.toString();
  }

  public boolean equals(Object obj)
  {
    if(this == obj)
    {
        return true;
    }

    if(obj == null)
    {
        return false;
    }

    if(obj instanceof TaskNotFoundException)
    {
        TaskNotFoundException another = (TaskNotFoundException) obj;



        boolean result = true;
        

        // reason 
        result = result && ( ((this.reason == another.reason)) || ( (this.reason != null) && (another.reason != null) && (this.reason.equals(another.reason)) ) );



        return result;
    }

   return false;
  }

}
