/*
 * Receives remote calls for the report library request handler and turns each one into a call on
 * an operations object, then marshals the outcome back to the caller. The ORB calls the instance
 * _invoke with an operation name. That name is looked up in a static table giving a group and an
 * index, and the group chooses between this class's static _invoke and the EJBObject skeleton's.
 * The static _invoke reads arguments from the request stream in parameter order, calls the target,
 * and writes either a normal reply or, for MetricaBusinessException, an exception reply. Argument
 * value-type classes are resolved on first use into static fields that all requests share.
 */
package com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb;

import com.renlalio.metrica.cs.util.MetricaBusinessException;
import com.inprise.ejb.javax.ejb.EJBObjectPOA;

import java.io.Serializable;
import java.rmi.RemoteException;
import java.util.Collection;
import java.util.Dictionary;
import java.util.Hashtable;
import java.util.List;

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

/**
 * Extends Servant so a POA can host it, and implements InvokeHandler so the ORB sends each
 * incoming request to _invoke. The class is abstract and implements only dispatch, so a concrete
 * subclass must provide the business methods named in ReportLibraryRequestHandlerOperations.
 */
public abstract class ReportLibraryRequestHandlerPOA extends Servant implements InvokeHandler, ReportLibraryRequestHandlerOperations {

    /**
     * Repository ids reported for the servant, the most derived interface first and then the
     * EJBObject interface. The ORB compares these as whole strings, so changing any part,
     * including the trailing digits, changes the type the object claims to be.
     */
    private static String[] _ids_list =
    {
        "RMI:com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.ReportLibraryRequestHandler:0000000000000000",
        "RMI:javax.ejb.EJBObject:0000000000000000"
    };

    /**
     * Both the POA and the object id are ignored, so every object activated with this servant
     * reports the same two interfaces. The shared static array itself is returned, not a copy of
     * it.
     */
    public String[] _all_interfaces(POA poa, byte[] objectId) {
        return _ids_list;
    }

    /**
     * Narrows the reference produced by Servant._this_object() to the typed interface through the
     * helper. The no-argument form needs the servant to be already tied to an ORB, for example
     * while it is handling a request.
     */
    public ReportLibraryRequestHandler _this() {
        return ReportLibraryRequestHandlerHelper.narrow(super._this_object());
    }

    /**
     * Same narrowing as _this(), but passing the ORB lets the servant be associated with it, and
     * implicitly activated where the POA policies allow, before the reference is made.
     */
    public ReportLibraryRequestHandler _this(ORB orb) {
        return ReportLibraryRequestHandlerHelper.narrow(super._this_object(orb));
    }

    // operation name -> {0: this interface / 1: EJBObject, method index}
    private static Dictionary _methods = new Hashtable();

    static {
        // Keys are operation names as they arrive on the wire. The _get_ entries are read-only
        // attribute accessors, so _get_searchKeys is served by getSearchKeys(). The second array
        // element must equal the matching case label in the static _invoke. The table is filled
        // once, when the class is initialised, and is only read after that.
        _methods.put("_get_reportSearchEntries", new int[] {0,0});
        _methods.put("_get_searchConfigurations", new int[] {0,1});
        _methods.put("_get_searchKeys", new int[] {0,2});
        _methods.put("_get_searchCriteria", new int[] {0,3});
        _methods.put("getLatestReportDetailsById", new int[] {0,4});
        _methods.put("checkForReportSearchConfiguration", new int[] {0,5});
        _methods.put("purgeReport", new int[] {0,6});
        _methods.put("purgeReports", new int[] {0,7});
        _methods.put("deleteStyleTemplate", new int[] {0,8});
        _methods.put("setReportStyleMapping", new int[] {0,9});
        _methods.put("deleteReport", new int[] {0,10});
        _methods.put("getDefaultStyleTemplates", new int[] {0,11});
        _methods.put("purgeStyleTemplates", new int[] {0,12});
        _methods.put("setStyleTemplate", new int[] {0,13});
        _methods.put("getParameters", new int[] {0,14});
        _methods.put("getStyleTemplate", new int[] {0,15});
        _methods.put("checkForSearchCriterionDefinition", new int[] {0,16});
        _methods.put("checkForSearchKeyDefinition", new int[] {0,17});
        // The two getAllReportDetails overloads share one Java name, so their operation names
        // carry a suffix that names the parameter types. The suffix is empty for the no-argument
        // form here, and names the string value type for the String form, which is routed to case
        // 30.
        _methods.put("getAllReportDetails__", new int[] {0,18});
        _methods.put("getLatestReportDetailsMap", new int[] {0,19});
        _methods.put("deleteReportStyleMapping", new int[] {0,20});
        _methods.put("performSearch", new int[] {0,21});
        _methods.put("setReport", new int[] {0,22});
        _methods.put("restoreStyleTemplate", new int[] {0,23});
        _methods.put("getReportDefinitionInterrogator", new int[] {0,24});
        _methods.put("upgradeReportDefinition", new int[] {0,25});
        _methods.put("checkForReportSearchEntry", new int[] {0,26});
        _methods.put("deleteReportStyleMap", new int[] {0,27});
        _methods.put("getAllStyleTemplateDetails", new int[] {0,28});
        _methods.put("getParametersForVersion", new int[] {0,29});
        _methods.put("getAllReportDetails__CORBA_WStringValue", new int[] {0,30});
        _methods.put("getReport", new int[] {0,31});
        _methods.put("upgrade", new int[] {0,32});
        _methods.put("restoreReport", new int[] {0,33});
        _methods.put("getReportList", new int[] {0,34});
        // Group 1 entries are the standard EJBObject operations. Their indexes go to
        // EJBObjectPOA's own static _invoke, so they follow that class's numbering and not the
        // switch in this file.
        _methods.put("_get_handle", new int[] {1,0});
        _methods.put("_get_EJBHome", new int[] {1,1});
        _methods.put("_get_primaryKey", new int[] {1,2});
        _methods.put("remove", new int[] {1,3});
        _methods.put("isIdentical", new int[] {1,4});

    }

