/*
 * Declares three steps for making a chart from the request, servlet context and parameter map:
 * createChart returns a new JCServerChart, and configureChart and populateChart then act on a
 * chart passed in; each may throw any Exception.
 */
package com.klg.jclass.schart.service;

import com.klg.jclass.schart.JCServerChart;

import java.util.Map;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;

public interface ChartBuilder
{
	public JCServerChart createChart(HttpServletRequest request,
												ServletContext context,
												Map params)
		throws Exception;
	
	public void configureChart(JCServerChart chart,
										HttpServletRequest request,
										ServletContext context,
										Map params)
		throws Exception;
	
	public void populateChart(JCServerChart chart,
										HttpServletRequest request,
										ServletContext context,
										Map params)
		throws Exception;
}
