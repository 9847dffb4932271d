/*
 * Checked business exception that keeps its cause in its own field, not in the standard cause
 * slot. getMessage and each printStackTrace overload read that field, printing this trace first
 * and then the cause's trace wrapped in brackets.
 */
package com.renlalio.metrica.cs.util;

/**
 * Exceção de negócio
 * 
 */
public class MetricaBusinessException
	extends Exception
{
	private Throwable exception = null;
	public MetricaBusinessException(String message)
	{
		super(message);
	}
	/**
	 * Leaves the superclass message null, so getMessage returns the cause's own message instead.
	 */
	public MetricaBusinessException(Throwable e)
	{
		exception = e;
	}
	public MetricaBusinessException(String message, Throwable e)
	{
		super(message);
		exception = e;
	}
	/**
	 * With message "x" and cause new IOException("y"), returns "x [CAUSE : java.io.IOException:
	 * y]".
	 */
	public String getMessage()
	{
		String message = super.getMessage();
		if (exception != null)
		{
			message = ( (message == null) ? exception.getMessage() : (message + " [CAUSE : " + exception + "]"));
		}
		return message;
	}
	public Throwable getException()
	{
		return exception;
	}
	public void printStackTrace()
	{
		synchronized (System.err)
		{
			super.printStackTrace(System.err);
			if (exception != null)
			{
				System.err.print("[CAUSED BY ");
				exception.printStackTrace();
				System.err.println("]");
			}
		}
	}
	public void printStackTrace(java.io.PrintStream stream)
	{
		// Locking the stream keeps both traces together when other threads lock the same stream.
		synchronized (stream)
		{
			super.printStackTrace(stream);
			if (exception != null)
			{
				stream.print("[CAUSED BY ");
				exception.printStackTrace(stream);
				stream.println("]");
			}
		}
	}
	public void printStackTrace(java.io.PrintWriter writer)
	{
		synchronized (writer)
		{
			super.printStackTrace(writer);
			if (exception != null)
			{
				writer.print("[CAUSED BY ");
				exception.printStackTrace(writer);
				writer.println("]");
			}
		}
	}
}
