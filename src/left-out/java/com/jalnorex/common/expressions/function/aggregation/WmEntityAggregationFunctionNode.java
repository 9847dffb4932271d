package com.jalnorex.common.expressions.function.aggregation;

import com.jalnorex.common.expressions.WmEntity;
import com.jalnorex.common.expressions.WmExpFunctionNode;
import com.jalnorex.common.expressions.WmExpIdentifier;
import com.jalnorex.common.expressions.WmExpNode;
import com.jalnorex.common.expressions.WmExpNodeType;
import com.jalnorex.common.expressions.WmExpWriter;
import com.jalnorex.common.expressions.WmExpWriterNode;
import com.jalnorex.common.expressions.WmIdentifier;
import com.jalnorex.common.expressions.basic.WmExpFilterableRelationNode;
import com.jalnorex.common.expressions.basic.WmExpGTNode;
import com.jalnorex.common.expressions.basic.WmExpIntAttr;
import com.jalnorex.common.expressions.basic.WmExpLiteralAttrNode;
import com.jalnorex.common.expressions.basic.WmExpNullAttrNode;
import com.jalnorex.common.expressions.basic.WmExpTernaryNode;
import com.jalnorex.common.expressions.kpi.WmExpCacheParser;

import java.util.Vector;

/**
 * Function node aggregating its argument over a related entity.
 */
public class WmEntityAggregationFunctionNode extends WmExpFunctionNode {
	private String name;

	private String aggr;

	private WmExpIdentifier relation;

	/**
	 * WmEntityAggregationFunctionNode class constructor
	 * 
	 * @param name
	 *            of function
	 * @param aggr
	 *            associated with function
	 * @see WmExpFunctionNode
	 */
	public WmEntityAggregationFunctionNode(String name, String aggr) {
		this.name = name;
		this.aggr = aggr;
		super.setArgList(new Vector());
	}

	/**
	 * Get minimum number of arguments
	 */
	public int getMinimumArgs() {
		return 1;
	}

	/**
	 * Get function name
	 */
	public String getName() {
		return this.name;
	}

	/**
	 * Get optional number of arguments
	 */
	public int getOptionalArgs() {
		return 0;
	}

	/**
	 * Get return type
	 */
	public WmExpNodeType getReturnType() {
		return WmExpNodeType.UNKNOWN;
	}

	/**
	 * Writes the object.
	 * 
	 * @param w
	 *            WmExpWriter object used in writing objects.
	 * @return WmExpWriterNode representing a sink of a visitor
	 * @exception Exception
	 *                if writing fails
	 */
	public WmExpWriterNode write(WmExpWriter w) throws Exception {
		// Saves the caller's filter entity and depth, because writing this aggregation resets
		// them; they are restored before returning.
		int filterDepth = w.getFilterDepth();
		WmEntity filterEntity = w.getFilterEntity();

		// Starts from a cleared filter so the enclosing expression's filter does not apply inside
		// this aggregation.
		w.clearFilterDepth();
		WmExpWriterNode result = this.internalWriterFilterable(w);

		// Clears before restoring so the caller gets back exactly the saved entity and depth.
		w.clearFilterDepth();
		w.setFilterDepth(filterEntity, filterDepth);

		return result;
	}

	/**
	 * Helper method used in writing filterable.
	 * 
	 * @param w
	 *            WmExpWriter object used in writing objects.
	 * @return WmExpWriterNode representing a sink of a visitor
	 * @exception Exception
	 *                if writing fails
	 */
	private WmExpWriterNode internalWriterFilterable(WmExpWriter w)
			throws Exception {
		WmExpWriterNode result = null;

		WmIdentifier ident = this.relation;

		w.preWrite(ident);

		WmExpWriterNode tsNode = w.relation(ident);

		// The filter depth applies only while the argument is written, scoped to the relation's
		// end collection and depth.
		w.setFilterDepth(ident.endCollection(), ident.depth());

		WmExpWriterNode argValue = this.arg(0).write(w);
		w.clearFilterDepth();

		ident.writeFilter(w, 0);

		// Any other aggr value, including null, falls through to sum; the equals calls are written
		// so a null aggr cannot throw.
		if ("avg".equals(aggr)) {
			result = w.mean(relation, tsNode, argValue);
		} else if ("min".equals(aggr)) {
			result = w.min(this.relation, tsNode, argValue);
		} else if ("max".equals(aggr)) {
			result = w.max(this.relation, tsNode, argValue);
		} else if ("cnt".equals(aggr)) {
			result = w.count(this.relation, tsNode, argValue);
		} else {
			result = w.sum(this.relation, tsNode, argValue);
		}

		w.postWrite(ident);

		// The result is added as a rollup field only while the writer's stack is non-empty.
		if (w.stackSize() > 0) {
			w.addRollupField(result);
		}

		return result;
	}

