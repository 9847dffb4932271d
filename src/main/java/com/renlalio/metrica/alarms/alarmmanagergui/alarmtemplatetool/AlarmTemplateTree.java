package com.renlalio.metrica.alarms.alarmmanagergui.alarmtemplatetool;

import com.renlalio.metrica.alarms.alarmmanagergui.common.AlarmDocumentTree;
import com.renlalio.metrica.alarms.alarmmanagergui.common.ContextNode;
import com.renlalio.metrica.alarms.alarmmanagergui.util.UtilFactory;

import javax.swing.tree.DefaultTreeModel;

/** An AlarmTemplateTree object is the tree view that displays the  
 *  <b>Template Tree</b> on the left side of the <b>AlarmManagerTool</b>.<br>
 *
 *  The Template Tree shows the user the contexts and alarm templates that
 *  are currently stored in the Alarm Database. <br>
 *
 *  <b>AlarmManagerTool</b>, <b>template</b>
 */
public class AlarmTemplateTree extends AlarmDocumentTree {
	
	private AlarmTemplateTreeListener _listener = null;

	/** Set up the AlarmTemplateTree for use in the AlarmManagerTool.
	 */
	public AlarmTemplateTree() throws Exception {
		// The root is a ContextNode, so expanding it goes through the listener's context-loading
		// branch.
		super(new DefaultTreeModel(new ContextNode("Alarm Template Tree", null, null)));
		// One listener instance handles expansion, mouse and selection events for this tree.
		_listener = new AlarmTemplateTreeListener();
		addTreeWillExpandListener(_listener);
		addMouseListener(_listener);
		getSelectionModel().addTreeSelectionListener(_listener);
		
		UtilFactory.setContextSensitiveHelp(this, "alarmmanagergui_helpAlarmTemplateTree");
	}
	
	/** Set up the AlarmTemplateTree for use in the ReportMappingGUI.
	 *
	 *  @param         reportsEnabled whether reports are enabled in this tree
	 *  @exception     Exception if the tree cannot be set up
	 */
	public AlarmTemplateTree(boolean reportsEnabled)  throws Exception{
		// This variant registers no AlarmTemplateTreeListener, so expanding and clicking here do
		// not load or show templates through that listener.
		super(new DefaultTreeModel(new ContextNode("Alarm Template Tree", null, null)));
		setReportsEnabled(reportsEnabled);
		
		// Uses a different help id from the AlarmManagerTool variant.
		UtilFactory.setContextSensitiveHelp(this, "alarmmanagergui_helpSelectExistingReportMappings");
	}

	public static final String 	SOURCE_VERSION_INFO = "%Z% %M% %I% %G% %Z%";

}
