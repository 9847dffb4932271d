package com.renlalio.metrica.cs.util.help;

import com.renlalio.metrica.cs.util.general.ExternalBrowser;

import java.awt.Component;
import java.awt.Container;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

/**
 * This class provides context sensitive help methods.
 */
public class ContextSensitiveHelp {


    /**
     * Causes a component to display a help page in a new browser when the F1
     * key is pressed while it has focus. The URL points to a web page that is
     * shown if the component has focus when the F1 key is pressed.
     *
     * <br> 
     * This method has a simplified interface as compared with 
     * set(boolean, component, url). See the method
     * set(boolean, component, url) for more information.
     *
     * @param      component       
     *             the <code>Component</code> for which so enable context 
     *             sensitive help. 
     *
     * @param      url             
     *             a URL appropriate to the displayed data.  
     */
    public static void set(Component component, String url) {
    	// Use the set method with a new browser window
    	ContextSensitiveHelp.set(true, component, url);
    } //end method


    /**
     * Causes a component and its children (contained components) to display a 
     * help page in a new browser, if enableNewBrowser is true, when F1 key is 
     * pressed while they have focus.  The URL points to a web page that is 
     * shown if any one of these components has focus when the F1 key is 
     * pressed.
     *
     * <p>
     * <hr> <br>
     * <b>Note: Contained components include all children down the hierarchical
     * ladder.</b>
     * <hr> 
     *
     * <br> 
     * This method has a simplified interface as compared with 
     * set(boolean, component, url, boolean). See the 
     * method set(boolean, component, url, boolean) for more information.
     *
     * @param      enableNewBrowser 
     *             a flag indicating if the help is to be displayed in a new
     *             browser window or not.
     *             true implies yes.
     * 
     * @param      component       
     *             the <code>Component</code> for which so enable context 
     *             sensitive help. 
     *             If an instance of <code>Container</code> the components 
     *             that it contains will also be affected. 
     *
     * @param      url             
     *             a URL appropriate to the displayed data.  
     */
    public static void set(boolean enableNewBrowser, Component component, String url) {

    	//Use the set method defined within this class
        ContextSensitiveHelp.set(enableNewBrowser, component, url, false);

        /*
         * If the component is a container (meaning it might have components 
         * contained in it) then use the private method to add the URL, 
         * addContextListenerToChildren.
         */
        if (component instanceof Container)
            ContextSensitiveHelp.addContextListenerToChildren(
                                 enableNewBrowser, (Container)component, url);
    } //end method


    /**
     * Causes a component and its children to display a web page in a new 
     * browser if a flag, displayInNewBrowser, is set at true.  The URL points 
     * to a web page that is shown if any one of these components has 
     * focus when the F1 key is pressed.  
     *
     * @param      displayInNewBrowser 
     *             a flag indicating if the help is to be displayed in a new
     *             browser window or not.
     *             true implies yes.
     * 
     * @param      component       
     *             the <code>Component</code> for which to enable context 
     *             sensitive help. 
     *             If an instance of <code>Container</code> the components 
     *             that it contains will also be affected. 
     *
     * @param      url             
     *             a URL appropriate to the displayed data.
     *
     * @param      includeChildren 
     *             a flag indicating if the children of this component need to be
     *             taken into consideration.  true implies that they need to 
     *             be considered, and consequently the private method 
     *             addContextListenerToChildren will be called.  
     */
    public static void set(
        boolean displayInNewBrowser, 
        Component component, String url, boolean includeChildren) {


        //Set this component to respond to key events
        ContextSensitiveHelp.setF1Listener(displayInNewBrowser, component, url);

        // see if this component has children
        if (includeChildren && component instanceof Container)
            ContextSensitiveHelp.addContextListenerToChildren(
                                 displayInNewBrowser, (Container)component, url);

    } //end method


    // *****************************************
    // ***** private methods for this class ****
    // *****************************************

