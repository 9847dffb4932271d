/*
 * Adapts the report parameter control to a tree. The root's children are the parameter groups, and
 * each group's children are the parameters it displays; each node is wrapped on request in a fresh
 * bean chosen by control type. The model listens to the control for parameter and group changes,
 * and to every parameter bean it creates, and fires a model change on each event. Nodes are new
 * wrapper objects on every call, so lookups compare the wrapped values. setTree must be called
 * before the first parameter event so the tree's selection can be kept across rebuilds.
 */
package com.renlalio.metrica.reportdesigner.gui.parameters;

import com.renlalio.metrica.reportdesigner.gui.ConfigurationItem;
import com.renlalio.metrica.reportdesigner.gui.DnDTreeModel;
import com.renlalio.metrica.reportdesigner.gui.MainFrame;
import com.renlalio.metrica.reportdesigner.gui.StandardReportDefinitionPane;
import com.renlalio.metrica.reportdesigner.gui.reportdefinition.RDMetaParameter;
import com.renlalio.metrica.reportdesigner.gui.reportdefinition.RDParameter;
import com.renlalio.metrica.reportdesigner.gui.reportdefinition.RDParameterGroup;
import com.renlalio.metrica.reportdesigner.gui.reportdefinition.RDReportParameterControl;
import com.renlalio.metrica.reportdesigner.gui.reportdefinition.event.ParameterEvent;
import com.renlalio.metrica.reportdesigner.gui.reportdefinition.event.ParameterEventListener;
import com.renlalio.metrica.reportdesigner.gui.reportdefinition.event.ParameterGroupEvent;
import com.renlalio.metrica.reportdesigner.gui.reportdefinition.event.ParameterGroupEventListener;
import com.renlalio.metrica.reportdesigner.gui.util.TranslatorHelper;
import com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.CheckBox;
import com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.ComboBox;
import com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.DateControl;
import com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.MetaParameterType;
import com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.Multiple;
import com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.PeriodControl;
import com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.SortOptions;
import com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.TextBox;
import com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.TimeControl;
import com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.Tree;

import java.util.Iterator;
import java.util.List;

public class ParameterTreeModel extends DnDTreeModel implements ParameterEventListener, ParameterGroupEventListener {
	private static final String ROOT_NAME = TranslatorHelper.getMessage("reportdesigner_parameter_reportparameters");
	private RDReportParameterControl parameterControl;
    private ParameterTree tree;
    
	public ParameterTreeModel(RDReportParameterControl reportParameter) {
		this.parameterControl = reportParameter;
		// Subscribing here ties the model to the control it was built with, for both event kinds.
		reportParameter.addParameterListener(this);
		reportParameter.addParameterGroupListener(this);
	}
	
	public void setTree(ParameterTree tree) {
		this.tree = tree;
	}
	
	protected String getRootName() {
		return ROOT_NAME;
	}
	
	public Object getChild(Object parent, int index) {
		ConfigurationItem parentItem = (ConfigurationItem)parent;
		ConfigurationItem item = null;
		// A new ParameterGroupBean is built on every call, so repeated calls never return the same
		// node object.
		if (parentItem instanceof DnDTreeModel.RootItem) {
			RDParameterGroup parameterGroup = (RDParameterGroup)parameterControl.getParameterGroups().get(index);				
			item = new ParameterGroupBean(parameterControl, parameterGroup); 
		} else if (parentItem.getValue() instanceof RDParameterGroup) {				
			// The index is into the filtered list from getParameterList, the same list
			// getChildCount counts, so hidden parameters take no position.
			item = getParameterItem((RDParameter)getParameterList((RDParameterGroup)parentItem.getValue()).get(index));
		}
		// Null is returned for a parent that is neither the root nor a group.
		return item;
	}
	
	/**
	 * Add a new parameter group to the template
	 * @return the added parameter group
	 */
	public RDParameterGroup addParameterGroup() {
		return parameterControl.addUserDefinedParameterGroup();
	}	
	
	public RDParameterGroup removeParameterGroup(RDParameterGroup parameterGroup) {
		return this.parameterControl.removeParameterGroup(parameterGroup.getId());
	}	
	
