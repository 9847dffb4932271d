package com.renlalio.metrica.reporting.uiweb.util.parameter;

import com.renlalio.metrica.cs.logservice.LogManager;
import com.renlalio.metrica.cs.logservice.LogMessageParameters;
import com.renlalio.metrica.cs.propertyservice.client.PropertyManager;
import com.renlalio.metrica.cs.propertyservice.common.Property;
import com.renlalio.metrica.gs.groupingservice.client.GroupingServiceBusinessInterface;
import com.renlalio.metrica.gs.groupingservice.client.GroupingServiceFactory;
import com.renlalio.metrica.gs.groupingserviceutil.GSAttributeValue;
import com.renlalio.metrica.metalayer.reportmetaquery.parameter.ColumnParameter;
import com.renlalio.metrica.metalayer.reportmetaquery.parameter.DataPeriodParameter;
import com.renlalio.metrica.metalayer.reportmetaquery.parameter.DynamicGroupParameter;
import com.renlalio.metrica.metalayer.reportmetaquery.parameter.GlobalReplacementParameter;
import com.renlalio.metrica.metalayer.reportmetaquery.parameter.MaxRowsParameter;
import com.renlalio.metrica.metalayer.reportmetaquery.parameter.NoValueScopingParameter;
import com.renlalio.metrica.metalayer.reportmetaquery.parameter.Parameter;
import com.renlalio.metrica.metalayer.reportmetaquery.parameter.ParameterSet;
import com.renlalio.metrica.metalayer.reportmetaquery.parameter.ReportParameter;
import com.renlalio.metrica.metalayer.reportmetaquery.parameter.ScopingParameter;
import com.renlalio.metrica.metalayer.reportmetaquery.parameter.SpParameter;
import com.renlalio.metrica.metalayer.reportmetaquery.parameter.TimeExclusionParameter;
import com.renlalio.metrica.metalayer.reportmetaquery.parameter.TopNParameter;
import com.renlalio.metrica.reporting.reportdefinition.util.ReportDuration;
import com.renlalio.metrica.reporting.reportservice.evaluationlibrary.DateEvaluationLibrary;
import com.renlalio.metrica.reporting.reportservice.evaluationlibrary.DateEvaluationLibraryImpl;
import com.renlalio.metrica.reporting.reportservice.evaluationlibrary.EvaluationException;
import com.renlalio.metrica.reporting.reportservice.evaluationlibrary.EvaluationLibraryStatics;
import com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.ReportDetailsImpl;
import com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.ReportLibraryRequestHandler;
import com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.ReportLibraryRequestHandlerHome;
import com.renlalio.metrica.reporting.reportservice.reportparameterdetails.ReportParameterDetails;
import com.renlalio.metrica.reporting.reportservice.reportparameterdetails.ReportParameterDetailsSet;
import com.renlalio.metrica.reporting.reportservice.reportuserdetails.UserDetails;
import com.renlalio.metrica.reporting.reportservice.utils.report.RUReportGenerationType;
import com.renlalio.metrica.reporting.reportservice.utils.schedule.PeriodOffsetTranslater;
import com.renlalio.metrica.reporting.uiweb.util.DisplayLabelColumnParameter;
import com.renlalio.metrica.reporting.uiweb.util.Message;
import com.renlalio.metrica.reporting.uiweb.util.Messages;
import com.renlalio.metrica.reporting.uiweb.util.PropertyHandler;
import com.renlalio.metrica.reporting.uiweb.util.TimingWrapper;
import com.renlalio.metrica.reporting.uiweb.util.Util;

import java.io.StringReader;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Set;

import javax.naming.InitialContext;
import javax.rmi.PortableRemoteObject;

import org.apache.xerces.dom.DocumentImpl;
import org.apache.xerces.dom.ElementImpl;
import org.apache.xerces.parsers.DOMParser;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;

/**
 * Converts a "values" map (containing meta-parameter names and values)
 * into a valid ParameterSet.
 * <br>
 * Also creates a detailed reference set of <code>ReportParameterDetails</code>
 * objects.
 * <br><br>
 * The parameter map contains the name-value pairs found in the servlet;
 * its values are arrays of String.<br><br>
 *
 * ParameterSetBuilder allows the following "special" parameters: <code>sort, group, overlay</code>
 * These aren't defined in the XML and are handled in special ways, since they don't fit
 * the pattern of the other parameters.
 *
 */
public class ParameterSetBuilder {

	public static final String SOURCE_VERSION_INFO =
		"uiweb_r4.70.0.3:cset.041679:121:121";

	public static final String SORT_URL_PARAMETER = "sort";
	public static final String GROUP_URL_PARAMETER = "group";
	public static final String SAFE_TOKEN_SEPARATOR = "#%#";
	/**
	 * Sort and group tokens are split on this. A value that itself contains a colon changes the
	 * part count, and buildMap drops that token.
	 */
	public static final String UNSAFE_TOKEN_SEPARATOR = ":";
	/**
	 * Several places cut a display name off a value with index+3, which relies on this separator
	 * being exactly three characters. List values look like "42:#:Core Site": the id, then the
	 * name.
	 */
	public static final String SAFE_ID_NAME_SEPARATOR = ":#:";
	public static final String SAFE_LABEL_SEPARATOR = SAFE_TOKEN_SEPARATOR;
	
	public static final String OVERLAY_PARAMETER           = "overlay"; 
	public static final String MINIMUM_OVERLAY_PARAMETER   = "min_overlay";
	public static final String MEAN_OVERLAY_PARAMETER      = "mean_overlay";
	public static final String MAXIMUM_OVERLAY_PARAMETER   = "max_overlay";
	public static final String TOTAL_OVERLAY_PARAMETER     = "total_overlay";
	
	private static final int debug = Message.getOutputType();
	
	/* Set the reportLibrary reference via the setReportLibraryReference method.
	 */
	private static ReportLibraryRequestHandler reportLibrary = null;
	private static final int DECAY_RESET = 50;
	/**
	 * Shared by every builder instance, like reportLibrary. After a fresh lookup it counts down
	 * from 50, so the cached handle serves the next 49 calls and is looked up again on the 50th.
	 */
	private static int rlDecay = DECAY_RESET;

	protected Map requestorParameters;
	private Map parameterDetailsMapping;
	private ReportParameterDetailsSet parameterDetailsSet;
	private Map networkObjectClassNames;
	protected Map sort;
	protected Map group;
	private Map usedDisplayParameterIds; // track the ids used to avoid duplicate details (case of startdate and enddate)
	private Map objectIdToObjectName; 
	private UserDetails user;
	private boolean sortUpdates;
	private boolean groupUpdates;
	private DocumentImpl parameterXmlDoc;
	private NodeList metaParameters;
	private NodeList displayParameters;
	private NodeList referencedText; // meta-data representing the text from the <text> elements, under the current <locale> element.
	private SimpleDateFormat dateFormat;
	private String reportDateParameterName;
	private String reportId;
	private String reportVersionId;
	private String parameterXml;
	private String dataPeriodDisplayName; // temporarily holds the display name for the period
	private String parentParameterID;
	private boolean hasParentParameter = false;
	private ReportParameterDetails reserveTimeaggregationParameterDetails;
	private boolean hasReserveTimeaggregationParameterDetails = false;
	private RUReportGenerationType _reportRunType; 

	// Parameter XML element names & attributes
	private final static String PARAMETER = "parameter";
	private final static String ID = "id";
	private final static String PARAMETER_GROUP = "parameter-group";
	private final static String OBJECT = "object";
	private final static String TREE = "tree";

	protected ParameterSetBuilder() {
	}

    /* context name for loading reportservice properties
     */
    private static final String CONTEXT_NAME_UIWEB = "com.renlalio.metrica.reporting.uiweb";
    private static final String CONTEXT_NAME_REPORTSERVICE = "com.renlalio.metrica.reporting.reportservice";
    private static final String PERIOD_INTERVAL_CONTEXT = "com.renlalio.metrica.metalayer.periodinterval";
    private static final String ARTIFICIAL_ENDDATE = "artifical_enddate";
    /**
	 * Constructor
	 *
	 * @param user User details of the user running the report
	 * @param reportId Report ID. Required to retrieve the parameter XML from the Report Library
	 * @param reportVersionId The report version Id
	 * @throws ParameterSetBuilderException If anything goes wrong in processing the parameter XML
	 */
	public ParameterSetBuilder(UserDetails user, String reportId, String reportVersionId) throws ParameterSetBuilderException
	{
		this(user, reportId, reportVersionId, null);
	}

	/**
	 * Constructor that takes the parameter set as well.
	 * Most useful when we do not want to
	 * call the report library to get the parameter information.
	 *
	 * @param user User details of the user running the report
	 * @param reportId Report ID. Required to retrieve the parameter XML from the Report Library
	 * @param reportVersionId The report version Id
	 * @param parameterSet Input parameter map
	 * @throws ParameterSetBuilderException If anything goes wrong in processing the parameter XML
	 */
	public ParameterSetBuilder(UserDetails user, String reportId, String reportVersionId, Map parameterSet) throws ParameterSetBuilderException
	{
		this(user, reportId, reportVersionId, parameterSet, null);
	}

	/**
	 * Constructor that takes the parameter set and parameter XML string as well.
	 * Most useful when we already have the parameter XML, so don't want to
	 * call the report library to get it.
	 *
	 * @param user User details of the user running the report
	 * @param reportId Report ID. Required to retrieve the parameter XML from the Report Library
	 * @param reportVersionId The report version Id
	 * @param parameterSet Input parameter map
	 * @param parameterXml Parameter XML - will be parsed to create meta-parameters and
	 * display parameters to help describe the context of the input parameter values.
	 * @throws ParameterSetBuilderException If anything goes wrong in processing the parameter XML
	 */
	public ParameterSetBuilder(UserDetails user, String reportId, String reportVersionId, Map parameterSet, String parameterXml) throws ParameterSetBuilderException
	{
		this(user, reportId, reportVersionId, parameterSet, parameterXml, null);
	}

	/**
	 * Constructor that takes the parameter set, parameter XML string,
	 * and object store map as well.
	 * Most useful when we already have the parameter XML, and the details of
	 * any network objects referenced in the parameter set, so we don't want to
	 * call the report library to get the parameter XML, and we don't want to call
	 * the Grouping Service every time we encounter a network object.
	 *
	 * @param user User details of the user running the report
	 * @param reportId Report ID. Required to retrieve the parameter XML from the Report Library
	 * @param reportVersionId The report version Id
	 * @param parameterSet Input parameter map
	 * @param parameterXml Parameter XML - will be parsed to create meta-parameters and
	 * display parameters to help describe the context of the input parameter values.
	 * @param objectIdToObjectName Map of network object IDs (keys) to their display names
	 * @throws ParameterSetBuilderException If anything goes wrong in processing the parameter XML
	 */
	public ParameterSetBuilder(UserDetails user, String reportId, String reportVersionId, Map parameterSet, String parameterXml, Map objectIdToObjectName) throws ParameterSetBuilderException
	{
		Message.out(Message.INFO, "ParameterSetBuilder constructor - START");

		// Runs before the maps below exist. It only logs the values and sets the sort and group
		// flags.
		setParameters(parameterSet);
		this.user = user;
		this.reportId = reportId;
		this.reportVersionId = reportVersionId;
		this.parameterXml = parameterXml;
		// The caller's map is kept rather than replaced, so ensureIdOnly adds id-to-name entries
		// to it.
		this.objectIdToObjectName = objectIdToObjectName;

		// Construct all of the objects that we need.
		this.user = user;
		parameterDetailsSet = new ReportParameterDetailsSet();
		parameterDetailsMapping = new HashMap();
		networkObjectClassNames = new HashMap();
		usedDisplayParameterIds = new HashMap();
		if (this.objectIdToObjectName == null) {
			this.objectIdToObjectName = new HashMap();
		}

		// The XML is parsed here only when given; otherwise buildParameterSet fetches and parses
		// it. On failure only the exception text survives, in the message.
		if (this.parameterXml != null) {
			try {
				parseParameterXml();
			} catch (Exception e) {
				// Suppress original throw - just wrap in a ParameterSetBuilderException
				throw new ParameterSetBuilderException("Unable to parse parameter XML - " + e);
			}
		}
		Message.out(Message.INFO, "ParameterSetBuilder constructor - END");
	}

	/**
	 * Builds the parameter set.
	 *
	 * @throws ParameterSetBuilderException
	 */
	public void buildParameterSet() throws ParameterSetBuilderException
	{
		Message.out(Message.INFO, "ParameterSetBuilder buildParameterSet() - START");

		// Both the request map and the XML are needed. A null or empty map is rejected before any
		// remote call is made.
		if(requestorParameters == null || requestorParameters.size() == 0) 
		{
			throw new ParameterSetBuilderException("The parameter map is empty or is not set");
		}

		// Fetch the parameter XML from the report library only when it has not been set.
		if( (parameterXml == null) || parameterXml.trim().equals("") )
		{
			Message.out(
				Message.DEBUG,
				"ParameterSetBuilder buildParameterSet() - no parameterXml must get it from report library service");
			this.checkReportLibraryConnection();
			TimingWrapper wrapper1 = new TimingWrapper("reportLibrary.getParameters");
			this.retrieveParameterXmlFromReportLibrary();
			wrapper1.finished();
			
			this.parseParameterXml();
		}
	
		// Order matters here. processParameterXml fills the set and turns dates into seconds.
		// setReportDateParameterName reads only the XML. translateFunctionalContextValues needs
		// both that name and the start date in seconds.
		this.processParameterXml();
		// The overlay and max-rows parameters are added after processParameterXml, so its
		// empty-value cleanup and artificial end date never see them.
		this.processReportParameters();
		TimingWrapper wrapper2 = new TimingWrapper("buildParameterSet.setReportDateParameterName");
		this.reportDateParameterName = this.setReportDateParameterName();
		wrapper2.finished();
		TimingWrapper wrapper3 = new TimingWrapper("buildParameterSet.setReportDateParameterName");
		this.translateFunctionalContextValues();
		wrapper3.finished();
		Message.out(Message.INFO, "ParameterSetBuilder buildParameterSet() - END");
	}

