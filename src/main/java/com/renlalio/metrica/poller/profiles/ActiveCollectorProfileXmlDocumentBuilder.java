/*
 * Turns an in-memory ActiveCollectorProfile back into a DOM tree, the reverse of what
 * ActiveCollectorProfileBuilder parses. The constructor does all the work. It creates the root
 * profile element with its id attribute. It then fills a PING-ENTRIES container and a
 * CISCO-SAA-ENTRIES container through the private helpers, which append to the containers held in
 * fields rather than returning them. getDocument afterwards only hands out the finished tree.
 */
package com.renlalio.metrica.poller.profiles;

import com.renlalio.metrica.poller.activecollector.ciscoping.CiscoPingConfig;
import com.renlalio.metrica.poller.activecollector.ciscosaa.SAAMonitor;
import com.renlalio.metrica.poller.activecollector.standardping.StandardPingConfig;

import java.util.Iterator;
import java.util.Vector;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * Implements the tag interface only to use its element names unqualified.
 */
class ActiveCollectorProfileXmlDocumentBuilder implements ActiveCollectorProfileXmlTags{

	ActiveCollectorProfile activeCollectorProfile;
	Document doc;
	/**
	 * Container that both ping helpers append to; it is created only when at least one ping vector
	 * is non-null, so those helpers must run after it is set.
	 */
	Element pingsElement;
	/**
	 * Container that getSaaMonitors appends to, created just before that helper runs.
	 */
	Element ciscoSaaElement;
	/**
	 * p must be non-null, since its getters are called directly and more than once.
	 */
	ActiveCollectorProfileXmlDocumentBuilder(ActiveCollectorProfile p){
		activeCollectorProfile = p;

		// create document builder
		DocumentBuilderFactory factory;
		DocumentBuilder builder;

		try {
			// Obtain a DocumentBuilderFactory object
			factory = DocumentBuilderFactory.newInstance();

			// Use it to create a DocumentBuilder
			builder = factory.newDocumentBuilder();

			// Create a new document
			doc = builder.newDocument();

			// Root element; it is attached to the document only after all its children are built.
			Element profile = doc.createElement(TAG_PROFILE);
			profile.setAttribute(TAG_PROFILE_ID_ATTR, p.getProfileId());


			// PING-ENTRIES is written when either ping vector is non-null; a null vector simply
			// contributes no entries. Empty vectors produce an empty
			// PING-ENTRIES element.
			if ((p.getCiscoPingConfigs() != null) || (p.getStandardPingConfigs() != null)) {
				pingsElement = doc.createElement(TAG_PING_ENTRIES);

				// generate PING entries as children of the profile
				if (p.getCiscoPingConfigs() != null){
					// Cisco entries are appended before standard ones, so in the output every
					// CISCO-PING-ENTRY precedes every STD-PING-ENTRY.
					getCiscoPings(p.getCiscoPingConfigs());
				}
				if (p.getStandardPingConfigs() != null){
					getStandardPings(p.getStandardPingConfigs());
				}

				profile.appendChild(pingsElement);
			}
			
			// A null SAA vector omits the whole CISCO-SAA-ENTRIES element, while an empty vector
			// yields an empty one.
			if (p.getSaaMonitors() != null) {
				ciscoSaaElement = doc.createElement(TAG_SAA_ENTRIES);
				// generate SAA monitor entries as children of the profile
				getSaaMonitors(p.getSaaMonitors());

				profile.appendChild(ciscoSaaElement);				
			}			

			// add the profile node to the empty document
			doc.appendChild(profile);
		} catch (ParserConfigurationException pce) {
			// Parser with specified options cannot be built
		}


	}
	/**
	 * Returns null if newDocumentBuilder threw, because doc is assigned only after that call
	 * succeeds.
	 */
	Document getDocument(){
		return doc;
	}

