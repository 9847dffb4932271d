/*
 * Unchecked exception into which CLIMailProcessor wraps mail-building, encoding and sending
 * failures.
 */
package com.renlalio.metrica.reporting.uiweb.cli;

public class CLIMailProcessorException extends RuntimeException
{
	public CLIMailProcessorException()
	{}

	public CLIMailProcessorException(String message)
	{
		super(message);
	}

	public CLIMailProcessorException(String message, Throwable cause)
	{
		super(message, cause);
	}

	public CLIMailProcessorException(Throwable cause)
	{
		super(cause);
	}
}