	/**
	 * Returns the ParameterSet created for this report.
	 *
	 * @return The parameter set.
	 */
	public ParameterSet getParameterSet() {
		// The same object holds both the parameters and their details.
		return parameterDetailsSet;
	}

	/**
	 * Returns the name of the date parameter that needs to be looked at to provide the
	 * information about when the report was run.
	 *
	 * @return The name of the date parameter that needs to be looked at to provide the
	 * information about when the report was run.
	 */
	public String getReportDateParameterName() {
		return reportDateParameterName;
	}
	
	/**
	 * Sets the map of input parameters.
 	 * @param parameterSet Input parameter map
	 */
	public void setParameters(Map parameterSet)
	{
		requestorParameters = parameterSet;
		// Null clears both flags; buildParameterSet then rejects the missing map.
		if (requestorParameters == null) {
			sortUpdates = false;
			groupUpdates = false;
			return;
		}
		Set parameterNames = requestorParameters.keySet();
		// Every value must be a String[]; the cast throws ClassCastException otherwise.
		for (Iterator iterator = parameterNames.iterator(); iterator.hasNext();) {
			String parameterName = (String) iterator.next();
			showValues(parameterName, (String[])requestorParameters.get(parameterName));
		}
		// Presence of the key alone counts, even with an empty array. A sort request resets the
		// default sort of every column, and a group request clears every default group-by.
		sortUpdates = requestorParameters.containsKey(SORT_URL_PARAMETER);
		groupUpdates = requestorParameters.containsKey(GROUP_URL_PARAMETER);
	}

	/**
	 * Get a reference to the GroupingServiceBusinessInterface
	 * provided by this class.
	 * @return Reference to the grouping service.
	 */
	public GroupingServiceBusinessInterface getGroupingServiceInterface() throws ParameterSetBuilderException {
		TimingWrapper wrapper = new TimingWrapper("Get GroupingServiceBusinessInterface");
		GroupingServiceBusinessInterface groupingService = null;
		try {
			// user must be set. A new grouping service handle is created on every call.
			groupingService = GroupingServiceFactory.getInstance().create(user.getUserId());
		} catch (Exception gsException) {
			// If it's a problem whilst contacting the grouping service then stop and throw the error
			throw new ParameterSetBuilderException("Unable to contact grouping service", gsException);
		}
		wrapper.finished();

		return groupingService;
	}

	/**
	 * Allows a ReportLibrary object reference to be passed in.
	 * This is useful from bean/session beans.
	 * This Object is used, rather than making a new remote call,
	 * if it has just been set.
	 * @param reportLibrary The Report Library interface to use.
	 */
	public void setReportLibraryReference(ReportLibraryRequestHandler reportLibrary) {
		// The field is static, so a reference passed here is used by every builder. Resetting the
		// counter keeps it for the next 49 connection checks.
		ParameterSetBuilder.reportLibrary = reportLibrary;
        rlDecay = DECAY_RESET;
	}

	/**
	 * Returns the map of input parameters.
	 * @return Input parameter map
	 */
	public Map getParameters() {
		return requestorParameters;
	}

	/**
	 *  Sets the date format used to parse date strings
	 */
	public void setDateFormat(String dateFormat_) {
		// The pattern has no separator before the time because processDates parses the evaluated
		// date and the time joined directly. For example, "dd-MMM-yyyy" becomes
		// "dd-MMM-yyyyHH:mm", which reads "05-Mar-200414:30".
		this.dateFormat = new SimpleDateFormat(dateFormat_ + "HH:mm");
	}

	/**
	 * Sets the parameter XML string.
	 *
	 * @param parameterXml Parameter XML - will be parsed to create meta-parameters and
	 * display parameters to help describe the context of the input parameter values.
	 * @throws ParameterSetBuilderException If the parameter XML can't be parsed correctly
	 */
	public void setParameterXml(String parameterXml) throws ParameterSetBuilderException {
		this.parameterXml = parameterXml;
		try {
			parseParameterXml();
		} catch(Exception e) {
			// Suppress original throw - just wrap in a ParameterSetBuilderException
			throw new ParameterSetBuilderException("Unable to parse parameter XML - " + e);
		}
	}

	/**
	 * Sets the Map of network object ID to network object name
	 *
	 * @param objectIdToObjectName Map with keys of network object IDs and values of the corresponding network object names
	 */
	public void setNetworkObjectStore(Map objectIdToObjectName) {
		// Must not be null: lookups and ensureIdOnly use it directly, and the null replacement
		// made in the constructor does not apply here.
		this.objectIdToObjectName = objectIdToObjectName;
	}

	public void setReportRunType(RUReportGenerationType reportRunType_){
		this._reportRunType = reportRunType_;
	}

	// We don't want to have to get the Report Library reference from the
	// Report Library object every time, so we'll decay and renew every N times
	private void checkReportLibraryConnection() throws ParameterSetBuilderException {
		// Null forces a lookup at once; otherwise the pre-decrement triggers a lookup on every
		// 50th call. The counter is reset before the lookup, so a failed lookup throws and leaves
		// the previous reference in place.
		if (reportLibrary == null || --rlDecay <= 0) {
			rlDecay = DECAY_RESET;
			try {
				// Create an InitialContext to perform JNDI lookup
				InitialContext iniCtx = new InitialContext();
				// Perform JNDI lookup to obtain Report Library home
				Object objRef = iniCtx.lookup("Metrica/ReportLibraryService/ReportLibraryRequestHandler");
				// Narrow the reference to the ReportLibraryRequestHandlerHome interface
				ReportLibraryRequestHandlerHome home = (ReportLibraryRequestHandlerHome) PortableRemoteObject.narrow(
						                      objRef,
						                      ReportLibraryRequestHandlerHome.class);
				                      // Create an ReportLibraryRequestHandler object
				reportLibrary = home.create();
			} catch(Exception e) {
				// Suppress original throw - just wrap in a ParameterSetBuilderException
				throw new ParameterSetBuilderException("Unable to contact report library to retrieve parameter XML", e);
			}
		}
	}
	
	// Retrieve the parameter XML from the report library.
	private void retrieveParameterXmlFromReportLibrary() throws ParameterSetBuilderException {

		Message.out(Message.INFO, "ParameterSetBuilder retrieveParameterXmlFromReportLibrary()");

		// Get the parameter definition XML
		ReportDetailsImpl reportDetails = new ReportDetailsImpl(reportId);
		try {
			this.parameterXml = reportLibrary.getParameters(reportDetails).getParameterInfo();
		} catch(Exception e) {
			// Suppress original throw - just wrap in a ParameterSetBuilderException
			throw new ParameterSetBuilderException("Unable to retrieve the parameter XML", e);
		}
	}

	// Parse the parameter XML to extract the meta-parameters and display parameters.
	private void parseParameterXml() throws ParameterSetBuilderException {

		Message.out(Message.DEBUG, "ParameterSetBuilder parseParameterXml() - START");

		DOMParser parser = new DOMParser();
		try {
			// Do not resolve external entities
			parser.setFeature("http://xml.org/sax/features/external-general-entities", false);
			parser.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
			parser.parse(new InputSource(new StringReader(parameterXml)));
			parameterXmlDoc = (org.apache.xerces.dom.DocumentImpl)parser.getDocument();

			metaParameters = parameterXmlDoc.getElementsByTagName("meta-parameter");
			displayParameters = parameterXmlDoc.getElementsByTagName(PARAMETER);

			if (Message.getOutputType() == debug) {
				out("---------------------------------------------------------------------------------------------------------------------------");
				out("ParameterSetBuilder - parseParameterXML() - Found " + metaParameters.getLength() + " meta-parameter elements:");
				for (int i = 0; i < metaParameters.getLength(); i++) {
					Element metaParameter = (Element) metaParameters.item(i);
					out("Meta-parameter name: [" + metaParameter.getAttribute(ID) + "] type: [" + metaParameter.getAttribute("type") + "]");
				}
				out("---------------------------------------------------------------------------------------------------------------------------");
				out("ParameterSetBuilder - parseParameterXML() - Found " + displayParameters.getLength() + " display parameter elements:");
				for (int i = 0; i < displayParameters.getLength(); i++) {
					Element displayParameter = (Element) displayParameters.item(i);
					out("Display-parameter name: [" + displayParameter.getAttribute(ID) + "]");
				}
				out("---------------------------------------------------------------------------------------------------------------------------");
			}

			// Must follow the line that sets displayParameters, which it reads.
			findNetworkObjectClassNames();
			
			/*
			 * Determine which locale to take the referenced text from.
			 * If the document element has a locale attribute we use the
			 * matching locale element, otherwise we default to the first one.
			 */
			String defaultLocale = null;
			ElementImpl reportelement =
				(ElementImpl) parameterXmlDoc.getDocumentElement();
			if (reportelement.hasAttribute("locale")) {
				defaultLocale = reportelement.getAttribute("locale");
			}
			NodeList localeElements =
				parameterXmlDoc.getElementsByTagName("locale");
			// With no locale element, referencedText is not set, and labels given by ref resolve
			// to "".
			if (localeElements.getLength() > 0) {
				Element localeElem = (Element) localeElements.item(0);
				if (defaultLocale != null) {
					/*
					 * Check for an exact match.
					 */
					for (int i = 0; i < localeElements.getLength(); i++) {
						Element localetmp =
							(Element) localeElements.item(i);
						if (localetmp.getAttribute("id").equals(defaultLocale)) {
							localeElem = localetmp;
							break;
						}
					}
				}
				/*
				 * We now have a locale element that we can use for our text.
				 */
				referencedText = localeElem.getElementsByTagName("text");
			}
		} catch (Exception e) {
			// Suppress original throw - just wrap in a ParameterSetBuilderException
			throw new ParameterSetBuilderException("Unable to parse parameter XML - " + e);
		}
	}

	// Process the parameter XML for each meta-parameter in turn.
	private void processParameterXml() throws ParameterSetBuilderException {

		Message.out(Message.DEBUG, "ParameterSetBuilder processParameterXml() - START");

		// Clear out any ids from previous runs - used to track which display
		// parameters have already been processed to get details from.
		usedDisplayParameterIds.clear();

		// Create sort and group maps from input parameter maps
		createSortAndGroupMaps();

		for (int i = 0; i < metaParameters.getLength(); i++) {
			Element metaParameter = (Element) metaParameters.item(i);

			out("ParameterSetBuilder - processParameterXml() - Processing meta-parameter [" + metaParameter.getAttribute(ID) + "], Type [" + metaParameter.getAttribute("type") + "]");
			processMetaParameter(metaParameter);
		}

		GroupingServiceBusinessInterface groupingService = getGroupingServiceInterface();

		// Runs after every meta-parameter exists, since it relies on parameterDetailsMapping being
		// filled while values were read, and before dynamic groups are swapped for scoping
		// parameters.
		createParameterDetails(groupingService);

		//Convert DynamicGroupParameter to UIScopingParameter 
		convertDynamicGroupParameters(groupingService);

		// Deal with any parameter which is missing a value.
		// For stored procedure reports such parameters are replaced, for other
		// reports we just remove them from the parameter set.
		if( this.hasStoredProcedureParameter() )
			this.replaceEmptyValueParameters();
		else
			this.removeEmptyValueParameters();
		
		// If not a stored procedure and no overlay request then add an artificial end date
		if( !this.hasStoredProcedureParameter() &&
			!requestorParameters.containsKey(OVERLAY_PARAMETER) )
			this.addArtificialEndDate();
	}

	// Create sort and group maps out of the requestor's parameter values
	private void createSortAndGroupMaps() {

		Message.out(Message.DEBUG, "ParameterSetBuilder createSortAndGroupMaps() - START");

		sort = buildMap((String[])requestorParameters.get(SORT_URL_PARAMETER), true);
		group = buildMap((String[])requestorParameters.get(GROUP_URL_PARAMETER), false);
	}

	// Build a map of display parameter ids and output values, given a list of token values
	private Map buildMap(String[] tokens, boolean extraValue) {

		Map map = new HashMap();
		if (tokens == null || tokens.length == 0) {
			out("ParameterSetBuilder - buildMap() - No values to put in the map!");
			return map;
		}

		for (int i = 0; i < tokens.length; i++) {
			String[] parts = Util.split(tokens[i], UNSAFE_TOKEN_SEPARATOR);

			int length = parts.length;

			if (
				(extraValue == false && length == 3) ||
				(extraValue == true && length == 4)) {
				String displayParameterId = parts[0];
				String displayParameterValue = parts[2];
				String optionalValue = "";

				// add a fourth value if needed
				if (extraValue) {
					optionalValue =  UNSAFE_TOKEN_SEPARATOR +parts[3];
				}
				
				/*
				 * Put the display parameter id as the key, and the value & optional value
				 * in the map, so that it's easy to retrieve later.
				 */
				out("ParameterSetBuilder - buildMap() - putting key [" + displayParameterId + "], value [" + displayParameterValue + optionalValue + "] into the map");
				map.put(displayParameterId, displayParameterValue + optionalValue);
			}
		}
		return map;
	}

