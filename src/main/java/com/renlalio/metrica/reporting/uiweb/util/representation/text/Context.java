package com.renlalio.metrica.reporting.uiweb.util.representation.text;

import com.renlalio.metrica.metalayer.reportmetaquery.parameter.ColumnParameter;
import com.renlalio.metrica.metalayer.reportmetaquery.parameter.Parameter;
import com.renlalio.metrica.metalayer.reportmetaquery.parameter.ParameterSet;
import com.renlalio.metrica.reporting.reportservice.reportparameterdetails.ParameterDetails;
import com.renlalio.metrica.reporting.reportservice.reportparameterdetails.ParameterDetailsSet;
import com.renlalio.metrica.reporting.reportservice.reportparameterdetails.ReportParameterDetailsSet;
import com.renlalio.metrica.reporting.reportservice.reportserver.ejb.ReportResultCell;
import com.renlalio.metrica.reporting.reportservice.reportserver.ejb.ReportResultRow;
import com.renlalio.metrica.reporting.uiweb.util.Message;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

 /** 
  * <p>                                                         
  *                        Context                                                                                   <p>
     *                                                                                                                  <p>
     *                        A Context holds the report parameters and a map of                                        <p>
     *                        data values keyed by column name that text fragments                                      <p>
     *                        are rendered against.                                                                     <p>
     */                          
	public class Context 
	{
		  /***************************************************************
	        * Version info for this version of uiweb
	        */
		  public static final String SOURCE_VERSION_INFO = "uiweb_r4.79.0.8";
		  
	      /***************************************************************
	        * ParameterSet params
	        */
		  private ParameterSet params;

		  /***************************************************************
		  * Data values keyed by column name
		  */ 
		  private Map data;
		  
		  /***************************************************************
		  * The parameter set viewed as report parameter details
		  */
		  private ReportParameterDetailsSet reportParameterDetailsSet =null;


		  /***************************************************************
		 *  Context Constructor
		 *   Creates an empty context
		**/
		private Context()
	    {
	    	super();
	    	this.params =null;
	    	// A fresh mutable map, so putData and setData work on an empty context. Because params
	    	// is null, getParameter returns empty arrays and getParameterNames cannot be used.
	    	this.data = new HashMap();
	    }
	  
		/***************************************************************
		*  Context Constructor
		 *  Creates a context with a given parameter set and no data
		**/
	    private Context(ParameterSet params)
	    {
	    	super();
	    	this.params = params;
	    	this.data = new HashMap();
	    	//*****cast to expose params 
	    	this.reportParameterDetailsSet = (params instanceof ReportParameterDetailsSet) ? (ReportParameterDetailsSet)params : null;
	    	// Runs after the cast so the log reflects the details set (or its absence) that this
	    	// context will use.
	    	this.parametersToString();
	    }

	    
	    /***************************************************************
	    * Context Constructor
	    *  Creates a context with a given parameter set and data map
	    */
	    private Context(ParameterSet params, Map data)
	    {
	    	super();
	    	this.params = params;
	    	// The caller's map is kept, not copied, so putData, removeData, clearData and setData
	    	// also change the caller's map. A null map is tolerated by getData only.
	    	this.data = data;
	    	//*****cast to expose params 
	    	this.reportParameterDetailsSet = (params instanceof ReportParameterDetailsSet) ? (ReportParameterDetailsSet)params : null;
	    	this.parametersToString();
	    }
	  
	    /***************************************************************
	    *   Context Constructor
	    * Creates a context with a data map and no parameters
	    */
	    private Context(Map data)
	    {
	    	super();
	    	this.params = null;
	    	this.data = data;
	    	//*****cast to expose params 
	    	this.reportParameterDetailsSet = (ReportParameterDetailsSet)params;
	    	this.parametersToString();
	    }
	    
	    /***************************************************************
	    * Context Constructor
	    *  Creates a context with a list of report result rows and no parameters
	    **/
	    private Context(List data)
	    {
	    	// Resolves to the (ParameterSet, List) constructor because data is declared as a List.
	    	this(null, data);
	    }
	  
	    
	    /***************************************************************
	    * Context Constructor
	    *  Creates a context with a given parameter set and a list of report result rows.
	    *  The distinct values of each present, non time-series column are collected
	    *  into a list keyed by the column name.
	    *
	    * @param data  list of ReportResultRow
	    */
		private Context(ParameterSet params, List data)
		{
			  super();
			  this.params = params;
			  this.data = new HashMap();
			  //*****cast to expose params 
		      this.reportParameterDetailsSet = (params instanceof ReportParameterDetailsSet) ? (ReportParameterDetailsSet)params : null;
		      this.parametersToString();
		      
			  // A null or empty list leaves an empty map. The parameters are still set and logged.
			  if (null != data && data.size() > 0)
			  {
				  for (Iterator i = data.iterator(); i.hasNext();)
				  {
					  Object obj = i.next();
					  
					  if (obj instanceof ReportResultRow)
					  {	
						  ReportResultRow row = (ReportResultRow)obj;
						  
						  for (int c = 0; c < row.getCellCount(); c++)			  
						  {
							  ReportResultCell cell = row.getCell(c);
							  String columnName = cell.getName();
							  Object columnValue = cell.getValue(); 
							  			
							  // Time-series cells, absent cells and null values are skipped, so no
							  // column ever maps to null.
							  if (!cell.isTimeSeries() && cell.getPresence()) 
							  {
								  if (null != columnValue) 
								  {
									  // Each column maps to a List of its distinct values in
									  // first-seen order. Example: rows with region A, B, A give
									  // "region" -> [A, B]. DataFragment renders that as "[A][B]".
									  Object md = this.data.get(columnName);
									  
									  if (md == null) 
									  {
										  List n = new ArrayList();
										  n.add(columnValue);
										  this.data.put(columnName, n);
									  } 
									  else if (md instanceof List) 
									  {
										  List l = (List)md;
										  // Deduplication uses equals, scanning the list on each
										  // add.
										  if (!l.contains(columnValue)) 
										  {
											  l.add(columnValue);
										  }
									  }								
								  }
							  }							  
						  }
					  }
					  else
					  {
						  // Any element that is not a ReportResultRow aborts construction, even
						  // after earlier rows were collected.
						  throw new IllegalArgumentException("Context.Context() rows not ReportResultRow (" + obj + ")");
					  }
				  }
			  }
		}
	  
		/***************************************************************
		* Creates an empty context
		*/
		  public static Context getInstance()
		  {
			  return new Context();
		  }
	      
	    /***************************************************************
	    * Creates a context with a given parameter set and no data
	    */
	    public static Context getInstance(ParameterSet params)
	    {
	      return new Context(params);
	    }

	    /***************************************************************
	    * Creates a context with a given parameter set and data map
	    * 
	    * @param params ParameterSet
	    * @param data  Map
	    * @return Context
	    */
	    public static Context getInstance(ParameterSet params, Map data)
	    {
	      return new Context(params, data);
	    }
	  
	    /***************************************************************
	     * Creates a context with a data map and no parameters
	     * 
	     * @param data  Map
	     * @return Context
	     */
	    public static Context getInstance(Map data)
	    {
	      return new Context(data);
	    }
	    

	    public static Context getInstance(List data)
	    {
	      return new Context(data);
	    }  
	  
	    
	    /***************************************************************
	    * @param params ParameterSet
	    * @param data List
	    * @return Context
	    */
	    public static Context getInstance(ParameterSet params, List data)
	    {
	      return new Context(params, data);
	    }  


	    /***************************************************************
	     * 
	     * @param name
	     * @param value
	     */
	    public void putData(String name, Object value)
	    {
	      this.data.put(name, value);
	    }

	    /***************************************************************
	     * 
	     * @param name String
	     */
	    public void removeData(String name)
	    {
	      this.data.remove(name);
	    }

	    public void clearData()
	    {
	      this.data.clear();
	    }

	    public Map getData()
	    {
	      return this.data;
	    }
 
	    /***************************************************************
	    * Gets the data object stored under the given name, or null
		* @param name
		*/
	    public Object getData(String name)
	    {
	    	Object tmp = null;
	    	
	    	// Guards the case where a null map was passed to a constructor.
	    	if (null != this.data) 
	    	{
	    		tmp = this.data.get(name);
	    	}
	      
	    	return tmp;
	    }
	    
	    /***************************************************************
	    * Replaces the data with the present, non time-series cell values of the given row
		* @param rrr ReportResultRow
		*/
	    public void setData(ReportResultRow rrr)
	    {
		  // Cleared first so columns missing from this row do not keep values from a previous row.
		  // Values are stored as single objects, not lists.
		  this.data.clear();
	  
		  for (int c = 0; c < rrr.getCellCount(); c++)
		  {
			  ReportResultCell cell = rrr.getCell(c);              
			  if (cell.getPresence() && null != cell.getValue() && !cell.isTimeSeries()) 
			  {
				  this.data.put(cell.getName(), cell.getValue());
			  }
		  }	  
	   }
	    
	  /***************************************************************
	  * @param name
	  */
	    public String[] getParameter(String name)
	    {
	      if (null == this.params) 
	      {
	        // Returns an empty array, never null, when there is no parameter set or the name is
	        // unknown.
	        return new String[0];
	      }
	      Parameter p = this.params.getParameter(name);
	      if (null == p) 
	      {
	        return new String[0];
	      }
	      return p.getValue();
	    }

	    /***************************************************************
	      * @param name
	      */
	  	public ParameterType getParameterType(String name)
	  	{      	
	  		// With parameter details, the declared type is used and an unknown name gives null.
	  		if (this.params instanceof ParameterDetailsSet)
	        {
	          ParameterDetails pd = ((ParameterDetailsSet)this.params).getParameterDetails(name);
	          return null == pd ? null : ParameterType.getInstance(pd.getType());
	        }
	        
	        // without parameter details, any parameter with values is treated as a string
	        String[] values = getParameter(name);
	        return values == null || values.length == 0 ? null : ParameterType.STRING;
	  	}

	    /***************************************************************
	    * @param name
	    */
	    public boolean isUtimeParameter(String name)
	    {
	      ParameterType pt = getParameterType(name);
	      // A parameter with no known type counts as not utime.
	      return pt == null ? false : pt.isUtime();
	    }

	    public String[] getParameterNames()
	    {
	      // Requires a parameter set. Contexts built without one have params null here.
	      return this.params.getParameterNames();
	    }

	    public ParameterSet getParameters()
	    {
	      return this.params;
	    }
	    
	    public void parametersToString() 
	    {
	  	    Message.out(Message.DEBUG, "\n**************************Context - parametersToString() START");  	    
	  	    if (this.reportParameterDetailsSet != null) {
	  	    	Message.out(Message.DEBUG, this.reportParameterDetailsSet.toString());
	  	    }
	  	    else {
	  	    	Message.out(Message.DEBUG, "reportParameterDetailsSet is null");
	  	    }
	  	    Message.out(Message.DEBUG, "**************************Context - parametersToString() END\n"); 
	    }
	    
	    /**
	     * Returns a one-element array holding the time aggregation function of the first column
	     * parameter with a non-empty one, in getParameterNames order. If there is none, the
	     * element is the empty string. The array is never empty.
	     */
	    public String[] getTimeAggregation() 
	    {
	    	Message.out(Message.DEBUG, "Context - getTimeAggregation() START");
	    	String timeAggregationName = "";
	    	
	    	//** important - reportParameterDetailsSet must be set when context created in the first place
	    	if (this.reportParameterDetailsSet != null) {
	    		
	    		String[] reportParameterDetailsSetParameterNames = this.reportParameterDetailsSet.getParameterNames();
	    		
	    		for (int i = 0; i < reportParameterDetailsSetParameterNames.length; i++) {
	    			String reportParameterName = reportParameterDetailsSetParameterNames[i];
	    			Parameter reportParameter = this.reportParameterDetailsSet.getParameter(reportParameterName);
	    			
	    			if (reportParameter instanceof ColumnParameter) {
	    				ColumnParameter reportColumnParameter = (ColumnParameter)reportParameter;
	    				timeAggregationName = reportColumnParameter.getTimeAggregationFunction();
	    			}
	    			
	    			// Stops at the first non-empty function, so later parameters cannot override
	    			// it.
	    			if (!timeAggregationName.equals("")) {
	    				Message.out(Message.DEBUG, "report parameter name = " + reportParameterName);
	    				Message.out(Message.DEBUG, "report parameter time aggregation = " + timeAggregationName); 
	    				break;
	    			} 
	    		}
	    	}
	    	else {
	    		Message.out(Message.ERROR, "Context - getTimeAggregation() - Cannot get Time Aggreagtion value. reportParameterDetailsSet is null");
	  	    }
	    	
	    	Message.out(Message.DEBUG, "Context - getTimeAggregation() END\n");
	    	return new String[] {timeAggregationName};
	    }
	    
	}//end class
