package com.jalnorex.prospect.web.struts.login;

import javax.servlet.http.HttpServletRequest;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.apache.struts.action.ActionError;
import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.util.ImageButtonBean;
import org.apache.struts.validator.ValidatorForm;

/**
 * Form bean for the login page.
 * Holds the following fields:
 * <ul>
 * <li>password - the password entered by the user
 * <li>userName - the user name entered by the user
 * </ul>
 */
public class LoginForm extends ValidatorForm
{
    /** Serialization UID */
    private static final long	serialVersionUID    = 5597874629956374482L;
    private static final Log	log                 = LogFactory.getLog(LoginForm.class);
    
    /** password property */
    
    private String password;

    /** userName property */
    private String userName;
    
    /** login button */
    private ImageButtonBean login = new ImageButtonBean();
    
     
    
    /**
     * True only when the login image button was part of this submission.
     */
    public boolean isUserLogInRequested()
    {
    	return login.isSelected(); 
    }
    

    /** 
     * 
     * Returns the password
     * 
     * @return The password as a string
     * 
     */
    public String getPassword()
    {
        return password;
    }
    
    
    
    /** 
     * 
     * Returns the login button
     * 
     * @return login button
     */
    public ImageButtonBean getLogin()
    {
    	
    	if (log.isDebugEnabled())
    		log.debug("Someone is getting the login button, which typically happens when it's being clicked upon");
    	
        return this.login;
    }
    
    
    
    /** 
     * 
     * Sets the login button
     * 
     * @param login login button
     */
    public void setLogin(ImageButtonBean login)
    {
        this.login = login;
    }
    
    
    
    /** 
     * 
     * Sets the password
     * 
     * @param password The password to set
     * 
     */
    public void setPassword(String password)
    {
    	// Only the fact that a password was set is logged, never its value. The user name, by
    	// contrast, is logged in full.
    	if (log.isDebugEnabled()) 
        	log.debug("password set");

    	this.password = password;
    }
    

    /** 
     * 
     * Sets the userName
     * 
     * @param userName The userName to set
     * 
     */
    public void setUserName(String userName)
    {
    	if (log.isDebugEnabled()) 
        	log.debug("userName set " + userName);

    	this.userName = userName;
    }

    /** 
     * 
     * Returns the userName
     * 
     * @return The userName as a string
     */
    public String getUserName()
    {
        return userName;
    }
        
    
    
    
    /**
     * Checks run only when the login button was clicked. Otherwise null is returned and the action
     * runs with no errors. Null or empty user name or password gives one global
     * "login.enterdetails" error, but whitespace-only values pass. super.validate is not called,
     * so validator rules do not run here.
     */
    public ActionErrors validate(ActionMapping mapping, HttpServletRequest request)
    {
      	
    	
    	if (login.isSelected())
    	{
    		if (log.isDebugEnabled())
    			log.debug("Login submitted!");
    			
	    	if (userName == null || "".equals(userName) || password == null || "".equals(password))
	    	{
  	    		log.debug("Username and Password not filled in completely");
    			ActionErrors ae = new ActionErrors();
      			ae.add(ActionErrors.GLOBAL_ERROR, new ActionError("login.enterdetails"));
    			return ae;
	    	}
    	}
    	else
    	{
    		if (log.isDebugEnabled())
    			log.debug("No submit was done, will just forward to action...");
    	}
    	return null;
        
    }
    
    
}
