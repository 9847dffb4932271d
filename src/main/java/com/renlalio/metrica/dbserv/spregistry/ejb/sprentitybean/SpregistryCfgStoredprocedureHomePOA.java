/*
 * Server-side skeleton that turns incoming CORBA requests on a stored-procedure registry home into
 * calls on the abstract create, finder and remove methods declared below, which a concrete
 * subclass implements. The instance _invoke looks the operation name up in the static _methods
 * table, which maps it to a pair of interface index and operation number. Index 0 goes to the
 * static _invoke switch in this class and index 1 to the inherited EJBHome dispatcher. Each case
 * reads its arguments from the request stream in a fixed order, calls the target, and writes
 * either a normal reply or an exception reply. The Class fields are filled on first use and then
 * shared by all later calls.
 */
package com.renlalio.metrica.dbserv.spregistry.ejb.sprentitybean;

import com.inprise.ejb.javax.ejb.EJBHomePOA;

import java.io.Serializable;
import java.rmi.RemoteException;
import java.util.Collection;
import java.util.Dictionary;
import java.util.Hashtable;

import javax.ejb.CreateException;
import javax.ejb.EJBMetaData;
import javax.ejb.FinderException;
import javax.ejb.Handle;
import javax.ejb.HomeHandle;
import javax.ejb.RemoveException;

import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.SystemException;
import org.omg.CORBA.WStringValueHelper;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.InvokeHandler;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.ResponseHandler;
import org.omg.CORBA.portable.UnknownException;
import org.omg.PortableServer.POA;
import org.omg.PortableServer.Servant;

/**
 * Abstract, so the implementing subclass only supplies the business methods while all marshalling
 * lives here; as a Servant it receives requests only once it is activated in a POA.
 */