	// Process a single meta-parameter.
	private void processMetaParameter(Element metaParameter) throws ParameterSetBuilderException {

		Message.out(Message.DEBUG, "ParameterSetBuilder processMetaParameter() - START" );

		// Create a new parameter of the correct class for the meta-parameter.
		Parameter parameter = null;
	    NodeList metaProperties = metaParameter.getElementsByTagName("meta-property");
		String metaParameterType = metaParameter.getAttribute("type");
		if (metaParameterType.equals("column")) {
			parameter = createColumnParameter(metaParameter, metaProperties);
		} else if (metaParameterType.equals("scoping")) {
			parameter = createScopingParameter(metaParameter, metaProperties);
		} else if (metaParameterType.equals("data-period")) {
			parameter = createDataPeriodParameter(metaParameter, metaProperties);
		} else if (metaParameterType.equals("dynamic-group")) {
			parameter = createDynamicGroupParameter(metaParameter, metaProperties);
		} else if (metaParameterType.equals("top-n")) {
			parameter = createTopNParameter(metaParameter, metaProperties);
		}  else if (metaParameterType.equals("stored-procedure")) {
			parameter = createSPParameter(metaParameter, metaProperties);
		}  else if (metaParameterType.equals("global-replacement")) {
			parameter = createGRParameter(metaParameter, metaProperties);
		}  else if (metaParameterType.equals("time-inclusion")) {
			parameter = createTimeInclusionParameter(metaParameter, metaProperties);
		}
		
		// Nothing is added for an unknown type or for an incomplete time inclusion.
		if (parameter != null ) {
			parameterDetailsSet.addParameter(parameter);
		}
		Message.out(Message.DEBUG, "ParameterSetBuilder processMetaParameter() - END" );
	}

	// Return a new ColumnParameter object, created from a ColumnParameter meta-parameter in the XML
	protected DisplayLabelColumnParameter createColumnParameter(Element metaParameter, NodeList metaProperties) throws ParameterSetBuilderException {
		Message.out(Message.DEBUG, "ParameterSetBuilder createColumnParameter() - START" );
		String metaParameterName = metaParameter.getAttribute(ID);
		String metaParameterType = metaParameter.getAttribute("type");

		DisplayLabelColumnParameter columnParameter = new DisplayLabelColumnParameter(metaParameterName);

		String[] values = null;
		out("ParameterSetBuilder - createColumnParameter() - [" + metaParameterName + "]");

		String sortBy = null;

		// Iterate through properties for this meta-parameter, setting the data
		// for the new parameter of the correct type.
		for (int j = 0; j < metaProperties.getLength(); j++) {
			ElementImpl metaProperty = (ElementImpl) metaProperties.item(j);
			String metaPropName = metaProperty.getAttribute("type");
			values = getMetaPropertyValuesArray(metaProperty, metaParameterName, metaParameterType);

			Message.out(
				Messages.REP_VAL, new LogMessageParameters("type").add(
					metaPropName));

			// The text child wins, even when a parameterid brings a value from the request.
			// values[0] is used only when the property has no text child.
			if (metaPropName.equals("sort-by")) {
				/*
				 * sort-by is a special case in the xml.  The value needs
				 * to be extracted, not from the session, but from the
				 * child node of the meta parameter.
				 */
				Node n = metaProperty.getFirstChild();

				if (n != null && n.getNodeType() == Node.TEXT_NODE)
				{
					sortBy =  n.getNodeValue();
					Message.out( Messages.REP_VAL, new LogMessageParameters("node").add(sortBy));
					
				}
				else if (values != null && values.length > 0)
				{
				    sortBy = values[0];
					Message.out( Messages.REP_VAL, new LogMessageParameters("values[0]").add(sortBy));
				}
				else
				{
					Message.out( Message.WARNING,"ParameterSetBuilder - " + metaParameterName + " has null values" );
					continue;
				}

				// With a sort request every column starts unsorted (0). The sort map below then
				// re-applies sortBy to the requested columns.
				if( sortUpdates )
				{
					// The sort parm was passed in to change the sort value
					// So we will set the default value to 0
					columnParameter.setSortBy( 0 );
				}
				else
				{
					columnParameter.setSortBy(processInteger(sortBy));
				}

			} else {
				// Other properties with no values are skipped, leaving the column's own defaults
				// in place.
				if (values == null) {
					Message.out(
						Message.WARNING,
						"ParameterSetBuilder - " + metaParameterName + " has null values");
					continue;
				}
			}

			if (metaPropName.equals("meta-attribute")) {

				columnParameter.setMetaAttributeName(values[0]);

			} else if (metaPropName.equals("group-aggregation-function")) {

				columnParameter.setGroupAggregationFunction(values[0]);

			} else if (metaPropName.equals("time-aggregation-function")) {

				// Strips any ":#:name" so that only the id reaches the column.
				ensureValueOnly(values, "timeaggregation");
				columnParameter.setTimeAggregationFunction(values[0]);

			} else if (metaPropName.equals("group-by")) {

				// The group parm was passed in to change group by items,
				// So we will set the default value to false
				if( groupUpdates )
					columnParameter.setGroupBy(false);
				else
					columnParameter.setGroupBy(processBoolean(values[0]));

			} else if (metaPropName.equals("sort-direction")) {
				
				// The sort parm was passed in to change the sort value,
				// So we will always set the ascending value to true.
				// In this case the sort order is changing to this column.
				if( sortUpdates )
					columnParameter.setSortAscending(true);
				else
					columnParameter.setSortAscending(
						values[0].equalsIgnoreCase("ascending"));

			} else if (metaPropName.equals("functional-context")) {

				// Convert the functional context value.
				// Throw an exception if we don't understand it.
				try {
					// Only "delta" changes the context, setting it to 1. Any other text leaves it
					// unset without error.
					if (values[0].equals("delta")) {
						columnParameter.setFunctionalContext(
							(byte) 1);
					}
				} catch (Exception e) {
					throw new ParameterSetBuilderException(
						"Functional Context not recognised for parameter [" + metaParameterName  + "]", e);
				}

			} else if (metaPropName.equals("functional-context-value")) {

				// Checks that the value is numeric when the context is delta, throwing
				// NumberFormatException otherwise; the number itself is not kept. The check only
				// applies if functional-context comes before this property in the XML.
				if( columnParameter.getFunctionalContext() == 1 )
				{
					processInteger(values[0]);
				}
				// Save off the functional context value.
				// We'll do the translation later when we have everything
				columnParameter.setFunctionalContextValue(values[0]);

			} else if (metaPropName.equals("functional-context-period")) {

				ensureValueOnly(values, "functional-context-period");
				columnParameter.setDataPeriodValue(values[0]);
			} else if (metaPropName.equals("display-label")) {
				
				columnParameter.setDisplayLabel(values[0]);
			}
		}

		// A requested sort overrides the XML. "2:ascending" sets sortBy 2 and ascending; any other
		// word sets descending. A non-numeric position throws NumberFormatException. The sort map
		// is keyed by display id but looked up by meta-parameter name, so the two must match.
		if(sort.containsKey(metaParameterName)) {

			String theValue = (String) sort.get(metaParameterName);
			String[] theValues = Util.split(theValue, ":");

			if(theValues.length == 2) {
				String iValue = theValues[0];
				String dValue = theValues[1];
				columnParameter.setSortBy(Integer.parseInt(iValue));
				boolean ascending = dValue.equalsIgnoreCase("ascending");
				columnParameter.setSortAscending(ascending);
			}
		}

		// Any group entry for this name turns grouping on; the value itself is ignored.
		String theValue = (String) group.get(metaParameterName);
		if( theValue != null)
		    columnParameter.setGroupBy(true);

		return columnParameter;
	}

	// Return a new ScopingParameter object, created from a ScopingParameter meta-parameter in the XML
	private ScopingParameter createScopingParameter(Element metaParameter, NodeList metaProperties) throws ParameterSetBuilderException {
		Message.out(Message.DEBUG, "ParameterSetBuilder createScopingParameter() - START" );
		String metaParameterName = metaParameter.getAttribute(ID);
		String metaParameterType = metaParameter.getAttribute("type");

		// create the new ScopingParameter object
		UIScopingParameter scopingParameter = new UIScopingParameter(metaParameterName);

		String[] values = null;
		out("ParameterSetBuilder - createScopingParameter() - [" + metaParameterName + "]");

		// Iterate through properties for this meta-parameter, setting the data for
		// the new parameter of the correct type.
		for (int j = 0; j < metaProperties.getLength(); j++) {
			ElementImpl metaProperty =
				(ElementImpl) metaProperties.item(j);

			String metaPropName = metaProperty.getAttribute("type");
			String parameterId = metaProperty.getAttribute("parameterid");

			// "value" is a special case - we always add to a collection of
			// values - there may be more than one.
			// Try to get values for this meta-property.
			values = getMetaPropertyValuesArray(metaProperty, metaParameterName, metaParameterType);

			if (values == null) {
				if (metaPropName.equals("value")) {
					// Keep the parameter id even without values, so an
					// alternative meta-attribute name can be built from it later.
					scopingParameter.setParameterID(parameterId);
				}
				Message.out(Message.WARNING, "ParameterSetBuilder - " + metaParameterName + " has null values");

				continue;
			}
			if (metaPropName.equals("value")) {

				scopingParameter.addValues(values);
				scopingParameter.setParameterID(parameterId);

			} else if (metaPropName.equals("meta-attribute")) {

				scopingParameter.setMetaAttributeName(values[0]);

			} else if (metaPropName.equals("group-aggregation-function")) {

				scopingParameter.setGroupAggregationFunction(values[0]);

			} else if (metaPropName.equals("time-aggregation-function")) {

				scopingParameter.setTimeAggregationFunction(values[0]);

			} else if (metaPropName.equals("comparison")) {

				scopingParameter.setComparison(values[0]);
			}
		}

		/*
		 * List values may hold an id and a display name separated by
		 * SAFE_ID_NAME_SEPARATOR. Only the id is kept as the value of the
		 * parameter; the name is remembered in the object name map.
		 */
		values = scopingParameter.getValue();
		// ensureIdOnly rewrites the array in place and records the names. Clearing then setting
		// leaves only the ids as values.
		ensureIdOnly(values);
		scopingParameter.clearValue();
		scopingParameter.setValue(values);

		return scopingParameter;
	}

	// Return a new DataPeriodParameter object, created from a DataPeriodParameter meta-parameter in the XML
	private DataPeriodParameter createDataPeriodParameter(Element metaParameter, NodeList metaProperties) throws ParameterSetBuilderException {
		Message.out(Message.DEBUG, "ParameterSetBuilder createDataPeriodParameter() - START" );
		String metaParameterName = metaParameter.getAttribute(ID);
		String metaParameterType = metaParameter.getAttribute("type");

		// create the new DataPeriodParameter object
		DataPeriodParameter dataPeriodParameter = new DataPeriodParameter(metaParameterName);

		String[] values = null;
		out("ParameterSetBuilder - createDataPeriodParameter() - [" + metaParameterName + "]");

		// Iterate through properties for this meta-parameter, setting the data for
		// the new parameter of the correct type.
		for (int j = 0; j < metaProperties.getLength(); j++) {
			ElementImpl metaProperty = (ElementImpl) metaProperties.item(j);

			String metaPropName = metaProperty.getAttribute("type");

			// "value" is a special case - we always add to a collection of
			// values - there may be more than one.
			values = getMetaPropertyValuesArray(metaProperty, metaParameterName, metaParameterType);
			if (values == null) {
				Message.out(Message.WARNING, "ParameterSetBuilder - " + metaParameterName + " has null values");
				continue;
			}
			// Applied to every property, not only "value". Any display name found is remembered in
			// dataPeriodDisplayName for the period header.
			ensureValueOnly(values, "data-period");
			if (metaPropName.equals("value")) {

				dataPeriodParameter.addValues(values);
			}
		}

		return dataPeriodParameter;
	}

	// Return a new TopNParameter object, created from a TopNParameter meta-parameter in the XML
	private TopNParameter createTopNParameter(Element metaParameter, NodeList metaProperties) throws ParameterSetBuilderException {
		Message.out(Message.DEBUG, "ParameterSetBuilder createTopNParameter() - START" );
		String metaParameterName = metaParameter.getAttribute(ID);
		String metaParameterType = metaParameter.getAttribute("type");

		// create the new TopNParameter object
		TopNParameter topNParameter = new TopNParameter(metaParameterName);

		String[] values = null;
		out("ParameterSetBuilder - createTopNParameter() - [" + metaParameterName + "]");

		// Iterate through properties for this meta-parameter, setting the data for
		// the new parameter of the correct type.
		for (int j = 0; j < metaProperties.getLength(); j++) {
			ElementImpl metaProperty = (ElementImpl) metaProperties.item(j);

			String metaPropName = metaProperty.getAttribute("type");

			// "value" is a special case - we always add to a collection of
			// values - there may be more than one.
			values = getMetaPropertyValuesArray(metaProperty, metaParameterName, metaParameterType);
			if (values == null) {
				Message.out(Message.WARNING, "ParameterSetBuilder - " + metaParameterName + " has null values");
				continue;
			}
			// Display names are stripped, and only "value" properties are kept.
			ensureValueOnly(values, "top-n");
			if (metaPropName.equals("value")) {

				topNParameter.addValues(values);
			}
		}

		return topNParameter;
	}

