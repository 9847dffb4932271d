package com.jalnorex.common.expressions.basic;

import com.jalnorex.common.expressions.WmDictionaryException;
import com.jalnorex.common.expressions.WmExpFactory;
import com.jalnorex.common.expressions.WmExpFunctionNode;
import com.jalnorex.common.expressions.WmExpNode;
import com.jalnorex.common.expressions.WmExpNodeType;
import com.jalnorex.common.expressions.WmExpStack;
import com.jalnorex.common.expressions.function.aggregation.WmEntityAggregationFunctionNode;
import com.jalnorex.common.expressions.function.aggregation.WmTimeAggregationFunctionNode;
import com.jalnorex.common.expressions.kpi.WmExpCacheParser;

import java.util.ArrayList;
import java.util.List;

/**
 * Representation of operator nodes
 * 
 *
 */
public abstract class WmExpBinaryNode extends WmExpNode {

   /** Operator node's left child */
   protected WmExpNode _left = null;
   
   /** Operator node's right child */
   protected WmExpNode _right = null;
   
   /** Operator string */
   protected String _op;
   
   /**
    * The isConstant result is computed on the first call and kept. Replacing _left or _right later
    * clears it so that it is recomputed.
    */
   private boolean _isConstantSet = false;
   
   private boolean _isConstantMemo;

   /**
     * Constructor
     */
   protected WmExpBinaryNode(WmExpNode l, WmExpNode r, String op)
      {
         _left = l;
         _right = r;
         _op = op;
      }

   /**
     * Get children nodes
     */
   public List getChildren() {
		// Collects the children of both operands, not the two operands themselves, so a node whose
		// operands are leaves can return an empty list.
		List children = new ArrayList();
		children.addAll(_left.getChildren());
		children.addAll(_right.getChildren());
		return children;
   }

   /**
     * Clone
     */
   @Override
   public Object clone()
      {
         WmExpBinaryNode result = (WmExpBinaryNode)super.clone();
         // Deep copy: each child is cloned, so changes to the copy's subtrees never reach this
         // node.
         if (_left != null)
            result._left = (WmExpNode)_left.clone();
         if (_right != null)
            result._right = (WmExpNode)_right.clone();
         return result;
      }

   /**
     * Get the left-side child
     */
   @Override
   public WmExpNode getLeft()
      {
         return _left;
      }

   /**
     * Get the right-side child
     */
   @Override
   public WmExpNode getRight()
      {
         return _right;
      }
      
   /**
     * Build a string representation
     */
   @Override
   public Object[] stringTemplate()
      {
         List tmpl = new ArrayList();
         // Attribute operands are written bare and all others go in parentheses, for example a +
         // (b * c).
         if (_left instanceof WmExpAttrNode)
            tmpl.add(_left);
         else
         {
            tmpl.add("(");
            tmpl.add(_left);
            tmpl.add(")");
         }
         tmpl.add(" ");
         tmpl.add(_op);
         tmpl.add(" ");
         if (_right instanceof WmExpAttrNode)
            tmpl.add(_right);
         else
         {
            tmpl.add("(");
            tmpl.add(_right);
            tmpl.add(")");
         }
         return tmpl.toArray();
      }
      
   /**
     * Ask to visit subtrees
     */
   @Override
   public Object[] visitTemplate()
      {
         // Always holds two entries, left before right.
         WmExpNode[] result = new WmExpNode[2];
         result[0] = _left;
         result[1] = _right;
         return result;
      }

    /**
      * analyze the node; replace leaves with field/identifier nodes
      */
    @Override
	public WmExpNode analyze(WmExpStack stack) throws WmDictionaryException {
        // Children are replaced in place and this same node is returned.
        _left = _left.analyze(stack);
        _right = _right.analyze(stack);
        _isConstantSet = false;
        return this;
    }

    /**
     * Analyze data availability clause
     */
    @Override
	public WmExpNode analyzeDataAvailability(WmExpStack stack) throws WmDictionaryException {
        _left = _left.analyzeDataAvailability(stack);
        _right = _right.analyzeDataAvailability(stack);
        _isConstantSet = false;
        return this;
    }

