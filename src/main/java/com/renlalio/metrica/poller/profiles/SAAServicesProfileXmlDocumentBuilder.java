/*
 * Turns an SAA services profile into a DOM XML document, building the whole tree once inside the
 * constructor. The constructor creates an empty document and adds a SAA-SERVICES-PROFILE root
 * carrying the profile id. It then walks the profile's nine service lists in a fixed order,
 * handing each entry to the matching process method. Each process method uses the shared doc field
 * to create one service element with a name attribute and a series of child elements whose text
 * holds that service's settings. getDocument returns the finished tree, and the process methods
 * only work once the constructor has set doc.
 */
package com.renlalio.metrica.poller.profiles;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * Each instance builds one document, and it does so entirely during construction; callers
 * construct it and then call getDocument.
 */
class SAAServicesProfileXmlDocumentBuilder implements SAAServicesProfileXmlTags
{
  /**
   * The profile given to the constructor. The constructor reads through its parameter of the same
   * name, which shadows this field, so the field only keeps a reference to that profile.
   */
  SAAServicesProfile saaServicesProfile;
  /**
   * Owner document for every element created here. DOM nodes can only be appended into the
   * document that created them, so all process methods create their elements through this field.
   * It stays null if the parser configuration step fails.
   */
  Document doc;

  SAAServicesProfileXmlDocumentBuilder(SAAServicesProfile saaServicesProfile)
  {
    // Single loop index shared by all nine loops; each loop resets it to 0 before use.
    int i;

    this.saaServicesProfile= saaServicesProfile;

    // Only ParserConfigurationException is caught, and its handler is empty. If it is thrown, doc
    // keeps its default null, nothing is built, and getDocument later returns null with no other
    // sign of the failure.
    try
    {
      // A fresh, empty document from the default JAXP factory. newDocumentBuilder is the call in
      // this try that declares ParserConfigurationException.
      doc= DocumentBuilderFactory.newInstance().newDocumentBuilder().newDocument();
  
      Element rootElement= doc.createElement("SAA-SERVICES-PROFILE");
      // The value from getProfileId becomes the root's id attribute unchanged.
      rootElement.setAttribute("id", saaServicesProfile.getProfileId());
      // The root is attached before its children. DOM accepts either order because every node here
      // is owned by doc.
      doc.appendChild(rootElement);

      // The order of the nine loops fixes the order of service elements under the root: echo
      // entries first, then path echo, UDP echo, TCP connect, HTTP, DNS, jitter, DHCP and FTP.
      // Within each group, entries keep their list order, and an empty list adds nothing. Each
      // get(i) is cast to the concrete service class, so an entry of another type throws
      // ClassCastException, which the catch below does not handle. size() is re-read on every
      // pass.
      for(i= 0; i < saaServicesProfile.getEchoServices().size(); ++i)
        rootElement.appendChild(processEcho((SAAEchoService)saaServicesProfile.getEchoServices().get(i)));
      for(i= 0; i < saaServicesProfile.getPathEchoServices().size(); ++i)
        rootElement.appendChild(processPathEcho((SAAPathEchoService)saaServicesProfile.getPathEchoServices().get(i)));
      for(i= 0; i < saaServicesProfile.getUdpEchoServices().size(); ++i)
        rootElement.appendChild(processUdpEcho((SAAUdpEchoService)saaServicesProfile.getUdpEchoServices().get(i)));
      for(i= 0; i < saaServicesProfile.getTcpConnectServices().size(); ++i)
        rootElement.appendChild(processTcpConnect((SAATcpConnectService)saaServicesProfile.getTcpConnectServices().get(i)));
      for(i= 0; i < saaServicesProfile.getHttpServices().size(); ++i)
        rootElement.appendChild(processHttp((SAAHttpService)saaServicesProfile.getHttpServices().get(i)));
      for(i= 0; i < saaServicesProfile.getDnsServices().size(); ++i)
        rootElement.appendChild(processDns((SAADnsService)saaServicesProfile.getDnsServices().get(i)));
      for(i= 0; i < saaServicesProfile.getJitterServices().size(); ++i)
        rootElement.appendChild(processJitter((SAAJitterService)saaServicesProfile.getJitterServices().get(i)));
      for(i= 0; i < saaServicesProfile.getDhcpServices().size(); ++i)
        rootElement.appendChild(processDhcp((SAADhcpService)saaServicesProfile.getDhcpServices().get(i)));
      for(i= 0; i < saaServicesProfile.getFtpServices().size(); ++i)
        rootElement.appendChild(processFtp((SAAFtpService)saaServicesProfile.getFtpServices().get(i)));
    }
    catch(ParserConfigurationException pce)
    {}
  }

