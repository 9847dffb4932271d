/*
 * Builds the query string for a drilldown link from one RDrillDown definition. The constructor
 * reads the target report ID, the title (the report name, or the ID when there is no name), an
 * optional version and the action. createRequestString writes those fixed keys first. It then
 * renders each drilldown parameter in LINK mode against the caller's Context and appends one
 * key=value pair per value. A single value may have a date offset, which getParameterValueURL
 * applies using DateEvaluationLibrary with settings collected by getProperties.
 */
package com.renlalio.metrica.reporting.uiweb.util.representation;

import com.renlalio.metrica.cs.logservice.LogManager;
import com.renlalio.metrica.cs.logservice.Logger;
import com.renlalio.metrica.cs.propertyservice.client.PropertyManager;
import com.renlalio.metrica.cs.propertyservice.common.Property;
import com.renlalio.metrica.reporting.reportdefinition.RDrillDown;
import com.renlalio.metrica.reporting.reportdefinition.RDrillDownParameter;
import com.renlalio.metrica.reporting.reportservice.evaluationlibrary.DateEvaluationLibrary;
import com.renlalio.metrica.reporting.reportservice.evaluationlibrary.DateEvaluationLibraryImpl;
import com.renlalio.metrica.reporting.reportservice.evaluationlibrary.EvaluationException;
import com.renlalio.metrica.reporting.reportservice.evaluationlibrary.EvaluationLibraryStatics;
import com.renlalio.metrica.reporting.uiweb.util.Message;
import com.renlalio.metrica.reporting.uiweb.util.NamedArray;
import com.renlalio.metrica.reporting.uiweb.util.representation.text.Context;
import com.renlalio.metrica.reporting.uiweb.util.representation.text.Mode;
import com.renlalio.metrica.reporting.uiweb.util.representation.text.TextBox;
import com.renlalio.metrica.reporting.uiweb.util.representation.text.TextBoxElement;
import com.renlalio.metrica.reporting.uiweb.util.representation.text.TextElement;

import java.net.URLEncoder;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Iterator;
import java.util.Properties;
import java.util.StringTokenizer;

public class Link {
  public static final String SOURCE_VERSION_INFO =
    "uiweb_r4.79.0.8";


  public static final String DRILLDOWN = "drilldown";
  public static final String REPORT_ID = "reportID";
  public static final String REPORT_TITLE = "reporttitle";
  public static final String VERSION   = "version";
  public static final String ACTION = "action";
  public static final String DEFAULT_ACTION = "reportrequest";
  public static final String INTERNAL_REQUEST = "internalrequest=true";

  /**
   * Taken from the definition as is; a null ID is allowed here and only fails when
   * createRequestString runs.
   */
  private String reportID;
  /**
   * Stays null when the definition has no target version, so createRequestString then writes no
   * version key.
   */
  private String version;
  private String action;
  /**
   * The target report name when present, otherwise the report ID, so it is null only if both are
   * missing.
   */
  private String title;
  private NamedArray params;
  /**
   * Kept so that each createRequestString call reads the parameter list of the definition again.
   */
  private RDrillDown drillDown;

  
  /**
   * Context name for the UIWeb
   */
  private static final String CONTEXT_NAME = "com.renlalio.metrica.reporting.uiweb";
  

  /**
   * Each call wraps the given definition in a new Link; the definition must not be null, because
   * the constructor dereferences it at once.
   */
  public static Link getInstance(RDrillDown rDrillDown) {
    return new Link(rDrillDown);
  }

  private Link(RDrillDown rDrillDown) {

    rDrillDown.getParameters().iterator();

    drillDown = rDrillDown;
    reportID = drillDown.getTargetReportID();
    if (drillDown.hasTargetReportName()) {
      title = drillDown.getTargetReportName();
    } else {
      title = reportID;
    }

    if (drillDown.hasTargetReportVersion()) {
      version = drillDown.getTargetReportVersion();
    }

    action = drillDown.getAction();
  }

  public String getReportID() {
    return reportID;
  }

  public String getVersion() {
    return version;
  }

