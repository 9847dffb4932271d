/*
 * Serves remote calls for a stored-procedure registry on a CORBA ORB by turning each incoming
 * request into a call on an abstract Java method that a concrete subclass supplies. The instance
 * _invoke looks the wire operation name up in the static _methods table, which gives a dispatch
 * group and an index. Group 0 goes to the static _invoke in this class and group 1 to EJBObjectPOA
 * for the standard EJB object operations. The static _invoke reads the arguments from the request
 * stream in parameter order, calls the implementation, and writes either a normal reply with the
 * result or an exception reply holding a repository ID and the exception value. The table and the
 * two lazily filled Class caches are static, so every instance shares them.
 */
package com.renlalio.metrica.dbserv.spregistry.ejb.spregistryrequest;

import com.renlalio.metrica.cs.util.MetricaBusinessException;
import com.renlalio.metrica.dbserv.spregistry.SPInfo;
import com.renlalio.metrica.dbserv.spregistry.SprExistingEntryException;
import com.renlalio.metrica.dbserv.spregistry.TriggerInfo;
import com.inprise.ejb.javax.ejb.EJBObjectPOA;

import java.rmi.RemoteException;
import java.util.Collection;
import java.util.Dictionary;
import java.util.HashMap;
import java.util.Hashtable;

import javax.ejb.EJBHome;
import javax.ejb.EJBObject;
import javax.ejb.Handle;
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
 * Subclasses supply both the business methods and the EJBObject methods. The ORB calls _invoke
 * through InvokeHandler for each request that reaches this servant, and _all_interfaces tells the
 * POA which repository IDs the servant answers to. The class keeps no per-instance state, so all
 * request handling depends only on the static table and the subclass's methods.
 */
public abstract class SPRegistryServicePOA extends Servant implements InvokeHandler, SPRegistryServiceOperations {

    /**
     * Repository IDs this servant claims, most derived first: the service's own RMI ID and the
     * EJBObject ID it inherits. Type checks such as narrowing or is_a are matched against these
     * strings, so changing either one changes which client-side type checks succeed.
     */
    private static String[] __ids = { "RMI:com.renlalio.metrica.dbserv.spregistry.ejb.spregistryrequest.SPRegistryService:0000000000000000",
            "RMI:javax.ejb.EJBObject:0000000000000000" };

    /**
     * Ignores both the POA and the object ID and returns the same static array for every object,
     * so every object activated with this servant reports the same two interfaces.
     */
    public String[] _all_interfaces(POA poa, byte[] objectId) {
        return __ids;
    }

    // Operation name -> { dispatch group, operation index }; group 0 is handled here, group 1 by EJBObjectPOA
    private static Dictionary _methods = new Hashtable();
    static {
        // Overloaded Java methods are keyed by mangled names in which each parameter type follows
        // a double underscore: int appears as long and String as CORBA_WStringValue, so each
        // overload gets its own key. The second slot of the array is the case label that the
        // static _invoke switches on. For example, this entry's {0, 0} sends the five-argument
        // getSPInfo to case 0.
        _methods.put("getSPInfo__CORBA_WStringValue__CORBA_WStringValue__CORBA_WStringValue__boolean__CORBA_WStringValue", new int[] { 0, 0 });
        // Methods that are not overloaded keep their plain Java name as the key, with no parameter
        // types appended, even when they take arguments.
        _methods.put("hashMapToXML", new int[] { 0, 1 });
        // This key and the one for index 30 share the prefix up to databaseName; only the types of
        // the last two parameters, two HashMaps here against two wide strings there, tell the
        // convertTemplate overloads apart.
        _methods.put("convertTemplate__long__CORBA_WStringValue__CORBA_WStringValue__CORBA_WStringValue__java_util_HashMap__java_util_HashMap",
                new int[] { 0, 2 });
        _methods.put("convertTemplatetoDatabaseProcedure", new int[] { 0, 3 });
        _methods.put("getSPInfoFunctionType__CORBA_WStringValue__CORBA_WStringValue__CORBA_WStringValue", new int[] { 0, 4 });
        _methods.put("getAllStoredProcedureInfoLastVersion", new int[] { 0, 5 });
        _methods.put("registerStoredProcedure__CORBA_WStringValue__CORBA_WStringValue__CORBA_WStringValue__boolean__CORBA_WStringValue__CORBA_WStringValue__java_util_HashMap", new int[] { 0, 6 });
        _methods.put("getSPInfoProcedureType__CORBA_WStringValue__CORBA_WStringValue__CORBA_WStringValue__long", new int[] { 0, 7 });
        _methods.put("getSPInfoFunctionType__CORBA_WStringValue__CORBA_WStringValue__CORBA_WStringValue__long", new int[] { 0, 8 });
        _methods.put("registerStoredProcedure__CORBA_WStringValue__CORBA_WStringValue__CORBA_WStringValue__boolean__CORBA_WStringValue__CORBA_WStringValue__CORBA_WStringValue", new int[] { 0,
                9 });
        _methods.put("getSPInfoCollection__CORBA_WStringValue__CORBA_WStringValue__long__boolean__CORBA_WStringValue", new int[] { 0, 10 });
        _methods.put("getStoredProcedureInfo__CORBA_WStringValue", new int[] { 0, 11 });
        _methods.put("updateStoredProcedure__long__CORBA_WStringValue__CORBA_WStringValue", new int[] { 0, 12 });
        _methods.put("deleteStoredProcedure__java_util_Collection", new int[] { 0, 13 });
        _methods.put("getStoredProcedureInfo__CORBA_WStringValue__CORBA_WStringValue__CORBA_WStringValue__long", new int[] { 0, 14 });
        _methods.put("getTriggerInfo__CORBA_WStringValue__CORBA_WStringValue__CORBA_WStringValue__long", new int[] { 0, 15 });
        _methods.put("getAllStoredProcedureInfo", new int[] { 0, 16 });
        // The trailing double underscore with nothing after it is the mangled name of the
        // no-argument overload, which keeps it apart from the one-String overload registered under
        // index 28.
        _methods.put("getAllStoredProcedureInfoLastVersionLW__", new int[] { 0, 17 });
        _methods.put("getStoredProcedureInfo__CORBA_WStringValue__CORBA_WStringValue__CORBA_WStringValue", new int[] { 0, 18 });
        _methods.put("deleteAllStoredProcedureVersions", new int[] { 0, 19 });
        _methods.put("getStoredProcedure", new int[] { 0, 20 });
        _methods.put("getSPInfoCollection__CORBA_WStringValue__CORBA_WStringValue__boolean__CORBA_WStringValue", new int[] { 0, 21 });
        _methods.put("updateStoredProcedure__long__CORBA_WStringValue__java_util_HashMap", new int[] { 0, 22 });
        _methods.put("getStoredProcedureInfoForLatestVersion", new int[] { 0, 23 });
        _methods.put("getTriggerInfo__CORBA_WStringValue__CORBA_WStringValue__CORBA_WStringValue", new int[] { 0, 24 });
        _methods.put("getStoredProcedureInfo__java_util_Collection", new int[] { 0, 25 });
        _methods.put("getSPInfoProcedureType__CORBA_WStringValue__CORBA_WStringValue__CORBA_WStringValue", new int[] { 0, 26 });
        _methods.put("getStoredProcedureInfo__long", new int[] { 0, 27 });
        _methods.put("getAllStoredProcedureInfoLastVersionLW__CORBA_WStringValue", new int[] { 0, 28 });
        _methods.put("getSPInfo__CORBA_WStringValue__CORBA_WStringValue__CORBA_WStringValue__long__boolean__CORBA_WStringValue", new int[] { 0, 29 });
        _methods.put("convertTemplate__long__CORBA_WStringValue__CORBA_WStringValue__CORBA_WStringValue__CORBA_WStringValue__CORBA_WStringValue", new int[] { 0, 30 });
        _methods.put("deleteStoredProcedure__long", new int[] { 0, 31 });
        // Group 1 entries are the inherited EJBObject operations. The getters appear as _get_
        // attribute names, and their indexes 0 to 4 are passed unchanged to EJBObjectPOA._invoke,
        // so they have to agree with the numbering that method switches on.
        _methods.put("_get_handle", new int[] { 1, 0 });
        _methods.put("_get_EJBHome", new int[] { 1, 1 });
        _methods.put("_get_primaryKey", new int[] { 1, 2 });
        _methods.put("remove", new int[] { 1, 3 });
        _methods.put("isIdentical", new int[] { 1, 4 });
    }

