/*
 * Handles remote alarm-viewer calls by forwarding each one, through reflection, to an
 * InvocationTarget held by the instance, and also exposes the standard EJBObject operations. When
 * the class initializes, its static block fills a 22-slot table of Method objects, each found by
 * name and exact parameter types on one of three interfaces, and caches every Class it looks up in
 * a static field. Every business operation appears twice: an instance method that passes the
 * stored target to a static helper, and the helper itself. The helper packs the arguments into an
 * Object array, invokes the Method at a fixed slot, casts the result and unwraps
 * InvocationTargetException. Checked exceptions the operation declares are rethrown as they are,
 * and any other cause becomes a CORBA UNKNOWN that keeps only the message.
 */
package com.renlalio.metrica.alarms.alarmvieweraccess;

import com.renlalio.metrica.alarms.alarmservice.server.Alarm;
import com.renlalio.metrica.cs.propertyservice.common.Property;
import com.renlalio.metrica.cs.util.MetricaBusinessException;
import com.renlalio.metrica.security.access.MetricaAccessException;
import com.renlalio.metrica.security.service.ApplicationSession;
import com.renlalio.metrica.security.service.MetricaLoginException;
import com.inprise.ejb.javax.ejb.EJBObjectPOAInvokeHandler;
import com.inprise.vbroker.rmi.CORBA.InvocationTarget;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.rmi.RemoteException;
import java.util.Map;
import java.util.Properties;
import java.util.Set;
import java.util.Vector;

import javax.ejb.EJBHome;
import javax.ejb.EJBObject;
import javax.ejb.Handle;
import javax.ejb.RemoveException;

import org.omg.CORBA.UNKNOWN;

/**
 * Extends the AlarmViewerAccessPOA base and holds no business logic of its own. Every operation
 * ends either in target.invoke with a slot from methodPointers or in a call to
 * EJBObjectPOAInvokeHandler with the same target.
 */
public class AlarmViewerAccessPOAInvokeHandler extends AlarmViewerAccessPOA
{
   /**
    * Receiver for every reflective call and every EJBObject operation made by the instance
    * methods. The constructor sets it, and target(InvocationTarget) can replace it. Nothing checks
    * it for null, so with a null target each static helper fails with NullPointerException at
    * target.invoke.
    */
   private InvocationTarget target;   

