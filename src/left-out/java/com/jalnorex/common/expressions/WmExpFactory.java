package com.jalnorex.common.expressions;

import antlr.RecognitionException;
import antlr.TokenStreamException;

import com.jalnorex.common.expressions.basic.WmExpDANode;
import com.jalnorex.common.expressions.exception.WmEntityNotFoundException;
import com.jalnorex.common.expressions.exception.WmInvalidCalcException;
import com.jalnorex.common.expressions.exception.WmParseFailedException;
import com.jalnorex.common.expressions.parser.WmAntlrLexer;
import com.jalnorex.common.expressions.parser.WmAntlrParser;
import com.jalnorex.common.logging.LogHelper;

import java.io.StringReader;

import org.apache.log4j.Logger;

/**
*   This class provides the interface between the parser and the dictionary objects.
*   Each factory will have a dictionary for performing analysis.
*   <p>
*   The parser does not depend on the dictionary implementation other than the WmExpDictionary interface.
*/

public class WmExpFactory
{
  /**
   * One logger is created for each factory instance, and it is used only for parse and analyze
   * failures.
   */
  Logger _logger = LogHelper.getLogger(WmExpFactory.class);
  boolean _enableUDC = false;
  /**
   * Every make, parse, analyze and processDA call goes through this dictionary, so it must be set
   * before any of them run.
   */
  WmExpDictionary _dictionary = null;

  /**
   * The dictionary is stored as given and is not copied or checked.
   */
  public WmExpFactory(WmExpDictionary d)
  {
    _dictionary = d;
  }

  public WmExpDictionary getDictionary()
  {
    return( _dictionary );
  }

  /**
   *  Make a new expression object.
   *  @param entityName Name of the focal entity for the expression; it is looked up in the dictionary.
   *  @param expr The expression string to parse.
   *  @return A newly allocation WmExpression object (An external reference node)
   *  @throws WmDictionaryException Dictionary access failed.
   */

  public WmExpression make( String entityName, String expr  )
      throws WmDictionaryException  {
    // The two-argument forms build in system mode, with udcMode set to false.
    return(make(entityName, expr, false));
  }

  /**
   *  Make a new expression object.
   *  @param focalEntity Focal entity for the expression.   Must not be null.
   *  @param expr The expression string to parse.
   *  @return A newly allocation WmExpression object (An external reference node)
   *  @throws WmDictionaryException Dictionary access failed.
   */

  public WmExpression make( WmEntity focalEntity, String expr  )
      throws WmDictionaryException  {
    return(make(focalEntity, expr, false));
  }

  /**
   *  Make a new expression object.
   *  @param entityName Name of the focal entity for the expression; it is looked up in the dictionary.
   *  @param expr The expression string to parse.
   *  @param udcMode User Defined Calculation Mode.   In this mode, more error checking is done.
   *  @return A newly allocation WmExpression object (An external reference node)
   *  @throws WmDictionaryException Dictionary access failed.
   */

  public WmExpression make( String entityName, String expr, boolean udcMode  )
      throws WmDictionaryException  {
    WmEntity focalEntity;
    //check to be sure we have a valid entity
    focalEntity = _dictionary.findEntity(entityName);
    // An unknown name is reported as WmEntityNotFoundException carrying that name, so callers
    // never receive an expression without a focal entity.
    if (focalEntity == null)
        throw new WmEntityNotFoundException(entityName);

    return( make( focalEntity, expr, udcMode ));
  }

  /**
   *  Make a new expression object.
   *  @param focalEntity Focal entity for the expression.   Must not be null.
   *  @param expr The expression string to parse.
   *  @param udcMode User Defined Calculation Mode.   In this mode, more error checking is done.
   *  @return A newly allocation WmExpression object (An external reference node)
   *  @throws WmDictionaryException Dictionary access failed.
   */

  public WmExpression make( WmEntity focalEntity, String expr, boolean udcMode  )
      throws WmDictionaryException  {
    WmExpNode n;

    //for the new mode to work, we need an entity
    if ( focalEntity == null)
      throw new WmEntityNotFoundException();

    // The parse step is followed by analysis, and the resulting tree is wrapped together with the
    // original text and the entity.
    n = process( focalEntity, expr, udcMode );

    return( new WmExpression( expr, focalEntity, n) );
  }

