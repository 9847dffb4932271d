package com.renlalio.metrica.metalayer.metaservicemanager.pluggable.kpiexplorercomponent.server.service;

import com.renlalio.metrica.metalayer.metaservicemanager.pluggable.util.server.access._AbstractAccessModule_Stub;
import com.inprise.vbroker.orb.VBResponseHandler;

public class _KpiExplorerComponentService_Stub extends _AbstractAccessModule_Stub implements com.renlalio.metrica.metalayer.metaservicemanager.pluggable.kpiexplorercomponent.server.service.KpiExplorerComponentService, com.renlalio.metrica.metalayer.metaservicemanager.pluggable.kpiexplorercomponent.server.service.KpiExplorerComponentServiceOperations {
  public final static java.lang.Class _opsClass;
  private static String[] __ids = {
                                            "RMI:com.renlalio.metrica.metalayer.metaservicemanager.pluggable.kpiexplorercomponent.server.service.KpiExplorerComponentService:0000000000000000",
                                            "RMI:com.renlalio.metrica.metalayer.metaservicemanager.pluggable.util.server.access.AbstractAccessModule:0000000000000000",
                                            "RMI:javax.ejb.EJBObject:0000000000000000",
                                            "RMI:com.renlalio.metrica.security.access.AccessModuleInterface:0000000000000000",
                                            "RMI:com.renlalio.metrica.metalayer.metaservicemanager.pluggable.kpiexplorercomponent.server.KpiExplorerBusinessInterface:0000000000000000",
                                            "RMI:com.renlalio.metrica.cs.propertyservice.client.PropertyManagerAccessInterface:0000000000000000",
                                          };

  /**
   * This returns the shared array itself, so callers must not modify it.
   */
  public String[] _ids() { return __ids; }
  static java.lang.Class class$com$adc$metrica$metalayer$metaservicemanager$pluggable$kpiexplorercomponent$server$service$KpiExplorerComponentServiceOperations;
  static java.lang.Class class$com$adc$metrica$cs$propertyservice$common$Property;
  static java.lang.Class class$java$util$Set;
  static java.lang.Class class$java$util$Map;
  static java.lang.Class class$com$adc$metrica$metalayer$metaservicemanager$pluggable$kpiexplorercomponent$server$ServerSearchResult;
  static java.lang.Class class$com$adc$metrica$metalayer$metaservicemanager$pluggable$kpiexplorercomponent$common$KPIImpl;

  static {
    if (class$com$adc$metrica$metalayer$metaservicemanager$pluggable$kpiexplorercomponent$server$service$KpiExplorerComponentServiceOperations == null)
      class$com$adc$metrica$metalayer$metaservicemanager$pluggable$kpiexplorercomponent$server$service$KpiExplorerComponentServiceOperations = _KpiExplorerComponentService_Stub.class$("com.renlalio.metrica.metalayer.metaservicemanager.pluggable.kpiexplorercomponent.server.service.KpiExplorerComponentServiceOperations");
    // _opsClass is the type passed to _servant_preinvoke when a local servant is requested.
    _opsClass = class$com$adc$metrica$metalayer$metaservicemanager$pluggable$kpiexplorercomponent$server$service$KpiExplorerComponentServiceOperations;
  }

  /**
   * A missing class becomes NoClassDefFoundError, so it is raised as an Error when the class is
   * first needed, and during static initialization for the operations class.
   */
  static java.lang.Class class$(java.lang.String className) {
    try {
            return java.lang.Class.forName(className);
    } catch (java.lang.ClassNotFoundException e) {
            throw new java.lang.NoClassDefFoundError(e.getMessage());
    }
  }

