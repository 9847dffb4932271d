/*
 * Renders one data value from the context, chosen by the definition's meta parameter reference, as
 * text. The instance render gathers alternative text, delimiter and format settings from its RData
 * and hands them to the static render, which also serves callers that have only a name and an
 * optional Format. Array values are joined, list values are bracketed, and single values are
 * formatted by their DataType; a path that yields nothing returns the alternative text.
 */
package com.renlalio.metrica.reporting.uiweb.util.representation.text;

import com.renlalio.metrica.reporting.reportdefinition.RData;
import com.renlalio.metrica.reporting.uiweb.util.Message;
import com.renlalio.metrica.reporting.uiweb.util.Util;
import com.renlalio.metrica.reporting.uiweb.util.chart.TimeUnit;
import com.renlalio.metrica.reporting.uiweb.util.style.DataType;

import java.text.Format;
import java.util.Iterator;
import java.util.List;

/** 
 *  A text fragment that renders a data value taken from the context.
 */                                
public class DataFragment  extends AbstractDynamicTextFragment
{
  public static final String SOURCE_VERSION_INFO = "uiweb_r4.79.0.8";
  
  private RData _data;
  
  /**
  * 
  * @param data
  * @return DataFragment
  */ 
  public static DataFragment getInstance(RData data)
  {
     return new DataFragment(data);
  }
  
  
  /**
  * Constructor 
  * @param data
  */  
  private DataFragment(RData data)
  {
      super(data);
      this._data = data;
  }
  
  /**
  * @see com.renlalio.metrica.reporting.uiweb.util.representation.text.TextFragment#render(
  * com.renlalio.metrica.reporting.uiweb.util.representation.text.Context, 
  * com.renlalio.metrica.reporting.uiweb.util.representation.text.Mode, boolean)
  */
  public String render(Context context, Mode mode, boolean timeAggregated)
  {
  
     // Only a definition with a format supplies the format reference and the Format, and its
     // hasFormat result fills the time-aggregation slot; no default delimiter is applied here,
     // unlike getDelimeter.
     return DataFragment.render(
              context, 
              mode,
              this._data.getMetaParameterRef(),
              this._data.hasAlternativeText() ? this._data.getAlternativeText() : null,
              this._data.hasDelimiter() ? this._data.getDelimiter() : null,
              this._data.hasFormat(),
              this._data.hasFormat() ? this._data.getFormatRef() : null,
              this._data.hasFormat() ? this._data.getFormat() : null);
  }

 /**
  * 
  * @param context
  * @param mode
  * @param name
  * @param format
  */ 
  public static String render(Context context, Mode mode, String name, Format format)
  {
    return DataFragment.render(context, mode, name, null, null, false, null, format);
  }

 /**
  * 
  * @param context
  * @param mode
  * @param name
  */  
  public static String render(Context context, Mode mode, String name)
  {
    return DataFragment.render(context, mode, name, null, null, false, null, null);
  }
  
 /**
  * 
  * @param context
  * @param mode
  * @param name
  * @param alt
  * @param delimiter
  * @param timeAggregated whether dates are formatted with the format reference
  * @param formatRef
  * @param format
  * @return the rendered value, or alt if there is none
  */ 
  public static String render(
      Context context, 
      Mode mode, 
      String name, 
      String alt,
      String delimiter,
      boolean timeAggregated,
      String formatRef,
      Format format) 
  {
    if (null == context)
    {
    	Message.out(Message.DEBUG,"DataFragment - Context null, using alternative");
        // A null context skips all lookup and returns alt, which may itself be null.
        return alt;
    }
    
    String ret = null;
    Object data = context.getData(name);
    
    if (data == null) {
    	Message.out(Message.DEBUG,"DataFragment - Null values found for object " + name);
    }
    
    if (data instanceof String[])
    {
      String[] values = (String[])data;
      // For example, the values {"a","b"} are joined with the delimiter, while an empty array
      // gives alt.
      ret = 0 == values.length ? alt : Util.join(values, delimiter);
    }
    else if (null != data && (data instanceof List))
    {
      List values = (List)data;
      StringBuffer sb = new StringBuffer();
      
      for (Iterator i = values.iterator(); i.hasNext();)
      {
        // Each element is wrapped in brackets with no separator, so a list of 3 and 7 renders as
        // "[3][7]"; an empty list leaves the buffer empty and gives alt.
        sb.append("[" + i.next().toString() + "]");
      }
      
      ret = 0 != sb.length() ? sb.toString() : alt;
    }
    else
    {
      // Null data also reaches this branch, as does any value that is neither an array nor a list.
      DataType type = DataType.getInstance(data);
      
      if (type == DataType.DATE) 
      {        
        // Link mode always uses the supplied Format and ignores the aggregation flag.
        if (mode == Mode.LINK) 
        {
        	ret = type.format(data, format);
        }
        else if (timeAggregated == false)
        {
          ret = type.format(data);
        }
        else 
        {         	
        	// A format reference that names a TimeUnit wins; otherwise the reference is used as a
        	// pattern only when no Format object was given.
        	if (TimeUnit.getInstance(formatRef) != null) {
        		ret = type.format(data, TimeUnit.getInstance(formatRef));
        	}
        	else if (format == null) {
        		ret = type.format(data, formatRef);
        	}
        	else {
        		ret = type.format(data, format);
        	}
        }
      }
      else if (type == DataType.NUMBER) 
      { 	  
    	  // Numbers prefer the Format object and fall back to the format reference.
    	  if (format == null) {
    		  ret = type.format(data, formatRef);
    	  }
    	  else {
    		  ret = type.format(data, format);
    	  }
      }
      else if (type == DataType.TEXT) 
      {	  
    	  ret = type.format(data, format);
      }
    }
 
    // A value whose type is not date, number or text leaves ret null here.
    if (ret == null) {
    	Message.out(Message.DEBUG,"DataFragment - No value found for object " + name + ", using alternative");
    }
    
    return null == ret ? alt : ret;
  }
  
 /**
  * @see java.lang.Object#toString()
  */
  public String toString()
  {
      String tmp = "<data object=\"" + this._data.getMetaParameterRef() + "\" ";
      
      if (null != this.getFormat())
      {
          tmp += "format=\"" + this.getFormat() + "\" ";
      }
      
      // When the definition has no delimiter, getDelimeter supplies its fallback, so the attribute
      // is still written.
      if (null != this.getDelimeter())
      {
          tmp += "delimeter=\"" + this.getDelimeter() + "\"";
      }
      
      return tmp + "/>";
  }   
}
