/*
 * A plot of one constant value, drawn as two points with the same Y. The value comes from
 * rendering the parent plot's overlay text and parsing it as a number at construction. complete()
 * must be called before getPoint(), because it places the two points at the group manager's
 * minimum and maximum X. isValid() requires the completion flag, a non-blank value and a label.
 */
package com.renlalio.metrica.reporting.uiweb.util.chart.data;

import com.renlalio.metrica.reporting.uiweb.util.Message;
import com.renlalio.metrica.reporting.uiweb.util.representation.text.Context;
import com.renlalio.metrica.reporting.uiweb.util.representation.text.TextElement;
import com.renlalio.metrica.reporting.uiweb.util.representation.text.TextLine;
import com.renlalio.metrica.reporting.uiweb.util.style.DataType;

import java.util.Map;

public class DefinedPlotData implements MultiStatePlotData {
  public static final String SOURCE_VERSION_INFO = "uiweb_r4.79.0.8";

  private PlotDataChunk plotDataChunk;
  private PlotDataGroup parent;
  private Point points[] = new Point[2];
  private Number constantValue;
  private boolean valid = true;

private DefinedPlotData(PlotDataGroup parent, Context context) {
    this.parent = parent;
    // getOverlay() and getLabel() both reach through the parent, so a null parent is rejected
    // before any of them run.
    if (this.parent == null) 
      throw new NullPointerException("PlotData: null parent");
    // Stays null when the overlay renders to an empty or null line.
    constantValue = getOverlay(context);



    Message.out(Message.DEBUG, "DefinedPlotData created: - valid =" + isValid()
    		+ " - value = " + constantValue);

  }

public static DefinedPlotData getInstance(PlotDataGroup parent, Context context) {
    return new DefinedPlotData(parent, context);
  }

  private Number getOverlay(Context context) {
    Number ret = null;
    TextLine tl = parent.getPlot().getOverlay().renderLine(context);
    if (null != tl.getLine() && tl.getLine().length() > 0)
      ret = (Number)DataType.NUMBER.parse(tl.getLine());
    return ret;
  }

  // -- PlotData implementation --

  public Point getPoint(int i) { return points[i];}
  /**
   * Always 2, even before complete() has filled the slots.
   */
  public int getPointCount() { return points.length;}

  public int getChunkCount() {return 1;}
  public PlotDataChunk getChunk(int next) {
    // One chunk is created lazily and returned for any index, matching getChunkCount() of 1.
    if(null == plotDataChunk) {
      plotDataChunk = PlotDataChunk.getInstance(this);
    }
    return plotDataChunk;
  }
  public TextElement getLabel() {return parent.getPlot().getLabel();}
  public DataType getXType() {return null;}
  public DataType getYType() {return null;}
  public boolean getUsey2() {return parent.getUsey2();}
  public boolean isEmpty() {return false;}
  public boolean isTimeSeries() {return false;}
  public Object getMinX() {return null;}
  /**
   * Min and max Y are both the constant, so the Y range always takes it in.
   */
  public Object getMinY() {return constantValue;}
  public Object getMaxX() {return null;}
  public Object getMaxY() {return constantValue;}

  public boolean isMapped() {return false;} 
  public boolean isStepped() {return false;}
  public Map getReportData() {return null;}
  public DataValues getDataValues() {return null;}
  public boolean isForExport() {return false;}
  public boolean isHistoricOverlay() {return false;}

public void complete(PlotDataGroupManager pdm) {
    try {
     // A null constant makes toString() throw here, and that exception, like any other from Point
     // creation, is caught below and marks the plot invalid.
     points[0] = Point.getInstance(pdm.getMinX(), constantValue, null, null, constantValue.toString(), 0, "");
     points[1] = Point.getInstance(pdm.getMaxX(), constantValue, null, null, constantValue.toString(), 0, "");
    }
    catch (Exception e) {
      valid = false;
    }
}

  public boolean isValid() {

    boolean ret = false;
    // A failed complete() gives false without logging either error message.
    if(!valid) return ret;

    // first check the value of the scalar overlay
    if (null != constantValue && !isEmpty(constantValue.toString())) {
      // there is a value, now check the label
      if (null != this.getLabel()) {
        ret = true;
      }
      else {
        Message.out(Message.ERROR, "Defined Plot Label Invalid");
      }
    }
    else {
      Message.out(Message.ERROR, "Defined Plot Value Invalid");
    }

    return ret;
  }

  /**
   * A null or whitespace-only string counts as empty.
   */
  private boolean isEmpty(String test) {
    boolean ret = true;
    if (null != test && test.trim().length() > 0)  {
      ret = false;
    }
    return ret;
  }


}
