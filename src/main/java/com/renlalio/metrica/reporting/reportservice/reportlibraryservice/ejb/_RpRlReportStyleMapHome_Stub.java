package com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb;

import java.io.Serializable;
import java.rmi.RemoteException;
import java.util.Collection;

import javax.ejb.CreateException;
import javax.ejb.FinderException;
import javax.rmi.PortableRemoteObject;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.WStringValueHelper;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.stub.javax.ejb._EJBHome_Stub;

/**
 * Client stub for RpRlReportStyleMapHome: each operation is marshalled as RpRlReportStyleMapHomePOA
 * reads it (keys as values, strings as wide string values, entities as object references) and its
 * entity, collection, CreateException or FinderException read back.
 */
public class _RpRlReportStyleMapHome_Stub extends _EJBHome_Stub implements RpRlReportStyleMapHome {

    private static final String[] ids = {
        "RMI:com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.RpRlReportStyleMapHome:0000000000000000",
        "RMI:javax.ejb.EJBHome:0000000000000000" };

    private static final String CREATE = "create__java_lang_Long__CORBA_WStringValue__CORBA_WStringValue__com_renlalio_metrica_reporting_reportservice_reportlibraryservice_ejb_RpRlReportDescription__com_renlalio_metrica_reporting_reportservice_reportlibraryservice_ejb_RpRlStyleTemplateDescription";

    public String[] _ids() {
        return ids;
    }

    /** Sends the operation; returns a narrowed entity for RpRlReportStyleMap.class, else the value read. */
    private Object call(String operation, Object[] arguments, Class returned) throws RemoteException, CreateException, FinderException {
        while (true) {
            InputStream in = null;
            try {
                OutputStream out = _request(operation, true);
                for (int i = 0; i < arguments.length; i++) {
                    if (arguments[i] instanceof String)
                        WStringValueHelper.write(out, (String) arguments[i]);
                    else if (arguments[i] instanceof RpRlReportDescription || arguments[i] instanceof RpRlStyleTemplateDescription)
                        Util.writeRemoteObject(out, arguments[i]);
                    else
                        ((org.omg.CORBA_2_3.portable.OutputStream) out).write_value((Serializable) arguments[i]);
                }
                in = _invoke(out);
                if (returned == RpRlReportStyleMap.class)
                    return PortableRemoteObject.narrow(in.read_Object(RpRlReportStyleMap.class), RpRlReportStyleMap.class);
                return ((org.omg.CORBA_2_3.portable.InputStream) in).read_value(returned);
            } catch (ApplicationException e) {
                org.omg.CORBA_2_3.portable.InputStream reply = (org.omg.CORBA_2_3.portable.InputStream) e.getInputStream();
                String id = reply.read_string();
                if (id.equals("IDL:javax/ejb/CreateEx:1.0"))
                    throw (CreateException) reply.read_value(CreateException.class);
                if (id.equals("IDL:javax/ejb/FinderEx:1.0"))
                    throw (FinderException) reply.read_value(FinderException.class);
                throw new java.rmi.UnexpectedException(id);
            } catch (RemarshalException e) {
                // sent again
            } catch (SystemException e) {
                throw Util.mapSystemException(e);
            } finally {
                _releaseReply(in);
            }
        }
    }

    private Object create(String operation, Object[] arguments) throws RemoteException, CreateException {
        try {
            return call(operation, arguments, RpRlReportStyleMap.class);
        } catch (FinderException e) {
            throw new java.rmi.UnexpectedException(operation, e);
        }
    }

    private Object find(String operation, Object[] arguments, Class returned) throws RemoteException, FinderException {
        try {
            return call(operation, arguments, returned);
        } catch (CreateException e) {
            throw new java.rmi.UnexpectedException(operation, e);
        }
    }

    public RpRlReportStyleMap create(Long id, String componentId, String styleReference, RpRlReportDescription description,
                                     RpRlStyleTemplateDescription template) throws RemoteException, CreateException {
        return (RpRlReportStyleMap) create(CREATE, new Object[] {id, componentId, styleReference, description, template});
    }

    public RpRlReportStyleMap create(String componentId, String styleReference, RpRlReportDescription description,
                                     RpRlStyleTemplateDescription template) throws RemoteException, CreateException {
        return (RpRlReportStyleMap) create(CREATE.substring(0, 6) + CREATE.substring(CREATE.indexOf("__CORBA")),
                                           new Object[] {componentId, styleReference, description, template});
    }

    public RpRlReportStyleMap create(Long id) throws RemoteException, CreateException {
        return (RpRlReportStyleMap) create("create__java_lang_Long", new Object[] {id});
    }

    public RpRlReportStyleMap findByPrimaryKey(Long id) throws RemoteException, FinderException {
        return (RpRlReportStyleMap) find("findByPrimaryKey", new Object[] {id}, RpRlReportStyleMap.class);
    }

    public RpRlReportStyleMap findByUniqueIndex(RpRlReportDescription description, String componentId, String styleReference)
        throws RemoteException, FinderException {
        return (RpRlReportStyleMap) find("findByUniqueIndex", new Object[] {description, componentId, styleReference}, RpRlReportStyleMap.class);
    }

    public Collection findAll() throws RemoteException, FinderException {
        return (Collection) find("findAll", new Object[0], Collection.class);
    }

    public Collection findByRpRlReportDescription(RpRlReportDescription description) throws RemoteException, FinderException {
        return (Collection) find("findByRpRlReportDescription", new Object[] {description}, Collection.class);
    }

    public Collection findByRpRlStyleTemplateDescription(RpRlStyleTemplateDescription template) throws RemoteException, FinderException {
        return (Collection) find("findByRpRlStyleTemplateDescription", new Object[] {template}, Collection.class);
    }

    public Collection findByReportDescriptionAndComponentId(RpRlReportDescription description, String componentId)
        throws RemoteException, FinderException {
        return (Collection) find("findByReportDescriptionAndComponentId", new Object[] {description, componentId}, Collection.class);
    }
}
