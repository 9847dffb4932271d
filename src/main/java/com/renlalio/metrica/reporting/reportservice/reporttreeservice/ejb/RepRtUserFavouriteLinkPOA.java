/*
 * Dispatches incoming CORBA requests for a user favourite link object to Java methods that
 * concrete subclasses supply. The name-based _invoke looks each operation up in _methods, whose
 * entries are a {group, index} pair. Group 0 goes to the static _invoke switch here, which serves
 * the five link attributes. Group 1 is passed to the static dispatcher of EJBObjectPOA for handle,
 * home, primary key, remove and isIdentical. Each case reads any argument from the request stream,
 * calls the business method and writes the result into a reply from the ResponseHandler.
 */
package com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb;

import com.inprise.ejb.javax.ejb.EJBObjectPOA;

import java.util.Dictionary;
import java.util.Hashtable;

import javax.ejb.EJBHome;
import javax.rmi.PortableRemoteObject;

import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.InvokeHandler;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.ResponseHandler;
import org.omg.CORBA.portable.UnknownException;
import org.omg.PortableServer.POA;
import org.omg.PortableServer.Servant;

public abstract class RepRtUserFavouriteLinkPOA extends Servant
   implements InvokeHandler,
              RepRtUserFavouriteLinkOperations
{

   /**
    * Repository IDs returned by _all_interfaces: the link interface comes first, followed by the
    * EJBObject interface it extends.
    */
   private static String[] __ids =
   {
         "RMI:com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtUserFavouriteLink:0000000000000000", "RMI:javax.ejb.EJBObject:0000000000000000"
   };
   /**
    * Maps each wire operation name to {group, index}. The index must match a case number of the
    * dispatcher chosen by the group, so adding an operation means changing both this table and
    * that switch. Attributes travel as _get_ and _set_ names, and the link id has only a _get_
    * entry.
    */
   private static Dictionary _methods = new Hashtable();
   static {
      _methods.put("_get_repRtTreeNodeList", new int[] { 0, 0 });
      _methods.put("_set_repRtTreeNodeList", new int[] { 0, 1 });
      _methods.put("_get_repRtUserFavourite", new int[] { 0, 2 });
      _methods.put("_set_repRtUserFavourite", new int[] { 0, 3 });
      _methods.put("_get_repRtUserFavouriteLinkId", new int[] { 0, 4 });
      _methods.put("_get_handle", new int[] { 1, 0 });
      _methods.put("_get_EJBHome", new int[] { 1, 1 });
      _methods.put("_get_primaryKey", new int[] { 1, 2 });
      _methods.put("remove", new int[] { 1, 3 });
      _methods.put("isIdentical", new int[] { 1, 4 });
   }

   /**
    * Ignores both arguments and returns the shared static array itself, not a copy.
    */
   public String[] _all_interfaces(POA poa, byte[] objectId)
   {
      return __ids;
   }

   /**
    * Parameter classes cached lazily, loaded by name the first time case 1 or case 3 runs.
    */
   static Class repRtTreeNodeListClass;
   static Class repRtUserFavouriteClass;

   /**
    * Static so it can serve any implementation of the operations interface, not only this servant.
    * opIndex is the second element of a _methods entry; for example "_set_repRtUserFavourite" maps
    * to {0, 3} and reaches case 3.
    */
   public static OutputStream _invoke(RepRtUserFavouriteLinkOperations that,
                                      int opIndex,
                                      InputStream in,
                                      ResponseHandler responseHandler)
   {
      org.omg.CORBA.portable.OutputStream out = null;
      Object result = null;
      try
      {
         switch (opIndex)
         {
            case 0:
            {
               RepRtTreeNodeList result1 = that.getRepRtTreeNodeList();

               out = responseHandler.createReply();
               // The cast requires the returned node list to be a CORBA object reference; a
               // ClassCastException here is reported through the Throwable handler below as an
               // UnknownException.
               out.write_Object((org.omg.CORBA.Object) result1);
               return out;
            }
            case 1:
            {
               // Reads an object reference, narrows it to RepRtTreeNodeList using the cached class
               // (loading it by name the first time), then passes it to the setter; the reply that
               // follows carries no body.
               that.setRepRtTreeNodeList((RepRtTreeNodeList)PortableRemoteObject.narrow(in.read_Object(repRtTreeNodeListClass != null ? repRtTreeNodeListClass : (repRtTreeNodeListClass = classForName("com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtTreeNodeList"))) , repRtTreeNodeListClass != null ? repRtTreeNodeListClass : (repRtTreeNodeListClass = classForName("com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtTreeNodeList")) ));

               out = responseHandler.createReply();
               return out;
            }
            case 2:
            {
               RepRtUserFavourite result2 = that.getRepRtUserFavourite();

               out = responseHandler.createReply();
               out.write_Object((org.omg.CORBA.Object) result2);
               return out;
            }
            case 3:
            {
               that.setRepRtUserFavourite((RepRtUserFavourite)PortableRemoteObject.narrow(in.read_Object(repRtUserFavouriteClass != null ? repRtUserFavouriteClass : (repRtUserFavouriteClass = classForName("com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtUserFavourite"))) , repRtUserFavouriteClass != null ? repRtUserFavouriteClass : (repRtUserFavouriteClass = classForName("com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtUserFavourite")) ));

               out = responseHandler.createReply();
               return out;
            }
            case 4:
            {
               int result3 = that.getRepRtUserFavouriteLinkId();

               out = responseHandler.createReply();
               // The int id is marshalled as a CORBA long, which is 32 bits wide.
               out.write_long(result3);
               return out;
            }
            default:
               // Any index outside 0 to 4 raises BAD_OPERATION, which is a SystemException and so
               // passes through the first catch unchanged.
               throw new BAD_OPERATION();
         }
      }
      catch (SystemException ex)
      {
         // CORBA system exceptions go back to the caller as they are.
         throw ex;
      }
      catch (Throwable ex)
      {

         // Anything else, including a RemoteException from a business method or a
         // NoClassDefFoundError from classForName, is wrapped in UnknownException.
         throw new UnknownException(ex);
      }
   }

   // invoke()

   public OutputStream _invoke(String method, InputStream in, ResponseHandler reply)
   {
      // An unknown operation name yields null, which is rejected just below with BAD_OPERATION.
      int[] _method = (int[])_methods.get(method);

      if (_method == null)
      {
         throw new BAD_OPERATION();
      }

      switch (_method[0])
      {
         case 0:
            return _invoke(this, _method[1], in, reply);
         case 1:
            return EJBObjectPOA._invoke(this, _method[1], in, reply);
      }

      // Reached only if a table entry has a group other than 0 or 1.
      throw new BAD_OPERATION();
   }

   public RepRtUserFavouriteLink _this()
   {
      // Narrows this servant's object reference to the remote link interface; the overload below
      // does the same with the ORB it is given.
      return RepRtUserFavouriteLinkHelper.narrow(super._this_object());
   }

   public RepRtUserFavouriteLink _this(ORB orb)
   {
      return RepRtUserFavouriteLinkHelper.narrow(super._this_object(orb));
   }

   /* Helper method */
   static Class classForName(String className)
   {
      // Turns a missing class into NoClassDefFoundError, which is unchecked, so callers can use it
      // inside expressions without a try block.
      try
      {
         return Class.forName(className);
      }
      catch (ClassNotFoundException ex)
      {
         throw new NoClassDefFoundError(ex.getMessage());
      }
   }

   /* Business methods for remote interface RepRtUserFavouriteLink */
   public abstract RepRtTreeNodeList getRepRtTreeNodeList()
      throws java.rmi.RemoteException;
   public abstract void setRepRtTreeNodeList(RepRtTreeNodeList param0)
      throws java.rmi.RemoteException;
   public abstract RepRtUserFavourite getRepRtUserFavourite()
      throws java.rmi.RemoteException;
   public abstract void setRepRtUserFavourite(RepRtUserFavourite param0)
      throws java.rmi.RemoteException;
   /**
    * Index 4 of the static dispatcher, and the only link attribute that has no setter.
    */
   public abstract int getRepRtUserFavouriteLinkId()
      throws java.rmi.RemoteException;

   /* Inherited methods from javax.ejb.EJBObject */
   public abstract EJBHome getEJBHome()
      throws java.rmi.RemoteException;
   public abstract javax.ejb.Handle getHandle()
      throws java.rmi.RemoteException;
   public abstract Object getPrimaryKey()
      throws java.rmi.RemoteException;
   public abstract boolean isIdentical(javax.ejb.EJBObject arg0)
      throws java.rmi.RemoteException;
   public abstract void remove()
      throws java.rmi.RemoteException, javax.ejb.RemoveException;
}
