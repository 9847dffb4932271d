/*
 * Remote EJB home interface for TaskProperties entities. It offers two create forms, a short one
 * keyed by group and task and a full one that also sets timing values, plus a lookup by primary
 * key and collection finders by group or by group and task.
 */
package com.renlalio.metrica.cs.schedulingservice.persistence;

import com.renlalio.metrica.cs.schedulingservice.valuetypes.TaskPropertiesPK;

import java.rmi.RemoteException;
import java.util.Collection;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;
import javax.ejb.FinderException;

public interface TaskPropertiesHome extends EJBHome {
	
	static final String SOURCE_VERSION_INFO = "@(#) CS/proj/java/CS/src/com/renlalio/metrica/cs/schedulingservice/persistence/TaskPropertiesHome.java CS_r4.79.0.3:aset.001070:1:1 02/17/04 @(#)";

	public TaskProperties create( Integer _groupId, Integer _taskId) throws RemoteException, CreateException;
	
    /**
     * Every argument is a boxed Integer or Long, and the skeleton in TaskPropertiesHomePOA reads
     * each of them as a separate value in this exact order.
     */
    public TaskProperties create( Integer _groupId_nv, Integer _taskId_nv , 
    		Integer _seconds_nv, Long _runtime_nv, Integer _availableM_nv,
    		Long _mtbfr_nv, Integer _minUp_nv, Long _nextStart_nv) throws RemoteException, CreateException;
    		
    public TaskProperties findByPrimaryKey(TaskPropertiesPK key) throws RemoteException, FinderException;

    /**
     * Takes a primitive int, which the skeleton reads as a CORBA long (32 bits), and returns the
     * matching entities as a Collection.
     */
    public Collection findByGroupID(int groupID) throws RemoteException, FinderException;
    
	public Collection findByGroupAndtaskID(int groupID, int TaskID) throws RemoteException, FinderException;
}
