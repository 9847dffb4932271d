package com.renlalio.metrica.reporting.uiweb.servlet;

import com.renlalio.metrica.cs.util.MetricaBusinessException;
import com.renlalio.metrica.gs.groupingservice.client.GroupingBusinessException;
import com.renlalio.metrica.gs.groupingservice.client.GroupingServiceBusinessInterface;
import com.renlalio.metrica.gs.groupingservice.client.GroupingServiceFactory;
import com.renlalio.metrica.metalayer.reportmetaquery.parameter.ColumnParameter;
import com.renlalio.metrica.metalayer.reportmetaquery.parameter.ParameterSet;
import com.renlalio.metrica.metalayer.reportmetaquery.parameter.ReportParameter;
import com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.ReportDefinitionResult;
import com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.ReportDetailsImpl;
import com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.ReportLibraryRequestHandler;
import com.renlalio.metrica.reporting.uiweb.util.BeanLocator;
import com.renlalio.metrica.reporting.uiweb.util.DateEvaluator;
import com.renlalio.metrica.reporting.uiweb.util.Message;
import com.renlalio.metrica.reporting.uiweb.util.TimingWrapper;
import com.renlalio.metrica.reporting.uiweb.util.Util;
import com.renlalio.metrica.reporting.uiweb.util.WebUserDetails;
import com.renlalio.metrica.reporting.uiweb.util.parameter.ParameterXmlDataStore;
import com.renlalio.metrica.reporting.uiweb.util.parameter.ParameterXmlMetaObjectServiceHandle;
import com.renlalio.metrica.reporting.uiweb.util.parameter.ParameterXmlParser;
import com.renlalio.metrica.reporting.uiweb.util.renderer.RenderRequest;
import com.renlalio.metrica.reporting.uiweb.util.renderer.RenderResponse;

import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.LineNumberReader;
import java.io.PrintWriter;
import java.io.StringReader;
import java.io.StringWriter;
import java.io.Writer;
import java.rmi.RemoteException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import javax.servlet.ServletConfig;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;
import javax.xml.transform.stream.StreamSource;

import org.apache.xerces.dom.DocumentImpl;
import org.apache.xerces.parsers.DOMParser;
import org.apache.xml.serialize.OutputFormat;
import org.apache.xml.serialize.XMLSerializer;
import org.w3c.dom.Attr;
import org.w3c.dom.DOMException;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.w3c.dom.Text;
import org.xml.sax.InputSource;

/** 
 * Retrieves a report definition from the report library service and renders
 * the XML-based parameter definition it contains as an HTML parameter form.
 *
 *	@see com.renlalio.metrica.reporting.uiweb.servlet.PresentationServlet
 */
public class ReportParameterServlet extends PresentationServlet 
{
	public static final String SOURCE_VERSION_INFO = "uiweb_r4.79.0.8";

	/**
	* Will be used at to identify to use context filtering on report parameter servlet
	*/	
	public static final String CONTEXT_FILTER_SWITCH = Util.getValue("reporting_useContextFiltering", "true");
	/**
	 * Value of CONTEXT_FILTER_SWITCH 
	 */
	private boolean useContextFiltering;
	

	/**
	* Will be used at to identify whether or not tables should be TOTALed as a default
	*/
	public static final String CALCULATE_TABLETOTAL_BYDEFAULT= Util.getValue("reporting_calculateTableTotalByDefault", "false");
	/**
	 * Value of CALCULATE_TABLETOTAL_BYDEFAULT 
	 */
	private boolean setTableTotalValue;

	/**
	 * Will be used to identify whether the parameter xml should be printed to the logs
	 */
	public static final String PRINT_PARAM_XML = Util.getValue("reporting_printParamXml", "false");
	/**
	 * Value of PRINT_PARAM_XML
	 */
	private boolean reporting_printParamXml;

	public static final String DEFAULT_VALUE_TAG_NAME = "default-value";
	public static final String DATE_CONTROL_TAG_NAME = "date-control";
	public static final String STARTDATE_PARAMETER = "startdate";
	

	/**
	 * Read the configuration flags and initialize the corresponding fields
	 *  
	 * @param config defines an object to provide servlet configuration information
	 * @throws ServletException error with the servlet
	 * 
	 */
	public void init( ServletConfig config ) throws ServletException
	{
		super.init( config );
		
		/** 
		 * get the setting to identify whether the context filtering
		 * should be applied on report parameter servlet
		 */
		useContextFiltering = new Boolean(CONTEXT_FILTER_SWITCH).booleanValue();
		Message.out(Message.INFO,
			"ReportParameterServlet - init() - Property to apply context filtering: reporting_useContextFiltering = " + useContextFiltering);

		// Check the settings to see if the tables should be TOTALed by default or not
		setTableTotalValue = new Boolean(CALCULATE_TABLETOTAL_BYDEFAULT).booleanValue();
		Message.out(Message.INFO,
			"ReportParameterServlet - init() - Property to turn on Table Total calculation by default: reporting_calculateTableTotalByDefault = " + setTableTotalValue);

		reporting_printParamXml = new Boolean(PRINT_PARAM_XML).booleanValue();
		Message.out(Message.DEBUG,
			"ReportParameterServlet - init() - Property to print parameter xml to the logs: reporting_printParamXml = " + reporting_printParamXml);
	}

