package com.jalnorex.common.expressions;

import com.jalnorex.common.expressions.function.aggregation.WmEntityAggregationFunctionNode;
import com.jalnorex.common.expressions.function.aggregation.WmTimeAggregationFunctionNode;
import com.jalnorex.common.expressions.kpi.WmExpCacheParser;
import com.jalnorex.common.expressions.visitor.ExpressionVisitorTemplate;

import java.util.ArrayList;
import java.util.List;

/**
 * This is the base of every expression tree node. Subclasses supply analysis, naming, the string
 * template, argument validation and the cache-parser hooks.
 */
public abstract class WmExpNode implements Cloneable, ExpressionVisitorTemplate  {

    /**
     * Object.clone makes a shallow copy: child nodes and aggType are shared with the original, not
     * duplicated.
     */
    public Object clone()
    {
      try {
        return( super.clone());
      } catch( java.lang.CloneNotSupportedException ex ) {
        // The class implements Cloneable, so this branch is not expected to run; it is wrapped
        // only to keep clone free of checked exceptions.
        throw( new RuntimeException(ex));
      }
    }

    /**
     * 获取对应表达式的节点列表。默认只包含本节点。
     * @return List
     */
    public List getChildren() {
      // A new list is returned on each call, so callers may modify it without affecting the node.
      List list = new ArrayList();
      list.add(this);
      return list;
    }

    /**
     * Analyze the expression
     * @param stack The analysis stack
     * @return An analyzed form of the expression.
     * @throws WmDictionaryException
     */
    public abstract WmExpNode analyze( WmExpStack stack ) throws WmDictionaryException;

    /**
     * Analyze a DA expression
     * @param stack The analysis stack
     * @return An analyzed form of the expression.
     * @throws WmDictionaryException
     */
    public abstract WmExpNode analyzeDataAvailability( WmExpStack stack ) throws WmDictionaryException;

    /**
     * Get the alias name for this field.  This maybe a generated alias name to ensure consistency.
     * @param stack The analysis stack
     * @return alias name for field
     */
    public abstract String getNodeName(WmExpStack stack) throws WmDictionaryException;

    /**
     * Construct the string corresponding to the expression.  After analysis, this corresponds to
     * the "regenerated" formula.
     * @param buf  buffer to store expression.
     */
     public void buildString(StringBuffer buf) {
      int                   i;
      Object                o;
      Object[]              node;

      // The template is walked in order. Strings are appended as they are, nodes recurse,
      // identifiers are quoted, values use valueAsString and fields use their bare name; any other
      // element type raises IllegalArgumentException. For example, {"max(", x, ")"} where x builds
      // "a" gives "max(a)".
      node = stringTemplate();
      for( i=0; i < node.length; i++ ) {
        o = node[i];
        if ( o instanceof String )
          buf.append( (String)o );
        else if (o instanceof WmExpNode)
          ((WmExpNode)o).buildString(buf);
        else if (o instanceof WmIdentifier)
          ((WmIdentifier)o).buildString(buf, true);   //add double quotes.
        else if (o instanceof WmValue)
          buf.append(((WmValue)o).valueAsString());
        else if (o instanceof WmField)          //just in case the template has fields in it...
          buf.append(((WmField)o).fieldName());
        else
          throw new IllegalArgumentException("can't build string for type (" + o.getClass().getName() + ")");
      }
    }


    /**
     * Return the template that is used to build string for default expression.  The string template will include identifiers, text,
     * values, and fields.
     * @return String template that can be used to build the string.   If a leaf does not have any tokens, return and empty object array.
     */
    public abstract Object[] stringTemplate();

    /**
     * Return a valid expression string.  The identifiers will be qualified to be valid.  The resulting
     * string should be executable if passed back in to the dictionary
     * @return valid expression string
     */
    public String expressionString() {
      StringBuffer sb;

      // A new buffer is used each time, so repeated calls return independent strings.
      sb = new StringBuffer();
      buildString(sb);
      return(sb.toString());
    }

    /**
     * Return an optimized expression.  The optimized expression can guarantee field aliases.
     * @return this
     */
    public WmExpNode optimize() {
      // By default no optimization is applied and the node itself is returned.
      return(this);
    }

    /**
     * Return an optimized value expression.  The default returns this node unchanged.
     * @param alg whether the expression is a toplevel arithmetic/algebra expression
     * @return this
     */
    public WmExpNode optimizeValue(boolean alg) {
      return(this);
    }

    /**
     * Return the template that pluggins can use to access data.
     * The string template will include links to the children nodes.
     * @return String template that can be used to build the string.   If a leaf does not have any tokens, return and empty object array.
     */
    public Object[] visitTemplate() {
      // Leaves return an empty array, never null, so plugins can loop without a null check.
      return(new Object[0]);
    }

    public WmExpNodeType returnType()
    {
      // The return type is UNKNOWN unless a subclass overrides this.
      return(WmExpNodeType.UNKNOWN);
    }

    public WmExpWriterNode write(WmExpWriter visit) throws Exception {
      // Writing is unsupported unless a subclass overrides this method; the failure is raised as a
      // dictionary exception with a message key.
      throw(new WmDictionaryException("dictionary.internal.write_not_supported"));
    }

