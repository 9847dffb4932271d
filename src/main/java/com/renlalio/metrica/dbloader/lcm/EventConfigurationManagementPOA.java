/*
 * Serves EventConfigurationManagement requests on the server side: a subclass implements the four
 * operations, and _invoke dispatches requests to them. The operation name is looked up in a static
 * table to pick a case, and the helpers unmarshal the arguments. The result or a declared
 * exception is then marshalled into the reply, and _this turns the servant into a narrowed object
 * reference.
 */
package com.renlalio.metrica.dbloader.lcm;

import com.renlalio.metrica.cs.util.MetricaCorbaBusinessException;
import com.renlalio.metrica.cs.util.MetricaCorbaBusinessExceptionHelper;
import com.renlalio.metrica.cs.util.MetricaCorbaSystemException;
import com.renlalio.metrica.cs.util.MetricaCorbaSystemExceptionHelper;

import org.omg.CORBA.SystemException;

public abstract class EventConfigurationManagementPOA extends org.omg.PortableServer.Servant
 implements com.renlalio.metrica.dbloader.lcm.EventConfigurationManagementOperations, org.omg.CORBA.portable.InvokeHandler
{
  public EventConfigurationManagement _this() 
  {
    return EventConfigurationManagementHelper.narrow(_this_object());
  }

  public EventConfigurationManagement _this(org.omg.CORBA.ORB orb) 
  {
    return EventConfigurationManagementHelper.narrow(_this_object(orb));
  }	  

  /**
   * Maps each operation name to the case number used in _invoke; it is filled once when the class
   * loads and only read afterwards.
   */
  private static final java.util.Hashtable m_opsHash = new java.util.Hashtable();
  static
  {
    m_opsHash.put ("addEventConfiguration", new java.lang.Integer (0));
    m_opsHash.put ("removeEventConfiguration", new java.lang.Integer (1));
    m_opsHash.put ("getEventConfiguration", new java.lang.Integer (2));
    m_opsHash.put ("updateEventConfiguration", new java.lang.Integer (3));
  }

  /**
   * Repository ids returned by _all_interfaces; only this one interface is listed.
   */
  private String[] ids = {"IDL:lcm.dbloader.metrica.renlalio.com/com/renlalio/metrica/dbloader/lcm/EventConfigurationManagement:1.0"};

  public org.omg.CORBA.portable.OutputStream _invoke (String method, org.omg.CORBA.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler rh) throws SystemException
  {
    org.omg.CORBA.portable.OutputStream out = null;
    java.lang.Integer opsIndex = (java.lang.Integer)m_opsHash.get (method);
    // A name missing from the table, such as a misspelled operation, ends as BAD_OPERATION before
    // anything is read from the stream.
    if (null == opsIndex) 
      throw new org.omg.CORBA.BAD_OPERATION (method + " not found");
    switch (opsIndex.intValue ())
    {
      case 0: // addEventConfiguration
        try {
          // Arguments are read in declaration order, identifier first and then the configuration,
          // matching the order in which they were written to the stream.
          LoaderConfigurationID lcId = LoaderConfigurationIDHelper.read (in);
          EventConfiguration eventConfig = EventConfigurationHelper.read (in);
          // The normal reply is created before the servant is called; if the call throws a
          // declared exception, out is replaced by an exception reply carrying it.
          out = rh.createReply();
          this.addEventConfiguration(lcId, eventConfig);
        } catch (MetricaCorbaBusinessException bsEx)
        {
          // Only the two declared exception types become exception replies; any other exception
          // propagates out of _invoke.
          out = rh.createExceptionReply();
          MetricaCorbaBusinessExceptionHelper.write(out, bsEx);
        }
        catch (MetricaCorbaSystemException sysEx)
        {
          out = rh.createExceptionReply();
          MetricaCorbaSystemExceptionHelper.write(out, sysEx);
        }
        break;

      case 1: // removeEventConfiguration
        try {
          LoaderConfigurationID lcId = LoaderConfigurationIDHelper.read (in);
          out = rh.createReply();
          this.removeEventConfiguration(lcId);
        } catch (MetricaCorbaBusinessException bsEx)
        {
          out = rh.createExceptionReply();
          MetricaCorbaBusinessExceptionHelper.write(out, bsEx);
        }
        catch (MetricaCorbaSystemException sysEx)
        {
          out = rh.createExceptionReply();
          MetricaCorbaSystemExceptionHelper.write(out, sysEx);
        }
        break;

      case 2: // getEventConfiguration
        try {
          LoaderConfigurationID lcId = LoaderConfigurationIDHelper.read (in);
          out = rh.createReply();
          // For example, a request named getEventConfiguration maps to case 2, reads one
          // identifier and writes the returned configuration into the normal reply.
          EventConfigurationHelper.write(out, this.getEventConfiguration(lcId));
        } catch (MetricaCorbaBusinessException bsEx)
        {
          out = rh.createExceptionReply();
          MetricaCorbaBusinessExceptionHelper.write(out, bsEx);
        }
        catch (MetricaCorbaSystemException sysEx)
        {
          out = rh.createExceptionReply();
          MetricaCorbaSystemExceptionHelper.write(out, sysEx);
        }
        break;

      case 3: // updateEventConfiguration
        try {
          LoaderConfigurationID lcId = LoaderConfigurationIDHelper.read (in);
          EventConfiguration eventConfig = EventConfigurationHelper.read (in);
          out = rh.createReply();
          this.updateEventConfiguration(lcId, eventConfig);
        } catch (MetricaCorbaBusinessException bsEx)
        {
          out = rh.createExceptionReply();
          MetricaCorbaBusinessExceptionHelper.write(out, bsEx);
        }
        catch (MetricaCorbaSystemException sysEx)
        {
          out = rh.createExceptionReply();
          MetricaCorbaSystemExceptionHelper.write(out, sysEx);
        }
        break;

    }
    return out;
  } 

  public String[] _all_interfaces (org.omg.PortableServer.POA poa, byte[] objectId)
  {
    return ids;
  }

} // abstract class EventConfigurationManagementPOA
