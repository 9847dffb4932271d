/*
 * Server-side implementation of the loader management operations, created lazily as one shared
 * instance through getInstance. Only reconfigureAllLoaders does work: it logs a published system
 * configuration event. The other operations throw the CORBA system exception NO_IMPLEMENT to the
 * caller.
 */
package com.renlalio.metrica.dbloader.lcm;

import com.renlalio.metrica.cs.util.MetricaCorbaBusinessException;
import com.renlalio.metrica.cs.util.MetricaCorbaSystemException;

import org.omg.CORBA.NO_IMPLEMENT;

public class LoaderManager implements LoaderManagementOperations 
  {
  public static final String SOURCE_VERSION_INFO = "%Z% %M% %I% %G% %Z%";

  /**
   * Private, so getInstance is the only way to obtain an instance.
   */
  private LoaderManager() throws MetricaCorbaSystemException 
    {
    super();
    }


  //	implementation of getLoaderStatus method
  public String getLoaderStatus(Loader loader) 
	throws MetricaCorbaBusinessException, MetricaCorbaSystemException 
    {
    // NO_IMPLEMENT is unchecked, so it passes the declared exception catch clauses in
    // LoaderManagementPOA's dispatch and leaves _invoke as a system exception.
    throw new NO_IMPLEMENT("Not implementation in Drax Release");   
    }

  //	implementation of getAllLoaders method

  public Loader[] getAllLoaders()
	throws MetricaCorbaSystemException 
    {
    throw new NO_IMPLEMENT("Not implementation in Drax Release");
    }

  //	implementation of reconfigureLoader method

  public void reconfigureLoader(Loader loader)
		throws MetricaCorbaBusinessException, MetricaCorbaSystemException 
    {
    throw new NO_IMPLEMENT("Not implementation in Drax Release");
    }

  //	implementation of reconfigureAllLoaders method

  public void reconfigureAllLoaders() throws MetricaCorbaSystemException 
    {
	// Only records the event through the shared logger; no loader state is touched.
	LCMUtils.logger.log(LCMLog.PUBLISHED_SYSTEM_CONFIGURATION_EVENT);
    }

  //	implementation of startLoader method

  public void startLoader(Loader loader) throws MetricaCorbaSystemException 
    {
    throw new NO_IMPLEMENT("Not implementation in Drax Release");
    }

  //	implementation of stopLoader method

  public void stopLoader(Loader loader)
    throws MetricaCorbaBusinessException, MetricaCorbaSystemException 
    {
    throw new NO_IMPLEMENT("Not implementation in Drax Release");  
    }

  //	implementation of restartLoader method

  public void restartLoader(Loader loader)
    throws MetricaCorbaBusinessException, MetricaCorbaSystemException 
    {
    throw new NO_IMPLEMENT("Not implementation in Drax Release");
    }

  /**
   * Creates the instance on the first call and returns the same one afterwards. Locking on _lock
   * makes concurrent first calls build only one instance.
   */
  public static LoaderManager getInstance() throws MetricaCorbaSystemException
    {
    synchronized(_lock)
      {
	if(_singletonInstance == null)
          {
	  _singletonInstance = new LoaderManager();
	  }
	return _singletonInstance;
	}
    }

  private static LoaderManager _singletonInstance = null;
  /**
   * Lock object guarding the lazy creation in getInstance.
   */
  private static Object _lock = new Object();
  }
