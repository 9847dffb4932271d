/*
 * Handles a request to open a stored document. It reads the numeric DocId, resolves it through the
 * folder manager to a WmDocument, checks that the logged-in user may read it, then returns a
 * forward to the action for the document's type. Errors from loading or the permission check are
 * saved on the request and sent to the "error" forward. External documents get a download URL
 * whose name, folder path and MIME type are URL-encoded.
 */
package com.jalnorex.prospect.web.struts.common.util;

import com.jalnorex.common.exception.LocalizedException;
import com.jalnorex.prospect.enterprise.folder.client.WmDocument;
import com.jalnorex.prospect.enterprise.folder.client.WmKey;
import com.jalnorex.prospect.enterprise.folder.impl.core.WmFolderImpl;
import com.jalnorex.prospect.enterprise.folder.impl.core.WmFolderManagerImpl;
import com.jalnorex.prospect.enterprise.folder.wrapper.WmUserKey;
import com.jalnorex.prospect.web.struts.common.BaseAction;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionError;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

public class OpenDocumentAction extends BaseAction {
	/**
	 * Opens the document identified by the DocId request parameter by
	 * forwarding to the action that matches the document type.
	 */
	public ActionForward executeAction(
		ActionMapping mapping,
		ActionForm form,
		HttpServletRequest request,
		HttpServletResponse response) {

		String targetId = request.getParameter("DocId");

		if (targetId != null) {
			if (log.isDebugEnabled()) {
				log.debug("Request to open received for id: " + targetId);
			}
			WmDocument doc = null;
			try {
				// DocId must parse as an int; the key lookup and the document fetch share one
				// catch.
				WmKey key = WmFolderManagerImpl.getInstance().getDocumentKey(Integer.parseInt(targetId));
				doc = WmFolderManagerImpl.getInstance().getDocumentByKey(key);
			} catch (LocalizedException e) {
				createAndSaveActionError(e, request);
				return mapping.findForward("error");
			}

			if (doc != null) {
				// need to check here that the user has read-access to this object
				// this means that this document has been shared with him
				try {
					// Readability is checked against the name of the container's authenticated
					// principal.
					WmUserKey userKey = new WmUserKey(request.getUserPrincipal().getName());
					if (!doc.isReadable(userKey)) {
						createAndSaveActionError(new ActionError("general.no_read_permission"), request);
						return mapping.findForward("error");
					}
				} catch (LocalizedException e) {
					createAndSaveActionError(e, request);
					return mapping.findForward("error");
				}

				// oki... we have a doc
				if (doc.getType().equals("My Favorites")) {
					// My Favorites and Schedule open by the document's own key id; Report and
					// Report Result use the id held by its foreign key.
					return new ActionForward("/OpenMyProspect.do?OpenPageId=" + doc.getKey().getId());
				} else if (doc.getType().equals("Report")) {
					return new ActionForward("/OpenReport.do?openRepDefId=" + doc.getForeignKey().fetchIdAsString());
				} else if (doc.getType().equals("Schedule")) {
					return new ActionForward("/OpenDeleteSchedule.do?OpenScheduleDef=" + doc.getKey().getId());
				} else if (doc.getType().equals("Report Result")) {
					// The true argument makes Struts send a redirect instead of a server-side
					// forward.
					return new ActionForward(
						"/ReportViewer.do?Source=Browse&ReportType=UnKnown&reportResultId="
							+ doc.getForeignKey().fetchIdAsString(),
						true);
				} else if (doc.getType().equals("External Document")) {
					return new ActionForward("/DownloadFile.do?" + getDownloadQueryString(doc));
				}

			}
		} else {
			log.warn("DocId parameter missing from request object");
		}
		// Reached when DocId is missing, the document is null, or its type matches none of the
		// branches.
		return null;
	}

	private String getDownloadQueryString(WmDocument doc) {
		String name = doc.getName();
		String mimeType = doc.getProperties().getProperty("MIME");

		WmFolderImpl parentFolder = (WmFolderImpl) doc.getParent();
		// For a parent folder with path "a/b" and name "c" this gives "/users/a/b/c", later
		// encoded as "%2Fusers%2Fa%2Fb%2Fc".
		String path = "/users/" + parentFolder.getPath() + "/" + parentFolder.getName();

		if (log.isDebugEnabled()) {
			log.debug("Path: " + path);
			log.debug("Mimetype:" + mimeType);
		}
		// encodeParam returns null for null, so a missing MIME property shows up in the query as
		// the text "mimeType=null".
		return "documentName=" + encodeParam(name) + "&documentPath=" + encodeParam(path) + "&mimeType=" + encodeParam(mimeType);

	}

	private static String encodeParam(String value) {
		if (value == null) {
			return null;
		}
		try {
			// Every Java platform must support UTF-8, so the catch is not expected to run; spaces
			// come out as "+".
			return URLEncoder.encode(value, "UTF-8");
		} catch (UnsupportedEncodingException e) {
			throw new IllegalStateException(e.getMessage());
		}
	}

	/* (non-Javadoc)
	 * @see com.jalnorex.prospect.web.struts.common.BaseAction#getTabName()
	 */
	protected String getTabName() {
		// Returns null, so this action supplies no tab name.
		return null;
	}

}
