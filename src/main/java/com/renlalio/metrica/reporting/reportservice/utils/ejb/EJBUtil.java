/*
 * Runs a Command against a remote bean and, when a call fails with RemoteException, replaces the
 * bean and tries again. performCommand loops for a fixed number of attempts; before each retry it
 * sleeps and calls refreshCommandEJB. That method removes the command's current handler through
 * remove, gets a new bean from the EJBFactory, installs it with setHandler and lets an optional
 * StateUpdater prepare it. The other methods remove beans given as an array or as a collection of
 * collections. Only RemoteException from the command is retried.
 */
package com.renlalio.metrica.reporting.reportservice.utils.ejb;

import com.renlalio.metrica.cs.util.MetricaBusinessException;
import com.renlalio.metrica.reporting.reportservice.utils.common.RUStatics;
import com.renlalio.metrica.reporting.reportservice.utils.common.ReportingUtil;
import com.renlalio.metrica.reporting.reportservice.utils.common_internal.Cat;
import com.renlalio.metrica.reporting.reportservice.utils.logger.Log;
import com.renlalio.metrica.reporting.reportservice.utils.logger.LogTypes;

import java.rmi.RemoteException;
import java.util.Collection;
import java.util.Iterator;
import java.util.Vector;

import javax.ejb.CreateException;
import javax.ejb.EJBObject;
import javax.ejb.RemoveException;

/*****************************************************************************
 *  Final Class:  EJBUtil
 ****************************************************************************/

public final class EJBUtil 
{

	/** Keeper of the source version */
	public static final String SOURCE_VERSION_INFO = "@(#) reporting/proj/java/reporting/src/com/renlalio/metrica/reporting/reportservice/utils/ejb/EJBUtil.java reporting_r4.79.0.4:aset.002356:1:1 03/15/04 @(#)";

	/*****************************************************************************
	 * @function: EJBUtil
	 ****************************************************************************/
	private EJBUtil() {}
	
	
	/*****************************************************************************
	 * @function: remove
	 * @param:EJBObject[] theObjRef
	 ****************************************************************************/
	public static void remove ( EJBObject[] theObjRef )
	{
		// A null array raises MetricaSystemException here; null entries inside the array are
		// skipped.
		ReportingUtil.checkForNull (theObjRef);

		if (theObjRef != null) 
		{
			Vector failures = new Vector ( theObjRef.length );
			
			for (int i = 0; i < theObjRef.length; i++) 
			{
				EJBObject ao = theObjRef[i];
				
				if (null != ao) 
				{
					try 
					{
						// Each failure is logged and recorded but not rethrown, so one bad
						// reference does not stop removal of the rest.
						ao.remove();
					}
					catch (RemoveException re) 
					{
						Log.log ( LogTypes.ERROR
								, re
								, Cat.RU_SYS_ERRX );
						failures.add (re);
					}
					catch (RemoteException re) 
					{
						Log.log ( LogTypes.ERROR
								, re
								, Cat.RU_SYS_ERRX );
						failures.add (re);
					}
				}//inner if
			} // for
			
			if ( failures.size() > 0 ) {
			}// if
		}// if
	}


	/*****************************************************************************
	 * @function: removeEJBCollections
	 * @param: Collection theHandleCollectionList
	 ****************************************************************************/
	public static void removeEJBCollections ( Collection theHandleCollectionList ) 
			throws RemoteException, RemoveException {
		// Each element must itself be a Collection of EJBObjects; the first exception from any
		// removal propagates and leaves later beans in place.
		ReportingUtil.checkForNull (theHandleCollectionList);

		for ( Iterator iter = theHandleCollectionList.iterator (); iter.hasNext (); ) 
		{
			Collection aHandleCollection = (Collection) iter.next ();
			removeAnEJBCollection (aHandleCollection);
		}
	}

	/*****************************************************************************
	 * @function: removeAnEJBCollection
	 * @param: Collection theHandleCollection
	 ****************************************************************************/
	public static void removeAnEJBCollection ( Collection theHandleCollection ) 
			throws RemoteException, RemoveException {
		ReportingUtil.checkForNull (theHandleCollection);

		for ( Iterator iter = theHandleCollection.iterator (); iter.hasNext (); ) 
		{
			Object aEJBObj = iter.next ();
			// A null entry raises MetricaSystemException and a non-EJBObject entry fails the cast;
			// either one stops the loop after the earlier beans are already removed.
			ReportingUtil.checkForNull (aEJBObj);
			((EJBObject) aEJBObj).remove ();
		}
	}

	/*****************************************************************************
	 * @function: performCommand
	 * @param: Command theCommand, EJBFactory theFactory
	 * @return: Object
	 * @throws:java.rmi.RemoteException, com.renlalio.metrica.cs.util.MetricaBusinessException
	 ****************************************************************************/
	public static Object performCommand ( Command theCommand, EJBFactory theFactory ) 
			throws RemoteException, MetricaBusinessException {
		ReportingUtil.checkForNull (theCommand);
		ReportingUtil.checkForNull (theFactory);

		// A null StateUpdater means a refreshed bean is installed with no extra preparation.
		return performCommand (theCommand, theFactory, null);
	}