    /**
      * Get a name for the node
      */
    @Override
    public String getNodeName(WmExpStack stack)  throws WmDictionaryException {
        return null;
    }

    /**
      * Optimize a copy of this node and its children
      */
    @Override
    public WmExpNode optimize()
    {
        // Works on a clone, so the tree it was called on is left unchanged.
        WmExpBinaryNode result = (WmExpBinaryNode)clone();
        result._left = result._left.optimize();
        result._right = result._right.optimize();
        result._isConstantSet = false;
        return result;
    }

    /**
      * Determine the return type
      */
    public WmExpNodeType returnType() {
        // BOOLEAN for every operator unless a subclass overrides it.
        return WmExpNodeType.BOOLEAN;
    }

    /**
     * Determine whether this node is constant
     */
    @Override
	public boolean isConstant() {
        // Constant only if both operands are constant.
        if (!_isConstantSet) {
            _isConstantMemo = _left.isConstant() && _right.isConstant();
            _isConstantSet = true;
        }
        return _isConstantMemo;
    }

    /**
     * Analyze for cache
     */
    @Override
	public WmExpNode prepareCache(WmExpCacheParser parser) throws WmDictionaryException {
        _left = _left.prepareCache(parser);
        _right = _right.prepareCache(parser);
        _isConstantSet = false;
        return this;
    }

    /**
     * Validate the arguments of function nodes as well as mixing standalone functions with others in an expression.
     */
    @Override
    public String[] validateArguments(boolean checking, WmExpFactory factoryWrapper) {
		String[] returnVal = null;

        //Make sure both left node and right node are not standalone functions.
        if(_left.isStandaloneNode() || _right.isStandaloneNode()) {
			// A standalone function is rejected as a direct operand before any child is checked.
			return invalidNode("udc.validation.function.not.allowed.in.expression");
        } 
        
        // The first error wins, with left checked before right.
        if (_left != null)
			returnVal = _left.validateArguments(checking,factoryWrapper);
        if(returnVal == null && _right != null)
			returnVal = _right.validateArguments(checking, factoryWrapper);
        
        return returnVal;
    }

    /**
     * Print out the expression for the KPI
     */
    @Override
	public String printParsedExpression(WmExpCacheParser parser) {
		StringBuffer s = new StringBuffer();

		// Unlike stringTemplate, function nodes are also written without parentheses here.
		if (_left instanceof WmExpAttrNode || _left instanceof WmExpFunctionNode) {
			s.append(_left.printParsedExpression(parser));
		} else {
			s.append("(");
			s.append(_left.printParsedExpression(parser));
			s.append(")");
		}
		s.append(" ");
		s.append(_op);
		s.append(" ");
		if (_right instanceof WmExpAttrNode || _right instanceof WmExpFunctionNode) {
			s.append(_right.printParsedExpression(parser));
		} else {
			s.append("(");
			s.append(_right.printParsedExpression(parser));
			s.append(")");
		}
		return s.toString();
	}

    /**
     * Pushes a entity aggregation into the expression.
     *
     * @param parser	the parser to use
     * @param entityAggregation	The aggregation to be pushed.
     */
    @Override
    public WmExpNode pushEntityAggregator(WmExpCacheParser parser, WmEntityAggregationFunctionNode entityAggregation) {
        // Both subtrees receive the same aggregation and are replaced by what they return.
        _left = _left.pushEntityAggregator(parser, entityAggregation);
        _right = _right.pushEntityAggregator(parser, entityAggregation);
        _isConstantSet = false;
        return this;
    }

    /**
     * Pushes a time aggregation into the expression.
     *
     * @param parser	the parser to use
     * @param timeAggregation	the aggregation to push.
     */
    @Override
    public WmExpNode pushTimeAggregator(WmExpCacheParser parser, WmTimeAggregationFunctionNode timeAggregation) {
        _left = _left.pushTimeAggregator(parser, timeAggregation);
        _right = _right.pushTimeAggregator(parser, timeAggregation);
        _isConstantSet = false;
        return this;
    }

	/**
	 * The error is a two-element array: the message key, then an empty detail string.
	 */
	protected String[] invalidNode(String errorLink) {
		String [] error = new String[2];
		error[0] = errorLink;
		error[1] = new String();
		return error;
	}
   
}
