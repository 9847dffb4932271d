/*
 * Holds one rendered table cell: a raw value with its simple text form, an optional style, link
 * and tip, and row and column spans. Instances come only from the getInstance factories. Spans
 * start at one and the setters keep them at least one, while the increments raise them without a
 * cap, so a caller that merges equal rows can grow a cell down over them.
 */
package com.renlalio.metrica.reporting.uiweb.util.table;

public class Cell
{
    public static Cell getInstance() { return new Cell(); }

    public static Cell getInstance(Object raw, String simple)
    { return new Cell(raw, simple); }

    public static Cell getInstance
        (Object raw, String simple, int rowSpan, int columnSpan)
    { return new Cell(raw, simple, rowSpan, columnSpan); }

    public static final int MINIMUM_ROW_SPAN = 1;

    public static final int MINIMUM_COLUMN_SPAN = 1;

    public static final int DEFAULT_ROW_SPAN = 1;

    public static final int DEFAULT_COLUMN_SPAN = 1;

    public int getRowSpan() { return rowspan; }

    public int getColumnSpan() { return colspan; }

    public Object getRawValue() { return raw; }

    public String getSimpleValue() { return simple; }

    public String getStyle() { return style; }

    /**
     * Values below one are raised to one, so setRowSpan(0) and setRowSpan(-3) both store 1.
     */
    public void setRowSpan(int rowspan)
    {
        this.rowspan = rowspan > MINIMUM_ROW_SPAN ? rowspan : MINIMUM_ROW_SPAN;
    }

    public void setColumnSpan(int colspan)
    {
        this.colspan = colspan > MINIMUM_COLUMN_SPAN ?
            colspan : MINIMUM_COLUMN_SPAN;
    }

    public void incrementColumnSpan() { ++colspan; }

    public void incrementRowSpan() { ++rowspan; }

    /**
     * Goes through the clamping setter, so decrementing a span of 1 leaves it at 1, not 0.
     */
    public void decrementColumnSpan() { setColumnSpan(colspan - 1); }

    public void decrementRowSpan() { setRowSpan(rowspan - 1); }

    public void setValue(Object raw, String simple)
    {
        this.raw = raw;
        this.simple = simple;
    }

    public void setStyle(String css) { style = css; }

    public void setLink(String link) { this.link = link; }

    public String getLink() { return link; }

    public void setTip(String tip) { this.tip = tip; }

    public String getTip() { return tip; }

    private Cell() { this(null, null); }

    private Cell(Object raw, String simple)
    {
        this(raw, simple, DEFAULT_ROW_SPAN, DEFAULT_COLUMN_SPAN);
    }

    /**
     * Style, link and tip start null, and spans pass through the setters, so a zero or negative
     * span argument becomes 1.
     */
    private Cell(Object raw, String simple, int rowSpan, int columnSpan)
    {
        this.raw = raw;
        this.simple = simple;
        style = null;
        setRowSpan(rowSpan);
        setColumnSpan(columnSpan);
    }

    private Object raw;

    private String simple;

    private String style;

    private String link;

    private String tip;

    private int rowspan;

    private int colspan;

    public static final String SOURCE_VERSION_INFO = "uiweb_r4.79.0.8";
}
