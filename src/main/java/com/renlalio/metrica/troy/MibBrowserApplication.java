/*
 * Wraps a MibBrowser bean in a window and sends its three ways out (the added File menu item, the
 * added toolbar button and the window's close box) through one yes/no prompt. On Yes, every loaded
 * MIB module is unloaded before the frame is disposed. The constructor builds all of this, and the
 * fields are not reassigned after it returns.
 */
package com.renlalio.metrica.troy;

import com.adventnet.snmp.ui.MibBrowser;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Point;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.net.URL;
import java.util.Enumeration;

import javax.swing.JFrame;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;

/**
 * A frame hosting the AdventNet MibBrowser bean.
 */
public class MibBrowserApplication extends JFrame implements ActionListener
{
	JMenuItem exitItem;
	MibBrowser mbrowser;

	/**
	 * Constructor for MibBrowserApplication
	 */
    public MibBrowserApplication()
	{
		super("AdventNet MibBrowser");
		getContentPane().setLayout(new BorderLayout());
		mbrowser = new MibBrowser();
		
		// Add "Exit" button to the File menu
		JMenu fileMenu = mbrowser.getMenuBar().getMenu(0);
		fileMenu.addSeparator();
		exitItem = new JMenuItem("Exit", 120);
		Font aFont = new Font("Regular", Font.PLAIN, 12);
		exitItem.setFont(aFont);
		fileMenu.add(exitItem);
		exitItem.addActionListener(this);
		
		mbrowser.setMenuBarVisible(true);

		// Add "Exit" button to the toolbar
		mbrowser.getToolBar().addButton("Exit", Troy.getImage("exit.gif"), "Exit MibBrowser").addActionListener(this);
		mbrowser.setLoadFromCompiledMibs(false);
		addWindowListener(new WindowAdapter()
		{
			public void windowClosing(WindowEvent e)
			{
				confirmAndExit();
			}
		});
			
        setIconImage(Troy.getImage("logo.gif").getImage());
        // Without this the frame would close before confirmAndExit could ask, so closing happens
        // only through the dispose call after a Yes.
        setDefaultCloseOperation(JFrame.DO_NOTHING_ON_CLOSE);
        getContentPane().add("Center", mbrowser);
		
		// Looked up on the system class path; when it is absent, only a console message is printed
		// and the browser gets no help URL.
		URL url = ClassLoader.getSystemResource("mibbrowser_contents.html");
		if (url == null)
			System.out.println("Could not find the help file for the MibBrowser");
		else
			mbrowser.setHelpURL(url);
	}

	/**
	 * Main method for MibBrowserApplication
	 */
	public static void main(String[] args)
	{
	}

	public void actionPerformed(ActionEvent ae)
	{
		String cmd = ae.getActionCommand();
		// A menu item's action command defaults to its label, so the File menu entry arrives here
		// as Exit; any other command is ignored.
		if (cmd.equals("Exit"))
			confirmAndExit();
	}
	
	/**
	 * Helper method to position a seperate window at the center of the screen.
	 */
	public static void centerWindow(Component frame)
	{
		Dimension screen = Toolkit.getDefaultToolkit().getScreenSize();
		Point center = new Point(screen.width / 2, screen.height / 2);
		// For a 1024x768 screen and a 400x300 window, x = 512 - 200 = 312 and y = 384 - 150 = 234;
		// a window larger than the screen gives a negative value, which is pinned to 0 below so
		// its top-left corner stays on screen.
		int x = center.x - frame.getSize().width / 2;
		int y = center.y - frame.getSize().height / 2;
		if (x < 0)
			x = 0;
		if (y < 0)
			y = 0;
		frame.setLocation(x, y);
	}
	
	/**
	 * Helper method for confirming exit
	 */
 	private void confirmAndExit()
 	{
 		int ret = JOptionPane.showConfirmDialog(this, "Do you want to really quit ", "Confirm Exit",
 							JOptionPane.YES_NO_OPTION);
 		if (ret == JOptionPane.YES_OPTION)
 		{
 			// Unload all modules in this mib operations component before closing
 			Enumeration en = mbrowser.getMibOperations().getMibModuleNames();
 			while (en.hasMoreElements())
 				mbrowser.unloadMib((String)(en.nextElement()));
 			dispose();
 		}
 	}
}
