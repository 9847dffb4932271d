/*
 * Builds a new ReportServerSmartRef on every call: it looks up the home under JNDI_NAME, narrows
 * it, creates a handler and wraps the two together. Nothing is cached between calls, unlike
 * ReportServerFactory. A naming, remote or create failure is logged at error level with
 * rep_rs_rsSysErr and then rethrown inside an EJBException, so callers need no throws clause.
 */
package com.renlalio.metrica.reporting.reportservice.reportserver.ejb;

import com.renlalio.metrica.cs.util.ejb.EJBHomeFactory;
import com.renlalio.metrica.reporting.reportservice.utils.logger.Log;
import com.renlalio.metrica.reporting.reportservice.utils.logger.LogTypes;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.naming.NamingException;
import javax.rmi.PortableRemoteObject;

/**
* Instances of this class create a report server ref to represent a remote request to the report server
* from within the reporting service EJB container.
*/

public final class ReportServerLocator
{

	public static final String SOURCE_VERSION_INFO = "@(#) reporting/proj/java/reporting/src/com/renlalio/metrica/reporting/reportservice/reportserver/ejb/ReportServerLocator.java reporting_r4.79.0.4:aset.002106:1:1 03/15/04 @(#)";


	/**
	 * A global JNDI name, whereas ReportServerFactory looks the home up through a java:comp/env
	 * component reference.
	 */
	private final static String JNDI_NAME = "Metrica/ReportServer/ReportServerRequestHandler";


	public static ReportServerSmartRef createReportServer ( )
	{
		// These are locals despite the underscore prefix, so each call does a full lookup and
		// create.
		ReportServerRequestHandlerHome _reportServerHome = null;
		ReportServerRequestHandler _reportServer = null;

		try
		{
			Object o = PortableRemoteObject.narrow(EJBHomeFactory.getFactory().lookup(JNDI_NAME, ReportServerRequestHandlerHome.class), ReportServerRequestHandlerHome.class);
			_reportServerHome = (ReportServerRequestHandlerHome) o;
			_reportServer = _reportServerHome.create();
			return ( new ReportServerSmartRef(_reportServer,_reportServerHome) );
		}
		catch ( NamingException ne )
		{
			Log.log(LogTypes.ERROR, ne, "rep_rs_rsSysErr");
			// EJBException is unchecked and keeps the original exception as its cause; the two
			// catches below follow the same pattern.
			throw new EJBException(ne);
		}
		catch ( RemoteException re )
		{
			Log.log(LogTypes.ERROR, re, "rep_rs_rsSysErr");
			throw new EJBException(re);
		}
		catch ( CreateException ce )
		{
			Log.log(LogTypes.ERROR, ce, "rep_rs_rsSysErr");
			throw new EJBException(ce);
		}

	}

}
