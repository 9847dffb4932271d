/*
 * Serves incoming CORBA requests for a report server object on the server side. The ORB calls the
 * instance _invoke with an operation name, and a static table maps that name to either this
 * class's own dispatcher or EJBObjectPOA's. The own dispatcher reads the arguments from the
 * request stream in a fixed order and calls the matching abstract operation, which a subclass
 * implements. It then writes either the return value or a ReportServerException reply. Three
 * static Class fields cache value types after first use, and the table is filled in the static
 * initializer before any request can arrive.
 */
package com.renlalio.metrica.reporting.reportservice.reportserver.ejb;

import com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.ReportDetails;
import com.renlalio.metrica.reporting.reportservice.reportparameterdetails.ParameterDetailsSet;
import com.renlalio.metrica.reporting.reportservice.reportuserdetails.UserDetails;
import com.inprise.ejb.javax.ejb.EJBObjectPOA;

import java.rmi.RemoteException;
import java.util.Dictionary;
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
 * Base servant for the report server interface plus the EJBObject operations; subclasses supply
 * the business methods, and request decoding and reply encoding stay in this class.
 */
public abstract class ReportServerRequestHandlerPOA extends Servant implements InvokeHandler, ReportServerRequestHandlerOperations {
    /**
     * Repository ids returned by _all_interfaces, naming the report server interface first and
     * EJBObject second, so the ORB sees both interfaces as supported by this servant.
     */
    private static String[] __ids = { "RMI:com.renlalio.metrica.reporting.reportservice.reportserver.ejb.ReportServerRequestHandler:0000000000000000", "RMI:javax.ejb.EJBObject:0000000000000000" };
    // operation name -> { interface (0 = this, 1 = EJBObject), method index }
    private static Dictionary _methods = new Hashtable();
    /**
     * UserDetails class used to read the caller details that every operation in the static
     * dispatcher reads except reRegisterTasks; it stays null until the first request needs it, and
     * is then set by loadClass and reused.
     */
    static Class userDetailsClass;
    /**
     * ReportDetails class read by submitOfflineReport, prepareOnDemandReport,
     * submitScheduledReportWithDate and generateGeneratedReport; it is cached the same way as
     * userDetailsClass.
     */
    static Class reportDetailsClass;
    /**
     * ParameterDetailsSet class read by the same four operations, each time straight after the
     * ReportDetails value; it is cached the same way as userDetailsClass.
     */
    static Class parameterDetailsSetClass;
    
    /**
     * Narrows the untyped reference the base Servant gives for this servant to the typed report
     * server interface through the helper.
     */
    public ReportServerRequestHandler _this() {
        return ReportServerRequestHandlerHelper.narrow(super._this_object());
    }
    
    /**
     * Same as the no-argument form, but hands the given ORB to the base class for obtaining the
     * reference.
     */
    public ReportServerRequestHandler _this(final ORB orb) {
        return ReportServerRequestHandlerHelper.narrow(super._this_object(orb));
    }
    
    /**
     * Ignores both the POA and the object id, so every object served by this class reports the
     * same interface list.
     */
    public String[] _all_interfaces(final POA poa, final byte[] objectId) {
        return ReportServerRequestHandlerPOA.__ids;
    }
    
