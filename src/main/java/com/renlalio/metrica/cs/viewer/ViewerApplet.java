package com.renlalio.metrica.cs.viewer;

import com.renlalio.metrica.ui.ADCStatusBar;

import java.awt.AWTEvent;
import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.event.WindowEvent;

import javax.swing.JApplet;

/**
 * Class represents the base applet for viewer. The menubar, toolbar and
 * statusbar should be created by it's sub classes
 * <p/>
 */
public class ViewerApplet extends JApplet {
	// menu bar
	public ViewerMenuBar menuBar = new ViewerMenuBar();

	// toolbar
	public ViewerToolBar toolBar = new ViewerToolBar();

	// status bar
	public ADCStatusBar statusBar = new ADCStatusBar();

	// default layout
	BorderLayout borderLayout = new BorderLayout();

	// default sub component to display in trace files
	private static final String SUB_COMPONENT = "Viewer Applet";

	/**
	 * This constructor neither calls init nor enables window events; an applet container calls
	 * init itself.
	 */
	public ViewerApplet() {
	}

	/**
	 * Creates a new instance of ViewerApplet
	 * 
	 * @param title
	 *            of the window
	 * @throws Exception
	 *             if initialisation fails
	 */
	public ViewerApplet(String title) throws Exception {
		super();
		// Window events must be enabled for processWindowEvent to receive WINDOW_CLOSING.
		enableEvents(AWTEvent.WINDOW_EVENT_MASK);
		init();
	}

	/**
	 * adds the work area to the frame i.e. the designer, viewer or agent config
	 * 
	 * @param c
	 *            parent of work area
	 */
	public void addWorkArea(Component c) {
		this.getContentPane().add(c, BorderLayout.CENTER);
	}

	/**
	 * A method in which an application can release files and memory that it is
	 * using. By default, does nothing.
	 */
	protected void closeDown() {
	}

	/**
	 * exits the application when the window is closing
	 * 
	 * @param e
	 *            the window event
	 */
	protected void processWindowEvent(WindowEvent e) {
		// Only WINDOW_CLOSING is handled, and it ends the whole JVM; other window events are
		// dropped.
		switch (e.getID()) {
		// close button pressed
		case WindowEvent.WINDOW_CLOSING: {
			closeDown();
			System.exit(0);
		}
			break;
		}
	}

	/**
	 * initialises the applet
	 * 
	 */
	public void init() {
		// Only the layout is set; unlike ViewerMainFrame, the menu, tool and status bars are left
		// for subclasses to add.
		this.getContentPane().setLayout(borderLayout);
	}
}
