/*
 * Builds two name-keyed registries of expression function nodes, a standard one and an extended
 * one, and turns a function name plus argument list into a node. The constructor fills both tables
 * once through primeFunctionTable, so lookups only work after construction. makeStandard and
 * makeExtended each query one table and attach the arguments to the node they find. makeFunction
 * chains them: outside a UDC it tries the extended table first and falls back to the standard one,
 * while inside a UDC only the standard table is consulted.
 */
package com.jalnorex.common.expressions.dictionary;

import com.jalnorex.common.expressions.WmExpFunctionNode;
import com.jalnorex.common.expressions.WmExpNode;
import com.jalnorex.common.expressions.function.WmExpAGGRFunctionNode;
import com.jalnorex.common.expressions.function.WmExpAbsFunctionNode;
import com.jalnorex.common.expressions.function.WmExpBridgeFunctionNode;
import com.jalnorex.common.expressions.function.WmExpBridgeListFunctionNode;
import com.jalnorex.common.expressions.function.WmExpCeilFunctionNode;
import com.jalnorex.common.expressions.function.WmExpCoalesceFunctionNode;
import com.jalnorex.common.expressions.function.WmExpCountFunctionNode;
import com.jalnorex.common.expressions.function.WmExpDataAvailBlock;
import com.jalnorex.common.expressions.function.WmExpDataAvailKPI;
import com.jalnorex.common.expressions.function.WmExpDecodeFunctionNode;
import com.jalnorex.common.expressions.function.WmExpExpFunctionNode;
import com.jalnorex.common.expressions.function.WmExpFloorFunctionNode;
import com.jalnorex.common.expressions.function.WmExpInGroupFunctionNode;
import com.jalnorex.common.expressions.function.WmExpIsNullFunctionNode;
import com.jalnorex.common.expressions.function.WmExpLog10FunctionNode;
import com.jalnorex.common.expressions.function.WmExpLogFunctionNode;
import com.jalnorex.common.expressions.function.WmExpNullFloatFunctionNode;
import com.jalnorex.common.expressions.function.WmExpNullIntFunctionNode;
import com.jalnorex.common.expressions.function.WmExpNullValueFunctionNode;
import com.jalnorex.common.expressions.function.WmExpNumDaysFunctionNode;
import com.jalnorex.common.expressions.function.WmExpNumPeriodsFunctionNode;
import com.jalnorex.common.expressions.function.WmExpNumToStringFunctionNode;
import com.jalnorex.common.expressions.function.WmExpProtectFunctionNode;
import com.jalnorex.common.expressions.function.WmExpRoundFunctionNode;
import com.jalnorex.common.expressions.function.WmExpSqrFunctionNode;
import com.jalnorex.common.expressions.function.WmExpSqrtFunctionNode;
import com.jalnorex.common.expressions.function.WmExpStrFirstIndexFunctionNode;
import com.jalnorex.common.expressions.function.WmExpStringToIntFunctionNode;
import com.jalnorex.common.expressions.function.WmExpSubstringFunctionNode;
import com.jalnorex.common.expressions.function.WmExpTokenizeFunctionNode;
import com.jalnorex.common.expressions.function.WmExpTruncFunctionNode;
import com.jalnorex.common.expressions.function.WmExpVcountFunctionNode;
import com.jalnorex.common.expressions.function.WmExpVindexFunctionNode;
import com.jalnorex.common.expressions.function.WmExpVlabelFunctionNode;
import com.jalnorex.common.expressions.function.WmExpVmaxFunctionNode;
import com.jalnorex.common.expressions.function.WmExpVmeanFunctionNode;
import com.jalnorex.common.expressions.function.WmExpVminFunctionNode;
import com.jalnorex.common.expressions.function.WmExpVsumFunctionNode;
import com.jalnorex.common.expressions.function.aggregation.WmEntityAggregationFunctionNode;
import com.jalnorex.common.expressions.function.aggregation.WmExpAvgFunctionNode;
import com.jalnorex.common.expressions.function.aggregation.WmExpMaxFunctionNode;
import com.jalnorex.common.expressions.function.aggregation.WmExpMinFunctionNode;
import com.jalnorex.common.expressions.function.aggregation.WmExpStdDevFunctionNode;
import com.jalnorex.common.expressions.function.aggregation.WmExpSumFunctionNode;
import com.jalnorex.common.expressions.function.aggregation.WmExpTAAvgFunctionNode;
import com.jalnorex.common.expressions.function.aggregation.WmExpTADefaultFunctionNode;
import com.jalnorex.common.expressions.function.aggregation.WmExpTAMaxFunctionNode;
import com.jalnorex.common.expressions.function.aggregation.WmExpTAMinFunctionNode;
import com.jalnorex.common.expressions.function.aggregation.WmExpTANilFunctionNode;
import com.jalnorex.common.expressions.function.aggregation.WmExpTAStdDevFunctionNode;
import com.jalnorex.common.expressions.function.aggregation.WmExpTASumFunctionNode;
import com.jalnorex.common.expressions.function.aggregation.WmTimeAggregationFunctionNode;
import com.jalnorex.common.expressions.function.time.WmExpPeriodEndFunctionNode;
import com.jalnorex.common.expressions.function.time.WmExpPeriodRangeFunctionNode;
import com.jalnorex.common.expressions.function.time.WmExpPeriodStartFunctionNode;
import com.jalnorex.common.expressions.function.time.WmExpPeriodsFunctionNode;
import com.jalnorex.common.logging.LogHelper;

