package com.renlalio.metrica.metalayer.metaservicemanager.kpieditoraccess;

import com.renlalio.metrica.cs.util.MetricaBusinessException;

/**
 * The MetricaSessionException represents an exception thrown when there is a
 * problem related to a session state is mismatch.
 */
public class MetricaSessionException extends MetricaBusinessException
{
    public static final String SOURCE_VERSION_INFO = "@(#) mleditor/proj/java/metalayer/src/com/renlalio/metrica/metalayer/metaservicemanager/kpieditoraccess/MetricaSessionException.java mleditor_r4.79.0.3:cset.037581:2:2 10/29/04 @(#)";

	/**
	 * Creates a MetricaSessionException with the specified message.
	 * @param s the message to be associated with the MetricaSessionException.
	 */
	public MetricaSessionException(String s)
	{
	    super(s);
	}

	/**
	 * Creates a MetricaSessionException with the specified message and 
	 * root exception.
	 * @param message the message to be associated with the
	 *  MetricaSessionException.
	 * @param root the root Throwable object.
	 */
	public MetricaSessionException( String message, Throwable root )
    {
        // Use this form when wrapping a caught exception, so the root is handed on to
        // MetricaBusinessException along with the message.
        super( message, root );
    }
}
