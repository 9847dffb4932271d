/*
 * Activates an alarm definition in the background, then updates the GUI. execute starts an
 * AsyncTaskMonitor on the main panel for this task, with getText giving its wait message.
 * performTask first asks the alarm manager to activate the stored id, context and version. Only if
 * that call succeeds does it mark the node active, refresh it in the definition tree, and make the
 * editor read-only when it shows the same definition.
 */
package com.renlalio.metrica.alarms.alarmmanagergui.common.actions;

import com.renlalio.metrica.alarms.alarmmanagergui.AlarmManagerApp;
import com.renlalio.metrica.alarms.alarmmanagergui.alarmdefinitiontool.AlarmDefinitionNode;
import com.renlalio.metrica.alarms.alarmmanagergui.alarmdefinitiontool.AlarmDefinitionTree;
import com.renlalio.metrica.alarms.alarmmanagergui.alarmdefinitiontool.AlarmDefinitionView;
import com.renlalio.metrica.alarms.alarmmanagergui.util.ExceptionHandler;
import com.renlalio.metrica.alarms.alarmmanagergui.util.UtilFactory;
import com.renlalio.metrica.cs.util.ui.task.AbstractAsyncTask;
import com.renlalio.metrica.cs.util.ui.task.AsyncTaskMonitor;

import javax.swing.SwingUtilities;

public final class ActivateTask extends AbstractAsyncTask 
{

	  private final String alarmId;
	  private final String context;
	  private final String version;
	  private final AlarmDefinitionNode node;
	  
	  /**
	   * The id, context and version are fixed here, so a later change to the node's summary does
	   * not affect which version is activated.
	   */
	  public ActivateTask(String id, String context, String version, AlarmDefinitionNode node)
	  {
	    this.alarmId = id;
	    this.context = context;
	    this.version = version;
	    this.node = node;
	  }
	  
	  public String getText() 
	  {
	    return "Activating alarm definition. Please wait...";
	  }

	  public int performTask()
	  {
      try
      {
          // A failure here is reported, and the node update below is skipped.
          UtilFactory.getAlarmManagerAccess().activateAlarmDefinition(alarmId, context, version);
      }
      catch (Exception any)
      {
          ExceptionHandler.showException(any);
          // This failure path returns the same value as the success path, so callers learn of the
          // failure only from the shown exception.
          return 1;
      }

      try
      {
	      // invokeAndWait runs the node, tree and view updates on the Swing event thread and holds
	      // the background thread until they finish.
	      SwingUtilities.invokeAndWait(new Runnable()
          {
              public void run()
              {
                  // get the alarm definition view and tree
                  AlarmDefinitionView alarmDefinitionView = AlarmManagerApp.getFrame().getAlarmDefinitionView();
                  AlarmDefinitionTree alarmDefinitionTree = AlarmManagerApp.getFrame().getAlarmDefinitionTree();

                  // Set the state of the node to active.
                  node.activateAlarmDefinition();
                  alarmDefinitionTree.nodeChanged(node);

                  // If the activate is being performed on this version of the document,
                  // put the document in readonly mode.
                  if (node.toBackSlashConvention().equals(alarmDefinitionView.getAlarmDefinitionName()))
                  {
                      // Editing is locked only when the open editor shows this node's path in
                      // backslash form.
                      alarmDefinitionView.setEditable(false);
                      node.activateAlarmDefinition();
                  }
              }
          });
      }
      catch (Exception any)
      {
          ExceptionHandler.showException(any);
      }
      return 1;
	  }

	  public void execute()
	  {
	    AsyncTaskMonitor m = new AsyncTaskMonitor(AlarmManagerApp.getFrame().getMainPanel(), this, 0, 1500, true);
	    m.start();
	  }
}
