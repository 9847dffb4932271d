package com.renlalio.metrica.ui;

import java.awt.AWTEvent;
import java.awt.Dialog;
import java.awt.Toolkit;
import java.awt.event.AWTEventListener;
import java.util.LinkedList;

/**
 * ADCDialogZOrderManager keeps the most recently opened visible modal
 * dialog in front. It listens to window events of the application, tracks
 * the stack of visible modal dialogs and brings the topmost one to front.
 *
 */
public class ADCDialogZOrderManager
{
	private static boolean installed = false;
	/**
	 * Keeps the list of opened modal dialogs
	 */
	private static LinkedList modalDialogStack = new LinkedList();

	/*
	 * Has static methods only, shouldn't be constructed
	 */
	private ADCDialogZOrderManager()
	{
	}

	/**
	 * Installs the window event listener once.
	 */
	public final static void install()
	{
		if(!installed)
		{
			// Sees window events from every window in the application. The stack is static and
			// shared by them all.
			Toolkit.getDefaultToolkit().addAWTEventListener(new WPWindowListener(), AWTEvent.WINDOW_EVENT_MASK);
			installed = true;
		}
	}

	/**
	 * Keeps track of opened dialogs.
	 */
	private static class WPWindowListener implements AWTEventListener
	{
		public void eventDispatched(AWTEvent event)
		{
			// Check the window event
			if(Dialog.class.isAssignableFrom(event.getSource().getClass()))
			{
				Dialog dlg = (Dialog) event.getSource();
				if(dlg.isVisible() && dlg.isModal())
				{
					// A dialog receives many window events, so contains() keeps it from being
					// stacked twice.
					if(!modalDialogStack.contains(dlg))
						modalDialogStack.addLast(dlg);
				}
				else if(modalDialogStack.contains(dlg))
					modalDialogStack.remove(dlg);
			}

			// Bring the last opened modal dialog to front
			if(modalDialogStack.size() > 0)
			{
				// Runs after every window event. A hidden last entry is left where it is until its
				// own next event removes it.
				Dialog dlg = (Dialog) modalDialogStack.getLast();
				if(dlg.isVisible())
					dlg.toFront();
			}
		}
	}
}
