/*
 * Builds a matcher for trigger definitions: group 1 keeps the CREATE TRIGGER keywords, the lazy
 * .+? spans the existing name up to the next whitespace, group 2 keeps what follows, and the
 * substitution puts sprName between them.
 */
package com.renlalio.metrica.dbserv.spregistry;

public class TriggerPatternMatcher extends SPRegPatternMatcher
    {

    public static final String SOURCE_VERSION_INFO = "@(#) spr/source/javasrc/src/com/renlalio/metrica/dbserv/spregistry/TriggerPatternMatcher.java spr_a1.2.0.latest:cset.004658:6:6 12/11/01 @(#)";

    public TriggerPatternMatcher(String protoType, String sprName)
	{
	// any trigger name is matched; protoType is not used
	this.patternString = 
	"[\\s\\S]*(\\s*CREATE\\s+TRIGGER\\s+)" + ".+?" + "(\\s+[\\s\\S]*)";
	this.numMatches	= 3;
	this.subPattern = "$1" + sprName + "$2";
	}
    }