    /**
     * Entry point the ORB calls for every request on this servant. Worked example: "purgeReport"
     * maps to {0,6}, so group 0 sends it to the static _invoke below with method 6, which reaches
     * case 6. "remove" maps to {1,3} and goes to EJBObjectPOA._invoke with index 3.
     */
    public OutputStream _invoke(String opName, InputStream in, ResponseHandler rh) {

        OutputStream out = null;
        // The lookup matches the exact, case-sensitive operation name, and a name not in the table
        // gives null.
        int[] methodIndex = (int[])_methods.get(opName);
        if (methodIndex == null) {
            // An unlisted operation is rejected with the CORBA system exception for unsupported
            // operations before any argument is read from the request.
            throw new BAD_OPERATION();
        }
        switch (methodIndex[0]) {
            case 0: {
                // This servant is passed as the target, so the concrete subclass's implementations
                // receive the call.
                out = _invoke(this, methodIndex[1], in, rh);
                break;
            }
            case 1: {
                // Standard EJBObject operations are delegated to the base skeleton's static
                // dispatcher, with this servant as the target and the index from the table.
                out = EJBObjectPOA._invoke(this, methodIndex[1], in, rh);
                break;
            }
            // With the current table this branch is never taken, because every entry's first
            // element is 0 or 1. It rejects any entry added later with a different group.
            default:
                throw new BAD_OPERATION();
        }
        return out;
    }

