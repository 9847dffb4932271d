package com.renlalio.metrica.cs.util.help;

import java.awt.Component;
import java.awt.Container;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

/**
 * This context sensitive help code associates components within a JAVA
 * program with F1 help functionality.
 */
public class ContextSensitiveHelp {

	/**
	 * Registers the context sensitive help for the F1 key on the specified
	 * component and all its children.
	 * 
	 * @param c
	 *            component or container
	 * @param url
	 *            help url in HTML format
	 * @see #set(boolean, Component, String)
	 */
	public static void set(Component c, String url) {
		set(true, c, url);
	}

	/**
	 * Registers the context sensitive help for the F1 key on the specified
	 * component and, if it is a container, on all its children.
	 * 
	 * @param displayInNewBrowser
	 *            display url in a new browser
	 * @param c
	 *            component or container
	 * @param url
	 *            help URL in HTML format
	 * @see #set(boolean, Component, String, boolean)
	 */
	public static void set(boolean displayInNewBrowser, Component c, String url) {
		set(displayInNewBrowser, c, url, false);

		// Children are always covered here. Passing false above and recursing separately keeps the
		// root from getting a second listener.
		if (c instanceof Container) {
			addContextListenerToChildren(displayInNewBrowser, (Container) c, url);
		}
	}

	/**
	 * Registers the context sensitive help for the F1 key on the specified
	 * component, optionally also on all children of a container.
	 * 
	 * @param displayInNewBrowser
	 *            display url in a new browser
	 * @param c
	 *            component or container
	 * @param url
	 *            URL or help topic in HTML format
	 * @param addToChildren
	 *            true - component event listener will be added to all children
	 *            of container as well false - component event listener will be
	 *            added to container component only
	 */

	public static void set(boolean displayInNewBrowser, Component c, String url, boolean addToChildren) {
		// Each call adds a new listener, so registering the same component twice makes F1 fire
		// twice.
		setF1Listener(displayInNewBrowser, c, url);

		if (addToChildren && (c instanceof Container)) {
			addContextListenerToChildren(displayInNewBrowser, (Container) c, url);
		}
	}

	/*
	 * Sets the F1 event on the specified component
	 */
	private static void setF1Listener(boolean displayInNewBrowser, Component c, String url) {
		// url and displayInNewBrowser are captured by the anonymous class, so they must not be
		// reassigned in this method.
		c.addKeyListener(new KeyAdapter() {
			public void keyPressed(KeyEvent e) {
				if (KeyEvent.VK_F1 == e.getKeyCode()) {
					f1KeyPressed(displayInNewBrowser, url);
					e.consume();
				}
			}

			public void keyReleased(KeyEvent e) {
			}

			public void keyTyped(KeyEvent e) {
			}
		});
	}

	/*
	 * Recursively adds a component event listener for key events to all children
	 * of the specified container.
	 */
	private static void addContextListenerToChildren(boolean displayInNewBrowser, Container container, String url) {
		// Children are read once, so components added after registration get no listener.
		Component[] children = container.getComponents();

		for (int i = 0; i < children.length; i++) {
			setF1Listener(displayInNewBrowser, children[i], url);

			// The recursion covers nested containers at any depth.
			if (children[i] instanceof Container) {
				addContextListenerToChildren(displayInNewBrowser, (Container) children[i], url);
			}
		}
	}

	/**
	 * Only prints the url to standard output. No browser is opened.
	 */
	private static void f1KeyPressed(boolean displayInNewBrowser, String url) {
		try {
			/* puting the sys out as there is no help in place.*/
			System.out.println("Contextual help not active for " + url);

		} catch (Exception ex) {
			System.out.println(ex + " : Problem displaying URL");
		}
	}

}
