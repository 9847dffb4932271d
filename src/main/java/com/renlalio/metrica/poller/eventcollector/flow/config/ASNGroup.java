package com.renlalio.metrica.poller.eventcollector.flow.config;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Vector;

/**
 * System-wide Autonomous System number (AS) group.
 *
 * <p>Used for AS-based aggregation schemes. System-wide means that a single AS
 * cannot be attached to different groups.</p>
 */
public class ASNGroup implements Serializable {
  /**
   * Every number held by any group of a given type is also registered here, shared by all
   * instances. Each access is guarded by globalLock.
   */
  private static final ArrayList globalGeneralASNs = new ArrayList();
  private static final ArrayList globalSourceASNs = new ArrayList();
  private static final ArrayList globalTargetASNs = new ArrayList();
  private static final Object globalLock = new Object();

  /**
   * Indexed by the ASN_TYPE_* constants. ASN_TYPE_UNKNOWN (-1) has no entry.
   */
  public final static String[] ASN_TYPE_MAP = { "General", "Source", "Target" };
  public final static int ASN_TYPE_UNKNOWN = -1;
  public final static int ASN_TYPE_GENERAL = 0;
  public final static int ASN_TYPE_SOURCE = 1;
  public final static int ASN_TYPE_TARGET = 2;

  private int asnType = ASN_TYPE_UNKNOWN;
  private String name = null;
  private Vector asns = null;

  /**
   * Registers nothing in the global lists. Numbers become global only through add or
   * addGlobalList.
   */
  public ASNGroup(String name, int type) {
    this.name = name;
    asnType = type;
    asns = new Vector();
  }

  /**
   * Constructor. Automatically runs validation.
   *
   * @throws ASNGroupException Throws on invalid parameters.
   */
  public ASNGroup(String name, int type, Vector asns) throws ASNGroupException {
    this(name, type);
    setASNs(asns);
  }

  /**
   * Constructor with a flag for running validation checks.
   *
   * @throws ASNGroupException Throws on invalid parameters.
   */
  public ASNGroup(String name, int type, Vector asns, boolean runValidations) throws ASNGroupException {
    this(name, type);
    // With validation off, the vector is kept as given: no overlap checks and no global
    // registration.
    if (runValidations) setASNs(asns);
    else this.asns = asns;
  }

  /**
   * Add an AS to this group. Automatically runs validation.
   *
   * @throws ASNGroupException Throws on invalid parameters.
   */
  public void add(RangeNumber n) throws ASNGroupException {
    if (asns == null) asns = new Vector();

    // Every type is checked against General numbers. General numbers are also checked against
    // Source and Target. Source and Target are each checked only against their own type, so one
    // number may sit in both a Source and a Target group. A failed check throws before anything is
    // registered or added.
    synchronized (globalLock) {

      // Check overlaps against all other AS groups
      checkGlobalList(globalGeneralASNs, null, n, ASN_TYPE_MAP[ASN_TYPE_GENERAL]);

      // A group of unknown type matches no case. Its number is checked against General only, then
      // added to the group but to no global list.
      switch (asnType) {
        case ASN_TYPE_GENERAL:
          checkGlobalList(globalSourceASNs, null, n, ASN_TYPE_MAP[ASN_TYPE_SOURCE]);
          checkGlobalList(globalTargetASNs, null, n, ASN_TYPE_MAP[ASN_TYPE_TARGET]);
          globalGeneralASNs.add(n);
          break;
        case ASN_TYPE_SOURCE:
          checkGlobalList(globalSourceASNs, null, n, ASN_TYPE_MAP[ASN_TYPE_SOURCE]);
          globalSourceASNs.add(n);
          break;
        case ASN_TYPE_TARGET:
          checkGlobalList(globalTargetASNs, null, n, ASN_TYPE_MAP[ASN_TYPE_TARGET]);
          globalTargetASNs.add(n);
          break;
      }
    }

    // All checks OK
    asns.add(n);
  }

  /**
   * Add an AS to this group. Automatically runs validation.
   *
   * @throws ASNGroupException Throws on invalid parameters.
   */
  public void add(SingleNumber n) throws ASNGroupException {
    if (asns == null) asns = new Vector();

    synchronized (globalLock) {

      // Check overlaps against all other AS groups
      checkGlobalList(globalGeneralASNs, null, n, ASN_TYPE_MAP[ASN_TYPE_GENERAL]);

      switch (asnType) {
        case ASN_TYPE_GENERAL:
          checkGlobalList(globalSourceASNs, null, n, ASN_TYPE_MAP[ASN_TYPE_SOURCE]);
          checkGlobalList(globalTargetASNs, null, n, ASN_TYPE_MAP[ASN_TYPE_TARGET]);
          globalGeneralASNs.add(n);
          break;
        case ASN_TYPE_SOURCE:
          checkGlobalList(globalSourceASNs, null, n, ASN_TYPE_MAP[ASN_TYPE_SOURCE]);
          globalSourceASNs.add(n);
          break;
        case ASN_TYPE_TARGET:
          checkGlobalList(globalTargetASNs, null, n, ASN_TYPE_MAP[ASN_TYPE_TARGET]);
          globalTargetASNs.add(n);
          break;
      }
    }

    // All checks OK
    asns.add(n);
  }

