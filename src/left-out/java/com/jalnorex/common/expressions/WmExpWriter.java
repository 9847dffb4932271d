/*
 * Declares the output side of expression translation. Each method turns one operator, function,
 * aggregator or value into a WmExpWriterNode, and most take operands that are already written, so
 * a tree is written bottom-up and each child's result is passed to its parent's method. A few
 * entry points, such as write, writeUnique and rewriteBridgeList, take unwritten WmExpNode input
 * instead. Literal values reach the writer through their own write method; WmExpStringAttr.write,
 * for example, calls stringValue. Some methods only set or read state that the writer keeps
 * between calls: the bridge-list setters, filter depth and entity, aggregator names and the
 * override aggregation type.
 */
package com.jalnorex.common.expressions;

import com.jalnorex.common.expressions.kpi.KPIContext;

import java.util.List;
import java.util.Vector;

/**
 * Interface specifying expression writer mechanism
 * Specific expression writers must implement the interface.
 *
 */
public interface WmExpWriter {

	/**
	 * Uses -1, which is outside the 0 and 1 of the two sides, so the undefined value is never
	 * equal to either of them.
	 */
	public static final int BRIDGELIST_UNDEFINED = -1;

	/**
	 * LEFT (0) and RIGHT (1) name the two sides. None of the bridge-list methods below takes an
	 * int, so a side is chosen by calling the matching setter.
	 */
	public static final int BRIDGELIST_LEFT = 0;

	public static final int BRIDGELIST_RIGHT = 1;

	/**
	 * parms is a raw Vector, so element types are not checked at compile time, and callers and
	 * implementations must agree on what each entry holds.
	 */
	public WmExpWriterNode WriteGeneral(final WmGeneralFunctionDesc details, final Vector parms) throws Exception;

	/**
	 * All three arguments are already-written nodes, and the date and time parts are passed
	 * separately rather than as one combined value.
	 */
	public WmExpWriterNode dataAvailKPI(final WmExpWriterNode exp, final WmExpWriterNode datePart, final WmExpWriterNode timePart) throws Exception;

	/**
	 * Takes an already-written expression together with an already-written condition node.
	 */
	public WmExpWriterNode dataAvailBlock(final WmExpWriterNode exp, final WmExpWriterNode condition) throws Exception;

	/**
	 * Returns nothing, so whatever it builds from the KPI context can be seen only through the
	 * writer's own state, such as the string that getDataAvailabilityQuery reports.
	 */
	public void writeDataAvailabilityExpression(final KPIContext context);

	public String getDataAvailabilityQuery();

	/**
	 * Takes an unwritten WmExpNode rather than a writer node, so writing starts from the
	 * expression tree itself, with funcname passed alongside as plain text.
	 */
	public WmExpWriterNode write(WmExpNode node, final String funcname) throws Exception;

	public WmExpWriterNode writeUnique(WmExpNode node, final String funcname) throws Exception;

	/**
	 * Builds a call by name from a raw Vector of parameters, unlike the named methods below, whose
	 * signatures fix how many arguments they take.
	 */
	public WmExpWriterNode simpleFunction(final String name, final Vector parmlist) throws Exception;

	/**
	 * Takes and returns writer nodes, so it can be applied to any intermediate result.
	 */
	public WmExpWriterNode protect(final WmExpWriterNode node) throws Exception;

	public WmExpWriterNode field(WmField node) throws Exception;

	/**
	 * Takes a WmValue rather than a written node, as field takes a WmField. The typed value
	 * methods further down, such as intValue and stringValue, take plain Java values instead.
	 */
	public WmExpWriterNode literal(WmValue node) throws Exception;

	/**
	 *  Write an NamedObject entity with database field attribute
	 */
	public WmExpWriterNode identifier(WmIdentifier node) throws Exception;

	/**
	 *  Write a relation
	 */
	public WmExpWriterNode relation(WmIdentifier node) throws Exception;

	/**
	 *  Write an AGGR
	 */
	public WmExpWriterNode AGGR(WmExpWriterNode node, WmExpWriterNode filterclause) throws Exception;

