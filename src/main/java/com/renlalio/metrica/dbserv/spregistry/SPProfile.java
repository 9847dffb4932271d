/*
 * Collects a stored procedure's parameter metadata from a JDBC procedure-columns result set and
 * pairs it with parameter names supplied by the caller. Callers first set the name arrays with
 * setInputParams and setReturnParams, then call setDBMetaDataResultSet. That method sorts each row
 * into an input or return list by its COLUMN_TYPE and checks each list's size against its name
 * array. It then fixes numInputParams and numReturnParams and gives each parameter its name by
 * position. The remaining fields are strings and a flag that callers set and read, and the two
 * summary methods report the pairing once the counts are fixed.
 */
package com.renlalio.metrica.dbserv.spregistry;

import com.renlalio.metrica.cs.logservice.Log;
import com.renlalio.metrica.cs.util.MetricaBusinessException;

import java.io.Serializable;
import java.sql.DatabaseMetaData;
import java.sql.ResultSet;
import java.util.Collection;
import java.util.LinkedList;

/**
 * The profile of this SP is made up from DatabaseMetaData,
 * mainly the meta data on procedures of a particular name.
 *
 * <p> NB The method setDBMetaDataResultSet(ResultSet rs) 
 * in this class - which populates the metadata values - 
 * reads the COLUMN_TYPE field by its position, and so is
 * sensitive to the order of the fields.
 *
 * <p> Jdbc spec values:  <br>
 * <p>
 * PROCEDURE_CAT String =&gt; procedure catalog (may be null) <br>
 * PROCEDURE_SCHEM String =&gt; procedure schema (may be null) <br>
 * PROCEDURE_NAME String =&gt; procedure name <br>
 * COLUMN_NAME String =&gt; column/parameter name <br>
 * COLUMN_TYPE Short =&gt; kind of column/parameter: <br>
 * procedureColumnUnknown - nobody knows <br>
 * procedureColumnIn - IN parameter <br>
 * procedureColumnInOut - INOUT parameter <br>
 * procedureColumnOut - OUT parameter <br>
 * procedureColumnReturn - procedure return value <br>
 * procedureColumnResult - result column in ResultSet <br>
 * DATA_TYPE int =&gt; SQL type from java.sql.Types <br>
 * TYPE_NAME String =&gt; SQL type name <br>
 * PRECISION int =&gt; precision <br>
 * LENGTH int =&gt; length in bytes of data <br>
 * SCALE short =&gt; scale <br>
 * RADIX short =&gt; radix <br>
 * NULLABLE short =&gt; can it contain NULL? <br>
 * procedureNoNulls - does not allow NULL values <br>
 * procedureNullable - allows NULL values <br>
 * procedureNullableUnknown - nullability unknown <br>
 * REMARKS String =&gt; comment describing parameter/column <br>
 */

