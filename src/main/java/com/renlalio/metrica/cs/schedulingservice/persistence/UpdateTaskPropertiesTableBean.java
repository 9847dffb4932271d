/*
 * Provides a session bean that adds, snapshots and deletes task property rows by working through
 * TaskPropertiesHome entity beans. ejbCreate resolves that home once and stores it in an instance
 * field, and every business method reads that field. Each public method first checks that the home
 * is present. It then either creates one entity from a TaskPropertiesTableRecord, copies every
 * entity of a group into a TaskPropertiesTableSnapShot, or finds entities by group (or by group
 * and task) and removes each one. Checked exceptions from the home or the entities are logged at
 * ERROR and rethrown wrapped in EJBException, so no business method declares checked exceptions.
 */
package com.renlalio.metrica.cs.schedulingservice.persistence;

import com.renlalio.metrica.cs.logservice.Log;
import com.renlalio.metrica.cs.logservice.LogManager;
import com.renlalio.metrica.cs.logservice.Logger;
import com.renlalio.metrica.cs.schedulingservice.valuetypes.TaskPropertiesTableRecord;
import com.renlalio.metrica.cs.schedulingservice.valuetypes.TaskPropertiesTableSnapShot;
import com.renlalio.metrica.cs.util.ejb.EJBHomeFactory;

import java.rmi.RemoteException;
import java.util.Collection;
import java.util.Iterator;

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.ejb.FinderException;
import javax.ejb.RemoveException;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;
import javax.naming.Context;
import javax.naming.InitialContext;
import javax.naming.NamingException;
import javax.rmi.PortableRemoteObject;

public class UpdateTaskPropertiesTableBean implements SessionBean  {

  public static final String SOURCE_VERSION_INFO = "@(#) CS/proj/java/CS/src/com/renlalio/metrica/cs/schedulingservice/persistence/UpdateTaskPropertiesTableBean.java CS_r4.79.0.3:aset.001075:1:1 02/17/04 @(#)";
     
  private SessionContext sessionContext;
  /**
   * Set only by ejbCreate; null means the lookup failed, and each business method then throws
   * EJBException with the key "sched_entity_bean_lookup_failure" instead of touching the table.
   */
  private TaskPropertiesHome _taskPropertiesTableHome;

  /**
   * Static and shared by every instance; the messages are keys whose %s placeholders are filled,
   * in order, from the String array passed with them.
   */
  private static final Logger localLogger = LogManager.getLogger("com.renlalio.metrica.cs.schedulingservice");

  // cached class reference for the TaskPropertiesHome interface
  static Class taskPropertiesHomeClass;

  // Method setSessionContext
  public void setSessionContext(SessionContext sessionContext) {
    this.sessionContext = sessionContext;
    }

  // Method ejbCreate
  public void ejbCreate() {
    try {
      localLogger.log(Log.DEBUG, "sched_update_task_properties_table_bean_creating");
      // The home interface Class is loaded on first need and cached in the static
      // taskPropertiesHomeClass field, which lookupTaskPropertiesTable reuses.
      _taskPropertiesTableHome = (TaskPropertiesHome)EJBHomeFactory.getFactory().lookup("java:comp/env/ejb/TaskPropertiesTable", (taskPropertiesHomeClass == null ? (taskPropertiesHomeClass = loadClass("com.renlalio.metrica.cs.schedulingservice.persistence.TaskPropertiesHome")) : taskPropertiesHomeClass));
      localLogger.log(Log.DEBUG, "sched_update_task_properties_table_bean_created");
      }
    catch (javax.naming.NamingException ne) {
      localLogger.log(Log.DEBUG, "sched_update_task_properties_table_bean_creating_exception");
      // A failed lookup does not fail bean creation; it is logged only at DEBUG level, and the
      // failure shows up later as the lookup-failure EJBException from whichever business method
      // is called first.
      _taskPropertiesTableHome = null;
      }
  }
  // Method ejbRemove
  public void ejbRemove() {
    }
  // Method ejbActivate 
  public void ejbActivate() {
   }
  // Method ejbPassivate 
  public void ejbPassivate() {
  }

