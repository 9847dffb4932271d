/*
 * Creates and looks up scheduler-state rows. Each create inserts a row and returns its remote
 * interface. The finders are keyed by primary key, by group ID, by status and group ID, or by
 * group and task ID; findByPrimaryKey returns one row and the others return a Collection.
 */
package com.renlalio.metrica.cs.schedulingservice.persistence;

import com.renlalio.metrica.cs.schedulingservice.valuetypes.SchedulerStatePK;

import java.rmi.RemoteException;
import java.util.Collection;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;
import javax.ejb.FinderException;

/*
 * Home interface for Enterprise Bean: SchedulerState
 */
public interface SchedulerStateHome extends EJBHome {
    public static final String SOURCE_VERSION_INFO = 
       "@(#) CS/proj/java/CS/src/com/renlalio/metrica/cs/schedulingservice/persistence/SchedulerStateHome.java CS_r4.79.0.3:aset.001067:1:1 02/17/04 @(#)";

    public SchedulerState create(Integer groupID, Integer taskID,
                                 Long startTime, Long endTime, Integer taskStatus,
                                 Long queuedUntil, Long lastExecutionStartTime, 
                                 Long lastExecutionEndTime, Integer retryCount)
    		                   throws RemoteException, CreateException;
    /**
     * The four-argument create leaves task status, queued-until time, both execution times and
     * retry count null, as the bean's shortened ejbCreate shows.
     */
    public SchedulerState create(Integer groupID, Integer taskID,
                                 Long startTime, Long endTime)
    		                   throws RemoteException, CreateException; 

    public SchedulerState findByPrimaryKey (SchedulerStatePK pk)
       throws FinderException, RemoteException;
    public Collection findAll () throws FinderException, RemoteException;
    /**
     * Finder arguments are primitive int, unlike the Integer IDs used by create, so a null ID
     * cannot be passed here.
     */
    public Collection findByGroupID (int groupID)
       throws FinderException, RemoteException;
    public Collection findByStateWithinGroup (int status, int groupID)
       throws FinderException, RemoteException;
    public Collection findByGroupAndTaskID (int groupID, int taskID) 
       throws FinderException, RemoteException;
}
