/*
 * Holds one editable set of CSS-like style properties: a name, an inherit string, per-side box
 * values, colours, alignment, font and positioning settings. Per-side values live in four-element
 * arrays, each with a setter per side, an indexed setter and a one-argument setter that fills all
 * four sides; other properties are single fields. Apart from the font family filter, setters store
 * the given reference as is, getters return it, and unset properties read as null. Font families
 * form an ordered list that takes no null or empty names.
 */
package com.renlalio.metrica.reporting.uiweb.util.style;

import java.util.ArrayList;
import java.util.List;

public
class		MutableStyle
{
	/**
	 * Name and inherit are plain strings stored without checks; init does not touch them, so they
	 * stay null until their setters run.
	 */
	private	String			name					;
	private	String			inherit					;
	/**
	 * Four-side properties: each array has length 4, indexed 0 top, 1 right, 2 bottom, 3 left, as
	 * the named getters and setters show.
	 */
	private	Length[]		margin					;
	private	Length[]		padding					;
	private	Length[]		borderWidth				;
	private	BorderStyle[]	borderStyle				;
	private	Colour[]		borderColour			;
	/**
	 * Single-valued properties; each is null until its setter assigns a value.
	 */
	private	Colour			foregroundColour		;
	private	Colour			backgroundColour		;
	private	HorizontalAlignment
							horizAlign				;
	private	VerticalAlignment
							vertAlign				;
	private	Length			width					;
	private	Length			fontSize				;
	/**
	 * Raw list holding font family names as String in the order added; getFontFamily casts each
	 * entry back to String.
	 */
	private	List			fontFamilies			;
	private	FontWeight		fontWeight				;
	private	FontStyle		fontStyle				;
	private	Length			letterSpacing			;
	private	Length			wordSpacing				;
	private	Length			lineHeight				;
	private	HorizontalPosition
							horizPosit				;
	private	VerticalPosition
							vertPosit				;
	private	Whitespace		whitespace				;
	private	CSSPosition		position				;
	private	Visibility		visibility				;

	
	/**
	 * The constructor is private, so this factory is the only way to create one; each call returns
	 * a new, empty style.
	 */
	public static
	MutableStyle getInstance()
	{	return new MutableStyle();
	}
	
	private
	MutableStyle()
	{	init();
	}
	
	/**
	 * The four-element arrays must exist before any per-side setter, which stores into them by
	 * index; the font family list starts empty so adding and clearing work at once. Every other
	 * property is set to null.
	 */
	private
	void init()
	{	margin			= new Length[4];
		padding			= new Length[4];
		borderWidth		= new Length[4];
		borderStyle		= new BorderStyle[4];
		borderColour	= new Colour[4];
		
		foregroundColour= null;
		backgroundColour= null;
		horizAlign		= null;
		vertAlign		= null;
		width			= null;
		fontSize		= null;
		fontFamilies	= new ArrayList();
		fontWeight		= null;
		fontStyle		= null;
		letterSpacing	= null;
		wordSpacing		= null;
		lineHeight		= null;
		horizPosit		= null;
		vertPosit		= null;
		whitespace		= null;
		position		= null;
		visibility		= null;
	}
	