  /**
   * Add a record to the database table
   * @param record the record to be saved
   */
  public void addTaskPropertiesTableRecord(TaskPropertiesTableRecord record) {
    
    // The record and its task ID must be non-null, because toString is called on the ID for this
    // log line before any other check runs.
    localLogger.log(Log.DEBUG, "sched_update_task_properties_table_bean_add_record_task_uid_=_%s", new String[]{record.getTaskID().toString()});
    
    // if we should not connect to the database
    if (null == _taskPropertiesTableHome)   
      throw new EJBException("sched_entity_bean_lookup_failure");
    
    try {
      // The eight values must be passed in this order (group, task, retry timeout type and value,
      // max retry count, min delay, hold-off type and value) to match the create signature they
      // feed.
      _taskPropertiesTableHome.create(record.getGroupID(),
          record.getTaskID(),
          record.getRetryTimeoutType(),
          record.getRetryTimeoutValue(),
          record.getMaxRetryCount(),
          record.getMinDelayValue(),
          record.getHoldOffPeriodType(),
          record.getHoldOffPeriodValue());
      }
    catch (RemoteException re) {
      localLogger.log(Log.ERROR, re, "sched_update_task_properties_table_bean_add_record_remote_exception");
      // Wrapping turns the checked exception into an unchecked EJBException with the original as
      // its cause, after the ERROR log has recorded it.
      throw new javax.ejb.EJBException(re);
      }
    catch (CreateException ce) {
      localLogger.log(Log.ERROR, ce, "sched_update_task_properties_table_bean_add_record_create_exception");
      throw new javax.ejb.EJBException(ce);
      }
    }

  /**
   * Returns a copy of all obects in the database for a group
   */
  public TaskPropertiesTableSnapShot takeSnapShotForGroup(int groupID) {

      localLogger.log(Log.DEBUG, "sched_update_task_properties_table_bean_take_snapshot_group_id_=_%s", new String[] {String.valueOf(groupID)});

      // if we should not connect fail
      if (null == _taskPropertiesTableHome) {
        throw new EJBException("sched_entity_bean_lookup_failure");
        }

      // this helps us build the snapshot
      TaskPropertiesTableSnapShot taskPropertiesTableSnapShot = new TaskPropertiesTableSnapShot(groupID);

      //find a collection of the TaskProperties entity beans for the group
    Collection taskProperties = null;
      try {
        // The finder returns every entity for the group, and each one's eight fields are copied
        // into a detached record. For example, group 7 with tasks 3 and 5 yields a snapshot for
        // group 7 holding two entries keyed 3 and 5. A group with no rows returns an empty
        // snapshot rather than failing.
        for (Iterator tasks = (_taskPropertiesTableHome.findByGroupID(groupID)).iterator(); tasks.hasNext(); ) {
            // extract the properties
            TaskProperties entityBeanTaskProperties = (TaskProperties) tasks.next();
            TaskPropertiesTableRecord taskPropertiesTableRecord = new TaskPropertiesTableRecord(entityBeanTaskProperties.getGroupID(),
                    entityBeanTaskProperties.getTaskID(),
                    entityBeanTaskProperties.getRetryTimeoutType(),
                    entityBeanTaskProperties.getRetryTimeoutValue(),
                    entityBeanTaskProperties.getMaxRetryCount(),
                    entityBeanTaskProperties.getMinDelayValue(),
                    entityBeanTaskProperties.getHoldOffPeriodType(),
                    entityBeanTaskProperties.getHoldOffPeriodValue());
            // add it to the snapshot
            taskPropertiesTableSnapShot.addEntry(entityBeanTaskProperties.getTaskID(), taskPropertiesTableRecord);
            }
        // The snapshot is returned only if the finder and every getter call succeed; any failure
        // midway discards the partly filled snapshot and throws.
        return taskPropertiesTableSnapShot;
        } // end try

      catch (java.rmi.RemoteException re) {
          localLogger.log(Log.ERROR, re, "sched_update_task_properties_table_bean_take_snapshot_remote_exception");
          throw new javax.ejb.EJBException(re);
          }

      catch (FinderException fe) {
          localLogger.log(Log.ERROR, fe, "sched_update_task_properties_table_bean_take_snapshot_finder_exception");
          throw new javax.ejb.EJBException(fe);
          } // end catch
      } // end takeSnapShotForGroup()


