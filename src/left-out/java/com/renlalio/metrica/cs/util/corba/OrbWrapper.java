package com.renlalio.metrica.cs.util.corba;

import com.renlalio.metrica.cs.util.MetricaSystemException;

import org.omg.CORBA.ORB;
import org.omg.PortableServer.POA;
import org.omg.PortableServer.POAHelper;

/**
 *	Wrapper class for the ORB, and the root POA.
 */
public final class OrbWrapper implements Runnable
{
	/**
	 *	Private constructor, to force singleton stance.
	 *
	 *	@param	p_args				Command line args.
	 *
	 *	@exception	MetricaSystemException \
	 *
	 */
	private OrbWrapper(String[] p_args) throws MetricaSystemException
	{
		try
		{
			// System properties are passed in so that -D ORB settings are applied alongside
			// p_args.
			_orb =  ORB.init(p_args, System.getProperties());
			_rootPoa = POAHelper.narrow(_orb.resolve_initial_references("RootPOA"));
			if(null == _rootPoa)
			{
				// This is caught by the handler below and ends up as the cause of another
				// MetricaSystemException.
				throw new MetricaSystemException("Narrow of root poa failed");
			}
		}
		catch(Exception ex)
		{
			throw new MetricaSystemException("Exception", ex);
		}
	}

	/**
	 *	Root POA.
	 *
	 *	@return	The root POA
	 *
	 */
	public POA getRootPoa()
	{
		return _rootPoa;
	}

	/**
	 *	CORBA Object request broker
	 *
	 *	@return	The Object Request Broker
	 *
	 */
	public ORB getOrb()
	{
		return _orb;
	}

	/**
	 *	Activate the orb in a separate thread.
	 *
	 *	@return	boolean flag \
	 *				true			The orb was already running...no need to activate.
	 *				false			The orb was started in a new thread.
	 */
	public synchronized boolean activateInNewThread()
	{
		boolean is_started = false;
		// dont restart the orb
		if(_isRunning == true)
		{
			is_started = true;
		}
		else
		{
			_isRunning = true;
			new Thread(this).start();
		}
		return is_started;
	}


	/**
	 *	Activate the root POA manager and run the ORB in the calling thread.
	 *
	 *	@exception	MetricaSystemException \
	 *
	 */
	public void activateInThisThread()	throws MetricaSystemException
	{
		try
		{
			// The POA manager must be active before run, or requests to servants under the root
			// POA are not processed.
			_rootPoa.the_POAManager().activate();
		}
		catch(Exception ex)
		{
			throw new MetricaSystemException("Exception", ex);
		}
		// Set before run because run blocks until shutdown is called.
		_isRunning = true;
		_orb.run();
	}

	/**
	 *	Shutdown the ORB.
	 *
	 *	@param	p_shouldWait	flag - indicating whether to wait for the shutdown to complete
	 *
	 */
	public void shutdown(boolean p_shouldWait)
	{
		// With true, this waits for in-progress requests to finish before returning.
		_orb.shutdown(p_shouldWait);
		_isRunning = false;
	}

	/**
	 *	Run method
	 */
	public void run()
	{
		try
		{
			activateInThisThread();
		}
		catch(Exception ex)
		{
			_isRunning = false;
			System.out.println("ERROR: ORB cannot run");
			System.out.println(ex);
		}
	}

	/**
	 *	Singleton instance creation method
	 *
	 *	@param	p_args				Command line args.
	 *
	 *	@exception	MetricaSystemException \
	 *	@return				The new instance of OrbWrapper
	 */
	static public OrbWrapper create(String[] p_args) throws MetricaSystemException
	{
		// p_args take effect on the first call only; later calls return the existing instance.
		if (null == _instance)
		{
			_instance	= new OrbWrapper(p_args);
		}
		return _instance;
	}

	/**
	 *	Singleton instance access method
	 *
	 *	@return				The instance of OrbWrapper
	 *
	 *	@exception	MetricaSystemException \
	 *
	 */
	static public OrbWrapper instance() throws MetricaSystemException
	{
		// create must have been called first.
		if (null == _instance)
		{
			throw new MetricaSystemException("Orb not initialised");
		}

		return _instance;
	}

	// Member data
	private POA		_rootPoa;
	private ORB		_orb;
	private volatile boolean _isRunning;
	static private	OrbWrapper	_instance;
}
