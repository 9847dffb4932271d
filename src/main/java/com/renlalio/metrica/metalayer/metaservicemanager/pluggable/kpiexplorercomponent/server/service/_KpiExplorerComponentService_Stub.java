/*
 * Forwards each call on this remote interface to its implementation, either as a CORBA request
 * over IIOP or, when the ORB finds the target in the same process, as a call on the co-located
 * servant. Each call method runs the same endless loop: _is_local chooses the branch, a
 * RemarshalException or a null ServantObject sends control round again, and only a return or a
 * throw ends it. Declared user exceptions are rebuilt from the reply by matching repository ids,
 * while UnknownException and CORBA SystemException are turned into RMI exceptions. The static
 * Class fields and _opsClass are shared by all methods and filled lazily through class$.
 */
package com.renlalio.metrica.metalayer.metaservicemanager.pluggable.kpiexplorercomponent.server.service;

import com.renlalio.metrica.metalayer.metaservicemanager.pluggable.util.server.access._AbstractAccessModule_Stub;
import com.inprise.vbroker.orb.VBResponseHandler;
import com.renlalio.metrica.metalayer.metaservicemanager.pluggable.kpiexplorercomponent.server.KpiExplorerBusinessInterface;
import java.rmi.RemoteException;
import java.rmi.ServerError;
import java.rmi.ServerException;
import java.util.Map;
import javax.rmi.CORBA.Util;
import org.omg.CORBA.SystemException;
import org.omg.CORBA.WStringValueHelper;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.UnknownException;
import com.renlalio.metrica.metalayer.metaservicemanager.pluggable.kpiexplorercomponent.common.exceptions.EntityNotFoundException;
import com.renlalio.metrica.metalayer.metaservicemanager.pluggable.kpiexplorercomponent.common.exceptions.KPIExplorerAccessException;
import com.renlalio.metrica.metalayer.metaservicemanager.pluggable.kpiexplorercomponent.common.exceptions.MetaLayerAccessException;
import java.rmi.UnexpectedException;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.InvokeHandler;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA.portable.ServantObjectExt;
import java.util.Set;
import com.renlalio.metrica.cs.propertyservice.client.PropertyManagerAccessInterface;
import com.renlalio.metrica.cs.propertyservice.common.Property;
import com.renlalio.metrica.cs.util.MetricaBusinessException;
import com.renlalio.metrica.metalayer.metaservicemanager.pluggable.kpiexplorercomponent.common.KPIImpl;
import com.renlalio.metrica.metalayer.metaservicemanager.pluggable.kpiexplorercomponent.server.ServerSearchResult;

/**
 * _request, _invoke, _releaseReply, _is_local, _orb and the servant hooks are ObjectImpl methods
 * reached through _AbstractAccessModule_Stub. Some methods below call them through an explicit
 * cast to ObjectImpl and others call them directly, which is the same call either way.
 * Implementing both the remote interface and its Operations interface lets one reference serve
 * callers of either type, and each method below must keep the signature its interface declares.
 */
public class _KpiExplorerComponentService_Stub extends _AbstractAccessModule_Stub implements com.renlalio.metrica.metalayer.metaservicemanager.pluggable.kpiexplorercomponent.server.service.KpiExplorerComponentService, com.renlalio.metrica.metalayer.metaservicemanager.pluggable.kpiexplorercomponent.server.service.KpiExplorerComponentServiceOperations {
  /**
   * Class of the Operations interface, passed to every _servant_preinvoke so the ORB can check a
   * co-located servant against the expected type. It is final and is assigned once in the static
   * block, so all methods share the same value.
   */
  public final static java.lang.Class _opsClass;
  /**
   * Repository ids of the service interface followed by the interfaces it inherits, in the form
   * used by RMI-IIOP. They are compared as whole strings, so changing one entry changes which
   * types this reference claims to support.
   */
  private static String[] __ids = {
                                            "RMI:com.renlalio.metrica.metalayer.metaservicemanager.pluggable.kpiexplorercomponent.server.service.KpiExplorerComponentService:0000000000000000",
                                            "RMI:com.renlalio.metrica.metalayer.metaservicemanager.pluggable.util.server.access.AbstractAccessModule:0000000000000000",
                                            "RMI:javax.ejb.EJBObject:0000000000000000",
                                            "RMI:com.renlalio.metrica.security.access.AccessModuleInterface:0000000000000000",
                                            "RMI:com.renlalio.metrica.metalayer.metaservicemanager.pluggable.kpiexplorercomponent.server.KpiExplorerBusinessInterface:0000000000000000",
                                            "RMI:com.renlalio.metrica.cs.propertyservice.client.PropertyManagerAccessInterface:0000000000000000",
                                          };

  /**
   * Returns the shared static array itself rather than a copy, so callers must only read it; one
   * array serves every instance of the stub.
   */
  public String[] _ids() { return __ids; }
  /**
   * Class caches, one per type named in the field, each null until first needed and then filled
   * through class$. This one is filled by the static block below, and the rest are filled inside
   * the methods that unmarshal that type.
   */
  static java.lang.Class class$com$adc$metrica$metalayer$metaservicemanager$pluggable$kpiexplorercomponent$server$service$KpiExplorerComponentServiceOperations;
  /**
   * Cached Class for Property, used by findProperty and getProperty when they read the reply
   * value.
   */
  static java.lang.Class class$com$adc$metrica$cs$propertyservice$common$Property;
  /**
   * Cached Class for Set, shared by the group and object view methods and by getProperties as the
   * expected type of read_value.
   */
  static java.lang.Class class$java$util$Set;
  static java.lang.Class class$java$util$Map;
  /**
   * Cached Class for ServerSearchResult, shared by searchGroupTree and searchObjectTree in both
   * their remote and invoke-handler paths.
   */
  static java.lang.Class class$com$adc$metrica$metalayer$metaservicemanager$pluggable$kpiexplorercomponent$server$ServerSearchResult;
  /**
   * Cached Class for KPIImpl, used only by populateOnDemandInfo to read its result value.
   */
  static java.lang.Class class$com$adc$metrica$metalayer$metaservicemanager$pluggable$kpiexplorercomponent$common$KPIImpl;

  static {
    // Runs once when the class is initialised; the field has no initialiser, so it is still null
    // here and the lookup always happens. A missing Operations class makes class$ throw
    // NoClassDefFoundError, which aborts initialisation of the whole stub.
    if (class$com$adc$metrica$metalayer$metaservicemanager$pluggable$kpiexplorercomponent$server$service$KpiExplorerComponentServiceOperations == null)
      class$com$adc$metrica$metalayer$metaservicemanager$pluggable$kpiexplorercomponent$server$service$KpiExplorerComponentServiceOperations = _KpiExplorerComponentService_Stub.class$("com.renlalio.metrica.metalayer.metaservicemanager.pluggable.kpiexplorercomponent.server.service.KpiExplorerComponentServiceOperations");
    // Copied into the final _opsClass so that the methods pass one fixed Class to
    // _servant_preinvoke without repeating the null check.
    _opsClass = class$com$adc$metrica$metalayer$metaservicemanager$pluggable$kpiexplorercomponent$server$service$KpiExplorerComponentServiceOperations;
  }

  /**
   * Loads a class by name through Class.forName, which uses the loader of this class, and turns
   * ClassNotFoundException into NoClassDefFoundError carrying only the original message. Because
   * the result is unchecked, the lookups can sit inside ternary expressions in the methods below
   * without a try block.
   */
  static java.lang.Class class$(java.lang.String className) {
    try {
            return java.lang.Class.forName(className);
    } catch (java.lang.ClassNotFoundException e) {
            throw new java.lang.NoClassDefFoundError(e.getMessage());
    }
  }

  /**
   * Looks up one Property from two strings. Unlike the business calls it declares only
   * RemoteException, so every user exception in a remote reply ends as UnexpectedException, and
   * its local servant is cast to PropertyManagerAccessInterface rather than to the business
   * interface.
   */
  public com.renlalio.metrica.cs.propertyservice.common.Property findProperty(java.lang.String namespace, java.lang.String context) throws java.rmi.RemoteException{
        // The outer try exists only to pass whatever the inner mapping throws through rethrow$, so
        // callers receive each exception object unchanged, checked or not.
        try {
          try {
            // The loop ends only by return or throw. A RemarshalException or a null ServantObject
            // lets control reach the end of the body, and the next pass asks _is_local again
            // before choosing a branch.
            while (true) {
                // _is_local is asked on every pass rather than once, so a retry can take the other
                // branch from the one the previous pass took.
                if (!this._is_local()) {
                      org.omg.CORBA.portable.InputStream in = null;
                      try {
                        // The true argument requests a reply. The operation name must match the
                        // name the server skeleton dispatches on, or the server reads the
                        // arguments for a different method.
                        org.omg.CORBA.portable.OutputStream out = (org.omg.CORBA.portable.OutputStream)_request("findProperty", true);
                        // Arguments are written in declaration order, namespace then context, each
                        // as a boxed wide string, which is how RMI-IIOP carries a String and lets
                        // a null string travel. The server reads them in the same order, so
                        // swapping these two lines would swap the values it sees.
                        org.omg.CORBA.WStringValueHelper.write(out, namespace);
                        org.omg.CORBA.WStringValueHelper.write(out, context);
                        in = (org.omg.CORBA.portable.InputStream)_invoke(out);
                        // The cast to the CORBA 2.3 input stream is needed because only that class
                        // offers read_value, which unmarshals the value type sent back.
                        org.omg.CORBA_2_3.portable.InputStream in$ = (org.omg.CORBA_2_3.portable.InputStream)in;
                        // read_value is given the Property class as the expected type. The ternary
                        // loads and caches the Class on the first call and reuses it afterwards;
                        // at worst two threads both look it up and store the same Class.
                        return (com.renlalio.metrica.cs.propertyservice.common.Property)in$.read_value(class$com$adc$metrica$cs$propertyservice$common$Property !=  null ? class$com$adc$metrica$cs$propertyservice$common$Property :  (class$com$adc$metrica$cs$propertyservice$common$Property = _KpiExplorerComponentService_Stub.class$("com.renlalio.metrica.cs.propertyservice.common.Property")));
                      } catch (org.omg.CORBA.portable.ApplicationException e) {
                        // The exception body is fetched but not decoded, since no user exception
                        // is declared here. Any id, for example one of the explorer exception ids,
                        // produces UnexpectedException whose message ends with that id.
                        e.getInputStream();
                        String _id = e.getId();
                        throw new java.rmi.UnexpectedException("Unexpected User Exception: " + _id);
                      } catch (org.omg.CORBA.portable.RemarshalException e) {
                        // the request is sent again on the next pass
                      } finally {
                        // Runs after return, throw or remarshal alike and gives the reply stream
                        // back to the ORB. in is still null when _request or _invoke threw before
                        // a reply arrived.
                        _releaseReply(in);
                      }

                } else {
                  // Asks the ORB for the co-located servant, checked against _opsClass. A null
                  // result means no local dispatch is possible on this pass, and the continue
                  // restarts the loop at the _is_local test.
                  org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("findProperty", _opsClass);
                  if (so == null) continue;
                  com.renlalio.metrica.cs.propertyservice.client.PropertyManagerAccessInterface servant;
                  try {
                    // The outcome of this cast picks the path: a servant that implements the
                    // interface is called directly, while a ClassCastException switches to
                    // marshalling through the servant's InvokeHandler.
                    servant = (com.renlalio.metrica.cs.propertyservice.client.PropertyManagerAccessInterface) so.servant;
                  } catch (java.lang.ClassCastException cce) {
                    // the local servant is not a direct implementation, so the call goes through its invoke handler
                    org.omg.CORBA.portable.InputStream in = null;
                    try {
                       // Arguments are written into a fresh ORB output stream which is then read
                       // back as the servant's input, so the skeleton sees the same bytes a remote
                       // caller would have sent.
                       org.omg.CORBA.portable.OutputStream out = _orb().create_output_stream();
                       // The response handler is built from two further ORB output streams and
                       // passed to the skeleton's _invoke, which writes the reply through it.
                       VBResponseHandler rh = VBResponseHandler.getResponseHandler(_orb().create_output_stream(), _orb().create_output_stream());
                       // Same order as the remote branch, namespace then context; the skeleton
                       // reads positionally, so both branches must agree.
                       org.omg.CORBA.WStringValueHelper.write(out, namespace);
                       org.omg.CORBA.WStringValueHelper.write(out, context);
                       in = (((org.omg.CORBA.portable.InvokeHandler)so.servant)._invoke("findProperty", out.create_input_stream(), rh)).create_input_stream();
                       com.renlalio.metrica.cs.propertyservice.common.Property result = (com.renlalio.metrica.cs.propertyservice.common.Property)((org.omg.CORBA_2_3.portable.InputStream)in).read_value(class$com$adc$metrica$cs$propertyservice$common$Property !=  null ? class$com$adc$metrica$cs$propertyservice$common$Property :  (class$com$adc$metrica$cs$propertyservice$common$Property = _KpiExplorerComponentService_Stub.class$("com.renlalio.metrica.cs.propertyservice.common.Property")));
                       // When the ORB supplies a ServantObjectExt, it is told how the call ended
                       // before _servant_postinvoke runs; a plain ServantObject has no such hook
                       // and is skipped.
                       if (so instanceof org.omg.CORBA.portable.ServantObjectExt)
                              ((org.omg.CORBA.portable.ServantObjectExt)so).normalCompletion();
                       return result;
                    } catch (java.lang.RuntimeException e) {
                       // Unchecked failures during the local call are reported to the ORB as an
                       // exceptional completion and then rethrown as they are, without wrapping.
                       if (so instanceof org.omg.CORBA.portable.ServantObjectExt)
                              ((org.omg.CORBA.portable.ServantObjectExt)so).exceptionalCompletion(e);
                       throw e;
                    } catch (java.lang.Error e) {
                       if (so instanceof org.omg.CORBA.portable.ServantObjectExt)
                              ((org.omg.CORBA.portable.ServantObjectExt)so).exceptionalCompletion(e);
                       throw e;
                    } finally {
                       // _servant_postinvoke must pair with the successful _servant_preinvoke on
                       // every path, so it sits in finally; the reply stream is released after it,
                       // and in may still be null if the skeleton call failed.
                       _servant_postinvoke(so);
                       _releaseReply(in);
                    }
                  }
                	try {
                		// Direct Java call on the co-located servant: namespace and context are
                		// handed over as the same String objects, with no marshalling in between.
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
				       // Ends the local call whichever catch block ran, after the ServantObjectExt
				       // report, so the ORB sees the outcome before the servant is released.
				       _servant_postinvoke(so);
                  }
                }
             }
          } catch (org.omg.CORBA.portable.UnknownException e) {
            // UnknownException carries a non-CORBA throwable raised on the server. A
            // RuntimeException inside it is rethrown as the same object, so callers can catch its
            // real type.
            if (e.originalEx instanceof java.lang.RuntimeException) {
              throw (java.lang.RuntimeException) e.originalEx;
            }
            if (e.originalEx instanceof java.lang.Exception) {
              // Any other Exception, such as a checked exception the method does not declare, is
              // wrapped in ServerException with the original kept as detail.
              throw new java.rmi.ServerException(e.getMessage(), (java.lang.Exception) e.originalEx);
            }
            // What remains is treated as an Error and wrapped in ServerError, with the server's
            // message kept.
            throw new java.rmi.ServerError(e.getMessage(), (java.lang.Error) e.originalEx);
          } catch (org.omg.CORBA.SystemException e) {
            // CORBA system exceptions are converted by the standard RMI-IIOP mapping in Util, for
            // example OBJECT_NOT_EXIST to NoSuchObjectException, so callers only deal with RMI
            // exception types.
            throw javax.rmi.CORBA.Util.mapSystemException(e);
          }
      } catch (Throwable e) {
       // rethrow$ throws its argument as it is; the throw keyword here never runs and only tells
       // the compiler this path ends.
       throw rethrow$(e);
      } 
  }

