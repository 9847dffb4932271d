/*
 * Unchecked exception whose four constructors pass message and cause straight to RuntimeException;
 * CLIReportExceptionHandler reads any given cause to choose how to explain the failure.
 */
package com.renlalio.metrica.reporting.uiweb.cli;

/**
 * A runtime exception that indicates some error during report generation.
 */
public class CLIReportGenerationException extends RuntimeException
{
    public CLIReportGenerationException()
    {
        super();
    }
    public CLIReportGenerationException(String message)
    {
        super(message);
    }
    public CLIReportGenerationException(String message, Throwable e)
    {
        super(message, e);
    }
    public CLIReportGenerationException(Throwable e)
    {
        super(e);
    }
}