  /**
   * Remove the records for a group and task
   */
  public void clearForGroupTaskID(int groupID, int taskID) {

      localLogger.log(Log.DEBUG, "sched_update_task_properties_table_bean_clear_for_group_task_id_group_id_=_%s_task_id_=_%s", new String[] {String.valueOf(groupID), String.valueOf(taskID)});

    // if we should not connect fail
      if (null == _taskPropertiesTableHome) {
        throw new EJBException("sched_entity_bean_lookup_failure");
        }
      try {
        Collection taskProperties = null;
        // All entities that match both IDs are removed one at a time. If nothing matches, the loop
        // does not run and the method returns without error. If one removal fails, the matches
        // removed before it have already been removed in this call.
        for (Iterator tasks = (_taskPropertiesTableHome.findByGroupAndtaskID(groupID, taskID)).iterator(); tasks.hasNext(); ) {
          // remove each task
          TaskProperties entityBeanTaskProperties = (TaskProperties) tasks.next();
          entityBeanTaskProperties.remove();
          }
        }
      catch (java.rmi.RemoteException re) {
          localLogger.log(Log.ERROR, re, "sched_update_task_properties_table_bean_clear_for_group_task_id_remote_exception");
          throw new javax.ejb.EJBException(re);
          }

      catch (FinderException fe) {
          localLogger.log(Log.ERROR, fe, "sched_update_task_properties_table_bean_clear_for_group_task_id_finder_exception");
          throw new javax.ejb.EJBException(fe);
          }
      catch (RemoveException rme) {
          // A RemoveException is raised when an entity refuses removal; it is wrapped like the
          // other two failures, so the caller sees only EJBException.
          localLogger.log(Log.ERROR, rme, "sched_update_task_properties_table_bean_clear_for_group_task_id_remove_exception");
          throw new javax.ejb.EJBException(rme);
          } // end catch
      } // end clearForGroupTaskID()


  /**
   * Remove all records for a group
   */
  public void clearForGroupID(int groupID) {

      localLogger.log(Log.DEBUG, "sched_update_task_properties_table_bean_clear_for_group_id_=_%s", new String[] {String.valueOf(groupID)});

    // if we should not connect fail
      if (null == _taskPropertiesTableHome) {
        throw new EJBException("sched_entity_bean_lookup_failure");
        } // end if
      try {
          Collection taskProperties = null;
          // This loop uses the same find-then-remove pattern as clearForGroupTaskID, but the
          // finder matches every task of the group.
          for (Iterator tasks = (_taskPropertiesTableHome.findByGroupID(groupID)).iterator(); tasks.hasNext(); ) {
              // remove each task
              TaskProperties entityBeanTaskProperties = (TaskProperties) tasks.next();
              entityBeanTaskProperties.remove();
              }
          }
      catch (java.rmi.RemoteException re) {
          localLogger.log(Log.ERROR, re, "sched_update_task_properties_table_bean_clear_for_group_id_remote_exception");
          throw new javax.ejb.EJBException(re);
          }

      catch (FinderException fe) {
          localLogger.log(Log.ERROR, fe, "sched_update_task_properties_table_bean_clear_for_group_id_finder_exception");
          throw new javax.ejb.EJBException(fe);
          } // end catch
      catch (RemoveException rme) {
          localLogger.log(Log.ERROR, rme, "sched_update_task_properties_table_bean_clear_for_group_id_remove_exception");
          throw new javax.ejb.EJBException(rme);
          } // end catch
      } // end clearForGroupID()


  /**
   * Method finds the TaskProperties home object.
   * @return - the task properties table home object
   */
  private TaskPropertiesHome lookupTaskPropertiesTable() {
      // Resolves the same JNDI name as ejbCreate, but through a plain InitialContext instead of
      // EJBHomeFactory. PortableRemoteObject.narrow is used because a remote home reference
      // received over RMI-IIOP cannot be cast directly.
      localLogger.log(Log.DEBUG, "sched_update_task_properties_table_bean_lookup");
      // the object to return
      TaskPropertiesHome taskPropertiesTableHome = null;

      // get the task properties home
      try {
      Context initial = new InitialContext();
      Object objRef = initial.lookup("java:comp/env/ejb/TaskPropertiesTable");
      taskPropertiesTableHome =(TaskPropertiesHome)PortableRemoteObject.narrow(objRef, (taskPropertiesHomeClass == null ? (taskPropertiesHomeClass = loadClass("com.renlalio.metrica.cs.schedulingservice.persistence.TaskPropertiesHome")) : taskPropertiesHomeClass));
    }
    catch (NamingException re) {
        localLogger.log(Log.ERROR, re, "sched_update_task_properties_table_bean_lookup_naming_exception");
        }
    // Returns null when the naming lookup failed; unlike ejbCreate, that failure is logged at
    // ERROR.
    return taskPropertiesTableHome;
  } // end lookupTaskPropertiesTable

  /**
   * Turns the checked ClassNotFoundException into a NoClassDefFoundError so the caller can use
   * this inside the inline conditional expressions that cache the Class.
   */
  static Class loadClass(String name) {
      try {
          return Class.forName(name);
          }
      catch (ClassNotFoundException e) {
          throw new NoClassDefFoundError(e.getMessage());
          }
      }
  } // end Class
