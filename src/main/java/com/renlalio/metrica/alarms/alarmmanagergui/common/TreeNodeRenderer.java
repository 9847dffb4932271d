/*
 * Picks the icon for each cell of the alarm trees from the runtime type of the node object. The
 * constructor loads six icons once from the shared image store. Each render call first lets the
 * default renderer set up text and colors, then replaces the icon for templates, active or
 * inactive definitions, root or inner context nodes, and report mappings, while objects of other
 * types keep the default icon.
 */
package com.renlalio.metrica.alarms.alarmmanagergui.common;

import com.renlalio.metrica.alarms.alarmmanagergui.alarmdefinitiontool.AlarmDefinitionNode;
import com.renlalio.metrica.alarms.alarmmanagergui.alarmtemplatetool.AlarmTemplateNode;
import com.renlalio.metrica.alarms.alarmmanagergui.common.reports.ReportMappingTreeNode;
import com.renlalio.metrica.alarms.alarmmanagergui.util.AlarmManagerGUIImageStore;
import com.renlalio.metrica.alarms.alarmservice.server.AlarmDocumentSummary;

import java.awt.Component;

import javax.swing.ImageIcon;
import javax.swing.JTree;
import javax.swing.tree.DefaultTreeCellRenderer;

/**
 * Tree node renderer that assigns a node image according to the node
 * type.
 */
public class TreeNodeRenderer extends DefaultTreeCellRenderer {

	// Image labels icons
	private ImageIcon _techLayerIcon = null;
	private ImageIcon _contextIcon = null;
	private ImageIcon _activeAlarmDefinitionIcon = null;
	private ImageIcon _inactiveAlarmDefinitionIcon = null;
	private ImageIcon _alarmTemplateIcon = null;
	private ImageIcon _reportMappingIcon = null;
	public static final String SOURCE_VERSION_INFO = "%Z% %M% %I% %G% %Z%";

	/**
	 * Class constructor. Set the images of tree items
	 * @throws Exception If there is an error loading images..
	 */
	public TreeNodeRenderer() throws Exception {
		 // Nothing here catches errors from the image store; the constructor declares Exception so
		 // any such failure reaches the caller and no renderer is returned.
		 _techLayerIcon = AlarmManagerGUIImageStore.getInstance().getImage("techlayer.png");
		_contextIcon = AlarmManagerGUIImageStore.getInstance().getImage("context.png");
		_activeAlarmDefinitionIcon = AlarmManagerGUIImageStore.getInstance().getImage("active_alarmdefinition.png");
		_inactiveAlarmDefinitionIcon = AlarmManagerGUIImageStore.getInstance().getImage("inactive_alarmdefinition.png");
		_alarmTemplateIcon = AlarmManagerGUIImageStore.getInstance().getImage("alarmtemplate.png");
		_reportMappingIcon = AlarmManagerGUIImageStore.getInstance().getImage("reportmapping.gif");
	}

	@Override
   public Component getTreeCellRendererComponent(JTree tree, Object obj, boolean selected, boolean expanded, boolean leaf, int row, boolean hasFocus) {
	  // This must run first: it sets the label text, colors and a default icon, and the branches
	  // below then overwrite only the icon.
	  super.getTreeCellRendererComponent(tree, obj, selected, expanded, leaf, row, hasFocus);
	  
	  if (obj instanceof AlarmTemplateNode) {
		  setIcon(_alarmTemplateIcon);
	  } else if (obj instanceof AlarmDefinitionNode) {
		  AlarmDefinitionNode node = (AlarmDefinitionNode)obj;
		  AlarmDocumentSummary summary = node.getAlarmDocumentSummary();
		  // Only the first entry of documentVersions decides the state, so an empty array or a
		  // first version with isActive false shows the inactive icon; the length check keeps
		  // index 0 from failing on an empty array.
		  if (summary.documentVersions.length > 0 && summary.documentVersions[0].isActive) {
			  setIcon(_activeAlarmDefinitionIcon);
		  } else{
			  setIcon(_inactiveAlarmDefinitionIcon);
		  }
	  } else if (obj instanceof ContextNode) {
		  ContextNode node = (ContextNode)obj;
		  // The root context node gets the tech-layer icon; every deeper context node gets the
		  // plain context icon.
		  if (node.isRoot()) {
			  setIcon(_techLayerIcon);
		  } else {
			  setIcon(_contextIcon);
		  }
	  } else if (obj instanceof ReportMappingTreeNode) {
		  setIcon(_reportMappingIcon);
	  }
	  
	  // One instance serves every cell, and the super call resets the icon each time, so an icon
	  // set for one node does not carry over to the next.
	  return this;
   }
}