  /**
   * Returns the doc field itself, so later changes made by the caller alter this builder's tree.
   * It is null when building the DOM parser failed.
   */
  Document getDocument()
  { return doc; }


  /**
   * Builds a SAA-ECHO element with a name attribute, five integer settings (FREQUENCY, TIMEOUT,
   * THRESHOLD, PACKET-SIZE, TOS) and three boolean output flags (CAPTURE, COLLECT, TOTALS), in
   * that order. The element is created in doc but not attached; the constructor appends it to the
   * root.
   */
  Element processEcho(SAAEchoService echoService)
  {
    Element epElement= doc.createElement("SAA-ECHO");
    // Names are not checked for uniqueness. Two services with the same name give two sibling
    // elements whose name attributes are equal.
    epElement.setAttribute("name", echoService.getName());


    // Each setting follows one pattern: create the tag, fill it with one text node, and append it
    // to the service element. The inner braces only scope the temporary x. Integers are rendered
    // in decimal through string concatenation, so a frequency of 60 gives the text 60 and a value
    // of -1 gives -1.
    Element frequency= doc.createElement("FREQUENCY");
    {
      int x= echoService.getFrequency();
      frequency.appendChild(doc.createTextNode(new String(""+x)));
    }
    epElement.appendChild(frequency);

    Element timeout= doc.createElement("TIMEOUT");
    {
      int x= echoService.getTimeout();
      timeout.appendChild(doc.createTextNode(new String(""+x)));
    }
    epElement.appendChild(timeout);

    Element threshold= doc.createElement("THRESHOLD");
    {
      int x= echoService.getThreshold();
      threshold.appendChild(doc.createTextNode(new String(""+x)));
    }
    epElement.appendChild(threshold);

    Element packetSize= doc.createElement("PACKET-SIZE");
    {
      int x= echoService.getPacketSize();
      packetSize.appendChild(doc.createTextNode(new String(""+x)));
    }
    epElement.appendChild(packetSize);

    Element tos= doc.createElement("TOS");
    {
      int x= echoService.getTOS();
      tos.appendChild(doc.createTextNode(new String(""+x)));
    }
    epElement.appendChild(tos);


    // Booleans pass through the same concatenation and become the text true or false.
    Element capture= doc.createElement("CAPTURE");
    {
      boolean x= echoService.outputCapture();
      capture.appendChild(doc.createTextNode(new String(""+x)));
    }
    epElement.appendChild(capture);

    Element collect= doc.createElement("COLLECT");
    {
      boolean x= echoService.outputCollect();
      collect.appendChild(doc.createTextNode(new String(""+x)));
    }
    epElement.appendChild(collect);

    Element totals= doc.createElement("TOTALS");
    {
      boolean x= echoService.outputTotals();
      totals.appendChild(doc.createTextNode(new String(""+x)));
    }
    epElement.appendChild(totals);

    return epElement;
  }

