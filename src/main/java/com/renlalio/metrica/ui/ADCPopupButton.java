/*
 * A combo box that also holds two settings, a popup alignment chosen from eight compass constants
 * and a border for its pressed state. Each constructor hands its argument to the matching
 * JComboBox constructor and then calls init. The getters and setters only read and store these
 * fields.
 */
package com.renlalio.metrica.ui;

import java.util.Vector;

import javax.swing.ComboBoxModel;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.border.Border;
import javax.swing.border.EtchedBorder;

/** A combo box used as a popup button, with a configurable popup
alignment and pressed border.
*/

public class ADCPopupButton extends JComboBox
{
    
    /**
     * The eight constants number the compass directions clockwise from NORTH, 0 through 7.
     */
    public static final int NORTH     = 0;
    public static final int NORTH_EAST  = 1;		 
    public static final int EAST      = 2;
    public static final int SOUTH_EAST  = 3;
    public static final int SOUTH     = 4;
    public static final int SOUTH_WEST  = 5;
    public static final int WEST      = 6;
    public static final int NORTH_WEST  = 7;
    
   /**
    * Defaults to SOUTH, value 4.
    */
   private int popupAlignment = SOUTH;
    
   private Border pressedBorder = new EtchedBorder();
    
    JButton button;
    
    /**
     * Every constructor calls init after super returns, so init sees the model already installed.
     */
    public ADCPopupButton() 
    {
	super();
	init();
    }
    
    public ADCPopupButton(ComboBoxModel aModel) 
    {
	super(aModel);
	init();
    }

    public ADCPopupButton(Object[] items)
    {
	super(items);
	init();
    }
    
    public ADCPopupButton(Vector items)
    {
	super(items);
	init();
    }
    
    public int getPopupAlignment()
    {
	return popupAlignment;
    }
    
    public void setPopupAlignment(int popupAlignment)
    {
	// The value is stored as given, with no check that it lies in 0 to 7.
	this.popupAlignment = popupAlignment;
    }
    
    public Border getPressedBorder()
    {
	return pressedBorder;
    }
    
    public void setPressedBorder(Border pressedBorder)
    {
	this.pressedBorder = pressedBorder;
    }
    
    private void init()
    {
    }
}
