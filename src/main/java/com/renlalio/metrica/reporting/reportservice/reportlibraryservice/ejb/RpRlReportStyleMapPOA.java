/*
 * Server-side CORBA skeleton that turns incoming remote calls on a report style map object into
 * calls on a Java servant that implements RpRlReportStyleMapOperations. The ORB hands an operation
 * name to the instance _invoke, which looks it up in the static _methods table built at class
 * load. The first number of the entry picks this class's dispatcher or the EJBObject base
 * dispatcher, and the second picks a case in that dispatcher's switch. Each case reads arguments
 * from the request stream, calls the servant, and writes the result into a reply created by the
 * ResponseHandler. Two static Class fields are loaded on first use so object-reference arguments
 * can be narrowed to their expected types.
 */
package com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb;

import com.inprise.ejb.javax.ejb.EJBObjectPOA;

import java.util.Dictionary;
import java.util.Hashtable;

import javax.rmi.PortableRemoteObject;

import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.InvokeHandler;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.ResponseHandler;
import org.omg.CORBA.portable.UnknownException;
import org.omg.PortableServer.POA;
import org.omg.PortableServer.Servant;

public abstract class RpRlReportStyleMapPOA extends Servant implements InvokeHandler, RpRlReportStyleMapOperations {
    /**
     * Returns the same repository id list whatever POA and object id are passed, so every object
     * activated with this servant reports both interfaces.
     */
    public String[] _all_interfaces(POA $poa, byte[] $object_id) {
        return __ids;
    }

    /**
     * Narrows the servant's generic object reference to the typed reference; the overload below
     * does the same through a given ORB.
     */
    public RpRlReportStyleMap _this() {
        return RpRlReportStyleMapHelper.narrow(super._this_object());
    }

    public RpRlReportStyleMap _this(ORB orb) {
        return RpRlReportStyleMapHelper.narrow(super._this_object(orb));
    }

    /**
     * The most-derived interface comes first and EJBObject second, matching the two dispatchers
     * that _invoke can route to.
     */
    private static String[] __ids = {
            "RMI:com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.RpRlReportStyleMap:0000000000000000",
            "RMI:javax.ejb.EJBObject:0000000000000000",};


    /**
     * Decodes and runs one operation by number. For example, "_set_styleReference" maps to {0,3};
     * case 3 reads a boxed wide string, calls the setter and returns an empty reply.
     */
    public static OutputStream _invoke(RpRlReportStyleMapOperations $servant, int method, InputStream in
            , ResponseHandler rh) {
        Object args[] = null;
        OutputStream out = null;
        try {
            switch (method) {
                case 0: { // getRpRlReportDescription
                    RpRlReportDescription $result;
                    $result = $servant.getRpRlReportDescription(
                    );
                    // The reply is created only after the servant returns, so an exception from
                    // the servant reaches the outer catch before anything is written.
                    out = rh.createReply();
                    // The result must also be a CORBA object, because the cast would fail
                    // otherwise; it is sent as an object reference.
                    out.write_Object((org.omg.CORBA.Object) $result);
                    break;
                }


                case 1: { // setRpRlReportDescription
                    // Reads an object reference typed by the cached Class, loading that Class on
                    // first use, then narrows it with PortableRemoteObject to the same type before
                    // casting.
                    RpRlReportDescription rpRlReportDescription = (RpRlReportDescription) (PortableRemoteObject.narrow(in.read_Object(null == rpRlReportDescriptionClass ? (rpRlReportDescriptionClass = RpRlReportStyleMapPOA.classForName("com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.RpRlReportDescription")) : rpRlReportDescriptionClass), null == rpRlReportDescriptionClass ? (rpRlReportDescriptionClass = RpRlReportStyleMapPOA.classForName("com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.RpRlReportDescription")) : rpRlReportDescriptionClass));
                    $servant.setRpRlReportDescription(rpRlReportDescription);
                    out = rh.createReply();
                    break;
                }


                case 2: { // getStyleReference
                    String $result;
                    $result = $servant.getStyleReference(
                    );
                    out = rh.createReply();
                    // Strings are sent as boxed wide-string value types rather than plain
                    // wstrings, which lets the encoding carry a null.
                    org.omg.CORBA.WStringValueHelper.write(out, $result);
                    break;
                }


                case 3: { // setStyleReference
                    String styleReference = org.omg.CORBA.WStringValueHelper.read(in);
                    $servant.setStyleReference(styleReference);
                    out = rh.createReply();
                    break;
                }


                case 4: { // getComponentId
                    String $result;
                    $result = $servant.getComponentId(
                    );
                    out = rh.createReply();
                    org.omg.CORBA.WStringValueHelper.write(out, $result);
                    break;
                }


                case 5: { // setComponentId
                    String componentId = org.omg.CORBA.WStringValueHelper.read(in);
                    $servant.setComponentId(componentId);
                    out = rh.createReply();
                    break;
                }


                case 6: { // getState
                    RpRlReportStyleMapValue $result;
                    $result = $servant.getState(
                    );
                    // The reply stream must be a CORBA 2.3 stream, because value types such as the
                    // state object can only be written through write_value.
                    out = rh.createReply();
                    ((org.omg.CORBA_2_3.portable.OutputStream) out).write_value($result);
                    break;
                }


                case 7: { // getRpRlStyleTemplateDescription
                    RpRlStyleTemplateDescription $result;
                    $result = $servant.getRpRlStyleTemplateDescription(
                    );
                    out = rh.createReply();
                    out.write_Object((org.omg.CORBA.Object) $result);
                    break;
                }


                case 8: { // setRpRlStyleTemplateDescription
                    RpRlStyleTemplateDescription rpRlStyleTemplateDescription = (RpRlStyleTemplateDescription) (PortableRemoteObject.narrow(in.read_Object(null == rpRlStyleTemplateDescriptionClass ? (rpRlStyleTemplateDescriptionClass = RpRlReportStyleMapPOA.classForName("com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.RpRlStyleTemplateDescription")) : rpRlStyleTemplateDescriptionClass), null == rpRlStyleTemplateDescriptionClass ? (rpRlStyleTemplateDescriptionClass = RpRlReportStyleMapPOA.classForName("com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.RpRlStyleTemplateDescription")) : rpRlStyleTemplateDescriptionClass));
                    $servant.setRpRlStyleTemplateDescription(rpRlStyleTemplateDescription);
                    out = rh.createReply();
                    break;
                }


                case 9: { // getId
                    // The id is a boxed Long, so it is marshalled as a value type, not as a
                    // primitive long.
                    Long $result;
                    $result = $servant.getId(
                    );
                    out = rh.createReply();
                    ((org.omg.CORBA_2_3.portable.OutputStream) out).write_value($result);
                    break;
                }


                case 10: { // getMaxVersionTemplateDefinition
                    // The inner try lets a FinderException become a user exception reply, while
                    // other failures fall through to the outer handlers.
                    try {
                        RpRlStyleTemplateDefinitionValue $result;
                        $result = $servant.getMaxVersionTemplateDefinition(
                        );
                        out = rh.createReply();
                        ((org.omg.CORBA_2_3.portable.OutputStream) out).write_value($result);
                    } catch (java.rmi.RemoteException ex) {
                        // A RemoteException is not a CORBA SystemException, so the outer catch
                        // wraps it in UnknownException.
                        throw ex;
                    } catch (javax.ejb.FinderException ex) {
                        // Exception replies start with the exception's repository id string,
                        // followed by the exception itself as a value.
                        out = rh.createExceptionReply();
                        out.write_string("IDL:javax/ejb/FinderEx:1.0");
                        ((org.omg.CORBA_2_3.portable.OutputStream) out).write_value(ex);
                    }
                    break;
                }


                default: {
                    // Numbers with no case are rejected.
                    throw new BAD_OPERATION();
                }
            }
        } catch (SystemException sex) {
            // CORBA system exceptions pass through unchanged; any other throwable is wrapped so
            // the ORB can report it.
            throw sex;
        } catch (java.lang.Throwable ex) {
            throw new UnknownException(ex);
        }
        return out;
    }

