/*
 * Renders a Tree as nested HTML table rows for a collapsible tree view, building all the markup
 * once in the constructor into a buffer that getTree returns. formatTreeView walks the nodes depth
 * first from the root. It passes each child a location code and a growing string of indentation
 * cells, and only nodes that isNodeOpen reports open have their children drawn. The connector,
 * spacer and icon helpers append img tags whose file names come from the node's state, the tree's
 * selected node and the location. Links point at treeview.do with the tree name, the node key and
 * the page's scroll offset, so the context path must be known before rendering.
 */
package com.jalnorex.prospect.web.common.treeview;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.apache.struts.util.ResponseUtils;

public class TreeDraw {
	/**
	 * Relative prefix for every image URL; icons live under its icons/ subfolder and the blank
	 * spacer under general/.
	 */
	private final String IMG_PATH = "images/";
	/**
	 * Location codes for a node among its siblings; ROOT is passed only for the top node, which
	 * gets no indentation or connector.
	 */
	public static final int ROOT = 0;
	public static final int FIRST = 1;
	public static final int MIDDLE = 2;
	public static final int LAST = 3;
	/**
	 * Holds the finished HTML rows; the constructor fills it completely and getTree hands out this
	 * same buffer.
	 */
	private StringBuffer mBuffer = new StringBuffer();
	private Log log = LogFactory.getLog(this.getClass());
	/**
	 * Name of the request parameter that carries the page's vertical scroll offset back with each
	 * tree link.
	 */
	private String mScrollToName;
	private Tree _tree;
	private String contextPath = null;
	
	/**
	 * Stores the tree and context path before rendering, since every link URL built during
	 * formatTreeView reads them; rendering starts at the root with empty indentation.
	 */
	public TreeDraw(Tree tree, String contextPath) {
		StringBuffer spaceBuff = new StringBuffer();
		mScrollToName= "User_Documents_scrollTo";
		
		TreeNodeModel rootNode = tree.getTree();
		_tree = tree;
		this.contextPath = contextPath;
		
		formatTreeView(spaceBuff, ROOT, ROOT, rootNode);

		if (log.isDebugEnabled()) log.debug ("!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!! TreeDraw !!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!");
	}

	/**
	 * Returns the live buffer, so anything appended to it later is seen by every caller.
	 */
	public StringBuffer getTree() {
		return mBuffer;
	}

	/**
	 * Formats the navigation.
	 */
	protected void formatTreeView (StringBuffer spacesBuff, int level , int loc, TreeNodeModel node)  {
		// Emits one table row per node: a padding cell, a nested table with the inherited
		// indentation cells, the connector (except at the root), the icon and the escaped name,
		// then a right padding cell.
		if (log.isDebugEnabled()) log.debug("formatTreeView begin");
		if (log.isDebugEnabled()) log.debug("Node name:" + node.getName()+", level:" + level+", loc:" + loc + ", hasSubFolders():"+node.hasChildren());
		mBuffer.append("<tr>\n");
		mBuffer.append("<td class='bodyTextSm'>&nbsp;</td>\n<td>\n");		
		mBuffer.append("<table cellpadding=0 cellspacing=0 border=0>\n<tr>\n");
		// The root is drawn without a connector; other nodes get a clickable plus/minus connector
		// when they have children and a plain one otherwise.
		if (loc != ROOT) {
			if (node.hasChildren()) {
				addChangeableConnector(spacesBuff, node, loc);
			}
			else {
				addStaticConnector(spacesBuff, node, loc);
			}
		}

		String test = null;
		mBuffer.append("<td><a");
		// Only selectable nodes with a link get hover class switching and an onclick that sets the
		// anchor's href; the URL's trailing quote closes the JavaScript string so the scroll
		// offset is added at click time.
		if ( node.getCanSelect() && node.hasLink() ){
			mBuffer.append(" onmouseover=\"this.className='linkactive'\" onmouseout=\"this.className='linkinactive'\"");
			mBuffer.append("onclick=\"this.href='" + getURLForSelection(node) + "\">");
		}
		else {
			mBuffer.append(">");
		}
		addFolderImage(mBuffer, loc, node);
		mBuffer.append("</a></td>");
		mBuffer.append("<td nowrap class='treeViewText'><a");
		if ( node.getCanSelect() && node.hasLink()){
			mBuffer.append(" onmouseover=\"this.className='linkactive'\" onmouseout=\"this.className='linkinactive'\"");
			mBuffer.append("onclick=\"this.href='" + getURLForSelection(node) + "\">");
		}
		else {
			mBuffer.append(">");
		}

		// ResponseUtils.filter escapes HTML-sensitive characters in the node name before it is
		// written.
		mBuffer.append(ResponseUtils.filter(node.getName()));
		mBuffer.append("</a></td>\n</tr>\n</table>\n</td>\n");
		//add some padding on the right side
		mBuffer.append("<td class='bodyTextSm'>&nbsp;</td>\n");
		mBuffer.append("</tr>\n");

		// As this is a recursive method we need to make sure that we only recurse into 
 		// levels that are open and have children
		if (node.hasChildren() && isNodeOpen(node)) {
			if (log.isDebugEnabled()) log.debug("hasSubFolders");
 
			// Copies the indentation so cells added for this node's children never reach the rows
			// of its later siblings.
			StringBuffer newSpacesBuff = new StringBuffer(spacesBuff.toString());
			if (log.isDebugEnabled()) log.debug("new buff:" + newSpacesBuff);
			if (log.isDebugEnabled()) log.debug ("********LOC IS STILL:" + loc + " for "+node.getName());
			// No vertical line continues below a LAST node, so its children get a blank spacer;
			// below FIRST or MIDDLE a line runs on toward the next sibling; children of the root
			// get no extra cell.
			if (loc == LAST) {
				if (log.isDebugEnabled()) log.debug("adding last spot:3");
				addSpace(newSpacesBuff);
			} else if (loc == ROOT) {
				if (log.isDebugEnabled()) log.debug("adding root of tree:0");
			} else {
				if (log.isDebugEnabled()) log.debug("adding another node:" + loc);
				addLine(newSpacesBuff);
			}
			List subs = node.getChildren();
			int size = subs.size();
			int subLoc = FIRST;
			// Each test overrides the one before, so for three children the codes are MIDDLE,
			// MIDDLE, LAST and a single child gets LAST; FIRST and MIDDLE draw the same connector.
			for ( int i=0; i < size; i++){				
				if (i == 0) subLoc = FIRST;
				if (i < size-1) subLoc = MIDDLE;
				if (i == size-1) subLoc = LAST;
				formatTreeView(newSpacesBuff, level+1, subLoc, (TreeNodeModel)subs.get(i));	
			}
		} 
	}

