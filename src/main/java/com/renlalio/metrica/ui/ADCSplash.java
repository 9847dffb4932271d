package com.renlalio.metrica.ui;

import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Toolkit;

import javax.swing.ImageIcon;
import javax.swing.JWindow;

/**
 * A borderless window the size of the given image, centred on the screen, that draws the image.
 * It is made displayable at once, so subclasses can create off-screen images in their
 * constructors.
 */
public class ADCSplash extends JWindow {

	private ImageIcon icon;

	public ADCSplash(ImageIcon icon) {
		this.icon = icon;
		setSize(icon.getIconWidth(), icon.getIconHeight());
		Dimension screen = Toolkit.getDefaultToolkit().getScreenSize();
		setLocation((screen.width - icon.getIconWidth()) / 2, (screen.height - icon.getIconHeight()) / 2);
		addNotify();
	}

	public void paint(Graphics g) {
		g.drawImage(icon.getImage(), 0, 0, this);
	}
}