  /**
   * Same layout as processEcho, but it inserts two more integer settings, PATHS and HOPS, after
   * TOS and before the boolean flags. The result is seven integer children and then three flags
   * under SAA-PATHECHO.
   */
  Element processPathEcho(SAAPathEchoService pathEchoService)
  {
    Element epElement= doc.createElement("SAA-PATHECHO");
    epElement.setAttribute("name", pathEchoService.getName());


    Element frequency= doc.createElement("FREQUENCY");
    {
      int x= pathEchoService.getFrequency();
      frequency.appendChild(doc.createTextNode(new String(""+x)));
    }
    epElement.appendChild(frequency);

    Element timeout= doc.createElement("TIMEOUT");
    {
      int x= pathEchoService.getTimeout();
      timeout.appendChild(doc.createTextNode(new String(""+x)));
    }
    epElement.appendChild(timeout);

    Element threshold= doc.createElement("THRESHOLD");
    {
      int x= pathEchoService.getThreshold();
      threshold.appendChild(doc.createTextNode(new String(""+x)));
    }
    epElement.appendChild(threshold);

    Element packetSize= doc.createElement("PACKET-SIZE");
    {
      int x= pathEchoService.getPacketSize();
      packetSize.appendChild(doc.createTextNode(new String(""+x)));
    }
    epElement.appendChild(packetSize);

    Element tos= doc.createElement("TOS");
    {
      int x= pathEchoService.getTOS();
      tos.appendChild(doc.createTextNode(new String(""+x)));
    }
    epElement.appendChild(tos);

    // PATHS comes from getNumPaths and HOPS from getNumHops, both written as decimal text.
    Element paths= doc.createElement("PATHS");
    {
      int x= pathEchoService.getNumPaths();
      paths.appendChild(doc.createTextNode(new String(""+x)));
    }
    epElement.appendChild(paths);

    Element hops= doc.createElement("HOPS");
    {
      int x= pathEchoService.getNumHops();
      hops.appendChild(doc.createTextNode(new String(""+x)));
    }
    epElement.appendChild(hops);


    Element capture= doc.createElement("CAPTURE");
    {
      boolean x= pathEchoService.outputCapture();
      capture.appendChild(doc.createTextNode(new String(""+x)));
    }
    epElement.appendChild(capture);

    Element collect= doc.createElement("COLLECT");
    {
      boolean x= pathEchoService.outputCollect();
      collect.appendChild(doc.createTextNode(new String(""+x)));
    }
    epElement.appendChild(collect);

    Element totals= doc.createElement("TOTALS");
    {
      boolean x= pathEchoService.outputTotals();
      totals.appendChild(doc.createTextNode(new String(""+x)));
    }
    epElement.appendChild(totals);

    return epElement;
  }

  /**
   * SAA-UDPECHO carries the five echo integers plus TARGET-PORT from getPort. Next comes a
   * RESPONDER flag from isResponder, and then the CAPTURE, COLLECT and TOTALS flags.
   */
  Element processUdpEcho(SAAUdpEchoService udpEchoService)
  {
    Element epElement= doc.createElement("SAA-UDPECHO");
    epElement.setAttribute("name", udpEchoService.getName());


    Element frequency= doc.createElement("FREQUENCY");
    {
      int x= udpEchoService.getFrequency();
      frequency.appendChild(doc.createTextNode(new String(""+x)));
    }
    epElement.appendChild(frequency);

    Element timeout= doc.createElement("TIMEOUT");
    {
      int x= udpEchoService.getTimeout();
      timeout.appendChild(doc.createTextNode(new String(""+x)));
    }
    epElement.appendChild(timeout);

    Element threshold= doc.createElement("THRESHOLD");
    {
      int x= udpEchoService.getThreshold();
      threshold.appendChild(doc.createTextNode(new String(""+x)));
    }
    epElement.appendChild(threshold);

    Element packetSize= doc.createElement("PACKET-SIZE");
    {
      int x= udpEchoService.getPacketSize();
      packetSize.appendChild(doc.createTextNode(new String(""+x)));
    }
    epElement.appendChild(packetSize);

    Element tos= doc.createElement("TOS");
    {
      int x= udpEchoService.getTOS();
      tos.appendChild(doc.createTextNode(new String(""+x)));
    }
    epElement.appendChild(tos);

    // The port is written as decimal text, so a port of 5000 gives the text 5000.
    Element targetPort= doc.createElement("TARGET-PORT");
    {
      int x= udpEchoService.getPort();
      targetPort.appendChild(doc.createTextNode(new String(""+x)));
    }
    epElement.appendChild(targetPort);

    Element responder= doc.createElement("RESPONDER");
    {
      boolean x= udpEchoService.isResponder();
      responder.appendChild(doc.createTextNode(new String(""+x)));
    }
    epElement.appendChild(responder);


    Element capture= doc.createElement("CAPTURE");
    {
      boolean x= udpEchoService.outputCapture();
      capture.appendChild(doc.createTextNode(new String(""+x)));
    }
    epElement.appendChild(capture);

    Element collect= doc.createElement("COLLECT");
    {
      boolean x= udpEchoService.outputCollect();
      collect.appendChild(doc.createTextNode(new String(""+x)));
    }
    epElement.appendChild(collect);

    Element totals= doc.createElement("TOTALS");
    {
      boolean x= udpEchoService.outputTotals();
      totals.appendChild(doc.createTextNode(new String(""+x)));
    }
    epElement.appendChild(totals);

    return epElement;
  }

