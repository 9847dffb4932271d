/*
 * A transparent panel with a wait cursor that blocks input while it is visible. Empty mouse
 * listeners capture mouse events, and showing the panel installs a global FocusManager that
 * consumes every key event and ignores focus traversal. Hiding the panel restores the manager
 * captured when the class loaded. Because both managers are static, the swap affects the whole
 * application.
 */
package com.renlalio.metrica.metalayer.metaservicemanager.pluggable.util.client;

import java.awt.Component;
import java.awt.Cursor;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseMotionAdapter;

import javax.swing.FocusManager;
import javax.swing.JPanel;

public class BusyGlassPanel extends JPanel
{
    /**
     * Captured once at class initialization, so hiding any panel reinstalls this manager even if
     * other code has set a different one since.
     */
    private static final FocusManager swingFocusManager = FocusManager.getCurrentManager();
    private static final FocusManager consumingFocusManager = new ConsumingFocusManager();

    public BusyGlassPanel() {
     	super.setOpaque(false);
     	super.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
     	// The empty adapters register mouse interest, so the panel receives mouse events instead
     	// of letting them reach the components beneath it.
     	super.addMouseListener(new MouseAdapter() {});
     	super.addMouseMotionListener(new MouseMotionAdapter() {});
    }

    public void setVisible(boolean isVisible) {
	    super.setVisible(isVisible);
	if (isVisible) {
	    setConsumingFocusManager();
	} else {
	    setSwingFocusManager();
	}
    }

    public static void setSwingFocusManager() {
	 FocusManager.setCurrentManager(swingFocusManager);
    }

    public static void setConsumingFocusManager() {
	    FocusManager.setCurrentManager(consumingFocusManager);
    }

    public static class ConsumingFocusManager extends FocusManager {
			public void processKeyEvent(final Component focusedComponent, final KeyEvent anEvent) {
				anEvent.consume();
			}

			public void focusPreviousComponent(final Component focusedComponent) {}

			public void focusNextComponent(final Component focusedComponent) {}
    }

}