	public String getName()							{ return name;					}
	public String getInherit()						{ return inherit;				}
	public Length getMarginTop()					{ return margin[0];				}
	public Length getMarginRight()					{ return margin[1];				}
	public Length getMarginBottom()					{ return margin[2];				}
	public Length getMarginLeft()					{ return margin[3];				}
	/**
	 * index must be 0 to 3 in top, right, bottom, left order; other values throw
	 * ArrayIndexOutOfBoundsException. The same holds for the other indexed getters and setters of
	 * side properties.
	 */
	public Length getMargin(int index)				{ return margin[index];			} 
	public Length getPaddingTop()					{ return padding[0];			}
	public Length getPaddingRight()					{ return padding[1];			}
	public Length getPaddingBottom()				{ return padding[2];			}
	public Length getPaddingLeft()					{ return padding[3];			}
	public Length getPadding(int index)				{ return padding[index];		} 
	public Length getBorderWidthTop()				{ return borderWidth[0];		}
	public Length getBorderWidthRight()				{ return borderWidth[1];		}
	public Length getBorderWidthBottom()			{ return borderWidth[2];		}
	public Length getBorderWidthLeft()				{ return borderWidth[3];		}
	public Length getBorderWidth(int index)			{ return borderWidth[index];	} 
	public BorderStyle getBorderStyleTop()			{ return borderStyle[0];		}
	public BorderStyle getBorderStyleRight()		{ return borderStyle[1];		}
	public BorderStyle getBorderStyleBottom()		{ return borderStyle[2];		}
	public BorderStyle getBorderStyleLeft()			{ return borderStyle[3];		}
	public BorderStyle getBorderStyle(int index)	{ return borderStyle[index];	} 
	public Colour getBorderColourTop()				{ return borderColour[0];		}
	public Colour getBorderColourRight()			{ return borderColour[1];		}
	public Colour getBorderColourBottom()			{ return borderColour[2];		}
	public Colour getBorderColourLeft()				{ return borderColour[3];		}
	public Colour getBorderColour(int index)		{ return borderColour[index];	} 
	public Colour getForegroundColour()				{ return foregroundColour;		}
	public Colour getBackgroundColour()				{ return backgroundColour;		}
	public HorizontalAlignment getHorizontalAlignment() {return horizAlign;			}
	public VerticalAlignment getVerticalAlignment() { return vertAlign;				}
	public Length getWidth()						{ return width;					}
	public Length getFontSize()						{ return fontSize;				}
	/**
	 * The index must be below getFontFamilyCount(), otherwise the list throws
	 * IndexOutOfBoundsException.
	 */
	public String getFontFamily(int i)				{ return (String)fontFamilies.get(i);		}
	public int getFontFamilyCount()					{ return fontFamilies == null ? 0 : fontFamilies.size();	}
	public FontWeight getFontWeight()				{ return fontWeight;			}
	public FontStyle getFontStyle()					{ return fontStyle;				}
	public Length getLetterSpacing()				{ return letterSpacing;			}
	public Length getWordSpacing()					{ return wordSpacing;			}
	public Length getLineHeight()					{ return lineHeight;			}
	public HorizontalPosition getHorizontalPosition() { return horizPosit;			}
	public VerticalPosition getVerticalPosition()	{ return vertPosit;				}
	public Whitespace getWhitespace()				{ return whitespace;			}
	public CSSPosition getPosition()				{ return position;  			}
	public Visibility getVisibility()				{ return visibility;  			}

