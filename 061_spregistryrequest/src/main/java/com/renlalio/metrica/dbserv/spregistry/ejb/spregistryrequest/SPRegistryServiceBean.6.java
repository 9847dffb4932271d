package com.renlalio.metrica.dbserv.spregistry.ejb.spregistryrequest;

import com.renlalio.metrica.cs.logservice.Log;
import com.renlalio.metrica.cs.util.MetricaBusinessException;
import com.renlalio.metrica.cs.util.MetricaSystemException;
import com.renlalio.metrica.dbserv.spregistry.CommonServicesWrapper;
import com.renlalio.metrica.dbserv.spregistry.MessageCodes;
import com.renlalio.metrica.dbserv.spregistry.SPInfo;
import com.renlalio.metrica.dbserv.spregistry.SPPatternMatcher;
import com.renlalio.metrica.dbserv.spregistry.SprDetailStoredInRegistryException;
import com.renlalio.metrica.dbserv.spregistry.SprDetailsGivenException;
import com.renlalio.metrica.dbserv.spregistry.SprExistingEntryException;
import com.renlalio.metrica.dbserv.spregistry.SprStoreInDBException;
import com.renlalio.metrica.dbserv.spregistry.SprSubstitutionException;
import com.renlalio.metrica.dbserv.spregistry.TextInfo;
import com.renlalio.metrica.dbserv.spregistry.Type;
import com.renlalio.metrica.dbserv.spregistry.ejb.sprentitybean.SpregistryCfgStoredprocedure;
import java.util.HashMap;
import java.util.Iterator;
import javax.ejb.SessionBean;

import org.apache.oro.text.regex.MalformedPatternException;
import org.apache.oro.text.regex.MatchResult;
import org.apache.oro.text.regex.Pattern;
import org.apache.oro.text.regex.PatternCompiler;
import org.apache.oro.text.regex.PatternMatcher;
import org.apache.oro.text.regex.PatternMatcherInput;
import org.apache.oro.text.regex.Perl5Compiler;
import org.apache.oro.text.regex.Perl5Matcher;
import org.apache.oro.text.regex.Perl5Substitution;
import org.apache.oro.text.regex.Util;

/**
 * Session bean; the methods here delete a registry entry together with its database objects, and
 * expand the SPR_subst and SPR_substinternal references in statement text.
 */
public class SPRegistryServiceBean  implements SessionBean
{
  
