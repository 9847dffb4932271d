/*
 * Server-side skeleton that turns incoming CORBA requests into calls on the abstract operation
 * methods that a subclass provides. _invoke maps the operation name to an index through a static
 * table and unmarshals the arguments with the struct helpers. It then creates a normal reply,
 * calls the method and writes any result into that reply. If the method throws one of the two
 * declared exception types, an exception reply carrying the marshalled exception replaces the
 * normal one. _all_interfaces reports the single repository ID this servant supports.
 */
package com.renlalio.metrica.dbloader.lcm;

public abstract class DataSourceManagementPOA
  extends org.omg.PortableServer.Servant
  implements org.omg.CORBA.portable.InvokeHandler, DataSourceManagementOperations
{
  /**
   * Keys must equal the operation names that clients send, and each value needs a matching case in
   * _invoke's switch.
   */
  private static final java.util.Hashtable m_opsHash = new java.util.Hashtable();
  static 
  {
    m_opsHash.put("updateDataSource", new Integer(0));
    m_opsHash.put("getAllDataSources", new Integer(1));
    m_opsHash.put("addDataSource", new Integer(2));
    m_opsHash.put("getDataSource", new Integer(3));
    m_opsHash.put("removeDataSource", new Integer(4));
    m_opsHash.put("getDataSourceID", new Integer(5));
    m_opsHash.put("getAllDataSourceIDs", new Integer(6));
    m_opsHash.put("getCustomisedDataSource", new Integer(7));
  }
  public DataSourceManagement _this()
  {
    // _this_object supplies this servant's object reference, and narrowing it through the helper
    // yields the typed interface.
    return DataSourceManagementHelper.narrow(_this_object());
  }
  public DataSourceManagement _this(org.omg.CORBA.ORB orb)
  {
    return DataSourceManagementHelper.narrow(_this_object(orb));
  }
  /**
   * Holds the same repository ID as DataSourceManagementHelper.id(); _all_interfaces reports this
   * array for every request.
   */
  private String[] ids = { "IDL:lcm.dbloader.metrica.renlalio.com/com/renlalio/metrica/dbloader/lcm/DataSourceManagement:1.0"};
  public org.omg.CORBA.portable.OutputStream _invoke(String method,
                                                     org.omg.CORBA.portable.InputStream _input,
                                                     org.omg.CORBA.portable.ResponseHandler handler)
                                                     throws org.omg.CORBA.SystemException
  {
    org.omg.CORBA.portable.OutputStream _output = null;
    // For example, "getDataSource" maps to 3, which selects the case that reads a DataSourceID and
    // writes back a DataSource.
    Integer opsIndex = (Integer)m_opsHash.get(method);
    // Names missing from the table are rejected with BAD_OPERATION before anything is read from
    // the input.
    if ( null == opsIndex)
      throw new org.omg.CORBA.BAD_OPERATION(method + " not found");
    switch(opsIndex.intValue())
    {
      case 0:
      {
        try
        {
          // Arguments are unmarshalled before the reply is created, so a malformed request fails
          // before any reply stream exists.
          DataSource dataSource = DataSourceHelper.read(_input);
          _output = handler.createReply();
          // If this throws a declared exception, the catch blocks replace _output with an
          // exception reply, so the normal reply created above is never returned; on success this
          // void operation's reply has no body.
          this.updateDataSource(dataSource);
        }
        catch (com.renlalio.metrica.cs.util.MetricaCorbaBusinessException ex)
        {
          // The exception is marshalled by its own helper; any other exception is not caught here
          // and propagates out of _invoke.
          _output = handler.createExceptionReply();
          com.renlalio.metrica.cs.util.MetricaCorbaBusinessExceptionHelper.write(_output, ex);
        }
        catch (com.renlalio.metrica.cs.util.MetricaCorbaSystemException ex)
        {
          _output = handler.createExceptionReply();
          com.renlalio.metrica.cs.util.MetricaCorbaSystemExceptionHelper.write(_output, ex);
        }
        break;
      }
      case 1:
      {
        try
        {
          _output = handler.createReply();
          // There are no arguments to read; the returned array is marshalled as a DataSourceSeq
          // straight into the reply.
          DataSourceSeqHelper.write(_output, this.getAllDataSources());
        }
        catch (com.renlalio.metrica.cs.util.MetricaCorbaBusinessException ex)
        {
          _output = handler.createExceptionReply();
          com.renlalio.metrica.cs.util.MetricaCorbaBusinessExceptionHelper.write(_output, ex);
        }
        catch (com.renlalio.metrica.cs.util.MetricaCorbaSystemException ex)
        {
          _output = handler.createExceptionReply();
          com.renlalio.metrica.cs.util.MetricaCorbaSystemExceptionHelper.write(_output, ex);
        }
        break;
      }
      case 2:
      {
        try
        {
          DataSource newDataSource = DataSourceHelper.read(_input);
          _output = handler.createReply();
          // The ID that addDataSource returns becomes the reply body.
          DataSourceIDHelper.write(_output, this.addDataSource(newDataSource));
        }
        catch (com.renlalio.metrica.cs.util.MetricaCorbaBusinessException ex)
        {
          _output = handler.createExceptionReply();
          com.renlalio.metrica.cs.util.MetricaCorbaBusinessExceptionHelper.write(_output, ex);
        }
        catch (com.renlalio.metrica.cs.util.MetricaCorbaSystemException ex)
        {
          _output = handler.createExceptionReply();
          com.renlalio.metrica.cs.util.MetricaCorbaSystemExceptionHelper.write(_output, ex);
        }
        break;
      }
      case 3:
      {
        try
        {
          DataSourceID dataSourceId = DataSourceIDHelper.read(_input);
          _output = handler.createReply();
          DataSourceHelper.write(_output, this.getDataSource(dataSourceId));
        }
        catch (com.renlalio.metrica.cs.util.MetricaCorbaBusinessException ex)
        {
          _output = handler.createExceptionReply();
          com.renlalio.metrica.cs.util.MetricaCorbaBusinessExceptionHelper.write(_output, ex);
        }
        catch (com.renlalio.metrica.cs.util.MetricaCorbaSystemException ex)
        {
          _output = handler.createExceptionReply();
          com.renlalio.metrica.cs.util.MetricaCorbaSystemExceptionHelper.write(_output, ex);
        }
        break;
      }
      case 4:
      {
        try
        {
          DataSourceID dataSourceId = DataSourceIDHelper.read(_input);
          _output = handler.createReply();
          // As with updateDataSource, a successful removal sends a reply with no body.
          this.removeDataSource(dataSourceId);
        }
        catch (com.renlalio.metrica.cs.util.MetricaCorbaBusinessException ex)
        {
          _output = handler.createExceptionReply();
          com.renlalio.metrica.cs.util.MetricaCorbaBusinessExceptionHelper.write(_output, ex);
        }
        catch (com.renlalio.metrica.cs.util.MetricaCorbaSystemException ex)
        {
          _output = handler.createExceptionReply();
          com.renlalio.metrica.cs.util.MetricaCorbaSystemExceptionHelper.write(_output, ex);
        }
        break;
      }
      case 5:
      {
        try
        {
          DataSource dataSource = DataSourceHelper.read(_input);
          _output = handler.createReply();
          // The full DataSource goes in and only its DataSourceID comes back.
          DataSourceIDHelper.write(_output, this.getDataSourceID(dataSource));
        }
        catch (com.renlalio.metrica.cs.util.MetricaCorbaBusinessException ex)
        {
          _output = handler.createExceptionReply();
          com.renlalio.metrica.cs.util.MetricaCorbaBusinessExceptionHelper.write(_output, ex);
        }
        catch (com.renlalio.metrica.cs.util.MetricaCorbaSystemException ex)
        {
          _output = handler.createExceptionReply();
          com.renlalio.metrica.cs.util.MetricaCorbaSystemExceptionHelper.write(_output, ex);
        }
        break;
      }
      case 6:
      {
        try
        {
          _output = handler.createReply();
          // Sent as a count followed by each DataSourceID, in the form DataSourceIDSeqHelper
          // writes.
          DataSourceIDSeqHelper.write(_output, this.getAllDataSourceIDs());
        }
        catch (com.renlalio.metrica.cs.util.MetricaCorbaBusinessException ex)
        {
          _output = handler.createExceptionReply();
          com.renlalio.metrica.cs.util.MetricaCorbaBusinessExceptionHelper.write(_output, ex);
        }
        catch (com.renlalio.metrica.cs.util.MetricaCorbaSystemException ex)
        {
          _output = handler.createExceptionReply();
          com.renlalio.metrica.cs.util.MetricaCorbaSystemExceptionHelper.write(_output, ex);
        }
        break;
      }
      case 7:
      {
        try
        {
          DataSourceID dataSourceId = DataSourceIDHelper.read(_input);
          _output = handler.createReply();
          // Same wire shape as getDataSource, with a DataSourceID in and a DataSource out; only
          // the servant method differs.
          DataSourceHelper.write(_output, this.getCustomisedDataSource(dataSourceId));
        }
        catch (com.renlalio.metrica.cs.util.MetricaCorbaBusinessException ex)
        {
          _output = handler.createExceptionReply();
          com.renlalio.metrica.cs.util.MetricaCorbaBusinessExceptionHelper.write(_output, ex);
        }
        catch (com.renlalio.metrica.cs.util.MetricaCorbaSystemException ex)
        {
          _output = handler.createExceptionReply();
          com.renlalio.metrica.cs.util.MetricaCorbaSystemExceptionHelper.write(_output, ex);
        }
        break;
      }
    }
    // Returns whichever reply the selected case assigned last, either the normal one or the
    // exception reply.
    return _output;
  } 
  public String[] _all_interfaces(org.omg.PortableServer.POA poa,
                                  byte[] obj_id)
  {
    // The same array is returned whatever POA or object ID is passed.
    return ids;
  }
}
