package com.renlalio.metrica.reporting.uiweb.util.chart.data;

/**
 * A point that reports a separate display value as its x value.
 */
public final class SteppedPoint extends Point
{
    private Object xValue;
    
    public SteppedPoint( Point point, Object forDisplay )
    {
        super(point.getX(), point.getY(), point.getTitle(), point.getLink(), point.getTip(), point.getRow(), point.getColumnName(), point.isDefaultPaddingUsed());
        xValue = forDisplay;
    }
    
    /**
     * Point.equals compares through getX and so sees the display value, while toString still
     * prints the original x field.
     */
    public Object getX()
    {
        return xValue;
    }
}
