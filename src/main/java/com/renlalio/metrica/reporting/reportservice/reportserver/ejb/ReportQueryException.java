package com.renlalio.metrica.reporting.reportservice.reportserver.ejb;

import com.renlalio.metrica.cs.util.MetricaSystemException;
import com.renlalio.metrica.dbserv.queryservice.requestmanager.QSQueryStructureException;
import com.renlalio.metrica.dbserv.queryservice.util.QSQueryRequestException;
import com.renlalio.metrica.dbserv.queryservice.util.QSQueryRequestStatementException;
import com.renlalio.metrica.dbserv.queryservice.util.QSRequestException;
import com.renlalio.metrica.dbserv.queryservice.util.QueryRequest;
import com.renlalio.metrica.dbserv.queryservice.util.QueryRequestStatement;

import java.rmi.ServerException;
import java.sql.SQLException;
import java.util.StringTokenizer;

/**
 * Class that takes an Exception, and attempts to portray a 
 * human/readable error message as to the cause for a genereated
 * report to fail.
 *
 */

public class ReportQueryException extends ReportServerException
{
  
/**
 * The QueryService DataSource of the failed query.
 */

  private String datasource   = null;


/**
 * The prominent error message, taken from results of analyzing the 
 * Exception's stack trace.
 */

  private String error        = null;


/**
 * The parameters passed with the query, as Strings.
 */

  private String[] parameters  = null;


/**
 * The query string that could not be passed.
 */

  private String query        = null;


/**
 * The Metrica username that was attempting to be used to query.
 */

  private String username     = null;
  

/**
 * The master constructor.  Takes String and an Exception parameter,
 * which it "decomposes" into a simpler error message for easy interpretation
 * by users.
 */

  public ReportQueryException( String msg, Throwable e )
  {
    // Only the message goes to the superclass; the cause is not chained, so the details survive
    // only in the fields this constructor fills.
    super( msg );
    
    // Walks the wrapped-exception chain outwards-in, ending at an SQLException, an unrecognised
    // type, or a null inner exception.
    while ( true )
    {
      if ( e instanceof MetricaSystemException )
      {
        e = ((MetricaSystemException)e).getException();
      }
      else if ( e instanceof QSQueryRequestException )
      {
        QSQueryRequestException qe = (QSQueryRequestException)e;
        QueryRequest qr = qe.getQueryRequest();
        
        // Each field is set only while still null, so the outermost exception that carries a value
        // wins over deeper ones.
        if (null == datasource)
          datasource = qr.getDataSource();
        
        if (null == parameters)
          parameters = qr.getParameterSequence();
        
        if (null == query)
          query = qr.getQuery();
          
        if ( null == username)
          username   = qr.getUsername();
        
        // The error text comes from the first query-service exception met in the chain; it is
        // trimmed by isolateErrorMessage after the loop.
        if ( null == error)
          error = qe.getLocalizedMessage();
        
        e = qe.getException();
      }
      else if ( e instanceof QSQueryRequestStatementException )
      {
        QSQueryRequestStatementException qe = 
                                    (QSQueryRequestStatementException)e;
        QueryRequestStatement qr = qe.getQueryRequestStatement();
        
        if (null == parameters)
          parameters = qr.getParameterSequence();
          
        if (null == query)
          query = qr.getSQL();
        
        if (null == error)
          error = qe.getLocalizedMessage();
        
        e = qe.getException();
      }
      else if ( e instanceof QSQueryStructureException )
      {
        QSQueryStructureException qe = (QSQueryStructureException)e;
        
        if (null == error)
          error = qe.getLocalizedMessage();
        
        e = qe.getException();
      }
      else if ( e instanceof QSRequestException)
      {
        QSRequestException qe = (QSRequestException)e;
        
        if (null == error)
          error = qe.getLocalizedMessage();

        e = qe.getException();
      }
      else if ( e instanceof ServerException )
      {
       // ServerException keeps its cause in the public detail field.
       e = ((ServerException)e).detail;
      }
      else if (e instanceof SQLException )
      {
        // SQLException ends the walk; its own text is not copied into error.
        break;
      }
      else
      {
        break;
      }

      if ( e == null )
        break;
    }    //End while Loop

  // Only messages that were found are parsed; a null error stays null.
  if (error != null)
   error = isolateErrorMessage (error);
}


/**
 * A method to return the datasource that is linked to the query
 * that could not be constructed.
 *
 * @return      The datasource as a String
 */

