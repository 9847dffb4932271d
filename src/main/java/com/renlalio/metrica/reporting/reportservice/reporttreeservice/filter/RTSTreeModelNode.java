package com.renlalio.metrica.reporting.reportservice.reporttreeservice.filter;

import com.renlalio.metrica.cs.util.MetricaBusinessException;
import com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.ReportDetails;
import com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.ReportLibraryRequestHandler;
import com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.ReportLibraryRequestHandlerHome;

import java.io.Serializable;
import java.rmi.RemoteException;
import java.util.Collection;

import javax.ejb.CreateException;
import javax.naming.Context;
import javax.naming.InitialContext;
import javax.naming.NamingException;
import javax.rmi.PortableRemoteObject;
import javax.swing.tree.TreePath;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * Represents an abstract node in an untyped tree, intended for use in
 * a tree model of XML documents that includes, perhaps, actual reports
 * and not just folders.
 *
 * @see javax.swing.JTree
 **/
public class RTSTreeModelNode
	implements Serializable {

	/* source management string */
	public static final String SOURCE_VERSION_INFO = "@(#) reporting/proj/java/reporting/src/com/renlalio/metrica/reporting/reportservice/reporttreeservice/filter/RTSTreeModelNode.java reporting_r4.79.0.4:aset.002325:1:1 03/15/04 @(#)";

	/* attr indicating whether the node is to be displayed */
	private static final String ENABLED = "enabled";

	/* the node itself */
	private Node node;

	/* the raw element, only if XML Element */
	private Element el;

	/* name used in display */
	private String name = null;

	/* true if node is a leaf in the tree */
	private boolean isReport;

	/* report id, only if it is a report */
	private String id = null;

	/* report version, only if a report */
	private Integer version = null;

	/* details, only if it is a report */
	private ReportDetails details = null;

	/* path to this node, from the root */
	private TreePath path = null;

	/* all details, including versions, if any */
	private Collection allReportDetails = null;

	/* JNDI name of ReportLibraryRequestHandlerHome */
	static private final String RLSNAME 
		= "Metrica/ReportLibraryService/ReportLibraryRequestHandler";

	/**
	 * Create a new tree model node the represents an entry in the
	 * tree, based on a given XML DOM node.
	 *
	 * @param node the node
	 **/
	public RTSTreeModelNode(Node node) {
		doNode(node);
		path = new TreePath(this);
	}

	/**
	 * Create a new tree model node the represents an entry in the
	 * tree, based on a given XML DOM node. Creates a TreePath out of
	 * this node and adds it to a given path.
	 *
	 * @param node the node
	 * @param path path upto and including parent
	 **/
	public RTSTreeModelNode(Node node, TreePath path) {
		doNode(node);
		// A null path makes this node the root of a one-element path.
		if (null == path) {
			this.path = new TreePath(this);
		} else {
			this.path = path.pathByAddingChild(this);
		}
	}

	/**
	 * Get the node
	 *
	 * @return the DOM node
	 **/
	public Node getNode() {
		return node;
	}

	/**
	 * Get user visible name used in display (!).
	 *
	 * @return name
	 **/
	public String toString() {
		// The default JTree renderer shows this text, so it must stay the display label.
		return name;
	}

	/**
	 * Check if node is the report itself. Returns false for folders
	 * and other non-report artifacts.
	 *
	 * @return true if node is the report
	 **/
	public boolean isReport() {
		return isReport;
	}

	/**
	 * Get the report id. The node <b>must</b> be a report;
	 * e.g. <code>isReport()</code> should return true.
	 *
	 * @return report id
	 **/
	public String getReportId() {
		return id;
	}

	/**
	 * Get the version  of the report. The node <b>must</b> be a report;
	 * e.g. <code>isReport()</code> should return true.
	 *
	 * @return report version
	 **/
	public Integer getVersion() {
		return version;
	}

	/**
	 * Get the details of all versions of this report.
	 *
	 * @return Collection of ReportDetails object
	 * @exception RTSNoReportDetailsException has been
	 * no details or lookup has failed.
	 **/
	// get all the details
	public Collection getAllReportDetails() 
		throws RTSNoReportDetailsException {

		// The result is cached only once a non-null value arrives. Any failure leaves it null, so
		// the next call repeats the JNDI lookup and remote call.
		if (null == allReportDetails) {
			Context ctx = null;
			ReportLibraryRequestHandler rlrh = null;
			try {
				ctx = new InitialContext();
				ReportLibraryRequestHandlerHome home 
					= (ReportLibraryRequestHandlerHome)
					PortableRemoteObject.narrow(
						ctx.lookup(RLSNAME),
						ReportLibraryRequestHandlerHome.class
					);
				rlrh = home.create();
				// For folder elements id holds the placeholder "node", and for non-element nodes
				// it stays null, so this is only meaningful when isReport() is true.
				allReportDetails = rlrh.getAllReportDetails(id);

			} catch (NamingException ne) {
				System.out.println(
					"NamingException caught in getAllReportDetails: " + 
					ne.getMessage()
				);
			} catch (RemoteException re) {
				System.out.println(
					"RemoteException caught in getAllReportDetails: " + 
					re.getMessage()
				);
			} catch (MetricaBusinessException mbe) {
				System.out.println(
					"MetricaBusinessException caught in getAllReportDetails: " + 
					mbe.getMessage()
				);
			} catch (CreateException ce) {
				System.out.println(
					"EJB CreateException caught in getAllReportDetails: " + 
					ce.getMessage()
				);
			} finally {
				if (null != rlrh) {
					try {
						rlrh.remove();
					} catch (Exception e) {
						System.out.println(
							"Exception caught removing handler in getAllReportDetails: " + 
							e.getMessage()
						);
					}
				}
				if (null != ctx) {
					try {
						ctx.close();
					} catch (NamingException e) {
						System.out.println(
							"NamingException caught closing context in getAllReportDetails: " + 
							e.getMessage()
						);
					}
				}
			}
		}

		// This is reached both when a lookup failed (logged above) and when the handler returned
		// null. Callers see the same exception either way.
		if (null == allReportDetails) {
			throw new RTSNoReportDetailsException(
				"No report details for node"
			);
		}

		return allReportDetails;
	}

	/**
	 * Mark node as enabled or disabled.
	 *
	 * @param enabled whether the node is to be enabled
	 **/
	public void setEnabled(boolean enabled) {
		// el is set only for element nodes, so this and isEnabled() require an element node. The
		// value is stored as "true" or "false", which isEnabled() parses back.
		el.setAttribute(
			ENABLED,
			Boolean.valueOf(enabled).toString()
		);
	}

	/**
	 * Is this node enabled ?
	 *
	 * @return true if the node is enabled
	 **/
	public boolean isEnabled() {
		// absence of 'enabled' indicates that it must have been a
		// folder, or a default of true was in action i.e. it wasn't
		// explicitly saved.
		return !el.hasAttribute(ENABLED) || 
			Boolean.valueOf(el.getAttribute(ENABLED)).booleanValue();
	}

	/**
	 * Get path uptil the node, including, the whole way back to the
	 * root.
	 *
	 * @return the path to the node
	 **/
	public TreePath getPathToNode() {
		return path;
	}

	/**
	 * Represents the node, for purposes of this object, and extracts
	 * useful bits from known DOM tree.
	 *
	 * @param node the DOM node
	 **/
	private void doNode(Node node) {

		this.node = node;
		// Normalizing merges adjacent text nodes and drops empty ones, which changes the shared
		// DOM in place.
		this.node.normalize();

		switch (this.node.getNodeType()) {
		case Node.ELEMENT_NODE:
			el = (Element) this.node;
			if (el.hasAttribute("label")) {
				name = el.getAttribute("label");
			} else {
				name = "element";
			}

			if (el.hasAttribute("id")) {
				id = el.getAttribute("id");
				isReport = true;
			} else {
				// The placeholder keeps getReportId() non-null for folder elements. Reports are
				// told apart by isReport, not by the id.
				id = "node";
				isReport = false;
			}

			if (el.hasAttribute("version")) {
				// A non-numeric attribute throws NumberFormatException out of the constructor: "3"
				// gives 3, while "v3" fails. Without the attribute, version stays null.
				version = Integer.valueOf(el.getAttribute("version"));
			}
			break;

		case Node.TEXT_NODE:
			name = "text";
			break;

		default:
			name = "junk";
			break;
		}
	}
}
