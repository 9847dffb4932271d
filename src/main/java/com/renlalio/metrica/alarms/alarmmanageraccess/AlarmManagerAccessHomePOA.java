/*
 * Server-side skeleton for the alarm manager access home. An incoming operation name is looked up
 * in a table of integer pairs: the first number picks the handler, the second the operation. Code
 * 0 goes to the static _invoke here, which handles only create; code 1 goes to EJBHomePOA for the
 * standard EJB home operations. Subclasses supply create through AlarmManagerAccessHomeOperations.
 */
package com.renlalio.metrica.alarms.alarmmanageraccess;

import com.inprise.ejb.javax.ejb.EJBHomePOA;

import java.util.Dictionary;
import java.util.Hashtable;

import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.ResponseHandler;

public abstract class AlarmManagerAccessHomePOA
   extends org.omg.PortableServer.Servant
   implements org.omg.CORBA.portable.InvokeHandler,
              AlarmManagerAccessHomeOperations
{
   /**
    * The home's own ID comes first, then the inherited EJBHome ID; _all_interfaces returns them
    * for any POA and object id.
    */
   private static String[] __ids = new String[] {
       "RMI:com.renlalio.metrica.alarms.alarmmanageraccess.AlarmManagerAccessHome:0000000000000000"
       , "RMI:javax.ejb.EJBHome:0000000000000000"
   };
   /**
    * Filled once in the static block and only read afterwards.
    */
   private static Dictionary _methods = new Hashtable();
   static
   {
       _methods.put("create", new int[] { 0, 0 });
       // For example, "_get_homeHandle" maps to {1, 1}, so it goes to EJBHomePOA with code 1.
       _methods.put("_get_EJBMetaData", new int[] { 1, 0 });
       _methods.put("_get_homeHandle", new int[] { 1, 1 });
       _methods.put("remove__java_lang_Object", new int[] { 1, 2 });
       _methods.put("remove__javax_ejb_Handle", new int[] { 1, 3 });
   }

   public com.renlalio.metrica.alarms.alarmmanageraccess.AlarmManagerAccessHome _this()
   {
      return com.renlalio.metrica.alarms.alarmmanageraccess.AlarmManagerAccessHomeHelper.narrow(super._this_object());
   }

   public com.renlalio.metrica.alarms.alarmmanageraccess.AlarmManagerAccessHome _this(org.omg.CORBA.ORB orb)
   {
      return com.renlalio.metrica.alarms.alarmmanageraccess.AlarmManagerAccessHomeHelper.narrow(super._this_object(orb));
   }

   public java.lang.String[] _all_interfaces(org.omg.PortableServer.POA poa, byte[] oid)
   {
      return __ids;
   }

   public OutputStream _invoke(String opName, InputStream input, ResponseHandler handler)
   {
      int[] opCode = (int[])_methods.get( opName );
      // An unknown name gets null from the Hashtable.
      if ( opCode == null )
         throw new org.omg.CORBA.BAD_OPERATION();

      switch ( opCode[0] )
      {
         // "create" maps to {0, 0} and reaches case 0 below.
         case 0: return _invoke( this, opCode[1], input, handler );
         case 1: return EJBHomePOA._invoke( this, opCode[1], input, handler );
         default: throw new org.omg.CORBA.BAD_OPERATION();
      }
   }

   public static OutputStream _invoke( AlarmManagerAccessHomeOperations target, int opCode, InputStream in, ResponseHandler handler )
   {
      OutputStream out = null;
      Object returnValue = null;
      try
      {
      switch ( opCode )
      {
         case 0:
         {
            try
            {
               AlarmManagerAccess returnValue1 = target.create();
               // createReply runs only after create returns, so an exception from create starts no
               // normal reply.
               out = handler.createReply();
               out.write_Object((org.omg.CORBA.Object) returnValue1);
            }
            catch (java.rmi.RemoteException ex)
            {
               // RemoteException is not a CORBA SystemException, so it ends in the Throwable catch
               // and leaves wrapped in an UnknownException.
               throw ex;
            }
            catch (javax.ejb.CreateException _exc)
            {
               out = handler.createExceptionReply();
               // The user exception reply carries the repository ID string first, then the
               // exception as a value, which needs the CORBA 2.3 stream cast.
               out.write_string("IDL:javax/ejb/CreateEx:1.0");

               org.omg.CORBA_2_3.portable.OutputStream os = (org.omg.CORBA_2_3.portable.OutputStream) out;
               os.write_value(_exc);
            }
            break;
         }
         default:
         {
            throw new org.omg.CORBA.BAD_OPERATION();
         }
      }
      } // end try
      catch ( org.omg.CORBA.SystemException ex )
      {
         // System exceptions such as the default case's BAD_OPERATION pass through unchanged.
         throw ex;
      }
      catch ( java.lang.Throwable ex )
      {
         throw new org.omg.CORBA.portable.UnknownException( ex );
      }
      // Only case 0 gets here, so out holds either the normal reply or the exception reply.
      return out;
   }
}
