/*
 * Keeps the most recently shown visible modal dialog in front. install adds one application-wide
 * listener for window events, guarded by a static flag; the listener keeps a static list of
 * visible modal dialogs in order of appearance and, after every window event, raises the last
 * visible one.
 */
package com.renlalio.metrica.ui;

import java.awt.AWTEvent;
import java.awt.Dialog;
import java.awt.Toolkit;
import java.awt.event.AWTEventListener;
import java.util.LinkedList;

/** This class manages z-ordering by bringing the top most dialog to the front.*/
public class ADCDialogZOrderManager {
	private static boolean installed = false;
	private static LinkedList modalDialogStack = new LinkedList();
	private ADCDialogZOrderManager() {}

	/** installs my listener in the Java eventQueue.*/
	public final static void install() {
		if(installed)
			return;
		Toolkit.getDefaultToolkit().addAWTEventListener(
			new WPWindowListener(), AWTEvent.WINDOW_EVENT_MASK);
		installed = true;
	}

	private static class WPWindowListener implements AWTEventListener {
		public void eventDispatched(AWTEvent event) {
			if(dialogClass == null) {
				dialogClass = classForName("java.awt.Dialog");
			}
			Class sourceClass = event.getSource().getClass();
			// Any Dialog subclass counts; one hidden or no longer modal leaves the list, one
			// already listed keeps its place.
			if(dialogClass.isAssignableFrom(sourceClass)) {
				Dialog d = (Dialog) event.getSource();
				if(d.isVisible() && d.isModal()) {
					if(!modalDialogStack.contains(d)) {
						modalDialogStack.addLast(d);
					}
				} else if(modalDialogStack.contains(d)) {
					modalDialogStack.remove(d);
				}
			}
			if(modalDialogStack.size() > 0) {
				Dialog d = (Dialog) modalDialogStack.getLast();
				if(d.isVisible())
					d.toFront();
			}
		}
	}

	// Lazily resolved java.awt.Dialog class
	static Class dialogClass;
	/**
	 * Rethrows a ClassNotFoundException as NoClassDefFoundError, keeping it as the cause.
	 */
	static Class classForName(String name) {
		try {
			return Class.forName(name);
		} catch(ClassNotFoundException e) {
			throw (NoClassDefFoundError)
				new NoClassDefFoundError().initCause(e);
		}
	}
}