  /**
   * Deletes the procedure entry from the database and the spr, using the
   * primary key of the entry.
   * @param SPRid - Long - primary key of entry to delete
   * @throws SprExistingEntryException
   *         MetricaBusinessException
   */
  private void deleteEntry(Long SPRid) throws SprExistingEntryException, 
  SprDetailsGivenException, SprStoreInDBException, 
  SprDetailStoredInRegistryException, SprSubstitutionException,
  com.renlalio.metrica.cs.util.MetricaBusinessException {
  	
  	final String method = "deleteEntry";
  	String[] logParams;
  	
  	CommonServicesWrapper.getLogger().log(Log.DEBUG,MessageCodes.EXECUTING, new String[]{method});

  	SPPatternMatcher sqlPattern;
  	SpregistryCfgStoredprocedure spREntry = null;
    try{
      spREntry = getEntryHome().findByPrimaryKey(SPRid);
    }
    catch (Exception e){
    	logParams = new String[]{ method, SPRid.toString()};    	
      CommonServicesWrapper.getLogger().log(Log.ERROR,MessageCodes.FAIL_TO_RETRIEVE_WITH_SPID,logParams);
      String msg = e.getMessage();
      CommonServicesWrapper.getLogger().log(Log.ERROR,e,MessageCodes.CATCH_THROW_EXCEPTION);
      throw new SprExistingEntryException(msg, e);
    }		
    SPInfo speInfo = null;
    try{
      speInfo = entryToSPInfo(spREntry);
    }
    catch (Exception e){

      CommonServicesWrapper.getLogger().log(Log.ERROR,e,MessageCodes.CATCH_THROW_EXCEPTION);
      String msg = e.getMessage();
      throw new SprExistingEntryException(msg, e);
    } 
    
  	String expName = speInfo.getName();
  	String category = speInfo.getCategory();
  	String datasource = speInfo.getDataSource();
  	short type = speInfo.getType();
  	int version = speInfo.getVersion();
  	
  	String oldDeletion = null;
  	String latestCreate = null;
  	String spCreate = null;
  	
  	boolean deleteLatest = false;
  	int max = 0;
	  String classification = "unknown"; 	

  	try{
  		classification = getClassification(type);
  	}
  	catch (Exception e){
    	CommonServicesWrapper.getLogger().log(Log.ERROR,e,MessageCodes.CATCH_THROW_EXCEPTION);
      String msg = e.getMessage();
      throw new SprDetailsGivenException(msg, e);
  	}
  		
  	try{
  		max = getEntryHome().findByNameCatDatasourceTypeMaxver
  		(expName, category, datasource, type).getVersion();
  	}
  	catch (Exception e){
  		logParams = new String[]{ method, expName, category, datasource, new Short(type).toString()};	
      CommonServicesWrapper.getLogger().log(Log.ERROR,MessageCodes.FAIL_TO_RETRIEVE_WITH_NCDT_MAXV,logParams);
      CommonServicesWrapper.getLogger().log(Log.ERROR,e,MessageCodes.CATCH_THROW_EXCEPTION);
      String msg = e.getMessage();
      throw new SprExistingEntryException(msg, e);
    }
  	
  	// Decides whether the entry being deleted is the highest version for its name, category,
  	// datasource and type. If max is below version, neither branch runs and deleteLatest stays
  	// false.
  	if ( max > version ){
  		deleteLatest = false;
  		logParams = new String[]{ method, classification, new Boolean(deleteLatest).toString(),
  		new Integer(version).toString(), new Integer(max).toString()};	
      CommonServicesWrapper.getLogger().log(Log.INFO,MessageCodes.DELETE_LATEST,logParams);
  	}
  	else if ( max == version ){
  		deleteLatest = true;
  		logParams = new String[]{ method, classification, new Boolean(deleteLatest).toString(),
  		new Integer(version).toString(), new Integer(max).toString()};	
      CommonServicesWrapper.getLogger().log(Log.INFO,MessageCodes.DELETE_LATEST,logParams);
  	}
  	
  	// Template entries have no database objects, so for them only the registry row is removed.
  	if ( !isTemplate(type) ){
    	TextInfo copyText = null;
    	String deletionStatement;
    		
    	try{
    	  copyText = dropRecreateStatements(speInfo);
    	  deletionStatement = copyText.getDropStatement();
     	  // Taken before gatherMatchInfo rewrites copyText's create statement, so this keeps the
     	  // unsubstituted text for re-creating the latest version.
     	  latestCreate = copyText.getCreateStatement();
    	}
    	catch (Exception e){
    	  CommonServicesWrapper.getLogger().log(Log.ERROR,e,MessageCodes.CATCH_THROW_EXCEPTION);
        String msg = e.getMessage();
        throw new MetricaBusinessException(msg, e);
    	}		
    	// Stays 0 in the log messages when no restore is attempted.
    	int restoreVersion = 0;
    	String oldCreateStatement = null;
    	// The previous version is restored only when the latest version is being deleted and a
    	// lower one can exist. For example, deleting version 3 when max is 3 restores version 2;
    	// deleting version 1 restores nothing.
    	if ( deleteLatest && 1 < version ){
    			
    		// Fetch the previous version's statements so it can be restored in the database
    		restoreVersion = version -1;
      	try{
      	  TextInfo oldText = dropRecreateStatements(getSPInfo(speInfo.getName(), 
      	  	speInfo.getCategory(), speInfo.getDataSource(), restoreVersion, type));
      	  oldDeletion = oldText.getDropStatement();
      	  oldCreateStatement = oldText.getCreateStatement();
      	  CommonServicesWrapper.getLogger().log(Log.INFO,
      	  MessageCodes.DELETE_AND_RESTORE, new String[]{method,SPRid.toString(),
      		new Integer(restoreVersion).toString(),"true"});
      	}
      	catch (Exception e){
      		// A previous version that cannot be loaded is treated as absent. The deletion then
      		// goes ahead without restoring anything.
      		CommonServicesWrapper.getLogger().log(Log.INFO,
      		MessageCodes.DELETE_AND_RESTORE, new String[]{method,
      		SPRid.toString(), new Integer(restoreVersion).toString(),"false - does not exist"});
      		oldDeletion = null;
      		oldCreateStatement = null;
      	}
    	}
    	else{
    		if ( !deleteLatest ){
    			logParams = new String[]{ method, SPRid.toString(),
    			new Integer(restoreVersion).toString(), "false - not latest version"};	
      		CommonServicesWrapper.getLogger().log(Log.INFO,MessageCodes.DELETE_AND_RESTORE,logParams);
    		}
    		else {
    			logParams = new String[]{ method, SPRid.toString(),
    			new Integer(restoreVersion).toString(), "false - initial version"};	
      		CommonServicesWrapper.getLogger().log(Log.INFO,MessageCodes.DELETE_AND_RESTORE,logParams);
    		}
    		oldDeletion = null;
   			oldCreateStatement = null;  	
    	}
    	
    	// Only the latest version is dropped in the database; deleting an older version changes
    	// nothing here. As used in this method, qsExecute takes a create statement and then a drop
    	// statement, and either may be null.
    	if ( deleteLatest ){
    		// Drop the latest version in the database and recreate the previous one, if any
    		try{
    		  qsExecute(speInfo.getDataSource(),oldCreateStatement,deletionStatement);	
    		}
    		catch (Exception e){
  				CommonServicesWrapper.getLogger().log(Log.ERROR,MessageCodes.FAIL_TO_DROP_IN_DB, new String[]{method, classification});
  				String throwExc = ": Query Service failed to register entry in DB";
  				logParams = new String[]{ method + throwExc };
 				  CommonServicesWrapper.getLogger().log(Log.ERROR,MessageCodes.THROW_EXCEPTION, logParams);
  				throw new SprStoreInDBException(method + throwExc);
    		}  		
    	}
    
    	// Functions and procedures also have their own object dropped, whether or not this was the
    	// latest version.
    	if ( type == Type.FUNCTION.toOrdinal() || type == Type.PROCEDURE.toOrdinal() ){
      	String spDeletion = "";
    		try{
   		  	spDeletion = spDropStatement(speInfo.getProfile().getFuncORproc(), speInfo.getDbReference());
          sqlPattern = new SPPatternMatcher(expName, speInfo.getDbReference());
          // Substitutes into copyText; its create statement is kept for rollback
          gatherMatchInfo(sqlPattern.getPatternString(),sqlPattern.getSubPattern()
    		  ,sqlPattern.getNumMatches(),copyText);
    		  // Holds the substituted create statement, so the object can be re-created if
    		  // removing the registry row fails.
    		  spCreate = copyText.getCreateStatement();	
    		}
    		catch(Exception e){
      	  CommonServicesWrapper.getLogger().log(Log.ERROR,e,MessageCodes.CATCH_THROW_EXCEPTION);
          throw new SprSubstitutionException(e.getMessage(), e);
    		}
    		try{
    		  qsExecute(speInfo.getDataSource(),null, spDeletion);
    		}
    		catch (Exception e){
    			CommonServicesWrapper.getLogger().log(Log.ERROR,MessageCodes.FAIL_TO_DROP_IN_DB, new String[]{method, classification});	
    			CommonServicesWrapper.getLogger().log(Log.INFO,MessageCodes.ROLLBACK, new String[]{method, "SP", speInfo.getDbReference()});	
    			// Re-execute latest
    			qsExecute(speInfo.getDataSource(),latestCreate,oldDeletion);
    			String throwExc = ": Query Service failed to register entry in DB";
    			logParams = new String[]{ method + throwExc };
   				CommonServicesWrapper.getLogger().log(Log.ERROR,MessageCodes.THROW_EXCEPTION, logParams);
    			throw new SprStoreInDBException(method + throwExc);  			
    		}
    	}
  	}
  	try{
  		// Removed last, so a failure in any database step above leaves the registry row in place.
  		spREntry.remove();
  	}	
    catch (Exception e){
    	CommonServicesWrapper.getLogger().log(Log.ERROR,MessageCodes.FAIL_TO_DELETE_IN_SPR, new String[]{method, SPRid.toString()});	    	  
    	// Try to restore what was dropped in the database
    	if ( !isTemplate(type) ){
    	  if ( deleteLatest ){
      		CommonServicesWrapper.getLogger().log(Log.INFO,MessageCodes.ROLLBACK, new String[]{method, "latest version","latestname"});	
      		qsExecute(speInfo.getDataSource(),latestCreate,oldDeletion);
    	  }
    	  if ( type == Type.FUNCTION.toOrdinal() || type == Type.PROCEDURE.toOrdinal() ){
      		CommonServicesWrapper.getLogger().log(Log.INFO,MessageCodes.ROLLBACK, new String[]{method, "SP", speInfo.getDbReference()});	
      		qsExecute(speInfo.getDataSource(),spCreate,null);
    	  }
    	}
    	String throwExc = ": Query Service failed to register entry in DB";
  	  logParams = new String[]{ method + throwExc };
 			CommonServicesWrapper.getLogger().log(Log.ERROR,MessageCodes.THROW_EXCEPTION, logParams);
  		throw new SprStoreInDBException(method + throwExc);  	  		
    }   
    	  
  	CommonServicesWrapper.getLogger().log(Log.INFO,MessageCodes.DELETE_IN_SPR, new String[]{method, SPRid.toString()});	    	  
  }
  
