/*
 * Declares what a base-section style must offer, on top of StyleObject and TextStyle. The box
 * model is read one side at a time: margin, padding, border width, border style and border colour
 * each have four named getters plus one that takes a side number. Font, colour, alignment,
 * spacing, position and visibility values come back as typed objects such as Length, Colour and
 * the enumerated types. The same style can be written out as CSS, either as a rule or inline, or
 * pushed straight onto Swing labels and JClass chart, legend, chart area, gauge area, plot area
 * and axis objects through the apply overloads.
 */
package com.renlalio.metrica.reporting.uiweb.util.style;

import com.klg.jclass.chart.ChartText;
import com.klg.jclass.chart.JCAxis;
import com.klg.jclass.chart.JCChart;
import com.klg.jclass.chart.JCChartArea;
import com.klg.jclass.chart.PlotArea;
import com.klg.jclass.swing.gauge.JCGaugeArea;
import com.klg.jclass.util.legend.JCLegend;

import java.awt.Font;

import javax.swing.JLabel;
import javax.swing.border.Border;

/**
 * Style elements in the <base:section> of a ReportStyle derive their style
 * from BaseStyle.
 */

public interface BaseStyle extends StyleObject, TextStyle
{
  public static final String SOURCE_VERSION_INFO = "uiweb_r4.79.0.8";
  public Border getBorder();

  public Font getFont();

  public Length getMarginTop();

  public Length getMarginRight();

  public Length getMarginBottom();

  public Length getMarginLeft();

  public Length getMargin(int side);

  public Length getPaddingTop();

  public Length getPaddingRight();

  public Length getPaddingBottom();

  public Length getPaddingLeft();

  public Length getPadding(int side);

  public Length getBorderWidthTop();

  public Length getBorderWidthRight();

  public Length getBorderWidthBottom();

  public Length getBorderWidthLeft();

  public Length getBorderWidth(int side);

  public BorderStyle getBorderStyleTop();

  public BorderStyle getBorderStyleRight();

  public BorderStyle getBorderStyleBottom();

  public BorderStyle getBorderStyleLeft();

  public BorderStyle getBorderStyle(int side);

  public Colour getBorderColourTop();

  public Colour getBorderColourRight();

  public Colour getBorderColourBottom();

  public Colour getBorderColourLeft();

  public Colour getBorderColour(int side);

  public Colour getForegroundColour();

  public Colour getBackgroundColour();

  public HorizontalAlignment getHorizontalAlignment();

  public VerticalAlignment getVerticalAlignment();

  public Length getWidth();

  public Length getFontSize();

  /**
   * The font family is a list of names, read one at a time by index, with getFontFamilyCount
   * giving how many there are.
   */
  public String getFontFamily(int index);

  public int getFontFamilyCount();

  public FontWeight getFontWeight();

  public FontStyle getFontStyle();

  public Length getLetterSpacing();

  public Length getWordSpacing();

  public Length getLineHeight();

  public HorizontalPosition getHorizontalPosition();

  public VerticalPosition getVerticalPosition();

  public Whitespace getWhitespace();

  public CSSPosition getPosition();

  public Visibility getVisibility();

  /**
   * Two textual forms of the same settings, one as a CSS rule and one as an inline style string.
   */
  public String toCSS();

  public String toInlineCSS();

  public String getInherit();

  /**
   * Each apply overload targets a different component type, so a single style object can drive
   * both HTML output and chart or gauge rendering.
   */
  public void apply(JLabel label);

  public void apply(ChartText text);

  public void apply(JCChart chart);

  public void apply(JCLegend jcl);

  public void apply(JCChartArea chartArea);
  
  public void apply(JCGaugeArea gaugeArea);

  public void apply(PlotArea pa);

  public void apply(JCAxis ca);
}
