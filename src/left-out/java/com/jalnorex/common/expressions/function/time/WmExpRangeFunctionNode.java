package com.jalnorex.common.expressions.function.time;

import com.jalnorex.common.expressions.WmDictionaryException;
import com.jalnorex.common.expressions.WmExpDictionary;
import com.jalnorex.common.expressions.WmExpFactory;
import com.jalnorex.common.expressions.WmExpFunctionNode;
import com.jalnorex.common.expressions.WmExpNode;
import com.jalnorex.common.expressions.WmExpNodeType;
import com.jalnorex.common.expressions.WmExpWriter;
import com.jalnorex.common.expressions.WmExpWriterNode;
import com.jalnorex.common.expressions.basic.WmExpLiteralAttrNode;
import com.jalnorex.common.expressions.basic.WmExpStringAttr;
import com.jalnorex.common.expressions.function.aggregation.WmEntityAggregationFunctionNode;
import com.jalnorex.common.expressions.function.aggregation.WmTimeAggregationFunctionNode;
import com.jalnorex.common.expressions.kpi.WmExpCacheParser;
import com.jalnorex.common.util.WmStringUtil;

import java.util.Vector;

/**
 * Base class for period functions taking a date pattern as first argument.
 * 
 * 
 */
public abstract class WmExpRangeFunctionNode extends WmExpFunctionNode {

	/**
	 * Helper function for validation of arguments.
	 * 
	 * @param checking
	 * @param factory
	 * @return error key and detail, or null if valid
	 */
	public String[] validateArguments(boolean checking, WmExpFactory factory) {
		// Whenever checking is set, the function is rejected with the nested-function key before
		// any other check.
		if (checking) {
			return this
					.invalidNode("udc.validation.period.nested.function.not.allowed");
		}
		// Optional arguments are 0, so the count must equal the minimum exactly.
		if (this._arguments.size() != this.getMinimumArgs()) {
			return this.invalidNode("udc.validation.invalid.number.of.arguments");
		}

		// If the expression has a single period as input, then check
		if (arg(0) instanceof WmExpLiteralAttrNode) {
			Object[] value = ((WmExpLiteralAttrNode) arg(0)).visitTemplate();
			// Only string literals are accepted as the date pattern.
			if ((value[0] instanceof WmExpStringAttr) == false) {
				return this
						.invalidNode("udc.validation.invalid.parameter.type");
			}
			try {
				WmExpDictionary dictionary = factory.getDictionary();

				String datePattern = ((WmExpLiteralAttrNode) arg(0))
						.valueAsString();
				datePattern = WmStringUtil.removeQuotes(datePattern);

				if (!dictionary.validationDatePattern(datePattern))
					return this
							.invalidNode("udc.validation.invalid.date.pattern");
			} catch (WmDictionaryException exp) {
				return this.invalidNode("udc.validation.invalid.date.pattern");
			}

		} else {
			return this.invalidNode("udc.validation.invalid.parameter.type");
		}
		return null;
	}

	/*
	 * Printing branch of a tree rooted at node as an infix expression.
	 */
	public String printParsedExpression(WmExpCacheParser parser) {
		StringBuffer s = new StringBuffer();

		s.append(this.getName());
		s.append("(");

		for (int i = 0; i < this._arguments.size(); i++) {
			if (i > 0) {
				s.append(",");
			}

			// Each argument is printed in its optimized form.
			WmExpNode arg = this.arg(i).optimizeValue(true);
			s.append(arg.printParsedExpression(parser));
		}

		s.append(")");

		return s.toString();
	}

	/**
	 * Helper method for validation.
	 * 
	 * @param errorLink
	 *            of type String
	 * @return an array of all references of type String
	 */
	protected String[] invalidNode(String errorLink) {
		// The result always has two entries: the message key and an empty detail.
		String[] error = new String[2];
		error[0] = errorLink;
		error[1] = new String();

		return error;
	}

	/**
	 * Set derived class arguments
	 */
	public void setArgList(Vector argList) {
		// Stores the given list itself, so later changes to that list are seen by this node.
		_arguments = argList;

		for (int index = 0; index < argList.size(); index++) {
			arg(index).optimizeValue(true);
		}
	}

	/**
	 * Get return type of this function
	 */
	public WmExpNodeType getReturnType() {
		return WmExpNodeType.STRING;
	}

	/**
	 * Get optional arguments
	 */
	public int getOptionalArgs() {
		return 0;
	}

	/**
	 * Writes the protected Object.
	 * 
	 * @param w
	 *            WmExpWriter object used in writing objects.
	 * @return WmExpWriterNode representing a sink of a visitor
	 * @exception Exception
	 *                if writing fails
	 */
	public WmExpWriterNode writeProtected(WmExpWriter w) throws Exception {
		// Delegates straight to write with no extra handling.
		return this.write(w);
	}

	public WmExpNode pushEntityAggregator(WmExpCacheParser parser,
			WmEntityAggregationFunctionNode entityAggregation) {
		// Always aggregates with emax, whatever the given aggregator
		WmEntityAggregationFunctionNode periodEntityAggregation = new WmEntityAggregationFunctionNode(
				"emax", "max");

		// The given entityAggregation is ignored; this node becomes the single argument of a new
		// emax node whose relation is null.
		return periodEntityAggregation.pushBeforeEntityAggregator(parser, this);
	}

	/**
	 * Time aggregation does not apply to period functions.
	 * 
	 * @param parser
	 * @param timeAggregation
	 * @return this node unchanged
	 */
	public WmExpNode pushTimeAggregator(WmExpCacheParser parser,
			WmTimeAggregationFunctionNode timeAggregation) {
		// The time aggregator is ignored and this node is returned unchanged.
		return this;
	}

	public boolean isStandaloneNode() {
		return true;
	}
}