	/**
	 *  Write a SUM aggregator
	 */
	public WmExpWriterNode sum(WmIdentifier node) throws Exception;

	/**
	 *  Write a filtered SUM aggregator
	 */
	public WmExpWriterNode sum(WmIdentifier node, WmExpWriterNode filterclause, WmExpWriterNode parmlist) throws Exception;

	/**
	 *  Write a MEAN aggregator
	 */
	public WmExpWriterNode mean(WmIdentifier node) throws Exception;

	/**
	 *  Write a filtered MEAN aggregator
	 */
	public WmExpWriterNode mean(WmIdentifier node, WmExpWriterNode filterclause, WmExpWriterNode parmlist) throws Exception;

	/**
	 *  Write a MIN aggregator
	 */
	public WmExpWriterNode min(WmIdentifier node) throws Exception;

	/**
	 *  Write a filtered MIN aggregator
	 */
	public WmExpWriterNode min(WmIdentifier node, WmExpWriterNode filterclause, WmExpWriterNode parmlist) throws Exception;

	/**
	 *  Write a MAX aggregator
	 */
	public WmExpWriterNode max(WmIdentifier node) throws Exception;

	/**
	 *  Write a filtered MAX aggregator
	 */
	public WmExpWriterNode max(WmIdentifier node, WmExpWriterNode filterclause, WmExpWriterNode parmlist) throws Exception;

	/**
	 *  Write a COUNT aggregator
	 */
	public WmExpWriterNode count(WmIdentifier node) throws Exception;

	/**
	 *  Write a filtered COUNT aggregator
	 */
	public WmExpWriterNode count(WmIdentifier node, WmExpWriterNode filterclause, WmExpWriterNode parmlist) throws Exception;

	/**
	 *  Write a STDDEV aggregator
	 */
	public WmExpWriterNode stddev(WmIdentifier node) throws Exception;

	/**
	 *  Write a filtered STDDEV aggregator
	 */
	public WmExpWriterNode stddev(WmIdentifier node, WmExpWriterNode filterclause, WmExpWriterNode parmlist) throws Exception;

	/**
	 *  Write out a LEAST expression
	 */
	public WmExpWriterNode least(List children) throws Exception;

	/**
	 *  Write out a COALESCED expression
	 */
	public WmExpWriterNode coalesce(Vector coalesced) throws Exception;

	/**
	 * Write out a VCOUNT expression
	 */
	public WmExpWriterNode vcount(Vector parms) throws Exception;

	/**
	 * Write out a VLABEL expression
	 */
	public WmExpWriterNode vlabel(Vector parms) throws Exception;

	/**
	 * Write out a VMEAN expression
	 */
	public WmExpWriterNode vmean(Vector parms) throws Exception;

	/**
	 * Write out a VMIN expression
	 */
	public WmExpWriterNode vmin(Vector parms, boolean ignorenull) throws Exception;

	/**
	 * Write out a VMAX expression
	 */
	public WmExpWriterNode vmax(Vector parms, boolean ignorenull) throws Exception;

	/**
	 * Write out a VSUM expression
	 */
	public WmExpWriterNode vsum(Vector parms, boolean ignorenull) throws Exception;

	/**
	 * Write out a INDEX expression
	 */
	public WmExpWriterNode vindex(Vector parms) throws Exception;

    /*****************************
	* Operators
	******************************/

	/*
	** Arithmetic
	*/

	public WmExpWriterNode add(WmExpWriterNode left, WmExpWriterNode right) throws Exception;

	/**
	 * Operands arrive as writer nodes in the order of the source operator's left and right
	 * children, so for a non-commutative operator like this one, swapping the arguments is not
	 * equivalent.
	 */
	public WmExpWriterNode sub(WmExpWriterNode left, WmExpWriterNode right) throws Exception;

	public WmExpWriterNode mul(WmExpWriterNode left, WmExpWriterNode right) throws Exception;