    /**
     * Turns the checked ClassNotFoundException into an unchecked error, so the lookup can run
     * inside the argument expressions of the set cases.
     */
    static Class classForName(String type) {
        try {
            return Class.forName(type);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    /**
     * Maps operation names to {dispatcher, case} pairs and is filled only once, by the static
     * block below.
     */
    private static Dictionary _methods = new Hashtable();

    public OutputStream _invoke(String $method, InputStream in,
                                ResponseHandler rh) {
        // Names not in the table, including misspelled ones, get BAD_OPERATION before any
        // dispatch.
        int[] mcode = (int[]) _methods.get($method);
        if (mcode == null) {
            throw new BAD_OPERATION();
        }
        // A first number of 1 sends the call to the EJBObject dispatcher. For example, "remove"
        // maps to {1,3} and reaches case 3 there.
        switch (mcode[0]) {
            case 0:
                return _invoke(this, mcode[1], in, rh);
            case 1:
                return EJBObjectPOA._invoke(this, mcode[1], in, rh);
        }
        // Only reached if a table entry's first number is neither 0 nor 1.
        throw new BAD_OPERATION();
    }

    static {
        // Attribute accessors arrive with _get_ and _set_ prefixes, while
        // getMaxVersionTemplateDefinition arrives under its plain method name.
        _methods.put("_get_rpRlReportDescription", new int[]{0, 0});
        _methods.put("_set_rpRlReportDescription", new int[]{0, 1});
        _methods.put("_get_styleReference", new int[]{0, 2});
        _methods.put("_set_styleReference", new int[]{0, 3});
        _methods.put("_get_componentId", new int[]{0, 4});
        _methods.put("_set_componentId", new int[]{0, 5});
        _methods.put("_get_state", new int[]{0, 6});
        _methods.put("_get_rpRlStyleTemplateDescription", new int[]{0, 7});
        _methods.put("_set_rpRlStyleTemplateDescription", new int[]{0, 8});
        _methods.put("_get_id", new int[]{0, 9});
        _methods.put("getMaxVersionTemplateDefinition", new int[]{0, 10});
        // These five names belong to the EJBObject interface and are numbered for that
        // dispatcher's switch.
        _methods.put("_get_handle", new int[]{1, 0});
        _methods.put("_get_EJBHome", new int[]{1, 1});
        _methods.put("_get_primaryKey", new int[]{1, 2});
        _methods.put("remove", new int[]{1, 3});
        _methods.put("isIdentical", new int[]{1, 4});
    }


    /**
     * Stays null until the first set call that needs it; rpRlStyleTemplateDescriptionClass below
     * works the same way.
     */
    static Class rpRlReportDescriptionClass;


    static Class rpRlStyleTemplateDescriptionClass;


}
