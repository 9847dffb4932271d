/*
 * Receives incoming LoaderManagement requests on the server side and runs each one through the
 * same path. It maps the operation name to a small integer through a static table, unmarshals any
 * Loader argument, and calls the matching abstract operation that a subclass supplies. It then
 * marshals either the result or a declared exception into the reply. The table and the switch must
 * agree: the index each name gets in the static block selects its case in _invoke, so adding an
 * operation needs both a table entry and a case. LoaderManagementPOATie is one subclass, and it
 * forwards every call to a delegate.
 */
package com.renlalio.metrica.dbloader.lcm;

import com.renlalio.metrica.cs.util.MetricaCorbaBusinessException;
import com.renlalio.metrica.cs.util.MetricaCorbaBusinessExceptionHelper;
import com.renlalio.metrica.cs.util.MetricaCorbaSystemException;
import com.renlalio.metrica.cs.util.MetricaCorbaSystemExceptionHelper;

import java.util.Hashtable;

import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.InvokeHandler;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.ResponseHandler;
import org.omg.PortableServer.POA;
import org.omg.PortableServer.Servant;

/**
 * Server skeleton dispatching LoaderManagement requests to the operations.
 */
public abstract class LoaderManagementPOA extends Servant
  implements InvokeHandler, LoaderManagementOperations
{
  /**
   * Maps each operation name that the ORB passes to _invoke to its case index; it is filled once
   * when the class loads and only read afterwards.
   */
  private static final Hashtable m_opsHash = new Hashtable ();

  static
  {
    m_opsHash.put ( "getAllLoaders", new Integer(0));
    m_opsHash.put ( "reconfigureAllLoaders", new Integer(1));
    m_opsHash.put ( "stopLoader", new Integer(2));
    m_opsHash.put ( "reconfigureLoader", new Integer(3));
    m_opsHash.put ( "getLoaderStatus", new Integer(4));
    m_opsHash.put ( "restartLoader", new Integer(5));
    m_opsHash.put ( "startLoader", new Integer(6));
  }

  /**
   * Repository id of the interface; _all_interfaces returns this single entry whatever POA or
   * object id it is given.
   */
  private String[] ids = {"IDL:lcm.dbloader.metrica.renlalio.com/com/renlalio/metrica/dbloader/lcm/LoaderManagement:1.0"};

  /**
   * Returns a typed reference to this servant by narrowing the generic object reference that the
   * Servant base class produces.
   */
  public LoaderManagement _this()
  {
    return LoaderManagementHelper.narrow(_this_object());
  }

  /**
   * Same as _this(), but passes the ORB to _this_object so the reference is obtained under that
   * ORB.
   */
  public LoaderManagement _this(ORB orb)
  {
    return LoaderManagementHelper.narrow(_this_object(orb));
  }

  /**
   * Dispatches one request. The ORB supplies the operation name, the argument stream and a handler
   * that builds reply streams, and the method returns whichever stream holds the reply, normal or
   * exception.
   */
  public OutputStream _invoke(
String method,
InputStream _input, 
                 ResponseHandler handler)
    throws SystemException
  {
    OutputStream _out = null;
    // Do the lookup just once.
    Integer opsIndex = (Integer) m_opsHash.get ( method );

    // A name missing from the table ends the call with a CORBA BAD_OPERATION system exception
    // instead of a reply.
    if ( null == opsIndex )
      throw new BAD_OPERATION(method + " not found");

    switch ( opsIndex.intValue() )
    {
              case 0: // getAllLoaders
              {
                try {
                    // The normal reply is created before the operation runs. If the operation
                    // throws, the catch replaces _out with an exception reply, so nothing written
                    // to the first stream is sent.
                    _out = handler.createReply();
                    Loader [] result = getAllLoaders();
                    // The returned array goes out as a length followed by each Loader in order.
                    LoaderSeqHelper.write(_out, result);
                } catch (MetricaCorbaSystemException ex ) {
                    _out = handler.createExceptionReply();
                    MetricaCorbaSystemExceptionHelper.write(_out, ex);
                }
                break;
              }
              case 1: // reconfigureAllLoaders
              {
                try {
                    _out = handler.createReply();
                    reconfigureAllLoaders();
                } catch (MetricaCorbaSystemException ex ) {
                    _out = handler.createExceptionReply();
                    MetricaCorbaSystemExceptionHelper.write(_out, ex);
                }
                break;
              }
              case 2: // stopLoader
              {
                try {
                    // The Loader argument is unmarshalled before the reply is created. Only the
                    // two declared exception types are caught, so any other exception propagates
                    // out of _invoke to the ORB.
                    Loader loader = LoaderHelper.read(_input);
                    _out = handler.createReply();
                    stopLoader(loader);
                } catch (MetricaCorbaBusinessException ex ) {
                    _out = handler.createExceptionReply();
                    MetricaCorbaBusinessExceptionHelper.write(_out, ex);
                } catch (MetricaCorbaSystemException ex ) {
                    _out = handler.createExceptionReply();
                    MetricaCorbaSystemExceptionHelper.write(_out, ex);
                }
                break;
              }
              case 3: // reconfigureLoader
              {
                try {
                    Loader loader = LoaderHelper.read(_input);
                    _out = handler.createReply();
                    reconfigureLoader(loader);
                } catch (MetricaCorbaBusinessException ex ) {
                    _out = handler.createExceptionReply();
                    MetricaCorbaBusinessExceptionHelper.write(_out, ex);
                } catch (MetricaCorbaSystemException ex ) {
                    _out = handler.createExceptionReply();
                    MetricaCorbaSystemExceptionHelper.write(_out, ex);
                }
                break;
              }
              case 4: // getLoaderStatus
              {
                try {
                    Loader loader = LoaderHelper.read(_input);
                    _out = handler.createReply();
                    String result = getLoaderStatus(loader);
                    // The status string is written only after getLoaderStatus returns; on an
                    // exception this line is skipped and the reply built above is replaced.
                    _out.write_string(result);
                } catch (MetricaCorbaBusinessException ex ) {
                    _out = handler.createExceptionReply();
                    MetricaCorbaBusinessExceptionHelper.write(_out, ex);
                } catch (MetricaCorbaSystemException ex ) {
                    _out = handler.createExceptionReply();
                    MetricaCorbaSystemExceptionHelper.write(_out, ex);
                }
                break;
              }
              case 5: // restartLoader
              {
                try {
                    Loader loader = LoaderHelper.read(_input);
                    _out = handler.createReply();
                    restartLoader(loader);
                } catch (MetricaCorbaBusinessException ex ) {
                    _out = handler.createExceptionReply();
                    MetricaCorbaBusinessExceptionHelper.write(_out, ex);
                } catch (MetricaCorbaSystemException ex ) {
                    _out = handler.createExceptionReply();
                    MetricaCorbaSystemExceptionHelper.write(_out, ex);
                }
                break;
              }
              case 6: // startLoader
              {
                try {
                    Loader loader = LoaderHelper.read(_input);
                    _out = handler.createReply();
                    startLoader(loader);
                } catch (MetricaCorbaSystemException ex ) {
                    _out = handler.createExceptionReply();
                    MetricaCorbaSystemExceptionHelper.write(_out, ex);
                }
                break;
              }
 	}

    return _out;
  }


  public String[] _all_interfaces(POA poa, byte[] obj_id)
  {
    return ids;
  }

}