  /**
   * Example: reportID "Sales Q1" with no name, version "2" and no action gives
   * "drilldown=true&reportID=Sales+Q1&reporttitle=Sales+Q1&version=2&internalrequest=true", then
   * one "&id=value" pair per rendered parameter. Report values pass through URLEncoder, which
   * turns spaces into '+'.
   */
  public String createRequestString(Context context) throws IllegalArgumentException {

    StringBuffer sb = new StringBuffer();
    RDrillDownParameter param;
    Iterator i = drillDown.getParameters().iterator();

    sb.append(DRILLDOWN).append('=').append(true);
    sb.append('&');

    // A null report ID stops the whole string with IllegalArgumentException; Plot.getLinkUrl
    // catches it, logs it and gives the point no URL.
    if (reportID == null) {
      throw new IllegalArgumentException("reportID id for drilldown is null.");
    } else {
      sb.append(REPORT_ID).append('=').append(URLEncoder.encode(reportID));
    }

    sb.append('&').append(REPORT_TITLE).append('=').append(URLEncoder.encode(title));

    // Empty version and action strings are treated like null and leave their keys out.
    if (version != null && version.length() > 0) {
      sb.append('&').append(VERSION).append('=').append(URLEncoder.encode(version));
    }

    boolean validAction = ((action != null) && (action.length() > 0));
    if (validAction) {
      sb.append('&').append(ACTION).append('=').append(URLEncoder.encode(action));
    }

    // Appended verbatim, with no encoding, before any parameter pair.
    sb.append('&').append(INTERNAL_REQUEST);

    while (i.hasNext()) {
      param = (RDrillDownParameter) i.next();
      boolean isUrl = false;

      StringBuffer paramBuffer = new StringBuffer();
      String id = param.getID();
      // Time-aggregation parameters are rendered with the URL flag set to true; all others are
      // rendered with it false.
      isUrl = param.isTimeAggregationFunction();
      TextElement text = TextBoxElement.getInstance(param);

      if (text != null) {
        TextBox box = text.renderBox(context, Mode.LINK, isUrl);
        if (box != null) {
            // testing for array values
            String value = box.join();
            // An empty value is logged as an error but still sent, as "&id=" with nothing after
            // it.
            if (value.length() == 0) {
                Message.out(Message.ERROR,"Link - Parameter "+param.getID()+" has empty value");
                sb.append("&" + id + "=" + URLEncoder.encode(value));
            }
            else if( value.indexOf("#%#") > -1 ) { // is multi-valued
                String[] tokens = value.split("#%#");
                for (int t = 0; t < tokens.length; t++) {
                    String token = tokens[t];
                    if (token.length() == 0) continue;
                    sb.append("&" + id + "=" + URLEncoder.encode(token));
                }                            
            } else {
              // Only single values get the date-offset evaluation, and that helper encodes the
              // result itself.
              sb.append("&" + id + "=" + getParameterValueURL(value, param.getDateOffsetValue(), param.getID()));    
            }
        }
        else
          Message.out(Message.ERROR,"Link - Parameter "+param.getID()+" has no value");
      } else {
        // When no text element or no box can be made, the parameter is logged and left out of the
        // query.
        Message.out(Message.ERROR,"Link - Parameter "+param.getID()+" has no value");
      }
    }

    return sb.toString();
  }
  
  /**
   * This method computes the date value of the parameter according to the dateOffset value.
   * It returns the final date in URL encoded format. 
   * If the dateOffset is not present, it simply returns the parameter value passed as arg.
   * @param parameterValue The parameter value to be evaluated
   * @param dateOffset Optional. If provided, used for evaluating parameterValue
   * @param parameterID The parameter ID
   * @return the evaluated parameter value in URL encoded format.
   */
  String getParameterValueURL(String parameterValue, String dateOffset, String parameterID) 
  {
      // Returned unchanged unless a date offset can be applied
      String finalValue = parameterValue;

      // Evaluate only if a value and a non-empty date offset are present
      if(null != parameterValue && null != dateOffset && !dateOffset.equals("")) 
      {
          Message.out(Message.INFO, "Link - getParameterValueURL() - Evaluating Parameter " + parameterID +
                                       " with parameterValue [" + parameterValue + "] and dateOffset [" +
                                       dateOffset + "]");

        // First find if the parameterValue is relative date or not and evaluate accordingly
        Logger logger = LogManager.getLogger(CONTEXT_NAME);
        // Settings are read from the property service on every evaluation; nothing is cached
        // between calls.
        Properties properties = getProperties();
        
        DateEvaluationLibrary dateAPI = DateEvaluationLibraryImpl.getInstance(logger, properties);            

        try 
        {
            // The first evaluation turns the raw value into a date string; its result replaces
            // finalValue before the offset step runs.
            finalValue = dateAPI.evaluateDate(parameterValue, "startdate");

            Message.out(Message.INFO, "Link - getParameterValueURL() - Evaluated parameterValue = " + 
                finalValue);

            // Convert the finalValue to a Date type first
            SimpleDateFormat uiDateFormat = null;
            Date toConvert = null;
            
            // The same display format that getProperties supplies to the library is used to parse
            // the library's output back into a Date.
            String dateFormat = properties.getProperty(EvaluationLibraryStatics.PROPERTY_NAME_DATE_DISPLAY_FORMAT);
            try
            {
                uiDateFormat = new SimpleDateFormat(dateFormat);
                toConvert = uiDateFormat.parse(finalValue);
            }
            catch(ParseException pe)
            {
                Message.out(Message.ERROR, "Link - getParameterValueURL() - ParseException while trying to parse " +
                      finalValue +
                    " using format " +
                    dateFormat);
                pe.printStackTrace();
            }

            // Apply the date offset relative to the evaluated date
            Calendar newCalendar = new GregorianCalendar();
            newCalendar.setTime(toConvert);
            // The offset is evaluated relative to the parsed date, and its result becomes the
            // value that is returned.
            finalValue = dateAPI.evaluateDate(dateOffset, "offset", newCalendar);
        } 
        catch (EvaluationException evalEx) {
            // On failure finalValue keeps what it last held: the raw value if the first evaluation
            // failed, or the evaluated start date if only the offset step failed.
            Message.out(Message.ERROR, 
                "Link - getParameterValueURL() - Parameter " + parameterID + " could not be evaluated. ");
            evalEx.printStackTrace();
        }
        catch (Exception e) {
          // Any other exception thrown during evaluation is handled the same way: it is logged,
          // and the current finalValue is returned.
          Message.out(Message.ERROR, 
              "Link - getParameterValueURL() - Parameter " + parameterID +
              " could not be evaluated. Drilldown date offset defined for a non-date parameter. ");
          e.printStackTrace();
        }
      }

      // The value is encoded whether or not any evaluation took place.
      return URLEncoder.encode(finalValue);
 }
  
