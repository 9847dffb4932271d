/*
 * An empty JPanel subclass that adds no behaviour of its own.
 */
package com.renlalio.metrica.reportdesigner.gui;

import javax.swing.JPanel;

public class PreviewPane extends JPanel {
}
