package com.renlalio.metrica.dbserv.spregistry.ejb.sprentitybean;

import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.util.Collection;

import javax.ejb.CreateException;
import javax.ejb.FinderException;
import javax.rmi.CORBA.Util;
import javax.rmi.PortableRemoteObject;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.WStringValueHelper;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.stub.javax.ejb._EJBHome_Stub;

/**
 * Client-side RMI-IIOP stub for SpregistryCfgStoredprocedureHome: each call is sent as a request
 * with the operation names and argument order that SpregistryCfgStoredprocedureHomePOA dispatches.
 */
public class _SpregistryCfgStoredprocedureHome_Stub extends _EJBHome_Stub
implements SpregistryCfgStoredprocedureHome
{
    private static final String[] __ids = {
        "RMI:com.renlalio.metrica.dbserv.spregistry.ejb.sprentitybean.SpregistryCfgStoredprocedureHome:0000000000000000",
        "RMI:javax.ejb.EJBHome:0000000000000000"
    };

    public _SpregistryCfgStoredprocedureHome_Stub() {}

    public String[] _ids()
    {
        return __ids;
    }

    private interface Args
    {
        void write(org.omg.CORBA_2_3.portable.OutputStream out);
    }

    /** Sends one request; a user exception with the id exId is thrown as its own type. */
    private <E extends Exception> InputStream invoke(String op, Args args, String exId, Class<E> exClass)
        throws RemoteException, E
    {
        try {
            while (true) {
                try {
                    org.omg.CORBA_2_3.portable.OutputStream out =
                        (org.omg.CORBA_2_3.portable.OutputStream) _request(op, true);
                    args.write(out);
                    return _invoke(out);
                } catch (ApplicationException ex) {
                    InputStream exIn = ex.getInputStream();
                    try {
                        String id = exIn.read_string();
                        if (id.equals(exId))
                            throw exClass.cast(((org.omg.CORBA_2_3.portable.InputStream) exIn).read_value());
                        throw new UnexpectedException(id);
                    } finally {
                        _releaseReply(exIn);
                    }
                } catch (RemarshalException ex) {
                    // the request is sent again
                }
            }
        } catch (SystemException ex) {
            throw Util.mapSystemException(ex);
        }
    }

    private SpregistryCfgStoredprocedure entity(InputStream in)
    {
        try {
            return (SpregistryCfgStoredprocedure) PortableRemoteObject.narrow(
                in.read_Object(SpregistryCfgStoredprocedure.class), SpregistryCfgStoredprocedure.class);
        } finally {
            _releaseReply(in);
        }
    }

    private Collection collection(InputStream in)
    {
        try {
            return (Collection) ((org.omg.CORBA_2_3.portable.InputStream) in).read_value(Collection.class);
        } finally {
            _releaseReply(in);
        }
    }

    private static final String CREATE_EX = "IDL:javax/ejb/CreateEx:1.0";
    private static final String FINDER_EX = "IDL:javax/ejb/FinderEx:1.0";

    public SpregistryCfgStoredprocedure create(String name, Integer version, String category,
        String datasourceType, byte[] sprcontent, String dbReference, char[] sqlDependency,
        Short dbspuflag, char[] comment) throws RemoteException, CreateException
    {
        return entity(invoke("create__CORBA_WStringValue__java_lang_Integer__CORBA_WStringValue__CORBA_WStringValue__org_omg_boxedRMI_seq1_octet__CORBA_WStringValue__org_omg_boxedRMI_seq1_wchar__java_lang_Short__org_omg_boxedRMI_seq1_wchar",
            out -> {
                WStringValueHelper.write(out, name);
                out.write_value(version, Integer.class);
                WStringValueHelper.write(out, category);
                WStringValueHelper.write(out, datasourceType);
                out.write_value(sprcontent, byte[].class);
                WStringValueHelper.write(out, dbReference);
                out.write_value(sqlDependency, char[].class);
                out.write_value(dbspuflag, Short.class);
                out.write_value(comment, char[].class);
            }, CREATE_EX, CreateException.class));
    }

    public SpregistryCfgStoredprocedure create(Long spruid, String name, Integer version, String category,
        String datasourceType, byte[] sprcontent, String dbReference, char[] sqlDependency,
        Short dbspuflag, char[] comment) throws RemoteException, CreateException
    {
        return entity(invoke("create__java_lang_Long__CORBA_WStringValue__java_lang_Integer__CORBA_WStringValue__CORBA_WStringValue__org_omg_boxedRMI_seq1_octet__CORBA_WStringValue__org_omg_boxedRMI_seq1_wchar__java_lang_Short__org_omg_boxedRMI_seq1_wchar",
            out -> {
                out.write_value(spruid, Long.class);
                WStringValueHelper.write(out, name);
                out.write_value(version, Integer.class);
                WStringValueHelper.write(out, category);
                WStringValueHelper.write(out, datasourceType);
                out.write_value(sprcontent, byte[].class);
                WStringValueHelper.write(out, dbReference);
                out.write_value(sqlDependency, char[].class);
                out.write_value(dbspuflag, Short.class);
                out.write_value(comment, char[].class);
            }, CREATE_EX, CreateException.class));
    }

    public SpregistryCfgStoredprocedure create() throws RemoteException, CreateException
    {
        return entity(invoke("create__", out -> { }, CREATE_EX, CreateException.class));
    }

    public SpregistryCfgStoredprocedure create(Long spruid) throws RemoteException, CreateException
    {
        return entity(invoke("create__java_lang_Long", out -> out.write_value(spruid, Long.class),
            CREATE_EX, CreateException.class));
    }

    public SpregistryCfgStoredprocedure findByPrimaryKey(Long pk) throws RemoteException, FinderException
    {
        return entity(invoke("findByPrimaryKey", out -> out.write_value(pk, Long.class),
            FINDER_EX, FinderException.class));
    }

    public Collection findAll() throws RemoteException, FinderException
    {
        return collection(invoke("findAll", out -> { }, FINDER_EX, FinderException.class));
    }

    public Collection findByName(String name) throws RemoteException, FinderException
    {
        return collection(invoke("findByName", out -> WStringValueHelper.write(out, name),
            FINDER_EX, FinderException.class));
    }

    public Collection findByNameCatType(String name, String category, short dbspuflag)
        throws RemoteException, FinderException
    {
        return collection(invoke("findByNameCatType", out -> {
                WStringValueHelper.write(out, name);
                WStringValueHelper.write(out, category);
                out.write_short(dbspuflag);
            }, FINDER_EX, FinderException.class));
    }

    public Collection findByNameCatTypeVer(String name, String category, short dbspuflag, int sprversion)
        throws RemoteException, FinderException
    {
        return collection(invoke("findByNameCatTypeVer", out -> {
                WStringValueHelper.write(out, name);
                WStringValueHelper.write(out, category);
                out.write_short(dbspuflag);
                out.write_long(sprversion);
            }, FINDER_EX, FinderException.class));
    }

    public Collection findByCat(String category) throws RemoteException, FinderException
    {
        return collection(invoke("findByCat", out -> WStringValueHelper.write(out, category),
            FINDER_EX, FinderException.class));
    }

    public SpregistryCfgStoredprocedure findByDBRefDatasourceType(String dbReference,
        String datasourceType, short dbspuflag) throws RemoteException, FinderException
    {
        return entity(invoke("findByDBRefDatasourceType", out -> {
                WStringValueHelper.write(out, dbReference);
                WStringValueHelper.write(out, datasourceType);
                out.write_short(dbspuflag);
            }, FINDER_EX, FinderException.class));
    }

    public SpregistryCfgStoredprocedure findByNameMaxVer(String name) throws RemoteException, FinderException
    {
        return entity(invoke("findByNameMaxVer", out -> WStringValueHelper.write(out, name),
            FINDER_EX, FinderException.class));
    }

    public SpregistryCfgStoredprocedure findByNameCatDatasourceTypeMaxver(String name, String category,
        String datasourcetype, short dbspuflag) throws RemoteException, FinderException
    {
        return entity(invoke("findByNameCatDatasourceTypeMaxver", out -> {
                WStringValueHelper.write(out, name);
                WStringValueHelper.write(out, category);
                WStringValueHelper.write(out, datasourcetype);
                out.write_short(dbspuflag);
            }, FINDER_EX, FinderException.class));
    }

    public SpregistryCfgStoredprocedure findByNameCatDatasourceTypeVer(String name, String category,
        String datasourcetype, short dbspuflag, int sprversion) throws RemoteException, FinderException
    {
        return entity(invoke("findByNameCatDatasourceTypeVer", out -> {
                WStringValueHelper.write(out, name);
                WStringValueHelper.write(out, category);
                WStringValueHelper.write(out, datasourcetype);
                out.write_short(dbspuflag);
                out.write_long(sprversion);
            }, FINDER_EX, FinderException.class));
    }

    public Collection findByNameCatDatasourceType(String name, String category, String datasourcetype,
        short dbspuflag) throws RemoteException, FinderException
    {
        return collection(invoke("findByNameCatDatasourceType", out -> {
                WStringValueHelper.write(out, name);
                WStringValueHelper.write(out, category);
                WStringValueHelper.write(out, datasourcetype);
                out.write_short(dbspuflag);
            }, FINDER_EX, FinderException.class));
    }
}
