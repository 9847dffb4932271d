/*
 * Holds one chart data point: a non-null x and y, its source row and column name, optional title,
 * link and tooltip text, and a flag marking padding points made from an x value alone. The
 * constructor checks its inputs and, when a non-empty title and a link are both present, adds the
 * URL-encoded title to the link as a query parameter. renderMap turns the link and tip into
 * onClick and mouse-over attributes, passing every value through escapeJavaScript first.
 * getXString formats x for toString, and equals matches points by row, column name and an x
 * comparison chosen by the DataType of x.
 */
package com.renlalio.metrica.reporting.uiweb.util.chart.data;

import com.renlalio.metrica.reporting.reportservice.reportserver.ejb.TimePeriod;
import com.renlalio.metrica.reporting.uiweb.util.Util;
import com.renlalio.metrica.reporting.uiweb.util.style.DataType;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Date;

public class Point
{
    public static final String SOURCE_VERSION_INFO = "uiweb_r4.79.0.8";
    
    protected final static String APPEND_REPORT_TITLE = "&reporttitle=";
    
    /**
     * The y value, title, link, tip and row given to every padding point made by the one-argument
     * getInstance.
     */
    public final static Double PADDING_Y_VALUE = new Double(0.0);

    public final static String PADDING_TITLE = null;

    public final static String PADDING_LINK = null;

    public final static String PADDING_TIP = null;

    public final static int PADDING_ROW = 0;
    
    private Object x;

    private Object y;

    private String title;

    private String link;

    private String tip;

    private int row;

    /**
     * Set only through the constructor: getInstance(Object) passes true and the seven-argument
     * getInstance passes false.
     */
    private boolean isDefaultPaddingUsed = false;

    private String columnName;

    /**
     * Rejects a null x, y or column name and a negative row, so the x, y and columnName fields are
     * never null, while title, link and tip may be null.
     */
    protected Point(Object x, Object y, String title, String link, String tip, int row, String columnType,
        boolean isDefaultPaddingUsed)
    {
        if (x == null)
            throw new NullPointerException("Point: x is null");
        if (y == null)
            throw new NullPointerException("Point: y is null");
        if (row < 0)
            throw new NullPointerException("Point: row < 0");
        if (columnType == null)
            throw new NullPointerException("Point: y column name is null");

        this.x = x;
        this.y = y;
        this.title = title;
        this.link = link;
        this.tip = tip;
        this.row = row;
        this.isDefaultPaddingUsed = isDefaultPaddingUsed;
        this.columnName = columnType;
        
        // Append the report title to the link.
        if (title != null && title.length() > 0 && this.link != null) {
        	// The title is URL-encoded, so the title "Daily Load" appends
        	// "&reporttitle=Daily+Load" to the link.
        	String tempReportTitle = APPEND_REPORT_TITLE + URLEncoder.encode(title, StandardCharsets.UTF_8);
        	this.link = this.link + tempReportTitle;
        }
    }

    /**
     * Creates a regular, non-padding point, so isDefaultPaddingUsed reports false.
     */
    public static Point getInstance(Object x, Object y, String title, String link, String tip, int row, String columnType)
    {
        return new Point(x, y, title, link, tip, row, columnType, false);
    }

    /**
     * This method will create and return an instance of Point object which is only having x value and default a y value.
     * DefaultPaddingUsed is set true when this function is used.
     * 
     * @param x x value of the point
     * @return Point Object
     */
    public static Point getInstance(Object x)
    {
        // The empty column name passes the constructor's null check, and the null title and link
        // mean no report title is appended.
        return new Point(x, PADDING_Y_VALUE, PADDING_TITLE, PADDING_LINK, PADDING_TIP, PADDING_ROW, "", true);
    }

    public Object getX()
    {
        return x;
    }

    public Object getY()
    {
        return y;
    }

    public String getTitle()
    {
        return title;
    }

    public String getLink()
    {
        return link;
    }

    public String getTip()
    {
        return tip;
    }

    public int getRow()
    {
        return row;
    }
 
    public boolean isDefaultPaddingUsed()
    {
        return isDefaultPaddingUsed;
    }

