package com.renlalio.metrica.reportdesigner.gui.util;

import java.awt.Point;

import javax.swing.JFrame;
import javax.swing.JToolTip;
import javax.swing.JWindow;

/**
 * Simple tool tip window 
 */
public class ToolTip
{
    protected JWindow window;
    protected JToolTip toolTip;

    /**
     * Creates a new ToolTip.
     */
    public ToolTip()
    {
        // The tooltip starts with no text at screen position 0,0.
        this( null );
    }

    /**
     * Creates a new ToolTip.
     *
     * @param text
     */
    public ToolTip( String text )
    {
        this( text, 0, 0 );
    }
    
    /**
     * Creates a new ToolTip.
     *
     * @param text
     * @param x
     * @param y
     */
    public ToolTip( String text, int x, int y )
    {
        // With a null owner the window is not tied to any application frame.
        window = new JWindow((JFrame) null );
        toolTip = new JToolTip();
        window.getContentPane().add( toolTip );
        setToolTipText( text );
        setLocation( x, y );
    }

    /**
     * Show this tooltip or hide it.
     *
     * @param visible 
     */
    public void show( boolean visible )
    {
        // Showing or hiding does nothing when the window is already in the requested state.
        if( window.isVisible() == visible ) return;
        window.setVisible( visible );
    }

    /**
     * Set the location of this tooltip.
     *
     * @param location
     */
    public void setLocation( Point location )
    {
        window.setLocation( location );
    }

    /**
     * Set the location of this tooltip.
     *
     * @param x
     * @param y
     */
    public void setLocation( int x, int y )
    {
        window.setLocation( x, y );
    }

    /**
     * Display this tooltip.
     */
    public void show()
    {
        show( true );
    }

    /**
     * Hide this tooltip.
     */
    public void hide()
    {
        show( false );
    }

    /**
     * Set the tool tip text for this tooltip.
     *
     * @param text
     */
    public void setToolTipText( String text )
    {
        toolTip.setTipText( text );
        // The window is re-packed so its size follows the new text length.
        window.pack();
    }
}
