/*
 * A tree node for one alarm definition that passes its summary and parent to the shared document
 * node, can hold a definition wrapper, and turns the active flag on or off for the first version
 * in its inherited summary.
 */
package com.renlalio.metrica.alarms.alarmmanagergui.alarmdefinitiontool;

import com.renlalio.metrica.alarms.alarmmanager.common.AlarmDefinitionWrapper;
import com.renlalio.metrica.alarms.alarmmanagergui.common.AlarmDocumentNode;
import com.renlalio.metrica.alarms.alarmservice.server.AlarmDocumentSummary;

import javax.swing.tree.TreeNode;

/**
 * Tree node representing an alarm definition.
 */
public class AlarmDefinitionNode extends AlarmDocumentNode
{
	private AlarmDefinitionWrapper _alarmDefinitionWrapper = null;
  public final static String SOURCE_VERSION_INFO = "%Z% %M% %I% %G% %Z%";

  /**
	 * Constructs an AlarmDefinitionNode
	 */

	public AlarmDefinitionNode(AlarmDocumentSummary alarmDocumentSummary, TreeNode parent)
	{
    super(alarmDocumentSummary, parent);
	}

	public void setAlarmDefinitionWrapper(AlarmDefinitionWrapper wrapper)
    {
        this._alarmDefinitionWrapper = wrapper;
    }

	public void activateAlarmDefinition()
	{
    // Only the first version's flag changes, so a summary holding several versions leaves the rest
    // as they were; an empty versions array throws here.
    _alarmDocumentSummary.documentVersions[0].isActive = true;
	}

	public void deactivateAlarmDefinition()
  {
    _alarmDocumentSummary.documentVersions[0].isActive = false;
  }
}
