package com.renlalio.metrica.metalayer.metaservicemanager.pluggable.util.client;

import javax.swing.SwingUtilities;

/**
 * Runs construct() on a worker thread of its own and then finished() on the event thread, like
 * a SwingWorker. The component is told it is busy (with the message) from start until finished()
 * has run, and is told of an exception that construct() throws; get() then returns null.
 */
public abstract class ExtendedSwingWorker
{
	private final String message;
	private final AbstractComponent component;
	private Object value;
	private Thread thread;

	public ExtendedSwingWorker(String message, AbstractComponent component)
	{
		this.message = message;
		this.component = component;
	}

	/**
	 * Computes the value that get() returns; runs on the worker thread.
	 */
	public abstract Object construct() throws Exception;

	/**
	 * Runs on the event thread after construct() has returned.
	 */
	public void finished()
	{
	}

	/**
	 * Waits for construct() to end and returns its value (null if it threw).
	 */
	public Object get()
	{
		Thread t;
		synchronized (this)
		{
			t = thread;
		}
		while (t != null && t != Thread.currentThread() && !SwingUtilities.isEventDispatchThread())
		{
			try
			{
				t.join();
				break;
			}
			catch (InterruptedException e)
			{
				Thread.currentThread().interrupt();
				return null;
			}
		}
		synchronized (this)
		{
			return value;
		}
	}

	public void start()
	{
		component.fireBusyStateChange(true, message);
		Thread t = new Thread(new Runnable()
		{
			public void run()
			{
				Object result = null;
				Exception failure = null;
				try
				{
					result = construct();
				}
				catch (Exception e)
				{
					failure = e;
				}
				final Exception thrown = failure;
				synchronized (ExtendedSwingWorker.this)
				{
					value = result;
					thread = null;
				}
				SwingUtilities.invokeLater(new Runnable()
				{
					public void run()
					{
						try
						{
							if (thrown != null)
							{
								component.doFireExceptionThrown(thrown, message);
							}
							else
							{
								finished();
							}
						}
						finally
						{
							component.fireBusyStateChange(false, message);
						}
					}
				});
			}
		}, message);
		synchronized (this)
		{
			thread = t;
		}
		t.start();
	}
}