   /**
     * Check if a node is a relation condition.
     * @return true if this is a relation
     */

    public boolean isRelation() {
      return(false);
    }

    /**
     * Check if a node is a constant or a simple expression that computes to a constant.
     * @return true if this node computes to constant, otherwise false if it can't or unknown.
     */

    public boolean isConstant() {
      return(false);
    }

    /**
     * Is the function protected.   A protected function is applied via analyze and returns a more (or equally)
     * specific value.  Generally, protected functions are simpler and easier to replace.   The isLinearPolynomial function
     * is called to denote what aspects of this function can be protected.
     * @return true if this function is protected
     */
    public boolean isProtected() {
      // A node is protected exactly when it is a linear polynomial, so overriding
      // isLinearPolynomial alone also changes protection.
      return(isLinearPolynomial());
    }

    /**
     * Check if expression is a function and has protected status.  A protected function is a
     * function that is kept during optimization and is "wrapped" with the following rules.
     * <p>
     * f(g(x)) = h(x) where g is a linear polynomial.
     * g(x*n ) = g(x)*n
     * g(x/n ) = g(x)/n
     * g(x+n)  = g(x)+n
     * g(x+y)  = g(x)+g(y)
     * @return true if linear polynomial is allowed for the function.
     */
    public boolean isLinearPolynomial() {
      return(false);
    }


    /**
     * Check if expression is a function and has optimization is a max linear polynomial.  This differs from linearPolynomial
     * only in the case of multiplied polynomials.   Max linear polynomial always applies e.g. min(2x-1, x*(2-y)).  The
     * inner linear polynomial case leave the 2x-1 as a subexpression and wraps the "x*(2-y)"  Once wrapped, the optimizer
     * "undoes" the wrap leaving its value.
     * @return true if max linear polynomial is allowed for the function.
     */
    public boolean isMaxLinearPolynomial() {
      return(false);
    }


    /**
     * Check if the expression is a list of expressions.   These nodes maybe lifted if they child
     * as a list property and the parent can "subshume" the child list.
     * @return true if it supports a child list, false if it doesn't implement a list (default case).
     */
    public boolean isListFunction() { return(false); }

    /**
     * Is this expression a zero literal.
     * @return true if a literal whose value is 0.
     */
    public boolean isZeroLiteral() {return(false);}


    /**
     * 在Warp技术中，传递上下文的aggr元素需要使用克隆的方式重置一份起来。默认不支持，返回null。
     * @param reln WmExpIdentifier
     * @param expression WmExpNode
     * @return WmExpNode
     */
    public WmExpNode cloneAggregator(WmExpIdentifier reln, WmExpNode expression){
      // A null result means this node cannot clone an aggregator, and callers must handle it.
      return null;
    }

    /**
     * Warp an aggregation function across the function.   This means we have an expression of the form:
     * <pre>
     *    source ()
     * </pre>
     * where a specified field expression lives under to the source (regardless of nesting) and we want
     * to toss in an aggregator.  The warping is delegated to WmWarpAssistant.
     *
     * @param aggrFn aggregation function to warp
     * @param relation connection to the sub-entity
     * @param scaler value expression used to scale aggregation (on numeric aggregators) or
     *               partition expression with null in the case of repetitionCount when relation
     *       is present
     *@throws Exception if function could not be warped
     */
    public WmExpNode warp(WmExpNode aggrFn, WmExpIdentifier relation, WmExpNode scaler) throws Exception {
      // All warping logic lives in WmWarpAssistant, and this node is passed in as the source.
      return(WmWarpAssistant.warp(this,aggrFn,relation,scaler));
    }

    public WmExpNode prepareCache(WmExpCacheParser parser) throws WmDictionaryException {
      // The default cache preparation leaves the node unchanged.
      return this;
    }

    public void print(WmExpCacheParser parser){
      // The same template that buildString uses is handed to the cache parser.
      parser.append(stringTemplate());
    }


    /**
     * Validate the arguments of this node.
     * @param udc true if user defined calculation is in effect.
     * @param expf factory used for the validation.
     * @return the validation results
     */
    public abstract String[] validateArguments(boolean udc,WmExpFactory expf);


    public boolean isStandaloneNode(){
        // Nodes are not standalone unless a subclass overrides this.
        return false;
    }



    /**
     * aggType is null until set, and clone copies the reference, not the object.
     */
    AggregationType aggType = null;

    public AggregationType getAggType() {
        return aggType;
    }

    public void setAggType(AggregationType aggType) {
        this.aggType = aggType;
    }


    public abstract WmExpNode pushEntityAggregator(WmExpCacheParser parser,
                                          WmEntityAggregationFunctionNode aggr);

    public abstract WmExpNode pushTimeAggregator(WmExpCacheParser parser,
                                          WmTimeAggregationFunctionNode aggr);

    public abstract String printParsedExpression(WmExpCacheParser parser);



    public WmExpNode reduce(WmExpCacheParser parser){
      // The default reduction returns the node itself.
      return this;
    }

}
