/*
 * Sorts an array of values into two lists, wildcarded and explicit, and rewrites * and ? in a
 * value into % and _. A value counts as wildcarded if any of a static, shared array of regular
 * expressions finds a match in it. That array comes either from the comma-separated list given to
 * the constructor or from the property service. It falls back to patterns for *, % and ? when the
 * list is empty. Both constructors replace the shared array, so the latest construction decides
 * how isWildcardedString and translateParameterWildcards behave for every caller.
 */
package com.renlalio.metrica.gs.groupingserviceutil;

import com.renlalio.metrica.cs.propertyservice.client.PropertyManager;
import com.renlalio.metrica.cs.propertyservice.common.Property;

import java.util.ArrayList;
import java.util.List;
import java.util.StringTokenizer;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class WildCardHandler 
{

  public static final String WILDCARD_PROPERTY_CONTEXT = "com.renlalio.metrica.gs.groupingservice";  
  public static final String WILDCARD_REGULAR_EXPRESSION_STRING_PROPERTY = "WildcardRegularExpressionString";
    /**
     * Null until first initialised. It is only ever replaced as a whole array, and volatile makes
     * threads see the newest reference.
     */
    private static volatile String[] REGEX = null;  
    /**
     * * and ? are escaped because they are regex metacharacters; a value containing any of *, % or
     * ? is treated as wildcarded.
     */
    private static final String[] _DEFAULT_REGEX = {"\\*","%","\\?"};
      
    /**
     * Both lists are rebuilt on every construction, and the getters return these lists themselves.
     */
    List wildcardElememts = null;
    List explicitElements = null;



    /**
     *  Uses the wildcard regular expressions configured
     *  in the property service
     */
  public WildCardHandler(String[] vals, String classname)
  {
    // Always rereads the property, unlike setRegularExpression, which reads it only while REGEX is
    // null.
    this.initialiseRegularExpressions();            
    this.initialiseWildcards(vals, classname);
  }
    
    /**
     *  Uses the comma separated wildcard regular expressions
     *  passed in
     */
  public WildCardHandler(String[] vals, String classname ,String beanRegex )
  {
    // beanRegex must not be null, since StringTokenizer rejects a null string with a
    // NullPointerException.
    this.initialiseWildcardRegularExpressions(beanRegex);  
    this.initialiseWildcards(vals, classname);
  }                  
    
    private static void initialiseWildcardRegularExpressions(String regexString)
    {
        // Empty tokens are skipped and tokens are not trimmed: ",," gives zero tokens and the
        // defaults, and "a, b" gives "a" and " b" with its leading space.
        StringTokenizer bTok = new StringTokenizer(regexString, ",");
        int tokens = bTok.countTokens();
        
        if (tokens == 0)
        {
            REGEX = _DEFAULT_REGEX; 
        }
        else
        {         
            String[] regex = new String[tokens];
            int count=0;
                
            // regexString format expected is as follows
            // "<value 1>,<value 2>,<value 3>,<value 4>"
            while (bTok.hasMoreTokens())
            {
                String token = bTok.nextToken();                
                regex[count++] = token;
            }
            // Published only after every slot is filled, so readers never see a partly built
            // array.
            REGEX = regex;
        }        
    } 
  
  /**
   * Segregate the elements of the list into explicit and wildcard
   * entries
   * 
   **/
  private void initialiseWildcards(String[] vals, String classname) 
  {
    Object val = null;
   
    wildcardElememts = new ArrayList();
    explicitElements = new ArrayList();

    // vals and classname must be non-null; an empty vals leaves both lists empty.
    for(int count=0; count < vals.length ;count++)
    {
      boolean useWildcard = false;
      
      if(classname.equals("java.sql.Date"))
      {
        // Each value must be a whole number of milliseconds, or a NumberFormatException is thrown.
        // It is classified by the Date's yyyy-mm-dd text, not by the raw number.
        val = new java.sql.Date(Long.parseLong(vals[count]));
      }
      else
      {
        val = vals[count];
      }
      
      if(isWildcardedString(val.toString()))
      {
        wildcardElememts.add(val.toString());
      }
      else
      {
        explicitElements.add(val.toString());                    
      }
    }
    
    if(!wildcardElememts.isEmpty())
    {
      String [] wildcards = new String[wildcardElememts.size()]; 
      wildcardElememts.toArray(wildcards);
      for(int c=0; c < wildcards.length; c++)
      {
      }
    }

    if(!explicitElements.isEmpty())
    {
      String [] explicits = new String[explicitElements.size()]; 
      explicitElements.toArray(explicits);
      for(int c=0; c < explicits.length; c++)
      {
      }
    }

  }
  
  
  /**
   * Get the Wildcard elements
   **/
  public List getWildcards()
  {
    return wildcardElememts;
  }
  
  /**
   * Get the Explicit elements
   **/
  public List  getExplicits()
  {
    return explicitElements;
  }
  
  /**
   * Interogate the string to determine if it is a wild-carded value
   **/
  public static boolean isWildcardedString(String val)
  {
      Pattern p = null;
      Matcher m = null;
      boolean wildcardsFound = false;
     
      // Loads the patterns from the property service on first use if no constructor has set them
      // yet.
      setRegularExpression();
      // A local copy keeps the loop on one array even if another thread replaces REGEX meanwhile.
      String[] regex = REGEX;
      
      for (int count=0; count < regex.length; count++)
      {          
          // Patterns are compiled on every call, and a malformed configured pattern throws
          // PatternSyntaxException. With the defaults, "ab?c" matches on the third pattern and the
          // loop stops, while "abc" yields false.
          p = Pattern.compile(regex[count]);      
          m = p.matcher(val);
              
          if (m.find())
          {      
              wildcardsFound = true;
              break;
          }
      }

      return wildcardsFound;
  }

    public static String translateParameterWildcards(String val)
    {
        // Replace * with %
        // Replace ? with _
        // Replace _ with \_ when the string is wildcarded
        // Escaped characters are copied unchanged
        
        String match="";
        int i=0;
        StringBuffer example = new StringBuffer();
        // Decided on the whole original string, so the _ rule applies everywhere once any wildcard
        // is present. For example, "a*b_c" becomes "a%b\_c", while "x_y" stays "x_y".
        boolean wildcardedString = isWildcardedString(val);        
        
        for(int count=0; count < val.length(); count++)
        {
            i = count;
            
            match = val.substring(i,i+1);

            if((match.equalsIgnoreCase("\\")))
            {
                // A backslash and the character after it are copied as a pair and that character
                // is skipped, so "\*" stays "\*"; a trailing lone backslash is copied alone.
                if (val.length() > (i+1))
                {                    
                    example.append(val.substring(i,i+2));
                    count++;                    
                }
                else
                {
                    example.append(val.substring(i,i+1));
                }
            }
            else
            if((match.equalsIgnoreCase("_")) && (wildcardedString))
            {
                    example.append("\\_");
            }       
            else
            if(match.equalsIgnoreCase("*"))
            {
                            example.append("%");
            }
            else
            if(match.equalsIgnoreCase("?"))
            {
                            example.append("_");
            }
            else
            {
                    example.append(val.substring(i,i+1));
            }            
        }
        return example.toString();
    }            
    
    // Initialise the regular expressions, this should only be done once,
    // for each time the application is started. 
    private static void setRegularExpression()
    {         
          // Not synchronized, so two threads may both load the property; each assigns a complete
          // array and the last one wins.
          if(null == REGEX)
          {
              initialiseRegularExpressions();
          }          
     }         
    
    private static void initialiseRegularExpressions()
    {         
        String wildcardRegularExpressionString = "";
    
        // Read the configured property value
        Property wildcardRegularExpressionProperty = PropertyManager.getProperty(
            WildCardHandler.WILDCARD_PROPERTY_CONTEXT, 
            WildCardHandler.WILDCARD_REGULAR_EXPRESSION_STRING_PROPERTY);
            
        if(null != wildcardRegularExpressionProperty)
        {
            // If the property is absent, the empty string is kept and the default patterns are
            // used.
            wildcardRegularExpressionString = wildcardRegularExpressionProperty.getValue();
        }
            
        initialiseWildcardRegularExpressions(wildcardRegularExpressionString);
    }        
}