  public com.renlalio.metrica.cs.propertyservice.common.Property findProperty(java.lang.String namespace, java.lang.String context) throws java.rmi.RemoteException{
        try {
          try {
            // The loop repeats the call when the ORB asks for a remarshal or no local servant is
            // available, so _is_local() is checked again on every pass.
            while (true) {
                if (!this._is_local()) {
                      org.omg.CORBA.portable.InputStream in = null;
                      try {
                        org.omg.CORBA.portable.OutputStream out = (org.omg.CORBA.portable.OutputStream)_request("findProperty", true);
                        // The two arguments are written as wide-string values in this order, which
                        // must match the order the servant reads them in.
                        org.omg.CORBA.WStringValueHelper.write(out, namespace);
                        org.omg.CORBA.WStringValueHelper.write(out, context);
                        in = (org.omg.CORBA.portable.InputStream)_invoke(out);
                        org.omg.CORBA_2_3.portable.InputStream in$ = (org.omg.CORBA_2_3.portable.InputStream)in;
                        return (com.renlalio.metrica.cs.propertyservice.common.Property)in$.read_value(class$com$adc$metrica$cs$propertyservice$common$Property !=  null ? class$com$adc$metrica$cs$propertyservice$common$Property :  (class$com$adc$metrica$cs$propertyservice$common$Property = _KpiExplorerComponentService_Stub.class$("com.renlalio.metrica.cs.propertyservice.common.Property")));
                      } catch (org.omg.CORBA.portable.ApplicationException e) {
                        // findProperty declares no user exceptions, so any one that arrives is
                        // reported only by its repository id.
                        e.getInputStream();
                        String _id = e.getId();
                        throw new java.rmi.UnexpectedException("Unexpected User Exception: " + _id);
                      } catch (org.omg.CORBA.portable.RemarshalException e) {
                        // the request is sent again on the next pass
                      } finally {
                        // This runs on every exit, retries included, so each reply is released
                        // before the next attempt; in is still null if the request failed before a
                        // reply arrived.
                        _releaseReply(in);
                      }

                } else {
                  org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("findProperty", _opsClass);
                  // A null servant object means the local call cannot go ahead; continue starts
                  // over, and the next pass may take the remote path.
                  if (so == null) continue;
                  com.renlalio.metrica.cs.propertyservice.client.PropertyManagerAccessInterface servant;
                  try {
                    // The cast fails when the servant implements only InvokeHandler, and that case
                    // is handled in the catch block below.
                    servant = (com.renlalio.metrica.cs.propertyservice.client.PropertyManagerAccessInterface) so.servant;
                  } catch (java.lang.ClassCastException cce) {
                    // the local servant is not a direct implementation, so the call goes through its invoke handler
                    org.omg.CORBA.portable.InputStream in = null;
                    try {
                       org.omg.CORBA.portable.OutputStream out = _orb().create_output_stream();
                       // The servant writes its reply through this handler, and that reply is read
                       // back as if it had come from a remote call.
                       VBResponseHandler rh = VBResponseHandler.getResponseHandler(_orb().create_output_stream(), _orb().create_output_stream());
                       org.omg.CORBA.WStringValueHelper.write(out, namespace);
                       org.omg.CORBA.WStringValueHelper.write(out, context);
                       in = (((org.omg.CORBA.portable.InvokeHandler)so.servant)._invoke("findProperty", out.create_input_stream(), rh)).create_input_stream();
                       com.renlalio.metrica.cs.propertyservice.common.Property result = (com.renlalio.metrica.cs.propertyservice.common.Property)((org.omg.CORBA_2_3.portable.InputStream)in).read_value(class$com$adc$metrica$cs$propertyservice$common$Property !=  null ? class$com$adc$metrica$cs$propertyservice$common$Property :  (class$com$adc$metrica$cs$propertyservice$common$Property = _KpiExplorerComponentService_Stub.class$("com.renlalio.metrica.cs.propertyservice.common.Property")));
                       // ServantObjectExt is told how the call ended before the result is
                       // returned; a plain ServantObject only gets the postinvoke.
                       if (so instanceof org.omg.CORBA.portable.ServantObjectExt)
                              ((org.omg.CORBA.portable.ServantObjectExt)so).normalCompletion();
                       return result;
                    } catch (java.lang.RuntimeException e) {
                       if (so instanceof org.omg.CORBA.portable.ServantObjectExt)
                              ((org.omg.CORBA.portable.ServantObjectExt)so).exceptionalCompletion(e);
                       throw e;
                    } catch (java.lang.Error e) {
                       if (so instanceof org.omg.CORBA.portable.ServantObjectExt)
                              ((org.omg.CORBA.portable.ServantObjectExt)so).exceptionalCompletion(e);
                       throw e;
                    } finally {
                       // This is paired with every successful _servant_preinvoke, even when the
                       // call throws, so the servant is always handed back.
                       _servant_postinvoke(so);
                       _releaseReply(in);
                    }
                  }
                	// The direct call hands the arguments to the servant without marshalling them.
                	try {
                		com.renlalio.metrica.cs.propertyservice.common.Property result = servant.findProperty(namespace, context);
                		if (so instanceof org.omg.CORBA.portable.ServantObjectExt)
				          ((org.omg.CORBA.portable.ServantObjectExt)so).normalCompletion();
                		return result;
                	} catch (java.rmi.RemoteException e) {
                		if (so instanceof org.omg.CORBA.portable.ServantObjectExt)
				          ((org.omg.CORBA.portable.ServantObjectExt)so).exceptionalCompletion(e);
                		throw e;
                	} catch (java.lang.RuntimeException e) {
                		if (so instanceof org.omg.CORBA.portable.ServantObjectExt)
				          ((org.omg.CORBA.portable.ServantObjectExt)so).exceptionalCompletion(e);
                		throw e;
                	} catch (java.lang.Error e) {
                		if (so instanceof org.omg.CORBA.portable.ServantObjectExt)
				          ((org.omg.CORBA.portable.ServantObjectExt)so).exceptionalCompletion(e);
                		throw e;
                	} finally {
				       _servant_postinvoke(so);
                  }
                }
             }
          } catch (org.omg.CORBA.portable.UnknownException e) {
            // Runtime exceptions are rethrown as they are, checked exceptions are wrapped in
            // ServerException, and anything else is treated as an Error.
            if (e.originalEx instanceof java.lang.RuntimeException) {
              throw (java.lang.RuntimeException) e.originalEx;
            }
            if (e.originalEx instanceof java.lang.Exception) {
              throw new java.rmi.ServerException(e.getMessage(), (java.lang.Exception) e.originalEx);
            }
            throw new java.rmi.ServerError(e.getMessage(), (java.lang.Error) e.originalEx);
          } catch (org.omg.CORBA.SystemException e) {
            // CORBA system exceptions are turned into their RMI counterparts, so callers only see
            // RemoteException types.
            throw javax.rmi.CORBA.Util.mapSystemException(e);
          }
      } catch (Throwable e) {
       // Every throwable from both paths, including the RemoteExceptions built above, goes through
       // rethrow$.
       throw rethrow$(e);
      } 
  }

}