	/**
	 * Creates a copy of this aggregation bound to the given relation.
	 * 
	 * @param aggrFn
	 *            enclosing aggregation node
	 * @param relation
	 *            relation to aggregate over
	 * @param scaler
	 *            extra parameter for scaler
	 * @return WmExpNode
	 * @exception Exception
	 *                if warping the argument fails
	 */
	public WmExpNode warp(WmExpNode aggrFn, WmExpIdentifier relation,
			WmExpNode scaler) throws Exception {

		WmEntityAggregationFunctionNode that = null;

		// enil is rebuilt as an esum/sum node; every other name keeps its own name and aggr.
		if (!"enil".equals(this.name)) {
			that = new WmEntityAggregationFunctionNode(this.name, this.aggr);
		} else {
			// enil is warped as esum
			that = new WmEntityAggregationFunctionNode("esum", "sum");
		}

		Vector newArgs = new Vector(1);
		// The argument is warped with this node as the enclosing aggregation, and the copy keeps
		// only that single warped argument.
		newArgs.add(this.arg(0).warp(this, relation, scaler));

		that.relation = relation;
		// Assigns the list directly, bypassing setArgList.
		that._arguments = newArgs;

		if (this.name.equals("enil") == false) {
			return that;
		}

		// enil yields null when the relation has more than one row
		WmEntityAggregationFunctionNode sum = new WmEntityAggregationFunctionNode(
				"esum", "sum");
		sum.relation = relation;

		Vector sumArgs = new Vector();
		// Summing the literal 1 over the relation counts its rows; for example, 3 rows gives 3 >
		// 1, so the result is null.
		sumArgs.add(new WmExpLiteralAttrNode(new WmExpIntAttr(1)));
		sum.setArgList(sumArgs);

		WmExpNode test = new WmExpGTNode(sum, new WmExpLiteralAttrNode(
				new WmExpIntAttr(1)));

		// Null when the count exceeds 1, otherwise the warped esum.
		return new WmExpTernaryNode(test, new WmExpNullAttrNode(), that);
	}

	/**
	 * Builds this aggregation of the expression over the given entity.
	 * 
	 * @param parser
	 * @param entity
	 * @param expr
	 * @return the aggregating function node
	 */
	public WmExpNode changeEntity(WmExpCacheParser parser, WmEntity entity,
			WmExpNode expr) {
		// The identifier carries only the entity name; its other two parts are null.
		WmExpIdentifier relation = new WmExpIdentifier(entity.entityName(),
				null, null);
		WmExpFilterableRelationNode fan = new WmExpFilterableRelationNode(
				relation);

		Vector argList = new Vector();
		argList.add(fan);
		argList.add(expr);

		// The function is looked up by aggr, not name, with the relation node first and the
		// expression second.
		WmExpNode aggregatedFunction = parser.getDictionary().makeFunction(
				this.getAggr(), argList, false);

		return aggregatedFunction;
	}

	/**
	 * Creates a copy of this aggregation with the expression as argument.
	 * 
	 * @param parser
	 * @param expr
	 * @return the new aggregation node
	 */
	public WmExpNode set(WmExpCacheParser parser, WmExpNode expr) {
		Vector argList = new Vector();
		argList.add(expr);

		// The copy's relation is left null.
		WmEntityAggregationFunctionNode copy = new WmEntityAggregationFunctionNode(
				this.getName(), this.getAggr());
		copy.setArgList(argList);

		return copy;
	}

	/**
	 * Get aggr
	 */
	public String getAggr() {
		return aggr;
	}

	/**
	 * relation is shared by reference with the original, not duplicated.
	 */
	public Object clone() {
		WmEntityAggregationFunctionNode copy = (WmEntityAggregationFunctionNode) super
				.clone();

		copy.name = name;
		copy.aggr = aggr;
		copy.relation = relation;

		return copy;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.jalnorex.common.expressions.WmExpFunctionNode#cloneFunction()
	 */
	public WmExpFunctionNode cloneFunction() {
		WmEntityAggregationFunctionNode copy = (WmEntityAggregationFunctionNode) super
				.cloneFunction();
		copy.name = name;
		copy.aggr = aggr;
		copy.relation = relation;

		return copy;
	}

	/**
	 * Not supported for entity aggregations; always throws.
	 * 
	 * @param parser
	 * @param entityAggregation
	 * @return never returns
	 */
	public WmExpNode pushEntityAggregator(WmExpCacheParser parser,
			WmEntityAggregationFunctionNode entityAggregation) {
		// Always throws; pushing an entity aggregator below an entity aggregation is not
		// supported.
		throw new RuntimeException(
				"WmEntityAggregationFunctionNode.pushEntityAggregator override");
	}

	/**
	 * Wraps the expression in a copy of this aggregation.
	 * 
	 * @param parser
	 * @param expr
	 * @return the new aggregation node
	 */
	public WmExpNode pushBeforeEntityAggregator(WmExpCacheParser parser,
			WmExpNode expr) {
		return set(parser, expr);
	}
}