  /**
   * Like processUdpEcho but with no PACKET-SIZE child. Under SAA-TCPCONNECT it writes FREQUENCY,
   * TIMEOUT, THRESHOLD, TOS, TARGET-PORT and RESPONDER, then the three output flags.
   */
  Element processTcpConnect(SAATcpConnectService tcpConnectService)
  {
    Element epElement= doc.createElement("SAA-TCPCONNECT");
    epElement.setAttribute("name", tcpConnectService.getName());


    Element frequency= doc.createElement("FREQUENCY");
    {
      int x= tcpConnectService.getFrequency();
      frequency.appendChild(doc.createTextNode(new String(""+x)));
    }
    epElement.appendChild(frequency);

    Element timeout= doc.createElement("TIMEOUT");
    {
      int x= tcpConnectService.getTimeout();
      timeout.appendChild(doc.createTextNode(new String(""+x)));
    }
    epElement.appendChild(timeout);

    Element threshold= doc.createElement("THRESHOLD");
    {
      int x= tcpConnectService.getThreshold();
      threshold.appendChild(doc.createTextNode(new String(""+x)));
    }
    epElement.appendChild(threshold);

    Element tos= doc.createElement("TOS");
    {
      int x= tcpConnectService.getTOS();
      tos.appendChild(doc.createTextNode(new String(""+x)));
    }
    epElement.appendChild(tos);

    Element targetPort= doc.createElement("TARGET-PORT");
    {
      int x= tcpConnectService.getPort();
      targetPort.appendChild(doc.createTextNode(new String(""+x)));
    }
    epElement.appendChild(targetPort);

    Element responder= doc.createElement("RESPONDER");
    {
      boolean x= tcpConnectService.isResponder();
      responder.appendChild(doc.createTextNode(new String(""+x)));
    }
    epElement.appendChild(responder);


    Element capture= doc.createElement("CAPTURE");
    {
      boolean x= tcpConnectService.outputCapture();
      capture.appendChild(doc.createTextNode(new String(""+x)));
    }
    epElement.appendChild(capture);

    Element collect= doc.createElement("COLLECT");
    {
      boolean x= tcpConnectService.outputCollect();
      collect.appendChild(doc.createTextNode(new String(""+x)));
    }
    epElement.appendChild(collect);

    Element totals= doc.createElement("TOTALS");
    {
      boolean x= tcpConnectService.outputTotals();
      totals.appendChild(doc.createTextNode(new String(""+x)));
    }
    epElement.appendChild(totals);

    return epElement;
  }