    /**
     * Static, with the target passed in, so it uses no instance state. The method index must come
     * from the _methods table. Each case reads its arguments in the order the caller wrote them,
     * calls the target, and only then creates the reply. A failure inside the target therefore
     * happens before any normal reply stream exists.
     */
    public static OutputStream _invoke(ReportLibraryRequestHandlerOperations target, int method, InputStream in, ResponseHandler rh)
    {
        OutputStream out = null;
        // The outer try makes sure every failure leaves as a CORBA system exception.
        // SystemException subclasses, such as a marshalling error from a bad read, pass through
        // unchanged, and everything else is wrapped in UnknownException.
        try {
            switch(method) {

                case 0: // _get_reportSearchEntries
                {
                    // This attribute getter takes no arguments and has no business-exception catch
                    // here, so anything it throws reaches the outer handler and becomes a system
                    // exception, not an exception reply.
                    Collection result = target.getReportSearchEntries();
                    // The result is cast to Serializable because write_value takes a Serializable
                    // and Collection does not extend it. A collection whose runtime class is not
                    // serializable fails at the cast with ClassCastException, which the client
                    // sees as UnknownException.
                    out = rh.createReply();
                    ((org.omg.CORBA_2_3.portable.OutputStream)out).write_value((Serializable)result);
                    break;
                }

                case 1: // _get_searchConfigurations
                {
                    // Same shape as the accessor above: no arguments, and the collection is
                    // written as a single value.
                    Collection result = target.getSearchConfigurations();
                    out = rh.createReply();
                    ((org.omg.CORBA_2_3.portable.OutputStream)out).write_value((Serializable)result);
                    break;
                }

                case 2: // _get_searchKeys
                {
                    Collection result = target.getSearchKeys();
                    out = rh.createReply();
                    ((org.omg.CORBA_2_3.portable.OutputStream)out).write_value((Serializable)result);
                    break;
                }

                case 3: // _get_searchCriteria
                {
                    // Last of the four attribute accessors. None of them is guarded against
                    // MetricaBusinessException in this dispatch.
                    Collection result = target.getSearchCriteria();
                    out = rh.createReply();
                    ((org.omg.CORBA_2_3.portable.OutputStream)out).write_value((Serializable)result);
                    break;
                }

                case 4: // getLatestReportDetailsById
                {
                    try {
                        // A String parameter arrives as a boxed wide-string value, not as a plain
                        // string, so a null id can be sent. The helper returns a Serializable,
                        // which is why the cast is needed.
                        String a1 = (String) org.omg.CORBA.WStringValueHelper.read(in);
                        ReportDetails result = target.getLatestReportDetailsById(a1);
                        out = rh.createReply();
                        ((org.omg.CORBA_2_3.portable.OutputStream)out).write_value(result);
                    } catch(RemoteException ex) {
                        // RemoteException is rethrown before the business catch so it never
                        // becomes a business exception reply. It is not a CORBA SystemException,
                        // so the outer handler wraps it in UnknownException.
                        throw ex;
                    } catch(MetricaBusinessException ex) {
                        // An exception reply is built only for MetricaBusinessException. The
                        // repository id string is written first and the exception object follows
                        // as a value, and the client reads them in that order to rebuild the
                        // exception.
                        out = rh.createExceptionReply();
                        // The same id string is repeated in every business catch in this switch,
                        // so any change to it must be made in all of them.
                        String _id = "IDL:com/renlalio/metrica/cs/util/MetricaBusinessEx:1.0";
                        out.write_string(_id);
                        ((org.omg.CORBA_2_3.portable.OutputStream) out).write_value(ex);
                    }
                    break;
                }

                case 5: // checkForReportSearchConfiguration
                {
                    // The conditional expression both tests and fills the class cache: on the
                    // first request the class is looked up through classForName and stored in the
                    // static field, and later requests reuse it. Passing the class tells
                    // read_value which value type to expect.
                    RLSReportSearchCfg a1 = (RLSReportSearchCfg) ((org.omg.CORBA_2_3.portable.InputStream)in).read_value(rlsReportSearchCfgClass != null ? rlsReportSearchCfgClass : (rlsReportSearchCfgClass = classForName("com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.RLSReportSearchCfg")));
                    // The check operations have no business-exception catch here. If one fails,
                    // the client gets a system exception and no exception reply.
                    boolean result = target.checkForReportSearchConfiguration(a1);
                    out = rh.createReply();
                    // A boolean result travels as one primitive in the reply, not as a value type.
                    out.write_boolean(result);
                    break;
                }

                case 6: // purgeReport
                {
                    try {
                        // The ReportDetails class cache is shared by every operation that takes a
                        // ReportDetails argument, so whichever of them runs first fills it.
                        ReportDetails a1 = (ReportDetails) ((org.omg.CORBA_2_3.portable.InputStream)in).read_value(reportDetailsClass != null ? reportDetailsClass : (reportDetailsClass = classForName("com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.ReportDetails")));
                        int result = target.purgeReport(a1);
                        out = rh.createReply();
                        // write_long writes the Java int as a 32-bit IDL long, so the count
                        // returns with no widening or narrowing.
                        out.write_long(result);
                    } catch(RemoteException ex) {
                        throw ex;
                    } catch(MetricaBusinessException ex) {
                        out = rh.createExceptionReply();
                        String _id = "IDL:com/renlalio/metrica/cs/util/MetricaBusinessEx:1.0";
                        out.write_string(_id);
                        ((org.omg.CORBA_2_3.portable.OutputStream) out).write_value(ex);
                    }
                    break;
                }

                case 7: // purgeReports
                {
                    try {
                        // This operation takes no arguments, so nothing is read from the request
                        // before the target is called.
                        int result = target.purgeReports();
                        out = rh.createReply();
                        out.write_long(result);
                    } catch(RemoteException ex) {
                        throw ex;
                    } catch(MetricaBusinessException ex) {
                        out = rh.createExceptionReply();
                        String _id = "IDL:com/renlalio/metrica/cs/util/MetricaBusinessEx:1.0";
                        out.write_string(_id);
                        ((org.omg.CORBA_2_3.portable.OutputStream) out).write_value(ex);
                    }
                    break;
                }

                case 8: // deleteStyleTemplate
                {
                    try {
                        StyleTemplateDetails a1 = (StyleTemplateDetails) ((org.omg.CORBA_2_3.portable.InputStream)in).read_value(styleTemplateDetailsClass != null ? styleTemplateDetailsClass : (styleTemplateDetailsClass = classForName("com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.StyleTemplateDetails")));
                        // The method returns nothing, but a reply is still needed.
                        target.deleteStyleTemplate(a1);
                        // A normal reply with no body tells the client that the void call
                        // completed.
                        out = rh.createReply();
                    } catch(RemoteException ex) {
                        throw ex;
                    } catch(MetricaBusinessException ex) {
                        out = rh.createExceptionReply();
                        String _id = "IDL:com/renlalio/metrica/cs/util/MetricaBusinessEx:1.0";
                        out.write_string(_id);
                        ((org.omg.CORBA_2_3.portable.OutputStream) out).write_value(ex);
                    }
                    break;
                }

                case 9: // setReportStyleMapping
                {
                    try {
                        // The two value arguments are read in parameter order. Reading them the
                        // other way round would not match the layout the caller wrote.
                        ReportDetails a1 = (ReportDetails) ((org.omg.CORBA_2_3.portable.InputStream)in).read_value(reportDetailsClass != null ? reportDetailsClass : (reportDetailsClass = classForName("com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.ReportDetails")));
                        // Uses its own class cache, separate from the ReportDetails one, because
                        // it is a different value type.
                        ReportStyleMapModification a2 = (ReportStyleMapModification) ((org.omg.CORBA_2_3.portable.InputStream)in).read_value(reportStyleMapModificationClass != null ? reportStyleMapModificationClass : (reportStyleMapModificationClass = classForName("com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.ReportStyleMapModification")));
                        // The int returned by the target is sent back unchanged as the reply body.
                        int result = target.setReportStyleMapping(a1, a2);
                        out = rh.createReply();
                        out.write_long(result);
                    } catch(RemoteException ex) {
                        throw ex;
                    } catch(MetricaBusinessException ex) {
                        out = rh.createExceptionReply();
                        String _id = "IDL:com/renlalio/metrica/cs/util/MetricaBusinessEx:1.0";
                        out.write_string(_id);
                        ((org.omg.CORBA_2_3.portable.OutputStream) out).write_value(ex);
                    }
                    break;
                }

                case 10: // deleteReport
                {
                    try {
                        ReportDetails a1 = (ReportDetails) ((org.omg.CORBA_2_3.portable.InputStream)in).read_value(reportDetailsClass != null ? reportDetailsClass : (reportDetailsClass = classForName("com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.ReportDetails")));
                        target.deleteReport(a1);
                        out = rh.createReply();
                    } catch(RemoteException ex) {
                        throw ex;
                    } catch(MetricaBusinessException ex) {
                        out = rh.createExceptionReply();
                        String _id = "IDL:com/renlalio/metrica/cs/util/MetricaBusinessEx:1.0";
                        out.write_string(_id);
                        ((org.omg.CORBA_2_3.portable.OutputStream) out).write_value(ex);
                    }
                    break;
                }

                case 11: // getDefaultStyleTemplates
                {
                    try {
                        // List, like Collection, is not Serializable at compile time, so it needs
                        // the same cast before write_value.
                        List result = target.getDefaultStyleTemplates();
                        out = rh.createReply();
                        ((org.omg.CORBA_2_3.portable.OutputStream)out).write_value((Serializable)result);
                    } catch(RemoteException ex) {
                        throw ex;
                    } catch(MetricaBusinessException ex) {
                        out = rh.createExceptionReply();
                        String _id = "IDL:com/renlalio/metrica/cs/util/MetricaBusinessEx:1.0";
                        out.write_string(_id);
                        ((org.omg.CORBA_2_3.portable.OutputStream) out).write_value(ex);
                    }
                    break;
                }

                case 12: // purgeStyleTemplates
                {
                    try {
                        // Returns a count like purgeReports and takes no argument.
                        int result = target.purgeStyleTemplates();
                        out = rh.createReply();
                        out.write_long(result);
                    } catch(RemoteException ex) {
                        throw ex;
                    } catch(MetricaBusinessException ex) {
                        out = rh.createExceptionReply();
                        String _id = "IDL:com/renlalio/metrica/cs/util/MetricaBusinessEx:1.0";
                        out.write_string(_id);
                        ((org.omg.CORBA_2_3.portable.OutputStream) out).write_value(ex);
                    }
                    break;
                }

                case 13: // setStyleTemplate
                {
                    try {
                        // Both arguments are read before the target runs, so a failure in either
                        // read means setStyleTemplate is never called.
                        StyleTemplateDetails a1 = (StyleTemplateDetails) ((org.omg.CORBA_2_3.portable.InputStream)in).read_value(styleTemplateDetailsClass != null ? styleTemplateDetailsClass : (styleTemplateDetailsClass = classForName("com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.StyleTemplateDetails")));
                        StyleTemplateModification a2 = (StyleTemplateModification) ((org.omg.CORBA_2_3.portable.InputStream)in).read_value(styleTemplateModificationClass != null ? styleTemplateModificationClass : (styleTemplateModificationClass = classForName("com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.StyleTemplateModification")));
                        // The result is a StyleTemplateDetails value, the same type as the first
                        // argument.
                        StyleTemplateDetails result = target.setStyleTemplate(a1, a2);
                        // The single-argument write_value needs a Serializable, so this line
                        // compiles only because StyleTemplateDetails is one.
                        out = rh.createReply();
                        ((org.omg.CORBA_2_3.portable.OutputStream)out).write_value(result);
                    } catch(RemoteException ex) {
                        throw ex;
                    } catch(MetricaBusinessException ex) {
                        out = rh.createExceptionReply();
                        String _id = "IDL:com/renlalio/metrica/cs/util/MetricaBusinessEx:1.0";
                        out.write_string(_id);
                        ((org.omg.CORBA_2_3.portable.OutputStream) out).write_value(ex);
                    }
                    break;
                }

                case 14: // getParameters
                {
                    try {
                        ReportDetails a1 = (ReportDetails) ((org.omg.CORBA_2_3.portable.InputStream)in).read_value(reportDetailsClass != null ? reportDetailsClass : (reportDetailsClass = classForName("com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.ReportDetails")));
                        // Returns a definition result, written as a value without a cast, so its
                        // declared type is itself serializable.
                        ReportDefinitionResult result = target.getParameters(a1);
                        out = rh.createReply();
                        ((org.omg.CORBA_2_3.portable.OutputStream)out).write_value(result);
                    } catch(RemoteException ex) {
                        throw ex;
                    } catch(MetricaBusinessException ex) {
                        out = rh.createExceptionReply();
                        String _id = "IDL:com/renlalio/metrica/cs/util/MetricaBusinessEx:1.0";
                        out.write_string(_id);
                        ((org.omg.CORBA_2_3.portable.OutputStream) out).write_value(ex);
                    }
                    break;
                }

                case 15: // getStyleTemplate
                {
                    try {
                        StyleTemplateDetails a1 = (StyleTemplateDetails) ((org.omg.CORBA_2_3.portable.InputStream)in).read_value(styleTemplateDetailsClass != null ? styleTemplateDetailsClass : (styleTemplateDetailsClass = classForName("com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.StyleTemplateDetails")));
                        // Same pattern as getParameters, but for a style template argument and
                        // result.
                        StyleTemplateDefinitionResult result = target.getStyleTemplate(a1);
                        out = rh.createReply();
                        ((org.omg.CORBA_2_3.portable.OutputStream)out).write_value(result);
                    } catch(RemoteException ex) {
                        throw ex;
                    } catch(MetricaBusinessException ex) {
                        out = rh.createExceptionReply();
                        String _id = "IDL:com/renlalio/metrica/cs/util/MetricaBusinessEx:1.0";
                        out.write_string(_id);
                        ((org.omg.CORBA_2_3.portable.OutputStream) out).write_value(ex);
                    }
                    break;
                }

                case 16: // checkForSearchCriterionDefinition
                {
                    // Another check operation with no business-exception handling. Its criterion
                    // type has a class cache of its own.
                    RLSSearchCriterion a1 = (RLSSearchCriterion) ((org.omg.CORBA_2_3.portable.InputStream)in).read_value(rlsSearchCriterionClass != null ? rlsSearchCriterionClass : (rlsSearchCriterionClass = classForName("com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.RLSSearchCriterion")));
                    boolean result = target.checkForSearchCriterionDefinition(a1);
                    out = rh.createReply();
                    out.write_boolean(result);
                    break;
                }

                case 17: // checkForSearchKeyDefinition
                {
                    // Resolved through the search-key cache, which only this operation uses.
                    RLSSearchKey a1 = (RLSSearchKey) ((org.omg.CORBA_2_3.portable.InputStream)in).read_value(rlsSearchKeyClass != null ? rlsSearchKeyClass : (rlsSearchKeyClass = classForName("com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.RLSSearchKey")));
                    boolean result = target.checkForSearchKeyDefinition(a1);
                    out = rh.createReply();
                    out.write_boolean(result);
                    break;
                }

                case 18: // getAllReportDetails__
                {
                    try {
                        // The no-argument overload, reached through the operation name with the
                        // empty suffix.
                        Collection result = target.getAllReportDetails();
                        out = rh.createReply();
                        ((org.omg.CORBA_2_3.portable.OutputStream)out).write_value((Serializable)result);
                    } catch(RemoteException ex) {
                        throw ex;
                    } catch(MetricaBusinessException ex) {
                        out = rh.createExceptionReply();
                        String _id = "IDL:com/renlalio/metrica/cs/util/MetricaBusinessEx:1.0";
                        out.write_string(_id);
                        ((org.omg.CORBA_2_3.portable.OutputStream) out).write_value(ex);
                    }
                    break;
                }

                case 19: // getLatestReportDetailsMap
                {
                    try {
                        // The whole map is marshalled as one serializable value, so keys and
                        // entries travel together in the reply.
                        java.util.Map result = target.getLatestReportDetailsMap();
                        out = rh.createReply();
                        ((org.omg.CORBA_2_3.portable.OutputStream)out).write_value((java.io.Serializable)result);
                    } catch(RemoteException ex) {
                        throw ex;
                    } catch(MetricaBusinessException ex) {
                        out = rh.createExceptionReply();
                        String _id = "IDL:com/renlalio/metrica/cs/util/MetricaBusinessEx:1.0";
                        out.write_string(_id);
                        ((org.omg.CORBA_2_3.portable.OutputStream) out).write_value(ex);
                    }
                    break;
                }

                case 20: // deleteReportStyleMapping
                {
                    try {
                        ReportDetails a1 = (ReportDetails) ((org.omg.CORBA_2_3.portable.InputStream)in).read_value(reportDetailsClass != null ? reportDetailsClass : (reportDetailsClass = classForName("com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.ReportDetails")));
                        // A void delete, answered with an empty normal reply when it succeeds.
                        target.deleteReportStyleMapping(a1);
                        out = rh.createReply();
                    } catch(RemoteException ex) {
                        throw ex;
                    } catch(MetricaBusinessException ex) {
                        out = rh.createExceptionReply();
                        String _id = "IDL:com/renlalio/metrica/cs/util/MetricaBusinessEx:1.0";
                        out.write_string(_id);
                        ((org.omg.CORBA_2_3.portable.OutputStream) out).write_value(ex);
                    }
                    break;
                }

                case 21: // performSearch
                {
                    try {
                        // The searcher argument is read as a value type through its own class
                        // cache before performSearch is called.
                        ReportSearcher a1 = (ReportSearcher) ((org.omg.CORBA_2_3.portable.InputStream)in).read_value(reportSearcherClass != null ? reportSearcherClass : (reportSearcherClass = classForName("com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.ReportSearcher")));
                        ReportSearchResult result = target.performSearch(a1);
                        out = rh.createReply();
                        ((org.omg.CORBA_2_3.portable.OutputStream)out).write_value(result);
                    } catch(RemoteException ex) {
                        throw ex;
                    } catch(MetricaBusinessException ex) {
                        out = rh.createExceptionReply();
                        String _id = "IDL:com/renlalio/metrica/cs/util/MetricaBusinessEx:1.0";
                        out.write_string(_id);
                        ((org.omg.CORBA_2_3.portable.OutputStream) out).write_value(ex);
                    }
                    break;
                }

                case 22: // setReport
                {
                    try {
                        // Both arguments are read in parameter order, the ReportDetails first and
                        // then the modification.
                        ReportDetails a1 = (ReportDetails) ((org.omg.CORBA_2_3.portable.InputStream)in).read_value(reportDetailsClass != null ? reportDetailsClass : (reportDetailsClass = classForName("com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.ReportDetails")));
                        ReportModification a2 = (ReportModification) ((org.omg.CORBA_2_3.portable.InputStream)in).read_value(reportModificationClass != null ? reportModificationClass : (reportModificationClass = classForName("com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.ReportModification")));
                        // Returns a ReportDetails value, which is written without a cast.
                        ReportDetails result = target.setReport(a1, a2);
                        out = rh.createReply();
                        ((org.omg.CORBA_2_3.portable.OutputStream)out).write_value(result);
                    } catch(RemoteException ex) {
                        throw ex;
                    } catch(MetricaBusinessException ex) {
                        out = rh.createExceptionReply();
                        String _id = "IDL:com/renlalio/metrica/cs/util/MetricaBusinessEx:1.0";
                        out.write_string(_id);
                        ((org.omg.CORBA_2_3.portable.OutputStream) out).write_value(ex);
                    }
                    break;
                }

                case 23: // restoreStyleTemplate
                {
                    try {
                        StyleTemplateDetails a1 = (StyleTemplateDetails) ((org.omg.CORBA_2_3.portable.InputStream)in).read_value(styleTemplateDetailsClass != null ? styleTemplateDetailsClass : (styleTemplateDetailsClass = classForName("com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.StyleTemplateDetails")));
                        target.restoreStyleTemplate(a1);
                        out = rh.createReply();
                    } catch(RemoteException ex) {
                        throw ex;
                    } catch(MetricaBusinessException ex) {
                        out = rh.createExceptionReply();
                        String _id = "IDL:com/renlalio/metrica/cs/util/MetricaBusinessEx:1.0";
                        out.write_string(_id);
                        ((org.omg.CORBA_2_3.portable.OutputStream) out).write_value(ex);
                    }
                    break;
                }

                case 24: // getReportDefinitionInterrogator
                {
                    try {
                        ReportDetails a1 = (ReportDetails) ((org.omg.CORBA_2_3.portable.InputStream)in).read_value(reportDetailsClass != null ? reportDetailsClass : (reportDetailsClass = classForName("com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.ReportDetails")));
                        // The result needs an explicit Serializable cast, unlike the ReportDetails
                        // results, so its declared type is not itself Serializable. The object it
                        // returns at runtime must be, or the cast fails.
                        ReportDefinitionInterrogator result = target.getReportDefinitionInterrogator(a1);
                        out = rh.createReply();
                        ((org.omg.CORBA_2_3.portable.OutputStream)out).write_value((Serializable)result);
                    } catch(RemoteException ex) {
                        throw ex;
                    } catch(MetricaBusinessException ex) {
                        out = rh.createExceptionReply();
                        String _id = "IDL:com/renlalio/metrica/cs/util/MetricaBusinessEx:1.0";
                        out.write_string(_id);
                        ((org.omg.CORBA_2_3.portable.OutputStream) out).write_value(ex);
                    }
                    break;
                }

                case 25: // upgradeReportDefinition
                {
                    // Three arguments are read in order: two boxed strings, then a boolean read
                    // directly as a primitive.
                    String a1 = (String) org.omg.CORBA.WStringValueHelper.read(in);
                    String a2 = (String) org.omg.CORBA.WStringValueHelper.read(in);
                    boolean a3 = (boolean) in.read_boolean();
                    // No catch for MetricaBusinessException here, so every failure of this call
                    // surfaces to the client as a system exception.
                    String result = target.upgradeReportDefinition(a1, a2, a3);
                    out = rh.createReply();
                    // The result is written back through the same boxed-string helper that reads
                    // String arguments, so the reply uses the form the client expects for a
                    // String.
                    org.omg.CORBA.WStringValueHelper.write(out, result);
                    break;
                }

                case 26: // checkForReportSearchEntry
                {
                    // The last of the check operations. It reads its entry through a dedicated
                    // class cache.
                    RLSReportSearchEntry a1 = (RLSReportSearchEntry) ((org.omg.CORBA_2_3.portable.InputStream)in).read_value(rlsReportSearchEntryClass != null ? rlsReportSearchEntryClass : (rlsReportSearchEntryClass = classForName("com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.RLSReportSearchEntry")));
                    boolean result = target.checkForReportSearchEntry(a1);
                    out = rh.createReply();
                    out.write_boolean(result);
                    break;
                }

                case 27: // deleteReportStyleMap
                {
                    try {
                        ReportDetails a1 = (ReportDetails) ((org.omg.CORBA_2_3.portable.InputStream)in).read_value(reportDetailsClass != null ? reportDetailsClass : (reportDetailsClass = classForName("com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.ReportDetails")));
                        // Returns an int count, unlike deleteReportStyleMapping in case 20, which
                        // returns nothing.
                        int result = target.deleteReportStyleMap(a1);
                        out = rh.createReply();
                        out.write_long(result);
                    } catch(RemoteException ex) {
                        throw ex;
                    } catch(MetricaBusinessException ex) {
                        out = rh.createExceptionReply();
                        String _id = "IDL:com/renlalio/metrica/cs/util/MetricaBusinessEx:1.0";
                        out.write_string(_id);
                        ((org.omg.CORBA_2_3.portable.OutputStream) out).write_value(ex);
                    }
                    break;
                }

                case 28: // getAllStyleTemplateDetails
                {
                    try {
                        // A List result, cast to Serializable before it is written, as in case 11.
                        List result = target.getAllStyleTemplateDetails();
                        out = rh.createReply();
                        ((org.omg.CORBA_2_3.portable.OutputStream)out).write_value((Serializable)result);
                    } catch(RemoteException ex) {
                        throw ex;
                    } catch(MetricaBusinessException ex) {
                        out = rh.createExceptionReply();
                        String _id = "IDL:com/renlalio/metrica/cs/util/MetricaBusinessEx:1.0";
                        out.write_string(_id);
                        ((org.omg.CORBA_2_3.portable.OutputStream) out).write_value(ex);
                    }
                    break;
                }

                case 29: // getParametersForVersion
                {
                    try {
                        // Same argument and result types as getParameters in case 14; only the
                        // target method differs.
                        ReportDetails a1 = (ReportDetails) ((org.omg.CORBA_2_3.portable.InputStream)in).read_value(reportDetailsClass != null ? reportDetailsClass : (reportDetailsClass = classForName("com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.ReportDetails")));
                        ReportDefinitionResult result = target.getParametersForVersion(a1);
                        out = rh.createReply();
                        ((org.omg.CORBA_2_3.portable.OutputStream)out).write_value(result);
                    } catch(RemoteException ex) {
                        throw ex;
                    } catch(MetricaBusinessException ex) {
                        out = rh.createExceptionReply();
                        String _id = "IDL:com/renlalio/metrica/cs/util/MetricaBusinessEx:1.0";
                        out.write_string(_id);
                        ((org.omg.CORBA_2_3.portable.OutputStream) out).write_value(ex);
                    }
                    break;
                }

                case 30: // getAllReportDetails__CORBA_WStringValue
                {
                    try {
                        // The String overload of getAllReportDetails. Its single argument is read
                        // with the boxed-string helper, like the other String parameters.
                        String a1 = (String) org.omg.CORBA.WStringValueHelper.read(in);
                        Collection result = target.getAllReportDetails(a1);
                        out = rh.createReply();
                        ((org.omg.CORBA_2_3.portable.OutputStream)out).write_value((Serializable)result);
                    } catch(RemoteException ex) {
                        throw ex;
                    } catch(MetricaBusinessException ex) {
                        out = rh.createExceptionReply();
                        String _id = "IDL:com/renlalio/metrica/cs/util/MetricaBusinessEx:1.0";
                        out.write_string(_id);
                        ((org.omg.CORBA_2_3.portable.OutputStream) out).write_value(ex);
                    }
                    break;
                }

                case 31: // getReport
                {
                    try {
                        ReportDetails a1 = (ReportDetails) ((org.omg.CORBA_2_3.portable.InputStream)in).read_value(reportDetailsClass != null ? reportDetailsClass : (reportDetailsClass = classForName("com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.ReportDetails")));
                        // Returns a compound result, written as a value without a cast.
                        ReportCompoundResult result = target.getReport(a1);
                        out = rh.createReply();
                        ((org.omg.CORBA_2_3.portable.OutputStream)out).write_value(result);
                    } catch(RemoteException ex) {
                        throw ex;
                    } catch(MetricaBusinessException ex) {
                        out = rh.createExceptionReply();
                        String _id = "IDL:com/renlalio/metrica/cs/util/MetricaBusinessEx:1.0";
                        out.write_string(_id);
                        ((org.omg.CORBA_2_3.portable.OutputStream) out).write_value(ex);
                    }
                    break;
                }

                case 32: // upgrade
                {
                    try {
                        // A single boolean argument, read as a primitive. The reply carries no
                        // result.
                        boolean a1 = (boolean) in.read_boolean();
                        target.upgrade(a1);
                        out = rh.createReply();
                    } catch(RemoteException ex) {
                        throw ex;
                    } catch(MetricaBusinessException ex) {
                        out = rh.createExceptionReply();
                        String _id = "IDL:com/renlalio/metrica/cs/util/MetricaBusinessEx:1.0";
                        out.write_string(_id);
                        ((org.omg.CORBA_2_3.portable.OutputStream) out).write_value(ex);
                    }
                    break;
                }

                case 33: // restoreReport
                {
                    try {
                        ReportDetails a1 = (ReportDetails) ((org.omg.CORBA_2_3.portable.InputStream)in).read_value(reportDetailsClass != null ? reportDetailsClass : (reportDetailsClass = classForName("com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.ReportDetails")));
                        // A void restore that mirrors deleteReport and shares the ReportDetails
                        // class cache.
                        target.restoreReport(a1);
                        out = rh.createReply();
                    } catch(RemoteException ex) {
                        throw ex;
                    } catch(MetricaBusinessException ex) {
                        out = rh.createExceptionReply();
                        String _id = "IDL:com/renlalio/metrica/cs/util/MetricaBusinessEx:1.0";
                        out.write_string(_id);
                        ((org.omg.CORBA_2_3.portable.OutputStream) out).write_value(ex);
                    }
                    break;
                }

                case 34: // getReportList
                {
                    try {
                        // The last operation in this interface's group. Its List result is written
                        // as a serializable value.
                        List result = target.getReportList();
                        out = rh.createReply();
                        ((org.omg.CORBA_2_3.portable.OutputStream)out).write_value((Serializable)result);
                    } catch(RemoteException ex) {
                        throw ex;
                    } catch(MetricaBusinessException ex) {
                        out = rh.createExceptionReply();
                        String _id = "IDL:com/renlalio/metrica/cs/util/MetricaBusinessEx:1.0";
                        out.write_string(_id);
                        ((org.omg.CORBA_2_3.portable.OutputStream) out).write_value(ex);
                    }
                    break;
                }

                default:
                    // Reached only when a caller passes an index outside 0 to 34. BAD_OPERATION is
                    // a SystemException, so the outer handler rethrows it unchanged.
                    throw new BAD_OPERATION();
            }
        } catch(SystemException ex) {
            // Passed through so the ORB reports the original CORBA exception, such as
            // BAD_OPERATION or a marshalling failure, without wrapping it.
            throw ex;
        } catch(Throwable ex) {
            // Every other failure becomes the generic UNKNOWN system exception holding the
            // original throwable. This covers runtime exceptions from the target,
            // ClassCastException from the stream or result casts, RemoteException rethrown by the
            // inner catches, and NoClassDefFoundError from classForName.
            throw new UnknownException(ex);
        }
        // Each case either assigns a reply stream or throws, so what is returned here is the reply
        // the ORB sends.
        return out;
        }

