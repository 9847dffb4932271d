package com.klg.jclass.schart;

import java.awt.Polygon;
import java.awt.Rectangle;
import java.awt.geom.GeneralPath;
import java.awt.geom.PathIterator;

/**
 * HTMLTagGenerator converts Rectangle, Polygon, Circle and GeneralPath shapes
 * to HTML <EM>&lt;area&gt;</EM> tags. The
 * methods associated with Map tag prefixes and suffixes are also included
 * here. Each <EM>&lt;area&gt;</EM> tag consists of the following
 * attributes, followed by an optional href and optional extra keywords:
 * <PRE>
 *      shape = "shapeType"
 *      coords = "list of coordinates"
 * </PRE>
 * For more information, see your HTML reference manual.
 * <P>
 * Example:
 * <PRE>
 *      &nbsp;&lt;MAP NAME="mysimpleops"&gt;
 *      &nbsp;&lt;area shape="rect" coords="54,23,326,181" href="#1"&gt;
 *      &nbsp;&lt;area shape="circle" coords="326,23,198" href="http://www.yahoo.com"&gt;
 *      &nbsp;&lt;/MAP&gt;
 * </PRE>
 * @see     TagGenerator
 */
public class HTMLTagGenerator implements TagGenerator, java.io.Serializable
{
    /**
     * No fields are set, so one instance can serve any number of charts.
     */
    public HTMLTagGenerator()
    {
    }

    /**
     * Converts a Java Rectangle, Polygon, Circle, or GeneralPath
     * to a HTML <EM>&lt;area&gt;</EM> tag. The bounds information should be
     * converted to absolute coordinates prior to calling this method.
     * The method returns <BR>
     * <EM>&lt;area shape="rect" coords="x1,y1,x2,y2" [href="url"] [keywords]&gt;</EM><BR>
     * for a Rectangle;<BR>
     * <EM>&lt;area shape="poly" coords="x1,y1,x2,y2,...,xN,yN" [href="url"] [keywords]&gt;</EM><BR>
     * for a Polygon and GeneralPath, and<BR>
     * <EM>&lt;area shape="circle" coords="x,y,radius" [href="url"] [keywords]&gt;</EM><BR>
     * for a Circle.
     * </P>
     */
    public String convertShapeToImageMapTag(Object shape, com.klg.jclass.util.ImageMapInfo imageMapInfo)
    {
        // A null shape yields null. A shape of any type not handled below falls through every
        // branch and yields an empty string.
        if (shape == null)
            return null;
        StringBuffer sb = new StringBuffer();
        if (shape instanceof Rectangle)
        {
            Rectangle r = (Rectangle)shape;
            sb.append("<area shape=\"rect\" coords=\"");
            sb.append(r.x);
            sb.append(",");
            sb.append(r.y);
            sb.append(",");
            // HTML rect coordinates name the last pixel inside the area, hence the minus one. For
            // example, x=54 and width=273 give x2=326. A zero width gives an x2 one less than x1.
            sb.append(r.x + r.width - 1);
            sb.append(",");
            sb.append(r.y + r.height - 1);
            sb.append("\"");
            addImageMapInfo(sb, imageMapInfo);
            sb.append(">");
        }
        else if (shape instanceof Polygon)
        {
            Polygon p = (Polygon)shape;
            sb.append("<area shape=\"poly\" coords=\"");
            for (int i = 0; i < p.npoints; i++)
            {
                // The comma goes before every pair except the first, so a polygon with no points
                // writes coords="".
                if (i > 0)
                    sb.append(",");
                sb.append(p.xpoints[i]);
                sb.append(",");
                sb.append(p.ypoints[i]);
            }
            sb.append("\"");
            addImageMapInfo(sb, imageMapInfo);
            sb.append(">");
        }
        else if (shape instanceof Circle)
        {
            Circle c = (Circle)shape;
            sb.append("<area shape=\"circle\" coords=\"");
            sb.append(c.x);
            sb.append(",");
            sb.append(c.y);
            sb.append(",");
            sb.append(c.radius);
            sb.append("\"");
            addImageMapInfo(sb, imageMapInfo);
            sb.append(">");
        }
        else if (shape instanceof GeneralPath)
        {
            GeneralPath gp = (GeneralPath)shape;
            sb.append("<area shape=\"poly\" coords=\"");
            // A null transform walks the path in its own coordinates. No flattening is requested,
            // so curve segments arrive unsplit.
            PathIterator pi = gp.getPathIterator(null);
            double[] coords = new double[6];
            while (!pi.isDone())
            {
                int currentSegment = pi.currentSegment(coords);
                // The cast truncates toward zero, so 12.9 becomes 12 and -0.5 becomes 0. Only the
                // first point stored for each segment is read.
                int x = (int)coords[0];
                int y = (int)coords[1];
                // Only move-to and line-to points are written; quadratic, cubic and close segments
                // add nothing to the coordinate list.
                switch(currentSegment)
                {
                case PathIterator.SEG_MOVETO:
                    sb.append(""+x+","+y);
                    break;
                case PathIterator.SEG_LINETO:
                    sb.append(","+x+","+y);
                    break;
                }
                pi.next();
            }
            sb.append("\"");
            addImageMapInfo(sb, imageMapInfo);
            sb.append(">");
            sb.append("");
            sb.append("");
            sb.append("");
            sb.append("");
            sb.append("");
            sb.append("");
            sb.append("");
        }

        return sb.toString();
    }

    /**
     * Appends the optional href and keywords inside a tag that is still open, before its closing
     * ">". A null buffer or null info adds nothing. The url is written as given and followed by a
     * space. The extra text is written as given; when there is no url, it comes directly after the
     * closing quote of coords.
     */
    protected void addImageMapInfo(StringBuffer sb, com.klg.jclass.util.ImageMapInfo imageMapInfo)
    {
        if (sb == null)
            return;

        String url = imageMapInfo == null ? null : imageMapInfo.getUrl();
        String extra = imageMapInfo == null ? null : imageMapInfo.getExtra();

        if (url != null)
        {
            sb.append(" href=\"");
            sb.append(url);
            sb.append("\" ");
        }

        if (extra != null)
            sb.append(extra);
    }

    /**
     * If mapName is null, this returns
     * <EM>&lt;MAP&gt;</EM><BR>
     * otherwise it returns<BR>
     * <EM>&lt;MAP NAME="mapName"&gt;</EM>
     */
    public String getBeginTag(String mapName)
    {
        String tag = "<MAP>";
        // The name is inserted as given.
        if (mapName != null)
            tag = "<MAP NAME=\"" + mapName + "\">";
        return tag;
    }

    /**
     * Returns &lt;&#47;MAP&gt;.
     */
    public String getEndTag()
    {
        return "</MAP>";
    }
}
