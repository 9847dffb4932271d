package com.renlalio.metrica.reporting.uiweb.util.renderer;

import org.w3c.dom.Element;

/**
 * Helper class to render rows of components
 * Tracks the amount of horizontal space the components take up,
 * making it the users responsibility to call add and create new
 * rows when necessary
 */
public class ComponentRowHandler
{
	private ReportResponse response;
	
	private int percent;
	private Element current;
	
	public ComponentRowHandler(ReportResponse response)
	{
		this.response = response;

		percent = 0;
		current = response.createElement("component-row");
		response.append(current);
	}
	
	public Element current()
	{
		return current;
	}
	
	/**
	 * width is a percentage of the row. If the running total passes 100, the element starts a new
	 * row that then holds only this width, e.g. 60 then 50 gives rows of 60 and 50.
	 */
	public void add(Element element, int width)
	{
		percent += width;
		
		if (percent > 100) {
			current = response.createElement("component-row");
			response.append(current);
			percent = width;
		}
		
		current.appendChild(element);
	}
	
	/**
	 * Opens a new row but adds nothing and resets the total to 0, so the caller still has to call
	 * add with the element.
	 */
	public void createNewRowIfNeeded(int width)
	{
		if (percent + width > 100) {
			current = response.createElement("component-row");
			response.append(current);
			percent = 0;
		}
	}
}
