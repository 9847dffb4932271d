/*
 * Remote EJB component interface that adds no business methods of its own to EJBObject.
 */
package com.renlalio.metrica.reporting.reportservice.reportserver.queryserviceadapter;

import javax.ejb.EJBObject;

public interface RssQsAdapterUnused extends EJBObject {
	String SOURCE_VERSION_INFO = "@(#) reporting_r4.79.0.4 @(#)";
}