	// Return a new SPParameter object, created from a SPParameter meta-parameter in the XML
	private SpParameter createSPParameter(Element metaParameter, NodeList metaProperties) throws ParameterSetBuilderException {
		
		Message.out(Message.DEBUG, "ParameterSetBuilder createSPParameter() - START" );
		
		String metaParameterName = metaParameter.getAttribute(ID);
		String metaParameterType = metaParameter.getAttribute("type");

		// create the new SpParameter object
		SpParameter spParameter = new SpParameter(metaParameterName);

		String[] values = null;
		out("ParameterSetBuilder - createSPParameter() - [" + metaParameterName + "]");

		// Iterate through properties for this meta-parameter, setting the data for
		// the new parameter of the correct type.
		for (int j = 0; j < metaProperties.getLength(); j++) {
			ElementImpl metaProperty = (ElementImpl) metaProperties.item(j);

			String metaPropName = metaProperty.getAttribute("type");

			// "value" is a special case - we always add to a collection of
			// values - there may be more than one.
			values = getMetaPropertyValuesArray(metaProperty, metaParameterName, metaParameterType);
			if (values == null) {
				Message.out(Message.WARNING, "ParameterSetBuilder - " + metaParameterName + " has null values");
				continue;
			}
			
			// Values are passed on as given; no display names are stripped here.
			if (metaPropName.equals("value")) {
			
				spParameter.addValues(values);
			}
			else if (metaPropName.equals("datasource-name")) {
				
				spParameter.setDataSourceName(values[0]);	
			}
		}

		return spParameter;
	}
	
	// Return a new GlobalReplacementParameter object, created from a global-replacement meta-parameter in the XML
	private GlobalReplacementParameter createGRParameter(Element metaParameter, NodeList metaProperties) throws ParameterSetBuilderException {
		
		Message.out(Message.DEBUG, "ParameterSetBuilder createGRParameter() - START" );
		
		String metaParameterName = metaParameter.getAttribute(ID);
		String metaParameterType = metaParameter.getAttribute("type");

		// create the new GlobalReplacementParameter object
		GlobalReplacementParameter grParameter = new GlobalReplacementParameter(metaParameterName);

		String[] values = null;
		out("ParameterSetBuilder - createGRParameter() - [" + metaParameterName + "]");

		// Iterate through properties for this meta-parameter, setting the data for
		// the new parameter of the correct type.
		for (int j = 0; j < metaProperties.getLength(); j++) {
			ElementImpl metaProperty = (ElementImpl) metaProperties.item(j);

			String metaPropName = metaProperty.getAttribute("type");

			// "value" is a special case - we always add to a collection of
			// values - there may be more than one.
			values = getMetaPropertyValuesArray(metaProperty, metaParameterName, metaParameterType);
			if (values == null) {
				Message.out(Message.WARNING, "ParameterSetBuilder - " + metaParameterName + " has null values");
				continue;
			}
			
			if (metaPropName.equals("value")) {
			
				grParameter.addValues(values);
			}
		}

		return grParameter;
	}
	
	// Return a new DynamicGroupParameter, created from a DynamicGroupParameter meta-parameter in the parameter XML
	private DynamicGroupParameter createDynamicGroupParameter(Element metaParameter, NodeList metaProperties) throws ParameterSetBuilderException {
		
		Message.out(	Message.DEBUG, "ParameterSetBuilder createDynamicGroupParameter() - START" );
		
		String metaParameterName = metaParameter.getAttribute(ID);
		String metaParameterType = metaParameter.getAttribute("type");

		// create the new DynamicGroupParameter object
		DynamicGroupParameter dynamicGroupParameter = new DynamicGroupParameter(metaParameterName);

		String[] values = null;
		out("ParameterSetBuilder - createDynamicGroupParameter() - [" + metaParameterName + "]");

		// Iterate through properties for this meta-parameter, setting the data for
		// the new parameter of the correct type.
		for (int j = 0; j < metaProperties.getLength(); j++) {
			ElementImpl metaProperty = (ElementImpl) metaProperties.item(j);

			String metaPropName = metaProperty.getAttribute("type");

			// "value" is a special case - we always add to a collection of
			// values - there may be more than one.
			values = getMetaPropertyValuesArray(metaProperty, metaParameterName, metaParameterType);
			if (values == null) {
				Message.out(Message.WARNING, "ParameterSetBuilder - " + metaParameterName + " has null values");
				continue;
			}

			if (metaPropName.equals("value")) {

				// Add the values we've got (this could be an object name)
				dynamicGroupParameter.addValues(values);

			} else if (metaPropName.equals("meta-attribute")) {

				dynamicGroupParameter.setMetaAttributeName(values[0]);
			} else if (metaPropName.equals("rd-meta-attribute")) {
				
                // Build the meta attribute from the part after the first period, e.g. "x.Site" -> "site.id"
			    String objectId = values[0];
			    String newattr = null;
			    boolean hasattr = false;
			    if( null != objectId )
			    {
			    	// indexOf finds the first period, so "a.b.Site" gives "b.site.id". Without a
			    	// period, the meta-attribute set earlier is kept.
			    	int lastperiod = objectId.indexOf(".");
			    	if( -1!=lastperiod )
			    	{
			    		String substr = objectId.substring(lastperiod+1, objectId.length());
			    		newattr = substr.toLowerCase() + ".id";
						dynamicGroupParameter.setMetaAttributeName(newattr) ;
						hasattr=true;
						Message.out(Message.INFO, "ParameterSetBuilder - " + "Using scoping id of \""+dynamicGroupParameter.getMetaAttributeName()+ "\"");
			    	}
			    }
			    if(!hasattr)
				{
					Message.out(Message.WARNING, "ParameterSetBuilder - " + "Unable to convert rd-meta-attribute, using \""+dynamicGroupParameter.getMetaAttributeName()+ "\"");
				}
			}
		}

		/*
		 * List values may hold an id and a display name separated by
		 * SAFE_ID_NAME_SEPARATOR. Only the id is kept as the value of the
		 * parameter; the name is remembered in the object name map.
		 */
		values = dynamicGroupParameter.getValue();
		ensureIdOnly(values);
		dynamicGroupParameter.clearValue();
		dynamicGroupParameter.setValue(values);

		return dynamicGroupParameter;
	}
	
	// Return a new TimeExclusionParameter, created from a time-inclusion meta-parameter.
	// All five time inclusion meta properties are required; return null if the set
	// is incomplete or the values cannot be used.
	private TimeExclusionParameter createTimeInclusionParameter(Element metaParameter, NodeList metaProperties) throws ParameterSetBuilderException {
		Message.out(Message.DEBUG, "ParameterSetBuilder createTimeInclusionParameter() - START" );
		String metaParameterName = metaParameter.getAttribute(ID);
		String metaParameterType = metaParameter.getAttribute("type");

		out("ParameterSetBuilder - createTimeInclusionParameter() - [" + metaParameterName + "]");
		Message.out(Messages.REP_VAL, new LogMessageParameters("metaParameterName").add(
								metaParameterName));
		// walk metaProperties and get values...
		
		boolean startSet = false;
		boolean endSet = false;
		boolean typeSet  = false;
		
		boolean startDateSet = false;
		boolean endDateSet = false;
		
		String startTime = null;
		String endTime = null;
		String inclusionType = null;
		String startDate = null;
		String endDate = null;
		
		for (int j = 0; j < metaProperties.getLength(); j++) {
			ElementImpl metaProperty = (ElementImpl) metaProperties.item(j);

			String parameterid = metaProperty.getAttribute("parameterid"); 

			String metaPropName = metaProperty.getAttribute("type");

			String []values = getMetaPropertyValuesArray(metaProperty, metaParameterName, metaParameterType);
			if (values == null || values.length == 0) {
				Message.out(Message.WARNING, "ParameterSetBuilder - " + metaParameterName + " has null values");
				continue;
			}

			// DOM returns "" for a missing attribute, which matches none of the names below.
			if(metaPropName == null) continue;
			
			Message.out(Messages.REP_VAL, new LogMessageParameters(parameterid).add(
					metaPropName+","+values[0]));

			String value = values[0];
			
			// extract the time values and then create a TimeExclusionParameter.
			if(metaPropName.equals("time-inclusion-start-time")) {
				startTime = value;
				startSet = true;
			} else if(metaPropName.equals("time-inclusion-end-time")) {
				endTime = value;
				endSet = true;
			} else if(metaPropName.equals("time-inclusion-type")) {
				typeSet = true;
				inclusionType = value;
			} else if(metaPropName.equals("time-inclusion-start-date")) {
				startDateSet = true;
				startDate = value;
			} else if(metaPropName.equals("time-inclusion-end-date")) {
				endDateSet = true;
				endDate = value;
			}
			
		}

		// All five properties are required, even for the per-day type, which ignores the dates.
		// Returning null drops the parameter, because processMetaParameter adds nothing for null.
		if(startSet == false || endSet == false || typeSet == false  || startDateSet == false || endDateSet == false) {
			Message.out(Messages.REP_MISSING_ERROR, new LogMessageParameters("Incomplete set of time inclusion meta-properties found"));
	        return null;
			
		}
		
		Message.out(Messages.REP_VALID, new LogMessageParameters("Full set of time inclusion meta-properties found"));
		
		// start and end time parameters.
		if("time_inclusion_per_day".equals(inclusionType)){
			try {
				// Gives seconds since midnight, e.g. "08:00" gives 28800 and "17:30" gives 63000.
				// A bad string is logged and drops the parameter rather than failing the build.
				long startTimeSecs = parseInclusionTime(startTime);
				long endTimeSecs = parseInclusionTime(endTime);
				
				TimeExclusionParameter timeExclusionParameter = new TimeExclusionParameter(startTimeSecs, endTimeSecs, TimeExclusionParameter.PERDAY);
				Message.out(Messages.REP_VAL, new LogMessageParameters("TimeExclusionParameter").add(
						timeExclusionParameter.toString()));
				
				return timeExclusionParameter;
				
			} catch(Exception e) {
				Message.out(Messages.REP_EXCEPTION_ERROR, e);
				return null;
			}
			
		} else if("time_inclusion_per_period".equals(inclusionType)){
			
				try {
					// Gives absolute seconds since the epoch, computed in the JVM's default time
					// zone.
					long startTimeSecs = parseAbsoluteInclusionTime(startDate, startTime);
					long endTimeSecs   = parseAbsoluteInclusionTime(endDate  , endTime );
				
					TimeExclusionParameter timeExclusionParameter = new TimeExclusionParameter(startTimeSecs, endTimeSecs, TimeExclusionParameter.PERPERIOD);
					Message.out(Messages.REP_VAL, new LogMessageParameters("TimeExclusionParameter").add(
							timeExclusionParameter.toString()));
				
					return timeExclusionParameter;
				
				} catch(Exception e) {
					Message.out(Messages.REP_EXCEPTION_ERROR, e);
					return null;
			}
		} else {
				Message.out(Messages.REP_INVALID_ERROR, "inclusionType="+inclusionType);
				return null;
		}
	}


	// Return true if a given parameter has one or more values, each with length > 0
	// Returns false if parameter.getValue method returns null
	private boolean hasValues(Parameter parameter) {
		// Only the first value is examined: ["", "x"] counts as empty, and ["x", ""] counts as
		// having values.
		String[] values = parameter.getValue();
		if (values != null && values.length != 0 && values[0] != null && !values[0].equals("") && values[0].length() != 0) {
			out("ParameterSetBuilder - hasValues() - Parameter [" + parameter.getName() + "] DOES have values.");
			showValues(parameter.getName(), values);
			return true;
		}
		return false;
    }

	private void findNetworkObjectClassNames() {
		for (int i = 0; i < displayParameters.getLength(); i++) {
			Element displayParameter = (Element) displayParameters.item(i);
		    NodeList treeElements = displayParameter.getElementsByTagName(TREE);
		    if (treeElements != null && treeElements.getLength() > 0) {
		    	Element tree = (Element) treeElements.item(0);
		    	networkObjectClassNames.put(displayParameter.getAttribute(ID), tree.getAttribute(OBJECT));
		    }
		}
	}

	// Create a new parameter details objects for every parameter in the given 'parameters' collection
	private void createParameterDetails(GroupingServiceBusinessInterface groupingService) throws ParameterSetBuilderException {

		Message.out(Message.DEBUG, "ParameterSetBuilder createParameterDetails() - START" );
		ReportParameterDetails details;

		// For every parameter for which we want a details object...
		String[] parameterNames = parameterDetailsSet.getParameterNames();
		if (parameterNames == null) {
			return;
		}

		String parameterName;
		Parameter parameter;
		String relatedDisplayParameterId;

		for (int i = 0; i < parameterNames.length; i++) {
			parameterName = parameterNames[i];
			parameter = parameterDetailsSet.getParameter(parameterName);
			relatedDisplayParameterId = (String) parameterDetailsMapping.get(parameterName);
			// pPrimaryObject always gets an object detail (type 3) labelled "Object:#%#", whatever
			// its display parameter contains.
			if (relatedDisplayParameterId != null && relatedDisplayParameterId.equals("pPrimaryObject")) {
				// This parameter is a key network object
				details = new ReportParameterDetails(parameterName);
				details.setLabel("Object" + ":" + SAFE_LABEL_SEPARATOR);
				details.setType(3);
				details.setObjectNames(getDetailsObjectNames(parameterName, groupingService));
				parameterDetailsSet.addParameterDetails(parameterName, details);
			} else if (parameter instanceof DataPeriodParameter) {
				details = new ReportParameterDetails(parameterName);
				details.setLabel("Period" + ":" + SAFE_LABEL_SEPARATOR);
                details.setType(7);
                details.setDataPeriodHeaderValue(getDataPeriodHeaderValue());
				parameterDetailsSet.addParameterDetails(parameterName, details);
			} else {
				out("ParameterSetBuilder - createParameterDetails() - Creating parameterDetails for parameter named [" + parameter.getName() + "] - Related display parameter is [" + relatedDisplayParameterId + "]");
				// Every display parameter with the mapped id gets a detail. A parameter with no
				// mapping gets none, since equals(null) is false.
				for (int j = 0; j < displayParameters.getLength(); j++) {
					Element displayParameterElement = (Element) displayParameters.item(j);
					// If the display parameter id is the same as the one mapped for
					// this parameter then this is the one that we want to take details from.
					if (displayParameterElement.getAttribute(ID).equals(relatedDisplayParameterId)) {
						details = new ReportParameterDetails(parameterName);
						// The details label has the display parameter label, followed by a colon,
						// followed by the safe label separator
						details.setLabel(getDetailsLabelText(displayParameterElement).trim() + ":" + SAFE_LABEL_SEPARATOR);
						details.setType(getDetailsType(displayParameterElement));
						if (details.getType() == 3) {
							details.setObjectNames(getDetailsObjectNames(parameterName, groupingService));
						}
						parameterDetailsSet.addParameterDetails(parameterNames[i], details);
					}
				}
			}
		}
		// Added after the per-parameter loop, keyed by the URL parameter names and by the parent
		// id.
		addSortParameterDetails(requestorParameters);
		addGroupParameterDetails(requestorParameters);
		addTimeaggregationParameterDetails(requestorParameters);
	}
	