    /**
     * Each abstract business method below is called by exactly one case of the static _invoke. A
     * MetricaBusinessException thrown by an implementation is sent back to the client as a
     * user-exception reply. A RemoteException or any unchecked exception instead reaches the
     * client as a CORBA system exception.
     */
    public abstract void convertTemplate(int templateId, String schemaName, String templateType, String databaseName, String templateString, String derivitiveTemplate) throws RemoteException, MetricaBusinessException;

    /**
     * Shares its name with the String-based overload above. On the wire, this one is reached
     * through the key ending in java_util_HashMap__java_util_HashMap (index 2) and the other
     * through the key ending in WStringValue types (index 30).
     */
    public abstract void convertTemplate(int templateId, String schemaName, String templateType, String databaseName, HashMap templateFormElements, HashMap converterParms) throws RemoteException, MetricaBusinessException;

    public abstract String hashMapToXML(HashMap templateFormElements) throws RemoteException, MetricaBusinessException;

    public abstract void convertTemplatetoDatabaseProcedure(int templateId, String schemaName, String databaseName, HashMap converterParms) throws RemoteException, MetricaBusinessException;

    public abstract Collection getAllStoredProcedureInfoLastVersion(String databaseName) throws RemoteException, MetricaBusinessException;

    /**
     * The two registerStoredProcedure overloads differ only in their last parameter. That last
     * segment of their mangled keys sends the XML string form to case 9 and the HashMap form to
     * case 6.
     */
    public abstract void registerStoredProcedure(String databaseName, String owner, String spName, boolean overWriteExisting, String spType, String newVersionSPName, String xmlInput) throws RemoteException,
            MetricaBusinessException;

    public abstract void registerStoredProcedure(String databaseName, String owner, String spName, boolean overWriteExisting, String spType, String newVersionSPName, HashMap metricaProcedureData)
            throws RemoteException, MetricaBusinessException;

    public abstract Collection getStoredProcedureInfo(Collection spIds) throws RemoteException, MetricaBusinessException;

    /**
     * Unlike its HashMap overload, this one may also throw SprExistingEntryException, which case
     * 12 reports with its own repository ID instead of the general business exception ID.
     */
    public abstract void updateStoredProcedure(int spId, String spName, String xmlMetricaProcedureData) throws RemoteException, SprExistingEntryException, MetricaBusinessException;

    public abstract void updateStoredProcedure(int spId, String spName, HashMap metricaProcedureData) throws RemoteException, MetricaBusinessException;

    public abstract void deleteStoredProcedure(int spId) throws RemoteException, MetricaBusinessException;

    /**
     * The Collection and int overloads of deleteStoredProcedure are keyed as
     * deleteStoredProcedure__java_util_Collection (index 13) and deleteStoredProcedure__long
     * (index 31).
     */
    public abstract void deleteStoredProcedure(Collection spIds) throws RemoteException, MetricaBusinessException;

    public abstract Collection getAllStoredProcedureInfo() throws RemoteException, MetricaBusinessException;

    public abstract SPInfo getSPInfo(String procName, String dbName, String owner, boolean isLatestVersion, String spType) throws RemoteException, MetricaBusinessException;

    public abstract SPInfo getSPInfo(String procName, String dbName, String owner, int version, boolean isLatestVersion, String spType) throws RemoteException, MetricaBusinessException;

    public abstract SPInfo getStoredProcedureInfo(int spId) throws RemoteException, MetricaBusinessException;

    public abstract String getStoredProcedure(int spId) throws RemoteException, MetricaBusinessException;

    public abstract Collection getSPInfoCollection(String procName, String dbName, boolean isLatestVersion, String spType) throws RemoteException, MetricaBusinessException;

    public abstract TriggerInfo getTriggerInfo(String procName, String dbName, String owner) throws RemoteException, MetricaBusinessException;

    public abstract SPInfo getStoredProcedureInfo(String procName, String dbName, String owner) throws RemoteException, MetricaBusinessException;

    public abstract TriggerInfo getTriggerInfo(String procName, String dbName, String owner, int version) throws RemoteException, MetricaBusinessException;

    public abstract SPInfo getStoredProcedureInfo(String procName, String dbName, String owner, int version) throws RemoteException, MetricaBusinessException;

    /**
     * The single-String overload is keyed as getStoredProcedureInfo__CORBA_WStringValue (index
     * 11). This keeps it apart from the int, Collection, three-string and four-argument overloads
     * (indexes 27, 25, 18 and 14).
     */
    public abstract Collection getStoredProcedureInfo(String databaseName) throws RemoteException, MetricaBusinessException;

    public abstract Collection getSPInfoCollection(String procName, String dbName, int version, boolean isLatestVersion, String spType) throws RemoteException, MetricaBusinessException;

