package com.renlalio.metrica.alarms.alarmservice.server;

import org.omg.CORBA.UserException;

/**
 * public exception to be returned in the case that an
 * attempt is made to update or delete an alarm
 *  or ruleset which is dependent on the documents
 * described by the parameters otherwise the firstT
 *  document in the shared context with matching IDs
 */
public final class MetricaCorbaDocumentInUseException extends UserException
{
  /**
   * Fields are public and may be null; toString and equals treat null as a valid value.
   */
  public String alarmID = null;
  public String contextName = null;
  public String versionID = null;

  public MetricaCorbaDocumentInUseException ()
  {
    super(MetricaCorbaDocumentInUseExceptionHelper.id());
  } // ctor

  public MetricaCorbaDocumentInUseException (String _alarmID, String _contextName, String _versionID)
  {
    super(MetricaCorbaDocumentInUseExceptionHelper.id());
    alarmID = _alarmID;
    contextName = _contextName;
    versionID = _versionID;
  } // ctor

  public MetricaCorbaDocumentInUseException (String $reason, String _alarmID, String _contextName, String _versionID)
  {
    // The reason follows the repository ID after one space, so the message always starts with the
    // ID.
    super(MetricaCorbaDocumentInUseExceptionHelper.id() + " " + $reason);
    alarmID = _alarmID;
    contextName = _contextName;
    versionID = _versionID;
  } // ctor


  /**
   * Null fields print as a bare null, others in double quotes.
   */
  public String toString ()
  {
    final StringBuffer buf = new StringBuffer(
      "exception com.renlalio.metrica.alarms.alarmservice.server.MetricaCorbaDocumentInUseException {\n");

    buf.append("java.lang.String alarmID=");
    buf.append(alarmID != null ? "\"" + alarmID + "\"" : null).append(",\n");

    buf.append("java.lang.String contextName=");
    buf.append(contextName != null ? "\"" + contextName + "\"" : null).append(",\n");

    buf.append("java.lang.String versionID=");
    buf.append(versionID != null ? "\"" + versionID + "\"" : null).append("\n");

    buf.append("}");

    return buf.toString();
  } // toString

  /**
   * Equal when each field is null in both or holds equal strings in both; the message text is not
   * compared.
   */
  public boolean equals(Object obj)
  {
    if (this == obj)
      return true;

    if (obj == null)
      return false;

    if (obj instanceof MetricaCorbaDocumentInUseException)
    {
      MetricaCorbaDocumentInUseException copy = (MetricaCorbaDocumentInUseException)obj;
      return    (alarmID == copy.alarmID || (alarmID != null && copy.alarmID != null && alarmID.equals(copy.alarmID)))
             && (contextName == copy.contextName || (contextName != null && copy.contextName != null && contextName.equals(copy.contextName)))
             && (versionID == copy.versionID || (versionID != null && copy.versionID != null && versionID.equals(copy.versionID)));
    }
    else
      return false;
  } // equals
} // class MetricaCorbaDocumentInUseException
