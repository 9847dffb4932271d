/*
 * Holds the editable settings of a table component between loading them from the report definition
 * and writing them back. These settings are the header and footer labels, the style, the rows per
 * break, the break attributes and the drill-down references. initFromModel copies the component
 * and table values into fields, the dialog edits them through getters and setters, and
 * commitToModel writes them all back. The model also observes the representation's selected style
 * and rebuilds the list of styles valid for tables when a StyleData notification arrives. Break
 * attributes are stored as meta-parameter id strings and wrapped in BreakAttributeItem objects
 * only when handed out.
 */
package com.renlalio.metrica.reportdesigner.gui.vc.table;

import com.renlalio.metrica.reportdesigner.access.StyleData;
import com.renlalio.metrica.reportdesigner.gui.MetaAttributeItem;
import com.renlalio.metrica.reportdesigner.gui.ReportDefinition;
import com.renlalio.metrica.reportdesigner.gui.reportdefinition.RDLabelComponent;
import com.renlalio.metrica.reportdesigner.gui.reportdefinition.RDReportParameterControl;
import com.renlalio.metrica.reportdesigner.gui.reportdefinition.RDReportRepresentation;
import com.renlalio.metrica.reportdesigner.gui.reportdefinition.RDRepresentationComponent;
import com.renlalio.metrica.reportdesigner.gui.reportdefinition.RDTable;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Observable;
import java.util.Observer;
import java.util.Vector;

import javax.swing.ImageIcon;
import javax.swing.JPanel;

public class TableModel implements Observer
{
	/**
	 *  currently valid styles for table visual component
	 */
	protected List _validStyles;
	protected RDTable _table;
	protected RDRepresentationComponent _component;
	protected ReportDefinition _report;
	protected RDReportRepresentation _representation;
	protected RDReportParameterControl _parameterControl;

	/**
	 *  Labels for header and footer
	 */
	private RDLabelComponent headerValue;
	private RDLabelComponent footerValue;
	/**
	 *  String used for style on representation.
	 */
	private String selectedStyle;
	/**
	 *  Integer used to represent the number of rows per display group of
	 *  tables.
	 */
	private Integer breakRowNumber;
	
	/**
	 * Meta-parameter ids (Strings) of the break condition attributes. initFromModel assigns the
	 * table's list here, and setSelectedBreakAttributes replaces it with a new list.
	 */
	private List breakAttributeList = new ArrayList();
	
	private java.lang.String headerDrillDownRef;
	private java.lang.String footerDrillDownRef;

	public TableModel(ReportDefinition report, RDRepresentationComponent component)
	{
		_table = (RDTable) component.getContainedElement();
		_component = component;
		_report = report;
		_representation = report.getReportRepresentation();
		_parameterControl = _report.getReportParameter();
		_validStyles = new Vector();
		// Fills the valid styles before registering as an observer, so the list is already
		// populated before the first notification.
		updateValidStyles(_representation.getSelectedStyle());
		_representation.addSelectedStyleObserver(this);
	}

	public void initFromModel()
	{
		setHeader(_component.getHeaderText());
		setFooter(_component.getFooterText());
		setSelectedStyle(_component.getStyle());
		setBreakRowNumber(_table.getBreakRowNumber());
		breakAttributeList = _table.getBreakConditionAttributes();
		setHeaderDrillDownRef(_component.getHeaderDrillDownRef());
		setFooterDrillDownRef(_component.getFooterDrillDownRef());
	}

	public void commitToModel()
	{
		_component.setHeaderText(getHeader());
		_component.setFooterText(getFooter());
		_component.setStyle(getSelectedStyle());
		_table.setBreakRowNumber(getBreakRowNumber());
		_table.setBreakConditionAttributes(breakAttributeList);
		_component.setHeaderDrillDownRef(getHeaderDrillDownRef());
		_component.setFooterDrillDownRef(getFooterDrillDownRef());
	}
	
	public ReportDefinition getReportDefinition()
	{
		return _report;
	}

	public RDLabelComponent getHeader()
	{
		return headerValue;
	}

	public void setHeader(RDLabelComponent rdDataForComponent)
	{
		headerValue = rdDataForComponent;
	}

	public RDLabelComponent getFooter()
	{
		return footerValue;
	}

	public void setFooter(RDLabelComponent rdDataForComponent)
	{
		footerValue = rdDataForComponent;
	}

	/**
	 * Clears the list and keeps only those component style ids the representation accepts for the
	 * "table" type; a null StyleData leaves the list empty.
	 */
	private void updateValidStyles(StyleData styleData)
	{
		_validStyles.clear();
		if (styleData == null)
			return;
		Iterator it = styleData.getComponentStyles().iterator();
		while (it.hasNext())
		{
			String id = (String) it.next();
			if (_representation.isValidStyleForType(id, "table"))
			{
				_validStyles.add(id);
			}
		}
	}