  /**
   * Add an AS to this group. The object can be of class SingleNumber or RangeNumber. Automatically runs
   * validation.
   *
   * @throws ASNGroupException Throws on invalid parameters.
   */
  public void add(Object o) throws ASNGroupException {
    // Null fails both instanceof tests and is rejected as "Invalid class".
    if (o instanceof SingleNumber) add((SingleNumber) o);
    else if (o instanceof RangeNumber) add((RangeNumber) o);
    else throw new ASNGroupException("Invalid class");
  }

  /**
   * Get the ASN group name.
   *
   * @return ASN group name.
   */
  public String getName() {
    return name;
  }

  /**
   * Get the AS numbers.
   *
   * @return A vector of ASN objects.
   */
  public Vector getASNs() {
    return asns;
  }

  private void setASNs(Vector v) throws ASNGroupException {
    // Each add registers its number before the next is checked, so duplicates within v are also
    // caught. On a failure, numbers added before it are removed from the global lists again.
    Iterator i = v.iterator();
    try {
      while (i.hasNext()) {
        add(i.next());
      }
    } catch (ASNGroupException e) {
      removeGlobalList(this);
      throw e;
    }
  }

  /**
   * Get the type of ASN group.
   *
   * @return Integer. One of 'ASN_TYPE_SOURCE', 'ASN_TYPE_TARGET', 'ASN_TYPE_GENERAL'.
   */
  public int getType() {
    return asnType;
  }

  /**
   * Get the type of this ASN group as a string.
   *
   * @return The type as a string.
   */
  public String getTypeString() {
    // Throws ArrayIndexOutOfBoundsException for a group of ASN_TYPE_UNKNOWN.
    return ASN_TYPE_MAP[asnType];
  }

  /**
   * Check whether this ASNGroup is equal to the passed in AS group.
   *
   * @param g ASNGroup object.
   */
  public boolean equals(ASNGroup g) {
    // Matches by name, ignoring case. This overloads rather than overrides Object.equals, so
    // Vector.contains and removeAll do not use it.
    if (g.getName().equalsIgnoreCase(name)) return true;
    else return false;
  }

  /**
   * Entries contained in v are skipped. This lets a replacement be checked without clashing with
   * the numbers it replaces.
   */
  private static void checkGlobalList(ArrayList g, Vector v, RangeNumber n, String typeStr) throws ASNGroupException {
    Iterator i = g.iterator();
    while (i.hasNext()) {
      Object o = i.next();

      // Ignore ASNs explicitly specified as arguments
      if (v != null && v.contains(o)) continue;

      if (n.overlaps(o)) throw new ASNGroupException("Range " + n + " overlaps " + o + " in ASNGroup type " + typeStr);
    }
  }

  private static void checkGlobalList(ArrayList g, Vector v, SingleNumber n, String typeStr) throws ASNGroupException {
    Iterator i = g.iterator();
    while (i.hasNext()) {
      Object o = i.next();

      // Ignore ASNs explicitly specified as arguments
      if (v != null && v.contains(o)) continue;

      if (o instanceof RangeNumber) {
        if (((RangeNumber)o).overlaps(n))
          throw new ASNGroupException("Number " + n + " overlaps " + o + " in ASNGroup type " + typeStr);
      }
      else if (o instanceof SingleNumber) {
        if (((SingleNumber)o).equals(n))
          throw new ASNGroupException("Number " + n + " already exists in ASNGroup type " + typeStr);
      }
    }
  }

