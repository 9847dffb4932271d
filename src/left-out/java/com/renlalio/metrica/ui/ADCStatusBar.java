package com.renlalio.metrica.ui;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.border.SoftBevelBorder;

/** Implementation of a status bar that contains textfields.
It supports some basic properties like adjustable fields, etc.
*/

public class ADCStatusBar extends JPanel
{
    /**
     * Always the first child. getComponentByIndex skips it, so index 0 is the first component
     * added after the icon.
     */
    private JLabel adcIcon = new JLabel();
    private GridBagLayout gridBagLayout = new GridBagLayout();
    /**
     * Only the first component added with stretch=true gets fill BOTH and weight 100. Later
     * stretch requests are ignored, and every component added after it is anchored EAST.
     */
    private boolean stretchSet = false;	

    public ADCStatusBar() 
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
    
    /** Returns the component located at the given index, not counting the
     * leading icon. If the index is too large then <code>null</code> is returned.
     *
     * @see getComponentCount()
     */
    
    public Component getComponentByIndex(int index)
    {
	int ncomponents = getComponentCount();
	// Example: with the icon and two fields the count is 3, so indexes 0 and 1 return fields and
	// index 2 returns null.
	if (index + 1 < ncomponents)
	{
	    Component component[] = getComponents();
	    return component[index+1];
	}
    
	return null;
    }

    /** Convenience method for getting the corresponding JTextField component
    and thus set the text in the correct field
    */
    
    public void setText(int index, String str)
    {
	Component component = getComponentByIndex(index);
	// A component at that index that is not a JTextField is left unchanged.
	if (component != null && component instanceof JTextField)
	{
	    JTextField text = (JTextField)component;
	    text.setText(str);
	}
    }
    
    /** Adds the Component to the StatusBar at the end of the list but
     * leaves a blank space nonresizeable at the end. If you want to add
     * this componentand resize the added component so that it occupies the 
     * blank space then call addComponent(Component, true). However, this
     * will stretch the component and it's height will span the entire height
     * of the status bar.
     *
     * Warning:
     *
     * Be careful if you call addComponenet(Component, true) two times and you
     * attempt to remove them again. The removal might result in the status bar 
     * not being resized correctly.
     */
    
    public boolean addComponent(Component c) 
    {    
	return addComponent(c, false);
    }
    
    /** Adds the Component to the StatusBar at the end of the list. It is changed
     * to span the entire width of the status bar if stretch is set to <code>true</code>.
     */
    
    public boolean addComponent(Component c, boolean stretch) 
    {    
	int fill = GridBagConstraints.NONE;
	int anchor = GridBagConstraints.WEST;
	// A small weight keeps ordinary fields at their natural width. The stretched component's
	// weight of 100 takes nearly all the spare width.
	double weight = 0.01;
	
	if (stretchSet) 
	{
	    fill = GridBagConstraints.NONE;
	    anchor = GridBagConstraints.EAST;
	}
	
	if (stretch && !stretchSet)
	{
	    fill = GridBagConstraints.BOTH;
	    anchor = GridBagConstraints.WEST;
	    stretchSet = true;
	    weight = 100;
	}
	
	// The grid column equals the current component count, so each component lands right of the
	// previous one. The icon takes column 0.
	add(c, new GridBagConstraints2(getComponentCount(), 0, 1, 1, weight, 1.0
	    ,anchor, fill, new Insets(0,0,0,0), 2, 24));
	return true;
    }
    
    /** Adds a JTextField to the list of StatusBar items with the given number
     * of columns.
     */
    
    public boolean addTextField(int columns)
    {
	return addTextField(columns, false);
    }
    
    /** Adds a JTextField to the list of StatusBar items with the given number
     * of columns. It is changed to span the entire width of the status bar if 
     * stretch is set to <code>true</code>.
     */
    public boolean addTextField(int columns, boolean stretch)
    {
	JTextField text = new JTextField();
	// Minimum width is 10 pixels per column; for example, 20 columns give 200 pixels.
	text.setMinimumSize(new Dimension(columns * 10, 10));
	text.setMargin(new Insets(1, 1, 1, 1));
	text.setBackground(getBackground());
	text.setEditable(false);
	text.setColumns(columns);
	text.setBorder(new SoftBevelBorder(SoftBevelBorder.LOWERED));
	text.setDoubleBuffered(true);
	return addComponent(text, stretch);
    }

    protected void init() throws Exception 
    {
	setPreferredSize(new Dimension(725, 26));
	setMinimumSize(new Dimension(725, 26));
	setLayout(gridBagLayout);
	// getResource looks for adc.gif next to this class. If it is missing, init fails before the
	// icon is added, and the constructor only prints the exception.
	adcIcon.setIcon(new ImageIcon(ADCStatusBar.class.
	    getResource("adc.gif") ));
	addComponent(adcIcon, false);
    }
    
    public Insets getInsets() 
    {
	// No bottom inset.
	return new Insets(1, 1, 0, 1);
    }
}