	/**
	 * Each vector element must be a CiscoPingConfig, or the cast throws ClassCastException. The
	 * fixed child order carries no PING-TOS or PING-IF-INDEX, and the reader's getCiscoPing
	 * rejects those tags as unknown.
	 */
	private void getCiscoPings(Vector entries){
		for (Iterator iter = entries.iterator(); iter.hasNext(); ) {
			Element pingEntry = doc.createElement(TAG_CISCO_PING_ENTRY);
			CiscoPingConfig p = (CiscoPingConfig)iter.next();

			String id = new String("" + p.getPingID());
			Element nodeRate = doc.createElement(TAG_RATE);
			// The poll rate becomes text by string concatenation, so 60 is written as "60" and
			// read back with Integer.parseInt.
			nodeRate.appendChild(doc.createTextNode(new String("" + p.getPollRate())));
			pingEntry.appendChild(nodeRate);

			Element nodeSource = doc.createElement(TAG_SOURCE);
			nodeSource.appendChild(doc.createTextNode(p.getSourceIP()));
			pingEntry.appendChild(nodeSource);

			Element nodeTarget = doc.createElement(TAG_TARGET);
			nodeTarget.appendChild(doc.createTextNode(p.getTargetIP()));
			pingEntry.appendChild(nodeTarget);

			Element nodeReadCommunity = doc.createElement(TAG_READ_COMMUNITY);
			nodeReadCommunity.appendChild(doc.createTextNode(p.getReadCommunity()));
			pingEntry.appendChild(nodeReadCommunity);
			
			Element nodeWriteCommunity = doc.createElement(TAG_WRITE_COMMUNITY);
			nodeWriteCommunity.appendChild(doc.createTextNode(p.getWriteCommunity()));
			pingEntry.appendChild(nodeWriteCommunity);
			
			// Port is written as decimal text, so 161 becomes "161".
			Element nodePort = doc.createElement(TAG_PORT);
			nodePort.appendChild(doc.createTextNode(Integer.toString(p.getPort())));
			pingEntry.appendChild(nodePort);			

			Element nodePktCount = doc.createElement(TAG_PING_COUNT);
			// The count getter's result goes straight into createTextNode and is written as-is;
			// the reader parses it back with Long.parseLong.
			nodePktCount.appendChild(doc.createTextNode(p.getPktCount()));
			pingEntry.appendChild(nodePktCount);

			Element nodePktDelay = doc.createElement(TAG_PING_DELAY);
			nodePktDelay.appendChild(doc.createTextNode(p.getPktDelay()));
			pingEntry.appendChild(nodePktDelay);

			Element nodePktSize = doc.createElement(TAG_PING_SIZE);
			nodePktSize.appendChild(doc.createTextNode(p.getPktSize()));
			pingEntry.appendChild(nodePktSize);

			Element nodeTimeout = doc.createElement(TAG_PING_TIMEOUT);
			nodeTimeout.appendChild(doc.createTextNode(p.getTimeout()));
			pingEntry.appendChild(nodeTimeout);

			// Appended to the shared container created in the constructor.
			pingsElement.appendChild(pingEntry);
		}
	}
	
