/*
 * Builds report styles holding CSS-like properties (margins, padding, borders, colours, alignment,
 * font and text settings) from XML style or rule elements, from other styles, or from mutable
 * styles, then applies them to Swing labels and chart components or writes them out as CSS text. A
 * static table maps each property name to a writer that can parse element text, reset one field
 * and set a value at an index. Each constructor calls init first, so that every field is reset and
 * the box arrays exist. It then fills the fields either from XML child elements through the
 * writers or by copying from another style with copy.
 */
package com.renlalio.metrica.reporting.uiweb.util.style;

import com.renlalio.metrica.reporting.uiweb.util.XML;
import com.klg.jclass.chart.ChartText;
import com.klg.jclass.chart.JCAxis;
import com.klg.jclass.chart.JCChart;
import com.klg.jclass.chart.JCChartArea;
import com.klg.jclass.chart.PlotArea;
import com.klg.jclass.swing.gauge.JCGaugeArea;
import com.klg.jclass.util.legend.JCLegend;

import java.awt.Font;
import java.awt.GraphicsEnvironment;
import java.awt.Insets;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.SortedSet;
import java.util.TreeSet;

import javax.swing.JLabel;
import javax.swing.border.Border;

import org.w3c.dom.Node;

public class BaseStyleImpl
        extends AbstractStyleObject
        implements TextStyle, BaseStyle, Serializable
{

    public static final String SOURCE_VERSION_INFO = "uiweb_r4.79.0.8";
    public static final String TYPE = "BaseStyle";
    private static final Insets NO_INSETS = new Insets(0, 0, 0, 0);
    /**
     * Binds one Property to the field it fills: parse turns element text into a value, set stores
     * a value at an index or reads a whole XML element, and init resets the field before values
     * arrive.
     */
    private static abstract class PropertyWriter
    {
        private Property property;

        private PropertyWriter(Property property)
        {
            // Rejects a missing property at construction, so parse and the copy loops, which reach
            // property directly, never meet null here.
            if (property == null)
                throw new NullPointerException("BaseStyle.PropertyWriter: property is null");
            this.property = property;
        }

        public final Object parse(String text)
        {
            return property.parse(text);
        }

        /**
         * For box properties the index is the side; single-valued writers ignore it, and the
         * font-family writer appends each value instead.
         */
        public abstract void set(BaseStyleImpl baseStyleImpl, int i, Object obj);

        public abstract void set(BaseStyleImpl baseStyleimpl, Node node);

        public abstract void init(BaseStyleImpl baseStyleimpl);

    }

    /**
     * Handles properties held as one value in the element's own text.
     */
    private static abstract class SinglePropertyWriter
            extends PropertyWriter
    {

        private SinglePropertyWriter(Property property)
        {
            super(property);
        }

        public final void set(BaseStyleImpl self, Node node)
        {
            Object value = parse(XML.getTextChild(node));
            // A text that parses to null leaves the field as it was, so an unparseable element
            // does not erase a value set earlier.
            if (value != null)
                set(self, 0, value);
        }

    }

    /**
     * Handles four-sided properties whose element holds one child element per side name.
     */
    private static abstract class BoxPropertyWriter
            extends PropertyWriter
    {

        private BoxPropertyWriter(Property property)
        {
            super(property);
        }

        // Side indices: 0 top, 1 right, 2 bottom, 3 left
        public final void set(BaseStyleImpl self, Node node)
        {
            for (Node child = node.getFirstChild(); child != null; child = child.getNextSibling())
            {
                String name = child.getNodeName();
                if (name == null)
                    continue;
                Object value = parse(XML.getTextChild(child));
                // A child whose text is missing or doesn't parse is skipped, and no side changes.
                if (value == null)
                    continue;
                // Each child is tested against all four sides rather than stopping at the first
                // match, so one child can fill several sides: "all" sets 0 to 3, "horizontal" sets
                // 0 and 2, and "vertical" sets 1 and 3. Children are read in order, so a "top"
                // after an "all" overrides side 0 only.
                if (name.equals("top") || name.equals("horizontal") || name.equals("all"))
                    set(self, 0, value);
                if (name.equals("right") || name.equals("vertical") || name.equals("all"))
                    set(self, 1, value);
                if (name.equals("bottom") || name.equals("horizontal") || name.equals("all"))
                    set(self, 2, value);
                if (name.equals("left") || name.equals("vertical") || name.equals("all"))
                    set(self, 3, value);
            }

        }

    }

    /**
     * Builds a named style straight from a style element. The style named "global" gets a null
     * inherit; any other style takes the inherit attribute, or else the default from
     * getDefaultInherit, e.g. "chart.plotarea" without the attribute inherits from "chart".
     */
    private BaseStyleImpl(Node node, ReportStyle parent)
    {
        super(node, parent, "BaseStyle");
        Properties attributes = XML.getAttributes(node);
        String name = getName();
        if (name != null && name.equals("global"))
            inherit = null;
        else
        if (attributes.containsKey("inherit"))
            inherit = attributes.getProperty("inherit");
        else
            inherit = getDefaultInherit(getName());
        // Must come before the writers run: box writers index into the arrays and the font-family
        // writer appends to the list, and both are created by init, so skipping this would throw
        // NullPointerException.
        BaseStyleImpl.init(this);
        Node child;
        // Element children whose names match no property are ignored; a repeated property element
        // overwrites the earlier value, except font-family, which adds another family.
        for (child = node.getFirstChild(); child != null; child = child.getNextSibling())
            if (child.getNodeType() == Node.ELEMENT_NODE)
            {
                String childName = child.getNodeName();
                if (childName != null)
                {
                    PropertyWriter writer = (PropertyWriter)BaseStyleImpl.PROPERTY_WRITER.get(childName);
                    if (writer != null)
                        writer.set(this, child);
                }
            }

    }

    /**
     * Same as the rule constructor, but also sets whether toCSS prefixes the name with a dot; the
     * other constructors keep the default of true.
     */
    private BaseStyleImpl(String name, Node node, ReportStyle parent, boolean useDot)
    {
        this(name, node, parent);
        this.useDot = useDot;
    }

    /**
     * Builds a style from a rule element. It always inherits from "global" and may mix property
     * elements with style-ref elements, which are handled in document order.
     */
    private BaseStyleImpl(String name, Node node, ReportStyle parent)
    {
        super(name, parent, "BaseStyle");
        inherit = "global";
        BaseStyleImpl.init(this);
        for (Node child = node.getFirstChild(); child != null; child = child.getNextSibling())
            if (child.getNodeType() == Node.ELEMENT_NODE)
            {
                String childName = child.getNodeName();
                if (childName != null)
                {
                    PropertyWriter writer = (PropertyWriter)BaseStyleImpl.PROPERTY_WRITER.get(childName);
                    if (writer != null)
                        writer.set(this, child);
                    else
                    if (childName.equals("style-ref"))
                    {
                        String styleName = XML.getTextChild(child);
                        // A forced copy resets each property that the referenced style has values
                        // for before copying them in. It therefore replaces values set by earlier
                        // children, while later children still override it. Example: a
                        // foreground-colour element followed by a style-ref to a style with its
                        // own foreground colour ends with the referenced colour. If the lookup
                        // gives null, copy leaves the style unchanged.
                        BaseStyleImpl.copy(parent.getBaseStyle(styleName), this, true);
                    }
                }
            }

    }

    /**
     * Merges two styles, taking name, report style and inherit from self. The parent's values go
     * in first without reset, then self's are copied with force. Any property self has values for
     * replaces the parent's entirely, and the rest keep the parent's. Example: parent families
     * [Arial] and self [Verdana] give [Verdana]; without force the list would become [Arial,
     * Verdana].
     */
    private BaseStyleImpl(BaseStyle self, BaseStyle parent)
    {
        super(self.getName(), self.getParent(), "BaseStyle");
        inherit = self.getInherit();
        BaseStyleImpl.init(this);
        BaseStyleImpl.copy(parent, this, false);
        BaseStyleImpl.copy(self, this, true);
    }

    /**
     * Derives a style under a new name and inherit value, starting from all of the parent's
     * values; its report style is the parent style's own parent.
     */
    private BaseStyleImpl(String name, String inherit, BaseStyle parent)
    {
        super(name, parent.getParent(), "BaseStyle");
        this.inherit = inherit;
        BaseStyleImpl.init(this);
        BaseStyleImpl.copy(parent, this, false);
    }

    /**
     * Takes a mutable style's name, inherit value and property values into a new instance under
     * the given report style.
     */
    private BaseStyleImpl(MutableStyle style, ReportStyle parent)
    {
        super(style.getName(), parent, "BaseStyle");
        inherit = style.getInherit();
        BaseStyleImpl.init(this);
        BaseStyleImpl.copy(style, this, false);
    }

    /**
     * Walks every registered writer, asks its property how many values the source holds, and
     * passes each index from 0 to count-1 to the writer. A count of zero leaves the target field
     * untouched. With force the field is reset first, which matters for font families, where set
     * appends, and for box arrays, which start again all null before the source's sides are
     * written.
     */
    private static void copy(BaseStyle from, BaseStyleImpl to, boolean force)
    {
        if (to == null || from == null)
            return;
        PropertyWriter writer;
        int i;
        // HashMap iteration order is unspecified; each writer touches only its own field, so the
        // order of properties does not change the result.
        for (Iterator iterator = BaseStyleImpl.PROPERTY_WRITER.values().iterator(); iterator.hasNext(); )
        {
            writer = (PropertyWriter)iterator.next();
            int count = writer.property.getValueCount(from);
            if (count == 0)
                continue;
            if (force)
                writer.init(to);
            for (i = 0; i < count; i++)
                writer.set(to, i, writer.property.getValue(from, i));

        }

    }

    /**
     * Same walk as the BaseStyle overload, reading the values from a MutableStyle instead.
     */
    private static void copy(MutableStyle from, BaseStyleImpl to, boolean force)
    {
        if (to == null || from == null)
            return;
        PropertyWriter writer;
        int i;
        for (Iterator iterator = BaseStyleImpl.PROPERTY_WRITER.values().iterator(); iterator.hasNext(); )
        {
            writer = (PropertyWriter)iterator.next();
            int count = writer.property.getValueCount(from);
            if (count == 0)
                continue;
            if (force)
                writer.init(to);
            for (i = 0; i < count; i++)
                writer.set(to, i, writer.property.getValue(from, i));

        }

    }

    /**
     * Resets every field that a writer owns: box properties get a fresh four-element array of
     * nulls, font families an empty list, and single values null. The inherit and useDot fields
     * are left alone.
     */
    private static void init(BaseStyleImpl to)
    {
        if (to == null)
            return;
        for (Iterator iterator = BaseStyleImpl.PROPERTY_WRITER.values().iterator(); iterator.hasNext(); )
        {
            PropertyWriter writer = (PropertyWriter)iterator.next();
            writer.init(to);
        }

    }

    /**
     * Each public factory returns a new instance from the matching private constructor.
     */
    public static BaseStyle getInstance(Node node, ReportStyle parent)
    {
        return new BaseStyleImpl(node, parent);
    }

    public static BaseStyle getStyleFromRule(String ruleName, Node rule, ReportStyle parent)
    {
        return new BaseStyleImpl(ruleName, rule, parent);
    }

    public static BaseStyle getStyleFromRule(String ruleName, Node rule, ReportStyle parent, boolean useDot)
    {
        return new BaseStyleImpl (ruleName, rule, parent, useDot);
    }

    public static BaseStyle getInstance(String name, String inherit, BaseStyle parent)
    {
        return new BaseStyleImpl(name, inherit, parent);
    }

    public static BaseStyle getInstance(BaseStyle self, BaseStyle parent)
    {
        return new BaseStyleImpl(self, parent);
    }

    public static BaseStyle getInstance(MutableStyle style, ReportStyle parent)
    {
        return new BaseStyleImpl(style, parent);
    }

    /**
     * Always null here, so the apply overloads leave component borders as they are.
     */
    public Border getBorder()
    {
        return null;
    }

    public Font getFont()
    {
        // A non-null font field is returned as is, ahead of building a font from the properties.
        if (font != null)
            return font;
        // Both a family list and a size are needed; if either is missing, there is no font.
        if (fontFamilies.size() == 0 || fontSize == null)
            return null;
        String family = null;
        // Picks the first listed family that is installed locally. If none is installed, the loop
        // ends on the last listed name, which is still used: [Foo, Arial] with Arial installed
        // gives Arial, while [Foo, Bar] with neither installed gives Bar.
        for (int i = 0; i < fontFamilies.size(); i++)
        {
            family = (String)fontFamilies.get(i);
            if (FONTS.contains(family))
                break;
        }

        if (family == null)
            return null;
        // A size that converts to zero or fewer pixels gives no font.
        int size = fontSize.toPixels();
        if (size <= 0)
            return null;
        // Style bits follow java.awt.Font, where 0 is plain, 1 bold and 2 italic, so a bold italic
        // style gives 3.
        int style = 0;
        if (fontWeight != null && fontWeight.isBold())
            style = 1;
        if (fontStyle == FontStyle.ITALIC)
            style |= 2;
        return new Font(family, style, size);
    }

    public Length getMarginTop()
    {
        return margin[0];
    }

    public Length getMarginRight()
    {
        return margin[1];
    }

    public Length getMarginBottom()
    {
        return margin[2];
    }

    public Length getMarginLeft()
    {
        return margin[3];
    }

    /**
     * Side values outside 0 to 3 throw ArrayIndexOutOfBoundsException, and an unset side returns
     * null.
     */
    public Length getMargin(int side)
    {
        return margin[side];
    }

    public Length getPaddingTop()
    {
        return padding[0];
    }

    public Length getPaddingRight()
    {
        return padding[1];
    }

    public Length getPaddingBottom()
    {
        return padding[2];
    }

    public Length getPaddingLeft()
    {
        return padding[3];
    }

    public Length getPadding(int side)
    {
        return padding[side];
    }

    public Length getBorderWidthTop()
    {
        return borderWidth[0];
    }

    public Length getBorderWidthRight()
    {
        return borderWidth[1];
    }

    public Length getBorderWidthBottom()
    {
        return borderWidth[2];
    }

    public Length getBorderWidthLeft()
    {
        return borderWidth[3];
    }

    public Length getBorderWidth(int side)
    {
        return borderWidth[side];
    }

    public BorderStyle getBorderStyleTop()
    {
        return borderStyle[0];
    }

    public BorderStyle getBorderStyleRight()
    {
        return borderStyle[1];
    }

    public BorderStyle getBorderStyleBottom()
    {
        return borderStyle[2];
    }

    public BorderStyle getBorderStyleLeft()
    {
        return borderStyle[3];
    }

    public BorderStyle getBorderStyle(int side)
    {
        return borderStyle[side];
    }

    public Colour getBorderColourTop()
    {
        return borderColour[0];
    }

    public Colour getBorderColourRight()
    {
        return borderColour[1];
    }

    public Colour getBorderColourBottom()
    {
        return borderColour[2];
    }

    public Colour getBorderColourLeft()
    {
        return borderColour[3];
    }

    public Colour getBorderColour(int side)
    {
        return borderColour[side];
    }

    public Colour getForegroundColour()
    {
        return foregroundColour;
    }

    public Colour getBackgroundColour()
    {
        return backgroundColour;
    }

    public HorizontalAlignment getHorizontalAlignment()
    {
        return horizAlign;
    }

    public VerticalAlignment getVerticalAlignment()
    {
        return vertAlign;
    }

    public Length getWidth()
    {
        return width;
    }

    public Length getFontSize()
    {
        return fontSize;
    }

    /**
     * Families are kept in the order they were added, which is also the order getFont tries them;
     * the index must be below getFontFamilyCount.
     */
    public String getFontFamily(int index)
    {
        return (String)fontFamilies.get(index);
    }

    public int getFontFamilyCount()
    {
        return fontFamilies != null ? fontFamilies.size() : 0;
    }

    public FontWeight getFontWeight()
    {
        return fontWeight;
    }

    public FontStyle getFontStyle()
    {
        return fontStyle;
    }

    public Length getLetterSpacing()
    {
        return letterSpacing;
    }

    public Length getWordSpacing()
    {
        return wordSpacing;
    }

    public Length getLineHeight()
    {
        return lineHeight;
    }

    public HorizontalPosition getHorizontalPosition()
    {
        return horizPosit;
    }

    public VerticalPosition getVerticalPosition()
    {
        return vertPosit;
    }

    public Whitespace getWhitespace()
    {
        return whitespace;
    }

    public CSSPosition getPosition()
    {
        return position;
    }

    public Visibility getVisibility()
    {
        return visibility;
    }

    /**
     * Writes a CSS rule: an optional leading dot, the style name, then each property's declaration
     * between braces. For example, a style named chart with useDot true starts ".chart\n{\n" and
     * ends "}\n". Properties come from Property's own registry in index order, and any property
     * whose output is null is left out.
     */
    public String toCSS()
    {
        StringBuffer buf = new StringBuffer();
        if(useDot)
            buf.append(".");
        buf.append(getName());
        buf.append("\n{\n");
        int count = Property.getPropertyCount();
        for(int i = 0; i < count; i++)
        {
            Property prop = Property.getProperty(i);
            if(prop.toCSS(this) != null)
                buf.append(prop.toCSS(this));
        }

        buf.append("}\n");
        return buf.toString();
    }

    /**
     * Gives the same declarations as toCSS but without a selector or braces.
     */
    public String toInlineCSS()
    {
        StringBuffer buf = new StringBuffer();
        int count = Property.getPropertyCount();
        for(int i = 0; i < count; i++)
        {
            Property prop = Property.getProperty(i);
            String css = prop.toInlineCSS(this);
            if(css != null)
                buf.append(css);
        }

        return buf.toString();
    }

    /**
     * This style has no per-line sub-styles: the count is 0, any line gives null, and the top
     * style is the style itself.
     */
    public int getStyleCount()
    {
        return 0;
    }

    public BaseStyle getLineStyle(int line)
    {
        return null;
    }

    public BaseStyle getTopStyle()
    {
        return this;
    }

    /**
     * Null only for the style named "global" when it is built from a style element; every other
     * constructor sets a value.
     */
    public String getInherit()
    {
        return inherit;
    }

    /**
     * Unset colours and font leave the component's current value, but opacity always changes. With
     * no background colour the label is made transparent; with one it is made opaque, because
     * Swing paints a label background only when the label is opaque.
     */
    public void apply(JLabel component)
    {
        if (foregroundColour != null)
            component.setForeground(foregroundColour.toColour());
        if (backgroundColour != null)
        {
            component.setOpaque(true);
            component.setBackground(backgroundColour.toColour());
        } else
        {
            component.setOpaque(false);
        }
        Font f = getFont();
        if (f != null)
            component.setFont(f);
        Border border = getBorder();
        if (border != null)
            component.setBorder(border);
    }

    /**
     * Unlike the label overload, this does not touch opacity. Padding becomes insets, with unset
     * sides as 0 pixels; the arrays init creates are four long, so toInsets does not return null
     * here.
     */
    public void apply(ChartText component)
    {
        if (foregroundColour != null)
            component.setForeground(foregroundColour.toColour());
        if (backgroundColour != null)
            component.setBackground(backgroundColour.toColour());
        Font f = getFont();
        if (f != null)
            component.setFont(f);
        Insets insets = toInsets(padding);
        if (insets != null)
            component.setInsets(insets);
    }

    /**
     * Sets colours, opacity and font as for labels; padding and borders are not applied to the
     * chart itself.
     */
    public void apply(JCChart component)
    {
        if (foregroundColour != null)
            component.setForeground(foregroundColour.toColour());
        if (backgroundColour != null)
        {
            component.setOpaque(true);
            component.setBackground(backgroundColour.toColour());
        } else
        {
            component.setOpaque(false);
        }
        Font f = getFont();
        if (f != null)
            component.setFont(f);
    }

    /**
     * Same steps as the label overload, applied to a legend.
     */
    public void apply(JCLegend component)
    {
        if (foregroundColour != null)
            component.setForeground(foregroundColour.toColour());
        if (backgroundColour != null)
        {
            component.setOpaque(true);
            component.setBackground(backgroundColour.toColour());
        } else
        {
            component.setOpaque(false);
        }
        Font f = getFont();
        if (f != null)
            component.setFont(f);
        Border border = getBorder();
        if (border != null)
            component.setBorder(border);
    }

    public void apply(JCChartArea component)
    {
        if (foregroundColour != null)
            component.setForeground(foregroundColour.toColour());
        if (backgroundColour != null)
        {
            component.setOpaque(true);
            component.setBackground(backgroundColour.toColour());
        } else
        {
            component.setOpaque(false);
        }
        Font f = getFont();
        if (f != null)
            component.setFont(f);
        Border border = getBorder();
        if (border != null)
            component.setBorder(border);
    }

    public void apply(JCGaugeArea component)
    {
        if (foregroundColour != null)
            component.setForeground(foregroundColour.toColour());
        if (backgroundColour != null)
        {
            component.setOpaque(true);
            component.setBackground(backgroundColour.toColour());
        } else
        {
            component.setOpaque(false);
        }
        Font f = getFont();
        if (f != null)
            component.setFont(f);
        Border border = getBorder();
        if (border != null)
            component.setBorder(border);
    }

    /**
     * Padding is applied to the plot area one side at a time. An unset side keeps the plot area's
     * own value, while a padding of 0 pixels is applied.
     */
    public void apply(PlotArea component)
    {
        if (foregroundColour != null)
            component.setForeground(foregroundColour.toColour());
        if (backgroundColour != null)
            component.setBackground(backgroundColour.toColour());
        int top = getPixelPadding(0);
        if (top >= 0)
            component.setTop(top);
        int right = getPixelPadding(1);
        if (right >= 0)
            component.setRight(right);
        int bottom = getPixelPadding(2);
        if (bottom >= 0)
            component.setBottom(bottom);
        int left = getPixelPadding(3);
        if (left >= 0)
            component.setLeft(left);
    }

    /**
     * Insets are set even when no padding is given, so the axis always ends up with the style's
     * padding in pixels, unset sides as 0.
     */
    public void apply(JCAxis component)
    {
        if (foregroundColour != null)
            component.setForeground(foregroundColour.toColour());
        if (backgroundColour != null)
            component.setBackground(backgroundColour.toColour());
        Insets insets = toInsets(padding);
        component.setInsets(insets);
        Font f = getFont();
        if (f != null)
            component.setFont(f);
    }

    /**
     * Returns -1 for an unset side so that apply(PlotArea) can tell it from a real 0; a length
     * converting to a negative pixel count is skipped there too.
     */
    private int getPixelPadding(int index)
    {
        Length length = padding[index];
        if (length == null)
            return -1;
        else
            return length.toPixels();
    }

    /**
     * Names listed in AUTO_INHERIT get their listed parent, e.g. "chart.box" gives "chart"; any
     * other name, null included, gives "global".
     */
    public static String getDefaultInherit(String name)
    {
        String inherit = (String)AUTO_INHERIT.get(name);
        return inherit != null ? inherit : "global";
    }

    /**
     * Reorders from the array's top, right, bottom, left to the Insets constructor's top, left,
     * bottom, right. Example: top 2px, right 4px, bottom unset and left 6px give Insets(2, 6, 0,
     * 4). Unset sides count as 0, and an array that is null or not four long gives null.
     */
    private static Insets toInsets(Length padding[])
    {
        if (padding != null && padding.length == 4)
            return new Insets(padding[0] != null ? padding[0].toPixels() : 0, padding[3] != null ? padding[3].toPixels() : 0, padding[2] != null ? padding[2].toPixels() : 0, padding[1] != null ? padding[1].toPixels() : 0);
        else
            return null;
    }

    /**
     * Creates one writer per supported property, each an anonymous class tying a property to the
     * field it fills. The property's name becomes the XML element name the constructors look up
     * and the key copy and init walk through.
     */
    private static final List createPropertyWriters()
    {
        List list = new ArrayList();
        list.add(new BoxPropertyWriter(Property.MARGIN) {

            public void set(BaseStyleImpl self, int index, Object value)
            {
                // The index is the side from BoxPropertyWriter or the source's value index from
                // copy; init must already have created the array.
                self.margin[index] = (Length)value;
            }

            public void init(BaseStyleImpl self)
            {
                self.margin = new Length[4];
            }

        });
        list.add(new BoxPropertyWriter(Property.PADDING) {

            public void set(BaseStyleImpl self, int index, Object value)
            {
                self.padding[index] = (Length)value;
            }

            public void init(BaseStyleImpl self)
            {
                self.padding = new Length[4];
            }

        });
        list.add(new BoxPropertyWriter(Property.BORDER_WIDTH) {

            public void set(BaseStyleImpl self, int index, Object value)
            {
                self.borderWidth[index] = (Length)value;
            }

            public void init(BaseStyleImpl self)
            {
                self.borderWidth = new Length[4];
            }

        });
        list.add(new BoxPropertyWriter(Property.BORDER_STYLE) {

            public void set(BaseStyleImpl self, int index, Object value)
            {
                self.borderStyle[index] = (BorderStyle)value;
            }

            public void init(BaseStyleImpl self)
            {
                self.borderStyle = new BorderStyle[4];
            }

        });
        list.add(new BoxPropertyWriter(Property.BORDER_COLOUR) {

            public void set(BaseStyleImpl self, int index, Object value)
            {
                self.borderColour[index] = (Colour)value;
            }

            public void init(BaseStyleImpl self)
            {
                self.borderColour = new Colour[4];
            }

        });
        list.add(new SinglePropertyWriter(Property.FOREGROUND_COLOUR) {

            public void set(BaseStyleImpl self, int index, Object value)
            {
                self.foregroundColour = (Colour)value;
            }

            public void init(BaseStyleImpl self)
            {
                self.foregroundColour = null;
            }

        });
        list.add(new SinglePropertyWriter(Property.BACKGROUND_COLOUR) {

            public void set(BaseStyleImpl self, int index, Object value)
            {
                self.backgroundColour = (Colour)value;
            }

            public void init(BaseStyleImpl self)
            {
                self.backgroundColour = null;
            }

        });
        list.add(new SinglePropertyWriter(Property.HORIZONTAL_ALIGNMENT) {

            public void set(BaseStyleImpl self, int index, Object value)
            {
                self.horizAlign = (HorizontalAlignment)value;
            }

            public void init(BaseStyleImpl self)
            {
                self.horizAlign = null;
            }

        });
        list.add(new SinglePropertyWriter(Property.VERTICAL_ALIGNMENT) {

            public void set(BaseStyleImpl self, int index, Object value)
            {
                self.vertAlign = (VerticalAlignment)value;
            }

            public void init(BaseStyleImpl self)
            {
                self.vertAlign = null;
            }

        });
        list.add(new SinglePropertyWriter(Property.WIDTH) {

            public void set(BaseStyleImpl self, int index, Object value)
            {
                self.width = (Length)value;
            }

            public void init(BaseStyleImpl self)
            {
                self.width = null;
            }

        });
        list.add(new SinglePropertyWriter(Property.FONT_SIZE) {

            public void set(BaseStyleImpl self, int index, Object value)
            {
                self.fontSize = (Length)value;
            }

            public void init(BaseStyleImpl self)
            {
                self.fontSize = null;
            }

        });
        list.add(new SinglePropertyWriter(Property.FONT_FAMILY) {

            public void set(BaseStyleImpl self, int index, Object value)
            {
                // Appends rather than replaces, so every font-family element and every copied
                // value adds another fallback family; only init empties the list.
                self.fontFamilies.add((String)value);
            }

            public void init(BaseStyleImpl self)
            {
                self.fontFamilies = new ArrayList();
            }

        });
        list.add(new SinglePropertyWriter(Property.FONT_WEIGHT) {

            public void set(BaseStyleImpl self, int index, Object value)
            {
                self.fontWeight = (FontWeight)value;
            }

            public void init(BaseStyleImpl self)
            {
                self.fontWeight = null;
            }

        });
        list.add(new SinglePropertyWriter(Property.FONT_STYLE) {

            public void set(BaseStyleImpl self, int index, Object value)
            {
                self.fontStyle = (FontStyle)value;
            }

            public void init(BaseStyleImpl self)
            {
                self.fontStyle = null;
            }

        });
        list.add(new SinglePropertyWriter(Property.LETTER_SPACING) {

            public void set(BaseStyleImpl self, int index, Object value)
            {
                self.letterSpacing = (Length)value;
            }

            public void init(BaseStyleImpl self)
            {
                self.letterSpacing = null;
            }

        });
        list.add(new SinglePropertyWriter(Property.WORD_SPACING) {

            public void set(BaseStyleImpl self, int index, Object value)
            {
                self.wordSpacing = (Length)value;
            }

            public void init(BaseStyleImpl self)
            {
                self.wordSpacing = null;
            }

        });
        list.add(new SinglePropertyWriter(Property.LINE_HEIGHT) {

            public void set(BaseStyleImpl self, int index, Object value)
            {
                self.lineHeight = (Length)value;
            }

            public void init(BaseStyleImpl self)
            {
                self.lineHeight = null;
            }

        });
        list.add(new SinglePropertyWriter(Property.HORIZONTAL_POSITION) {

            public void set(BaseStyleImpl self, int index, Object value)
            {
                self.horizPosit = (HorizontalPosition)value;
            }

            public void init(BaseStyleImpl self)
            {
                self.horizPosit = null;
            }

        });
        list.add(new SinglePropertyWriter(Property.VERTICAL_POSITION) {

            public void set(BaseStyleImpl self, int index, Object value)
            {
                self.vertPosit = (VerticalPosition)value;
            }

            public void init(BaseStyleImpl self)
            {
                self.vertPosit = null;
            }

        });
        list.add(new SinglePropertyWriter(Property.WHITE_SPACE) {

            public void set(BaseStyleImpl self, int index, Object value)
            {
                self.whitespace = (Whitespace)value;
            }

            public void init(BaseStyleImpl self)
            {
                self.whitespace = null;
            }

        });
        list.add(new SinglePropertyWriter(Property.POSITION) {

            public void set(BaseStyleImpl self, int index, Object value)
            {
                self.position = (CSSPosition)value;
            }

            public void init(BaseStyleImpl self)
            {
                self.position = null;
            }

        });
        list.add(new SinglePropertyWriter(Property.VISIBILITY) {

            public void set(BaseStyleImpl self, int index, Object value)
            {
                self.visibility = (Visibility)value;
            }

            public void init(BaseStyleImpl self)
            {
                self.visibility = null;
            }

        });
        return list;
    }

    private String inherit;
    /**
     * A null entry means that side is unset; init replaces these arrays rather than clearing them
     * in place.
     */
    private Length margin[];
    private Length padding[];
    private Length borderWidth[];
    private BorderStyle borderStyle[];
    private Colour borderColour[];
    private Colour foregroundColour;
    private Colour backgroundColour;
    private HorizontalAlignment horizAlign;
    private VerticalAlignment vertAlign;
    private Length width;
    private Length fontSize;
    /**
     * Ordered list of family names, tried from the first by getFont.
     */
    private List fontFamilies;
    private FontWeight fontWeight;
    private FontStyle fontStyle;
    private Length letterSpacing;
    private Length wordSpacing;
    private Length lineHeight;
    private HorizontalPosition horizPosit;
    private VerticalPosition vertPosit;
    private Whitespace whitespace;
    private CSSPosition position;
    private Visibility visibility;
    private Font font;
    /**
     * Defaults to true, so toCSS writes a class selector unless a rule factory passes false.
     */
    private boolean useDot = true;
    /**
     * Family names of every font installed in the local graphics environment, sorted and
     * read-only, filled once when the class loads; getFont checks listed families against it.
     */
    private static final SortedSet FONTS;
    /**
     * Maps each property name to its writer, filled in the static initializer below.
     */
    private static final Map PROPERTY_WRITER = new HashMap();
    /**
     * Read-only map from style name to its default inherit target, used by getDefaultInherit.
     */
    private static final Map AUTO_INHERIT;
    private static final String GLOBAL = "global";

    static 
    {
        List list = createPropertyWriters();
        for(int i = 0; i < list.size(); i++)
        {
            PropertyWriter writer = (PropertyWriter)list.get(i);
            // A later writer whose property had the same name would replace the earlier one here.
            PROPERTY_WRITER.put(writer.property.getName(), writer);
        }

        // Font discovery runs in the static initializer, so its cost is paid once, when the class
        // loads.
        GraphicsEnvironment env = GraphicsEnvironment.getLocalGraphicsEnvironment();
        Font fontList[] = env.getAllFonts();
        SortedSet set = new TreeSet();
        for(int i = 0; i < fontList.length; i++)
        {
            String family = fontList[i].getFamily();
            set.add(family);
        }

        FONTS = Collections.unmodifiableSortedSet(set);
        // Style names that inherit from a parent other than "global" by default
        Map map = new HashMap();
        map.put("component.header", "component");
        map.put("component.footer", "component");
        map.put("component.object", "component");
        map.put("chart.box", "chart");
        map.put("chart.chartarea", "chart");
        map.put("chart.plotarea", "chart");
        map.put("chart.header", "chart");
        map.put("chart.footer", "chart");
        map.put("gauge.gaugearea", "gauge");
        AUTO_INHERIT = Collections.unmodifiableMap(map);
    }
}