  /**
   * gatherMatchInfo - matches the pattern against the given text of tInfo and,
   * if the number of groups is as expected, substitutes into that text and
   * stores the result as the create statement
   * @param  String pattern - the pattern to be matched
 	 * @param  String substitution - what to use to form a statement for substitution
 	 * @param  int numGroups - the number of groups that must be matched
 	 * @param  TextInfo tInfo - the text where the pattern should match and the statement be built
   * @return MatchResult - groups of matches
   */
  private MatchResult gatherMatchInfo(String pattern, String substitution,
  int numGroups, TextInfo tInfo) throws MetricaBusinessException{
  	
  	final String method = "gatherMatchInfo";
  	String[] logParams;
  	CommonServicesWrapper.getLogger().log(Log.DEBUG,MessageCodes.EXECUTING, new String[]{method});	    	
  	String text = tInfo.getTextGiven();
  	MatchResult result = null;
  			
	  // Each call compiles its own pattern and uses a new matcher.
	  PatternMatcher matcher = new Perl5Matcher(); 
	  Pattern patternComp = null;	
	  PatternCompiler compiler = new Perl5Compiler();
	  PatternMatcherInput input = new PatternMatcherInput(text);
		Perl5Substitution subst = new  Perl5Substitution();
		subst.setSubstitution(substitution);
		
   	try {
    	patternComp =
    	  compiler.compile(pattern, Perl5Compiler.CASE_INSENSITIVE_MASK);
    }
    catch (org.apache.oro.text.regex.MalformedPatternException e) {
  		logParams = new String[]{ method, pattern}; 	
    	CommonServicesWrapper.getLogger().log(Log.ERROR,MessageCodes.COMPILE_PATTERN_ERROR,logParams);
    	CommonServicesWrapper.getLogger().log(Log.ERROR,e,MessageCodes.CATCH_THROW_EXCEPTION);
   	  String msg = e.getMessage();
      throw new MetricaBusinessException(msg, e);
    }
  
    // matches() requires the pattern to cover the whole text, not just part of it, ignoring case.
    if ( matcher.matches (input, patternComp) ) {
      result = matcher.getMatch ();
      logParams = new String[]{ method, 
      	new Integer(result.length()).toString(),
      	new Integer(result.groups()).toString(),
      	new Integer(result.beginOffset(0)).toString(),
      	new Integer(result.endOffset(0)).toString(),log(text)};
   		CommonServicesWrapper.getLogger().log(Log.INFO,MessageCodes.MATCHES,logParams);
  	  CommonServicesWrapper.getLogger().log(Log.DEBUG,MessageCodes.MATCH_DEBUG, new String[]{ method,pattern,"\n" + text});	
      // ORO's groups() counts group 0, the whole match. A pattern with two capturing groups
      // therefore needs numGroups of 3.
      if ( result.groups() == numGroups ){
  		  StringBuffer substitute = new StringBuffer();
  		  // A limit of -1 replaces every match in the input.
  		  int substitutions = Util.substitute(substitute, matcher, patternComp, subst, input, -1); 
  		  // With zero substitutions the create statement is left unchanged and an exception is
  		  // thrown.
  		  if ( !(substitutions>0)){	
  		    CommonServicesWrapper.getLogger().log(Log.WARNING,MessageCodes.SUB_INTO_TEXT, new String[]{method, 
  			  new Integer(substitutions).toString(),tInfo.getDbReference(),
  			  tInfo.getName(),log(tInfo.getCreateStatement())});
          CommonServicesWrapper.getLogger().log(Log.FATAL,MessageCodes.THROW_EXCEPTION, new String[]{ method, ": No substitutions"});
          throw new MetricaBusinessException(method + ": No substitutions");
  		  }
  		
  		  // Update statement to include substitution
  		  tInfo.setCreateStatement(substitute.toString());
  		
  		  CommonServicesWrapper.getLogger().log(Log.DEBUG,MessageCodes.SUB_INTO_TEXT, new String[]{method, 
  			  new Integer(substitutions).toString(),tInfo.getDbReference(),
  			  tInfo.getName(),log(tInfo.getCreateStatement())});
  		  return result;
  	  }
  	  else {
 	    	CommonServicesWrapper.getLogger().log(Log.ERROR,MessageCodes.MATCH_ERROR, new String[]{ method,
 	    		new Integer(numGroups).toString(), new Integer(result.groups()).toString()});
 		  	CommonServicesWrapper.getLogger().log(Log.ERROR,MessageCodes.THROW_EXCEPTION, new String[]{ method, ": Unable to substitute"});
 		  	throw new MetricaBusinessException(method + ": Unable to substitute");
  	  } 	
  	}
  	else{
  		CommonServicesWrapper.getLogger().log(Log.ERROR,MessageCodes.MATCH_NONE, new String[]{ method, pattern,
  	    "\n" + text}); 
  	  CommonServicesWrapper.getLogger().log(Log.ERROR,MessageCodes.THROW_EXCEPTION, new String[]{ method, ": No Matches"});
  	  throw new MetricaBusinessException(method + ": No Matches");	
  	}  
  }
  
