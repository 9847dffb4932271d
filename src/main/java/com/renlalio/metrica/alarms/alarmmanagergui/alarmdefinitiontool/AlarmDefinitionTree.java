/*
 * An alarm document tree rooted at a context node labelled "Alarm Definition Tree". The
 * no-argument constructor registers one AlarmDefinitionTreeListener for expansion, mouse and
 * selection events and sets the main help topic. The boolean constructor registers no listener,
 * sets reports enabled and uses the report-mapping help topic.
 */
package com.renlalio.metrica.alarms.alarmmanagergui.alarmdefinitiontool;

import com.renlalio.metrica.alarms.alarmmanagergui.common.AlarmDocumentTree;
import com.renlalio.metrica.alarms.alarmmanagergui.common.ContextNode;
import com.renlalio.metrica.alarms.alarmmanagergui.util.UtilFactory;

import javax.swing.tree.DefaultTreeModel;

public class AlarmDefinitionTree extends AlarmDocumentTree
{
  public final static String SOURCE_VERSION_INFO = "%Z% %M% %I% %G% %Z%";

  private AlarmDefinitionTreeListener _listener = null;

	public AlarmDefinitionTree()throws Exception
	{
    super(new DefaultTreeModel( new ContextNode( "Alarm Definition Tree", null, null ) ));
    _listener = new AlarmDefinitionTreeListener();

		this.addTreeWillExpandListener(_listener);
    this.addMouseListener(_listener);
		this.addTreeSelectionListener(_listener);

		UtilFactory.setContextSensitiveHelp(this, "alarmmanagergui_helpAlarmDefinitionTree");
	}

  public AlarmDefinitionTree(boolean reportsEnabled)throws Exception
	{
    super(new DefaultTreeModel( new ContextNode( "Alarm Definition Tree", null, null ) ));

    this.setReportsEnabled(reportsEnabled);

		UtilFactory.setContextSensitiveHelp(this, "alarmmanagergui_helpSelectExistingReportMappings");
	}
}