	/***
	 * Divide
	 *
	 * The safe flag selects between a plain (dividend/divisor) expression
	 *  and a protected division.
	 *
	 */
	public WmExpWriterNode div(WmExpWriterNode left, WmExpWriterNode right, boolean safe) throws Exception;

	/**
	 * Operand order matters here as it does for sub.
	 */
	public WmExpWriterNode mod(WmExpWriterNode left, WmExpWriterNode right) throws Exception;

	/*
	** Special decode interface
	*/

	public WmExpWriterNode decode(Vector parmlist) throws Exception;

	/***********
	 * IN group: does the value belong to this group?
	 */
	public WmExpWriterNode inGroup(WmExpWriterNode val, Vector groupitems) throws Exception;

	/***********
	 * Create a ternary expression
	 */
	public WmExpWriterNode ternary(WmExpWriterNode cond, WmExpWriterNode ifpart, WmExpWriterNode elsepart) throws Exception;

	/***********
	 * Create a ternary expression from several conditions
	 */
	public WmExpWriterNode ternary(WmExpWriterNode[] cond, WmExpWriterNode[] ifpart, WmExpWriterNode elsepart) throws Exception;

	/*
	** Logical
	*/

	public WmExpWriterNode NOT(WmExpWriterNode op) throws Exception;

	/**
	 * A unary method like NOT: one already-written operand goes in and one node comes out.
	 */
	public WmExpWriterNode NEGATE(WmExpWriterNode op) throws Exception;

	public WmExpWriterNode POSITIVE(WmExpWriterNode op) throws Exception;

	/*
	** Some Types of comparison
	*/
	public WmExpWriterNode LT(WmExpWriterNode left, WmExpWriterNode right) throws Exception;

	/**
	 * WmExpBinaryNode reports BOOLEAN as its default return type, which fits these comparisons and
	 * AND/OR. Both operands must already be written.
	 */
	public WmExpWriterNode GT(WmExpWriterNode left, WmExpWriterNode right) throws Exception;

	public WmExpWriterNode LE(WmExpWriterNode left, WmExpWriterNode right) throws Exception;

	public WmExpWriterNode GE(WmExpWriterNode left, WmExpWriterNode right) throws Exception;

	public WmExpWriterNode EQ(WmExpWriterNode left, WmExpWriterNode right) throws Exception;

	public WmExpWriterNode NE(WmExpWriterNode left, WmExpWriterNode right) throws Exception;

	public WmExpWriterNode AND(WmExpWriterNode left, WmExpWriterNode right) throws Exception;

	public WmExpWriterNode OR(WmExpWriterNode left, WmExpWriterNode right) throws Exception;

	/*
	** Bitwise operations
	*/
	public WmExpWriterNode shiftLeft(WmExpWriterNode left, WmExpWriterNode right) throws Exception;

	public WmExpWriterNode shiftRight(WmExpWriterNode left, WmExpWriterNode right) throws Exception;

	/**
	 * bitOR, bitXOR and bitAND each take two writer nodes in left, right order.
	 */
	public WmExpWriterNode bitOR(WmExpWriterNode left, WmExpWriterNode right) throws Exception;

	public WmExpWriterNode bitXOR(WmExpWriterNode left, WmExpWriterNode right) throws Exception;

	public WmExpWriterNode bitAND(WmExpWriterNode left, WmExpWriterNode right) throws Exception;

	public WmExpWriterNode bitShift(WmExpWriterNode left, WmExpWriterNode right) throws Exception;

	public WmExpWriterNode bitShiftRight(WmExpWriterNode left, WmExpWriterNode right) throws Exception;

	/**
	 * Takes a single operand, unlike the other bitwise methods, which take two.
	 */
	public WmExpWriterNode bitNOT(WmExpWriterNode op) throws Exception;

	/*
	** Math operators
	*/
	public WmExpWriterNode abs(WmExpWriterNode val) throws Exception;

	public WmExpWriterNode floor(WmExpWriterNode val) throws Exception;

	public WmExpWriterNode ceil(WmExpWriterNode val) throws Exception;