	//implements operations from KpiExplorerComponentServiceOperations
	/* (non-Javadoc)
	 * @see com.renlalio.metrica.metalayer.metaservicemanager.pluggable.kpiexplorercomponent.server.service.KpiExplorerComponentServiceOperations#getLoadmapInfo(String, String)
	 */
	public Map getLoadmapInfo (String userInfo, String roleInfo)
			throws RemoteException,
						com.renlalio.metrica.metalayer.metaservicemanager.pluggable.kpiexplorercomponent.common.exceptions.EntityNotFoundException,
						com.renlalio.metrica.metalayer.metaservicemanager.pluggable.kpiexplorercomponent.common.exceptions.MetaLayerAccessException,
						com.renlalio.metrica.metalayer.metaservicemanager.pluggable.kpiexplorercomponent.common.exceptions.KPIExplorerAccessException
	{
		// Unlike most methods here there is no outer Throwable wrapper, so the mapped exceptions
		// leave directly. The Map returned is whatever value the reply holds, after the user and
		// role strings are sent.
		try {
			while (true) {
				if (!_is_local()) {
					InputStream _is = null;
					try {
						// getLoadmapInfo is sent under its plain name; true asks the ORB for a
						// reply stream.
						org.omg.CORBA.portable.OutputStream _os = _request(
								"getLoadmapInfo", true);
						
						// userInfo is written before roleInfo, both as boxed wide strings; the
						// skeleton reads them in this order, so e.g. ("u1", "r1") arrives as "u1"
						// then "r1".
						WStringValueHelper.write(_os, userInfo);
						WStringValueHelper.write(_os, roleInfo);
						
						_is = _invoke(_os);
						// Map.class is passed directly as the expected type instead of the cached
						// field; the concrete map class comes from the value type description in
						// the stream.
						Map _result = (Map) 
							((org.omg.CORBA_2_3.portable.InputStream) _is).read_value(Map.class);
						
						return _result;
					} catch (org.omg.CORBA.portable.ApplicationException _anyEx) {
						// The exception stream begins with the repository id string, so
						// read_string below skips that id and read_value then reads the exception
						// object that follows it.
						org.omg.CORBA.portable.InputStream _exis = _anyEx
								.getInputStream();
						String _id = _anyEx.getId();
						// Ids are matched by exact string equality. The Java names end in
						// Exception while the ids end in Ex, following the Java-to-IDL naming rule
						// for exceptions, so a renamed Java exception needs its id changed here
						// too.
						if (_id
								.equals("IDL:com/renlalio/metrica/metalayer/metaservicemanager/pluggable/kpiexplorercomponent/common/exceptions/EntityNotFoundEx:1.0")) {
							_exis.read_string();
							throw (com.renlalio.metrica.metalayer.metaservicemanager.pluggable.kpiexplorercomponent.common.exceptions.EntityNotFoundException) 
								((org.omg.CORBA_2_3.portable.InputStream) _exis)
										.read_value();
						}

						if (_id
								.equals("IDL:com/renlalio/metrica/metalayer/metaservicemanager/pluggable/kpiexplorercomponent/common/exceptions/MetaLayerAccessEx:1.0")) {
							_exis.read_string();
							throw (com.renlalio.metrica.metalayer.metaservicemanager.pluggable.kpiexplorercomponent.common.exceptions.MetaLayerAccessException) 
							((org.omg.CORBA_2_3.portable.InputStream) _exis).read_value();
						}

						if (_id
								.equals("IDL:com/renlalio/metrica/metalayer/metaservicemanager/pluggable/kpiexplorercomponent/common/exceptions/KPIExplorerAccessEx:1.0")) {
							_exis.read_string();
							throw (com.renlalio.metrica.metalayer.metaservicemanager.pluggable.kpiexplorercomponent.common.exceptions.KPIExplorerAccessException) 
							((org.omg.CORBA_2_3.portable.InputStream) _exis).read_value();
						}

						// Any id outside the three declared ones becomes UnexpectedException, a
						// subclass of RemoteException, with the id appended to its message.
						throw new java.rmi.UnexpectedException("Unexpected User Exception: "+ _id);
					} catch (org.omg.CORBA.portable.RemarshalException _rex) {
						// send the request again
						continue;
					} finally {
						_releaseReply(_is);
					}
				} else {
					Map _result;
					// The same operation name is used for the local lookup as for the remote
					// request, so the ORB and the skeleton agree on which method is meant.
					org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke(
							"getLoadmapInfo", _opsClass);
					if (_so == null) {
						// no local servant available: start over
						continue;
					}
					KpiExplorerBusinessInterface _localServant;
					try {
						// A servant implementing the business interface is called directly below;
						// otherwise the catch block marshals the call through the servant's
						// skeleton.
						_localServant = ((KpiExplorerBusinessInterface) _so.servant);
					} catch (ClassCastException _cce) {
						org.omg.CORBA.portable.InputStream _istr = null;
						try {
							org.omg.CORBA.portable.OutputStream _os = _orb()
									.create_output_stream();

							// Two extra output streams are given to VBResponseHandler; the
							// skeleton writes its reply, normal or exceptional, through this
							// handler.
							com.inprise.vbroker.orb.VBResponseHandler _vrh = com.inprise.vbroker.orb.VBResponseHandler
									.getResponseHandler(_orb().create_output_stream(),
											_orb().create_output_stream());

							WStringValueHelper.write(_os, userInfo);
							WStringValueHelper.write(_os, roleInfo);
							
							// _invoke on the skeleton reads the two strings from the input stream
							// built out of _os and returns the stream holding its reply.
							org.omg.CORBA.portable.OutputStream _osv = ((org.omg.CORBA.portable.InvokeHandler) _so.servant)
									._invoke("getLoadmapInfo", _os.create_input_stream(), _vrh);

							_istr = _osv.create_input_stream();

							// get_exflag tells whether the skeleton wrote an exception reply. The
							// id is read from _istr to choose the type, and each branch then opens
							// a new stream on the same reply so it can skip the id from the start
							// and read the exception value.
							if (_vrh.get_exflag()) {
								String _ex_id_ = _istr.read_string();
								if(_ex_id_.equals("IDL:com/renlalio/metrica/metalayer/metaservicemanager/pluggable/kpiexplorercomponent/common/exceptions/EntityNotFoundEx:1.0"))
								{
									org.omg.CORBA_2_3.portable.InputStream _exis = (org.omg.CORBA_2_3.portable.InputStream) _osv.create_input_stream();
									_exis.read_string();
									throw (com.renlalio.metrica.metalayer.metaservicemanager.pluggable.kpiexplorercomponent.common.exceptions.EntityNotFoundException) 
									_exis.read_value();
								}
								else if(_ex_id_.equals("IDL:com/renlalio/metrica/metalayer/metaservicemanager/pluggable/kpiexplorercomponent/common/exceptions/MetaLayerAccessEx:1.0"))
								{
									org.omg.CORBA_2_3.portable.InputStream _exis = (org.omg.CORBA_2_3.portable.InputStream) _osv.create_input_stream();
									_exis.read_string();
									throw (com.renlalio.metrica.metalayer.metaservicemanager.pluggable.kpiexplorercomponent.common.exceptions.MetaLayerAccessException) 
									_exis.read_value();
								}
								else if(_ex_id_.equals("IDL:com/renlalio/metrica/metalayer/metaservicemanager/pluggable/kpiexplorercomponent/common/exceptions/KPIExplorerAccessEx:1.0"))
								{
									org.omg.CORBA_2_3.portable.InputStream _exis = (org.omg.CORBA_2_3.portable.InputStream) _osv.create_input_stream();
									_exis.read_string();
									throw (com.renlalio.metrica.metalayer.metaservicemanager.pluggable.kpiexplorercomponent.common.exceptions.KPIExplorerAccessException) 
									_exis.read_value();
								}
							}

							// The normal result is read from _istr as a Map value; _istr is still
							// at the start of the reply because the id is read only when the
							// exception flag is set.
							_result = (Map) 
									((org.omg.CORBA_2_3.portable.InputStream) _istr)
											.read_value(Map.class);

							// Reports a normal completion to a ServantObjectExt before returning,
							// so the ORB records success before _servant_postinvoke in finally.
							if (_so instanceof org.omg.CORBA.portable.ServantObjectExt) {
								((org.omg.CORBA.portable.ServantObjectExt) _so)
										.normalCompletion();
							}

							return _result;
						} catch (final com.renlalio.metrica.metalayer.metaservicemanager.pluggable.kpiexplorercomponent.common.exceptions.EntityNotFoundException _ex) {
							if (_so instanceof org.omg.CORBA.portable.ServantObjectExt) {
								((org.omg.CORBA.portable.ServantObjectExt) _so)
										.exceptionalCompletion(_ex);
							}
							throw _ex;
						} catch (final com.renlalio.metrica.metalayer.metaservicemanager.pluggable.kpiexplorercomponent.common.exceptions.MetaLayerAccessException _ex) {
							if (_so instanceof org.omg.CORBA.portable.ServantObjectExt) {
								((org.omg.CORBA.portable.ServantObjectExt) _so)
										.exceptionalCompletion(_ex);
							}
							throw _ex;
						} catch (final com.renlalio.metrica.metalayer.metaservicemanager.pluggable.kpiexplorercomponent.common.exceptions.KPIExplorerAccessException _ex) {
							if (_so instanceof org.omg.CORBA.portable.ServantObjectExt) {
								((org.omg.CORBA.portable.ServantObjectExt) _so)
										.exceptionalCompletion(_ex);
							}
							throw _ex;
						} catch (final java.lang.RuntimeException _ex) {
							if (_so instanceof org.omg.CORBA.portable.ServantObjectExt) {
								((org.omg.CORBA.portable.ServantObjectExt) _so)
										.exceptionalCompletion(_ex);
							}
							throw _ex;
						} catch (final java.lang.Error _ex) {
							if (_so instanceof org.omg.CORBA.portable.ServantObjectExt) {
								((org.omg.CORBA.portable.ServantObjectExt) _so)
										.exceptionalCompletion(_ex);
							}
							throw _ex;
						} finally {
							// Ends the local call and releases _istr on every path out of the
							// invoke-handler branch; _istr is null if the skeleton call itself
							// failed.
							_servant_postinvoke(_so);
							_releaseReply(_istr);
						}
					}

					try {
						// Direct call on the co-located servant with the caller's own String
						// objects.
						_result = _localServant.getLoadmapInfo(userInfo,roleInfo);
						if (_so instanceof org.omg.CORBA.portable.ServantObjectExt) {
							((org.omg.CORBA.portable.ServantObjectExt) _so)
									.normalCompletion();
						}
						return _result;
					} catch (final java.rmi.RemoteException _ex) {
						if (_so instanceof org.omg.CORBA.portable.ServantObjectExt) {
							((org.omg.CORBA.portable.ServantObjectExt) _so)
									.exceptionalCompletion(_ex);
						}
						throw _ex;
					} catch (final com.renlalio.metrica.metalayer.metaservicemanager.pluggable.kpiexplorercomponent.common.exceptions.EntityNotFoundException _ex) {
						if (_so instanceof org.omg.CORBA.portable.ServantObjectExt) {
							((org.omg.CORBA.portable.ServantObjectExt) _so)
									.exceptionalCompletion(_ex);
						}
						throw _ex;
					} catch (final com.renlalio.metrica.metalayer.metaservicemanager.pluggable.kpiexplorercomponent.common.exceptions.MetaLayerAccessException _ex) {
						if (_so instanceof org.omg.CORBA.portable.ServantObjectExt) {
							((org.omg.CORBA.portable.ServantObjectExt) _so)
									.exceptionalCompletion(_ex);
						}
						throw _ex;
					} catch (final com.renlalio.metrica.metalayer.metaservicemanager.pluggable.kpiexplorercomponent.common.exceptions.KPIExplorerAccessException _ex) {
						if (_so instanceof org.omg.CORBA.portable.ServantObjectExt) {
							((org.omg.CORBA.portable.ServantObjectExt) _so)
									.exceptionalCompletion(_ex);
						}
						throw _ex;
					} catch (final java.lang.RuntimeException _ex) {
						if (_so instanceof org.omg.CORBA.portable.ServantObjectExt) {
							((org.omg.CORBA.portable.ServantObjectExt) _so)
									.exceptionalCompletion(_ex);
						}
						throw _ex;
					} catch (final java.lang.Error _ex) {
						if (_so instanceof org.omg.CORBA.portable.ServantObjectExt) {
							((org.omg.CORBA.portable.ServantObjectExt) _so)
									.exceptionalCompletion(_ex);
						}
						throw _ex;
					} finally {
						// postinvoke pairs with the preinvoke above whether the direct call
						// returned or threw.
						_servant_postinvoke(_so);
					}
				}
			}
		} catch (UnknownException _ue) {
			// UnknownException is unpacked as in the other methods: RuntimeException as is, other
			// Exception inside ServerException, the rest inside ServerError.
			if (_ue.originalEx instanceof RuntimeException) {
				throw (RuntimeException) _ue.originalEx;
			}
			if (_ue.originalEx instanceof Exception) {
				throw new ServerException(_ue.getMessage(), (Exception) _ue.originalEx);
			}
			throw new ServerError(_ue.getMessage(), (Error) _ue.originalEx);
		} catch (SystemException _se) {
			// System exceptions pass through the standard RMI-IIOP mapping into a RemoteException
			// type.
			throw Util.mapSystemException(_se);
		}
	};

