package com.renlalio.metrica.reporting.uiweb.util.representation.text;

/////////////////////////////////////////////////////////////////////////////
//                                      StringFragment <p>
//
/**
 * <p> A straightforward static text element
 */
public class StringFragment extends AbstractTextFragment
{
  public static final String SOURCE_VERSION_INFO = "uiweb_r4.79.0.8";

  private String text;

  /////////////////////////////////////////////////////////////////////////////
  /**
   * @param text the static text, null is treated as empty
   * @return StringFragment
   */
  public static StringFragment getInstance(String text)
  {
    return new StringFragment(text);
  }

  /////////////////////////////////////////////////////////////////////////////
  /**
   * Constructor
   * 
   * @param text
   */
  private StringFragment(String text)
  {
    super();
    // Null becomes empty, so render never returns null and Line always appends this fragment.
    this.text = null == text ? "" : text;
  }

  /////////////////////////////////////////////////////////////////////////////
  /**
   * Returns the static text regardless of context and mode
   * 
   * @param context
   * @param mode
   * @param timeAggregated
   * @return String
   */

  public String render(Context context, Mode mode, boolean timeAggregated)
  {
    // Context, mode and the time-aggregation flag are all ignored.
    return this.text;
  }

  /////////////////////////////////////////////////////////////////////////////
  public String toString()
  {
    // Returns the raw text, which Line.toString places unchanged between data and parameter
    // descriptions.
    return this.text;
  }
}
