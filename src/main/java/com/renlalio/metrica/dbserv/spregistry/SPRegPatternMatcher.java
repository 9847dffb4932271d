/*
 * Holds three values: a pattern string, a substitution string and a match count. The no-argument
 * constructor leaves them null and 0, so subclasses such as TriggerPatternMatcher can assign the
 * protected fields themselves.
 */
package com.renlalio.metrica.dbserv.spregistry;

public class SPRegPatternMatcher
    {

    public static final String SOURCE_VERSION_INFO = "@(#) spr/source/javasrc/src/com/renlalio/metrica/dbserv/spregistry/SPRegPatternMatcher.java spr_a1.2.0.latest:cset.003034:4:4 11/14/01 @(#)";

    protected String patternString;
    protected String subPattern;
    protected int        numMatches;

    public SPRegPatternMatcher(
	String patStr, 
	String subPat, 
	int numMatches)
	{
	this.patternString = patStr;
	this.subPattern = subPat;
	this.numMatches = numMatches;
	}

    public SPRegPatternMatcher()
	{
	}

    public int getNumMatches()
	{
	return this.numMatches;
	}

    public String getPatternString()
	{
	return this.patternString;
	}

    public String getSubPattern()
	{
	return this.subPattern;
	}

    }