   /**
    * Dispatch table shared by all instances. Slots 0 to 2 hold AccessModuleInterface methods, 3 to
    * 5 PropertyManagerAccessInterface methods, and 6 to 21 AlarmViewerAccessBusinessInterface
    * methods. Each static helper hard-codes its slot number. If entries are reordered or inserted
    * here, the matching helpers must change too, or calls reach a different Method.
    */
   private static Method methodPointers[];
   /**
    * Resolves each Method once with getDeclaredMethod and an exact parameter list. Each nested
    * ternary calls loadClass only while its cache field is still null and reuses the stored Class
    * afterwards. String, for example, is looked up once although it appears in most signatures.
    */
   private static void initMethodPointers()
   {
      try
      {
         // The length must be the highest slot used plus one. Slot 21 is the last entry, hence 22,
         // so adding an operation means growing the array and appending a slot.
         methodPointers = new Method[22];
         // Four-String login overload. getDeclaredMethod matches only methods declared directly on
         // AccessModuleInterface with exactly these parameter types, so an inherited method would
         // not be found here and would abort class initialization.
         methodPointers[0] = (accessModuleInterfaceClass == null ? (accessModuleInterfaceClass = loadClass("com.renlalio.metrica.security.access.AccessModuleInterface")) : accessModuleInterfaceClass).getDeclaredMethod(	"login" , 
			new Class[]{ 
			stringClass == null ? (stringClass = loadClass("java.lang.String")) : stringClass , 
			stringClass == null ? (stringClass = loadClass("java.lang.String")) : stringClass , 
			stringClass == null ? (stringClass = loadClass("java.lang.String")) : stringClass , 
			stringClass == null ? (stringClass = loadClass("java.lang.String")) : stringClass } );
	// Two-String login overload. It shares its name with slot 0, and only the parameter count
	// tells the two apart.
	methodPointers[1] = (accessModuleInterfaceClass == null ? (accessModuleInterfaceClass = loadClass("com.renlalio.metrica.security.access.AccessModuleInterface")) : accessModuleInterfaceClass).getDeclaredMethod(	"login" , 
			new Class[]{ 
			stringClass == null ? (stringClass = loadClass("java.lang.String")) : stringClass , 
			stringClass == null ? (stringClass = loadClass("java.lang.String")) : stringClass } );
	// First use of applicationSessionClass, so the ApplicationSession class is looked up here and
	// every later slot reads the cached value.
	methodPointers[2] = (accessModuleInterfaceClass == null ? (accessModuleInterfaceClass = loadClass("com.renlalio.metrica.security.access.AccessModuleInterface")) : accessModuleInterfaceClass).getDeclaredMethod(	"logout" , 
			new Class[]{ 
			applicationSessionClass == null ? (applicationSessionClass = loadClass("com.renlalio.metrica.security.service.ApplicationSession")) : applicationSessionClass } );
	// Slots 3 to 5 come from PropertyManagerAccessInterface. Its Class is first looked up here and
	// cached for slots 4 and 5.
	methodPointers[3] = (propertyManagerAccessInterfaceClass == null ? (propertyManagerAccessInterfaceClass = loadClass("com.renlalio.metrica.cs.propertyservice.client.PropertyManagerAccessInterface")) : propertyManagerAccessInterfaceClass).getDeclaredMethod(	"findProperty" , 
			new Class[]{ 
			stringClass == null ? (stringClass = loadClass("java.lang.String")) : stringClass , 
			stringClass == null ? (stringClass = loadClass("java.lang.String")) : stringClass } );
	methodPointers[4] = (propertyManagerAccessInterfaceClass == null ? (propertyManagerAccessInterfaceClass = loadClass("com.renlalio.metrica.cs.propertyservice.client.PropertyManagerAccessInterface")) : propertyManagerAccessInterfaceClass).getDeclaredMethod(	"getProperty" , 
			new Class[]{ 
			stringClass == null ? (stringClass = loadClass("java.lang.String")) : stringClass , 
			stringClass == null ? (stringClass = loadClass("java.lang.String")) : stringClass } );
	methodPointers[5] = (propertyManagerAccessInterfaceClass == null ? (propertyManagerAccessInterfaceClass = loadClass("com.renlalio.metrica.cs.propertyservice.client.PropertyManagerAccessInterface")) : propertyManagerAccessInterfaceClass).getDeclaredMethod(	"getProperties" , 
			new Class[]{ 
			stringClass == null ? (stringClass = loadClass("java.lang.String")) : stringClass } );
	// First AlarmViewerAccessBusinessInterface entry, and the first place AlarmFilter and Alarm
	// are looked up. The cached AlarmFilter then serves slot 11, and the cached Alarm serves slots
	// 11 and 19.
	methodPointers[6] = (alarmViewerAccessBusinessInterfaceClass == null ? (alarmViewerAccessBusinessInterfaceClass = loadClass("com.renlalio.metrica.alarms.alarmvieweraccess.AlarmViewerAccessBusinessInterface")) : alarmViewerAccessBusinessInterfaceClass).getDeclaredMethod(	"getPreviousAlarmBlock" , 
			new Class[]{ 
			applicationSessionClass == null ? (applicationSessionClass = loadClass("com.renlalio.metrica.security.service.ApplicationSession")) : applicationSessionClass , 
			alarmFilterClass == null ? (alarmFilterClass = loadClass("com.renlalio.metrica.alarms.alarmvieweraccess.AlarmFilter")) : alarmFilterClass , 
			alarmClass == null ? (alarmClass = loadClass("com.renlalio.metrica.alarms.alarmservice.server.Alarm")) : alarmClass } );
	// Single-parameter signatures like this one still list the ApplicationSession class, read from
	// the cache filled at slot 2.
	methodPointers[7] = (alarmViewerAccessBusinessInterfaceClass == null ? (alarmViewerAccessBusinessInterfaceClass = loadClass("com.renlalio.metrica.alarms.alarmvieweraccess.AlarmViewerAccessBusinessInterface")) : alarmViewerAccessBusinessInterfaceClass).getDeclaredMethod(	"getInitialColumnNames" , 
			new Class[]{ 
			applicationSessionClass == null ? (applicationSessionClass = loadClass("com.renlalio.metrica.security.service.ApplicationSession")) : applicationSessionClass } );
	methodPointers[8] = (alarmViewerAccessBusinessInterfaceClass == null ? (alarmViewerAccessBusinessInterfaceClass = loadClass("com.renlalio.metrica.alarms.alarmvieweraccess.AlarmViewerAccessBusinessInterface")) : alarmViewerAccessBusinessInterfaceClass).getDeclaredMethod(	"getAvailableColumnNames" , 
			new Class[]{ 
			applicationSessionClass == null ? (applicationSessionClass = loadClass("com.renlalio.metrica.security.service.ApplicationSession")) : applicationSessionClass } );
	// The primitive parameter is given as int.class, not Integer.class, so the helper for this
	// slot must box the int it receives. Reflection unboxes it again when invoking.
	methodPointers[9] = (alarmViewerAccessBusinessInterfaceClass == null ? (alarmViewerAccessBusinessInterfaceClass = loadClass("com.renlalio.metrica.alarms.alarmvieweraccess.AlarmViewerAccessBusinessInterface")) : alarmViewerAccessBusinessInterfaceClass).getDeclaredMethod(	"acknowledgeAlarmNoComment" , 
			new Class[]{ 
			applicationSessionClass == null ? (applicationSessionClass = loadClass("com.renlalio.metrica.security.service.ApplicationSession")) : applicationSessionClass , 
			int.class , 
			stringClass == null ? (stringClass = loadClass("java.lang.String")) : stringClass } );
	methodPointers[10] = (alarmViewerAccessBusinessInterfaceClass == null ? (alarmViewerAccessBusinessInterfaceClass = loadClass("com.renlalio.metrica.alarms.alarmvieweraccess.AlarmViewerAccessBusinessInterface")) : alarmViewerAccessBusinessInterfaceClass).getDeclaredMethod(	"getMessagesWithPrefix" , 
			new Class[]{ 
			stringClass == null ? (stringClass = loadClass("java.lang.String")) : stringClass } );
	// Same parameter types as slot 6, so the two Methods differ only by name. Only the index in
	// each helper picks which one runs.
	methodPointers[11] = (alarmViewerAccessBusinessInterfaceClass == null ? (alarmViewerAccessBusinessInterfaceClass = loadClass("com.renlalio.metrica.alarms.alarmvieweraccess.AlarmViewerAccessBusinessInterface")) : alarmViewerAccessBusinessInterfaceClass).getDeclaredMethod(	"getNextAlarmBlock" , 
			new Class[]{ 
			applicationSessionClass == null ? (applicationSessionClass = loadClass("com.renlalio.metrica.security.service.ApplicationSession")) : applicationSessionClass , 
			alarmFilterClass == null ? (alarmFilterClass = loadClass("com.renlalio.metrica.alarms.alarmvieweraccess.AlarmFilter")) : alarmFilterClass , 
			alarmClass == null ? (alarmClass = loadClass("com.renlalio.metrica.alarms.alarmservice.server.Alarm")) : alarmClass } );
	// Takes an int after the session, so its helper boxes the second argument the same way as slot
	// 9.
	methodPointers[12] = (alarmViewerAccessBusinessInterfaceClass == null ? (alarmViewerAccessBusinessInterfaceClass = loadClass("com.renlalio.metrica.alarms.alarmvieweraccess.AlarmViewerAccessBusinessInterface")) : alarmViewerAccessBusinessInterfaceClass).getDeclaredMethod(	"getLatestAlarmDefinition" , 
			new Class[]{ 
			applicationSessionClass == null ? (applicationSessionClass = loadClass("com.renlalio.metrica.security.service.ApplicationSession")) : applicationSessionClass , 
			int.class } );
	// Session followed by two Strings. setUserFilter in slot 20 uses the same three types and adds
	// a Properties at the end.
	methodPointers[13] = (alarmViewerAccessBusinessInterfaceClass == null ? (alarmViewerAccessBusinessInterfaceClass = loadClass("com.renlalio.metrica.alarms.alarmvieweraccess.AlarmViewerAccessBusinessInterface")) : alarmViewerAccessBusinessInterfaceClass).getDeclaredMethod(	"getUserFilter" , 
			new Class[]{ 
			applicationSessionClass == null ? (applicationSessionClass = loadClass("com.renlalio.metrica.security.service.ApplicationSession")) : applicationSessionClass , 
			stringClass == null ? (stringClass = loadClass("java.lang.String")) : stringClass , 
			stringClass == null ? (stringClass = loadClass("java.lang.String")) : stringClass } );
	// Slots 14, 15, 16 and 18 share the single-session signature, with only the method name
	// separating them.
	methodPointers[14] = (alarmViewerAccessBusinessInterfaceClass == null ? (alarmViewerAccessBusinessInterfaceClass = loadClass("com.renlalio.metrica.alarms.alarmvieweraccess.AlarmViewerAccessBusinessInterface")) : alarmViewerAccessBusinessInterfaceClass).getDeclaredMethod(	"getAvailableSeverities" , 
			new Class[]{ 
			applicationSessionClass == null ? (applicationSessionClass = loadClass("com.renlalio.metrica.security.service.ApplicationSession")) : applicationSessionClass } );
	methodPointers[15] = (alarmViewerAccessBusinessInterfaceClass == null ? (alarmViewerAccessBusinessInterfaceClass = loadClass("com.renlalio.metrica.alarms.alarmvieweraccess.AlarmViewerAccessBusinessInterface")) : alarmViewerAccessBusinessInterfaceClass).getDeclaredMethod(	"getInitialSeverities" , 
			new Class[]{ 
			applicationSessionClass == null ? (applicationSessionClass = loadClass("com.renlalio.metrica.security.service.ApplicationSession")) : applicationSessionClass } );
	methodPointers[16] = (alarmViewerAccessBusinessInterfaceClass == null ? (alarmViewerAccessBusinessInterfaceClass = loadClass("com.renlalio.metrica.alarms.alarmvieweraccess.AlarmViewerAccessBusinessInterface")) : alarmViewerAccessBusinessInterfaceClass).getDeclaredMethod(	"getDefaultAvailableNetworkClasses" , 
			new Class[]{ 
			applicationSessionClass == null ? (applicationSessionClass = loadClass("com.renlalio.metrica.security.service.ApplicationSession")) : applicationSessionClass } );
	// Session followed by one String. Its helper returns void.
	methodPointers[17] = (alarmViewerAccessBusinessInterfaceClass == null ? (alarmViewerAccessBusinessInterfaceClass = loadClass("com.renlalio.metrica.alarms.alarmvieweraccess.AlarmViewerAccessBusinessInterface")) : alarmViewerAccessBusinessInterfaceClass).getDeclaredMethod(	"validateUser" , 
			new Class[]{ 
			applicationSessionClass == null ? (applicationSessionClass = loadClass("com.renlalio.metrica.security.service.ApplicationSession")) : applicationSessionClass , 
			stringClass == null ? (stringClass = loadClass("java.lang.String")) : stringClass } );
	methodPointers[18] = (alarmViewerAccessBusinessInterfaceClass == null ? (alarmViewerAccessBusinessInterfaceClass = loadClass("com.renlalio.metrica.alarms.alarmvieweraccess.AlarmViewerAccessBusinessInterface")) : alarmViewerAccessBusinessInterfaceClass).getDeclaredMethod(	"getAvailableNetworkClasses" , 
			new Class[]{ 
			applicationSessionClass == null ? (applicationSessionClass = loadClass("com.renlalio.metrica.security.service.ApplicationSession")) : applicationSessionClass } );
	methodPointers[19] = (alarmViewerAccessBusinessInterfaceClass == null ? (alarmViewerAccessBusinessInterfaceClass = loadClass("com.renlalio.metrica.alarms.alarmvieweraccess.AlarmViewerAccessBusinessInterface")) : alarmViewerAccessBusinessInterfaceClass).getDeclaredMethod(	"clearAlarm" , 
			new Class[]{ 
			applicationSessionClass == null ? (applicationSessionClass = loadClass("com.renlalio.metrica.security.service.ApplicationSession")) : applicationSessionClass , 
			alarmClass == null ? (alarmClass = loadClass("com.renlalio.metrica.alarms.alarmservice.server.Alarm")) : alarmClass } );
	// Only signature that uses Properties, so propertiesClass is looked up once here and read
	// nowhere else.
	methodPointers[20] = (alarmViewerAccessBusinessInterfaceClass == null ? (alarmViewerAccessBusinessInterfaceClass = loadClass("com.renlalio.metrica.alarms.alarmvieweraccess.AlarmViewerAccessBusinessInterface")) : alarmViewerAccessBusinessInterfaceClass).getDeclaredMethod(	"setUserFilter" , 
			new Class[]{ 
			applicationSessionClass == null ? (applicationSessionClass = loadClass("com.renlalio.metrica.security.service.ApplicationSession")) : applicationSessionClass , 
			stringClass == null ? (stringClass = loadClass("java.lang.String")) : stringClass , 
			stringClass == null ? (stringClass = loadClass("java.lang.String")) : stringClass , 
			propertiesClass == null ? (propertiesClass = loadClass("java.util.Properties")) : propertiesClass } );
	// Last slot. Its fourth parameter is what distinguishes it from acknowledgeAlarmNoComment in
	// slot 9, which starts with the same three types.
	methodPointers[21] = (alarmViewerAccessBusinessInterfaceClass == null ? (alarmViewerAccessBusinessInterfaceClass = loadClass("com.renlalio.metrica.alarms.alarmvieweraccess.AlarmViewerAccessBusinessInterface")) : alarmViewerAccessBusinessInterfaceClass).getDeclaredMethod(	"acknowledgeAlarmWithComment" , 
			new Class[]{ 
			applicationSessionClass == null ? (applicationSessionClass = loadClass("com.renlalio.metrica.security.service.ApplicationSession")) : applicationSessionClass , 
			int.class , 
			stringClass == null ? (stringClass = loadClass("java.lang.String")) : stringClass , 
			stringClass == null ? (stringClass = loadClass("java.lang.String")) : stringClass } );
      }
      catch (Exception e)
      {
         // NoSuchMethodException or SecurityException from getDeclaredMethod ends up here and
         // becomes an Error carrying only the message. Because this runs in the static
         // initializer, class initialization fails and no instance can be created. A
         // NoClassDefFoundError from loadClass is an Error rather than an Exception, so it skips
         // this catch and propagates directly.
         throw new Error(e.getMessage());
      }
   }


