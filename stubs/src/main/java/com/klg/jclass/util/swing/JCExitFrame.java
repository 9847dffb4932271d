package com.klg.jclass.util.swing;

import javax.swing.JFrame;

/**
 * Stands in for the JClass utility com.klg.jclass.util.swing.JCExitFrame: a frame that ends the
 * program when it is closed.
 */
public class JCExitFrame extends JFrame {

    public JCExitFrame(String title) {
        super(title);
        setDefaultCloseOperation(EXIT_ON_CLOSE);
    }
}