	/**
	 * Returns the live list, so callers see later style updates.
	 */
	public Collection getDefaultStyles()
	{
		return _validStyles;
	}

	public void setSelectedStyle(String style)
	{
		this.selectedStyle = style;
	}

	public String getSelectedStyle()
	{
		return selectedStyle;
	}

	/**
	 * Offers every NC column and non-scoped time attribute meta-parameter as a candidate break
	 * attribute, each wrapped in a new item, in the order the ids are returned.
	 */
	public Collection getBreakAttributeList()
	{
		Collection nonScopedIds = getChartXValueMetaParameterIds();
		List xValueAttributes = new Vector(nonScopedIds.size());
		for (Iterator iter = nonScopedIds.iterator(); iter.hasNext();)
		{
			String id = (String) iter.next();
			BreakAttributeItem item = new BreakAttributeItem(_report, id);
			xValueAttributes.add(item);
		}
		return xValueAttributes;
	}
	
	/**
	 *  Gets the metaParameterIds for all NC values and non-scoped time attribute
	 *  values in Report Definition.
	 *  @return Collection of ids (Strings) that reference the metaParameters
	 */
	protected Collection getChartXValueMetaParameterIds()
	{
		// Time attribute ids are appended to the list returned for NC columns, so NC ids come
		// first.
		List ids = _parameterControl.getNCColumnMetaParameters();
		ids.addAll(_parameterControl.getNonScopedTimeAttributeMetaParameterIds());
		return ids;
	}
	
	/**
	 * Converts the chosen items back to their meta-parameter ids in the given order; an empty
	 * collection clears the selection.
	 */
	public void setSelectedBreakAttributes(Collection breakAttributes)
	{
		breakAttributeList = new ArrayList(breakAttributes.size());
		for (Iterator iter = breakAttributes.iterator(); iter.hasNext();)
		{
			BreakAttributeItem item = (BreakAttributeItem) iter.next();
			breakAttributeList.add(item.getMetaParameterId());
		}
	}
	
	/**
	 * Wraps each stored id in a new item, so the returned items are new objects on every call.
	 */
	public Collection getSelectedBreakAttributes()
	{
		List l = new ArrayList(breakAttributeList.size());
		for (int i = 0; i < breakAttributeList.size(); i++)
		{
			String id = (String) breakAttributeList.get(i);
			BreakAttributeItem item = new BreakAttributeItem(_report, id);
			l.add(item);		
		}
		return l;
		
	}

	public Integer getBreakRowNumber()
	{
		return breakRowNumber;
	}

	public void setBreakRowNumber(Integer breakRowNumber)
	{
		this.breakRowNumber = breakRowNumber;
	}

	public void setHeaderDrillDownRef(String headerDrillDownRef)
	{
		this.headerDrillDownRef = headerDrillDownRef;
	}

	public String getHeaderDrillDownRef()
	{
		return headerDrillDownRef;
	}

	public void setFooterDrillDownRef(String footerDrillDownRef)
	{
		this.footerDrillDownRef = footerDrillDownRef;
	}

	public String getFooterDrillDownRef()
	{
		return footerDrillDownRef;
	}

	/**
	 * Acts only on StyleData arguments; any other notification is ignored.
	 */
	public void update(Observable o, Object arg)
	{
		if (arg instanceof StyleData)
		{
			updateValidStyles((StyleData) arg);
		}
	}
	
	/**
	 * Item used to show a break attribute by its meta-parameter. It has no panel or value, leaves
	 * aggregation out of its name, and uses the NC icons.
	 */
	protected static class BreakAttributeItem extends MetaAttributeItem
	{
		
		public BreakAttributeItem(ReportDefinition reportDefinition, String metaParameterId)
		{
			super(reportDefinition, metaParameterId);
		}

		/**
		 *  implemented since this class is concrete
		 */
		protected void update()
		{
		}

		/**
		 *  implemented since this class is concrete
		 */
		public JPanel getPanel()
		{
			return null;
		}

		/**
		 *  implemented since this class is concrete
		 */
		public Object getValue()
		{
			return null;
		}

		/**
		 *  excludes aggregation info from the name
		 */
		protected boolean aggregationInName()
		{
			return false;
		}

		protected ImageIcon getDefaultIcon()
		{
			return MetaAttributeItem.NC_ICON;
		}

		protected ImageIcon getScopingIcon()
		{
			return MetaAttributeItem.NC_SCOPING_ICON;
		}
	}
}
