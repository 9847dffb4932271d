package com.renlalio.metrica.cs.util.help;

import com.renlalio.metrica.cs.util.general.ExternalBrowser;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 *  Implement an ActionListener for the help icon
 *
 * This class can be associated with a help icon.  It expects a URL to be
 * correct.
 */
public class OnHelp implements ActionListener {


    /**
     * URL of a web page.
     */
    private String _url = new String("null");
    
    /**
     * boolean value
     * true implies help should be displayed in a new browser.
     */
    private boolean _displayInNewBrowser = true;


    /**
     * Constructor.
     *
     * @param      url the display URL
     */
    public OnHelp(String url) {
         
        //default to a help display in a new browser
        this(true, url);
        
    } //end constructor
    
    
    /**
     * Constructor.
     *
     * @param      displayInNewBrowser a flag indicating whether the help is 
     * to be displayed in a new browser or not.
     *             true implies yes
     *
     * @param      url  the display URL
     */
    public OnHelp(boolean displayInNewBrowser, String url) {
        // Both constructors end here, so the "null" text set in the field initializer is always
        // replaced.
        _displayInNewBrowser = displayInNewBrowser;
        // The URL is stored exactly as given, with no check. A null or malformed value only shows
        // up when the icon is pressed.
        _url = url;

    } //end constructor
	
	
    /**
     * Call back method for Action event. 
     * <br>
     * This callback method is invoked on a Action listener on Help Icon.
     *
     * @param      actionEvent ActionEvent
     */
    public void actionPerformed(ActionEvent actionEvent) {

        try {
            ExternalBrowser browser = ExternalBrowser.getInstance();
            if (_displayInNewBrowser)
        	    browser.displayURLInNew(_url);
            
        } catch (Exception e) {
            // Browser errors stay inside this handler and are only printed, so pressing the icon
            // never throws.
            System.out.println(
        	    e + ": OnHelp action performed: Problem retrieving URL");
        } //end try catch

    } //end actionPerformed

} //End class