    /**
     * Dispatches one decoded request by numeric index, which comes from the second element of a
     * _methods entry whose first element is 0. Each case reads its arguments, calls the operation
     * on the given target, and builds the reply. A ReportServerException becomes an exception
     * reply. Any other failure escapes as a CORBA system exception.
     */
    public static OutputStream _invoke(final ReportServerRequestHandlerOperations reportServerRequestHandlerOperations, final int methodIndex, final InputStream inputStream, final ResponseHandler responseHandler) {
        OutputStream outputStream = null;
        try {
            switch (methodIndex) {
                case 0: {
                    try {
                        // Reads a wide string value and then a UserDetails value; Java evaluates
                        // arguments left to right, so the read order is the parameter order on the
                        // wire, and swapping arguments would misread the stream.
                        reportServerRequestHandlerOperations.purgeReport(WStringValueHelper.read(inputStream), (UserDetails)((org.omg.CORBA_2_3.portable.InputStream)inputStream).read_value((ReportServerRequestHandlerPOA.userDetailsClass != null) ? ReportServerRequestHandlerPOA.userDetailsClass : (ReportServerRequestHandlerPOA.userDetailsClass = loadClass("com.renlalio.metrica.reporting.reportservice.reportuserdetails.UserDetails"))));
                    }
                    catch (RemoteException e) {
                        // RemoteException is not a SystemException, so after this rethrow the
                        // outer catch of Throwable wraps it in UnknownException.
                        throw e;
                    }
                    catch (ReportServerException e) {
                        // An exception reply carries the exception's repository id string first
                        // and then the exception itself as a value; the break skips the normal
                        // reply below.
                        outputStream = responseHandler.createExceptionReply();
                        outputStream.write_string("IDL:com/renlalio/metrica/reporting/reportservice/reportserver/ejb/ReportServerEx:1.0");
                        ((org.omg.CORBA_2_3.portable.OutputStream)outputStream).write_value(e);
                        break;
                    }
                    // purgeReport returns nothing, so the normal reply has no body.
                    outputStream = responseHandler.createReply();
                    break;
                }
                case 1: {
                    // Stays null unless the call returns; on the exception path it is never
                    // written.
                    Integer offlineReportResult = null;
                    try {
                        // Wire order is ReportDetails, ParameterDetailsSet, two wide strings, then
                        // UserDetails; each value type read uses its cached Class, or loads it on
                        // first use.
                        offlineReportResult = reportServerRequestHandlerOperations.submitOfflineReport((ReportDetails)((org.omg.CORBA_2_3.portable.InputStream)inputStream).read_value((ReportServerRequestHandlerPOA.reportDetailsClass != null) ? ReportServerRequestHandlerPOA.reportDetailsClass : (ReportServerRequestHandlerPOA.reportDetailsClass = loadClass("com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.ReportDetails"))), (ParameterDetailsSet)((org.omg.CORBA_2_3.portable.InputStream)inputStream).read_value((ReportServerRequestHandlerPOA.parameterDetailsSetClass != null) ? ReportServerRequestHandlerPOA.parameterDetailsSetClass : (ReportServerRequestHandlerPOA.parameterDetailsSetClass = loadClass("com.renlalio.metrica.reporting.reportservice.reportparameterdetails.ParameterDetailsSet"))), WStringValueHelper.read(inputStream), WStringValueHelper.read(inputStream), (UserDetails)((org.omg.CORBA_2_3.portable.InputStream)inputStream).read_value((ReportServerRequestHandlerPOA.userDetailsClass != null) ? ReportServerRequestHandlerPOA.userDetailsClass : (ReportServerRequestHandlerPOA.userDetailsClass = loadClass("com.renlalio.metrica.reporting.reportservice.reportuserdetails.UserDetails"))));
                    }
                    catch (RemoteException e) {
                        throw e;
                    }
                    catch (ReportServerException e) {
                        outputStream = responseHandler.createExceptionReply();
                        outputStream.write_string("IDL:com/renlalio/metrica/reporting/reportservice/reportserver/ejb/ReportServerEx:1.0");
                        ((org.omg.CORBA_2_3.portable.OutputStream)outputStream).write_value(e);
                        break;
                    }
                    outputStream = responseHandler.createReply();
                    ((org.omg.CORBA_2_3.portable.OutputStream)outputStream).write_value(offlineReportResult);
                    break;
                }
                case 2: {
                    PreparedReport preparedOnDemandReport = null;
                    try {
                        // Wire order is ReportDetails, ParameterDetailsSet, then UserDetails, with
                        // no strings in between.
                        preparedOnDemandReport = reportServerRequestHandlerOperations.prepareOnDemandReport((ReportDetails)((org.omg.CORBA_2_3.portable.InputStream)inputStream).read_value((ReportServerRequestHandlerPOA.reportDetailsClass != null) ? ReportServerRequestHandlerPOA.reportDetailsClass : (ReportServerRequestHandlerPOA.reportDetailsClass = loadClass("com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.ReportDetails"))), (ParameterDetailsSet)((org.omg.CORBA_2_3.portable.InputStream)inputStream).read_value((ReportServerRequestHandlerPOA.parameterDetailsSetClass != null) ? ReportServerRequestHandlerPOA.parameterDetailsSetClass : (ReportServerRequestHandlerPOA.parameterDetailsSetClass = loadClass("com.renlalio.metrica.reporting.reportservice.reportparameterdetails.ParameterDetailsSet"))), (UserDetails)((org.omg.CORBA_2_3.portable.InputStream)inputStream).read_value((ReportServerRequestHandlerPOA.userDetailsClass != null) ? ReportServerRequestHandlerPOA.userDetailsClass : (ReportServerRequestHandlerPOA.userDetailsClass = loadClass("com.renlalio.metrica.reporting.reportservice.reportuserdetails.UserDetails"))));
                    }
                    catch (RemoteException e) {
                        throw e;
                    }
                    catch (ReportServerException e) {
                        outputStream = responseHandler.createExceptionReply();
                        outputStream.write_string("IDL:com/renlalio/metrica/reporting/reportservice/reportserver/ejb/ReportServerEx:1.0");
                        ((org.omg.CORBA_2_3.portable.OutputStream)outputStream).write_value(e);
                        break;
                    }
                    outputStream = responseHandler.createReply();
                    ((org.omg.CORBA_2_3.portable.OutputStream)outputStream).write_value(preparedOnDemandReport);
                    break;
                }
                case 3: {
                    try {
                        // read_long takes a 32-bit CORBA long into the int task id; the
                        // UserDetails value follows it.
                        reportServerRequestHandlerOperations.removeTaskResults(inputStream.read_long(), (UserDetails)((org.omg.CORBA_2_3.portable.InputStream)inputStream).read_value((ReportServerRequestHandlerPOA.userDetailsClass != null) ? ReportServerRequestHandlerPOA.userDetailsClass : (ReportServerRequestHandlerPOA.userDetailsClass = loadClass("com.renlalio.metrica.reporting.reportservice.reportuserdetails.UserDetails"))));
                    }
                    catch (RemoteException e) {
                        throw e;
                    }
                    catch (ReportServerException e) {
                        outputStream = responseHandler.createExceptionReply();
                        outputStream.write_string("IDL:com/renlalio/metrica/reporting/reportservice/reportserver/ejb/ReportServerEx:1.0");
                        ((org.omg.CORBA_2_3.portable.OutputStream)outputStream).write_value(e);
                        break;
                    }
                    outputStream = responseHandler.createReply();
                    break;
                }
                case 4: {
                    try {
                        // This is the only operation in the dispatcher that reads no arguments, so
                        // no value class is loaded for it.
                        reportServerRequestHandlerOperations.reRegisterTasks();
                    }
                    catch (RemoteException e) {
                        throw e;
                    }
                    catch (ReportServerException e) {
                        outputStream = responseHandler.createExceptionReply();
                        outputStream.write_string("IDL:com/renlalio/metrica/reporting/reportservice/reportserver/ejb/ReportServerEx:1.0");
                        ((org.omg.CORBA_2_3.portable.OutputStream)outputStream).write_value(e);
                        break;
                    }
                    outputStream = responseHandler.createReply();
                    break;
                }
                case 5: {
                    Long generateReport = null;
                    try {
                        // Reads a 32-bit id and then UserDetails; the Long result is written as a
                        // value on success.
                        generateReport = reportServerRequestHandlerOperations.generateReport(inputStream.read_long(), (UserDetails)((org.omg.CORBA_2_3.portable.InputStream)inputStream).read_value((ReportServerRequestHandlerPOA.userDetailsClass != null) ? ReportServerRequestHandlerPOA.userDetailsClass : (ReportServerRequestHandlerPOA.userDetailsClass = loadClass("com.renlalio.metrica.reporting.reportservice.reportuserdetails.UserDetails"))));
                    }
                    catch (RemoteException e) {
                        throw e;
                    }
                    catch (ReportServerException e) {
                        outputStream = responseHandler.createExceptionReply();
                        outputStream.write_string("IDL:com/renlalio/metrica/reporting/reportservice/reportserver/ejb/ReportServerEx:1.0");
                        ((org.omg.CORBA_2_3.portable.OutputStream)outputStream).write_value(e);
                        break;
                    }
                    outputStream = responseHandler.createReply();
                    ((org.omg.CORBA_2_3.portable.OutputStream)outputStream).write_value(generateReport);
                    break;
                }
                case 6: {
                    Integer scheduledReportResult = null;
                    try {
                        // Wire order is ReportDetails, ParameterDetailsSet, three wide strings in
                        // parameter order, then UserDetails.
                        scheduledReportResult = reportServerRequestHandlerOperations.submitScheduledReportWithDate((ReportDetails)((org.omg.CORBA_2_3.portable.InputStream)inputStream).read_value((ReportServerRequestHandlerPOA.reportDetailsClass != null) ? ReportServerRequestHandlerPOA.reportDetailsClass : (ReportServerRequestHandlerPOA.reportDetailsClass = loadClass("com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.ReportDetails"))), (ParameterDetailsSet)((org.omg.CORBA_2_3.portable.InputStream)inputStream).read_value((ReportServerRequestHandlerPOA.parameterDetailsSetClass != null) ? ReportServerRequestHandlerPOA.parameterDetailsSetClass : (ReportServerRequestHandlerPOA.parameterDetailsSetClass = loadClass("com.renlalio.metrica.reporting.reportservice.reportparameterdetails.ParameterDetailsSet"))), WStringValueHelper.read(inputStream), WStringValueHelper.read(inputStream), WStringValueHelper.read(inputStream), (UserDetails)((org.omg.CORBA_2_3.portable.InputStream)inputStream).read_value((ReportServerRequestHandlerPOA.userDetailsClass != null) ? ReportServerRequestHandlerPOA.userDetailsClass : (ReportServerRequestHandlerPOA.userDetailsClass = loadClass("com.renlalio.metrica.reporting.reportservice.reportuserdetails.UserDetails"))));
                    }
                    catch (RemoteException e) {
                        throw e;
                    }
                    catch (ReportServerException e) {
                        outputStream = responseHandler.createExceptionReply();
                        outputStream.write_string("IDL:com/renlalio/metrica/reporting/reportservice/reportserver/ejb/ReportServerEx:1.0");
                        ((org.omg.CORBA_2_3.portable.OutputStream)outputStream).write_value(e);
                        break;
                    }
                    outputStream = responseHandler.createReply();
                    ((org.omg.CORBA_2_3.portable.OutputStream)outputStream).write_value(scheduledReportResult);
                    break;
                }
                case 7: {
                    Long generateScheduledReportWithDate = null;
                    try {
                        // read_long gives the 32-bit id and read_longlong gives the 64-bit date;
                        // using the wrong width would shift every later read, for example reading
                        // 4 bytes where 8 were sent.
                        generateScheduledReportWithDate = reportServerRequestHandlerOperations.generateScheduledReportWithDate(inputStream.read_long(), inputStream.read_longlong(), (UserDetails)((org.omg.CORBA_2_3.portable.InputStream)inputStream).read_value((ReportServerRequestHandlerPOA.userDetailsClass != null) ? ReportServerRequestHandlerPOA.userDetailsClass : (ReportServerRequestHandlerPOA.userDetailsClass = loadClass("com.renlalio.metrica.reporting.reportservice.reportuserdetails.UserDetails"))));
                    }
                    catch (RemoteException e) {
                        throw e;
                    }
                    catch (ReportServerException e) {
                        outputStream = responseHandler.createExceptionReply();
                        outputStream.write_string("IDL:com/renlalio/metrica/reporting/reportservice/reportserver/ejb/ReportServerEx:1.0");
                        ((org.omg.CORBA_2_3.portable.OutputStream)outputStream).write_value(e);
                        break;
                    }
                    outputStream = responseHandler.createReply();
                    ((org.omg.CORBA_2_3.portable.OutputStream)outputStream).write_value(generateScheduledReportWithDate);
                    break;
                }
                case 8: {
                    PreparedReport preparedReport = null;
                    try {
                        // This has the same argument layout as case 7 (int, long, UserDetails),
                        // but the result is a PreparedReport.
                        preparedReport = reportServerRequestHandlerOperations.getPreparedReport(inputStream.read_long(), inputStream.read_longlong(), (UserDetails)((org.omg.CORBA_2_3.portable.InputStream)inputStream).read_value((ReportServerRequestHandlerPOA.userDetailsClass != null) ? ReportServerRequestHandlerPOA.userDetailsClass : (ReportServerRequestHandlerPOA.userDetailsClass = loadClass("com.renlalio.metrica.reporting.reportservice.reportuserdetails.UserDetails"))));
                    }
                    catch (RemoteException e) {
                        throw e;
                    }
                    catch (ReportServerException e) {
                        outputStream = responseHandler.createExceptionReply();
                        outputStream.write_string("IDL:com/renlalio/metrica/reporting/reportservice/reportserver/ejb/ReportServerEx:1.0");
                        ((org.omg.CORBA_2_3.portable.OutputStream)outputStream).write_value(e);
                        break;
                    }
                    outputStream = responseHandler.createReply();
                    ((org.omg.CORBA_2_3.portable.OutputStream)outputStream).write_value(preparedReport);
                    break;
                }
                case 9: {
                    ReportIdDetails generateGeneratedReport = null;
                    try {
                        // Wire order is ReportDetails, ParameterDetailsSet, one wide string, then
                        // UserDetails; the ReportIdDetails result is written as a value.
                        generateGeneratedReport = reportServerRequestHandlerOperations.generateGeneratedReport((ReportDetails)((org.omg.CORBA_2_3.portable.InputStream)inputStream).read_value((ReportServerRequestHandlerPOA.reportDetailsClass != null) ? ReportServerRequestHandlerPOA.reportDetailsClass : (ReportServerRequestHandlerPOA.reportDetailsClass = loadClass("com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.ReportDetails"))), (ParameterDetailsSet)((org.omg.CORBA_2_3.portable.InputStream)inputStream).read_value((ReportServerRequestHandlerPOA.parameterDetailsSetClass != null) ? ReportServerRequestHandlerPOA.parameterDetailsSetClass : (ReportServerRequestHandlerPOA.parameterDetailsSetClass = loadClass("com.renlalio.metrica.reporting.reportservice.reportparameterdetails.ParameterDetailsSet"))), WStringValueHelper.read(inputStream), (UserDetails)((org.omg.CORBA_2_3.portable.InputStream)inputStream).read_value((ReportServerRequestHandlerPOA.userDetailsClass != null) ? ReportServerRequestHandlerPOA.userDetailsClass : (ReportServerRequestHandlerPOA.userDetailsClass = loadClass("com.renlalio.metrica.reporting.reportservice.reportuserdetails.UserDetails"))));
                    }
                    catch (RemoteException e) {
                        throw e;
                    }
                    catch (ReportServerException e) {
                        outputStream = responseHandler.createExceptionReply();
                        outputStream.write_string("IDL:com/renlalio/metrica/reporting/reportservice/reportserver/ejb/ReportServerEx:1.0");
                        ((org.omg.CORBA_2_3.portable.OutputStream)outputStream).write_value(e);
                        break;
                    }
                    outputStream = responseHandler.createReply();
                    ((org.omg.CORBA_2_3.portable.OutputStream)outputStream).write_value(generateGeneratedReport);
                    break;
                }
                case 10: {
                    try {
                        // This has the same argument layout as removeTaskResults: a 32-bit task id
                        // followed by UserDetails.
                        reportServerRequestHandlerOperations.startToStopTask(inputStream.read_long(), (UserDetails)((org.omg.CORBA_2_3.portable.InputStream)inputStream).read_value((ReportServerRequestHandlerPOA.userDetailsClass != null) ? ReportServerRequestHandlerPOA.userDetailsClass : (ReportServerRequestHandlerPOA.userDetailsClass = loadClass("com.renlalio.metrica.reporting.reportservice.reportuserdetails.UserDetails"))));
                    }
                    catch (RemoteException e) {
                        throw e;
                    }
                    catch (ReportServerException e) {
                        outputStream = responseHandler.createExceptionReply();
                        outputStream.write_string("IDL:com/renlalio/metrica/reporting/reportservice/reportserver/ejb/ReportServerEx:1.0");
                        ((org.omg.CORBA_2_3.portable.OutputStream)outputStream).write_value(e);
                        break;
                    }
                    outputStream = responseHandler.createReply();
                    break;
                }
                default: {
                    // Any index outside 0 to 10 is rejected; BAD_OPERATION is a SystemException,
                    // so the catch below passes it on unchanged.
                    throw new BAD_OPERATION();
                }
            }
        }
        catch (SystemException e) {
            // CORBA system exceptions, including BAD_OPERATION from the default case, reach the
            // ORB as they are.
            throw e;
        }
        catch (Throwable t) {
            // Everything else is wrapped here: rethrown RemoteExceptions, runtime exceptions from
            // an operation, and NoClassDefFoundError from loadClass.
            throw new UnknownException(t);
        }
        // Every case that finishes normally has assigned a normal or exception reply, so a request
        // that completes never returns null here.
        return outputStream;
    }
    