    /**
     * One lazily filled cache per value type that read_value needs, null until the first request
     * that reads that type. The fields are neither volatile nor synchronized, so requests arriving
     * together before the first lookup may each call classForName and store its result.
     */
    private static Class rlsReportSearchCfgClass;
    /**
     * Shared by every operation that takes a ReportDetails argument, so whichever one runs first
     * fills it.
     */
    private static Class reportDetailsClass;
    /**
     * Filled by the first of the delete, set, get or restore style template operations to run.
     */
    private static Class styleTemplateDetailsClass;
    private static Class reportStyleMapModificationClass;
    private static Class styleTemplateModificationClass;
    private static Class rlsSearchCriterionClass;
    private static Class rlsSearchKeyClass;
    private static Class reportSearcherClass;
    private static Class reportModificationClass;
    private static Class rlsReportSearchEntryClass;

    /**
     * Turns the checked ClassNotFoundException into NoClassDefFoundError, an Error, so the
     * conditional expressions in _invoke need no try of their own. Inside _invoke that error is
     * caught by the Throwable handler and becomes UnknownException.
     */
    static Class classForName(String className) {
		try {
			// Class.forName with a single argument uses the class loader that defined this class,
			// so the value types must be visible to that loader.
			return Class.forName(className);
		} catch (ClassNotFoundException e) {
            // Only the message of the original exception is kept. It is not attached as the cause
            // of the new error.
            throw new NoClassDefFoundError(e.getMessage());
		}
    }

}
