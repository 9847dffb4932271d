/*
 * Turns a report meta-query failure into a numeric error code plus detail strings that callers can
 * read without knowing the RMQ exception types. The two-argument constructor tests the cause type
 * in a fixed order. The first match sets the code and only the details that exception supplies;
 * every field a branch does not set stays null. The message-only constructor leaves the code at
 * ERROR_UNKNOWN and all details null.
 */
package com.renlalio.metrica.reporting.reportservice.reportserver.ejb;

import com.renlalio.metrica.metalayer.core.Metacontext;
import com.renlalio.metrica.metalayer.reportmetaquery.RMQInvalidGroupException;
import com.renlalio.metrica.metalayer.reportmetaquery.RMQInvalidMetaattributeComponentException;
import com.renlalio.metrica.metalayer.reportmetaquery.RMQInvalidMetaattributeException;
import com.renlalio.metrica.metalayer.reportmetaquery.RMQInvalidParameterSetException;
import com.renlalio.metrica.metalayer.reportmetaquery.RMQInvalidStoredProcedureException;
import com.renlalio.metrica.metalayer.reportmetaquery.parameter.SpParameter;

import java.util.Iterator;

public class ReportServerMQSException
extends ReportServerException
{
	public static final String SOURCE_VERSION_INFO = "@(#) reporting/proj/java/reporting/src/com/renlalio/metrica/reporting/reportservice/reportserver/ejb/ReportServerMQSException.java reporting_r4.79.0.4:aset.002107:1:1 03/15/04 @(#)";


    /**
     * getErrorCode returns one of these six values, from 0 to 5.
     */
    public static final int ERROR_UNKNOWN = 0;
    public static final int ERROR_INVALID_GROUP = 1;
    public static final int ERROR_INVALID_METAATTRIBUTE = 2;
    public static final int ERROR_INVALID_METAATTRIBUTE_COMPONENT = 3;
    public static final int ERROR_INVALID_PARAMETER_SET = 4;
    public static final int ERROR_INVALID_STORED_PROCEDURE = 5;

    /**
     * This default remains when the cause is null or matches none of the instanceof tests, because
     * instanceof is false for null.
     */
    private int errorCode = ERROR_UNKNOWN;
    private String datasource = null;
    private String dynamicGroupParameter = null;
    private String metaattribute = null;
    private String metacontext = null;
    private String metaparameter = null;
    private String storedProcedureParameter = null;

    public ReportServerMQSException(String message, Throwable cause)
    {
        super(message, cause);

        // The tests run in this order and stop at the first match, so a cause that passes several
        // tests gets the code of the earliest one; the component test deliberately comes before
        // the plain metaattribute test.
        if (cause instanceof RMQInvalidGroupException)
        {
            errorCode = ERROR_INVALID_GROUP;
            RMQInvalidGroupException e = (RMQInvalidGroupException)cause;
            dynamicGroupParameter = e.getParameter().getName();
        }
        else if (cause instanceof RMQInvalidMetaattributeComponentException)
        {
            errorCode = ERROR_INVALID_METAATTRIBUTE_COMPONENT;
            RMQInvalidMetaattributeComponentException e = (RMQInvalidMetaattributeComponentException)cause;
            // Builds the context as name=value pairs joined by ", "; two contexts region=EU and
            // year=2003 give "region=EU, year=2003", and an empty context gives an empty string.
            // The 100 is only a starting capacity.
            StringBuffer contextNames = new StringBuffer(100);
            Iterator i = e.getContext().iterator();
            while (i.hasNext())
            {
                Metacontext currentMetacontext = (Metacontext)i.next();
                contextNames.append(currentMetacontext.getMetacontextName()+"="+currentMetacontext.getMetaContextValue());
                // The separator is added only when another element follows, so the text never ends
                // with a comma.
                if (i.hasNext())
                {
                    contextNames.append(", ");
                }
            }
            metaattribute = e.getMetaattributeName();
            metacontext = contextNames.toString();
            metaparameter = e.getParameter().getName();
        }
        else if (cause instanceof RMQInvalidMetaattributeException)
        {
            errorCode = ERROR_INVALID_METAATTRIBUTE;
            RMQInvalidMetaattributeException e = (RMQInvalidMetaattributeException)cause;
            metaattribute = e.getMetaattributeName();
            metaparameter = e.getParameter().getName();
        }
        else if (cause instanceof RMQInvalidParameterSetException)
        {
            // Only the code is recorded here; every detail getter returns null for this case.
            errorCode = ERROR_INVALID_PARAMETER_SET;
        }
        else if (cause instanceof RMQInvalidStoredProcedureException)
        {
            errorCode = ERROR_INVALID_STORED_PROCEDURE;
            // The data source name and the stored procedure parameter name both come from the
            // single SpParameter on the cause.
            SpParameter p = ((RMQInvalidStoredProcedureException)cause).getParameter();
            datasource = p.getDataSourceName();
            storedProcedureParameter = p.getName();
        }
    }

    /**
     * With no cause, the error code stays ERROR_UNKNOWN.
     */
    public ReportServerMQSException(String message)
    {
        super(message);
    }

    public int getErrorCode()
    {
        return errorCode;
    }

    /**
     * This and the getters below return null whenever the matched branch did not set their field.
     */
    public String getDataSource()
    {
        return datasource;
    }

    public String getDynamicGroupParameter()
    {
        return dynamicGroupParameter;
    }

    public String getMetaattribute()
    {
        return metaattribute;
    }

    public String getMetacontext()
    {
        return metacontext;
    }

    public String getMetaparameter()
    {
        return metaparameter;
    }

    public String getStoredProcedureParameter()
    {
        return storedProcedureParameter;
    }
}
