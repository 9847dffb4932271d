/*
 * Starts the alarm viewer application. main constructs the app, and initInstance gets the access
 * wrapper, loads the message catalogue, builds the main frame with a catalogue-supplied title,
 * centres it on screen and shows it. The frame is kept in a static field, which getFrame reads and
 * setFrame can replace.
 */
package com.renlalio.metrica.alarms.alarmviewergui;

import com.renlalio.metrica.alarms.alarmviewergui.client.AlarmViewerAccessWrapper;
import com.renlalio.metrica.alarms.alarmviewergui.utils.AlarmViewerLog;
import com.renlalio.metrica.alarms.alarmviewergui.utils.AlarmViewerUtils;
import com.renlalio.metrica.alarms.alarmviewergui.utils.MessageCatalogue;
import com.renlalio.metrica.cs.viewer.ViewerApp;

import java.awt.Dimension;
import java.awt.Toolkit;

/**
 * Creates an application instance and invokes the frame.
 * 
 */

public class AlarmViewerApp extends ViewerApp
{
    public static final String SOURCE_VERSION_INFO =
        "@(#) alarms/proj/java/alarms/src/com/renlalio/metrica/alarms/alarmviewergui/AlarmViewerApp.java alarms_r4.79.0.4:aset.000365:1:1 02/17/04 @(#)";
    
    private static final String VERSION_STRING = "Version: alarms_r4.79.0.4";
    /**
     * Null until initInstance builds the frame or setFrame supplies one.
     */
    private static AlarmViewerFrame _mainFrame;
    
    
    public AlarmViewerApp(String appName, String[] argv) throws Exception
    {
        super(appName, argv);
    }
    
    protected void initInstance()
    {
        try {
            AlarmViewerAccessWrapper accessWrapper = AlarmViewerAccessWrapper.getInstance();
    
            // The catalogue is initialised ahead of the title lookup and frame construction that
            // read from it.
            MessageCatalogue.init(); 
            _mainFrame = new AlarmViewerFrame(MessageCatalogue.getMesssage(AlarmViewerLog.APPLICATION_NAME.getMessageName()),
            		accessWrapper);
            _mainFrame.validate(); 

           //center the window
           Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
           // Sizes larger than the screen are clamped only in this Dimension, used for
           // positioning. This keeps the offsets at zero or above. For example, a 1400-wide frame
           // on a 1280-wide screen is treated as 1280 wide, giving x = 0.
           Dimension frameSize = _mainFrame.getSize();
           if (frameSize.height > screenSize.height) { frameSize.height = screenSize.height; }
           if (frameSize.width > screenSize.width){ frameSize.width = screenSize.width; }
           // Centres by halving the leftover space. For example, an 800x600 frame on a 1280x1024
           // screen lands at (240, 212).
           _mainFrame.setLocation((screenSize.width - frameSize.width) / 2, (screenSize.height - frameSize.height) / 2);
           _mainFrame.setVisible(true);
           AlarmViewerUtils.getLogger().log(AlarmViewerLog.APP_RUNNING);
        }
        catch (Exception ex){
        	// Any exception during setup is only printed to standard error and not rethrown, so
        	// the frame may never be shown.
        	ex.printStackTrace();
        }
    }
    
    public static AlarmViewerFrame getFrame() { return _mainFrame ; }

    /** The alarm applet's viewer panel, which has no frame of its own, hands its loader's frame here. */
    static void setFrame(AlarmViewerFrame frame) { _mainFrame = frame; }
    
    public static void main(String[] args) {
        
        try {
            // The instance is not kept; any exception from the constructor is logged as a creation
            // failure and a fatal exception, then printed.
            new AlarmViewerApp("Metrica Alarm Viewer", args);
        }
        catch (Exception ex) {
            AlarmViewerUtils.getLogger().log(AlarmViewerLog.APP_CREATION_FAILED);
            AlarmViewerUtils.getLogger().log(AlarmViewerLog.FATAL_EXCEPTION);
            ex.printStackTrace();
        }
    }
}