  /**
   * subIntoTemplate - given a map and text, substitute for every reference
   * in the template, a reference being the key name between the given
   * prefix and suffix. Case insensitive.
   * @param  HashMap subMap - map of the literal substitutions keyed on the
   *                          name found in the reference
   * @param  String text - the main statement with the substitution key names
   * 													embedded
   * @param  String prefix - pattern in front of the key name
   * @param  String suffix - pattern after the key name
   * @return String - the full text with substitions made
   */
  private String subIntoTemplate(HashMap subMap, String text, String prefix,
  String suffix) throws MetricaBusinessException{
  	
  	final String method = "subIntoTemplate";
  	String[] logParams;
  	CommonServicesWrapper.getLogger().log(Log.DEBUG,MessageCodes.EXECUTING, new String[]{method});	    	
  		
  	Perl5Matcher matcher = new Perl5Matcher(); 
	  PatternCompiler compiler = new Perl5Compiler();
		Perl5Substitution subst = new  Perl5Substitution();
		Iterator keyItr = null;
		Pattern mainPattern = null;
		PatternMatcherInput input = null;
		String keyName = null;
		String value = null;
		StringBuffer substitution = null;
		int substitutions = 0;
		// A null map is not an error: the text is returned unchanged and a warning is logged.
		if ( subMap == null ){
  		// Keep track of some cases that might be an error
      CommonServicesWrapper.getLogger().log(Log.WARNING,MessageCodes.SUBSTITUTIONS_NONE, new String[]{method});	    	
      return text;
  	}
  	keyItr = subMap.keySet().iterator();
  	// Lazy capture of any characters, newlines included.
  	String anyText = "([\\s\\S]*?)";
  	SimpleSubstituter simpleSub = new SimpleSubstituter();
  	int regexPasses = 0;
  	String result;
  	try{
  	  // While regexPasses is 0 this is the value returned, and prefix and suffix do not affect it.
  	  result = simpleSub.substitute(text, subMap);
  	}
  	catch (Exception e){
    	  throw new MetricaSystemException("Simple Substitution could not be completed",e);
  	}
  	
  	// Regex substitution pass, switched off: the simple substitution above is used
  	if ( regexPasses != 0 ){  		
  		while (keyItr.hasNext()){ 
	  		keyName = (String) keyItr.next();
	  		String reference = prefix + keyName + suffix;
	 		  // The lazy trailing group matches empty text, so each match ends at the reference
	 		  // and every occurrence is replaced. For example, "a X b X c" becomes "a v b v c".
	 		  String mainPatternComp = anyText + reference + anyText;
	  		value = ((String) subMap.get(keyName));
		 	  // Without the space, a value such as "10" would make the substitution "$110$2",
		 	  // which reads as group 11. With the space it is "$1 10$2".
		 	  if ( value.startsWith("1") ){
		 		  CommonServicesWrapper.getLogger().log(Log.WARNING,MessageCodes.TEMPLATE_SUBST, new String[]{method, value});
  			  substitution = new StringBuffer(" ");
  			  substitution.append(value);
  			  value = substitution.toString(); 	
		 	  }
		  	
  		  substitution = new StringBuffer("$1");
  		  substitution.append(value);
  		  substitution.append("$2");
    		logParams = new String[]{method,keyName,value,mainPatternComp,substitution.toString()};
	  	  CommonServicesWrapper.getLogger().log(Log.DEBUG,MessageCodes.TEMPLATE_SUBST, logParams);
	  	  try {
		  	  mainPattern = compiler.compile(mainPatternComp,
	  			  Perl5Compiler.CASE_INSENSITIVE_MASK);
	  	  }
	  	  catch (MalformedPatternException e) {
          CommonServicesWrapper.getLogger().log(Log.ERROR,MessageCodes.COMPILE_PATTERN_ERROR, new String[]{method, mainPatternComp});
  			  CommonServicesWrapper.getLogger().log(Log.ERROR,e,MessageCodes.CATCH_THROW_EXCEPTION);
          String msg = e.getMessage();
      	  throw new MetricaBusinessException(msg,e);
	  	  }
    		// 0 interpolates the $1 and $2 group references on every match.
    		subst.setSubstitution(substitution.toString(),0);
    		// Each key is applied to the output of the previous key.
    		input = new PatternMatcherInput(result);
  		  substitution = new StringBuffer();
  		  substitutions = 
  		  Util.substitute(substitution, matcher, mainPattern, subst, input, -1);
  		  if ( !(substitutions>0)){
  		    CommonServicesWrapper.getLogger().log(Log.WARNING,MessageCodes.SUB_INTO_TEXT, new String[]{method, 
  			  new Integer(substitutions).toString(),value,reference,result});
  		    // A key that does not occur in the text is logged and skipped.
  		    continue;
  		  }
  		  result = substitution.toString();
  		  CommonServicesWrapper.getLogger().log(Log.DEBUG,MessageCodes.SUB_INTO_TEXT, new String[]{method, 
  			  new Integer(substitutions).toString(),value,reference,result});
  	  }
  	}
  	return result; 	
  }
   
