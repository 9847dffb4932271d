package com.renlalio.metrica.reportdesigner.gui.menu;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.Icon;

/**
 * This class represents the super class of all concrete classes that implement the functionality
 * of an menu action.
 * @see javax.swing.Action
 * @see javax.swing.AbstractAction
 *
 *
 *
 */
public abstract class MenuAction extends AbstractAction{

    public MenuAction(){
        super();
    }

    public void setName(String name){
        putValue(Action.NAME,name);
    }

    public String getName(){
        return (String)getValue(Action.NAME);
    }

    public void setMnemonic(String mnemonic) {
        // Only the first character is used; an empty string throws StringIndexOutOfBoundsException
        // and null throws NullPointerException.
        int key = (int)mnemonic.charAt(0);

        // Lower-case ASCII letters are shifted to upper case, e.g. 'p' (112) becomes 'P' (80),
        // because letter key codes use the upper-case values.
        if (key >= (int)'a' &&  key <=(int)'z'){
            key = key - ('a' - 'A');
        }

        putValue(Action.MNEMONIC_KEY, new Integer(key));

    }

    public void setIcon(Icon icon) {
        putValue (Action.SMALL_ICON,icon);
    }

    public void setToolTipText(String description) {
        putValue(Action.SHORT_DESCRIPTION,description);
    }

}
