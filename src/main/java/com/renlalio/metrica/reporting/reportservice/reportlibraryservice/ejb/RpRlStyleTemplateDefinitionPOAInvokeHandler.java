/*
 * Serves remote calls for one style template definition bean through a CORBA servant. Each
 * business getter or setter forwards to a static twin of the same name, which passes a reflected
 * Method from _MethodPtrs and boxed arguments to the shared InvocationTarget. _MethodPtrs is built
 * once at class load, so every index used below depends on the array's order. A RemoteException
 * thrown by the bean is rethrown as is, and any other exception becomes a CORBA UNKNOWN that
 * carries only its message. The standard EJBObject operations (home, handle, primary key,
 * identity, remove) go to the EJBObjectPOAInvokeHandler helpers with the same target.
 */
package com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb;

import com.inprise.ejb.javax.ejb.EJBObjectPOAInvokeHandler;
import com.inprise.vbroker.rmi.CORBA.InvocationTarget;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class RpRlStyleTemplateDefinitionPOAInvokeHandler extends RpRlStyleTemplateDefinitionPOA { 

  // instance data
  private InvocationTarget _target;

  // class data
  private static Method _MethodPtrs[];

  // Setter/Getter class objects for method signatures
  static Class defClass;                                                  static Class intClass;
  static Class descClass;                                                 static Class strClass;
  static Class tsClass;

  // static initialization
  static {
    // Runs when the class loads; if a lookup fails, the Error from initMethodPointers escapes the
    // initializer and the class cannot be used.
    initMethodPointers();
  }

  // constructor  
  public RpRlStyleTemplateDefinitionPOAInvokeHandler( InvocationTarget target ) {
    _target = target;
  }

  /**
   * Turns the checked ClassNotFoundException into the unchecked NoClassDefFoundError, keeping only
   * the message, so the lookup can sit inside the field initializer expressions.
   */
  static Class classForName( String name ) {
    try {
      return Class.forName( name );
    } catch( ClassNotFoundException cnfe ) {
      throw new NoClassDefFoundError( cnfe.getMessage() );
    }
  }

  public javax.ejb.EJBHome getEJBHome() throws java.rmi.RemoteException { 
    // Standard EJBObject operation, handled by the shared helper instead of the reflection table.
    return EJBObjectPOAInvokeHandler.getEJBHome( _target ); 
  }

  public javax.ejb.Handle getHandle() throws java.rmi.RemoteException {
    return EJBObjectPOAInvokeHandler.getHandle( _target );
  }

  public java.lang.Long getId() throws java.rmi.RemoteException {
    // Instance form; the static twin holds the logic so callers that have only an InvocationTarget
    // can reuse it.
    return getId( _target );
  }
  public static java.lang.Long getId( InvocationTarget _target ) throws java.rmi.RemoteException {
    // The getter takes no parameters, so an empty array is passed rather than null.
    Object[] args = new Object[0];
    try {
      // Index 9 is getId; the cast below throws ClassCastException if the target returns anything
      // other than a Long.
      Object ret = _target.invoke(_MethodPtrs[9],args);
      return (java.lang.Long)ret;
    } catch( InvocationTargetException ite ) {
      // Unwraps the exception the bean method itself threw from the reflection wrapper.
      Throwable t = ite.getTargetException();
      if( t instanceof java.rmi.RemoteException ) {
        throw (java.rmi.RemoteException) t;
      } else {
        // Non-remote failures become a CORBA system exception; for example, an
        // IllegalStateException("x") from the bean reaches the caller as UNKNOWN with message "x".
        throw new org.omg.CORBA.UNKNOWN( t.getMessage() );
      }
    }
  }

  public java.lang.Object getPrimaryKey() throws java.rmi.RemoteException {
    return EJBObjectPOAInvokeHandler.getPrimaryKey( _target );
  }

  public com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.RpRlStyleTemplateDescription getRpRlStyleTemplateDescription() throws java.rmi.RemoteException {
    return getRpRlStyleTemplateDescription( _target );
  }
  public static com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.RpRlStyleTemplateDescription getRpRlStyleTemplateDescription( InvocationTarget _target ) throws java.rmi.RemoteException {
    Object[] args = new Object[0];
    try {
      // Index 3 is getRpRlStyleTemplateDescription; the result is the related description bean.
      Object ret = _target.invoke(_MethodPtrs[3],args);
      return (com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.RpRlStyleTemplateDescription)ret;
    } catch( InvocationTargetException ite ) {
      Throwable t = ite.getTargetException();
      if( t instanceof java.rmi.RemoteException ) {
        throw (java.rmi.RemoteException) t;
      } else {
        throw new org.omg.CORBA.UNKNOWN( t.getMessage() );
      }
    }
  }

  public com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.RpRlStyleTemplateDefinitionValue getState() throws java.rmi.RemoteException {
    return getState( _target );
  }
  public static com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.RpRlStyleTemplateDefinitionValue getState( InvocationTarget _target ) throws java.rmi.RemoteException {
    Object[] args = new Object[0];
    try {
      // Index 2 is getState, which returns a value snapshot of the bean's fields.
      Object ret = _target.invoke(_MethodPtrs[2],args);
      return (com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.RpRlStyleTemplateDefinitionValue)ret;
    } catch( InvocationTargetException ite ) {
      Throwable t = ite.getTargetException();
      if( t instanceof java.rmi.RemoteException ) {
        throw (java.rmi.RemoteException) t;
      } else {
        throw new org.omg.CORBA.UNKNOWN( t.getMessage() );
      }
    }
  }

  public java.lang.String getStyleTemplateXml() throws java.rmi.RemoteException {
    return getStyleTemplateXml( _target );
  }
  public static java.lang.String getStyleTemplateXml( InvocationTarget _target ) throws java.rmi.RemoteException {
    Object[] args = new Object[0];
    try {
      // Index 5 is getStyleTemplateXml.
      Object ret = _target.invoke(_MethodPtrs[5],args);
      return (java.lang.String)ret;
    } catch( InvocationTargetException ite ) {
      Throwable t = ite.getTargetException();
      if( t instanceof java.rmi.RemoteException ) {
        throw (java.rmi.RemoteException) t;
      } else {
        throw new org.omg.CORBA.UNKNOWN( t.getMessage() );
      }
    }
  }

  public java.lang.Integer getVersionId() throws java.rmi.RemoteException {
    return getVersionId( _target );
  }
  public static java.lang.Integer getVersionId( InvocationTarget _target ) throws java.rmi.RemoteException {
    Object[] args = new Object[0];
    try {
      // Index 0 is getVersionId.
      Object ret = _target.invoke(_MethodPtrs[0],args);
      return (java.lang.Integer)ret;
    } catch( InvocationTargetException ite ) {
      Throwable t = ite.getTargetException();
      if( t instanceof java.rmi.RemoteException ) {
        throw (java.rmi.RemoteException) t;
      } else {
        throw new org.omg.CORBA.UNKNOWN( t.getMessage() );
      }
    }
  }

  public java.sql.Timestamp getVersionTimestamp() throws java.rmi.RemoteException {
    return getVersionTimestamp( _target );
  }
  public static java.sql.Timestamp getVersionTimestamp( InvocationTarget _target ) throws java.rmi.RemoteException {
    Object[] args = new Object[0];
    try {
      // Index 7 is getVersionTimestamp.
      Object ret = _target.invoke(_MethodPtrs[7],args);
      return (java.sql.Timestamp)ret;
    } catch( InvocationTargetException ite ) {
      Throwable t = ite.getTargetException();
      if( t instanceof java.rmi.RemoteException ) {
        throw (java.rmi.RemoteException) t;
      } else {
        throw new org.omg.CORBA.UNKNOWN( t.getMessage() );
      }
    }
  }

  /**
   * Builds _MethodPtrs with getDeclaredMethod, which finds only methods declared directly on the
   * bean interface, not inherited ones. A null parameter array means a no-argument method, and
   * Boolean.TYPE matches the primitive boolean parameter of setDefinitionDeleted. Each ternary
   * loads a Class only on first use and stores it in its static field.
   */
  private static void initMethodPointers() {
    try {
      _MethodPtrs = new Method[] {
        (defClass != null ? defClass : (defClass = classForName( "com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.RpRlStyleTemplateDefinition" ))).getDeclaredMethod( "getVersionId", null )
         ,(defClass != null ? defClass : (defClass = classForName( "com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.RpRlStyleTemplateDefinition" ))).getDeclaredMethod( "setVersionId", new Class[] {  (intClass != null ? intClass : (intClass = classForName( "java.lang.Integer" )))} )
         ,(defClass != null ? defClass : (defClass = classForName( "com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.RpRlStyleTemplateDefinition" ))).getDeclaredMethod( "getState", null )
         ,(defClass != null ? defClass : (defClass = classForName( "com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.RpRlStyleTemplateDefinition" ))).getDeclaredMethod( "getRpRlStyleTemplateDescription", null )
         ,(defClass != null ? defClass : (defClass = classForName( "com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.RpRlStyleTemplateDefinition" ))).getDeclaredMethod( "setRpRlStyleTemplateDescription", new Class[] {  (descClass != null ? descClass : (descClass = classForName( "com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.RpRlStyleTemplateDescription" )))} )
         ,(defClass != null ? defClass : (defClass = classForName( "com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.RpRlStyleTemplateDefinition" ))).getDeclaredMethod( "getStyleTemplateXml", null )
         ,(defClass != null ? defClass : (defClass = classForName( "com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.RpRlStyleTemplateDefinition" ))).getDeclaredMethod( "setStyleTemplateXml", new Class[] {  (strClass != null ? strClass : (strClass = classForName( "java.lang.String" )))} )
         ,(defClass != null ? defClass : (defClass = classForName( "com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.RpRlStyleTemplateDefinition" ))).getDeclaredMethod( "getVersionTimestamp", null )
         ,(defClass != null ? defClass : (defClass = classForName( "com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.RpRlStyleTemplateDefinition" ))).getDeclaredMethod( "setVersionTimestamp", new Class[] {  (tsClass != null ? tsClass : (tsClass = classForName( "java.sql.Timestamp" )))} )
         ,(defClass != null ? defClass : (defClass = classForName( "com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.RpRlStyleTemplateDefinition" ))).getDeclaredMethod( "getId", null )
         ,(defClass != null ? defClass : (defClass = classForName( "com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.RpRlStyleTemplateDefinition" ))).getDeclaredMethod( "isDefinitionDeleted", null )
         ,(defClass != null ? defClass : (defClass = classForName( "com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.RpRlStyleTemplateDefinition" ))).getDeclaredMethod( "setDefinitionDeleted", new Class[] { Boolean.TYPE } )
      };
    } catch( Exception e ) {
      // Any failed lookup, such as a renamed method giving NoSuchMethodException, becomes an Error
      // carrying only the message.
      throw new Error( e.getMessage() );
    }
  }

  public boolean isDefinitionDeleted() throws java.rmi.RemoteException {
    return isDefinitionDeleted( _target );
  }
  public static boolean isDefinitionDeleted( InvocationTarget _target ) throws java.rmi.RemoteException {
    Object[] args = new Object[0];
    try {
      // Index 10 is isDefinitionDeleted.
      Object ret = _target.invoke(_MethodPtrs[10],args);
      // Unboxes the result; a null return from the target would throw NullPointerException here.
      return ((Boolean) ret).booleanValue();
    } catch( InvocationTargetException ite ) {
      Throwable t = ite.getTargetException();
      if( t instanceof java.rmi.RemoteException ) {
        throw (java.rmi.RemoteException) t;
      } else {
        throw new org.omg.CORBA.UNKNOWN( t.getMessage() );
      }
    }
  }

  public boolean isIdentical( javax.ejb.EJBObject other ) throws java.rmi.RemoteException { 
    // Identity comparison is left to the shared EJB helper with this servant's target.
    return EJBObjectPOAInvokeHandler.isIdentical( _target, other ); 
  }

  public void remove() throws java.rmi.RemoteException, javax.ejb.RemoveException {
    // Removal goes through the shared helper and can also throw RemoveException.
    EJBObjectPOAInvokeHandler.remove( _target );
  }

  public static void setDefinitionDeleted( InvocationTarget _target, boolean value ) throws java.rmi.RemoteException {
    // Reflection takes only objects, so the primitive flag is boxed before it reaches index 11,
    // setDefinitionDeleted.
    Object[] args = new Object[] {  new Boolean( value )  };
    try {
      // The setter returns nothing, so the invoke result is discarded.
      _target.invoke(_MethodPtrs[11],args);
      return;
    } catch( InvocationTargetException ite ) {
      Throwable t = ite.getTargetException();
      if( t instanceof java.rmi.RemoteException ) {
        throw (java.rmi.RemoteException) t;
      } else {
        throw new org.omg.CORBA.UNKNOWN( t.getMessage() );
      }
    }
  }
  public void setDefinitionDeleted( boolean value ) throws java.rmi.RemoteException {
    setDefinitionDeleted( _target, value );
  }

  public void setRpRlStyleTemplateDescription(com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.RpRlStyleTemplateDescription value) throws java.rmi.RemoteException {
    setRpRlStyleTemplateDescription( _target, value );
  }
  public static void setRpRlStyleTemplateDescription( InvocationTarget _target, com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.RpRlStyleTemplateDescription value ) throws java.rmi.RemoteException {
    Object[] args = new Object[] {  value  };
    try {
      // Index 4 is setRpRlStyleTemplateDescription; a null value is passed through unchanged.
      _target.invoke(_MethodPtrs[4],args);
      return;
    } catch( InvocationTargetException ite ) {
      Throwable t = ite.getTargetException();
      if( t instanceof java.rmi.RemoteException ) {
        throw (java.rmi.RemoteException) t;
      } else {
        throw new org.omg.CORBA.UNKNOWN( t.getMessage() );
      }
    }
  }

  public static void setStyleTemplateXml( InvocationTarget _target, java.lang.String value ) throws java.rmi.RemoteException {
    Object[] args = new Object[] {  value  };
    try {
      // Index 6 is setStyleTemplateXml.
      _target.invoke(_MethodPtrs[6],args);
      return;
    } catch( InvocationTargetException ite ) {
      Throwable t = ite.getTargetException();
      if( t instanceof java.rmi.RemoteException ) {
        throw (java.rmi.RemoteException) t;
      } else {
        throw new org.omg.CORBA.UNKNOWN( t.getMessage() );
      }
    }
  }
  public void setStyleTemplateXml( java.lang.String value ) throws java.rmi.RemoteException {
    setStyleTemplateXml( _target, value );
  }

  public static void setVersionId( InvocationTarget _target, java.lang.Integer value ) throws java.rmi.RemoteException {
    Object[] args = new Object[] {  value  };
    try {
      // Index 1 is setVersionId.
      _target.invoke(_MethodPtrs[1],args);
      return;
    } catch( InvocationTargetException ite ) {
      Throwable t = ite.getTargetException();
      if( t instanceof java.rmi.RemoteException ) {
        throw (java.rmi.RemoteException) t;
      } else {
        throw new org.omg.CORBA.UNKNOWN( t.getMessage() );
      }
    }
  }
  public void setVersionId( java.lang.Integer value ) throws java.rmi.RemoteException {
    setVersionId( _target, value );
  }

  public static void setVersionTimestamp( InvocationTarget _target, java.sql.Timestamp value ) throws java.rmi.RemoteException {
    Object[] args = new Object[] {  value  };
    try {
      // Index 8 is setVersionTimestamp.
      _target.invoke(_MethodPtrs[8],args);
      return;
    } catch( InvocationTargetException ite ) {
      Throwable t = ite.getTargetException();
      if( t instanceof java.rmi.RemoteException ) {
        throw (java.rmi.RemoteException) t;
      } else {
        throw new org.omg.CORBA.UNKNOWN( t.getMessage() );
      }
    }
  }
  public void setVersionTimestamp( java.sql.Timestamp value ) throws java.rmi.RemoteException {
    setVersionTimestamp( _target, value );
  }

  public com.inprise.vbroker.rmi.CORBA.InvocationTarget target() { 
    return _target; 
  }
  /**
   * Replaces the target for every later call on this servant; static helper calls made elsewhere
   * are unaffected because they take their own target.
   */
  public void target( com.inprise.vbroker.rmi.CORBA.InvocationTarget target ) { 
    _target = target; 
  }
}