    public abstract Collection getAllStoredProcedureInfoLastVersionLW() throws RemoteException, MetricaBusinessException;

    public abstract Collection getAllStoredProcedureInfoLastVersionLW(String databaseName) throws RemoteException, MetricaBusinessException;

    public abstract SPInfo getSPInfoProcedureType(String procName, String dbName, String owner) throws RemoteException, MetricaBusinessException;

    public abstract SPInfo getSPInfoFunctionType(String procName, String dbName, String owner) throws RemoteException, MetricaBusinessException;

    public abstract SPInfo getSPInfoProcedureType(String procName, String dbName, String owner, int version) throws RemoteException, MetricaBusinessException;

    public abstract SPInfo getSPInfoFunctionType(String procName, String dbName, String owner, int version) throws RemoteException, MetricaBusinessException;

    public abstract SPInfo getStoredProcedureInfoForLatestVersion(String name) throws RemoteException, MetricaBusinessException;

    /**
     * Not overloaded, so its key is the bare name and its index is 19. The isVegas flag travels as
     * an IDL boolean between the owner string and the type string.
     */
    public abstract void deleteAllStoredProcedureVersions(String procName, String physicalDatabaseName, String spOwner, boolean isVegas, String spType) throws RemoteException, MetricaBusinessException;

    /**
     * No code in this class calls these five methods. Requests for them are dispatched as group 1
     * to EJBObjectPOA._invoke, together with this servant.
     */
    public abstract EJBHome getEJBHome() throws RemoteException;

    public abstract Handle getHandle() throws RemoteException;

    public abstract Object getPrimaryKey() throws RemoteException;

    public abstract void remove() throws RemoteException, RemoveException;

    public abstract boolean isIdentical(EJBObject obj) throws RemoteException;

    /**
     * Entry point the ORB uses for every request. For example, the name remove maps to {1, 3}, so
     * the request goes to EJBObjectPOA._invoke with index 3. The name deleteStoredProcedure__long
     * maps to {0, 31} and goes to case 31 of the static _invoke below. The stream returned is the
     * reply for the request.
     */
    public OutputStream _invoke(String method, InputStream _input, ResponseHandler handler) {
        // The name must match a key exactly. A bare overloaded name such as getSPInfo is stored
        // only in mangled form, so looking it up returns null.
        int[] methodId = (int[]) _methods.get(method);
        // An unknown operation is answered with the CORBA system exception BAD_OPERATION before
        // any argument is read from the stream.
        if (methodId == null)
            throw new BAD_OPERATION();
        switch (methodId[0]) {
        case 0:
            // Passing this as the implementation lets the static dispatcher work with any object
            // that implements SPRegistryServiceOperations, not only a subclass of this servant.
            return _invoke(this, methodId[1], _input, handler);
        case 1:
            // The index here counts within group 1 only, so a value such as 3 names a different
            // operation than the same number in group 0.
            return EJBObjectPOA._invoke(this, methodId[1], _input, handler);
        default:
            // Reachable only if a table entry is given a group other than 0 or 1.
            throw new BAD_OPERATION();
        }
    }

    /**
     * _this_object gets the CORBA object reference for this servant from the ORB and POA, and the
     * helper narrows it to the SPRegistryService interface type.
     */
    public SPRegistryService _this() {
        return SPRegistryServiceHelper.narrow(super._this_object());
    }

    /**
     * Same as the no-argument form, but the reference is obtained through the given ORB.
     */
    public SPRegistryService _this(ORB orb) {
        return SPRegistryServiceHelper.narrow(super._this_object(orb));
    }

    /**
     * Cached Class for java.util.HashMap. The first HashMap-reading case to run fills it, and
     * later cases reuse it. It is passed to read_value as the expected type of the incoming value.
     */
    static Class hashMapClass;

