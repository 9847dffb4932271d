package com.renlalio.metrica.ui;

import java.awt.Dimension;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

import javax.swing.Icon;
import javax.swing.JButton;
import javax.swing.border.EtchedBorder;

/**
 * A borderless button sized as if it had an etched border.
 */
public class ADCFlatButton extends JButton implements MouseListener {
	public ADCFlatButton() {
		init();
	}
	public ADCFlatButton( Icon icon ) {
		super(icon);
		init();
	}
	public ADCFlatButton( String text ) {
		super(text);
		init();
	}
	public ADCFlatButton( String text, Icon icon ) {
		super(text, icon);
		init();
	}
	
	private void init() {
		// measure with the etched border, then drop the border but keep the size
		setBorder( new EtchedBorder() );
		Dimension d = getPreferredSize();
		// All three sizes are pinned to the bordered measurement, so the button keeps the size of
		// its construction-time text and icon; later text or icon changes do not resize it.
		setMinimumSize( d );
		setMaximumSize( d );
		setPreferredSize( d );
		setBorder( null );
		setFocusPainted( false );
		addMouseListener( this );
	}

	@Override
	public void mouseEntered(MouseEvent e) {}

	@Override
	public void mouseExited(MouseEvent e) {}

	@Override
	public void mouseClicked(MouseEvent e) {}

	@Override
	public void mousePressed(MouseEvent e) {}

	@Override
	public void mouseReleased(MouseEvent e) {}
	
	
}
