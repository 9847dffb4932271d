package com.renlalio.metrica.reporting.reportservice.reportuserdetails.ejb;

import com.inprise.ejb.javax.ejb.EJBObjectPOAInvokeHandler;
import com.inprise.vbroker.rmi.CORBA.InvocationTarget;

import java.lang.reflect.Method;
import java.rmi.RemoteException;

import javax.ejb.EJBHome;
import javax.ejb.EJBObject;
import javax.ejb.Handle;
import javax.ejb.RemoveException;

/**
 * The EJB Object implementation class for UserDetailsRemote
 */
public class UserDetailsRemotePOAInvokeHandler extends UserDetailsRemotePOA {
  /**
   * References the invocation target associated with this object
   */
  private InvocationTarget _target;
  /**
   * Built once when the class is loaded and shared by every instance.
   */
  private static Method[] _MethodPtrs;
  static {
    initMethodPointers();
  }

  /**
   * Creates the handler for the given target.
   *
   * @param   target   the invocation target
   */
  public UserDetailsRemotePOAInvokeHandler(InvocationTarget target) {
    // The target may be replaced later through target(InvocationTarget). Each EJBObject method
    // reads the field at call time, so it uses whichever target is current.
    _target = target;
  }

  /**
   * Returns a reference to the EJB Home object for UserDetailsRemote
   * <P>
   * This method calls back to the invocation target of UserDetailsRemote
   * to get the matching EJB Home object.
   * <P>
   * @exception java.rmi.RemoteException  thrown in case of RMI error
   */
  public EJBHome getEJBHome() throws RemoteException {
    // All five EJBObject operations hand the current target to EJBObjectPOAInvokeHandler, and
    // nothing in this class checks it for null.
    return EJBObjectPOAInvokeHandler.getEJBHome(_target);
  }

  /**
   * Returns a handle for this the EJB Object for UserDetailsRemote
   * <P>
   * This method calls back to the invocation target of UserDetailsRemote
   * to get the matching Handle object for this EJB Object.
   * <P>
   * @exception java.rmi.RemoteException  thrown in case of RMI error
   */
  public Handle getHandle() throws RemoteException {
    return EJBObjectPOAInvokeHandler.getHandle(_target);
  }

  /**
   * Returns the primary key object for this EJB Object
   * <P>
   * This method calls back to the invocation target of UserDetailsRemote
   * to get primary key object of this EJB Object.
   * <P>
   * @exception java.rmi.RemoteException  thrown in case of RMI error
   */
  public java.lang.Object getPrimaryKey() throws RemoteException {
    return EJBObjectPOAInvokeHandler.getPrimaryKey(_target);
  }

  private static void initMethodPointers() {
    try {
    _MethodPtrs = new Method[0];
    } catch(Exception e) {
      // Any failure during setup becomes an Error, so class initialisation fails instead of the
      // class running without its method table.
      throw new Error(e.getMessage());
    }

  }

  /**
   * Determines if this EJB Object is identical to the given EJB Object
   * <P>
   * The check is delegated to the invocation target.
   * <P>
   * @param   other   the given EJB Object
   * @exception java.rmi.RemoteException  thrown in case of RMI error
   */
  public boolean isIdentical(EJBObject other) throws RemoteException {
    return EJBObjectPOAInvokeHandler.isIdentical(_target, other);
  }

  /**
   * Removes this EJB Object
   * <P>
   * This method calls back to the invocation target of UserDetailsRemote
   * to remove this EJB Object.
   * <P>
   * @exception java.rmi.RemoteException  thrown in case of RMI error
   * @exception javax.ejb.RemoveException throws if this EJB cannot be removed 
   */
  public void remove() throws RemoteException, RemoveException {
    EJBObjectPOAInvokeHandler.remove(_target);
  }

  /**
   * Returns the invocation target associated with this EJB OBject
   * 
   * @return   the invocation target
   */
  public InvocationTarget target() {
    return _target;
  }

  /**
   * Sets the target instance
   * 
   * @param   t   the invocation target
   */
  public void target(InvocationTarget t) {
    _target = t;
  }
}