import java.util.Vector;

import org.apache.log4j.Logger;

/**
 * This is the base class for the function table for standard expressions and aggregations.  
 * It contains all the methods for the standard expressions.
 */
class WmBaseFunctionTable {

	/**
	 * The logger is obtained from the runtime class, not this base class, so a subclass's debug
	 * output appears under the subclass's logger name.
	 */
	protected Logger _logger = LogHelper.getLogger(this.getClass());
	/**
	 * Holds the plain aggregations, scalar, string, vector and time functions; this is the only
	 * table consulted when makeFunction is called with inUDC true.
	 */
	FunctionTable _standard = new FunctionTable();
	/**
	 * Holds the time and entity aggregations; makeFunction skips this table entirely when inUDC is
	 * true, so these names cannot resolve there.
	 */
	FunctionTable _extended = new FunctionTable();

    /**
     * Field initializers run before this body, so both tables already exist when priming starts; a
     * subclass sees fully primed tables as soon as its own constructor body runs.
     */
    public WmBaseFunctionTable() {
        primeFunctionTable();
	}

    /**
    * Adds the standard and extended functions into their tables.
    */ 
    private void primeFunctionTable()
    {
    	
    	// The guard skips the debug call when debug logging is off; priming happens once per
    	// instance, so this message marks each new table set.
    	if (_logger.isDebugEnabled())
    		_logger.debug("Priming function table.");
    	
        // aggregations
        _standard.add( new WmExpAGGRFunctionNode() );
		// Each node registered without an explicit name is keyed by whatever name the node itself
		// reports to FunctionTable.
		_standard.add( new WmExpSumFunctionNode() );
		_standard.add( new WmExpMinFunctionNode() );
		_standard.add( new WmExpMaxFunctionNode() );
		_standard.add( new WmExpStdDevFunctionNode() );
		_standard.add( new WmExpAvgFunctionNode() );
		// Registers a second, separate average node under the explicit alias "mean", so "mean" and
		// the average node's own name both resolve in the standard table.
		_standard.add( "mean", new WmExpAvgFunctionNode() );
        
		// time aggregations
        _extended.add( new WmExpTASumFunctionNode() );
		// The remaining time-aggregation node classes go into the extended table, so makeFunction
		// reaches them only when inUDC is false.
		_extended.add( new WmExpTAMaxFunctionNode() );
		_extended.add( new WmExpTAMinFunctionNode() );
		_extended.add( new WmExpTAAvgFunctionNode() );
		_extended.add( new WmExpTANilFunctionNode() );
		_extended.add( new WmExpTAStdDevFunctionNode() );
		_extended.add( new WmExpTADefaultFunctionNode() );

		// One generic time-aggregation class is reused five times, each instance built from a
		// t-prefixed name paired with a plain aggregation word, for example "tsum" with "sum".
		_extended.add(new WmTimeAggregationFunctionNode("tsum", "sum"));
		_extended.add(new WmTimeAggregationFunctionNode("tmin", "min"));
		_extended.add(new WmTimeAggregationFunctionNode("tmax", "max"));
		_extended.add(new WmTimeAggregationFunctionNode("tavg", "avg"));
		_extended.add(new WmTimeAggregationFunctionNode("tnil", "nil"));

		// The same pattern for entity aggregation: each e-prefixed name such as "emax" is paired
		// with its plain aggregation word such as "max", one separate instance per pair.
		_extended.add(new WmEntityAggregationFunctionNode("esum", "sum"));
		_extended.add(new WmEntityAggregationFunctionNode("emin", "min"));
		_extended.add(new WmEntityAggregationFunctionNode("emax", "max"));
		_extended.add(new WmEntityAggregationFunctionNode("eavg", "avg"));
		_extended.add(new WmEntityAggregationFunctionNode("enil", "nil"));

        // functions

		_standard.add( new WmExpAbsFunctionNode() );
		// Scalar, string and data-availability functions are all standard, so they resolve both
		// inside and outside a UDC.
		_standard.add( new WmExpBridgeFunctionNode() );
		_standard.add( new WmExpBridgeListFunctionNode() );
		_standard.add( new WmExpCeilFunctionNode() );
		_standard.add( new WmExpCountFunctionNode() );
		_standard.add( new WmExpCoalesceFunctionNode() );
		_standard.add( new WmExpDecodeFunctionNode() );
		_standard.add( new WmExpNumDaysFunctionNode() );
		_standard.add( new WmExpExpFunctionNode() );
		_standard.add( new WmExpFloorFunctionNode() );
		_standard.add( new WmExpInGroupFunctionNode() );
		_standard.add( new WmExpIsNullFunctionNode() );
		_standard.add( new WmExpNullIntFunctionNode() );
		_standard.add( new WmExpNullFloatFunctionNode() );
		_standard.add( new WmExpNullValueFunctionNode() );
		_standard.add( new WmExpNumPeriodsFunctionNode() );
		_standard.add( new WmExpNumToStringFunctionNode() );
		_standard.add( new WmExpLog10FunctionNode() );
		_standard.add( new WmExpLogFunctionNode() );
		_standard.add( new WmExpProtectFunctionNode() );
		_standard.add( new WmExpRoundFunctionNode() );
		_standard.add( new WmExpSqrFunctionNode() );
		_standard.add( new WmExpSqrtFunctionNode() );
		_standard.add( new WmExpStringToIntFunctionNode() );
		_standard.add( new WmExpSubstringFunctionNode() );
		_standard.add( new WmExpTruncFunctionNode() );
		_standard.add( new WmExpTokenizeFunctionNode() );
		_standard.add( new WmExpStrFirstIndexFunctionNode() );
		_standard.add( new WmExpDataAvailKPI() );
		_standard.add( new WmExpDataAvailBlock() );
		// The V-prefixed vector functions live in the standard table as well.
		_standard.add( new WmExpVsumFunctionNode() );
		_standard.add( new WmExpVcountFunctionNode() );
		_standard.add( new WmExpVminFunctionNode() );
		_standard.add( new WmExpVmaxFunctionNode() );
		_standard.add( new WmExpVmeanFunctionNode() );
		_standard.add( new WmExpVlabelFunctionNode() );
		_standard.add( new WmExpVindexFunctionNode() );
		// A second index node registered under the explicit alias "vector", so that name resolves
		// to the same kind of node as the index function.
		_standard.add( "vector", new WmExpVindexFunctionNode() );

        // time functions
		_standard.add( new WmExpPeriodStartFunctionNode() );
		// Period start, end, range and count functions complete the standard table.
		_standard.add( new WmExpPeriodEndFunctionNode() );
		_standard.add( new WmExpPeriodRangeFunctionNode() );
		_standard.add( new WmExpPeriodsFunctionNode() );
    }

