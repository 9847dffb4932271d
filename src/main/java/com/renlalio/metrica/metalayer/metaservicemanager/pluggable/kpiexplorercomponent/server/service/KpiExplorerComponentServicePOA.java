/*
 * Dispatches incoming CORBA requests for the KPI explorer service to the Java methods of a
 * servant. The ORB calls _invoke with an operation name. The static _methods table turns that name
 * into a pair of group and index. Group 0 runs in the static _invoke here, while groups 1 and 2 go
 * to AbstractAccessModulePOA._invoke and EJBObjectPOA._invoke. Each local case reads its arguments
 * from the request stream in declared order, calls the abstract method on the target, and writes
 * either a normal reply or an exception reply. The table, the repository IDs and the cached
 * String[] class are static and shared by all instances.
 */
package com.renlalio.metrica.metalayer.metaservicemanager.pluggable.kpiexplorercomponent.server.service;

import com.renlalio.metrica.cs.aliasmanager.AliasManagerDTO;
import com.renlalio.metrica.cs.propertyservice.client.PropertyManagerAccessInterface;
import com.renlalio.metrica.cs.propertyservice.common.Property;
import com.renlalio.metrica.cs.util.MetricaBusinessException;
import com.renlalio.metrica.metalayer.metaservicemanager.pluggable.kpiexplorercomponent.common.KPIImpl;
import com.renlalio.metrica.metalayer.metaservicemanager.pluggable.kpiexplorercomponent.common.exceptions.EntityNotFoundException;
import com.renlalio.metrica.metalayer.metaservicemanager.pluggable.kpiexplorercomponent.common.exceptions.KPIExplorerAccessException;
import com.renlalio.metrica.metalayer.metaservicemanager.pluggable.kpiexplorercomponent.common.exceptions.MetaLayerAccessException;
import com.renlalio.metrica.metalayer.metaservicemanager.pluggable.kpiexplorercomponent.server.KpiExplorerBusinessInterface;
import com.renlalio.metrica.metalayer.metaservicemanager.pluggable.kpiexplorercomponent.server.ServerSearchResult;
import com.renlalio.metrica.metalayer.metaservicemanager.pluggable.util.server.access.AbstractAccessModulePOA;
import com.renlalio.metrica.security.service.ApplicationSession;
import com.renlalio.metrica.security.service.MetricaLoginException;
import com.inprise.ejb.javax.ejb.EJBObjectPOA;

import java.rmi.RemoteException;
import java.util.Dictionary;
import java.util.Hashtable;
import java.util.Locale;
import java.util.Map;
import java.util.Properties;
import java.util.Set;

import javax.ejb.EJBHome;
import javax.ejb.EJBObject;
import javax.ejb.Handle;
import javax.ejb.RemoveException;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.SystemException;
import org.omg.CORBA.WStringValueHelper;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.InvokeHandler;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.ResponseHandler;
import org.omg.CORBA.portable.UnknownException;
import org.omg.PortableServer.POA;
import org.omg.PortableServer.Servant;

/**
 * Abstract servant: a concrete subclass supplies the business methods declared at the bottom, and
 * this class only turns wire requests into calls on them. Extending Servant lets it be activated
 * on a POA, and InvokeHandler is the hook through which the ORB hands it each request.
 */