	private void addTimeaggregationParameterDetails(Map parameters) 
	{
		
		Message.out(Message.DEBUG, "PSB addTimeaggregationParameterDetails");
		// When a multiple parent was seen, the combined detail under the parent id is added; the
		// reserved detail is used only otherwise.
		if (hasParentParameter)
		{
			Message.out(Message.DEBUG, "\t parentParameterID = " + parentParameterID);
			ReportParameterDetails commonAggregationFuncDetails = new ReportParameterDetails(parentParameterID);
			Element matchingDisplayParameter = findMatchingDisplayParameter(parentParameterID);
			String localeSpecificText = getDetailsLabelText(matchingDisplayParameter);
			Message.out(Message.DEBUG, "\t localeSpecificText = " + localeSpecificText);
			
			commonAggregationFuncDetails.setType(4);
			
			StringBuffer detailsLabel = new StringBuffer();
			
			String[] originalValues;
			if (parameters.containsKey(parentParameterID)) {
				originalValues = (String[]) parameters.get(parentParameterID);
			} else {
				// The parent needs a value in the request or a default. An empty defaults array
				// throws at originalValues[0].
				originalValues = checkForDefaultValues(parentParameterID);
			}
			String displayName = checkForOptionText(parentParameterID, originalValues);
			Message.out(Message.DEBUG, "displayName = " + displayName);
			if (null == displayName){
				String temp = "";
				String[] displayText;
				// Fallback display name: "day:#:Daily" becomes "day Daily ", with a trailing
				// space.
				displayText = Util.split(originalValues[0], SAFE_ID_NAME_SEPARATOR);
				for ( int i = 0; i < displayText.length; i++){
					Message.out(Message.DEBUG, "\t displayText["+i+"]" + displayText[i] );
					temp += displayText[i] + " "; 
				}
				displayName = temp;
			}
			
			// The text is trimmed and forced to end in "#%#", then one more separator and the name
			// follow. "Aggregation" with "Daily" gives "Aggregation#%##%#Daily".
			localeSpecificText = localeSpecificText.trim();
			if (!localeSpecificText.endsWith(SAFE_LABEL_SEPARATOR)){
				localeSpecificText += SAFE_LABEL_SEPARATOR;
			}
				
			
			detailsLabel.append(localeSpecificText);
			detailsLabel.append(SAFE_LABEL_SEPARATOR);
			detailsLabel.append(displayName);
			commonAggregationFuncDetails.setLabel(detailsLabel.toString());
			
			// index+3 skips ":#:", so "day:#:Daily" gives a header of "Daily". Without a
			// separator, the display name from above is used.
			int index = originalValues[0].indexOf(SAFE_ID_NAME_SEPARATOR);
			if (index > 0){
				displayName = originalValues[0].substring((index+3), originalValues[0].length());
			}
			commonAggregationFuncDetails.setTimeAggragationHeaderValue(displayName);
		
			parameterDetailsSet.addParameterDetails(parentParameterID, commonAggregationFuncDetails);
			
			out("ParameterSetBuilder - addCommonAggregationParameterDetails() - Common aggregation details string: [" + commonAggregationFuncDetails.getLabel() + "]");
		}
		else if (hasReserveTimeaggregationParameterDetails)
		{
			parameterDetailsSet.addParameterDetails("reserveTimeaggregationParameterDetails", reserveTimeaggregationParameterDetails);
		}
	}
	
	
	private void addSortParameterDetails(Map parameters) {

		if(parameters.containsKey(SORT_URL_PARAMETER) == false) {
			return;
		}
		ReportParameterDetails sortDetails = new ReportParameterDetails(SORT_URL_PARAMETER);
		sortDetails.setType(5);
		String[] originalValues = (String[]) parameters.get(SORT_URL_PARAMETER);
		StringBuffer detailsLabel = new StringBuffer();
		// The raw tokens are joined with "#%#" in request order, e.g.
		// "a:A:1:ascending#%#b:B:2:descending". An empty array gives "".
		for (int i = 0; i < originalValues.length; i++) {
			detailsLabel.append(originalValues[i]);
			if (i != originalValues.length -1) {
				detailsLabel.append(SAFE_LABEL_SEPARATOR);
			}
		}

		sortDetails.setLabel(detailsLabel.toString());
		parameterDetailsSet.addParameterDetails(SORT_URL_PARAMETER, sortDetails); // Yes, we want the key to be "sort" the URL parameter name
		out("ParameterSetBuilder - addSortParameterDetails() - Sort value details string: [" + sortDetails.getLabel() + "]");

	}

	private void addGroupParameterDetails(Map parameters) {

		if(parameters.containsKey(GROUP_URL_PARAMETER) == false) {
			return;
		}
		ReportParameterDetails groupDetails = new ReportParameterDetails(GROUP_URL_PARAMETER);
		groupDetails.setType(6);
		String[] originalValues = (String[]) parameters.get(GROUP_URL_PARAMETER);
		StringBuffer detailsLabel = new StringBuffer();
		for (int i = 0; i < originalValues.length; i++) {
			detailsLabel.append(originalValues[i]);
			if (i != originalValues.length -1) {
				detailsLabel.append(SAFE_LABEL_SEPARATOR);
			}
		}

		groupDetails.setLabel(detailsLabel.toString());
		parameterDetailsSet.addParameterDetails(GROUP_URL_PARAMETER, groupDetails); // Yes, we want the key to be "group" the URL parameter name
		out("ParameterSetBuilder - addGroupParameterDetails() - Group value details string: [" + groupDetails.getLabel() + "]");

	}

	// Get the text of the label element of a given display parameter element
	private String getDetailsLabelText(Element displayParameterElement) {
		String details = "";

		NodeList labelNodeList = displayParameterElement.getElementsByTagName("label");
		if (labelNodeList.getLength() > 0) {
			ElementImpl labelNodeElement = (ElementImpl) labelNodeList.item(0);
			// A ref is resolved against the text elements of the chosen locale; no match, or no
			// locale, gives "". The matched text element, or an unreferenced label, must have a
			// child node.
			if (labelNodeElement.hasAttribute("ref")) {
                // We need to find the plain text corresponding to this reference
				if (referencedText != null && referencedText.getLength() > 0) {
					String reference = labelNodeElement.getAttribute("ref");
					for (int j = 0; j < referencedText.getLength(); j++) {
						Element referenceElement = (Element) referencedText.item(j);
						if (referenceElement.getAttribute(ID).equals(reference)) {
							Node details_node = referenceElement.getFirstChild();
							if(details_node.getNodeType() == Node.TEXT_NODE) {
								details = details_node.getNodeValue();
							}
							break;
						}
					}
				}
			} else {
				Node details_node = labelNodeElement.getFirstChild();
				if(details_node.getNodeType() == Node.TEXT_NODE) {
					details = details_node.getNodeValue();
				}
			}
		}
		return details;
	}

	// Get the details type (date, network object etc) from a given display parameter element
	private int getDetailsType(Element displayParameterElement) {

		// Default to scoping type
		int type = 4;

		// If there is a date-control element inside this display parameter element
		// then this is a date parameter.
		NodeList dateControlNodeList = displayParameterElement.getElementsByTagName("date-control");
		if (dateControlNodeList.getLength() > 0) {
			// A parameter with a start date and end date control will have two corresponding
			// parameter details objects: start date and end date. Set this appropriately.
			ElementImpl dateControlElement = (ElementImpl) dateControlNodeList.item(0);
			if (dateControlElement.hasAttribute("type")) {
				String dateType = dateControlElement.getAttribute("type");
				if (dateType.equals("startdate")) {
					type = 1;
				} else if (dateType.equals("enddate")) {
					type = 2;
				} else {
					// Unknown date control type
					type = 0;
				}
			} else {
				// If it doesn't have a "type" attribute we'll just assume that it isn't to be used.
				type = 0;
			}

		// If there is a tree element inside this display parameter element
		// then this is an object parameter.
		} else {
			NodeList treeNodeList = displayParameterElement.getElementsByTagName(TREE);
			if (treeNodeList.getLength() > 0) {
				type = 3;
			}
		}
		return type;
	}

	// Get a list of object names corresponding to a given network object parameter
	private List getDetailsObjectNames(String metaParameterName, GroupingServiceBusinessInterface groupingService) throws ParameterSetBuilderException {

		out("ParameterSetBuilder - getDetailsObjectNames() Method called for meta-parameter [" + metaParameterName + "]");
		List details = new ArrayList();
		Parameter parameter = parameterDetailsSet.getParameter(metaParameterName);

		// Get the object ID values
		String[] originalValues = parameter.getValue();
		out("ParameterSetBuilder - getDetailsObjectNames() - values array: [" + originalValues + "]");

		// Get the names corresponding to these IDs.
		if (originalValues != null) {
			for (int i = 0; i < originalValues.length; i++) {
				String objectId = originalValues[i];
				out("ParameterSetBuilder - getDetailsObjectNames() - objectId in values: [" + objectId + "] - looking for object name...");
				String objectName = null;
				// Names are found in order: the object map (blank names count as missing), then
				// the grouping service using the tree class of the display parameter, then the id
				// itself.
				if (objectIdToObjectName.containsKey(objectId)) {
					out("ParameterSetBuilder - getDetailsObjectNames() - found in objectIdToObjectName map");
					objectName = (String) objectIdToObjectName.get(objectId);
					if (objectName != null) {
						objectName = objectName.trim();
						if(objectName.length() == 0) {
							objectName = null;
						}
					}
				}
				if (objectName != null) {
					out("ParameterSetBuilder - Found objectname \"" + objectName + "\" in objectMap for [" + objectId + "]");
					details.add(objectName);
					continue;
				}
				
				String displayParameterId = (String) parameterDetailsMapping.get(metaParameterName);
				String className = (String) networkObjectClassNames.get(displayParameterId);
				try {
					out("ParameterSetBuilder - objectId: [" + objectId + "], className: [" + className + "]");
					if (objectId != null && className != null) {  // Must have objectId and className to do grouping service lookup!
						Collection gsAttributes = null;
						try {
							out("ParameterSetBuilder - getDetailsObjectNames() - calling GS for object attributes for objectID [" + objectId + "], classname [" + className + "]");
					        gsAttributes = groupingService.getAttributesForObject(objectId, className);
						} catch (Exception gsException) {
							// A failed lookup falls back to the id rather than failing the build.
							out("ParameterSetBuilder - getDetailsObjectNames() - No name for ID [" + objectId + "], classname [" + className + "] - gsAttributes [" + gsAttributes + "]");
							// No name found in grouping service
							details.add(objectId);
							continue;
						}
				        // Get the object value corresponding to the "name" attribute
				        for (Iterator gsIiter = gsAttributes.iterator(); gsIiter.hasNext(); ) {
							GSAttributeValue gsAttr = (GSAttributeValue)gsIiter.next();
							if (gsAttr.getAttributeName().equalsIgnoreCase("name")) {
								details.add(gsAttr.getAttributeValue());
								break;
							}
				        }
					} else {
						// No object id or class name to look up - use the id itself.
						details.add(objectId);
					}
		        } catch (Exception e) {
	            	// Any other failure aborts the build.
	            	throw new ParameterSetBuilderException("Problem converting network object ID to network object name - " + e.getMessage());
		        }
			}
		}
		return details;
	}

	// Ensure that only the ID is given in the list parameter values
	private void ensureIdOnly(String[] originalValues) {

		String values[];
		for (int i = 0; i < originalValues.length; i++) {

			values = Util.split(originalValues[i], SAFE_ID_NAME_SEPARATOR);
			int length = values.length;
			// "42:#:Core Site" becomes "42", with 42 mapped to "Core Site". Parts after the second
			// are ignored, and a later name for the same id replaces the earlier one.
			if (length == 1) {
				originalValues[i] = values[0];
			} else if (length >= 2){
				String id = values[0];
				String name = values[1];
				originalValues[i] = id;
				objectIdToObjectName.put(id, name);
				out("* Added ID [" + id + "] and name [" + name + "] to objectIdToObjectName.");
			}
		}
	}

