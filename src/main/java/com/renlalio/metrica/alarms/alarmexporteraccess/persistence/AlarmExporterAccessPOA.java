/*
 * Dispatches incoming CORBA requests for the alarm-export access interface to a servant's
 * operation methods. It reads each call's arguments from the request stream and writes the result,
 * or a declared exception, into the reply. The instance _invoke looks up the wire operation name
 * in the static _methods table and splits the stored integer into an interface index and an
 * operation index. Index 0 goes to the static _invoke below and index 1 goes to the EJBObject
 * skeleton. Class objects needed to read value-typed arguments are loaded by name on first use and
 * cached in static fields that every instance shares.
 */
package com.renlalio.metrica.alarms.alarmexporteraccess.persistence;

import java.io.Serializable;

import org.omg.CORBA.WStringValueHelper;

/**
 * Subclasses supply the AlarmExporterAccessOperations methods. This class supplies only the
 * request handling that the POA reaches through InvokeHandler, and it passes itself as the
 * operations object when it dispatches.
 */
public abstract class AlarmExporterAccessPOA
   extends org.omg.PortableServer.Servant
   implements org.omg.CORBA.portable.InvokeHandler,
              com.renlalio.metrica.alarms.alarmexporteraccess.persistence.AlarmExporterAccessOperations
{
   /**
    * Repository ids of every interface this servant answers for, with the most specific first. The
    * default Servant is_a check and _all_interfaces both rely on this list, so a caller asking
    * about EJBObject or either access interface gets a match. _all_interfaces returns this same
    * static array, not a copy.
    */
   private static String[] __ids = { 
      "RMI:com.renlalio.metrica.alarms.alarmexporteraccess.persistence.AlarmExporterAccess:0000000000000000",
      "RMI:javax.ejb.EJBObject:0000000000000000",
      "RMI:com.renlalio.metrica.security.access.AccessModuleInterface:0000000000000000",
      "RMI:com.renlalio.metrica.cs.propertyservice.client.PropertyManagerAccessInterface:0000000000000000" 
   };
   
   // high 16 bits: interface (0 = this one, 1 = EJBObject), low 16 bits: operation index
   private static java.util.Dictionary _methods = new java.util.Hashtable();
   /**
    * Runs once when the class loads; after that _invoke only reads the table. Example: "remove"
    * stores 1 << 16 | 3 = 65539, so _invoke gets 65539 >>> 16 = 1 and 65539 & 0xFFFF = 3 and
    * passes 3 to the EJBObject skeleton. "getAlarmTypes" stores 8, which gives interface 0 and
    * operation 8.
    */
   static
   {
      // Keys are operation names as they arrive on the wire, so overloaded Java methods are told
      // apart by mangled suffixes. The login form with four WStringValue parameters is operation
      // 0, and each low half here must equal the case label that reads the matching arguments.
      _methods.put( "login__CORBA_WStringValue__CORBA_WStringValue__CORBA_WStringValue__CORBA_WStringValue", new java.lang.Integer( 0 << 16 | 0 ));
      // The two-argument login overload is operation 1. Its suffix lists only two WStringValue
      // parameters, which keeps it separate from the four-argument entry above.
      _methods.put( "login__CORBA_WStringValue__CORBA_WStringValue", new java.lang.Integer( 0 << 16 | 1 ));
      // Plain "logout" is operation 2, which reads an ApplicationSession argument. The no-argument
      // overload is registered below under "logout__" as operation 27.
      _methods.put( "logout", new java.lang.Integer( 0 << 16 | 2 ));
      _methods.put( "findProperty", new java.lang.Integer( 0 << 16 | 3 ));
      _methods.put( "getProperty", new java.lang.Integer( 0 << 16 | 4 ));
      _methods.put( "getProperties", new java.lang.Integer( 0 << 16 | 5 ));
      _methods.put( "checkAlarmService", new java.lang.Integer( 0 << 16 | 6 ));
      _methods.put( "updateAlarmExportTargetGroup", new java.lang.Integer( 0 << 16 | 7 ));
      _methods.put( "getAlarmTypes", new java.lang.Integer( 0 << 16 | 8 ));
      _methods.put( "deleteAlarmExportTargetGroup", new java.lang.Integer( 0 << 16 | 9 ));
      _methods.put( "getAlarmExportRuleIDs", new java.lang.Integer( 0 << 16 | 10 ));
      _methods.put( "deleteAlarmExportRule", new java.lang.Integer( 0 << 16 | 11 ));
      _methods.put( "getMessagesWithPrefix", new java.lang.Integer( 0 << 16 | 12 ));
      _methods.put( "getAllAlarmEmailTemplateSummaries", new java.lang.Integer( 0 << 16 | 13 ));
      _methods.put( "updateAlarmExportTarget", new java.lang.Integer( 0 << 16 | 14 ));
      _methods.put( "isTargetLocationValid", new java.lang.Integer( 0 << 16 | 15 ));
      // The getMessage overload that takes a key and a String array is operation 16. The key-only
      // overload is registered as "getMessage__CORBA_WStringValue" at operation 22, so a renamed
      // key would send a request to the wrong argument reader.
      _methods.put( "getMessage__CORBA_WStringValue__org_omg_boxedRMI_java_lang_seq1_String", new java.lang.Integer( 0 << 16 | 16 ));
      _methods.put( "createAlarmExportTargetGroup", new java.lang.Integer( 0 << 16 | 17 ));
      _methods.put( "getAlarmExportInformation", new java.lang.Integer( 0 << 16 | 18 ));
      _methods.put( "getMessages", new java.lang.Integer( 0 << 16 | 19 ));
      _methods.put( "getAlarmExportTargetGroupIDs", new java.lang.Integer( 0 << 16 | 20 ));
      _methods.put( "updateAlarmExportRule", new java.lang.Integer( 0 << 16 | 21 ));
      _methods.put( "getMessage__CORBA_WStringValue", new java.lang.Integer( 0 << 16 | 22 ));
      _methods.put( "getInactiveAlarmExportRules", new java.lang.Integer( 0 << 16 | 23 ));
      _methods.put( "getAllAlarmDefinitions", new java.lang.Integer( 0 << 16 | 24 ));
      _methods.put( "createAlarmExportRule", new java.lang.Integer( 0 << 16 | 25 ));
      _methods.put( "createAlarmExportTarget", new java.lang.Integer( 0 << 16 | 26 ));
      // The trailing double underscore marks the no-argument overload of logout. It is the only
      // way a caller reaches case 27 rather than case 2.
      _methods.put( "logout__", new java.lang.Integer( 0 << 16 | 27 ));
      _methods.put( "getAlarmExportTargetIDs", new java.lang.Integer( 0 << 16 | 28 ));
      _methods.put( "deleteAlarmExportTarget", new java.lang.Integer( 0 << 16 | 29 ));
      _methods.put( "isTargetActive", new java.lang.Integer( 0 << 16 | 30 ));
      _methods.put( "getAlarmExportTargetGroups", new java.lang.Integer( 0 << 16 | 31 ));
      _methods.put( "getAlarmExportRules", new java.lang.Integer( 0 << 16 | 32 ));
      _methods.put( "isTargetGroupActive", new java.lang.Integer( 0 << 16 | 33 ));
      _methods.put( "getAlarmExportTargets", new java.lang.Integer( 0 << 16 | 34 ));
      _methods.put( "getActiveAlarmExportRules", new java.lang.Integer( 0 << 16 | 35 ));
      _methods.put( "updateRuleConfiguration", new java.lang.Integer( 0 << 16 | 36 ));
      // Names starting with _get_ are attribute reads. These five entries use interface index 1,
      // so their low halves 0 to 4 index the EJBObject skeleton's own dispatch, not the cases in
      // this class.
      _methods.put( "_get_handle", new java.lang.Integer( 1 << 16 | 0 ));
      _methods.put( "_get_EJBHome", new java.lang.Integer( 1 << 16 | 1 ));
      _methods.put( "_get_primaryKey", new java.lang.Integer( 1 << 16 | 2 ));
      // remove and isIdentical are ordinary EJBObject operations and use the same interface index
      // 1 as the attribute reads above them.
      _methods.put( "remove", new java.lang.Integer( 1 << 16 | 3 ));
      _methods.put( "isIdentical", new java.lang.Integer( 1 << 16 | 4 ));
   }

   /**
    * Returns a typed reference for this servant by narrowing, through the helper class, the
    * reference that Servant._this_object produces.
    */
   public com.renlalio.metrica.alarms.alarmexporteraccess.persistence.AlarmExporterAccess _this()
   {
      // The helper narrow turns the plain CORBA object into the AlarmExporterAccess type that
      // callers of _this expect.
      return com.renlalio.metrica.alarms.alarmexporteraccess.persistence.AlarmExporterAccessHelper.narrow(_this_object());
   }
   
   /**
    * Works like the no-argument form, but the reference comes from _this_object with the given
    * ORB.
    */
   public com.renlalio.metrica.alarms.alarmexporteraccess.persistence.AlarmExporterAccess _this(org.omg.CORBA.ORB orb)
   {
      return com.renlalio.metrica.alarms.alarmexporteraccess.persistence.AlarmExporterAccessHelper.narrow(_this_object(orb));
   }
   
   /**
    * Ignores both parameters: every object this servant incarnates reports the same four
    * interfaces, in the order given in __ids.
    */
   public java.lang.String[] _all_interfaces( org.omg.PortableServer.POA poa, byte[] objectID )
   {
      return __ids;
   }
   
   /**
    * The ORB calls this entry point for every request. An unknown operation name fails with
    * BAD_OPERATION before any argument is read, so nothing is consumed from the input stream for
    * it.
    */
   public org.omg.CORBA.portable.OutputStream _invoke( String opName, 
                                                       org.omg.CORBA.portable.InputStream in, 
                                                       org.omg.CORBA.portable.ResponseHandler handler )
   {
      // The lookup is an exact, case-sensitive match on the wire name. Because Hashtable.get
      // rejects a null key, opName must be non-null.
      java.lang.Integer __method = (java.lang.Integer) _methods.get( opName );
      // The exception is thrown here, outside the static dispatcher's try, so it reaches the ORB
      // directly as a CORBA system exception.
      if( __method == null ) throw new org.omg.CORBA.BAD_OPERATION();
      
      // The unsigned shift keeps the interface index non-negative. With the table as filled, the
      // result is always 0 or 1.
      switch(__method.intValue() >>> 16) {
      case 0:
         // Masking with 0xFFFF drops the interface half and leaves the operation number that the
         // static _invoke switches on. For example, "updateRuleConfiguration" stores 36, which
         // gives 36.
         return _invoke(this, __method.intValue() & 0xFFFF, in, handler);

      case 1:
         // EJBObject operations such as remove and isIdentical are passed, with this servant as
         // the target, to the EJBObject skeleton's static dispatcher together with the masked
         // operation number.
         return com.inprise.ejb.javax.ejb.EJBObjectPOA._invoke(this, __method.intValue() & 0xFFFF, in, handler);

      // Reached only if a new interface index is added to _methods without a matching case here.
      default:
          throw new org.omg.CORBA.BAD_OPERATION();
      }
   }
   
   /**
    * Static, so it works with any AlarmExporterAccessOperations implementation and not only a
    * subclass instance. For each operation it reads the arguments from in, calls __obj, and
    * returns the stream that now holds the reply. Every case either assigns __out before its break
    * or throws, so the stream returned on normal exit is never null.
    */
   public static org.omg.CORBA.portable.OutputStream _invoke( com.renlalio.metrica.alarms.alarmexporteraccess.persistence.AlarmExporterAccessOperations __obj,
                                                              int __method_id,
                                                              org.omg.CORBA.portable.InputStream in,
                                                              org.omg.CORBA.portable.ResponseHandler handler)
   {
      // Stays null until a case asks handler for either a normal or an exception reply. Each case
      // asks only after the servant call has returned, so a thrown business exception can still
      // get an exception reply.
      org.omg.CORBA.portable.OutputStream __out = null;
      // The outer try turns every failure that is not a CORBA SystemException into
      // UnknownException. That includes a RemoteException rethrown by an inner handler, a failed
      // cast, and a declared exception from any operation that has no inner catch.
      try {
         switch ( __method_id )
         {
            // Arguments are read in the exact order the caller marshalled them: username,
            // password, applicationID, applicationSessionToken. All four have the same wire type,
            // so reading them in a different order would silently swap the values.
            case 0:  // login(org.omg.CORBA.WStringValue, org.omg.CORBA.WStringValue, org.omg.CORBA.WStringValue, org.omg.CORBA.WStringValue)
            {
               try {
                  // WStringValueHelper reads a boxed wide-string value, so a null string sent by
                  // the caller can arrive here as null.
                  String username = WStringValueHelper.read( in );
                  String password = WStringValueHelper.read( in );
                  String applicationID = WStringValueHelper.read( in );
                  String applicationSessionToken = WStringValueHelper.read( in );
                  // The servant's login decides the outcome. Only a MetricaLoginException from it
                  // becomes a typed exception reply for this operation.
                  com.renlalio.metrica.security.service.ApplicationSession _result = __obj.login( username, password, applicationID, applicationSessionToken );
                  // The reply is opened only after login returns, so a failed login can still
                  // produce an exception reply instead.
                  __out = handler.createReply();
                  // The session goes back as an object reference, not a value. Whatever login
                  // returns must therefore cast to org.omg.CORBA.Object, and a failed cast reaches
                  // the caller as UnknownException through the outer handler.
                  __out.write_Object( (org.omg.CORBA.Object) _result );
                  break;
               }
               catch( java.rmi.RemoteException ex ) {
                  // Rethrowing here does not give the caller a RemoteException as is. It is not a
                  // CORBA SystemException, so the outer catch of Throwable wraps it in
                  // UnknownException.
                  throw ex;
               }
               catch( com.renlalio.metrica.security.service.MetricaLoginException _phpex ) {
                  // An exception reply carries the repository id string first and the exception
                  // object as a value right after it. The caller reads the id to choose which
                  // exception type to rebuild, so the two writes must stay in this order.
                  __out = handler.createExceptionReply();
                  // This id string must match the one the caller's stub expects for
                  // MetricaLoginException, and case 1 writes the identical string.
                  __out.write_string("IDL:util.cs.metrica.renlalio.com/com/renlalio/metrica/security/service/MetricaLoginEx:1.0");
                  ((org.omg.CORBA_2_3.portable.OutputStream) __out).write_value(_phpex);
                  // break leaves the switch with __out holding the exception reply, and the method
                  // returns it the same way it returns a normal reply.
                  break;
               }
            }

            // Same as case 0 but with two arguments, read as clientAddress and then
            // applicationName, and with the same mapping for MetricaLoginException.
            case 1:  // login(org.omg.CORBA.WStringValue, org.omg.CORBA.WStringValue)
            {
               try {
                  String clientAddress = WStringValueHelper.read( in );
                  String applicationName = WStringValueHelper.read( in );
                  // Both strings are passed in the order they were read. Swapping the reads would
                  // hand the client address to the application name parameter without any error.
                  com.renlalio.metrica.security.service.ApplicationSession _result = __obj.login( clientAddress, applicationName );
                  __out = handler.createReply();
                  // As in case 0, the returned session must be a CORBA object reference for this
                  // cast to succeed.
                  __out.write_Object( (org.omg.CORBA.Object) _result );
                  break;
               }
               catch( java.rmi.RemoteException ex ) {
                  throw ex;
               }
               catch( com.renlalio.metrica.security.service.MetricaLoginException _phpex ) {
                  // This repeats case 0's exception reply: the id goes first and the exception
                  // value follows.
                  __out = handler.createExceptionReply();
                  __out.write_string("IDL:util.cs.metrica.renlalio.com/com/renlalio/metrica/security/service/MetricaLoginEx:1.0");
                  ((org.omg.CORBA_2_3.portable.OutputStream) __out).write_value(_phpex);
                  break;
               }
            }

            // logout with a session argument has no inner try. Anything it throws other than a
            // CORBA SystemException reaches the caller as UnknownException.
            case 2:  // logout(com.renlalio.metrica.security.service.ApplicationSession)
            {
               // The session arrives as an object reference; it is read against the
               // ApplicationSession class and then narrowed to it. The lazy-load ternary appears
               // twice on this line. On first use the first copy loads the class and stores it in
               // applicationSessionClass, so the second copy finds the field set and only reads
               // it.
               com.renlalio.metrica.security.service.ApplicationSession applicationSession = (com.renlalio.metrica.security.service.ApplicationSession) javax.rmi.PortableRemoteObject.narrow(in.read_Object(applicationSessionClass == null ? (applicationSessionClass = alarmExporterAccessClassForName("com.renlalio.metrica.security.service.ApplicationSession")) : applicationSessionClass), applicationSessionClass == null ? (applicationSessionClass = alarmExporterAccessClassForName("com.renlalio.metrica.security.service.ApplicationSession")) : applicationSessionClass);
               // The narrowed session is handed to the servant unchanged. A reference that does
               // not narrow to ApplicationSession fails before this call is reached.
               __obj.logout(applicationSession);
               // A void operation still needs an empty normal reply so that the caller's blocking
               // call returns.
               __out = handler.createReply();
               break;
            }

            // findProperty and getProperty (case 4) read the same pair, componentName and then
            // propertyName, and return a Property written as a value. Neither has an inner try, so
            // their failures reach the caller as UnknownException.
            case 3:  // findProperty(org.omg.CORBA.WStringValue, org.omg.CORBA.WStringValue)
            {
               String componentName = WStringValueHelper.read( in );
               String propertyName = WStringValueHelper.read( in );
               // The Serializable cast applied to this result selects the value form of
               // write_value. If the returned Property is not Serializable, the cast fails and the
               // caller receives UnknownException.
               com.renlalio.metrica.cs.propertyservice.common.Property _result = __obj.findProperty( componentName, propertyName );
               __out = handler.createReply();
               ((org.omg.CORBA_2_3.portable.OutputStream) __out).write_value( (Serializable) _result );
               break;
            }

            // Differs from case 3 only in which method is called on __obj; the argument order and
            // the result encoding are the same.
            case 4:  // getProperty(org.omg.CORBA.WStringValue, org.omg.CORBA.WStringValue)
            {
               String componentName = WStringValueHelper.read( in );
               String propertyName = WStringValueHelper.read( in );
               com.renlalio.metrica.cs.propertyservice.common.Property _result = __obj.getProperty( componentName, propertyName );
               __out = handler.createReply();
               ((org.omg.CORBA_2_3.portable.OutputStream) __out).write_value( (Serializable) _result );
               break;
            }

            // Maps only MetricaBusinessException to a typed exception reply. The returned Set is
            // written as one value, so its elements must be serializable for the write to succeed.
            case 5:  // getProperties(org.omg.CORBA.WStringValue)
            {
               try {
                  String componentName = WStringValueHelper.read( in );
                  // The single componentName string is the only argument. The servant decides
                  // which properties belong in the returned Set.
                  java.util.Set _result = __obj.getProperties( componentName );
                  __out = handler.createReply();
                  ((org.omg.CORBA_2_3.portable.OutputStream) __out).write_value( (Serializable) _result );
                  break;
               }
               catch( java.rmi.RemoteException ex ) {
                  throw ex;
               }
               catch( com.renlalio.metrica.cs.util.MetricaBusinessException _phpex ) {
                  // The business exception id is written before the exception value, matching the
                  // order used by every exception reply in this method.
                  __out = handler.createExceptionReply();
                  __out.write_string("IDL:util.cs.metrica.renlalio.com/com/renlalio/metrica/cs/util/MetricaBusinessEx:1.0");
                  ((org.omg.CORBA_2_3.portable.OutputStream) __out).write_value(_phpex);
                  break;
               }
            }

            // Reads no arguments. The boolean result is written as a primitive, not as a value, so
            // it cannot be null.
            case 6:  // checkAlarmService()
            {
               try {
                  // A MetricaBusinessException thrown here becomes a typed exception reply. Any
                  // other non-system failure becomes UnknownException.
                  boolean _result = __obj.checkAlarmService(  );
                  __out = handler.createReply();
                  __out.write_boolean( _result );
                  break;
               }
               catch( java.rmi.RemoteException ex ) {
                  throw ex;
               }
               catch( com.renlalio.metrica.cs.util.MetricaBusinessException _phpex ) {
                  __out = handler.createExceptionReply();
                  __out.write_string("IDL:util.cs.metrica.renlalio.com/com/renlalio/metrica/cs/util/MetricaBusinessEx:1.0");
                  ((org.omg.CORBA_2_3.portable.OutputStream) __out).write_value(_phpex);
                  break;
               }
            }

            // The first of the cases that map three business exceptions, MetricaAccessException,
            // MetricaSessionException and MetricaBusinessException, each with its own repository
            // id. targetGroupID is read before the group value, and that order must match the
            // caller's marshalling.
            case 7:  // updateAlarmExportTargetGroup(org.omg.CORBA.WStringValue, com.renlalio.metrica.alarms.alarmservice.server.AlarmExportTargetGroup)
            {
               try {
                  String targetGroupID = WStringValueHelper.read( in );
                  // read_value needs the expected class to rebuild the object.
                  // alarmExportTargetGroupClass is loaded by name on first use, in this case or in
                  // case 17, and reused after that.
                  com.renlalio.metrica.alarms.alarmservice.server.AlarmExportTargetGroup targetGroup = (com.renlalio.metrica.alarms.alarmservice.server.AlarmExportTargetGroup) ((org.omg.CORBA_2_3.portable.InputStream) in).read_value(alarmExportTargetGroupClass == null ? (alarmExportTargetGroupClass = alarmExporterAccessClassForName("com.renlalio.metrica.alarms.alarmservice.server.AlarmExportTargetGroup")) : alarmExportTargetGroupClass);
                  // Both the ID and the group are passed to the servant. The group value arrives
                  // as a new object built from the stream, not as a reference to server-side
                  // state.
                  __obj.updateAlarmExportTargetGroup( targetGroupID, targetGroup );
                  __out = handler.createReply();
                  break;
               }
               catch( java.rmi.RemoteException ex ) {
                  throw ex;
               }
               catch( com.renlalio.metrica.security.access.MetricaAccessException _phpex ) {
                  // Access failures are reported under their own repository id, separate from
                  // session and general business failures, so the caller can tell the three apart.
                  __out = handler.createExceptionReply();
                  __out.write_string("IDL:util.cs.metrica.renlalio.com/com/renlalio/metrica/security/access/MetricaAccessEx:1.0");
                  ((org.omg.CORBA_2_3.portable.OutputStream) __out).write_value(_phpex);
                  break;
               }
               catch( com.renlalio.metrica.alarms.alarmexporteraccess.MetricaSessionException _phpex ) {
                  // The caller's stub matches this exact id string to rebuild a
                  // MetricaSessionException, so both sides must keep it identical.
                  __out = handler.createExceptionReply();
                  __out.write_string("IDL:server.alarmservice.alarms.metrica.renlalio.com/com/renlalio/metrica/alarms/alarmexporteraccess/MetricaSessionEx:1.0");
                  ((org.omg.CORBA_2_3.portable.OutputStream) __out).write_value(_phpex);
                  break;
               }
               catch( com.renlalio.metrica.cs.util.MetricaBusinessException _phpex ) {
                  // General business failures use the same id here as in the cases that map only
                  // this one exception, such as 5 and 6.
                  __out = handler.createExceptionReply();
                  __out.write_string("IDL:util.cs.metrica.renlalio.com/com/renlalio/metrica/cs/util/MetricaBusinessEx:1.0");
                  ((org.omg.CORBA_2_3.portable.OutputStream) __out).write_value(_phpex);
                  break;
               }
            }

            // Reads no arguments. The String array result is written as one value rather than
            // element by element.
            case 8:  // getAlarmTypes()
            {
               try {
                  // Any of the three mapped exceptions becomes a typed exception reply. Any other
                  // non-system failure becomes UnknownException.
                  String [] _result = __obj.getAlarmTypes(  );
                  __out = handler.createReply();
                  ((org.omg.CORBA_2_3.portable.OutputStream) __out).write_value( _result );
                  break;
               }
               catch( java.rmi.RemoteException ex ) {
                  throw ex;
               }
               catch( com.renlalio.metrica.security.access.MetricaAccessException _phpex ) {
                  __out = handler.createExceptionReply();
                  __out.write_string("IDL:util.cs.metrica.renlalio.com/com/renlalio/metrica/security/access/MetricaAccessEx:1.0");
                  ((org.omg.CORBA_2_3.portable.OutputStream) __out).write_value(_phpex);
                  break;
               }
               catch( com.renlalio.metrica.alarms.alarmexporteraccess.MetricaSessionException _phpex ) {
                  __out = handler.createExceptionReply();
                  __out.write_string("IDL:server.alarmservice.alarms.metrica.renlalio.com/com/renlalio/metrica/alarms/alarmexporteraccess/MetricaSessionEx:1.0");
                  ((org.omg.CORBA_2_3.portable.OutputStream) __out).write_value(_phpex);
                  break;
               }
               catch( com.renlalio.metrica.cs.util.MetricaBusinessException _phpex ) {
                  __out = handler.createExceptionReply();
                  __out.write_string("IDL:util.cs.metrica.renlalio.com/com/renlalio/metrica/cs/util/MetricaBusinessEx:1.0");
                  ((org.omg.CORBA_2_3.portable.OutputStream) __out).write_value(_phpex);
                  break;
               }
            }

            // A delete returns nothing. Success is an empty normal reply, and failure is one of
            // the three exception replies.
            case 9:  // deleteAlarmExportTargetGroup(org.omg.CORBA.WStringValue)
            {
               try {
                  // The only argument is the group ID string, read with the same boxed form as the
                  // other string arguments.
                  String targetGroupID = WStringValueHelper.read( in );
                  __obj.deleteAlarmExportTargetGroup( targetGroupID );
                  __out = handler.createReply();
                  break;
               }
               catch( java.rmi.RemoteException ex ) {
                  throw ex;
               }
               catch( com.renlalio.metrica.security.access.MetricaAccessException _phpex ) {
                  __out = handler.createExceptionReply();
                  __out.write_string("IDL:util.cs.metrica.renlalio.com/com/renlalio/metrica/security/access/MetricaAccessEx:1.0");
                  ((org.omg.CORBA_2_3.portable.OutputStream) __out).write_value(_phpex);
                  break;
               }
               catch( com.renlalio.metrica.alarms.alarmexporteraccess.MetricaSessionException _phpex ) {
                  __out = handler.createExceptionReply();
                  __out.write_string("IDL:server.alarmservice.alarms.metrica.renlalio.com/com/renlalio/metrica/alarms/alarmexporteraccess/MetricaSessionEx:1.0");
                  ((org.omg.CORBA_2_3.portable.OutputStream) __out).write_value(_phpex);
                  break;
               }
               catch( com.renlalio.metrica.cs.util.MetricaBusinessException _phpex ) {
                  __out = handler.createExceptionReply();
                  __out.write_string("IDL:util.cs.metrica.renlalio.com/com/renlalio/metrica/cs/util/MetricaBusinessEx:1.0");
                  ((org.omg.CORBA_2_3.portable.OutputStream) __out).write_value(_phpex);
                  break;
               }
            }

            // Has the same shape as getAlarmTypes: no arguments and a String array result, with
            // the three-exception mapping added.
            case 10:  // getAlarmExportRuleIDs()
            {
               try {
                  String [] _result = __obj.getAlarmExportRuleIDs(  );
                  __out = handler.createReply();
                  ((org.omg.CORBA_2_3.portable.OutputStream) __out).write_value( _result );
                  break;
               }
               catch( java.rmi.RemoteException ex ) {
                  throw ex;
               }
               catch( com.renlalio.metrica.security.access.MetricaAccessException _phpex ) {
                  __out = handler.createExceptionReply();
                  __out.write_string("IDL:util.cs.metrica.renlalio.com/com/renlalio/metrica/security/access/MetricaAccessEx:1.0");
                  ((org.omg.CORBA_2_3.portable.OutputStream) __out).write_value(_phpex);
                  break;
               }
               catch( com.renlalio.metrica.alarms.alarmexporteraccess.MetricaSessionException _phpex ) {
                  __out = handler.createExceptionReply();
                  __out.write_string("IDL:server.alarmservice.alarms.metrica.renlalio.com/com/renlalio/metrica/alarms/alarmexporteraccess/MetricaSessionEx:1.0");
                  ((org.omg.CORBA_2_3.portable.OutputStream) __out).write_value(_phpex);
                  break;
               }
               catch( com.renlalio.metrica.cs.util.MetricaBusinessException _phpex ) {
                  __out = handler.createExceptionReply();
                  __out.write_string("IDL:util.cs.metrica.renlalio.com/com/renlalio/metrica/cs/util/MetricaBusinessEx:1.0");
                  ((org.omg.CORBA_2_3.portable.OutputStream) __out).write_value(_phpex);
                  break;
               }
            }

            // ruleID is the only argument. Compare case 21, which reads a ruleID followed by a
            // rule value.
            case 11:  // deleteAlarmExportRule(org.omg.CORBA.WStringValue)
            {
               try {
                  String ruleID = WStringValueHelper.read( in );
                  __obj.deleteAlarmExportRule( ruleID );
                  __out = handler.createReply();
                  break;
               }
               catch( java.rmi.RemoteException ex ) {
                  throw ex;
               }
               catch( com.renlalio.metrica.security.access.MetricaAccessException _phpex ) {
                  __out = handler.createExceptionReply();
                  __out.write_string("IDL:util.cs.metrica.renlalio.com/com/renlalio/metrica/security/access/MetricaAccessEx:1.0");
                  ((org.omg.CORBA_2_3.portable.OutputStream) __out).write_value(_phpex);
                  break;
               }
               catch( com.renlalio.metrica.alarms.alarmexporteraccess.MetricaSessionException _phpex ) {
                  __out = handler.createExceptionReply();
                  __out.write_string("IDL:server.alarmservice.alarms.metrica.renlalio.com/com/renlalio/metrica/alarms/alarmexporteraccess/MetricaSessionEx:1.0");
                  ((org.omg.CORBA_2_3.portable.OutputStream) __out).write_value(_phpex);
                  break;
               }
               catch( com.renlalio.metrica.cs.util.MetricaBusinessException _phpex ) {
                  __out = handler.createExceptionReply();
                  __out.write_string("IDL:util.cs.metrica.renlalio.com/com/renlalio/metrica/cs/util/MetricaBusinessEx:1.0");
                  ((org.omg.CORBA_2_3.portable.OutputStream) __out).write_value(_phpex);
                  break;
               }
            }

            // Like the other message lookups (16, 19 and 22), this case has no inner try, so any
            // non-system exception from the call becomes UnknownException at the caller. The
            // returned Map is written as a single value after a Serializable cast.
            case 12:  // getMessagesWithPrefix(org.omg.CORBA.WStringValue)
            {
               // The prefix string is passed through unchanged. The servant decides which messages
               // match it.
               String prefix = WStringValueHelper.read( in );
               java.util.Map _result = __obj.getMessagesWithPrefix( prefix );
               __out = handler.createReply();
               ((org.omg.CORBA_2_3.portable.OutputStream) __out).write_value( (Serializable) _result );
               break;
            }

            // The SummaryCollection result is written without a Serializable cast, so its declared
            // type already fits the value form of write_value.
            case 13:  // getAllAlarmEmailTemplateSummaries()
            {
               try {
                  // Takes no arguments. The whole collection goes back in one value write.
                  com.renlalio.metrica.alarms.alarmservice.common.email.model.SummaryCollection _result = __obj.getAllAlarmEmailTemplateSummaries(  );
                  __out = handler.createReply();
                  ((org.omg.CORBA_2_3.portable.OutputStream) __out).write_value( _result );
                  break;
               }
               catch( java.rmi.RemoteException ex ) {
                  throw ex;
               }
               catch( com.renlalio.metrica.security.access.MetricaAccessException _phpex ) {
                  __out = handler.createExceptionReply();
                  __out.write_string("IDL:util.cs.metrica.renlalio.com/com/renlalio/metrica/security/access/MetricaAccessEx:1.0");
                  ((org.omg.CORBA_2_3.portable.OutputStream) __out).write_value(_phpex);
                  break;
               }
               catch( com.renlalio.metrica.alarms.alarmexporteraccess.MetricaSessionException _phpex ) {
                  __out = handler.createExceptionReply();
                  __out.write_string("IDL:server.alarmservice.alarms.metrica.renlalio.com/com/renlalio/metrica/alarms/alarmexporteraccess/MetricaSessionEx:1.0");
                  ((org.omg.CORBA_2_3.portable.OutputStream) __out).write_value(_phpex);
                  break;
               }
               catch( com.renlalio.metrica.cs.util.MetricaBusinessException _phpex ) {
                  __out = handler.createExceptionReply();
                  __out.write_string("IDL:util.cs.metrica.renlalio.com/com/renlalio/metrica/cs/util/MetricaBusinessEx:1.0");
                  ((org.omg.CORBA_2_3.portable.OutputStream) __out).write_value(_phpex);
                  break;
               }
            }

            // Reads targetID and then the target value, mirroring case 7. The AlarmExportTarget
            // class cache is shared with case 26.
            case 14:  // updateAlarmExportTarget(org.omg.CORBA.WStringValue, com.renlalio.metrica.alarms.alarmservice.server.AlarmExportTarget)
            {
               try {
                  String targetID = WStringValueHelper.read( in );
                  // The target value is rebuilt using alarmExportTargetClass, which is loaded on
                  // the first use in either this case or case 26.
                  com.renlalio.metrica.alarms.alarmservice.server.AlarmExportTarget target = (com.renlalio.metrica.alarms.alarmservice.server.AlarmExportTarget) ((org.omg.CORBA_2_3.portable.InputStream) in).read_value(alarmExportTargetClass == null ? (alarmExportTargetClass = alarmExporterAccessClassForName("com.renlalio.metrica.alarms.alarmservice.server.AlarmExportTarget")) : alarmExportTargetClass);
                  __obj.updateAlarmExportTarget( targetID, target );
                  __out = handler.createReply();
                  break;
               }
               catch( java.rmi.RemoteException ex ) {
                  throw ex;
               }
               catch( com.renlalio.metrica.security.access.MetricaAccessException _phpex ) {
                  __out = handler.createExceptionReply();
                  __out.write_string("IDL:util.cs.metrica.renlalio.com/com/renlalio/metrica/security/access/MetricaAccessEx:1.0");
                  ((org.omg.CORBA_2_3.portable.OutputStream) __out).write_value(_phpex);
                  break;
               }
               catch( com.renlalio.metrica.alarms.alarmexporteraccess.MetricaSessionException _phpex ) {
                  __out = handler.createExceptionReply();
                  __out.write_string("IDL:server.alarmservice.alarms.metrica.renlalio.com/com/renlalio/metrica/alarms/alarmexporteraccess/MetricaSessionEx:1.0");
                  ((org.omg.CORBA_2_3.portable.OutputStream) __out).write_value(_phpex);
                  break;
               }
               catch( com.renlalio.metrica.cs.util.MetricaBusinessException _phpex ) {
                  __out = handler.createExceptionReply();
                  __out.write_string("IDL:util.cs.metrica.renlalio.com/com/renlalio/metrica/cs/util/MetricaBusinessEx:1.0");
                  ((org.omg.CORBA_2_3.portable.OutputStream) __out).write_value(_phpex);
                  break;
               }
            }

            // Reads the value-typed targetType first and the location string second, the reverse
            // of the ID-then-object order used by the update cases.
            case 15:  // isTargetLocationValid(com.renlalio.metrica.alarms.alarmservice.server.AlarmExportTargetType, org.omg.CORBA.WStringValue)
            {
               try {
                  // The AlarmExportTargetType class is cached separately because no other case
                  // reads this type.
                  com.renlalio.metrica.alarms.alarmservice.server.AlarmExportTargetType targetType = (com.renlalio.metrica.alarms.alarmservice.server.AlarmExportTargetType) ((org.omg.CORBA_2_3.portable.InputStream) in).read_value(alarmExportTargetTypeClass == null ? (alarmExportTargetTypeClass = alarmExporterAccessClassForName("com.renlalio.metrica.alarms.alarmservice.server.AlarmExportTargetType")) : alarmExportTargetTypeClass);
                  String location = WStringValueHelper.read( in );
                  boolean _result = __obj.isTargetLocationValid( targetType, location );
                  __out = handler.createReply();
                  // The validity answer goes back as a primitive boolean in a normal reply. An
                  // invalid location is a false result, not an exception.
                  __out.write_boolean( _result );
                  break;
               }
               catch( java.rmi.RemoteException ex ) {
                  throw ex;
               }
               catch( com.renlalio.metrica.security.access.MetricaAccessException _phpex ) {
                  __out = handler.createExceptionReply();
                  __out.write_string("IDL:util.cs.metrica.renlalio.com/com/renlalio/metrica/security/access/MetricaAccessEx:1.0");
                  ((org.omg.CORBA_2_3.portable.OutputStream) __out).write_value(_phpex);
                  break;
               }
               catch( com.renlalio.metrica.alarms.alarmexporteraccess.MetricaSessionException _phpex ) {
                  __out = handler.createExceptionReply();
                  __out.write_string("IDL:server.alarmservice.alarms.metrica.renlalio.com/com/renlalio/metrica/alarms/alarmexporteraccess/MetricaSessionEx:1.0");
                  ((org.omg.CORBA_2_3.portable.OutputStream) __out).write_value(_phpex);
                  break;
               }
               catch( com.renlalio.metrica.cs.util.MetricaBusinessException _phpex ) {
                  __out = handler.createExceptionReply();
                  __out.write_string("IDL:util.cs.metrica.renlalio.com/com/renlalio/metrica/cs/util/MetricaBusinessEx:1.0");
                  ((org.omg.CORBA_2_3.portable.OutputStream) __out).write_value(_phpex);
                  break;
               }
            }

            // Reads the key and then params. The result goes back as a boxed wide string, the same
            // form used for incoming strings.
            case 16:  // getMessage(org.omg.CORBA.WStringValue, [Ljava.lang.String;)
            {
               String key = WStringValueHelper.read( in );
               // [Ljava.lang.String; is the JVM binary name of String[], which Class.forName
               // accepts for array types. The loaded class is kept in stringArrayClass, which case
               // 36 also uses.
               String [] params = (String []) ((org.omg.CORBA_2_3.portable.InputStream) in).read_value(stringArrayClass == null ? (stringArrayClass = alarmExporterAccessClassForName("[Ljava.lang.String;")) : stringArrayClass);
               String _result = __obj.getMessage( key, params );
               __out = handler.createReply();
               // The message string is written with the helper, not write_string, so it keeps the
               // boxed form the caller's stub reads.
               WStringValueHelper.write(__out,_result);
               break;
            }

            // The group value is the only argument; unlike the update in case 7, no ID string is
            // read.
            case 17:  // createAlarmExportTargetGroup(com.renlalio.metrica.alarms.alarmservice.server.AlarmExportTargetGroup)
            {
               try {
                  // This reuses the same AlarmExportTargetGroup class cache as case 7, so
                  // whichever case runs first loads the class.
                  com.renlalio.metrica.alarms.alarmservice.server.AlarmExportTargetGroup targetGroup = (com.renlalio.metrica.alarms.alarmservice.server.AlarmExportTargetGroup) ((org.omg.CORBA_2_3.portable.InputStream) in).read_value(alarmExportTargetGroupClass == null ? (alarmExportTargetGroupClass = alarmExporterAccessClassForName("com.renlalio.metrica.alarms.alarmservice.server.AlarmExportTargetGroup")) : alarmExportTargetGroupClass);
                  __obj.createAlarmExportTargetGroup( targetGroup );
                  __out = handler.createReply();
                  break;
               }
               catch( java.rmi.RemoteException ex ) {
                  throw ex;
               }
               catch( com.renlalio.metrica.security.access.MetricaAccessException _phpex ) {
                  __out = handler.createExceptionReply();
                  __out.write_string("IDL:util.cs.metrica.renlalio.com/com/renlalio/metrica/security/access/MetricaAccessEx:1.0");
                  ((org.omg.CORBA_2_3.portable.OutputStream) __out).write_value(_phpex);
                  break;
               }
               catch( com.renlalio.metrica.alarms.alarmexporteraccess.MetricaSessionException _phpex ) {
                  __out = handler.createExceptionReply();
                  __out.write_string("IDL:server.alarmservice.alarms.metrica.renlalio.com/com/renlalio/metrica/alarms/alarmexporteraccess/MetricaSessionEx:1.0");
                  ((org.omg.CORBA_2_3.portable.OutputStream) __out).write_value(_phpex);
                  break;
               }
               catch( com.renlalio.metrica.cs.util.MetricaBusinessException _phpex ) {
                  __out = handler.createExceptionReply();
                  __out.write_string("IDL:util.cs.metrica.renlalio.com/com/renlalio/metrica/cs/util/MetricaBusinessEx:1.0");
                  ((org.omg.CORBA_2_3.portable.OutputStream) __out).write_value(_phpex);
                  break;
               }
            }

            // Returns a single AlarmExportInformation value, written without a cast, so its
            // declared type fits the value form of write_value.
            case 18:  // getAlarmExportInformation()
            {
               try {
                  com.renlalio.metrica.alarms.alarmservice.server.AlarmExportInformation _result = __obj.getAlarmExportInformation(  );
                  __out = handler.createReply();
                  ((org.omg.CORBA_2_3.portable.OutputStream) __out).write_value( _result );
                  break;
               }
               catch( java.rmi.RemoteException ex ) {
                  throw ex;
               }
               catch( com.renlalio.metrica.security.access.MetricaAccessException _phpex ) {
                  __out = handler.createExceptionReply();
                  __out.write_string("IDL:util.cs.metrica.renlalio.com/com/renlalio/metrica/security/access/MetricaAccessEx:1.0");
                  ((org.omg.CORBA_2_3.portable.OutputStream) __out).write_value(_phpex);
                  break;
               }
               catch( com.renlalio.metrica.alarms.alarmexporteraccess.MetricaSessionException _phpex ) {
                  __out = handler.createExceptionReply();
                  __out.write_string("IDL:server.alarmservice.alarms.metrica.renlalio.com/com/renlalio/metrica/alarms/alarmexporteraccess/MetricaSessionEx:1.0");
                  ((org.omg.CORBA_2_3.portable.OutputStream) __out).write_value(_phpex);
                  break;
               }
               catch( com.renlalio.metrica.cs.util.MetricaBusinessException _phpex ) {
                  __out = handler.createExceptionReply();
                  __out.write_string("IDL:util.cs.metrica.renlalio.com/com/renlalio/metrica/cs/util/MetricaBusinessEx:1.0");
                  ((org.omg.CORBA_2_3.portable.OutputStream) __out).write_value(_phpex);
                  break;
               }
            }

            // The keys arrive as one value read against the Collection interface, so the concrete
            // collection class comes from the stream. The resulting Map is written back after a
            // Serializable cast.
            case 19:  // getMessages(java.util.Collection)
            {
               // collectionClass is loaded on first use and used only by this case.
               java.util.Collection keys = (java.util.Collection) ((org.omg.CORBA_2_3.portable.InputStream) in).read_value(collectionClass == null ? (collectionClass = alarmExporterAccessClassForName("java.util.Collection")) : collectionClass);
               // The servant receives the rebuilt collection and returns a Map. Neither is
               // inspected here.
               java.util.Map _result = __obj.getMessages( keys );
               __out = handler.createReply();
               ((org.omg.CORBA_2_3.portable.OutputStream) __out).write_value( (Serializable) _result );
               break;
            }

            // Has the same shape as case 10, returning the target group IDs as a String array
            // value.
            case 20:  // getAlarmExportTargetGroupIDs()
            {
               try {
                  String [] _result = __obj.getAlarmExportTargetGroupIDs(  );
                  __out = handler.createReply();
                  ((org.omg.CORBA_2_3.portable.OutputStream) __out).write_value( _result );
                  break;
               }
               catch( java.rmi.RemoteException ex ) {
                  throw ex;
               }
               catch( com.renlalio.metrica.security.access.MetricaAccessException _phpex ) {
                  __out = handler.createExceptionReply();
                  __out.write_string("IDL:util.cs.metrica.renlalio.com/com/renlalio/metrica/security/access/MetricaAccessEx:1.0");
                  ((org.omg.CORBA_2_3.portable.OutputStream) __out).write_value(_phpex);
                  break;
               }
               catch( com.renlalio.metrica.alarms.alarmexporteraccess.MetricaSessionException _phpex ) {
                  __out = handler.createExceptionReply();
                  __out.write_string("IDL:server.alarmservice.alarms.metrica.renlalio.com/com/renlalio/metrica/alarms/alarmexporteraccess/MetricaSessionEx:1.0");
                  ((org.omg.CORBA_2_3.portable.OutputStream) __out).write_value(_phpex);
                  break;
               }
               catch( com.renlalio.metrica.cs.util.MetricaBusinessException _phpex ) {
                  __out = handler.createExceptionReply();
                  __out.write_string("IDL:util.cs.metrica.renlalio.com/com/renlalio/metrica/cs/util/MetricaBusinessEx:1.0");
                  ((org.omg.CORBA_2_3.portable.OutputStream) __out).write_value(_phpex);
                  break;
               }
            }

            // Reads ruleID and then the rule value. The AlarmExportRule class cache is shared with
            // case 25.
            case 21:  // updateAlarmExportRule(org.omg.CORBA.WStringValue, com.renlalio.metrica.alarms.alarmservice.server.AlarmExportRule)
            {
               try {
                  String ruleID = WStringValueHelper.read( in );
                  // The rule value is rebuilt from the stream using alarmExportRuleClass, which is
                  // loaded on first use in this case or in case 25.
                  com.renlalio.metrica.alarms.alarmservice.server.AlarmExportRule rule = (com.renlalio.metrica.alarms.alarmservice.server.AlarmExportRule) ((org.omg.CORBA_2_3.portable.InputStream) in).read_value(alarmExportRuleClass == null ? (alarmExportRuleClass = alarmExporterAccessClassForName("com.renlalio.metrica.alarms.alarmservice.server.AlarmExportRule")) : alarmExportRuleClass);
                  __obj.updateAlarmExportRule( ruleID, rule );
                  __out = handler.createReply();
                  break;
               }
               catch( java.rmi.RemoteException ex ) {
                  throw ex;
               }
               catch( com.renlalio.metrica.security.access.MetricaAccessException _phpex ) {
                  __out = handler.createExceptionReply();
                  __out.write_string("IDL:util.cs.metrica.renlalio.com/com/renlalio/metrica/security/access/MetricaAccessEx:1.0");
                  ((org.omg.CORBA_2_3.portable.OutputStream) __out).write_value(_phpex);
                  break;
               }
               catch( com.renlalio.metrica.alarms.alarmexporteraccess.MetricaSessionException _phpex ) {
                  __out = handler.createExceptionReply();
                  __out.write_string("IDL:server.alarmservice.alarms.metrica.renlalio.com/com/renlalio/metrica/alarms/alarmexporteraccess/MetricaSessionEx:1.0");
                  ((org.omg.CORBA_2_3.portable.OutputStream) __out).write_value(_phpex);
                  break;
               }
               catch( com.renlalio.metrica.cs.util.MetricaBusinessException _phpex ) {
                  __out = handler.createExceptionReply();
                  __out.write_string("IDL:util.cs.metrica.renlalio.com/com/renlalio/metrica/cs/util/MetricaBusinessEx:1.0");
                  ((org.omg.CORBA_2_3.portable.OutputStream) __out).write_value(_phpex);
                  break;
               }
            }

            // The key-only getMessage has no inner try, so its failures reach the caller as
            // UnknownException.
            case 22:  // getMessage(org.omg.CORBA.WStringValue)
            {
               String key = WStringValueHelper.read( in );
               String _result = __obj.getMessage( key );
               __out = handler.createReply();
               // The result is written with WStringValueHelper, matching the boxed form case 16
               // uses.
               WStringValueHelper.write(__out,_result);
               break;
            }

            // The rule array is written as a single value. Cases 23, 32 and 35 differ only in
            // which method on __obj supplies the array.
            case 23:  // getInactiveAlarmExportRules()
            {
               try {
                  com.renlalio.metrica.alarms.alarmservice.server.AlarmExportRule [] _result = __obj.getInactiveAlarmExportRules(  );
                  __out = handler.createReply();
                  ((org.omg.CORBA_2_3.portable.OutputStream) __out).write_value( _result );
                  break;
               }
               catch( java.rmi.RemoteException ex ) {
                  throw ex;
               }
               catch( com.renlalio.metrica.security.access.MetricaAccessException _phpex ) {
                  __out = handler.createExceptionReply();
                  __out.write_string("IDL:util.cs.metrica.renlalio.com/com/renlalio/metrica/security/access/MetricaAccessEx:1.0");
                  ((org.omg.CORBA_2_3.portable.OutputStream) __out).write_value(_phpex);
                  break;
               }
               catch( com.renlalio.metrica.alarms.alarmexporteraccess.MetricaSessionException _phpex ) {
                  __out = handler.createExceptionReply();
                  __out.write_string("IDL:server.alarmservice.alarms.metrica.renlalio.com/com/renlalio/metrica/alarms/alarmexporteraccess/MetricaSessionEx:1.0");
                  ((org.omg.CORBA_2_3.portable.OutputStream) __out).write_value(_phpex);
                  break;
               }
               catch( com.renlalio.metrica.cs.util.MetricaBusinessException _phpex ) {
                  __out = handler.createExceptionReply();
                  __out.write_string("IDL:util.cs.metrica.renlalio.com/com/renlalio/metrica/cs/util/MetricaBusinessEx:1.0");
                  ((org.omg.CORBA_2_3.portable.OutputStream) __out).write_value(_phpex);
                  break;
               }
            }

            // Returns an array of AlarmDocumentSummary as one value, with the same three-exception
            // mapping as the other list operations.
            case 24:  // getAllAlarmDefinitions()
            {
               try {
                  com.renlalio.metrica.alarms.alarmservice.server.AlarmDocumentSummary [] _result = __obj.getAllAlarmDefinitions(  );
                  __out = handler.createReply();
                  ((org.omg.CORBA_2_3.portable.OutputStream) __out).write_value( _result );
                  break;
               }
               catch( java.rmi.RemoteException ex ) {
                  throw ex;
               }
               catch( com.renlalio.metrica.security.access.MetricaAccessException _phpex ) {
                  __out = handler.createExceptionReply();
                  __out.write_string("IDL:util.cs.metrica.renlalio.com/com/renlalio/metrica/security/access/MetricaAccessEx:1.0");
                  ((org.omg.CORBA_2_3.portable.OutputStream) __out).write_value(_phpex);
                  break;
               }
               catch( com.renlalio.metrica.alarms.alarmexporteraccess.MetricaSessionException _phpex ) {
                  __out = handler.createExceptionReply();
                  __out.write_string("IDL:server.alarmservice.alarms.metrica.renlalio.com/com/renlalio/metrica/alarms/alarmexporteraccess/MetricaSessionEx:1.0");
                  ((org.omg.CORBA_2_3.portable.OutputStream) __out).write_value(_phpex);
                  break;
               }
               catch( com.renlalio.metrica.cs.util.MetricaBusinessException _phpex ) {
                  __out = handler.createExceptionReply();
                  __out.write_string("IDL:util.cs.metrica.renlalio.com/com/renlalio/metrica/cs/util/MetricaBusinessEx:1.0");
                  ((org.omg.CORBA_2_3.portable.OutputStream) __out).write_value(_phpex);
                  break;
               }
            }

            // Only the rule value is read; compare case 21, which reads an ID first.
            case 25:  // createAlarmExportRule(com.renlalio.metrica.alarms.alarmservice.server.AlarmExportRule)
            {
               try {
                  // This shares alarmExportRuleClass with case 21, so either case may be the one
                  // that loads it.
                  com.renlalio.metrica.alarms.alarmservice.server.AlarmExportRule rule = (com.renlalio.metrica.alarms.alarmservice.server.AlarmExportRule) ((org.omg.CORBA_2_3.portable.InputStream) in).read_value(alarmExportRuleClass == null ? (alarmExportRuleClass = alarmExporterAccessClassForName("com.renlalio.metrica.alarms.alarmservice.server.AlarmExportRule")) : alarmExportRuleClass);
                  __obj.createAlarmExportRule( rule );
                  __out = handler.createReply();
                  break;
               }
               catch( java.rmi.RemoteException ex ) {
                  throw ex;
               }
               catch( com.renlalio.metrica.security.access.MetricaAccessException _phpex ) {
                  __out = handler.createExceptionReply();
                  __out.write_string("IDL:util.cs.metrica.renlalio.com/com/renlalio/metrica/security/access/MetricaAccessEx:1.0");
                  ((org.omg.CORBA_2_3.portable.OutputStream) __out).write_value(_phpex);
                  break;
               }
               catch( com.renlalio.metrica.alarms.alarmexporteraccess.MetricaSessionException _phpex ) {
                  __out = handler.createExceptionReply();
                  __out.write_string("IDL:server.alarmservice.alarms.metrica.renlalio.com/com/renlalio/metrica/alarms/alarmexporteraccess/MetricaSessionEx:1.0");
                  ((org.omg.CORBA_2_3.portable.OutputStream) __out).write_value(_phpex);
                  break;
               }
               catch( com.renlalio.metrica.cs.util.MetricaBusinessException _phpex ) {
                  __out = handler.createExceptionReply();
                  __out.write_string("IDL:util.cs.metrica.renlalio.com/com/renlalio/metrica/cs/util/MetricaBusinessEx:1.0");
                  ((org.omg.CORBA_2_3.portable.OutputStream) __out).write_value(_phpex);
                  break;
               }
            }

            // Only the target value is read; compare case 14, which reads a targetID first.
            case 26:  // createAlarmExportTarget(com.renlalio.metrica.alarms.alarmservice.server.AlarmExportTarget)
            {
               try {
                  // This shares alarmExportTargetClass with case 14.
                  com.renlalio.metrica.alarms.alarmservice.server.AlarmExportTarget target = (com.renlalio.metrica.alarms.alarmservice.server.AlarmExportTarget) ((org.omg.CORBA_2_3.portable.InputStream) in).read_value(alarmExportTargetClass == null ? (alarmExportTargetClass = alarmExporterAccessClassForName("com.renlalio.metrica.alarms.alarmservice.server.AlarmExportTarget")) : alarmExportTargetClass);
                  __obj.createAlarmExportTarget( target );
                  __out = handler.createReply();
                  break;
               }
               catch( java.rmi.RemoteException ex ) {
                  throw ex;
               }
               catch( com.renlalio.metrica.security.access.MetricaAccessException _phpex ) {
                  __out = handler.createExceptionReply();
                  __out.write_string("IDL:util.cs.metrica.renlalio.com/com/renlalio/metrica/security/access/MetricaAccessEx:1.0");
                  ((org.omg.CORBA_2_3.portable.OutputStream) __out).write_value(_phpex);
                  break;
               }
               catch( com.renlalio.metrica.alarms.alarmexporteraccess.MetricaSessionException _phpex ) {
                  __out = handler.createExceptionReply();
                  __out.write_string("IDL:server.alarmservice.alarms.metrica.renlalio.com/com/renlalio/metrica/alarms/alarmexporteraccess/MetricaSessionEx:1.0");
                  ((org.omg.CORBA_2_3.portable.OutputStream) __out).write_value(_phpex);
                  break;
               }
               catch( com.renlalio.metrica.cs.util.MetricaBusinessException _phpex ) {
                  __out = handler.createExceptionReply();
                  __out.write_string("IDL:util.cs.metrica.renlalio.com/com/renlalio/metrica/cs/util/MetricaBusinessEx:1.0");
                  ((org.omg.CORBA_2_3.portable.OutputStream) __out).write_value(_phpex);
                  break;
               }
            }

            // Reached through the "logout__" key. No arguments are read, and with no inner try any
            // failure reaches the caller as UnknownException, or unchanged if it is a CORBA
            // SystemException.
            case 27:  // logout()
            {
               __obj.logout(  );
               // The empty normal reply tells the caller that the no-argument logout has finished.
               __out = handler.createReply();
               break;
            }

            // Has the same shape as cases 10 and 20, returning target IDs as a String array value.
            case 28:  // getAlarmExportTargetIDs()
            {
               try {
                  String [] _result = __obj.getAlarmExportTargetIDs(  );
                  __out = handler.createReply();
                  ((org.omg.CORBA_2_3.portable.OutputStream) __out).write_value( _result );
                  break;
               }
               catch( java.rmi.RemoteException ex ) {
                  throw ex;
               }
               catch( com.renlalio.metrica.security.access.MetricaAccessException _phpex ) {
                  __out = handler.createExceptionReply();
                  __out.write_string("IDL:util.cs.metrica.renlalio.com/com/renlalio/metrica/security/access/MetricaAccessEx:1.0");
                  ((org.omg.CORBA_2_3.portable.OutputStream) __out).write_value(_phpex);
                  break;
               }
               catch( com.renlalio.metrica.alarms.alarmexporteraccess.MetricaSessionException _phpex ) {
                  __out = handler.createExceptionReply();
                  __out.write_string("IDL:server.alarmservice.alarms.metrica.renlalio.com/com/renlalio/metrica/alarms/alarmexporteraccess/MetricaSessionEx:1.0");
                  ((org.omg.CORBA_2_3.portable.OutputStream) __out).write_value(_phpex);
                  break;
               }
               catch( com.renlalio.metrica.cs.util.MetricaBusinessException _phpex ) {
                  __out = handler.createExceptionReply();
                  __out.write_string("IDL:util.cs.metrica.renlalio.com/com/renlalio/metrica/cs/util/MetricaBusinessEx:1.0");
                  ((org.omg.CORBA_2_3.portable.OutputStream) __out).write_value(_phpex);
                  break;
               }
            }

            // Has the same shape as cases 9 and 11: one ID string is read and an empty reply is
            // sent on success.
            case 29:  // deleteAlarmExportTarget(org.omg.CORBA.WStringValue)
            {
               try {
                  String targetID = WStringValueHelper.read( in );
                  __obj.deleteAlarmExportTarget( targetID );
                  __out = handler.createReply();
                  break;
               }
               catch( java.rmi.RemoteException ex ) {
                  throw ex;
               }
               catch( com.renlalio.metrica.security.access.MetricaAccessException _phpex ) {
                  __out = handler.createExceptionReply();
                  __out.write_string("IDL:util.cs.metrica.renlalio.com/com/renlalio/metrica/security/access/MetricaAccessEx:1.0");
                  ((org.omg.CORBA_2_3.portable.OutputStream) __out).write_value(_phpex);
                  break;
               }
               catch( com.renlalio.metrica.alarms.alarmexporteraccess.MetricaSessionException _phpex ) {
                  __out = handler.createExceptionReply();
                  __out.write_string("IDL:server.alarmservice.alarms.metrica.renlalio.com/com/renlalio/metrica/alarms/alarmexporteraccess/MetricaSessionEx:1.0");
                  ((org.omg.CORBA_2_3.portable.OutputStream) __out).write_value(_phpex);
                  break;
               }
               catch( com.renlalio.metrica.cs.util.MetricaBusinessException _phpex ) {
                  __out = handler.createExceptionReply();
                  __out.write_string("IDL:util.cs.metrica.renlalio.com/com/renlalio/metrica/cs/util/MetricaBusinessEx:1.0");
                  ((org.omg.CORBA_2_3.portable.OutputStream) __out).write_value(_phpex);
                  break;
               }
            }

            // isTargetActive and isTargetGroupActive (case 33) each read one ID string and answer
            // with a primitive boolean.
            case 30:  // isTargetActive(org.omg.CORBA.WStringValue)
            {
               try {
                  String targetID = WStringValueHelper.read( in );
                  boolean _result = __obj.isTargetActive( targetID );
                  __out = handler.createReply();
                  // The activity state is written as a primitive, so the reply carries true or
                  // false with no null case.
                  __out.write_boolean( _result );
                  break;
               }
               catch( java.rmi.RemoteException ex ) {
                  throw ex;
               }
               catch( com.renlalio.metrica.security.access.MetricaAccessException _phpex ) {
                  __out = handler.createExceptionReply();
                  __out.write_string("IDL:util.cs.metrica.renlalio.com/com/renlalio/metrica/security/access/MetricaAccessEx:1.0");
                  ((org.omg.CORBA_2_3.portable.OutputStream) __out).write_value(_phpex);
                  break;
               }
               catch( com.renlalio.metrica.alarms.alarmexporteraccess.MetricaSessionException _phpex ) {
                  __out = handler.createExceptionReply();
                  __out.write_string("IDL:server.alarmservice.alarms.metrica.renlalio.com/com/renlalio/metrica/alarms/alarmexporteraccess/MetricaSessionEx:1.0");
                  ((org.omg.CORBA_2_3.portable.OutputStream) __out).write_value(_phpex);
                  break;
               }
               catch( com.renlalio.metrica.cs.util.MetricaBusinessException _phpex ) {
                  __out = handler.createExceptionReply();
                  __out.write_string("IDL:util.cs.metrica.renlalio.com/com/renlalio/metrica/cs/util/MetricaBusinessEx:1.0");
                  ((org.omg.CORBA_2_3.portable.OutputStream) __out).write_value(_phpex);
                  break;
               }
            }

            // Returns the target groups as one array value, with the same mapping as the other
            // list operations.
            case 31:  // getAlarmExportTargetGroups()
            {
               try {
                  com.renlalio.metrica.alarms.alarmservice.server.AlarmExportTargetGroup [] _result = __obj.getAlarmExportTargetGroups(  );
                  __out = handler.createReply();
                  ((org.omg.CORBA_2_3.portable.OutputStream) __out).write_value( _result );
                  break;
               }
               catch( java.rmi.RemoteException ex ) {
                  throw ex;
               }
               catch( com.renlalio.metrica.security.access.MetricaAccessException _phpex ) {
                  __out = handler.createExceptionReply();
                  __out.write_string("IDL:util.cs.metrica.renlalio.com/com/renlalio/metrica/security/access/MetricaAccessEx:1.0");
                  ((org.omg.CORBA_2_3.portable.OutputStream) __out).write_value(_phpex);
                  break;
               }
               catch( com.renlalio.metrica.alarms.alarmexporteraccess.MetricaSessionException _phpex ) {
                  __out = handler.createExceptionReply();
                  __out.write_string("IDL:server.alarmservice.alarms.metrica.renlalio.com/com/renlalio/metrica/alarms/alarmexporteraccess/MetricaSessionEx:1.0");
                  ((org.omg.CORBA_2_3.portable.OutputStream) __out).write_value(_phpex);
                  break;
               }
               catch( com.renlalio.metrica.cs.util.MetricaBusinessException _phpex ) {
                  __out = handler.createExceptionReply();
                  __out.write_string("IDL:util.cs.metrica.renlalio.com/com/renlalio/metrica/cs/util/MetricaBusinessEx:1.0");
                  ((org.omg.CORBA_2_3.portable.OutputStream) __out).write_value(_phpex);
                  break;
               }
            }

            // Has the same shape as cases 23 and 35, but the array comes from getAlarmExportRules.
            case 32:  // getAlarmExportRules()
            {
               try {
                  com.renlalio.metrica.alarms.alarmservice.server.AlarmExportRule [] _result = __obj.getAlarmExportRules(  );
                  __out = handler.createReply();
                  ((org.omg.CORBA_2_3.portable.OutputStream) __out).write_value( _result );
                  break;
               }
               catch( java.rmi.RemoteException ex ) {
                  throw ex;
               }
               catch( com.renlalio.metrica.security.access.MetricaAccessException _phpex ) {
                  __out = handler.createExceptionReply();
                  __out.write_string("IDL:util.cs.metrica.renlalio.com/com/renlalio/metrica/security/access/MetricaAccessEx:1.0");
                  ((org.omg.CORBA_2_3.portable.OutputStream) __out).write_value(_phpex);
                  break;
               }
               catch( com.renlalio.metrica.alarms.alarmexporteraccess.MetricaSessionException _phpex ) {
                  __out = handler.createExceptionReply();
                  __out.write_string("IDL:server.alarmservice.alarms.metrica.renlalio.com/com/renlalio/metrica/alarms/alarmexporteraccess/MetricaSessionEx:1.0");
                  ((org.omg.CORBA_2_3.portable.OutputStream) __out).write_value(_phpex);
                  break;
               }
               catch( com.renlalio.metrica.cs.util.MetricaBusinessException _phpex ) {
                  __out = handler.createExceptionReply();
                  __out.write_string("IDL:util.cs.metrica.renlalio.com/com/renlalio/metrica/cs/util/MetricaBusinessEx:1.0");
                  ((org.omg.CORBA_2_3.portable.OutputStream) __out).write_value(_phpex);
                  break;
               }
            }

            // Has the same shape as case 30, but for a target group ID.
            case 33:  // isTargetGroupActive(org.omg.CORBA.WStringValue)
            {
               try {
                  String targetGroupID = WStringValueHelper.read( in );
                  boolean _result = __obj.isTargetGroupActive( targetGroupID );
                  __out = handler.createReply();
                  __out.write_boolean( _result );
                  break;
               }
               catch( java.rmi.RemoteException ex ) {
                  throw ex;
               }
               catch( com.renlalio.metrica.security.access.MetricaAccessException _phpex ) {
                  __out = handler.createExceptionReply();
                  __out.write_string("IDL:util.cs.metrica.renlalio.com/com/renlalio/metrica/security/access/MetricaAccessEx:1.0");
                  ((org.omg.CORBA_2_3.portable.OutputStream) __out).write_value(_phpex);
                  break;
               }
               catch( com.renlalio.metrica.alarms.alarmexporteraccess.MetricaSessionException _phpex ) {
                  __out = handler.createExceptionReply();
                  __out.write_string("IDL:server.alarmservice.alarms.metrica.renlalio.com/com/renlalio/metrica/alarms/alarmexporteraccess/MetricaSessionEx:1.0");
                  ((org.omg.CORBA_2_3.portable.OutputStream) __out).write_value(_phpex);
                  break;
               }
               catch( com.renlalio.metrica.cs.util.MetricaBusinessException _phpex ) {
                  __out = handler.createExceptionReply();
                  __out.write_string("IDL:util.cs.metrica.renlalio.com/com/renlalio/metrica/cs/util/MetricaBusinessEx:1.0");
                  ((org.omg.CORBA_2_3.portable.OutputStream) __out).write_value(_phpex);
                  break;
               }
            }

            // Returns the targets as one array value; compare the ID-only listing in case 28.
            case 34:  // getAlarmExportTargets()
            {
               try {
                  com.renlalio.metrica.alarms.alarmservice.server.AlarmExportTarget [] _result = __obj.getAlarmExportTargets(  );
                  __out = handler.createReply();
                  ((org.omg.CORBA_2_3.portable.OutputStream) __out).write_value( _result );
                  break;
               }
               catch( java.rmi.RemoteException ex ) {
                  throw ex;
               }
               catch( com.renlalio.metrica.security.access.MetricaAccessException _phpex ) {
                  __out = handler.createExceptionReply();
                  __out.write_string("IDL:util.cs.metrica.renlalio.com/com/renlalio/metrica/security/access/MetricaAccessEx:1.0");
                  ((org.omg.CORBA_2_3.portable.OutputStream) __out).write_value(_phpex);
                  break;
               }
               catch( com.renlalio.metrica.alarms.alarmexporteraccess.MetricaSessionException _phpex ) {
                  __out = handler.createExceptionReply();
                  __out.write_string("IDL:server.alarmservice.alarms.metrica.renlalio.com/com/renlalio/metrica/alarms/alarmexporteraccess/MetricaSessionEx:1.0");
                  ((org.omg.CORBA_2_3.portable.OutputStream) __out).write_value(_phpex);
                  break;
               }
               catch( com.renlalio.metrica.cs.util.MetricaBusinessException _phpex ) {
                  __out = handler.createExceptionReply();
                  __out.write_string("IDL:util.cs.metrica.renlalio.com/com/renlalio/metrica/cs/util/MetricaBusinessEx:1.0");
                  ((org.omg.CORBA_2_3.portable.OutputStream) __out).write_value(_phpex);
                  break;
               }
            }

            // Has the same shape as cases 23 and 32, but the array comes from
            // getActiveAlarmExportRules.
            case 35:  // getActiveAlarmExportRules()
            {
               try {
                  com.renlalio.metrica.alarms.alarmservice.server.AlarmExportRule [] _result = __obj.getActiveAlarmExportRules(  );
                  __out = handler.createReply();
                  ((org.omg.CORBA_2_3.portable.OutputStream) __out).write_value( _result );
                  break;
               }
               catch( java.rmi.RemoteException ex ) {
                  throw ex;
               }
               catch( com.renlalio.metrica.security.access.MetricaAccessException _phpex ) {
                  __out = handler.createExceptionReply();
                  __out.write_string("IDL:util.cs.metrica.renlalio.com/com/renlalio/metrica/security/access/MetricaAccessEx:1.0");
                  ((org.omg.CORBA_2_3.portable.OutputStream) __out).write_value(_phpex);
                  break;
               }
               catch( com.renlalio.metrica.alarms.alarmexporteraccess.MetricaSessionException _phpex ) {
                  __out = handler.createExceptionReply();
                  __out.write_string("IDL:server.alarmservice.alarms.metrica.renlalio.com/com/renlalio/metrica/alarms/alarmexporteraccess/MetricaSessionEx:1.0");
                  ((org.omg.CORBA_2_3.portable.OutputStream) __out).write_value(_phpex);
                  break;
               }
               catch( com.renlalio.metrica.cs.util.MetricaBusinessException _phpex ) {
                  __out = handler.createExceptionReply();
                  __out.write_string("IDL:util.cs.metrica.renlalio.com/com/renlalio/metrica/cs/util/MetricaBusinessEx:1.0");
                  ((org.omg.CORBA_2_3.portable.OutputStream) __out).write_value(_phpex);
                  break;
               }
            }

            // Two String arrays are read back to back, deployed IDs first and deleted IDs second.
            // Swapping the read order would pass the deleted list as the deployed parameter with
            // no error.
            case 36:  // updateRuleConfiguration([Ljava.lang.String;, [Ljava.lang.String;)
            {
               try {
                  // If stringArrayClass is still null, this read loads it. The next line then
                  // finds the field set and only reads it.
                  String [] deployedRuleIDs = (String []) ((org.omg.CORBA_2_3.portable.InputStream) in).read_value(stringArrayClass == null ? (stringArrayClass = alarmExporterAccessClassForName("[Ljava.lang.String;")) : stringArrayClass);
                  String [] deletedRuleIDs = (String []) ((org.omg.CORBA_2_3.portable.InputStream) in).read_value(stringArrayClass == null ? (stringArrayClass = alarmExporterAccessClassForName("[Ljava.lang.String;")) : stringArrayClass);
                  // The servant receives both arrays in one call, and success returns an empty
                  // reply.
                  __obj.updateRuleConfiguration( deployedRuleIDs, deletedRuleIDs );
                  __out = handler.createReply();
                  break;
               }
               catch( java.rmi.RemoteException ex ) {
                  throw ex;
               }
               catch( com.renlalio.metrica.security.access.MetricaAccessException _phpex ) {
                  __out = handler.createExceptionReply();
                  __out.write_string("IDL:util.cs.metrica.renlalio.com/com/renlalio/metrica/security/access/MetricaAccessEx:1.0");
                  ((org.omg.CORBA_2_3.portable.OutputStream) __out).write_value(_phpex);
                  break;
               }
               catch( com.renlalio.metrica.alarms.alarmexporteraccess.MetricaSessionException _phpex ) {
                  __out = handler.createExceptionReply();
                  __out.write_string("IDL:server.alarmservice.alarms.metrica.renlalio.com/com/renlalio/metrica/alarms/alarmexporteraccess/MetricaSessionEx:1.0");
                  ((org.omg.CORBA_2_3.portable.OutputStream) __out).write_value(_phpex);
                  break;
               }
               catch( com.renlalio.metrica.cs.util.MetricaBusinessException _phpex ) {
                  __out = handler.createExceptionReply();
                  __out.write_string("IDL:util.cs.metrica.renlalio.com/com/renlalio/metrica/cs/util/MetricaBusinessEx:1.0");
                  ((org.omg.CORBA_2_3.portable.OutputStream) __out).write_value(_phpex);
                  break;
               }
            }

            // Reached only when the interface half is 0 but the low half falls outside 0 to 36.
            // The current table never produces such a value.
            default:
               throw new org.omg.CORBA.BAD_OPERATION();
         }
      } catch( org.omg.CORBA.SystemException ex ) {
         // SystemExceptions pass through unchanged, so the ORB reports them with their own type.
         // These include the BAD_OPERATION from the default case and any raised by the streams or
         // the servant.
         throw ex;
      } catch( Throwable ex ) {
         // Everything else is wrapped so the ORB can send it as an unknown exception. That covers
         // a RuntimeException from the servant, a RemoteException rethrown above, a
         // ClassCastException from a failed cast, and a NoClassDefFoundError from the class loader
         // below.
         throw new org.omg.CORBA.portable.UnknownException(ex);
      }
      // Reached after any break. The ORB sends whichever reply the case built, normal or
      // exception.
      return __out;
   }
   /**
    * Caches the ApplicationSession class used in case 2; it stays null until the first logout
    * request that carries a session.
    */
   static Class applicationSessionClass;
   /**
    * Loads a class by name with Class.forName and turns a missing class into NoClassDefFoundError.
    * When that happens during a request, _invoke's outer catch wraps the Error in
    * UnknownException.
    */
   static Class alarmExporterAccessClassForName(String className) {
    try {
      return Class.forName(className);
    } catch (ClassNotFoundException ex) {
      // Only the message of the ClassNotFoundException is kept; the exception itself is not
      // attached as a cause.
      throw new NoClassDefFoundError(ex.getMessage());
    }
  }
  /**
   * Shared by cases 16 and 36 for reading String arrays. Whichever case runs first loads it.
   */
  static Class stringArrayClass;
  /**
   * Shared by cases 7 and 17 for reading AlarmExportTargetGroup values.
   */
  static Class alarmExportTargetGroupClass;
  /**
   * Shared by cases 14 and 26 for reading AlarmExportTarget values.
   */
  static Class alarmExportTargetClass;
  /**
   * Used only by case 15, for the target type argument.
   */
  static Class alarmExportTargetTypeClass;
  /**
   * Used only by case 19, which reads its keys against the Collection interface.
   */
  static Class collectionClass;
  /**
   * Shared by cases 21 and 25 for reading AlarmExportRule values.
   */
  static Class alarmExportRuleClass;
}