    /**
     * Retrieves meta object.
     */
    public java.lang.Object getMetaObject(String name)
        throws RemoteException, EntityNotFoundException, MetaLayerAccessException, KPIExplorerAccessException {
        // Returns a plain Object read from the reply as a CORBA any through Util.readAny, so its
        // runtime type is whatever the server placed in the any rather than a fixed class.
        try {
            try {
                // Repeats the call when a remarshal is requested or no local servant is available
                while (true) {
                    // Remote branch: one string argument, reply read as an any, three declared
                    // user exceptions.
                    if (!_is_local()) {
                        OutputStream _out = null;
                        InputStream _in = null;
                        try {
                            // _out is declared before the try so the write call and _invoke share
                            // it; true requests a reply.
                            _out = _request("getMetaObject", true);
                            // name is the only argument, sent as a boxed wide string, so a null
                            // name is also transmitted.
                            WStringValueHelper.write(_out, name);
                            _in = _invoke(_out);
                            // Util.readAny reads the type code and value of the any and gives back
                            // the Java object it holds.
                            Object _any = javax.rmi.CORBA.Util.readAny(_in);
                            return _any;
                        } catch (ApplicationException _ex) {
                            // The id from getId selects the exception class, and the stream from
                            // getInputStream still starts with that id, which read_string skips.
                            InputStream _exIn = _ex.getInputStream();
                            String _id = _ex.getId();
                            if (_id.equals(
                                "IDL:com/renlalio/metrica/metalayer/metaservicemanager/pluggable/kpiexplorercomponent/common/exceptions/EntityNotFoundEx:1.0")) {
                                _exIn.read_string();
                                throw (EntityNotFoundException) ((org.omg.CORBA_2_3.portable.InputStream)_exIn).read_value();
                            } else
                            if (_id.equals(
                                "IDL:com/renlalio/metrica/metalayer/metaservicemanager/pluggable/kpiexplorercomponent/common/exceptions/MetaLayerAccessEx:1.0")) {
                                _exIn.read_string();
                                throw (MetaLayerAccessException) ((org.omg.CORBA_2_3.portable.InputStream)_exIn).read_value();
                            } else
                            if (_id.equals(
                                "IDL:com/renlalio/metrica/metalayer/metaservicemanager/pluggable/kpiexplorercomponent/common/exceptions/KPIExplorerAccessEx:1.0")) {
                                _exIn.read_string();
                                throw (KPIExplorerAccessException) ((org.omg.CORBA_2_3.portable.InputStream)_exIn).read_value();
                            } else {
                                // The final else turns any id outside the three declared
                                // exceptions into UnexpectedException carrying the id.
                                throw new UnexpectedException("Unexpected User Exception: " + _id);
                            }
                        } catch (RemarshalException _rm) {
                            // A remarshal request sends the same call again on the next pass; the
                            // finally still releases _in first.
                            continue;
                        } finally {
                            _releaseReply(_in);
                        }
                    } else {
                        // Local lookup under the same operation name; null restarts the loop.
                        ServantObject _so = _servant_preinvoke("getMetaObject", _opsClass);
                        if (_so == null) {
                            continue;
                        }
                        KpiExplorerBusinessInterface _servant;
                        try {
                            // Cast decides between a direct call and the invoke-handler path in
                            // the catch below.
                            _servant = (KpiExplorerBusinessInterface) _so.servant;
                        } catch (ClassCastException _cce) {
                            // The servant does not implement the business interface: marshal the call through its invoke handler
                            Object _result = null;
                            InputStream _in = null;
                            try {
                                OutputStream _out = _orb().create_output_stream();
                                // The handler collects the skeleton's reply and its exception
                                // flag.
                                VBResponseHandler _handler = VBResponseHandler.getResponseHandler(_orb().create_output_stream(), _orb().create_output_stream());
                                WStringValueHelper.write(_out, name);
                                // The skeleton reads the name argument from the input stream made
                                // from _out and returns its reply stream.
                                OutputStream _reply = ((InvokeHandler)_so.servant)._invoke("getMetaObject", _out.create_input_stream(), _handler);
                                _in = _reply.create_input_stream();
                                // When the flag is set, the id read from _in picks the exception;
                                // each branch opens a second stream on the reply to skip the id
                                // and read the exception value.
                                if (_handler.get_exflag()) {
                                    String _id = _in.read_string();
                                    if (_id.equals(
                                        "IDL:com/renlalio/metrica/metalayer/metaservicemanager/pluggable/kpiexplorercomponent/common/exceptions/EntityNotFoundEx:1.0")) {
                                        org.omg.CORBA_2_3.portable.InputStream _exIn = (org.omg.CORBA_2_3.portable.InputStream)_reply.create_input_stream();
                                        _exIn.read_string();
                                        throw (EntityNotFoundException) _exIn.read_value();
                                    } else
                                    if (_id.equals(
                                        "IDL:com/renlalio/metrica/metalayer/metaservicemanager/pluggable/kpiexplorercomponent/common/exceptions/MetaLayerAccessEx:1.0")) {
                                        org.omg.CORBA_2_3.portable.InputStream _exIn = (org.omg.CORBA_2_3.portable.InputStream)_reply.create_input_stream();
                                        _exIn.read_string();
                                        throw (MetaLayerAccessException) _exIn.read_value();
                                    } else
                                    if (_id.equals(
                                        "IDL:com/renlalio/metrica/metalayer/metaservicemanager/pluggable/kpiexplorercomponent/common/exceptions/KPIExplorerAccessEx:1.0")) {
                                        org.omg.CORBA_2_3.portable.InputStream _exIn = (org.omg.CORBA_2_3.portable.InputStream)_reply.create_input_stream();
                                        _exIn.read_string();
                                        throw (KPIExplorerAccessException) _exIn.read_value();
                                    }
                                }
                                // Normal reply: the value is read as an any, as in the remote
                                // branch, so both branches return the same kind of object.
                                _result = javax.rmi.CORBA.Util.readAny(_in);
                                // Completion is reported before the return so the ORB sees success
                                // before postinvoke in finally.
                                if (_so instanceof ServantObjectExt) ((ServantObjectExt)_so).normalCompletion();

                                return _result;
                            } catch (EntityNotFoundException _ex) {
                                if (_so instanceof ServantObjectExt) ((ServantObjectExt)_so).exceptionalCompletion(_ex);
                                throw _ex;
                            } catch (MetaLayerAccessException _ex) {
                                if (_so instanceof ServantObjectExt) ((ServantObjectExt)_so).exceptionalCompletion(_ex);
                                throw _ex;
                            } catch (KPIExplorerAccessException _ex) {
                                if (_so instanceof ServantObjectExt) ((ServantObjectExt)_so).exceptionalCompletion(_ex);
                                throw _ex;
                            } catch (RuntimeException _ex) {
                                if (_so instanceof ServantObjectExt) ((ServantObjectExt)_so).exceptionalCompletion(_ex);
                                throw _ex;
                            } catch (Error _ex) {
                                if (_so instanceof ServantObjectExt) ((ServantObjectExt)_so).exceptionalCompletion(_ex);
                                throw _ex;
                            } finally {
                                _servant_postinvoke(_so);
                                _releaseReply(_in);
                            }
                        }
                        try {
                            // Direct call on the co-located servant; the returned Object goes to
                            // the caller without being copied or converted.
                            Object _result = _servant.getMetaObject(name);
                            if (_so instanceof ServantObjectExt) ((ServantObjectExt)_so).normalCompletion();

                            return _result;
                        } catch (RemoteException _ex) {
                            if (_so instanceof ServantObjectExt) ((ServantObjectExt)_so).exceptionalCompletion(_ex);
                            throw _ex;
                        } catch (EntityNotFoundException _ex) {
                            if (_so instanceof ServantObjectExt) ((ServantObjectExt)_so).exceptionalCompletion(_ex);
                            throw _ex;
                        } catch (MetaLayerAccessException _ex) {
                            if (_so instanceof ServantObjectExt) ((ServantObjectExt)_so).exceptionalCompletion(_ex);
                            throw _ex;
                        } catch (KPIExplorerAccessException _ex) {
                            if (_so instanceof ServantObjectExt) ((ServantObjectExt)_so).exceptionalCompletion(_ex);
                            throw _ex;
                        } catch (RuntimeException _ex) {
                            if (_so instanceof ServantObjectExt) ((ServantObjectExt)_so).exceptionalCompletion(_ex);
                            throw _ex;
                        } catch (Error _ex) {
                            if (_so instanceof ServantObjectExt) ((ServantObjectExt)_so).exceptionalCompletion(_ex);
                            throw _ex;
                        } finally {
                            _servant_postinvoke(_so);
                        }
                    }
                }
            } catch (UnknownException _ex) {
                // Server throwables carried in UnknownException are unwrapped or wrapped by kind,
                // as in the other methods.
                if (_ex.originalEx instanceof RuntimeException) {
                    throw (RuntimeException)_ex.originalEx;
                } else if (_ex.originalEx instanceof java.lang.Exception) {
                    throw new ServerException(_ex.getMessage(), (java.lang.Exception)_ex.originalEx);
                } else {
                    throw new ServerError(_ex.getMessage(), (java.lang.Error)_ex.originalEx);
                }
            } catch (SystemException _ex) {
                // System exceptions become RMI exceptions through Util.
                throw Util.mapSystemException(_ex);
            }
        } catch (Throwable undeclared$) {
            // Passes every exception from the inner blocks through unchanged.
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Performs the getNextLevelGroupView operation, either as a remote call or
     * by delegating to a local servant, and maps the resulting exceptions.
     */
    public Set getNextLevelGroupView(int param0, String param1, String[] param2) throws RemoteException,
            EntityNotFoundException, MetaLayerAccessException, KPIExplorerAccessException {
        // This overload and the one that takes three strings share a Java name, so each is sent
        // under a name extended with its parameter types. The first part differs: long here,
        // because a Java int maps to IDL long, and CORBA_WStringValue in the other.
        try {
            try {
                while (true) {
                    if (!_is_local()) {
                        InputStream _is = null;
                        try {
                            // The name must match the server's skeleton exactly; it encodes int,
                            // boxed String and boxed String array in order.
                            OutputStream _os = _request("getNextLevelGroupView__long__CORBA_WStringValue__org_omg_boxedRMI_java_lang_seq1_String", true);
                            // param0 is written as a 32-bit IDL long, which holds every Java int
                            // value, e.g. 7 is read back as 7 on the server.
                            _os.write_long(param0);
                            // param1 follows as a boxed wide string, and param2 is then written
                            // with write_value as a boxed String array, so a null array or null
                            // elements travel as null values.
                            WStringValueHelper.write(_os, param1);
                            ((org.omg.CORBA_2_3.portable.OutputStream) _os).write_value(param2);

                            _is = _invoke(_os);
                            // The reply is read as a Set value; the Class is cached in
                            // class$java$util$Set after the first load.
                            Set $result = (Set) ((org.omg.CORBA_2_3.portable.InputStream) _is).read_value(class$java$util$Set != null ? class$java$util$Set : (class$java$util$Set = class$("java.util.Set")));
                            return $result;
                        } catch (ApplicationException _ax) {
                            // The id tells which exception was sent; the stream's leading id is
                            // skipped before the value is read.
                            InputStream _ais = _ax.getInputStream();
                            String _id = _ax.getId();
                            if (_id.equals("IDL:com/renlalio/metrica/metalayer/metaservicemanager/pluggable/kpiexplorercomponent/common/exceptions/EntityNotFoundEx:1.0")) {
                                _ais.read_string();
                                throw (EntityNotFoundException) ((org.omg.CORBA_2_3.portable.InputStream) _ais).read_value();
                            } else if (_id.equals("IDL:com/renlalio/metrica/metalayer/metaservicemanager/pluggable/kpiexplorercomponent/common/exceptions/MetaLayerAccessEx:1.0")) {
                                _ais.read_string();
                                throw (MetaLayerAccessException) ((org.omg.CORBA_2_3.portable.InputStream) _ais).read_value();
                            } else if (_id.equals("IDL:com/renlalio/metrica/metalayer/metaservicemanager/pluggable/kpiexplorercomponent/common/exceptions/KPIExplorerAccessEx:1.0")) {
                                _ais.read_string();
                                throw (KPIExplorerAccessException) ((org.omg.CORBA_2_3.portable.InputStream) _ais).read_value();
                            } else {
                                // Unknown ids end as UnexpectedException, which names the id in
                                // its message.
                                throw new UnexpectedException("Unexpected User Exception: " + _id);
                            }
                        } catch (RemarshalException _rx) {
                            // retry the request
                        } finally {
                            // Nothing follows in the loop body after this finally, so a caught
                            // RemarshalException leads straight to the next pass without an
                            // explicit continue.
                            _releaseReply(_is);
                        }
                    } else {
                        // The local lookup uses the same extended operation name as the remote
                        // request.
                        ServantObject _so = _servant_preinvoke("getNextLevelGroupView__long__CORBA_WStringValue__org_omg_boxedRMI_java_lang_seq1_String", _opsClass);
                        if (_so == null) {
                            continue;
                        }
                        KpiExplorerBusinessInterface _localServant;
                        try {
                            // Direct call below if the servant implements the business interface;
                            // ClassCastException otherwise.
                            _localServant = (KpiExplorerBusinessInterface) _so.servant;
                        } catch (ClassCastException e) {
                            // The servant is not a business object: dispatch through its invoke handler.
                            InputStream _is = null;
                            try {
                                OutputStream _os = _orb().create_output_stream();
                                // Reply handler for the skeleton call, built from two further ORB
                                // streams.
                                VBResponseHandler _handler = VBResponseHandler.getResponseHandler(_orb().create_output_stream(),
                                        _orb().create_output_stream());
                                // Same three writes in the same order as the remote branch, since
                                // the skeleton reads them positionally.
                                _os.write_long(param0);
                                WStringValueHelper.write(_os, param1);
                                ((org.omg.CORBA_2_3.portable.OutputStream) _os).write_value(param2);
                                // The skeleton receives the extended operation name, so it
                                // dispatches to this overload and not the other.
                                OutputStream _reply = ((InvokeHandler) _so.servant)._invoke(
                                        "getNextLevelGroupView__long__CORBA_WStringValue__org_omg_boxedRMI_java_lang_seq1_String",
                                        _os.create_input_stream(), _handler);
                                _is = _reply.create_input_stream();
                                if (_handler.get_exflag()) {
                                    // Id read from the first reply stream chooses the exception;
                                    // each branch reopens the reply to skip the id and read the
                                    // value.
                                    String _id = _is.read_string();
                                    if (_id.equals("IDL:com/renlalio/metrica/metalayer/metaservicemanager/pluggable/kpiexplorercomponent/common/exceptions/EntityNotFoundEx:1.0")) {
                                        org.omg.CORBA_2_3.portable.InputStream _ais = (org.omg.CORBA_2_3.portable.InputStream) _reply.create_input_stream();
                                        _ais.read_string();
                                        throw (EntityNotFoundException) _ais.read_value();
                                    }
                                    if (_id.equals("IDL:com/renlalio/metrica/metalayer/metaservicemanager/pluggable/kpiexplorercomponent/common/exceptions/MetaLayerAccessEx:1.0")) {
                                        org.omg.CORBA_2_3.portable.InputStream _ais = (org.omg.CORBA_2_3.portable.InputStream) _reply.create_input_stream();
                                        _ais.read_string();
                                        throw (MetaLayerAccessException) _ais.read_value();
                                    }
                                    if (_id.equals("IDL:com/renlalio/metrica/metalayer/metaservicemanager/pluggable/kpiexplorercomponent/common/exceptions/KPIExplorerAccessEx:1.0")) {
                                        org.omg.CORBA_2_3.portable.InputStream _ais = (org.omg.CORBA_2_3.portable.InputStream) _reply.create_input_stream();
                                        _ais.read_string();
                                        throw (KPIExplorerAccessException) _ais.read_value();
                                    }
                                }
                                // Normal result read from _is as a Set value.
                                Set $result = (Set) ((org.omg.CORBA_2_3.portable.InputStream) _is).read_value(class$java$util$Set != null ? class$java$util$Set : (class$java$util$Set = class$("java.util.Set")));
                                if (_so instanceof ServantObjectExt) {
                                    ((ServantObjectExt) _so).normalCompletion();
                                }
                                return $result;
                            } catch (EntityNotFoundException ex) {
                                if (_so instanceof ServantObjectExt) {
                                    ((ServantObjectExt) _so).exceptionalCompletion(ex);
                                }
                                throw ex;
                            } catch (MetaLayerAccessException ex) {
                                if (_so instanceof ServantObjectExt) {
                                    ((ServantObjectExt) _so).exceptionalCompletion(ex);
                                }
                                throw ex;
                            } catch (KPIExplorerAccessException ex) {
                                if (_so instanceof ServantObjectExt) {
                                    ((ServantObjectExt) _so).exceptionalCompletion(ex);
                                }
                                throw ex;
                            } catch (RuntimeException ex) {
                                if (_so instanceof ServantObjectExt) {
                                    ((ServantObjectExt) _so).exceptionalCompletion(ex);
                                }
                                throw ex;
                            } catch (Error ex) {
                                if (_so instanceof ServantObjectExt) {
                                    ((ServantObjectExt) _so).exceptionalCompletion(ex);
                                }
                                throw ex;
                            } finally {
                                _servant_postinvoke(_so);
                                _releaseReply(_is);
                            }
                        }
                        try {
                            // Direct call with the caller's int, String and array objects as they
                            // are.
                            Set $result = _localServant.getNextLevelGroupView(param0, param1, param2);
                            if (_so instanceof ServantObjectExt) {
                                ((ServantObjectExt) _so).normalCompletion();
                            }
                            return $result;
                        } catch (RemoteException ex) {
                            if (_so instanceof ServantObjectExt) {
                                ((ServantObjectExt) _so).exceptionalCompletion(ex);
                            }
                            throw ex;
                        } catch (EntityNotFoundException ex) {
                            if (_so instanceof ServantObjectExt) {
                                ((ServantObjectExt) _so).exceptionalCompletion(ex);
                            }
                            throw ex;
                        } catch (MetaLayerAccessException ex) {
                            if (_so instanceof ServantObjectExt) {
                                ((ServantObjectExt) _so).exceptionalCompletion(ex);
                            }
                            throw ex;
                        } catch (KPIExplorerAccessException ex) {
                            if (_so instanceof ServantObjectExt) {
                                ((ServantObjectExt) _so).exceptionalCompletion(ex);
                            }
                            throw ex;
                        } catch (RuntimeException ex) {
                            if (_so instanceof ServantObjectExt) {
                                ((ServantObjectExt) _so).exceptionalCompletion(ex);
                            }
                            throw ex;
                        } catch (Error ex) {
                            if (_so instanceof ServantObjectExt) {
                                ((ServantObjectExt) _so).exceptionalCompletion(ex);
                            }
                            throw ex;
                        } finally {
                            // postinvoke runs whether the direct call returned or threw.
                            _servant_postinvoke(_so);
                        }
                    }
                }
            } catch (UnknownException e) {
                // Unwraps or wraps the server throwable carried in UnknownException by its kind.
                if (e.originalEx instanceof RuntimeException) {
                    throw (RuntimeException) e.originalEx;
                } else if (e.originalEx instanceof Exception) {
                    throw new ServerException(e.getMessage(), (Exception) e.originalEx);
                } else {
                    throw new ServerError(e.getMessage(), (Error) e.originalEx);
                }
            } catch (SystemException e) {
                throw Util.mapSystemException(e);
            }
        } catch (Throwable e) {
            // Every exception leaves unchanged through rethrow$.
            throw rethrow$(e);
        }
    }

  /**
   * Overload taking two strings and an array; apart from the first argument being sent as a boxed
   * wide string and the extended name saying so, it follows the same flow as the int overload.
   */
  public Set getNextLevelGroupView(String s, String s1, String as[])
    throws RemoteException, EntityNotFoundException, MetaLayerAccessException, KPIExplorerAccessException
  {
    try
    {
      try
      {
        while(true)
        {
          if(!_is_local())
          {
            InputStream _input = null;
            try
            {
              // The extended name starts CORBA_WStringValue twice, matching the two String
              // parameters before the array.
              OutputStream _output = _request("getNextLevelGroupView__CORBA_WStringValue__CORBA_WStringValue__org_omg_boxedRMI_java_lang_seq1_String", true);
              // s, then s1, then the array as; the server reads them in exactly this order.
              WStringValueHelper.write(_output, s);
              WStringValueHelper.write(_output, s1);
              ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(as);
              _input = _invoke(_output);
              // Reply read as a Set value through the cached Class.
              Set __result = (Set)((org.omg.CORBA_2_3.portable.InputStream)_input).read_value(class$java$util$Set != null ? class$java$util$Set : (class$java$util$Set = class$("java.util.Set")));
              Set set1 = __result;
              return set1;
            }
            catch(ApplicationException _exception)
            {
              // Id from the ApplicationException selects the exception class; the stream's own
              // copy of the id is skipped first.
              InputStream _in = _exception.getInputStream();
              String _id = _exception.getId();
              if(_id.equals("IDL:com/renlalio/metrica/metalayer/metaservicemanager/pluggable/kpiexplorercomponent/common/exceptions/EntityNotFoundEx:1.0"))
              {
                _in.read_string();
                EntityNotFoundException _ex0 = (EntityNotFoundException)((org.omg.CORBA_2_3.portable.InputStream)_in).read_value();
                throw _ex0;
              }
              if(_id.equals("IDL:com/renlalio/metrica/metalayer/metaservicemanager/pluggable/kpiexplorercomponent/common/exceptions/MetaLayerAccessEx:1.0"))
              {
                _in.read_string();
                MetaLayerAccessException _ex0 = (MetaLayerAccessException)((org.omg.CORBA_2_3.portable.InputStream)_in).read_value();
                throw _ex0;
              }
              if(_id.equals("IDL:com/renlalio/metrica/metalayer/metaservicemanager/pluggable/kpiexplorercomponent/common/exceptions/KPIExplorerAccessEx:1.0"))
              {
                _in.read_string();
                KPIExplorerAccessException _ex0 = (KPIExplorerAccessException)((org.omg.CORBA_2_3.portable.InputStream)_in).read_value();
                throw _ex0;
              }
              // Reached only when no if above matched, because each match throws.
              throw new UnexpectedException("Unexpected User Exception: " + _id);
            }
            catch(RemarshalException _exception)
            {
              // send the request again
              continue;
            }
            finally
            {
              // Releases the reply after success, exception or remarshal; _input stays null if
              // _invoke failed.
              _releaseReply(_input);
            }
          } else
          {
            // Local lookup with the same extended name; null makes the loop start over.
            ServantObject _so = _servant_preinvoke("getNextLevelGroupView__CORBA_WStringValue__CORBA_WStringValue__org_omg_boxedRMI_java_lang_seq1_String", _opsClass);
            if(_so == null)
              continue;
            KpiExplorerBusinessInterface servant;
            try
            {
              // Success leads to the direct call below; failure to the invoke-handler path.
              servant = (KpiExplorerBusinessInterface)_so.servant;
            }
            catch(ClassCastException e)
            {
              // local servant without the business interface: marshal through its invoke handler
              InputStream _input = null;
              try
              {
                // The inner try reports the outcome in its catch blocks; the outer try only holds
                // the finally, so postinvoke and release run after that report.
                try
                {
                  OutputStream _output = _orb().create_output_stream();
                  // The handler records whether the skeleton wrote an exception reply.
                  VBResponseHandler _handler = VBResponseHandler.getResponseHandler(_orb().create_output_stream(), _orb().create_output_stream());
                  // Same argument order as the remote branch.
                  WStringValueHelper.write(_output, s);
                  WStringValueHelper.write(_output, s1);
                  ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(as);
                  // The skeleton dispatches on the extended name and returns its reply stream.
                  OutputStream _out = ((InvokeHandler)_so.servant)._invoke("getNextLevelGroupView__CORBA_WStringValue__CORBA_WStringValue__org_omg_boxedRMI_java_lang_seq1_String", _output.create_input_stream(), _handler);
                  _input = _out.create_input_stream();
                  // With the flag set, the id is read from _input, then a second stream on the
                  // reply skips the id and reads the exception value.
                  if(_handler.get_exflag())
                  {
                    String _rid = _input.read_string();
                    if(_rid.equals("IDL:com/renlalio/metrica/metalayer/metaservicemanager/pluggable/kpiexplorercomponent/common/exceptions/EntityNotFoundEx:1.0"))
                    {
                      org.omg.CORBA_2_3.portable.InputStream _exInput = (org.omg.CORBA_2_3.portable.InputStream)_out.create_input_stream();
                      _exInput.read_string();
                      EntityNotFoundException _ex0 = (EntityNotFoundException)_exInput.read_value();
                      throw _ex0;
                    }
                    if(_rid.equals("IDL:com/renlalio/metrica/metalayer/metaservicemanager/pluggable/kpiexplorercomponent/common/exceptions/MetaLayerAccessEx:1.0"))
                    {
                      org.omg.CORBA_2_3.portable.InputStream _exInput = (org.omg.CORBA_2_3.portable.InputStream)_out.create_input_stream();
                      _exInput.read_string();
                      MetaLayerAccessException _ex0 = (MetaLayerAccessException)_exInput.read_value();
                      throw _ex0;
                    }
                    if(_rid.equals("IDL:com/renlalio/metrica/metalayer/metaservicemanager/pluggable/kpiexplorercomponent/common/exceptions/KPIExplorerAccessEx:1.0"))
                    {
                      org.omg.CORBA_2_3.portable.InputStream _exInput = (org.omg.CORBA_2_3.portable.InputStream)_out.create_input_stream();
                      _exInput.read_string();
                      KPIExplorerAccessException _ex0 = (KPIExplorerAccessException)_exInput.read_value();
                      throw _ex0;
                    }
                  }
                  // Normal result read as a Set value from the untouched reply stream.
                  Set ret = (Set)((org.omg.CORBA_2_3.portable.InputStream)_input).read_value(class$java$util$Set != null ? class$java$util$Set : (class$java$util$Set = class$("java.util.Set")));
                  if(_so instanceof ServantObjectExt)
                    ((ServantObjectExt)_so).normalCompletion();
                  Set set1 = ret;
                  return set1;
                }
                catch(EntityNotFoundException _exception)
                {
                  // Holding the exception in an Object and casting back to Throwable hands the
                  // same object to exceptionalCompletion.
                  Object object = _exception;
                  if(_so instanceof ServantObjectExt)
                    ((ServantObjectExt)_so).exceptionalCompletion(((Throwable) (object)));
                  throw _exception;
                }
                catch(MetaLayerAccessException _exception)
                {
                  Object object = _exception;
                  if(_so instanceof ServantObjectExt)
                    ((ServantObjectExt)_so).exceptionalCompletion(((Throwable) (object)));
                  throw _exception;
                }
                catch(KPIExplorerAccessException _exception)
                {
                  Object object = _exception;
                  if(_so instanceof ServantObjectExt)
                    ((ServantObjectExt)_so).exceptionalCompletion(((Throwable) (object)));
                  throw _exception;
                }
                catch(RuntimeException _exception)
                {
                  Object object = _exception;
                  if(_so instanceof ServantObjectExt)
                    ((ServantObjectExt)_so).exceptionalCompletion(((Throwable) (object)));
                  throw _exception;
                }
                catch(Error _exception)
                {
                  Object object = _exception;
                  if(_so instanceof ServantObjectExt)
                    ((ServantObjectExt)_so).exceptionalCompletion(((Throwable) (object)));
                  throw _exception;
                }
              }
              finally
              {
                // Ends the local call and releases the reply stream after any of the catch blocks
                // above.
                _servant_postinvoke(_so);
                _releaseReply(_input);
              }
            }
            try
            {
              // Inner try reports the outcome; outer finally ends the local call afterwards.
              try
              {
                // Direct call on the servant with the caller's own strings and array.
                Set set = servant.getNextLevelGroupView(s, s1, as);
                if(_so instanceof ServantObjectExt)
                  ((ServantObjectExt)_so).normalCompletion();
                Set set2 = set;
                return set2;
              }
              catch(RemoteException _exception)
              {
                Object object = _exception;
                if(_so instanceof ServantObjectExt)
                  ((ServantObjectExt)_so).exceptionalCompletion(((Throwable) (object)));
                throw _exception;
              }
              catch(EntityNotFoundException _exception)
              {
                Object object = _exception;
                if(_so instanceof ServantObjectExt)
                  ((ServantObjectExt)_so).exceptionalCompletion(((Throwable) (object)));
                throw _exception;
              }
              catch(MetaLayerAccessException _exception)
              {
                Object object = _exception;
                if(_so instanceof ServantObjectExt)
                  ((ServantObjectExt)_so).exceptionalCompletion(((Throwable) (object)));
                throw _exception;
              }
              catch(KPIExplorerAccessException _exception)
              {
                Object object = _exception;
                if(_so instanceof ServantObjectExt)
                  ((ServantObjectExt)_so).exceptionalCompletion(((Throwable) (object)));
                throw _exception;
              }
              catch(RuntimeException _exception)
              {
                Object object = _exception;
                if(_so instanceof ServantObjectExt)
                  ((ServantObjectExt)_so).exceptionalCompletion(((Throwable) (object)));
                throw _exception;
              }
              catch(Error _exception)
              {
                Object object = _exception;
                if(_so instanceof ServantObjectExt)
                  ((ServantObjectExt)_so).exceptionalCompletion(((Throwable) (object)));
                throw _exception;
              }
            }
            finally
            {
              _servant_postinvoke(_so);
            }
          }
        }
      }
      catch(UnknownException _exception)
      {
        // Server throwables in UnknownException are mapped as in the other methods.
        if(_exception.originalEx instanceof RuntimeException)
          throw (RuntimeException)_exception.originalEx;
        if(_exception.originalEx instanceof Exception)
          throw new ServerException(_exception.getMessage(), (Exception)_exception.originalEx);
        throw new ServerError(_exception.getMessage(), (Error)_exception.originalEx);
      }
      catch(SystemException _exception)
      {
        // System exceptions go through Util's standard mapping.
        throw Util.mapSystemException(_exception);
      }
    }
    catch(Throwable undeclared$)
    {
      // rethrow$ passes everything through unchanged.
      throw rethrow$(undeclared$);
    }
  }

    /**
     * Sends one string and a String array and returns the reply's Set under the plain operation
     * name. The local part below is not in an else: the remote branch always ends in return, throw
     * or continue, so control reaches the local part only when _is_local is true.
     */
    public Set getNextLevelObjectView(String objectJndiName, String[] objectAttributesIds) throws RemoteException,
            EntityNotFoundException, MetaLayerAccessException, KPIExplorerAccessException {
        try {
            try {
                while (true) {
                    // The casts to ObjectImpl call the same inherited methods that other methods
                    // here call without a cast.
                    if (!((ObjectImpl) this)._is_local()) {
                        InputStream abstractInputStream = null;
                        try {
                            // Plain operation name; true asks for a reply.
                            OutputStream outputStream = ((ObjectImpl) this)._request("getNextLevelObjectView", true);
                            // objectJndiName as boxed wide string, then the attribute ids as a
                            // boxed String array, in the order the skeleton reads them.
                            WStringValueHelper.write(outputStream, objectJndiName);
                            ((org.omg.CORBA_2_3.portable.OutputStream) outputStream).write_value(objectAttributesIds);
                            abstractInputStream = ((ObjectImpl) this)._invoke(outputStream);
                            // The Set value is read and returned directly; the finally still
                            // releases the reply stream after the return value is computed.
                            return (Set) ((org.omg.CORBA_2_3.portable.InputStream) abstractInputStream)
                                    .read_value(class$java$util$Set != null ? class$java$util$Set
                                            : (class$java$util$Set = class$("java.util.Set")));
                        } catch (ApplicationException applicationException) {
                            // The exception stream starts with the id, which each matching branch
                            // skips before reading the value.
                            InputStream inputStream = applicationException.getInputStream();
                            String id = applicationException.getId();
                            if (id.equals("IDL:com/renlalio/metrica/metalayer/metaservicemanager/pluggable/kpiexplorercomponent/common/exceptions/EntityNotFoundEx:1.0")) {
                                inputStream.read_string();
                                throw (EntityNotFoundException) ((org.omg.CORBA_2_3.portable.InputStream) inputStream)
                                        .read_value();
                            }
                            if (id.equals("IDL:com/renlalio/metrica/metalayer/metaservicemanager/pluggable/kpiexplorercomponent/common/exceptions/MetaLayerAccessEx:1.0")) {
                                inputStream.read_string();
                                throw (MetaLayerAccessException) ((org.omg.CORBA_2_3.portable.InputStream) inputStream)
                                        .read_value();
                            }
                            if (id.equals("IDL:com/renlalio/metrica/metalayer/metaservicemanager/pluggable/kpiexplorercomponent/common/exceptions/KPIExplorerAccessEx:1.0")) {
                                inputStream.read_string();
                                throw (KPIExplorerAccessException) ((org.omg.CORBA_2_3.portable.InputStream) inputStream)
                                        .read_value();
                            }
                            // StringBuffer builds the same message as the string concatenation
                            // used elsewhere, e.g. "Unexpected User Exception: " followed by the
                            // id.
                            throw new UnexpectedException(new StringBuffer("Unexpected User Exception: ").append(id).toString());
                        } catch (RemarshalException remarshalException) {
                            // The ORB asked for the request to be sent again.
                            continue;
                        } finally {
                            ((ObjectImpl) this)._releaseReply(abstractInputStream);
                        }
                    }
                    // Local lookup; a null ServantObject restarts the loop at the _is_local test.
                    ServantObject so = ((ObjectImpl) this)._servant_preinvoke("getNextLevelObjectView", _opsClass);
                    if (so == null) {
                        continue;
                    }
                    KpiExplorerBusinessInterface servant;
                    try {
                        // Direct call below if the cast works; invoke-handler path if it does not.
                        servant = (KpiExplorerBusinessInterface) so.servant;
                    } catch (ClassCastException classCastException) {
                        // The servant is not the business object itself; dispatch through its InvokeHandler.
                        InputStream abstractInput = null;
                        try {
                            // Request body for the skeleton, written with the same two fields in
                            // the same order as the remote branch.
                            OutputStream _output = ((ObjectImpl) this)._orb().create_output_stream();
                            // Handler through which the skeleton writes its reply and sets the
                            // exception flag.
                            VBResponseHandler _handler = VBResponseHandler.getResponseHandler(((ObjectImpl) this)._orb()
                                    .create_output_stream(), ((ObjectImpl) this)._orb().create_output_stream());
                            WStringValueHelper.write(_output, objectJndiName);
                            ((org.omg.CORBA_2_3.portable.OutputStream) _output).write_value(objectAttributesIds);
                            // The skeleton reads the two arguments from the input stream made of
                            // _output and returns its reply.
                            OutputStream _reply = ((InvokeHandler) so.servant)._invoke("getNextLevelObjectView", _output
                                    .create_input_stream(), _handler);
                            abstractInput = _reply.create_input_stream();

                            // With the flag set, the id from abstractInput picks the exception;
                            // each branch opens a fresh reply stream, skips the id and reads the
                            // value.
                            if (_handler.get_exflag()) {
                                String _exception_id = abstractInput.read_string();
                                if (_exception_id
                                        .equals("IDL:com/renlalio/metrica/metalayer/metaservicemanager/pluggable/kpiexplorercomponent/common/exceptions/EntityNotFoundEx:1.0")) {
                                    org.omg.CORBA_2_3.portable.InputStream amhInputStream = (org.omg.CORBA_2_3.portable.InputStream) _reply
                                            .create_input_stream();
                                    amhInputStream.read_string();
                                    throw (EntityNotFoundException) amhInputStream.read_value();
                                }
                                if (_exception_id
                                        .equals("IDL:com/renlalio/metrica/metalayer/metaservicemanager/pluggable/kpiexplorercomponent/common/exceptions/MetaLayerAccessEx:1.0")) {
                                    org.omg.CORBA_2_3.portable.InputStream amhInputStream = (org.omg.CORBA_2_3.portable.InputStream) _reply
                                            .create_input_stream();
                                    amhInputStream.read_string();
                                    throw (MetaLayerAccessException) amhInputStream.read_value();
                                }
                                if (_exception_id
                                        .equals("IDL:com/renlalio/metrica/metalayer/metaservicemanager/pluggable/kpiexplorercomponent/common/exceptions/KPIExplorerAccessEx:1.0")) {
                                    org.omg.CORBA_2_3.portable.InputStream amhInputStream = (org.omg.CORBA_2_3.portable.InputStream) _reply
                                            .create_input_stream();
                                    amhInputStream.read_string();
                                    throw (KPIExplorerAccessException) amhInputStream.read_value();
                                }
                            }
                            // Normal reply read as a Set value.
                            Set _result = (Set) ((org.omg.CORBA_2_3.portable.InputStream) abstractInput)
                                    .read_value(class$java$util$Set != null ? class$java$util$Set
                                            : (class$java$util$Set = class$("java.util.Set")));
                            if (so instanceof ServantObjectExt) {
                                ((ServantObjectExt) so).normalCompletion();
                            }
                            return _result;
                        } catch (EntityNotFoundException e) {
                            if (so instanceof ServantObjectExt) {
                                ((ServantObjectExt) so).exceptionalCompletion(e);
                            }
                            throw e;
                        } catch (MetaLayerAccessException e) {
                            if (so instanceof ServantObjectExt) {
                                ((ServantObjectExt) so).exceptionalCompletion(e);
                            }
                            throw e;
                        } catch (KPIExplorerAccessException e) {
                            if (so instanceof ServantObjectExt) {
                                ((ServantObjectExt) so).exceptionalCompletion(e);
                            }
                            throw e;
                        } catch (RuntimeException e) {
                            if (so instanceof ServantObjectExt) {
                                ((ServantObjectExt) so).exceptionalCompletion(e);
                            }
                            throw e;
                        } catch (Error e) {
                            if (so instanceof ServantObjectExt) {
                                ((ServantObjectExt) so).exceptionalCompletion(e);
                            }
                            throw e;
                        } finally {
                            ((ObjectImpl) this)._servant_postinvoke(so);
                            ((ObjectImpl) this)._releaseReply(abstractInput);
                        }
                    }
                    try {
                        // Direct call with the caller's string and array objects.
                        Set value = servant.getNextLevelObjectView(objectJndiName, objectAttributesIds);
                        if (so instanceof ServantObjectExt) {
                            ((ServantObjectExt) so).normalCompletion();
                        }
                        return value;
                    } catch (RemoteException e) {
                        if (so instanceof ServantObjectExt) {
                            ((ServantObjectExt) so).exceptionalCompletion(e);
                        }
                        throw e;
                    } catch (EntityNotFoundException e) {
                        if (so instanceof ServantObjectExt) {
                            ((ServantObjectExt) so).exceptionalCompletion(e);
                        }
                        throw e;
                    } catch (MetaLayerAccessException e) {
                        if (so instanceof ServantObjectExt) {
                            ((ServantObjectExt) so).exceptionalCompletion(e);
                        }
                        throw e;
                    } catch (KPIExplorerAccessException e) {
                        if (so instanceof ServantObjectExt) {
                            ((ServantObjectExt) so).exceptionalCompletion(e);
                        }
                        throw e;
                    } catch (RuntimeException e) {
                        if (so instanceof ServantObjectExt) {
                            ((ServantObjectExt) so).exceptionalCompletion(e);
                        }
                        throw e;
                    } catch (Error e) {
                        if (so instanceof ServantObjectExt) {
                            ((ServantObjectExt) so).exceptionalCompletion(e);
                        }
                        throw e;
                    } finally {
                        ((ObjectImpl) this)._servant_postinvoke(so);
                    }
                }
            } catch (UnknownException e) {
                // Unwrap or wrap the server throwable by kind, as elsewhere.
                if (e.originalEx instanceof RuntimeException) {
                    throw (RuntimeException) e.originalEx;
                }
                if (e.originalEx instanceof Exception) {
                    throw new ServerException(e.getMessage(), (Exception) e.originalEx);
                }
                throw new ServerError(e.getMessage(), (Error) e.originalEx);
            } catch (SystemException e) {
                // Standard mapping of CORBA system exceptions to RMI exceptions.
                throw Util.mapSystemException(e);
            }
        } catch (Throwable undeclared$) {
            // Exceptions leave unchanged.
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Returns the Set read from the reply for one string argument. Its only user exception is
     * MetricaBusinessException, the local servant is cast to PropertyManagerAccessInterface, and
     * there is no outer rethrow$ wrapper.
     */
    public Set getProperties(java.lang.String in0) throws java.rmi.RemoteException, MetricaBusinessException {
        try {
            while(true) {
                if(! this._is_local()) {
                    InputStream _in = null;
                    try {
                        // Plain operation name with a reply requested.
                        OutputStream _out = this._request("getProperties", true);
                        // in0 is the only argument, written as a boxed wide string.
                        WStringValueHelper.write(_out, in0);
                        _in = this._invoke(_out);

                        // Reply read as a Set value; the Class is loaded and cached on first use.
                        return (Set)((org.omg.CORBA_2_3.portable.InputStream)_in).read_value(class$java$util$Set != null ? class$java$util$Set : (class$java$util$Set = _KpiExplorerComponentService_Stub.class$("java.util.Set")));

                    } catch(ApplicationException e) {
                        InputStream _ex = e.getInputStream();
                        String _exId = e.getId();
                        // Only the MetricaBusinessEx id is recognised, so every other id,
                        // including the explorer exception ids, falls to UnexpectedException.
                        if(_exId.equals("IDL:com/renlalio/metrica/cs/util/MetricaBusinessEx:1.0")) {
                            // begin : process a regular CORBA exception
                            _ex.read_string();

                            throw (MetricaBusinessException)((org.omg.CORBA_2_3.portable.InputStream)_ex).read_value();
                            // end : process a regular CORBA exception

                        } //corba exception
                        // Reached only when the id did not match, since the branch above always
                        // throws.
                        throw new UnexpectedException("Unexpected User Exception: " + _exId);

                    } catch(RemarshalException e) {
                        // Remarshal retries the whole call on the next pass.
                        continue;

                    }finally {
                        // Reply released after success, exception or remarshal.
                        this._releaseReply(_in);
                    } //end inner - try-catch

                } else {
                    // Local lookup checked against _opsClass; null restarts the loop.
                    ServantObject _so = this._servant_preinvoke("getProperties", _opsClass);
                    if(_so == null) continue;

                    // Special optimised pipline in case we are in same address space
                    PropertyManagerAccessInterface _localServant;
                    try {
                        // The cast to PropertyManagerAccessInterface selects the direct call; a
                        // ClassCastException selects the invoke-handler path.
                        _localServant = (PropertyManagerAccessInterface) _so.servant;
                    } catch(ClassCastException e) {
                        // _result starts as null and is only set when the reply decodes normally.
                        Set _result = null;
                        InputStream _in = null;
                        try {
                            // begin : optimised in-process call
                            OutputStream _out = this._orb().create_output_stream();
                            // Handler the skeleton writes its reply through; it also carries the
                            // exception flag.
                            VBResponseHandler _rh  = VBResponseHandler.getResponseHandler(this._orb().create_output_stream(), this._orb().create_output_stream());

                            WStringValueHelper.write(_out, in0);
                            // The request bytes are turned into an input stream that the skeleton
                            // reads as if they had arrived over the wire.
                            InputStream _in1 = _out.create_input_stream();
                            OutputStream _out1 = ((InvokeHandler)_so.servant)._invoke("getProperties", _in1, _rh);

                            // _in reads the skeleton's reply from its start.
                            _in = _out1.create_input_stream();

                            // Because && stops early, the id string is read from _in only when
                            // get_exflag is true.
                            if(_rh.get_exflag() && _in.read_string().equals("IDL:com/renlalio/metrica/cs/util/MetricaBusinessEx:1.0")) {
                                // A second stream on the reply starts again at the id, which
                                // read_string skips before read_value reads the exception.
                                org.omg.CORBA_2_3.portable.InputStream _in2 = (org.omg.CORBA_2_3.portable.InputStream)_out1.create_input_stream();

                                _in2.read_string();
                                throw (MetricaBusinessException)_in2.read_value();

                            }

                            // Normal result read as a Set value from _in.
                            _result = (Set)((org.omg.CORBA_2_3.portable.InputStream)_in).read_value(
                                    class$java$util$Set != null ? class$java$util$Set : (class$java$util$Set = _KpiExplorerComponentService_Stub.class$("java.util.Set"))
                            );
                            // Success is reported to a ServantObjectExt before returning.
                            if(_so instanceof ServantObjectExt) ((ServantObjectExt)_so).normalCompletion();
                            return _result;

                        }
                        catch(com.renlalio.metrica.cs.util.MetricaBusinessException ex){
                            // The business exception from the skeleton reply is reported and
                            // rethrown with its own type.
                            if(_so instanceof ServantObjectExt) ((ServantObjectExt)_so).exceptionalCompletion(ex);
                            throw ex;
                        }
                        catch(RuntimeException ex){
                            if(_so instanceof ServantObjectExt) ((ServantObjectExt)_so).exceptionalCompletion(ex);
                            throw ex;
                        }
                        catch(Error ex){
                            if(_so instanceof ServantObjectExt) ((ServantObjectExt)_so).exceptionalCompletion(ex);
                            throw ex;
                        }
                        finally{
                            // end : optimised in-process call
                            this._servant_postinvoke(_so);
                            // Releases the reply stream after postinvoke; _in is null if the
                            // skeleton call itself failed.
                            this._releaseReply(_in);
                        }//finally
                    } //outer catch

                    // direct call on the local servant

                    try {
                        // Direct call on the co-located servant with the caller's string.
                        Set _result = _localServant.getProperties(in0);
                        if(_so instanceof ServantObjectExt) ((ServantObjectExt)_so).normalCompletion();
                        return _result;
                    }

                    catch(java.rmi.RemoteException ex){
                        // RemoteException from the servant is reported and rethrown unchanged.
                        if(_so instanceof ServantObjectExt) ((ServantObjectExt)_so).exceptionalCompletion(ex);
                        throw ex;
                    }
                            catch(com.renlalio.metrica.cs.util.MetricaBusinessException ex){
                                if(_so instanceof ServantObjectExt) ((ServantObjectExt)_so).exceptionalCompletion(ex);
                                throw ex;
                            }
                                    catch(RuntimeException ex){
                                        if(_so instanceof ServantObjectExt) ((ServantObjectExt)_so).exceptionalCompletion(ex);
                                        throw ex;
                                    }
                                            catch(Error ex){
                                                if(_so instanceof ServantObjectExt) ((ServantObjectExt)_so).exceptionalCompletion(ex);
                                                throw ex;
                                            }
                                                    finally{
                                                        // postinvoke pairs with the preinvoke on every path
                                                        // out of the direct call.
                                                        this._servant_postinvoke(_so);
                                                    } //finally

                } //outer if

            } //while
        } catch(UnknownException e) {
            // UnknownException holding a server throwable is unwrapped or wrapped by kind.
            if(e.originalEx instanceof RuntimeException) {
                throw (RuntimeException) e.originalEx;
            }
            if(e.originalEx instanceof Exception) {
                throw new ServerException(e.getMessage(), (Exception) e.originalEx);
            }
            throw new ServerError(e.getMessage(), (Error) e.originalEx);
        } catch(SystemException e) {
            // System exceptions become RMI exceptions.
            throw Util.mapSystemException(e);
        }

    } //getProperties

    /**
     * Fetches one Property from two strings. Only RemoteException is declared, so every user
     * exception id in a remote reply ends as UnexpectedException, and there is no outer rethrow$
     * wrapper.
     */
    public Property getProperty(java.lang.String in0, java.lang.String in1) throws java.rmi.RemoteException {
        try {
            while(true) {
                if(! this._is_local()) {
                    InputStream _in = null;
                    try {
                        // Plain operation name with a reply requested.
                        OutputStream _out = this._request("getProperty", true);
                        // in0 then in1, each as a boxed wide string, in the order the skeleton
                        // reads them.
                        WStringValueHelper.write(_out, in0);
                        WStringValueHelper.write(_out, in1);
                        _in = this._invoke(_out);

                        // Reply read as a Property value through the cached Class.
                        return (Property)((org.omg.CORBA_2_3.portable.InputStream)_in).read_value(class$com$adc$metrica$cs$propertyservice$common$Property != null ? class$com$adc$metrica$cs$propertyservice$common$Property : (class$com$adc$metrica$cs$propertyservice$common$Property = _KpiExplorerComponentService_Stub.class$("com.renlalio.metrica.cs.propertyservice.common.Property")));

                    } catch(ApplicationException e) {
                        InputStream _ex = e.getInputStream();
                        String _exId = e.getId();
                        // The id is the only part of the exception reply used; it ends the
                        // message, e.g. "Unexpected User Exception: " followed by the id.
                        throw new UnexpectedException("Unexpected User Exception: " + _exId);

                    } catch(RemarshalException e) {
                        // Retry the whole call on the next pass.
                        continue;

                    }finally {
                        this._releaseReply(_in);
                    } //end inner - try-catch

                } else {
                    // Local lookup; a null result restarts the loop.
                    ServantObject _so = this._servant_preinvoke("getProperty", _opsClass);
                    if(_so == null) continue;

                    // Special optimised pipline in case we are in same address space
                    PropertyManagerAccessInterface _localServant;
                    try {
                        // Direct call below on success; invoke-handler path on ClassCastException.
                        _localServant = (PropertyManagerAccessInterface) _so.servant;
                    } catch(ClassCastException e) {
                        Property _result = null;
                        InputStream _in = null;
                        try {
                            // begin : optimised in-process call
                            OutputStream _out = this._orb().create_output_stream();
                            // Reply handler for the skeleton call.
                            VBResponseHandler _rh  = VBResponseHandler.getResponseHandler(this._orb().create_output_stream(), this._orb().create_output_stream());

                            WStringValueHelper.write(_out, in0);
                            WStringValueHelper.write(_out, in1);
                            // The two arguments are handed to the skeleton as an input stream over
                            // the bytes just written.
                            InputStream _in1 = _out.create_input_stream();
                            // The skeleton dispatches on getProperty and returns the stream
                            // holding its reply.
                            OutputStream _out1 = ((InvokeHandler)_so.servant)._invoke("getProperty", _in1, _rh);

                            _in = _out1.create_input_stream();

                            // The reply is read as a Property value from the start of the stream.
                            _result = (Property)((org.omg.CORBA_2_3.portable.InputStream)_in).read_value(
                                    class$com$adc$metrica$cs$propertyservice$common$Property != null ? class$com$adc$metrica$cs$propertyservice$common$Property : (class$com$adc$metrica$cs$propertyservice$common$Property = _KpiExplorerComponentService_Stub.class$("com.renlalio.metrica.cs.propertyservice.common.Property"))
                            );
                            // Success is reported before returning.
                            if(_so instanceof ServantObjectExt) ((ServantObjectExt)_so).normalCompletion();
                            return _result;

                        }
                        catch(RuntimeException ex){
                            // Unchecked failures are reported as exceptional completion and
                            // rethrown unchanged.
                            if(_so instanceof ServantObjectExt) ((ServantObjectExt)_so).exceptionalCompletion(ex);
                            throw ex;
                        }
                        catch(Error ex){
                            if(_so instanceof ServantObjectExt) ((ServantObjectExt)_so).exceptionalCompletion(ex);
                            throw ex;
                        }
                        finally{
                            // end : optimised in-process call
                            this._servant_postinvoke(_so);
                            // Releases the reply after postinvoke on every path.
                            this._releaseReply(_in);
                        }//finally
                    } //outer catch

                    // direct call on the local servant

                    try {
                        // Direct call with the caller's two strings.
                        Property _result = _localServant.getProperty(in0, in1);
                        if(_so instanceof ServantObjectExt) ((ServantObjectExt)_so).normalCompletion();
                        return _result;
                    }

                    catch(java.rmi.RemoteException ex){
                        // Servant RemoteException reported and rethrown as the same object.
                        if(_so instanceof ServantObjectExt) ((ServantObjectExt)_so).exceptionalCompletion(ex);
                        throw ex;
                    }
                            catch(RuntimeException ex){
                                if(_so instanceof ServantObjectExt) ((ServantObjectExt)_so).exceptionalCompletion(ex);
                                throw ex;
                            }
                                    catch(Error ex){
                                        if(_so instanceof ServantObjectExt) ((ServantObjectExt)_so).exceptionalCompletion(ex);
                                        throw ex;
                                    }
                                            finally{
                                                // Ends the local call whether the direct call
                                                // returned or threw.
                                                this._servant_postinvoke(_so);
                                            } //finally

                } //outer if

            } //while
        } catch(UnknownException e) {
            // UnknownException mapping as in the other methods.
            if(e.originalEx instanceof RuntimeException) {
                throw (RuntimeException) e.originalEx;
            }
            if(e.originalEx instanceof Exception) {
                throw new ServerException(e.getMessage(), (Exception) e.originalEx);
            }
            throw new ServerError(e.getMessage(), (Error) e.originalEx);
        } catch(SystemException e) {
            // Standard RMI-IIOP mapping of system exceptions.
            throw Util.mapSystemException(e);
        }

    } //getProperty

  // Methods
  public Set getTopLevelGroupView()
    throws RemoteException, MetaLayerAccessException, KPIExplorerAccessException
  {
    // Takes no arguments, so the request carries only the operation name. EntityNotFoundException
    // is not declared here, so only two exception ids are matched in either branch.
    try
    {
      try
      {
        while (true)
        {
          // Remote branch when the target is not co-located.
          if (!((ObjectImpl) this)._is_local ())
          { // Remote
            InputStream is = null;
            try
            {
              // Nothing is written between _request and _invoke because there are no parameters.
              OutputStream os = ((ObjectImpl) this)._request( "getTopLevelGroupView", true);
              is = ((ObjectImpl) this)._invoke(os);
              // Reply read as a Set value through the cached Class.
              Set topLevelGroupViewResult = (Set)((org.omg.CORBA_2_3.portable.InputStream) is).read_value(class$java$util$Set != null ? class$java$util$Set : (class$java$util$Set = class$("java.util.Set")));
              return topLevelGroupViewResult;
            }
            catch (ApplicationException aex)
            {
              // The stream begins with the id, skipped below before the exception value is read.
              InputStream exIn = aex.getInputStream();
              String _id = aex.getId();
              // MetaLayerAccessEx and KPIExplorerAccessEx are the only ids recognised; others
              // become UnexpectedException.
              if (_id.equals("IDL:com/renlalio/metrica/metalayer/metaservicemanager/pluggable/kpiexplorercomponent/common/exceptions/MetaLayerAccessEx:1.0"))
              {
                exIn.read_string();
                throw (MetaLayerAccessException)((org.omg.CORBA_2_3.portable.InputStream) exIn).read_value();
              }
              else if (_id.equals("IDL:com/renlalio/metrica/metalayer/metaservicemanager/pluggable/kpiexplorercomponent/common/exceptions/KPIExplorerAccessEx:1.0"))
              {
                exIn.read_string();
                throw (KPIExplorerAccessException)((org.omg.CORBA_2_3.portable.InputStream) exIn).read_value();
              }
              else
                throw new UnexpectedException("Unexpected User Exception: " + _id);
            }
            catch (RemarshalException rm)
            {
              // Remarshal sends the request again on the next pass, after the finally releases the
              // reply.
              continue;
            }
            finally
            {
              ((ObjectImpl) this)._releaseReply(is);
            }
          }

          // local
          ServantObject so = ((ObjectImpl) this)._servant_preinvoke("getTopLevelGroupView", _opsClass);
          // No co-located servant this time: start the loop again.
          if (so == null)
            continue;
          KpiExplorerBusinessInterface servant;
          try
          {
            // Direct call below if the servant implements the business interface; skeleton path
            // otherwise.
            servant = (KpiExplorerBusinessInterface) so.servant;
          }
          catch (ClassCastException cce)
          {
            // the servant is no business implementation: invoke it through its skeleton
            InputStream is = null;
            try
            {
              // get the input stream
              OutputStream _params = ((ObjectImpl) this)._orb().create_output_stream();
              // create a reply handler
              VBResponseHandler handler = VBResponseHandler.getResponseHandler(((ObjectImpl) this)._orb().create_output_stream(), ((ObjectImpl) this)._orb().create_output_stream());
              // do the invocation, invoke method of skeleton
              OutputStream _out = ((InvokeHandler) so.servant)._invoke( "getTopLevelGroupView", _params.create_input_stream(), handler);
              is = _out.create_input_stream();
              // The skeleton was given an empty input stream from _params, since no arguments
              // exist. If its exception flag is set, the id read from is chooses the type, and a
              // second stream on the reply skips the id and reads the value.
              if (handler.get_exflag())
              {
                String _id = is.read_string();
                if (_id.equals("IDL:com/renlalio/metrica/metalayer/metaservicemanager/pluggable/kpiexplorercomponent/common/exceptions/MetaLayerAccessEx:1.0"))
                {
                  org.omg.CORBA_2_3.portable.InputStream exIn = (org.omg.CORBA_2_3.portable.InputStream) _out.create_input_stream();
                  exIn.read_string();
                  throw (MetaLayerAccessException) exIn.read_value();
                }
                if (_id.equals("IDL:com/renlalio/metrica/metalayer/metaservicemanager/pluggable/kpiexplorercomponent/common/exceptions/KPIExplorerAccessEx:1.0"))
                {
                  org.omg.CORBA_2_3.portable.InputStream exIn = (org.omg.CORBA_2_3.portable.InputStream) _out.create_input_stream();
                  exIn.read_string();
                  throw (KPIExplorerAccessException) exIn.read_value();
                }
              }
              // Normal reply read as a Set value.
              Set topLevelGroupViewResult = (Set)((org.omg.CORBA_2_3.portable.InputStream) is).read_value(class$java$util$Set != null ? class$java$util$Set : (class$java$util$Set = class$("java.util.Set")));
              // Success reported before returning, ahead of postinvoke in finally.
              if ( so instanceof ServantObjectExt)
                ((ServantObjectExt)so).normalCompletion();
              return topLevelGroupViewResult;
            }
            catch (MetaLayerAccessException mae)
            {
              // Declared exceptions from the skeleton reply are reported and rethrown with their
              // own types.
              if (so instanceof ServantObjectExt)
                ((ServantObjectExt)so).exceptionalCompletion(mae);
              throw mae;
            }
            catch (KPIExplorerAccessException kae)
            {
              if (so instanceof ServantObjectExt)
                ((ServantObjectExt)so).exceptionalCompletion(kae);
              throw kae;
            }
            catch (RuntimeException rrr)
            {
              if (so instanceof ServantObjectExt)
                ((ServantObjectExt)so).exceptionalCompletion(rrr);
              throw rrr;
            }
            catch (Error eee)
            {
              if (so instanceof ServantObjectExt)
                ((ServantObjectExt)so).exceptionalCompletion(eee);
              throw eee;
            }
            finally
            {
              ((ObjectImpl) this)._servant_postinvoke(so);
              ((ObjectImpl) this)._releaseReply(is);
            }
          }

          try
          {
            // Direct call on the co-located servant.
            Set topLevelGroupViewResult = servant.getTopLevelGroupView();
            if ( so instanceof ServantObjectExt)
              ((ServantObjectExt)so).normalCompletion();
            return topLevelGroupViewResult;
          }
          catch (RemoteException rex)
          {
            // Servant RemoteException is reported and rethrown unchanged.
            if (so instanceof ServantObjectExt)
              ((ServantObjectExt)so).exceptionalCompletion(rex);
            throw rex;
          }
          catch (MetaLayerAccessException mae)
          {
            if (so instanceof ServantObjectExt)
              ((ServantObjectExt)so).exceptionalCompletion(mae);
            throw mae;
          }
          catch (KPIExplorerAccessException kae)
          {
            if (so instanceof ServantObjectExt)
              ((ServantObjectExt)so).exceptionalCompletion(kae);
            throw kae;
          }
          catch (RuntimeException rrr)
          {
            if (so instanceof ServantObjectExt)
              ((ServantObjectExt)so).exceptionalCompletion(rrr);
            throw rrr;
          }
          catch (Error eee)
          {
            if (so instanceof ServantObjectExt)
              ((ServantObjectExt)so).exceptionalCompletion(eee);
            throw eee;
          }
          finally
          {
            ((ObjectImpl) this)._servant_postinvoke(so);
          }
        } // end while
      }
      catch (UnknownException uex)
      {
        // Server throwable inside UnknownException is unwrapped or wrapped by kind.
        if (uex.originalEx instanceof RuntimeException)
          throw (RuntimeException) uex.originalEx;
        if (uex.originalEx instanceof Exception)
          throw new ServerException(uex.getMessage(), (Exception) uex.originalEx);
        throw new ServerError(uex.getMessage(), (Error) uex.originalEx);
      }
      catch (SystemException sex)
      {
        // System exceptions become RMI exceptions through Util.
        throw Util.mapSystemException(sex);
      }
    }
    catch (Throwable thrown)
    {
      // Exceptions leave unchanged through rethrow$.
      throw rethrow$(thrown);
    }
  } // getTopLevelGroupView

	/**
	 * Same contract as getTopLevelGroupView under its own operation name. In the local branch,
	 * work happens only when the servant object is non-null; a null one lets control fall to the
	 * end of the loop body, so the loop starts over.
	 */
	public java.util.Set getTopLevelObjectView() throws java.rmi.RemoteException, MetaLayerAccessException, KPIExplorerAccessException
	{
try {
		try {
			// Retries after a remarshal or when no local servant is available.
			while (true) {
if (!((ObjectImpl) this)._is_local()) {
				org.omg.CORBA.portable.InputStream _input = null;
				try {
					// _request and _invoke are chained because no argument has to be written
					// between them.
					_input = _invoke(_request("getTopLevelObjectView",true));
					java.util.Set $_result;
					// Reply read as a Set value.
					$_result = (java.util.Set) ((org.omg.CORBA_2_3.portable.InputStream) _input).read_value( class$java$util$Set != null ? class$java$util$Set : (class$java$util$Set = class$("java.util.Set")));
					return $_result;
				}
				catch( ApplicationException _aex ) {
					org.omg.CORBA.portable.InputStream _exInput = _aex.getInputStream();
					String $_id = _aex.getId();
					// Two ids are recognised; the stream's own copy of the id is skipped before
					// the value is read.
					if( $_id.equals("IDL:com/renlalio/metrica/metalayer/metaservicemanager/pluggable/kpiexplorercomponent/common/exceptions/MetaLayerAccessEx:1.0") ) {
						_exInput.read_string();
						throw (MetaLayerAccessException) ((org.omg.CORBA_2_3.portable.InputStream) _exInput).read_value();
					}
					else if( $_id.equals("IDL:com/renlalio/metrica/metalayer/metaservicemanager/pluggable/kpiexplorercomponent/common/exceptions/KPIExplorerAccessEx:1.0") ) {
						_exInput.read_string();
						throw (KPIExplorerAccessException) ((org.omg.CORBA_2_3.portable.InputStream) _exInput).read_value();
					}
					// Any other id becomes UnexpectedException.
					throw new UnexpectedException( "Unexpected User Exception: " + $_id );
				}
				catch( RemarshalException _rem ) {
					// Remarshal retries on the next pass.
					continue;
				}
				finally {
					// Releases the reply; _input is null when _invoke threw.
					_releaseReply( _input );
				}
}
else {
			// out and in are declared before the lookup so the finally in the skeleton path can
			// release in; out is assigned only in that path.
			OutputStream out= null;
			org.omg.CORBA.portable.InputStream in= null;
			// Local lookup against _opsClass.
			ServantObject servobj = _servant_preinvoke("getTopLevelObjectView", _opsClass);
			if( servobj != null ) {
				KpiExplorerBusinessInterface servant;
				try {
					// Success selects the direct call below; ClassCastException selects the
					// skeleton path.
					servant = (KpiExplorerBusinessInterface) servobj.servant;
				} catch( ClassCastException cex ) {
					try {
						out = _orb().create_output_stream();
						VBResponseHandler r = VBResponseHandler.getResponseHandler(_orb().create_output_stream(), _orb().create_output_stream());
						// The skeleton receives an empty input stream, as the operation takes no
						// arguments, and returns its reply stream in result.
						OutputStream result =((org.omg.CORBA.portable.InvokeHandler) servobj.servant)._invoke( "getTopLevelObjectView", out.create_input_stream(), r );
						in = result.create_input_stream();
						// With the exception flag set, the id read from in picks the type; each
						// branch reopens result to skip the id and read the exception value.
						if( r.get_exflag() ) {
							String _id = in.read_string();
							if( _id.equals("IDL:com/renlalio/metrica/metalayer/metaservicemanager/pluggable/kpiexplorercomponent/common/exceptions/MetaLayerAccessEx:1.0") ) {
								org.omg.CORBA_2_3.portable.InputStream _input = (org.omg.CORBA_2_3.portable.InputStream)result.create_input_stream();
								_input.read_string();
								throw (MetaLayerAccessException) _input.read_value();
							}
							else if( _id.equals("IDL:com/renlalio/metrica/metalayer/metaservicemanager/pluggable/kpiexplorercomponent/common/exceptions/KPIExplorerAccessEx:1.0") ) {
								org.omg.CORBA_2_3.portable.InputStream _input = (org.omg.CORBA_2_3.portable.InputStream)result.create_input_stream();
								_input.read_string();
								throw (KPIExplorerAccessException) _input.read_value();
							}
						}
						java.util.Set $_result;
						// Normal result read as a Set value from in.
						$_result = (java.util.Set) ((org.omg.CORBA_2_3.portable.InputStream) in).read_value( class$java$util$Set != null ? class$java$util$Set : (class$java$util$Set = class$("java.util.Set")));
						if( servobj instanceof org.omg.CORBA.portable.ServantObjectExt ) {
							((org.omg.CORBA.portable.ServantObjectExt)servobj).normalCompletion();
						}
						return $_result; 
					} catch( MetaLayerAccessException _apex ) {
						if( servobj instanceof org.omg.CORBA.portable.ServantObjectExt ) ((org.omg.CORBA.portable.ServantObjectExt)servobj).exceptionalCompletion(_apex);
						throw _apex;
					} catch( KPIExplorerAccessException _apex ) {
						if( servobj instanceof org.omg.CORBA.portable.ServantObjectExt ) ((org.omg.CORBA.portable.ServantObjectExt)servobj).exceptionalCompletion(_apex);
						throw _apex;
					} catch( RuntimeException rex ) {
						if( servobj instanceof org.omg.CORBA.portable.ServantObjectExt ) ((org.omg.CORBA.portable.ServantObjectExt)servobj).exceptionalCompletion(rex);
						throw rex;
					} catch( Error err ) {
						if( servobj instanceof org.omg.CORBA.portable.ServantObjectExt ) ((org.omg.CORBA.portable.ServantObjectExt)servobj).exceptionalCompletion(err);
						throw err;
					} finally {
						// Ends the local call and then releases the reply stream, on every path
						// out of the skeleton call.
						_servant_postinvoke( servobj );
						_releaseReply( in );
					}
				}
				try {
					java.util.Set $_result;
					// Direct call on the co-located servant.
					$_result = servant.getTopLevelObjectView();
					if( servobj instanceof org.omg.CORBA.portable.ServantObjectExt ) {
						((org.omg.CORBA.portable.ServantObjectExt)servobj).normalCompletion();
					}
					return $_result;
				} catch( java.rmi.RemoteException rex ) {
					// Servant RemoteException is reported and rethrown unchanged.
					if( servobj instanceof org.omg.CORBA.portable.ServantObjectExt ) ((org.omg.CORBA.portable.ServantObjectExt)servobj).exceptionalCompletion(rex);
					throw rex;
				} catch( MetaLayerAccessException _apex ) {
					if( servobj instanceof org.omg.CORBA.portable.ServantObjectExt ) ((org.omg.CORBA.portable.ServantObjectExt)servobj).exceptionalCompletion(_apex);
					throw _apex;
				} catch( KPIExplorerAccessException _apex ) {
					if( servobj instanceof org.omg.CORBA.portable.ServantObjectExt ) ((org.omg.CORBA.portable.ServantObjectExt)servobj).exceptionalCompletion(_apex);
					throw _apex;
				} catch( RuntimeException rex ) {
					if( servobj instanceof org.omg.CORBA.portable.ServantObjectExt ) ((org.omg.CORBA.portable.ServantObjectExt)servobj).exceptionalCompletion(rex);
					throw rex;
				} catch( Error err ) {
					if( servobj instanceof org.omg.CORBA.portable.ServantObjectExt ) ((org.omg.CORBA.portable.ServantObjectExt)servobj).exceptionalCompletion(err);
					throw err;
				} finally {
					// postinvoke pairs with the successful preinvoke whether the direct call
					// returned or threw.
					_servant_postinvoke( servobj );
				}
			}
}
			}
		}
		catch( UnknownException ex ) {
			// UnknownException mapping as in the other methods.
			if( ex.originalEx instanceof RuntimeException ) {
				throw (RuntimeException) ex.originalEx;
			}
			if( ex.originalEx instanceof Exception ) {
				throw new ServerException( ex.getMessage(), (Exception) ex.originalEx );
			}
			throw new ServerError( ex.getMessage(), (Error) ex.originalEx );
		}
		catch( SystemException ex ) {
			// System exceptions become RMI exceptions.
			throw Util.mapSystemException( ex );
		}
} catch( Throwable undeclared$ ) {
		// Exceptions leave unchanged.
		throw rethrow$( undeclared$ );
}
	}

    /**
     * Sends an int and a string and returns the KPIImpl value from the reply, with the three
     * explorer user exceptions declared.
     */
    public KPIImpl populateOnDemandInfo(int kpiId, String explorerId)
            throws RemoteException, EntityNotFoundException, MetaLayerAccessException, KPIExplorerAccessException {
        try {
            try {
                while (true) {
                    if (!this._is_local()) {
                        InputStream $in = null;
                        org.omg.CORBA.portable.OutputStream $out = null;
                        try {
                            // Plain operation name with a reply requested.
                            $out = this._request("populateOnDemandInfo", true);
                            // kpiId goes first as a 32-bit IDL long, then explorerId as a boxed
                            // wide string; e.g. (12, "e1") is sent as 12 followed by "e1".
                            $out.write_long(kpiId);
                            WStringValueHelper.write($out, explorerId);
                            $in = this._invoke($out);
                            // Reply read as a KPIImpl value; the Class is cached after the first
                            // call.
                            KPIImpl $result = (KPIImpl)
                                ((org.omg.CORBA_2_3.portable.InputStream)
                                    $in).read_value(
                                   (class$com$adc$metrica$metalayer$metaservicemanager$pluggable$kpiexplorercomponent$common$KPIImpl != null)
                                       ? class$com$adc$metrica$metalayer$metaservicemanager$pluggable$kpiexplorercomponent$common$KPIImpl
                                       : (class$com$adc$metrica$metalayer$metaservicemanager$pluggable$kpiexplorercomponent$common$KPIImpl = class$(
                                       "com.renlalio.metrica.metalayer.metaservicemanager.pluggable.kpiexplorercomponent.common.KPIImpl")));
                            return $result;
                        } catch (ApplicationException $ex) {
                            InputStream $exIn = $ex.getInputStream();
                            String _id = $ex.getId();
                            // The ids are split across concatenated literals. Java folds constant
                            // concatenation at compile time, so each comparison uses the same
                            // single id string as the other methods.
                            if (_id.equals(
                                "IDL:com/renlalio/metrica/metalayer/metaservicemanager/pluggable/kpi" +
                                "explorercomponent/common/exceptions/EntityNotFoundEx:1.0")) {
                                $exIn.read_string();
                                throw (EntityNotFoundException)
                                    ((org.omg.CORBA_2_3.portable.InputStream)
                                        $exIn).read_value();
                            } else if (_id.equals(
                                "IDL:com/renlalio/metrica/metalayer/metaservicemanager/pluggable/kpi" +
                                "explorercomponent/common/exceptions/MetaLayerAccessEx:1.0")) {
                                $exIn.read_string();
                                throw (MetaLayerAccessException)
                                    ((org.omg.CORBA_2_3.portable.InputStream)
                                        $exIn).read_value();
                            } else if (_id.equals(
                                "IDL:com/renlalio/metrica/metalayer/metaservicemanager/pluggable/kpi" +
                                "explorercomponent/common/exceptions/KPIExplorerAccessEx:1.0")) {
                                $exIn.read_string();
                                throw (KPIExplorerAccessException)
                                    ((org.omg.CORBA_2_3.portable.InputStream)
                                        $exIn).read_value();
                            } else {
                                // Ids outside the three declared ones become UnexpectedException.
                                throw new UnexpectedException(
                                    "Unexpected User Exception: " + _id);
                            }
                        } catch (RemarshalException $rm) {
                            // Remarshal retries the call on the next pass.
                            continue;
                        } finally {
                            // Reply released after success, exception or remarshal.
                            this._releaseReply($in);
                        }
                    } else {
                        // Local lookup under the same operation name; null restarts the loop.
                        final org.omg.CORBA.portable.ServantObject $so =
                            this._servant_preinvoke(
                                "populateOnDemandInfo", _opsClass);
                        if ($so == null) {
                            continue;
                        }
                        KpiExplorerBusinessInterface _local_servant;
                        try {
                            // Direct call below on success; skeleton path on ClassCastException.
                            _local_servant = (KpiExplorerBusinessInterface) $so.servant;
                        } catch (ClassCastException $e) {
                            // The servant is not the business object itself: marshal the call through its invoke handler.
                            OutputStream $outp = null;
                            InputStream $inp = null;
                            // The outer try holds only the finally, so postinvoke and the release
                            // run after the inner catch blocks have reported the outcome.
                            try {
                                try {
                                    OutputStream $out =
                                        this._orb().create_output_stream();
                                    // Handler that collects the skeleton's reply and exception
                                    // flag.
                                    VBResponseHandler $rh =
                                        VBResponseHandler.getResponseHandler(
                                            this._orb().create_output_stream(),
                                            this._orb().create_output_stream());
                                    // Same order as the remote branch: kpiId as IDL long, then
                                    // explorerId.
                                    $out.write_long(kpiId);
                                    WStringValueHelper.write($out, explorerId);
                                    // The skeleton reads the arguments from an input stream over
                                    // $out and returns its reply stream.
                                    $outp =
                                    ((org.omg.CORBA.portable.InvokeHandler) $so.servant)._invoke(
                                        "populateOnDemandInfo",
                                        $out.create_input_stream(), $rh);
                                    $inp = $outp.create_input_stream();
                                    // With the flag set, the id read from $inp picks the
                                    // exception; each branch opens a fresh stream on $outp to skip
                                    // the id and read the value.
                                    if ($rh.get_exflag()) {
                                        String _exname = $inp.read_string();
                                        // Split literals again join into the usual
                                        // EntityNotFoundEx id at compile time.
                                        if (_exname.equals(
                                            "IDL:com/renlalio/metrica/metalayer/metaservicemanager/pluggable" +
                                                "/kpiexplorercomponent/common/exceptions/EntityNotFoundEx:1." +
                                                "0")) {
                                            org.omg.CORBA_2_3.portable.InputStream $exIn =
                                            (org.omg.CORBA_2_3.portable.InputStream) ($outp.create_input_stream());
                                            $exIn.read_string();
                                            throw (EntityNotFoundException) $exIn.read_value();
                                        } else if (_exname.equals(
                                            "IDL:com/renlalio/metrica/metalayer/metaservicemanager/pluggable" +
                                                "/kpiexplorercomponent/common/exceptions/MetaLayerAccessEx:1" +
                                                ".0")) {
                                            org.omg.CORBA_2_3.portable.InputStream $exIn =
                                            (org.omg.CORBA_2_3.portable.InputStream) ($outp.create_input_stream());
                                            $exIn.read_string();
                                            throw (MetaLayerAccessException) $exIn.read_value();
                                        } else if (_exname.equals(
                                            "IDL:com/renlalio/metrica/metalayer/metaservicemanager/pluggable" +
                                                "/kpiexplorercomponent/common/exceptions/KPIExplorerAccessEx:" +
                                                "1.0")) {
                                            org.omg.CORBA_2_3.portable.InputStream $exIn =
                                            (org.omg.CORBA_2_3.portable.InputStream) ($outp.create_input_stream());
                                            $exIn.read_string();
                                            throw (KPIExplorerAccessException) $exIn.read_value();
                                        }
                                    }
                                    // Normal reply read as a KPIImpl value.
                                    KPIImpl $result = (KPIImpl)
                                        ((org.omg.CORBA_2_3.portable.InputStream)
                                            $inp).read_value(
                                           (class$com$adc$metrica$metalayer$metaservicemanager$pluggable$kpiexplorercomponent$common$KPIImpl != null)
                                               ? class$com$adc$metrica$metalayer$metaservicemanager$pluggable$kpiexplorercomponent$common$KPIImpl
                                               : (class$com$adc$metrica$metalayer$metaservicemanager$pluggable$kpiexplorercomponent$common$KPIImpl = class$(
                                               "com.renlalio.metrica.metalayer.metaservicemanager.pluggable.kpiexplorercomponent.common.KPIImpl")));
                                    // Success reported before returning.
                                    if ($so instanceof
                                        org.omg.CORBA.portable.ServantObjectExt) {
                                        ((org.omg.CORBA.portable.ServantObjectExt)
                                            $so).normalCompletion();
                                    }
                                    return $result;
                                } catch (EntityNotFoundException $EntityNotFound) {
                                    if ($so instanceof
                                        org.omg.CORBA.portable.ServantObjectExt) {
                                        ((org.omg.CORBA.portable.ServantObjectExt)
                                            $so).exceptionalCompletion(
                                            $EntityNotFound);
                                    }
                                    throw $EntityNotFound;
                                } catch (MetaLayerAccessException $MetaLayerAccess) {
                                    if ($so instanceof
                                        org.omg.CORBA.portable.ServantObjectExt) {
                                        ((org.omg.CORBA.portable.ServantObjectExt)
                                            $so).exceptionalCompletion(
                                            $MetaLayerAccess);
                                    }
                                    throw $MetaLayerAccess;
                                } catch (KPIExplorerAccessException $KPIExplorerAccess) {
                                    if ($so instanceof
                                        org.omg.CORBA.portable.ServantObjectExt) {
                                        ((org.omg.CORBA.portable.ServantObjectExt)
                                            $so).exceptionalCompletion(
                                            $KPIExplorerAccess);
                                    }
                                    throw $KPIExplorerAccess;
                                } catch (RuntimeException $ex) {
                                    if ($so instanceof
                                        org.omg.CORBA.portable.ServantObjectExt) {
                                        ((org.omg.CORBA.portable.ServantObjectExt)
                                            $so).exceptionalCompletion($ex);
                                    }
                                    throw $ex;
                                } catch (Error $ex) {
                                    if ($so instanceof
                                        org.omg.CORBA.portable.ServantObjectExt) {
                                        ((org.omg.CORBA.portable.ServantObjectExt)
                                            $so).exceptionalCompletion($ex);
                                    }
                                    throw $ex;
                                }
                            } finally {
                                // Ends the local call and releases $inp after any catch block has
                                // reported.
                                this._servant_postinvoke($so);
                                this._releaseReply($inp);
                            }
                        }
                        try {
                            try {
                                // Direct call with the caller's int and string.
                                KPIImpl $result = _local_servant.populateOnDemandInfo(kpiId, explorerId);
                                if ($so instanceof
                                    org.omg.CORBA.portable.ServantObjectExt) {
                                    ((org.omg.CORBA.portable.ServantObjectExt)
                                        $so).normalCompletion();
                                }
                                return $result;
                            } catch (RemoteException $Remote) {
                                // Servant RemoteException reported and rethrown unchanged.
                                if ($so instanceof
                                    org.omg.CORBA.portable.ServantObjectExt) {
                                    ((org.omg.CORBA.portable.ServantObjectExt)
                                        $so).exceptionalCompletion(
                                        $Remote);
                                }
                                throw $Remote;
                            } catch (EntityNotFoundException $EntityNotFound) {
                                if ($so instanceof
                                    org.omg.CORBA.portable.ServantObjectExt) {
                                    ((org.omg.CORBA.portable.ServantObjectExt)
                                        $so).exceptionalCompletion(
                                        $EntityNotFound);
                                }
                                throw $EntityNotFound;
                            } catch (MetaLayerAccessException $MetaLayerAccess) {
                                if ($so instanceof
                                    org.omg.CORBA.portable.ServantObjectExt) {
                                    ((org.omg.CORBA.portable.ServantObjectExt)
                                        $so).exceptionalCompletion(
                                        $MetaLayerAccess);
                                }
                                throw $MetaLayerAccess;
                            } catch (KPIExplorerAccessException $KPIExplorerAccess) {
                                if ($so instanceof
                                    org.omg.CORBA.portable.ServantObjectExt) {
                                    ((org.omg.CORBA.portable.ServantObjectExt)
                                        $so).exceptionalCompletion(
                                        $KPIExplorerAccess);
                                }
                                throw $KPIExplorerAccess;
                            } catch (RuntimeException $ex) {
                                if ($so instanceof
                                    org.omg.CORBA.portable.ServantObjectExt) {
                                    ((org.omg.CORBA.portable.ServantObjectExt)
                                        $so).exceptionalCompletion($ex);
                                }
                                throw $ex;
                            } catch (Error $ex) {
                                if ($so instanceof
                                    org.omg.CORBA.portable.ServantObjectExt) {
                                    ((org.omg.CORBA.portable.ServantObjectExt)
                                        $so).exceptionalCompletion($ex);
                                }
                                throw $ex;
                            }
                        } finally {
                            // postinvoke runs after the inner catch blocks report, whether the
                            // call returned or threw.
                            this._servant_postinvoke($so);
                        }
                    }
                }
            } catch (UnknownException $ex) {
                // UnknownException mapping as in the other methods.
                if ($ex.originalEx instanceof RuntimeException) {
                    throw (RuntimeException) $ex.originalEx;
                }
                if ($ex.originalEx instanceof Exception) {
                    throw new ServerException($ex.getMessage(), (Exception) $ex.originalEx);
                }
                throw new ServerError($ex.getMessage(), (Error) $ex.originalEx);
            } catch (SystemException $ex) {
                throw Util.mapSystemException($ex);
            }
        } catch (Throwable $ex) {
            // Exceptions leave unchanged through rethrow$.
            throw rethrow$($ex);
        }
    }

    /*
     * Calls searchGroupTree on the remote object, or on the co-located servant when one is available,
     * mapping user and system exceptions back to their Java types.
     */
    public com.renlalio.metrica.metalayer.metaservicemanager.pluggable.kpiexplorercomponent.server.ServerSearchResult searchGroupTree(int rootId, String name, String code, String[] tags, int depth, String locale) throws RemoteException, EntityNotFoundException, MetaLayerAccessException, KPIExplorerAccessException {
        // Six arguments are written in declaration order: rootId and depth as IDL longs, name,
        // code and locale as boxed wide strings, tags as a boxed String array. For example
        // searchGroupTree(3, "a", null, tags, 2, "en") puts 3, "a", a null box, the array, 2 and
        // "en" into the stream in that order.
        try {
            try {
                while(true) {
                    if(!_is_local()) {
                        InputStream inStream = null;
                        try {
                            // Plain operation name with a reply requested.
                            OutputStream _output = _request("searchGroupTree", true);
                            _output.write_long(rootId);
                            WStringValueHelper.write(_output, name);
                            WStringValueHelper.write(_output, code);
                            ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(tags);
                            _output.write_long(depth);
                            WStringValueHelper.write(_output, locale);
                            inStream = _invoke(_output);
                            ServerSearchResult _arg_ret;
                            // Reply read as a ServerSearchResult value through the cached Class.
                            _arg_ret = (ServerSearchResult)((org.omg.CORBA_2_3.portable.InputStream)inStream).read_value(class$com$adc$metrica$metalayer$metaservicemanager$pluggable$kpiexplorercomponent$server$ServerSearchResult != null ? class$com$adc$metrica$metalayer$metaservicemanager$pluggable$kpiexplorercomponent$server$ServerSearchResult : (class$com$adc$metrica$metalayer$metaservicemanager$pluggable$kpiexplorercomponent$server$ServerSearchResult = class$("com.renlalio.metrica.metalayer.metaservicemanager.pluggable.kpiexplorercomponent.server.ServerSearchResult")));
                            return _arg_ret;
                        } catch (ApplicationException ex) {
                            // The stream starts with the id, skipped before the exception value is
                            // read.
                            InputStream exStream = ex.getInputStream();
                            String _id = ex.getId();
                            if(_id.equals("IDL:com/renlalio/metrica/metalayer/metaservicemanager/pluggable/kpiexplorercomponent/common/exceptions/EntityNotFoundEx:1.0")) {
                                exStream.read_string();
                                throw (EntityNotFoundException)((org.omg.CORBA_2_3.portable.InputStream)exStream).read_value();
                            }

                            if(_id.equals("IDL:com/renlalio/metrica/metalayer/metaservicemanager/pluggable/kpiexplorercomponent/common/exceptions/MetaLayerAccessEx:1.0")) {
                                exStream.read_string();
                                throw (MetaLayerAccessException)((org.omg.CORBA_2_3.portable.InputStream)exStream).read_value();
                            }

                            if(_id.equals("IDL:com/renlalio/metrica/metalayer/metaservicemanager/pluggable/kpiexplorercomponent/common/exceptions/KPIExplorerAccessEx:1.0")) {
                                exStream.read_string();
                                throw (KPIExplorerAccessException)((org.omg.CORBA_2_3.portable.InputStream)exStream).read_value();
                            }

                            // StringBuffer builds the usual "Unexpected User Exception: " message
                            // with the id.
                            throw new UnexpectedException(new StringBuffer("Unexpected User Exception: ").append(_id).toString());
                        } catch (RemarshalException ex) {
                            // the request is sent again on the next pass of the loop
                        } finally {
                            // Runs before the next pass after a remarshal, and after return or
                            // throw otherwise.
                            _releaseReply(inStream);
                        }
                    } else {
                        // Local lookup; null restarts the loop.
                        ServantObject _so = _servant_preinvoke("searchGroupTree", _opsClass);
                        if(_so == null) {
                            continue;
                        }

                        KpiExplorerBusinessInterface _servant;
                        try {
                            // Direct call below on success; skeleton path on ClassCastException.
                            _servant = (KpiExplorerBusinessInterface)_so.servant;
                        } catch (ClassCastException e) {
                            // the servant is not directly callable, so the call goes through its invoke handler
                            InputStream reply = null;
                            try {
                                // Request body for the skeleton, written in the same six-field
                                // order as the remote branch.
                                OutputStream _out = _orb().create_output_stream();
                                VBResponseHandler _handler = VBResponseHandler.getResponseHandler(_orb().create_output_stream(), _orb().create_output_stream());
                                _out.write_long(rootId);
                                WStringValueHelper.write(_out, name);
                                WStringValueHelper.write(_out, code);
                                ((org.omg.CORBA_2_3.portable.OutputStream)_out).write_value(tags);
                                _out.write_long(depth);
                                WStringValueHelper.write(_out, locale);
                                // The skeleton reads the six fields from an input stream over _out
                                // and returns its reply stream.
                                OutputStream _os = ((InvokeHandler)_so.servant)._invoke("searchGroupTree", _out.create_input_stream(), _handler);
                                reply = _os.create_input_stream();
                                // With the flag set, the id read from reply picks the exception;
                                // each branch reopens _os to skip the id and read the value.
                                if(_handler.get_exflag()) {
                                    String exId = reply.read_string();
                                    if(exId.equals("IDL:com/renlalio/metrica/metalayer/metaservicemanager/pluggable/kpiexplorercomponent/common/exceptions/EntityNotFoundEx:1.0")) {
                                        org.omg.CORBA_2_3.portable.InputStream exStream = (org.omg.CORBA_2_3.portable.InputStream)_os.create_input_stream();
                                        exStream.read_string();
                                        throw (EntityNotFoundException)exStream.read_value();
                                    }

                                    if(exId.equals("IDL:com/renlalio/metrica/metalayer/metaservicemanager/pluggable/kpiexplorercomponent/common/exceptions/MetaLayerAccessEx:1.0")) {
                                        org.omg.CORBA_2_3.portable.InputStream exStream = (org.omg.CORBA_2_3.portable.InputStream)_os.create_input_stream();
                                        exStream.read_string();
                                        throw (MetaLayerAccessException)exStream.read_value();
                                    }

                                    if(exId.equals("IDL:com/renlalio/metrica/metalayer/metaservicemanager/pluggable/kpiexplorercomponent/common/exceptions/KPIExplorerAccessEx:1.0")) {
                                        org.omg.CORBA_2_3.portable.InputStream exStream = (org.omg.CORBA_2_3.portable.InputStream)_os.create_input_stream();
                                        exStream.read_string();
                                        throw (KPIExplorerAccessException)exStream.read_value();
                                    }
                                }

                                // Normal reply read as a ServerSearchResult value.
                                ServerSearchResult result = (ServerSearchResult)((org.omg.CORBA_2_3.portable.InputStream)reply).read_value(class$com$adc$metrica$metalayer$metaservicemanager$pluggable$kpiexplorercomponent$server$ServerSearchResult != null ? class$com$adc$metrica$metalayer$metaservicemanager$pluggable$kpiexplorercomponent$server$ServerSearchResult : (class$com$adc$metrica$metalayer$metaservicemanager$pluggable$kpiexplorercomponent$server$ServerSearchResult = class$("com.renlalio.metrica.metalayer.metaservicemanager.pluggable.kpiexplorercomponent.server.ServerSearchResult")));
                                if(_so instanceof ServantObjectExt) {
                                    ((ServantObjectExt)_so).normalCompletion();
                                }
                                return result;
                            } catch (EntityNotFoundException ex) {
                                if(_so instanceof ServantObjectExt) {
                                    ((ServantObjectExt)_so).exceptionalCompletion(ex);
                                }
                                throw ex;
                            } catch (MetaLayerAccessException ex) {
                                if(_so instanceof ServantObjectExt) {
                                    ((ServantObjectExt)_so).exceptionalCompletion(ex);
                                }
                                throw ex;
                            } catch (KPIExplorerAccessException ex) {
                                if(_so instanceof ServantObjectExt) {
                                    ((ServantObjectExt)_so).exceptionalCompletion(ex);
                                }
                                throw ex;
                            } catch (RuntimeException ex) {
                                if(_so instanceof ServantObjectExt) {
                                    ((ServantObjectExt)_so).exceptionalCompletion(ex);
                                }
                                throw ex;
                            } catch (Error ex) {
                                if(_so instanceof ServantObjectExt) {
                                    ((ServantObjectExt)_so).exceptionalCompletion(ex);
                                }
                                throw ex;
                            } finally {
                                // Ends the local call and releases the reply stream on every path.
                                _servant_postinvoke(_so);
                                _releaseReply(reply);
                            }
                        }

                        try {
                            // Direct call passing the caller's arguments as they are.
                            ServerSearchResult result = _servant.searchGroupTree(rootId, name, code, tags, depth, locale);
                            if(_so instanceof ServantObjectExt) {
                                ((ServantObjectExt)_so).normalCompletion();
                            }
                            return result;
                        } catch (RemoteException ex) {
                            if(_so instanceof ServantObjectExt) {
                                ((ServantObjectExt)_so).exceptionalCompletion(ex);
                            }
                            throw ex;
                        } catch (EntityNotFoundException ex) {
                            if(_so instanceof ServantObjectExt) {
                                ((ServantObjectExt)_so).exceptionalCompletion(ex);
                            }
                            throw ex;
                        } catch (MetaLayerAccessException ex) {
                            if(_so instanceof ServantObjectExt) {
                                ((ServantObjectExt)_so).exceptionalCompletion(ex);
                            }
                            throw ex;
                        } catch (KPIExplorerAccessException ex) {
                            if(_so instanceof ServantObjectExt) {
                                ((ServantObjectExt)_so).exceptionalCompletion(ex);
                            }
                            throw ex;
                        } catch (RuntimeException ex) {
                            if(_so instanceof ServantObjectExt) {
                                ((ServantObjectExt)_so).exceptionalCompletion(ex);
                            }
                            throw ex;
                        } catch (Error ex) {
                            if(_so instanceof ServantObjectExt) {
                                ((ServantObjectExt)_so).exceptionalCompletion(ex);
                            }
                            throw ex;
                        } finally {
                            // postinvoke pairs with the preinvoke whether the direct call returned
                            // or threw.
                            _servant_postinvoke(_so);
                        }
                    }
                }
            } catch (UnknownException ex) {
                // UnknownException mapping as in the other methods.
                if(ex.originalEx instanceof RuntimeException) {
                    throw (RuntimeException)ex.originalEx;
                }
                if(ex.originalEx instanceof Exception) {
                    throw new ServerException(ex.getMessage(), (Exception)ex.originalEx);
                }
                throw new ServerError(ex.getMessage(), (Error)ex.originalEx);
            } catch (SystemException ex) {
                throw Util.mapSystemException(ex);
            }
        } catch (Throwable thrown) {
            // Exceptions leave unchanged.
            throw rethrow$(thrown);
        }
    }

  /**
   * Sends a path string, a tag array, an int and a key string in that order and returns the
   * ServerSearchResult from the reply. Its local catch blocks use multi-catch, which reports and
   * rethrows each listed type in the same way the separate blocks in the other methods do.
   */
  public ServerSearchResult searchObjectTree(java.lang.String path, String[] tags, int maxCount, java.lang.String userKey) throws
  java.rmi.RemoteException, com.renlalio.metrica.metalayer.metaservicemanager.pluggable
  .kpiexplorercomponent.common.exceptions.EntityNotFoundException,
  com.renlalio.metrica.metalayer.metaservicemanager.pluggable.kpiexplorercomponent.
  common.exceptions.MetaLayerAccessException,
  com.renlalio.metrica.metalayer.metaservicemanager.pluggable.kpiexplorercomponent.
  common.exceptions.KPIExplorerAccessException {
    try {
      try {
        while (true)
        {
          if ( !_is_local()) {

            InputStream _in = null;
            try
            {
              // Plain operation name with a reply requested.
              OutputStream _out = _request(
                  "searchObjectTree", true);

              // path as a boxed wide string, then tags as a boxed String array, maxCount as IDL
              // long and userKey as a boxed wide string; e.g. maxCount 50 is read back as 50.
              WStringValueHelper.write(_out, path);
              ( (org.omg.CORBA_2_3.portable.OutputStream) _out).write_value(tags);
              _out.write_long(maxCount);
              WStringValueHelper.write(_out, userKey);

              _in = _invoke(_out);
              // Reply read as a ServerSearchResult value.
              ServerSearchResult _result = (ServerSearchResult) ( (org.omg.CORBA_2_3.portable.InputStream)
                      _in).read_value(class$com$adc$metrica$metalayer$metaservicemanager$pluggable$kpiexplorercomponent$server$ServerSearchResult !=
                                      null ?
                                      class$com$adc$metrica$metalayer$metaservicemanager$pluggable$kpiexplorercomponent$server$ServerSearchResult :
                                      (class$com$adc$metrica$metalayer$metaservicemanager$pluggable$kpiexplorercomponent$server$ServerSearchResult =
                                       class$(
                                           "com.renlalio.metrica.metalayer.metaservicemanager.pluggable.kpiexplorercomponent.server.ServerSearchResult")));
              return _result;
            }
            catch (ApplicationException _exception)
            {
              {
                InputStream _in2 = _exception.getInputStream();
                String _id = _exception.getId();
                // The id picks the exception; the stream's own copy of the id is skipped before
                // the value is read.
                if (_id.equals("IDL:com/renlalio/metrica/metalayer/metaservicemanager/pluggable/kpiexplorercomponent/common/exceptions/EntityNotFoundEx:1.0"))
                {
                  _in2.read_string();
                  throw (com.renlalio.metrica.metalayer.metaservicemanager.pluggable.
                         kpiexplorercomponent.common.exceptions.EntityNotFoundException)
                      ( (org.omg.CORBA_2_3.portable.InputStream) _in2).read_value();
                }
                if (_id.equals("IDL:com/renlalio/metrica/metalayer/metaservicemanager/pluggable/kpiexplorercomponent/common/exceptions/MetaLayerAccessEx:1.0"))
                {
                  _in2.read_string();
                  throw (com.renlalio.metrica.metalayer.metaservicemanager.pluggable.
                         kpiexplorercomponent.common.exceptions.MetaLayerAccessException)
                      ( (org.omg.CORBA_2_3.portable.InputStream) _in2).read_value();
                }
                if (_id.equals("IDL:com/renlalio/metrica/metalayer/metaservicemanager/pluggable/kpiexplorercomponent/common/exceptions/KPIExplorerAccessEx:1.0"))
                {
                  _in2.read_string();
                  throw (com.renlalio.metrica.metalayer.metaservicemanager.pluggable.
                         kpiexplorercomponent.common.exceptions.KPIExplorerAccessException)
                      ( (org.omg.CORBA_2_3.portable.InputStream) _in2).read_value();
                }

                // Unrecognised ids become UnexpectedException.
                throw new UnexpectedException("Unexpected User Exception: " + _id);
              }
            }
            catch (RemarshalException _exception) {
              // Remarshal retries after the finally releases _in.
              continue;
            }
            finally {
              _releaseReply(_in);
            }
          } else {
            // Local lookup against _opsClass.
            ServantObject so = _servant_preinvoke("searchObjectTree", _opsClass);
            if (so == null) {
              // no local servant available: retry from the start
              continue;
            }
            // target starts as null, but the catch block below always returns or throws, so target
            // is used only after the cast succeeded.
            KpiExplorerBusinessInterface target = null;
            try {
              target = (KpiExplorerBusinessInterface) so.servant;
            } catch (ClassCastException e) {
              // servant is not of the business type: marshal the call through its invoke handler
              InputStream _in = null;
              try {
                OutputStream _out = _orb().create_output_stream();
                // Handler the skeleton writes its reply through.
                VBResponseHandler responseHandler = VBResponseHandler.getResponseHandler(_orb().create_output_stream(),
                    _orb().create_output_stream());
                // Same four fields in the same order as the remote branch.
                WStringValueHelper.write(_out, path);
                ( (org.omg.CORBA_2_3.portable.OutputStream) _out).write_value(tags);
                _out.write_long(maxCount);
                WStringValueHelper.write(_out, userKey);
                // The skeleton reads the arguments from an input stream over _out and returns its
                // reply.
                OutputStream _reply = ((InvokeHandler) so.servant)._invoke("searchObjectTree",
                    _out.create_input_stream(), responseHandler);
                _in = _reply.create_input_stream();
                // With the flag set, the id read from _in picks the type; each branch reopens
                // _reply to skip the id and read the exception.
                if (responseHandler.get_exflag()) {
                  String _id = _in.read_string();
                  if (_id.equals("IDL:com/renlalio/metrica/metalayer/metaservicemanager/pluggable/kpiexplorercomponent/common/exceptions/EntityNotFoundEx:1.0")) {
                    org.omg.CORBA_2_3.portable.InputStream _exIn = (org.omg.CORBA_2_3.portable.InputStream) _reply.create_input_stream();
                    _exIn.read_string();
                    throw (EntityNotFoundException) _exIn.read_value();
                  }
                  if (_id.equals("IDL:com/renlalio/metrica/metalayer/metaservicemanager/pluggable/kpiexplorercomponent/common/exceptions/MetaLayerAccessEx:1.0")) {
                    org.omg.CORBA_2_3.portable.InputStream _exIn = (org.omg.CORBA_2_3.portable.InputStream) _reply.create_input_stream();
                    _exIn.read_string();
                    throw (MetaLayerAccessException) _exIn.read_value();
                  }
                  if (_id.equals("IDL:com/renlalio/metrica/metalayer/metaservicemanager/pluggable/kpiexplorercomponent/common/exceptions/KPIExplorerAccessEx:1.0")) {
                    org.omg.CORBA_2_3.portable.InputStream _exIn = (org.omg.CORBA_2_3.portable.InputStream) _reply.create_input_stream();
                    _exIn.read_string();
                    throw (KPIExplorerAccessException) _exIn.read_value();
                  }
                }
                // Normal reply read as a ServerSearchResult value.
                ServerSearchResult _result = (ServerSearchResult) ( (org.omg.CORBA_2_3.portable.InputStream)
                        _in).read_value(class$com$adc$metrica$metalayer$metaservicemanager$pluggable$kpiexplorercomponent$server$ServerSearchResult !=
                                        null ?
                                        class$com$adc$metrica$metalayer$metaservicemanager$pluggable$kpiexplorercomponent$server$ServerSearchResult :
                                        (class$com$adc$metrica$metalayer$metaservicemanager$pluggable$kpiexplorercomponent$server$ServerSearchResult =
                                         class$(
                                             "com.renlalio.metrica.metalayer.metaservicemanager.pluggable.kpiexplorercomponent.server.ServerSearchResult")));
                if (so instanceof ServantObjectExt) {
                  ((ServantObjectExt) so).normalCompletion();
                }
                return _result;
              } catch (EntityNotFoundException | MetaLayerAccessException | KPIExplorerAccessException
                       | RuntimeException | Error th) {
                // th holds the union of the listed types, so rethrowing it keeps each declared
                // exception's own type and stays within the throws clause.
                if (so instanceof ServantObjectExt) {
                  ((ServantObjectExt) so).exceptionalCompletion(th);
                }
                throw th;
              } finally {
                _servant_postinvoke(so);
                // Reply released after postinvoke on every path.
                _releaseReply(_in);
              }
            }
            try {
              // Direct call with the caller's arguments.
              ServerSearchResult r = target.searchObjectTree(path, tags, maxCount, userKey);
              if (so instanceof ServantObjectExt) {
                ((ServantObjectExt) so).normalCompletion();
              }
              return r;
            } catch (RemoteException | EntityNotFoundException | MetaLayerAccessException
                     | KPIExplorerAccessException | RuntimeException | Error th) {
              // Multi-catch reports any listed failure, including RemoteException, and rethrows it
              // unchanged.
              if (so instanceof ServantObjectExt) {
                ((ServantObjectExt) so).exceptionalCompletion(th);
              }
              throw th;
            } finally {
              _servant_postinvoke(so);
            }
          }
        } // end of while
      } catch (UnknownException _exception) {
        // UnknownException mapping as in the other methods.
        if (_exception.originalEx instanceof RuntimeException) {
          throw (RuntimeException) _exception.originalEx;
        }
        if (_exception.originalEx instanceof Exception) {
          throw new ServerException(_exception.getMessage(), (Exception) _exception.originalEx);
        }
        throw new ServerError(_exception.getMessage(), (Error) _exception.originalEx);
      } catch (SystemException systemException) {
        throw Util.mapSystemException(systemException);
      }
    } catch (Throwable thrown) {
      // Exceptions leave unchanged through rethrow$.
      throw rethrow$(thrown);
    }
  }

  /**
   * Returns nothing, so a reply without an exception means success and its body is never read.
   * KPIExplorerAccessException is the only user exception recognised, and there is no outer
   * rethrow$ wrapper.
   */
  public void stopSearch() throws RemoteException, KPIExplorerAccessException {
    try {
      while(true) {
        if (!_is_local()) {
          InputStream _input = null;
          try {
            // No arguments: the request goes out right after it is created.
            OutputStream _output = this._request("stopSearch", true);

            // Completing _invoke without an exception is the whole result; the finally still
            // releases _input after the return.
            _input = this._invoke(_output);
            return;
          } catch (ApplicationException _ex) {
            InputStream _exInput = _ex.getInputStream();
            String _id = _ex.getId();
            // Only the KPIExplorerAccessEx id is recognised; others fall to UnexpectedException.
            if (_id.equals("IDL:com/renlalio/metrica/metalayer/metaservicemanager/pluggable/kpiexplorercomponent/common/exceptions/KPIExplorerAccessEx:1.0")) {

              _exInput.read_string();
              throw (KPIExplorerAccessException)
                  ((org.omg.CORBA_2_3.portable.InputStream)_exInput).read_value();
            }

            throw new UnexpectedException("Unexpected User Exception: " + _id);
          } catch (RemarshalException _ex) {
            // the request is sent again
          } finally {
            this._releaseReply(_input);
          }
          // Reached only after a RemarshalException, since the try otherwise returns or throws.
          continue;
        }

        // Local lookup; null restarts the loop.
        org.omg.CORBA.portable.ServantObject _servantObj = this._servant_preinvoke("stopSearch", _opsClass);

        if (_servantObj == null) {
          continue;
        }

        KpiExplorerBusinessInterface _self;

        try {
          // Direct call below on success; skeleton path on ClassCastException.
          _self = (KpiExplorerBusinessInterface) _servantObj.servant;
        } catch (ClassCastException e) {
          // The servant does not implement the business interface; dispatch through its InvokeHandler.
          InputStream _inp = null;
          try {
            OutputStream _out = this._orb().create_output_stream();
            VBResponseHandler _handler = VBResponseHandler.getResponseHandler(this._orb().create_output_stream(),
                this._orb().create_output_stream());
            // The skeleton receives an empty input stream because the operation has no arguments.
            OutputStream _result = ((InvokeHandler) _servantObj.servant)._invoke("stopSearch",
                _out.create_input_stream(), _handler);
            _inp = _result.create_input_stream();
            // && stops early, so the id is read only when the exception flag is set; a fresh
            // stream on the reply then skips the id and reads the exception value.
            if (_handler.get_exflag() && _inp.read_string()
                .equals("IDL:com/renlalio/metrica/metalayer/metaservicemanager/pluggable/kpiexplorercomponent/common/exceptions/KPIExplorerAccessEx:1.0")) {
              org.omg.CORBA_2_3.portable.InputStream _exInput = (org.omg.CORBA_2_3.portable.InputStream) _result.create_input_stream();
              _exInput.read_string();
              throw (KPIExplorerAccessException) _exInput.read_value();
            }
            // No result to read, so success is reported right after the flag check.
            if (_servantObj instanceof ServantObjectExt) {
              ((ServantObjectExt)_servantObj).normalCompletion();
            }
          } catch (KPIExplorerAccessException _req) {
            if (_servantObj instanceof ServantObjectExt) {
              ((ServantObjectExt)_servantObj).exceptionalCompletion(_req);
            }
            throw _req;
          } catch (RuntimeException _req) {
            if (_servantObj instanceof ServantObjectExt)
              ((ServantObjectExt)_servantObj).exceptionalCompletion(_req);

            throw _req;
          } catch (Error _req) {
            if (_servantObj instanceof ServantObjectExt)
              ((ServantObjectExt)_servantObj).exceptionalCompletion(_req);

            throw _req;
          } finally {
            // Ends the local call and releases _inp on every path.
            this._servant_postinvoke(_servantObj);
            this._releaseReply(_inp);
          }
          // Returns after the finally has run, ending the call once the skeleton path is done.
          return;
        }
        try {
          // Direct call on the co-located servant.
          _self.stopSearch();
			if (_servantObj instanceof org.omg.CORBA.portable.ServantObjectExt) {
				((org.omg.CORBA.portable.ServantObjectExt)_servantObj).normalCompletion();
			}
        } catch (java.rmi.RemoteException _r) {
			// Servant RemoteException reported and rethrown unchanged.
			if (_servantObj instanceof org.omg.CORBA.portable.ServantObjectExt) {
				((org.omg.CORBA.portable.ServantObjectExt)_servantObj).exceptionalCompletion(_r);
			}
			throw _r;
        } catch (KPIExplorerAccessException _req) {
          if (_servantObj instanceof org.omg.CORBA.portable.ServantObjectExt) {
            ((org.omg.CORBA.portable.ServantObjectExt)_servantObj).exceptionalCompletion(_req);
          }
          throw _req;
        } catch (RuntimeException _req) {
          if (_servantObj instanceof org.omg.CORBA.portable.ServantObjectExt)
            ((org.omg.CORBA.portable.ServantObjectExt)_servantObj).exceptionalCompletion(_req);

          throw _req;
        } catch (Error _req) {
          if (_servantObj instanceof org.omg.CORBA.portable.ServantObjectExt)
            ((org.omg.CORBA.portable.ServantObjectExt)_servantObj).exceptionalCompletion(_req);

          throw _req;
        } finally {
          this._servant_postinvoke(_servantObj);
        }
        // Reached after a successful direct call and its finally.
        return;
      }
    } catch (UnknownException _ex) {
      // UnknownException mapping as in the other methods.
      if (_ex.originalEx instanceof RuntimeException) {
        throw (RuntimeException) _ex.originalEx;
      }
      if (_ex.originalEx instanceof Exception) {
        throw new ServerException(_ex.getMessage(), (Exception) _ex.originalEx);
      }
      throw new ServerError(_ex.getMessage(), (Error) _ex.originalEx);
    } catch (SystemException _ex) {
      // System exceptions become RMI exceptions.
      throw Util.mapSystemException(_ex);
    }
  }

  // Rethrows any throwable without the compiler requiring it to be declared.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
    // The cast to T is unchecked and erased, so the original throwable is thrown unchanged. At
    // each call site T is inferred as a RuntimeException type, so the compiler does not demand a
    // throws clause, and the method never returns normally.
    throw (T) thrown;
  }

}