   /**
    * Stores the target without validation. The instance is usable only once a non-null target is
    * set, either here or through the setter.
    */
   public AlarmViewerAccessPOAInvokeHandler( InvocationTarget target )
   {
      this.target = target;
   }

   /**
    * Returns the current target. The one-argument overload below replaces it.
    */
   public InvocationTarget target()
   {
      return target;
   }

   /**
    * Replaces the target for every later call on this instance. A call already inside a static
    * helper keeps the old reference, because the helper received it as a parameter.
    */
   public void target( InvocationTarget target )
   {
      this.target = target;
   }

   /**
    * Takes the target explicitly so it can be called without an instance. It forwards to slot 0
    * and returns whatever ApplicationSession the target produces. A null result passes through the
    * cast unchanged.
    */
   public static ApplicationSession login( InvocationTarget target, String arg0 , String arg1 , String arg2 , String arg3 ) throws RemoteException, MetricaLoginException
  {
      // Array positions must follow the parameter order of the Method in slot 0.
      Object[] args = new Object[4];
      args[0]=  arg0;
      args[1]=  arg1;
      args[2]=  arg2;
      args[3]=  arg3;
      try
      {
         // The cast assumes an ApplicationSession comes back. Any other type raises
         // ClassCastException, which the catch below does not handle, so it reaches the caller as
         // is.
         return (ApplicationSession) target.invoke( methodPointers[0] , args);
      }
      catch (InvocationTargetException e)
      {
         // Only the wrapped cause is examined. The InvocationTargetException itself is never
         // rethrown, so callers see the exception the operation raised, not the reflection
         // wrapper.
         Throwable internalException = e.getTargetException();	
         // The first matching instanceof wins. Declared application exceptions are tested ahead of
         // RemoteException, which is always the last check before the UNKNOWN fallback.
         if ( internalException instanceof MetricaLoginException )
         {
            throw (MetricaLoginException) internalException;
         }
         if ( internalException instanceof RemoteException )
         {
            throw (RemoteException) internalException;
         }
         // Any cause login does not declare, such as a RuntimeException or an Error from the
         // target, becomes a CORBA UNKNOWN with just the message text, and its type and stack
         // trace are lost. For example, an IllegalStateException with message "closed" reaches the
         // caller as UNKNOWN("closed").
         throw new UNKNOWN(internalException.getMessage()); 
      }
   }
   /**
    * Two-argument login through slot 1, with the same unwrapping rules as the four-argument
    * helper.
    */
   public static ApplicationSession login( InvocationTarget target, String arg0 , String arg1 ) throws RemoteException, MetricaLoginException
  {
      Object[] args = new Object[2];
      args[0]=  arg0;
      args[1]=  arg1;
      try
      {
         return (ApplicationSession) target.invoke( methodPointers[1] , args);
      }
      catch (InvocationTargetException e)
      {
         Throwable internalException = e.getTargetException();	
         if ( internalException instanceof MetricaLoginException )
         {
            throw (MetricaLoginException) internalException;
         }
         if ( internalException instanceof RemoteException )
         {
            throw (RemoteException) internalException;
         }
         throw new UNKNOWN(internalException.getMessage()); 
      }
   }
   /**
    * Void operation through slot 2, so the value target.invoke returns is discarded. Only
    * RemoteException is declared, so any other checked failure from logout surfaces as UNKNOWN.
    */
   public static void logout( InvocationTarget target, ApplicationSession arg0 ) throws RemoteException
  {
      Object[] args = new Object[1];
      args[0]=  arg0;
      try
      {
         target.invoke( methodPointers[2] , args);
      }
      catch (InvocationTargetException e)
      {
         Throwable internalException = e.getTargetException();	
         if ( internalException instanceof RemoteException )
         {
            throw (RemoteException) internalException;
         }
         throw new UNKNOWN(internalException.getMessage()); 
      }
   }
   /**
    * Slot 3. It declares only RemoteException, so there is no application exception to pass
    * through.
    */
   public static Property findProperty( InvocationTarget target, String arg0 , String arg1 ) throws RemoteException
  {
      Object[] args = new Object[2];
      args[0]=  arg0;
      args[1]=  arg1;
      try
      {
         return (Property) target.invoke( methodPointers[3] , args);
      }
      catch (InvocationTargetException e)
      {
         Throwable internalException = e.getTargetException();	
         if ( internalException instanceof RemoteException )
         {
            throw (RemoteException) internalException;
         }
         throw new UNKNOWN(internalException.getMessage()); 
      }
   }
   /**
    * Slot 4. It has the same parameter types as findProperty in slot 3 but a different Method, so
    * swapping the two indices would silently call the other operation.
    */
   public static Property getProperty( InvocationTarget target, String arg0 , String arg1 ) throws RemoteException
  {
      Object[] args = new Object[2];
      args[0]=  arg0;
      args[1]=  arg1;
      try
      {
         return (Property) target.invoke( methodPointers[4] , args);
      }
      catch (InvocationTargetException e)
      {
         Throwable internalException = e.getTargetException();	
         if ( internalException instanceof RemoteException )
         {
            throw (RemoteException) internalException;
         }
         throw new UNKNOWN(internalException.getMessage()); 
      }
   }
   /**
    * Slot 5. MetricaBusinessException passes through unchanged. The raw Set is returned without
    * element checks, so its contents are whatever the target put in it.
    */
   public static Set getProperties( InvocationTarget target, String arg0 ) throws RemoteException, MetricaBusinessException
  {
      Object[] args = new Object[1];
      args[0]=  arg0;
      try
      {
         return (Set) target.invoke( methodPointers[5] , args);
      }
      catch (InvocationTargetException e)
      {
         Throwable internalException = e.getTargetException();	
         if ( internalException instanceof MetricaBusinessException )
         {
            throw (MetricaBusinessException) internalException;
         }
         if ( internalException instanceof RemoteException )
         {
            throw (RemoteException) internalException;
         }
         throw new UNKNOWN(internalException.getMessage()); 
      }
   }
   /**
    * Slot 6. Four declared exception types pass through in the order access, session, business,
    * remote, and anything else becomes UNKNOWN. The Vector is returned exactly as the target
    * produced it.
    */
   public static Vector getPreviousAlarmBlock( InvocationTarget target, ApplicationSession arg0 , AlarmFilter arg1 , Alarm arg2 ) throws RemoteException, MetricaAccessException, MetricaSessionException, MetricaBusinessException
  {
      Object[] args = new Object[3];
      args[0]=  arg0;
      args[1]=  arg1;
      args[2]=  arg2;
      try
      {
         return (Vector) target.invoke( methodPointers[6] , args);
      }
      catch (InvocationTargetException e)
      {
         Throwable internalException = e.getTargetException();	
         if ( internalException instanceof MetricaAccessException )
         {
            throw (MetricaAccessException) internalException;
         }
         if ( internalException instanceof MetricaSessionException )
         {
            throw (MetricaSessionException) internalException;
         }
         if ( internalException instanceof MetricaBusinessException )
         {
            throw (MetricaBusinessException) internalException;
         }
         if ( internalException instanceof RemoteException )
         {
            throw (RemoteException) internalException;
         }
         throw new UNKNOWN(internalException.getMessage()); 
      }
   }
   /**
    * Slot 7. The result is cast to String[], so a target returning any other type fails with
    * ClassCastException outside the catch.
    */
   public static String[] getInitialColumnNames( InvocationTarget target, ApplicationSession arg0 ) throws RemoteException, MetricaAccessException, MetricaSessionException
  {
      Object[] args = new Object[1];
      args[0]=  arg0;
      try
      {
         return (String[]) target.invoke( methodPointers[7] , args);
      }
      catch (InvocationTargetException e)
      {
         Throwable internalException = e.getTargetException();	
         if ( internalException instanceof MetricaAccessException )
         {
            throw (MetricaAccessException) internalException;
         }
         if ( internalException instanceof MetricaSessionException )
         {
            throw (MetricaSessionException) internalException;
         }
         if ( internalException instanceof RemoteException )
         {
            throw (RemoteException) internalException;
         }
         throw new UNKNOWN(internalException.getMessage()); 
      }
   }
   /**
    * Slot 8. It shares signature and exception handling with getInitialColumnNames and differs
    * only in the slot index.
    */
   public static String[] getAvailableColumnNames( InvocationTarget target, ApplicationSession arg0 ) throws RemoteException, MetricaAccessException, MetricaSessionException
  {
      Object[] args = new Object[1];
      args[0]=  arg0;
      try
      {
         return (String[]) target.invoke( methodPointers[8] , args);
      }
      catch (InvocationTargetException e)
      {
         Throwable internalException = e.getTargetException();	
         if ( internalException instanceof MetricaAccessException )
         {
            throw (MetricaAccessException) internalException;
         }
         if ( internalException instanceof MetricaSessionException )
         {
            throw (MetricaSessionException) internalException;
         }
         if ( internalException instanceof RemoteException )
         {
            throw (RemoteException) internalException;
         }
         throw new UNKNOWN(internalException.getMessage()); 
      }
   }
   /**
    * Slot 9. Besides RemoteException, only MetricaBusinessException passes through, so any access
    * or session exception raised by the target reaches the caller as UNKNOWN.
    */
   public static void acknowledgeAlarmNoComment( InvocationTarget target, ApplicationSession arg0 , int arg1 , String arg2 ) throws RemoteException, MetricaBusinessException
  {
      Object[] args = new Object[3];
      args[0]=  arg0;
      // Boxed because an Object array holds only references. Reflection unboxes it to match
      // int.class in slot 9, so arg1 = 42 is stored as Integer 42 and the target receives 42.
      args[1]=  new Integer(arg1);
      args[2]=  arg2;
      try
      {
         target.invoke( methodPointers[9] , args);
      }
      catch (InvocationTargetException e)
      {
         Throwable internalException = e.getTargetException();	
         if ( internalException instanceof MetricaBusinessException )
         {
            throw (MetricaBusinessException) internalException;
         }
         if ( internalException instanceof RemoteException )
         {
            throw (RemoteException) internalException;
         }
         throw new UNKNOWN(internalException.getMessage()); 
      }
   }
   /**
    * Slot 10. It is the only business operation that takes no ApplicationSession, and it declares
    * only RemoteException.
    */
   public static Map getMessagesWithPrefix( InvocationTarget target, String arg0 ) throws RemoteException
  {
      Object[] args = new Object[1];
      args[0]=  arg0;
      try
      {
         return (Map) target.invoke( methodPointers[10] , args);
      }
      catch (InvocationTargetException e)
      {
         Throwable internalException = e.getTargetException();	
         if ( internalException instanceof RemoteException )
         {
            throw (RemoteException) internalException;
         }
         throw new UNKNOWN(internalException.getMessage()); 
      }
   }
   /**
    * Slot 11. It mirrors getPreviousAlarmBlock in argument packing and exception order, and only
    * the slot index separates the two.
    */
   public static Vector getNextAlarmBlock( InvocationTarget target, ApplicationSession arg0 , AlarmFilter arg1 , Alarm arg2 ) throws RemoteException, MetricaAccessException, MetricaSessionException, MetricaBusinessException
  {
      Object[] args = new Object[3];
      args[0]=  arg0;
      args[1]=  arg1;
      args[2]=  arg2;
      try
      {
         return (Vector) target.invoke( methodPointers[11] , args);
      }
      catch (InvocationTargetException e)
      {
         Throwable internalException = e.getTargetException();	
         if ( internalException instanceof MetricaAccessException )
         {
            throw (MetricaAccessException) internalException;
         }
         if ( internalException instanceof MetricaSessionException )
         {
            throw (MetricaSessionException) internalException;
         }
         if ( internalException instanceof MetricaBusinessException )
         {
            throw (MetricaBusinessException) internalException;
         }
         if ( internalException instanceof RemoteException )
         {
            throw (RemoteException) internalException;
         }
         throw new UNKNOWN(internalException.getMessage()); 
      }
   }
   /**
    * Slot 12. It tests session before access, the reverse of most helpers here. Since the first
    * matching instanceof wins, this order changes the outcome only if one of these exception types
    * extends another.
    */
   public static String getLatestAlarmDefinition( InvocationTarget target, ApplicationSession arg0 , int arg1 ) throws RemoteException, MetricaSessionException, MetricaAccessException, MetricaBusinessException
  {
      Object[] args = new Object[2];
      args[0]=  arg0;
      // Boxed the same way as the int in acknowledgeAlarmNoComment, matching int.class in slot 12.
      args[1]=  new Integer(arg1);
      try
      {
         return (String) target.invoke( methodPointers[12] , args);
      }
      catch (InvocationTargetException e)
      {
         Throwable internalException = e.getTargetException();	
         if ( internalException instanceof MetricaSessionException )
         {
            throw (MetricaSessionException) internalException;
         }
         if ( internalException instanceof MetricaAccessException )
         {
            throw (MetricaAccessException) internalException;
         }
         if ( internalException instanceof MetricaBusinessException )
         {
            throw (MetricaBusinessException) internalException;
         }
         if ( internalException instanceof RemoteException )
         {
            throw (RemoteException) internalException;
         }
         throw new UNKNOWN(internalException.getMessage()); 
      }
   }
   /**
    * Slot 13. It returns the Properties the target produces, recovered from Object by the cast.
    */
   public static Properties getUserFilter( InvocationTarget target, ApplicationSession arg0 , String arg1 , String arg2 ) throws RemoteException, MetricaAccessException, MetricaSessionException, MetricaBusinessException
  {
      Object[] args = new Object[3];
      args[0]=  arg0;
      args[1]=  arg1;
      args[2]=  arg2;
      try
      {
         return (Properties) target.invoke( methodPointers[13] , args);
      }
      catch (InvocationTargetException e)
      {
         Throwable internalException = e.getTargetException();	
         if ( internalException instanceof MetricaAccessException )
         {
            throw (MetricaAccessException) internalException;
         }
         if ( internalException instanceof MetricaSessionException )
         {
            throw (MetricaSessionException) internalException;
         }
         if ( internalException instanceof MetricaBusinessException )
         {
            throw (MetricaBusinessException) internalException;
         }
         if ( internalException instanceof RemoteException )
         {
            throw (RemoteException) internalException;
         }
         throw new UNKNOWN(internalException.getMessage()); 
      }
   }
   /**
    * Slot 14. Same single-session pattern as the column-name helpers, reached through its own
    * slot.
    */
   public static String[] getAvailableSeverities( InvocationTarget target, ApplicationSession arg0 ) throws RemoteException, MetricaAccessException, MetricaSessionException
  {
      Object[] args = new Object[1];
      args[0]=  arg0;
      try
      {
         return (String[]) target.invoke( methodPointers[14] , args);
      }
      catch (InvocationTargetException e)
      {
         Throwable internalException = e.getTargetException();	
         if ( internalException instanceof MetricaAccessException )
         {
            throw (MetricaAccessException) internalException;
         }
         if ( internalException instanceof MetricaSessionException )
         {
            throw (MetricaSessionException) internalException;
         }
         if ( internalException instanceof RemoteException )
         {
            throw (RemoteException) internalException;
         }
         throw new UNKNOWN(internalException.getMessage()); 
      }
   }
   /**
    * Slot 15. It differs from getAvailableSeverities only by index, so the two must keep their
    * distinct slots.
    */
   public static String[] getInitialSeverities( InvocationTarget target, ApplicationSession arg0 ) throws RemoteException, MetricaAccessException, MetricaSessionException
  {
      Object[] args = new Object[1];
      args[0]=  arg0;
      try
      {
         return (String[]) target.invoke( methodPointers[15] , args);
      }
      catch (InvocationTargetException e)
      {
         Throwable internalException = e.getTargetException();	
         if ( internalException instanceof MetricaAccessException )
         {
            throw (MetricaAccessException) internalException;
         }
         if ( internalException instanceof MetricaSessionException )
         {
            throw (MetricaSessionException) internalException;
         }
         if ( internalException instanceof RemoteException )
         {
            throw (RemoteException) internalException;
         }
         throw new UNKNOWN(internalException.getMessage()); 
      }
   }
   /**
    * Slot 16. Like slot 12, it tests session before access.
    */
   public static Vector getDefaultAvailableNetworkClasses( InvocationTarget target, ApplicationSession arg0 ) throws RemoteException, MetricaSessionException, MetricaAccessException
  {
      Object[] args = new Object[1];
      args[0]=  arg0;
      try
      {
         return (Vector) target.invoke( methodPointers[16] , args);
      }
      catch (InvocationTargetException e)
      {
         Throwable internalException = e.getTargetException();	
         if ( internalException instanceof MetricaSessionException )
         {
            throw (MetricaSessionException) internalException;
         }
         if ( internalException instanceof MetricaAccessException )
         {
            throw (MetricaAccessException) internalException;
         }
         if ( internalException instanceof RemoteException )
         {
            throw (RemoteException) internalException;
         }
         throw new UNKNOWN(internalException.getMessage()); 
      }
   }
   /**
    * Slot 17. The result is void, so success is shown only by target.invoke returning without an
    * exception.
    */
   public static void validateUser( InvocationTarget target, ApplicationSession arg0 , String arg1 ) throws RemoteException, MetricaAccessException, MetricaSessionException
  {
      Object[] args = new Object[2];
      args[0]=  arg0;
      args[1]=  arg1;
      try
      {
         // The return value is ignored here, as in every void helper.
         target.invoke( methodPointers[17] , args);
      }
      catch (InvocationTargetException e)
      {
         Throwable internalException = e.getTargetException();	
         if ( internalException instanceof MetricaAccessException )
         {
            throw (MetricaAccessException) internalException;
         }
         if ( internalException instanceof MetricaSessionException )
         {
            throw (MetricaSessionException) internalException;
         }
         if ( internalException instanceof RemoteException )
         {
            throw (RemoteException) internalException;
         }
         throw new UNKNOWN(internalException.getMessage()); 
      }
   }
   /**
    * Slot 18. It differs from slot 16 in its Method, not its signature, so the index alone decides
    * which of the two runs.
    */
   public static Vector getAvailableNetworkClasses( InvocationTarget target, ApplicationSession arg0 ) throws RemoteException, MetricaAccessException, MetricaSessionException
  {
      Object[] args = new Object[1];
      args[0]=  arg0;
      try
      {
         return (Vector) target.invoke( methodPointers[18] , args);
      }
      catch (InvocationTargetException e)
      {
         Throwable internalException = e.getTargetException();	
         if ( internalException instanceof MetricaAccessException )
         {
            throw (MetricaAccessException) internalException;
         }
         if ( internalException instanceof MetricaSessionException )
         {
            throw (MetricaSessionException) internalException;
         }
         if ( internalException instanceof RemoteException )
         {
            throw (RemoteException) internalException;
         }
         throw new UNKNOWN(internalException.getMessage()); 
      }
   }
   /**
    * Slot 19. Void, with session, access and business failures passed through in that order.
    */
   public static void clearAlarm( InvocationTarget target, ApplicationSession arg0 , Alarm arg1 ) throws RemoteException, MetricaSessionException, MetricaAccessException, MetricaBusinessException
  {
      Object[] args = new Object[2];
      args[0]=  arg0;
      args[1]=  arg1;
      try
      {
         target.invoke( methodPointers[19] , args);
      }
      catch (InvocationTargetException e)
      {
         Throwable internalException = e.getTargetException();	
         if ( internalException instanceof MetricaSessionException )
         {
            throw (MetricaSessionException) internalException;
         }
         if ( internalException instanceof MetricaAccessException )
         {
            throw (MetricaAccessException) internalException;
         }
         if ( internalException instanceof MetricaBusinessException )
         {
            throw (MetricaBusinessException) internalException;
         }
         if ( internalException instanceof RemoteException )
         {
            throw (RemoteException) internalException;
         }
         throw new UNKNOWN(internalException.getMessage()); 
      }
   }
   /**
    * Slot 20. It packs four arguments with the Properties last, matching the Method's parameter
    * order exactly.
    */
   public static void setUserFilter( InvocationTarget target, ApplicationSession arg0 , String arg1 , String arg2 , Properties arg3 ) throws RemoteException, MetricaAccessException, MetricaSessionException, MetricaBusinessException
  {
      Object[] args = new Object[4];
      args[0]=  arg0;
      args[1]=  arg1;
      args[2]=  arg2;
      args[3]=  arg3;
      try
      {
         target.invoke( methodPointers[20] , args);
      }
      catch (InvocationTargetException e)
      {
         Throwable internalException = e.getTargetException();	
         if ( internalException instanceof MetricaAccessException )
         {
            throw (MetricaAccessException) internalException;
         }
         if ( internalException instanceof MetricaSessionException )
         {
            throw (MetricaSessionException) internalException;
         }
         if ( internalException instanceof MetricaBusinessException )
         {
            throw (MetricaBusinessException) internalException;
         }
         if ( internalException instanceof RemoteException )
         {
            throw (RemoteException) internalException;
         }
         throw new UNKNOWN(internalException.getMessage()); 
      }
   }
   /**
    * Slot 21. Like slot 9, it declares only business and remote failures.
    */
   public static void acknowledgeAlarmWithComment( InvocationTarget target, ApplicationSession arg0 , int arg1 , String arg2 , String arg3 ) throws RemoteException, MetricaBusinessException
  {
      Object[] args = new Object[4];
      args[0]=  arg0;
      // Boxed for the int.class parameter in slot 21.
      args[1]=  new Integer(arg1);
      args[2]=  arg2;
      args[3]=  arg3;
      try
      {
         target.invoke( methodPointers[21] , args);
      }
      catch (InvocationTargetException e)
      {
         Throwable internalException = e.getTargetException();	
         if ( internalException instanceof MetricaBusinessException )
         {
            throw (MetricaBusinessException) internalException;
         }
         if ( internalException instanceof RemoteException )
         {
            throw (RemoteException) internalException;
         }
         throw new UNKNOWN(internalException.getMessage()); 
      }
   }

