package com.renlalio.metrica.ui;

/** An action entry that marks a sub menu with the given name and
number of items.
*/

public class ADCSubMenu extends ADCAction
{
    /**
     * Stored as given. ADCMenuBar skips ADCSubMenu entries when it builds menus.
     */
    private int items;

    public ADCSubMenu(String name, int items) 
    {
	super();
	setData(new Data(name));
	setItemCount(items);
    }

    public int getItemCount()
    {
	return items;
    }
    
    public void setItemCount(int items)
    {
	this.items = items;
    }
}
