package com.renlalio.metrica.cs.util.corba;

import com.renlalio.metrica.cs.util.MetricaSystemException;

import javax.naming.InitialContext;

import org.omg.CORBA.ORB;
import org.omg.PortableServer.POA;
import org.omg.PortableServer.POAHelper;

/**
 * Single shared ORB and root POA; create builds it once, and every later call returns that
 * instance.
 */
public final class OrbWrapper implements Runnable {

	private POA _rootPoa;
	private ORB _orb;
	private volatile boolean _isRunning;
	private static OrbWrapper _instance;

	/**
	 * If the local ORB or root POA cannot be obtained, the ORB is looked up through JNDI instead;
	 * when that fails too, the first failure is the cause, with the lookup's failure suppressed in it.
	 */
	private OrbWrapper(String[] applicationArguments) throws MetricaSystemException {
		try{
			_orb=ORB.init(applicationArguments, System.getProperties());
			_rootPoa = POAHelper.narrow( _orb.resolve_initial_references("RootPOA"));
			if (null==_rootPoa){
				throw new MetricaSystemException("Narrow of root poa failed");
			}
		}
		catch(Exception ex)
		{
			try{
				InitialContext ctx = new InitialContext();
				_orb = (ORB) ctx.lookup( "java:/JBossCorbaORB" );
				_rootPoa = POAHelper.narrow( _orb.resolve_initial_references("RootPOA"));
				if (null==_rootPoa){
					throw new MetricaSystemException("Narrow of root poa failed");
				}
			}
			catch(Exception e ){
				ex.addSuppressed(e);
				throw new MetricaSystemException("Exception", ex);
			}
		}
	}
	
	public POA getRootPoa() 
	{
		return _rootPoa;
	}
	
	public ORB getOrb() 
	{
		return _orb;
	}
	
	/**
	 * Returns true when already running, and then no thread is started; _isRunning is set before
	 * the thread starts, and cleared again if the ORB cannot run.
	 */
	public synchronized boolean activateInNewThread() 
	{
		boolean alreadyRunning = false;
		if (_isRunning) {
			alreadyRunning = true;
		} else {
			_isRunning = true;
			Thread thread = new Thread(this);
			thread.start();
		}
		return alreadyRunning;
	}
	
	public void activateInThisThread() throws MetricaSystemException {
		try{
			_rootPoa.the_POAManager().activate();
		}
		catch( Exception ex )
		{
			throw new MetricaSystemException( "Exception", ex);
		}
		// Set before run because _orb.run blocks until shutdown.
		_isRunning = true;
		_orb.run();
	}
	
	public void shutdown(boolean waitForCompletion){
		_orb.shutdown(waitForCompletion);
		_isRunning = false;
	}
	
	/**
	 * Errors are printed rather than rethrown, since run cannot throw checked exceptions.
	 */
	public void run() {
		try {
			activateInThisThread();
		} catch (Exception ex) {
			_isRunning = false;
			System.out.println("ERROR: ORB cannot run");
			System.out.println(ex);
		}
	}
	
	/**
	 * Arguments are used only by the first call; later calls ignore them.
	 */
	public static OrbWrapper create(String[] applicationArguments) throws MetricaSystemException{
		if (null == _instance){
			_instance = new OrbWrapper(applicationArguments);
		}
		return _instance;
	}

	public static OrbWrapper instance() throws MetricaSystemException{
		if (null == _instance){
			throw new MetricaSystemException("Orb not initialised");
		}
		return _instance;
	}
}
