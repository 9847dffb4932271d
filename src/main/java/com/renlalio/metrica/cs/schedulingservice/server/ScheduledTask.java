package com.renlalio.metrica.cs.schedulingservice.server;

import com.renlalio.metrica.cs.schedulingservice.valuetypes.HoldOffPeriod;
import com.renlalio.metrica.cs.schedulingservice.valuetypes.StateTableSnapShot;
import com.renlalio.metrica.cs.schedulingservice.valuetypes.TaskUID;

/**
 * This interface represents a ScheduledTask ie a task which has a policy for determing
 * whether it is ready for execution, has miscellenaous values to support this and
 * can be executed
 */
public interface ScheduledTask
{
   /**
    *  Returns the unique identifier of this task
    *  @return  The unique identifier of this task
    */
   public TaskUID getTaskUID();

   /**
    *  Checks if the task is ready to be executed based on the dependencies of
    *  the task
    *  @param p_stateTableSnapShot A snap shot of the tasks event and status
    *  @return The status of the event that task is to raise
    */
   public int isReady(StateTableSnapShot p_stateTableSnapShot);

   /**
    *  Executes the task
    */
   public void execute();


   /**
    * Flags the end of execution of the task.
    * @param p_resultOfExecution whether successful(true) or failed(false)
    */
   public void taskCompleted(boolean p_resultOfExecution);

   /**
    * Handles an incoming event and determines whether any action needs to be taken
    * internally.
    */
   public void handleEvent();

   /**
    * Returns the HoldOffPeriod object associated with a failing task
    * @return   The HoldOffPeriod object associated with a failing task
    */
   public HoldOffPeriod getHoldOffPeriod();

   /**
    * Returns the nextEvaluation time for a task
    * @return   The nextEvaluation time for a task in milliseconds
    */
   public long getNextEvaluationTime();
}