	// Get a values Object for a meta-property, by looking at the display parameter that it refers to,
	// and arriving at a values array that can be used to construct the relevant type of parameter.
	private String[] getMetaPropertyValuesArray(ElementImpl metaProperty, String metaParameterName, String metaParameterType) throws ParameterSetBuilderException {

		String[] values = null;
		String parameterId = null;
		String metaPropName = metaProperty.getAttribute("type");

		// Check for a parameterid attribute. This may not exist as it is a
		// hard-coded value that is always the same.
		// A parameterid value will generally point to a required element in the
		// parameter XML, which might provide details for the meta-property, or specify where
		// the real values can be found.
		if (metaProperty.hasAttribute("parameterid")) {
           parameterId = metaProperty.getAttribute("parameterid");
		}

		// If there is no parameterid then the values are hard-coded into the parameter XML, rather than
		// lurking somewhere in the user session.
		if (parameterId == null) {
			out("ParameterSetBuilder - getMetaPropertyValuesArray() - Getting values for [" + metaParameterName + "] - There is no reference to a display parameter (the values are hard-coded into the parameter XML.");
			// Only the first text child is used, whitespace included, so a hard-coded
			// meta-property always yields a single value.
			NodeList childNodes = metaProperty.getChildNodes();
			for (int j = 0; j < childNodes.getLength(); j++) {
				Node childNode = childNodes.item(j);
				if (childNode.getNodeType() == Node.TEXT_NODE) {
					String[] singleValue = new String[1];
					singleValue[0] = childNode.getNodeValue();
					values = singleValue;
					break;
				}
			}
		} else {
			out("ParameterSetBuilder - getMetaPropertyValuesArray() - Getting values for [" + metaParameterName + "] - Display parameter referenced is [" + parameterId + "]");

			// A value in the request wins over everything else. An empty array from the request
			// comes back as null at the end.
			if (requestorParameters.containsKey(parameterId)) {
				values = (String[]) requestorParameters.get(parameterId);
			} else {
				// Not in the request: take the parent parameter's value or the defaults from the XML
				if(isMultiple(parameterId) ) {
					out("ParameterSetBuilder - getMetaPropertyValuesArray() - isMultiple() parameterId = " + parameterId.toString());
					String commonaggID = getParentParameterID(parameterId);
					out("ParameterSetBuilder - getMetaPropertyValuesArray() - isMultiple() commonaggID = " + commonaggID);
					values = (String[]) requestorParameters.get(commonaggID);
					// A value of "none" means the defaults are taken.
					if (values != null && values[0].equalsIgnoreCase("none"))
					{
						values = checkForDefaultValues(parameterId);
					}
				} else {
					values = checkForDefaultValues(parameterId);
				}
			}

			if (values != null && values.length > 0) {

				// Process any dates that may be present.
				processDates(metaParameterName, parameterId, values, metaProperty);

				// This is the main exception to the above rule about "special"
				// meta-property handling for the display parameter values.
				// If a meta-parameter works by simply having 'standard' values
				// from the display parameter, then no related parameter details
				// object is needed - and we never know which meta-parameters require
				// them unless we look at the meta-property type...
				if (metaPropName.equals("value") && !metaParameterType.equals("data-period")) {

					// Add the mapping between this parameter id and the parameter id in the parameter XML
					parameterDetailsMapping.put(metaParameterName, parameterId);

				} else {
	               	
					// Some of the "exceptions" to the "value" rule are handled by this
	            	// test (Date values, for example). We don't want to create
	            	// the details objects multiple times however, for example
	            	// when building details objects for both start date and end date,
	            	// since we want only one consolidated details object. So we keep a
	            	// record of which ids we have already dealt with.
				    if(isMultiple(parameterId) ) {
					    hasParentParameter = true;
						parentParameterID = getParentParameterID(parameterId);
					    usedDisplayParameterIds.put(parameterId, parameterId);
					}
					
					// A display parameter shared by a start date and an end date yields only one
					// detail, made by the first meta-property that reaches it. The set is cleared
					// at the start of processParameterXml.
					if ( !usedDisplayParameterIds.containsKey(parameterId)) {

						String detailsId = metaParameterName + "-" + metaPropName;
						String label = getDetailsLabelText(findMatchingDisplayParameter(parameterId));
						String detailsLabel = label + SAFE_LABEL_SEPARATOR + values[0];
						ReportParameterDetails details = new ReportParameterDetails(detailsId , detailsLabel, 4);
						/*
						 * So we are reusing the scoping parameter details object
						 * for common aggregation functions
						 */
						if ("time-aggregation-function".equalsIgnoreCase(metaPropName))
						{
							
							String displayName = checkForOptionText(metaParameterName, values);
							if (null == displayName){
								// "day:#:Daily" gives "Daily". When there is no separator and no
								// option text matches, the header value stays null.
								int index = values[0].indexOf(SAFE_ID_NAME_SEPARATOR);
								if (index > 0){
									displayName = values[0].substring(
										(index+3),
										values[0].length());
								}
							}
							details.setTimeAggragationHeaderValue(displayName);
							hasReserveTimeaggregationParameterDetails = true;
							reserveTimeaggregationParameterDetails = details;
							
						}
						else
						{
							parameterDetailsSet.addParameterDetails(detailsId, details);
						}
						
						out("ParameterSetBuilder - getMetaPropertyValuesArray() - Special ParameterDetails created - name: [" + detailsId + "], label [" + detailsLabel + "]");
						usedDisplayParameterIds.put(parameterId, parameterId);
					}
				}
			}
		}

		// Special case. If we have an array with zero length, set to null
		if (values != null && values.length == 0) {
			values = null;
		}

		return values;
	}

	// Process dates, if present. This involves getting the time, if present,
	// and replacing the date on the parameter, giving us a final date
	// argument for the report query.
	private void processDates(String metaParameterName, String parameterId, String[] values, ElementImpl metaProperty) throws ParameterSetBuilderException {

		Element displayParameterElement = findMatchingDisplayParameter(parameterId);

		if(displayParameterElement != null) {

			out("ParameterSetBuilder - processDates() - parameterId=[" + parameterId + "]");
			NodeList dateControl = displayParameterElement.getElementsByTagName("date-control");
			if (dateControl == null || dateControl.getLength() == 0) {
				return;
			}
	
			// Get the text that represents the date. We need to evaluate this to get the actual date.
			// This value might not be in the range we are expected, so we must check it after translating it.
			String dateToEvaluate = values[0];
			out("ParameterSetBuilder - processDates() - The value to be evaluated as a date is [" + dateToEvaluate + "]");
	
	        // Use the factory to obtain a date evaluation library
			DateEvaluationLibrary dateEvaluationLibrary = DateEvaluationLibraryImpl.getInstance(LogManager.getLogger(CONTEXT_NAME_UIWEB), getDateEvaluationProperties());
			String evaluatedDate = null;// In e.g. dd-MMM-yyyy
			try {
				// A value the library cannot evaluate is left as typed and the method returns
				// quietly. A missing date format is therefore only reported for values that did
				// evaluate.
				evaluatedDate = dateEvaluationLibrary.evaluateDate(dateToEvaluate, "startdate");
			} catch(EvaluationException e) {
				out("ParameterSetBuilder - processDates() - EvaluationException - Failed to evaluate [" + dateToEvaluate + "] as a date.");
				e.printStackTrace();
				return;
			} catch(Exception e) {
				out("ParameterSetBuilder - processDates() - Exception - Failed to evaluate [" + dateToEvaluate + "] as a date.");
				e.printStackTrace();
				return;
			}
	
			// Now look at the time element of the date, if present.
	    	long dateTime = -1;
	    	Date d = null;
	
	    	if (dateFormat == null) {
		    	throw new ParameterSetBuilderException("Date format not set.  Unable to parse date values.");
			}
			Element dateControlElement = (Element) dateControl.item(0);
			// With no timelinkid, or when the request lacks the linked parameter, the date is
			// taken at midnight. Only the first value of the linked parameter is used.
			String dateTimeString = "00:00";
	
			String timeLinkParameterId = dateControlElement.getAttribute("timelinkid");
			if (timeLinkParameterId != null && !timeLinkParameterId.equals("")) {
				out("ParameterSetBuilder - processDates() - Looking for timelink [" + timeLinkParameterId + "]...");
				if (requestorParameters.containsKey(timeLinkParameterId)) {
					dateTimeString = ((String[]) requestorParameters.get(timeLinkParameterId))[0];
					out("ParameterSetBuilder - processDates() - Time value is [" + dateTimeString + "]");
				}
			}
			out("ParameterSetBuilder - processDates() - Creating date from the following String: [" + dateToEvaluate + dateTimeString + "]...");
			// Now try to create a date using a SimpleDateFormat,
			// falling back to a fixed format if the configured one fails.
			try {
				d = dateFormat.parse(evaluatedDate + dateTimeString);
			} catch (Exception e) {
				try {
					// The fallback replaces dateFormat, so every later date on this builder is
					// parsed with it first. If both attempts fail, the first exception is the one
					// attached.
					dateFormat = new SimpleDateFormat("dd-MMM-yyyyHH:mm");
					d = dateFormat.parse(evaluatedDate + dateTimeString);
				} catch (Exception ee) {
					throw new ParameterSetBuilderException("Problem parsing the following date value: [" + evaluatedDate + dateTimeString + "]", e);
				}
			}
			// Now overwrite the request parameter values array, in case the date has changed
			// (it might be "yesterday's" date, etc).
	
			// Always in seconds for now.
			long timeInMillis = d.getTime();
			// values is the very array held in requestorParameters, or the defaults array, so the
			// caller's map now holds seconds instead of the typed date. The division by 1000
			// truncates any milliseconds.
			values[0] = Long.toString(timeInMillis/1000);
			out("ParameterSetBuilder - processDates() - Date value in values array is now [" + values[0] +"]");
		}
	}

	// Find and return the display parameter (top level) Element that corresponds
	// to a given parameterId value.
	private Element findMatchingDisplayParameter(String parameterId) {

		Element displayParameterElement = null;
		// The first match in document order is returned; null when there is none.
		for (int k = 0; k < displayParameters.getLength(); k++) {
			Element displayParameterSubNode = (Element) displayParameters.item(k);
			if (displayParameterSubNode.getAttribute(ID).equals(parameterId)) {
				displayParameterElement = displayParameterSubNode;
				out("ParameterSetBuilder - findMatchingDisplayParameter() - found matching display parameter ["+parameterId+"]");
				break;
			}
		}
		return displayParameterElement;
	}

	// Checks for default values in the parameter XML.
	private String[] checkForDefaultValues(
		String parameterId)
	{
		String[] values = new String[0];		
		Element displayParameterElement = findMatchingDisplayParameter(
			parameterId);
		if (displayParameterElement != null)
		{
		    // Every default-value beneath the element is used, nested ones included, in document
		    // order. Empty elements are skipped, and no defaults gives an empty array.
		    NodeList defaultValueNodes =
		    	displayParameterElement.getElementsByTagName("default-value");
		    if (defaultValueNodes.getLength() > 0) {
		    	/*
		    	 * we need to get the default value as an array, since a
		    	 * parameter can have several default values.
		    	 */
		    	ArrayList defaultVals = new ArrayList();
		    	for (int a = 0; a < defaultValueNodes.getLength(); a++) {
		    		Node defaultValueNode = defaultValueNodes.item(a);
			        // Get value from first text child
		    		Node defaultValueChildNode = defaultValueNode.getFirstChild();
			        if (defaultValueChildNode != null) {
		    	    	defaultVals.add(defaultValueChildNode.getNodeValue());
		    	    }
		        }
		        values = new String[defaultVals.size()];
		        defaultVals.toArray(values);
		    }
		}
		return values;
	}

	// Convert a string to an integer.
	// If passed null or "" then a zero is returned
	private int processInteger(String source) {
	
		int number = 0;
		// Null or blank gives 0. Anything else must parse as an int or NumberFormatException is
		// thrown.
		if (source != null && !source.trim().equals("")) {
			String value = source;
			number = Integer.parseInt(value);
		}
		return number;
	}

	// Convert a string to a boolean
	// If passed null or "" then a false is returned
	private boolean processBoolean(String source) {

		boolean flag = false;
		if (source != null && !source.trim().equals("")) {
			String value = source.toLowerCase().trim();
			// "true", "yes" and "on", in any case, give true; everything else gives false.
			flag = (
				value.equalsIgnoreCase("true") ||
				value.equalsIgnoreCase("yes") ||
				value.equalsIgnoreCase("on"));
		}
		return flag;
	}

	// Show the values of a given parameter
	private void showValues(String name, String[] values) {


        String s = "------ name: [" + name + "], values: ";
		if (values != null) {
			for (int i = 0; i < values.length; i++) {
				s += "[" + values[i] + "] ";
			}
		}
		out(s);
	}

	// Outputs a message, but only if the output level
	// is set to debug.
	private void out(String message) {
	   // debug holds the output type read when the class loaded, so printing happens only while
	   // the current type still equals it.
	   if (Message.getOutputType() == debug) {
		  System.out.println(message);
	   }
	}

	/**
	 * Return the data period header value for a report
	 * @return List holding the data period display name
	 *
	 */

	private List getDataPeriodHeaderValue(){

		ArrayList list = new ArrayList();

		StringBuffer actualValue = new StringBuffer();
        // If no data-period value carried a name, the header is left empty.
        if (dataPeriodDisplayName != null) {
            actualValue.append(dataPeriodDisplayName);
        }

        list.add(0,actualValue.toString());
		return list;
	}

	private void ensureValueOnly(String[] originalValues, String type) {

		for(int i = 0; i < originalValues.length; i++ ) {

			String value = originalValues[i];
			String displayName = null;
			int index = value.indexOf(SAFE_ID_NAME_SEPARATOR);
			// Only index > 0 counts, so a value that starts with the separator is left whole.
			// "lw:#:Last week" becomes "lw", and for a data period "Last week" becomes the period
			// name, the last one seen winning.
			if (index > 0){
				displayName = value.substring((index+3), value.length());
				value = value.substring(0,index);
			}
			originalValues[i] = value;
			if("data-period".equalsIgnoreCase(type) && displayName != null){
				this.dataPeriodDisplayName = displayName;
			}
		}
	}

