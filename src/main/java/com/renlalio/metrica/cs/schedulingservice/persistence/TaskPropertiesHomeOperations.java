/*
 * Operations interface with the same TaskProperties home methods as TaskPropertiesHome, but
 * extending EJBHomeOperations instead of EJBHome. TaskPropertiesHomePOA implements it, and its
 * static _invoke dispatches incoming requests to a target of this type.
 */
package com.renlalio.metrica.cs.schedulingservice.persistence;

import com.renlalio.metrica.cs.schedulingservice.valuetypes.TaskPropertiesPK;
import com.inprise.ejb.javax.ejb.EJBHomeOperations;

import java.rmi.RemoteException;
import java.util.Collection;

import javax.ejb.CreateException;
import javax.ejb.FinderException;

public interface TaskPropertiesHomeOperations extends EJBHomeOperations {
    public TaskProperties create( Integer _groupId, Integer _taskId)
   	   throws RemoteException, CreateException;

   /**
    * The parameter order here must match the order in which the skeleton reads the eight values
    * from the request stream.
    */
   public TaskProperties create( Integer _groupId_nv, Integer _taskId_nv ,
   			Integer _seconds_nv, Long _runtime_nv, Integer _availableM_nv,
   				Long _mtbfr_nv,	Integer _minUp_nv, Long _nextStart_nv)
      				throws RemoteException, CreateException;
      
   public TaskProperties findByPrimaryKey( TaskPropertiesPK key)
      throws RemoteException, FinderException;
   
   public Collection findByGroupID(int groupID)
      throws RemoteException, FinderException;

   public Collection findByGroupAndtaskID(int groupID, int TaskID)
      throws RemoteException, FinderException;
   
}
