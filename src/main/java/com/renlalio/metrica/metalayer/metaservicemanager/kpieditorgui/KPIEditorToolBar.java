/*
 * Builds a horizontal, floatable toolbar with three 24x24 icon buttons: find, filter, and a filter
 * on/off toggle that starts disabled. Each button sends its clicks to this toolbar's
 * actionPerformed, which dispatches on the action command to open the search or filter control, or
 * to reapply or remove the current filter. A shared static mouse listener paints a button's border
 * only while the pointer is over an enabled button. getFilterToggleButton hands the toggle to
 * callers, who can enable it or change its state.
 */
package com.renlalio.metrica.metalayer.metaservicemanager.kpieditorgui;

import com.renlalio.metrica.metalayer.metaservicemanager.kpieditorgui.images.ImageViewerBank;
import com.renlalio.metrica.metalayer.metaservicemanager.kpieditorgui.search.FilterControlFactory;

import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

import javax.swing.AbstractButton;
import javax.swing.JButton;
import javax.swing.JToggleButton;
import javax.swing.JToolBar;

public class KPIEditorToolBar extends JToolBar implements ActionListener
{

	private static final String uiClassID = "KPIEditorBasicToolBarUI";
	private JToggleButton filterToggleButton;
	/**
	 * The button listener
	 */
	private static MouseListener buttonListener = new MouseAdapter() {
			// The event source is cast to AbstractButton, so this listener must only be attached
			// to buttons, as initButton does. Disabled buttons get no hover border.
			public void mouseEntered(MouseEvent event) {
				
				AbstractButton button = (AbstractButton) event.getSource();
				
				if (button.isEnabled())
					button.setBorderPainted(true);
			}


			public void mouseExited(MouseEvent event) {
				AbstractButton button = (AbstractButton) event.getSource();
				// The border is cleared whatever the enabled state, which restores the flat look
				// set in initButton.
				button.setBorderPainted(false);
			}
		};
	
	/** Default constructor */
	public KPIEditorToolBar() {
		
		// This title is shown when the toolbar is dragged out into its own window.
		super("KPI designer toolbar", HORIZONTAL);
		
		setBorderPainted(false);
		setFloatable(true);
		
    	// Search button
    	JButton findButton = new JButton(ImageViewerBank.getInstance().getImage("search16.gif"));
    	initButton(findButton, KPIEditorGUIConstants.FIND, true);
    	
    	// Filter button    	
		JButton filterButton = new JButton(ImageViewerBank.getInstance().getImage("filter16.gif"));
		initButton(filterButton, KPIEditorGUIConstants.FILTER, true);
    	
		// Toggle filter button
		filterToggleButton = new JToggleButton();
		// The toggle starts disabled. Its disabled, selected and plain icons are set after
		// initButton because it is created without an icon.
		initButton(filterToggleButton, KPIEditorGUIConstants.TOGGLE_FILTER, false);
		filterToggleButton.setDisabledIcon(ImageViewerBank.getInstance().getImage("filterdisabled16.gif"));
		filterToggleButton.setSelectedIcon(ImageViewerBank.getInstance().getImage("filteron16.gif"));
		filterToggleButton.setIcon(ImageViewerBank.getInstance().getImage("filteroff16.gif"));
		
		Utility.nameContainerComponents(this, this.getClass().getName());
	}
	
	/**
	 * Dispatch compares the action command, which initButton sets equal to the tooltip text, so
	 * changing a tooltip constant also changes which branch runs. Unknown commands are ignored.
	 */
	public void actionPerformed(ActionEvent event) {
		
		// Filter		
		if (event.getActionCommand().equals(KPIEditorGUIConstants.FILTER))
		  FilterControlFactory.showFilterControl
		  (KPIEditorAccessWrapper.getKPIEditorGUIAccessModule());
		// Search
		else 
		if (event.getActionCommand().equals(KPIEditorGUIConstants.FIND))
		  FilterControlFactory.showSearchControl
		  (KPIEditorAccessWrapper.getKPIEditorGUIAccessModule());
		// Toggle Filter
		else
		if (event.getActionCommand().equals(KPIEditorGUIConstants.TOGGLE_FILTER))
		{
			// By the time the event arrives, the toggle's selection has already flipped, so
			// selected means the user has just turned the filter on.
			if (((JToggleButton) event.getSource()).isSelected())
			{
				boolean success = FilterControlFactory.getFilterControl().reapply();
				// If reapply reports failure, the selection is reverted so the button keeps
				// showing the filter's real state.
				if (!success)
			  		((JToggleButton) event.getSource()).setSelected(false);
			}
			else
			{
				boolean success = FilterControlFactory.getFilterControl().remove();
				
				// Likewise, if remove fails, the button is put back to selected.
				if (!success)
			  		((JToggleButton) event.getSource()).setSelected(true);
			}
		}
	}
  	
	/**
	 * Initializes a toolbar button
	 * @param button	Button to be initialized
	 * @param tooltip	Tooltip for the button 
	 * @param enabled	State of the button
	 */
	private void initButton(AbstractButton button, String tooltip, boolean enabled)
	{
		// The same size is used for minimum, preferred and maximum, so the toolbar layout can
		// neither stretch nor shrink the buttons.
		Dimension dim = new Dimension(24, 24); 
				
		button.setMinimumSize(dim);
		button.setPreferredSize(dim);
		button.setMaximumSize(dim);
	    button.setAlignmentX(0.5f);
		button.setAlignmentY(0.5f);
		button.setBorderPainted(false);
		button.setFocusPainted(false);
		button.setToolTipText(tooltip);
		// The tooltip doubles as the action command that actionPerformed matches on.
		button.setActionCommand(tooltip);
		button.addActionListener(this);
		button.addMouseListener(buttonListener);
		button.setEnabled(enabled);
		// Buttons are appended in call order, so they appear as find, filter, toggle.
		add(button);	
	}
  
  	public JToggleButton getFilterToggleButton()
  	{
  		return filterToggleButton;
  	}
}