   /**
    * The EJBObject operations skip the method table and delegate to EJBObjectPOAInvokeHandler with
    * the same target, so their behaviour is whatever that handler does with it.
    */
   public Handle getHandle()  throws RemoteException
   {
      return EJBObjectPOAInvokeHandler.getHandle ( target );
   }

   public EJBHome getEJBHome()  throws RemoteException
   {
      return EJBObjectPOAInvokeHandler.getEJBHome ( target );
   }

   public Object getPrimaryKey()  throws RemoteException
   {
      return EJBObjectPOAInvokeHandler.getPrimaryKey ( target );
   }

   /**
    * Removal also declares RemoveException, which EJBObjectPOAInvokeHandler.remove is allowed to
    * throw through.
    */
   public void remove()  throws RemoteException, RemoveException
   {
      EJBObjectPOAInvokeHandler.remove ( target );
   }

   /**
    * Passes the other EJBObject along with this instance's target, so the comparison is made
    * against the current target.
    */
   public boolean isIdentical(  EJBObject arg0  ) throws RemoteException
   {
      return EJBObjectPOAInvokeHandler.isIdentical ( target , arg0 );
   }

   /**
    * Instance entry point. Like every business method below, it passes the current target field to
    * the static helper with the same name and parameters, which does all the packing, invocation
    * and exception mapping.
    */
   public ApplicationSession login( String arg0 , String arg1 , String arg2 , String arg3 ) throws RemoteException, MetricaLoginException
   {
      return login ( target , arg0 , arg1 , arg2 , arg3 );
   }

