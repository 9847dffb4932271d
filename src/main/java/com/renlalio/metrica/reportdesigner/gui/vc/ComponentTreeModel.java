/*
 * Tree model that works out its structure from the report representation on every call. The hidden
 * root's children are all chart groups, followed by the charts that belong to no group. Each
 * group's children are the components it contains, in the representation's component order.
 * getChild, getChildCount, getIndexOfChild and isLeaf all rebuild these lists without a cache, so
 * they always agree, and any component event from the representation fires a model change.
 */
package com.renlalio.metrica.reportdesigner.gui.vc;

import com.renlalio.metrica.reportdesigner.gui.ConfigurationItem;
import com.renlalio.metrica.reportdesigner.gui.DnDTreeModel;
import com.renlalio.metrica.reportdesigner.gui.ReportDefinition;
import com.renlalio.metrica.reportdesigner.gui.reportdefinition.RDChart;
import com.renlalio.metrica.reportdesigner.gui.reportdefinition.RDChartGroup;
import com.renlalio.metrica.reportdesigner.gui.reportdefinition.RDReportRepresentation;
import com.renlalio.metrica.reportdesigner.gui.reportdefinition.RDRepresentationComponent;
import com.renlalio.metrica.reportdesigner.gui.reportdefinition.event.ComponentEvent;
import com.renlalio.metrica.reportdesigner.gui.reportdefinition.event.ComponentEventListener;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class ComponentTreeModel extends DnDTreeModel implements ComponentEventListener
{
	private static final String ROOT_NAME = "Visual Components";
	private ReportDefinition report; 
	private RDReportRepresentation representation;

	public ComponentTreeModel(ReportDefinition reportDef) 
	{
		report = reportDef;
		representation = report.getReportRepresentation();
		// Registers for component events, which handleComponentEvent turns into a model-changed
		// notice for the whole tree.
		representation.addComponentListener(this);
	}

	protected String getRootName() 
	{
		return ROOT_NAME;
	}

	public Object getChild(Object parent, int index) 
	{
		ConfigurationItem configItem = (ConfigurationItem) parent;
		ConfigurationItem child = null;
		List subGroups = null;
		// Example: groups [G1, G2] and components [A in G1, B and C in no group] give root
		// children [G1, G2, B, C], so index 2 is B, and G1's child at index 0 is A.
		if(configItem instanceof RootItem) 
		{
			List groupsAndComps = getComponentsAndChartGroups();
			// The list value goes through getConfigurationItem; an index outside the list makes
			// List.get throw.
			child = getConfigurationItem(groupsAndComps.get(index));
		}
		else if (configItem.getValue() instanceof RDChartGroup)
		{
			subGroups = getChildComponents((RDChartGroup)configItem.getValue());
			child = getConfigurationItem(subGroups.get(index));
		}
		
		// A parent that is neither the root nor a group gets null.
		return child;
	}
	
	/**
	 * Filters the representation's components with group.containsComponent, so the order follows
	 * the representation, not the group.
	 */
	private List getChildComponents(RDChartGroup group)
	{
		List compsForCurrentGroup = new ArrayList();
		Iterator compIt = representation.getComponents().iterator();
		while(compIt.hasNext())
		{
			RDRepresentationComponent comp = (RDRepresentationComponent)compIt.next();
			if (group.containsComponent(comp))
			{
				compsForCurrentGroup.add(comp);
			}
		}	
		return compsForCurrentGroup;
	}

	/**
	 * Returns a List of objects which must be of one of two types: RDChartGroup
	 * or RDRepresentationComponent. ChartGroups must appear before 
	 * RDRepresentationComponents in the list.
	 */
	private List getComponentsAndChartGroups()
	{
		// Groups go in first and ungrouped charts after them, which is the order the comment above
		// requires.
		ArrayList groupsAndComps = new ArrayList();
		groupsAndComps.addAll(representation.getChartGroups());
		Iterator compIt = representation.getComponents().iterator();
		while(compIt.hasNext())
		{
			RDRepresentationComponent comp = (RDRepresentationComponent)compIt.next();
			// A component whose contained element is not an RDChart never appears under the root.
			if (comp.getContainedElement() instanceof RDChart)
			{
				if (((RDChart)comp.getContainedElement()).getChartGroup() == null)
				{
					groupsAndComps.add(comp);
				}
			}
		}
		return groupsAndComps;
	}

	protected ConfigurationItem getConfigurationItem(Object value) 
	{
		return null;
	}
	
	public int getChildCount(Object parent) 
	{
		ConfigurationItem configItem = (ConfigurationItem) parent;
		int count = 0;
		
		// The count uses the same list builders as getChild, so indexes and counts match.
		if(configItem instanceof RootItem) 
		{
			count = getComponentsAndChartGroups().size();
		}
		else if (configItem.getValue() instanceof RDChartGroup)
		{
			count = getChildComponents((RDChartGroup)configItem.getValue()).size();
		}
		return count;
	}

	public boolean isLeaf(Object node) 
	{
		ConfigurationItem configItem = (ConfigurationItem) node;
		boolean isLeaf = true;
		// Only the root and chart-group nodes can have children. A group is never a leaf, even
		// when it has no members.
		if(configItem instanceof RootItem) 
		{
			isLeaf = false;
		}
		else if (configItem.getValue() instanceof RDChartGroup)
		{
			isLeaf = false;
		}
		return isLeaf;
	}

	public int getIndexOfChild(Object parent, Object child) 
	{
		ConfigurationItem configItem = (ConfigurationItem)parent;
		ConfigurationItem configChild = (ConfigurationItem)child;
		// Stays 0 for a parent that is neither the root nor a group. indexOf gives -1 when the
		// child's value is not in the list.
		int groupIdx = 0;
		
		if (configItem instanceof RootItem)
		{
			groupIdx = getComponentsAndChartGroups().indexOf(configChild.getValue());
		}
		else if (configItem.getValue() instanceof RDChartGroup)
		{
			groupIdx = getChildComponents((RDChartGroup)configItem.getValue()).indexOf(configChild.getValue());
		}
		return groupIdx;
	}

	/**
	 * @see com.renlalio.metrica.reportdesigner.gui.reportdefinition.event.ComponentEventListener#handleComponentEvent(ComponentEvent)
	 */
	public void handleComponentEvent(ComponentEvent event) 
	{
		// Every component event is answered with a change to the whole model rather than an event
		// for one node.
		fireModelChanged();
	}

}
