/*
 * Server-side skeleton for PropertiesManagement with one operation: _invoke looks the requested
 * name up in the static table, reads the context name, property name and required flag, calls the
 * abstract getProperty and writes its string result into the reply. _all_interfaces reports the
 * single repository ID.
 */
package com.renlalio.metrica.dbloader.lcm;

import com.renlalio.metrica.cs.util.MetricaCorbaBusinessException;
import com.renlalio.metrica.cs.util.MetricaCorbaBusinessExceptionHelper;
import com.renlalio.metrica.cs.util.MetricaCorbaSystemException;
import com.renlalio.metrica.cs.util.MetricaCorbaSystemExceptionHelper;

public abstract class PropertiesManagementPOA extends org.omg.PortableServer.Servant
 implements com.renlalio.metrica.dbloader.lcm.PropertiesManagementOperations, org.omg.CORBA.portable.InvokeHandler
{

  public PropertiesManagement _this()
  {
    return PropertiesManagementHelper.narrow (_this_object ());
  }

  public PropertiesManagement _this (final org.omg.CORBA.ORB orb)
  {
    return PropertiesManagementHelper.narrow (_this_object (orb));
  }

  /**
   * Single entry; a new operation needs both a table entry and a matching case in _invoke.
   */
  private static final java.util.Hashtable<String,Integer> m_opsHash = new java.util.Hashtable<>();
  static
  {
    m_opsHash.put ( "getProperty", 0);
  }

  public org.omg.CORBA.portable.OutputStream _invoke (final String method, final org.omg.CORBA.portable.InputStream _input, final org.omg.CORBA.portable.ResponseHandler handler) throws org.omg.CORBA.SystemException
  {
    org.omg.CORBA.portable.OutputStream _out = null;
    // Any name other than getProperty raises BAD_OPERATION before arguments are read.
    Integer opsIndex = m_opsHash.get ( method );
    if ( null == opsIndex )
      throw new org.omg.CORBA.BAD_OPERATION(method + " not found");
    switch ( opsIndex.intValue() )
    {
      case 0: 
        // Arguments are read in IDL order; the reply is created before the call, and a declared
        // business or system exception replaces it with an exception reply holding the encoded
        // exception.
        try
        {String _arg0=_input.read_string();String _arg1=_input.read_string();boolean _arg2=_input.read_boolean();_out=handler.createReply();_out.write_string(getProperty(_arg0,_arg1,_arg2));}
        catch(final MetricaCorbaBusinessException _ex0){_out=handler.createExceptionReply();MetricaCorbaBusinessExceptionHelper.write(_out,_ex0);}
        catch(final MetricaCorbaSystemException _ex1){_out=handler.createExceptionReply();MetricaCorbaSystemExceptionHelper.write(_out,_ex1);}
        break;
      default:
    }
      return _out;
  }

  private String[] ids = {"IDL:lcm.dbloader.metrica.renlalio.com/com/renlalio/metrica/dbloader/lcm/PropertiesManagement:1.0"};
  public String[] _all_interfaces (final org.omg.PortableServer.POA poa, final byte[] obj_id)
  {
    return ids;
  }
}