    /**
     * ORB entry point. It looks the operation name up in _methods and routes by the first element
     * of the entry, passing the second element on as the method index.
     */
    public OutputStream _invoke(final String key, final InputStream inputStream, final ResponseHandler responseHandler) {
        // Example: "generateReport" maps to {0, 5} and reaches case 5 of the static dispatcher,
        // while "remove" maps to {1, 3} and goes to EJBObjectPOA with index 3.
        final int[] methodEntry = (int[])ReportServerRequestHandlerPOA._methods.get(key);
        // Any name not put in the table by the static initializer is refused before any argument
        // is read.
        if (methodEntry == null) {
            throw new BAD_OPERATION();
        }
        switch (methodEntry[0]) {
            case 0: {
                // Interface 0 is this class's own operations, dispatched with this servant as the
                // target.
                return _invoke(this, methodEntry[1], inputStream, responseHandler);
            }
            case 1: {
                // Interface 1 is the EJBObject operations, decoded by EJBObjectPOA using its own
                // index numbering.
                return EJBObjectPOA._invoke(this, methodEntry[1], inputStream, responseHandler);
            }
            default: {
                // Only 0 and 1 are stored as first elements, so this branch is reached only if the
                // table is changed.
                throw new BAD_OPERATION();
            }
        }
    }
    
