/*
 * Struts action that always returns the mapping's "home" forward and reports "Home" as its tab
 * name to BaseAction.
 */
package com.jalnorex.prospect.web.struts.home;

import com.jalnorex.prospect.web.struts.common.BaseAction;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

public final class HomeAction extends BaseAction {

	public ActionForward dispatch(
		ActionMapping mapping,
		ActionForm form,
		HttpServletRequest request,
		HttpServletResponse response) {

		if (log.isDebugEnabled())
			log.debug("In Home action");

		// If the mapping defines no "home" forward, findForward returns null.
		return (mapping.findForward("home"));
	}

	/* (non-Javadoc)
	 * @see com.jalnorex.prospect.web.struts.common.BaseAction#getTabName()
	 */
	protected String getTabName() {
		// This is the tab name BaseAction receives for every request to this action.
		return "Home"; 
	}


}
