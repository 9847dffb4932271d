/*
 * Describes a user-defined aggregation scheme as a list of key ids, where each id is a byte index
 * into KEY_TO_TAG_MAP. addKey takes a tag name and rejects unknown and duplicate tags.
 * createAggregationScheme first builds a TableInfoCustom from the keys, then passes its table id
 * and the key list to a SchemeAggregatorCustom along with the scheme's filter. getKeysAsString and
 * getKeyNames turn the ids back into tag names.
 */
package com.renlalio.metrica.poller.eventcollector.flow.config;

import com.renlalio.metrica.poller.eventcollector.FlowVarIds;
import com.renlalio.metrica.poller.eventcollector.TableInfoCustom;
import com.renlalio.metrica.poller.eventcollector.flow.aggregator.AggregatorConstants;
import com.renlalio.metrica.poller.eventcollector.flow.aggregator.SchemeAggregator;
import com.renlalio.metrica.poller.eventcollector.flow.aggregator.SchemeAggregatorCustom;
import com.renlalio.metrica.poller.eventcollector.flow.filter.FlowFilter;
import com.renlalio.metrica.poller.eventcollector.flow.processor.ExportQueue;

import java.io.Serializable;
import java.util.Enumeration;
import java.util.Vector;

public class CustomScheme extends Scheme implements FlowVarIds, AggregatorConstants, Serializable {
  /**
   * Rebuilt on every createAggregationScheme call; transient, so it is not serialized with the
   * scheme.
   */
  private transient TableInfoCustom tInfo = null;
  private Vector keys = null;

  public CustomScheme(String name) {
    this.name = name;
    schemeId = -1;
    keys = new Vector();
  }

  /**
   * The keys vector is stored by reference, so later addKey calls also change the caller's vector.
   */
  public CustomScheme(String name, int interval, FlowFilter filter, Vector keys) {
    schemeId = -1;
    this.name = name;
    this.interval = interval;
    this.filter = filter;
    filterRef = (this.filter != null) ? this.filter.getName(): null;
    this.keys = keys;
  }

  public Vector getKeys() {
    return keys;
  }

  public final void addKey(String key) throws SchemeException {
    // getKeyId returns -1 for an unknown tag, and the next line rejects it. Keys are boxed as
    // Byte, so contains() compares them by value.
    Byte k = new Byte(getKeyId(key));

    if (k.byteValue() < 0) throw new SchemeException("Invalid key to aggregate on: " + key);
    if (!keys.contains(k)) keys.add(k);
    else throw new SchemeException("Duplicate aggregate key: " + key);
  }

  public SchemeAggregator createAggregationScheme(ExportQueue expQ) throws Exception {
    // Must run first, because the aggregator is built with the table id of the freshly generated
    // tInfo.
    this.generateTableInfo();
    SchemeAggregator a = new SchemeAggregatorCustom(this.name, this.interval, expQ, tInfo.getTableId(),
                                                    this.keys);
    a.setFilter(this.filter);
    return a;
  }

  public Vector getKeysAsString() {
    Vector v = new Vector(this.keys.size());
    Enumeration e = this.keys.elements();
    Byte b = null;

    while (e.hasMoreElements()) {
      b = (Byte)e.nextElement();
      v.add(KEY_TO_TAG_MAP[b.byteValue()]);
    }
    return v;
  }

  /**
   * Example: keys [0, 4] add variable 11, then 16 and 17, then the aggregated 28, 29 and 30. A key
   * id outside 0 to 21 matches no case and adds no variable.
   */
  private void generateTableInfo() throws Exception {
    tInfo = new TableInfoCustom(this.name);

    Enumeration e = keys.elements();
    Byte axisId;

    // Each aggregation key id maps to one or two flow variable ids
    while (e.hasMoreElements()) {
      axisId = (Byte)e.nextElement();
      switch (axisId.byteValue()) {
        case 0:
          tInfo.addVar(11, false);
          break;
        case 1:
          tInfo.addVar(13, false);
          break;
        case 2:
          tInfo.addVar(12, false);
          break;
        case 3:
          tInfo.addVar(14, false);
          break;
        case 4:
          tInfo.addVar(16, false);
          tInfo.addVar(17, false);
          break;
        case 5:
          tInfo.addVar(18, false);
          tInfo.addVar(19, false);
          break;
        case 6:
          tInfo.addVar(20, false);
          tInfo.addVar(22, false);
          break;
        case 7:
          tInfo.addVar(21, false);
          tInfo.addVar(23, false);
          break;
        case 8:
          tInfo.addVar(24, false);
          break;
        case 9:
          tInfo.addVar(26, false);
          break;
        case 10:
          tInfo.addVar(25, false);
          break;
        case 11:
          tInfo.addVar(27, false);
          break;
        case 12:
          tInfo.addVar(9, false);
          break;
        case 13:
          tInfo.addVar(10, false);
          break;
        case 14:
          tInfo.addVar(3, false);
          break;
        case 15:
          tInfo.addVar(6, false);
          break;
        case 16:
          tInfo.addVar(7, false);
          tInfo.addVar(8, false);
          break;
        case 17:
          tInfo.addVar(4, false);
          break;
        case 18:
          tInfo.addVar(5, false);
          break;
        case 19:
          tInfo.addVar(15, false);
          break;
        case 20:
          tInfo.addVar(32, false);
          break;
        case 21:
          tInfo.addVar(39, false);
          break;
      }
    }

    // Aggregated variables always present in the table
    tInfo.addVar(28, true);
    tInfo.addVar(29, true);
    tInfo.addVar(30, true);
  }

  /**
   * Case-insensitive linear search that returns the first matching index. For example, a tag equal
   * to the third entry gives 2.
   */
  private final byte getKeyId(String key) {
    for (int i = 0; i < KEY_TO_TAG_MAP.length; i++) {
      if (KEY_TO_TAG_MAP[i].equalsIgnoreCase(key)) return (byte)i;
    }
    return -1;
  }

  /**
   * Returns null for a null or empty key list. The last name is appended after the loop, so no
   * trailing ", " is left. For example, keys [1, 3] give the tag at index 1, then ", ", then the
   * tag at index 3.
   */
  public String getKeyNames() {
    if ((keys == null) || (keys.size() == 0)) return null;

    StringBuffer sb = new StringBuffer();
    int i = 0;

    for (; i < keys.size() - 1; i++) {
      Byte k = (Byte)keys.get(i);
      sb.append(KEY_TO_TAG_MAP[k.intValue()]).append(", ");
    }
    Byte k = (Byte)keys.get(i);
    sb.append(KEY_TO_TAG_MAP[k.intValue()]);
    return sb.toString();
  }
}