   public ApplicationSession login( String arg0 , String arg1 ) throws RemoteException, MetricaLoginException
   {
      return login ( target , arg0 , arg1 );
   }

   /**
    * Reads the target field at call time, so a target replaced through the setter is used from
    * then on.
    */
   public void logout( ApplicationSession arg0 ) throws RemoteException
   {
      logout ( target , arg0 );
   }

   public Property findProperty( String arg0 , String arg1 ) throws RemoteException
   {
      return findProperty ( target , arg0 , arg1 );
   }

   public Property getProperty( String arg0 , String arg1 ) throws RemoteException
   {
      return getProperty ( target , arg0 , arg1 );
   }

   public Set getProperties( String arg0 ) throws RemoteException, MetricaBusinessException
   {
      return getProperties ( target , arg0 );
   }

   public Vector getPreviousAlarmBlock( ApplicationSession arg0 , AlarmFilter arg1 , Alarm arg2 ) throws RemoteException, MetricaAccessException, MetricaSessionException, MetricaBusinessException
   {
      return getPreviousAlarmBlock ( target , arg0 , arg1 , arg2 );
   }

   public String[] getInitialColumnNames( ApplicationSession arg0 ) throws RemoteException, MetricaAccessException, MetricaSessionException
   {
      return getInitialColumnNames ( target , arg0 );
   }

