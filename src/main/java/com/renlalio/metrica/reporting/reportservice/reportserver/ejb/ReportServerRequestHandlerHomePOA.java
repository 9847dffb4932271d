/*
 * Server-side skeleton for the home. _invoke looks up the incoming operation name in a static
 * table. It sends the call either to this class's static dispatcher, which handles create, or to
 * the EJBHomePOA dispatcher for the inherited EJB home operations. Subclasses supply the abstract
 * operations. The static dispatcher writes the reply through the ResponseHandler, turning
 * CreateException into a user exception reply and other non-CORBA failures into UnknownException.
 */
package com.renlalio.metrica.reporting.reportservice.reportserver.ejb;

public abstract class ReportServerRequestHandlerHomePOA extends org.omg.PortableServer.Servant implements org.omg.CORBA.portable.InvokeHandler, com.renlalio.metrica.reporting.reportservice.reportserver.ejb.ReportServerRequestHandlerHomeOperations
{

  /**
   * Repository ids reported for every servant of this class: the home's own id first, then the
   * inherited EJBHome id. The same array is returned on each call.
   */
  private static String[] ids = { "RMI:com.renlalio.metrica.reporting.reportservice.reportserver.ejb.ReportServerRequestHandlerHome:0000000000000000",
                                  "RMI:javax.ejb.EJBHome:0000000000000000" };

  public String[] _all_interfaces(org.omg.PortableServer.POA poa, byte[] objid)
  {
    return ids;
  }

  /**
   * Maps each operation name to {dispatcher, index}. Dispatcher 0 is the static _invoke below and
   * dispatcher 1 is EJBHomePOA._invoke; the index picks the case within that dispatcher. For
   * example, remove__javax_ejb_Handle maps to {1,3}, which is case 3 of the inherited dispatcher.
   */
  private static java.util.Dictionary methods = new java.util.Hashtable();

  static {
    methods.put("create",new int[] {0,0});
    methods.put("_get_EJBMetaData",new int[] {1,0});
    methods.put("_get_homeHandle",new int[] {1,1});
    methods.put("remove__java_lang_Object",new int[] {1,2});
    methods.put("remove__javax_ejb_Handle",new int[] {1,3});
  }

  public org.omg.CORBA.portable.OutputStream _invoke(String opName, org.omg.CORBA.portable.InputStream _in, org.omg.CORBA.portable.ResponseHandler handler) {

    int[] method = (int[])methods.get(opName);

    // An unknown operation name fails with BAD_OPERATION before any argument is read.
    if(method == null) {
      throw new org.omg.CORBA.BAD_OPERATION();
    }

    switch(method[0]) {
      case 0: return _invoke(this,method[1],_in,handler);
      case 1: return com.inprise.ejb.javax.ejb.EJBHomePOA._invoke(this,method[1],_in,handler);
      default: throw new org.omg.CORBA.BAD_OPERATION();
    }
  }

  /**
   * Static, so this case numbering can serve any ReportServerRequestHandlerHomeOperations
   * implementation.
   */
  public static org.omg.CORBA.portable.OutputStream _invoke(com.renlalio.metrica.reporting.reportservice.reportserver.ejb.ReportServerRequestHandlerHomeOperations obj, int method, org.omg.CORBA.portable.InputStream _in, org.omg.CORBA.portable.ResponseHandler handler) {

      org.omg.CORBA.portable.OutputStream _out = null;

    try {
      switch(method) {
        case 0:
        try {
          com.renlalio.metrica.reporting.reportservice.reportserver.ejb.ReportServerRequestHandler _retval = obj.create();
          _out = handler.createReply();
          _out.write_Object((org.omg.CORBA.Object)_retval);
        } catch (java.rmi.RemoteException ex) {
            // A RemoteException is not a SystemException, so after this rethrow the outer catch
            // wraps it in UnknownException.
            throw ex;
        } catch (javax.ejb.CreateException ex) {
          // CreateException becomes a user exception reply. The exception id string is written
          // first, then the exception as a value type, which needs the CORBA_2_3 stream.
          _out = handler.createExceptionReply();
          org.omg.CORBA_2_3.portable.OutputStream _os = (org.omg.CORBA_2_3.portable.OutputStream)_out;
          _out.write_string("IDL:javax/ejb/CreateEx:1.0");
          _os.write_value(ex);

        }
        break;
      default:
        throw new org.omg.CORBA.BAD_OPERATION();

      }
    } catch (org.omg.CORBA.SystemException ex) {
      // CORBA system exceptions, including BAD_OPERATION from the default case, propagate
      // unchanged.
      throw ex;
    } catch (Throwable ex) {
      throw new org.omg.CORBA.portable.UnknownException(ex);
    }
    return _out;
  }


  public com.renlalio.metrica.reporting.reportservice.reportserver.ejb.ReportServerRequestHandlerHome _this()
  {
    return com.renlalio.metrica.reporting.reportservice.reportserver.ejb.ReportServerRequestHandlerHomeHelper.narrow(super._this_object());
  }

  public com.renlalio.metrica.reporting.reportservice.reportserver.ejb.ReportServerRequestHandlerHome _this(org.omg.CORBA.ORB orb)
  {
    return com.renlalio.metrica.reporting.reportservice.reportserver.ejb.ReportServerRequestHandlerHomeHelper.narrow(super._this_object(orb));
  }

  abstract public com.renlalio.metrica.reporting.reportservice.reportserver.ejb.ReportServerRequestHandler create() throws java.rmi.RemoteException,javax.ejb.CreateException;
  abstract public javax.ejb.EJBMetaData getEJBMetaData() throws java.rmi.RemoteException;
  abstract public void remove(java.lang.Object key) throws java.rmi.RemoteException,javax.ejb.RemoveException;
  abstract public void remove(javax.ejb.Handle handle) throws java.rmi.RemoteException,javax.ejb.RemoveException;
  abstract public javax.ejb.HomeHandle getHomeHandle() throws java.rmi.RemoteException;
}
