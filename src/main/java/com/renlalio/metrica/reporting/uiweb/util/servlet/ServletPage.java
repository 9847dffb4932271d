/*
 * Base class for pages that build HTML in a buffer and write it out in one go. Subclasses add
 * lines with append; makePage wraps the buffer in html tags; sendPage writes, flushes and closes
 * the writer.
 */
package com.renlalio.metrica.reporting.uiweb.util.servlet;

import java.io.PrintWriter;

public abstract class ServletPage {
	// Source code version control information
	public static final String SOURCE_VERSION_INFO = "uiweb_r4.79.0.8";
	
	protected StringBuffer page;
	private PrintWriter out;
	
	public ServletPage(PrintWriter out) {
		this.out = out;
		page = new StringBuffer();
	}

	public void sendPage() {
	    out.println(page.toString());
	    out.flush();
	    out.close();
	}
	
	protected void makePage() {
		addHTMLHeader();
		addHTMLFooter();
	}	
	
	public void makePage(String pageTitle, String color, boolean createFooter) {
		
	}	
	public void makePage(String pageTitle, String color, String style) {
		
	}	
	
	protected void addHTMLHeader() {	
		// Inserting at index 0 lets the header be added after the content is already in the
		// buffer.
		page.insert(0, "<html>");
	}

	protected void addHTMLFooter() {
		page.append("</html>");
	}

	protected void append(String s) {
		page.append(s).append("\n");
	}
}