    private void processReportParameters()
	{
		Message.out( Message.DEBUG, "ParameterSetBuilder processReportParameters() - START" );

		// process the parameters for the overlay functionality
		if( requestorParameters.containsKey( OVERLAY_PARAMETER) )
		{
			String[] rawValues = (String[])requestorParameters.get( OVERLAY_PARAMETER);
			ReportParameter reportParameter = new ReportParameter(OVERLAY_PARAMETER);
			// Only the first value of each overlay parameter is passed on.
			reportParameter.addValue( rawValues[0]);
			this.parameterDetailsSet.addParameter( reportParameter);
		}
		if( requestorParameters.containsKey( MINIMUM_OVERLAY_PARAMETER) )
		{
			String[] rawValues = (String[])requestorParameters.get( MINIMUM_OVERLAY_PARAMETER);
			ReportParameter reportParameter = new ReportParameter( MINIMUM_OVERLAY_PARAMETER);
			reportParameter.addValue( rawValues[0]);
			this.parameterDetailsSet.addParameter( reportParameter);
		}
		if( requestorParameters.containsKey( MEAN_OVERLAY_PARAMETER) )
		{
			String[] rawValues = (String[])requestorParameters.get( MEAN_OVERLAY_PARAMETER);
			ReportParameter reportParameter = new ReportParameter( MEAN_OVERLAY_PARAMETER);
			reportParameter.addValue( rawValues[0]);
			this.parameterDetailsSet.addParameter( reportParameter);
		}
		if( requestorParameters.containsKey( MAXIMUM_OVERLAY_PARAMETER) )
		{
			String[] rawValues = (String[])requestorParameters.get( MAXIMUM_OVERLAY_PARAMETER);
			ReportParameter reportParameter = new ReportParameter( MAXIMUM_OVERLAY_PARAMETER);
			reportParameter.addValue( rawValues[0]);
			this.parameterDetailsSet.addParameter( reportParameter);
		}
		if( requestorParameters.containsKey( TOTAL_OVERLAY_PARAMETER) )
		{
			String[] rawValues = (String[])requestorParameters.get( TOTAL_OVERLAY_PARAMETER);
			ReportParameter reportParameter = new ReportParameter( TOTAL_OVERLAY_PARAMETER);
			reportParameter.addValue( rawValues[0]);
			this.parameterDetailsSet.addParameter( reportParameter);
		}

		// Max rows is added only when setReportRunType was called before buildParameterSet. The
		// parameter is named after the run type.
		if (this._reportRunType != null){
			String maxAllowedQueryRowSize = Integer.toString(this._reportRunType.getMaxAllowedQueryRowSize());
			MaxRowsParameter maxRowsParameter = new MaxRowsParameter(this._reportRunType.toStringName());
			maxRowsParameter.addValue(maxAllowedQueryRowSize);
			this.parameterDetailsSet.addParameter(maxRowsParameter);
		}
	}

    // Scoping parameters are checked for a start date first, then the
    // global-replacement ones.
    private String setReportDateParameterName() throws ParameterSetBuilderException
	{
		Map startDateMetaParameters = new HashMap();
		Map startDateCRParameters = new HashMap();
		for (int i = 0; i < metaParameters.getLength(); i++)
		{
			Element metaParameter = (Element) metaParameters.item(i);
	   	    NodeList metaProperties = metaParameter.getElementsByTagName("meta-property");
	   	    for (int j = 0; j < metaProperties.getLength(); j++)
	   	    {
	   	    	ElementImpl metaProperty = (ElementImpl) metaProperties.item(j);
	   	    	// Each meta-parameter keeps the last "value" property that has a parameterid; a
	   	    	// later one overwrites the earlier map entry.
	   	    	if (metaProperty.hasAttribute("type") && metaProperty.getAttribute("type").equals("value"))
	   	    	{
	   	    		if (metaProperty.hasAttribute("parameterid"))
	   	    		{
	   	    			String attrValue = metaParameter.getAttribute("type");
	   	    			if ( "scoping".equals(attrValue) )
	   	    			{
	   	    				startDateMetaParameters.put(
	   	    					metaParameter,
	   	    					metaProperty.getAttribute("parameterid"));
	   	    			}
	   	    			else
	   	    			{
	   	    				startDateCRParameters.put(
	    						metaParameter,
	    						metaProperty.getAttribute("parameterid"));	   	    				
	   	    			}
	   	    			
	   	    		}
	   	    	}
	   	    }
		}
		
		Element startdateParameter = null;

		// HashMap order is unspecified, so when several scoping parameters have start dates, which
		// one wins is not defined.
		Iterator iter = startDateMetaParameters.entrySet().iterator();
		while (iter.hasNext()) {
			Map.Entry entry = (Map.Entry)iter.next();
			Element metaParameter = (Element) entry.getKey();
			Element displayParameterElement =
				findMatchingDisplayParameter((String) entry.getValue()); 
			// Every referenced parameterid must match a display parameter; a missing one throws
			// NullPointerException here.
			NodeList dateControl = displayParameterElement.getElementsByTagName("date-control");
			if (dateControl != null && dateControl.getLength() == 1) {
				ElementImpl dateControlElement = (ElementImpl) dateControl.item(0);
				String dateType = dateControlElement.getAttribute("type"); 
				if("startdate".equals(dateType))  {
					startdateParameter = metaParameter;
					break;
				}
			}
		}
		if(startdateParameter == null) {
			// The fallback accepts only global-replacement parameters. Other non-scoping types are
			// collected but never chosen.
			iter = startDateCRParameters.entrySet().iterator();
			while (iter.hasNext()) {
				Map.Entry entry = (Map.Entry)iter.next();
				Element metaParameter = (Element) entry.getKey();
				Element displayParameterElement =
					findMatchingDisplayParameter((String) entry.getValue()); 
			    NodeList dateControl = displayParameterElement.getElementsByTagName("date-control");
			    if (dateControl != null && dateControl.getLength() == 1) {
			        ElementImpl dateControlElement = (ElementImpl) dateControl.item(0);
					String dateType = dateControlElement.getAttribute("type"); 
					if("startdate".equals(dateType) && 
					   "global-replacement".equals(metaParameter.getAttribute("type")))  {
					    startdateParameter = metaParameter;
					    break;
					    					    
					}
				}
			}
		}
		// Null means no start date was found, and translateFunctionalContextValues then does
		// nothing.
		if (startdateParameter != null) {
			return startdateParameter.getAttribute(ID);
		}
		
		Message.out(Message.ERROR,"Unable to find startdate parameter [" +
		this.reportDateParameterName + "]");
		return null;
	}

    private void translateFunctionalContextValues() throws ParameterSetBuilderException
    {
		Parameter parm =
			this.parameterDetailsSet.getParameter( this.reportDateParameterName );
    	long reportRunDate = -1;
		if( parm == null || parm.getValue(0).equals(""))
		{
			Message.out(Message.WARNING," startdate meta-service ScopingParameter ["
			+ this.reportDateParameterName + "] is null or empty" );
			return;
		}
		else
		    {
				// The start date in seconds, as written by processDates. A non-numeric value
				// throws NumberFormatException.
				reportRunDate = Long.parseLong(parm.getValue(0));
			}
    	String[] paramList =
			this.parameterDetailsSet.getParameterNames();
        Parameter parameter = null;
    	for( int a = 0, n = paramList.length; a < n; ++a )
    	{
			parameter =
				this.parameterDetailsSet.getParameter( paramList[a] );


			if( parameter instanceof ColumnParameter )
			{
				ColumnParameter col = (ColumnParameter) parameter;

				try {
					if( col.hasFunctionalContext() )
					{
						// Uses the period and offset saved by createColumnParameter. Any failure
						// aborts the build.
						PeriodOffsetTranslater translater =
							new PeriodOffsetTranslater(
								col.getDataPeriodValue(),
								col.getFunctionalContextValue(),
				                reportRunDate );
						col.setTranslatedFunctionalContextValue(
							translater.translate() );
					}
				}
				catch( Exception e )
				{
					throw new ParameterSetBuilderException(
						"Unable to translate functional context for column [" + col.getMetaAttributeName() + "]", e );
				}
			}
		}
	}

    // A period is a special case - an artificial end date is required.
    // Here we add an artificial end date parameter if required (and possible).
    private void addArtificialEndDate() throws ParameterSetBuilderException
    {
		Message.out( Message.DEBUG, "ParameterSetBuilder addArtificialEndDate() - START" );

    	// Run through the parameter set looking for parameters with ".period" meta-attribute
    	// If there is exactly one then add the artificial end date parameter.
		String[] parameterNames = this.parameterDetailsSet.getParameterNames();
		
		int numberOfPeriodParameters = 0;
		ScopingParameter periodParameter = null;
		for( int i = 0; i < parameterNames.length; i++ )
		{
			Parameter parameter = this.parameterDetailsSet.getParameter( parameterNames[i] );
			if( !(parameter instanceof ScopingParameter) )
				continue;
			
			ScopingParameter scopingParameter = (ScopingParameter) parameter;
			if( scopingParameter.getMetaAttributeName().endsWith( ".period" ) )
			{
				numberOfPeriodParameters++;
				periodParameter = scopingParameter;
			}
		}

		// If an artificial end date is required then do the necessary mods to the parameter set
		if( numberOfPeriodParameters == 1 )
		{
			// Start ">=" together with end "<" gives the half-open range from start up to start
			// plus one period.
			this.updateStartDateParameter(); // First set the start date comparison to ">="
			this.addEndDateParameter( periodParameter );
		}
    }

	private void addEndDateParameter (ScopingParameter periodParameter) throws ParameterSetBuilderException {
		
		// Create an end date parameter
		ScopingParameter endDateParameter = new ScopingParameter(ARTIFICIAL_ENDDATE);
		endDateParameter.setComparison( "<" );
		endDateParameter.setMetaAttributeName(periodParameter.getMetaAttributeName());
		
		// Calculate the required period end date value
		String endDate = this.getEndDate( periodParameter.getValue(0), this.getDataPeriod() ); // Seconds
		endDateParameter.addValue( endDate );
		this.parameterDetailsSet.addParameter( endDateParameter );
	}
    
    // Calculate the required end date value. For example, if this is a report
    // to be run for "last week", then we need an end date value of "start date plus one week".
    private String getEndDate(String startDate, DataPeriodParameter dataPeriodParameter) throws ParameterSetBuilderException
    {
    	// Get the period as a period interval value, suitable for looking up in the property service
    	String periodInterval = this.propertyServiceNamingConvention( dataPeriodParameter.getValue(0) );

    	long mySeconds =0; // Seconds
    	Date startDateDate = null;
    	try {
    		// Must be epoch seconds. A typed date that processDates could not evaluate arrives
    		// here unchanged and produces this error.
    		mySeconds = Long.parseLong(startDate); 
    	} catch (NumberFormatException nfe) {
    		throw new ParameterSetBuilderException("The value entered into the <B>start date</B> field is not a standard date, week number or date offset");
    	}
    	startDateDate = new Date(mySeconds*1000);
    	// Look up the required period interval in the property service
    	Property periodIntervalProperty = PropertyHandler.getProperty(
    		PERIOD_INTERVAL_CONTEXT,
    		periodInterval );
    	
    	String periodIntervalValue = null;
    	if( periodIntervalProperty != null )
    	{
    		periodIntervalValue = periodIntervalProperty.getValue();
    	}
    	else
    	{
    		Message.out( Message.WARNING, "The Period Interval Value for " + periodInterval + " was not found." + " A default of plus one day is being used.");
    		// The default is an ISO-8601 duration of one day.
    		periodIntervalValue = "P1D";
    	}

    	// Add the period interval, and return the result in seconds
    	Date endDateDate = new ReportDuration( periodIntervalValue ).addTo(startDateDate);
    	long thisEndDate = endDateDate.getTime();
    	thisEndDate /= 1000; // In seconds
    	return Long.toString( thisEndDate );
    }
   
    // Update the parameter set with values suitable for an artificial end date
    private void updateStartDateParameter()
    {
    	String[] parameterNames = this.parameterDetailsSet.getParameterNames();
    	for( int i = 0; i < parameterNames.length; i++ )
		{
			Parameter parameter = this.parameterDetailsSet.getParameter( parameterNames[i] );
			if( !(parameter instanceof ScopingParameter) )
				continue;
			
			ScopingParameter scopingParameter = (ScopingParameter) parameter;
			if( scopingParameter.getMetaAttributeName().endsWith( ".period" ) )
			{
				scopingParameter.setComparison( ">=" );
			}
		}
    }
    
    private DataPeriodParameter getDataPeriod()
    {
    	String[] parameterNames = this.parameterDetailsSet.getParameterNames();
    	DataPeriodParameter result = null;
    	for( int i = 0; i < parameterNames.length; i++ )
		{
			Parameter parameter = this.parameterDetailsSet.getParameter( parameterNames[i] );
			// If several exist, the last one found wins.
			if( parameter instanceof DataPeriodParameter )
			{
				result = (DataPeriodParameter) parameter;
			}
		}
    	return result;
    }
    private boolean hasStoredProcedureParameter()
    {
    	String[] parameterNames = this.parameterDetailsSet.getParameterNames();
    	boolean result = false;
    	for( int i = 0; i < parameterNames.length; i++ )
		{
			Parameter parameter = this.parameterDetailsSet.getParameter( parameterNames[i] );
			if( parameter instanceof SpParameter )
			{
				result = true;
			}
		}
    	return result;
    }

