/*
 * Server-side skeleton for EventKeyManagement. The ORB calls _invoke with an operation name, which
 * is mapped to a case number. The arguments are unmarshalled from the request in their declared
 * order, and the matching abstract operation is called on the subclass. Its result or declared
 * exception is then written to a stream obtained from the response handler. Subclasses supply the
 * four operations; _all_interfaces reports the single repository ID.
 */
package com.renlalio.metrica.dbloader.lcm;

import com.renlalio.metrica.cs.util.MetricaCorbaBusinessException;
import com.renlalio.metrica.cs.util.MetricaCorbaBusinessExceptionHelper;
import com.renlalio.metrica.cs.util.MetricaCorbaSystemException;
import com.renlalio.metrica.cs.util.MetricaCorbaSystemExceptionHelper;

public abstract class EventKeyManagementPOA extends org.omg.PortableServer.Servant
 implements org.omg.CORBA.portable.InvokeHandler, EventKeyManagementOperations
{

  /**
   * Maps operation names to the case numbers used by the switch in _invoke; the two have to stay
   * in step, since a mismatch would run the wrong operation.
   */
  private static final java.util.Hashtable m_opsHash = new java.util.Hashtable();
  static
  {
    m_opsHash.put ( "removeEventKeyEntries", new java.lang.Integer(0));
    m_opsHash.put ( "addEventKeyEntries", new java.lang.Integer(1));
    m_opsHash.put ( "getEventKeyEntries", new java.lang.Integer(2));
    m_opsHash.put ( "updateEventKeyEntries", new java.lang.Integer(3));
  }
  /**
   * The only repository ID this servant claims, returned by _all_interfaces.
   */
  private String[] ids = {"IDL:lcm.dbloader.metrica.renlalio.com/com/renlalio/metrica/dbloader/lcm/EventKeyManagement:1.0"};
  public EventKeyManagement _this()
  {
    return EventKeyManagementHelper.narrow(_this_object());
  }
  public EventKeyManagement _this(org.omg.CORBA.ORB orb)
  {
    return EventKeyManagementHelper.narrow(_this_object(orb));
  }
  public org.omg.CORBA.portable.OutputStream _invoke(String method, org.omg.CORBA.portable.InputStream _input, org.omg.CORBA.portable.ResponseHandler handler)
    throws org.omg.CORBA.SystemException
  {
    org.omg.CORBA.portable.OutputStream _out = null;
    // Get the method's "index" for the switch
    java.lang.Integer opsIndex = (java.lang.Integer)m_opsHash.get ( method );
    // An operation name missing from the map raises BAD_OPERATION back to the ORB.
    if ( null == opsIndex )
      throw new org.omg.CORBA.BAD_OPERATION(method + " not found");
    switch ( opsIndex.intValue() )
    {
      case 0: // removeEventKeyEntries
      {
        try {
          DataSourceID dataSourceId = DataSourceIDHelper.read (_input);
          EventKeyEntry eventKeyEntries[] = EventKeyEntrySeqHelper.read (_input);
          // The normal reply stream is created before the call. If the operation throws one of the
          // two declared exceptions, a new exception reply replaces it. Other runtime exceptions
          // are not caught here and go to the ORB.
          _out = handler.createReply();
          removeEventKeyEntries(dataSourceId, eventKeyEntries);
        }
        catch(MetricaCorbaBusinessException _businessEx) {
          _out = handler.createExceptionReply ();
          MetricaCorbaBusinessExceptionHelper.write(_out, _businessEx);
        }
        catch(MetricaCorbaSystemException _systemEx) {
          _out = handler.createExceptionReply ();
          MetricaCorbaSystemExceptionHelper.write(_out, _systemEx);
        }
      }
      break;
      case 1: // addEventKeyEntries
      {
        try {
          DataSourceID dataSourceId = DataSourceIDHelper.read (_input);
          EventKeyEntry eventKeyEntries[] = EventKeyEntrySeqHelper.read (_input);
          _out = handler.createReply();
          addEventKeyEntries(dataSourceId, eventKeyEntries);
        }
        catch(MetricaCorbaBusinessException _businessEx) {
          _out = handler.createExceptionReply ();
          MetricaCorbaBusinessExceptionHelper.write(_out, _businessEx);
        }
        catch(MetricaCorbaSystemException _systemEx) {
          _out = handler.createExceptionReply ();
          MetricaCorbaSystemExceptionHelper.write(_out, _systemEx);
        }
      }
      break;
      case 2: // getEventKeyEntries
      {
        try {
          DataSourceID dataSourceId = DataSourceIDHelper.read (_input);
          // The two strings are read in the same order the caller writes them, after the data
          // source ID.
          String objectName = _input.read_string();
          String eventKey = _input.read_string();
          _out = handler.createReply();
          // The returned array is marshalled straight into the reply, so the operation has to
          // return a non-null array, even if it is empty.
          com.renlalio.metrica.dbloader.lcm.EventKeyEntrySeqHelper.write (_out, getEventKeyEntries(dataSourceId, objectName, eventKey));
        }
        catch(MetricaCorbaBusinessException _businessEx) {
          _out = handler.createExceptionReply ();
          MetricaCorbaBusinessExceptionHelper.write(_out, _businessEx);
        }
        catch(MetricaCorbaSystemException _systemEx) {
          _out = handler.createExceptionReply ();
          MetricaCorbaSystemExceptionHelper.write(_out, _systemEx);
        }
      }
      break;
      case 3: // updateEventKeyEntries
      {
        try {
          DataSourceID dataSourceId = DataSourceIDHelper.read (_input);
          EventKeyEntry eventKeyEntries[] = EventKeyEntrySeqHelper.read (_input);
          _out = handler.createReply();
          updateEventKeyEntries(dataSourceId, eventKeyEntries);
        }
        catch(MetricaCorbaBusinessException _businessEx) {
          _out = handler.createExceptionReply ();
          MetricaCorbaBusinessExceptionHelper.write(_out, _businessEx);
        }
        catch(MetricaCorbaSystemException _systemEx) {
          _out = handler.createExceptionReply ();
          MetricaCorbaSystemExceptionHelper.write(_out, _systemEx);
        }
      }
      break;
    }
    // Either the normal reply or the exception reply, for the ORB to send back.
    return _out;
  }
  /**
   * Returns the same single-entry array whatever POA or object ID is passed.
   */
  public String[] _all_interfaces (org.omg.PortableServer.POA poa, byte[] obj_id)
  {
    return ids;
  } // _all_interfaces
} // class EventKeyManagementPOA