	public WmExpWriterNode round(WmExpWriterNode val) throws Exception;

	public WmExpWriterNode trunc(WmExpWriterNode val) throws Exception;

	public WmExpWriterNode log10(WmExpWriterNode val) throws Exception;

	public WmExpWriterNode log(WmExpWriterNode val) throws Exception;

	public WmExpWriterNode exp(WmExpWriterNode val) throws Exception;

	public WmExpWriterNode sqr(WmExpWriterNode val) throws Exception;

	public WmExpWriterNode sqrt(WmExpWriterNode val) throws Exception;

	/**
	 * Takes two operands, val and exponent, in that order, while pi just below takes none.
	 */
	public WmExpWriterNode pow(WmExpWriterNode val, WmExpWriterNode exponent) throws Exception;

	public WmExpWriterNode pi() throws Exception;

	public WmExpWriterNode substring(WmExpWriterNode str, WmExpWriterNode start) throws Exception;

	/**
	 * The two substring overloads differ only in the length argument, so callers that have no
	 * length use the two-argument form.
	 */
	public WmExpWriterNode substring(WmExpWriterNode str, WmExpWriterNode start, WmExpWriterNode length) throws Exception;

	/**
	 * Write a null value to fill the position of a value
	 * where a WmValue could not be computed.
	 */
	public WmExpWriterNode nullValue(WmExpWriterNode node, WmExpWriterNode replacement) throws Exception;

	/**
	 * Takes one written node, whereas nullValue above also takes the replacement to use.
	 */
	public WmExpWriterNode isNull(WmExpWriterNode node) throws Exception;

	/**
	 * nullout, nullInt and nullFloat take no arguments, so the kind of null is chosen by which
	 * method is called. nullLong further down covers the long case.
	 */
	public WmExpWriterNode nullout() throws Exception;

	public WmExpWriterNode nullInt() throws Exception;

	public WmExpWriterNode nullFloat() throws Exception;

	/**
	 * numDays and numHours take no arguments. numPeriods takes the period as a written node, and
	 * the writePeriod methods at the end take it as a String.
	 */
	public WmExpWriterNode numDays() throws Exception;

	public WmExpWriterNode numHours() throws Exception;

	public WmExpWriterNode numPeriods(WmExpWriterNode period) throws Exception;

	/**
	 * The conversions come in int, float, string and long forms. The long forms (nullLong,
	 * stringToLong, castToLong, longValue) are declared near the end.
	 */
	public WmExpWriterNode stringToInt(WmExpWriterNode source) throws Exception;

	public WmExpWriterNode numToString(WmExpWriterNode value) throws Exception;

	public WmExpWriterNode castToInt(WmExpWriterNode node) throws Exception;

	public WmExpWriterNode castToFloat(WmExpWriterNode node) throws Exception;

	public WmExpWriterNode castToString(WmExpWriterNode node) throws Exception;

	/**
	 * All three arguments are written nodes, so the separator and index may be computed values
	 * rather than constants.
	 */
	public WmExpWriterNode tokenize(final WmExpWriterNode node, final WmExpWriterNode sep, final WmExpWriterNode index) throws Exception;

	public WmExpWriterNode firstIndex(final WmExpWriterNode list, final WmExpWriterNode item) throws Exception;

	/**
	 * The second argument is a writer node like the first, so the filter, and the block in
	 * offTraffic below, can themselves be written expressions.
	 */
	public WmExpWriterNode trafficOffered(WmExpWriterNode node, WmExpWriterNode filter) throws Exception;

	public WmExpWriterNode offTraffic(WmExpWriterNode traf, WmExpWriterNode block) throws Exception;

	/**
	 * Each of these six methods takes a value node and a second node, both already written. The
	 * Time and Element variants share the same shape.
	 */
	public WmExpWriterNode oraRankTime(WmExpWriterNode node, WmExpWriterNode id) throws Exception;

	public WmExpWriterNode oraRankElement(WmExpWriterNode node, WmExpWriterNode id) throws Exception;

