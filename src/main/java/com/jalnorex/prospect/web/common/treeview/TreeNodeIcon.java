/*
 * Holds the icon file names and pixel size for a tree node, set by one of the create methods. Each
 * create method overwrites all four fields, so the last call wins. TreeDraw reads the names
 * without path or extension, builds images/icons/<name>.gif from them (adding _tail for expanded
 * nodes with children) and writes the width and height into the img tag.
 */
package com.jalnorex.prospect.web.common.treeview;

public class TreeNodeIcon {
	private final String IMG_PATH = "images/";
	/**
	 * Until a create method runs, both names are null and both sizes are 0.
	 */
	private String _openIcon;
	private String _closedIcon;
	private int _iconWidth;
	private int _iconHeight;

	public void createFolderIcon() {
		// The only preset whose open and closed images differ, so selection changes how it looks.
		_openIcon = "tv_open_folder";
		_closedIcon = "tv_closed_folder";
		_iconWidth = 16;
		_iconHeight = 17;
	}

	public void createPagesIcon() {
		_openIcon = "pages";
		_closedIcon = "pages";
		_iconWidth = 16;
		_iconHeight = 16;
	}

	public void createReportDefsIcon() {
		_openIcon = "report_defs";
		_closedIcon = "report_defs";
		_iconWidth = 16;
		_iconHeight = 16;
	}	
	public void createReportTemplateIcon() {
		_openIcon = "th_form_green";
		_closedIcon = "th_form_green";
		_iconWidth = 16;
		_iconHeight = 16;
	}	
	public void createScheduleIcon() {
		_openIcon = "schedule";
		_closedIcon = "schedule";
		_iconWidth = 16;
		_iconHeight = 16;
	}	
	public void createResultsIcon() {
		_openIcon = "results";
		_closedIcon = "results";
		_iconWidth = 16;
		_iconHeight = 16;
	}

	public void createExternalIcon() {
		_openIcon = "external";
		_closedIcon = "external";
		_iconWidth = 14;
		_iconHeight = 17;
	}

	/**
	 * After createFolderIcon this gives images/icons/tv_closed_folder.gif.
	 */
	public String getClosedIconFullPath() {
		return new StringBuffer().append(IMG_PATH).append("icons/").append(_closedIcon).append(".gif").toString();
	}

	public String getOpenIconName() {
		return _openIcon;
	}

	public String getClosedIconName() {
		return _closedIcon;
	}

	public int getIconWidth() {
		return _iconWidth;
	}

	public int getIconHeight() {
		return _iconHeight;
	}
}