    /**
     * Makes a function node with the given functionNodeName and populates it with the given ArgList
     * @param functionNodeName Name of the functionNode to be returned
     * @param inArgList ArgList
     * @return The functionNode
     */
    public WmExpFunctionNode makeStandard(String functionNodeName, Vector inArgList) {
        // Returns whatever node the standard table holds for this name; null means the name is not
        // registered there.
        WmExpFunctionNode fn = _standard.get(functionNodeName);
        if (fn != null) {
        	// A null argument list leaves the node's existing argument list untouched rather than
        	// clearing it.
        	if (inArgList != null)
        		fn.setArgList(inArgList);
        }
        // May return null; makeFunction relies on that null to decide whether any table knew the
        // name.
        return fn;
    }


    /**
     * Makes a function node with the given functionNodeName and populates it with the given ArgList
     * @param functionNodeName Name of the functionNode to be returned
     * @param inArgList ArgList
     * @return The functionNode
     */
    public WmExpFunctionNode makeExtended(String functionNodeName, Vector inArgList) {
        // Same lookup as makeStandard but against the extended table; an unknown name yields null
        // with no error.
        WmExpFunctionNode fn = _extended.get(functionNodeName);
        if (fn != null) {
        	// As in makeStandard, arguments are attached only when a list is supplied.
        	if (inArgList != null)
        		fn.setArgList(inArgList);
        }
        // A null result here is what makes makeFunction fall through to the standard table.
        return fn;
    }

    /**
     * Method to make a functionNode with the given FunctionNodeName and populates it
     * with the given ArgList.
     * @param functionNodeName Name of the functionNode to be returned
     * @param argList ArgList
     * @return The functionNode.
     */
    public WmExpNode makeFunction(String functionNodeName, Vector argList, boolean inUDC) {
        // Starts as null so that the standard lookup below runs both when inUDC is true and when
        // the extended lookup finds nothing.
        WmExpNode fn = null;
    	// Outside a UDC the extended table is tried first, so a name present in both tables
    	// resolves to the extended node; for example "tsum" resolves only here.
    	if (! inUDC) {
    		fn = makeExtended(functionNodeName, argList);
    	}
        
    	// Reached for every UDC call and for non-UDC names missing from the extended table, such
    	// as "abs".
    	if (fn == null) {
    		fn = makeStandard(functionNodeName, argList);
    	}
        
    	// Null when neither table consulted knows the name, for example "esum" inside a UDC.
    	return fn;
    }
}
