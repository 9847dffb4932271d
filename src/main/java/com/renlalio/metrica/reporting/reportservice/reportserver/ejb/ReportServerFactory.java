/*
 * Gets a report server handle through the component reference EJB_REF. getReportServer calls
 * createReportServer, which calls getReportServerHome; that looks the home up only once and keeps
 * it in a static field. The new handler and the home are then wrapped together in a
 * ReportServerSmartRef. Unlike ReportServerLocator, naming, remote and create failures pass to the
 * caller as checked exceptions.
 */
package com.renlalio.metrica.reporting.reportservice.reportserver.ejb;

import com.renlalio.metrica.cs.util.ejb.EJBHomeFactory;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.naming.NamingException;
import javax.rmi.PortableRemoteObject;

class ReportServerFactory
{
	public static final String SOURCE_VERSION_INFO = "@(#) reporting/proj/java/reporting/src/com/renlalio/metrica/reporting/reportservice/reportserver/ejb/ReportServerFactory.java reporting_r4.79.0.4:aset.002105:1:1 03/15/04 @(#)";


	private static final String EJB_REF = "java:comp/env/ejb/ReportServerRequestHandler";

	/**
	 * Shared by all calls and null until the first lookup succeeds; if that lookup throws, it
	 * stays null and the next call tries again.
	 */
	private static ReportServerRequestHandlerHome _reportServerHome = null;


	public static ReportServerSmartRef getReportServer ( )
	throws CreateException, NamingException, RemoteException
	{
		// This must run before the field is read on the next line, because it is what fills
		// _reportServerHome; on the first call, reading the field earlier would pass null.
		ReportServerRequestHandler requestHandler = createReportServer ();
		ReportServerSmartRef ref = new ReportServerSmartRef(
			requestHandler,
			_reportServerHome
		);
		return ref;
	}


	private static ReportServerRequestHandler createReportServer ()
	throws CreateException, RemoteException, NamingException
	{
		ReportServerRequestHandlerHome rk = getReportServerHome();
		return (rk.create());
	}


	// the home is looked up once and cached
	private static ReportServerRequestHandlerHome getReportServerHome ( )
	throws NamingException
	{
		if ( null != _reportServerHome )
		{
			return _reportServerHome;
		}
		_reportServerHome = createReportServerHome ();
		return _reportServerHome;
	}

	private static ReportServerRequestHandlerHome createReportServerHome ( )
	throws NamingException
	{
		ReportServerRequestHandlerHome rk = null;
		Object o;

		o = EJBHomeFactory.getFactory().lookup(EJB_REF, ReportServerRequestHandlerHome.class);
		// Remote homes obtained by lookup must go through PortableRemoteObject.narrow before the
		// cast, as RMI-IIOP stubs require.
		rk = (ReportServerRequestHandlerHome) PortableRemoteObject.narrow(o, ReportServerRequestHandlerHome.class);
		return (rk);
	}

}
