/*
 * Holds a set of domain names in two matching forms: a list of names and one string that joins
 * them with the ":#:" separator, kept under a 2048-character database field. Instances come only
 * from the two getInstance factories, which turn null into empty input and pass it to the matching
 * private constructor and initialise overload. Each overload builds both forms in one pass, drops
 * any element that would push the string past the limit, and logs a warning for it. contains then
 * tests one set against another by exact string match.
 */
package com.renlalio.metrica.reporting.reportservice.utils.domainsecurity;

import com.renlalio.metrica.reporting.reportservice.utils.logger.Log;
import com.renlalio.metrica.reporting.reportservice.utils.logger.LogTypes;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.StringTokenizer;

/*****************************************************************************
 *  Class:  Domains
 ****************************************************************************/

public final class Domains 
{
	/** Keeper of the source version */
	public static final String SOURCE_VERSION_INFO = "@(#) reporting/proj/java/reporting/src/com/renlalio/metrica/reporting/reportservice/utils/domainsecurity/Domains.java reporting_r4.79.0.4:cset.001163:2:2 01/26/06 @(#)";
	
	//------------------------------------------------------------------------------
	// Private Constants
	//------------------------------------------------------------------------------
	private static final String DOMAIN_TOKEN = ":#:";
	
	
	/** Limit to the size of the report domain field in the database */
	private static final int DATABASE_DOMAINS_FIELD_SIZE_LIMIT = 2048;

	
	//------------------------------------------------------------------------------
	// Private Attributes
	//------------------------------------------------------------------------------
	private String     _domainString = null;
	/**
	 * The Collection path stores a new list of the trimmed accepted elements, and removes rejected
	 * elements from the caller's collection. The String path stores a new list.
	 */
	private Collection _domains      = null;

	
	/*****************************************************************************
	 * @function: Domains
	 ****************************************************************************/
	private Domains ( Collection theDomains ) 
	{
		// Elements must be non-null Strings, or the cast or trim in initialise fails; each element
		// is trimmed before use.
		initialise ( theDomains );
	}

	
	/*****************************************************************************
	 * @function: Domains
	 ****************************************************************************/
	private Domains ( String theDomains ) 
	{
		// Pieces parsed from the string are kept untrimmed.
		initialise ( theDomains );
	}

	
	/*****************************************************************************
	 * @function: getInstance
	 ****************************************************************************/
	public static Domains getInstance ( Collection theDomains ) 
	{
		// Null becomes an empty list, so initialise never sees null and the result has an empty
		// string and no elements.
		if (theDomains == null) {
			theDomains = new ArrayList();
		}
		return new Domains ( theDomains );
	}

	
	/*****************************************************************************
	 * @function: getInstance
	 *****************************************************************************/
	public static Domains getInstance ( String theDomains ) 
	{
		if (theDomains == null) {
			// Null becomes "", which gives the same empty result as an empty list.
			theDomains = "";
		}
		return new Domains ( theDomains );
	}

	
	/*****************************************************************************
	 * @function: toString
	 *****************************************************************************/
	public String toString () 
	{
		// Example: elements a and b give Domains[a:#:b].
		return new StringBuffer()
				.append( "Domains[" )
				.append( getDomainString() )
				.append( "]" )
				.toString();
	}

	
	/*****************************************************************************
	 * @function: contains
	 *****************************************************************************/
	public boolean contains (Domains theRequiredDomains) 
	{

		// Starts true, so an empty required set is contained in any set; it turns false at the
		// first required domain that has no equal user domain, which also ends the outer loop.
		boolean aRet = true;

		Iterator aReqDomainIter = theRequiredDomains.getDomainCollection ().iterator ();
		outerloop:
		while ( aRet && aReqDomainIter.hasNext () ) 
		{
			String  aReqDomain = (String) aReqDomainIter.next ();
			// Each required domain rescans a fresh copy of this set's names; matching uses equals,
			// so it is case-sensitive.
			Iterator aUserDomainIter = getDomainCollection().iterator ();
			while ( aUserDomainIter.hasNext () ) 
			{
				String  aUserDomain = (String) aUserDomainIter.next ();
				if ( ( aUserDomain.equals ( aReqDomain ) ) ) 
				{
					// A match skips the aRet = false below and moves on to the next required
					// domain.
					continue outerloop;
				}
			}
			aRet = false;
		} // while
		
		return aRet;
	}

	
	/*****************************************************************************
	 * @function: getDomainString
	 *****************************************************************************/
	public String getDomainString () 
	{
		return _domainString;
	}

	
	/*****************************************************************************
	 * @function: getDomainCollection
	 *****************************************************************************/
	public Collection getDomainCollection () 
	{
		// Returns a new list on each call, so callers can change it without touching _domains.
		return new ArrayList ( _domains );
	}

	
	/*****************************************************************************
	 * @function: initialise
	 *****************************************************************************/
	private void initialise (Collection theDomains) 
	{
		// deal with protected domainstring field
		StringBuffer aTempString = new StringBuffer ();
		Collection aTempDomains = new ArrayList ();
		Collection aFailedElements = new ArrayList ();
		if (theDomains != null) 
		{
			for (Iterator i = theDomains.iterator (); i.hasNext ();) 
			{
				Object aRawElement = i.next();
				String element = ((String) aRawElement).trim();
				// An element is accepted while the buffer length before it plus its own length
				// stays under 2048; for example, buffer 2040 plus element 8 gives 2048, so it is
				// rejected. The loop goes on after a rejection, so a later, shorter element can
				// still be accepted.
				if (((aTempString.length()) + (element.length())) < DATABASE_DOMAINS_FIELD_SIZE_LIMIT) 
				{
					aTempString.append (element);
					aTempString.append (DOMAIN_TOKEN);
					aTempDomains.add ( element );
				}
				else 
				{
					// The untrimmed original is kept so that removeAll below can match it by
					// equals against the caller's entries.
					aFailedElements.add (aRawElement);
				}// if
			}// for
		}// if
		
		theDomains.removeAll (aFailedElements);
		
		if (aFailedElements.size () > 0) 
		{
			// there were problems with the domain field over run
			Log.log ( LogTypes.WARNING
					 , ( "Field over run, the following elements will not be maintained: " 
					     + aFailedElements ) );
		}
		
		// remove trailing token, only if buffer has length greater than length of domain token
		if (aTempString.indexOf (DOMAIN_TOKEN) > -1) 
		{
			// Drops the separator added after the final element, so a:#:b:#: becomes a:#:b; an
			// empty buffer has no separator and is left as it is.
			aTempString.delete ((aTempString.length ()) - (DOMAIN_TOKEN.length ()), aTempString.length ());
		}
		_domainString = aTempString.toString ();
		_domains = aTempDomains;
	}

	
	/*****************************************************************************
	 * @function: initialise
	 *****************************************************************************/
	private void initialise (String theDomains) 
	{

		// deal with protected domainstring field
		StringBuffer aTempString = new StringBuffer ();
		Collection aTempDomains = new ArrayList ();
		Collection aFailedElements = new ArrayList ();
		if (theDomains != null) 
		{
			// StringTokenizer treats each character of ":#:" as a delimiter on its own and skips
			// empty tokens, so both a:#:b and a::b yield a and b, and a name that contains ':' or
			// '#' is split.
			for (StringTokenizer t = new StringTokenizer (theDomains, DOMAIN_TOKEN); t.hasMoreTokens ();) 
			{
				String element = (t.nextToken ());
				// Same limit rule as the Collection overload; rejected pieces are only logged,
				// since there is no caller collection to update.
				if ( ( ( aTempString.length () ) + ( element.length () ) ) < DATABASE_DOMAINS_FIELD_SIZE_LIMIT) 
				{
					aTempString.append (element);
					aTempString.append (DOMAIN_TOKEN);
					aTempDomains.add ( element );
				}
				else 
				{
					aFailedElements.add (element);
				}// if
			}// for
		}// if

		if (aFailedElements.size () > 0) 
		{
			// there were problems with the domain field over run
			Log.log ( LogTypes.WARNING
					, ( "Field over run, the following elements will not be maintained: " 
					     + aFailedElements ) );
		}
		
		// remove trailing token, only if buffer has length greater than length of domain token
		if (aTempString.indexOf (DOMAIN_TOKEN) > -1) 
		{
			aTempString.delete ((aTempString.length ()) - (DOMAIN_TOKEN.length ()), aTempString.length ());
		}
		// The string is rebuilt from the accepted pieces, so input such as a::b comes out as
		// a:#:b.
		_domainString = aTempString.toString ();
		_domains = aTempDomains;
	}

}