public abstract class SpregistryCfgStoredprocedureHomePOA extends Servant
    implements InvokeHandler, SpregistryCfgStoredprocedureHomeOperations
{

    /**
     * Returns the same two repository ids whatever POA and object id are passed, with this home's
     * id listed before javax.ejb.EJBHome.
     */
    public String[] _all_interfaces(POA poa, byte objectId[])
    {
        return __ids;
    }

    /**
     * Static and given its target as a parameter, so it works on any
     * SpregistryCfgStoredprocedureHomeOperations; the instance _invoke passes this. Every path
     * either returns a reply stream obtained from _rh or throws a CORBA system exception.
     */
    public static OutputStream _invoke(SpregistryCfgStoredprocedureHomeOperations target, int operationNum, InputStream _is, ResponseHandler _rh)
    {
        Object _result = null;
        try
        {
            // Case numbers are the second element of the _methods entries whose first element is
            // 0; for example "findByName" maps to {0, 9} and lands in case 9. The numbers do not
            // follow declaration order, so a new operation needs both a table entry and a case
            // here.
            switch(operationNum)
            {
            case 5: // create()
            {
                try
                {
                    // The no-argument create reads nothing from the stream; the new entity is
                    // written as an object reference, so the client receives a remote reference
                    // rather than a copy.
                    SpregistryCfgStoredprocedure entity = target.create();
                    OutputStream _reply = _rh.createReply();
                    _reply.write_Object((org.omg.CORBA.Object) entity);
                    return _reply;
                }
                catch(CreateException exp)
                {
                    // A CreateException becomes a user exception reply: the repository id string
                    // is written first so the client can tell which exception follows, then the
                    // exception itself as a value.
                    OutputStream _reply = _rh.createExceptionReply();
                    _reply.write_string("IDL:javax/ejb/CreateEx:1.0");
                    ((org.omg.CORBA_2_3.portable.OutputStream)_reply).write_value(exp);
                    return _reply;
                }
                catch(RemoteException exp)
                {
                    // RemoteException is not a CORBA SystemException, so after this rethrow the
                    // outer Throwable handler wraps it in UnknownException.
                    throw exp;
                }
            }
            case 0: // create(Long)
            {
                try
                {
                    // The key arrives as a boxed value, so it is read with read_value against the
                    // Long class; the class is resolved once and kept in longClass for later
                    // requests.
                    Long spId = (Long)((org.omg.CORBA_2_3.portable.InputStream) _is).read_value((longClass != null) ? longClass : (longClass = loadClass("java.lang.Long")));
                    SpregistryCfgStoredprocedure entity = target.create(spId);
                    OutputStream _reply = _rh.createReply();
                    _reply.write_Object((org.omg.CORBA.Object) entity);
                    return _reply;
                }
                catch(CreateException exp)
                {
                    OutputStream _reply = _rh.createExceptionReply();
                    _reply.write_string("IDL:javax/ejb/CreateEx:1.0");
                    ((org.omg.CORBA_2_3.portable.OutputStream)_reply).write_value(exp);
                    return _reply;
                }
                catch(RemoteException exp)
                {
                    throw exp;
                }
            }
            case 10: // create(Long, String, Integer, String, String, byte[], String, char[], Short, char[])
            {
                try
                {
                    // The ten arguments are read in exactly the order the client wrote them; the
                    // stream carries no field names, so moving any read shifts every later value.
                    // Wrapper types and arrays are read with read_value and a cached Class,
                    // Strings with WStringValueHelper.
                    Long spId = (Long)((org.omg.CORBA_2_3.portable.InputStream) _is).read_value((longClass != null) ? longClass : (longClass = loadClass("java.lang.Long")));
                    String name = WStringValueHelper.read((org.omg.CORBA.portable.InputStream) _is);
                    Integer version = (Integer)((org.omg.CORBA_2_3.portable.InputStream) _is).read_value((integerClass != null) ? integerClass : (integerClass = loadClass("java.lang.Integer")));
                    String category = WStringValueHelper.read((org.omg.CORBA.portable.InputStream) _is);
                    String dbReference = WStringValueHelper.read((org.omg.CORBA.portable.InputStream) _is);
                    // "[B" and "[C" are the JVM names of byte[] and char[], which lets loadClass
                    // resolve the array classes.
                    byte profile[] = (byte[])((org.omg.CORBA_2_3.portable.InputStream) _is).read_value((byteArrayClass != null) ? byteArrayClass : (byteArrayClass = loadClass("[B")));
                    String dataSource = WStringValueHelper.read((org.omg.CORBA.portable.InputStream) _is);
                    char text[] = (char[])((org.omg.CORBA_2_3.portable.InputStream) _is).read_value((charArrayClass != null) ? charArrayClass : (charArrayClass = loadClass("[C")));
                    Short type = (Short)((org.omg.CORBA_2_3.portable.InputStream) _is).read_value((shortClass != null) ? shortClass : (shortClass = loadClass("java.lang.Short")));
                    // properties reuses the char[] class already cached when text was read.
                    char properties[] = (char[])((org.omg.CORBA_2_3.portable.InputStream) _is).read_value((charArrayClass != null) ? charArrayClass : (charArrayClass = loadClass("[C")));
                    SpregistryCfgStoredprocedure entity = target.create(spId, name, version, category, dbReference, profile, dataSource, text, type, properties);
                    OutputStream _reply = _rh.createReply();
                    _reply.write_Object((org.omg.CORBA.Object) entity);
                    return _reply;
                }
                catch(CreateException exp)
                {
                    OutputStream _reply = _rh.createExceptionReply();
                    _reply.write_string("IDL:javax/ejb/CreateEx:1.0");
                    ((org.omg.CORBA_2_3.portable.OutputStream)_reply).write_value(exp);
                    return _reply;
                }
                catch(RemoteException exp)
                {
                    throw exp;
                }
            }
            case 8: // create(String, Integer, String, String, byte[], String, char[], Short, char[])
            {
                try
                {
                    // Same sequence as case 10 without the leading spId, matching the create
                    // overload that takes no key.
                    String name = WStringValueHelper.read((org.omg.CORBA.portable.InputStream) _is);
                    Integer version = (Integer)((org.omg.CORBA_2_3.portable.InputStream) _is).read_value((integerClass != null) ? integerClass : (integerClass = loadClass("java.lang.Integer")));
                    String category = WStringValueHelper.read((org.omg.CORBA.portable.InputStream) _is);
                    String dbReference = WStringValueHelper.read((org.omg.CORBA.portable.InputStream) _is);
                    byte profile[] = (byte[])((org.omg.CORBA_2_3.portable.InputStream) _is).read_value((byteArrayClass != null) ? byteArrayClass : (byteArrayClass = loadClass("[B")));
                    String dataSource = WStringValueHelper.read((org.omg.CORBA.portable.InputStream) _is);
                    char text[] = (char[])((org.omg.CORBA_2_3.portable.InputStream) _is).read_value((charArrayClass != null) ? charArrayClass : (charArrayClass = loadClass("[C")));
                    Short type = (Short)((org.omg.CORBA_2_3.portable.InputStream) _is).read_value((shortClass != null) ? shortClass : (shortClass = loadClass("java.lang.Short")));
                    char properties[] = (char[])((org.omg.CORBA_2_3.portable.InputStream) _is).read_value((charArrayClass != null) ? charArrayClass : (charArrayClass = loadClass("[C")));
                    SpregistryCfgStoredprocedure entity = target.create(name, version, category, dbReference, profile, dataSource, text, type, properties);
                    OutputStream _reply = _rh.createReply();
                    _reply.write_Object((org.omg.CORBA.Object) entity);
                    return _reply;
                }
                catch(CreateException exp)
                {
                    OutputStream _reply = _rh.createExceptionReply();
                    _reply.write_string("IDL:javax/ejb/CreateEx:1.0");
                    ((org.omg.CORBA_2_3.portable.OutputStream)_reply).write_value(exp);
                    return _reply;
                }
                catch(RemoteException exp)
                {
                    throw exp;
                }
            }
            case 11: // findAll()
            {
                try
                {
                    // Finders that return many entities send the Collection as a serialized value;
                    // if it is not Serializable the cast throws ClassCastException, which the
                    // outer Throwable handler turns into UnknownException.
                    Collection result = target.findAll();
                    OutputStream _reply = _rh.createReply();
                    ((org.omg.CORBA_2_3.portable.OutputStream)_reply).write_value((Serializable) result);
                    return _reply;
                }
                catch(FinderException exp)
                {
                    OutputStream _reply = _rh.createExceptionReply();
                    // Finder failures are sent the same way as create failures, but under the
                    // FinderEx repository id.
                    _reply.write_string("IDL:javax/ejb/FinderEx:1.0");
                    ((org.omg.CORBA_2_3.portable.OutputStream)_reply).write_value(exp);
                    return _reply;
                }
                catch(RemoteException exp)
                {
                    throw exp;
                }
            }
            case 7: // findByCat(String)
            {
                try
                {
                    String category = WStringValueHelper.read((org.omg.CORBA.portable.InputStream) _is);
                    Collection result = target.findByCat(category);
                    OutputStream _reply = _rh.createReply();
                    ((org.omg.CORBA_2_3.portable.OutputStream)_reply).write_value((Serializable) result);
                    return _reply;
                }
                catch(FinderException exp)
                {
                    OutputStream _reply = _rh.createExceptionReply();
                    _reply.write_string("IDL:javax/ejb/FinderEx:1.0");
                    ((org.omg.CORBA_2_3.portable.OutputStream)_reply).write_value(exp);
                    return _reply;
                }
                catch(RemoteException exp)
                {
                    throw exp;
                }
            }
            case 14: // findByDBRefDatasourceType(String, String, short)
            {
                try
                {
                    String dbReference = WStringValueHelper.read((org.omg.CORBA.portable.InputStream) _is);
                    String dataSource = WStringValueHelper.read((org.omg.CORBA.portable.InputStream) _is);
                    // type is a primitive short, so it is read as a plain CORBA short rather than
                    // a boxed value and cannot be null.
                    short type = _is.read_short();
                    // Single-entity finders reply with an object reference, unlike the Collection
                    // finders, which reply by value.
                    SpregistryCfgStoredprocedure entity = target.findByDBRefDatasourceType(dbReference, dataSource, type);
                    OutputStream _reply = _rh.createReply();
                    _reply.write_Object((org.omg.CORBA.Object) entity);
                    return _reply;
                }
                catch(FinderException exp)
                {
                    OutputStream _reply = _rh.createExceptionReply();
                    _reply.write_string("IDL:javax/ejb/FinderEx:1.0");
                    ((org.omg.CORBA_2_3.portable.OutputStream)_reply).write_value(exp);
                    return _reply;
                }
                catch(RemoteException exp)
                {
                    throw exp;
                }
            }
            case 9: // findByName(String)
            {
                try
                {
                    String name = WStringValueHelper.read((org.omg.CORBA.portable.InputStream) _is);
                    Collection result = target.findByName(name);
                    OutputStream _reply = _rh.createReply();
                    ((org.omg.CORBA_2_3.portable.OutputStream)_reply).write_value((Serializable) result);
                    return _reply;
                }
                catch(FinderException exp)
                {
                    OutputStream _reply = _rh.createExceptionReply();
                    _reply.write_string("IDL:javax/ejb/FinderEx:1.0");
                    ((org.omg.CORBA_2_3.portable.OutputStream)_reply).write_value(exp);
                    return _reply;
                }
                catch(RemoteException exp)
                {
                    throw exp;
                }
            }
            case 12: // findByNameCatDatasourceType(String, String, String, short)
            {
                try
                {
                    String name = WStringValueHelper.read((org.omg.CORBA.portable.InputStream) _is);
                    String category = WStringValueHelper.read((org.omg.CORBA.portable.InputStream) _is);
                    String dataSource = WStringValueHelper.read((org.omg.CORBA.portable.InputStream) _is);
                    short type = _is.read_short();
                    Collection result = target.findByNameCatDatasourceType(name, category, dataSource, type);
                    OutputStream _reply = _rh.createReply();
                    ((org.omg.CORBA_2_3.portable.OutputStream)_reply).write_value((Serializable) result);
                    return _reply;
                }
                catch(FinderException exp)
                {
                    OutputStream _reply = _rh.createExceptionReply();
                    _reply.write_string("IDL:javax/ejb/FinderEx:1.0");
                    ((org.omg.CORBA_2_3.portable.OutputStream)_reply).write_value(exp);
                    return _reply;
                }
                catch(RemoteException exp)
                {
                    throw exp;
                }
            }
            case 6: // findByNameCatDatasourceTypeMaxver(String, String, String, short)
            {
                try
                {
                    String name = WStringValueHelper.read((org.omg.CORBA.portable.InputStream) _is);
                    String category = WStringValueHelper.read((org.omg.CORBA.portable.InputStream) _is);
                    String dataSource = WStringValueHelper.read((org.omg.CORBA.portable.InputStream) _is);
                    short type = _is.read_short();
                    SpregistryCfgStoredprocedure entity = target.findByNameCatDatasourceTypeMaxver(name, category, dataSource, type);
                    OutputStream _reply = _rh.createReply();
                    _reply.write_Object((org.omg.CORBA.Object) entity);
                    return _reply;
                }
                catch(FinderException exp)
                {
                    OutputStream _reply = _rh.createExceptionReply();
                    _reply.write_string("IDL:javax/ejb/FinderEx:1.0");
                    ((org.omg.CORBA_2_3.portable.OutputStream)_reply).write_value(exp);
                    return _reply;
                }
                catch(RemoteException exp)
                {
                    throw exp;
                }
            }
            case 1: // findByNameCatDatasourceTypeVer(String, String, String, short, int)
            {
                try
                {
                    String name = WStringValueHelper.read((org.omg.CORBA.portable.InputStream) _is);
                    String category = WStringValueHelper.read((org.omg.CORBA.portable.InputStream) _is);
                    String dataSource = WStringValueHelper.read((org.omg.CORBA.portable.InputStream) _is);
                    short type = _is.read_short();
                    // A Java int maps to the 32-bit CORBA long, so the version is read with
                    // read_long; a read of any other width would misread it and everything after
                    // it.
                    int version = _is.read_long();
                    SpregistryCfgStoredprocedure entity = target.findByNameCatDatasourceTypeVer(name, category, dataSource, type, version);
                    OutputStream _reply = _rh.createReply();
                    _reply.write_Object((org.omg.CORBA.Object) entity);
                    return _reply;
                }
                catch(FinderException exp)
                {
                    OutputStream _reply = _rh.createExceptionReply();
                    _reply.write_string("IDL:javax/ejb/FinderEx:1.0");
                    ((org.omg.CORBA_2_3.portable.OutputStream)_reply).write_value(exp);
                    return _reply;
                }
                catch(RemoteException exp)
                {
                    throw exp;
                }
            }
            case 13: // findByNameCatType(String, String, short)
            {
                try
                {
                    String name = WStringValueHelper.read((org.omg.CORBA.portable.InputStream) _is);
                    String category = WStringValueHelper.read((org.omg.CORBA.portable.InputStream) _is);
                    short type = _is.read_short();
                    Collection result = target.findByNameCatType(name, category, type);
                    OutputStream _reply = _rh.createReply();
                    ((org.omg.CORBA_2_3.portable.OutputStream)_reply).write_value((Serializable) result);
                    return _reply;
                }
                catch(FinderException exp)
                {
                    OutputStream _reply = _rh.createExceptionReply();
                    _reply.write_string("IDL:javax/ejb/FinderEx:1.0");
                    ((org.omg.CORBA_2_3.portable.OutputStream)_reply).write_value(exp);
                    return _reply;
                }
                catch(RemoteException exp)
                {
                    throw exp;
                }
            }
            case 3: // findByNameCatTypeVer(String, String, short, int)
            {
                try
                {
                    String name = WStringValueHelper.read((org.omg.CORBA.portable.InputStream) _is);
                    String category = WStringValueHelper.read((org.omg.CORBA.portable.InputStream) _is);
                    short type = _is.read_short();
                    int version = _is.read_long();
                    Collection result = target.findByNameCatTypeVer(name, category, type, version);
                    OutputStream _reply = _rh.createReply();
                    ((org.omg.CORBA_2_3.portable.OutputStream)_reply).write_value((Serializable) result);
                    return _reply;
                }
                catch(FinderException exp)
                {
                    OutputStream _reply = _rh.createExceptionReply();
                    _reply.write_string("IDL:javax/ejb/FinderEx:1.0");
                    ((org.omg.CORBA_2_3.portable.OutputStream)_reply).write_value(exp);
                    return _reply;
                }
                catch(RemoteException exp)
                {
                    throw exp;
                }
            }
            case 2: // findByNameMaxVer(String)
            {
                try
                {
                    String name = WStringValueHelper.read((org.omg.CORBA.portable.InputStream) _is);
                    SpregistryCfgStoredprocedure entity = target.findByNameMaxVer(name);
                    OutputStream _reply = _rh.createReply();
                    _reply.write_Object((org.omg.CORBA.Object) entity);
                    return _reply;
                }
                catch(FinderException exp)
                {
                    OutputStream _reply = _rh.createExceptionReply();
                    _reply.write_string("IDL:javax/ejb/FinderEx:1.0");
                    ((org.omg.CORBA_2_3.portable.OutputStream)_reply).write_value(exp);
                    return _reply;
                }
                catch(RemoteException exp)
                {
                    throw exp;
                }
            }
            case 4: // findByPrimaryKey(Long)
            {
                try
                {
                    // The key is read as a boxed Long exactly as in create(Long), sharing the same
                    // cached class.
                    Long spId = (Long)((org.omg.CORBA_2_3.portable.InputStream) _is).read_value((longClass != null) ? longClass : (longClass = loadClass("java.lang.Long")));
                    SpregistryCfgStoredprocedure entity = target.findByPrimaryKey(spId);
                    OutputStream _reply = _rh.createReply();
                    _reply.write_Object((org.omg.CORBA.Object) entity);
                    return _reply;
                }
                catch(FinderException exp)
                {
                    OutputStream _reply = _rh.createExceptionReply();
                    _reply.write_string("IDL:javax/ejb/FinderEx:1.0");
                    ((org.omg.CORBA_2_3.portable.OutputStream)_reply).write_value(exp);
                    return _reply;
                }
                catch(RemoteException exp)
                {
                    throw exp;
                }
            }
            default:
                // An operation number with no case, such as a table entry added without one,
                // raises BAD_OPERATION; being a SystemException it passes through the handler
                // below unchanged.
                throw new BAD_OPERATION();
            }
        }
        catch (SystemException ex)
        {
            // CORBA system exceptions are rethrown as they are, so the ORB reports them with their
            // own type.
            throw ex;
        }
        catch (Throwable ex)
        {
            // Anything else, including the rethrown RemoteException and errors from loadClass, is
            // wrapped in UnknownException so it reaches the client as a CORBA system exception.
            throw new UnknownException(ex);
        }
    }

    /**
     * Entry point the ORB calls with the operation name as sent on the wire. Overloaded creates
     * arrive with names that encode their parameter types, the other operations with plain names
     * or _get_ accessor names.
     */
    public OutputStream _invoke(String method, InputStream _is, ResponseHandler _rh)
    {
        // A name with no entry ends in BAD_OPERATION before any argument is read from the stream.
        int[] _methods_pair = (int[]) _methods.get(method);
        if(_methods_pair == null)
            throw new BAD_OPERATION();
        // The first element selects the interface that declares the operation; the second is
        // passed on as that dispatcher's operation number.
        switch(_methods_pair[0])
        {
        case 0: // SpregistryCfgStoredprocedureHome
            return _invoke(this, _methods_pair[1], _is, _rh);

        case 1: // javax.ejb.EJBHome
            // EJBHome operations are unmarshalled by EJBHomePOA's static dispatcher with this
            // servant as target, so the numbers 0 to 3 in those entries belong to that dispatcher,
            // not to the switch above.
            return EJBHomePOA._invoke(this, _methods_pair[1], _is, _rh);

        default:
            throw new BAD_OPERATION();
        }
    }

    public SpregistryCfgStoredprocedureHome _this()
    {
        // Takes the generic object reference from the Servant base class and narrows it through
        // the helper to the typed home interface.
        return SpregistryCfgStoredprocedureHomeHelper.narrow(super._this_object());
    }

    public SpregistryCfgStoredprocedureHome _this(ORB orb)
    {
        // Same narrowing, but the reference is obtained through the given ORB.
        return SpregistryCfgStoredprocedureHomeHelper.narrow(super._this_object(orb));
    }

    /**
     * Turns ClassNotFoundException into NoClassDefFoundError, an unchecked Error, so the caching
     * ternaries in _invoke can call it inline; there the error is caught and reported as
     * UnknownException.
     */
    static Class loadClass(String name)
    {
        try
        {
            return Class.forName(name);
        }
        catch(ClassNotFoundException exp)
        {
            throw new NoClassDefFoundError(exp.getMessage());
        }
    }

    /**
     * The create overloads are reached through cases 5, 0, 10 and 8; a CreateException thrown here
     * produces an exception reply instead of a system exception.
     */
    public abstract SpregistryCfgStoredprocedure create() throws RemoteException, CreateException;

    public abstract SpregistryCfgStoredprocedure create(Long spId) throws RemoteException, CreateException;

    public abstract SpregistryCfgStoredprocedure create(Long spId, String name, Integer version, String category, String dbReference, byte profile[],
        String dataSource, char text[], Short type, char properties[]) throws RemoteException, CreateException;

    public abstract SpregistryCfgStoredprocedure create(String name, Integer version, String category, String dbReference, byte profile[],
        String dataSource, char text[], Short type, char properties[]) throws RemoteException, CreateException;

    /**
     * The finders map to cases 11, 7, 14, 9, 12, 6, 1, 13, 3, 2 and 4 in declaration order; those
     * returning Collection reply by value, the rest by object reference.
     */
    public abstract Collection findAll() throws RemoteException, FinderException;

    public abstract Collection findByCat(String category) throws RemoteException, FinderException;

    public abstract SpregistryCfgStoredprocedure findByDBRefDatasourceType(String dbReference, String dataSource, short type)
        throws RemoteException, FinderException;

    public abstract Collection findByName(String name) throws RemoteException, FinderException;

    public abstract Collection findByNameCatDatasourceType(String name, String category, String dataSource, short type)
        throws RemoteException, FinderException;

    public abstract SpregistryCfgStoredprocedure findByNameCatDatasourceTypeMaxver(String name, String category, String dataSource,
        short type) throws RemoteException, FinderException;

    public abstract SpregistryCfgStoredprocedure findByNameCatDatasourceTypeVer(String name, String category, String dataSource,
        short type, int version) throws RemoteException, FinderException;

    public abstract Collection findByNameCatType(String name, String category, short type) throws RemoteException,
        FinderException;

    public abstract Collection findByNameCatTypeVer(String name, String category, short type, int version) throws RemoteException,
        FinderException;

    public abstract SpregistryCfgStoredprocedure findByNameMaxVer(String name) throws RemoteException, FinderException;

    public abstract SpregistryCfgStoredprocedure findByPrimaryKey(Long spId) throws RemoteException, FinderException;

    /**
     * These four EJBHome members have no case in this class; they are reached through the table
     * entries with index 1 and EJBHomePOA.
     */
    public abstract EJBMetaData getEJBMetaData() throws RemoteException;

    public abstract HomeHandle getHomeHandle() throws RemoteException;

    public abstract void remove(Object primaryKey) throws RemoteException, RemoveException;

    public abstract void remove(Handle handle) throws RemoteException, RemoveException;

    /**
     * Repository ids returned by _all_interfaces; the RMI: prefix marks them as Java RMI types
     * exposed over IIOP.
     */
    private static String __ids[] = {
        "RMI:com.renlalio.metrica.dbserv.spregistry.ejb.sprentitybean.SpregistryCfgStoredprocedureHome:0000000000000000", "RMI:javax.ejb.EJBHome:0000000000000000"
    };
    /**
     * Maps operation name to {interface index, operation number}; filled once in the static
     * initializer and only read afterwards.
     */
    private static Dictionary _methods;
    /**
     * Class caches filled on first use by the ternaries in _invoke; two concurrent first calls
     * both store the Class that Class.forName returns for the same name.
     */
    static Class longClass;
    static Class integerClass;
    static Class byteArrayClass;
    static Class charArrayClass;
    static Class shortClass;

    static
    {
        _methods = new Hashtable();
        // The no-argument create is named create__, two underscores and no types, to set it apart
        // from the other overloads.
        _methods.put("create__", new int[] {
            0, 5
        });
        _methods.put("create__java_lang_Long", new int[] {
            0, 0
        });
        // Overloaded names append each parameter's IDL type: wrappers by class name, String as
        // CORBA_WStringValue, byte[] and char[] as boxedRMI sequences of octet and wchar.
        _methods.put("create__java_lang_Long__CORBA_WStringValue__java_lang_Integer__CORBA_WStringValue__CORBA_WStringValue__org_omg_boxedRMI_seq1_octet__CORBA_WStringValue__org_omg_boxedRMI_seq1_wchar__java_lang_Short__org_omg_boxedRMI_seq1_wchar", new int[] {
            0, 10
        });
        _methods.put("create__CORBA_WStringValue__java_lang_Integer__CORBA_WStringValue__CORBA_WStringValue__org_omg_boxedRMI_seq1_octet__CORBA_WStringValue__org_omg_boxedRMI_seq1_wchar__java_lang_Short__org_omg_boxedRMI_seq1_wchar", new int[] {
            0, 8
        });
        _methods.put("findAll", new int[] {
            0, 11
        });
        _methods.put("findByCat", new int[] {
            0, 7
        });
        _methods.put("findByDBRefDatasourceType", new int[] {
            0, 14
        });
        _methods.put("findByName", new int[] {
            0, 9
        });
        _methods.put("findByNameCatDatasourceType", new int[] {
            0, 12
        });
        _methods.put("findByNameCatDatasourceTypeMaxver", new int[] {
            0, 6
        });
        _methods.put("findByNameCatDatasourceTypeVer", new int[] {
            0, 1
        });
        _methods.put("findByNameCatType", new int[] {
            0, 13
        });
        _methods.put("findByNameCatTypeVer", new int[] {
            0, 3
        });
        _methods.put("findByNameMaxVer", new int[] {
            0, 2
        });
        _methods.put("findByPrimaryKey", new int[] {
            0, 4
        });
        // Entries with index 1 are EJBHome operations: attribute getters carry the _get_ prefix,
        // and the remove overloads are named after their parameter types.
        _methods.put("_get_EJBMetaData", new int[] {
            1, 0
        });
        _methods.put("_get_homeHandle", new int[] {
            1, 1
        });
        _methods.put("remove__java_lang_Object", new int[] {
            1, 2
        });
        _methods.put("remove__javax_ejb_Handle", new int[] {
            1, 3
        });
    }
}
