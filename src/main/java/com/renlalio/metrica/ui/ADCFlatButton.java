/*
 * Button that shows an etched border only while the mouse is over it.
 */
package com.renlalio.metrica.ui;

import java.awt.Dimension;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

import javax.swing.Icon;
import javax.swing.JButton;
import javax.swing.border.EtchedBorder;

public class ADCFlatButton extends JButton implements MouseListener {

  public ADCFlatButton() {
  	super();
  	init();
  }

  public ADCFlatButton(Icon icon) {
  	super(icon);
  	init();
  }

  public ADCFlatButton(String text) {
  	super(text);
  	init();
  }

  public ADCFlatButton(String text, Icon icon) {
  	super(text, icon);
  	init();
  }

	private void init(){
		setBorder( new EtchedBorder() );
		// Size is measured with the border on and then fixed as minimum, maximum and preferred, so
		// adding or removing the border on hover never changes the button's size.
		Dimension d = getPreferredSize();
		setMinimumSize(d);
		setMaximumSize(d);
		setPreferredSize(d);
		setBorder(null);
		setFocusPainted(false);

		// The button listens to its own mouse events.
		addMouseListener(this);
	}

	public void mouseClicked(MouseEvent e){}
	public void mousePressed(MouseEvent e){
	}
	public void mouseReleased(MouseEvent e){
	}

	public void mouseEntered(MouseEvent e){
		setBorder( new EtchedBorder() );
	}
	public void mouseExited(MouseEvent e){
		setBorder(null);
	}
}
