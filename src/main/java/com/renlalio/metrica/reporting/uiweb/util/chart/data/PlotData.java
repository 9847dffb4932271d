/*
 * The contract for one plot's data as the chart classes read it: its points and chunks, its label,
 * its axis data types and extremes, whether it sits on the second Y axis, and state flags such as
 * validity, stepping and historic overlay.
 */
package com.renlalio.metrica.reporting.uiweb.util.chart.data;

import com.renlalio.metrica.reporting.uiweb.util.representation.text.TextElement;
import com.renlalio.metrica.reporting.uiweb.util.style.DataType;

import java.util.Map;

public interface PlotData {
  public static final String SOURCE_VERSION_INFO = "uiweb_r4.79.0.8";

  public Map getReportData();
  public DataValues getDataValues();

  /**
   * Indexes run from 0 to getPointCount() - 1.
   */
  public Point getPoint(int i);
  public int getPointCount();

  public int getChunkCount();
  public PlotDataChunk getChunk(int next);

  public TextElement getLabel();
  public DataType getXType();
  public DataType getYType();

  /**
   * True puts the plot on the second Y axis. LineChartData uses this to split points and legend
   * entries by axis.
   */
  public boolean getUsey2();

  public boolean isEmpty();

  public boolean isTimeSeries();

  public Object getMinX();
  public Object getMinY();
  public Object getMaxX();
  public Object getMaxY();

  public boolean isMapped(); 
  public boolean isStepped();

  public boolean isValid();  // Useful in cases where we have some computed
                             // data, where computation may have failed.

  public boolean isForExport();
  public boolean isHistoricOverlay();

}
