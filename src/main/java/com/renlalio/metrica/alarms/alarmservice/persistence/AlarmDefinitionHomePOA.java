/*
 * Serves remote calls made on an alarm-definition home object. An incoming operation name is
 * looked up in a static table that yields two indices. The first index chooses whether this class
 * or the base EJB home skeleton decodes the call. The static _invoke then reads the arguments from
 * the request stream in declared order and calls the matching method on an
 * AlarmDefinitionHomeOperations implementation. It finishes by writing either a normal reply or an
 * exception reply. Three lazily filled static Class fields, shared by all instances, supply the
 * value types that read_value needs.
 */
package com.renlalio.metrica.alarms.alarmservice.persistence;

import java.util.Dictionary;
import java.util.Hashtable;

import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.SystemException;
import org.omg.CORBA.WStringValueHelper;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.InvokeHandler;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.ResponseHandler;
import org.omg.CORBA.portable.UnknownException;

/**
 * Abstract because a concrete servant subclass must supply the AlarmDefinitionHomeOperations
 * methods, which _invoke calls on this.
 */
public abstract class AlarmDefinitionHomePOA extends org.omg.PortableServer.Servant
    implements InvokeHandler, AlarmDefinitionHomeOperations {

  // Constructor
  public AlarmDefinitionHomePOA() {
  }

  /**
   * Gets the object reference for this servant from its current ORB and POA, and converts it to
   * the typed AlarmDefinitionHome through the helper.
   */
  public AlarmDefinitionHome _this() {
    return AlarmDefinitionHomeHelper.narrow(super._this_object());
  }

  /**
   * Same as the no-argument form, but takes the reference through the given ORB.
   */
  public AlarmDefinitionHome _this(org.omg.CORBA.ORB orb) {
    return AlarmDefinitionHomeHelper.narrow(super._this_object(orb));
  }

  /**
   * Repository ids reported by _all_interfaces, most derived first, so a client sees the object as
   * both an AlarmDefinitionHome and an EJBHome.
   */
  private static String[] __ids = {
    "RMI:com.renlalio.metrica.alarms.alarmservice.persistence.AlarmDefinitionHome:0000000000000000",
    "RMI:javax.ejb.EJBHome:0000000000000000" };

  /**
   * Maps each wire operation name to {group, index}: group 0 is decoded by the static _invoke
   * below, and group 1 by the base EJB home skeleton. Overloaded create methods arrive under
   * mangled names that encode their parameter types, so each overload gets its own index.
   */
  private static Dictionary _methods = new Hashtable();
  static {
    _methods.put( "findByPrimaryKey", new int[] {0, 0} );
    _methods.put( "findByContext", new int[] {0, 1} );
    // Three-argument create (string, int, string), decoded by case 2.
    _methods.put( "create__CORBA_WStringValue__long__CORBA_WStringValue",
                  new int[] {0, 2} );
    _methods.put( "findByAlarmId", new int[] {0, 3} );
    _methods.put( "findAllVersions", new int[] {0, 4} );
    // Seven-argument create that starts with an int, decoded by case 5.
    _methods.put( "create__long__CORBA_WStringValue__long__CORBA_WStringValue__boolean__java_sql_Timestamp__org_omg_boxedRMI_seq1_wchar",
                  new int[] {0, 5} );
    _methods.put( "findAllInactive", new int[] {0, 6} );
    _methods.put( "findAll", new int[] {0, 7} );
    _methods.put( "findAllActive", new int[] {0, 8} );
    // Six-argument create, decoded by case 9; it takes the same fields as case 5 without the
    // leading int.
    _methods.put( "create__CORBA_WStringValue__long__CORBA_WStringValue__boolean__java_sql_Timestamp__org_omg_boxedRMI_seq1_wchar",
                  new int[] {0, 9} );
    // Group 1 entries are the inherited home operations: two attribute getters with the _get_
    // prefix and two remove overloads, indexed 0 to 3 for the base skeleton.
    _methods.put( "_get_EJBMetaData", new int[] {1, 0} );
    _methods.put( "_get_homeHandle", new int[] {1, 1} );
    _methods.put( "remove__java_lang_Object", new int[] {1, 2} );
    _methods.put( "remove__javax_ejb_Handle", new int[] {1, 3} );
  }

  /**
   * Ignores the POA and object id, so every object this servant incarnates reports the same
   * interface list.
   */
  public String[] _all_interfaces(org.omg.PortableServer.POA poa,
                                  byte[]             objectId) {
    return __ids;
  }

  public OutputStream _invoke(String                   opName,
                              InputStream              input,
                              ResponseHandler          handler) {
    // Example: "findAll" yields {0, 7}, so the switch below passes 7 to the static _invoke, which
    // runs case 7; a name not in the table gives null.
    int[] oeData = (int[]) _methods.get(opName);

    // Rejects unknown operation names with a CORBA system exception rather than failing later on a
    // null array.
    if( oeData == null ) {
      throw new BAD_OPERATION();
    }

    switch( oeData[0] ) {
      case 0: {
        return _invoke(this, oeData[1], input, handler);
      }
      case 1: {
        // Inherited EJBHome operations reuse the base skeleton's dispatcher, with this servant as
        // the target.
        return com.inprise.ejb.javax.ejb.EJBHomePOA._invoke(this, oeData[1],
                                                            input, handler);
      }
      // Unreachable with the current table, since every entry's first value is 0 or 1.
      default: {
        throw new BAD_OPERATION();
      }
    }
  }

  /**
   * Static and takes its target explicitly, so it uses no instance state; opIdx must be the second
   * value of a group-0 entry in _methods.
   */
  public static OutputStream _invoke(AlarmDefinitionHomeOperations operations,
                                     int                 opIdx,
                                     InputStream         input,
                                     ResponseHandler     handler) {
    // Each case assigns this on both the normal path and the declared-exception path, so a normal
    // return never yields null.
    OutputStream output    = null;

    // System exceptions raised inside pass through unchanged. Any other throwable is wrapped in
    // UnknownException, for example a RemoteException or a failed cast of the result.
    try {
      switch( opIdx ) {
        // public com.renlalio.metrica.alarms.alarmservice.persistence.AlarmDefinition findByPrimaryKey(com.renlalio.metrica.alarms.alarmservice.persistence.AlarmDefinitionPK parm1) throws javax.ejb.FinderException, java.rmi.RemoteException;
        case 0:
        {
          try {
            com.renlalio.metrica.alarms.alarmservice.persistence.AlarmDefinition ___result;
            // Reads the primary key as a value type; its Class is looked up by name once and then
            // cached in the static field.
            com.renlalio.metrica.alarms.alarmservice.persistence.AlarmDefinitionPK parm1 = (com.renlalio.metrica.alarms.alarmservice.persistence.AlarmDefinitionPK) ((org.omg.CORBA_2_3.portable.InputStream)input).read_value( alarmDefinitionPKClass == null ? alarmDefinitionPKClass = classForName( "com.renlalio.metrica.alarms.alarmservice.persistence.AlarmDefinitionPK" ) : alarmDefinitionPKClass );

            ___result = operations.findByPrimaryKey(parm1);
                                       // The reply stream is created only after the call returns,
                                       // so a declared exception can still produce an exception
                                       // reply instead.
                                       output = handler.createReply();
            // Writes the found entity as an object reference, so the result must be a CORBA object
            // or the cast throws and is wrapped as UnknownException.
            output.write_Object((org.omg.CORBA.Object)___result);
          }
          catch( javax.ejb.FinderException ex ) {
            output = handler.createExceptionReply();
            // The exception reply carries the repository id string first and then the exception as
            // a value; the client reads them in that order.
            output.write_string( "IDL:javax/ejb/FinderEx:1.0" );
            ((org.omg.CORBA_2_3.portable.OutputStream)output).write_value((java.io.Serializable)ex);
          }

          break;
        }

        // public java.util.Collection findByContext(int parm1) throws javax.ejb.FinderException, java.rmi.RemoteException;
        case 1:
        {
          try {
            java.util.Collection ___result;
            // An IDL long is 32 bits and maps to a Java int.
            int parm1 = input.read_long();

            // The collection is returned by value rather than by reference, so it and its elements
            // must be Serializable.
            ___result = operations.findByContext(parm1);
                                       output = handler.createReply();
            ((org.omg.CORBA_2_3.portable.OutputStream)output).write_value((java.io.Serializable)___result);
          }
          catch( javax.ejb.FinderException ex ) {
            output = handler.createExceptionReply();
            output.write_string( "IDL:javax/ejb/FinderEx:1.0" );
            ((org.omg.CORBA_2_3.portable.OutputStream)output).write_value((java.io.Serializable)ex);
          }

          break;
        }

        // public com.renlalio.metrica.alarms.alarmservice.persistence.AlarmDefinition create(java.lang.String parm1,int parm2,java.lang.String parm3) throws javax.ejb.CreateException, java.rmi.RemoteException;
        case 2:
        {
          try {
            com.renlalio.metrica.alarms.alarmservice.persistence.AlarmDefinition ___result;
            // Strings travel as boxed wide-string values, which, unlike a plain wstring, can carry
            // null.
            java.lang.String parm1 = WStringValueHelper.read(input);
            int parm2 = input.read_long();
            // The read order must match the client's write order (string, int, string), or every
            // later field is misread.
            java.lang.String parm3 = WStringValueHelper.read(input);

            ___result = operations.create(parm1,parm2,parm3);
                                       output = handler.createReply();
            output.write_Object((org.omg.CORBA.Object)___result);
          }
          catch( javax.ejb.CreateException ex ) {
            output = handler.createExceptionReply();
            // Create failures use a different repository id from finder failures, so the client
            // can tell the two exception types apart.
            output.write_string( "IDL:javax/ejb/CreateEx:1.0" );
            ((org.omg.CORBA_2_3.portable.OutputStream)output).write_value((java.io.Serializable)ex);
          }

          break;
        }

        // public java.util.Collection findByAlarmId(int parm1) throws javax.ejb.FinderException, java.rmi.RemoteException;
        case 3:
        {
          try {
            java.util.Collection ___result;
            int parm1 = input.read_long();

            ___result = operations.findByAlarmId(parm1);
                                       output = handler.createReply();
            ((org.omg.CORBA_2_3.portable.OutputStream)output).write_value((java.io.Serializable)___result);
          }
          catch( javax.ejb.FinderException ex ) {
            output = handler.createExceptionReply();
            output.write_string( "IDL:javax/ejb/FinderEx:1.0" );
            ((org.omg.CORBA_2_3.portable.OutputStream)output).write_value((java.io.Serializable)ex);
          }

          break;
        }

        // public java.util.Collection findAllVersions(java.lang.String parm1,int parm2) throws javax.ejb.FinderException, java.rmi.RemoteException;
        case 4:
        {
          try {
            java.util.Collection ___result;
            // Reads a string and then an int, matching the parameter order of findAllVersions.
            java.lang.String parm1 = WStringValueHelper.read(input);
            int parm2 = input.read_long();

            ___result = operations.findAllVersions(parm1,parm2);
                                       output = handler.createReply();
            ((org.omg.CORBA_2_3.portable.OutputStream)output).write_value((java.io.Serializable)___result);
          }
          catch( javax.ejb.FinderException ex ) {
            output = handler.createExceptionReply();
            output.write_string( "IDL:javax/ejb/FinderEx:1.0" );
            ((org.omg.CORBA_2_3.portable.OutputStream)output).write_value((java.io.Serializable)ex);
          }

          break;
        }

        // public com.renlalio.metrica.alarms.alarmservice.persistence.AlarmDefinition create(int parm1,java.lang.String parm2,int parm3,java.lang.String parm4,boolean parm5,java.sql.Timestamp parm6,char[] parm7) throws javax.ejb.CreateException, java.rmi.RemoteException;
        case 5:
        {
          try {
            com.renlalio.metrica.alarms.alarmservice.persistence.AlarmDefinition ___result;
            // All seven arguments are read strictly in declared order; swapping any two reads
            // would shift every later field in the stream.
            int parm1 = input.read_long();
            java.lang.String parm2 = WStringValueHelper.read(input);
            int parm3 = input.read_long();
            java.lang.String parm4 = WStringValueHelper.read(input);
            boolean parm5 = input.read_boolean();
            // Timestamp and char array are both read as value types whose classes are cached on
            // first use; "[C" is the JVM name for char[].
            java.sql.Timestamp parm6 = (java.sql.Timestamp)((org.omg.CORBA_2_3.portable.InputStream)input).read_value( timestampClass == null ? timestampClass = classForName( "java.sql.Timestamp" ) : timestampClass );
            char[] parm7 = (char[])((org.omg.CORBA_2_3.portable.InputStream)input).read_value( charArrayClass == null ? charArrayClass = classForName( "[C" ) : charArrayClass );

            ___result = operations.create(parm1,parm2,parm3,parm4,parm5,parm6,parm7);
                                       output = handler.createReply();
            output.write_Object((org.omg.CORBA.Object)___result);
          }
          catch( javax.ejb.CreateException ex ) {
            output = handler.createExceptionReply();
            output.write_string( "IDL:javax/ejb/CreateEx:1.0" );
            ((org.omg.CORBA_2_3.portable.OutputStream)output).write_value((java.io.Serializable)ex);
          }

          break;
        }

        // public java.util.Collection findAllInactive() throws javax.ejb.FinderException, java.rmi.RemoteException;
        case 6:
        {
          try {
            java.util.Collection ___result;

            // Has no arguments to read, so the call goes straight to the operations object.
            ___result = operations.findAllInactive();
                                       output = handler.createReply();
            ((org.omg.CORBA_2_3.portable.OutputStream)output).write_value((java.io.Serializable)___result);
          }
          catch( javax.ejb.FinderException ex ) {
            output = handler.createExceptionReply();
            output.write_string( "IDL:javax/ejb/FinderEx:1.0" );
            ((org.omg.CORBA_2_3.portable.OutputStream)output).write_value((java.io.Serializable)ex);
          }

          break;
        }

        // public java.util.Collection findAll() throws javax.ejb.FinderException, java.rmi.RemoteException;
        case 7:
        {
          try {
            java.util.Collection ___result;

            // Unfiltered finder, sent back by value like the other collection results.
            ___result = operations.findAll();
                                       output = handler.createReply();
            ((org.omg.CORBA_2_3.portable.OutputStream)output).write_value((java.io.Serializable)___result);
          }
          catch( javax.ejb.FinderException ex ) {
            output = handler.createExceptionReply();
            output.write_string( "IDL:javax/ejb/FinderEx:1.0" );
            ((org.omg.CORBA_2_3.portable.OutputStream)output).write_value((java.io.Serializable)ex);
          }

          break;
        }

        // public java.util.Collection findAllActive() throws javax.ejb.FinderException, java.rmi.RemoteException;
        case 8:
        {
          try {
            java.util.Collection ___result;

            ___result = operations.findAllActive();
                                       output = handler.createReply();
            ((org.omg.CORBA_2_3.portable.OutputStream)output).write_value((java.io.Serializable)___result);
          }
          catch( javax.ejb.FinderException ex ) {
            output = handler.createExceptionReply();
            output.write_string( "IDL:javax/ejb/FinderEx:1.0" );
            ((org.omg.CORBA_2_3.portable.OutputStream)output).write_value((java.io.Serializable)ex);
          }

          break;
        }

        // public com.renlalio.metrica.alarms.alarmservice.persistence.AlarmDefinition create(java.lang.String parm1,int parm2,java.lang.String parm3,boolean parm4,java.sql.Timestamp parm5,char[] parm6) throws javax.ejb.CreateException, java.rmi.RemoteException;
        case 9:
        {
          try {
            com.renlalio.metrica.alarms.alarmservice.persistence.AlarmDefinition ___result;
            // Same layout as case 5 from its second field on: string, int, string, boolean,
            // timestamp, char array.
            java.lang.String parm1 = WStringValueHelper.read(input);
            int parm2 = input.read_long();
            java.lang.String parm3 = WStringValueHelper.read(input);
            boolean parm4 = input.read_boolean();
            java.sql.Timestamp parm5 = (java.sql.Timestamp)((org.omg.CORBA_2_3.portable.InputStream)input).read_value( timestampClass == null ? timestampClass = classForName( "java.sql.Timestamp" ) : timestampClass );
            char[] parm6 = (char[])((org.omg.CORBA_2_3.portable.InputStream)input).read_value( charArrayClass == null ? charArrayClass = classForName( "[C" ) : charArrayClass );

            ___result = operations.create(parm1,parm2,parm3,parm4,parm5,parm6);
                                       output = handler.createReply();
            output.write_Object((org.omg.CORBA.Object)___result);
          }
          catch( javax.ejb.CreateException ex ) {
            output = handler.createExceptionReply();
            output.write_string( "IDL:javax/ejb/CreateEx:1.0" );
            ((org.omg.CORBA_2_3.portable.OutputStream)output).write_value((java.io.Serializable)ex);
          }

          break;
        }

        // An index outside 0 to 9 means the caller passed a value that did not come from this
        // class's table.
        default: throw new BAD_OPERATION();
      }

      // Hands the filled reply back to the ORB, which sends it to the client.
      return output;
    }
    catch( SystemException ex ) { throw ex; }
    catch( Throwable ex ) { throw new UnknownException(ex); }
  }

  /**
   * Null until the first call that reads the matching value type, then reused by all later calls.
   */
  static java.lang.Class alarmDefinitionPKClass;
  static java.lang.Class timestampClass;
  static java.lang.Class charArrayClass;

  /**
   * Turns a missing class into NoClassDefFoundError, which is unchecked, so callers need no throws
   * clause. Inside _invoke it is caught as a Throwable and wrapped in UnknownException.
   */
  static Class classForName(String name) {
      try {
          return Class.forName(name);
      } catch (ClassNotFoundException ex) {
          throw new NoClassDefFoundError(ex.getMessage());
      }
  }
} // class AlarmDefinitionHomePOA