  /**
   * SAA-HTTP has no CAPTURE, COLLECT or TOTALS children. After four integers (FREQUENCY, TIMEOUT,
   * THRESHOLD, TOS) and the URL text, it writes CACHE, RT and ERRORS flags from useCache,
   * outputResponseTime and outputErrors.
   */
  Element processHttp(SAAHttpService httpService)
  {
    Element epElement= doc.createElement("SAA-HTTP");
    epElement.setAttribute("name", httpService.getName());


    Element frequency= doc.createElement("FREQUENCY");
    {
      int x= httpService.getFrequency();
      frequency.appendChild(doc.createTextNode(new String(""+x)));
    }
    epElement.appendChild(frequency);

    Element timeout= doc.createElement("TIMEOUT");
    {
      int x= httpService.getTimeout();
      timeout.appendChild(doc.createTextNode(new String(""+x)));
    }
    epElement.appendChild(timeout);

    Element threshold= doc.createElement("THRESHOLD");
    {
      int x= httpService.getThreshold();
      threshold.appendChild(doc.createTextNode(new String(""+x)));
    }
    epElement.appendChild(threshold);

    Element tos= doc.createElement("TOS");
    {
      int x= httpService.getTOS();
      tos.appendChild(doc.createTextNode(new String(""+x)));
    }
    epElement.appendChild(tos);

    // The URL string goes into the text node as it is, without the concatenation used for numbers.
    // DOM text nodes hold raw characters, and characters such as & or < are escaped only when the
    // tree is serialized.
    Element url= doc.createElement("URL");
    {
      String x= httpService.getURL();
      url.appendChild(doc.createTextNode(x));
    }
    epElement.appendChild(url);

    Element cache= doc.createElement("CACHE");
    {
      boolean x= httpService.useCache();
      cache.appendChild(doc.createTextNode(new String(""+x)));
    }
    epElement.appendChild(cache);

    Element rt= doc.createElement("RT");
    {
      boolean x= httpService.outputResponseTime();
      rt.appendChild(doc.createTextNode(new String(""+x)));
    }
    epElement.appendChild(rt);

    Element errors= doc.createElement("ERRORS");
    {
      boolean x= httpService.outputErrors();
      errors.appendChild(doc.createTextNode(new String(""+x)));
    }
    epElement.appendChild(errors);

    return epElement;
  }

  /**
   * SAA-DNS has no PACKET-SIZE or TOS. Its three integers are followed by two string children,
   * TARGET-ADDRESS from getLookupName and NAME-SERVER from getDnsServer, and then the three output
   * flags.
   */
  Element processDns(SAADnsService dnsService)
  {
    Element epElement= doc.createElement("SAA-DNS");
    epElement.setAttribute("name", dnsService.getName());


    Element frequency= doc.createElement("FREQUENCY");
    {
      int x= dnsService.getFrequency();
      frequency.appendChild(doc.createTextNode(new String(""+x)));
    }
    epElement.appendChild(frequency);

    Element timeout= doc.createElement("TIMEOUT");
    {
      int x= dnsService.getTimeout();
      timeout.appendChild(doc.createTextNode(new String(""+x)));
    }
    epElement.appendChild(timeout);

    Element threshold= doc.createElement("THRESHOLD");
    {
      int x= dnsService.getThreshold();
      threshold.appendChild(doc.createTextNode(new String(""+x)));
    }
    epElement.appendChild(threshold);

    // The TARGET-ADDRESS text is whatever getLookupName returns, written unchanged.
    Element targetAddress= doc.createElement("TARGET-ADDRESS");
    {
      String x= dnsService.getLookupName();
      targetAddress.appendChild(doc.createTextNode(x));
    }
    epElement.appendChild(targetAddress);

    Element nameServer= doc.createElement("NAME-SERVER");
    {
      String x= dnsService.getDnsServer();
      nameServer.appendChild(doc.createTextNode(x));
    }
    epElement.appendChild(nameServer);

    Element capture= doc.createElement("CAPTURE");
    {
      boolean x= dnsService.outputCapture();
      capture.appendChild(doc.createTextNode(new String(""+x)));
    }
    epElement.appendChild(capture);

    Element collect= doc.createElement("COLLECT");
    {
      boolean x= dnsService.outputCollect();
      collect.appendChild(doc.createTextNode(new String(""+x)));
    }
    epElement.appendChild(collect);

    Element totals= doc.createElement("TOTALS");
    {
      boolean x= dnsService.outputTotals();
      totals.appendChild(doc.createTextNode(new String(""+x)));
    }
    epElement.appendChild(totals);

    return epElement;
  }

