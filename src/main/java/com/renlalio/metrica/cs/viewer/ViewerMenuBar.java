package com.renlalio.metrica.cs.viewer;

import com.renlalio.metrica.ui.ADCAction;
import com.renlalio.metrica.ui.ADCMenu;
import com.renlalio.metrica.ui.ADCSubMenu;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import javax.swing.Icon;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.SwingConstants;

/**
 * Application JMenubar with a few overridden methods. This menubar is desgined
 * to have a MENU seperate from its MENUITEMS. The actions are assujmed to go in
 * one or two direction order i.e. the menu itself and possibly a menuitem.
 * 
 */
public class ViewerMenuBar extends JMenuBar
{

	/** the help menu */
	protected JMenu helpmenu = null;

	/**
	 * Get the menu with the specified name in the menubar
	 * 
	 * @param name
	 *            name of the menu
	 * 
	 * @return return null if not found
	 */
	public JMenu getMenu(String name)
	{
		int count = getMenuCount();

		for (int i = 0; i < count; i++)
		{
			// Returns the first menu whose text matches exactly; case matters.
			if (getMenu(i).getText().equals(name))
			{
				return getMenu(i);
			}
		}

		return null;
	}

	/**
	 * Returns the named menuitem within the named menu.
	 * <p/>
	 * Note this will recursivly search all items in the passed in JMenu and all
	 * of it's subitems
	 * 
	 * @param menu
	 *            to search
	 * @param name
	 *            name of the menuitem
	 * 
	 * @return null if not found
	 */
	public JMenuItem getMenuItem(JMenu menu, String name)
	{
		int itemCount = -1;
		JMenuItem menuItem = null;

		itemCount = menu.getItemCount();

		// Depth-first: a submenu is searched before the items after it, so the first match in that
		// order wins.
		for (int i = 0; i < itemCount; i++)
		{
			menuItem = menu.getItem(i);

			if (menuItem.getText().equals(name))
			{
				return menuItem;
			}

			if (menuItem instanceof JMenu)
			{
				JMenuItem found = getMenuItem((JMenu) menuItem, name);

				if (found != null)
				{
					return found;
				}
			}
		}

		return null;
	}

	/**
	 * Add the given array of actions to the menubar<br>
	 * As soon as a non menu action encountered adds defualt names and
	 * accelerator, uses the icon specified and uses registered property change
	 * listener
	 * 
	 * @param actions
	 *            null allowed
	 */
	public void addActions(ADCAction[] actions)
	{
		// A null array is a no-op and leaves the help menu where it is.
		if (actions == null)
		{
			return;
		}

		// The help menu is taken off here and put back at the end, so it stays the last menu
		// however many menus this call adds.
		if (helpmenu != null)
		{
			// should always be last menu
			remove(helpmenu);
		}

		// normal menu
		JMenu menu = null;

		// submenu
		JMenu subMenu = null;

		// flag to vaildate one iteration of a menu or submenu
		boolean menuAdded = true;
		// True while a submenu is being filled; a new one is attached to the menu only when its
		// declared item count is reached.
		boolean subMenuAdded = false;

		// used to check for last item in submenu
		int subMenuSize = -1;
		// Starts at -1 and is incremented before use, so the first submenu item is index 0; a
		// submenu declaring 3 items is attached when the count reaches 2.
		int subMenuItemCount = -1;

		for (int i = 0; i < actions.length; i++)
		{
			// Expected order: an ADCMenu, then its items; an ADCSubMenu is followed by exactly its
			// declared number of items. Items before any ADCMenu are skipped.
			if (actions[i] instanceof ADCMenu)
			{
				// if menu createed get it otherwise created a new one
				menu = getMenu(actions[i].getData().name);
				if (menu == null && helpmenu != null
						&& helpmenu.getText().equals(actions[i].getData().name))
				{
					menu = helpmenu;
				}

				// An existing menu of the same name is reused, so actions from several calls merge
				// into one menu.
				if (menu == null)
				{
					menu = new JMenu(actions[i].getData().name);
					menu.setBackground(getBackground());

					// set mnemonic if not null
					if (actions[i].getData().mnemonic != null)
					{
						menu.setMnemonic(actions[i].getData().mnemonic
								.charValue());
					}

					// menu created but not added to menubar yet
					menuAdded = false;
				}
				else
				{
					menuAdded = true;
				}
			}
			else if (menu != null)
			{
				// if the menu hasn't been added yet add it
				if (!menuAdded)
				{
					// A new menu is added only when its first item arrives, so a menu action with
					// no items leaves no empty menu. If that first item is a help action, the menu
					// is held back and added last.
					if (actions[i].isHelpAction())
					{
						// check for help action menu last
						helpmenu = menu;
					}
					else
					{
						add(menu);
					}

					menuAdded = true;
				}

				if (actions[i] instanceof ADCSubMenu)
				{
					subMenu = (JMenu) getMenuItem(menu, actions[i].getData().name);

					if (subMenu == null)
					{
						subMenu = new JMenu(actions[i].getData().name);

						// set mnemonic if not null
						if (actions[i].getData().mnemonic != null)
						{
							subMenu.setMnemonic(actions[i].getData().mnemonic
									.charValue());
						}

					}

					subMenuAdded = true;

					// The declared count fixes how many following actions go into this submenu.
					subMenuSize = ((ADCSubMenu) actions[i]).getItemCount();
				}
				else if (subMenuAdded)
				{
					// if we are working on a submenu add to the submenu and
					// then
					// to the menu

					// add menuitem to submenu
					subMenuItemCount++;

					// now add menu item to list
					if (subMenuItemCount < subMenuSize)
					{
						ADCAction.Data data = actions[i].getData();

						// create a JMenuItem and set data
						JMenuItem menuitem = new JMenuItem(data.name,
								data.icon);

						// set mnemonic if not null
						if (data.mnemonic != null)
						{
							menuitem.setMnemonic(data.mnemonic.charValue());
						}

						menuitem
								.setHorizontalTextPosition(SwingConstants.RIGHT);

						// disable if required
						menuitem.setEnabled(actions[i].isEnabled());

						// The action is both the action and the mouse listener of the item.
						menuitem.addActionListener(actions[i]);
						menuitem.addMouseListener(actions[i]);

						// register ourself to listen to data changes in the
						// action
						actions[i]
								.addPropertyChangeListener(new ActionChangedListener(
										menuitem));
						// The listener keeps the item's text, mnemonic, enabled state and icon in
						// step with later changes to the action.
						subMenu.add(menuitem);
					}

					// With a count of 3, items at indexes 0 to 2 go into the submenu and it is
					// attached to the menu after the third; the counters then reset for the next
					// submenu.
					if (subMenuItemCount == subMenuSize - 1)
					{
						// add submenu to current menu
						if (subMenu.getParent() == null)
						{
							menu.add(subMenu);
						}

						// reset variables
						subMenu = null;
						subMenuAdded = false;
						subMenuSize = -1;
						subMenuItemCount = -1;
					}
				}
				else
				{
					// add menuitem
					ADCAction.Data data = actions[i].getData();

					// create a JMenuItem and set data
					JMenuItem menuitem = new JMenuItem(data.name, data.icon);

					// set mnemonic if not null
					if (data.mnemonic != null)
					{
						menuitem.setMnemonic(data.mnemonic.charValue());
					}

					menuitem.setHorizontalTextPosition(SwingConstants.RIGHT);

					// disable if required
					menuitem.setEnabled(actions[i].isEnabled());

					menuitem.addActionListener(actions[i]);
					menuitem.addMouseListener(actions[i]);

					// register ourself to listen to data changes in the action
					actions[i].addPropertyChangeListener(new ActionChangedListener(
							menuitem));
					menu.add(menuitem);
				}
			}
		}

		// Re-added last so the help menu stays at the right end.
		if (helpmenu != null)
		{
			add(helpmenu);
		}
	}

