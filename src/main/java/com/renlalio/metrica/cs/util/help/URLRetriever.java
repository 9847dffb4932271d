package com.renlalio.metrica.cs.util.help;

import com.renlalio.metrica.cs.logservice.Log;
import com.renlalio.metrica.cs.logservice.LogManager;
import com.renlalio.metrica.cs.logservice.Logger;
import com.renlalio.metrica.cs.propertyservice.client.PropertyManager;
import com.renlalio.metrica.cs.propertyservice.common.Property;
import com.renlalio.metrica.cs.util.MetricaSystemException;

/**
 * This class retrieves the URL to a document. 
 */
public class URLRetriever {

    
    // **************
    // public methods
    // **************

    /**
     * Return the path for a Contextual Help dialogue! 
     * The URL points to a web page. 
     * 
     * <p>
     * This method is intended for use by any service (not only help)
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
     * The returned path has the form:
     *      <pre>http://<host>/<context>/help/<category>/<topic>/</pre>
     *
     * <br>
     * <b>Documentation Location Independence</b>:
     * <br>
     * <hr>
     *     Any move of the help documents to a separate documentation server 
     * that serves up web material to be displayed in a browser can be 
     * supported easily.
     *
     * <br><hr>
     *
     * @param      host the computer that hosts the documents.  IP address 
     * and port number
     * 
     * @param      context the computer context or web application name
     *
     * @param      category the event management category
     *
     * @param      topic the specific page to be displayed
     *
     *
     *
     * @exception  MetricaSystemException        thrown when help cannot be 
     *                                           accessed from the system.
     */
    public static String getPathForHelpDialogue(String host, String context, 
    	String category, String topic) throws MetricaSystemException {

    	return new String(
    		"http://" + host +"/" + context + "/" +
    		"help/" + category + "/" + topic + "/");
    			
    } //end method

    

    /**
     * Returns the value of a property from the PropertyManager, or an empty
     * string if the property or its value cannot be found.
     *
     * @param      loggerID the logger and property owner identifier
     *
     * @param      property_path the path of the property
     */
    public static String getMappingProperty(String loggerID, String property_path){
	        
		   // Starts empty, so every failure path returns "" and never null.
		   String mappingURL = new String();	
		   // The logger is looked up outside the try, so an exception from getLogger reaches the
		   // caller. The same identifier names both the logger and the property owner.
		   Logger logger = LogManager.getLogger(loggerID);
	  try{
		   Property property = PropertyManager.getProperty(loggerID,property_path);
		   // A missing property and a property with a null value log the same message and both
		   // return "".
		   if (property != null){
		      if(property.getValue() != null)
			     mappingURL = new String(property.getValue());
			     
		      else
			logger.log(Log.ERROR, "Get Mapping Property", new String[]{"Property value not found"});
		   }
		   else
			 logger.log(Log.ERROR, "Get Mapping Property", new String[]{"Property value not found"});
	 }catch(Exception e) {
		 // An exception is printed twice to standard output and not sent to the logger.
		 System.out.println(e.toString());
	        System.out.println(
	    	    e + " : Problem retrieving URL from Property Manager");      
         }
    
    	   // "" means the value could not be found, but it cannot be told apart from a property
    	   // whose value really is empty.
    	   return mappingURL;
    }   
    
} //End class
