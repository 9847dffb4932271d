package com.renlalio.metrica.poller.eventcollector.flow.config;

import com.renlalio.metrica.poller.eventcollector.flow.filter.FilterException;
import com.renlalio.metrica.poller.eventcollector.flow.filter.PacketFilter;
import com.renlalio.metrica.poller.profiles.ProfileDomException;

import java.io.Serializable;
import java.util.Iterator;
import java.util.Vector;

/**
 * Config representation of a cFlow channel.
 *
 * <p>Every channel defines a port that will be listened to, an optional local interface,
 * an optional packet filter and a list of associated router groups.</p>
 *
 * @see PacketFilter
 * @see RouterGroup
 */
public class Channel implements Serializable {
  /**
   * Default Cisco listening port
   */
  public static final int DEFAULT_CISCO_PORT = 9995;

  /**
   * Type mapping for channels
   */
  private final static String[] CHANNEL_TYPE_MAP = { "cisco", "cflow", "lfap", "sflow" };
  /**
   * Only "cisco" is reported as allowed. evaluateType still accepts every name in
   * CHANNEL_TYPE_MAP.
   */
  private final static String[] SUPPORTED_CHANNEL_TYPE_MAP = { "cisco" };

  private String name = "Unknown";
  /**
   * Index into CHANNEL_TYPE_MAP. The default 0 is "cisco".
   */
  private byte type = 0;
  private Vector groups = null;
  private PacketFilter filter = null;
  private String filterRef = null;
  private String ifAddr = null;
  /**
   * Stays 0 unless set. DEFAULT_CISCO_PORT is not applied here.
   */
  private int port = 0;
  private boolean saveRaw = false;

  /**
   * Constructor initializing only the name of the channel.
   */
  public Channel(String name) {
    this.name = name;
  }

  /**
   * Constructor.
   */
  public Channel(String name, int type, int port, boolean saveRaw, String ifAddr, PacketFilter filter) {
    this.name = name;

    // Not range-checked. getTypeAsString and toString index CHANNEL_TYPE_MAP with it, so only 0 to
    // 3 are usable.
    this.type = (byte)type;
    this.port = port;
    this.saveRaw = saveRaw;
    this.ifAddr = ifAddr;

    this.filter = filter;
    // Taken once from the filter's name. A later setFilter does not update filterRef, and
    // setFilterReference does not change the filter.
    filterRef = (this.filter != null) ? this.filter.getName(): null;
  }

  /**
   * Get the channel name.
   *
   * @return The channel name.
   */
  public final String getName() {
    return name;
  }

  /**
   * Set the local interface on which to receive the UDP packets.
   *
   * @param addr The interface address.
   */
  public final void setInterface(String addr) {
    ifAddr = addr;
  }

  /**
   * Get the interface assigned to this channel.
   *
   * @return The address of the interface assigned to this channel.
   */
  public final String getInterface() {
    return ifAddr;
  }

  /**
   * Set the port on which UDP packets are to be accepted.
   *
   * @param port The UDP port.
   */
  public final void setPort(int port) {
    this.port = port;
  }

  /**
   * Get the port on which UDP packets are accepted.
   *
   * @return The UDP port.
   */
  public final int getPort() {
    return port;
  }

  /**
   * Attach a packet filter.
   *
   * @see PacketFilter
   */
  public final void setFilter(PacketFilter pFilter) {
    filter = pFilter;
  }

  /**
   * Get the packet filter.
   *
   * @return The PacketFilter object.
   */
  public final PacketFilter getFilter() {
    return filter;
  }

  /**
   * Set the filter reference.
   *
   * @param fRef The name of a configured filter.
   */
  public final void setFilterReference(String fRef) {
    filterRef = fRef;
  }

  /**
   * Get the filter reference.
   *
   * @return A filter name.
   */
  public final String getFilterReference() {
    return filterRef;
  }

  /**
   * Replace the vector with the passed-in RouterGroup objects.
   *
   * @param g Set of RouterGroups to be attached to this channel.
   */
  public final void setGroups(Vector g) {
    groups = g;
  }

