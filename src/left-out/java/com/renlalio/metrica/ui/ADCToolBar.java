package com.renlalio.metrica.ui;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import javax.swing.Action;
import javax.swing.Icon;
import javax.swing.JButton;
import javax.swing.JMenu;
import javax.swing.JPanel;
import javax.swing.SwingConstants;
import javax.swing.border.EtchedBorder;

/** A toolbar panel. Every button is sized from the icon of the first
button added (plus the text height if text is shown on buttons), so that
all buttons are identical. Buttons have no border until the mouse moves
over them, when an etched border is shown.

  Each button in the toolbar is an ADCAction, so the same actions can be
used in the menu system as well.
*/

public class ADCToolBar extends JPanel 
{
    private GridBagLayout gridBagLayout = new GridBagLayout();
    private boolean textOnButtons = false;
    
    /**
     * One size shared by every button, taken from the first button's icon. It stays null until a
     * button is added, and Separator.paint reads it.
     */
    private Dimension buttonDim = null;
    
    /**
     * Only the first addButton sizes the buttons. Later icons or later changes to textOnButtons
     * never resize them.
     */
    private boolean firstTime = true;
    
    public ADCToolBar() 
    {
	try 
	{
	    init();
	}
	catch(Exception ex) 
	{
	    ex.printStackTrace();
	}
    }
    
    /** Returns the component located at the given index. If the index is too
	large then <code>null</code> is returned.

	@see getComponentCount()
    */
    
    public Component getComponentByIndex(int index)
    {
	// Index 0 is the blank filler added in init, not the first button.
	if (index < getComponentCount())
	{
	    return getComponents()[index];
	}
	    
	return null;
    }

    /** Specifies whether text should also be added to buttons
     */
    
    public final boolean getTextOnButtons()
    {
	return textOnButtons;
    }
    
    /** Set the default value for whether or not text should also be added to buttons.
     */
    
    public void setTextOnButtons(boolean on)
    {
	textOnButtons = on;
    }

    /** Adds the Component to the ToolBar at the end of the list, anchored
	to the left and not resized.

	@see addButton(ADCAction action)
    */
    
    public boolean addComponent(Component c) 
    {    
	// The filler sits in grid column 100, so components added here from column 1 upward stay to
	// its left.
	add(c, new GridBagConstraints2(getComponentCount(), 0, 1, 1, 0.01, 1.0
	    ,GridBagConstraints.WEST, GridBagConstraints.NONE, 
	    new Insets(0,0,0,0), 1, 24));
	return true;
    }
    
    /**  Adds a button for each action in the array that is marked to be
	 on the toolbar.
    */
    
    public void addActions(ADCAction actions[])
    {
	if (actions == null) return;
	JMenu menu = null;
	boolean menuAdded = true;
	for (int i=0; i < actions.length; i++)
	{
	    // ADCMenu and null entries are skipped. Unlike buildToolBar, a null entry here adds no
	    // separator.
	    if (!(actions[i] instanceof com.renlalio.metrica.ui.ADCMenu)	&&
		actions[i] != null && actions[i].getData().onToolBar) 
	    {
		addButton(actions[i]);
	    }
	}
	revalidate();
	repaint();
    }
    
    public void removeActions(ADCAction actions[])
    {
	if (actions == null) return;
	
	for (int i=0; i < actions.length; i++)
	    removeButton(actions[i]);
	revalidate();
	repaint();
    }
    
    public void removeButton(ADCAction action)
    {
	Component[] components =getComponents();
	for (int i=0; i < components.length; i++)
	    if (components[i] instanceof JButton)
	    {
		JButton b = (JButton)components[i];
		// Buttons are matched by tooltip, which holds the action's name and is kept current by
		// ActionChangedListener. Every button carrying that name is removed.
		if (b.getToolTipText() != null && b.getToolTipText().equals(action.getValue("Name")))
		{
		    remove(b);
		    action.removePropertyChangeListener((PropertyChangeListener)b.getClientProperty(ActionChangedListener.class));
		}
	    }
    }
    
    
    public boolean buildToolBar(ADCAction actions[]) 
    {
	for (int i=0; i < actions.length; i++) 
	{
	    // A null entry in the array marks the place for a separator.
	    if (actions[i] != null && actions[i].getData().onToolBar) 
	    {
		    addButton(actions[i]);
	    }
	    else if (actions[i] == null)
		addSeparator();
	}
	
	return true;
    }
    
    /** Adds a new button to the tool bar for the given action. If text on
	buttons is enabled then the action's short description is shown under
	the button Icon
    */
    
