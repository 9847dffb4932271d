package com.renlalio.metrica.cs.eventviewer;

import com.renlalio.metrica.cs.logservice.Log;
import com.renlalio.metrica.cs.viewer.ViewerApp;

import java.awt.Dimension;
import java.awt.Toolkit;

/** 
 * This is the main class for the Event Viewer
 *
 */ 

public class EventViewerApp extends ViewerApp {
    
    /** The application name for the event viewer */
    public final static String APPLICATION_NAME = "Event Viewer";      

    /** True if the component was invoked stand-alone (from the main method),
     *  else false. Default value is false
     */
    private boolean _invokedStandalone = false;
    
    /** The main frame window for the Event Viewer */
    private static EventViewerFrame _mainFrame;
    
    /**
     * Create the application and show the Event Viewer 
     *
     * @param applicationName   The application name
     * @param cmdLine   The command line 
     * @exception Exception
     */ 
    
    public EventViewerApp(String applicationName, String[] cmdLine) throws Exception {
        super(applicationName, cmdLine);        
    } 
           
    /**
     * Initialise and run this instance of the application 
     *     
     */ 
    protected void initInstance() {

        try {
            
            // Any exception during start-up ends the process with status 1 through the catch
            // below.
            EventAccessInterface eventAccess = EventAccessInterface.getInstance();          
            
          
            
            // Create the main Events Viewer window
            _mainFrame = new EventViewerFrame(getAppName(), eventAccess);
            
            //Validate frames that have preset sizes
            _mainFrame.validate();
        
            // Center the window
            Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
            // getSize() returns a new Dimension, so clamping only affects the position below, not
            // the frame's real size. Example: a 1200x600 frame on a 1024x768 screen gives width
            // 1024 and location (0, 84).
            Dimension frameSize = _mainFrame.getSize();
            if (frameSize.height > screenSize.height) {
                frameSize.height = screenSize.height;
            }
            if (frameSize.width > screenSize.width) {
                frameSize.width = screenSize.width;
            }
            _mainFrame.setLocation((screenSize.width - frameSize.width) / 2, 
                (screenSize.height - frameSize.height) / 2);            
            // The frame is shown and the start logged before polling begins.
            _mainFrame.setVisible(true);
            
            EventViewerUtils.getLogger().log(Log.AUDIT, "eventviewer_running", new String[] {APPLICATION_NAME});
            
            // Start polling for events
           _mainFrame.startPolling();  
                                
        } catch (Exception e) {
            System.out.println("ERROR: "+APPLICATION_NAME+" Can not initialise");
            e.printStackTrace();
            System.exit(1);
        }
    }       

    /**
     * Returns the main frame 
     *
     * @return EventViewerFrame
     */ 
    public static EventViewerFrame getFrame() {
        // Null until initInstance() has created the frame. The filter dialogs send their on-screen
        // and off-screen notifications through it.
        return _mainFrame;
    } 
    
    
    /**
	 * Start the Event Viewer 
	 *
	 */   
    public static void main(String[] args) {     
        try {            
            EventViewerApp app = new EventViewerApp(APPLICATION_NAME, args);       
            // Set only after the constructor returns, so anything run during construction still
            // sees false.
            app._invokedStandalone = true; 
        } catch (Exception e) {
            System.out.println("ERROR : "+APPLICATION_NAME+" failed to initialise");
            e.printStackTrace();
        }
    }            

 
}
