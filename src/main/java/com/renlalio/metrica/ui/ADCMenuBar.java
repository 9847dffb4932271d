package com.renlalio.metrica.ui;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import javax.swing.Action;
import javax.swing.Icon;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.SwingConstants;

/** A JMenuBar built from an array of ADCActions. An ADCMenu entry starts
a menu and the following actions become its items. A menu is only added
to the bar once it receives its first item, so menus without items never
appear. Menus holding help actions are kept at the end of the bar.

  Each menu item is an ADCAction, so the same actions can be used in the
toolbar as well as the menu system.
*/

public class ADCMenuBar extends JMenuBar
{
    JMenu helpmenu = null;
    
    /** Adds the given actions as menu items, grouping them under the
	preceding ADCMenu entry. Existing menus with the same name are reused.
    */
    public void addActions(ADCAction actions[])
    {
	if (actions == null) return;
	
	// The help menu is taken off the bar here and added back after the loop, so it stays last once
	// new menus are appended.
	if (helpmenu != null) 
	    remove(helpmenu);
	
	JMenu menu = null;
	// True means no new menu is waiting to be placed on the bar. Items that come before any
	// ADCMenu entry are skipped because menu is still null.
	boolean menuAdded = true;
	for (int i=0; i < actions.length; i++)
	{
	    if (actions[i] instanceof ADCMenu)
	    {
		// An existing menu with the same text is reused, so new items are appended to it and it
		// keeps its place on the bar.
		menu = getMenu(actions[i].getData().name);
		if (menu == null && helpmenu != null && helpmenu.getText().equals(actions[i].getData().name))
		    menu = helpmenu;
		if (menu == null)
		{
		    menu = new JMenu(actions[i].getData().name);
		    if (actions[i].getData().mnemonic != null)
			menu.setMnemonic(actions[i].getData().mnemonic.charValue());
		    // A new menu is held back until its first item arrives, so an ADCMenu entry followed
		    // by no items leaves nothing on the bar.
		    menuAdded = false;
		}
		else
		    menuAdded = true;
	    }
	    else if (menu != null && !(actions[i] instanceof ADCSubMenu)) 
	    {
		ADCAction.Data data =  actions[i].getData();
		JMenuItem menuitem = new JMenuItem(data.name, data.icon);
		if (data.mnemonic != null)
		    menuitem.setMnemonic(data.mnemonic.charValue());
		menuitem.setHorizontalTextPosition(SwingConstants.RIGHT);
		menuitem.setEnabled(actions[i].isEnabled());
		menuitem.addActionListener(actions[i]);
		menuitem.addMouseListener(actions[i]);
		// Keeps the item in step with later changes to the action's name, mnemonic, enabled state
		// and icon.
		ActionChangedListener listener = new ActionChangedListener(menuitem);
		actions[i].addPropertyChangeListener(listener);
		menuitem.putClientProperty(ActionChangedListener.class, listener);
		menu.add(menuitem);
		if (!menuAdded)
		{
		    // Only the first item decides whether a new menu is the help menu. A help menu is
		    // added after the loop rather than here.
		    if (actions[i].isHelpAction())
			helpmenu = menu;
		    else
			add(menu);
		    menuAdded = true;
		}		    
	    } // if
	} // for
		    
	if (helpmenu != null) add(helpmenu);
    }
    
    /** After a menu is built it can be destroyed by removing each menu item
	and therefore leaving the menu void. This code will remove the empty menu
	item along with any menu it happens to belong to.
    */
    
    public void removeActions(ADCAction actions[])
    {
	if (actions == null) return;
	JMenu menu = null;
	boolean menuAdded = true;
	for (int i=0; i < actions.length; i++)
	{
	    if (actions[i] instanceof com.renlalio.metrica.ui.ADCMenu)
	    {
		menu = getMenu(actions[i].getData().name);
	    }
	    else if (menu != null && !(actions[i] instanceof ADCSubMenu)) 
	    {
		JMenuItem menuitem = getMenuItem(menu, actions[i].getData().name);
		if (menuitem != null)
		{
		    menu.remove(menuitem);
		    actions[i].removePropertyChangeListener((PropertyChangeListener) menuitem.getClientProperty(ActionChangedListener.class));
		    // A menu left with no items is taken off the bar. The help reference is cleared so
		    // that a later addActions does not add it back.
		    if (menu.getItemCount() == 0)
		    {
			if (menu == helpmenu)
			    helpmenu = null;
			remove(menu);
			repaint();
		    }
		}
	    } // if
	} // for
    }
    
    /**
     * Matches the exact, case-sensitive menu text and returns the first match, or null.
     */
    public JMenu getMenu(String name)
    {
	int count = getMenuCount();
	for (int i = 0; i < count; i++)
	    if (getMenu(i).getText().equals(name))
		return getMenu(i);
	return null;
    }
    
    /**
     * Items are found by exact text, so of two items with equal names only the first is ever
     * returned.
     */
    public JMenuItem getMenuItem(JMenu menu, String name)
    {
	int count = menu.getItemCount();
	for (int i = 0; i < count; i++)
	    if (menu.getItem(i).getText().equals(name))
		return menu.getItem(i);
	return null;
    }
    
    /** Adds a dark and light border highlight to the menu bar.
     */
   
    public void paint(Graphics g) 
    {
	super.paint(g);
	Color c = getBackground();
	Dimension d = getSize();
	// Drawn after super.paint so the two lines lie over the children: the darker line is one pixel
	// above the brighter bottom line.
	g.setColor(c.darker());
	g.drawLine(0, d.height-2, d.width, d.height-2);        
	g.setColor(c.brighter());
	g.drawLine(0, d.height-1, d.width, d.height-1);        
    }  
    
    /** A listener that changes the data associated with the menuitem
	such as text, mnemonic, enabled state and icon if the associated
	action also changes.
    */
   private class ActionChangedListener implements PropertyChangeListener 
   {
	JMenuItem item;
	ActionChangedListener(JMenuItem menuitem)
	{
	    item = menuitem;
	}

	public void propertyChange(PropertyChangeEvent e) 
	{
	    String propertyName = e.getPropertyName();
	    if (propertyName.equals(Action.NAME))  
	    {
		String text = (String)e.getNewValue();
		item.setText(text);
	    }
	    else if (propertyName.equals("mnemonic")) 
	    {
		Character ch = (Character)e.getNewValue();
		if (ch != null) 
		    item.setMnemonic(ch.charValue());
		else
		    item.setMnemonic(-1);
	    }
	    else if (propertyName.equals("enabled"))
	    {
		Boolean enabledState = (Boolean)e.getNewValue();
		item.setEnabled(enabledState.booleanValue());
	    }
	    else if (propertyName.equals(Action.SMALL_ICON)) 
	    {
		Icon icon = (Icon)e.getNewValue();
		item.setIcon(icon);
		item.invalidate();
	    }
	    item.repaint();
	}
    }
}
