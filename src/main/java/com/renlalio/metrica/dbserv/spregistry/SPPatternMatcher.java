package com.renlalio.metrica.dbserv.spregistry;

import com.renlalio.metrica.cs.logservice.Log;
import com.renlalio.metrica.cs.util.MetricaBusinessException;

import java.util.StringTokenizer;

import org.apache.oro.text.regex.MalformedPatternException;
import org.apache.oro.text.regex.MatchResult;
import org.apache.oro.text.regex.Pattern;
import org.apache.oro.text.regex.PatternCompiler;
import org.apache.oro.text.regex.PatternMatcher;
import org.apache.oro.text.regex.PatternMatcherInput;
import org.apache.oro.text.regex.Perl5Compiler;
import org.apache.oro.text.regex.Perl5Matcher;

/**
 * This class is a specialized sub-class of <CODE>SPRegPatternMatcher</CODE>
 * to set up the static regular expression strings to match servall pieces
 * of a stored procedure/function CREATE statement.
 * It also implements the <EM>abstract</EM> methods of its superclass to 
 * handle the matched sub-strings and store them into an SPProfile object's
 * profile variables.
 * 
 *<hr>
 */
public class SPPatternMatcher extends SPRegPatternMatcher {

/** Static field to expose the source-class version */
public static final String SOURCE_VERSION_INFO = "@(#) spr/source/javasrc/src/com/renlalio/metrica/dbserv/spregistry/SPPatternMatcher.java spr_a1.2.0.latest:cset.004658:19:18 12/11/01 @(#)";

//	local constants
/** private constant to limit strings placed into log messages */
private static final int MAX_STRING_LOG = 100;

/** regular expression pattern to extract the parameter statement sections */
private static final String inputStatementPattern  = "\\s*\\(([\\s\\S]*)\\)\\s*";

/** regular expression pattern to extract the details of each parameter listed */
private static final String inputParamPattern = "\\s*(\\w+)\\s+[\\s\\S]*";

/** regular expression pattern to extract the  return statement sections */
private static final String returnStatementPattern =
"[\\s\\S]*?(\\s+RETURN\\s+)(.*?)(\\s+WITH\\s+RESUME\\s*)?;[\\s\\S]*";

/** regular expression pattern to extract the details of each return parameter listed */
private static final String returnParamPattern = "\\s*(\\w+)\\s*";


/**
 * Constructor for this class.  Sets up the matching regular expression,
 * the number of tags and the substitution pattern.
 * 
 */
public SPPatternMatcher(String matchOnName, String substituteName) {
  	// In Perl5 syntax "." stops at a line break, so the routine name and the parenthesised list up
  	// to its last ")" must sit on one line. The greedy leading part makes the last CREATE that
  	// still fits win.
  	patternString = 
	"[\\s\\S]*(\\s*CREATE\\s+)(DBA\\s+)?(FUNCTION\\s+|PROCEDURE\\s+)" + ".+?"
	+ "(\\s*\\(.*\\)\\s*)([\\s\\S]*)";		// define the regular expression pattern
	// Five capturing groups plus group 0 for the whole match.
	numMatches = 6;						// set the number of tags as 6
	// The name matched by ".+?" is not captured, so the substitution drops it and puts
	// substituteName in its place. Example: "CREATE PROCEDURE old_p (a INT) BEGIN..." becomes
	// "CREATE PROCEDURE new_p (a INT) BEGIN...".
	subPattern = "$1$2$3" + substituteName + "$4$5";

}


/**
 * This method logs the tagged Regular Expressions results from a successful regular
 * expression match using the PerlPatternCompiler and PatternMatcher objects of
 * the ORO package.
 * 
 * @param profile the <CODE>SPProfile</CODE> object to be pouplates with the SP's details
 * @param result The results of a regular expression match performed by a <CODE>PatternMatcher</CODE> object
 * @exception MetricaBusinessException
 */
public void recordTaggedCases(SPProfile profile, MatchResult result) throws MetricaBusinessException {

	String methodName="recordTaggedCases";
	String tagName = null;
	String tagValue = null;
//
//	Log the entry into the method
//
	CommonServicesWrapper.getLogger().log(Log.DEBUG, MessageCodes.EXECUTING, new String[] {methodName});

//
//	Iterate through the matchs and log all that did not match with the input
//
	for(int i=1;i<result.groups();i++) {
        // Groups are handled in ascending order, and case 2 appends to the CREATE text saved by
        // case 1. So startSP becomes, for example, "CREATE DBA " or just "CREATE ".
        switch (i) {
            case 1:
                tagName = "CREATE";
				if (result.group(i) != null) {
					tagValue = result.group(i);
				} else {
					CommonServicesWrapper.getLogger().log(Log.ERROR, MessageCodes.TAGGED_RE_ERROR, new String[] {methodName, tagName, new Integer(i).toString()});
				}
				break;
			case 2:
				tagName = "DBA";
				// Group 2 is optional in the pattern, so a null here is normal and logs no error.
				if (result.group(i) != null) {
					tagValue = tagValue + (result.group(i));
				}
				profile.setStartSP(tagValue);
				break;
			case 3:
				tagName = "FUNCTION or PROCEDURE";
				if (result.group(i) != null) {
					profile.setFuncORproc(result.group(i));
				} else {
					CommonServicesWrapper.getLogger().log(Log.ERROR, MessageCodes.TAGGED_RE_ERROR, new String[] {methodName, tagName, new Integer(i).toString()});
				}
				break;
			case 4:
				tagName = "INPUT PARAMETER LIST";
				if (result.group(i) != null) {
					try {
						this.sortInputs(profile, result.group(i));
					} catch (Exception eX) {
                        // Any failure in the sub-parse aborts the whole loop, so later groups are
                        // neither processed nor logged.
                        CommonServicesWrapper.getLogger().log(Log.ERROR, eX, MessageCodes.CATCH_THROW_EXCEPTION);
                        throw new MetricaBusinessException(eX.getMessage(), eX);
					}
				} else {
					CommonServicesWrapper.getLogger().log(Log.ERROR, MessageCodes.TAGGED_RE_ERROR, new String[] {methodName, tagName, new Integer(i).toString()});
				}
				break;
			case 5:
				tagName = "SP INTERNALS";
				if (result.group(i) != null) {
					try {
						this.sortReturns(profile, result.group(i));
					} catch (Exception eX) {
                        CommonServicesWrapper.getLogger().log(Log.ERROR, eX, MessageCodes.CATCH_THROW_EXCEPTION);
                        throw new MetricaBusinessException(eX.getMessage(), eX);
					}
				} else {
					CommonServicesWrapper.getLogger().log(Log.ERROR, MessageCodes.TAGGED_RE_ERROR, new String[] {methodName, tagName, new Integer(i).toString()});
				}
				break;
			default:
				break;
		}
		// log() maps a null group to an empty string, so unmatched optional groups are still
		// logged.
		CommonServicesWrapper.getLogger().log(Log.INFO, MessageCodes.TAGGED_RE, new String[] {methodName, new Integer(i).toString(), new Integer(result.begin(i)).toString(), new Integer(result.end(i)).toString(), tagName, this.log(result.group(i))});
	}
	return;
}


/**
 * This method uses the results from the second level extraction of the 
 * parameters sections to determine what inputs are required and stores
 * the parameter names into the profile.
 *
 * @param profile the <CODE>SPProfile</CODE> object to be populated
 * @param inputStatement A sub-string containing the complete input 
 * parameter list of the stored procedure
 * @exception MetricaBusinessException
 */
private void sortInputs(SPProfile profile, String inputStatement) throws MetricaBusinessException {
	
	String methodName="sortInputs";
	MatchResult inputResult = null;
	MatchResult matchedResult = null;
	
	CommonServicesWrapper.getLogger().log(Log.DEBUG, MessageCodes.EXECUTING, new String[] {methodName});
	try {    
		profile.setInputParamStatement(inputStatement);
		// The pattern strips the outer parentheses. An empty list "()" gives an empty group, no
		// tokens and an empty name array.
		inputResult = look4matches(this.inputStatementPattern, inputStatement);
		if (inputResult.group(1) == null) {
			CommonServicesWrapper.getLogger().log(Log.DEBUG, MessageCodes.PARAMETER_STATEMENT, new String[] {methodName, "0", "input"});
			return;
		}
	} catch (Exception eX) {
        CommonServicesWrapper.getLogger().log(Log.ERROR, eX, MessageCodes.CATCH_THROW_EXCEPTION);
        throw new MetricaBusinessException(eX.getMessage(), eX);
	}
	try {
        CommonServicesWrapper.getLogger().log(Log.DEBUG, MessageCodes.MATCH_COMMASEP, new String[] {methodName, inputResult.group(1)});
        StringTokenizer stringParser = new StringTokenizer(inputResult.group(1), ",");
        int stringCount=0;
        // This is sized from countTokens before any token is taken, so it holds exactly one slot
        // per comma-separated piece.
        String inputNames[] = new String[stringParser.countTokens()];

        CommonServicesWrapper.getLogger().log(Log.DEBUG, MessageCodes.PARAMETER_STATEMENT, new String[] {methodName, new Integer(stringParser.countTokens()).toString(), "input"});
        while(stringParser.hasMoreTokens()) {
            // Each token must be a word followed by whitespace and more text, and only that first
            // word is kept. For example, " acct_no CHAR(8)" gives "acct_no". A token holding only
            // a name fails the match and the method throws.
            matchedResult = look4matches(this.inputParamPattern, stringParser.nextToken());
            if (matchedResult.group(1) == null) {
	            String errorMessage = ": No input parameter name";
                CommonServicesWrapper.getLogger().log(Log.ERROR, MessageCodes.THROW_EXCEPTION, new String[] {methodName+ errorMessage});
                throw new MetricaBusinessException(methodName+ errorMessage);
            }
            CommonServicesWrapper.getLogger().log(Log.DEBUG, MessageCodes.PARAMETER_DETAIL,new String[] {methodName, "Input", new Integer(stringCount).toString(), new Integer(matchedResult.begin(1)).toString(), new Integer(matchedResult.end(1)).toString(), matchedResult.group(1)});
            inputNames[stringCount] = matchedResult.group(1);
            stringCount++;
        }
        profile.setInputParams(inputNames);
		return;
    } catch (Exception eX) {
        CommonServicesWrapper.getLogger().log(Log.ERROR, eX, MessageCodes.CATCH_THROW_EXCEPTION);
        throw new MetricaBusinessException(eX.getMessage(), eX);
    }
	
}


/**
 * This method uses the results from the second level extraction of the 
 * return section to determine what data is going to be returned by the stored procedure
 * and stores the return parameter names into the profile.
 *
 * @param profile the <CODE>SPProfile</CODE> object to be populated
 * @param returnStatement A sub-string containing the body of the stored procedure
 * @exception MetricaBusinessException 
 */
private void sortReturns(SPProfile profile, String returnStatement) throws MetricaBusinessException {

	String methodName="sortReturns";
	MatchResult matchedResult = null;
	MatchResult returnResult = null;
	
	CommonServicesWrapper.getLogger().log(Log.DEBUG, MessageCodes.EXECUTING, new String[] {methodName});
	try {    
		// Only the first RETURN with whitespace on both sides is used, and its list must end with
		// ";" on the same line. Example: "RETURN a, b WITH RESUME;" gives the list "a, b" and sets
		// the resume flag.
		returnResult = look4matches(this.returnStatementPattern, returnStatement);
	} catch (Exception eX) {
        // A body with no matching RETURN is not an error. It is logged as zero return parameters,
        // and the profile's return fields are left untouched.
        CommonServicesWrapper.getLogger().log(Log.DEBUG, MessageCodes.PARAMETER_STATEMENT, new String[] {methodName, "0", "return"});
        return;
    }
	try {    
		if (returnResult.group(3) != null) {								// if the WITH RESUME token exists
			// This is set before the list is parsed, so it stays set even if the parsing below
			// throws.
			profile.setReturnWithResume(true);								// set the flag true
		}
		if(returnResult.group(2) == null) {
            String errorMessage = ": No comma seperated list of return params";
            CommonServicesWrapper.getLogger().log(Log.ERROR, MessageCodes.THROW_EXCEPTION, new String[] {methodName+ errorMessage});
            throw new MetricaBusinessException(methodName+ errorMessage);
		}
        CommonServicesWrapper.getLogger().log(Log.DEBUG, MessageCodes.MATCH_COMMASEP, new String[] {methodName, returnResult.group(2)});
		StringTokenizer stringParser = new StringTokenizer(returnResult.group(2), ",");
        int stringCount = 0;
        String returnNames[] = new String[stringParser.countTokens()];

        CommonServicesWrapper.getLogger().log(Log.DEBUG, MessageCodes.PARAMETER_STATEMENT, new String[] {methodName, new Integer(stringParser.countTokens()).toString(), "return"});
        while(stringParser.hasMoreTokens()) {
            // Each return token must be a single word, optionally padded by spaces. Anything else,
            // such as an expression, fails the match and throws.
            matchedResult = look4matches(this.returnParamPattern, stringParser.nextToken());
            if (matchedResult.group(1) == null) {
	            String errorMessage = ": No return parameter name";
                CommonServicesWrapper.getLogger().log(Log.ERROR, MessageCodes.THROW_EXCEPTION, new String[] {methodName+ errorMessage});
                throw new MetricaBusinessException(methodName+ errorMessage);
            }
            CommonServicesWrapper.getLogger().log(Log.DEBUG, MessageCodes.PARAMETER_DETAIL,new String[] {methodName, "Return", new Integer(stringCount).toString(), new Integer(matchedResult.begin(1)).toString(), new Integer(matchedResult.end(1)).toString(), matchedResult.group(1)});
            returnNames[stringCount] = matchedResult.group(1);
            stringCount++;
        }
        profile.setReturnParams(returnNames);
		return;
    } catch (Exception eX) {
        CommonServicesWrapper.getLogger().log(Log.ERROR, eX, MessageCodes.CATCH_THROW_EXCEPTION);
        throw new MetricaBusinessException(eX.getMessage(), eX);
    }
	
}


/**
 * This method simply take an array of input parameters and places
 * them into a comma delimited string.
 *
 * @param parameters The array of input parameter names
 */
private String makeCommaSepString(String[] parameters) {

	String methodName="makeCommaSepString";
	String sepString="";
	
	CommonServicesWrapper.getLogger().log(Log.DEBUG, MessageCodes.EXECUTING, new String[] {methodName});
	try {
		// Example: {"a","b","c"} gives "a, b, c". A null array throws inside the try, is logged,
		// and yields "".
		if (parameters.length != 0) {		//	no elements in the array => empty string
			for (int i=0;i < parameters.length-1; i++) {
				sepString += parameters[i]+", ";
			}
			sepString += parameters[parameters.length - 1];
		}
	} catch (Exception eX) {
        CommonServicesWrapper.getLogger().log(Log.ERROR, eX, MessageCodes.CATCH_EXCEPTION);
	}
	CommonServicesWrapper.getLogger().log(Log.DEBUG, MessageCodes.COMMASEP_STRING, new String[] {methodName, sepString});
	return sepString;
}


/**
 * Run a case-insensitive regular Expression match through the argument parameters
 * 
 * @param pattern the Match String
 * @param matchAgainst the String to match against
 * @return the MatchResult from the regular expression match
 * @throws MetricaBusinessException
 * 
 */
public MatchResult look4matches(String pattern, String matchAgainst) throws MetricaBusinessException {

  	String methodName="look4matches";

  	CommonServicesWrapper.getLogger().log(Log.DEBUG, MessageCodes.EXECUTING, new String[] {methodName});
  	// A fresh compiler and matcher are made on every call, and the pattern is compiled again each
  	// time. The match is case-insensitive, so "create" or "Return" match too.
  	PatternCompiler compiler = new Perl5Compiler();
  	PatternMatcher matcher = new Perl5Matcher();
	PatternMatcherInput input = new PatternMatcherInput(matchAgainst);		// set the string to be matached as the input
  	Pattern patRef = null;
	try {
		patRef = compiler.compile(pattern, Perl5Compiler.CASE_INSENSITIVE_MASK);
    } catch (MalformedPatternException e) {
        CommonServicesWrapper.getLogger().log(Log.ERROR, MessageCodes.COMPILE_PATTERN_ERROR, new String[] {methodName, pattern});
		CommonServicesWrapper.getLogger().log(Log.ERROR, e, MessageCodes.CATCH_THROW_EXCEPTION);
		throw new MetricaBusinessException(e.getMessage(), e);
    }
	// Perl5Matcher.matches succeeds only when the whole input matches, not just a part of it. That
	// is why every pattern here opens or closes with a catch-all. A failed match always ends in an
	// exception, never in a null result.
	if(matcher.matches(input, patRef)){
		//
		//	if matched succesfully
		//	log and return the match results
		//
		MatchResult result = matcher.getMatch();
		CommonServicesWrapper.getLogger().log(Log.INFO, MessageCodes.MATCHES, new String[] {methodName, new Integer(result.length()).toString(), new Integer(result.groups()).toString(), new Integer(result.beginOffset(0)).toString(), new Integer(result.endOffset(0)).toString(), this.log(matchAgainst)});

		// Unlike the INFO line above, this logs the full input without truncation.
		CommonServicesWrapper.getLogger().log(Log.DEBUG, MessageCodes.MATCH_DEBUG, new String[] {methodName, pattern, "\n" + matchAgainst});
		return result;
  	} else {
              	//
      		//	it did not match
		//	log that result and throw an exception
		//
      		CommonServicesWrapper.getLogger().log(Log.WARNING, MessageCodes.MATCH_NONE, new String[] {methodName, pattern, "\n" + matchAgainst});
		String errorMessage = ": Failed to match";
		CommonServicesWrapper.getLogger().log(Log.INFO, MessageCodes.THROW_EXCEPTION, new String[] {methodName, errorMessage});
  		throw new MetricaBusinessException(methodName+errorMessage);
	}
}



/**
 * This private method has been provided to assist with log messages.  
 * It cuts the String presented as an argument to no more
 * than <CODE>MAX_STRING_LOG</CODE> characters (currently 100).
 *
 * @param fullString the String object to be cut too long
 * @return the String object cut to the no more than <CODE>MAX_STRING_LOG</CODE> characters
 */
private static String log(String fullString) {

	String shortString = null;
	if (fullString == null) {
		return "";
	}
  	// Example: a 150-character string becomes its first 100 characters plus " ...", 104 characters
  	// in all.
  	if (fullString.length() > MAX_STRING_LOG) {
		shortString = fullString.substring(0,MAX_STRING_LOG);
		shortString = shortString+" ...";
	} else {
		shortString = fullString;
	}
	return shortString;
}
}
