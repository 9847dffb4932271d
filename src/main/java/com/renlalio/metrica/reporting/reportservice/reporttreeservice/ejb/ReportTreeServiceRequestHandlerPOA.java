/*
 * Receives CORBA requests for the report tree service and turns each one into a call on an
 * abstract Java method that a subclass implements. The ORB passes an operation name to the
 * instance _invoke, which looks it up in the static _methods table to get a group and an index.
 * Group 0 goes to the static _invoke switch, which reads the arguments, calls the servant, and
 * writes either the result or a user exception into the reply. Group 1 goes to EJBObjectPOA, which
 * handles the EJB object operations. Static Class fields, filled on first use through
 * classForName, are shared by all requests and tell read_value what type to expect for each
 * value-type argument.
 */
package com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb;

import com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.ReportDetails;
import com.renlalio.metrica.reporting.reportservice.reporttreeservice.filter.RTSFilterableTreeModel;
import com.renlalio.metrica.reporting.reportservice.reportuserdetails.UserDetails;
import com.inprise.ejb.javax.ejb.EJBObjectPOA;

import java.rmi.RemoteException;
import java.util.Date;
import java.util.Dictionary;

import javax.rmi.CORBA.Util;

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
 * Abstract: a concrete subclass supplies the 36 report tree operations and the five EJBObject
 * operations declared at the bottom. Being an InvokeHandler, the ORB routes every incoming request
 * for an object served by it to the three-argument instance _invoke.
 */
