/*
 * Starts the trace administration GUI. main takes the host from the first argument and an optional
 * port from the second, storing both in static fields before constructing the application.
 * initInstance uses those fields to obtain a Trace through getGUIInstance, wraps it in a
 * TraceFrame and centers the frame on the screen. getImage keeps a static cache of icons keyed by
 * resource name.
 */
package com.renlalio.metrica.trace.gui;

import com.renlalio.metrica.poller.utils.PortOutOfBoundsException;
import com.renlalio.metrica.trace.Trace;
import com.renlalio.metrica.ui.ADCApp;

import java.awt.Dimension;
import java.awt.Toolkit;
import java.util.HashMap;

import javax.swing.ImageIcon;

public class TraceAdmin extends ADCApp
{
    /**
     * Because the check rejects values at either bound, the accepted ports are 1025 through 65535;
     * for example, 1024 is refused.
     */
    private static final int MIN_VALUE = 1024;
    private static final int MAX_VALUE = 65536;
    
    static HashMap images = new HashMap();
    /**
     * Zero means no usable port was given, and it is passed to getGUIInstance as is.
     */
    static int portNumber = 0;
    private static String hostName;
    
    public TraceAdmin(String appName, String args[]) throws Exception
    {
        super(appName, args);
    }
    
    public static ImageIcon getImage(String resource)
    {
        // find resource in the hash map
        ImageIcon icon = (ImageIcon) images.get(resource);
        
        // On a failed load nothing is cached and null is returned, so a later call for the same
        // resource tries again.
        if (icon == null)
        {
            try
            {
                // create image icon if not exists and store in map
                icon = new ImageIcon(TraceAdmin.class.getResource(resource));
                images.put(resource, icon);
            }
            catch (Exception e)
            {
                System.out.println("Couldn't load image " + resource);
            }
        }
        
        return icon;
    }
    
    protected void initInstance()
    {
        Trace trace = null;
        try {
            trace = Trace.getGUIInstance(hostName, portNumber);
        } catch (Exception e) {
            showException(null, e);
            // Without a Trace the application cannot continue, so it exits with status 2 after
            // showing the error.
            System.exit(2);
        }

        mainFrame = new TraceFrame(
                                   getAppName(),
                                   trace);
                
        mainFrame.validate();
        
        // Center the main frame to the screen
        Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
        Dimension w = mainFrame.getSize();
        // Clamping keeps the offsets from going negative: a frame 1200 wide on a screen 1024 wide
        // is placed at x 0. Only the computed position uses the clamped size; the frame itself is
        // not resized.
        if (w.height > screenSize.height)
            w.height = screenSize.height;
        if (w.width > screenSize.width)
            w.width = screenSize.width;
        
        mainFrame.setLocation((screenSize.width - w.width) / 2,
                (screenSize.height - w.height) / 2);
        
        mainFrame.setVisible(true);
        
    }    

    public static void main(String[] args) {
        try {
            // With no arguments this throws, the outer catch shows the exception, and the
            // application is never constructed.
            hostName = args[0];
            
            try {
                if(args.length >= 2) {
                    portNumber = (new Integer(args[1])).intValue();
                    if(portNumber <= MIN_VALUE || portNumber >= MAX_VALUE)
                        throw new PortOutOfBoundsException();
                }
            } catch (Exception e) {
                // A non-numeric or out-of-range port falls back to 0.
                System.out.println(args[1] +
                                   " is an invalid port number. " +
                                   "Using default port instead.");
                portNumber = 0;
            }
            new TraceAdmin("ADC Trace Administrator - SNMP Gateway", args);
        } catch (Exception e) {
            ADCApp.showException(null, e);
        }
    }
    
    // SCCS version string.
    public static final String version() { return "%A%"; }
}
