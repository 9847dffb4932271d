/*
 * Keeps a text component's tooltip equal to its current text by refreshing it on every key press,
 * release and typed event. Only JTextField and JTextArea sources are handled, and any other source
 * is ignored.
 */
package com.renlalio.metrica.alarms.alarmmanagergui.ui;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

import javax.swing.JTextArea;
import javax.swing.JTextField;

/**
 * <p>The CTTextTooltipListener class keeps the tooltip of a text field
 * or text area in step with its text.</p>
 */
public class CTTextTooltipListener  extends KeyAdapter {

    public CTTextTooltipListener() {
    }

    public void keyPressed(KeyEvent e) {
        init(e);
    }

    public void keyReleased (KeyEvent e) {
        init(e);
    }

    public void keyTyped (KeyEvent e) {
        init(e);
    }

    /**
     * Reads the text at the moment of the event, so running on all three key events lets a later
     * event catch text that an earlier one saw before the edit.
     */
    private void init(KeyEvent e) {
        Object source = e.getSource();
        if (source instanceof JTextField) {
            JTextField tmp = (JTextField) source;
            String str = tmp.getText();
            tmp.setToolTipText(str);
        }
        if (source instanceof JTextArea) {
            JTextArea tmp = (JTextArea) source;
            String str = tmp.getText();
            tmp.setToolTipText(str);
        }
    }
}