    public void doGet( HttpServletRequest request, HttpServletResponse response ) throws ServletException, IOException
    {
		ParameterXmlMetaObjectServiceHandle metaObjectServiceHandle = null;
        response.setContentType( "text/html" );
       	// These headers stop the browser from reusing a cached form, so saved selections and
       	// capabilities are re-read on every request.
       	response.setHeader("Cache-Control", "no-cache");
		response.setHeader("Expires", "-1");
		
        PrintWriter writer = response.getWriter();
		/** 
		 * Look for HTTP session.  If one does not exist, create a new one for
		 * this requesting client
		 */
		HttpSession session = request.getSession( true );

		String isPreviewStr = request.getParameter("ispreview");
		String preview = "false";
		ParameterXmlDataStore dataStore = null; 
			
		/**
		 * If this is preview - set preview window count 
		 */
		if (isPreviewStr != null)
		synchronized (session)
		{
			Message.out(Message.INFO,
					"ReportParameterServlet - doGet() - setting preview window count");
			Integer previewCount;
			
			previewCount = (Integer) session.getAttribute("previewWindowCount");
			// This stores 1 when no count exists and otherwise writes the same value back, so the
			// count is never incremented here.
			previewCount = new Integer(previewCount == null ? 1 : previewCount.intValue());
			session.setAttribute("previewWindowCount", previewCount);
			preview = "true";
		}

		/** 
		 * Validate the requesting user prior to attempting to process the request
		 */
	 	if ( !validUser( writer, session, request, response, request.getParameter( "usersessionID" )))
	    {
			return;
		}
         
        // Get the User Details object.
		WebUserDetails userDetails = (WebUserDetails)session.getAttribute("userDetails");
		// validUser returned true, so the session is expected to hold a userDetails object here.
		String userId = userDetails.getUserId();
    
		// Get a reference to the Grouping Service so we can determine if the domain
		// security feature has been enabled.
		GroupingServiceBusinessInterface gs = null;

		try
		{
			gs = GroupingServiceFactory.getInstance().create(userId);
		}
		catch(Exception ex) 
		{		
			// When the grouping service cannot be reached, the user gets a message page and the
			// request ends before any report lookup.
			generateMessagePage( writer, "Unable to Contact the Grouping Service",
		        	       "A problem was encountered contacting the grouping service.  Unable to retrieve network configuration data.",
		   	   	   		   false,
			       		   "Please contact the Administrator.",
			       		   null );
	
			Message.out(Message.ERROR, "NetworkConfigurationServlet - doGet() - Problem getting reference to the grouping service");
			ex.printStackTrace();
			writer.flush();
			writer.close();
			return;
		}
	
		try
		{
			// With domain security enabled, a user who has no domains never sees the form.
			if ( (gs.isDomainSecurityRequired(userId)) && ((gs.getDomainsForUser(userId)).isEmpty()))
			{
				// Display a Page indicating to the user that there are no domains available.
				generateMessagePage( writer, "No domain permissions available","No Domain Permissions are available for user "
						+ userId, "Please contact the Administrator.", null);
				return;
			}		
		}
		catch (GroupingBusinessException ex)
		{
			generateMessagePage( writer, "Unable to Generate Parameter Form",
	        	        	  "A problem was encountered while communicating with the Grouping Service",
	           	   	   		  "Please contact the Administrator.",
	            	   		  null );
			ex.printStackTrace();
			writer.flush();
			writer.close();
			return;
		}
		
		
		
		try 
		{
			// The handle is created first inside the try so that the finally block can clean it
			// up.
			metaObjectServiceHandle = new ParameterXmlMetaObjectServiceHandle(null, userDetails);
			// Get the Report ID passed as a parameter
			String reportIDStr = request.getParameter( "reportID" );
			String reportCycleIDStr = request.getParameter( "version" );
			// Without a reportID nothing is rendered, and the finally block closes an empty
			// response.
			if (reportIDStr == null )
			{
				reportIDStr = "";
			}
			else
			{
				// Call the service to obtain the parameters of the defined report
				Message.out( Message.INFO,
				   		       "ReportParameterServlet - doGet() - Retrieving parameter XML for report ID " + reportIDStr);	
				try
				{
	             	ReportLibraryRequestHandler reportLibraryService = BeanLocator.getReportLibraryRequestHandler();	
				
					// Obtain XML-based report definition for the desired report
					ReportDetailsImpl reportDetails = new ReportDetailsImpl(reportIDStr);
					TimingWrapper timingWrapGetParameters = new TimingWrapper("ReportParameterServlet::getParameters::Get the Parameters from the Report Library Service");
					ReportDefinitionResult reportDefinition = reportLibraryService.getParameters(reportDetails);
					timingWrapGetParameters.finished();
		            
					String xml = reportDefinition.getParameterInfo();
					String representationXml = reportDefinition.getRepresentationInfo();
					// The unmodified parameter XML is stored in the session, before saved
					// selections or date reformatting are merged in.
					session.setAttribute("parameterXml", xml);
					
					// Obtain any Parameter selections previously made for the desired report
					// The parameter selections for all reports in a session are stored in
					// a hashmap called parameterGroups.  Each selection set is keyed
					// on the report's ID.
		     		HashMap parameterGroups = (HashMap)session.getAttribute("parameterGroups");
		        
	   				/** From the Parameter XML we need to know if 1 or more of
		         	 *  the Parameters are a OptionListAggregation type.  If it is of
		         	 *  type OptionListAggregation then if will have the attribute parameterid
		         	 **/
		        
		        	TimingWrapper timingWrapTransformation = new TimingWrapper("ReportParameterServlet::XML Transformation");
					
					// Create a document based on the XML defining the report parameters
	    	    	DOMParser parser = new DOMParser();
	    	    	// Do not resolve external entities
	    	    	parser.setFeature("http://xml.org/sax/features/external-general-entities", false);
	    	    	parser.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
	        	    parser.parse(new InputSource(new StringReader(xml)));
					DocumentImpl document = (DocumentImpl)parser.getDocument();
					NodeList nodes = document.getElementsByTagName("meta-property");
					boolean optionListAggregationInUse = isOptionListAggregationInUse(nodes);
					// Determine if the overlay and summary constants apply to the
					// representation of this report
		        	boolean tempUseConstants = useConstants(parser,representationXml);
	        
		        	// The checks on this and the following lines reparse into the same parser and
		        	// replace its current document. "document" was taken from the parser before
		        	// these calls, so it still holds the parameter XML. Do not fetch
		        	// parser.getDocument() again after this point.
		        	boolean containsTableReport = containsTableReport(parser, representationXml);
	        
		        	// Check the parameters to see if the enddate parameter exists.
		        	// If it does then scheduling is not offered
		        	boolean hasEndDate = hasEndDate(parser,xml);
	        
					// Determine if the default values will be given back
					// as copies of all that are applicable to the constants parameter.
					String mean_overlayDefault = "false";
					String min_overlayDefault = "false";
					String max_overlayDefault = "false";
					String total_overlayDefault = "false";					// By Default we don't want the TOTAL returned
					String updatedXml = "";	
					// When this report has saved selections, they replace the service defaults and
					// the document is reserialized. Otherwise only the date-control defaults are
					// reformatted.
					if ( parameterGroups != null && parameterGroups.containsKey( reportIDStr ) )
					{
						TimingWrapper timingWrapDefaultValue = new TimingWrapper("ReportParameterServlet::getreportID");
						ParameterSet paramSet = (ParameterSet)parameterGroups.get( reportIDStr );
						timingWrapDefaultValue.finished();
	            
						// Labels of the previously selected tree values, keyed by value
						Map reportNamesMap = (Map)parameterGroups.get( reportIDStr + "reportparameternames" );
					
						// Iterate over the nodes "parameter" and "meta-property"
						NodeList parameterNodes = document.getElementsByTagName( "parameter" );
						// parameterType is declared outside the loop and never reset. When no
						// meta-property matches a parameter, that parameter keeps the type found
						// for an earlier one.
						String parameterType = "";
						for ( int i = 0; i < parameterNodes.getLength(); i++ )
						{
			   				Element currentParameterNode = (Element)parameterNodes.item( i );
			   				String currentParameterID = currentParameterNode.getAttribute( "id" );	// Get current parameter ID
			   				String parameterXPathID = null;
			   				String parameterObjectType = null;							// scoping, filtering etc.
			 	    
	                    	// For matching we need to check meta-Property/@ParameterID
			   				int k = 0;
			   		
						    // This finds the meta-property whose parameterid equals the
						    // parameter's id. Its parent element's id becomes the key into the
						    // saved ParameterSet, and the parent's type becomes the object type.
						    // Meta-properties without parameterid are passed over.
						    while (k < nodes.getLength() )
						    {
			   		
								Element metaPropertyNode = (Element)nodes.item( k );

		   						String currentMetaPropertyParameterID = null;
			   		
			   					/*
			   					 * Any "parameterid" in a 'meta-property' element is picked out as the parameter.	
			   					 */ 
								if (metaPropertyNode.hasAttribute("parameterid"))
								{
		   							currentMetaPropertyParameterID = metaPropertyNode.getAttribute("parameterid");
									
				   					/* 
				   			 	 	 * Skip the meta-property for the functional-context-period parameter.
				   			 	 	 */
		   							if (metaPropertyNode.getAttribute("type").equals("functional-context-period"))
		   							{
		   								k++;
	   									continue;
		   							}
	    
	    			  				if ( currentMetaPropertyParameterID.equals(currentParameterID) )
									{
	                    				// Grab the parameter Type from the Node
	                    				parameterType = metaPropertyNode.getAttribute("type");
	                    
	                    				// Get the data-store by navigating to the parent element
										parameterXPathID = ((Element)metaPropertyNode.getParentNode()).getAttribute("id");
										parameterObjectType = ((Element)metaPropertyNode.getParentNode()).getAttribute("type");
										break;
			  						}
			  					}
	    			  			k++;
							}

							boolean isDataInterval = false;
							String currentParamOverlayValue = null;
		                	if (parameterObjectType != null && parameterObjectType.equalsIgnoreCase("data-period"))
		                	{
								isDataInterval = true;
								// The overlay value is looked up once per data-period parameter,
								// and it stays null when no overlay was saved.
								ReportParameter overlayParam = (ReportParameter) paramSet.getParameter("overlay");
								if (overlayParam != null)
								{
									String[] overlayValues = overlayParam.getValue();
									// This assumes the overlay parameter holds at least one value.
									// Only the first value is used, and it is copied onto every
									// default-value of this data-period parameter.
									currentParamOverlayValue = overlayValues[0];
								}
							}
	            
							// Check to see if this param is a date control...remember it if so
							boolean bDateControlParam = false;
							// A date-control anywhere under the parameter marks it as a date
							// input.
							NodeList nodeListDateControls = currentParameterNode.getElementsByTagName("date-control");
							if (nodeListDateControls.getLength() > 0)
								bDateControlParam  = true;
	        
							// Only parameters whose data-store id is present in the saved set get
							// their defaults replaced. All others keep the default-values from the
							// service.
							if(currentParameterID != null && paramSet.isParameter(parameterXPathID) )
							{
								/*
								* Parameters inserted into the XSL from a time period parameter
								* must not be marked as coming from the HTTP session.
								*/   
								boolean parameterHackPatternMatch = ParameterXmlParser.isParameterHackPatternMatch (currentParameterNode);
								
		                        /* 
		                         * We need to get rid of the default-values that come back with initial 
		                         * parameter xml
		                         */
		                        NodeList defaultValues = currentParameterNode.getElementsByTagName("default-value");
		                        int defaultValueCount = defaultValues.getLength();
		                        for (int defaultValueNum = 0; defaultValueNum < defaultValueCount; defaultValueNum++)
		                        {
		                            // The NodeList from getElementsByTagName is live, so each
		                            // removal shifts the rest down. Removing item(0) a fixed
		                            // number of times, with the count taken beforehand, clears
		                            // them all. This relies on every default-value being a direct
		                            // child of the parameter element, because removeChild throws a
		                            // DOMException for deeper descendants.
		                            currentParameterNode.removeChild(defaultValues.item(0));
		                        }
														
								String[] parameterValues = paramSet.getParameterValue(parameterXPathID);
		                        if(null == parameterValues)
		                        {
		                            Message.out(Message.DEBUG, "No Parameter Values for:" + parameterXPathID);
		                        }
		                        else
		                        {
									NodeList treeNodes = currentParameterNode.getChildNodes();
									boolean isTree = false;
									
									if (treeNodes.getLength() > 0)
									{
									    // A direct child named "tree" switches value handling to
									    // id plus label instead of plain text.
									    for (int treeCount = 0; treeCount < treeNodes.getLength(); treeCount++)
									    {
									    	if (treeNodes.item(treeCount).getNodeName().equals("tree"))
									    		isTree = true;
									    }
									}
									
									// If the parameter is a time aggregation function outside scoping,
									// the selected aggregation is taken from the column parameter
									boolean isTimeAggregation = false;
									String paramVal = null;
									
		                            // For a time aggregation outside scoping, every default-value
		                            // gets the column parameter's aggregation function as its
		                            // text, not the stored value. This falls back to the stored
		                            // value when that function is null.
		                            if ((!(parameterObjectType.equalsIgnoreCase("scoping"))) && parameterType.equals("time-aggregation-function"))
		                            {
		                            	isTimeAggregation = true;
										ColumnParameter colParam = (ColumnParameter) paramSet.getParameter(parameterXPathID); 
										paramVal = colParam.getTimeAggregationFunction();					
		                            }	
									
		                            // Null entries in the saved values produce no default-value
		                            // element.
		                            for (int i1=0; i1<parameterValues.length; i1++)
									{
										if(parameterValues[i1] != null)
										{
											Element defaultValueElement = document.createElement( "default-value" );
											// Values restored from the session are flagged with
											// the httpsession attribute, except for parameters
											// that match the hack pattern.
											if (!parameterHackPatternMatch)
												defaultValueElement.setAttribute ("httpsession", "true");

											if(isDataInterval && null != currentParamOverlayValue)
											{
												defaultValueElement.setAttribute( "overlay", currentParamOverlayValue.trim());
											}
											currentParameterNode.appendChild( defaultValueElement );
		                                    
											Text textChildNode = null;
											if(isTree == false)
											{		
												if (bDateControlParam)
												{
													// It's a date control
													
		                							// Get the date format to be used
		                							String dateFormat = Util.getValue( "date-format", "dd/MM/yyyy" );
		        									// Get the formatter to be used
			        								SimpleDateFormat dateFormatter = new SimpleDateFormat(dateFormat);
			        								
			        								// A value that parses as a non-negative long is
			        								// taken as seconds since the epoch and multiplied by
			        								// 1000 for Date. With the default pattern in a UTC
			        								// zone, "86400" is shown as 02/01/1970. Negative
			        								// numbers and non-numeric text stay at -1 and are
			        								// copied through unchanged.
			        								long timeLong = -1;
			        								try
			        								{
			        									timeLong = Long.parseLong(parameterValues[i1]);
			        								}
			        								catch (Exception e)
			        								{
			        									// Doesn't matter (will be -1)
			        								}
			        								
			        								// Is it a number of seconds?
			        								if (timeLong > -1)
			        								{
				        								// Convert the time
			        									textChildNode = document.createTextNode( dateFormatter.format(new Date(timeLong*1000)));
			        								}
			        								else
			        								{
														// Else it's not a long ... it's something else
														textChildNode = document.createTextNode( parameterValues[i1] );
			        								}
												}
												else
												{
													// Test for Time Aggregation
													if(isTimeAggregation && paramVal != null)
													{
			                            				textChildNode = document.createTextNode(paramVal);
													}
													else
													{
														textChildNode = document.createTextNode( parameterValues[i1] );
													}

												}
		                            				
		                            		}
											else
											{
												String selectedDrilldownValues = null;

												// check for the Drilldown values. If drilldown values are not present 
												// the selected value on the window is used. 
												if (parameterValues[i1].indexOf(":#:") != -1)
													selectedDrilldownValues = parameterValues[i1].substring(0,parameterValues[i1].indexOf(":#:"));
												else
													selectedDrilldownValues = parameterValues[i1];
			
		                                		String treeLabel = null;
											
												// Get the label of the tree value
												if (reportNamesMap != null && reportNamesMap.containsKey(parameterValues[i1]))
													treeLabel = (String) reportNamesMap.get(parameterValues[i1]);
												else
													treeLabel = selectedDrilldownValues;

												Attr attrOption = document.createAttribute("id");
												attrOption.setValue( selectedDrilldownValues );
												defaultValueElement.setAttributeNode( attrOption );

												textChildNode = document.createTextNode( treeLabel );
		                                    
											}
											defaultValueElement.appendChild( textChildNode );
										}
									}
								}	
				  	 		}
						}
						// Overlay defaults are switched on only for constants that exist in the
						// saved set. Without saved selections they all stay "false".
						if ( tempUseConstants == true )
						{
							// Is the new mean overyla?
							if ( (ReportParameter)paramSet.getParameter( "mean_overlay" ) != null )
								mean_overlayDefault = "true";
								
							// Is the new min overlay?
							if ( (ReportParameter)paramSet.getParameter( "min_overlay" ) != null )
								min_overlayDefault = "true";
								
							// Is the new max overlay?
							if ( (ReportParameter)paramSet.getParameter( "max_overlay" ) != null )
								max_overlayDefault = "true";
								
							// Is the new total overlay?
							if ( (ReportParameter)paramSet.getParameter( "total_overlay" ) != null )
								total_overlayDefault = "true";
						}
					
						// Translate the DOM document to to a String used as input
		                // to the XSL transform being performed below
		                OutputFormat outputFormat = new OutputFormat( document, "UTF-8", true );
						// Indenting is on and the line width is 250. The same settings are used in
						// putDateDefaultsInCorrectFormat.
						outputFormat.setLineWidth( 250 );
						StringWriter stringWriter = new StringWriter();
						XMLSerializer serializer = new XMLSerializer( stringWriter, outputFormat);
						serializer.serialize( document );
						updatedXml = stringWriter.toString();
				    }
		            else
		            {
			        	// default date format
		               	updatedXml = putDateDefaultsInCorrectFormat(xml, document);

		            }//END else
		            timingWrapTransformation.finished();

		            /**
					 ** Instantiate a new ParameterXmlParser object with the parameter XML
					 ** representing the report definition, which facilitates dropdown
					 ** content filtering on the parameter page.
					 **/
					ParameterXmlParser xmlParser = new ParameterXmlParser(updatedXml);
					/**
					 ** Flag whether TIME_AGGREGATION_NONE is used explicitly by a KPI
					 ** in the definition.
					 **/
					String commonListModifiedXmlStr = xmlParser.setTimeAggregationNoneUsedExplicitlyFlag(metaObjectServiceHandle);
					// Filtering needs both a time-aggregation-function meta-property with a
					// parameterid and the context filtering switch.
					if (optionListAggregationInUse && useContextFiltering)
					{
						/**
						* Go thru the option lists for Time Period dropdowns and compare them 
						* to the common aggregations list and keep only the valid list values	
						*/
						commonListModifiedXmlStr = getCommonTimeAggregationListXml(xmlParser, metaObjectServiceHandle);				
					}
					/**
					 ** PERFORMANCE TESTING
					 */
					TimingWrapper timingWrapRendering = new TimingWrapper("ReportParameterServlet::Rendering");
									
					// Attempt to transform the report definition
					// into an HTML page for parameter handling.
					RenderRequest renderRequest = RenderRequest.getInstance("report", new StreamSource(new StringReader(commonListModifiedXmlStr)));
					RenderResponse renderResponse = RenderResponse.getInstance();
													
					// Turn on each of the options required in the renderer.
					renderRequest.setParameter( "context", request.getContextPath() );
					renderRequest.setParameter( "dateFormat", Util.getValue( "date-format", "dd/MM/yyyy" ));
					renderRequest.setParameter( "definitionVersionID", ( reportDefinition.getVersionId()).toString());
					renderRequest.setParameter( "offlineCapability",  "" + hasCapability(session, "rep_offline"));
					// Scheduling is offered only when the user has the capability and the
					// definition has no enddate parameter.
					renderRequest.setParameter( "scheduleCapability", "" + (hasCapability(session, "rep_schedule")&&!(hasEndDate)));
					renderRequest.setParameter( "autoUpdateCapability", "" + hasCapability(session, "rep_autorefresh"));
					if (xmlParser.getCommonListParameterId() != null)
					{
						renderRequest.setParameter( "aggListName", xmlParser.getCommonListParameterId());
					}
					
					renderRequest.setParameter( "useDataIntervalOptionList", "" + xmlParser.getUseDataIntervalOptionList());
					// The raw setting string is passed here, not the parsed useContextFiltering
					// flag.
					renderRequest.setParameter( "useContextFiltering", "" + CONTEXT_FILTER_SWITCH);
					
					// Are we constants?
					if ( tempUseConstants )
		        	{
		        			renderRequest.setParameter("useConstants", "true");
					        renderRequest.setParameter("mean_overlay", mean_overlayDefault);
							renderRequest.setParameter("min_overlay", min_overlayDefault);
							renderRequest.setParameter("max_overlay", max_overlayDefault);
							// This forces the total overlay on for table reports when the setting
							// is enabled, even if it was not saved.
							if (setTableTotalValue && containsTableReport)		// Only set the value if the the setting is on and we have a TABLE
								total_overlayDefault = "true";
		        			renderRequest.setParameter("total_overlay", total_overlayDefault);
		        	}
					else
					{	// No? Then turn it off
						renderRequest.setParameter("useConstants", "false");
					}
													
					renderRequest.setParameter( "preview", preview );
					renderRequest.setParameter( "reportID", reportIDStr );

		            // If the page rendered, write it to the client. Otherwise, perform error processing.
				  	if ( pageRenderer.render( renderRequest, renderResponse ) == false )
				  	{
						generateMessagePage( writer, "Unable to Render Parameter Form",
				           "A problem was encountered translating the parameter XML definition to HTML.",
				           null);
		            }
				  	else
				  	{
					    writer.println( renderResponse.getPage() );
					}

					timingWrapRendering.finished();
				}
				catch ( Exception ex )
				{
					generateMessagePage( writer, "Unable to Generate Parameter Form",
						              	 "A problem was encountered while generating the parameter form for the selected report.",
										 "Please contact the Administrator.",
										 null );

					ex.printStackTrace();
			    }
			} // end else for if (reportIDStr == null)
		}
		finally
		{
			writer.flush();
			writer.close();
			// We must clean up the meta object handle before we return.
			metaObjectServiceHandle.cleanup();
			metaObjectServiceHandle = null;
		}
	
    }

/**
  * Take the date values of the parameter xml and make sure the default date xml values within the date-controls are in the correct format.
  *	if not convert them.
  *
  *	@param  parameterString	The parameter xml as a string.
  * @param document the parameter xml as a xerces DocumentImpl object.
  */
  private String putDateDefaultsInCorrectFormat(String parameterString, DocumentImpl document) throws DOMException, IOException
  {
    // Iterate over the nodes "parameter" to find any date components
    NodeList parameterNodes = document.getElementsByTagName( "parameter" );
    Element currentParameterNode = null;
    NodeList defaultValueNodes = null;
    Node n = null;
	String correctFormattedDate ="";
    DateEvaluator dateEvaluator = new DateEvaluator();
        
	boolean bXMLStringNeedsUpdating = false;
	
    // Iterate over the nodes
    for (int i = 0; i < parameterNodes.getLength(); i++)
    {
        // Get the parameter node
	    currentParameterNode = (Element)parameterNodes.item( i );

        // Identify if this parameter is a date input
        NodeList nodeListDateControls =  currentParameterNode.getElementsByTagName("date-control");
        if (nodeListDateControls.getLength() > 0)
        {
            // It is a date input!

            // Get the default dates (could be more than 1 here)
            defaultValueNodes =  currentParameterNode.getElementsByTagName(DEFAULT_VALUE_TAG_NAME);
            // A date input may hold several default values, and each one is evaluated separately.
            for (int j = 0; j < defaultValueNodes.getLength(); j++)
            {
                // Get the first child
                n = defaultValueNodes.item(j).getFirstChild();
                if (n == null)
                    continue;
                // Format the date string in the correct format
 				correctFormattedDate = dateEvaluator.evaluateDate(STARTDATE_PARAMETER, n.getNodeValue());
				if ("invalid" != correctFormattedDate)
				{
				  	// It was a date (that we could understand anyway)
				  	// remember to re-write the xml String at the end
					bXMLStringNeedsUpdating = true;             
                	// Set the node value to be the formatted date
                	n.setNodeValue(correctFormattedDate);
                                
                	Message.out(Message.INFO, "default date value after conversion is " + correctFormattedDate);
            	}
        	} // end looping for the test value of the date paramters
            
        }               
    } // end looping for parameters
        
    // If we had a date or two which was in date-control/default-value that needs converting
    // (that we know about anyway) then convert the document back into a string
    if (bXMLStringNeedsUpdating)
    {
	    OutputFormat outputFormat = new OutputFormat( document, "UTF-8", true );
	    outputFormat.setLineWidth( 250 );
	    StringWriter stringWriter = new StringWriter();
	    XMLSerializer serializer = new XMLSerializer( stringWriter, outputFormat);
	    serializer.serialize( document );
	    parameterString = stringWriter.toString();				            
    }
	                     
	return parameterString;
  
  }    
    