    /**
     * Builds the HTML event attributes for one map area: onClick when a link is present, and
     * onMouseOver and onMouseOut when a tip is present. A null title inside the rollon call goes
     * through String.valueOf and so appears as the text null. Returns null rather than an empty
     * string when neither link nor tip is set.
     */
    public String renderMap(String axis)
    {
        StringBuffer answer = new StringBuffer();

        if (link != null && link.length() > 0)
        {
            answer.append(Util.encodeHTMLAttribute("onClick", "set_href(this, '" + escapeJavaScript(link) + "');"));
        }

        if (tip != null && tip.length() > 0)
        {
            answer.append(Util.encodeHTMLAttribute("onMouseOver", "rollon('" + escapeJavaScript(title) + "','" + escapeJavaScript(tip) + "');"));
            answer.append(Util.encodeHTMLAttribute("onMouseOut", "rolloff();"));
        }

        return answer.length() > 0 ? answer.toString() : null;
        
    }

    private static String escapeJavaScript(String value)
    {
        String s = String.valueOf(value);
        StringBuffer out = new StringBuffer(s.length());
        for (int i = 0; i < s.length(); i++)
        {
            char c = s.charAt(i);
            if (c == '\\' || c == '\'' || c == '"' || c == '<' || c == '>' || c == '&' || c < 0x20
                || c == '\u2028' || c == '\u2029')
            {
                String hex = Integer.toHexString(c);
                out.append("\\u").append("0000".substring(hex.length())).append(hex);
            }
            else
            {
                out.append(c);
            }
        }
        return out.toString();
    }
    
    /**
     * <p> Method is to get the string representation of x-value
     * 
     * @param xValue
     * @return String representation of x-value
     */
    public String getXString(Object xValue)
    {
    
        // Every Number, Double included, is widened to double, so an Integer 5 becomes "5.0";
        // strings and dates use their own toString, a TimePeriod goes through Util.toDate first,
        // and any other type falls through to the initial 0 and yields "0.0".
        double xValueFormatted = 0;
        if (xValue instanceof Double)
        {
            xValueFormatted = ((Double) xValue).doubleValue();
            return Double.toString(xValueFormatted);
        }
        else if (xValue instanceof Number)
        {
            xValueFormatted = ((Number) xValue).doubleValue();
            return Double.toString(xValueFormatted);
        }
        else if (xValue instanceof String)
        {
            return xValue.toString();
        }
        else if (xValue instanceof Date)
        {
            return xValue.toString();
        }
        else if (xValue instanceof TimePeriod)
        {
            return Util.toDate(xValue).toString();
        }
        
        return Double.toString(xValueFormatted);
    }

    /**
     * <p> String representation of point and if it is x-value or Double or Number then make sure that x-axis will always be displayed as a number.
     * 
     * @return String representation of point
     */
    public String toString()
    {
        StringBuffer sb = new StringBuffer();
        sb.append("[x = ");
        sb.append(getXString(x));
        sb.append("] [y = ");
        // The constructor rejects a null y, so this call cannot meet a null.
        sb.append(y.toString());
        sb.append("] [row = ");
        sb.append(Integer.toString(row));
        sb.append("]");

        return sb.toString();
    }
    
    public boolean equals(Object that)
    {
        // Points are equal when row, column name, the DataType name derived from each x and that
        // DataType's comparison of the two x values all match; y, title, link and tip play no
        // part.
        if ( that instanceof Point)
        {
        	DataType that1 = DataType.getInstance(((Point) that).getX());
        	DataType this1 = DataType.getInstance(this.getX());
            
            if ((((Point) that).getRow() == this.getRow()) && ((Point) that).getColumnName().equals(this.getColumnName())
                && that1.getName().equals(this1.getName()) &&
					 (that1.compare( ((Point) that).getX() , this.getX() ) == 0))
                return true;
            else
                return false;
        }
        else
        {
        	return false;
        }
                
    }

    public int hashCode()
    {
        // Equal points always share a row, so returning the row keeps hashCode consistent with
        // equals; points from one row but different columns share a hash.
        return row;
    }
    
    public String getColumnName()
    {
        return columnName;
    }
    
  

}