	public WmExpWriterNode oraPercentRankTime(WmExpWriterNode node, WmExpWriterNode id) throws Exception;

	public WmExpWriterNode oraPercentRankElement(WmExpWriterNode node, WmExpWriterNode id) throws Exception;

	public WmExpWriterNode oraLag(WmExpWriterNode node, WmExpWriterNode id) throws Exception;

	/**
	 * The second argument is a single writer node that holds the filters, not a list.
	 */
	public WmExpWriterNode oraFilter(WmExpWriterNode node, WmExpWriterNode filters) throws Exception;

	/**
	 * Return 32-bit integer as node value
	 */
	public WmExpWriterNode intValue(int v) throws Exception;

	/**
	 * Return boolean as node value
	 */
	public WmExpWriterNode booleanValue(boolean v) throws Exception;

	/**
	 * Return a double value node
	 */
	public WmExpWriterNode doubleValue(double v) throws Exception;

	/**
	 * WmExpStringAttr.write calls this with its text after one enclosing pair of quotes has been
	 * removed, so a literal written as "abc" arrives here as abc.
	 */
	public WmExpWriterNode stringValue(String v) throws Exception;

	/**
	 * These setters take no argument, so the side is fixed by which one is called and not by
	 * passing one of the int constants above.
	 */
	public void setBridgeListUndefined();

	public void setBridgeListLeft();

	public void setBridgeListRight();

	/**
	 * Takes the unwritten expression and condition along with the relation identifier, unlike
	 * bridgeList just below, which receives relation and condition nodes that are already written.
	 */
	public WmExpWriterNode rewriteBridgeList(WmExpNode expr, WmIdentifier relation, WmExpNode condition) throws Exception;

	public WmExpWriterNode bridgeList(WmExpWriterNode relation, WmExpWriterNode condition) throws Exception;

	/**
	 * Sets an aggregator entity and a depth together. The getters below return the same two kinds
	 * of value, an entity and an int.
	 */
	public void setFilterDepth(WmEntity aggregator, int depth);

	public void clearFilterDepth();

	public WmEntity getFilterEntity();

	public int getFilterDepth();

	/**
	 * pushAggr takes a name and peekAggr returns a String, so aggregator context is kept as names.
	 * popAggr returns nothing, so a caller that needs the name must read it with peekAggr before
	 * popping.
	 */
	public void pushAggr(String aggname);

	public void popAggr();

	public String peekAggr();

	/**
	 * Returns nothing, so the filter node can affect only the writer's own state. Failures surface
	 * as an Exception.
	 */
	public void addFilter(WmExpWriterNode node) throws Exception;

	public void uses(WmEntity node);

	/**
	 * preWrite and postWrite take the same identifier and return nothing, so any effect they have
	 * stays inside the writer.
	 */
	public void preWrite(WmIdentifier node) throws Exception;

	public void postWrite(WmIdentifier node) throws Exception;

	public int stackSize();

	public WmExpWriterNode addRollupField(WmExpWriterNode node) throws Exception;

	public WmExpWriterNode nullLong() throws Exception;

	public WmExpWriterNode stringToLong(WmExpWriterNode source) throws Exception;

	public WmExpWriterNode castToLong(WmExpWriterNode node) throws Exception;

	/**
	 * The parameter is a primitive long despite its name, so no text is parsed at this call.
	 * stringToLong is the method for text input.
	 */
	public WmExpWriterNode longValue(long longAsString) throws Exception;

	/**
	 * The spelling Overide is part of this getter's name and of its setter below, and must be used
	 * exactly as written.
	 */
	public AggregationType getOverideAggType();

	public void setOverideAggType(AggregationType aggType);

	/**
	 * The four period methods take the period as a String and return writer nodes, unlike
	 * numPeriods, which takes it as a written node.
	 */
	public WmExpWriterNode writePeriodStart(String period) throws Exception;

	public WmExpWriterNode writePeriodEnd(String period) throws Exception;

	public WmExpWriterNode writePeriodRange(String period) throws Exception;

	public WmExpWriterNode writePeriods(String period) throws Exception;

}
