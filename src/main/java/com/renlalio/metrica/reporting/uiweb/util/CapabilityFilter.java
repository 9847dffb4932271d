/*
 * Accepts a DOM node only when its name equals the configured tag and one of its direct child
 * elements named capability has a first Text child whose data is a key in the capabilities map;
 * every other node is rejected.
 */
package com.renlalio.metrica.reporting.uiweb.util;

import java.util.Collections;
import java.util.Map;

import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.w3c.dom.Text;
import org.w3c.dom.traversal.NodeFilter;

public class CapabilityFilter implements NodeFilter {
	private Map capabilities;
	private String tag;

	public CapabilityFilter(String tag, Map capabilities) {
		this.tag = tag;
		this.capabilities = Collections.unmodifiableMap(capabilities);
	}

	public short acceptNode(Node n) {
		if(n.getNodeName().equals( tag )) {
			if(n.hasChildNodes()) {
				NodeList c = n.getChildNodes();
				for(int i=0;i< c.getLength();i++){
					if(c.item(i).getNodeName().equals("capability")) {
						Node capabilityTextNode = c.item(i).getFirstChild();
						// Only a capability element whose first child is a Text node is considered.
						if(capabilityTextNode instanceof Text) {
							String capability = ((Text)capabilityTextNode).getData();
							// Returns at the first matching capability; 1 is the DOM value of
							// NodeFilter.FILTER_ACCEPT.
							if((capabilities!=null)&&(capabilities.containsKey(capability)))
								return (1);
						}
					}
				}
			}
		}
		return NodeFilter.FILTER_REJECT;
	}
}
