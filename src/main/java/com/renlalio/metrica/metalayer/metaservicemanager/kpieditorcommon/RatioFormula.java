package com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon;

/**
*
*
* This class <code>RatioFormula</code> encapsulates information about
* the specification of a KPI as a ratio of two other KPIs
*
* @see com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.Formula
**/
public class RatioFormula extends Formula
implements Cloneable {
  /**
    * The numerator of the formula
    **/
  private String _numerator;
  
  /**
    * The denominator of the formula
    **/
  private String _denominator;
  
  /**
    * Version identification for serialization.
    */
  public static final long serialVersionUID = -1095378103582944228L;
  
  
  /**
    * Creates a new <code>RatioFormula</code> object
    *
    * @param String numerator
    * @param String denominator
    **/
  public RatioFormula(String numerator, String denominator) {
    // Passes an empty string to Formula; the ratio is held in the numerator and denominator fields
    // instead.
    super("");
    setNumerator(numerator);
    setDenominator(denominator);
  }
  
  /**
    * Sets the numerator
    *
    * @param String numerator
    **/
  public void setNumerator(String numerator) {
    _numerator = numerator;
  }
  
  /**
    * Sets the denominator
    *
    * @param String denominator
    **/
  public void setDenominator(String denominator) {
    _denominator = denominator;
  }
  
  /**
    * Returns the numerator
    *
    * @return String
    **/
  public String getNumerator() {
    return _numerator;
  }
  
  /**
    * Returns the denominator
    *
    * @return String
    **/
  public String getDenominator() {
    return _denominator;
  }
  
  /**
    * Returns an empty string
    *
    * @return String
    **/
  public String toString() {
    // Always empty, whatever the numerator and denominator are.
    return "";
  }
  
  /**
    * Compares this <code>RatioFormula</code> object with the one
    * passed as a parameter
    *
    * @param Object obj
    *
    * @return int
    */
  public int compareTo(Object obj) {
    // Orders by numerator, then denominator. Both fields must be non-null on both objects here and
    // in equals and hashCode, although isEmpty allows null.
    if (!(obj instanceof RatioFormula)) {
      throw new ClassCastException("Attempt to compare a non RatioFormula object with a RatioFormula object");
    }
    RatioFormula object2 = (RatioFormula)obj;
    int comparison = _numerator.compareTo(object2._numerator);
    if (comparison == 0) {
      comparison = _denominator.compareTo(object2._denominator);
    }
    return comparison;
  }
  
  /**
    * Returns true if two <code>RatioFormula</code> objects
    * are equal. Two ratio formulas are the same if
    * their numerators and their denominators are equal
    *
    * @param Object obj
    * @return boolean
    */
  public boolean equals(Object obj) {
    boolean result = false;
    if (( (obj != null)) && (obj instanceof RatioFormula) && (_numerator.equals(((RatioFormula)obj)._numerator)) && (_denominator.equals(((RatioFormula)obj)._denominator) )) {
      result = true;
    }
    return result;
  }
  
  /**
    * Returns an integer hash code for this <code>RatioFormula</code>
    * object
    *
    * @return int
    */
  public int hashCode()  {
    // The two hashes are added, so a/b and b/a get the same hash while equals still tells them
    // apart. For numerator "a" and denominator "b": 13 * 37 = 481, plus 98 and 97, gives 676.
    int result = 13;
    result = 37 * result + _denominator.hashCode() + _numerator.hashCode();
    return result;
  }
  
  /**
    * Returns a clone of this <code>RatioFormula</code> object
    *
    * @return Object
    */
  public Object clone() {
    // The copy shares the numerator and denominator strings with this object.
    Object clone = super.clone();
    return (RatioFormula)clone;
  }
  
  /**
    * Returns true if the ratio formula is empty.
    *
    * A ratio formula is considered to be empty
    * if both the numerator and the denominator of
    * the ratio formula are empty
    * @return boolean
    */
  public boolean isEmpty() {
    // Null and "" both count as empty; a formula with only one side filled is not empty.
    boolean empty = false;
    if ((_numerator == null || _numerator.length() == 0) &&
          (_denominator == null || _denominator.length() == 0) ) {
      empty = true;
    }
    return empty;
  }
}