	/**
	 * Connector for a node with children; when the node has a link, clicking it requests
	 * treeview.do with changeTreeViewBranch=true and the node key, plus the scroll offset read in
	 * the browser.
	 */
	private void addChangeableConnector(StringBuffer spacesBuff, TreeNodeModel node, int loc) {
		// Indentation cells come first, one 16-pixel cell for each ancestor between the root and
		// this node, matching the connector's width.
		mBuffer.append(spacesBuff);
		mBuffer.append("<td><a");
		if ( node.hasLink() ){
			mBuffer.append(" onclick=\"this.href='" + getContextPath()+ "/treeview.do?tree=");
			mBuffer.append(encodeParam(_tree.getName()));
			mBuffer.append("&changeTreeViewBranch=");
			mBuffer.append(Boolean.TRUE);
			mBuffer.append("&nodeId=");
			mBuffer.append(node.getKey());
			mBuffer.append("&");
			mBuffer.append(mScrollToName);
			mBuffer.append("=' + document.body.scrollTop\">");
		}
		else {
			mBuffer.append(">");
		}
		addConnectorImage(mBuffer, loc, node);
		mBuffer.append("</a></td>\n");

	}

	/**
	 * Leaf connector: the same indentation and image, but with no link because there is no branch
	 * to toggle.
	 */
	private void addStaticConnector(StringBuffer spacesBuff, TreeNodeModel node, int loc) {
		mBuffer.append(spacesBuff);
		mBuffer.append("<td>");
		addConnectorImage(mBuffer, loc, node);
		mBuffer.append("</td>");
	}

	/**
	 * Blank 16x17 cell placed under a last sibling, where no vertical line should continue.
	 */
	protected void addSpace(StringBuffer spaceBuff) {
		spaceBuff.append("<td><img src='");
		spaceBuff.append(IMG_PATH);
		spaceBuff.append("general/clear.gif' border='0' width='16' height='17'></td>");
	}

	/**
	 * 16x17 vertical line cell placed under a first or middle sibling, so the line reaches the
	 * next sibling.
	 */
	protected void addLine(StringBuffer spaceBuff) {
		spaceBuff.append("<td><img src='");
		spaceBuff.append(IMG_PATH);
		spaceBuff.append("icons/tv_line.gif' border='0' width='16' height='17'></td>");
	}