    /**
     * Loads a class by name for the cached Class fields. It turns the checked
     * ClassNotFoundException into an unchecked NoClassDefFoundError so it can be called inside
     * argument expressions; in _invoke that error ends up as UnknownException.
     */
    static Class loadClass(final String className) {
        try {
            return Class.forName(className);
        }
        catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
    
    /**
     * Reached through table index 9. Throwing ReportServerException produces an exception reply to
     * the caller, while other exceptions become UnknownException.
     */
    public abstract ReportIdDetails generateGeneratedReport(final ReportDetails reportDetails, final ParameterDetailsSet parameterDetailsSet, final String text, final UserDetails userDetails) throws RemoteException, ReportServerException;
    
    /**
     * Reached through index 5 with a 32-bit id read from the request.
     */
    public abstract Long generateReport(final int id, final UserDetails userDetails) throws RemoteException, ReportServerException;
    
    /**
     * Reached through index 7; the date arrives as a 64-bit CORBA long long.
     */
    public abstract Long generateScheduledReportWithDate(final int id, final long date, final UserDetails userDetails) throws RemoteException, ReportServerException;
    
    /**
     * This EJBObject accessor is served by EJBObjectPOA through the "_get_EJBHome" entry, not by
     * the switch in this class.
     */
    public abstract EJBHome getEJBHome() throws RemoteException;
    
    /**
     * This is served through the "_get_handle" entry with EJBObject index 0.
     */
    public abstract Handle getHandle() throws RemoteException;
    
    /**
     * Reached through index 8 with the same argument layout as generateScheduledReportWithDate.
     */
    public abstract PreparedReport getPreparedReport(final int id, final long date, final UserDetails userDetails) throws RemoteException, ReportServerException;
    
    /**
     * This is served through the "_get_primaryKey" entry with EJBObject index 2.
     */
    public abstract Object getPrimaryKey() throws RemoteException;
    
    /**
     * This is served through the "isIdentical" entry with EJBObject index 4.
     */
    public abstract boolean isIdentical(final EJBObject ejbObject) throws RemoteException;
    
    /**
     * Reached through index 2; there are no string arguments between the parameter set and the
     * user details.
     */
    public abstract PreparedReport prepareOnDemandReport(final ReportDetails reportDetails, final ParameterDetailsSet parameterDetailsSet, final UserDetails userDetails) throws RemoteException, ReportServerException;
    
    /**
     * Reached through index 0; the string is read as a wide string value before the user details.
     */
    public abstract void purgeReport(final String text, final UserDetails userDetails) throws RemoteException, ReportServerException;
    
    /**
     * Reached through index 4 with no arguments read.
     */
    public abstract void reRegisterTasks() throws RemoteException, ReportServerException;
    
    /**
     * This is served through the "remove" entry with EJBObject index 3; RemoveException is not
     * handled by the switch in this class.
     */
    public abstract void remove() throws RemoteException, RemoveException;
    
    /**
     * Reached through index 3 with a 32-bit task id.
     */
    public abstract void removeTaskResults(final int taskId, final UserDetails userDetails) throws RemoteException, ReportServerException;
    
    /**
     * Reached through index 10 with a 32-bit task id.
     */
    public abstract void startToStopTask(final int taskId, final UserDetails userDetails) throws RemoteException, ReportServerException;
    
    /**
     * Reached through index 1; firstText and secondText are read in this order from the request.
     */
    public abstract Integer submitOfflineReport(final ReportDetails reportDetails, final ParameterDetailsSet parameterDetailsSet, final String firstText, final String secondText, final UserDetails userDetails) throws RemoteException, ReportServerException;
    
    /**
     * Reached through index 6; the three strings are read in parameter order.
     */
    public abstract Integer submitScheduledReportWithDate(final ReportDetails reportDetails, final ParameterDetailsSet parameterDetailsSet, final String firstText, final String secondText, final String thirdText, final UserDetails userDetails) throws RemoteException, ReportServerException;
    
    static {
        // A new int[2] starts as {0, 0}, meaning this interface with method index 0, which is case
        // 0 and purgeReport.
        ReportServerRequestHandlerPOA._methods.put("purgeReport", new int[2]);
        // Each second element here must equal the case label that handles the operation in the
        // static dispatcher; a mismatch would decode the wrong arguments.
        ReportServerRequestHandlerPOA._methods.put("submitOfflineReport", new int[] { 0, 1 });
        ReportServerRequestHandlerPOA._methods.put("prepareOnDemandReport", new int[] { 0, 2 });
        ReportServerRequestHandlerPOA._methods.put("removeTaskResults", new int[] { 0, 3 });
        ReportServerRequestHandlerPOA._methods.put("reRegisterTasks", new int[] { 0, 4 });
        ReportServerRequestHandlerPOA._methods.put("generateReport", new int[] { 0, 5 });
        ReportServerRequestHandlerPOA._methods.put("submitScheduledReportWithDate", new int[] { 0, 6 });
        ReportServerRequestHandlerPOA._methods.put("generateScheduledReportWithDate", new int[] { 0, 7 });
        ReportServerRequestHandlerPOA._methods.put("getPreparedReport", new int[] { 0, 8 });
        ReportServerRequestHandlerPOA._methods.put("generateGeneratedReport", new int[] { 0, 9 });
        ReportServerRequestHandlerPOA._methods.put("startToStopTask", new int[] { 0, 10 });
        // EJBObject attributes are requested under their "_get_" accessor names, and the indexes 0
        // to 4 follow EJBObjectPOA's numbering, not this class's.
        ReportServerRequestHandlerPOA._methods.put("_get_handle", new int[] { 1, 0 });
        ReportServerRequestHandlerPOA._methods.put("_get_EJBHome", new int[] { 1, 1 });
        ReportServerRequestHandlerPOA._methods.put("_get_primaryKey", new int[] { 1, 2 });
        // remove and isIdentical are plain operations, so they keep their own names without a
        // prefix.
        ReportServerRequestHandlerPOA._methods.put("remove", new int[] { 1, 3 });
        ReportServerRequestHandlerPOA._methods.put("isIdentical", new int[] { 1, 4 });
    }
}
