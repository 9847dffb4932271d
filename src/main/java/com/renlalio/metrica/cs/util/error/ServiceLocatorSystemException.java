package com.renlalio.metrica.cs.util.error;

import com.renlalio.metrica.cs.util.MetricaSystemException;

/**
 * ServiceLocatorSystemException happens when Service locator has some problems
 * @version CS_r4.79.0.3:aset.001177:1:1 02/17/04 @(#)
 */
public class ServiceLocatorSystemException extends MetricaSystemException {
	public static final String SOURCE_VERSION_INFO = "@(#) CS/proj/java/CS/src/com/renlalio/metrica/cs/util/error/ServiceLocatorSystemException.java CS_r4.79.0.3:aset.001177:1:1 02/17/04 @(#)";

/**
 * ServiceLocatorSystemException Constructor
 * @see MetricaSystemException
 * @param exceptionMessage is the details message
 */
public ServiceLocatorSystemException(String exceptionMessage) {
	super(exceptionMessage);
}
/**
 * ServiceLocatorSystemException Constructor
 * @see MetricaSystemException
 * @param exceptionMessage is the details message
 * @param cause refers to another exception (root cause)
 */
public ServiceLocatorSystemException(String exceptionMessage, Throwable cause) {
	super(exceptionMessage, cause);
}
}