  /**
   * Process the entitys into node expressions.  Unlike the normal expression make, this will not be wrapped in a WmExpression object.
   * @param focalEntity WmEntity context for making the node
   * @param expr Expression to process
   * @param udcMode true for user mode (more restrictive), false for system mode (user for sys available metrics).
   * @return WmExpNode tree for the expression
   * @throws WmDictionaryException
   */
  public WmExpNode process( WmEntity focalEntity, String expr, boolean udcMode  ) throws WmDictionaryException
  {
    WmExpNode n;
    // Order matters: analyze works on the raw tree produced here and resolves its names against
    // the focal entity.
    n = parse(focalEntity, expr, udcMode);
    // Callers must use the returned node, because analysis may replace the parsed node with a
    // different one.
    n = analyze(n, focalEntity, expr);
    return(n);
  }

  /**
   * Generate the parse tree for the expression.  The expression tree (WmExpNode) is raw out of the parser.  Normally,
   * the analysis process is invoked on the results of this parse tree.   Normal users of the factory will call "process".
   * @param focalEntity The focal entity
   * @param expr The expression string to parse.
   * @param udcMode true if user defined calculation is in effect.
   * @return the raw parse tree
   * @throws WmDictionaryException
   */
  public WmExpNode parse( WmEntity focalEntity, String expr, boolean udcMode  ) throws WmDictionaryException{
    // A fresh lexer and parser are created on each call, so no parser state is shared between
    // expressions.
    WmAntlrLexer lexer = new WmAntlrLexer( new StringReader( expr ) );
    WmAntlrParser parser = new WmAntlrParser( lexer );
    WmExpNode    result = null;
    // The dictionary and the UDC flag are set before expression() runs, so the parse itself sees
    // them.
    parser.setDictionary(_dictionary);
    parser.setUDC(udcMode);
    try{
      // Both ANTLR exception types are logged and rethrown as WmParseFailedException, which
      // carries the entity, the text and the ANTLR message.
      result =  parser.expression();
    } catch( TokenStreamException ex ) {
      _logger.error("Expression parse failed: ["+ focalEntity.entityName() + "]![" + expr + "]", ex );
      throw new WmParseFailedException( ex, focalEntity, expr, ex.toString());
    } catch( RecognitionException ex ) {
      _logger.error( "Expression parse failed: [" + focalEntity.entityName() + "]![" + expr + "]", ex);
      throw new WmParseFailedException( ex, focalEntity, expr, ex.toString());
    }

    // A parser that returns no tree without throwing is reported as an invalid calculation instead
    // of passing null on.
    if (result == null)
      throw new WmInvalidCalcException(focalEntity, expr);

    return(result);
  }

  /**
   * Analyze a parsed expression.
   * @param parsed The expression to analyze.
   * @param focalEntity The focal entity
   * @param expr The original expression string.
   * @return A valid analyzed WmExpNode
   * @throws WmDictionaryException
   */
  public WmExpNode analyze(WmExpNode parsed, WmEntity focalEntity, String expr) throws WmDictionaryException{
    WmExpNode result = null;
    try{
      // A new stack is built for each analysis over the factory's dictionary and the given focal
      // entity.
      WmExpStack stack = new WmExpStack(_dictionary, focalEntity);
      result = parsed.analyze(stack);
    } catch ( WmDictionaryException ex ) {
      _logger.error("Expression analyze failed: [" + focalEntity.entityName() + "]![" + expr + "]");
      throw(ex);
    }

    // Analysis that yields no node is treated the same way as an empty parse.
    if (result == null)
      throw new WmInvalidCalcException(focalEntity, expr);

    return(result);
  }

  /**
   * Parse the source of a data availability KPI, wrap it in a data availability node and run the
   * data availability analysis on it.
   * @param calc the KPI to process
   * @return the wrapped expression tree
   * @throws WmDictionaryException
   */
  public WmExpNode processDA(WmCalcField calc)
      throws WmDictionaryException{
    WmExpNode n;
    // The KPI's own entity, source text and UDC flag are used, not values from any caller.
    n = parse(calc.entity(), calc.getSource(), calc.isUDC());
    // The KPI context is read from the dictionary at this moment, so setKPIContext must be called
    // before processDA for that context to apply.
    n = new WmExpDANode(n, _dictionary.getKPIContext());
    WmExpStack stack = new WmExpStack(_dictionary, calc.entity());
    // The wrapper node is what gets returned; the value returned by analyzeDataAvailability is not
    // used.
    n.analyzeDataAvailability(stack);
    return(n);
  }
}