public abstract class KpiExplorerComponentServicePOA extends Servant
        implements InvokeHandler, KpiExplorerComponentServiceOperations {
   /**
    * Repository IDs reported to the ORB as the interfaces this servant supports. The first entry
    * names the most derived interface, and the rest cover the inherited ones, including
    * javax.ejb.EJBObject and the property and access interfaces whose operations the table below
    * routes.
    */
   private static String[] __ids = new String[] {
      "RMI:com.renlalio.metrica.metalayer.metaservicemanager.pluggable.kpiexplorercomponent.server.service.KpiExplorerComponentService:0000000000000000",
      "RMI:com.renlalio.metrica.metalayer.metaservicemanager.pluggable.util.server.access.AbstractAccessModule:0000000000000000",
      "RMI:javax.ejb.EJBObject:0000000000000000",
      "RMI:com.renlalio.metrica.security.access.AccessModuleInterface:0000000000000000",
      "RMI:com.renlalio.metrica.metalayer.metaservicemanager.pluggable.kpiexplorercomponent.server.KpiExplorerBusinessInterface:0000000000000000",
      "RMI:com.renlalio.metrica.cs.propertyservice.client.PropertyManagerAccessInterface:0000000000000000" };

   /**
    * Maps each operation name as it arrives on the wire to an int pair {group, index}. It is
    * filled once in the static block at the end of the class and only read afterwards. Any name
    * absent from it makes _invoke throw BAD_OPERATION.
    */
   private static Dictionary _methods = new Hashtable();

   /**
    * Ignores poa and objectId and returns the same static array for every object, so all servants
    * of this class report the same interface list.
    */
   public String[] _all_interfaces(POA poa, byte[] objectId) {
      return __ids;
   }

   /**
    * Entry point the ORB calls for each request. For example, "getLoadmapInfo" yields {0, 5}, so
    * the static _invoke below runs case 5 on this servant, and "_get_handle" yields {2, 0} and
    * goes to EJBObjectPOA with index 0.
    */
   public OutputStream _invoke(String method, InputStream _in, ResponseHandler handler) {
      // The cast holds because the static block stores only int arrays in the table.
      int[] mapping = (int[]) _methods.get(method);

      // An unknown operation name becomes the standard CORBA BAD_OPERATION system exception, which
      // the ORB reports back to the caller.
      if (mapping == null) {
         throw new BAD_OPERATION();
      }
      switch (mapping[0]) {
         case 0:
            return _invoke(this, mapping[1], _in, handler);

         case 1:
            // Indexes in group 1 follow AbstractAccessModulePOA's own numbering, not this class's
            // switch, and this servant is passed as the target.
            return AbstractAccessModulePOA._invoke(this, mapping[1], _in, handler);

         case 2:
            // Indexes in group 2 follow EJBObjectPOA's numbering. Keys such as _get_handle and
            // remove reach it with indexes 0 to 4.
            return EJBObjectPOA._invoke(this, mapping[1], _in, handler);

         // Reached only if the table holds a group other than 0, 1 or 2, which the static block
         // never stores.
         default:
            throw new BAD_OPERATION();
      }
   }

   /**
    * Static, so the same body can serve any object that implements the operations interface. The
    * method parameter is the second slot of the table entry. Arguments must be read in exactly the
    * order the client wrote them, because the stream is positional and holds no field names.
    * Results go out through handler.createReply, and declared business exceptions through
    * handler.createExceptionReply.
    */
   public static OutputStream _invoke(KpiExplorerComponentServiceOperations target, int method, InputStream _in,
                                      ResponseHandler handler) {
      // Every path that ends normally assigns this before the break. Any path that leaves it null
      // exits by throwing, so a null is never returned as a reply.
      OutputStream out = null;

      // The outer try converts failures. CORBA SystemExceptions pass through unchanged. Anything
      // else, including RemoteExceptions rethrown by the inner catches and Errors, is wrapped in
      // UnknownException.
      try {
         switch (method) {
            // findProperty has no inner try, so anything it throws, RemoteException included,
            // reaches the outer catch and becomes an UnknownException unless it is a
            // SystemException.
            case 0: {

               // public abstract Property findProperty ( String,String )
               String arg0_in = (String) WStringValueHelper.read(_in);

               // Strings travel as boxed WStringValue, which allows a null String. The first read
               // gives propertyGroup and this one gives propertyName, matching the parameter order
               // of the abstract declaration.
               String arg1_in = (String) WStringValueHelper.read(_in);

               // target is typed as KpiExplorerComponentServiceOperations, so the call goes
               // through a cast that is checked at run time. A failing cast is a
               // ClassCastException, which the outer catch wraps in UnknownException.
               Property __result =
                  ((PropertyManagerAccessInterface) target).findProperty(arg0_in, arg1_in);

               // The reply stream must exist before anything is written to it. The result is
               // written as a value type, so a null Property goes out as a null value instead of
               // failing.
               out = handler.createReply();
               ((org.omg.CORBA_2_3.portable.OutputStream) out).write_value(
                  (java.io.Serializable) __result);
               break;
            }

            // Same wire layout and error handling as case 0: two Strings in, one Property value
            // out, with no inner try.
            case 1: {

               // public abstract Property getProperty ( String,String )
               String arg0_in = (String) WStringValueHelper.read(_in);

               // Second String read, in the same group-then-name order as findProperty.
               String arg1_in = (String) WStringValueHelper.read(_in);

               Property __result =
                  ((PropertyManagerAccessInterface) target).getProperty(arg0_in, arg1_in);

               out = handler.createReply();
               ((org.omg.CORBA_2_3.portable.OutputStream) out).write_value(
                  (java.io.Serializable) __result);
               break;
            }

            // The only property operation here with a declared business exception, which gets its
            // own exception reply.
            case 2: {

               // public abstract Set getProperties ( String )
               Set __result = null;

               try {
                  // The single argument is the property group. Reading it inside the try does not
                  // change error handling, because stream errors are SystemExceptions and reach
                  // the outer catch either way.
                  String arg0_in = (String) WStringValueHelper.read(_in);

                  __result =
                     ((PropertyManagerAccessInterface) target).getProperties(arg0_in);

                  out = handler.createReply();
                  ((org.omg.CORBA_2_3.portable.OutputStream) out).write_value(
                     (java.io.Serializable) __result);
               } catch (java.rmi.RemoteException ex) {
                  // RemoteException is rethrown unchanged. The outer catch then wraps it in
                  // UnknownException, so the client never receives it as a declared user
                  // exception.
                  throw ex;
               } catch (com.renlalio.metrica.cs.util.MetricaBusinessException ex) {
                  // Exception reply layout: the repository ID string comes first and the exception
                  // object follows as a value type. This lets the reader identify the type before
                  // decoding the body.
                  out = handler.createExceptionReply();
                  out.write_string(
                     "IDL:com/renlalio/metrica/cs/util/MetricaBusinessEx:1.0");
                  ((org.omg.CORBA_2_3.portable.OutputStream) out).write_value(
                     (java.io.Serializable) ex);
               }
               break;
            }

            // Takes no arguments, so nothing is read from _in before the call.
            case 3: {

               // public abstract Set getTopLevelObjectView (  )
               Set __result = null;

               try {
                  __result =
                     ((KpiExplorerBusinessInterface) target).getTopLevelObjectView();

                  out = handler.createReply();
                  ((org.omg.CORBA_2_3.portable.OutputStream) out).write_value(
                     (java.io.Serializable) __result);
               } catch (java.rmi.RemoteException ex) {
                  throw ex;
               } catch (com.renlalio.metrica.metalayer.metaservicemanager.pluggable.kpiexplorercomponent.common.exceptions.MetaLayerAccessException ex) {
                  out = handler.createExceptionReply();
                  out.write_string(
                     "IDL:com/renlalio/metrica/metalayer/metaservicemanager/pluggable/kpiexplorercomponent/common/exceptions/MetaLayerAccessEx:1.0");
                  ((org.omg.CORBA_2_3.portable.OutputStream) out).write_value(
                     (java.io.Serializable) ex);
               } catch (com.renlalio.metrica.metalayer.metaservicemanager.pluggable.kpiexplorercomponent.common.exceptions.KPIExplorerAccessException ex) {
                  out = handler.createExceptionReply();
                  out.write_string(
                     "IDL:com/renlalio/metrica/metalayer/metaservicemanager/pluggable/kpiexplorercomponent/common/exceptions/KPIExplorerAccessEx:1.0");
                  ((org.omg.CORBA_2_3.portable.OutputStream) out).write_value(
                     (java.io.Serializable) ex);
               }
               break;
            }

            // Same shape as case 3: no arguments, a Set result written as a value, and the same
            // two declared exceptions.
            case 4: {

               // public abstract Set getTopLevelGroupView (  )
               Set __result = null;

               try {
                  __result =
                     ((KpiExplorerBusinessInterface) target).getTopLevelGroupView();

                  out = handler.createReply();
                  ((org.omg.CORBA_2_3.portable.OutputStream) out).write_value(
                     (java.io.Serializable) __result);
               } catch (java.rmi.RemoteException ex) {
                  throw ex;
               } catch (com.renlalio.metrica.metalayer.metaservicemanager.pluggable.kpiexplorercomponent.common.exceptions.MetaLayerAccessException ex) {
                  out = handler.createExceptionReply();
                  out.write_string(
                     "IDL:com/renlalio/metrica/metalayer/metaservicemanager/pluggable/kpiexplorercomponent/common/exceptions/MetaLayerAccessEx:1.0");
                  ((org.omg.CORBA_2_3.portable.OutputStream) out).write_value(
                     (java.io.Serializable) ex);
               } catch (com.renlalio.metrica.metalayer.metaservicemanager.pluggable.kpiexplorercomponent.common.exceptions.KPIExplorerAccessException ex) {
                  out = handler.createExceptionReply();
                  out.write_string(
                     "IDL:com/renlalio/metrica/metalayer/metaservicemanager/pluggable/kpiexplorercomponent/common/exceptions/KPIExplorerAccessEx:1.0");
                  ((org.omg.CORBA_2_3.portable.OutputStream) out).write_value(
                     (java.io.Serializable) ex);
               }
               break;
            }

            // Reads objectKey and then objectType, and returns a Map. Three declared exceptions
            // each get their own repository ID.
            case 5: {

               // public abstract Map getLoadmapInfo ( String,String )
               Map __result = null;

               // The Strings are read inside the try, but stream errors are SystemExceptions and
               // skip these catch clauses entirely.
               try {
                  String arg0_in = (String) WStringValueHelper.read(_in);

                  String arg1_in = (String) WStringValueHelper.read(_in);

                  __result =
                     ((KpiExplorerBusinessInterface) target).getLoadmapInfo(arg0_in,
                                                                            arg1_in);

                  out = handler.createReply();
                  ((org.omg.CORBA_2_3.portable.OutputStream) out).write_value(
                     (java.io.Serializable) __result);
               } catch (java.rmi.RemoteException ex) {
                  throw ex;
               } catch (com.renlalio.metrica.metalayer.metaservicemanager.pluggable.kpiexplorercomponent.common.exceptions.EntityNotFoundException ex) {
                  out = handler.createExceptionReply();
                  out.write_string(
                     "IDL:com/renlalio/metrica/metalayer/metaservicemanager/pluggable/kpiexplorercomponent/common/exceptions/EntityNotFoundEx:1.0");
                  ((org.omg.CORBA_2_3.portable.OutputStream) out).write_value(
                     (java.io.Serializable) ex);
               } catch (com.renlalio.metrica.metalayer.metaservicemanager.pluggable.kpiexplorercomponent.common.exceptions.MetaLayerAccessException ex) {
                  out = handler.createExceptionReply();
                  out.write_string(
                     "IDL:com/renlalio/metrica/metalayer/metaservicemanager/pluggable/kpiexplorercomponent/common/exceptions/MetaLayerAccessEx:1.0");
                  ((org.omg.CORBA_2_3.portable.OutputStream) out).write_value(
                     (java.io.Serializable) ex);
               } catch (com.renlalio.metrica.metalayer.metaservicemanager.pluggable.kpiexplorercomponent.common.exceptions.KPIExplorerAccessException ex) {
                  out = handler.createExceptionReply();
                  out.write_string(
                     "IDL:com/renlalio/metrica/metalayer/metaservicemanager/pluggable/kpiexplorercomponent/common/exceptions/KPIExplorerAccessEx:1.0");
                  ((org.omg.CORBA_2_3.portable.OutputStream) out).write_value(
                     (java.io.Serializable) ex);
               }
               break;
            }

            // First overload of getNextLevelGroupView. The table selects it through the mangled
            // key with __long__ first, so the plain Java name alone never reaches this case.
            case 6: {

               // public abstract Set getNextLevelGroupView ( int,String,String[] )
               Set __result = null;

               try {
                  // The IDL long type is 32 bits, so read_long already returns an int and the cast
                  // changes nothing.
                  int arg0_in = (int) _in.read_long();

                  String arg1_in = (String) WStringValueHelper.read(_in);

                  // Holds the filters array, which arrives as a boxed value sequence and may be
                  // null.
                  String[] arg2_in = null;

                  // stringArrayClass caches String[].class. It is resolved by name on first use
                  // and then reused by every case that reads a String array.
                  if (stringArrayClass != null) {
                     arg2_in = (String[])
                     ((org.omg.CORBA_2_3.portable.InputStream) _in).read_value(
                        stringArrayClass);
                  } else {
                     // First use: the assignment inside the argument loads the class and stores it
                     // in the static field in one expression, so later calls take the branch
                     // above.
                     arg2_in = (String[])
                     ((org.omg.CORBA_2_3.portable.InputStream) _in).read_value(
                        stringArrayClass =
                           loadClass("[Ljava.lang.String;"));
                  }

                  // Arguments are passed in wire order: level, groupKey, filters.
                  __result =
                     ((KpiExplorerBusinessInterface) target).getNextLevelGroupView(arg0_in,
                                                                                   arg1_in,
                                                                                   arg2_in);

                  out = handler.createReply();
                  ((org.omg.CORBA_2_3.portable.OutputStream) out).write_value(
                     (java.io.Serializable) __result);
               } catch (java.rmi.RemoteException ex) {
                  throw ex;
               } catch (com.renlalio.metrica.metalayer.metaservicemanager.pluggable.kpiexplorercomponent.common.exceptions.EntityNotFoundException ex) {
                  out = handler.createExceptionReply();
                  out.write_string(
                     "IDL:com/renlalio/metrica/metalayer/metaservicemanager/pluggable/kpiexplorercomponent/common/exceptions/EntityNotFoundEx:1.0");
                  ((org.omg.CORBA_2_3.portable.OutputStream) out).write_value(
                     (java.io.Serializable) ex);
               } catch (com.renlalio.metrica.metalayer.metaservicemanager.pluggable.kpiexplorercomponent.common.exceptions.MetaLayerAccessException ex) {
                  out = handler.createExceptionReply();
                  out.write_string(
                     "IDL:com/renlalio/metrica/metalayer/metaservicemanager/pluggable/kpiexplorercomponent/common/exceptions/MetaLayerAccessEx:1.0");
                  ((org.omg.CORBA_2_3.portable.OutputStream) out).write_value(
                     (java.io.Serializable) ex);
               } catch (com.renlalio.metrica.metalayer.metaservicemanager.pluggable.kpiexplorercomponent.common.exceptions.KPIExplorerAccessException ex) {
                  out = handler.createExceptionReply();
                  out.write_string(
                     "IDL:com/renlalio/metrica/metalayer/metaservicemanager/pluggable/kpiexplorercomponent/common/exceptions/KPIExplorerAccessEx:1.0");
                  ((org.omg.CORBA_2_3.portable.OutputStream) out).write_value(
                     (java.io.Serializable) ex);
               }
               break;
            }

            // Six arguments, in the order int, String, String, String[], int, String. This matches
            // searchGroupTree(level, groupKey, searchText, filters, maxResults, searchId).
            case 7: {

               // public abstract ServerSearchResult searchGroupTree ( int,String,String,String[],int,String )
               ServerSearchResult __result = null;

               try {
                  int arg0_in = (int) _in.read_long();

                  String arg1_in = (String) WStringValueHelper.read(_in);

                  String arg2_in = (String) WStringValueHelper.read(_in);

                  String[] arg3_in = null;

                  // Same lazy String[] class lookup as in case 6, sharing the one cached field.
                  if (stringArrayClass != null) {
                     arg3_in = (String[])
                     ((org.omg.CORBA_2_3.portable.InputStream) _in).read_value(
                        stringArrayClass);
                  } else {
                     arg3_in = (String[])
                     ((org.omg.CORBA_2_3.portable.InputStream) _in).read_value(
                        stringArrayClass =
                           loadClass("[Ljava.lang.String;"));
                  }

                  // Second int on the wire, maxResults, read after the filters array because the
                  // stream is positional.
                  int arg4_in = (int) _in.read_long();

                  String arg5_in = (String) WStringValueHelper.read(_in);

                  // The ServerSearchResult is written below as a value type, so the result class
                  // must be serializable for the cast to java.io.Serializable to succeed.
                  __result =
                     ((KpiExplorerBusinessInterface) target).searchGroupTree(arg0_in,
                                                                             arg1_in,
                                                                             arg2_in,
                                                                             arg3_in,
                                                                             arg4_in,
                                                                             arg5_in);

                  out = handler.createReply();
                  ((org.omg.CORBA_2_3.portable.OutputStream) out).write_value(
                     (java.io.Serializable) __result);
               } catch (java.rmi.RemoteException ex) {
                  throw ex;
               } catch (com.renlalio.metrica.metalayer.metaservicemanager.pluggable.kpiexplorercomponent.common.exceptions.EntityNotFoundException ex) {
                  out = handler.createExceptionReply();
                  out.write_string(
                     "IDL:com/renlalio/metrica/metalayer/metaservicemanager/pluggable/kpiexplorercomponent/common/exceptions/EntityNotFoundEx:1.0");
                  ((org.omg.CORBA_2_3.portable.OutputStream) out).write_value(
                     (java.io.Serializable) ex);
               } catch (com.renlalio.metrica.metalayer.metaservicemanager.pluggable.kpiexplorercomponent.common.exceptions.MetaLayerAccessException ex) {
                  out = handler.createExceptionReply();
                  out.write_string(
                     "IDL:com/renlalio/metrica/metalayer/metaservicemanager/pluggable/kpiexplorercomponent/common/exceptions/MetaLayerAccessEx:1.0");
                  ((org.omg.CORBA_2_3.portable.OutputStream) out).write_value(
                     (java.io.Serializable) ex);
               } catch (com.renlalio.metrica.metalayer.metaservicemanager.pluggable.kpiexplorercomponent.common.exceptions.KPIExplorerAccessException ex) {
                  out = handler.createExceptionReply();
                  out.write_string(
                     "IDL:com/renlalio/metrica/metalayer/metaservicemanager/pluggable/kpiexplorercomponent/common/exceptions/KPIExplorerAccessEx:1.0");
                  ((org.omg.CORBA_2_3.portable.OutputStream) out).write_value(
                     (java.io.Serializable) ex);
               }
               break;
            }

            // Second overload of getNextLevelGroupView, taking a String parentKey in place of the
            // int level. Its mangled key starts with CORBA_WStringValue, which is what tells it
            // apart from case 6.
            case 8: {

               // public abstract Set getNextLevelGroupView ( String,String,String[] )
               Set __result = null;

               // Reads parentKey, then groupKey, then the filters array.
               try {
                  String arg0_in = (String) WStringValueHelper.read(_in);

                  String arg1_in = (String) WStringValueHelper.read(_in);

                  String[] arg2_in = null;

                  if (stringArrayClass != null) {
                     arg2_in = (String[])
                     ((org.omg.CORBA_2_3.portable.InputStream) _in).read_value(
                        stringArrayClass);
                  } else {
                     arg2_in = (String[])
                     ((org.omg.CORBA_2_3.portable.InputStream) _in).read_value(
                        stringArrayClass =
                           loadClass("[Ljava.lang.String;"));
                  }

                  __result =
                     ((KpiExplorerBusinessInterface) target).getNextLevelGroupView(arg0_in,
                                                                                   arg1_in,
                                                                                   arg2_in);

                  out = handler.createReply();
                  ((org.omg.CORBA_2_3.portable.OutputStream) out).write_value(
                     (java.io.Serializable) __result);
               } catch (java.rmi.RemoteException ex) {
                  throw ex;
               } catch (com.renlalio.metrica.metalayer.metaservicemanager.pluggable.kpiexplorercomponent.common.exceptions.EntityNotFoundException ex) {
                  out = handler.createExceptionReply();
                  out.write_string(
                     "IDL:com/renlalio/metrica/metalayer/metaservicemanager/pluggable/kpiexplorercomponent/common/exceptions/EntityNotFoundEx:1.0");
                  ((org.omg.CORBA_2_3.portable.OutputStream) out).write_value(
                     (java.io.Serializable) ex);
               } catch (com.renlalio.metrica.metalayer.metaservicemanager.pluggable.kpiexplorercomponent.common.exceptions.MetaLayerAccessException ex) {
                  out = handler.createExceptionReply();
                  out.write_string(
                     "IDL:com/renlalio/metrica/metalayer/metaservicemanager/pluggable/kpiexplorercomponent/common/exceptions/MetaLayerAccessEx:1.0");
                  ((org.omg.CORBA_2_3.portable.OutputStream) out).write_value(
                     (java.io.Serializable) ex);
               } catch (com.renlalio.metrica.metalayer.metaservicemanager.pluggable.kpiexplorercomponent.common.exceptions.KPIExplorerAccessException ex) {
                  out = handler.createExceptionReply();
                  out.write_string(
                     "IDL:com/renlalio/metrica/metalayer/metaservicemanager/pluggable/kpiexplorercomponent/common/exceptions/KPIExplorerAccessEx:1.0");
                  ((org.omg.CORBA_2_3.portable.OutputStream) out).write_value(
                     (java.io.Serializable) ex);
               }
               break;
            }

            // Reads objectKey and a filters array. Unlike the group overloads, this operation has
            // no overload, so its key is the plain name.
            case 9: {

               // public abstract Set getNextLevelObjectView ( String,String[] )
               Set __result = null;

               try {
                  String arg0_in = (String) WStringValueHelper.read(_in);

                  String[] arg1_in = null;

                  // Filters go through the same cached String[] class as every other array
                  // argument.
                  if (stringArrayClass != null) {
                     arg1_in = (String[])
                     ((org.omg.CORBA_2_3.portable.InputStream) _in).read_value(
                        stringArrayClass);
                  } else {
                     arg1_in = (String[])
                     ((org.omg.CORBA_2_3.portable.InputStream) _in).read_value(
                        stringArrayClass =
                           loadClass("[Ljava.lang.String;"));
                  }

                  __result =
                     ((KpiExplorerBusinessInterface) target).getNextLevelObjectView(arg0_in,
                                                                                    arg1_in);

                  out = handler.createReply();
                  ((org.omg.CORBA_2_3.portable.OutputStream) out).write_value(
                     (java.io.Serializable) __result);
               } catch (java.rmi.RemoteException ex) {
                  throw ex;
               } catch (com.renlalio.metrica.metalayer.metaservicemanager.pluggable.kpiexplorercomponent.common.exceptions.EntityNotFoundException ex) {
                  out = handler.createExceptionReply();
                  out.write_string(
                     "IDL:com/renlalio/metrica/metalayer/metaservicemanager/pluggable/kpiexplorercomponent/common/exceptions/EntityNotFoundEx:1.0");
                  ((org.omg.CORBA_2_3.portable.OutputStream) out).write_value(
                     (java.io.Serializable) ex);
               } catch (com.renlalio.metrica.metalayer.metaservicemanager.pluggable.kpiexplorercomponent.common.exceptions.MetaLayerAccessException ex) {
                  out = handler.createExceptionReply();
                  out.write_string(
                     "IDL:com/renlalio/metrica/metalayer/metaservicemanager/pluggable/kpiexplorercomponent/common/exceptions/MetaLayerAccessEx:1.0");
                  ((org.omg.CORBA_2_3.portable.OutputStream) out).write_value(
                     (java.io.Serializable) ex);
               } catch (com.renlalio.metrica.metalayer.metaservicemanager.pluggable.kpiexplorercomponent.common.exceptions.KPIExplorerAccessException ex) {
                  out = handler.createExceptionReply();
                  out.write_string(
                     "IDL:com/renlalio/metrica/metalayer/metaservicemanager/pluggable/kpiexplorercomponent/common/exceptions/KPIExplorerAccessEx:1.0");
                  ((org.omg.CORBA_2_3.portable.OutputStream) out).write_value(
                     (java.io.Serializable) ex);
               }
               break;
            }

            // Four arguments in the order String, String[], int, String, for searchText, filters,
            // maxResults and searchId.
            case 10: {

               // public abstract ServerSearchResult searchObjectTree ( String,String[],int,String )
               ServerSearchResult __result = null;

               try {
                  String arg0_in = (String) WStringValueHelper.read(_in);

                  String[] arg1_in = null;

                  if (stringArrayClass != null) {
                     arg1_in = (String[])
                     ((org.omg.CORBA_2_3.portable.InputStream) _in).read_value(
                        stringArrayClass);
                  } else {
                     arg1_in = (String[])
                     ((org.omg.CORBA_2_3.portable.InputStream) _in).read_value(
                        stringArrayClass =
                           loadClass("[Ljava.lang.String;"));
                  }

                  // maxResults is read after the array. Moving this read would shift every later
                  // field.
                  int arg2_in = (int) _in.read_long();

                  String arg3_in = (String) WStringValueHelper.read(_in);

                  __result =
                     ((KpiExplorerBusinessInterface) target).searchObjectTree(arg0_in,
                                                                              arg1_in,
                                                                              arg2_in,
                                                                              arg3_in);

                  out = handler.createReply();
                  ((org.omg.CORBA_2_3.portable.OutputStream) out).write_value(
                     (java.io.Serializable) __result);
               } catch (java.rmi.RemoteException ex) {
                  throw ex;
               } catch (com.renlalio.metrica.metalayer.metaservicemanager.pluggable.kpiexplorercomponent.common.exceptions.EntityNotFoundException ex) {
                  out = handler.createExceptionReply();
                  out.write_string(
                     "IDL:com/renlalio/metrica/metalayer/metaservicemanager/pluggable/kpiexplorercomponent/common/exceptions/EntityNotFoundEx:1.0");
                  ((org.omg.CORBA_2_3.portable.OutputStream) out).write_value(
                     (java.io.Serializable) ex);
               } catch (com.renlalio.metrica.metalayer.metaservicemanager.pluggable.kpiexplorercomponent.common.exceptions.MetaLayerAccessException ex) {
                  out = handler.createExceptionReply();
                  out.write_string(
                     "IDL:com/renlalio/metrica/metalayer/metaservicemanager/pluggable/kpiexplorercomponent/common/exceptions/MetaLayerAccessEx:1.0");
                  ((org.omg.CORBA_2_3.portable.OutputStream) out).write_value(
                     (java.io.Serializable) ex);
               } catch (com.renlalio.metrica.metalayer.metaservicemanager.pluggable.kpiexplorercomponent.common.exceptions.KPIExplorerAccessException ex) {
                  out = handler.createExceptionReply();
                  out.write_string(
                     "IDL:com/renlalio/metrica/metalayer/metaservicemanager/pluggable/kpiexplorercomponent/common/exceptions/KPIExplorerAccessEx:1.0");
                  ((org.omg.CORBA_2_3.portable.OutputStream) out).write_value(
                     (java.io.Serializable) ex);
               }
               break;
            }

            // Returns a plain Object, so the reply is written differently from all other cases.
            case 11: {

               // public abstract Object getMetaObject ( String )
               Object __result = null;

               try {
                  String arg0_in = (String) WStringValueHelper.read(_in);

                  __result =
                     ((KpiExplorerBusinessInterface) target).getMetaObject(arg0_in);

                  out = handler.createReply();
                  // Because the declared return type is Object, the result is written with
                  // Util.writeAny, which tags it with a type code for its runtime type, unlike the
                  // write_value calls used elsewhere.
                  Util.writeAny(out, __result);
               } catch (java.rmi.RemoteException ex) {
                  throw ex;
               } catch (com.renlalio.metrica.metalayer.metaservicemanager.pluggable.kpiexplorercomponent.common.exceptions.EntityNotFoundException ex) {
                  out = handler.createExceptionReply();
                  out.write_string(
                     "IDL:com/renlalio/metrica/metalayer/metaservicemanager/pluggable/kpiexplorercomponent/common/exceptions/EntityNotFoundEx:1.0");
                  ((org.omg.CORBA_2_3.portable.OutputStream) out).write_value(
                     (java.io.Serializable) ex);
               } catch (com.renlalio.metrica.metalayer.metaservicemanager.pluggable.kpiexplorercomponent.common.exceptions.MetaLayerAccessException ex) {
                  out = handler.createExceptionReply();
                  out.write_string(
                     "IDL:com/renlalio/metrica/metalayer/metaservicemanager/pluggable/kpiexplorercomponent/common/exceptions/MetaLayerAccessEx:1.0");
                  ((org.omg.CORBA_2_3.portable.OutputStream) out).write_value(
                     (java.io.Serializable) ex);
               } catch (com.renlalio.metrica.metalayer.metaservicemanager.pluggable.kpiexplorercomponent.common.exceptions.KPIExplorerAccessException ex) {
                  out = handler.createExceptionReply();
                  out.write_string(
                     "IDL:com/renlalio/metrica/metalayer/metaservicemanager/pluggable/kpiexplorercomponent/common/exceptions/KPIExplorerAccessEx:1.0");
                  ((org.omg.CORBA_2_3.portable.OutputStream) out).write_value(
                     (java.io.Serializable) ex);
               }
               break;
            }

            // Reads kpiId as an int and kpiKey as a String, and returns a KPIImpl written as a
            // value type.
            case 12: {

               // public abstract KPIImpl populateOnDemandInfo ( int,String )
               KPIImpl __result = null;

               try {
                  // The int comes first on the wire, matching the parameter order of
                  // populateOnDemandInfo.
                  int arg0_in = (int) _in.read_long();

                  String arg1_in = (String) WStringValueHelper.read(_in);

                  __result =
                     ((KpiExplorerBusinessInterface) target).populateOnDemandInfo(arg0_in,
                                                                                  arg1_in);

                  out = handler.createReply();
                  ((org.omg.CORBA_2_3.portable.OutputStream) out).write_value(
                     (java.io.Serializable) __result);
               } catch (java.rmi.RemoteException ex) {
                  throw ex;
               } catch (com.renlalio.metrica.metalayer.metaservicemanager.pluggable.kpiexplorercomponent.common.exceptions.EntityNotFoundException ex) {
                  out = handler.createExceptionReply();
                  out.write_string(
                     "IDL:com/renlalio/metrica/metalayer/metaservicemanager/pluggable/kpiexplorercomponent/common/exceptions/EntityNotFoundEx:1.0");
                  ((org.omg.CORBA_2_3.portable.OutputStream) out).write_value(
                     (java.io.Serializable) ex);
               } catch (com.renlalio.metrica.metalayer.metaservicemanager.pluggable.kpiexplorercomponent.common.exceptions.MetaLayerAccessException ex) {
                  out = handler.createExceptionReply();
                  out.write_string(
                     "IDL:com/renlalio/metrica/metalayer/metaservicemanager/pluggable/kpiexplorercomponent/common/exceptions/MetaLayerAccessEx:1.0");
                  ((org.omg.CORBA_2_3.portable.OutputStream) out).write_value(
                     (java.io.Serializable) ex);
               } catch (com.renlalio.metrica.metalayer.metaservicemanager.pluggable.kpiexplorercomponent.common.exceptions.KPIExplorerAccessException ex) {
                  out = handler.createExceptionReply();
                  out.write_string(
                     "IDL:com/renlalio/metrica/metalayer/metaservicemanager/pluggable/kpiexplorercomponent/common/exceptions/KPIExplorerAccessEx:1.0");
                  ((org.omg.CORBA_2_3.portable.OutputStream) out).write_value(
                     (java.io.Serializable) ex);
               }
               break;
            }

            // A void call with no arguments that declares only KPIExplorerAccessException.
            case 13: {

               // public abstract void stopSearch (  )
               try {
                  ((KpiExplorerBusinessInterface) target).stopSearch();

                  // A reply is still created for a void call, because the caller waits for a reply
                  // even when it carries no body.
                  out = handler.createReply();
               } catch (java.rmi.RemoteException ex) {
                  throw ex;
               } catch (com.renlalio.metrica.metalayer.metaservicemanager.pluggable.kpiexplorercomponent.common.exceptions.KPIExplorerAccessException ex) {
                  // The single declared exception gets the same ID-then-value exception reply as
                  // in the other cases.
                  out = handler.createExceptionReply();
                  out.write_string(
                     "IDL:com/renlalio/metrica/metalayer/metaservicemanager/pluggable/kpiexplorercomponent/common/exceptions/KPIExplorerAccessEx:1.0");
                  ((org.omg.CORBA_2_3.portable.OutputStream) out).write_value(
                     (java.io.Serializable) ex);
               }
               break;
            }

            // An index outside 0 to 13 ends here. BAD_OPERATION is a SystemException, so the outer
            // catch passes it through unchanged.
            default:
               throw new BAD_OPERATION();
         }
      } catch (SystemException ex) {
         throw ex;
      } catch (Throwable ex) {
         // Any other Throwable, such as a rethrown RemoteException, a ClassCastException from the
         // target casts or a NoClassDefFoundError from loadClass, reaches the client as an
         // UnknownException wrapping it.
         throw new UnknownException(ex);
      }
      // Holds either a normal reply or an exception reply, depending on which path ran.
      return out;
   }

   /**
    * Returns a typed reference for this servant by narrowing the result of super._this_object()
    * through KpiExplorerComponentServiceHelper. This form relies on the ORB context the servant
    * already has.
    */
   public KpiExplorerComponentService _this() {
      return KpiExplorerComponentServiceHelper.narrow(super._this_object());
   }

   /**
    * Same as above, but passes the ORB explicitly to _this_object.
    */
   public KpiExplorerComponentService _this(ORB orb) {
      return KpiExplorerComponentServiceHelper.narrow(super._this_object(orb));
   }

   /**
    * Resolves a class by name with Class.forName. Here it is called only with the String[]
    * descriptor.
    */
   static Class loadClass(String className) {
      try {
         return Class.forName(className);
      }
      catch (ClassNotFoundException ex) {
         // Turns the checked ClassNotFoundException into an unchecked Error, so callers need no
         // handler. Inside _invoke, that Error becomes an UnknownException.
         throw new NoClassDefFoundError(ex.getMessage());
      }
   }

   /**
    * The abstract methods below are what a subclass must supply. Those reached by cases 0 to 13
    * are called from the static _invoke here, and the rest through the group 1 and group 2
    * delegates. findProperty is case 0.
    */
   public abstract Property findProperty(String propertyGroup, String propertyName) throws RemoteException;

   /**
    * Requested under the key _get_aliasManagerDTO, which the table sends to
    * AbstractAccessModulePOA with index 3, not through this class's switch.
    */
   public abstract AliasManagerDTO getAliasManagerDTO() throws RemoteException;

   /**
    * Requested as _get_EJBHome, which maps to {2, 1} and is handled by EJBObjectPOA.
    */
   public abstract EJBHome getEJBHome() throws RemoteException;

   /**
    * Requested as _get_handle, which maps to {2, 0} in the EJBObjectPOA group.
    */
   public abstract Handle getHandle() throws RemoteException;

   /**
    * Served by case 5, which reads objectKey and then objectType.
    */
   public abstract Map getLoadmapInfo(String objectKey, String objectType) throws RemoteException,
           KPIExplorerAccessException, MetaLayerAccessException, EntityNotFoundException;

   /**
    * Routed by the getMessage key to {1, 7}, in AbstractAccessModulePOA's numbering.
    */
   public abstract String getMessage(String messageKey, String[] arguments, Locale locale) throws RemoteException;

   /**
    * Routed by the getMessages key to {1, 8}.
    */
   public abstract Map getMessages(String bundleName, Locale locale) throws RemoteException;

   /**
    * Served by case 11, whose result goes out as a CORBA any.
    */
   public abstract Object getMetaObject(String objectKey) throws RemoteException, KPIExplorerAccessException,
           MetaLayerAccessException, EntityNotFoundException;

   /**
    * Served by case 6 through the key with __long__.
    */
   public abstract Set getNextLevelGroupView(int level, String groupKey, String[] filters) throws RemoteException,
           KPIExplorerAccessException, MetaLayerAccessException, EntityNotFoundException;

   /**
    * Served by case 8. It shares its Java name with the overload above, so only the mangled key
    * decides which case runs.
    */
   public abstract Set getNextLevelGroupView(String parentKey, String groupKey, String[] filters)
           throws RemoteException, KPIExplorerAccessException, MetaLayerAccessException, EntityNotFoundException;

   /**
    * Served by case 9.
    */
   public abstract Set getNextLevelObjectView(String objectKey, String[] filters) throws RemoteException,
           KPIExplorerAccessException, MetaLayerAccessException, EntityNotFoundException;

   /**
    * Requested as _get_primaryKey, which maps to {2, 2}.
    */
   public abstract Object getPrimaryKey() throws RemoteException;

   /**
    * The no-argument getter is requested as _get_properties and maps to {1, 4}. The one-argument
    * getProperties below uses the plain key getProperties and runs case 2.
    */
   public abstract Properties getProperties() throws RemoteException;

   /**
    * Served by case 2, the only local case that catches MetricaBusinessException.
    */
   public abstract Set getProperties(String propertyGroup) throws MetricaBusinessException, RemoteException;

   /**
    * Served by case 1.
    */
   public abstract Property getProperty(String propertyGroup, String propertyName) throws RemoteException;

   /**
    * Served by case 4.
    */
   public abstract Set getTopLevelGroupView() throws RemoteException, KPIExplorerAccessException,
           MetaLayerAccessException;

   /**
    * Served by case 3.
    */
   public abstract Set getTopLevelObjectView() throws RemoteException, KPIExplorerAccessException,
           MetaLayerAccessException;

   /**
    * Routed by the isIdentical key to {2, 4}.
    */
   public abstract boolean isIdentical(EJBObject ejbObject) throws RemoteException;

   /**
    * The two-String login is requested under its mangled key and maps to {1, 1}.
    */
   public abstract ApplicationSession login(String userName, String password) throws RemoteException,
           MetricaLoginException;

   /**
    * The four-String login maps to {1, 0}. Its mangled key lists four WStringValue arguments.
    */
   public abstract ApplicationSession login(String userName, String password, String domain, String application)
           throws RemoteException, MetricaLoginException;

   /**
    * Routed by the logout key to {1, 2}.
    */
   public abstract void logout(ApplicationSession session) throws RemoteException;

   /**
    * Served by case 12.
    */
   public abstract KPIImpl populateOnDemandInfo(int kpiId, String kpiKey) throws RemoteException,
           KPIExplorerAccessException, MetaLayerAccessException, EntityNotFoundException;

   /**
    * Routed by the remove key to {2, 3}.
    */
   public abstract void remove() throws RemoteException, RemoveException;

   /**
    * Served by case 7, which reads the six arguments in this order.
    */
   public abstract ServerSearchResult searchGroupTree(int level, String groupKey, String searchText,
           String[] filters, int maxResults, String searchId)
           throws RemoteException, KPIExplorerAccessException, MetaLayerAccessException, EntityNotFoundException;

   /**
    * Served by case 10.
    */
   public abstract ServerSearchResult searchObjectTree(String searchText, String[] filters, int maxResults,
           String searchId)
           throws RemoteException, KPIExplorerAccessException, MetaLayerAccessException, EntityNotFoundException;

   /**
    * Routed to {1, 5}.
    */
   public abstract void setApplicationSession(ApplicationSession session) throws RemoteException;

   /**
    * Routed to {1, 6}.
    */
   public abstract void setDebugMode(boolean debug) throws RemoteException;

   /**
    * Served by case 13, which sends an empty reply on success.
    */
   public abstract void stopSearch() throws RemoteException, KPIExplorerAccessException;

   static {
      // Runs once at class load, after _methods has been created, because that field is declared
      // earlier. Each key is the operation name as the client sends it: a plain name for each
      // unique method, the name with argument types appended for the overloaded login and
      // getNextLevelGroupView, and a _get_ prefix for getter-style methods. A new operation needs
      // an entry here and a case with the same index in the matching group.
      _methods.put("findProperty", new int[] { 0, 0 });
      _methods.put("getProperty", new int[] { 0, 1 });
      _methods.put("getProperties", new int[] { 0, 2 });
      _methods.put("getTopLevelObjectView", new int[] { 0, 3 });
      _methods.put("getTopLevelGroupView", new int[] { 0, 4 });
      _methods.put("getLoadmapInfo", new int[] { 0, 5 });
      // Overload whose first parameter is a Java int, named long in IDL.
      _methods.put("getNextLevelGroupView__long__CORBA_WStringValue__org_omg_boxedRMI_java_lang_seq1_String", new int[] { 0, 6 });
      _methods.put("searchGroupTree", new int[] { 0, 7 });
      // Overload whose first parameter is a String. It maps to case 8.
      _methods.put("getNextLevelGroupView__CORBA_WStringValue__CORBA_WStringValue__org_omg_boxedRMI_java_lang_seq1_String", new int[] { 0, 8 });
      _methods.put("getNextLevelObjectView", new int[] { 0, 9 });
      _methods.put("searchObjectTree", new int[] { 0, 10 });
      _methods.put("getMetaObject", new int[] { 0, 11 });
      _methods.put("populateOnDemandInfo", new int[] { 0, 12 });
      _methods.put("stopSearch", new int[] { 0, 13 });
      // Group 1 entries start here. Index 0 is the four-String login, in AbstractAccessModulePOA's
      // numbering.
      _methods.put("login__CORBA_WStringValue__CORBA_WStringValue__CORBA_WStringValue__CORBA_WStringValue", new int[] { 1, 0 });
      _methods.put("login__CORBA_WStringValue__CORBA_WStringValue", new int[] { 1, 1 });
      _methods.put("logout", new int[] { 1, 2 });
      _methods.put("_get_aliasManagerDTO", new int[] { 1, 3 });
      _methods.put("_get_properties", new int[] { 1, 4 });
      _methods.put("setApplicationSession", new int[] { 1, 5 });
      _methods.put("setDebugMode", new int[] { 1, 6 });
      _methods.put("getMessage", new int[] { 1, 7 });
      _methods.put("getMessages", new int[] { 1, 8 });
      // Group 2 entries cover the javax.ejb.EJBObject operations named in __ids.
      _methods.put("_get_handle", new int[] { 2, 0 });
      _methods.put("_get_EJBHome", new int[] { 2, 1 });
      _methods.put("_get_primaryKey", new int[] { 2, 2 });
      _methods.put("remove", new int[] { 2, 3 });
      _methods.put("isIdentical", new int[] { 2, 4 });
   }

   /**
    * Declared after the static block but without an initializer, so it stays null after class
    * loading until the first String[] argument is read. After that, every array-reading case
    * reuses the stored class.
    */
   private static Class stringArrayClass;
}
