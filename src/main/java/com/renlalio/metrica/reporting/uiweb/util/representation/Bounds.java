/*
 * Holds up to four thresholds of one DataType, kept in the order min <= low <= high <= max, and
 * classifies values against them. The constructor takes the data type from the first non-null of
 * min, max, low and high, then drops any later bound that has the wrong type or is out of order.
 * Callers must therefore read back the getters rather than assume their inputs survived. contains
 * checks only min and max, while status applies contains first and then uses low and high to split
 * the inside into LOW, MEDIUM and HIGH.
 */
package com.renlalio.metrica.reporting.uiweb.util.representation;

import com.renlalio.metrica.reporting.uiweb.util.style.DataType;
import com.renlalio.metrica.reporting.uiweb.util.table.Status;

/**
 * A bounds class represents ops bounds.
 */
public class Bounds {

  public static final String SOURCE_VERSION_INFO =
    "uiweb_r4.79.0.8";

  public static final String TYPE = "Bounds";

  /**
   * Generates an bounds object.
   */
  public static Bounds getInstance(Object min,
                                   Object low,
                                   Object high,
                                   Object max) {
    return new Bounds(min, low, high, max);
  }

  /**
   * @param min, max Integer, Double or String.
   */
  public static Bounds getInstance(Object min, Object max) {
    return new Bounds(min, max);
  }

  /** Data-type of bounds. */
  private DataType type;

  private Object min, low, high, max;

  /**
   * Bounds are checked in the order min, max, low, high, each against those already kept. For
   * example, min 10 and max 5 keeps min and drops max. With min 10, low 12, high 11 and max 20,
   * low is kept but high is dropped because 12 > 11.
   */
  private Bounds(Object min, Object low, Object high, Object max) {
    this.min = min;
    if (this.min != null) {
      this.type = DataType.getInstance(this.min);
    }
    this.max = max;
    if (this.max != null) {
      if (type == null) {
        this.type = DataType.getInstance(this.max);
      } else if (!type.test(this.max) ||
                 type.compare(this.min, this.max) > 0) {
        this.max = null;
      }
    }
    this.low = low;
    if (this.low != null) {
      if (type == null) {
        this.type = DataType.getInstance(this.low);
      } else if (!type.test(this.low)) {
        this.low = null;
      } else if (this.min != null && type.compare(this.min, this.low) > 0) {
        this.low = null;
      } else if (this.max != null && type.compare(this.low, this.max) > 0) {
        this.low = null;
      }
    }
    this.high = high;
    if (this.high != null) {
      if (type == null) {
        // A null type here means min, max and low were all null, so high is kept unchecked and
        // sets the type.
        type = DataType.getInstance(high);
      } else if (!type.test(high)) {
        this.high = null;
      } else if (this.min != null && type.compare(this.min, this.high) > 0) {
        this.high = null;
      } else if (this.low!=null && type.compare(this.low, this.high) > 0) {
        this.high = null;
      } else if (this.max != null && type.compare(this.high, this.max) > 0) {
        this.high = null;
      }
    }
  }

  private Bounds(Object min, Object max) {
    this(min, null, null, max);
  }

  public DataType getDataType() {
    return type;
  }

  public Object getMin() {
    return min;
  }

  public Object getLow() {
    return low;
  }

  public Object getHigh() {
    return high;
  }

  public Object getMax() {
    return max;
  }

  /**
   * @param object Integer, Double or String.
   */
  public boolean testType(Object object) {
    // Uses type directly, so at least one bound must have been non-null when the object was built.
    return type.test(object);
  }

  /**
   * Does these bounds contain a given object?  If true, this object is between
   * or equal to the min and max, left and right bounds.
   * @param object Integer, Double or String.
   */
  public boolean contains(Object object) {
    // With no type or no outer limits, every value is inside. Comparisons are inclusive, so a
    // value equal to min or max is contained.
    if (type == null || (min == null && max == null)) {
      return true;
    } else {
      if (min != null && type.compare(min, object) > 0) {
        return false;
      }
      if (max != null && type.compare(max, object) < 0) {
        return false;
      }
      return true;
    }
  }

  public Status status(Object object) {
    if (type == null || (min == null && low == null &&
                         high == null && max == null)) {
      return Status.IN;
    } else if (!contains(object)) {
      return Status.OUT;
    } else {
      // Worked case with min 0, low 10, high 20 and max 100: 150 is OUT, 5 is LOW, 15 is MEDIUM,
      // and 20 is HIGH because the high test is a strict less-than.
      if (low == null && high == null) {
        return Status.IN;
      } else if (low != null) {
        if (type.compare(object, low) < 0) {
          return Status.LOW;
        } else if (high != null && type.compare(object, high) < 0) {
          return Status.MEDIUM;
        } else {
          return Status.HIGH;
        }
      } else if (high != null) {
        if (type.compare(object, high) < 0) {
          return Status.LOW;
        } else {
          return Status.HIGH;
        }
      } else {
        return Status.IN;
      }
    }
  }

  public String toString() {
    String string = "Bounds (";
    if (min!=null) {
      string += "min '" + min + "', ";
    }
    if (low!=null) {
      string += "low '" + low + "', ";
    }
    if (high!=null) {
      string += "high '" + high + "', ";
    }
    if (max!=null) {
      string += "max '" + max;
    }
    return string + ")";
  }
}