  public String getDataSource   ()
  {
    return this.datasource;
  }


/**
 * Method that returns the ellusive error message.
 *
 * @return      The error message as a String
 */
 
 public String getError ()
 {
   return this.error;
 }

/**
 * Method that returns the parameters that were used
 * to perform the query.
 *
 * @return      A String array containing the parameters that
 *              were used.
 */
 
 public String[] getParameters ()
 {
   return this.parameters;
 }



/**
 * Method that returns the query string that could not be executed.
 *
 * @return      A String containing the query.
 */
 
 public String getQuery ()
 {
   return this.query;
 }
 
 
 /**
  * Method that returns a human-comprehensible query with the 
  * parameters placed at the database intermediary holders (?).
  * This method is a best attempt
  * at presenting a complete query to the user; it does not guarantee
  * that this query, when executed, will be parsed correctly as request
  * to the database.
  *
  * @return       A query as a String that has the parameters accessed
  *               by this class as best placement into the query.  If
  *               either the query or the parameters are null, the method
  *               returns null.
  */
  
  public String getParameterizedQuery()
  {
    if ( (null == this.query) || (null == this.parameters) )
    {
      return null;
    }
    
    // The 200 is only the initial capacity; the buffer grows as needed.
    StringBuffer  paramQuery        = new StringBuffer(200);
    // The query must hold at least as many '?' as there are parameters, or nextToken throws
    // NoSuchElementException. StringTokenizer also drops empty tokens, so
    // a leading '?' or "??" shifts the placement.
    StringTokenizer st              = new StringTokenizer(this.query, "?" );
    
    // Example: query "a=? and b=?x" with parameters {1, 2} gives "a=1 and b=2x".
    for (int i = 0; i < this.parameters.length; i++)
    {
      paramQuery.append(st.nextToken());
      paramQuery.append(this.parameters[i]);
    }
    if (st.hasMoreTokens())
      paramQuery.append(st.nextToken());
      
    
    return paramQuery.toString();
  }
  
  
  

/**
 * Method that returns the last known Metrica user that tried to execute
 * the query.
 *
 * @return       The username as a String, if known; otherwise, null.
 */

 public String getUsername ()
 {
   return this.username;
 }
 

/**
 * This method makes an assumption on how the nested exception message
 * is placed, and it must start with a [CAUSED BY].  Its purpose is
 * to remove the superfluence of information, and make it more 
 * human comprehensible.
 *
 * @param msg     The error message as a String to parse and isolate the
 *                most developer relevant error message.
 * @return        The isolated message as a String.
 */
 
  private String isolateErrorMessage( String msg )
  {
    // The loop stops when the bracket count after a "[CAUSED" token returns to zero, or when the
    // tokens run out.
    StringTokenizer st = new StringTokenizer(msg);
    String token = null;
    String bFlag = "[";
    StringBuffer tmpmsg = new StringBuffer();
    boolean msgFlag = false;
    boolean finished = false;
    int bRefCount = 0;

    while ( !finished && st.hasMoreTokens() )
    {
      // Tokens are split on whitespace, so "[CAUSED" has to stand as its own token.
      token = st.nextToken();

      if (msgFlag)
      {
        if (token.indexOf(bFlag) > -1)
        {
          // A further "[CAUSE..." token stops collection; the next "[CAUSED" restarts it with an
          // empty buffer, so the innermost cause's text is returned.
          if (token.indexOf("CAUSE") == -1)
            bRefCount++;
          else
            msgFlag = false;
        }

        // Brackets inside the cause text are counted so that "a [x] b" stays whole and only the
        // balancing ']' ends the message.
        if (token.indexOf("]") > -1)
          if ( (--bRefCount) == 0 )
          {
            token = token.substring(0, token.indexOf("]"));
            finished = true;
          }

        if (msgFlag)
          tmpmsg.append(token + " ");
      }
      if (!msgFlag) //not msgFlag
      {
        // Example: "Failed [CAUSED BY] Table missing ]" yields "Table missing".
        if ( "[CAUSED".equals(token) )
        {
          msgFlag = true;
          // Skips the token after "[CAUSED", e.g. "BY]", so its ']' is not counted.
          if (st.hasMoreTokens())
            st.nextToken();
          tmpmsg  = new StringBuffer();
          bRefCount = 1;
        }
      }
    }

    return tmpmsg.toString().trim();
  }
}
