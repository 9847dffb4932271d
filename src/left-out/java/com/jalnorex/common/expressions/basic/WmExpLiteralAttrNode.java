package com.jalnorex.common.expressions.basic;

import com.jalnorex.common.expressions.WmDictionaryException;
import com.jalnorex.common.expressions.WmExpFactory;
import com.jalnorex.common.expressions.WmExpNode;
import com.jalnorex.common.expressions.WmExpStack;
import com.jalnorex.common.expressions.WmExpWriter;
import com.jalnorex.common.expressions.WmExpWriterNode;
import com.jalnorex.common.expressions.WmValue;
import com.jalnorex.common.expressions.function.aggregation.WmEntityAggregationFunctionNode;
import com.jalnorex.common.expressions.function.aggregation.WmTimeAggregationFunctionNode;
import com.jalnorex.common.expressions.kpi.WmExpCacheParser;

/**
 * Representation of nodes representing literals
 * 
 *
 */
public class WmExpLiteralAttrNode extends WmExpAttrNode {

	/** Value of node */
   WmValue _value;
   
   /**
     * Constructor; just save the value as arg
     */
   public WmExpLiteralAttrNode(WmValue v)
      {
         _value = v;
      }

   /**
     * Clone
     */
   @Override
   public Object clone()
      {
         // A string literal gets a value of its own, so quote changes made through optimizeValue
         // reach only one copy. Its constructor strips one enclosing pair of quotes, hence the pair
         // around the text.
         if (_value instanceof WmExpStringAttr)
            return new WmExpLiteralAttrNode(new WmExpStringAttr("\"" + _value.valueAsString() + "\""));
         return new WmExpLiteralAttrNode(_value);
      }

   /**
     * Write the value
     */
   @Override
   public WmExpWriterNode write(WmExpWriter w) throws Exception
      {
         return _value.write(w);
      }

   /**
     * Write value as string
     */
   @Override
   public String valueAsString()
      {
         return _value.valueAsString();
      }

    /**
     * Visit children
     */
   @Override
   public Object[] visitTemplate() {
		return new Object[] {_value};
   }

    /**
     * Build a string representation
     */
   @Override
   public Object[] stringTemplate() {
		final Object[] result;
		// String literals are shown in double quotes because their stored text has the quotes
		// removed.
		if (_value instanceof WmExpStringAttr) {
			result = new Object[] {"\"", _value, "\""};
		} else {
			result = new Object[] {_value};
		}
		return result;
   }

   /**
    * A literal has nothing to resolve, so it returns itself.
    */
   @Override
   public WmExpNode analyze(WmExpStack stack) 
      {
         return this;
      }

    /**
     * Analyze data availability clause for this node
     */
   @Override
   public WmExpNode analyzeDataAvailability(WmExpStack stack) throws WmDictionaryException {
   	return this;
   }

   /**
    * The node name is the literal's own text.
    */
   @Override
   public String getNodeName(WmExpStack stack)  throws WmDictionaryException {
      return _value.valueAsString();
   }

    /**
     * Is the node a numeric literal of value 0?
     */
   @Override
   public boolean isZeroLiteral() {
		// Both the integer and the floating form are checked, so 0 and 0.0 both count as zero.
		return _value.match(0) || _value.match(0.0);
   }

   /**
     * Return the value, which (of course) is a wm value
     */
   @Override
   public WmValue value() 
      {
         return _value;
      }

   /**
     * A literal has nothing to optimize
     */
   @Override
   public WmExpNode optimize()
      {
         return this;
      }

   /**
    * false strips quotes and true adds them. This changes this node's value in place, and
    * non-string literals are left untouched.
    */
   @Override
   public WmExpNode optimizeValue(boolean action)
   {
      if (_value instanceof WmExpStringAttr) {
         if (!action) {
            ((WmExpStringAttr)_value).stripQuotes();
         } else {
            ((WmExpStringAttr)_value).addQuotes();
         }
      }
      return this;
   }

   /**
    * Determine whether this node is or is not part of a relationship
    */
   @Override
   public boolean isRelation() {
      return false;
   }

   /**
    * Compute whether this expression node is constant
    */
   @Override
   public boolean isConstant() {
      // OK, this is a literal.  isConstant is true
      return true;
   }

   /**
    * Analyze for cache
    */
   @Override
   public WmExpNode prepareCache(WmExpCacheParser parser) throws WmDictionaryException {
      // Nothing to be done
      return this;
   }

   /**
    * Print this node for the cache
    */
   @Override
   public void print(WmExpCacheParser parser) {
      // Appends the raw text, so string literals get no quotes here, unlike stringTemplate.
      parser.append(_value.valueAsString());
   }

   /**
    * Validate the arguments of function nodes.  (no function to check
    * in this node)
    */
   @Override
   public String[] validateArguments(boolean checking,WmExpFactory factoryWrapper) {
      // Nothing to do in this node.
      return null;
   }

    /**
     * Print out the expression for the KPI
     */
   @Override
   public String printParsedExpression(WmExpCacheParser parser) {
      return _value.valueAsString();
   }

   /**
    * Push an entity aggregation into the expression
    * <p>
    * @param parser	the parser to use
    * @param entityAggregation	the aggregation to be set.
    */
   @Override
   public WmExpNode pushEntityAggregator(WmExpCacheParser parser, WmEntityAggregationFunctionNode entityAggregation) {
      // Nothing further to be done at this node.
      return this;
   }

   /**
    * Push a time aggregation into the expression
    * <p>
    * @param parser        The parser to use.
    * @param timeAggregation	The time aggregation to set.
    */
   @Override
   public WmExpNode pushTimeAggregator(WmExpCacheParser parser, WmTimeAggregationFunctionNode timeAggregation) 
   {
      // Nothing to be done here
      return this;
   }
}