	/**
	 * This method will apply common time aggregation filtering on the parameter xml document.
	 * At this stage we have already checked that optionListAggregation parameter type exists in the parameter xml.
	 *
	 * @param parameterXmlParser reference to xml pre processor.
	 * @param metaObjectServiceHandle handle used to obtain the common time aggregation list.
	 */

	public String getCommonTimeAggregationListXml(ParameterXmlParser parameterXmlParser, ParameterXmlMetaObjectServiceHandle metaObjectServiceHandle) 
		throws RemoteException, MetricaBusinessException
	{

		/**
		 ** Initialize the data store object to hold all the common option lists,
         ** option list ids specific to kpis and a map of report data intervals
         ** and their ids 
		 */
		ParameterXmlDataStore dataStore = new ParameterXmlDataStore();

		// retrieve the mapping of user selected kpis to them display names 
		dataStore.setUseOptionListKpiNames(parameterXmlParser.getReportOptionListAggregationKpis());
		// retrive the common aggregation list
		dataStore.setInitialCommonOptionList(parameterXmlParser.getInitialCommonOptionList());
		// retrieve the kpi-specific aggregation ids
		dataStore.setKpiSpecificOptionListIds(parameterXmlParser.getKpiSpecificOptionLists());
		// retrive report data intervals map
		dataStore.setReportDataIntervals(parameterXmlParser.getReportDataIntervals());
		// retrive grouping aggregation maps
		dataStore.setGroupingAggregations(parameterXmlParser.getReportGroupingAggregationsMap(dataStore.getUseOptionListKpiNames()));
		// set the data store
		metaObjectServiceHandle.setDataStore(dataStore);
		// populate the data store with the common time aggregation list
		dataStore.setCommonContextListMap(metaObjectServiceHandle.getCommonTimeAggregationList());
		
		if (reporting_printParamXml)
			System.out.println("\n\nXML before context update : \n\n" + parameterXmlParser.translateXmlDocumentToString() + "\n\n");
		
		// This call sits between the two debug dumps so that they show the XML before and after
		// filtering.
		String xmlDoc = parameterXmlParser.updateCommonListWithValidListItems(dataStore.getCommonContextListMap());

		if (reporting_printParamXml)
		{	
			Map commonMap = dataStore.getCommonContextListMap();
			
			System.out.println("\n\nCommon contexts Map: \n\n");
			
			for (Iterator itr = commonMap.entrySet().iterator(); itr.hasNext();)
			{
                Map.Entry mapEntry = (Map.Entry) itr.next();
                Object key = mapEntry.getKey();
                Object value = mapEntry.getValue();
                System.out.println("\t Key: " + key.toString() + " - Value:" + value.toString());
			}
			
			System.out.println("\n\nXML after context update : \n\n" + parameterXmlParser.translateXmlDocumentToString() + "\n\n");
		}
		
		return xmlDoc;
	}

