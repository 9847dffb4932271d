package com.renlalio.metrica.cs.util.help;

import com.renlalio.metrica.cs.util.general.ExternalBrowser;

/**
 * This class has a method that displays the document pointed to by a URL.
 */
public class HelpTopics {

    
    // **************
    // public methods
    // **************

    /**
     * Display the document pointed to by a URL. The URL points to a web page.
     * The web page is displayed in a new browser.
     *
     * <p>
     * This method is intended for use by any service (not only help) as the 
     * ExternalBrowser is used in the back-end.
     *
     * <p>
     * <hr><br>
     * Usage Description:
     * <br>
     * <hr>
     * Any service can use this method.
     * <br>
     * <hr>
     *
     * <br>
     * <b>Context Sensitive Help</b>:
     * <br>
     * <hr>
     * Typically context sensitive help is displayed on a set of topics listed
     * within a help dialogue that was launched on the F1 key stroke.
     * <br>
     * <hr>
     *
     * <br>
     * <b>Developer Documentation</b>:
     * <br>
     * <hr>
     * Users of this method usually have HTMLs as their documents because they 
     * would want to display it on a web browser. For ease of maintenance and 
     * consistency, it is good to store all of these HTMLs in the same parent 
     * directory. In the System Administration Help Dialogue component, this 
     * directory has the following definition: 
     *
     * <pre>    <ContextRoot>/help/<TopicCode>/<DocCode></pre>
     *
     * For example your application's context root may be: 
     *
     * <pre>    OrderService\help\contents\en</pre>
     *
     * The fixed part of this path is 'help\' and 'TopicCode' is 'contents' and 
     * your English document would typically be at: 
     *
     * <pre>    OrderService\help\contents\en</pre>
     *
     * <b> Implication for Web Components</b>
     * <p>
     * If this method were to be used by an interface that is displaying 
     * help actually provided by a service (such as an HTML servlet) then the 
     * following needs to be taken into account. In such a case, visual 
     * display components are typically integrated into service components to
     * build a dialogue so that the dialogue (interface component) and the 
     * service are within the same context root. Thus the interface component 
     * also carries the help related HTML documents directories that contain 
     * web URLs. However, when this utility method is used by a remote 
     * interface then the actual service that should serve up the help document
     * may not be within the same application context root space. Since this web
     * page will be loaded by the web server of the service (such as a server 
     * hosting a Servlet), the utility needs to be made aware of the context of
     * the service. Such context can be created dynamically by the interface 
     * component from a repository at runtime.
     * 
     * <br><br>
     * <hr>
     *
     *
     * @param      url the display URL
     */
    public static void display(String url) { 
    	// Display in a new browser window.
        HelpTopics.display(true, url);
    } //end method


    /**
     * Display the document pointed to by a URL if a flag, displayInNewBrowser 
     * is set to true. 
     * 
     * <p>
     * This method is intended for use by any service (not only help) as the 
     * ExternalBrowser is used in the back-end.
     *
     * @param      displayInNewBrowser 
     *             a flag indicating if the help is to be displayed in a new
     *             browser window or not.
     *             true implies yes.
     *
     * @param      url             
     *             a URL appropriate to the displayed data.  
     */
    public static void display(boolean displayInNewBrowser, String url) { 

        try {
            // Any exception from getInstance or from displaying the URL is caught below rather
            // than thrown to the caller.
            ExternalBrowser browser = ExternalBrowser.getInstance();

            // display(String) always passes true, so callers of that method always reach this
            // call.
            if (displayInNewBrowser)
        	    browser.displayURLInNew(url);
            else
        	    browser.displayURL(url);
            
        } catch (Exception e) {
            // A failure is only printed to standard output. The method returns normally, so
            // callers cannot tell whether the page was shown.
            System.out.println(e 
        	    + ": HelpTopics Display : Problem displaying URL");
        } //end try catch
        
    } //end method

    
} //End class
