/*
 * Button whose popup lists the report's drill-down definitions as check items, with a "none" entry
 * at the top. Subclasses keep the actual reference behind getDrillDownRef and setDrillDownRef. The
 * popup is rebuilt on each createPopupMenu call, so its checks match the current reference, and
 * picking an item writes the choice back through setDrillDownRef.
 */
package com.renlalio.metrica.reportdesigner.gui.vc;

import com.renlalio.metrica.reportdesigner.gui.ReportDefinition;
import com.renlalio.metrica.reportdesigner.gui.reportdefinition.RDDrillDown;
import com.renlalio.metrica.reportdesigner.gui.util.PopupMenuButton;
import com.renlalio.metrica.reportdesigner.gui.util.TranslatorHelper;
import com.renlalio.metrica.reportdesigner.gui.util.UtilFactory;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.List;

import javax.swing.Icon;
import javax.swing.JCheckBoxMenuItem;
import javax.swing.JPopupMenu;

public abstract class DrillDownMenuButton extends PopupMenuButton
{
	public static final Icon ICON = UtilFactory.getIcon("com/renlalio/metrica/reportdesigner/gui/vc/adddrilldown16.gif");
	private static final String DRILLDOWN_NONE = TranslatorHelper.getMessage("reportdesigner_add_drilldown_none");

	protected ReportDefinition _report;

	/**
	 * With no report, createPopupMenu returns null and no popup is offered.
	 */
	public DrillDownMenuButton()
	{
		this(null);
	}

	public DrillDownMenuButton(ReportDefinition report)
	{
		super(ICON);
		_report = report;
	}

	public abstract void setDrillDownRef(String drillDownId);
	
	public abstract String getDrillDownRef();

	public JPopupMenu createPopupMenu()
	{
		if (_report == null)
		{
			return null;
		}
		JPopupMenu ddMenu = new JPopupMenu();

		List dds = _report.getReportRepresentation().getDrillDownDefinitions();

		String selectedDrillDownId = getDrillDownRef();

		// ########## Add the "none" menu and make sure it is always at top of the popup menu ##########

		JCheckBoxMenuItem item = new JCheckBoxMenuItem(DRILLDOWN_NONE, selectedDrillDownId == null);
		// The none item is checked when no reference is set, and choosing it clears the reference.
		item.addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent arg0)
			{
				setDrillDownRef(null);
			}
		});
		ddMenu.add(item);

		// ########## Add the rest of the drilldowns ############################
		for(int i=0;i<dds.size();i++)
		{
			// Declared final so each listener keeps its own definition and sets that one's id when
			// fired.
			final RDDrillDown drillDown = (RDDrillDown) dds.get(i);

			String ddId = drillDown.getId();
			boolean isThisSelected = false;
			// A definition with a null id is never checked. Example: reference "dd2" and ids dd1
			// and dd2 check only the second entry.
			if(ddId != null && ddId.equals(selectedDrillDownId))
			{
				isThisSelected = true;
			}

			item = new JCheckBoxMenuItem(drillDown.getName(), isThisSelected);
			item.addActionListener(new ActionListener()
			{
				public void actionPerformed(ActionEvent arg0)
				{
					setDrillDownRef(drillDown.getId());
				}
			});

			ddMenu.add(item);
		}

		return ddMenu;
	}
}