  /**
   * Computes and returns the properties for date evaluation
   * @return The properties object with the required properties
   */
  private Properties getProperties()
  {
      Message.out(Message.DEBUG, "Link - getProperties() - Start");
      String contextName = CONTEXT_NAME;
      String reportServiceContextName = "com.renlalio.metrica.reporting.reportservice";
      
      // The result holds exactly four keys, each set either from the property service or from a
      // built-in default.
      Properties properties = new Properties();
      
      // The display format comes from the UIWeb context; the other three settings come from the
      // report service context.
      Property dateDisplayFormat = PropertyManager.getProperty(contextName, EvaluationLibraryStatics.PROPERTY_NAME_DATE_DISPLAY_FORMAT);
      properties.put(EvaluationLibraryStatics.PROPERTY_NAME_DATE_DISPLAY_FORMAT, 
                     (dateDisplayFormat != null) ? 
                        dateDisplayFormat.getValue() :
                        EvaluationLibraryStatics.DEFAULT_DATE_DISPLAY_FORMAT);
      
      Property alternativeDateFormats = PropertyManager.getProperty(reportServiceContextName, "alternative-date-formats");
      // When the property is missing, the semicolon-separated list of date patterns below is used.
      properties.put("alternative-date-formats", 
                     (alternativeDateFormats != null) ? 
                        alternativeDateFormats.getValue() :
                        "dd/MM/yy 'W'w;dd/MM/yyyy 'W'w;dd/MM/yy;MM/dd/yy;dd/MM/yyyy;MM/dd/yyyy;dd.MM.yy;MM.dd.yy;dd.MM.yyyy;MM.dd.yyyy;ddMMyyyy;MMddyyyy;dd-MM-yy;MM-dd-yy;dd-MM-yyyy;MM-dd-yyyy");
      
      // The start-of-week and end-of-week days fall back to EvaluationLibraryStatics defaults when
      // they are not configured.
      Property startDay = PropertyManager.getProperty(reportServiceContextName, EvaluationLibraryStatics.PROPERTY_NAME_START_DAY_FOR_WEEK);
      properties.put(EvaluationLibraryStatics.PROPERTY_NAME_START_DAY_FOR_WEEK, 
                     (startDay != null) ?    
                     startDay.getValue() : 
                     EvaluationLibraryStatics.DEFAULT_START_DAY_OF_WEEK);  
      
      Property endDay = PropertyManager.getProperty(reportServiceContextName, EvaluationLibraryStatics.PROPERTY_NAME_END_DAY_FOR_WEEK);
      properties.put(EvaluationLibraryStatics.PROPERTY_NAME_END_DAY_FOR_WEEK, 
                     (endDay != null) ?    
                     endDay.getValue() : 
                     EvaluationLibraryStatics.DEFAULT_END_DAY_OF_WEEK);
      
      Message.out(Message.DEBUG, "Link - getProperties() - End");
      return properties; 
  }

  // accessing the title for the bound parameter link
  public String getTitle() {

    // Plot uses this as the title of each point when a drilldown is configured.
    return title;
  }
}
