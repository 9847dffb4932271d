package com.renlalio.metrica.alarms.alarmmanagergui.util;

import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

/**
 * Enter Key Listener
 *
 */

public class EnterKeyListener implements KeyListener
{
    /**
     * static key listener
     */
    private static EnterKeyListener _keyListener = null;

    /**
     * Methods derived from KeyListener I/F
     * keyTyped(final KeyEvent keyEvent)
     * keyPressed(final KeyEvent keyEvent)
     * keyReleased(final KeyEvent keyEvent)
     */

    public void keyTyped(final KeyEvent keyEvent)
    {

    }

    /**
     * Consumes the <i>Enter</i> key press.
     *
     @param keyEvent
     */
    public void keyPressed(final KeyEvent keyEvent)
    {
        // Only the key press is consumed; the typed and released events for Enter pass through.
        if (KeyEvent.VK_ENTER == keyEvent.getKeyCode())
        {
            keyEvent.consume();
        }
    }

    /**
     @param keyEvent
     */
    public void keyReleased(final KeyEvent keyEvent)
    {

    }

    /**
     * Static method to get the instance of EnterKeyListener.
     *
     @return an instance of EnterKeyListener.
     */
    public static KeyListener getInstance()
    {
        // One listener is created on first use and handed to every caller. It keeps no
        // per-component state.
        if (null == _keyListener)
        {
            _keyListener = new EnterKeyListener();
        }

        return _keyListener;
    }
}