   public String[] getAvailableColumnNames( ApplicationSession arg0 ) throws RemoteException, MetricaAccessException, MetricaSessionException
   {
      return getAvailableColumnNames ( target , arg0 );
   }

   /**
    * The int goes to the helper unboxed, and the helper does the boxing.
    */
   public void acknowledgeAlarmNoComment( ApplicationSession arg0 , int arg1 , String arg2 ) throws RemoteException, MetricaBusinessException
   {
      acknowledgeAlarmNoComment ( target , arg0 , arg1 , arg2 );
   }

   public Map getMessagesWithPrefix( String arg0 ) throws RemoteException
   {
      return getMessagesWithPrefix ( target , arg0 );
   }

   public Vector getNextAlarmBlock( ApplicationSession arg0 , AlarmFilter arg1 , Alarm arg2 ) throws RemoteException, MetricaAccessException, MetricaSessionException, MetricaBusinessException
   {
      return getNextAlarmBlock ( target , arg0 , arg1 , arg2 );
   }

   public String getLatestAlarmDefinition( ApplicationSession arg0 , int arg1 ) throws RemoteException, MetricaSessionException, MetricaAccessException, MetricaBusinessException
   {
      return getLatestAlarmDefinition ( target , arg0 , arg1 );
   }

   public Properties getUserFilter( ApplicationSession arg0 , String arg1 , String arg2 ) throws RemoteException, MetricaAccessException, MetricaSessionException, MetricaBusinessException
   {
      return getUserFilter ( target , arg0 , arg1 , arg2 );
   }