	public void setName(String name)				{ this.name = name;							}
	public void setInherit(String inherit)			{ this.inherit = inherit;					}
	public void setMarginTop(Length margin)			{ this.margin[0] = margin;					}
	public void setMarginRight(Length margin)		{ this.margin[1] = margin;					}
	public void setMarginBottom(Length margin)		{ this.margin[2] = margin;					}
	public void setMarginLeft(Length margin)		{ this.margin[3] = margin;					}
	public void setMargin(int index, Length margin)	{ this.margin[index] = margin;				} 
	/**
	 * Stores the same Length reference in all four sides through setMargin(int, Length), so it
	 * equals calling the top, right, bottom and left setters with that value; null clears all
	 * four.
	 */
	public void setMargin(Length margin)			{ for (int i=0; i<4; i++) setMargin(i, margin); }
	public void setPaddingTop(Length padding)		{ this.padding[0] = padding;				}
	public void setPaddingRight(Length padding)		{ this.padding[1] = padding;				}
	public void setPaddingBottom(Length padding)	{ this.padding[2] = padding;				}
	public void setPaddingLeft(Length padding)		{ this.padding[3] = padding;				}
	public void setPadding(int index, Length padding) { this.padding[index] = padding;			} 
	/**
	 * Applies one padding value to all four sides, the same way setMargin(Length) does for
	 * margins.
	 */
	public void setPadding(Length padding)			{ for (int i=0; i<4; i++) setPadding(i, padding); }
	public void setBorderWidthTop(Length borderWidth){ this.borderWidth[0] = borderWidth;		}
	public void setBorderWidthRight(Length borderWidth) { this.borderWidth[1] = borderWidth;	}
	public void setBorderWidthBottom(Length borderWidth) { this.borderWidth[2] = borderWidth;	}
	public void setBorderWidthLeft(Length borderWidth) { this.borderWidth[3] = borderWidth;		}
	public void setBorderWidth(int index, Length borderWidth)   { this.borderWidth[index] = borderWidth;	} 
	public void setBorderWidth(Length borderWidth)	{ for (int i=0; i<4; i++) setBorderWidth(i, borderWidth); }
	public void setBorderStyleTop(BorderStyle borderStyle){ this.borderStyle[0] = borderStyle;	}
	public void setBorderStyleRight(BorderStyle borderStyle) { this.borderStyle[1] = borderStyle;}
	public void setBorderStyleBottom(BorderStyle borderStyle) { this.borderStyle[2] = borderStyle;}
	public void setBorderStyleLeft(BorderStyle borderStyle) { this.borderStyle[3] = borderStyle;}
	public void setBorderStyle(int index, BorderStyle borderStyle) { this.borderStyle[index] = borderStyle; } 
	public void setBorderStyle(BorderStyle borderStyle)	{ for (int i=0; i<4; i++) setBorderStyle(i, borderStyle); }
	public void setBorderColourTop(Colour borderColour){ this.borderColour[0] = borderColour;	}
	public void setBorderColourRight(Colour borderColour) { this.borderColour[1] = borderColour;}
	public void setBorderColourBottom(Colour borderColour) { this.borderColour[2] = borderColour;}
	public void setBorderColourLeft(Colour borderColour) { this.borderColour[3] = borderColour;}
	public void setBorderColour(int index, Colour borderColour) { this.borderColour[index] = borderColour;} 
	public void setBorderColour(Colour borderColour)	{ for (int i=0; i<4; i++) setBorderColour(i, borderColour); }
	public void setForegroundColour(Colour foregroundColour){ this.foregroundColour = foregroundColour; }
	public void setBackgroundColour(Colour backgroundColour){ this.backgroundColour = backgroundColour; }
	public void setHorizontalAlignment(HorizontalAlignment horizAlign){ this.horizAlign = horizAlign; }
	public void setVerticalAlignment(VerticalAlignment vertAlign){ this.vertAlign = vertAlign;	}
	public void setWidth(Length width)				{ this.width = width;						}
	public void setFontSize(Length fontSize)		{ this.fontSize = fontSize;					}
	/**
	 * Empties the list in place; the count drops to 0 and later adds start again at index 0.
	 */
	public void clearFontFamilies()					{ fontFamilies.clear();						}
	/**
	 * Null and empty names are silently ignored; anything else is appended, duplicates included,
	 * so no method here puts a null or empty entry into the list.
	 */
	public void addFontFamily(String desc)			{ if (desc != null && desc.length() > 0) fontFamilies.add(desc);}
	/**
	 * Later entries shift down one place; an index outside the list throws
	 * IndexOutOfBoundsException.
	 */
	public void removeFontFamily(int i)				{ fontFamilies.remove(i);					}
	/**
	 * Three cases: a null or empty name removes entry i; an index at or past the end appends, so
	 * with 2 entries setFontFamily(5, "serif") puts serif at index 2, not 5; otherwise entry i is
	 * replaced. Removing with an index outside the list throws.
	 */
	public void setFontFamily(int i, String desc)	{ if (desc == null || desc.length() == 0) removeFontFamily(i); else if (i >= getFontFamilyCount()) addFontFamily(desc); else fontFamilies.set(i, desc);}
	/**
	 * Does exactly what removeFontFamily does.
	 */
	public void removeFontFamility(int i)			{ fontFamilies.remove(i);					}
	public void setFontWeight(FontWeight fontWeight){ this.fontWeight = fontWeight;				}
	public void setFontStyle(FontStyle fontStyle)	{ this.fontStyle = fontStyle;				}
	public void setLetterSpacing(Length letterSpacing){ this.letterSpacing = letterSpacing;		}
	public void setWordSpacing(Length wordSpacing)	{ this.wordSpacing = wordSpacing;			}
	public void setLineHeight(Length lineHeight)	{ this.lineHeight = lineHeight;				}
	public void setHorizontalPosition(HorizontalPosition horizPosit) { this.horizPosit = horizPosit;}
	public void setVerticalPosition(VerticalPosition vertPosit) { this.vertPosit = vertPosit;	}
	public void setWhitespace(Whitespace whitespace){ this.whitespace = whitespace;				}
	public void setPosition(CSSPosition position)	{ this.position = position;					}
	public void setVisibility(Visibility visibility){ this.visibility = visibility;				}

}
