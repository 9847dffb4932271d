/*
 * Server-side skeleton base for the home. The ORB calls _invoke with an operation name, which
 * _methods maps to a pair of {interface, operation number}. Interface 0 is this home's own create,
 * dispatched by the static _invoke here. Interface 1 covers the inherited EJBHome operations and
 * is forwarded to EJBHomePOA._invoke. Subclasses supply the five abstract methods that do the
 * actual work.
 */
package com.renlalio.metrica.reporting.reportservice.reporttreeservice.securitybackdoor;

public abstract class RTSSecurityBackDoorUnusedHomePOA extends org.omg.PortableServer.Servant
        implements com.renlalio.metrica.reporting.reportservice.reporttreeservice.securitybackdoor.RTSSecurityBackDoorUnusedHomeOperations, org.omg.CORBA.portable.InvokeHandler
{
    /**
     * Repository IDs this servant reports, most derived first, so a client can narrow it either to
     * this home or to plain EJBHome.
     */
    private static String[] __ids = {
    		"RMI:com.renlalio.metrica.reporting.reportservice.reporttreeservice.securitybackdoor.RTSSecurityBackDoorUnusedHome"
    		+":0000000000000000",
    		"RMI:javax.ejb.EJBHome:0000000000000000"
    };
    
    /**
     * Maps each wire operation name to {dispatch target, operation number}. For example,
     * "remove__javax_ejb_Handle" gives {1, 3}, which routes to operation 3 of the inherited
     * EJBHome dispatcher. The two remove overloads carry parameter-type suffixes so their names
     * stay distinct.
     */
    private static java.util.Dictionary _methods = new java.util.Hashtable();
    static
    {
        _methods.put("create", new int[]{0, 0});
        _methods.put("_get_EJBMetaData", new int[]{1, 0});
        _methods.put("_get_homeHandle", new int[]{1, 1});
        _methods.put("remove__java_lang_Object", new int[]{1, 2});
        _methods.put("remove__javax_ejb_Handle", new int[]{1, 3});
    }
    
    public String[] _all_interfaces(org.omg.PortableServer.POA poa, byte[] objectId)
    {
        return __ids;
    }
    
    /**
     * Handles the operations declared directly on this home. Only operation number 0 (create)
     * exists, and any other number throws BAD_OPERATION.
     */
    public static org.omg.CORBA.portable.OutputStream _invoke(com.renlalio.metrica.reporting.reportservice.reporttreeservice.securitybackdoor.RTSSecurityBackDoorUnusedHomeOperations _obj,
            int _opnum, org.omg.CORBA.portable.InputStream _input, org.omg.CORBA.portable.ResponseHandler _rh)
    {
        org.omg.CORBA.portable.OutputStream _output = null;
        
        try {
            switch(_opnum) {
            case 0:
            {
                try
                {
                    com.renlalio.metrica.reporting.reportservice.reporttreeservice.securitybackdoor.RTSSecurityBackDoorUnused _ret = _obj.create();
                    _output = _rh.createReply();
                    _output.write_Object((org.omg.CORBA.Object)_ret);
                }
                catch(java.rmi.RemoteException ex)
                {
                    throw ex;
                }
                catch(javax.ejb.CreateException ex)
                {
                    // CreateException is an application exception, so it is sent as an exception
                    // reply: its ID string first, then the exception as a value. RemoteException
                    // is rethrown instead and, not being a SystemException, is wrapped in
                    // UnknownException below.
                    _output = _rh.createExceptionReply();
                    _output.write_string("IDL:javax/ejb/CreateEx:1.0");
                    ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(ex);
                }
                
                return _output;
            }
            
            default:
                throw new org.omg.CORBA.BAD_OPERATION();
            }
        } catch(org.omg.CORBA.SystemException ex) {
            throw ex;
        } catch(Throwable ex) {
            throw new org.omg.CORBA.portable.UnknownException(ex);
        }
    }
    
    public org.omg.CORBA.portable.OutputStream _invoke(String method, org.omg.CORBA.portable.InputStream _input, org.omg.CORBA.portable.ResponseHandler rh)
    {
        // An unknown operation name fails with BAD_OPERATION before any dispatch.
        int[] _opnums = (int[])_methods.get(method);
        if(_opnums == null)
            throw new org.omg.CORBA.BAD_OPERATION();
        
        switch(_opnums[0]) {
            case 0 :
                return _invoke(this, _opnums[1], _input, rh);
            case 1 :
                return com.inprise.ejb.javax.ejb.EJBHomePOA._invoke(this, _opnums[1], _input, rh);
            default :
                throw new org.omg.CORBA.BAD_OPERATION();
        }
    }
    
    /**
     * Gets this servant's object reference from the POA and returns it through the checked narrow.
     */
    public RTSSecurityBackDoorUnusedHome _this()
    {
        return RTSSecurityBackDoorUnusedHomeHelper.narrow(super._this_object());
    }
    
    public RTSSecurityBackDoorUnusedHome _this(org.omg.CORBA.ORB orb)
    {
        return RTSSecurityBackDoorUnusedHomeHelper.narrow(super._this_object(orb));
    }
    
    public abstract RTSSecurityBackDoorUnused create() throws java.rmi.RemoteException, javax.ejb.CreateException;
    
    public abstract javax.ejb.EJBMetaData getEJBMetaData() throws java.rmi.RemoteException;
    
    public abstract javax.ejb.HomeHandle getHomeHandle() throws java.rmi.RemoteException;
    
    public abstract void remove(java.lang.Object primaryKey) throws java.rmi.RemoteException, javax.ejb.RemoveException;
    
    public abstract void remove(javax.ejb.Handle handle) throws java.rmi.RemoteException, javax.ejb.RemoveException;
}
