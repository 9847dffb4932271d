package com.renlalio.metrica.ui;

import java.awt.Component;

/**
 * Returns the component used to paint one cell of the given list.
 */
public interface ADCIconListCellRenderer {
	public Component getIconListCellRendererComponent(ADCIconList2 list,
			Object value,             // value to display
            int index,                // cell index
            boolean isSelected,       // is the cell selected
            boolean cellHasFocus);    // does the cell have focus
	
}
