/*
 * Dispatches incoming CORBA requests by operation name, either to the report-query operation or to
 * the standard EJB object operations. The static name table maps each operation to an interface
 * index and a method index. The instance _invoke looks the name up, then sends interface 0 to the
 * static _invoke here and interface 1 to EJBObjectPOA's dispatcher. For constructReportQuery, the
 * two arguments are read from the request stream as value types and passed to the servant. The
 * result, or a thrown ReportServerException, is then written into the reply. Concrete subclasses
 * supply the abstract operations declared at the end.
 */
package com.renlalio.metrica.reporting.reportservice.reportserver.ejb;

import com.inprise.ejb.javax.ejb.EJBObjectPOA;

/**
 * POA skeleton for the ReportQueryConstructorRequestHandler interface,
 * which is used for constructing report queries.
 */
public abstract class ReportQueryConstructorRequestHandlerPOA extends org.omg.PortableServer.Servant
   implements org.omg.CORBA.portable.InvokeHandler,ReportQueryConstructorRequestHandlerOperations
   {

  // repository ids implemented by this servant
  private static String[] ids = {
    "RMI:com.renlalio.metrica.reporting.reportservice.reportserver.ejb.ReportQueryConstructorRequestHandler:0000000000000000",
    "RMI:javax.ejb.EJBObject:0000000000000000"
    };
  // operation name -> {interface index, method index}
  private final static java.util.Dictionary methods = new java.util.Hashtable();
  /**
   * Class objects for the two argument value types stay null until the dispatch first needs them,
   * are then resolved by classForName, and are reused afterwards.
   */
  static Class userDetailsClass;
  static Class parameterDetailsSetClass;
  static {
    // Each pair's first number picks the dispatcher (0 for this interface, 1 for EJBObjectPOA) and
    // the second is the case handled there; for example "remove" maps to {1, 3}, so it reaches
    // EJBObjectPOA._invoke with method 3.
    methods.put ("constructReportQuery", new int[] {0, 0});
    methods.put ("_get_handle", new int[] {1, 0});
    methods.put ("_get_EJBHome", new int[] {1, 1});
    methods.put ("_get_primaryKey", new int[] {1, 2});
    methods.put ("remove", new int[] {1, 3});
    methods.put ("isIdentical", new int[] {1, 4});
  }
  /**
   * get all the IDs implemented by this object
   * @return the <code>String[]</code>
   */

  public String[] _all_interfaces(org.omg.PortableServer.POA poa, byte[] objectId) {
	  // Each call hands back the same static array, with this interface's repository id listed
	  // before the EJBObject one.
	  return ReportQueryConstructorRequestHandlerPOA.ids;
  }
  
  /**
   * process the invocation
   */
  public static org.omg.CORBA.portable.OutputStream _invoke(ReportQueryConstructorRequestHandlerOperations obj,
                                                                    int method,
                                                                    org.omg.CORBA.portable.InputStream _in,
                                                                    org.omg.CORBA.portable.ResponseHandler handler) {
    org.omg.CORBA.portable.OutputStream _out = null;
    java.lang.Object _try = null;
    try {
      switch (method) {
      // constructReportQuery 
      case 0:
        {
          
  // Arguments must be read in declaration order, userDetails then parameterDetailsSet, because
  // both come in sequence from the same stream; the cast to the CORBA 2.3 stream is what provides
  // read_value. A missing class surfaces as NoClassDefFoundError, which the outer Throwable
  // handler wraps in UnknownException.
  com.renlalio.metrica.reporting.reportservice.reportuserdetails.UserDetails userDetails = (com.renlalio.metrica.reporting.reportservice.reportuserdetails.UserDetails)((org.omg.CORBA_2_3.portable.InputStream)_in).read_value((userDetailsClass != null) ? userDetailsClass : (userDetailsClass = classForName ("com.renlalio.metrica.reporting.reportservice.reportuserdetails.UserDetails")));
  com.renlalio.metrica.reporting.reportservice.reportparameterdetails.ParameterDetailsSet parameterDetailsSet = (com.renlalio.metrica.reporting.reportservice.reportparameterdetails.ParameterDetailsSet)((org.omg.CORBA_2_3.portable.InputStream)_in).read_value((parameterDetailsSetClass != null) ? parameterDetailsSetClass : (parameterDetailsSetClass = classForName ("com.renlalio.metrica.reporting.reportservice.reportparameterdetails.ParameterDetailsSet")));
  
    try
      {
        ConstructedReportQuery result = obj.constructReportQuery(userDetails, parameterDetailsSet);
        _out = handler.createReply();
        ((org.omg.CORBA_2_3.portable.OutputStream)_out).write_value(
    result
  );
      }
    catch(ReportServerException e)
      {
        // A ReportServerException becomes a user-exception reply: its repository id string is
        // written first and the exception itself follows as a value, so the client can identify
        // and unmarshal it.
        _out = handler.createExceptionReply();
        _out.write_string("IDL:com/renlalio/metrica/reporting/reportservice/reportserver/ejb/ReportServerEx:1.0");
        ((org.omg.CORBA_2_3.portable.OutputStream)_out).write_value(
    e
  );
      }
    catch(java.rmi.RemoteException e)
      {
        // The rethrown RemoteException is not a CORBA SystemException, so it reaches the outer
        // Throwable handler and leaves as an UnknownException.
        throw (java.rmi.RemoteException)e;
      }
    return _out;
  
    }
        // This interface has only index 0; any other index taken from the table yields
        // BAD_OPERATION.
        default:
          throw new org.omg.CORBA.BAD_OPERATION();
      }
    } catch(org.omg.CORBA.SystemException e) {
      // CORBA system exceptions pass through unchanged; every other throwable, checked or not, is
      // wrapped in UnknownException.
      throw e;
    } catch(Throwable e) {
      throw new org.omg.CORBA.portable.UnknownException(e);
    }
  }
  public org.omg.CORBA.portable.OutputStream _invoke(String method, org.omg.CORBA.portable.InputStream _in, org.omg.CORBA.portable.ResponseHandler handler)
  {
    // An operation name that is not in the table gets BAD_OPERATION before any arguments are read
    // from the stream.
    int[] where = (int[]) methods.get(method);
    if ( where == null )
        throw new org.omg.CORBA.BAD_OPERATION();
    
    switch(where[0]) {
        case 0:
            return _invoke( this, where[1], _in, handler);
        case 1:
            return EJBObjectPOA._invoke( this, where[1], _in, handler);
        default:
            throw new org.omg.CORBA.BAD_OPERATION();
    }
  }
  // Type-specific operations
  public ReportQueryConstructorRequestHandler _this() {
    // Narrows the generic object reference for this servant to the typed interface through the
    // helper.
    return ReportQueryConstructorRequestHandlerHelper.narrow(super._this_object());
  }
  public ReportQueryConstructorRequestHandler _this(org.omg.CORBA.ORB orb) {
    return ReportQueryConstructorRequestHandlerHelper.narrow(super._this_object(orb));
  }
  static Class classForName (String cn)
  {
        try
          {
            return Class.forName (cn);
          }
        catch (java.lang.ClassNotFoundException e)
          {
            throw new java.lang.NoClassDefFoundError (e.getMessage ());
          }
  }
/**
 * These are the redeclared EJBObject operations plus constructReportQuery; the concrete servant
 * implements them, and the dispatchers above reach them through the Operations interface.
 */
public abstract javax.ejb.Handle getHandle()
    throws java.rmi.RemoteException;
public abstract javax.ejb.EJBHome getEJBHome()
    throws java.rmi.RemoteException;
public abstract java.lang.Object getPrimaryKey()
    throws java.rmi.RemoteException;
public abstract void remove()
    throws java.rmi.RemoteException, 
           javax.ejb.RemoveException;
public abstract boolean isIdentical(javax.ejb.EJBObject arg1)
    throws java.rmi.RemoteException;
public abstract com.renlalio.metrica.reporting.reportservice.reportserver.ejb.ConstructedReportQuery constructReportQuery(com.renlalio.metrica.reporting.reportservice.reportuserdetails.UserDetails arg1, com.renlalio.metrica.reporting.reportservice.reportparameterdetails.ParameterDetailsSet arg2)
    throws java.rmi.RemoteException, 
           com.renlalio.metrica.reporting.reportservice.reportserver.ejb.ReportServerException;
}
