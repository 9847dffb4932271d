package com.renlalio.metrica.cs.util.error;

import com.renlalio.metrica.cs.util.MetricaBusinessException;

/**
 * MetricaSessionException is used for problems with Session Objects
 * @version CS_r4.79.0.3:aset.001176:1:1 02/17/04 @(#)
 */
public class MetricaSessionException extends MetricaBusinessException {
	public static final String SOURCE_VERSION_INFO = "@(#) CS/proj/java/CS/src/com/renlalio/metrica/cs/util/error/MetricaSessionException.java CS_r4.79.0.3:aset.001176:1:1 02/17/04 @(#)";

/**
 * MetricaSessionException Constructor
 * @see MetricaBusinessException
 * @param exceptionMessage is the details message
 */
public MetricaSessionException(String exceptionMessage) {
	super(exceptionMessage);
}
/**
 * MetricaSessionException Constructor
 * @see MetricaBusinessException
 * @param exceptionMessage is the details message
 * @param cause refers to another exception (root cause)
 */
public MetricaSessionException(String exceptionMessage, Throwable cause) {
	super(exceptionMessage, cause);
}
}
