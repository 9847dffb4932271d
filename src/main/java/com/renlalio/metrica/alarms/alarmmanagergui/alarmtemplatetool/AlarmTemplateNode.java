package com.renlalio.metrica.alarms.alarmmanagergui.alarmtemplatetool;

import com.renlalio.metrica.alarms.alarmmanager.common.AlarmTemplateWrapper;
import com.renlalio.metrica.alarms.alarmmanagergui.common.AlarmDocumentNode;
import com.renlalio.metrica.alarms.alarmservice.server.AlarmDocumentSummary;

import javax.swing.tree.TreeNode;

/** An AlarmTemplateNode is a tree node that is tracked by the
 *  AlarmManagerGUI application as part of the AlarmManagerTool.
 *  This class extends our particular kind of tree node,
 *  com.renlalio.metrica.alarms.alarmmanagergui.common.AlarmDocumentNode.
 *
 *  The distinguishing feature of an AlarmTemplateNode from other
 *  AlarmDocumentNodes is that it leads to an AlarmTemplate object that
 *  represents an alarm template.
 *
 *  @see           com.renlalio.metrica.alarms.alarmmanagergui.common.AlarmDocumentNode
 */
public class AlarmTemplateNode extends AlarmDocumentNode {
	
	/**
	 * Stays null when the two-argument constructor is used and the setter is never called.
	 */
	private AlarmTemplateWrapper _alarmTemplateWrapper = null;

	public AlarmTemplateNode(AlarmDocumentSummary alarmDocumentSummary, TreeNode parent) {
		super(alarmDocumentSummary, parent);
	}

	/**
	 * Lets the caller attach the template wrapper when the node is built, without a later setter
	 * call.
	 */
	public AlarmTemplateNode(AlarmDocumentSummary alarmDocumentSummary, TreeNode parent, AlarmTemplateWrapper alarmTemplate) {
		super(alarmDocumentSummary, parent);
		_alarmTemplateWrapper = alarmTemplate;
	}

	/** Stores an AlarmTemplateWrapper in this node.
	 *
	 *  @param         alarmTemplateWrapper the AlarmTemplateWrapper object to store
	 *  @see           AlarmTemplateWrapper
	 */
	public void setAlarmTemplateWrapper(AlarmTemplateWrapper alarmTemplateWrapper) {
		// Replaces any earlier wrapper. Passing null leaves the node with no wrapper.
		_alarmTemplateWrapper = alarmTemplateWrapper;
	}

	/** Retrieves the AlarmTemplateWrapper from this node.
	 *
	 *  @return        the AlarmTemplateWrapper object from the node
	 *  @see           AlarmTemplateWrapper
	 */
	public AlarmTemplateWrapper getAlarmTemplateWrapper() {
		// May return null if no wrapper was given at construction or set since.
		return _alarmTemplateWrapper;
	}

	public static final String 	SOURCE_VERSION_INFO = "%Z% %M% %I% %G% %Z%";

}