	/**
	 * This method checks the node list to see if there are any parameters
	 * that are of type "Time Aggregation Function" and also have the
	 * "parameterid" property. 
	 * If they exist then TRUE is returned otherwise FALSE is returned   
	 *
	 * @param nodes A NodeList of nodes with the tag name of
	 * "meta-property"
	 */
    public boolean isOptionListAggregationInUse(NodeList nodes)
    {
	    Element metaPropertyElement = null;
	    boolean found = false;
		int i;
		if (nodes != null)
	        for(i=0; i< nodes.getLength(); i++)
	        {
				metaPropertyElement = (Element)nodes.item(i);
	            // Both the type and the parameterid attribute are required. A
	            // time-aggregation-function without a parameterid does not count.
	            if(metaPropertyElement.getAttribute("type").equals("time-aggregation-function") &&  metaPropertyElement.hasAttribute("parameterid"))
	            {
	                found = true;
	                break;
	            }
	        }

        return found;
	}
    
	private void showParameterSet(ParameterSet paramSet) {
		
		String[] parmNames = paramSet.getParameterNames();
		
		
		for (int index = 0 ; index < parmNames.length; index++) {
			
			String[] parmValue = paramSet.getParameterValue(parmNames[index]);
			
			String parmValueStr = "";
			for (int i = 0; i < parmValue.length; i++) {
				
				parmValueStr += "[" + parmValue[i] + "]  ";
			}
			
			Message.out(Message.INFO, "*** Parameter name: " + parmNames[index] + ", parameter values: " + parmValueStr);
		}
			
		
		
	}