	/**
	 * Removes the given array of actions from the menubar
	 * 
	 * @param actions
	 *            null allowed
	 */
	public void removeActions(ADCAction[] actions)
	{
		// A null array is a no-op.
		if (actions == null)
		{
			return;
		}

		// normal menu
		JMenu menu = null;

		// flag to vaildate one iteration of a menu or submenu
		boolean menuAdded = true;

		// submenu
		JMenu subMenu = null;

		for (int i = 0; i < actions.length; i++)
		{
			if (actions[i] instanceof ADCMenu)
			{
				// get the menu with this name
				menu = getMenu(actions[i].getData().name);
			}
			else if (menu != null)
			{
				// Items are matched by name within the menu named by the preceding ADCMenu action.
				JMenuItem menuitem = getMenuItem(menu, actions[i].getData().name);

				if (menuitem != null)
				{
					// remove this item from its menu
					menu.remove(menuitem);
					PropertyChangeListener[] listeners = actions[i].getPropertyChangeListeners();
					for (int j = 0; j < listeners.length; j++)
					{
						if (listeners[j] instanceof ActionChangedListener
								&& ((ActionChangedListener) listeners[j]).item == menuitem)
						{
							actions[i].removePropertyChangeListener(listeners[j]);
						}
					}

					// remove menu if its got no menuitems
					if (menu.getItemCount() == 0)
					{
						// list size is now 0 remove from menubar
						if (menu == helpmenu)
						{
							// Clearing helpmenu stops a later addActions from putting the removed
							// menu back.
							helpmenu = null;
						}

						remove(menu);
						// The bar changed shape, so it is repainted.
						repaint();
					}
				}
			}
		}
	}

	public void paint(Graphics g)
	{
		super.paint(g);

		// add an etched border
		Color c = getBackground();
		Dimension d = this.getSize();
		g.setColor(c.darker());
		// An etched line in the bottom two pixel rows, dark above light; a 24-pixel bar draws at y
		// 22 and 23.
		g.drawLine(0, d.height - 2, d.width, d.height - 2);
		g.setColor(c.brighter());
		g.drawLine(0, d.height - 1, d.width, d.height - 1);
	}

	/**
	 * Listen to any changes of data in the adc action. Used so can change the
	 * menu item if the adc action is changed.
	 */
	private class ActionChangedListener implements PropertyChangeListener
	{
		/** the menubaritem to notify */
		JMenuItem item;

		ActionChangedListener(JMenuItem menuitem)
		{
			item = menuitem;
		}

		/**
		 * Updates the menu item from the changed action property
		 * 
		 * @param e
		 *            the property change event
		 */
		public void propertyChange(PropertyChangeEvent e)
		{
			// Names are compared case-sensitively; "Name" and "SmallIcon" are the values of
			// Action.NAME and Action.SMALL_ICON. Any other property only causes a repaint.
			final String propertyName = e.getPropertyName();

			if (propertyName.equals("Name"))
			{
				item.setText((String) e.getNewValue());
			}
			else if (propertyName.equals("mnemonic"))
			{
				Character ch = (Character) e.getNewValue();

				if (ch != null)
				{
					item.setMnemonic(ch.charValue());
				}
				else
				{
					item.setMnemonic(-1);
				}
			}
			else if (propertyName.equals("enabled"))
			{
				item.setEnabled(((Boolean) e.getNewValue()).booleanValue());
			}
			else if (propertyName.equals("SmallIcon"))
			{
				item.setIcon((Icon) e.getNewValue());
				// A new icon can change the item's size, so layout is invalidated.
				item.invalidate();
			}

			item.repaint();
		}
	}

}