  private String templateSubstitution(HashMap subMap, String text, String ticket)
  throws com.renlalio.metrica.cs.util.MetricaBusinessException{
  	
  	final String method = "templateSubstitution";
  	String[] logParams;
  	CommonServicesWrapper.getLogger().log(Log.DEBUG,MessageCodes.EXECUTING, new String[]{method});	  
  	String result;  	  
  	// Internal references have the form SPR_substinternal(name, reference). The name is replaced
  	// from a map that getURLInfo builds for that reference.
  	String prefix = "SPR_substinternal\\s*\\(\\s*";
  	String prefixComp = "SPR_subst\\s*\\(\\s*";
  	// Also matches "SPR_substinternal", because that name begins with this text.
  	String substRef = "SPR_subst";
  	String suffix = "\\)";
  	// Group 1 is the key name and group 2 is the reference.
  	String insidePattern = "(\\w+)\\s*,\\s*([\\S]+)\\s*";
  	String anyText = "[\\s\\S]*?";
  	String mainPatternComp = anyText + substRef + anyText;

		PatternMatcher matcher = new Perl5Matcher(); 
	  PatternCompiler compiler = new Perl5Compiler();
	  Pattern mainPattern = null;
		
		try{
  		// First replaces the plain SPR_subst(name) references from the caller's map.
  		result = subIntoTemplate(subMap, text, prefixComp, suffix);
		}
		catch(Exception e){
  		CommonServicesWrapper.getLogger().log(Log.ERROR,MessageCodes.SUBSTITUTION_ERROR, new String[]{method, "given"});
  		CommonServicesWrapper.getLogger().log(Log.ERROR,e,MessageCodes.CATCH_THROW_EXCEPTION);
		  String msg = e.getMessage();
		  throw new MetricaBusinessException(msg,e);
		}  
		
		int numSubsts = 0;
		boolean firstPass = true;
		boolean oneMore = true;   
	  // Caps the internal passes. Each pass may bring in new internal references from the
	  // substituted values.
	  int mostLoops = 5; 
		mainPatternComp = anyText + prefix + insidePattern + suffix + anyText;
	  HashMap templateMap = null;
	  // The first pass repeats while internal references remain. The second pass only checks that
	  // no SPR_subst text of either form is left.
	  while ( firstPass || oneMore ){
	  	
      CommonServicesWrapper.getLogger().log(Log.DEBUG,MessageCodes.SUB_SEARCHING,
      	new String[]{new Integer(numSubsts).toString(), mainPatternComp, 
      	new Boolean(firstPass).toString(), new Boolean(oneMore).toString()});
	   	try {
        mainPattern =
          compiler.compile(mainPatternComp, Perl5Compiler.CASE_INSENSITIVE_MASK);
      }
      
      catch (MalformedPatternException e) {
        CommonServicesWrapper.getLogger().log(Log.ERROR,MessageCodes.COMPILE_PATTERN_ERROR, new String[]{method, mainPatternComp});
  			CommonServicesWrapper.getLogger().log(Log.ERROR,e,MessageCodes.CATCH_THROW_EXCEPTION);
        String msg = e.getMessage();
      	throw new MetricaBusinessException(msg,e);
      }
      	// Search for internal
      if ( matcher.contains(new PatternMatcherInput(result), mainPattern) ) {
        CommonServicesWrapper.getLogger().log(Log.INFO,MessageCodes.SUBS_NEEDED, new String[]{method, mainPatternComp,"true"});
        if ( firstPass ){
          MatchResult mr = matcher.getMatch();
          if ( mr.group(2) != null ) {
        	  String reference = mr.group(2);
        	  CommonServicesWrapper.getLogger().log(Log.DEBUG,MessageCodes.EXECUTING,new String[]{reference});
        	  try{
         	    templateMap = getURLInfo(reference);
            }
            catch(Exception e){
          	  CommonServicesWrapper.getLogger().log(Log.ERROR,e,MessageCodes.CATCH_THROW_EXCEPTION);
              throw new SprSubstitutionException(e.getMessage(), e);
            }
            try{
         	  	// The suffix includes the reference, so only references naming this same reference
         	  	// are replaced in this pass.
         	  	result = subIntoTemplate(templateMap,result,prefix,"\\s*,\\s*" + reference + suffix);
            }
          	catch (Exception e){
  		 	      CommonServicesWrapper.getLogger().log(Log.ERROR,MessageCodes.SUBSTITUTION_ERROR, new String[]{method, "internal"});	 
         	  	CommonServicesWrapper.getLogger().log(Log.ERROR,e,MessageCodes.CATCH_THROW_EXCEPTION);    
              throw new SprSubstitutionException(e.getMessage(), e);
          	}
            // numSubsts starts at 0, so the sixth internal pass throws, after its substitution has
            // already been made.
            if ( ++numSubsts > mostLoops ){
              String excessive = ": Excessive searching for " + prefix + "(maxmimum of ";
              excessive += mostLoops + " configured)"; 
      	      CommonServicesWrapper.getLogger().log(Log.ERROR,MessageCodes.THROW_EXCEPTION, new String[]{ method + excessive });
    	        throw new SprSubstitutionException(method + excessive);
            }
            // firstPass stays true, so the text is searched again for further internal references.
            continue;
          }
          else {
            String noDatasource = ": No datasource extracted";
       	    logParams = new String[]{method, noDatasource};
     	      CommonServicesWrapper.getLogger().log(Log.ERROR,MessageCodes.THROW_EXCEPTION, logParams);
     	      throw new SprSubstitutionException(method + noDatasource);
          }
        }
        else{
          // The check pass found a reference that was never substituted, so the statement is
          // refused.
          String stillExists = ": Substitutions with pattern " + mainPatternComp + " still exist in text";
       	  logParams = new String[]{method + stillExists};
     	    CommonServicesWrapper.getLogger().log(Log.ERROR,MessageCodes.THROW_EXCEPTION, logParams);
 	    	  throw new SprSubstitutionException(method + stillExists);
        }        
      }
      numSubsts++;
      if ( firstPass ){
      	firstPass = false;
  	    // Switch to a check for any SPR_subst text left in the result.
  	    mainPatternComp = anyText + substRef + anyText;
      }
      else{
      	oneMore = false;
        CommonServicesWrapper.getLogger().log(Log.INFO,MessageCodes.SUBS_NEEDED, new String[]{method, mainPatternComp,"false"});	    	
      }
  	}
		
  	return result; 	
  }
  
}
