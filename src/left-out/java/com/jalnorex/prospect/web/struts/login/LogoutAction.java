package com.jalnorex.prospect.web.struts.login;

import com.jalnorex.prospect.web.splashreport.SplashReport;
import com.jalnorex.prospect.web.struts.common.SessionAction;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 * Implementation of <strong>Action</strong> that processes user logout
 */

public class LogoutAction extends SessionAction {
    private Log log = LogFactory.getLog(this.getClass());




    /**
     * Process the specified HTTP request, and create the corresponding HTTP
     * response (or forward to another web component that will create it).
     * Return an <code>ActionForward</code> instance describing where and how
     * control should be forwarded, or <code>null</code> if the response has
     * already been completed.
     *
     *
     * @param mapping  The ActionMapping used to select this instance
     * @param form  The ActionForm bean for this request (if any)
     * @param request  The HTTP request we are processing
     * @param response The HTTP response we are creating
     */

    public ActionForward executeAction(
        ActionMapping mapping,
        ActionForm form,
        HttpServletRequest request,
        HttpServletResponse response) {

        if (log.isDebugEnabled()) {
            log.debug("logout() started...");
        }

        // Replace prospect session with null
        this.setProspectSession(null, request);
        
        // getSession() creates a session if none exists, so close and invalidate always get a
        // session.
        HttpSession session = request.getSession();
		SplashReport rep = new SplashReport();       // logout cleanup
		rep.close(session);	
        // Invalidate the entire session here
        session.invalidate();
        if (log.isDebugEnabled()) {
            log.debug("Session invalidated!");
        }

        // Go to 'success'
        if (log.isDebugEnabled()) {
            log.debug("User logged out!");
        }
        return (mapping.findForward("success"));
    }



    /**
     * Logout has to run even when no user is logged in, so it needs no login.
     */
    protected boolean requireLogIn() {
    	return false;      // no login on logout
    }

	/* (non-Javadoc)
	 * @see com.jalnorex.prospect.web.struts.common.BaseAction#getTabName()
	 */
	protected String getTabName() {
		return null;
	}


}