   	/**
	 * This method will load XML from file
	 */
    private String getXml() {
    	
			StringBuffer xml = new StringBuffer();
			String path = "d:\\Temp\\RLSClient\\topN-test.xml";
			
			String line;
			
			Message.out(Message.INFO, "ReportParameterServlet - getXml() - Loading parameter XML from file [" + path + "]");
			
			try {
	
				LineNumberReader in = new LineNumberReader(new FileReader(path));
				line = in.readLine();
				
				while (line != null) {
					
					xml.append(line);
					line = in.readLine();
					Message.out(Message.INFO, line);
		    	
				}
			
			in.close();
	    }
	    catch (Exception e) {
	    	
	    	Message.out(Message.INFO, "ReportParameterServlet - getXml() - Error loading parameter XML file [" + path + "]");
	    	
	    }
	    
	    return xml.toString();
    }
    
	/**
	 * This method will write XML to a file.
	 */
    private void writeXml(String xml) throws IOException {
	    			
		// make sure that the location is valid
		String startPath = System.getProperty("com.renlalio.metrica.reporting.uiweb.rootpath","d:/prop/");
		// A trailing slash is added so that the file name joins the configured root path
		// correctly.
		if(!startPath.endsWith("/"))
		{
			startPath = startPath+"/";
		}
    	
    	String path = startPath + "parameter.xml";
    	
		File xmlFile = new File(path);

		Writer out = new FileWriter(xmlFile);
		out.write(xml);
		out.close();
	    
    }

	
	/**
	 * Returns true if the "enddate" parameter is present in the given parameter XML.
	 *
	 * @param p DOMParser object
	 * @param xmlStr the parameter XML
	 */
	private boolean hasEndDate(DOMParser p, String xmlStr) throws Exception{

			Element parameterElement;
			boolean returnVal = false;
        	
    	    // This replaces the parser's current document with the parameter XML.
    	    p.parse(new InputSource(new StringReader(xmlStr)));
        
			NodeList paramList = p.getDocument().getElementsByTagName("parameter");
			// Loop throug each of the parameter nodes
			int pNodeCount = paramList.getLength();
			
			for(int i=0; i<pNodeCount; i++)
			{
				parameterElement = (Element)paramList.item(i);
				String xPathParamID = parameterElement.getAttribute("id");
			
				// Any parameter whose id is exactly "enddate" sets the result, and the loop keeps
				// going after a match.
				if( (xPathParamID != null) && (xPathParamID.equals("enddate")) )
					returnVal = true;
	          	}  // end for
		
		return returnVal;
	}
	