public class SPProfile implements Serializable
    {

    public static final String SOURCE_VERSION_INFO = 
    "@(#) spr/source/javasrc/src/com/renlalio/metrica/dbserv/spregistry/SPProfile.java " +
    "spr_a1.2.0.latest:cset.004459:20:20 12/04/01 @(#)";

    /**
     * Marks a count not yet computed: numInputParams and numReturnParams hold it until the
     * cross-check in setDBMetaDataResultSet runs, and the name-setting methods treat any negative
     * count as uninitialised.
     */
    public static final int UNSET_VALUE = -999;
    private static final long serialVersionUID = -8582040366541912451L;

    /**
     * Both are fixed by the constructor; the class has no setters for them.
     */
    private String dbReference;
    private String name;

    /**
     * Input parameters are stored in insertion order.
     */
    private LinkedList inputParameters = null;

    /**
     * Return parameters are stored in the order
     * in which they are read from the meta data.
     */
    private LinkedList returnTypes = null;

    /**
     * This is a snippet of SQL, and answers the question:<BR>
     * what do we 'execute' ('call') to invoke this SP?
     */
    private String inputParamStatement = "";

    /**
     * Caller-supplied names matched to inputParameters by position, so inputParams[i] names the
     * i-th IN row read; it must be set before setDBMetaDataResultSet whenever the procedure has IN
     * rows.
     */
    private String [] inputParams      = null;
    /**
     * Stays UNSET_VALUE until checkInputParamsConsistent sets it to inputParams.length, or to 0
     * when no IN rows were read.
     */
    private int      numInputParams    = SPProfile.UNSET_VALUE;

    /**
     * Return-side counterpart of inputParams, matched by position to returnTypes under the same
     * timing rule.
     */
    private String [] returnParams     = null;
    /**
     * Set by checkReturnParamsConsistent to returnParams.length or 0; UNSET_VALUE before that.
     */
    private int      numReturnParams   = SPProfile.UNSET_VALUE;

    private boolean returnWithResume = false;

    private String startSP;
    private String funcORproc;
    private String nonverName;

    /**
     * This SQL statement drops the SP
     * stored in the registry in the DB.
     */
    private String dropNonverSP;
    private String returnStatement = "";

    /**
     * JDBC numbers result columns from 1, so 5 is COLUMN_TYPE, coming after PROCEDURE_CAT,
     * PROCEDURE_SCHEM, PROCEDURE_NAME and COLUMN_NAME.
     */
    public static final int COLUMN_TYPE_INDEX = 5;

    /**
     * Constructor takes names of the 
     * database and the SP.
     */
    public SPProfile(String aDbReference, String aName)
	{
	// cw carries the method name into log entries, a pattern repeated in each logging method
	// below.
	String cw = "SPProfile";
	CommonServicesWrapper.getLogger().log(
		Log.DEBUG, MessageCodes.EXECUTING, new String[] { cw } );

        dbReference  = aDbReference;
        name         = aName;
	}

    /**
     * Reads rows from the cursor's current position to the end, keeping only IN and return rows,
     * then runs the name cross-check. Any exception while reading is logged and rethrown as the
     * business exception with the original as its cause, and in that case the cross-check is not
     * reached.
     */
    public void setDBMetaDataResultSet(ResultSet rs)
             throws MetricaBusinessException
        {
	String cw = "setDBMetaDataResultSet";
	CommonServicesWrapper.getLogger().log(
		Log.DEBUG, MessageCodes.EXECUTING, new String[] { cw } );

	// One-based count of rows read, used only in log messages.
	int roww = 0;

        // Fresh lists on every call, so metadata from an earlier call is discarded rather than
        // appended to.
        inputParameters  = new LinkedList();
        returnTypes  = new LinkedList();

        try
            {
            while ( rs.next() )
                {
                roww++;

		short st = rs.getShort(SPProfile.COLUMN_TYPE_INDEX);
                switch (st)
			{
		    // Only procedureColumnIn and procedureColumnReturn rows produce parameter objects;
		    // Unknown, InOut, Out, Result and any other value are logged as warnings and dropped,
		    // so such rows count in neither list.
		    case DatabaseMetaData.procedureColumnUnknown :
		        CommonServicesWrapper.getLogger().log( Log.WARNING, 
		        MessageCodes.PARAMETER_SORT_WARNING, new String[] 
		        { 
		        cw,
			new Integer(roww).toString(),
			"procedureColumnUnknown",
			new Integer(st).toString()
		        } );

			break;
		    case DatabaseMetaData.procedureColumnIn :
		        CommonServicesWrapper.getLogger().log( Log.DEBUG,
		        MessageCodes.PARAMETER_SORT, new String[] 
		        { 
		        cw,
			new Integer(roww).toString(),
			"procedureColumnIn",
			new Integer(st).toString(),
			"SPInputParameter" 
		        } );

		        // The constructor receives rs while it sits on this row; the list keeps read
		        // order, which positional naming depends on.
		        SPInputParameter spInputParam = new SPInputParameter(rs);
	                inputParameters.add(spInputParam);

			break;
		    case DatabaseMetaData.procedureColumnInOut :
		        CommonServicesWrapper.getLogger().log( Log.WARNING, 
		        MessageCodes.PARAMETER_SORT_WARNING, new String[] 
		        { 
		        cw,
			new Integer(roww).toString(),
			"procedureColumnInOut",
			new Integer(st).toString()
		        } );

			break;
		    case DatabaseMetaData.procedureColumnOut :
		        CommonServicesWrapper.getLogger().log( Log.WARNING, 
		        MessageCodes.PARAMETER_SORT_WARNING, new String[] 
		        { 
		        cw,
			new Integer(roww).toString(),
			"procedureColumnOut",
			new Integer(st).toString()
		        } );

			break;
		    case DatabaseMetaData.procedureColumnReturn :
		        CommonServicesWrapper.getLogger().log( Log.DEBUG, 
		        MessageCodes.PARAMETER_SORT, new String[] 
		        { 
		        cw,
			new Integer(roww).toString(), 
			"procedureColumnReturn", 
			new Integer(st).toString(), 
			"SPReturnParameter" 
		        } );

		        // Same as the IN case: built from the current row and appended in read order.
		        SPReturnParameter spReturnParam = new SPReturnParameter(rs);
	                returnTypes.add(spReturnParam );

			break;
		    case DatabaseMetaData.procedureColumnResult :
		        CommonServicesWrapper.getLogger().log( Log.WARNING, 
		        MessageCodes.PARAMETER_SORT_WARNING, new String[] 
		        { 
		        cw,
			new Integer(roww).toString(),
			"procedureColumnResult",
			new Integer(st).toString()
		        } );

			break;

		    default:
		        CommonServicesWrapper.getLogger().log( Log.WARNING, 
		        MessageCodes.PARAMETER_SORT_WARNING, new String[] 
		        { 
		        cw,
			new Integer(roww).toString(),
			"DEFAULT CASE",
			new Integer(st).toString()
		        } );

		        break;
			}
                }
            }
        catch (Exception e)
            {
            CommonServicesWrapper.getLogger().log( Log.ERROR, e, MessageCodes.CATCH_THROW_EXCEPTION );
            throw new MetricaBusinessException(e.getMessage(),e);
            }
        try
            {
	    /*
	    * Crosscheck that the names in inputParams and returnParams
	    * are consistent with the numbers of parameters read above,
	    * and set them on the parameters.  This needs the whole
	    * result set to have been read first.
	    */
            crossCheckToSetSprParameterNames();
            }
        catch (Exception e)
            {
            CommonServicesWrapper.getLogger().log( Log.ERROR, e, MessageCodes.CATCH_THROW_EXCEPTION );
            throw new MetricaBusinessException(e.getMessage(),e);
            }

        }

    /**
     * Handles the input pair before the return pair, and each check must precede its setter
     * because the check fixes the count the setter loops over. An input mismatch throws before the
     * return metadata is examined.
     */
    private void crossCheckToSetSprParameterNames() 
             throws MetricaBusinessException
        {
	String cw = "setSprParameterNames";
	CommonServicesWrapper.getLogger().log( Log.DEBUG, MessageCodes.EXECUTING, new String[] 
	        { cw } 
	        );

	try
	    {
	    checkInputParamsConsistent();
            setInputSprParameterNames();
	    }
	catch (Exception e)
	    {
            CommonServicesWrapper.getLogger().log( Log.ERROR, e, MessageCodes.CATCH_THROW_EXCEPTION );
            throw new MetricaBusinessException(e.getMessage(),e);
            }

	try
	    {
	    checkReturnParamsConsistent();
            setReturnSprParameterNames();
	    }
	catch (Exception e)
	    {
            CommonServicesWrapper.getLogger().log( Log.ERROR, e, MessageCodes.CATCH_THROW_EXCEPTION );
            throw new MetricaBusinessException(e.getMessage(),e);
            }

        }

    /**
     * Sets numInputParams only on success. With no IN rows the count is 0 whatever inputParams
     * holds, even null; with rows, inputParams must be non-null and of equal length. Example: 2 IN
     * rows with {"a","b","c"} fail, while 2 rows with {"a","b"} give numInputParams 2.
     */
    private void checkInputParamsConsistent() 
             throws MetricaBusinessException
        {
	String cw = "checkInputParamsConsistent";
	CommonServicesWrapper.getLogger().log( Log.DEBUG, MessageCodes.EXECUTING, new String[] 
	        { cw } 
	        );

	try
	    {
	    if (inputParameters.size() > 0)
		{
		if ( inputParams == null )
		    {
		    CommonServicesWrapper.getLogger().log( Log.ERROR, MessageCodes.SET_SPRPARAMETERNAME_MISMATCH, new String[] 
			{ 
			cw,
			"input",
			new Integer(inputParameters.size()).toString()
			} 
			);
		    final String MISMATCH = ": Mismatch in number of input params";
		    CommonServicesWrapper.getLogger().log( Log.ERROR, MessageCodes.THROW_EXCEPTION, new String[]
			{ cw + MISMATCH } );
		    // The catch below rewraps this exception with it as the cause, so callers receive the
		    // outer exception.
		    throw new MetricaBusinessException(cw + MISMATCH);
		    }
		else if ( inputParams.length != inputParameters.size() )
		    {
		    CommonServicesWrapper.getLogger().log( Log.ERROR, MessageCodes.SET_SPRPARAMETERNAME_ERROR, new String[] 
			{ 
			cw,
			"inputParameters",
			new Integer(inputParameters.size()).toString(),
			new Integer(inputParams.length).toString() } 
			);
		    final String MISMATCH = ": Mismatch in number of input params";
		    CommonServicesWrapper.getLogger().log( Log.ERROR, MessageCodes.THROW_EXCEPTION, new String[]
			{ cw + MISMATCH } );
		    throw new MetricaBusinessException(cw + MISMATCH);
		    }
		// all fine and dandy
		numInputParams = inputParams.length;
		}
	    else
		{
		CommonServicesWrapper.getLogger().log( Log.DEBUG, MessageCodes.SET_SPRPARAMETERNAME_NONE, new String[] 
		    { 
		    cw,
		    "input"
		    } 
		    );
		numInputParams = 0;
		}
	    }
	catch (Exception e)
	    {
            CommonServicesWrapper.getLogger().log( Log.ERROR, e, MessageCodes.CATCH_THROW_EXCEPTION );
            throw new MetricaBusinessException(e.getMessage(),e);
            }
	}

    /**
     * Applies the same rules as checkInputParamsConsistent to returnTypes and returnParams,
     * setting numReturnParams.
     */
    private void checkReturnParamsConsistent() 
             throws MetricaBusinessException
        {
	String cw = "checkReturnParamsConsistent";
	CommonServicesWrapper.getLogger().log( Log.DEBUG, MessageCodes.EXECUTING, new String[] 
	        { cw } 
	        );

	try
	    {

	    if (returnTypes.size() > 0)
		{
		if ( returnParams == null )
		    {
		    CommonServicesWrapper.getLogger().log( Log.ERROR, MessageCodes.SET_SPRPARAMETERNAME_MISMATCH, new String[] 
			{ 
			cw,
			"return",
			new Integer(returnTypes.size()).toString()
			} 
			);
		    final String MISMATCH = ": Mismatch in number of return params";
		    CommonServicesWrapper.getLogger().log( Log.ERROR, MessageCodes.THROW_EXCEPTION, new String[]
			{ cw + MISMATCH } );
		    throw new MetricaBusinessException(cw + MISMATCH);
		    }
		else if ( returnParams.length != returnTypes.size() )
		    {
		    CommonServicesWrapper.getLogger().log( Log.ERROR, MessageCodes.SET_SPRPARAMETERNAME_ERROR, new String[] 
			{ 
			cw,
			"returnTypes",
			new Integer(returnTypes.size()).toString(),
			new Integer(returnParams.length).toString() } 
			);
		    final String MISMATCH = ": Mismatch in number of return params";
		    CommonServicesWrapper.getLogger().log( Log.ERROR, MessageCodes.THROW_EXCEPTION, new String[]
			{ cw + MISMATCH } );
		    throw new MetricaBusinessException(cw + MISMATCH);
		    }
		// all fine and dandy
		numReturnParams = returnParams.length;
		}
	    else
		{
		CommonServicesWrapper.getLogger().log( Log.DEBUG, MessageCodes.SET_SPRPARAMETERNAME_NONE, new String[] 
		    { 
		    cw,
		    "return"
		    } 
		    );
		numReturnParams = 0;
		}

	    }
	catch (Exception e)
	    {
            CommonServicesWrapper.getLogger().log( Log.ERROR, e, MessageCodes.CATCH_THROW_EXCEPTION );
            throw new MetricaBusinessException(e.getMessage(),e);
            }
	}

    /**
     * Assigns inputParams[i] to the i-th SPInputParameter for each i below numInputParams,
     * gathering each parameter's info for one debug entry. A negative count, meaning the check has
     * not run, only logs an error. Exceptions are logged and not thrown, so a failure part way
     * leaves the earlier parameters named.
     */
    private void setInputSprParameterNames()
	{
	String cw = "setInputSprParameterNames";
	CommonServicesWrapper.getLogger().log( Log.DEBUG, MessageCodes.EXECUTING, new String[] 
	        { cw } 
	        );

	SPInputParameter aParam;
	String info ="";
	// Declared outside the try so the catch can log the index reached.
	int inx = 0;

	try
	    {
	    if ( numInputParams < 0 )
		{
		CommonServicesWrapper.getLogger().log( Log.ERROR, MessageCodes.SET_SPRPARAMETERNAME_WARNING, new String[] 
		    { 
		    cw,
		    "input",
		    "numInputParams uninitialised" 
		    } 
		    );
		}
	    else
		{
		for ( inx = 0; inx < numInputParams; inx++)
		    {
		    aParam = (SPInputParameter) inputParameters.get( inx );
		    aParam.setSprParameterName( inputParams[inx] );
		    info += "\n" + inx + ") " +aParam.getInfo();
		    }
		CommonServicesWrapper.getLogger().log( Log.DEBUG, MessageCodes.SET_SPRPARAMETERNAME, new String[] 
		    { 
		    cw,
		    new Integer(numInputParams).toString(),
		    info
		    } 
		    );
		}
	    }
	catch (Exception e) 
	    {
	    CommonServicesWrapper.getLogger().log( Log.WARNING, MessageCodes.SET_SPRPARAMETERNAME_WARNING, new String[] 
		{ 
		cw,
		"input",
		new Integer(inx).toString()
		} 
		);
            CommonServicesWrapper.getLogger().log( Log.ERROR, e, MessageCodes.CATCH_EXCEPTION );
	    }
	}

    /**
     * Mirrors setInputSprParameterNames over returnTypes, returnParams and numReturnParams;
     * exceptions are likewise logged, not thrown.
     */
    private void setReturnSprParameterNames()
	{
	String cw = "setReturnSprParameterNames";
	CommonServicesWrapper.getLogger().log( Log.DEBUG, MessageCodes.EXECUTING, new String[] 
	        { cw } 
	        );

	SPReturnParameter aParam;
	String info ="";
	int inx = 0;

	try
	    {
	    if ( numReturnParams < 0 )
		{
		CommonServicesWrapper.getLogger().log( Log.ERROR, MessageCodes.SET_SPRPARAMETERNAME_WARNING, new String[] 
		    { 
		    cw,
		    "return",
		    "numReturnParams uninitialised" 
		    } 
		    );
		}
	    else
		{
		for ( inx = 0; inx < numReturnParams; inx++)
		    {
		    aParam = (SPReturnParameter) returnTypes.get( inx );
		    aParam.setSprParameterName( returnParams[inx] );
		    info += "\n" + inx + ") " +aParam.getInfo();
		    }
		CommonServicesWrapper.getLogger().log( Log.DEBUG, MessageCodes.SET_SPRPARAMETERNAME, new String[] 
		    { 
		    cw,
		    new Integer(numReturnParams).toString(),
		    info
		    } 
		    );
		}
	    }
	catch (Exception e) 
	    {
	    CommonServicesWrapper.getLogger().log( Log.WARNING, MessageCodes.SET_SPRPARAMETERNAME_WARNING, new String[] 
		{ 
		cw,
		"input",
		new Integer(inx).toString()
		} 
		);
            CommonServicesWrapper.getLogger().log( Log.ERROR, e, MessageCodes.CATCH_EXCEPTION );
	    }
	}

    /**
     * Returns the list itself, not a copy, so changes made by callers alter the profile; it is
     * null until setDBMetaDataResultSet has run.
     */
    public Collection getInputParameters() 
        {
        return inputParameters;
        }

    /**
     * Return-row list, shared the same way as getInputParameters and also null before
     * setDBMetaDataResultSet.
     */
    public Collection getReturnTypes() 
        {
        return returnTypes;
        }

    public String getDbReference() 
        {
        return dbReference;
        }

    public String getName() 
        {
        return name;
        }

    public String getInputParamStatement() 
        {
        return inputParamStatement;
        }

    public void setInputParamStatement(String paramStatement) 
        {
        inputParamStatement = paramStatement;
        }

    public String[] getInputParams()
	{
	return inputParams;
	}

    /**
     * Stores the array reference. Setting it after setDBMetaDataResultSet changes neither
     * numInputParams nor the names already assigned, though inputSummary reads the new array.
     */
    public void setInputParams(String [] theInputParams)
	{
	inputParams = theInputParams;
	}

    public int getNumInputParams()
	{
	// UNSET_VALUE (-999) before setDBMetaDataResultSet; afterwards the count of named IN
	// parameters, or 0 when none were read.
	return numInputParams;
	}

    public String getReturnStatement() 
        {
        return returnStatement;
        }

    public void setReturnStatement(String statement) 
        {
        returnStatement = statement;
        }

    public String[] getReturnParams()
	{
	return returnParams;
	}

    public void setReturnParams(String [] theReturnParams)
	{
	// Follows the same timing rule as setInputParams; only the return cross-check and
	// returnSummary read it.
	returnParams = theReturnParams;
	}

    public boolean getReturnWithResume()
	{
	return returnWithResume;
	}

    public void setReturnWithResume(boolean resume)
	{
	returnWithResume = resume;
	}

    /**
    * Needs to be the same as returnTypes.size(), really
    */
    public int getNumReturnParams()
	{
	// Set by checkReturnParamsConsistent, and equal to returnTypes.size() only when that check
	// passes.
	return numReturnParams;
	}

    public String getStartSP()
	{
        return startSP;
        }

    public void setStartSP(String aStartSP)
	{
        startSP = aStartSP;
        }

    public String getFuncORproc()
	{
	return funcORproc;
	}

    public void setFuncORproc(String aFuncORproc)
	{
	funcORproc = aFuncORproc;
	}

    public String getNonverName()
	{
	return nonverName;
	}

    public void setNonverName(String aNonverName)
	{
	nonverName = aNonverName;
	}

    public String getDropNonverSP()
	{
	return dropNonverSP;
	}

    public void setDropNonverSP(String aDropNonverSP)
	{
	dropNonverSP = aDropNonverSP;
	}

    /**
     * Lists the names, each followed by a comma and a space, then one numbered info line per
     * parameter. Example: names {"a","b"} give "a, b, ", then a newline with 0) and the first
     * parameter's info, then a newline with 1) and the second's. A count of 0 or UNSET_VALUE gives
     * the placeholder text.
     */
    public String inputSummary() 
        {
	final String cw = "inputSummary";
	Object obj = null;

	String iPSum = "";
	String descrip = "";
	if ( 0 < numInputParams )
	    {
	    for (int inx = 0; inx <numInputParams; inx++)
		{
		iPSum += inputParams[inx] + ", ";
		obj = (SPInputParameter) inputParameters.get(inx);
		descrip += "\n" + inx + ") " + ((SPInputParameter)obj).getInfo();
		}
	    iPSum += descrip;
	    }
	else
	    {
	    iPSum = " < No Input Parameter detail to report > ";
	    }

	return iPSum;
        }

    /**
     * Uses the same layout as inputSummary over returnParams and returnTypes, bounded by
     * numReturnParams.
     */
    public String returnSummary() 
        {
	final String cw = "returnSummary";
	Object obj = null;

	String retSum = "";
	String descrip = "";
	if ( 0 < numReturnParams )
	    {
	    for (int inx = 0; inx < numReturnParams ; inx++)
		{
		retSum += returnParams[inx] + ", ";
		obj = (SPReturnParameter) returnTypes.get(inx);
		descrip += "\n" + inx + ") " + ((SPReturnParameter)obj).getInfo();
		}
	    retSum += descrip;
	    }
	else
	    {
	    retSum = " < No Return Parameter detail to report > ";
	    }

	return retSum;
        }
    }
