/*
 * Renders a report parameter's values from the context, keyed by the definition's meta parameter
 * reference and joined with the fragment's delimiter. With the aggregation flag it uses the
 * context's time aggregation name in place of the parameter values. Utime-typed values in text
 * mode are turned into dates, through the fragment's Format or else a DateEvaluator. A missing
 * context or missing values fall back to the alternative text.
 */
package com.renlalio.metrica.reporting.uiweb.util.representation.text;

import com.renlalio.metrica.reporting.reportdefinition.RParameter;
import com.renlalio.metrica.reporting.uiweb.util.DateEvaluator;
import com.renlalio.metrica.reporting.uiweb.util.Message;
import com.renlalio.metrica.reporting.uiweb.util.Util;

import java.util.Date;

/** 
 *  A text fragment that renders the value of a report parameter taken from the context.
 */                                
public class ParameterFragment  extends AbstractDynamicTextFragment
{
  public static final String SOURCE_VERSION_INFO = "uiweb_r4.79.0.8";
  
  private RParameter _parameter;
  
  /**
  * 
  * @param parameter
  * @return ParameterFragment
  */ 
  public static ParameterFragment getInstance(RParameter parameter)
  {
     return new ParameterFragment(parameter);
  }
   

  /**
  * Constructor 
  * @param parameter RParameter
  */  
  private ParameterFragment(RParameter parameter)
  {
      super(parameter);
      this._parameter = parameter;
  }
  
  /**
  * render
  * @see com.renlalio.metrica.reporting.uiweb.util.representation.text.TextFragment#render(
  * com.renlalio.metrica.reporting.uiweb.util.representation.text.Context, 
  * com.renlalio.metrica.reporting.uiweb.util.representation.text.Mode,
  * boolean)
  */
  public String render(Context context, Mode mode, boolean timeAggregated)
  {
  
      String tmp = null;
    
      if (null != context)
    {    
      String[] values = new String[0];
      if (timeAggregated == true) {
    	  // getTimeAggregation always returns one element, possibly an empty string, so this path
    	  // never takes the empty-values fallback below.
    	  values = context.getTimeAggregation(); 
      }   
      else {
    	  values = context.getParameter(this._parameter.getMetaParameterRef());
      }
    
      // The type is looked up under the parameter reference even when the values came from the
      // time aggregation.
      ParameterType type = context.getParameterType(this._parameter.getMetaParameterRef());
      
      if (null == values || 0 == values.length) 
      {
    	  Message.out(Message.DEBUG,"ParameterFragment - No value found for parameter " + this._parameter + ", using alternative");
          return this.getAlt();
      }
      // Link mode skips conversion, so utimes stay as their raw numbers.
      if (null != type && type.isUtime() && mode == Mode.TEXT) 
      {
        String[] tmp2 = new String[values.length];
        
        for (int i = 0; i < values.length; ++i) 
        {
          Integer ms = Util.parseInt(values[i]);
          if (null != ms) 
          {
              try 
              {
                  // The multiplication is done on a long, so a parsed value of 86400 becomes a
                  // Date 86,400,000 ms after the epoch without int overflow.
                  if (null != getFormat())
                  {      
                      // utime seconds to milliseconds
                      tmp2[i] = getFormat().format(new Date(ms.longValue() * 1000));
                  }
                  else 
                  {
                      DateEvaluator de =new DateEvaluator();
                      tmp2[i] = de.evaluateDate("startdate", values[i]);
                  }
              } 
              catch (Exception e)
              {
            	  Message.out(Message.ERROR, "Exception: Error setting tmp[i]");
            	  e.printStackTrace();               	  
                  // A formatting failure keeps the raw value at that position, so the output still
                  // has one entry per value.
                  tmp2[i] = values[i];
              }
          }
          else 
          {
              // A value that does not parse to an integer is copied unchanged.
              tmp2[i] = values[i];
          }
        }
        // With the fallback delimiter, two dates render as first#%#second.
        tmp = Util.join(tmp2, this.getDelimeter());
      }
      else 
      {
        tmp = Util.join(values, this.getDelimeter());
      }
    }
      
    if (tmp == null) {
    	Message.out(Message.DEBUG,"ParameterFragment - No value found for parameter " + this._parameter + ", using alternative");
    }
    
    return null == tmp ? this.getAlt() : tmp;
}
 
  /**
  * @see java.lang.Object#toString()
  */
  public String toString()
  {
	  StringBuffer sb = new StringBuffer();

      sb.append("<");
      sb.append("parameter");
      if (null != this._parameter)
      {
          sb.append(" ");
          sb.append(Util.encodeHTMLAttribute("select", this._parameter.getMetaParameterRef()));
      }
      sb.append("/>");
      
      return sb.toString();
  }   
}