    // Replace spaces with underbars and turn to lower case (this is the naming
    // convention for the property services
    private String propertyServiceNamingConvention( String source )
    {
    	// Only spaces are replaced; other characters are kept, apart from being lower-cased.
    	return source.toLowerCase().replace( ' ', '_');
    }
    
	private void convertDynamicGroupParameters( GroupingServiceBusinessInterface groupingService ) throws ParameterSetBuilderException
	{
		Message.out( Message.DEBUG, "ParameterSetBuilder - convertDynamicGroupParameters() - START" );
		
		String[] parameterNames = this.parameterDetailsSet.getParameterNames();
		for( int i = 0; i < parameterNames.length; i++ )
		{
			Parameter parameter = this.parameterDetailsSet.getParameter( parameterNames[i] );
			if( !(parameter instanceof DynamicGroupParameter) )
				continue;
			
			DynamicGroupParameter dynamicGroupParameter = (DynamicGroupParameter) parameter;
			String metaAttributeName = dynamicGroupParameter.getMetaAttributeName();
			String dynamicGroupParameterName = dynamicGroupParameter.getName();
			int valueCount = dynamicGroupParameter.getValueCount();
			String[] values = dynamicGroupParameter.getValue();
			
			
			Message.out( Message.DEBUG, "convertDynamicGroupParameters() DynamicGroupParameter :");
			dynamicGroupParameter.toString();
			
		    // Values are already plain ids, because names were stripped at creation. The same name
		    // is kept, so lookups by name still work.
		    UIScopingParameter uiscopingParameter = new UIScopingParameter(dynamicGroupParameterName,valueCount);
		    String comparison = "in";
		    uiscopingParameter.setMetaAttributeName(metaAttributeName);
		    uiscopingParameter.setComparison(comparison);
		    uiscopingParameter.setValue(values);
		    
		    Message.out( Message.DEBUG, "convertDynamicGroupParameters() ScopingParameter :");
		    uiscopingParameter.toString();
		    
		    // Remove the DynamicGroupParameter and add in UIScopingParameter!
		    this.parameterDetailsSet.removeParameter(dynamicGroupParameterName);
		    this.parameterDetailsSet.addParameter(uiscopingParameter);
		    Message.out( Message.INFO, "convertDynamicGroupParameters() :converted DynamicGroupParameter " + dynamicGroupParameterName + " to a ScopingParameter");
		}
	}
	
	
    
    // Deal with scoping parameters that have no values in a stored procedure report.
    // A parameter without values is replaced by a NoValueScopingParameter when a
    // meta-attribute name is available, otherwise it is removed.
    private void replaceEmptyValueParameters() {

    	String[] parameterNames = this.parameterDetailsSet.getParameterNames();
		for( int i = 0; i < parameterNames.length; i++ )
		{
			Parameter parameter = this.parameterDetailsSet.getParameter( parameterNames[i] );
			// Only UIScopingParameter instances are handled here.
			if( !(parameter instanceof UIScopingParameter) )
				continue;
			
			// Get the UIScopingParameter
			UIScopingParameter uiScopingParameter = (UIScopingParameter) parameter;
			String metaAttributeName = uiScopingParameter.getMetaAttributeName();
			String uiScopingParameterName = uiScopingParameter.getName();
			String comparison = uiScopingParameter.getComparison();
			String parameterId = uiScopingParameter.getParameterID();
			
			// Without a meta-attribute name, build one from the tree object of the display parameter
			if( null == metaAttributeName || metaAttributeName.equals("") )
				metaAttributeName = this.createAlternativeMetaAttributeName(parameterId);
			
			// Check for no values 
			if( !hasValues( parameter ) )
			{
				// No values: replace the existing parameter with a no value parameter...
				if( null != metaAttributeName && !metaAttributeName.equals("") )
				{
					NoValueScopingParameter noValueScopingParameter = 
						new NoValueScopingParameter(
							uiScopingParameterName,
							metaAttributeName,
							comparison);
	
					// Remove the one containing empty values and insert this one in it's place
					this.parameterDetailsSet.removeParameter(uiScopingParameterName);
					this.parameterDetailsSet.addParameter(noValueScopingParameter);
				}
				// ...otherwise simply remove the parameter with no value
				else
					this.parameterDetailsSet.removeParameter(uiScopingParameterName);
			}
			else
			{
				uiScopingParameter.setMetaAttributeName( metaAttributeName );
			}
		}
	}
    
    private String createAlternativeMetaAttributeName( String parameterId )
	{
		String result = "";
		// Only parameters inside parameter-group elements are searched, and the last match wins.
		// "" when there is none; callers treat "" as no name.
		NodeList parameterGroupNodeList = this.parameterXmlDoc.getElementsByTagName(PARAMETER_GROUP);
		for( int i=0; i < parameterGroupNodeList.getLength(); i++ )
		{
			Element parameterGroupElement = (Element)parameterGroupNodeList.item(i);
			if( null == parameterGroupElement )
				continue;
			
			NodeList parameterNodeList = parameterGroupElement.getElementsByTagName(PARAMETER);
			if( null == parameterNodeList )
				continue; 
			
			for( int j=0; j < parameterNodeList.getLength(); j++ )
			{
				Element parameterElement = (Element)parameterNodeList.item(j);
				if( null == parameterElement )
					continue;
				
				if( parameterElement.getAttribute(ID).equals(parameterId) )
				{
					NodeList treeNodeList = parameterElement.getElementsByTagName(TREE);
					if( null == treeNodeList || treeNodeList.getLength() <= 0 )
						continue;
					
					Element treeElement = (Element)treeNodeList.item(0);
					if( null == treeElement )
						continue;
					
					// Produce a meta-attribute name of the form "<object>.id"
					result = treeElement.getAttribute(OBJECT) + "." + ID;
				}
			}
		}
		return result;
	}
    
    private void removeEmptyValueParameters() {

    	String[] parameterNames = this.parameterDetailsSet.getParameterNames();
		for( int i = 0; i < parameterNames.length; i++ )
		{
			Parameter parameter = this.parameterDetailsSet.getParameter( parameterNames[i] );
			// Covers every ScopingParameter, including those converted from dynamic groups.
			if( !(parameter instanceof ScopingParameter) )
				continue;
			// Find one with no values and remove it
			if( !hasValues( parameter ) )
				this.parameterDetailsSet.removeParameter( parameter.getName() );
		}
	}
	
	// Parameter Date Evaluation Library
	private Properties getDateEvaluationProperties() {

		out("ParameterSetBuilder - getDateEvaluationProperties() - Start");

		// Built, and the properties re-read, on every processDates call. A missing property falls
		// back to the default shown.
		Properties props = new Properties();
		Property property = null;

		// Date Format
		property = PropertyManager.getProperty(
			CONTEXT_NAME_UIWEB,
			EvaluationLibraryStatics.PROPERTY_NAME_DATE_DISPLAY_FORMAT);
		props.put(
			EvaluationLibraryStatics.PROPERTY_NAME_DATE_DISPLAY_FORMAT,
			property != null ? property.getValue() : EvaluationLibraryStatics.DEFAULT_DATE_DISPLAY_FORMAT);

		// Alternative date formats
		property = PropertyManager.getProperty(
			CONTEXT_NAME_REPORTSERVICE,
			"alternative-date-formats");
		props.put(
			"alternative-date-formats",
			property != null ? property.getValue() : "dd/MM/yy 'W'w;dd/MM/yyyy 'W'w;dd/MM/yy;MM/dd/yy;dd/MM/yyyy;MM/dd/yyyy;dd.MM.yy;MM.dd.yy;dd.MM.yyyy;MM.dd.yyyy;ddMMyyyy;MMddyyyy;dd-MM-yy;MM-dd-yy;dd-MM-yyyy;MM-dd-yyyy");

		// Start day for week
		property = PropertyManager.getProperty(
			CONTEXT_NAME_REPORTSERVICE,
			EvaluationLibraryStatics.PROPERTY_NAME_START_DAY_FOR_WEEK);
		props.put(
			EvaluationLibraryStatics.PROPERTY_NAME_START_DAY_FOR_WEEK,
			property != null ? property.getValue() : EvaluationLibraryStatics.DEFAULT_START_DAY_OF_WEEK);

		// End day for week
		property = PropertyManager.getProperty(
			CONTEXT_NAME_REPORTSERVICE,
			EvaluationLibraryStatics.PROPERTY_NAME_END_DAY_FOR_WEEK);
		props.put(
			EvaluationLibraryStatics.PROPERTY_NAME_END_DAY_FOR_WEEK,
			property != null ? property.getValue() : EvaluationLibraryStatics.DEFAULT_END_DAY_OF_WEEK);

		out("ParameterSetBuilder - getDateEvaluationProperties() - End");

		return props;
	}
    
    /**
     * Given the following string:
     * "18:00" this will return a long, in seconds since midnight,
     * i.e. 64800.
     */
    static public long parseInclusionTime(String inclusionString) {
    	if(inclusionString == null) {
    		throw new  NullPointerException("null time inclusion string");
    	}
    	// Only the shape is checked: "25:99" gives (25*60+99)*60 = 95940. Non-digit parts throw
    	// NumberFormatException.
    	if(inclusionString.length() != 5) {
    		throw new IllegalArgumentException("invalid time inclusion string "+inclusionString);
    	}
    	if(inclusionString.indexOf(":") != 2) {
    		throw new IllegalArgumentException("invalid time inclusion string "+inclusionString);
    	}
    	int hours   = Integer.parseInt(inclusionString.substring(0,2));
    	int minutes = Integer.parseInt(inclusionString.substring(3));

    	return ((hours*60)+minutes)*60;
    	
    }
 
    /**
     * Given inclusionDate = "1071660000" and inclusionTime = "15:00" then this method will
     * convert the date and time to a number of seconds since "epoch".
     */
    static public long parseAbsoluteInclusionTime(String inclusionDateSeconds, String inclusionTime) {
    	
    	if(inclusionDateSeconds == null || inclusionTime == null) {
    		throw new NullPointerException("null absolute inclusion string");
    	}
    	if(inclusionTime.length() != 5) {
    		throw new IllegalArgumentException("invalid absolute inclusion string "+inclusionTime);
    	}
    	if(inclusionTime.indexOf(":") != 2) {
    		throw new IllegalArgumentException("invalid time inclusion string "+inclusionTime);
    	}
    	int hours   = Integer.parseInt(inclusionTime.substring(0,2));
    	int minutes = Integer.parseInt(inclusionTime.substring(3));
    	
    	// Parsed as an int, so a date beyond 2147483647 seconds throws NumberFormatException.
    	long startDateSecs = Integer.parseInt(inclusionDateSeconds);
    	Calendar c = new GregorianCalendar();
    	c.setTime(new Date(startDateSecs*1000));
    	// Hour and minute are replaced in the default time zone. Seconds and milliseconds of the
    	// date are kept, then dropped by the division by 1000.
    	c.set(Calendar.HOUR_OF_DAY, hours);
    	c.set(Calendar.MINUTE, minutes);
    	
    	return c.getTime().getTime()/1000;
     }
    
    public Map getObjectNames()
    {
    	// Returns the live map, including the names learned from list values.
    	return objectIdToObjectName;
    }
 
    private String checkForOptionText(String parameterId, String[] originalValues){
    	
		NodeList optNodes =	this.parameterXmlDoc.getElementsByTagName("option");
		// Takes the first option in document order whose id equals the first value. A ref is
		// matched against text elements of every locale. Null when no option matches.
		for (int i = 0; i<optNodes.getLength(); i++){
			Element opt = (Element) optNodes.item(i);
			if (opt.getAttribute("id").equals(originalValues[0])){
				if (!(opt.hasAttribute("ref"))){
					return opt.getFirstChild().getNodeValue();
				}
				else{
					String ref = opt.getAttribute("ref");
					NodeList txtNodes = this.parameterXmlDoc.getElementsByTagName("text");
					for (int y = 0; y < txtNodes.getLength(); y++){
						Element txt = (Element) txtNodes.item(y);
						if (txt.getAttribute("id").equals(ref)){
							return txt.getFirstChild().getNodeValue();
						}
					}
				}
				break;
				
			}
		}
		return null;
    }
    
    private boolean isMultiple(String parameterId)
    {
		NodeList parmNodes =
			this.parameterXmlDoc.getElementsByTagName(PARAMETER);
            for ( int q = 0; q < parmNodes.getLength(); q++ ){
                Element parmElem = (Element)parmNodes.item(q);
                if( parmElem.getAttribute(ID).equals(parameterId) )
                {
                	// The first parameter with this id decides; any multiple element beneath it
                	// counts, nested ones included.
                	if( parmElem.getElementsByTagName("multiple").getLength() > 0 )
					{
						return true;
					}
					else
					{
						return false;
					}
                }
			}
		return false;
    } 
    
 
	private String getParentParameterID(String parameterId)
	{
		NodeList parmNodes = this.parameterXmlDoc.getElementsByTagName(PARAMETER);
		for ( int q = 0; q < parmNodes.getLength(); q++ )
		{
			Element parmElem = (Element)parmNodes.item(q);
			if( parmElem.getAttribute(ID).equals(parameterId) )
			{
	   	    	NodeList multipleList = parmElem.getElementsByTagName("multiple");
				Node multipleElement = multipleList.item(0);
				NamedNodeMap attributes = multipleElement.getAttributes();
				Node childNode = attributes.getNamedItem("name");
				String childName = childNode.getNodeValue();
				String prefix = "child_";
				// The first six characters are dropped without checking them, so "child_timeagg"
				// gives "timeagg". The multiple element needs a name attribute.
				String parentName = childName.substring(prefix.length());
				return parentName;
			}
		}
		throw new IllegalStateException(
			"Only call getParentParameterID if isMultiple returns true.");
    } 
}