   public String[] getAvailableSeverities( ApplicationSession arg0 ) throws RemoteException, MetricaAccessException, MetricaSessionException
   {
      return getAvailableSeverities ( target , arg0 );
   }

   public String[] getInitialSeverities( ApplicationSession arg0 ) throws RemoteException, MetricaAccessException, MetricaSessionException
   {
      return getInitialSeverities ( target , arg0 );
   }

   public Vector getDefaultAvailableNetworkClasses( ApplicationSession arg0 ) throws RemoteException, MetricaSessionException, MetricaAccessException
   {
      return getDefaultAvailableNetworkClasses ( target , arg0 );
   }

   public void validateUser( ApplicationSession arg0 , String arg1 ) throws RemoteException, MetricaAccessException, MetricaSessionException
   {
      validateUser ( target , arg0 , arg1 );
   }

   public Vector getAvailableNetworkClasses( ApplicationSession arg0 ) throws RemoteException, MetricaAccessException, MetricaSessionException
   {
      return getAvailableNetworkClasses ( target , arg0 );
   }

   public void clearAlarm( ApplicationSession arg0 , Alarm arg1 ) throws RemoteException, MetricaSessionException, MetricaAccessException, MetricaBusinessException
   {
      clearAlarm ( target , arg0 , arg1 );
   }

