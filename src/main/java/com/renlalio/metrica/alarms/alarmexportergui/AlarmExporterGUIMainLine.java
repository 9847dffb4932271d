package com.renlalio.metrica.alarms.alarmexportergui;

import com.renlalio.metrica.alarms.alarmexportergui.rules.RuleController;
import com.renlalio.metrica.alarms.alarmexportergui.utils.AlarmExporterGUILog;
import com.renlalio.metrica.alarms.alarmexportergui.utils.AlarmExporterGUISessionManager;
import com.renlalio.metrica.alarms.alarmexportergui.utils.AlarmExporterGUIUtilities;

import java.awt.Dimension;
import java.awt.Toolkit;

import javax.swing.UIManager;

/**
 * This class configures the look and feel of this application. 
 * Also Creates an AlarmExporterGUISessionManager and RuleController objects.
 *
 */
public class AlarmExporterGUIMainLine {
    
    /**
     * Order matters: the RuleController must exist before the session manager is created around
     * it, and login must succeed before the window is shown.
     */
    public AlarmExporterGUIMainLine ()
    {
        // Used to create an AlarmExporterGUISessionManager class
        AlarmExporterGUISessionManager sessionManager = null;
        // Used to create the RuleController class
        RuleController ruleController = null;
        
        try
        {
            ruleController = new RuleController();

            // Initialise the session mamager..
            sessionManager = AlarmExporterGUISessionManager.getInstance();
            
            // Create a session manager for the GUI application..
            sessionManager.createGUISessionManager(ruleController);
        
            // Perform the log in
            sessionManager.login();

            // Start the GUI....
            startRuleControllerWindow(ruleController);
        }
        catch (Exception e)
        {
            
            // Any failure during creation, session setup or login ends the process with status 1,
            // so no window is left half set up.
            System.out.println("ERROR : Failed to initialise the GUI Application");
            e.printStackTrace();
            System.exit(1);
        }
        
    }
                                  
    /**
     * This method is used to show the RuleContorller window
     * 
     * @param rC 
     */
    public static void startRuleControllerWindow(RuleController rC)
    {
        
        // Always false, so the frame keeps its preset size and is only validated, not packed to
        // its preferred size.
        final boolean packFrame = false;
    
        try
        {
            // An init failure is only logged, and the window is still sized, centred and shown.
            rC.init();
        }
        catch (Exception e)
        {
            AlarmExporterGUIUtilities.getLogger().log(AlarmExporterGUILog.RECOVERABLE_EXCEPTION,e);
        }
        
        //Validate frames that have preset sizes
        if (packFrame) {
            rC.pack();
        }
        else {
            rC.validate();
        }
    
        //Center the window
        Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
        Dimension frameSize = rC.getSize();
        // Clamp the frame to the screen so the centring offsets below never go negative; e.g.
        // screen 1024x768 and frame 1200x600 gives width 1024, location (0, 84).
        if (frameSize.height > screenSize.height) {
            frameSize.height = screenSize.height;
        }
        if (frameSize.width > screenSize.width) {
            frameSize.width = screenSize.width;
        }
        rC.setLocation( (screenSize.width - frameSize.width) / 2, (screenSize.height - frameSize.height) / 2);
        rC.setVisible(true);
    }
    
    /**
     * This is the creation of the AlarmExporterGUIMainLine class
     * 
     * @param args 
     */
    public static void main (String[] args)
    {
        // The look and feel is set before any Swing component is built, so every window created
        // afterwards picks it up.
        initLookAndFeel();
        new AlarmExporterGUIMainLine ();
    }
    
    /**
     * This method is used to set the system default look and feel.
     */
    private static void initLookAndFeel()
    {
        try
        {
            // If the system look and feel cannot be loaded, the failure is ignored and the default
            // one stays.
            UIManager.setLookAndFeel(UIManager.getSystemLookAndFeelClassName());
        }
        catch (Exception e)
        {}
    }
    
   public static final String SOURCE_VERSION_INFO = "@(#) alarms/proj/java/alarms/src/com/renlalio/metrica/alarms/alarmexportergui/AlarmExporterGUIMainLine.java alarms_r4.79.0.4:aset.000096:1:1 02/17/04 @(#)";
}