  /**
   * Add a RouterGroup.
   *
   * @param g The group to be added in the list of RouterGroups attached to this channel.
   * @throws ChannelException Throws the exceptions on duplicate entries.
   */
  public final void addGroup(RouterGroup g) throws ChannelException {
    if (groups == null) groups = new Vector();

    // Duplicates are detected with RouterGroup.equals against each attached group.
    Iterator i = groups.iterator();
    while (i.hasNext()) {
      RouterGroup group = (RouterGroup)i.next();
      if (group.equals(g)) throw new ChannelException("Group " + g.getName() + " already configured for channel");
    }
    groups.add(g);
  }

  /**
   * Remove a group from the list.
   *
   * @param g The RouterGroup object.
   */
  public final void removeGroup(RouterGroup g) throws ChannelException {
    RouterGroup group = null;
    boolean found = false;

    // If no group was ever added or set, nothing matches and ChannelException is thrown.
    Iterator i = (groups == null) ? new Vector().iterator() : groups.iterator();
    while (i.hasNext()) {
      group = (RouterGroup)i.next();
      if (group.equals(g)) {
        found = true;
        break;
      }
    }

    if (found) {
      // Removes the attached instance that matched, so g need not be the same object.
      groups.remove(group);
    } else throw new ChannelException("Group " + g.getName() + " not attached");
  }

  /**
   * Get the RouterGroups attached to this channel.
   *
   * @return A Vector of RouterGroup objects.
   */
  public final Vector getGroups() {
    return groups;
  }

  /**
   * Configure whether the raw flow packets will be saved.
   *
   * @param saveRaw True if raw packets should be saved.
   */
  public final void saveRawFlows(boolean saveRaw) {
    this.saveRaw = saveRaw;
  }

  /**
   * Check whether raw flows are to be saved.
   *
   * @return True if raw flows are to be saved.
   */
  public final boolean shouldSaveRaw() {
    return saveRaw;
  }

  /**
   * Set the type of this channel.
   *
   * @param type A string representing the type of this channel.
   */
  public final void setType(String type) throws ProfileDomException {
    try {
      // evaluateType's FilterException is rethrown as ProfileDomException carrying only its
      // message.
      this.type = evaluateType(type);
    } catch (Exception e) {
      throw new ProfileDomException(e.getMessage());
    }
  }

  /**
   * Get the type of this channel.
   *
   * @return A byte representing the type of this channel.
   */
  public final byte getType() {
    return type;
  }

  /**
   * Get a textual representation of the type of this channel.
   *
   * @return A String representation of the type of this channel.
   */
  public final String getTypeAsString() {
    return CHANNEL_TYPE_MAP[type];
  }

  /**
   * Get a textual representation of all supported channel types.
   *
   * @return The names of the supported channel types.
   */
  public final static String[] getAllowedTypes() {
    return SUPPORTED_CHANNEL_TYPE_MAP;
  }

  private final byte evaluateType(String type) throws Exception {
    for (int i = 0; i < CHANNEL_TYPE_MAP.length; i++) {
      // Case-insensitive. The position in CHANNEL_TYPE_MAP becomes the stored type.
      if (CHANNEL_TYPE_MAP[i].equalsIgnoreCase(type)) return (byte)i;
    }
    throw new FilterException("Unknown channel type: " + type);
  }

  public final String toString() {
    StringBuffer sb = new StringBuffer();

    sb.append("Channel ");
    sb.append("name=").append(name).append(" ");
    sb.append("port=").append(port).append(" ");
    sb.append("type=").append(CHANNEL_TYPE_MAP[type]).append(" ");
    sb.append("iface=").append(ifAddr == null ? "default": ifAddr).append(" ");
    sb.append("saveRaw=").append(saveRaw);

    return sb.toString();
  }

  /**
   * Check whether this Channel is equal to the passed in Channel object.
   *
   * @param g Channel object.
   */
  public boolean equals(Channel g) {
    // Matches by name, ignoring case. This overloads Object.equals rather than overriding it.
    if (g.getName().equalsIgnoreCase(name)) return true;
    else return false;
  }

  /**
   * Get the version string of this class.
   */
  public final static String version() {
    return "%A%";
  }
}
