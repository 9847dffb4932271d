/*
 * CORBA user exception carrying a free-text reason. Its message is the repository id from the
 * helper, optionally followed by a detail string.
 */
package com.renlalio.metrica.reporting.reportservice.reportserver.reporttaskexecutor.server;

public final class TaskCreationException extends org.omg.CORBA.UserException {
  
  public String reason; 


  public TaskCreationException () {
    super(TaskCreationExceptionHelper.id());
  }

  /**
   * This constructor leaves the message as the bare repository id; the reason is kept only in the
   * field.
   */
  public TaskCreationException (String _reason) {
    this();
    reason = _reason;
  }

  public TaskCreationException (String detail, String _reason) {
    super(TaskCreationExceptionHelper.id()+" "+detail);
    reason = _reason;
  }


  public String toString() {
  
    StringBuffer sb = new StringBuffer ("exception com.renlalio.metrica.reporting.reportservice.reportserver.reporttaskexecutor.server.TaskCreationException {");
    sb.append("\n");
    sb.append("java.lang.String reason=");
    // A null reason prints as the word null, without quotes.
    sb.append(reason != null ? "\""+reason+"\"" : (String)null);
    sb.append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Two exceptions are equal when their reasons are both null or are equal strings; the message is
   * ignored.
   */
  public boolean equals(Object o) {

    if (this == o) return true;
    if (o == null) return false;

    if (o instanceof TaskCreationException) 
    {
      TaskCreationException x = (TaskCreationException)o;

      return 
        ((reason == x.reason) || ((reason != null)&& (x.reason != null)&&reason.equals(x.reason)));
    }
    else 
    {
      return false;
    }
  }
}
