package com.renlalio.metrica.troy;

import com.renlalio.metrica.ui.ADCApp;
import com.renlalio.metrica.ui.ADCSplash;
import com.renlalio.metrica.ui.ADCWorkingEvent;
import com.renlalio.metrica.ui.ADCWorkingListener;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.Rectangle;

import javax.swing.ImageIcon;

public class TroySplash extends ADCSplash implements ADCWorkingListener{

	String text="";

  Rectangle r = null;
	Font font;

	// Use double-buffering to speed splashscreen drawing
  Image offscreenImg;
  Graphics offscreenG;

  public TroySplash(ImageIcon icon) {

		super(icon);

		// The buffer is the icon's size, so all drawing is composed off screen and copied in one
		// step.
		offscreenImg=createImage(icon.getIconWidth(),icon.getIconHeight());
		offscreenG=offscreenImg.getGraphics();
  		// Bottom 40-pixel strip of the icon, e.g. a 300-high icon gives y 260 to 300. The text
  		// baseline at height minus 10 (290) falls inside it.
  		r = new Rectangle(0,
                    	icon.getIconHeight() - 40,
                    	icon.getIconWidth(),
                    	40);
	}

	// Overriden so the default update() [which clears the surface before invoking paint()]
	// is not used
	public void update(Graphics g) {

		// Skipping the clear avoids flicker, since paint redraws the whole buffer.
		paint(g);
	}

	public void paint(Graphics g) {

		// The buffer takes the same clip, so only the damaged area is redrawn.
		offscreenG.setClip(g.getClip());
		super.paint(offscreenG);

    // First get the 'Plain' font so that the 'Bold' variant can be derived
    if( font==null ) {
      Font f = g.getFont();
      font = new Font(f.getFontName(), Font.BOLD, f.getSize());
    }


    offscreenG.setFont(font);
    offscreenG.setColor(Color.black);
    offscreenG.drawString(text, 5, offscreenImg.getHeight(null) - 10);

		g.drawImage(offscreenImg,0,0,this);
	}

  public void workingEvent(ADCWorkingEvent e) {

		text=e.getMessage();
    // Only the text strip is repainted for each message.
    repaint(r.x, r.y, r.width, r.height);
	}

  public void setVisible(boolean visible) {

    // register ourselves to receive the components started message
    if (visible==true) {
			 // Messages are received only while the splash is shown.
			 ADCApp.addWorkingListener(this);
    } else {
      ADCApp.removeWorkingListener(this);
    }

    super.setVisible(visible);
	}

  public final static String version() {return "%A%";}
}