  /**
   * The largest element. SAA-JITTER gets eight integers (FREQUENCY, TIMEOUT, THRESHOLD,
   * PACKET-SIZE, TOS, TARGET-PORT, INTERVAL, NUM-PACKETS) followed by five flags (RT, ERRORS, SD,
   * DS, OW), thirteen children in all. It has no CAPTURE, COLLECT or TOTALS.
   */
  Element processJitter(SAAJitterService jitterService)
  {
    Element epElement= doc.createElement("SAA-JITTER");
    epElement.setAttribute("name", jitterService.getName());


    Element frequency= doc.createElement("FREQUENCY");
    {
      int x= jitterService.getFrequency();
      frequency.appendChild(doc.createTextNode(new String(""+x)));
    }
    epElement.appendChild(frequency);

    Element timeout= doc.createElement("TIMEOUT");
    {
      int x= jitterService.getTimeout();
      timeout.appendChild(doc.createTextNode(new String(""+x)));
    }
    epElement.appendChild(timeout);

    Element threshold= doc.createElement("THRESHOLD");
    {
      int x= jitterService.getThreshold();
      threshold.appendChild(doc.createTextNode(new String(""+x)));
    }
    epElement.appendChild(threshold);

    Element packetSize= doc.createElement("PACKET-SIZE");
    {
      int x= jitterService.getPacketSize();
      packetSize.appendChild(doc.createTextNode(new String(""+x)));
    }
    epElement.appendChild(packetSize);

    Element tos= doc.createElement("TOS");
    {
      int x= jitterService.getTOS();
      tos.appendChild(doc.createTextNode(new String(""+x)));
    }
    epElement.appendChild(tos);

    Element targetPort= doc.createElement("TARGET-PORT");
    {
      int x= jitterService.getPort();
      targetPort.appendChild(doc.createTextNode(new String(""+x)));
    }
    epElement.appendChild(targetPort);

    // INTERVAL from getInterval and NUM-PACKETS from getNumPackets follow TARGET-PORT as decimal
    // text.
    Element interval= doc.createElement("INTERVAL");
    {
      int x= jitterService.getInterval();
      interval.appendChild(doc.createTextNode(new String(""+x)));
    }
    epElement.appendChild(interval);

    Element numPackets= doc.createElement("NUM-PACKETS");
    {
      int x= jitterService.getNumPackets();
      numPackets.appendChild(doc.createTextNode(new String(""+x)));
    }
    epElement.appendChild(numPackets);

    Element rt= doc.createElement("RT");
    {
      boolean x= jitterService.outputResponseTime();
      rt.appendChild(doc.createTextNode(new String(""+x)));
    }
    epElement.appendChild(rt);

    Element errors= doc.createElement("ERRORS");
    {
      boolean x= jitterService.outputErrors();
      errors.appendChild(doc.createTextNode(new String(""+x)));
    }
    epElement.appendChild(errors);

    // SD, DS and OW come from outputSD, outputDS and outputOW and are written as true or false.
    Element sd= doc.createElement("SD");
    {
      boolean x= jitterService.outputSD();
      sd.appendChild(doc.createTextNode(new String(""+x)));
    }
    epElement.appendChild(sd);

    Element ds= doc.createElement("DS");
    {
      boolean x= jitterService.outputDS();
      ds.appendChild(doc.createTextNode(new String(""+x)));
    }
    epElement.appendChild(ds);

    Element ow= doc.createElement("OW");
    {
      boolean x= jitterService.outputOW();
      ow.appendChild(doc.createTextNode(new String(""+x)));
    }
    epElement.appendChild(ow);

    return epElement;
  }