	/**
	 * The root always shows tv_root at 11x20. Otherwise, when a node is selected, that node shows
	 * its open icon and all others their closed one; with no selection all show the open icon. An
	 * expanded node with children adds _tail, so a selected, expanded folder gives
	 * images/icons/tv_open_folder_tail.gif at 16x17.
	 */
	protected void addFolderImage(StringBuffer buff, int loc, TreeNodeModel node) {
		TreeNodeIcon icon = node.getIcon();
		buff.append("<img src='");
		buff.append(IMG_PATH).append("icons/");
		if (loc == ROOT) {
			buff.append("tv_root");
		}
		else {
			//If no node selected display open icon
			if ( _tree.getSelectedNode() != null ){
				if ( node.getKey() == _tree.getSelectedNode().getKey() ){
					buff.append(icon.getOpenIconName());
				}
				else {
					buff.append(icon.getClosedIconName());
				}				
			}
			else {
				buff.append(icon.getOpenIconName());
			}
			//Open nodes with children use the tail variant of the icon
			if (isNodeOpen(node) && node.hasChildren()) {
				buff.append("_tail");
			}
		}

		if (loc != ROOT) {
			buff.append(".gif' border='0' width='" + icon.getIconWidth() + "' height='" + icon.getIconHeight() + "'>");
		}
		else {
			buff.append(".gif' border='0' width='11' height='20'>");
		}
	}

	/**
	 * Nodes with children use tv_minus when open and tv_plus when closed, with _tail for FIRST or
	 * MIDDLE; leaves use tv_t for FIRST or MIDDLE and tv_l for LAST. A collapsed folder in the
	 * middle of its siblings gives tv_plus_tail.gif.
	 */
	protected void addConnectorImage(StringBuffer buff, int loc, TreeNodeModel node) {
		buff.append("<img src='");
		buff.append(IMG_PATH).append("icons/");
		buff.append("tv_");
		if (node.hasChildren()) {
			if (isNodeOpen(node)) {
				buff.append("minus");
			}
			else {
				buff.append("plus");
			}
			if (loc == FIRST || loc == MIDDLE) {
				buff.append("_tail");
			}
		}
		else {
			if (loc == FIRST || loc == MIDDLE) {
				buff.append("t");
			}
			else if (loc == LAST) {
				buff.append("l");
			}
		}
		buff.append(".gif' border='0' width='16' height='17'>");
	}

	/**
	 * Recursion, icon choice and connector choice all ask this method, so overriding it changes
	 * which branches are drawn expanded.
	 */
	public boolean isNodeOpen(TreeNodeModel node) {		
		return node.isOpen();
	}

	
	
	public String getURLForSelect (TreeNodeModel node){
		String url = new StringBuffer().append(getContextPath())
						.append("/treeview.do")
						.append("?tree=")
						.append(encodeParam(_tree.getName()))
						.append("&changeTreeViewSelection=")
						.append(Boolean.TRUE)
						.append("&nodeId=")
						.append(node.getKey())
						.append("&")
						.append(mScrollToName)
						.append("= + document.body.scrollTop").toString();
		return url;
	}
	
	/**
	 * The result ends with a quote and a JavaScript concatenation so it can sit inside
	 * this.href='...' in an onclick. With context /app, tree My Docs and key 7 it reads
	 * /app/treeview.do?tree=My+Docs&changeTreeViewSelection=true&nodeId=7&User_Documents_scrollTo='
	 * + document.body.scrollTop. Only the tree name is encoded.
	 */
	public String getURLForSelection(TreeNodeModel node) {
		String url = new StringBuffer().append(getContextPath())
				.append("/treeview.do")
				.append("?tree=")
				.append(encodeParam(_tree.getName()))
				.append("&changeTreeViewSelection=")
				.append(Boolean.TRUE)
				.append("&nodeId=")
				.append(node.getKey())
				.append("&")
				.append(mScrollToName)
				.append("=' + document.body.scrollTop").toString();
		return url;
	}
	
	/**
	 * String.valueOf turns a null name into the text null; UTF-8 is required on every Java
	 * platform, so the checked exception is only rethrown unchecked.
	 */
	private String encodeParam(String value) {
		try {
			return URLEncoder.encode(String.valueOf(value), "UTF-8");
		} catch (UnsupportedEncodingException e) {
			throw new RuntimeException(e);
		}
	}
	
	/**
	 * Fails fast when no context path was given, since every link built here starts with it.
	 */
	public String getContextPath() {
		if ( contextPath == null )
			throw new RuntimeException("contextPath is null from TreeDraw");
		
		return contextPath;
	}

	/**
	 * @param contextPath The contextPath to set.
	 */
	public void setContextPath(String contextPath) {
		// Affects only URLs built afterwards; the constructor has already rendered the buffer.
		this.contextPath = contextPath;
	}


}