  /**
   * The list used is chosen by src's type. Every number of target is checked before any list
   * changes, so a thrown exception leaves the global lists untouched. Numbers within target are
   * not checked against each other.
   */
  public static void replaceGlobalNumbers(ASNGroup src, ASNGroup target) throws ASNGroupException {
    Vector vSrc = src.getASNs();
    Vector vTarget = target.getASNs();

    synchronized (globalLock) {
      switch (src.getType()) {
        case ASN_TYPE_GENERAL:

          // Enforce global lists integrity
          Iterator i = vTarget.iterator();
          while (i.hasNext()) {
            Object o = i.next();
            if (o instanceof RangeNumber) {
              RangeNumber r = (RangeNumber)o;
              checkGlobalList(globalGeneralASNs, vSrc, r, ASN_TYPE_MAP[ASN_TYPE_GENERAL]);
              checkGlobalList(globalSourceASNs, vSrc, r, ASN_TYPE_MAP[ASN_TYPE_SOURCE]);
              checkGlobalList(globalTargetASNs, vSrc, r, ASN_TYPE_MAP[ASN_TYPE_TARGET]);
            } else {
              // Any element that is not a RangeNumber is cast to SingleNumber.
              SingleNumber s = (SingleNumber)o;
              checkGlobalList(globalGeneralASNs, vSrc, s, ASN_TYPE_MAP[ASN_TYPE_GENERAL]);
              checkGlobalList(globalSourceASNs, vSrc, s, ASN_TYPE_MAP[ASN_TYPE_SOURCE]);
              checkGlobalList(globalTargetASNs, vSrc, s, ASN_TYPE_MAP[ASN_TYPE_TARGET]);
            }
          }

          // All is OK
          globalGeneralASNs.removeAll(vSrc);
          globalGeneralASNs.addAll(vTarget);
          break;
        case ASN_TYPE_SOURCE:

          // Enforce global lists integrity
          i = vTarget.iterator();
          while (i.hasNext()) {
            Object o = i.next();
            // Numbers already in src are kept unchanged, so they need no check.
            if (vSrc.contains(o)) continue;

            if (o instanceof RangeNumber) {
              RangeNumber r = (RangeNumber)o;
              checkGlobalList(globalGeneralASNs, vSrc, r, ASN_TYPE_MAP[ASN_TYPE_GENERAL]);
              checkGlobalList(globalSourceASNs, vSrc, r, ASN_TYPE_MAP[ASN_TYPE_SOURCE]);
            } else {
              SingleNumber s = (SingleNumber)o;
              checkGlobalList(globalGeneralASNs, vSrc, s, ASN_TYPE_MAP[ASN_TYPE_GENERAL]);
              checkGlobalList(globalSourceASNs, vSrc, s, ASN_TYPE_MAP[ASN_TYPE_SOURCE]);
            }
          }

          // All is OK
          globalSourceASNs.removeAll(vSrc);
          globalSourceASNs.addAll(vTarget);
          break;
        case ASN_TYPE_TARGET:

          // Enforce global lists integrity
          i = vTarget.iterator();
          while (i.hasNext()) {
            Object o = i.next();
            if (vSrc.contains(o)) continue;

            if (o instanceof RangeNumber) {
              RangeNumber r = (RangeNumber)o;
              checkGlobalList(globalGeneralASNs, vSrc, r, ASN_TYPE_MAP[ASN_TYPE_GENERAL]);
              checkGlobalList(globalTargetASNs, vSrc, r, ASN_TYPE_MAP[ASN_TYPE_TARGET]);
            } else {
              SingleNumber s = (SingleNumber)o;
              checkGlobalList(globalGeneralASNs, vSrc, s, ASN_TYPE_MAP[ASN_TYPE_GENERAL]);
              checkGlobalList(globalTargetASNs, vSrc, s, ASN_TYPE_MAP[ASN_TYPE_TARGET]);
            }
          }

          // All is OK
          globalTargetASNs.removeAll(vSrc);
          globalTargetASNs.addAll(vTarget);
          break;
        default:
      }
    }
  }

  /**
   * Empties only the global lists. Existing groups keep their numbers.
   */
  public static void clear() {
    synchronized (globalLock) {
      globalGeneralASNs.clear();
      globalTargetASNs.clear();
      globalSourceASNs.clear();
    }
  }

  /**
   * Registers the group's numbers without any overlap check.
   */
  public static void addGlobalList(ASNGroup g) {
    synchronized (globalLock) {
      switch (g.getType()) {
        case ASN_TYPE_GENERAL:
          globalGeneralASNs.addAll(g.getASNs());
          break;
        case ASN_TYPE_SOURCE:
          globalSourceASNs.addAll(g.getASNs());
          break;
        case ASN_TYPE_TARGET:
          globalTargetASNs.addAll(g.getASNs());
          break;
        default:
      }
    }
  }

  /**
   * removeAll drops every element equal to one of the group's numbers.
   */
  public static void removeGlobalList(ASNGroup g) {
    synchronized (globalLock) {
      switch (g.getType()) {
        case ASN_TYPE_GENERAL:
          globalGeneralASNs.removeAll(g.getASNs());
          break;
        case ASN_TYPE_SOURCE:
          globalSourceASNs.removeAll(g.getASNs());
          break;
        case ASN_TYPE_TARGET:
          globalTargetASNs.removeAll(g.getASNs());
          break;
        default:
      }
    }
  }
}
