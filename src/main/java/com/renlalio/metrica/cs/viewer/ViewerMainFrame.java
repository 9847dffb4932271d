package com.renlalio.metrica.cs.viewer;

import com.renlalio.metrica.ui.ADCStatusBar;

import java.awt.AWTEvent;
import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.event.WindowEvent;

import javax.swing.JFrame;
import javax.swing.JPanel;

/**
 * Frame represents the main frame for Viewer. It defines/holds all the
 * required GUI items for a Viewer.
 */
public class ViewerMainFrame extends JFrame {

	// menu bar
	public ViewerMenuBar menuBar = new ViewerMenuBar();

	// toolbar
	public ViewerToolBar toolBar = new ViewerToolBar();

	// status bar
	public ADCStatusBar statusBar = new ADCStatusBar();

	// the work area panel
	public JPanel workPanel = new JPanel();

	// default layout
	BorderLayout borderLayout = new BorderLayout();

	// default sub component to display in trace files
	private static final String SUB_COMPONENT = "Viewer Main Frame";

	/**
	 * This constructor neither calls init nor enables window events.
	 */
	public ViewerMainFrame() {
	}

	/**
	 * Creates a new instance of Main frame
	 * 
	 * @param title
	 *            of the window
	 * @throws Exception
	 *             if initialisation fails
	 */
	public ViewerMainFrame(String title) throws Exception {
		super(title);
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
	 * initialises the frame
	 * 
	 */
	private void init() {
		// Fixed frame: menu bar at the top, toolbar in NORTH, status bar in SOUTH; addWorkArea
		// fills CENTER.
		this.getContentPane().setLayout(borderLayout);
		this.setJMenuBar(menuBar);
		this.getContentPane().add(toolBar, BorderLayout.NORTH);
		this.getContentPane().add(statusBar, BorderLayout.SOUTH);
	}
}
