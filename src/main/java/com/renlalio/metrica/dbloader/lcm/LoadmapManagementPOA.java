/*
 * Server-side skeleton for LoadmapManagement: the ORB calls _invoke with an operation name and
 * request stream, which looks the name up in a static table, reads the arguments in IDL order,
 * calls the matching abstract operation and writes the reply. Subclasses supply the five
 * operations; _this returns the servant's object reference narrowed to the interface, and
 * _all_interfaces reports the single repository ID.
 */
package com.renlalio.metrica.dbloader.lcm;

import com.renlalio.metrica.cs.util.MetricaCorbaBusinessException;
import com.renlalio.metrica.cs.util.MetricaCorbaBusinessExceptionHelper;
import com.renlalio.metrica.cs.util.MetricaCorbaSystemException;
import com.renlalio.metrica.cs.util.MetricaCorbaSystemExceptionHelper;

public abstract class LoadmapManagementPOA extends org.omg.PortableServer.Servant
 implements com.renlalio.metrica.dbloader.lcm.LoadmapManagementOperations, org.omg.CORBA.portable.InvokeHandler
{

  public LoadmapManagement _this()
  {
    return LoadmapManagementHelper.narrow (_this_object ());
  }

  public LoadmapManagement _this (final org.omg.CORBA.ORB orb)
  {
    return LoadmapManagementHelper.narrow (_this_object (orb));
  }

  /**
   * Maps each operation name to a case number in _invoke; names must match the IDL spelling
   * exactly, since clients send the name as it stands.
   */
  private static final java.util.Hashtable<String,Integer> m_opsHash = new java.util.Hashtable<>();
  static
  {
    m_opsHash.put ( "customiseLoadmapEntries", 0);
    m_opsHash.put ( "removeLoadmapEntries", 1);
    m_opsHash.put ( "getLoadmapEntries", 2);
    m_opsHash.put ( "updateLoadmapEntries", 3);
    m_opsHash.put ( "addLoadmapEntries", 4);
  }

  public org.omg.CORBA.portable.OutputStream _invoke (final String method, final org.omg.CORBA.portable.InputStream _input, final org.omg.CORBA.portable.ResponseHandler handler) throws org.omg.CORBA.SystemException
  {
    org.omg.CORBA.portable.OutputStream _out = null;
    // An unknown operation name raises BAD_OPERATION to the caller before any argument is read.
    Integer opsIndex = m_opsHash.get ( method );
    if ( null == opsIndex )
      throw new org.omg.CORBA.BAD_OPERATION(method + " not found");
    switch ( opsIndex.intValue() )
    {
      case 0: 
        // Each case reads arguments in the order the client wrote them and calls createReply only
        // after all are read; a business or system exception from the operation replaces that
        // reply with an exception reply carrying the encoded exception.
        try
        {DataSourceID _arg0=DataSourceIDHelper.read(_input);LoadmapEntry[] _arg1=LoadmapEntrySeqHelper.read(_input);_out=handler.createReply();customiseLoadmapEntries(_arg0,_arg1);}
        catch(final MetricaCorbaBusinessException _ex0){_out=handler.createExceptionReply();MetricaCorbaBusinessExceptionHelper.write(_out,_ex0);}
        catch(final MetricaCorbaSystemException _ex1){_out=handler.createExceptionReply();MetricaCorbaSystemExceptionHelper.write(_out,_ex1);}
        break;
      case 1: 
        // The ruleset id travels as an IDL long, read into a 32-bit Java int.
        try
        {int _arg0=_input.read_long();LoadmapEntry[] _arg1=LoadmapEntrySeqHelper.read(_input);_out=handler.createReply();removeLoadmapEntries(_arg0,_arg1);}
        catch(final MetricaCorbaBusinessException _ex0){_out=handler.createExceptionReply();MetricaCorbaBusinessExceptionHelper.write(_out,_ex0);}
        catch(final MetricaCorbaSystemException _ex1){_out=handler.createExceptionReply();MetricaCorbaSystemExceptionHelper.write(_out,_ex1);}
        break;
      case 2: 
        // Block, table and column names follow the data source ID as three strings, and the
        // returned entry sequence is the only reply body.
        try
        {DataSourceID _arg0=DataSourceIDHelper.read(_input);String _arg1=_input.read_string();String _arg2=_input.read_string();String _arg3=_input.read_string();_out=handler.createReply();LoadmapEntrySeqHelper.write(_out,getLoadmapEntries(_arg0,_arg1,_arg2,_arg3));}
        catch(final MetricaCorbaBusinessException _ex0){_out=handler.createExceptionReply();MetricaCorbaBusinessExceptionHelper.write(_out,_ex0);}
        catch(final MetricaCorbaSystemException _ex1){_out=handler.createExceptionReply();MetricaCorbaSystemExceptionHelper.write(_out,_ex1);}
        break;
      case 3: 
        try
        {int _arg0=_input.read_long();LoadmapEntry[] _arg1=LoadmapEntrySeqHelper.read(_input);_out=handler.createReply();updateLoadmapEntries(_arg0,_arg1);}
        catch(final MetricaCorbaBusinessException _ex0){_out=handler.createExceptionReply();MetricaCorbaBusinessExceptionHelper.write(_out,_ex0);}
        catch(final MetricaCorbaSystemException _ex1){_out=handler.createExceptionReply();MetricaCorbaSystemExceptionHelper.write(_out,_ex1);}
        break;
      case 4: 
        try
        {int _arg0=_input.read_long();LoadmapEntry[] _arg1=LoadmapEntrySeqHelper.read(_input);_out=handler.createReply();addLoadmapEntries(_arg0,_arg1);}
        catch(final MetricaCorbaBusinessException _ex0){_out=handler.createExceptionReply();MetricaCorbaBusinessExceptionHelper.write(_out,_ex0);}
        catch(final MetricaCorbaSystemException _ex1){_out=handler.createExceptionReply();MetricaCorbaSystemExceptionHelper.write(_out,_ex1);}
        break;
      default:
    }
      // For the void operations the reply carries no body, only what createReply set up.
      return _out;
  }

  private String[] ids = {"IDL:lcm.dbloader.metrica.renlalio.com/com/renlalio/metrica/dbloader/lcm/LoadmapManagement:1.0"};
  public String[] _all_interfaces (final org.omg.PortableServer.POA poa, final byte[] obj_id)
  {
    return ids;
  }
}
