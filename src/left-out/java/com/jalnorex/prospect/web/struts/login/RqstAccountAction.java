/*
 * Struts action for the request-account page: it does no processing of its own and always returns
 * the mapping's "success" forward.
 */
package com.jalnorex.prospect.web.struts.login;

import com.jalnorex.prospect.web.struts.common.BaseAction;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

public final class RqstAccountAction extends BaseAction {

	public ActionForward dispatch(
		ActionMapping mapping,
		ActionForm form,
		HttpServletRequest request,
		HttpServletResponse response) {

		if (log.isDebugEnabled())
			log.debug("In Request Account action");

		// If the mapping defines no "success" forward, findForward returns null.
		return (mapping.findForward("success"));
	}

	/* (non-Javadoc)
	 * @see com.jalnorex.prospect.web.struts.common.BaseAction#getTabName()
	 */
	protected String getTabName() {
		// no tab
		return null; 
	}

}