    public boolean addButton(ADCAction action) 
    {    
	JButton button = new JButton();
	ADCAction.Data data = action.getData();
	if (getTextOnButtons())
	    button.setText(data.shortDesc);
	button.setIcon(data.icon);
	button.setToolTipText(data.name);
	button.setHorizontalTextPosition(SwingConstants.CENTER);
	button.setVerticalTextPosition(SwingConstants.BOTTOM);
	button.setEnabled(action.isEnabled());
	// The button has no border until the mouse enters it (see ButtonChangerListener).
	button.setBorder(null);
	button.addActionListener(action);
	button.addMouseListener(action);
	button.addMouseListener(new ButtonChangerListener(button) );
	// textOnButtons is read at this moment to size every button.
	if (firstTime)
	{
	    initDimensions(data.icon);
	    firstTime = false;
	}
	// Min, max and preferred are set to the same size so GridBagLayout keeps all buttons
	// identical.
	button.setMinimumSize(buttonDim);
	button.setMaximumSize(buttonDim);
	button.setPreferredSize(buttonDim);
	
	// In case the action changes during the running of the program
	// then at least this item will be changed dynamically.
	ActionChangedListener listener = new ActionChangedListener(button);
	button.putClientProperty(ActionChangedListener.class, listener);
	action.addPropertyChangeListener(listener);
	
	return addComponent(button);
    }
    
    /** When the mouse is over the button then draw a border around the button.
    */
    
    private class ButtonChangerListener extends MouseAdapter
    {
	JButton button;
	
	ButtonChangerListener(JButton b)
	{
	    button = b;
	}
	
	public void mouseEntered(MouseEvent e)
	{
	    button.setBorder(new EtchedBorder());
	}
	
	public void mouseExited(MouseEvent e)
	{
	    button.setBorder(null);
	}
	
    }

    /** A listener that changes the data associated with the button
	such as tooltip, text, enabled state and icon if the associated
	action also changes.
    */
   private class ActionChangedListener implements PropertyChangeListener 
   {
	JButton button;
	ActionChangedListener(JButton b)
	{
	    button = b;
	}

	public void propertyChange(PropertyChangeEvent e) 
	{
	    String propertyName = e.getPropertyName();
	    if (propertyName.equals(Action.NAME))  
	    {
		String text = (String)e.getNewValue();
		button.setToolTipText(text);
	    }
	    else if (propertyName.equals(Action.SHORT_DESCRIPTION))
	    {
		// A new short description is shown only if text on buttons is on when the change arrives.
		if (getTextOnButtons())
		{
		    String text = (String)e.getNewValue();
		    button.setText(text);
		}
	    }
	    else if (propertyName.equals("enabled"))
	    {
		Boolean enabledState = (Boolean)e.getNewValue();
		button.setEnabled(enabledState.booleanValue());
		// Clears any etched border left by mouseEntered when the enabled state changes.
		button.setBorder(null);
	    }
	    else if (propertyName.equals(Action.SMALL_ICON)) 
	    {
		Icon icon = (Icon)e.getNewValue();
		button.setIcon(icon);
		button.invalidate();
	    }
	    
	    button.repaint();
	}
    }

    public boolean addSeparator() 
    {    
	int fill = GridBagConstraints.NONE;
	int anchor = GridBagConstraints.WEST;
	double weight = 0.01;
	
	add(new Separator(), new GridBagConstraints2(getComponentCount(), 0, 1, 1, weight, 1.0
	    ,anchor, fill, new Insets(0,0,0,0), 20, 24));
	return true;
    }

   public class Separator extends java.awt.Component
   {
      Separator()
      {
      }

      public Dimension getMinimumSize()
      {
	  return new Dimension(15,5);
      }
      
      public Dimension getMaximumSize()
      {
	  return new Dimension(15,5);
      }

      public Dimension getPreferredSize()
      {
	  return new Dimension(15,5);
      }

      public void paint(Graphics g)
      {
	    if (buttonDim == null)
		return;
	    Color c = getBackground();
	    g.setColor(c.darker());
	    // With 24-pixel buttons, the dark line is at x 28 and the light line at x 29.
	    g.drawLine(buttonDim.height + 4, 0, buttonDim.height + 4, buttonDim.height); 
	    g.setColor(c.brighter());
	    g.drawLine(buttonDim.height + 5, 0, buttonDim.height + 5, buttonDim.height); 
      }
   }

    protected void init() throws Exception 
    {
	setPreferredSize(new Dimension(725, 26));
	setMinimumSize(new Dimension(725, 26));
	setMaximumSize(new Dimension(725, 40));
	setLayout(gridBagLayout);
	
	// Adding a blank area after the last button added so all
	// buttons will be added to the left side of the toolbar.
	add(new Component() {} , new GridBagConstraints2(100, 0, 1, 1
	    ,100.0, 1.0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(0,0,0,0), 1, 24));
    }
    
    private void initDimensions(Icon icon) 
    {
	// With text, both sides use the icon width plus the font height. Example: a 16-pixel icon and
	// a 13-pixel font give 37x37 buttons.
	if (getTextOnButtons())
	{
	    Font font = getFont();
	    FontMetrics fm = getFontMetrics(font);
	    buttonDim = new Dimension(icon.getIconWidth()+fm.getHeight()+8, icon.getIconWidth()+fm.getHeight()+8);
	}
	else
	    buttonDim = new Dimension(icon.getIconHeight()+8, icon.getIconHeight()+8);
	// Replaces the 725x26 size set in init with the button size plus 5, for example 29x29 for
	// 24-pixel buttons.
	setMinimumSize(new Dimension(buttonDim.width + 5, buttonDim.height + 5));
	setPreferredSize(new Dimension(buttonDim.width + 5, buttonDim.height + 5));
    }
    
    public Insets getInsets() 
    {
	return new Insets(3, 3, 3, 3);
    }
}