    /**
     * Turns the checked ClassNotFoundException into the unchecked NoClassDefFoundError, so the
     * lookup can sit inside the ternary expressions of the dispatch cases without a try block of
     * its own.
     */
    static Class classForName(String name) {
        try {
            return Class.forName(name);
        } catch (ClassNotFoundException e) {
            // Only the message of the original exception is kept. If this error escapes a case, it
            // is a Throwable, so the last catch in the static _invoke wraps it in
            // UnknownException.
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    /**
     * Same lazy cache as hashMapClass, used for the Collection parameters of cases 13 and 25.
     */
    static Class collectionClass;

    /**
     * Decodes the arguments for one operation, calls the matching method on $impl and encodes the
     * outcome. Arguments are read strictly in parameter order because the request body is a
     * sequential stream. Reading out of order would hand values to the wrong parameters or fail to
     * decode. The reply stream is created only after the call returns, so a failing call leads to
     * an exception reply instead.
     */
    public static OutputStream _invoke(SPRegistryServiceOperations $impl, int operationId, InputStream _input, ResponseHandler handler) {
        // Each case either assigns a normal or exception reply to this or throws, so the null
        // initial value is never returned.
        OutputStream out = null;
        try {
            // The case labels must stay equal to the second slot of the matching _methods entry. A
            // mismatch would run another method against an argument list laid out for a different
            // signature.
            switch (operationId) {
            // The boolean sits between the owner string and the type string, so it is read between
            // those two wide-string reads. The SPInfo result is sent as a value with write_value.
            case 0: { // getSPInfo__CORBA_WStringValue__CORBA_WStringValue__CORBA_WStringValue__boolean__CORBA_WStringValue
                java.lang.String procName = WStringValueHelper.read(_input);
                java.lang.String dbName = WStringValueHelper.read(_input);
                java.lang.String owner = WStringValueHelper.read(_input);
                boolean isLatestVersion = _input.read_boolean();
                java.lang.String spType = WStringValueHelper.read(_input);

                SPInfo $result = null;
                try {
                    $result = $impl.getSPInfo(procName, dbName, owner, isLatestVersion, spType);

                    // The normal reply is begun only once getSPInfo has returned. If the call
                    // throws, nothing has been written and the catch branches choose the kind of
                    // reply.
                    out = handler.createReply();
                    ((org.omg.CORBA_2_3.portable.OutputStream) out).write_value($result);
                } catch (RemoteException e) {
                    // RemoteException is not a CORBA SystemException. After being rethrown here,
                    // it reaches the outer catch of Throwable and goes to the client as
                    // UnknownException. The same holds in every case below.
                    throw e;
                } catch (MetricaBusinessException e) {
                    // A business exception becomes a user-exception reply. The repository ID
                    // string is written first so the client can tell which exception type follows,
                    // and then the exception object itself is written as a value.
                    out = handler.createExceptionReply();
                    out.write_string("IDL:com/renlalio/metrica/cs/util/MetricaBusinessEx:1.0");
                    ((org.omg.CORBA_2_3.portable.OutputStream) out).write_value(e);
                }
                break;
            }

            // The HashMap argument arrives as a serialized value, so it is read with read_value
            // against the cached HashMap class rather than with a primitive read. The String
            // result goes back through WStringValueHelper.
            case 1: { // hashMapToXML
                // On first use the ternary calls classForName and stores the result in
                // hashMapClass; later requests skip the lookup.
                java.util.HashMap templateFormElements = (java.util.HashMap) ((org.omg.CORBA_2_3.portable.InputStream) _input).read_value(
                        hashMapClass != null ? hashMapClass : (hashMapClass = classForName("java.util.HashMap")));

                java.lang.String $result = null;
                try {
                    $result = $impl.hashMapToXML(templateFormElements);

                    out = handler.createReply();
                    WStringValueHelper.write(out, $result);
                } catch (RemoteException e) {
                    throw e;
                } catch (MetricaBusinessException e) {
                    out = handler.createExceptionReply();
                    out.write_string("IDL:com/renlalio/metrica/cs/util/MetricaBusinessEx:1.0");
                    ((org.omg.CORBA_2_3.portable.OutputStream) out).write_value(e);
                }
                break;
            }

            // Reads one int, then three strings, then two HashMap values in the order
            // templateFormElements, converterParms. The method is void, so a successful reply
            // carries no body.
            case 2: { // convertTemplate__long__CORBA_WStringValue__CORBA_WStringValue__CORBA_WStringValue__java_util_HashMap__java_util_HashMap
                int templateId = _input.read_long();
                java.lang.String schemaName = WStringValueHelper.read(_input);
                java.lang.String templateType = WStringValueHelper.read(_input);
                java.lang.String databaseName = WStringValueHelper.read(_input);
                java.util.HashMap templateFormElements = (java.util.HashMap) ((org.omg.CORBA_2_3.portable.InputStream) _input).read_value(
                        hashMapClass != null ? hashMapClass : (hashMapClass = classForName("java.util.HashMap")));
                java.util.HashMap converterParms = (java.util.HashMap) ((org.omg.CORBA_2_3.portable.InputStream) _input).read_value(
                        hashMapClass != null ? hashMapClass : (hashMapClass = classForName("java.util.HashMap")));

                try {
                    $impl.convertTemplate(templateId, schemaName, templateType, databaseName, templateFormElements, converterParms);

                    // For void operations, creating the empty reply is the only signal to the
                    // client that the call succeeded.
                    out = handler.createReply();
                } catch (RemoteException e) {
                    throw e;
                } catch (MetricaBusinessException e) {
                    out = handler.createExceptionReply();
                    out.write_string("IDL:com/renlalio/metrica/cs/util/MetricaBusinessEx:1.0");
                    ((org.omg.CORBA_2_3.portable.OutputStream) out).write_value(e);
                }
                break;
            }

            // Unlike the HashMap overload of convertTemplate, this takes no templateType and only
            // one HashMap. Its key is the bare name because the method is not overloaded.
            case 3: { // convertTemplatetoDatabaseProcedure
                int templateId = _input.read_long();
                java.lang.String schemaName = WStringValueHelper.read(_input);
                java.lang.String databaseName = WStringValueHelper.read(_input);
                java.util.HashMap converterParms = (java.util.HashMap) ((org.omg.CORBA_2_3.portable.InputStream) _input).read_value(
                        hashMapClass != null ? hashMapClass : (hashMapClass = classForName("java.util.HashMap")));

                try {
                    $impl.convertTemplatetoDatabaseProcedure(templateId, schemaName, databaseName, converterParms);

                    out = handler.createReply();
                } catch (RemoteException e) {
                    throw e;
                } catch (MetricaBusinessException e) {
                    out = handler.createExceptionReply();
                    out.write_string("IDL:com/renlalio/metrica/cs/util/MetricaBusinessEx:1.0");
                    ((org.omg.CORBA_2_3.portable.OutputStream) out).write_value(e);
                }
                break;
            }

            // Three-string overload of getSPInfoFunctionType. The four-argument form with a
            // version is case 8.
            case 4: { // getSPInfoFunctionType__CORBA_WStringValue__CORBA_WStringValue__CORBA_WStringValue
                java.lang.String procName = WStringValueHelper.read(_input);
                java.lang.String dbName = WStringValueHelper.read(_input);
                java.lang.String owner = WStringValueHelper.read(_input);

                SPInfo $result = null;
                try {
                    $result = $impl.getSPInfoFunctionType(procName, dbName, owner);

                    out = handler.createReply();
                    ((org.omg.CORBA_2_3.portable.OutputStream) out).write_value($result);
                } catch (RemoteException e) {
                    throw e;
                } catch (MetricaBusinessException e) {
                    out = handler.createExceptionReply();
                    out.write_string("IDL:com/renlalio/metrica/cs/util/MetricaBusinessEx:1.0");
                    ((org.omg.CORBA_2_3.portable.OutputStream) out).write_value(e);
                }
                break;
            }

            // Not overloaded, so its key is the bare name even though it takes one database-name
            // string.
            case 5: { // getAllStoredProcedureInfoLastVersion
                java.lang.String databaseName = WStringValueHelper.read(_input);

                java.util.Collection $result = null;
                try {
                    $result = $impl.getAllStoredProcedureInfoLastVersion(databaseName);

                    // The next line casts the Collection result to java.io.Serializable because
                    // write_value takes a Serializable. A null result passes the cast. A
                    // Collection class that does not implement Serializable fails with
                    // ClassCastException, which the outer catch turns into UnknownException. The
                    // same holds in each Collection-returning case.
                    out = handler.createReply();
                    ((org.omg.CORBA_2_3.portable.OutputStream) out).write_value((java.io.Serializable) $result);
                } catch (RemoteException e) {
                    throw e;
                } catch (MetricaBusinessException e) {
                    out = handler.createExceptionReply();
                    out.write_string("IDL:com/renlalio/metrica/cs/util/MetricaBusinessEx:1.0");
                    ((org.omg.CORBA_2_3.portable.OutputStream) out).write_value(e);
                }
                break;
            }

            // Seven arguments are read in order: three strings, the overWriteExisting boolean, two
            // more strings and finally the procedure data as a HashMap value.
            case 6: { // registerStoredProcedure__CORBA_WStringValue__CORBA_WStringValue__CORBA_WStringValue__boolean__CORBA_WStringValue__CORBA_WStringValue__java_util_HashMap
                java.lang.String databaseName = WStringValueHelper.read(_input);
                java.lang.String owner = WStringValueHelper.read(_input);
                java.lang.String spName = WStringValueHelper.read(_input);
                boolean overWriteExisting = _input.read_boolean();
                java.lang.String spType = WStringValueHelper.read(_input);
                java.lang.String newVersionSPName = WStringValueHelper.read(_input);
                java.util.HashMap metricaProcedureData = (java.util.HashMap) ((org.omg.CORBA_2_3.portable.InputStream) _input).read_value(
                        hashMapClass != null ? hashMapClass : (hashMapClass = classForName("java.util.HashMap")));

                try {
                    // Every argument has been fully read before this call, so a decoding failure
                    // above never reaches the implementation.
                    $impl.registerStoredProcedure(databaseName, owner, spName, overWriteExisting, spType, newVersionSPName, metricaProcedureData);

                    out = handler.createReply();
                } catch (RemoteException e) {
                    throw e;
                } catch (MetricaBusinessException e) {
                    out = handler.createExceptionReply();
                    out.write_string("IDL:com/renlalio/metrica/cs/util/MetricaBusinessEx:1.0");
                    ((org.omg.CORBA_2_3.portable.OutputStream) out).write_value(e);
                }
                break;
            }

            // The version comes last and is read as a 32-bit IDL long into an int. Case 26 is the
            // same call without it.
            case 7: { // getSPInfoProcedureType__CORBA_WStringValue__CORBA_WStringValue__CORBA_WStringValue__long
                java.lang.String procName = WStringValueHelper.read(_input);
                java.lang.String dbName = WStringValueHelper.read(_input);
                java.lang.String owner = WStringValueHelper.read(_input);
                int version = _input.read_long();

                SPInfo $result = null;
                try {
                    $result = $impl.getSPInfoProcedureType(procName, dbName, owner, version);

                    out = handler.createReply();
                    ((org.omg.CORBA_2_3.portable.OutputStream) out).write_value($result);
                } catch (RemoteException e) {
                    throw e;
                } catch (MetricaBusinessException e) {
                    out = handler.createExceptionReply();
                    out.write_string("IDL:com/renlalio/metrica/cs/util/MetricaBusinessEx:1.0");
                    ((org.omg.CORBA_2_3.portable.OutputStream) out).write_value(e);
                }
                break;
            }

            // Same argument layout as case 7, but it calls getSPInfoFunctionType; the two keys
            // differ only in the method name.
            case 8: { // getSPInfoFunctionType__CORBA_WStringValue__CORBA_WStringValue__CORBA_WStringValue__long
                java.lang.String procName = WStringValueHelper.read(_input);
                java.lang.String dbName = WStringValueHelper.read(_input);
                java.lang.String owner = WStringValueHelper.read(_input);
                int version = _input.read_long();

                SPInfo $result = null;
                try {
                    $result = $impl.getSPInfoFunctionType(procName, dbName, owner, version);

                    out = handler.createReply();
                    ((org.omg.CORBA_2_3.portable.OutputStream) out).write_value($result);
                } catch (RemoteException e) {
                    throw e;
                } catch (MetricaBusinessException e) {
                    out = handler.createExceptionReply();
                    out.write_string("IDL:com/renlalio/metrica/cs/util/MetricaBusinessEx:1.0");
                    ((org.omg.CORBA_2_3.portable.OutputStream) out).write_value(e);
                }
                break;
            }

            // Decodes the same way as case 6, except that the last argument is XML text read as a
            // wide string rather than a HashMap value.
            case 9: { // registerStoredProcedure__CORBA_WStringValue__CORBA_WStringValue__CORBA_WStringValue__boolean__CORBA_WStringValue__CORBA_WStringValue__CORBA_WStringValue
                java.lang.String databaseName = WStringValueHelper.read(_input);
                java.lang.String owner = WStringValueHelper.read(_input);
                java.lang.String spName = WStringValueHelper.read(_input);
                boolean overWriteExisting = _input.read_boolean();
                java.lang.String spType = WStringValueHelper.read(_input);
                java.lang.String newVersionSPName = WStringValueHelper.read(_input);
                java.lang.String xmlInput = WStringValueHelper.read(_input);

                try {
                    $impl.registerStoredProcedure(databaseName, owner, spName, overWriteExisting, spType, newVersionSPName, xmlInput);

                    out = handler.createReply();
                } catch (RemoteException e) {
                    throw e;
                } catch (MetricaBusinessException e) {
                    out = handler.createExceptionReply();
                    out.write_string("IDL:com/renlalio/metrica/cs/util/MetricaBusinessEx:1.0");
                    ((org.omg.CORBA_2_3.portable.OutputStream) out).write_value(e);
                }
                break;
            }

            // Here the version int comes before the isLatestVersion flag, and there is no owner
            // argument. Case 21 is the same call without the version.
            case 10: { // getSPInfoCollection__CORBA_WStringValue__CORBA_WStringValue__long__boolean__CORBA_WStringValue
                java.lang.String procName = WStringValueHelper.read(_input);
                java.lang.String dbName = WStringValueHelper.read(_input);
                int version = _input.read_long();
                boolean isLatestVersion = _input.read_boolean();
                java.lang.String spType = WStringValueHelper.read(_input);

                java.util.Collection $result = null;
                try {
                    $result = $impl.getSPInfoCollection(procName, dbName, version, isLatestVersion, spType);

                    out = handler.createReply();
                    ((org.omg.CORBA_2_3.portable.OutputStream) out).write_value((java.io.Serializable) $result);
                } catch (RemoteException e) {
                    throw e;
                } catch (MetricaBusinessException e) {
                    out = handler.createExceptionReply();
                    out.write_string("IDL:com/renlalio/metrica/cs/util/MetricaBusinessEx:1.0");
                    ((org.omg.CORBA_2_3.portable.OutputStream) out).write_value(e);
                }
                break;
            }

            // Takes only a database name and returns a Collection. Of the other
            // getStoredProcedureInfo overloads, only the Collection-of-ids form in case 25 also
            // returns a Collection.
            case 11: { // getStoredProcedureInfo__CORBA_WStringValue
                java.lang.String databaseName = WStringValueHelper.read(_input);

                java.util.Collection $result = null;
                try {
                    $result = $impl.getStoredProcedureInfo(databaseName);

                    out = handler.createReply();
                    ((org.omg.CORBA_2_3.portable.OutputStream) out).write_value((java.io.Serializable) $result);
                } catch (RemoteException e) {
                    throw e;
                } catch (MetricaBusinessException e) {
                    out = handler.createExceptionReply();
                    out.write_string("IDL:com/renlalio/metrica/cs/util/MetricaBusinessEx:1.0");
                    ((org.omg.CORBA_2_3.portable.OutputStream) out).write_value(e);
                }
                break;
            }

            // The only operation with two branches for user exceptions. SprExistingEntryException
            // is caught before MetricaBusinessException so it is reported with its own repository
            // ID. If it extends MetricaBusinessException, Java also requires this order.
            case 12: { // updateStoredProcedure__long__CORBA_WStringValue__CORBA_WStringValue
                int spId = _input.read_long();
                java.lang.String spName = WStringValueHelper.read(_input);
                java.lang.String xmlMetricaProcedureData = WStringValueHelper.read(_input);

                try {
                    $impl.updateStoredProcedure(spId, spName, xmlMetricaProcedureData);

                    out = handler.createReply();
                } catch (RemoteException e) {
                    throw e;
                } catch (SprExistingEntryException e) {
                    // Built the same way as the general business-exception reply. Only the ID
                    // string differs, and the client uses that string to pick the exception type.
                    out = handler.createExceptionReply();
                    out.write_string("IDL:com/renlalio/metrica/dbserv/spregistry/SprExistingEntryEx:1.0");
                    ((org.omg.CORBA_2_3.portable.OutputStream) out).write_value(e);
                } catch (MetricaBusinessException e) {
                    out = handler.createExceptionReply();
                    out.write_string("IDL:com/renlalio/metrica/cs/util/MetricaBusinessEx:1.0");
                    ((org.omg.CORBA_2_3.portable.OutputStream) out).write_value(e);
                }
                break;
            }

            // The ids arrive as one serialized value read against the cached Collection class. The
            // cast only checks that the value is some Collection, so its concrete class is
            // whatever the sender serialized.
            case 13: { // deleteStoredProcedure__java_util_Collection
                java.util.Collection spIds = (java.util.Collection) ((org.omg.CORBA_2_3.portable.InputStream) _input).read_value(
                        collectionClass != null ? collectionClass : (collectionClass = classForName("java.util.Collection")));

                try {
                    $impl.deleteStoredProcedure(spIds);

                    out = handler.createReply();
                } catch (RemoteException e) {
                    throw e;
                } catch (MetricaBusinessException e) {
                    out = handler.createExceptionReply();
                    out.write_string("IDL:com/renlalio/metrica/cs/util/MetricaBusinessEx:1.0");
                    ((org.omg.CORBA_2_3.portable.OutputStream) out).write_value(e);
                }
                break;
            }

            // Four-argument lookup by name, database, owner and version. Case 18 is the same
            // lookup without the version.
            case 14: { // getStoredProcedureInfo__CORBA_WStringValue__CORBA_WStringValue__CORBA_WStringValue__long
                java.lang.String procName = WStringValueHelper.read(_input);
                java.lang.String dbName = WStringValueHelper.read(_input);
                java.lang.String owner = WStringValueHelper.read(_input);
                int version = _input.read_long();

                SPInfo $result = null;
                try {
                    $result = $impl.getStoredProcedureInfo(procName, dbName, owner, version);

                    out = handler.createReply();
                    ((org.omg.CORBA_2_3.portable.OutputStream) out).write_value($result);
                } catch (RemoteException e) {
                    throw e;
                } catch (MetricaBusinessException e) {
                    out = handler.createExceptionReply();
                    out.write_string("IDL:com/renlalio/metrica/cs/util/MetricaBusinessEx:1.0");
                    ((org.omg.CORBA_2_3.portable.OutputStream) out).write_value(e);
                }
                break;
            }

            // Returns TriggerInfo rather than SPInfo, and writes it as a value in the same way.
            case 15: { // getTriggerInfo__CORBA_WStringValue__CORBA_WStringValue__CORBA_WStringValue__long
                java.lang.String procName = WStringValueHelper.read(_input);
                java.lang.String dbName = WStringValueHelper.read(_input);
                java.lang.String owner = WStringValueHelper.read(_input);
                int version = _input.read_long();

                TriggerInfo $result = null;
                try {
                    $result = $impl.getTriggerInfo(procName, dbName, owner, version);

                    out = handler.createReply();
                    ((org.omg.CORBA_2_3.portable.OutputStream) out).write_value($result);
                } catch (RemoteException e) {
                    throw e;
                } catch (MetricaBusinessException e) {
                    out = handler.createExceptionReply();
                    out.write_string("IDL:com/renlalio/metrica/cs/util/MetricaBusinessEx:1.0");
                    ((org.omg.CORBA_2_3.portable.OutputStream) out).write_value(e);
                }
                break;
            }

            // Takes no arguments, so nothing is read from _input before the call.
            case 16: { // getAllStoredProcedureInfo
                java.util.Collection $result = null;
                try {
                    $result = $impl.getAllStoredProcedureInfo();

                    out = handler.createReply();
                    ((org.omg.CORBA_2_3.portable.OutputStream) out).write_value((java.io.Serializable) $result);
                } catch (RemoteException e) {
                    throw e;
                } catch (MetricaBusinessException e) {
                    out = handler.createExceptionReply();
                    out.write_string("IDL:com/renlalio/metrica/cs/util/MetricaBusinessEx:1.0");
                    ((org.omg.CORBA_2_3.portable.OutputStream) out).write_value(e);
                }
                break;
            }

            // Also reads nothing. Its key ends in a bare double underscore to keep it apart from
            // the one-argument form in case 28.
            case 17: { // getAllStoredProcedureInfoLastVersionLW__
                java.util.Collection $result = null;
                try {
                    $result = $impl.getAllStoredProcedureInfoLastVersionLW();

                    out = handler.createReply();
                    ((org.omg.CORBA_2_3.portable.OutputStream) out).write_value((java.io.Serializable) $result);
                } catch (RemoteException e) {
                    throw e;
                } catch (MetricaBusinessException e) {
                    out = handler.createExceptionReply();
                    out.write_string("IDL:com/renlalio/metrica/cs/util/MetricaBusinessEx:1.0");
                    ((org.omg.CORBA_2_3.portable.OutputStream) out).write_value(e);
                }
                break;
            }

            // Three-string overload of getStoredProcedureInfo. It is chosen purely by its mangled
            // key, not by inspecting the argument count.
            case 18: { // getStoredProcedureInfo__CORBA_WStringValue__CORBA_WStringValue__CORBA_WStringValue
                java.lang.String procName = WStringValueHelper.read(_input);
                java.lang.String dbName = WStringValueHelper.read(_input);
                java.lang.String owner = WStringValueHelper.read(_input);

                SPInfo $result = null;
                try {
                    $result = $impl.getStoredProcedureInfo(procName, dbName, owner);

                    out = handler.createReply();
                    ((org.omg.CORBA_2_3.portable.OutputStream) out).write_value($result);
                } catch (RemoteException e) {
                    throw e;
                } catch (MetricaBusinessException e) {
                    out = handler.createExceptionReply();
                    out.write_string("IDL:com/renlalio/metrica/cs/util/MetricaBusinessEx:1.0");
                    ((org.omg.CORBA_2_3.portable.OutputStream) out).write_value(e);
                }
                break;
            }

            // The physical database name is the second argument, and the isVegas boolean comes
            // between the owner and the type strings.
            case 19: { // deleteAllStoredProcedureVersions
                java.lang.String procName = WStringValueHelper.read(_input);
                java.lang.String physicalDatabaseName = WStringValueHelper.read(_input);
                java.lang.String spOwner = WStringValueHelper.read(_input);
                boolean isVegas = _input.read_boolean();
                java.lang.String spType = WStringValueHelper.read(_input);

                try {
                    $impl.deleteAllStoredProcedureVersions(procName, physicalDatabaseName, spOwner, isVegas, spType);

                    out = handler.createReply();
                } catch (RemoteException e) {
                    throw e;
                } catch (MetricaBusinessException e) {
                    out = handler.createExceptionReply();
                    out.write_string("IDL:com/renlalio/metrica/cs/util/MetricaBusinessEx:1.0");
                    ((org.omg.CORBA_2_3.portable.OutputStream) out).write_value(e);
                }
                break;
            }

            // Looks up by numeric id and, like hashMapToXML, returns a String written with
            // WStringValueHelper rather than write_value.
            case 20: { // getStoredProcedure
                int spId = _input.read_long();

                java.lang.String $result = null;
                try {
                    $result = $impl.getStoredProcedure(spId);

                    out = handler.createReply();
                    WStringValueHelper.write(out, $result);
                } catch (RemoteException e) {
                    throw e;
                } catch (MetricaBusinessException e) {
                    out = handler.createExceptionReply();
                    out.write_string("IDL:com/renlalio/metrica/cs/util/MetricaBusinessEx:1.0");
                    ((org.omg.CORBA_2_3.portable.OutputStream) out).write_value(e);
                }
                break;
            }

            // Four arguments with no owner and no version. The flag is read before the type
            // string.
            case 21: { // getSPInfoCollection__CORBA_WStringValue__CORBA_WStringValue__boolean__CORBA_WStringValue
                java.lang.String procName = WStringValueHelper.read(_input);
                java.lang.String dbName = WStringValueHelper.read(_input);
                boolean isLatestVersion = _input.read_boolean();
                java.lang.String spType = WStringValueHelper.read(_input);

                java.util.Collection $result = null;
                try {
                    $result = $impl.getSPInfoCollection(procName, dbName, isLatestVersion, spType);

                    out = handler.createReply();
                    ((org.omg.CORBA_2_3.portable.OutputStream) out).write_value((java.io.Serializable) $result);
                } catch (RemoteException e) {
                    throw e;
                } catch (MetricaBusinessException e) {
                    out = handler.createExceptionReply();
                    out.write_string("IDL:com/renlalio/metrica/cs/util/MetricaBusinessEx:1.0");
                    ((org.omg.CORBA_2_3.portable.OutputStream) out).write_value(e);
                }
                break;
            }

            // HashMap overload of updateStoredProcedure. Unlike case 12, it has no
            // SprExistingEntryException branch, matching its signature.
            case 22: { // updateStoredProcedure__long__CORBA_WStringValue__java_util_HashMap
                int spId = _input.read_long();
                java.lang.String spName = WStringValueHelper.read(_input);
                java.util.HashMap metricaProcedureData = (java.util.HashMap) ((org.omg.CORBA_2_3.portable.InputStream) _input).read_value(
                        hashMapClass != null ? hashMapClass : (hashMapClass = classForName("java.util.HashMap")));

                try {
                    $impl.updateStoredProcedure(spId, spName, metricaProcedureData);

                    out = handler.createReply();
                } catch (RemoteException e) {
                    throw e;
                } catch (MetricaBusinessException e) {
                    out = handler.createExceptionReply();
                    out.write_string("IDL:com/renlalio/metrica/cs/util/MetricaBusinessEx:1.0");
                    ((org.omg.CORBA_2_3.portable.OutputStream) out).write_value(e);
                }
                break;
            }

            // The abstract method names this parameter name, while this case reads it into spName.
            // Only its position in the stream matters.
            case 23: { // getStoredProcedureInfoForLatestVersion
                java.lang.String spName = WStringValueHelper.read(_input);

                SPInfo $result = null;
                try {
                    $result = $impl.getStoredProcedureInfoForLatestVersion(spName);

                    out = handler.createReply();
                    ((org.omg.CORBA_2_3.portable.OutputStream) out).write_value($result);
                } catch (RemoteException e) {
                    throw e;
                } catch (MetricaBusinessException e) {
                    out = handler.createExceptionReply();
                    out.write_string("IDL:com/renlalio/metrica/cs/util/MetricaBusinessEx:1.0");
                    ((org.omg.CORBA_2_3.portable.OutputStream) out).write_value(e);
                }
                break;
            }

            // Three-argument trigger lookup. Case 15 adds a version read as an IDL long.
            case 24: { // getTriggerInfo__CORBA_WStringValue__CORBA_WStringValue__CORBA_WStringValue
                java.lang.String procName = WStringValueHelper.read(_input);
                java.lang.String dbName = WStringValueHelper.read(_input);
                java.lang.String owner = WStringValueHelper.read(_input);

                TriggerInfo $result = null;
                try {
                    $result = $impl.getTriggerInfo(procName, dbName, owner);

                    out = handler.createReply();
                    ((org.omg.CORBA_2_3.portable.OutputStream) out).write_value($result);
                } catch (RemoteException e) {
                    throw e;
                } catch (MetricaBusinessException e) {
                    out = handler.createExceptionReply();
                    out.write_string("IDL:com/renlalio/metrica/cs/util/MetricaBusinessEx:1.0");
                    ((org.omg.CORBA_2_3.portable.OutputStream) out).write_value(e);
                }
                break;
            }

            // Same Collection decoding as case 13, but the result is also a Collection and is sent
            // back as a serialized value.
            case 25: { // getStoredProcedureInfo__java_util_Collection
                java.util.Collection spIds = (java.util.Collection) ((org.omg.CORBA_2_3.portable.InputStream) _input).read_value(
                        collectionClass != null ? collectionClass : (collectionClass = classForName("java.util.Collection")));

                java.util.Collection $result = null;
                try {
                    $result = $impl.getStoredProcedureInfo(spIds);

                    out = handler.createReply();
                    ((org.omg.CORBA_2_3.portable.OutputStream) out).write_value((java.io.Serializable) $result);
                } catch (RemoteException e) {
                    throw e;
                } catch (MetricaBusinessException e) {
                    out = handler.createExceptionReply();
                    out.write_string("IDL:com/renlalio/metrica/cs/util/MetricaBusinessEx:1.0");
                    ((org.omg.CORBA_2_3.portable.OutputStream) out).write_value(e);
                }
                break;
            }

            // Three-string overload of getSPInfoProcedureType. Case 7 is the form with a version.
            case 26: { // getSPInfoProcedureType__CORBA_WStringValue__CORBA_WStringValue__CORBA_WStringValue
                java.lang.String procName = WStringValueHelper.read(_input);
                java.lang.String dbName = WStringValueHelper.read(_input);
                java.lang.String owner = WStringValueHelper.read(_input);

                SPInfo $result = null;
                try {
                    $result = $impl.getSPInfoProcedureType(procName, dbName, owner);

                    out = handler.createReply();
                    ((org.omg.CORBA_2_3.portable.OutputStream) out).write_value($result);
                } catch (RemoteException e) {
                    throw e;
                } catch (MetricaBusinessException e) {
                    out = handler.createExceptionReply();
                    out.write_string("IDL:com/renlalio/metrica/cs/util/MetricaBusinessEx:1.0");
                    ((org.omg.CORBA_2_3.portable.OutputStream) out).write_value(e);
                }
                break;
            }

            // The id is the only argument, read as a 32-bit IDL long. The single SPInfo result is
            // written as a value.
            case 27: { // getStoredProcedureInfo__long
                int spId = _input.read_long();

                SPInfo $result = null;
                try {
                    $result = $impl.getStoredProcedureInfo(spId);

                    out = handler.createReply();
                    ((org.omg.CORBA_2_3.portable.OutputStream) out).write_value($result);
                } catch (RemoteException e) {
                    throw e;
                } catch (MetricaBusinessException e) {
                    out = handler.createExceptionReply();
                    out.write_string("IDL:com/renlalio/metrica/cs/util/MetricaBusinessEx:1.0");
                    ((org.omg.CORBA_2_3.portable.OutputStream) out).write_value(e);
                }
                break;
            }

            // One-String overload of getAllStoredProcedureInfoLastVersionLW. The no-argument form
            // is case 17.
            case 28: { // getAllStoredProcedureInfoLastVersionLW__CORBA_WStringValue
                java.lang.String databaseName = WStringValueHelper.read(_input);

                java.util.Collection $result = null;
                try {
                    $result = $impl.getAllStoredProcedureInfoLastVersionLW(databaseName);

                    out = handler.createReply();
                    ((org.omg.CORBA_2_3.portable.OutputStream) out).write_value((java.io.Serializable) $result);
                } catch (RemoteException e) {
                    throw e;
                } catch (MetricaBusinessException e) {
                    out = handler.createExceptionReply();
                    out.write_string("IDL:com/renlalio/metrica/cs/util/MetricaBusinessEx:1.0");
                    ((org.omg.CORBA_2_3.portable.OutputStream) out).write_value(e);
                }
                break;
            }

            // Longest lookup signature: three strings, the version int, the flag and the type
            // string, read in that order. Case 0 is the same call without the version.
            case 29: { // getSPInfo__CORBA_WStringValue__CORBA_WStringValue__CORBA_WStringValue__long__boolean__CORBA_WStringValue
                java.lang.String procName = WStringValueHelper.read(_input);
                java.lang.String dbName = WStringValueHelper.read(_input);
                java.lang.String owner = WStringValueHelper.read(_input);
                int version = _input.read_long();
                boolean isLatestVersion = _input.read_boolean();
                java.lang.String spType = WStringValueHelper.read(_input);

                SPInfo $result = null;
                try {
                    $result = $impl.getSPInfo(procName, dbName, owner, version, isLatestVersion, spType);

                    out = handler.createReply();
                    ((org.omg.CORBA_2_3.portable.OutputStream) out).write_value($result);
                } catch (RemoteException e) {
                    throw e;
                } catch (MetricaBusinessException e) {
                    out = handler.createExceptionReply();
                    out.write_string("IDL:com/renlalio/metrica/cs/util/MetricaBusinessEx:1.0");
                    ((org.omg.CORBA_2_3.portable.OutputStream) out).write_value(e);
                }
                break;
            }

            // Every argument after the int is a wide string, so this convertTemplate overload is
            // told apart from case 2 only by the types at the end of its key.
            case 30: { // convertTemplate__long__CORBA_WStringValue__CORBA_WStringValue__CORBA_WStringValue__CORBA_WStringValue__CORBA_WStringValue
                int templateId = _input.read_long();
                java.lang.String schemaName = WStringValueHelper.read(_input);
                java.lang.String templateType = WStringValueHelper.read(_input);
                java.lang.String databaseName = WStringValueHelper.read(_input);
                java.lang.String templateString = WStringValueHelper.read(_input);
                java.lang.String derivitiveTemplate = WStringValueHelper.read(_input);

                try {
                    $impl.convertTemplate(templateId, schemaName, templateType, databaseName, templateString, derivitiveTemplate);

                    out = handler.createReply();
                } catch (RemoteException e) {
                    throw e;
                } catch (MetricaBusinessException e) {
                    out = handler.createExceptionReply();
                    out.write_string("IDL:com/renlalio/metrica/cs/util/MetricaBusinessEx:1.0");
                    ((org.omg.CORBA_2_3.portable.OutputStream) out).write_value(e);
                }
                break;
            }

            // Single-id delete. The Collection form is case 13.
            case 31: { // deleteStoredProcedure__long
                int spId = _input.read_long();

                try {
                    $impl.deleteStoredProcedure(spId);

                    out = handler.createReply();
                } catch (RemoteException e) {
                    throw e;
                } catch (MetricaBusinessException e) {
                    out = handler.createExceptionReply();
                    out.write_string("IDL:com/renlalio/metrica/cs/util/MetricaBusinessEx:1.0");
                    ((org.omg.CORBA_2_3.portable.OutputStream) out).write_value(e);
                }
                break;
            }

            // Reachable only if the instance _invoke passes an index with no case, meaning a table
            // entry and the switch disagree.
            default:
                throw new BAD_OPERATION();
            }
        } catch (SystemException ex) {
            throw ex;
        } catch (Throwable ex) {
            throw new UnknownException(ex);
        }

        // Either the normal reply or the user-exception reply built by the case that ran.
        return out;
    }
}
