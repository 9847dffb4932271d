package com.renlalio.metrica.troy;

import com.renlalio.metrica.ui.GridBagConstraints2;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.AbstractButton;
import javax.swing.Icon;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.plaf.basic.BasicGraphicsUtils;

/**
 * A toolbar class which extends JPanel and contains buttons. The buttons
 * are stacked vertically starting at the top.
 * Add buttons by using the addButton() method.
 */
public class TroyBar extends JPanel implements ActionListener {
    
    protected int      vgap = 10;
    protected int      hgap = 8;
    protected String   lastPressed = null;
    
    public TroyBar() {
	super();
	init();
    }

    /**
     * Return the String value of the button that was last pressed.
     */
    public String getLastPressed() {
	return lastPressed;
    }

    /**
     * Add a JButton to the toolbar at the next available level.
     */
    public void addButton(String name, Icon icon) {

	JButton button = new JButton(name,icon) {
                public void paint(Graphics g) {
                    super.paint(g);
                    if (hasFocus()) {
                        g.setColor(Color.white);
                        BasicGraphicsUtils.drawDashedRect(g, 0,0,getWidth(),getHeight());
                    }
                }
            };
	button.setBorder(null);
	button.setOpaque(false);
        
        button.setVerticalTextPosition(AbstractButton.BOTTOM);
        button.setHorizontalTextPosition(AbstractButton.CENTER);
        button.setForeground(Color.white);
        button.setFocusPainted(false);
        
	button.addActionListener(this);
	button.setName(name); // for button identification
	
	// add each button on a separate row; the spacer sits below at row 100
	add(button, new GridBagConstraints2(0, getComponentCount()-1, 1, 1, 100.0, 0D,
					    GridBagConstraints.NORTH, GridBagConstraints.HORIZONTAL, new Insets(vgap, hgap, 0, hgap), 1, 1));
    }

    public void addActionListener(ActionListener l) {
	listenerList.add(ActionListener.class,l);
    }
    
    public void removeActionListener(ActionListener l) {
	listenerList.remove(ActionListener.class,l);
    }
    
    public void actionPerformed(ActionEvent ae) {
	lastPressed =  ((JComponent) ae.getSource()).getName();
	// Guaranteed to return a non-null array
	Object[] listeners = listenerList.getListenerList();
	// Process the listeners last to first, notifying
	// those that are interested in this event
	for (int i = listeners.length-2; i>=0; i-=2) {
	    if (listeners[i]==ActionListener.class) {
		((ActionListener)listeners[i+1]).actionPerformed(ae);
	    }
	}
    }

    public static final String version() {
        return "@(#) poller/com/renlalio/metrica/troy/TroyBar.java poller_r1.1.0.latest:aset.000576:1:1@(#)";
    }

    private void init() {
	setLayout(new GridBagLayout());
	// spacer
	add(new JComponent(){}, new GridBagConstraints2(0, 100, 1, 1, 100.0, 100.0, 
							GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(vgap, 0, 0, 0), 1, 1));
    }
    
}
