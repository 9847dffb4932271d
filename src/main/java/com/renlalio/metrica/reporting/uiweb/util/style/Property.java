/*
 * Defines the fixed set of style properties and, for each one, how to read its value from a
 * BaseStyle or MutableStyle, how to store a value into a MutableStyle after the parser has checked
 * it, and how to write it out as CSS text. Each constant is an anonymous subclass of one of three
 * nested shapes: Box for four-sided values, Single for one value at index 0, and Multi for a list
 * such as font families. Data moves from a string, through the property's Parser into a typed
 * object, then through verify into a style setter. When rendering, it comes back out through the
 * getters and Parser.toCSS. The constructors are private, so only this class and its nested
 * classes create properties. Each one passes TYPE and its tag name to EnumeratedType, and
 * getPropertyCount and getProperty look properties up by that same key.
 */
package com.renlalio.metrica.reporting.uiweb.util.style;

import com.renlalio.metrica.reporting.uiweb.util.EnumeratedType;

/**
 * The base class for properties of a {@link BaseStyle style}.  Note
 * that this class is immutable.
 *
 * @version uiweb_r1.8.0.latest
 */
public abstract
class Property
    extends EnumeratedType
{
    public static final String SOURCE_VERSION_INFO = "uiweb_r1.8.0.latest";

    /**
     * The key that every property hands to the EnumeratedType constructor, and that
     * getPropertyCount and getProperty pass back when counting or fetching instances.
     */
    public static final String TYPE = "Property";

    /**
     * Each prefix/suffix pair matches the css and suffix arguments given to the corresponding Box
     * constant below, e.g. "border" and "-width" for BORDER_WIDTH.
     */
    public static final String MARGIN_PREFIX = "margin";
    public static final String MARGIN_SUFFIX = "";
    public static final String PADDING_PREFIX = "padding";
    public static final String PADDING_SUFFIX = "";
    public static final String BORDER_WIDTH_PREFIX = "border";
    public static final String BORDER_WIDTH_SUFFIX = "-width";
    public static final String BORDER_STYLE_PREFIX = "border";
    public static final String BORDER_STYLE_SUFFIX = "-style";
    public static final String BORDER_COLOUR_PREFIX = "border";
    public static final String BORDER_COLOUR_SUFFIX = "-color";
    public static final String FOREGROUND_COLOUR_PROPERTY = "color";
    public static final String BACKGROUND_COLOUR_PROPERTY = "background";
    public static final String HORIZONTAL_ALIGNMENT_PROPERTY = "text-align";
    public static final String VERTICAL_ALIGNMENT_PROPERTY = "vertical-align";
    public static final String WIDTH_PROPERTY = "width";
    public static final String FONT_SIZE_PROPERTY = "font-size";
    public static final String FONT_FAMILY_PROPERTY = "font-family";
    public static final String FONT_WEIGHT_PROPERTY = "font-weight";
    public static final String FONT_STYLE_PROPERTY = "font-style";
    public static final String LETTER_SPACING_PROPERTY = "letter_spacing";
    public static final String WORD_SPACING_PROPERTY = "word-spacing";
    public static final String LINE_HEIGHT_PROPERTY = "line-height";
    public static final String HORIZONTAL_POSITION_PROPERTY = "horizontal-position";
    public static final String VERTICAL_POSITION_PROPERTY = "vertical-position";
    public static final String WHITE_SPACE_PROPERTY = "white-space";
    public static final String POSITION_PROPERTY = "position";
    public static final String VISIBILITY_PROPERTY = "visibility";

    /**
     * The CSS property name for Single and Multi properties; for Box properties it is only the
     * prefix, and the side name and suffix are added around it.
     */
    private String css;
    private Parser parser;
    /**
     * Text placed between values when a property renders more than one; it is never null once
     * constructed.
     */
    private String separator;

    /**
     * Delegates with a null separator, which the four-argument constructor turns into an empty
     * string.
     */
    private Property(final String name, final String css, final Parser parser)
    {
		this(name, css, null, parser);
    }

    private Property(final String name, final String css,
                     final String separator, final Parser parser)
    {
		// The name becomes the enumerated name, which getTagName returns later; it can differ from
		// the CSS name, e.g. tag "alignment" for CSS "text-align".
		super(TYPE, name);

		// Rejects a null CSS name or parser up front, because toCSS, parse and verify use both
		// without further checks.
		if(css == null)
        {
			throw new NullPointerException("Property: propertyName is null");
		}

		if(parser == null)
        {
			throw new NullPointerException("Propety: parser is null");
		}

		this.css       = css;
		this.parser    = parser;
		// Normalising null to "" keeps toCSS from appending the text "null" between values.
		this.separator = separator == null ? "" : separator;
    }

    /**
     * Returns the value parsed from the supplied String by this
     * property's parser.
     */
    public final Object parse(final String value)
    {
		// Gives back whatever the parser produces; this method does no validation of its own,
		// which happens only when the result passes through verify.
		return parser.parse(value);
    }

    public final Parser getParser()
    {
		return parser;
    }

    /**
     * Returns the name of the tag that represents a style property
     * in XML.
     */
    public final String getTagName()
    {
		// The tag name is the enumerated name, not the CSS name: BORDER_COLOUR has tag
		// "border-colour" but writes "border-color".
		return getName();
    }

    /**
     * Returns the name of the CSS property.
     */
    public String getPropertyName()
    {
		// Box overrides this to append its suffix, so callers get the full CSS name in every case.
		return css;
    }

    public final boolean isSet(final BaseStyle style)
    {
		// Relies on the subclass's count: a Box counts as set when any one of its four sides has a
		// value, and FONT_FAMILY counts as set when the style holds at least one family.
		return getValueCount(style) > 0;
    }

    public final String getSeparator()
    {
		return separator;
    }

    public String toCSS(final BaseStyle style)
    {
		// Counting first means getValue is only called for indices that exist; a count of 0 gives
		// null rather than an empty declaration.
		final int count = getValueCount(style);
		if(count == 0)
        {
			return null;
		}
		final StringBuffer buffer = new StringBuffer();
		buffer.append("  ");
		buffer.append(css);
		buffer.append(": ");
		// For FONT_FAMILY holding "Arial" and "serif", this builds "  font-family: " +
		// toCSS("Arial") + ", " + toCSS("serif") + ";\n", where the ", " is the separator followed
		// by the space.
		for(int i = 0; i < count; ++i)
        {
			if(i > 0)
            {
				buffer.append(getSeparator());
				buffer.append(" ");
			}
			// Each value is rendered by the same parser that reads it, so the output format
			// depends only on the parser.
			buffer.append(parser.toCSS(getValue(style, i)));
		}
		buffer.append(";\n");
		return buffer.toString();
    }

    /**
     * Same layout as toCSS, but ends with ";" and no newline. Box overrides this method.
     */
    public String toInlineCSS(final BaseStyle style)
    {
		// Follows the same steps as toCSS, so a single value gives "  color: x;" with no trailing
		// newline.
		final int count = getValueCount(style);
		if(count == 0)
        {
			return null;
		}
		final StringBuffer buffer = new StringBuffer();
		buffer.append("  ");
		buffer.append(css);
		buffer.append(": ");
		for(int i = 0; i < count; ++i)
        {
			if(i > 0)
            {
				buffer.append(getSeparator());
				buffer.append(" ");
			}
			buffer.append(parser.toCSS(getValue(style, i)));
		}
		buffer.append(";");
		return buffer.toString();
    }

    public int getValueCount(final BaseStyle style)
    {
		// Looks only at index 0, so the base count is either 0 or 1. Box, Single and FONT_FAMILY
		// each replace it with their own rule.
		return getValue(style, 0) == null ? 0 : 1;
    }

    public int getValueCount(final MutableStyle style)
    {
		return getValue(style, 0) == null ? 0 : 1;
    }

    /**
     * Implementations look the value up at the given index; Box uses indices 0 to 3 in the order
     * of its side constants.
     */
    public abstract Object getValue(BaseStyle style, int index);

    public abstract Object getValue(MutableStyle style, int index);

    public abstract void setValue(MutableStyle style, int index, Object value);

    /**
     * A String argument selects this overload at compile time; the parsed result is then handed to
     * the Object version, which runs it through verify.
     */
    public void setValue(final MutableStyle style, final int index, final String value)
    {
		setValue(style, index, parser.parse(value));
    }

    public Object verify(final Object value)
    {
		// An invalid value becomes null, so setters receive null in place of anything the parser
		// rejects, rather than an exception.
		return parser.isValid(value) ? value : null;
    }

    public static int getPropertyCount()
    {
		// The number of properties known under TYPE; getProperty accepts indices within this
		// count.
		return getNumber(TYPE);
    }

    public static Property getProperty(final int index)
    {
		// The cast holds because only Property subclasses are created with the TYPE key.
		return (Property)getInstance(TYPE, index);
    }

    //--------------------------------------------------------------------------
    //
    // BOX
    //

    /**
     * Convenience base class for box properties such as margin and padding.
     *
     */
    public static abstract
    class Box
		extends Property
    {
		/**
		 * These index values are also positions in VALUES, so the order top, right, bottom, left
		 * must stay the same in both.
		 */
		public static final int TOP    = 0;
		public static final int RIGHT  = 1;
		public static final int BOTTOM = 2;
		public static final int LEFT   = 3;

        private static final String[] VALUES = { "top", "right", "bottom", "left" };

		/**
		 * Added after the side name in each declaration and after the prefix in getPropertyName.
		 */
		private String suffix;

		private Box(final String name, final String css, final String suffix,
								   final Parser parser)
        {
            this(name, css, suffix, null, parser);
		}

		private Box(final String name, final String css, final String suffix,
								   final String separator, final Parser parser)
        {
            // The parent constructor rejects a null css first, so the check below is never the
            // first to see it.
            super(name, css, separator, parser);
            
			if(css == null)
            {
				throw new NullPointerException("BoxProperty: prefix is null");
			}

			if(suffix == null)
            {
				throw new NullPointerException("BoxProperty: suffix is null");
			}

			this.suffix = suffix;
		}

		public final String getPropertyName()
        {
			// For BORDER_WIDTH this gives "border" + "-width" = "border-width"; for MARGIN the
			// empty suffix leaves "margin".
			return super.getPropertyName() + suffix;
		}

        public final int getValueCount(final BaseStyle style)
        {
            // Returns 4 as soon as any side holds a value, so a partly set box reports all four
            // indices. If every side is null it returns 0.
            for(int i = 0; i < 4; ++i)
            {
                if(getValue(style, i) != null)
                {
                    return 4;
                }
            }
            
            return 0;
        }

        public final int getValueCount(final MutableStyle style)
        {
            for(int i = 0; i < 4; ++i)
            {
                if(getValue(style, i) != null)
                {
                    return 4;
                }
            }
            
            return 0;
        }

		public String toCSS(final BaseStyle style)
        {
            final StringBuffer buffer = new StringBuffer();
            int setCount = 0;
            
            // Unlike the base version, this writes one declaration per side and skips null sides.
            // With only the top and left of BORDER_WIDTH set, it gives "  border-top-width: a;\n
            // border-left-width: b;\n".
            for(int i = 0; i < 4; ++i)
            {
                final Object value = getValue(style, i);
                if(value != null)
                {
                    ++setCount;
                    buffer.append("  ");
                    // The nested class reads the enclosing class's private fields directly, so the
                    // prefix and parser here are those passed to the constructor.
                    buffer.append(super.css);
                    buffer.append("-");
                    buffer.append(Box.VALUES[i]);
                    buffer.append(suffix);
                    buffer.append(": ");
                    buffer.append(super.parser.toCSS(value));
                    buffer.append(";\n");
                }
            }
            
			// Returns null when no side is set, matching the base contract that an unset property
			// writes nothing.
			return setCount == 0 ? null : buffer.toString();
		}

		/**
		 * Same declarations as toCSS, each ending with ";" and no newline.
		 */
		public String toInlineCSS(final BaseStyle style)
        {
            final String cssText = toCSS(style);
			// Turns each line ending into a bare ";", so two sides become "  margin-top: a;
			// margin-left: b;" on one line.
			return cssText == null ? null : cssText.replace(";\n", ";");
		}

        public final Object getTop(final BaseStyle style)
        {
            // Each side getter is shorthand for getValue with the matching side index.
            return getValue(style, TOP);
        }

        public final Object getRight(final BaseStyle style)
        {
            return getValue(style, RIGHT);
        }

        public final Object getBottom(final BaseStyle style)
        {
            return getValue(style, BOTTOM);
        }

        public final Object getLeft(final BaseStyle style)
        {
            return getValue(style, LEFT);
        }
    }

    //--------------------------------------------------------------------------
    //
    // MARGIN
    //

    /**
     * The index 0 gives access to the top value, 1 to the right, 2 to the
     * bottom and 3 to the left.
     *
     */
    public static final Property MARGIN = new Box("margin", "margin", "", Parser.LENGTH_OR_PERCENT) //$NON-NLS-1$ //$NON-NLS-2$
    {
		public Object getValue(final BaseStyle style, final int index)
        {
			// The index goes straight to the style's margin lookup, and the index constants above
			// give its meaning.
			return style.getMargin(index);
		}

		public Object getValue(final MutableStyle style, final int index)
        {
			return style.getMargin(index);
		}

		public void setValue(final MutableStyle style,
							 final int index, final Object value)
        {
			// verify turns an invalid value into null, which passes the cast; a valid value that
			// is not a Length would make the cast throw ClassCastException.
			style.setMargin(index, (Length)verify(value));
		}
    };

    //--------------------------------------------------------------------------
    //
    // PADDING
    // 

    /**
     * The index 0 gives access to the top value, 1 to the right, 2 to the
     * bottom and 3 to the left.
     *
     */
    public static final Property PADDING = new Box("padding", "padding", "", Parser.LENGTH_OR_PERCENT)
    {
		public Object getValue(final BaseStyle style, final int index)
        {
			return style.getPadding(index);
		}

		public Object getValue(final MutableStyle style, final int index)
        {
			return style.getPadding(index);
		}

		public void setValue(final MutableStyle style,
				     final int index, final Object value)
        {
			// Follows the same steps as MARGIN: the value is verified, cast, and stored on the
			// given side.
			style.setPadding(index, (Length)verify(value));
		}
    };

    //--------------------------------------------------------------------------
    //
    // BORDER WIDTH
    //

    /**
     * The index 0 gives access to the top value, 1 to the right, 2 to the
     * bottom and 3 to the left.
     *
     */
    public static final Property BORDER_WIDTH =
		new Box("border-width", "border", "-width", Parser.LENGTH_OR_PERCENT) 
        {
			public Object getValue(final BaseStyle style, final int index)
            {
				// Tag "border-width" with CSS prefix "border" and suffix "-width", so a right-side
				// value renders as "border-right-width".
				return style.getBorderWidth(index);
			}

			public Object getValue(final MutableStyle style, final int index)
            {
				return style.getBorderWidth(index);
			}

			public void setValue(final MutableStyle style,
								 final int index, final Object value)
            {
				style.setBorderWidth(index, (Length)verify(value));
			}
    };

    //--------------------------------------------------------------------------
    //
    // BORDER STYLE
    //

    /**
     * The index 0 gives access to the top value, 1 to the right, 2 to the
     * bottom and 3 to the left.
     *
     */
    public static final Property BORDER_STYLE =
		new Box("border-style", "border", "-style", Parser.BORDER_STYLE) 
        {
			public Object getValue(final BaseStyle style, final int index)
            {
				return style.getBorderStyle(index);
			}

			public Object getValue(final MutableStyle style, final int index)
            {
				return style.getBorderStyle(index);
			}

			public void setValue(final MutableStyle style,
								 final int index, final Object value)
            {
				// Values here come from the BORDER_STYLE parser, so the cast expects BorderStyle
				// rather than Length.
				style.setBorderStyle(index, (BorderStyle)verify(value));
			}
    };

    //--------------------------------------------------------------------------
    //
    // BORDER COLOUR
    //

    /**
     * The index 0 gives access to the top value, 1 to the right, 2 to the
     * bottom and 3 to the left.
     *
     */
    public static final Property BORDER_COLOUR =
		new Box("border-colour", "border", "-color", Parser.COLOUR) 
        {
			public Object getValue(final BaseStyle style, final int index)
            {
				// Tag "border-colour", but the suffix "-color" means the CSS output reads e.g.
				// "border-top-color".
				return style.getBorderColour(index);
			}

			public Object getValue(final MutableStyle style, final int index)
            {
				return style.getBorderColour(index);
			}

			public void setValue(final MutableStyle style,
								 final int index, final Object value)
            {
				style.setBorderColour(index, (Colour)verify(value));
			}
    };

    //--------------------------------------------------------------------------
    //
    // SINGLE
    //

    public static abstract
    class Single
        extends Property
    {
        /**
         * Single keeps the parent's separator rule; with one value at most, the separator is never
         * written.
         */
        private Single(final String name, final String css, final Parser parser)
        {
            super(name, css, parser);
        }

        private Single(final String name, final String css, final String separator, final Parser parser)
        {
            super(name, css, separator, parser);
        }

        /**
         * Subclasses supply only these index-free accessors, and the final indexed methods below
         * adapt them to the Property contract.
         */
        public abstract Object getValue(BaseStyle style);

        public abstract Object getValue(MutableStyle style);

        public abstract void setValue(MutableStyle style, Object value);

        public int getValueCount(final BaseStyle style)
        {
            // This override is required: the base version calls getValue(style, 0), which in
            // Single calls getValueCount again and would recurse without end.
            return getValue(style) == null ? 0 : 1;
        }

        public int getValueCount(final MutableStyle style)
        {
            return getValue(style) == null ? 0 : 1;
        }

        public final Object getValue(final BaseStyle style, final int index)
        {
            // Index 0 is allowed only while a value is present, so reading an unset Single throws
            // instead of returning null; toCSS avoids this by counting first.
            if(index >= getValueCount(style) || index < 0)
            {
				throw new ArrayIndexOutOfBoundsException("Property$Single.getValue(BaseStyle): illegal array index " + index);
			}
            
            return getValue(style);
		}

        public final Object getValue(final MutableStyle style, final int index)
        {
            if(index >= getValueCount(style) || index < 0)
            {
				throw new ArrayIndexOutOfBoundsException("Property.Single.getValue(MutableStyle): illegal array index " + index);
			}
            
            return getValue(style);
		}

        public final void setValue(final MutableStyle style,
                                   final int index, final Object value)
        {
            // Only index 0 can be written. The value passes through verify here and again in each
            // subclass setter, so an invalid value reaches the style as null.
            if(index != 0)
            {
				throw new ArrayIndexOutOfBoundsException("Property.Single: illegal array index " + index);
			}
            setValue(style, verify(value));
		}
	}

    //--------------------------------------------------------------------------
    //
    // FOREGROUND_COLOUR
    //

    public static final Property FOREGROUND_COLOUR = new Single("foreground-colour", "color", Parser.COLOUR)
    {
		public Object getValue(final BaseStyle style)
        {
			// Tag "foreground-colour" renders under the CSS name "color".
			return style.getForegroundColour();
		}

		public Object getValue(final MutableStyle style)
        {
			return style.getForegroundColour();
		}

		public void setValue(final MutableStyle style, final Object value)
        {
			style.setForegroundColour((Colour)verify(value));
		}
    };

    //--------------------------------------------------------------------------
    //
    // BACKGROUND COLOUR
    //

    public static final Property BACKGROUND_COLOUR = new Single("background-colour", "background", Parser.COLOUR)
    {
		public Object getValue(final BaseStyle style)
        {
			// Tag "background-colour" renders under the CSS name "background".
			return style.getBackgroundColour();
		}

		public Object getValue(final MutableStyle style)
        {
			return style.getBackgroundColour();
		}

		public void setValue(final MutableStyle style, final Object value)
        {
			style.setBackgroundColour((Colour)verify(value));
		}
    };

    //--------------------------------------------------------------------------
    //
    // HORIZONTAL ALIGNMENT
    //

    public static final Property HORIZONTAL_ALIGNMENT = new Single("alignment", "text-align", Parser.HORIZONTAL_ALIGNMENT)
    {
		public Object getValue(final BaseStyle style)
        {
			// Tag "alignment" renders under the CSS name "text-align".
			return style.getHorizontalAlignment();
		}

		public Object getValue(final MutableStyle style)
        {
			return style.getHorizontalAlignment();
		}

		public void setValue(final MutableStyle style, final Object value)
        {
			style.setHorizontalAlignment((HorizontalAlignment)verify(value));
		}
    };

    //--------------------------------------------------------------------------
    //
    // VERTICAL ALIGNMENT
    //

    public static final Property VERTICAL_ALIGNMENT = new Single("vertical-alignment", "vertical-align", Parser.VERTICAL_ALIGNMENT)
    {
		public Object getValue(final BaseStyle style)
        {
			// Renders as "vertical-align" using the VERTICAL_ALIGNMENT parser.
			return style.getVerticalAlignment();
		}

		public Object getValue(final MutableStyle style)
        {
			return style.getVerticalAlignment();
		}

		public void setValue(final MutableStyle style, final Object value)
        {
			style.setVerticalAlignment((VerticalAlignment)verify(value));
		}
    };

    //--------------------------------------------------------------------------
    //
    // WIDTH
    //

    public static final Property WIDTH = new Single("width", "width", Parser.LENGTH_OR_PERCENT)
    {
		public Object getValue(final BaseStyle style)
        {
			return style.getWidth();
		}

		public Object getValue(final MutableStyle style)
        {
			return style.getWidth();
		}

		public void setValue(final MutableStyle style, final Object value)
        {
			// A width that the length-or-percent parser rejects is stored as null.
			style.setWidth((Length)verify(value));
		}
    };

    //--------------------------------------------------------------------------
    //
    // FONT SIZE
    //

    public static final Property FONT_SIZE = new Single("font-size", "font-size", Parser.LENGTH_OR_PERCENT)
    {
		public Object getValue(final BaseStyle style)
        {
			return style.getFontSize();
		}

		public Object getValue(final MutableStyle style)
        {
			return style.getFontSize();
		}

		public void setValue(final MutableStyle style, final Object value)
        {
			// Uses the same length-or-percent parser as the box properties.
			style.setFontSize((Length)verify(value));
		}
    };

    //--------------------------------------------------------------------------
    //
    // FONT FAMILY
    //

    public static final String FONT_FAMILY_SEPARATOR = ",";

    /**
     * The base for list-valued properties. Besides indexed get and set, it lets callers add and
     * remove entries, so the count can change between calls.
     */
    public static abstract
    class Multi
        extends Property
    {
        private Multi(final String name, final String css, final Parser parser)
        {
            super(name, css, parser);
        }

        private Multi(final String name, final String css, final String separator, final Parser parser)
        {
            super(name, css, separator, parser);
        }

        public abstract void addValue(MutableStyle style, Object value);

        public abstract void removeValue(MutableStyle style, int index);
    }

    /**
     * The "," separator makes toCSS join families as "a, b"; the CSS name and tag are both
     * "font-family".
     */
    public static final Property FONT_FAMILY = new Multi("font-family", "font-family", FONT_FAMILY_SEPARATOR, Parser.STRING) 
    {

		public Object getValue(final BaseStyle style, final int index)
        {
			return style.getFontFamily(index);
		}

		public int getValueCount(final BaseStyle style)
        {
			// The count comes straight from the style's list, not from testing index 0, so toCSS
			// renders every stored family.
			return style.getFontFamilyCount();
		}

    	public int getValueCount(final MutableStyle style)
        {
    		return style.getFontFamilyCount();
    	}

		public Object getValue(final MutableStyle style, final int index)
        {
			return style.getFontFamily(index);
		}

		public void setValue(final MutableStyle style, final int index, final Object value)
        {
			// Replaces the entry at an existing index; a string the STRING parser rejects is
			// stored as null.
			style.setFontFamily(index, (String)verify(value));
		}

		public void addValue(final MutableStyle style, final Object value)
        {
			// The new value is verified just as in setValue, so an invalid family is passed on as
			// null.
			style.addFontFamily((String)verify(value));
		}

		public void removeValue(final MutableStyle style, final int index)
        {
			// No verify is needed here, because only an index is passed on.
			style.removeFontFamily(index);
		}
    };

    //--------------------------------------------------------------------------
    //
    // FONT WEIGHT
    //

    public static final Property FONT_WEIGHT = new Single("font-weight", "font-weight", Parser.FONT_WEIGHT)
    {
		public Object getValue(final BaseStyle style)
        {
			return style.getFontWeight();
		}

		public Object getValue(final MutableStyle style)
        {
			return style.getFontWeight();
		}

		public void setValue(final MutableStyle style, final Object value)
        {
			// Expects FontWeight objects produced by the FONT_WEIGHT parser.
			style.setFontWeight((FontWeight)verify(value));
		}
    };

    //--------------------------------------------------------------------------
    //
    // FONT STYLE
    //

    public static final Property FONT_STYLE = new Single("font-style", "font-style", Parser.FONT_STYLE)
    {
		public Object getValue(final BaseStyle style)
        {
			return style.getFontStyle();
		}

		public Object getValue(final MutableStyle style)
        {
			return style.getFontStyle();
		}

		public void setValue(final MutableStyle style, final Object value)
        {
			// Expects FontStyle objects produced by the FONT_STYLE parser.
			style.setFontStyle((FontStyle)verify(value));
		}
    };

    //--------------------------------------------------------------------------
    //
    // LETTER SPACING
    //

    public static final Property LETTER_SPACING = new Single("letter-spacing", "letter-spacing", Parser.LENGTH_OR_PERCENT)
    {
		public Object getValue(final BaseStyle style)
        {
			// Both tag and CSS name are "letter-spacing" here.
			return style.getLetterSpacing();
		}

		public Object getValue(final MutableStyle style)
        {
			return style.getLetterSpacing();
		}

		public void setValue(final MutableStyle style, final Object value)
        {
			style.setLetterSpacing((Length)verify(value));
		}
	};

    //--------------------------------------------------------------------------
    //
    // WORD SPACING
    //

    public static final Property WORD_SPACING = new Single("word-spacing", "word-spacing", Parser.LENGTH_OR_PERCENT)
    {
		public Object getValue(final BaseStyle style)
        {
			return style.getWordSpacing();
		}
        
		public Object getValue(final MutableStyle style)
        {
			return style.getWordSpacing();
		}

		public void setValue(final MutableStyle style, final Object value)
        {
			// Stores a Length or null, the same as the other spacing properties.
			style.setWordSpacing((Length)verify(value));
		}
    };

    //--------------------------------------------------------------------------
    //
    // LINE HEIGHT
    //

    public static final Property LINE_HEIGHT = new Single("line-height", "line-height", Parser.LENGTH_OR_PERCENT)
    {
		public Object getValue(final BaseStyle style)
        {
			return style.getLineHeight();
		}

		public Object getValue(final MutableStyle style)
        {
			return style.getLineHeight();
		}

		public void setValue(final MutableStyle style, final Object value)
        {
			// Line height uses the length-or-percent parser, so the values it accepts are of the
			// same kind as width and font size.
			style.setLineHeight((Length)verify(value));
		}
    };

    //--------------------------------------------------------------------------
    //
    // HORIZONTAL POSITION
    // 

    public static final Property HORIZONTAL_POSITION = new Single("horizontal-position", "horizontal-position", Parser.HORIZONTAL_POSITION)
    {
		public Object getValue(final BaseStyle style)
        {
			return style.getHorizontalPosition();
		}

		public Object getValue(final MutableStyle style)
        {
			return style.getHorizontalPosition();
		}

		public void setValue(final MutableStyle style, final Object value)
        {
			// Tag and CSS name are both "horizontal-position", taken from the HORIZONTAL_POSITION
			// parser.
			style.setHorizontalPosition((HorizontalPosition)verify(value));
		}
    };

    //--------------------------------------------------------------------------
    //
    // VERTICAL POSITION
    // 

    public static final Property VERTICAL_POSITION = new Single("vertical-position", "vertical-position", Parser.VERTICAL_POSITION)
    {
		public Object getValue(final BaseStyle style)
        {
			return style.getVerticalPosition();
		}

		public Object getValue(final MutableStyle style)
        {
			return style.getVerticalPosition();
		}

		public void setValue(final MutableStyle style, final Object value)
        {
			// Same as HORIZONTAL_POSITION, using the vertical position type.
			style.setVerticalPosition((VerticalPosition)verify(value));
		}
    };

    //--------------------------------------------------------------------------
    //
    // WHITESPACE
    // 

    public static final Property WHITE_SPACE = new Single("white-space", "white-space", Parser.WHITE_SPACE)
    {
		public Object getValue(final BaseStyle style)
        {
			return style.getWhitespace();
		}

		public Object getValue(final MutableStyle style)
        {
			return style.getWhitespace();
		}

		public void setValue(final MutableStyle style, final Object value)
        {
			// The CSS name is "white-space"; the style accessors spell it Whitespace.
			style.setWhitespace((Whitespace)verify(value));
		}
    };
    
    //--------------------------------------------------------------------------
    //
    // POSITION
    // 

    public static final Property POSITION = new Single("position", "position", Parser.POSITION)
    {
		public Object getValue(final BaseStyle style)
        {
			return style.getPosition();
		}

		public Object getValue(final MutableStyle style)
        {
			return style.getPosition();
		}

		public void setValue(final MutableStyle style, final Object value)
        {
			// Values are CSSPosition objects from the POSITION parser, rendered under "position".
			style.setPosition((CSSPosition)verify(value));
		}
    };
    
    //--------------------------------------------------------------------------
    //
    // VISIBILITY
    // 

    public static final Property VISIBILITY = new Single("visibility", "visibility", Parser.VISIBILITY)
    {
		public Object getValue(final BaseStyle style)
        {
			return style.getVisibility();
		}

		public Object getValue(final MutableStyle style)
        {
			return style.getVisibility();
		}

		public void setValue(final MutableStyle style, final Object value)
        {
			// Expects Visibility objects from the VISIBILITY parser, written under "visibility".
			style.setVisibility((Visibility)verify(value));
		}
    };
    

}
