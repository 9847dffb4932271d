/*
 * Shows aggregation key ids as their tag text. The renderer casts each element to Byte and uses
 * its value as an index into CustomScheme.KEY_TO_TAG_MAP, so the model must hold only Byte ids
 * within that array's range.
 */
package com.renlalio.metrica.troy.eventcollector.aggregation;

import com.renlalio.metrica.poller.eventcollector.flow.config.CustomScheme;

import java.awt.Component;

import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.ListCellRenderer;

/**
 * List of available AggregationKeys. The AggregationKeys are represented by Byte ids
 * which index CustomScheme.KEY_TO_TAG_MAP to get the displayed TAG value.
 */
public class AggregationKeysList extends JList
{
	private class AggregationKeyListRenderer extends JLabel
		implements ListCellRenderer 
	{
		public AggregationKeyListRenderer() 
		{
			super();
		}
	
		public Component getListCellRendererComponent(JList aList, Object anObject, int index, boolean isSelected, boolean cellHasFocus) 
		{
			// Made opaque so the selection background set below is actually painted.
			setOpaque(true);
			setForeground(isSelected ? aList.getSelectionForeground() : aList.getForeground());
			setBackground(isSelected ? aList.getSelectionBackground() : aList.getBackground());
			setFont(aList.getFont());
		    setText(CustomScheme.KEY_TO_TAG_MAP[((Byte)anObject).intValue()]);
			return this;
		}
	}

	public AggregationKeysList(AggregationKeysListModel anAggregationKeysListModel)
	{
		super(anAggregationKeysListModel);
		init();
	}
	
	private void init()
	{
		setCellRenderer(new AggregationKeyListRenderer());
    	// A prototype value lets JList size every cell from this one entry instead of measuring
    	// each element.
    	setPrototypeCellValue(new Byte((byte)18));
	}
	
	public static final String version()
	{
		String s = "%A%";
		return s;
	}
	

}
