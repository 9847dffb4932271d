package com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon;

import java.io.Serializable;

/**
 * Ordering, equality and hashCode all go through toString(), which is the formula string, so the
 * three agree. A null formula makes each of them throw NullPointerException.
 */
public class Formula implements Comparable, Serializable, Cloneable
{
	private String _formula;

	public Formula(String formula)
	{
		setFormula(formula);
	}

	public String toString()
	{
		return getFormula();
	}

	/**
	 * Compares two Formula objects.
	 *
	 * @param obj the Formula object that we are comparing
	 * @return an integer < 0 if this object is lexigraphically less than that of obj,
	 * 0 if equal, > 0 if greater than obj.
	 * @throws ClassCastException if obj is not a Formula object
	 */
	public int compareTo(Object obj)
	{
		if (!(obj instanceof Formula))
		{
			// A null obj fails here with NullPointerException from obj.toString(), not with
			// ClassCastException.
			throw new ClassCastException("Object " + obj.toString() + " is not a Formula object and cannot be compared to " + toString());
		}
		else
		{
			Formula formula = (Formula) obj;
			return (toString().compareTo(formula.toString()));
		}
	}

  /**
   * Determines whether Formulas are equal
   * @param obj the Formula to compare
   * @return true if the two Formulas are lexigraphically equal, false otherwise
   */
  public boolean equals(Object obj)
  {
		boolean ans = false;
		if (obj != null && obj instanceof Formula)
		{
			if (toString().equals(((Formula) obj).toString()))
			{
				ans = true;
			}
		}
		return (ans);
	}

	public int hashCode()
	{
		int prime = 5;
		int result = 11;
		// 5 * 11 + the string hash. For example, "abc" hashes to 96354, so the result is 96409.
		// Equal strings give equal results, as equals requires.
		result = prime * result + toString().hashCode();
		
		return (result);
	}

	public String getFormula()
	{
		return _formula;
	}

	public void setFormula(String f)
	{
		_formula = f;
	}

	/**
	 * Returns a clone of this object.
	 * @return a copy of this Formula object
	 */
	public Object clone()
	{
		Object ans = null;
		try
		{
			// This is a shallow copy: the clone shares the same immutable String.
			ans = (Formula) super.clone();
		}
		catch (CloneNotSupportedException cnse)
		{
			// this should never happen since we are Cloneable...
			throw new Error(cnse.toString());
		}
		return (ans);
	}

  /**
   * Determines whether this Formula is empty or not
   * @return true if this Formula is empty, false otherwise
   */ 
  public boolean isEmpty()
  {
    boolean ans = false;

    String f = toString();
    // Both a null formula and "" count as empty.
    if (f == null || f.length() == 0)
    {
      ans = true;
    }

		return (ans);
	}
}
