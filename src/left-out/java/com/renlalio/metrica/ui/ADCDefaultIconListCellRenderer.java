package com.renlalio.metrica.ui;

import java.awt.Component;

import javax.swing.ImageIcon;

/**
 * Default cell renderer for ADCIconList2 items. It shows the value's text
 * with a default icon.
 *
 */
public class ADCDefaultIconListCellRenderer extends ADCIconListItem
	implements ADCIconListCellRenderer
{
    /**
     * Creates the renderer with a default text and icon.
     *
     */
    public ADCDefaultIconListCellRenderer()
    {
		super();
		setText("Icon item");
		// The icon resource is resolved relative to the package of ADCStatusBar.
		setIcon(new ImageIcon(ADCStatusBar.class.getResource("adc.gif")));
	}
    
    public Component getIconListCellRendererComponent(ADCIconList2 list, Object value, int index, 
    	boolean isSelected, boolean cellHasFocus)
    {
		// value must not be null; its toString() becomes the label.
		setText(value.toString());
		isSelected(isSelected);
		return this;
	}
}
