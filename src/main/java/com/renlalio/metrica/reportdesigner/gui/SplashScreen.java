/*
 * Shows a borderless window with a logo image above a one-line message, centred on the screen and
 * made visible as soon as it is built. Each updateMessage call rebuilds the content from the same
 * logo and a new label, then repacks. The position is computed only once, in the constructor.
 * close hides the window and disposes it.
 */
package com.renlalio.metrica.reportdesigner.gui;

import com.renlalio.metrica.reportdesigner.gui.util.UtilFactory;

import java.awt.Dimension;
import java.awt.Toolkit;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JWindow;

public class SplashScreen extends JWindow
{
    private JLabel logolabel;


    public SplashScreen(String resourceLocation,String text)
    {
        super((JFrame) null);
        // The logo label must exist before updateMessage adds it to the content pane.
        initTitlePanel(resourceLocation);
        updateMessage(text);

        Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
        Dimension labelSize = getContentPane().getPreferredSize();
        setLocation(screenSize.width/2 - (labelSize.width/2), screenSize.height/2 - (labelSize.height/2));
        rootPane.setBorder(BorderFactory.createRaisedBevelBorder());
        setVisible(true);
    }


    public void updateMessage(String newMessage)
    {
        JLabel messagelabel = new JLabel(newMessage);
        getContentPane().removeAll();
        getContentPane().add(logolabel,"Center");
        getContentPane().add(messagelabel,"South");
        pack();
    }

    public void close()
    {
        setVisible(false);
        dispose();
    }

    private void initTitlePanel(String resourceLocation)
    {
        ImageIcon icon=null;
    	// A null location falls back to the bundled splash image path.
    	if(null==resourceLocation)
    	{
    		icon=UtilFactory.getIcon("com/renlalio/metrica/reportdesigner/gui/rdsplash.gif");
    	}
    	else
    	{
    		icon=UtilFactory.getIcon(resourceLocation);
    	}
		logolabel = new JLabel(icon);
    }
}
