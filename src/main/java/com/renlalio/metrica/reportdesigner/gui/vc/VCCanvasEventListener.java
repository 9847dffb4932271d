/*
 * Callback that takes a VCCanvasEvent describing a changed canvas selection.
 */
package com.renlalio.metrica.reportdesigner.gui.vc;

public interface VCCanvasEventListener extends java.util.EventListener {
	public void componentSelectionChanged(VCCanvasEvent e);
}
