/*
 * Starts the Log Viewer as a ViewerApp: main builds the application, and initInstance gets the
 * shared LogAccessInterface, which logs in, builds the main frame around it, centers and shows it,
 * then starts polling. The frame is kept in a static field so other classes can use it as the
 * parent of their dialogs through getFrame.
 */
package com.renlalio.metrica.cs.logviewer;

import com.renlalio.metrica.cs.logservice.Log;
import com.renlalio.metrica.cs.viewer.ViewerApp;

import java.awt.Dimension;
import java.awt.Toolkit;

public class LogViewerApp extends ViewerApp {

    //PRIVATE MEMBER VARIABLE DECLARATIONS
    private boolean _invokedStandalone = false;

    //PRIVATE CLASS VARIABLE DECLARATIONS
    private static LogViewerFrame _mainFrame;

    //CONSTANT DECLARATIONS
    private static final String APPLICATION_NAME = "Log Viewer";

    //CONSTRUCTOR
    public LogViewerApp(String name, String[] args) throws Exception {
        super( name, args );
    }


    //OVERRIDDEN METHODS FROM PARENT CLASS
    protected void initInstance() {
        try {
            // Created before the frame, so dialogs raised during login get a null parent from
            // getFrame.
            LogAccessInterface accessInt = LogAccessInterface.getInstance();
            _mainFrame = new LogViewerFrame(getAppName(), accessInt);
            //Validate frames that have preset sizes
            _mainFrame.validate();

            //Center the window
            Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
            // Clamps the frame size to the screen so the centering offsets never go negative; e.g.
            // a 1024x768 screen and an 800x600 frame give location (112, 84).
            Dimension frameSize = _mainFrame.getSize();
            if (frameSize.height > screenSize.height) {
                frameSize.height = screenSize.height;
            }
            if (frameSize.width > screenSize.width) {
                frameSize.width = screenSize.width;
            }
            _mainFrame.setLocation((screenSize.width - frameSize.width) / 2,
                                  (screenSize.height - frameSize.height) / 2);

            _mainFrame.setVisible(true);
            // LOG ---------------------------------------------------
            LogViewerUtils.getLogger().log(Log.AUDIT,
                            "logviewer_running",
                            new String[]{APPLICATION_NAME});
            //END LOG -------------------------------------------------
            _mainFrame.startPolling();

        } catch (Exception e) {
            //Log error message
            System.out.println("ERROR: " + APPLICATION_NAME + " Can not initialise");
            e.printStackTrace();
            // Any startup failure, including a failed login setup, ends the process with status 1.
            System.exit(1);
        }
    }

    /**
     * Returns null until initInstance has created the frame.
     */
    public static LogViewerFrame getFrame() {
        return _mainFrame;
    }
    
    
    /**
     * Construction errors are printed only; no exit code is set here.
     */
    public static void main(String[] args) {
        try {
            LogViewerApp app = new LogViewerApp(APPLICATION_NAME, args);
            app.invokedStandalone = true;
        } catch (Exception e) {
            System.out.println("ERROR : "+ APPLICATION_NAME +" failed to initialise");
            e.printStackTrace();
        }
    }
}