	/**
	 * Picks the bean by the parameter's control type. Text boxes and check boxes whose meta
	 * parameter type is SCOPING or GLOBAL_REPLACEMENT get a switchable bean carrying that type.
	 * Date controls get one only for GLOBAL_REPLACEMENT, and every other listed control gets its
	 * plain bean. For example, a check box with a SCOPING meta parameter becomes a
	 * SwitchableCheckBoxParameterBean.
	 */
	private ConfigurationItem getParameterItem(RDParameter parameter) {
		ConfigurationItem item = null;
		if (parameter.getControl() instanceof TextBox) {
			// The meta parameter is looked up by parameter id and its type is read directly.
			RDMetaParameter metaParameter = parameterControl.getMetaParameterByParameterId(parameter.getId());
			if (metaParameter.getType().equals(MetaParameterType.SCOPING)) {
				ParameterBean parmeterBean = new SwitchableTextBoxParameterBean(parameterControl, parameter, MetaParameterType.SCOPING);
				// Each bean reports its edits to this model, which leads to handleParameterEvent.
				parmeterBean.addParameterListener(this);
				return parmeterBean;
			} else if (metaParameter.getType().equals(MetaParameterType.GLOBAL_REPLACEMENT)) {
				ParameterBean parmeterBean = new SwitchableTextBoxParameterBean(parameterControl, parameter, MetaParameterType.GLOBAL_REPLACEMENT);
				parmeterBean.addParameterListener(this);
				return parmeterBean;
			} else {
				ParameterBean parmeterBean = new TextBoxParameterBean(parameterControl, parameter);
				parmeterBean.addParameterListener(this);
				return parmeterBean;
			}
		} else if (parameter.getControl() instanceof DateControl) {
			RDMetaParameter metaParameter = parameterControl.getMetaParameterByParameterId(parameter.getId());
			if (metaParameter.getType().equals(MetaParameterType.GLOBAL_REPLACEMENT)) {
				ParameterBean parmeterBean = new SwitchableDateControlParameterBean(parameterControl, parameter, MetaParameterType.GLOBAL_REPLACEMENT);
				parmeterBean.addParameterListener(this);
				return parmeterBean;
			} else {
				ParameterBean parmeterBean = new DateControlParameterBean(parameterControl, parameter);
				parmeterBean.addParameterListener(this);
				return parmeterBean;
			}
		} else if (parameter.getControl() instanceof TimeControl) {
			ParameterBean parameterBean = new TimeControlParameterBean(parameterControl, parameter);
			parameterBean.addParameterListener(this);
			return parameterBean;
		} else if (parameter.getControl() instanceof PeriodControl) {
			ParameterBean parameterBean = new PeriodControlParameterBean(parameterControl, parameter);
			parameterBean.addParameterListener(this);
			return parameterBean;
		} else if (parameter.getControl() instanceof Tree) {
			ParameterBean parameterBean = new TreeParameterBean(parameterControl, parameter);
			parameterBean.addParameterListener(this);
			return parameterBean;
		} else if (parameter.getControl() instanceof SortOptions) {
			ParameterBean parameterBean = new SortOptionsParameterBean(parameterControl, parameter);
			parameterBean.addParameterListener(this);
			return parameterBean;
		} else if (parameter.getControl() instanceof ComboBox) {
			ParameterBean parmeterBean = new ComboBoxParameterBean(parameterControl, parameter);
			parmeterBean.addParameterListener(this);
			return parmeterBean;
		} else if (parameter.getControl() instanceof CheckBox) {
			RDMetaParameter metaParameter = parameterControl.getMetaParameterByParameterId(parameter.getId());
			if (metaParameter.getType().equals(MetaParameterType.SCOPING)) {
				ParameterBean parameterBean = new SwitchableCheckBoxParameterBean(parameterControl, parameter, MetaParameterType.SCOPING);
				parameterBean.addParameterListener(this);
				return parameterBean;
			} else if (metaParameter.getType().equals(MetaParameterType.GLOBAL_REPLACEMENT)) {
				ParameterBean parameterBean = new SwitchableCheckBoxParameterBean(parameterControl, parameter, MetaParameterType.GLOBAL_REPLACEMENT);
				parameterBean.addParameterListener(this);
				return parameterBean;
			} else {
				ParameterBean parameterBean = new CheckBoxParameterBean(parameterControl, parameter);
				parameterBean.addParameterListener(this);
				return parameterBean;
			}
		}
		// A control that matches none of these types yields null.
		return item;
	}

