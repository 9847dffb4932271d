package com.renlalio.metrica.metalayer.metaservicemanager.pluggable.kpiexplorercomponent.common;

import java.io.Serializable;
import java.util.regex.Pattern;

/**
 * A search pattern as a user types it: '*' stands for any run of characters, '?' for any one
 * character, everything else for itself. A name matches when the whole of it fits the pattern,
 * case ignored.
 */
public class SimpleRegexPattern implements Serializable
{
  private Pattern pattern;

  public SimpleRegexPattern(String simplePattern)
  {
    StringBuffer regex = new StringBuffer();
    StringBuffer literal = new StringBuffer();
    for (int i = 0; i < simplePattern.length(); i++)
    {
      char c = simplePattern.charAt(i);
      if (c == '*' || c == '?')
      {
        if (literal.length() > 0)
        {
          regex.append(Pattern.quote(literal.toString()));
          literal.setLength(0);
        }
        regex.append(c == '*' ? ".*" : ".");
      }
      else
      {
        literal.append(c);
      }
    }
    if (literal.length() > 0)
    {
      regex.append(Pattern.quote(literal.toString()));
    }
    pattern = Pattern.compile(regex.toString(), Pattern.CASE_INSENSITIVE | Pattern.DOTALL);
  }

  public boolean matches(String name)
  {
    return name != null && pattern.matcher(name).matches();
  }
}
