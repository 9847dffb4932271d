package com.klg.jclass.util.swing;

import com.klg.jclass.util.JCEnvironment;
import com.klg.jclass.util.server.JCServerUtilities;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.Graphics;

import javax.swing.CellRendererPane;
import javax.swing.JLabel;
import javax.swing.plaf.basic.BasicHTML;

/**
* TextRenderer is a simple class which can be used to render
* text using the Swing text-rendering engine. By passing in
* a graphics context, the location and the font to use, this
* class will either simply draw the text, or if it's HTML, it
* will let Swing draw it.
*/
public class TextRenderer extends JLabel
{
    // static obj to control access to Swing
    static public Object SwingLock = new Object();

    
    public TextRenderer() {
    }

    /**
    * Always reports this component as showing, so that the text
    * is rendered even when it is not on screen, e.g. on servers.
    */
    public boolean isShowing() {
        return true;
    }

    /**
    * Returns the <code>Dimension<code> of the <code>String<code>
    * passed in.  This should probably be done by calling a single
    * method per class, but because the use of the static SwingLock
    * object is done on a multitude of places outside of just the
    * drawing our text, this is done here.
    * @param s the <code>String<code> to get the size of
    * @return the size of the <code>String<code>
    */
    public Dimension calcHTMLTextSize(String s) {
        if ( !JCServerUtilities.isUsingEventDispatchThread() ) {
            // Without the event dispatch thread, text updates from several threads are serialized
            // on the shared SwingLock. The getPreferredSize call below runs after the lock is
            // released.
            synchronized(SwingLock) {
                setText(s);
            }
        }
        else {
            setText(s);
        }
        return getPreferredSize();
    }
    
    /**
    * Render an html or simple text based on location, font and
    * justification.
    */
    public void drawHTMLText(Graphics g, CellRendererPane crp, Container c,
                            String text, int x, int y, int w, int h) {
        if ( !JCServerUtilities.isUsingEventDispatchThread() ) {
            synchronized(SwingLock) {
                setText(text);
            }
        }
        else {
            setText(text);
        }
        // Paints this label through the CellRendererPane into the given bounds. The final false
        // skips validation.
        crp.paintComponent(g, this, c, x, y, w, h, false);
    }

    /**
    * Returns true if the text starts with an html tag. On Java 1.3
    * and later this is delegated to BasicHTML.
    */
    public static boolean isHTML(String text) {
	// The fallback accepts only text whose first six characters are "<html>" in any letter case.
	// For example, "<HTML>x" counts as HTML, but "<html" is too short.
	if ( JCEnvironment.getJavaVersion() >= 130 ) {
            return BasicHTML.isHTMLString( text );
	} else if (text != null &&
	    	    text.length() >= 6 && text.charAt(0) == '<' &&
		    text.charAt(5) == '>') {
		String extract = text.substring(1, 5);
		if (extract.equalsIgnoreCase("html")) {
			return true;
		}
	}
	return false;
    }

    /**
    * This method is used by Label, it is here because HTML string
    * rendering does not always respect the width and height returned
    * for a single <br> or <p> string.  So this fudge is used here
    * too, counting the occurences and setting the height appropriately.
    * Yes, it ignores the existence of font sizes and size which
    * don't create a line or p.
    * @param text the text to calculate the size from
    * @param w the width the Label determined it had to fit
    * @param h the height the HTML-drawing engine returned
    */
    public Dimension calcHTMLLineSize(String text, int w, int h) {
        // this is required to be "<p>, <br> ..." explicitly.
        int nlines = 1;
        nlines += countInString("<p>", text);
        nlines += countInString("<br>", text);
        nlines += countInString("<P>", text);
        nlines += countInString("<BR>", text);
        // Integer division truncates. For example, h=60 with one "<br>" and one "<p>" gives
        // nlines=3 and a height of 20. Mixed-case tags such as "<Br>" are not counted.
        return new Dimension(w, h/nlines);
    }

    /**
    * Returns the number of times str appeared in text.
    */
    public static int countInString(String str, String text) {
        int cnt = 0;
        int ndx = 0;
        while ( (ndx = text.indexOf(str, ndx)) >= 0 ) {
            cnt++;
            // The search advances by one character, so overlapping matches are counted: "aa"
            // occurs twice in "aaa". A null text throws.
            ndx++;
        }
        return cnt;
    }
}