   public void setUserFilter( ApplicationSession arg0 , String arg1 , String arg2 , Properties arg3 ) throws RemoteException, MetricaAccessException, MetricaSessionException, MetricaBusinessException
   {
      setUserFilter ( target , arg0 , arg1 , arg2 , arg3 );
   }

   public void acknowledgeAlarmWithComment( ApplicationSession arg0 , int arg1 , String arg2 , String arg3 ) throws RemoteException, MetricaBusinessException
   {
      acknowledgeAlarmWithComment ( target , arg0 , arg1 , arg2 , arg3 );
   }

   /**
    * Runs once, when the class initializes, before any helper can read methodPointers. A failure
    * here leaves the class unusable.
    */
   static 
   {
	initMethodPointers();
   }
   /**
    * Turns a missing class into NoClassDefFoundError. Because that is an Error, it escapes
    * initMethodPointers' catch of Exception and fails class initialization with the lookup's
    * message.
    */
   static Class loadClass( String name )
   {
      try
      {
         // Class.forName resolves the name through this class's own loader and initializes the
         // class if it has not been already.
         return Class.forName(name);
      }
      catch (ClassNotFoundException e)
      {
         throw new NoClassDefFoundError(e.getMessage());
      }
   }
   /**
    * These caches are declared after the static block that fills them. They have no initializers,
    * so reaching these declarations during initialization does not reset them, and the values
    * written by initMethodPointers remain.
    */
   static Class stringClass;
   static Class accessModuleInterfaceClass;
   static Class applicationSessionClass;
   static Class propertyManagerAccessInterfaceClass;
   static Class alarmFilterClass;
   static Class alarmClass;
   /**
    * Read by slots 6 through 21. It is null only until slot 6 triggers the first lookup.
    */
   static Class alarmViewerAccessBusinessInterfaceClass;
   static Class propertiesClass;
}