    /**
     * Adds listeners on all contained components.
     *
     * @param      displayInNewBrowser 
     *             a flag indicating if the help is to be displayed in a new
     *             browser window or not.
     *             true implies yes.
     * 
     * @param      container       
     *             the <code>Container</code> for which to enable context 
     *             sensitive help. 
     *             This container's child components will also be affected. 
     *
     * @param      url             
     *             a URL appropriate to the displayed data.
     */
    private static void addContextListenerToChildren(
        boolean displayInNewBrowser, Container container, String url) {
    	
    	// local variables
    	int i;
    	Component [] componentList;

        // getComponents returns the children present at this moment, so components added to the
        // container later get no F1 listener unless set is called again.
        componentList = container.getComponents();
        // Walks every descendant depth first. Each visit adds a new listener, so calling set twice
        // on the same tree makes one F1 press open the URL twice per component.
        for (i=0; i<componentList.length; i++) {
        	//Set the component to respond to the F1 key event.
        	ContextSensitiveHelp.setF1Listener(
        		displayInNewBrowser, componentList[i], url);
        	
        	//If the component is itself a container then handle recursively.
            if (componentList[i] instanceof Container)
                addContextListenerToChildren(
                	displayInNewBrowser, (Container)(componentList[i]), url);

        } //end for

    } // end method

    /**
     * Call back method for Keyboard events. 
     * <br>
     * This callback method is invoked on a F1 key press.
     *
     * @param      displayInNewBrowser 
     *             a flag indicating if the help is to be displayed in a new
     *             browser window or not. true implies yes.
     *
     * @param      url       
     *             the display URL
     */
    static void f1KeyPressed(boolean displayInNewBrowser, String url) {

        // Any exception from getting the browser or showing the page is caught here, so an F1
        // press never throws back into the code delivering the key event.
        try {
            ExternalBrowser browser = ExternalBrowser.getInstance();
            if (displayInNewBrowser)
            	browser.displayURLInNew(url);
            else
            	browser.displayURL(url);
            
        } catch (Exception e) {
            // Failures are only printed to standard output. The user sees nothing and the caller
            // is not told.
            System.out.println(e + " : f1KeyPressed : Problem displaying URL");
        } //end try catch block

    } //end method

    
    /**
     * Sets the component up to process the F1 key event.
     * 
     * @param      displayInNewBrowser 
     *             a flag indicating if the help is to be displayed in a new
     *             browser window or not. true implies yes.
     * 
     * @param      component       
     *             the <code>Component</code> that will respond to the 
     *             F1 key event. 
     *
     * @param      url             
     *             a URL appropriate to the displayed data.
     */    
    private static void setF1Listener(
    	final boolean displayInNewBrowser, 
    	Component component, final String url) {
    
        // The anonymous listener captures the flag and URL given at registration. A later call
        // with a different URL adds a second listener beside this one rather than replacing it.
        KeyListener listener = new KeyAdapter() {
            /**
             * Call back method for Keyboard events. 
             * <br>
             * This callback method is invoked as soon as a key is pressed.
             *
             * @param      event       
             *             KeyEvent is fired as soon as 
             *             a key is pressed.
             */
            public void keyPressed(KeyEvent event) {
                // Only the key code is tested, so F1 with Shift, Ctrl or Alt held also opens help.
                if (KeyEvent.VK_F1 == event.getKeyCode()) {
                	// Runs on the thread that delivers the key event, so the browser is started
                	// from the AWT event thread.
                	ContextSensitiveHelp.f1KeyPressed(displayInNewBrowser, url);
                    //Consume the event - do not allow other components 
                	//to receive it.
                	event.consume(); 
                } //end if

            } //end method keyPressed
            // Only the press is consumed. The release and typed events for F1 still pass on to
            // other listeners.
            public void keyReleased(KeyEvent event) {} 
            public void keyTyped   (KeyEvent event) {}
        }; 

        // AWT sends key events to the focused component, which is why set also walks every child:
        // a focused child with no listener of its own would ignore F1.
        component.addKeyListener(listener);
    } //end method
    
    
} //End class
