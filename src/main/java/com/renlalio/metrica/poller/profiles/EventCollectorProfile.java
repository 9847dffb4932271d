package com.renlalio.metrica.poller.profiles;

import com.renlalio.metrica.poller.eventcollector.flow.config.Channel;
import com.renlalio.metrica.poller.eventcollector.flow.config.ChannelException;
import com.renlalio.metrica.poller.eventcollector.flow.config.GroupException;
import com.renlalio.metrica.poller.eventcollector.flow.config.RouterGroup;
import com.renlalio.metrica.poller.eventcollector.flow.config.Scheme;
import com.renlalio.metrica.poller.eventcollector.flow.filter.FilterException;
import com.renlalio.metrica.poller.eventcollector.flow.filter.FlowFilter;
import com.renlalio.metrica.poller.eventcollector.flow.filter.FlowFilterExpression;
import com.renlalio.metrica.poller.eventcollector.flow.filter.PacketFilter;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.Serializable;
import java.net.InetAddress;
import java.rmi.RemoteException;
import java.util.Enumeration;
import java.util.Vector;

/**
 * The Flow EventCollectorProfile class.
 *
 * @see Profile
 * @see ProfileIntegrityException
 */

public class EventCollectorProfile extends Profile
	implements Serializable {
	
	private static String dtdFile = "EventCollectorProfile.dtd";
	/**
	 * The getters return these live Vectors and the setters store the caller's Vector as given, so
	 * changes made through them skip the duplicate and in-use checks and fire no events.
	 */
	private Vector groups = null;
	private Vector channels = null;
	private Vector flowFilters = null;
	private Vector packetFilters = null;
	private Vector aggSchemes = null;
	
	/** No-param constructor.
	 */
	public EventCollectorProfile() {
		groups = new Vector();
		channels = new Vector();
		flowFilters = new Vector();
		packetFilters = new Vector();
		aggSchemes = new Vector();
	}
	
	/**
	 * Get DTD File.
	 *
	 * @return Name of DTD file
	 */
	public static String getDTDFile() {
		return dtdFile;
	}
	
	/**
	 * Constructor
	 */
	public EventCollectorProfile(String name) {
		super(name);		
		groups = new Vector();
		channels = new Vector();
		flowFilters = new Vector();
		packetFilters = new Vector();
		aggSchemes = new Vector();
	}
	
	/**
	 * @return Groups database
	 */
	public Vector getFlowGroups() {
		return groups;
	}
	
	/**
	 * @param groups Groups database
	 */
	public void setFlowGroups(Vector groups) {
		this.groups = groups;
	}
	
	/**
	 * Add a new group to the collection.
	 * @param g New group to add to database
	 */
	public void addFlowGroup(RouterGroup g) throws ProfileIntegrityException {
		/*
		 *	Make sure the group hasn't already been added
		 */
		Enumeration e = groups.elements();
		while (e.hasMoreElements()) {
			RouterGroup rg = (RouterGroup) e.nextElement();
			// Duplicates are judged only by RouterGroup.equals.
			if (rg.equals(g))
				throw new ProfileIntegrityException("Group: " + g.getName() + " already exists");
		}
		
		/*
		 *	Add new group and notify
		 */
		groups.add(g);
		// The old value is null because the group is new.
		firePropertyChange("FlowGroups", null, g);
	}
	
	/**
	 * Remove group from the collection.
	 * Attempting to remove a group currently being used in a channel is a failure.
	 * @param g Group to remove
	 */
	public void removeFlowGroup(RouterGroup g) throws ProfileIntegrityException {
		/*
		 *	If this group is used by any channel, fail
		 */
		Enumeration ch = channels.elements();
		// The channel check runs before the lookup. A group still attached to a channel is
		// reported as attached even when it is missing from the collection.
		while (ch.hasMoreElements()) {
			/*
			 *	If no group assigned to this channel, skip
			 */
			Channel c = (Channel) ch.nextElement();
			Vector g2 = c.getGroups();
			// Channels with a null group list cannot reference the group.
			if (g2 == null) {
				continue;
			}
			
			/*
			 *	If this group is assigned to this channel, fail
			 */
			Enumeration en = g2.elements();
			while (en.hasMoreElements()) {
				RouterGroup ng = (RouterGroup) en.nextElement();
				if (g.equals(ng)) {
					throw new ProfileIntegrityException("Group: " + g.getName() + " attached to channel cannot be removed");
				}
			}
		}
		
		/*
		 *	Find the group in the group collection and remove it
		 */
		int loc = groups.indexOf(g);
		// indexOf uses equals, so the element removed may be a different instance from g.
		if (loc != -1) {
			groups.removeElementAt(loc);
			// The group leaves RouterGroup's global entries only when it was actually in the
			// collection.
			RouterGroup.removeGlobalEntries(g);
		} else {
			throw new ProfileIntegrityException("Group: " + g.getName() + " not found");
		}
		
		/*
		 *	Notify database has changed
		 */
		firePropertyChange("FlowGroups", g, null);
	}

	/**
	 * Replace a group in place instead of removing/adding, keeping its
	 * position in the group collection.
	 * @param replace Old group to remove
	 * @param g New group to replace old group with
	 */
	public void replaceFlowGroup(RouterGroup replace, RouterGroup g) 
		throws ProfileIntegrityException {
			
		// loc stays -1 when no group equals replace, which leads to the throw below.
		int loc = -1;
		Enumeration e = groups.elements();
		while (e.hasMoreElements()) {
			RouterGroup rg = (RouterGroup) e.nextElement();
			if (rg.equals(replace)) {
				loc = groups.indexOf(rg);
				break;
			}
		}

		if (loc != -1) {
			// The new group keeps the old one's position, so the collection order stays the same.
			groups.set(loc, g);
		} else {
			throw new ProfileIntegrityException("Group: " + replace.getName() + 
				" not found");
		}
				
		/*
		 *	Notify database has changed
		 */
		firePropertyChange("FlowGroups", replace, g);
	}

	/**
	 * Add a router to a group
	 * @param g Group to add router to
	 * @param s Router address to add
	 */
	public void addFlowGroupEntry(RouterGroup g, String s) throws GroupException {
		/*
		 *	Find group and add entry
		 */
		Enumeration e = groups.elements();
		// If g is not in the collection, nothing is added, no event is fired, and no exception is
		// thrown.
		while (e.hasMoreElements()) {
			RouterGroup rg = (RouterGroup) e.nextElement();
			if (rg.equals(g)) {
				// The entry goes to the stored group, the element that equals g, rather than to g
				// itself.
				rg.addEntry(s);
				firePropertyChange("FlowGroupEntries", null, rg);
				return;
			} 
		}
	}
		
	/**
	 * Remove routers from a group
	 * @param g Group to remove routers
	 * @param r Collection of routers
	 */
	public void removeFlowGroupEntries(RouterGroup g, Vector r) throws GroupException {		
		/*
		 *	Find group and remove entries
		 */
		Enumeration e = groups.elements();
		// As with adding, a group that is not found is silently ignored.
		while (e.hasMoreElements()) {
			RouterGroup rg = (RouterGroup) e.nextElement();
			if (rg.equals(g)) {
				rg.removeEntries(r);
				firePropertyChange("FlowGroupEntries", null, rg);
				return;
			} 
		}
	}
	
	/**
	 * @return Channel database
	 */
	public Vector getFlowChannels() {
		return channels;
	}
	
	/**
	 * @param c Channel database
	 */
	public void setFlowChannels(Vector c) {
		channels = c;
	}
	
	/**
	 * Add new channel to list of channels.
	 * @param c Channel to add
	 */
	public void addFlowChannel(Channel c) throws ProfileIntegrityException {	
		/*
		 *  Check if channel already exists
		 */
		Enumeration e = channels.elements();
		// A channel is rejected either as an equal channel or as one whose port and interface both
		// match an existing channel, even under another name.
		while (e.hasMoreElements()) {
			Channel c1 = (Channel) e.nextElement();
			if (c1.equals(c)) {
				throw new ProfileIntegrityException("Channel: " + c.getName() 
					+ " already exists");
			} else if  (c1.getPort() == c.getPort() && 
				c1.getInterface() == c.getInterface()) {
				throw new ProfileIntegrityException("Channel: " + c.getName() 
					+ " duplicate port/interface " + c1.getName());
			}
		}
						
		/*
		 *  Add channel and notify collection has changed
		 */
		channels.add(c);			
		firePropertyChange("FlowChannels", null, c);
	}
	
	/**
	 * Remove a channel.
	 * @param c Channel to remove
	 */
	public void removeFlowChannel(Channel c) {
		// The event fires whether or not c was in the collection.
		channels.remove(c);	
		firePropertyChange("FlowChannels", c, null);
	}
	
	/**
	 * Add new group to a channel.
	 * @param c Channel to add group
	 * @param g Group to add to channel
	 */
	public void addFlowChannelGroup(Channel c, RouterGroup g) 
		throws ProfileIntegrityException, ChannelException {
		/*
		 *  If channel found, add group
		 */
		int loc = channels.indexOf(c);
		if (loc != -1) {
			// The group is added to the channel held in the collection, which may be a different
			// instance that only equals c.
			Channel c1 = (Channel) channels.elementAt(loc);
			c1.addGroup(g);
			firePropertyChange("FlowChannelGroups", null, c1);
		} else {
			throw new ProfileIntegrityException("Channel: " + c.getName() 
				+ " not found");
		}
	}
	
	/**
	 * Remove a group from a channel.
	 * @param c Channel to remove from
	 * @param g Group to remove
	 */
	public void removeFlowChannelGroup(Channel c, RouterGroup g) 
		throws ProfileIntegrityException, ChannelException {
		/*
		 *  If channel found, remove group
		 */
		int loc = channels.indexOf(c);
		if (loc != -1) {
			Channel c1 = (Channel) channels.elementAt(loc);
			c1.removeGroup(g);
			firePropertyChange("FlowChannelGroups", null, c1);
		} else {
			throw new ProfileIntegrityException("Channel: " + c.getName() 
				+ " not found");
		}
	}

	/**
	 * Replace existing channel information.
	 */
	public void replaceFlowChannel(Channel before, Channel after) 
		throws ProfileIntegrityException {
		
		/*
		 *  If replacing channel can't be found, error
		 */
		int loc = channels.indexOf(before);
		// The slot to replace is found first. The duplicate scan below can then skip it, so a
		// channel can be replaced by an edited copy of itself.
		if (loc == -1) {
			throw new ProfileIntegrityException("Channel not found " + before.getName());
		} 
		
		/*
		 *  Find whether new channel already exists
		 */
		for (int i = 0; i < channels.size(); i++) {
			// Without this skip, an unchanged name or port would match the old entry and be
			// rejected.
			if (i == loc) {
				continue;
			}
			
			Channel c = (Channel) channels.get(i);
			if (c.equals(after)) {
				throw new ProfileIntegrityException("Duplicate Channel: " + after.getName());
			} else if  (c.getPort() == after.getPort() && 
				c.getInterface() == after.getInterface()) {
				throw new ProfileIntegrityException("Channel: " + after.getName() 
					+ " duplicate port/interface " + c.getName());
			}
		}
		
		/*
		 *  Replace channel
		 */
		channels.setElementAt(after, loc);		
		// The new value read back from loc is after.
		firePropertyChange("FlowChannels", before, 
			(Channel) channels.elementAt(loc));
	}

	/**
	 * @return Next port number.
	 */
	public int getNextChannelPort() {
		// The value depends only on how many channels exist, not on which ports they use: with no
		// channels it is 9995, and with three it is 9998.
		return 9995 + channels.size();
	}
	
	/**
	 * @return Flow filter database
	 */
	public Vector getFlowFilters() {
		return flowFilters;
	}
	
	/**
	 * @param f Flow filter database
	 */
	public void setFlowFilters(Vector f) {
		flowFilters = f;
	}
	
	/**
	 * Add filter into collection.
	 * @param f Filter to add
	 */
	public void addFlowFilter(FlowFilter f) throws ProfileIntegrityException {
		/*
		 *  Check if filter already exists
		 */
		Enumeration e = flowFilters.elements();
		while (e.hasMoreElements()) {
			FlowFilter pf = (FlowFilter) e.nextElement();
			if (pf.equals(f)) {
				throw new ProfileIntegrityException("Flow Filter " + f.getName() 
					+ " already exists");
			} 
		}
		
		/*
		 *  Add filter and notify collection has changed
		 */
		flowFilters.add(f);			
		firePropertyChange("FlowFilters", null, f);
	}
	
	/**
	 * Remove and delete a filter from collection.
	 * @param f Filter to remove
	 */
	public void removeFlowFilter(FlowFilter f) throws ProfileIntegrityException {
		/*
		 *  If the flow filter is currently being used in an aggregation scheme
		 *  disallow its removal.
		 */
		Enumeration e = aggSchemes.elements();
		// A scheme with no filter gives a null here, which never equals f.
		while (e.hasMoreElements()) {
			Scheme s = (Scheme) e.nextElement();
			if (f.equals(s.getFilter())) {
				throw new ProfileIntegrityException("FlowFilter: " 
					+ f.getName() + " in use by aggregation scheme");
			}
		}
	
		/*
		 *  If flow filter found in collection, remove from collection
		 */
		int loc = flowFilters.indexOf(f);
		if (loc != -1) {
			// remove drops the first element equal to f, which is the one found at loc.
			flowFilters.remove(f);
			firePropertyChange("FlowFilters", f, null);
		} else {
			throw new ProfileIntegrityException("FlowFilter: " + f.getName() + " not found");
		}
	}
	
	/**
	 * Add filter expression to flow filter's permit criteria.
	 * @param f Filter to add to
	 * @param fe Filter expression to add
	 */
	public void addFlowFilterPermitExpr(FlowFilter f, FlowFilterExpression fe)
		throws ProfileIntegrityException {
		/*
		 *  If flow filter found, add expression and notify listeners 
		 *  the collection has changed
		 */
		int loc = flowFilters.indexOf(f);
		if (loc != -1) {
			// The expression goes to the stored filter, the element that equals f, rather than to
			// f itself.
			FlowFilter f1 = (FlowFilter) flowFilters.get(loc);
			f1.addPermitExpr(fe);
			firePropertyChange("FlowFilterExpressions", f, f);
		} else {
			throw new ProfileIntegrityException("FlowFilter: " + f.getName() + " not found");
		}
	}
	
	/**
	 * Replaces filter expression in permit list.
	 * @param f Flow filter to work on
	 * @param fromExpr Original expression element
	 * @param toExpr New expression element to replace fromExpr
	 * @exception ProfileIntegrityException Profile error
	 * @exception FilterException FlowFilter error
	 */
	public void replaceFlowFilterPermitExpr(FlowFilter f, 
		FlowFilterExpression fromExpr, FlowFilterExpression toExpr) 
		throws ProfileIntegrityException, FilterException {
		/*
		 *  If flow filter found, replace expression and notify listeners 
		 *  the collection has changed
		 */
		int loc = flowFilters.indexOf(f);
		if (loc != -1) {
			FlowFilter f1 = (FlowFilter) flowFilters.get(loc);
			f1.replacePermitExpr(fromExpr, toExpr);
			firePropertyChange("FlowFilterExpressions", f, f);
		} else {
			throw new ProfileIntegrityException("FlowFilter: " + f.getName() + " not found");
		}
	}
	
	/**
	 * Remove filter expression from flow filter's permit criteria.
	 * @param f Filter to remove expression
	 * @param fe Filter expression to remove
	 */
	public void removeFlowFilterPermitExpr(FlowFilter f, FlowFilterExpression fe)
		throws ProfileIntegrityException, FilterException {
		/*
		 *  If flow filter found, remove expression and notify listeners 
		 *  the collection has changed
		 */
		int loc = flowFilters.indexOf(f);
		if (loc != -1) {
			FlowFilter f1 = (FlowFilter) flowFilters.get(loc);
			f1.removePermitExpr(fe);
			firePropertyChange("FlowFilterExpressions", f, f);
		} else {
			throw new ProfileIntegrityException("FlowFilter: " + f.getName() + " not found");
		}
	}

	/**
	 * Add filter expression to flow filter's deny criteria.
	 * @param f Filter to add to
	 * @param fe Filter expression to add
	 */
	public void addFlowFilterDenyExpr(FlowFilter f, FlowFilterExpression fe) 
		throws ProfileIntegrityException {
		/*
		 *  If flow filter found, add expression and notify listeners 
		 *  the collection has changed
		 */
		int loc = flowFilters.indexOf(f);
		if (loc != -1) {
			FlowFilter f1 = (FlowFilter) flowFilters.get(loc);
			f1.addDenyExpr(fe);
			// This event passes null as the old value. The other flow filter expression events
			// pass f for both old and new values.
			firePropertyChange("FlowFilterExpressions", null, f);
		} else {
			throw new ProfileIntegrityException("FlowFilter: " + f.getName() + " not found");
		}
	}
	
	/**
	 * Replaces filter expression in deny list.
	 * @param f Flow filter to work on
	 * @param fromExpr Original expression element
	 * @param toExpr New expression element to replace fromExpr
	 * @exception ProfileIntegrityException Profile error
	 * @exception FilterException FlowFilter error
	 */
	public void replaceFlowFilterDenyExpr(FlowFilter f, 
		FlowFilterExpression fromExpr, FlowFilterExpression toExpr) 
		throws ProfileIntegrityException, FilterException {
		/*
		 *  If flow filter found, replace expression and notify listeners 
		 *  the collection has changed
		 */
		int loc = flowFilters.indexOf(f);
		if (loc != -1) {
			FlowFilter f1 = (FlowFilter) flowFilters.get(loc);
			f1.replaceDenyExpr(fromExpr, toExpr);
			firePropertyChange("FlowFilterExpressions", f, f);
		} else {
			throw new ProfileIntegrityException("FlowFilter: " + f.getName() 
				+ " not found");
		}
	}
	
	/**
	 * Remove filter expression from flow filter's deny criteria.
	 * @param f Filter to remove expression
	 * @param fe Filter expression to remove
	 */
	public void removeFlowFilterDenyExpr(FlowFilter f, FlowFilterExpression fe) 
		throws ProfileIntegrityException, FilterException {
		/*
		 *  If flow filter found, remove expression and notify listeners 
		 *  the collection has changed
		 */
		int loc = flowFilters.indexOf(f);
		if (loc != -1) {
			FlowFilter f1 = (FlowFilter) flowFilters.get(loc);
			f1.removeDenyExpr(fe);
			firePropertyChange("FlowFilterExpressions", f, f);
		} else {
			throw new ProfileIntegrityException("FlowFilter: " + f.getName() + " not found");
		}
	}
	
	/**
	 * @return Packet filter database
	 */
	public Vector getPacketFilters() {
		return packetFilters;
	}
	
	/**
	 * @param f Packet filter database
	 */
	public void setPacketFilters(Vector f) {
		packetFilters = f;
	}
	
	/**
	 * Add filter into collection.
	 * @param f Filter to add
	 */
	public void addPacketFilter(PacketFilter f) throws ProfileIntegrityException {
		/*
		 *  Check if filter already exists
		 */
		Enumeration e = packetFilters.elements();
		// Duplicates are judged only by PacketFilter.equals.
		while (e.hasMoreElements()) {
			PacketFilter pf = (PacketFilter) e.nextElement();
			if (pf.equals(f)) {
				throw new ProfileIntegrityException("Duplicate Packet Filter " + f.getName());
			} 
		}
		
		/*
		 *  Add filter and notify collection has changed
		 */
		packetFilters.add(f);			
		firePropertyChange("PacketFilters", null, f);
	}
	
	/**
	 * Remove and delete a filter from collection.
	 * @param f Filter to remove
	 */
	public void removePacketFilter(PacketFilter f) 
		throws ProfileIntegrityException {
		/*
		 *  If the packet filter is currently being used by a channel
		 *  disallow its removal.
		 */
		Enumeration e = channels.elements();
		// Channels with no bound filter cannot be using f.
		while (e.hasMoreElements()) {
			Channel c = (Channel) e.nextElement();
			PacketFilter cpf = c.getFilter();
			if (cpf == null) {
				continue;
			}

			if (cpf.equals(f)) {
				throw new ProfileIntegrityException("PacketFilter: " 
					+ f.getName() + " in use by channel");
			}
		}
	
		/*
		 *  If packet filter found in collection, remove from collection
		 */
		int loc = packetFilters.indexOf(f);
		if (loc != -1) {
			packetFilters.remove(f);
			firePropertyChange("PacketFilters", f, null);
		} else {
			throw new ProfileIntegrityException("PacketFilter: " + f.getName() + " not found");
		}
	}
	
	/**
	 * Add packet router address to packet filter's permit criteria.
	 * @param f Packet filter to change
	 * @param a Address to add
	 */
	public void addPacketFilterPermitAddr(PacketFilter f, InetAddress a)
		throws ProfileIntegrityException, FilterException {
		/*
		 *  If packet filter found, add address and notify listeners
		 */
		int loc = packetFilters.indexOf(f);
		// The lookup only checks that an equal filter is present. The address is then added to f
		// itself, so the stored filter changes only when f is that same instance.
		if (loc != -1) {
			f.permitRouter(a);
			firePropertyChange("PacketFilterAddresses", null, f);
		} else {
			throw new ProfileIntegrityException("PacketFilter: " + f.getName() + " not found");
		}
	}
	
	/**
	 * Remove packet router address from packet filter's permit criteria.
	 * @param f Packet filter to change
	 * @param a Address to remove
	 */
	public void removePacketFilterPermitAddr(PacketFilter f, InetAddress a)
		throws ProfileIntegrityException, FilterException {
		/*
		 *  If packet filter found, remove address and notify listeners
		 */
		int loc = packetFilters.indexOf(f);
		// As with adding, the change is applied to f rather than to the stored element.
		if (loc != -1) {
			f.removePermitRouter(a);
			firePropertyChange("PacketFilterAddresses", null, f);
		} else {
			throw new ProfileIntegrityException("PacketFilter: " + f.getName() + " not found");
		}
	}
	
	/**
	 * Add packet router address to packet filter's deny criteria.
	 * @param f Packet filter to change
	 * @param a Address to add
	 */
	public void addPacketFilterDenyAddr(PacketFilter f, InetAddress a)
		throws ProfileIntegrityException, FilterException {
		/*
		 *  If packet filter found, add address and notify listeners
		 */
		int loc = packetFilters.indexOf(f);
		// As with the permit methods, the change is applied to f rather than to the stored
		// element.
		if (loc != -1) {
			f.denyRouter(a);
			firePropertyChange("PacketFilterAddresses", null, f);
		} else {
			throw new ProfileIntegrityException("PacketFilter: " + f.getName() + " not found");
		}
	}
	
	/**
	 * Remove packet router address from packet filter's deny criteria.
	 * @param f Packet filter to change
	 * @param a Address to remove
	 */
	public void removePacketFilterDenyAddr(PacketFilter f, InetAddress a)
		throws ProfileIntegrityException, FilterException {
		/*
		 *  If packet filter found, remove address and notify listeners
		 */
		int loc = packetFilters.indexOf(f);
		// As with the other address methods, the change is applied to f rather than to the stored
		// element.
		if (loc != -1) {
			f.removeDenyRouter(a);
			firePropertyChange("PacketFilterAddresses", null, f);
		} else {
			throw new ProfileIntegrityException("PacketFilter: " + f.getName() + " not found");
		}
	}
		
	/**
	 * @return Scheme database
	 */
	public Vector getFlowSchemes() {
		return aggSchemes;
	}
	
	/**
	 * @param s Scheme database
	 */
	public void setFlowSchemes(Vector s) {
		aggSchemes = s;
	}
	
	/**
	 * Add scheme into collection.
	 * @param s Scheme to add
	 */
	public void addFlowScheme(Scheme s) throws ProfileIntegrityException {
		/*
		 *  Check if scheme already exists
		 */
		Enumeration e = aggSchemes.elements();
		// Duplicates are judged only by Scheme.equals.
		while (e.hasMoreElements()) {
			Scheme ns = (Scheme) e.nextElement();
			if (ns.equals(s)) {
				throw new ProfileIntegrityException("Duplicate Flow Scheme: " 
					+ s.getName());
			} 
		}
		
		/*
		 *  Add scheme and notify collection has changed
		 */
		aggSchemes.add(s);			
		firePropertyChange("FlowSchemes", null, s);
	}
	
	/**
	 * Remove and delete scheme from collection.
	 * @param s Scheme to remove
	 */
	public void removeFlowScheme(Scheme s) throws ProfileIntegrityException {
		/*
		 *  Search for the scheme in the collection
		 */
		boolean found = false;
		int loc = 0;
		// When the loop ends without a match, loc equals the size. found is then false, so loc is
		// not used.
		for (loc = 0; loc < aggSchemes.size(); loc++) {
			if (((Scheme) aggSchemes.get(loc)).equals(s)) {
				found = true;
				break;
			}
		}

		/*
		 *  If scheme found in collection, remove from collection
		 */
		if (found) {
			aggSchemes.removeElementAt(loc);
			firePropertyChange("FlowSchemes", s, null);
		} else {
			throw new ProfileIntegrityException("FlowScheme " 
				+ s.getName() + " not found");
		}
	}
	
	/**
	 * Replace an existing scheme with a new one.
	 * @param before Scheme to replace
	 * @param after Scheme to put in place
	 */
	public void replaceFlowScheme(Scheme before, Scheme after) 
		throws ProfileIntegrityException {
		/*
		 *  Search for the scheme in the collection
		 */
		boolean found = false;
		int loc = 0;
		// The scheme is replaced at the same position. Unlike replaceFlowChannel, there is no
		// duplicate check on after.
		for (loc = 0; loc < aggSchemes.size(); loc++) {
			if (((Scheme) aggSchemes.get(loc)).equals(before)) {
				found = true;
				break;
			}
		}

		/*
		 *  If scheme found in collection, replace it in place
		 */
		if (found) {
			aggSchemes.setElementAt(after, loc);
			firePropertyChange("FlowSchemes", before, after);
		} else {
			throw new ProfileIntegrityException("FlowScheme " 
				+ before.getName() + " not found");
		}
	}

	/**
	 * Get DTD file.
	 * @return DTD file for this profile
	 */
	public static String getDTDfile() throws RemoteException {
		// This returns the same value as getDTDFile.
		return dtdFile;
	}
	
	/**
	 * Validate Profile.  For the event collector, this will validate
	 * cross-references between data structures.
	 */
	public final void validateProfile() throws ProfileIntegrityException {
		// This changes the profile. Each channel's group names are replaced with RouterGroup
		// objects, and filter names are bound to filter objects.
		resolveProfileReferences();
	}

	/**
	 * Reference group, packet filter, flow filter names with real objects.
	 * @exception ProfileIntegrityException Error in resolving reference
	 */
	private final void resolveProfileReferences() 
		throws ProfileIntegrityException {
		/*
		 *  First go through channels
		 */
		for (int i = 0; i < channels.size(); i++) {
			// Each channel's groups Vector must still hold group names as Strings, because of the
			// cast below. After this method runs, it holds RouterGroup objects instead.
			Channel c = (Channel) channels.get(i);
			
			/*
			 *  Get channel groups and replace name string with
			 *  real reference to group in database
			 */
			Vector names = c.getGroups();
			if (names != null) {
				Vector newGroups = new Vector();
				for (int j = 0; j < names.size(); j++) {
					String nm = (String) names.get(j);
					
					/*
					 *  If group cannot be fetched, then referenced
					 *  group is not in the group database
					 */
					RouterGroup g = (RouterGroup) fetchObject(groups, nm);
					// fetchObject calls each group's equals with the name String. The lookup
					// therefore finds a group only when RouterGroup.equals accepts a name.
					if (g == null) {
						throw new ProfileIntegrityException("Unknown group "
							+ nm + " specified in channel " + c.getName());
					}
					newGroups.add(g);
				}
				// The list is swapped only after every name in it resolves. If a name fails, this
				// channel keeps its names, but channels handled earlier stay resolved.
				c.setGroups(newGroups);
			
				/*
				 *  Replace filter name with real reference to 
				 *  packet filter in database (only for channels with groups)
				 */
				String f = c.getFilterReference();
				if (f != null) {
					PacketFilter pf = (PacketFilter) fetchObject(
						packetFilters, f);
					if (pf == null) {
						throw new ProfileIntegrityException("Unknown packet filter "
							+ f + " specified in channel " + c.getName());
					}
					c.setFilter(pf);
				}
			}
		}
		
		/*
		 *  Go through schemes to replace filter name with real reference to
		 *  flow filter in database
		 */
		for (int i = 0; i < aggSchemes.size(); i++) {
			// A scheme with no filter name is left as it is. An unknown name stops validation,
			// even if some schemes have already been bound.
			Scheme s = (Scheme) aggSchemes.get(i);
			
			/*
			 *  Replace filter name with real reference to flow filter in
			 *  flow filter database
			 */
			String f = s.getFilterReference();
			if (f != null) {
				FlowFilter ff = (FlowFilter) fetchObject(flowFilters, f);
				if (ff == null) {
					throw new ProfileIntegrityException("Unknown flow filter "
						+ f + " specified in aggregation scheme " + s.getName());
				}
				s.setFilter(ff);
			}
		}
	}
	
	/**
	 * Propagate property changes to listeners.
	 * @param event Event to listeners
	 */
	public void propertyChange(PropertyChangeEvent event) {
		/*
		 *	Cycle through listeners
		 */
		for (int i = 0; i < listeners.size(); i++) {
			// Listeners are called in the order they appear in the Vector.
			PropertyChangeListener p = (PropertyChangeListener) listeners.get(i);
			p.propertyChange(event);
		}
	}
	
	/**
	 * Lookup specified object in a data collection.
	 * @param items Collection to access
	 * @param value Value to lookup
	 * @return Referenced object, null if object not found
	 */
	private final Object fetchObject(Vector items, Object value) {
		// The first element whose equals matches is returned. A null element in the collection
		// would throw a NullPointerException here.
		for (int i = 0; i < items.size(); i++) {
			Object obj = items.get(i);
			if (obj.equals(value)) {
				return items.get(i);
			}
		}
		
		return null;
	}
	
	/**
	 * Recreate the listener Vector upon deserialization.
	 * @param s Input stream to deserialize
	 * @exception IOException Stream IO exception
	 * @exception ClassNotFoundException Object cannot be created
	 */
	private void readObject(ObjectInputStream s) 
		throws IOException, ClassNotFoundException {
		/*
		 *	Description of operation:
		 *	Recreate listener vector on creation and
		 *	add groups to global group list
		 */
		s.defaultReadObject();
		// The listener Vector is created before any change notification can reach the restored
		// object, because propertyChange iterates it.
		listeners = new Vector();
		
		/*
		 *	Add groups to global group list
		 */
		Enumeration e = groups.elements();
		// Restored groups are registered with RouterGroup here. This matches the
		// removeGlobalEntries call in removeFlowGroup.
		while (e.hasMoreElements()) {
			RouterGroup rg = (RouterGroup) e.nextElement();
			RouterGroup.addGlobalList(rg);
		}
	}
}