	/*****************************************************************************
	 * @function: performCommand
	 * @param: Command theCommand, EJBFactory theFactory, StateUpdater theStateUpdater
	 * @return: Object 
	 * @throws:java.rmi.RemoteException, com.renlalio.metrica.cs.util.MetricaBusinessException
	 ****************************************************************************/
	public static Object performCommand ( Command theCommand
										, EJBFactory theFactory
										, StateUpdater theStateUpdater) 
												throws RemoteException, MetricaBusinessException 
	{
		ReportingUtil.checkForNull (theCommand);
		ReportingUtil.checkForNull (theFactory);
		// Holds the latest RemoteException, which is thrown once every attempt has failed.
		RemoteException  re = null;
		Object        obj = null;
		boolean       performed = false;
		// With the default this is 1 + 2 = 3 attempts: the first call on the existing handler plus
		// up to two calls on refreshed beans.
		int           maxAttempt =  
			1 + retrieveMaxEJBRefreshAttempts ( RUStatics.MAX_EJB_REFRESH_ATTEMPTS_DEFAULT );
		// Pause before each retry; with the default that is at most 2 x 500 = 1000 ms of sleep
		// across three attempts.
		int           timeOut =  
			retrieveEJBRefreshSleepMs ( RUStatics.EJB_REFRESH_SLEEP_MS_DEFAULT );
		int           attempts = 0;
		
		do 
		{
			// Attempt 0 uses the handler as given; only later attempts sleep and swap in a new
			// bean.
			if ( attempts > 0 ) 
			{
				// this is not the first try so sleep and refresh references
				try 
				{
					// An interrupt ends the retries, keeps the interrupt flag set and rethrows the
					// latest failure.
					Thread.sleep (timeOut);
				}
				catch (InterruptedException ie) 
				{
					Thread.currentThread ().interrupt ();
					throw re;
				}
				// Exceptions from the refresh itself, including a RemoteException converted from
				// CreateException, are not caught here and end the loop with no further attempts.
				refreshCommandEJB (theCommand, theFactory, theStateUpdater);
			}
			
			try 
			{
				// A MetricaBusinessException from the command is not caught, so business failures
				// are never retried.
				obj = theCommand.performCommand ();
				if ( attempts > 0 ) 
				{
					// report that the refreshed reference worked
					Log.log ( LogTypes.AUDIT
								 , Cat.REFRESH_DEB2
								 , new String [] { "Refreshed reference worked"
											     , theCommand.getEJBName () } );
				}
				performed = true;
			}
			catch (RemoteException e) 
			{
				// True only when the final attempt fails after a refresh; with three attempts that
				// is attempts == 2, so earlier failures are kept in re but not logged.
				if ( attempts > 0 
				   && (  ( attempts + 1 ) >= maxAttempt ) ) 
				{
					// report the problem if last refresh attempt fails
					Log.log ( LogTypes.AUDIT
							, Cat.REFRESH_ERR2
							, new String[] { "Refreshed reference failed on first use"
										   , theCommand.getEJBName() });
					Log.log ( LogTypes.ERROR
							  , e
							  , Cat.RU_SYS_ERRX );
					
				}
				re = e;
			}
			
			attempts++;
			
		} while (  ( attempts < maxAttempt ) 
				&& ( !performed ) );

		// The value returned is whatever the command gave, null included.
		if (performed) 
		{
			return obj;
		}
		else 
		{
			// re is set here, because the loop ends without success only after it has caught a
			// RemoteException.
			throw re;
		}
	}

	/*****************************************************************************
	 * @function: refreshCommandEJB
	 * @param: Command theCommand, EJBFactory theFactory, StateUpdater theStateUpdater
	 * @throws:java.rmi.RemoteException, com.renlalio.metrica.cs.util.MetricaBusinessException
	 ****************************************************************************/
	public static void refreshCommandEJB ( Command theCommand
										 , EJBFactory theFactory
										 , StateUpdater theStateUpdater )
												throws  RemoteException
														, MetricaBusinessException 
	{
		Log.log ( LogTypes.AUDIT
				, Cat.REFRESH_DEB2
				, new String[] { "Performing Refresh"
							   , theCommand.getEJBName () } );
		
		ReportingUtil.checkForNull (theCommand);
		ReportingUtil.checkForNull (theFactory);
		
		try 
		{
			// The current handler must be an EJBObject or null; remove swallows its own failures,
			// so a dead old bean does not stop a new one being created.
			remove (new EJBObject[] { (EJBObject) theCommand.getHandler () });
			Object aNewEJB = theFactory.create ();
			// The new bean is installed before the StateUpdater runs, so the updater prepares the
			// object the command now holds as its handler.
			theCommand.setHandler (aNewEJB);
			if ( null != theStateUpdater ) 
			{
				theStateUpdater.performStateUpdate (aNewEJB);
			}
		}
		catch (CreateException e) 
		{
			Log.log ( LogTypes.ERROR
					, Cat.REFRESH_ERR2
					, new String[] { "Failed to Refresh Reference: ", theCommand.getEJBName () } );
			Log.log ( LogTypes.ERROR
					, e
					, Cat.RU_APP_ERRX );
			
			// CreateException is turned into RemoteException to fit the declared throws;
			// performCommand does not catch it from the refresh, so the retries stop here.
			throw new RemoteException ( "Failed to Refresh Reference: " 
										 +  theCommand.getEJBName () );
		}
	}
	
	/*****************************************************************************
	 * @function: retrieveMaxEJBRefreshAttempts
	 * @param: int theDef
	 *  @return:  int 
	 ****************************************************************************/
	private static int retrieveMaxEJBRefreshAttempts (int theDef) 
	{
		// Returns theDef unchanged, so the retry count is the value the caller passes in.
		int ret = theDef;
		
		// TODO: Get property from somewhere someday!
		return ret;
	}

	/*****************************************************************************
	 * @function: retrieveEJBRefreshSleepMs
	 * @param: int theDef
	 *  @return: int
	 ****************************************************************************/
	private static int retrieveEJBRefreshSleepMs (int theDef) 
	{
		// Returns theDef unchanged, so performCommand sleeps for the default 500 ms.
		int ret = theDef;
		
		// TODO: Get property from somewhere someday!
		
		return ret;
	}

}
