/*
 * Obtains a report tree service request handler by looking up its EJB home through the shared home
 * factory and calling create on it. Nothing is cached, so each call does a fresh lookup and
 * creates a new handler.
 */
package com.renlalio.metrica.alarms.alarmmanageraccess;

import com.renlalio.metrica.cs.util.MetricaSystemException;
import com.renlalio.metrica.cs.util.ejb.EJBHomeFactory;
import com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.ReportTreeServiceRequestHandler;
import com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.ReportTreeServiceRequestHandlerHome;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.naming.NamingException;

import org.omg.CORBA.OBJECT_NOT_EXIST;

/***
 * 
 * Looks up the report tree service home and creates a request handler.
 * 
 */
public class ReportTreeServiceLocator {
	public static final String SOURCE_VERSION_INFO = "@(#) alarms/proj/java/alarms/src/com/renlalio/metrica/alarms/alarmmanageraccess/ReportTreeServiceLocator.java alarms_r4.79.0.4:aset.000133:1:1 02/17/04 @(#)";

	/**
	 * Every failure path uses this one message, with the underlying exception kept as the cause.
	 */
	private final static String ERROR_MSG = "Report Tree Service is unavailable";

	public static ReportTreeServiceRequestHandler getReportTreeServiceRequestHandler() {
		return createInstance();
	}

	private static ReportTreeServiceRequestHandler createInstance() {
		ReportTreeServiceRequestHandlerHome home = null;
		ReportTreeServiceRequestHandler invoker = null;
		try {
			// The lookup name must match the name under which the report tree service home is
			// bound, or a NamingException results.
			home = (ReportTreeServiceRequestHandlerHome) EJBHomeFactory.getFactory().lookup("Metrica/ReportTreeService/ReportTreeServiceRequestHandler", ReportTreeServiceRequestHandlerHome.class);
			invoker = home.create();
		} catch (NamingException ne) {
			throw new MetricaSystemException(ERROR_MSG, ne);
		} catch (OBJECT_NOT_EXIST onex) {
			throw new MetricaSystemException(ERROR_MSG, onex);
		} catch (CreateException ce) {
			throw new MetricaSystemException(ERROR_MSG, ce);
		} catch (RemoteException re) {
			throw new MetricaSystemException(ERROR_MSG, re);
		}
		return invoker;
	}
}