	/**
	 * Unlike Cisco entries, no PORT child is written; the reader's getStandardPing treats PORT as
	 * optional. PING-TOS and PING-IF-INDEX are added instead.
	 */
	private void getStandardPings(Vector entries){
		for (Iterator iter = entries.iterator(); iter.hasNext(); ){
			Element pingEntry = doc.createElement(TAG_STD_PING_ENTRY);
			StandardPingConfig p = (StandardPingConfig)iter.next();

			String id = new String("" + p.getPingID());
			Element nodeRate = doc.createElement(TAG_RATE);
			nodeRate.appendChild(doc.createTextNode(new String("" + p.getPollRate())));
			pingEntry.appendChild(nodeRate);

			Element nodeSource = doc.createElement(TAG_SOURCE);
			nodeSource.appendChild(doc.createTextNode(p.getSourceIP()));
			pingEntry.appendChild(nodeSource);

			Element nodeTarget = doc.createElement(TAG_TARGET);
			nodeTarget.appendChild(doc.createTextNode(p.getTargetIP()));
			pingEntry.appendChild(nodeTarget);

			Element nodeReadCommunity = doc.createElement(TAG_READ_COMMUNITY);
			nodeReadCommunity.appendChild(doc.createTextNode(p.getReadCommunity()));
			pingEntry.appendChild(nodeReadCommunity);
			
			Element nodeWriteCommunity = doc.createElement(TAG_WRITE_COMMUNITY);
			nodeWriteCommunity.appendChild(doc.createTextNode(p.getWriteCommunity()));
			pingEntry.appendChild(nodeWriteCommunity);					

			Element nodePktCount = doc.createElement(TAG_PING_COUNT);
			nodePktCount.appendChild(doc.createTextNode(p.getPktCount()));
			pingEntry.appendChild(nodePktCount);

			Element nodePktDelay = doc.createElement(TAG_PING_DELAY);
			nodePktDelay.appendChild(doc.createTextNode(p.getPktDelay()));
			pingEntry.appendChild(nodePktDelay);

			Element nodePktSize = doc.createElement(TAG_PING_SIZE);
			nodePktSize.appendChild(doc.createTextNode(p.getPktSize()));
			pingEntry.appendChild(nodePktSize);

			Element nodeTimeout = doc.createElement(TAG_PING_TIMEOUT);
			nodeTimeout.appendChild(doc.createTextNode(p.getTimeout()));
			pingEntry.appendChild(nodeTimeout);

			// PING-TOS and PING-IF-INDEX are read back with Integer.parseInt, so their text must
			// be a plain int.
			Element nodeToS = doc.createElement(TAG_PING_TOS);
			nodeToS.appendChild(doc.createTextNode(p.getToS()));
			pingEntry.appendChild(nodeToS);
			
			Element nodeIfIndex = doc.createElement(TAG_PING_IF_INDEX);
			nodeIfIndex.appendChild(doc.createTextNode(p.getIfIndex()));
			pingEntry.appendChild(nodeIfIndex);						

			pingsElement.appendChild(pingEntry);
		}
	}	
	
	/**
	 * Writes the seven children the reader's getSaaMonitor expects. TARGET is always written, even
	 * when empty, and that reader tolerates a missing target value.
	 */
	private void getSaaMonitors(Vector entries){
		for (Iterator iter = entries.iterator(); iter.hasNext(); ){
			Element saaEntry = doc.createElement(TAG_SAA_MONITOR);
			SAAMonitor p = (SAAMonitor)iter.next();
			
			Element nodeRate = doc.createElement(TAG_RATE);
			nodeRate.appendChild(doc.createTextNode(new String("" + p.getPollRate())));
			saaEntry.appendChild(nodeRate);

			Element nodeSource = doc.createElement(TAG_SOURCE);
			nodeSource.appendChild(doc.createTextNode(p.getSourceIP()));
			saaEntry.appendChild(nodeSource);

			Element nodeTarget = doc.createElement(TAG_TARGET);
			nodeTarget.appendChild(doc.createTextNode(p.getTargetIP()));
			saaEntry.appendChild(nodeTarget);

			Element nodeReadCommunity = doc.createElement(TAG_READ_COMMUNITY);
			nodeReadCommunity.appendChild(doc.createTextNode(p.getReadCommunity()));
			saaEntry.appendChild(nodeReadCommunity);
			
			Element nodeWriteCommunity = doc.createElement(TAG_WRITE_COMMUNITY);
			nodeWriteCommunity.appendChild(doc.createTextNode(p.getWriteCommunity()));
			saaEntry.appendChild(nodeWriteCommunity);					

			Element nodePort = doc.createElement(TAG_PORT);
			nodePort.appendChild(doc.createTextNode(Integer.toString(p.getPort())));
			saaEntry.appendChild(nodePort);			
			
			Element nodeSaaService = doc.createElement(TAG_SAA_SERVICE);
			// The service text is handed back to the SAAMonitor constructor on reading, which can
			// reject it with SAAMonitorException.
			nodeSaaService.appendChild(doc.createTextNode(p.getSaaServiceString()));
			saaEntry.appendChild(nodeSaaService);
			
			ciscoSaaElement.appendChild(saaEntry);
		}
	}		
}