public abstract class ReportTreeServiceRequestHandlerPOA extends Servant
	implements InvokeHandler, ReportTreeServiceRequestHandlerOperations
{

	/**
	 * Repository IDs of the interfaces this servant supports, returned unchanged by
	 * _all_interfaces. The report tree handler comes first as the most-derived interface, then the
	 * EJBObject interface it extends.
	 */
	private static String[] __ids = {
		"RMI:com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.ReportTreeServiceRequestHandler:0000000000000000", 
		"RMI:javax.ejb.EJBObject:0000000000000000"};

	/**
	 * Maps each operation name as it arrives on the wire to a pair {group, index}. Group 0 selects
	 * a case in the static _invoke of this class; group 1 is an index passed on to EJBObjectPOA.
	 * The table is filled once in the static block and only read afterwards, so concurrent
	 * requests share it without writing to it.
	 */
	private static Dictionary _methods = new java.util.Hashtable();
	static
	{
		// The second number of each group 0 entry must equal a case label in the static _invoke.
		// If a case is renumbered without updating this table, requests run the wrong method and
		// read their arguments as the wrong types.
		_methods.put("restoreReportingLayer", new int[] {0, 0});
		_methods.put("removeTechPackType", new int[] {0, 1});
		_methods.put("getTechPackTypeIdMap", new int[] {0, 2});
		_methods.put("updateReportingLayer", new int[] {0, 3});
		_methods.put("getReportingLayer", new int[] {0, 4});
		// purgeReport is overloaded, so each form arrives under a name with its parameter types
		// appended. This form takes two wide strings, then UserDetails, and goes to case 5. The
		// two-argument form further down goes to case 29. Operations that are not overloaded keep
		// their plain names.
		_methods.put("purgeReport__CORBA_WStringValue__CORBA_WStringValue__com_renlalio_metrica_reporting_reportservice_reportuserdetails_UserDetails", new int[] {0, 5});
		_methods.put("renameReportingLayer", new int[] {0, 6});
		_methods.put("getSystemFTM", new int[] {0, 7});
		// addReportingLayer is also overloaded. This three-parameter name maps to case 8. The name
		// with the extra trailing boolean maps to case 33, which reads one more value from the
		// stream.
		_methods.put("addReportingLayer__com_renlalio_metrica_reporting_reportservice_reporttreeservice_ejb_ReportingLayerDetails__CORBA_WStringValue__com_renlalio_metrica_reporting_reportservice_reportuserdetails_UserDetails", new int[] {0, 8});
		_methods.put("translateTechPackTypeLabelId", new int[] {0, 9});
		_methods.put("deleteReportingLayer", new int[] {0, 10});
		_methods.put("getVersionList", new int[] {0, 11});
		_methods.put("purgeAllReportingLayers", new int[] {0, 12});
		_methods.put("setReportAt", new int[] {0, 13});
		_methods.put("setTechPackTypeLabelUsingLabelId", new int[] {0, 14});
		_methods.put("setTreeTypeLabel", new int[] {0, 15});
		_methods.put("makeLatestVersion", new int[] {0, 16});
		_methods.put("removeUserFavourite", new int[] {0, 17});
		_methods.put("removeTreeTypeUsingLabelId", new int[] {0, 18});
		_methods.put("addTreeType", new int[] {0, 19});
		_methods.put("getTreeTypeIdMap", new int[] {0, 20});
		// The getReportTree form that also takes a java.lang.Object context maps to case 21. The
		// form with only UserDetails maps to case 34.
		_methods.put("getReportTree__com_renlalio_metrica_reporting_reportservice_reportuserdetails_UserDetails__java_lang_Object", new int[] {0, 21});
		_methods.put("setTreeTypeLabelUsingLabelId", new int[] {0, 22});
		_methods.put("removeTreeType", new int[] {0, 23});
		_methods.put("getGeneratedReportResults", new int[] {0, 24});
		_methods.put("destroyTree", new int[] {0, 25});
		_methods.put("addTechPackType", new int[] {0, 26});
		_methods.put("createUserFavourite", new int[] {0, 27});
		_methods.put("removeTechPackTypeUsingLabelId", new int[] {0, 28});
		_methods.put("purgeReport__CORBA_WStringValue__com_renlalio_metrica_reporting_reportservice_reportuserdetails_UserDetails", new int[] {0, 29});
		_methods.put("translatePublicLayerId", new int[] {0, 30});
		_methods.put("setTechPackTypeLabel", new int[] {0, 31});
		_methods.put("translateTreeTypeLabelId", new int[] {0, 32});
		_methods.put("addReportingLayer__com_renlalio_metrica_reporting_reportservice_reporttreeservice_ejb_ReportingLayerDetails__CORBA_WStringValue__com_renlalio_metrica_reporting_reportservice_reportuserdetails_UserDetails__boolean", new int[] {0, 33});
		_methods.put("getReportTree__com_renlalio_metrica_reporting_reportservice_reportuserdetails_UserDetails", new int[] {0, 34});
		_methods.put("getReportResults", new int[] {0, 35});
		// Names starting with _get_ are attribute reads. These five group 1 entries hand their
		// index to EJBObjectPOA._invoke, so the numbers 0 to 4 follow that class's own numbering,
		// not the case labels below.
		_methods.put("_get_handle", new int[] {1, 0});
		_methods.put("_get_EJBHome", new int[] {1, 1});
		_methods.put("_get_primaryKey", new int[] {1, 2});
		_methods.put("remove", new int[] {1, 3});
		_methods.put("isIdentical", new int[] {1, 4});
	}
	

	/**
	 * Holds no state of its own. Table lookups and class caches live in static fields, so every
	 * instance dispatches the same way.
	 */
	public ReportTreeServiceRequestHandlerPOA() {}

	/* virtual multiple-inheritance support */
	public String[] _all_interfaces(POA poa, byte[] objectId)
	{
		// Both arguments are ignored and the same shared array is returned every time. Every
		// object this servant incarnates therefore reports the same two interfaces.
		return __ids;
	}
	
	/* dispatcher */
	public static OutputStream _invoke(ReportTreeServiceRequestHandlerOperations servant, int __methodId, InputStream __in, ResponseHandler __rh)
	{
		// Static so that it can dispatch to any implementation of the operations interface; the
		// instance _invoke passes this. Every case that finishes normally assigns __out, either to
		// a normal reply or to an exception reply, before its break, so the value returned at the
		// end is set whenever a case completes.
		OutputStream __out = null;
		// Two outer handlers cover the whole switch. CORBA system exceptions such as BAD_OPERATION
		// pass through unchanged. Anything else becomes UnknownException, which the ORB reports to
		// the client as a system exception. That includes a RemoteException rethrown from a case,
		// a runtime failure in the servant, and a NoClassDefFoundError from classForName.
		try {
			switch (__methodId)
			{
					case 0:
					{
						// Arguments are read in the same order the client wrote them: layer id,
						// then user details. The stream holds no parameter names, so swapping two
						// reads would misread every later value.
						java.lang.String layerId = org.omg.CORBA.WStringValueHelper.read(__in);
						// The first request that needs UserDetails resolves the class and stores
						// it in the static field; later requests reuse the stored Class.
						// read_value uses it as the expected type of the incoming value.
						com.renlalio.metrica.reporting.reportservice.reportuserdetails.UserDetails details = (com.renlalio.metrica.reporting.reportservice.reportuserdetails.UserDetails) ((org.omg.CORBA_2_3.portable.InputStream) __in).read_value(userDetailsClass != null ? userDetailsClass : (userDetailsClass = classForName("com.renlalio.metrica.reporting.reportservice.reportuserdetails.UserDetails")));
						boolean __result = servant.restoreReportingLayer(layerId,details);
						// The reply is created only after the servant returns. An exception from
						// restoreReportingLayer therefore leaves no half-built reply and goes
						// straight to the outer handler.
						__out = __rh.createReply();
						__out.write_boolean(__result);
						break;
					}

					case 1:
					{
						// read_long reads a CORBA 32-bit long, which maps to a Java int; tech pack
						// type ids are carried this way.
						int techPackTypeId = __in.read_long();
						com.renlalio.metrica.reporting.reportservice.reportuserdetails.UserDetails details = (com.renlalio.metrica.reporting.reportservice.reportuserdetails.UserDetails) ((org.omg.CORBA_2_3.portable.InputStream) __in).read_value(userDetailsClass != null ? userDetailsClass : (userDetailsClass = classForName("com.renlalio.metrica.reporting.reportservice.reportuserdetails.UserDetails")));
						boolean __result = servant.removeTechPackType(techPackTypeId,details);
						__out = __rh.createReply();
						__out.write_boolean(__result);
						break;
					}

					case 2:
					{
						com.renlalio.metrica.reporting.reportservice.reportuserdetails.UserDetails details = (com.renlalio.metrica.reporting.reportservice.reportuserdetails.UserDetails) ((org.omg.CORBA_2_3.portable.InputStream) __in).read_value(userDetailsClass != null ? userDetailsClass : (userDetailsClass = classForName("com.renlalio.metrica.reporting.reportservice.reportuserdetails.UserDetails")));
						// getTechPackTypeIdMap declares ReportTreeServiceException, so this call
						// is wrapped to send that exception back as a user exception reply.
						// Operations that do not declare it, such as those in cases 0 and 1, have
						// no inner try, and every exception they throw reaches the outer handler.
						try {
							java.util.Map __result = servant.getTechPackTypeIdMap(details);
							// The next write casts the Map to Serializable because write_value
							// takes one. A result whose class does not implement Serializable
							// fails with ClassCastException, which the outer handler turns into
							// UnknownException.
							__out = __rh.createReply();
							((org.omg.CORBA_2_3.portable.OutputStream) __out).write_value((java.io.Serializable) __result);
						} catch (RemoteException e) {
							// RemoteException is rethrown here only so that the
							// ReportTreeServiceException clause below does not catch it. The outer
							// Throwable handler then wraps it in UnknownException.
							throw e;
						} catch (ReportTreeServiceException e) {
							// An exception reply replaces the normal reply. The repository ID
							// string is written first so the client can choose which exception
							// type to unmarshal, and the exception object follows as a value.
							__out = __rh.createExceptionReply();
							__out.write_string("IDL:com/renlalio/metrica/reporting/reportservice/reporttreeservice/ejb/ReportTreeServiceEx:1.0");
							((org.omg.CORBA_2_3.portable.OutputStream) __out).write_value(e);
						}
						break;
					}

					case 3:
					{
						// The layer details are read first, then the old name, then the user
						// details, matching the parameter order of updateReportingLayer. The
						// ReportingLayerDetails class is cached separately from UserDetails.
						com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.ReportingLayerDetails layer = (com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.ReportingLayerDetails) ((org.omg.CORBA_2_3.portable.InputStream) __in).read_value(reportingLayerDetailsClass != null ? reportingLayerDetailsClass : (reportingLayerDetailsClass = classForName("com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.ReportingLayerDetails")));
						java.lang.String oldName = org.omg.CORBA.WStringValueHelper.read(__in);
						com.renlalio.metrica.reporting.reportservice.reportuserdetails.UserDetails details = (com.renlalio.metrica.reporting.reportservice.reportuserdetails.UserDetails) ((org.omg.CORBA_2_3.portable.InputStream) __in).read_value(userDetailsClass != null ? userDetailsClass : (userDetailsClass = classForName("com.renlalio.metrica.reporting.reportservice.reportuserdetails.UserDetails")));
						boolean __result = servant.updateReportingLayer(layer,oldName,details);
						__out = __rh.createReply();
						__out.write_boolean(__result);
						break;
					}

					case 4:
					{
						java.lang.String layerId = org.omg.CORBA.WStringValueHelper.read(__in);
						com.renlalio.metrica.reporting.reportservice.reportuserdetails.UserDetails details = (com.renlalio.metrica.reporting.reportservice.reportuserdetails.UserDetails) ((org.omg.CORBA_2_3.portable.InputStream) __in).read_value(userDetailsClass != null ? userDetailsClass : (userDetailsClass = classForName("com.renlalio.metrica.reporting.reportservice.reportuserdetails.UserDetails")));
						try {
							java.lang.String __result = servant.getReportingLayer(layerId,details);
							__out = __rh.createReply();
							// Returned strings are written as boxed wide-string values through
							// WStringValueHelper, the same encoding that the WStringValue in the
							// overloaded operation names refers to.
							org.omg.CORBA.WStringValueHelper.write(__out, __result);
						} catch (RemoteException e) {
							throw e;
						} catch (ReportTreeServiceException e) {
							__out = __rh.createExceptionReply();
							__out.write_string("IDL:com/renlalio/metrica/reporting/reportservice/reporttreeservice/ejb/ReportTreeServiceEx:1.0");
							((org.omg.CORBA_2_3.portable.OutputStream) __out).write_value(e);
						}
						break;
					}

					case 5:
					{
						// The user name comes before the report name, which is what separates this
						// three-argument purgeReport from the two-argument form in case 29 once
						// dispatch has chosen the case.
						java.lang.String userName = org.omg.CORBA.WStringValueHelper.read(__in);
						java.lang.String reportName = org.omg.CORBA.WStringValueHelper.read(__in);
						com.renlalio.metrica.reporting.reportservice.reportuserdetails.UserDetails details = (com.renlalio.metrica.reporting.reportservice.reportuserdetails.UserDetails) ((org.omg.CORBA_2_3.portable.InputStream) __in).read_value(userDetailsClass != null ? userDetailsClass : (userDetailsClass = classForName("com.renlalio.metrica.reporting.reportservice.reportuserdetails.UserDetails")));
						boolean __result = servant.purgeReport(userName,reportName,details);
						__out = __rh.createReply();
						__out.write_boolean(__result);
						break;
					}

					case 6:
					{
						// The current name is read before the new name. Both go to
						// renameReportingLayer in that order, followed by the user details.
						java.lang.String oldName = org.omg.CORBA.WStringValueHelper.read(__in);
						java.lang.String newName = org.omg.CORBA.WStringValueHelper.read(__in);
						com.renlalio.metrica.reporting.reportservice.reportuserdetails.UserDetails details = (com.renlalio.metrica.reporting.reportservice.reportuserdetails.UserDetails) ((org.omg.CORBA_2_3.portable.InputStream) __in).read_value(userDetailsClass != null ? userDetailsClass : (userDetailsClass = classForName("com.renlalio.metrica.reporting.reportservice.reportuserdetails.UserDetails")));
						boolean __result = servant.renameReportingLayer(oldName,newName,details);
						__out = __rh.createReply();
						__out.write_boolean(__result);
						break;
					}

					case 7:
					{
						com.renlalio.metrica.reporting.reportservice.reportuserdetails.UserDetails details = (com.renlalio.metrica.reporting.reportservice.reportuserdetails.UserDetails) ((org.omg.CORBA_2_3.portable.InputStream) __in).read_value(userDetailsClass != null ? userDetailsClass : (userDetailsClass = classForName("com.renlalio.metrica.reporting.reportservice.reportuserdetails.UserDetails")));
						try {
							// The tree model result is written with write_value, the same way the
							// Map results in cases 2 and 20 are written, but without a cast
							// because write_value accepts it directly.
							com.renlalio.metrica.reporting.reportservice.reporttreeservice.filter.RTSFilterableTreeModel __result = servant.getSystemFTM(details);
							__out = __rh.createReply();
							((org.omg.CORBA_2_3.portable.OutputStream) __out).write_value(__result);
						} catch (RemoteException e) {
							throw e;
						} catch (ReportTreeServiceException e) {
							__out = __rh.createExceptionReply();
							__out.write_string("IDL:com/renlalio/metrica/reporting/reportservice/reporttreeservice/ejb/ReportTreeServiceEx:1.0");
							((org.omg.CORBA_2_3.portable.OutputStream) __out).write_value(e);
						}
						break;
					}

					case 8:
					{
						// Same argument order as case 33 (details, layer id, user details) but
						// without the trailing boolean. This calls the three-parameter
						// addReportingLayer.
						com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.ReportingLayerDetails layer = (com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.ReportingLayerDetails) ((org.omg.CORBA_2_3.portable.InputStream) __in).read_value(reportingLayerDetailsClass != null ? reportingLayerDetailsClass : (reportingLayerDetailsClass = classForName("com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.ReportingLayerDetails")));
						java.lang.String layerId = org.omg.CORBA.WStringValueHelper.read(__in);
						com.renlalio.metrica.reporting.reportservice.reportuserdetails.UserDetails details = (com.renlalio.metrica.reporting.reportservice.reportuserdetails.UserDetails) ((org.omg.CORBA_2_3.portable.InputStream) __in).read_value(userDetailsClass != null ? userDetailsClass : (userDetailsClass = classForName("com.renlalio.metrica.reporting.reportservice.reportuserdetails.UserDetails")));
						boolean __result = servant.addReportingLayer(layer,layerId,details);
						__out = __rh.createReply();
						__out.write_boolean(__result);
						break;
					}

					case 9:
					{
						java.lang.String label = org.omg.CORBA.WStringValueHelper.read(__in);
						com.renlalio.metrica.reporting.reportservice.reportuserdetails.UserDetails details = (com.renlalio.metrica.reporting.reportservice.reportuserdetails.UserDetails) ((org.omg.CORBA_2_3.portable.InputStream) __in).read_value(userDetailsClass != null ? userDetailsClass : (userDetailsClass = classForName("com.renlalio.metrica.reporting.reportservice.reportuserdetails.UserDetails")));
						try {
							int __result = servant.translateTechPackTypeLabelId(label,details);
							__out = __rh.createReply();
							// The int result is written with write_long, the 32-bit CORBA type,
							// matching read_long on the client side.
							__out.write_long(__result);
						} catch (RemoteException e) {
							throw e;
						} catch (ReportTreeServiceException e) {
							__out = __rh.createExceptionReply();
							__out.write_string("IDL:com/renlalio/metrica/reporting/reportservice/reporttreeservice/ejb/ReportTreeServiceEx:1.0");
							((org.omg.CORBA_2_3.portable.OutputStream) __out).write_value(e);
						}
						break;
					}

					case 10:
					{
						java.lang.String layerId = org.omg.CORBA.WStringValueHelper.read(__in);
						com.renlalio.metrica.reporting.reportservice.reportuserdetails.UserDetails details = (com.renlalio.metrica.reporting.reportservice.reportuserdetails.UserDetails) ((org.omg.CORBA_2_3.portable.InputStream) __in).read_value(userDetailsClass != null ? userDetailsClass : (userDetailsClass = classForName("com.renlalio.metrica.reporting.reportservice.reportuserdetails.UserDetails")));
						boolean __result = servant.deleteReportingLayer(layerId,details);
						__out = __rh.createReply();
						__out.write_boolean(__result);
						break;
					}

					case 11:
					{
						java.lang.String label = org.omg.CORBA.WStringValueHelper.read(__in);
						com.renlalio.metrica.reporting.reportservice.reportuserdetails.UserDetails details = (com.renlalio.metrica.reporting.reportservice.reportuserdetails.UserDetails) ((org.omg.CORBA_2_3.portable.InputStream) __in).read_value(userDetailsClass != null ? userDetailsClass : (userDetailsClass = classForName("com.renlalio.metrica.reporting.reportservice.reportuserdetails.UserDetails")));
						try {
							// The whole int array is written as one value with write_value, so its
							// length travels with it and an empty array is sent as an array of
							// length zero.
							int[] __result = servant.getVersionList(label,details);
							__out = __rh.createReply();
							((org.omg.CORBA_2_3.portable.OutputStream) __out).write_value(__result);
						} catch (RemoteException e) {
							throw e;
						} catch (ReportTreeServiceException e) {
							__out = __rh.createExceptionReply();
							__out.write_string("IDL:com/renlalio/metrica/reporting/reportservice/reporttreeservice/ejb/ReportTreeServiceEx:1.0");
							((org.omg.CORBA_2_3.portable.OutputStream) __out).write_value(e);
						}
						break;
					}

					case 12:
					{
						com.renlalio.metrica.reporting.reportservice.reportuserdetails.UserDetails details = (com.renlalio.metrica.reporting.reportservice.reportuserdetails.UserDetails) ((org.omg.CORBA_2_3.portable.InputStream) __in).read_value(userDetailsClass != null ? userDetailsClass : (userDetailsClass = classForName("com.renlalio.metrica.reporting.reportservice.reportuserdetails.UserDetails")));
						boolean __result = servant.purgeAllReportingLayers(details);
						__out = __rh.createReply();
						__out.write_boolean(__result);
						break;
					}

					case 13:
					{
						java.lang.String label = org.omg.CORBA.WStringValueHelper.read(__in);
						// ReportDetails belongs to the report library service package, not the
						// tree service. It gets its own cached class field, as does the
						// ReportInsertionDetails read next.
						com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.ReportDetails rpt = (com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.ReportDetails) ((org.omg.CORBA_2_3.portable.InputStream) __in).read_value(reportDetailsClass != null ? reportDetailsClass : (reportDetailsClass = classForName("com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.ReportDetails")));
						com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.ReportInsertionDetails details = (com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.ReportInsertionDetails) ((org.omg.CORBA_2_3.portable.InputStream) __in).read_value(reportInsertionDetailsClass != null ? reportInsertionDetailsClass : (reportInsertionDetailsClass = classForName("com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.ReportInsertionDetails")));
						com.renlalio.metrica.reporting.reportservice.reportuserdetails.UserDetails userDetails = (com.renlalio.metrica.reporting.reportservice.reportuserdetails.UserDetails) ((org.omg.CORBA_2_3.portable.InputStream) __in).read_value(userDetailsClass != null ? userDetailsClass : (userDetailsClass = classForName("com.renlalio.metrica.reporting.reportservice.reportuserdetails.UserDetails")));
						// The local named details is the ReportInsertionDetails, and the caller's
						// UserDetails arrives last as userDetails, matching setReportAt's
						// parameter order.
						boolean __result = servant.setReportAt(label,rpt,details,userDetails);
						__out = __rh.createReply();
						__out.write_boolean(__result);
						break;
					}

					case 14:
					{
						java.lang.String label = org.omg.CORBA.WStringValueHelper.read(__in);
						java.lang.String techPackTypeLabelId = org.omg.CORBA.WStringValueHelper.read(__in);
						com.renlalio.metrica.reporting.reportservice.reportuserdetails.UserDetails details = (com.renlalio.metrica.reporting.reportservice.reportuserdetails.UserDetails) ((org.omg.CORBA_2_3.portable.InputStream) __in).read_value(userDetailsClass != null ? userDetailsClass : (userDetailsClass = classForName("com.renlalio.metrica.reporting.reportservice.reportuserdetails.UserDetails")));
						boolean __result = servant.setTechPackTypeLabelUsingLabelId(label,techPackTypeLabelId,details);
						__out = __rh.createReply();
						__out.write_boolean(__result);
						break;
					}

					case 15:
					{
						// read_longlong reads a CORBA 64-bit long long into a Java long. Tree type
						// ids are 64-bit here, unlike the 32-bit tech pack type ids read in cases
						// 1, 26 and 31.
						long treeTypeId = __in.read_longlong();
						java.lang.String label = org.omg.CORBA.WStringValueHelper.read(__in);
						com.renlalio.metrica.reporting.reportservice.reportuserdetails.UserDetails details = (com.renlalio.metrica.reporting.reportservice.reportuserdetails.UserDetails) ((org.omg.CORBA_2_3.portable.InputStream) __in).read_value(userDetailsClass != null ? userDetailsClass : (userDetailsClass = classForName("com.renlalio.metrica.reporting.reportservice.reportuserdetails.UserDetails")));
						boolean __result = servant.setTreeTypeLabel(treeTypeId,label,details);
						__out = __rh.createReply();
						__out.write_boolean(__result);
						break;
					}

					case 16:
					{
						java.lang.String label = org.omg.CORBA.WStringValueHelper.read(__in);
						// The version number sits between the label and the user details in the
						// stream and is a 32-bit int.
						int versionNumber = __in.read_long();
						com.renlalio.metrica.reporting.reportservice.reportuserdetails.UserDetails details = (com.renlalio.metrica.reporting.reportservice.reportuserdetails.UserDetails) ((org.omg.CORBA_2_3.portable.InputStream) __in).read_value(userDetailsClass != null ? userDetailsClass : (userDetailsClass = classForName("com.renlalio.metrica.reporting.reportservice.reportuserdetails.UserDetails")));
						boolean __result = servant.makeLatestVersion(label,versionNumber,details);
						__out = __rh.createReply();
						__out.write_boolean(__result);
						break;
					}

					case 17:
					{
						java.lang.String favouriteLabel = org.omg.CORBA.WStringValueHelper.read(__in);
						com.renlalio.metrica.reporting.reportservice.reportuserdetails.UserDetails details = (com.renlalio.metrica.reporting.reportservice.reportuserdetails.UserDetails) ((org.omg.CORBA_2_3.portable.InputStream) __in).read_value(userDetailsClass != null ? userDetailsClass : (userDetailsClass = classForName("com.renlalio.metrica.reporting.reportservice.reportuserdetails.UserDetails")));
						try {
							servant.removeUserFavourite(favouriteLabel,details);
							// removeUserFavourite returns nothing, so the reply is created empty.
							// The client learns of success only because no exception reply came
							// back.
							__out = __rh.createReply();
						} catch (RemoteException e) {
							throw e;
						} catch (ReportTreeServiceException e) {
							__out = __rh.createExceptionReply();
							__out.write_string("IDL:com/renlalio/metrica/reporting/reportservice/reporttreeservice/ejb/ReportTreeServiceEx:1.0");
							((org.omg.CORBA_2_3.portable.OutputStream) __out).write_value(e);
						}
						break;
					}

					case 18:
					{
						java.lang.String label = org.omg.CORBA.WStringValueHelper.read(__in);
						com.renlalio.metrica.reporting.reportservice.reportuserdetails.UserDetails details = (com.renlalio.metrica.reporting.reportservice.reportuserdetails.UserDetails) ((org.omg.CORBA_2_3.portable.InputStream) __in).read_value(userDetailsClass != null ? userDetailsClass : (userDetailsClass = classForName("com.renlalio.metrica.reporting.reportservice.reportuserdetails.UserDetails")));
						boolean __result = servant.removeTreeTypeUsingLabelId(label,details);
						__out = __rh.createReply();
						__out.write_boolean(__result);
						break;
					}

					case 19:
					{
						long treeTypeId = __in.read_longlong();
						java.lang.String label = org.omg.CORBA.WStringValueHelper.read(__in);
						com.renlalio.metrica.reporting.reportservice.reportuserdetails.UserDetails details = (com.renlalio.metrica.reporting.reportservice.reportuserdetails.UserDetails) ((org.omg.CORBA_2_3.portable.InputStream) __in).read_value(userDetailsClass != null ? userDetailsClass : (userDetailsClass = classForName("com.renlalio.metrica.reporting.reportservice.reportuserdetails.UserDetails")));
						boolean __result = servant.addTreeType(treeTypeId,label,details);
						__out = __rh.createReply();
						__out.write_boolean(__result);
						break;
					}

					case 20:
					{
						com.renlalio.metrica.reporting.reportservice.reportuserdetails.UserDetails details = (com.renlalio.metrica.reporting.reportservice.reportuserdetails.UserDetails) ((org.omg.CORBA_2_3.portable.InputStream) __in).read_value(userDetailsClass != null ? userDetailsClass : (userDetailsClass = classForName("com.renlalio.metrica.reporting.reportservice.reportuserdetails.UserDetails")));
						try {
							java.util.Map __result = servant.getTreeTypeIdMap(details);
							__out = __rh.createReply();
							((org.omg.CORBA_2_3.portable.OutputStream) __out).write_value((java.io.Serializable) __result);
						} catch (RemoteException e) {
							throw e;
						} catch (ReportTreeServiceException e) {
							__out = __rh.createExceptionReply();
							__out.write_string("IDL:com/renlalio/metrica/reporting/reportservice/reporttreeservice/ejb/ReportTreeServiceEx:1.0");
							((org.omg.CORBA_2_3.portable.OutputStream) __out).write_value(e);
						}
						break;
					}

					case 21:
					{
						com.renlalio.metrica.reporting.reportservice.reportuserdetails.UserDetails details = (com.renlalio.metrica.reporting.reportservice.reportuserdetails.UserDetails) ((org.omg.CORBA_2_3.portable.InputStream) __in).read_value(userDetailsClass != null ? userDetailsClass : (userDetailsClass = classForName("com.renlalio.metrica.reporting.reportservice.reportuserdetails.UserDetails")));
						// The context is read as a CORBA any through javax.rmi.CORBA.Util, so its
						// runtime type travels with it rather than being fixed by the signature.
						// It is read after the user details, matching getReportTree's parameter
						// order.
						java.lang.Object context = Util.readAny(__in);
						try {
							java.lang.String __result = servant.getReportTree(details,context);
							__out = __rh.createReply();
							org.omg.CORBA.WStringValueHelper.write(__out, __result);
						} catch (RemoteException e) {
							throw e;
						} catch (ReportTreeServiceException e) {
							__out = __rh.createExceptionReply();
							__out.write_string("IDL:com/renlalio/metrica/reporting/reportservice/reporttreeservice/ejb/ReportTreeServiceEx:1.0");
							((org.omg.CORBA_2_3.portable.OutputStream) __out).write_value(e);
						}
						break;
					}

					case 22:
					{
						java.lang.String label = org.omg.CORBA.WStringValueHelper.read(__in);
						java.lang.String treeTypeLabel = org.omg.CORBA.WStringValueHelper.read(__in);
						com.renlalio.metrica.reporting.reportservice.reportuserdetails.UserDetails details = (com.renlalio.metrica.reporting.reportservice.reportuserdetails.UserDetails) ((org.omg.CORBA_2_3.portable.InputStream) __in).read_value(userDetailsClass != null ? userDetailsClass : (userDetailsClass = classForName("com.renlalio.metrica.reporting.reportservice.reportuserdetails.UserDetails")));
						boolean __result = servant.setTreeTypeLabelUsingLabelId(label,treeTypeLabel,details);
						__out = __rh.createReply();
						__out.write_boolean(__result);
						break;
					}

					case 23:
					{
						long treeTypeId = __in.read_longlong();
						com.renlalio.metrica.reporting.reportservice.reportuserdetails.UserDetails details = (com.renlalio.metrica.reporting.reportservice.reportuserdetails.UserDetails) ((org.omg.CORBA_2_3.portable.InputStream) __in).read_value(userDetailsClass != null ? userDetailsClass : (userDetailsClass = classForName("com.renlalio.metrica.reporting.reportservice.reportuserdetails.UserDetails")));
						boolean __result = servant.removeTreeType(treeTypeId,details);
						__out = __rh.createReply();
						__out.write_boolean(__result);
						break;
					}

					case 24:
					{
						// The text passed to classForName is the JVM name Class.forName accepts
						// for String[]. The resulting Class is cached in stringArrayClass so
						// read_value can rebuild the array of report ids.
						java.lang.String[] reportIds = (java.lang.String[]) ((org.omg.CORBA_2_3.portable.InputStream) __in).read_value(stringArrayClass != null ? stringArrayClass : (stringArrayClass = classForName("[Ljava.lang.String;")));
						// Both dates share the single dateClass cache. The start date is read
						// before the end date, and both come before the user details.
						java.util.Date startDate = (java.util.Date) ((org.omg.CORBA_2_3.portable.InputStream) __in).read_value(dateClass != null ? dateClass : (dateClass = classForName("java.util.Date")));
						java.util.Date endDate = (java.util.Date) ((org.omg.CORBA_2_3.portable.InputStream) __in).read_value(dateClass != null ? dateClass : (dateClass = classForName("java.util.Date")));
						com.renlalio.metrica.reporting.reportservice.reportuserdetails.UserDetails details = (com.renlalio.metrica.reporting.reportservice.reportuserdetails.UserDetails) ((org.omg.CORBA_2_3.portable.InputStream) __in).read_value(userDetailsClass != null ? userDetailsClass : (userDetailsClass = classForName("com.renlalio.metrica.reporting.reportservice.reportuserdetails.UserDetails")));
						try {
							java.lang.String __result = servant.getGeneratedReportResults(reportIds,startDate,endDate,details);
							__out = __rh.createReply();
							org.omg.CORBA.WStringValueHelper.write(__out, __result);
						} catch (RemoteException e) {
							throw e;
						} catch (ReportTreeServiceException e) {
							__out = __rh.createExceptionReply();
							__out.write_string("IDL:com/renlalio/metrica/reporting/reportservice/reporttreeservice/ejb/ReportTreeServiceEx:1.0");
							((org.omg.CORBA_2_3.portable.OutputStream) __out).write_value(e);
						}
						break;
					}

					case 25:
					{
						com.renlalio.metrica.reporting.reportservice.reportuserdetails.UserDetails details = (com.renlalio.metrica.reporting.reportservice.reportuserdetails.UserDetails) ((org.omg.CORBA_2_3.portable.InputStream) __in).read_value(userDetailsClass != null ? userDetailsClass : (userDetailsClass = classForName("com.renlalio.metrica.reporting.reportservice.reportuserdetails.UserDetails")));
						boolean __result = servant.destroyTree(details);
						__out = __rh.createReply();
						__out.write_boolean(__result);
						break;
					}

					case 26:
					{
						int techPackTypeId = __in.read_long();
						java.lang.String label = org.omg.CORBA.WStringValueHelper.read(__in);
						com.renlalio.metrica.reporting.reportservice.reportuserdetails.UserDetails details = (com.renlalio.metrica.reporting.reportservice.reportuserdetails.UserDetails) ((org.omg.CORBA_2_3.portable.InputStream) __in).read_value(userDetailsClass != null ? userDetailsClass : (userDetailsClass = classForName("com.renlalio.metrica.reporting.reportservice.reportuserdetails.UserDetails")));
						boolean __result = servant.addTechPackType(techPackTypeId,label,details);
						__out = __rh.createReply();
						__out.write_boolean(__result);
						break;
					}

					case 27:
					{
						// The five arguments come in the order path, label, user details,
						// description, version. The user details are in the middle here, not last,
						// so a client writing them last would break the reads of description and
						// version.
						com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.ReportTreePath path = (com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.ReportTreePath) ((org.omg.CORBA_2_3.portable.InputStream) __in).read_value(reportTreePathClass != null ? reportTreePathClass : (reportTreePathClass = classForName("com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.ReportTreePath")));
						java.lang.String label = org.omg.CORBA.WStringValueHelper.read(__in);
						com.renlalio.metrica.reporting.reportservice.reportuserdetails.UserDetails details = (com.renlalio.metrica.reporting.reportservice.reportuserdetails.UserDetails) ((org.omg.CORBA_2_3.portable.InputStream) __in).read_value(userDetailsClass != null ? userDetailsClass : (userDetailsClass = classForName("com.renlalio.metrica.reporting.reportservice.reportuserdetails.UserDetails")));
						java.lang.String description = org.omg.CORBA.WStringValueHelper.read(__in);
						int version = __in.read_long();
						try {
							// createUserFavourite returns nothing, so, as in case 17, a normal
							// reply with no body signals success.
							servant.createUserFavourite(path,label,details,description,version);
							__out = __rh.createReply();
						} catch (RemoteException e) {
							throw e;
						} catch (ReportTreeServiceException e) {
							__out = __rh.createExceptionReply();
							__out.write_string("IDL:com/renlalio/metrica/reporting/reportservice/reporttreeservice/ejb/ReportTreeServiceEx:1.0");
							((org.omg.CORBA_2_3.portable.OutputStream) __out).write_value(e);
						}
						break;
					}

					case 28:
					{
						java.lang.String label = org.omg.CORBA.WStringValueHelper.read(__in);
						com.renlalio.metrica.reporting.reportservice.reportuserdetails.UserDetails details = (com.renlalio.metrica.reporting.reportservice.reportuserdetails.UserDetails) ((org.omg.CORBA_2_3.portable.InputStream) __in).read_value(userDetailsClass != null ? userDetailsClass : (userDetailsClass = classForName("com.renlalio.metrica.reporting.reportservice.reportuserdetails.UserDetails")));
						boolean __result = servant.removeTechPackTypeUsingLabelId(label,details);
						__out = __rh.createReply();
						__out.write_boolean(__result);
						break;
					}

					case 29:
					{
						// This two-argument purgeReport takes only the report name and user
						// details. It is reached through the shorter mangled name in _methods.
						java.lang.String reportName = org.omg.CORBA.WStringValueHelper.read(__in);
						com.renlalio.metrica.reporting.reportservice.reportuserdetails.UserDetails details = (com.renlalio.metrica.reporting.reportservice.reportuserdetails.UserDetails) ((org.omg.CORBA_2_3.portable.InputStream) __in).read_value(userDetailsClass != null ? userDetailsClass : (userDetailsClass = classForName("com.renlalio.metrica.reporting.reportservice.reportuserdetails.UserDetails")));
						boolean __result = servant.purgeReport(reportName,details);
						__out = __rh.createReply();
						__out.write_boolean(__result);
						break;
					}

					case 30:
					{
						java.lang.String labelId = org.omg.CORBA.WStringValueHelper.read(__in);
						com.renlalio.metrica.reporting.reportservice.reportuserdetails.UserDetails details = (com.renlalio.metrica.reporting.reportservice.reportuserdetails.UserDetails) ((org.omg.CORBA_2_3.portable.InputStream) __in).read_value(userDetailsClass != null ? userDetailsClass : (userDetailsClass = classForName("com.renlalio.metrica.reporting.reportservice.reportuserdetails.UserDetails")));
						try {
							java.lang.String __result = servant.translatePublicLayerId(labelId,details);
							__out = __rh.createReply();
							org.omg.CORBA.WStringValueHelper.write(__out, __result);
						} catch (RemoteException e) {
							throw e;
						} catch (ReportTreeServiceException e) {
							__out = __rh.createExceptionReply();
							__out.write_string("IDL:com/renlalio/metrica/reporting/reportservice/reporttreeservice/ejb/ReportTreeServiceEx:1.0");
							((org.omg.CORBA_2_3.portable.OutputStream) __out).write_value(e);
						}
						break;
					}

					case 31:
					{
						int techPackTypeId = __in.read_long();
						java.lang.String label = org.omg.CORBA.WStringValueHelper.read(__in);
						com.renlalio.metrica.reporting.reportservice.reportuserdetails.UserDetails details = (com.renlalio.metrica.reporting.reportservice.reportuserdetails.UserDetails) ((org.omg.CORBA_2_3.portable.InputStream) __in).read_value(userDetailsClass != null ? userDetailsClass : (userDetailsClass = classForName("com.renlalio.metrica.reporting.reportservice.reportuserdetails.UserDetails")));
						boolean __result = servant.setTechPackTypeLabel(techPackTypeId,label,details);
						__out = __rh.createReply();
						__out.write_boolean(__result);
						break;
					}

					case 32:
					{
						java.lang.String label = org.omg.CORBA.WStringValueHelper.read(__in);
						com.renlalio.metrica.reporting.reportservice.reportuserdetails.UserDetails details = (com.renlalio.metrica.reporting.reportservice.reportuserdetails.UserDetails) ((org.omg.CORBA_2_3.portable.InputStream) __in).read_value(userDetailsClass != null ? userDetailsClass : (userDetailsClass = classForName("com.renlalio.metrica.reporting.reportservice.reportuserdetails.UserDetails")));
						try {
							long __result = servant.translateTreeTypeLabelId(label,details);
							__out = __rh.createReply();
							// The long result goes out with write_longlong, the 64-bit counterpart
							// of the read_longlong used for tree type ids in cases 15, 19 and 23.
							__out.write_longlong(__result);
						} catch (RemoteException e) {
							throw e;
						} catch (ReportTreeServiceException e) {
							__out = __rh.createExceptionReply();
							__out.write_string("IDL:com/renlalio/metrica/reporting/reportservice/reporttreeservice/ejb/ReportTreeServiceEx:1.0");
							((org.omg.CORBA_2_3.portable.OutputStream) __out).write_value(e);
						}
						break;
					}

					case 33:
					{
						com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.ReportingLayerDetails rl = (com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.ReportingLayerDetails) ((org.omg.CORBA_2_3.portable.InputStream) __in).read_value(reportingLayerDetailsClass != null ? reportingLayerDetailsClass : (reportingLayerDetailsClass = classForName("com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.ReportingLayerDetails")));
						java.lang.String layerId = org.omg.CORBA.WStringValueHelper.read(__in);
						com.renlalio.metrica.reporting.reportservice.reportuserdetails.UserDetails details = (com.renlalio.metrica.reporting.reportservice.reportuserdetails.UserDetails) ((org.omg.CORBA_2_3.portable.InputStream) __in).read_value(userDetailsClass != null ? userDetailsClass : (userDetailsClass = classForName("com.renlalio.metrica.reporting.reportservice.reportuserdetails.UserDetails")));
						// The trailing boolean is the only extra value compared with case 8. The
						// two forms are told apart by their mangled operation names before the
						// stream is read, not by inspecting the stream.
						boolean createMissingFolder = __in.read_boolean();
						boolean __result = servant.addReportingLayer(rl,layerId,details,createMissingFolder);
						__out = __rh.createReply();
						__out.write_boolean(__result);
						break;
					}

					case 34:
					{
						com.renlalio.metrica.reporting.reportservice.reportuserdetails.UserDetails details = (com.renlalio.metrica.reporting.reportservice.reportuserdetails.UserDetails) ((org.omg.CORBA_2_3.portable.InputStream) __in).read_value(userDetailsClass != null ? userDetailsClass : (userDetailsClass = classForName("com.renlalio.metrica.reporting.reportservice.reportuserdetails.UserDetails")));
						try {
							// The plain getReportTree passes only the user details, whereas case
							// 21 also reads the any-typed context.
							java.lang.String __result = servant.getReportTree(details);
							__out = __rh.createReply();
							org.omg.CORBA.WStringValueHelper.write(__out, __result);
						} catch (RemoteException e) {
							throw e;
						} catch (ReportTreeServiceException e) {
							__out = __rh.createExceptionReply();
							__out.write_string("IDL:com/renlalio/metrica/reporting/reportservice/reporttreeservice/ejb/ReportTreeServiceEx:1.0");
							((org.omg.CORBA_2_3.portable.OutputStream) __out).write_value(e);
						}
						break;
					}

					case 35:
					{
						java.lang.String reportId = org.omg.CORBA.WStringValueHelper.read(__in);
						// The report id is read first, then the 32-bit version number, then the
						// user details.
						int versionNumber = __in.read_long();
						com.renlalio.metrica.reporting.reportservice.reportuserdetails.UserDetails details = (com.renlalio.metrica.reporting.reportservice.reportuserdetails.UserDetails) ((org.omg.CORBA_2_3.portable.InputStream) __in).read_value(userDetailsClass != null ? userDetailsClass : (userDetailsClass = classForName("com.renlalio.metrica.reporting.reportservice.reportuserdetails.UserDetails")));
						try {
							java.lang.String __result = servant.getReportResults(reportId,versionNumber,details);
							__out = __rh.createReply();
							org.omg.CORBA.WStringValueHelper.write(__out, __result);
						} catch (RemoteException e) {
							throw e;
						} catch (ReportTreeServiceException e) {
							__out = __rh.createExceptionReply();
							__out.write_string("IDL:com/renlalio/metrica/reporting/reportservice/reporttreeservice/ejb/ReportTreeServiceEx:1.0");
							((org.omg.CORBA_2_3.portable.OutputStream) __out).write_value(e);
						}
						break;
					}

				// The instance _invoke only passes group 0 indexes 0 to 35, and each has a case
				// above. This branch is therefore reached only when another caller passes an
				// unknown id to this static method. BAD_OPERATION is a SystemException, so the
				// outer handler rethrows it unchanged.
				default:
					throw new BAD_OPERATION();
			}
		} catch (SystemException ex) {
			throw ex;
		} catch (Throwable ex) {
			throw new UnknownException(ex);
		}
		// Holds the reply a case created, either normal or exception. The ORB sends it after
		// _invoke returns.
		return __out;
	}

	public OutputStream _invoke(String method, InputStream _in, ResponseHandler __rh)
	{
		// The operation name is the exact string from the request, including the mangled suffix
		// for overloads. An unmangled name for an overloaded operation, such as plain purgeReport,
		// finds no entry.
		int[] methodId = (int[]) _methods.get(method);
		// Unknown names are rejected before any argument is read from the stream.
		if (methodId == null) throw new BAD_OPERATION();
		// The first number of the pair selects the handler and the second is passed on as that
		// handler's method index.
		switch (methodId[0])
		{
			case 0:
				// Passes this servant so the static dispatcher calls the subclass's
				// implementations of the abstract operations.
				return _invoke(this, methodId[1], _in, __rh);
			case 1:
				// EJBObject operations are handled by EJBObjectPOA's static dispatcher with this
				// same servant, which is why the EJBObject methods are declared abstract here too.
				return EJBObjectPOA._invoke(this, methodId[1], _in, __rh);
			default:
				throw new BAD_OPERATION();
		}
	}

	public ReportTreeServiceRequestHandler _this() {
		// Gets the object reference for this servant from the Servant base class and narrows it to
		// the typed handler interface through the helper.
		return ReportTreeServiceRequestHandlerHelper.narrow(super._this_object());
	}

	public ReportTreeServiceRequestHandler _this(ORB orb) {
		// Same as _this() but first ties the servant to the given ORB through _this_object(orb),
		// for use when no ORB is associated yet.
		return ReportTreeServiceRequestHandlerHelper.narrow(super._this_object(orb));
	}

	// Operations of ReportTreeServiceRequestHandler
	public abstract boolean restoreReportingLayer(String layerId, UserDetails details) throws java.rmi.RemoteException;

	/**
	 * Each abstract operation here is called from exactly one case of the static _invoke. The
	 * exceptions declared decide how a failure reaches the client: only operations that declare
	 * ReportTreeServiceException have a case that can send it back as a user exception reply.
	 */
	public abstract boolean removeTechPackType(int techPackTypeId, UserDetails details) throws java.rmi.RemoteException;

	/**
	 * Called by case 2. The returned Map is cast to Serializable before being written, so
	 * implementations must return a serializable map.
	 */
	public abstract java.util.Map getTechPackTypeIdMap(UserDetails details) throws java.rmi.RemoteException, ReportTreeServiceException;

	public abstract boolean updateReportingLayer(ReportingLayerDetails layer, String oldName, UserDetails details) throws java.rmi.RemoteException;

	public abstract java.lang.String getReportingLayer(String layerId, UserDetails details) throws java.rmi.RemoteException, ReportTreeServiceException;

	/**
	 * Three-argument purgeReport, reached through case 5. The two-argument overload further down
	 * is reached through case 29.
	 */
	public abstract boolean purgeReport(String userName, String reportName, UserDetails details) throws java.rmi.RemoteException;

	public abstract boolean renameReportingLayer(String oldName, String newName, UserDetails details) throws java.rmi.RemoteException;

	/**
	 * Called by case 7. A ReportTreeServiceException thrown here reaches the client as a user
	 * exception; any other failure becomes UnknownException.
	 */
	public abstract RTSFilterableTreeModel getSystemFTM(UserDetails details) throws java.rmi.RemoteException, ReportTreeServiceException;

	/**
	 * Three-argument addReportingLayer, called by case 8. The four-argument overload with
	 * createMissingFolder is called by case 33.
	 */
	public abstract boolean addReportingLayer(ReportingLayerDetails layer, String layerId, UserDetails details) throws java.rmi.RemoteException;

	public abstract int translateTechPackTypeLabelId(String label, UserDetails details) throws java.rmi.RemoteException, ReportTreeServiceException;

	public abstract boolean deleteReportingLayer(String layerId, UserDetails details) throws java.rmi.RemoteException;

	/**
	 * Called by case 11. The returned array is marshalled whole as a single value.
	 */
	public abstract int[] getVersionList(String label, UserDetails details) throws java.rmi.RemoteException, ReportTreeServiceException;

	public abstract boolean purgeAllReportingLayers(UserDetails details) throws java.rmi.RemoteException;

	/**
	 * The dispatcher passes the ReportInsertionDetails as details and the caller's UserDetails as
	 * userDetails, in that order.
	 */
	public abstract boolean setReportAt(String labelId, ReportDetails rpt, ReportInsertionDetails details, UserDetails userDetails) throws java.rmi.RemoteException;

	public abstract boolean setTechPackTypeLabelUsingLabelId(String labelId, String techPackTypeLabelId, UserDetails details) throws java.rmi.RemoteException;

	public abstract boolean setTreeTypeLabel(long treeTypeId, String label, UserDetails details) throws java.rmi.RemoteException;

	public abstract boolean makeLatestVersion(String label, int versionNumber, UserDetails details) throws java.rmi.RemoteException;

	/**
	 * Returns nothing; case 17 replies with an empty body on success and an exception reply on
	 * ReportTreeServiceException.
	 */
	public abstract void removeUserFavourite(String favouriteLabel, UserDetails details) throws java.rmi.RemoteException, ReportTreeServiceException;

	public abstract boolean removeTreeTypeUsingLabelId(String label, UserDetails details) throws java.rmi.RemoteException;

	public abstract boolean addTreeType(long treeTypeId, String label, UserDetails details) throws java.rmi.RemoteException;

	public abstract java.util.Map getTreeTypeIdMap(UserDetails details) throws java.rmi.RemoteException, ReportTreeServiceException;

	/**
	 * Overload with an extra context read as a CORBA any, called by case 21. The single-argument
	 * form is called by case 34.
	 */
	public abstract java.lang.String getReportTree(UserDetails details, java.lang.Object context) throws java.rmi.RemoteException, ReportTreeServiceException;

	public abstract boolean setTreeTypeLabelUsingLabelId(String label, String treeTypeLabel, UserDetails details) throws java.rmi.RemoteException;

	public abstract boolean removeTreeType(long treeTypeId, UserDetails details) throws java.rmi.RemoteException;

	/**
	 * Called by case 24 with the id array and both dates unmarshalled as values. Failures other
	 * than ReportTreeServiceException surface as UnknownException.
	 */
	public abstract java.lang.String getGeneratedReportResults(String[] reportIds, Date startDate, Date endDate, UserDetails details) throws java.rmi.RemoteException, ReportTreeServiceException;

	/**
	 * Called by case 25. It declares no ReportTreeServiceException, so any exception from it
	 * reaches the client only as a system exception.
	 */
	public abstract boolean destroyTree(com.renlalio.metrica.reporting.reportservice.reportuserdetails.UserDetails details) throws java.rmi.RemoteException;

	public abstract boolean addTechPackType(int techPackTypeId, String label, UserDetails details) throws java.rmi.RemoteException;

	/**
	 * Called by case 27, which reads the user details before the description and version from the
	 * stream.
	 */
	public abstract void createUserFavourite(com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.ReportTreePath path, String label, com.renlalio.metrica.reporting.reportservice.reportuserdetails.UserDetails details, java.lang.String description, int version) throws java.rmi.RemoteException, ReportTreeServiceException;

	public abstract boolean removeTechPackTypeUsingLabelId(String label, UserDetails details) throws java.rmi.RemoteException;

	public abstract boolean purgeReport(String reportName, UserDetails details) throws java.rmi.RemoteException;

	public abstract java.lang.String translatePublicLayerId(String labelId, UserDetails details) throws java.rmi.RemoteException, ReportTreeServiceException;

	public abstract boolean setTechPackTypeLabel(int techPackTypeId, String label, UserDetails details) throws java.rmi.RemoteException;

	/**
	 * Returns a 64-bit id, written by case 32 with write_longlong. The tech pack counterpart
	 * translateTechPackTypeLabelId returns a 32-bit int.
	 */
	public abstract long translateTreeTypeLabelId(String label, UserDetails details) throws java.rmi.RemoteException, ReportTreeServiceException;

	public abstract boolean addReportingLayer(ReportingLayerDetails rl, String layerId, UserDetails details, boolean createMissingFolder) throws java.rmi.RemoteException;

	public abstract java.lang.String getReportTree(UserDetails details) throws java.rmi.RemoteException, ReportTreeServiceException;

	/**
	 * Called by case 35. The result string is written as a boxed wide-string value.
	 */
	public abstract java.lang.String getReportResults(String reportId, int versionNumber, UserDetails details) throws java.rmi.RemoteException, ReportTreeServiceException;

	// Operations of javax.ejb.EJBObject
	public abstract javax.ejb.Handle getHandle() throws java.rmi.RemoteException;

	/**
	 * These EJBObject operations are not reached through this class's switch. Requests for them go
	 * through EJBObjectPOA._invoke with this servant as the target.
	 */
	public abstract javax.ejb.EJBHome getEJBHome() throws java.rmi.RemoteException;

	public abstract java.lang.Object getPrimaryKey() throws java.rmi.RemoteException;

	public abstract void remove() throws java.rmi.RemoteException, javax.ejb.RemoveException;

	public abstract boolean isIdentical(javax.ejb.EJBObject obj) throws java.rmi.RemoteException;

	/**
	 * Resolves a class for read_value and turns ClassNotFoundException into NoClassDefFoundError.
	 * The lookups in _invoke happen before any inner try, and an Error escapes those clauses
	 * anyway, so the outer Throwable handler turns it into UnknownException for the client.
	 */
	static Class classForName(String className)
	{
		try
		{
			// Class.forName with one argument uses the class loader that defined this class, so
			// the value classes must be visible to that loader.
			return Class.forName(className);
		}
		catch (ClassNotFoundException e)
		{
			throw new NoClassDefFoundError(e.getMessage());
		}
	}
	/**
	 * Caches filled on first use by the dispatcher, where null means not yet resolved. Being
	 * static, one resolution serves every instance and every later request.
	 */
	static Class userDetailsClass;
	static Class reportingLayerDetailsClass;
	static Class reportDetailsClass;
	static Class reportInsertionDetailsClass;
	/**
	 * Holds the Class for String[], used only when case 24 reads the report id array.
	 */
	static Class stringArrayClass;
	/**
	 * Shared by the start and end date reads in case 24, so only the first date read ever resolves
	 * it.
	 */
	static Class dateClass;
	/**
	 * Used only by case 27 to read the tree path argument of createUserFavourite.
	 */
	static Class reportTreePathClass;
} // class ReportTreeServiceRequestHandlerPOA