	public int getChildCount(Object parent) {
		ConfigurationItem parentItem = (ConfigurationItem)parent;
		int count = 0;
		if (parentItem instanceof DnDTreeModel.RootItem) {
			count = parameterControl.getParameterGroups().size();
		} else if (parentItem.getValue() instanceof RDParameterGroup) {		
			count = getParameterList((RDParameterGroup)parentItem.getValue()).size();
		}
		return count;
	}

	public boolean isLeaf(Object obj) {
		ConfigurationItem item = (ConfigurationItem)obj;
		// The root and groups are never leaves, even when a group has no parameters.
		if ((item instanceof DnDTreeModel.RootItem) || (item.getValue() instanceof RDParameterGroup)) {
			return false;
		} else {
			return true;
		}
	}

	public int getIndexOfChild(Object parent, Object child) {
		ConfigurationItem parentObject = (ConfigurationItem)parent;
		ConfigurationItem childObject = (ConfigurationItem)child;
		if (parentObject instanceof DnDTreeModel.RootItem) {
			// Matches by wrapped value, because getChild creates a new bean each time, so the
			// lookup does not depend on node identity.
			return parameterControl.getParameterGroups().indexOf(childObject.getValue());
		} else if (parentObject.getValue() instanceof RDParameterGroup) {
			return getParameterList((RDParameterGroup)parentObject.getValue()).indexOf(childObject.getValue());
		} 
		// Any other parent falls back to 0 rather than -1.
		return 0;
	}
	
	/**
	 * Filters in place by index: after each removal, i steps back so the element that shifted into
	 * slot i is checked next. Example: with hidden items at 0 and 1, removing the one at 0 moves
	 * the next to 0, and i returning to 0 catches it.
	 */
	protected List getParameterList(RDParameterGroup parameterGroup) {
		List parameterList = parameterGroup.getParameters();
		// remove the parameters that are not displayed
		for (int i = 0; i < parameterList.size(); i++) {
			RDParameter parameter = (RDParameter)parameterList.get(i);
			if (!displayParameter(parameter)) {
				parameterList.remove(i);
				i--;
			}
		}

		return parameterList;
	}
	
	protected boolean displayParameter(RDParameter parameter) {
		// Don't display parameters if they are special
		String timeInclusionTypeId = parameterControl.getTimeInclusionTypeIdFromModel();
		if (parameter.getId().equals(timeInclusionTypeId)) {
			return false;
		} else if (parameter.getControl() instanceof Multiple) {
			return false;
		}
		return true;
	}
	
	public void handleParameterEvent(ParameterEvent parameterEvent) {
		
		// Lets synch up all the parameter groups
		Iterator iter = parameterControl.getParameterGroups().iterator();
		while (iter.hasNext()) {
			RDParameterGroup group = (RDParameterGroup) iter.next();
			// Each group's status is recomputed before the rebuild, so the group nodes reflect the
			// change.
			group.updateGroupStatus();
		}
		
		// The selected report pane is cast to StandardReportDefinitionPane; its data panel tells
		// which tab is showing.
		StandardReportDefinitionPane reportDefinitionPane = (StandardReportDefinitionPane)MainFrame.getInstance().getSelectedReportDefinitionPane();
		String selectedTabName = reportDefinitionPane.getReportDataPanel().getSelectedTabName();
		
		// retain the selection and expand state
		int[] selectionRows = tree.getSelectionRows();		
		
		fireModelChanged();
		
		// The selection is restored only when something was selected and the parameters tab is
		// showing. Every path is expanded first, so the saved row number is applied to the fully
		// expanded tree, and then only the first previously selected row is selected again.
		if ((null != selectionRows) && selectedTabName.equals(TranslatorHelper.getMessage("reportdesigner_param_title"))) {
			// expand all rows
			tree.expandAllPaths(); 
			// reset the previous selection
			tree.setSelectionRow(selectionRows[0]);
		}
	}
	
	public void handleParameterGroupEvent(ParameterGroupEvent parameterGroupEvent) {
		// A group change only rebuilds the tree, without syncing group status or restoring the
		// selection.
		fireModelChanged();
	}
}
