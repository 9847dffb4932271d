/*
 * Holds the named base styles of one ReportStyle and resolves their inheritance lazily, caching
 * the result. Each added style goes into baseStyles unchanged. derivedStyles gets the same style
 * at once when it inherits nothing, or a null placeholder that getDerivedStyle replaces on first
 * request by merging the style with its resolved parent. The Mutable subclass starts empty and
 * lets callers add styles one at a time.
 */
package com.renlalio.metrica.reporting.uiweb.util.style;

import com.renlalio.metrica.reporting.uiweb.util.NamedArray;

import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.List;

public class StyleGroup extends AbstractStyleObject
{          
    public static final String TYPE="StyleGroup";	

    public static final String SOURCE_VERSION_INFO = "uiweb_r4.79.0.8";
    		
    private NamedArray baseStyles = null; // of BaseStyle
    
    private NamedArray derivedStyles = null; // of derived BaseStyle objects, lazily populated 

	public static StyleGroup getInstance (List baseStyles, final ReportStyle reportStyle)
    {
        return new StyleGroup (baseStyles, reportStyle);
    }

    public static Mutable getMutableInstance (final ReportStyle reportStyle)
    {
        return new Mutable (reportStyle);
    }

	
	/**
	 * Each list entry must be a BaseStyle owned by reportStyle; the first bad entry stops
	 * construction with an IllegalArgumentException naming its index.
	 */
	private StyleGroup (List baseStyles, final ReportStyle reportStyle)
	{
		super(reportStyle, TYPE);
		
		this.baseStyles = new NamedArray();
		this.derivedStyles = new NamedArray();
		
		for(int i=0;i<baseStyles.size();++i){
			Object oo = baseStyles.get(i);
			if(!(oo instanceof BaseStyle)){
				throw new IllegalArgumentException("StyleGroup: !(styles["+i+"] instanceof BaseStyle");
			}
			BaseStyle style = (BaseStyle)oo;
			if(style.getParent()!=reportStyle){
				throw new IllegalArgumentException("StyleGroup: styles["+i+"].getParent() != reportStyle");
			}
			
			// Add the base style to the style group:
			this.addBaseStyle(style);
		}
	}
    
    private void addBaseStyle (final BaseStyle baseStyle)
    {
        String name = baseStyle.getName();
        if (baseStyle.getParent() != this.getParent())
        {
            throw new IllegalArgumentException
                ("StyleGroup.addBaseStyle: style.getParent() != getParent()");
        }
        if (name == null)
        {
            throw new IllegalArgumentException
                ("StyleGroup.addBaseStyle: style.getName() is null");
        }
        this.baseStyles.put (name, baseStyle);
        // A style with no inherit value is already final, so it is cached as its own derived form;
        // otherwise null marks it as still to be resolved.
        this.derivedStyles.put (name,
            baseStyle.getInherit()==null ? baseStyle : null);
    }

    public boolean isStyle (final String styleName)
    {
        return this.baseStyles.isName(styleName);
    }
    
    public BaseStyle getBaseStyle (final String styleName)
    {
        return (BaseStyle) this.baseStyles.get(styleName);
    }
    
    /**
     * Resolves recursively up the inherit chain. Example: "b" inherits "a" and "a" inherits
     * nothing; the first call for "b" finds a null placeholder, gets "a" from the cache, merges
     * through BaseStyleImpl.getInstance(raw "b", "a") and caches the merged style. If "b" names a
     * parent that is not in the group, the raw style is used unchanged.
     */
    public BaseStyle getDerivedStyle (final String styleName)
    {
    	BaseStyle result = null;
        if (!isStyle(styleName))
        {
            return null;
        }
        
        // First, see if it already exists
        result = (BaseStyle) derivedStyles.get(styleName);
        if (result != null) {
            return result;
        }
        
        BaseStyle rawBaseStyle = (BaseStyle) this.baseStyles.get(styleName);

        
        // Find out if this style's parent exists
        String inherit = rawBaseStyle.getInherit();
        if (inherit != null) 
        {
            BaseStyle parentStyle = getDerivedStyle(inherit);
            if (parentStyle != null) {
                result = BaseStyleImpl.getInstance(rawBaseStyle, parentStyle);
            } else {
                result = rawBaseStyle;
            }
        } else {
            result = rawBaseStyle;
        }
        
        this.derivedStyles.put(styleName, result);

        return result;
    }

	/**
	 * Dumps the contents of the group to the given PrintWriter.
	 * 
	 * @param out the PrintWriter
	 */
	public void dump (final PrintWriter out)
	{
		for (int i = 0; i < baseStyles.size(); ++i)
		{
			String name = baseStyles.getName(i);
			// Going through getDerivedStyle prints the inherited form and fills the cache for
			// every style.
			BaseStyle style = getDerivedStyle(name);
			out.println (style.toCSS());
			out.println();
			out.flush();
		}
	}

    // --------------------------------------------------------------------
    // StyleGroup.Mutable class
    // --------------------------------------------------------------------
    public static class Mutable extends StyleGroup
    {
        private Mutable (final ReportStyle reportStyle)
        {
            super(new ArrayList(), reportStyle);
        }
        
        /**
         * Makes the private addBaseStyle public, with the same parent and name checks.
         */
        public void addBaseStyle (final BaseStyle baseStyle)
        {
            super.addBaseStyle (baseStyle);
        }
    }


}
