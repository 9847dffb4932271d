/*
 * Dispatches incoming CORBA requests for the loader configuration interface to abstract operations
 * that a subclass must implement. The ORB calls _invoke with an operation name, and the static
 * table turns that name into a case index. That case reads the arguments from the request stream
 * with the matching helpers, calls the operation, and writes the result into a reply stream.
 * Business and system exceptions declared by the operations are marshalled into an exception reply
 * instead. _this and _all_interfaces expose the typed object reference and the repository ID this
 * servant supports.
 */
package com.renlalio.metrica.dbloader.lcm;

import java.util.Hashtable;

public abstract class LoaderConfigurationManagementPOA extends org.omg.PortableServer.Servant
 implements com.renlalio.metrica.dbloader.lcm.LoaderConfigurationManagementOperations, org.omg.CORBA.portable.InvokeHandler
{

  /**
   * Maps each operation name to the case number that handles it in _invoke. It is filled once when
   * the class loads and shared by all servants, so a new operation needs both an entry here and a
   * matching case below.
   */
  private static final Hashtable m_opsHash = new Hashtable();

  static
  {
    m_opsHash.put ( "addLoaderConfiguration", new java.lang.Integer (0));
    m_opsHash.put ( "removeLoaderConfiguration", new java.lang.Integer (1));
    m_opsHash.put ( "getAllLoaderConfigurationIDs", new java.lang.Integer (2));
    m_opsHash.put ( "getAllLoaderConfigurations", new java.lang.Integer (3));
    m_opsHash.put ( "getLoaderConfiguration", new java.lang.Integer (4));
    m_opsHash.put ( "updateLoaderConfiguration", new java.lang.Integer (5));
  }

  /**
   * Single repository ID returned by _all_interfaces, which tells the ORB which interface this
   * servant implements.
   */
  private String[] ids = {"IDL:lcm.dbloader.metrica.renlalio.com/com/renlalio/metrica/dbloader/lcm/LoaderConfigurationManagement:1.0"};
  /**
   * Obtains the reference for this servant through _this_object and narrows it to the typed
   * interface via the helper.
   */
  public com.renlalio.metrica.dbloader.lcm.LoaderConfigurationManagement _this()
  {
    return com.renlalio.metrica.dbloader.lcm.LoaderConfigurationManagementHelper.narrow(_this_object());
  }

  /**
   * Same as the no-argument form, but it binds the servant through the given ORB.
   */
  public com.renlalio.metrica.dbloader.lcm.LoaderConfigurationManagement _this(org.omg.CORBA.ORB orb)
  {
    return com.renlalio.metrica.dbloader.lcm.LoaderConfigurationManagementHelper.narrow(_this_object(orb));
  }

  /**
   * Returns the reply stream for the request, or throws BAD_OPERATION when the name is not in the
   * table.
   */
  public org.omg.CORBA.portable.OutputStream _invoke (String method, 
                                                      org.omg.CORBA.portable.InputStream _input,
                                                      org.omg.CORBA.portable.ResponseHandler handler)
    throws org.omg.CORBA.SystemException
  {
    org.omg.CORBA.portable.OutputStream _out = null;
    // The lookup uses the exact operation name. An unknown name yields null and ends the request
    // with BAD_OPERATION before any argument is read.
    java.lang.Integer opsIndex = (java.lang.Integer) m_opsHash.get ( method );
    if ( null == opsIndex )
      throw new org.omg.CORBA.BAD_OPERATION ( method + " not found");
    switch ( opsIndex.intValue() )
    {
  
       // begin addLoaderConfiguration


      case 0:  // lcm/LoaderConfigurationManagement/addLoaderConfiguration
      {
        try {
          // Arguments must be read from the input stream before the reply is created, and in the
          // order the caller wrote them.
          com.renlalio.metrica.dbloader.lcm.LoaderConfiguration newLoaderConfiguration = com.renlalio.metrica.dbloader.lcm.LoaderConfigurationHelper.read (_input);
          // The normal reply is created before the operation runs. If the operation throws, the
          // catch blocks replace it with an exception reply, so the caller gets the exception
          // instead of a result.
          _out = handler.createReply();
          // The ID returned by the operation becomes the reply body.
          com.renlalio.metrica.dbloader.lcm.LoaderConfigurationIDHelper.write (_out, addLoaderConfiguration(newLoaderConfiguration));
        } catch (com.renlalio.metrica.cs.util.MetricaCorbaBusinessException _ex) {
          // A business exception becomes an exception reply carrying the marshalled exception.
          // Runtime exceptions other than the two caught here are not handled and propagate to the
          // ORB.
          _out = handler.createExceptionReply();
          com.renlalio.metrica.cs.util.MetricaCorbaBusinessExceptionHelper.write (_out, _ex);
        } catch (com.renlalio.metrica.cs.util.MetricaCorbaSystemException _ex) {
          _out = handler.createExceptionReply();
          com.renlalio.metrica.cs.util.MetricaCorbaSystemExceptionHelper.write (_out, _ex);
        }
        break;
      }

  
       // begin removeLoaderConfiguration


      case 1:  // lcm/LoaderConfigurationManagement/removeLoaderConfiguration
      {
        try {
          com.renlalio.metrica.dbloader.lcm.LoaderConfigurationID loaderConfigID = com.renlalio.metrica.dbloader.lcm.LoaderConfigurationIDHelper.read (_input);
          _out = handler.createReply();
          // The operation returns nothing, so on success the reply created above carries no body.
          removeLoaderConfiguration(loaderConfigID);
        } catch (com.renlalio.metrica.cs.util.MetricaCorbaBusinessException _ex) {
          _out = handler.createExceptionReply();
          com.renlalio.metrica.cs.util.MetricaCorbaBusinessExceptionHelper.write (_out, _ex);
        } catch (com.renlalio.metrica.cs.util.MetricaCorbaSystemException _ex) {
          _out = handler.createExceptionReply();
          com.renlalio.metrica.cs.util.MetricaCorbaSystemExceptionHelper.write (_out, _ex);
        }
        break;
      }

  
       // begin getAllLoaderConfigurationIDs


      case 2:  // lcm/LoaderConfigurationManagement/getAllLoaderConfigurationIDs
      {
        try {
          // There are no arguments to read, so the reply is created at once. The returned array is
          // written as a count followed by each element.
          _out = handler.createReply();
          com.renlalio.metrica.dbloader.lcm.LoaderConfigurationIDSeqHelper.write (_out, getAllLoaderConfigurationIDs());
        } catch (com.renlalio.metrica.cs.util.MetricaCorbaBusinessException _ex) {
          _out = handler.createExceptionReply();
          com.renlalio.metrica.cs.util.MetricaCorbaBusinessExceptionHelper.write (_out, _ex);
        } catch (com.renlalio.metrica.cs.util.MetricaCorbaSystemException _ex) {
          _out = handler.createExceptionReply();
          com.renlalio.metrica.cs.util.MetricaCorbaSystemExceptionHelper.write (_out, _ex);
        }
        break;
      }

  
       // begin getAllLoaderConfigurations


      case 3:  // lcm/LoaderConfigurationManagement/getAllLoaderConfigurations
      {
        try {
          _out = handler.createReply();
          com.renlalio.metrica.dbloader.lcm.LoaderConfigurationSeqHelper.write (_out, getAllLoaderConfigurations());
        } catch (com.renlalio.metrica.cs.util.MetricaCorbaBusinessException _ex) {
          _out = handler.createExceptionReply();
          com.renlalio.metrica.cs.util.MetricaCorbaBusinessExceptionHelper.write (_out, _ex);
        } catch (com.renlalio.metrica.cs.util.MetricaCorbaSystemException _ex) {
          _out = handler.createExceptionReply();
          com.renlalio.metrica.cs.util.MetricaCorbaSystemExceptionHelper.write (_out, _ex);
        }
        break;
      }

  
       // begin getLoaderConfiguration


      case 4:  // lcm/LoaderConfigurationManagement/getLoaderConfiguration
      {
        try {
          com.renlalio.metrica.dbloader.lcm.LoaderConfigurationID loaderConfigId = com.renlalio.metrica.dbloader.lcm.LoaderConfigurationIDHelper.read (_input);
          _out = handler.createReply();
          // The configuration found for the ID is written as the reply body; a lookup failure
          // reported as a business exception goes out through the catch below.
          com.renlalio.metrica.dbloader.lcm.LoaderConfigurationHelper.write (_out, getLoaderConfiguration(loaderConfigId));
        } catch (com.renlalio.metrica.cs.util.MetricaCorbaBusinessException _ex) {
          _out = handler.createExceptionReply();
          com.renlalio.metrica.cs.util.MetricaCorbaBusinessExceptionHelper.write (_out, _ex);
        } catch (com.renlalio.metrica.cs.util.MetricaCorbaSystemException _ex) {
          _out = handler.createExceptionReply();
          com.renlalio.metrica.cs.util.MetricaCorbaSystemExceptionHelper.write (_out, _ex);
        }
        break;
      }

  
       // begin updateLoaderConfiguration


      case 5:  // lcm/LoaderConfigurationManagement/updateLoaderConfiguration
      {
        try {
          com.renlalio.metrica.dbloader.lcm.LoaderConfiguration loaderConfiguration = com.renlalio.metrica.dbloader.lcm.LoaderConfigurationHelper.read (_input);
          _out = handler.createReply();
          // As with removal, a successful update sends an empty reply.
          updateLoaderConfiguration(loaderConfiguration);
        } catch (com.renlalio.metrica.cs.util.MetricaCorbaBusinessException _ex) {
          _out = handler.createExceptionReply();
          com.renlalio.metrica.cs.util.MetricaCorbaBusinessExceptionHelper.write (_out, _ex);
        } catch (com.renlalio.metrica.cs.util.MetricaCorbaSystemException _ex) {
          _out = handler.createExceptionReply();
          com.renlalio.metrica.cs.util.MetricaCorbaSystemExceptionHelper.write (_out, _ex);
        }
        break;
      }

  
     // Not reached for names in the table, since every index from 0 to 5 has a case. An index
     // without a case would land here and return a null stream.
     default:
      break;
    }

    return _out;
  } // _invoke

  // Type-specific CORBA::Object operations
  public String[] _all_interfaces (org.omg.PortableServer.POA poa, byte[] objectId)
  {
    // Returns the same array for every POA and object ID, so the servant reports only its one
    // interface.
    return ids;
  }

} // class LoaderConfigurationManagementPOA