	/**
	 * Check to see if there is a line chart or a table specified in the
	 * representation XML.  If so, we return true.
	 *
	 * @param p DOMParser object
	 * @param xmlStr in-memory representation of an XML string
	 */
	private boolean useConstants(DOMParser p, String xmlStr) throws Exception{
				
	    p.parse(new InputSource(new StringReader(xmlStr)));
		DocumentImpl doc = (DocumentImpl)p.getDocument();
		
		// Constants apply when the representation has either a line chart or a table.
		if (doc.getElementsByTagName("line-chart").getLength() > 0)
			return true;
		else 
		{
			if (doc.getElementsByTagName("table").getLength() > 0)
				return true;
			else
				return false;
		}
				
	}
	
	/**
	 * Check to see if there is a table specified in the
	 * representation XML.  If so, we return true.
	 *
	 * @param p DOMParser object
	 * @param xmlStr in-memory representation of an XML string
	 */
	private boolean containsTableReport(DOMParser p, String xmlStr) throws Exception{
				
	    // This reparses into the shared parser and replaces the document it held before.
	    p.parse(new InputSource(new StringReader(xmlStr)));
		DocumentImpl doc = (DocumentImpl)p.getDocument();
		
		// Is there a Table present?
		if (doc.getElementsByTagName("table").getLength() > 0)
			return true;
		else 
			return false;
	}
	
    public void destroy()
    {
    }
}