  /**
   * The smallest element. SAA-DHCP holds only the three common integers, FREQUENCY, TIMEOUT and
   * THRESHOLD, followed by CAPTURE, COLLECT and TOTALS.
   */
  Element processDhcp(SAADhcpService dhcpService)
  {
    Element epElement= doc.createElement("SAA-DHCP");
    epElement.setAttribute("name", dhcpService.getName());


    Element frequency= doc.createElement("FREQUENCY");
    {
      int x= dhcpService.getFrequency();
      frequency.appendChild(doc.createTextNode(new String(""+x)));
    }
    epElement.appendChild(frequency);

    Element timeout= doc.createElement("TIMEOUT");
    {
      int x= dhcpService.getTimeout();
      timeout.appendChild(doc.createTextNode(new String(""+x)));
    }
    epElement.appendChild(timeout);

    Element threshold= doc.createElement("THRESHOLD");
    {
      int x= dhcpService.getThreshold();
      threshold.appendChild(doc.createTextNode(new String(""+x)));
    }
    epElement.appendChild(threshold);

    Element capture= doc.createElement("CAPTURE");
    {
      boolean x= dhcpService.outputCapture();
      capture.appendChild(doc.createTextNode(new String(""+x)));
    }
    epElement.appendChild(capture);

    Element collect= doc.createElement("COLLECT");
    {
      boolean x= dhcpService.outputCollect();
      collect.appendChild(doc.createTextNode(new String(""+x)));
    }
    epElement.appendChild(collect);

    Element totals= doc.createElement("TOTALS");
    {
      boolean x= dhcpService.outputTotals();
      totals.appendChild(doc.createTextNode(new String(""+x)));
    }
    epElement.appendChild(totals);

    return epElement;
  }

  /**
   * SAA-FTP takes FREQUENCY, TIMEOUT, THRESHOLD and TOS, then the URL string unchanged, then the
   * three output flags. Like HTTP it has no PACKET-SIZE, but unlike HTTP it keeps CAPTURE, COLLECT
   * and TOTALS.
   */
  Element processFtp(SAAFtpService ftpService)
  {
    Element epElement= doc.createElement("SAA-FTP");
    epElement.setAttribute("name", ftpService.getName());


    Element frequency= doc.createElement("FREQUENCY");
    {
      int x= ftpService.getFrequency();
      frequency.appendChild(doc.createTextNode(new String(""+x)));
    }
    epElement.appendChild(frequency);

    Element timeout= doc.createElement("TIMEOUT");
    {
      int x= ftpService.getTimeout();
      timeout.appendChild(doc.createTextNode(new String(""+x)));
    }
    epElement.appendChild(timeout);

    Element threshold= doc.createElement("THRESHOLD");
    {
      int x= ftpService.getThreshold();
      threshold.appendChild(doc.createTextNode(new String(""+x)));
    }
    epElement.appendChild(threshold);

    Element tos= doc.createElement("TOS");
    {
      int x= ftpService.getTOS();
      tos.appendChild(doc.createTextNode(new String(""+x)));
    }
    epElement.appendChild(tos);

    // The URL text comes straight from getURL with no conversion, as in processHttp.
    Element url= doc.createElement("URL");
    {
      String x= ftpService.getURL();
      url.appendChild(doc.createTextNode(x));
    }
    epElement.appendChild(url);


    Element capture= doc.createElement("CAPTURE");
    {
      boolean x= ftpService.outputCapture();
      capture.appendChild(doc.createTextNode(new String(""+x)));
    }
    epElement.appendChild(capture);

    Element collect= doc.createElement("COLLECT");
    {
      boolean x= ftpService.outputCollect();
      collect.appendChild(doc.createTextNode(new String(""+x)));
    }
    epElement.appendChild(collect);

    Element totals= doc.createElement("TOTALS");
    {
      boolean x= ftpService.outputTotals();
      totals.appendChild(doc.createTextNode(new String(""+x)));
    }
    epElement.appendChild(totals);

    // Returned unattached, like every other process result. Attaching it is the caller's job, and
    // the constructor appends it under the root.
    return epElement;
  }
}
