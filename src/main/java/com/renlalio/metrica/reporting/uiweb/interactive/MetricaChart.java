/*
 * Declares the chart type that the servlets store, serialize and send, and that the applet shows
 * and edits. It covers the name and id, colours and chart type, header and legend styling, axes,
 * data series, listeners and tooltips, sizing, rendering to an image, and indexed access to data
 * views.
 */
package com.renlalio.metrica.reporting.uiweb.interactive;

import com.klg.jclass.chart.ChartDataView;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Image;
import java.awt.Point;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;
import java.util.EventListener;
import java.util.Map;
import java.util.Vector;

/**
 * Interactive version of a generic chart for the ActiveMetrica component.
 * 
 */

public interface MetricaChart {
  public static final String SOURCE_VERSION_INFO = "@(#) uiweb/proj/java/reporting/src/com/renlalio/metrica/reporting/uiweb/interactive/MetricaChart.java uiweb_r4.79.0.8:cset.041739:18:18 10/16/06 @(#)";
  
 
  
  public String getName();
  public void setName(String name);
  
  public void setAllowUserChanges(boolean allowChanges, boolean interactive);
  
  public void setXAxisMax(double max);
  
  public void setYAxisMax(double max);
  
  public Color getForeground();
  
  public Color getBackground();
  
  public void setBackground(Color background);
  
  public void setForeground(Color foreground);
  
  public int getChartType();
  
  /**
   * Chart types are plain ints: the sample servlet sets them from JCChart constants, and the
   * applet's style dialog refuses two of the values.
   */
  public void setChartType(int chartType);
  
  public void placeXAxis(int compassPoint);
  
  public void addMouseListener(MouseListener ml);
  
  public void addMouseMotionListener(MouseMotionListener mml);
  
  public String getToolTip(Point mouseTrackingPoint);
  
  public void addEventListener(EventListener el);
  
  public void setTrigger(ChartTrigger chartTrigger);
 
  /**
   * The id is the lookup key: the sample servlet stores each chart under a session attribute named
   * by its id, and getChartById requests name that id.
   */
  public String getChartId();
  
  public void setChartId(String chartId);
  
  public void setHeaderText(String header);
  
  public void setHeaderFont(Font headerFont);
  
  public String getHeaderText();
  
  public Font getHeaderFont();

  public Color getHeaderColor();
  public void setHeaderColor(Color headerColor);
  
  public void repaint();
  
  public void update();
  
  public ChartMetaData getChartMetaData();
  
  public String getLegendText();
  public void setLegendText(String legendText);
  
  public Font getLegendFont();
  public void setLegendFont(Font legendFont);
  
  public Color getLegendColor();
  public void setLegendColor(Color legendColor);
  
  
  public boolean getLegendVisibility();
  public void setLegendVisibility(boolean visible);
  
  public boolean usesNativeFunctionality();

  public Map getChartMap();
  
  public Vector getCompassPointVector();
  
  public int getLegendAnchor();
  
  public void setLegendAnchor(int legendAnchor);
  
  public MetricaDataSeries[] getDataSeries();
  
  public boolean isLineChart();
  
  public Map getLineStyleMap();
  
  public MetricaAxis[] getMetricaAxes();
  
  public Dimension getSize();
  
  public void setPreferredSize(Dimension d);
  
  public void setPanel(ChartPanel panel);
  
  public void setToolTipText(String toolTipText);
  
  public Image renderAsImage();
  
  public ChartDataView getDataView(int index);
  
  /**
   * The applet opens its style dialog only when this count is at most one and shows a notice
   * otherwise.
   */
  public int getDataViewSize();

}
