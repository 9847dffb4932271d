/*
 * Builds a DOM document mirroring a DataWriterProfile in the layout DataWriterProfileBuilder
 * reads: a root carrying the id and default directory name, one DIR per directory, and ADDRESS and
 * ADDRESS-RANGE children in stored order. All the work happens in the constructor; the helper
 * methods create and append nodes on the shared doc field, and getDocument then hands out the
 * result.
 */
package com.renlalio.metrica.poller.profiles;

import com.renlalio.metrica.poller.utils.IpRange;

import java.util.Vector;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

class DataWriterProfileXmlDocumentBuilder {

  DataWriterProfile dataWriterProfile;
  Document doc;

  DataWriterProfileXmlDocumentBuilder(DataWriterProfile dataWriterProfile)
  {
      this.dataWriterProfile = dataWriterProfile;
      DocumentBuilderFactory factory = null;
      DocumentBuilder builder = null;
      factory = DocumentBuilderFactory.newInstance();
      // If no document builder can be created, doc stays null and getDocument returns null.
      try
      {
          builder = factory.newDocumentBuilder();
          doc = builder.newDocument();
          Element topElement = doc.createElement(DataWriterProfile.DATA_WRITER_PROFILE);
          topElement.setAttribute(DataWriterProfile.DATA_WRITER_PROFILE_ID_ATTR,
                                  dataWriterProfile.getProfileId());
          topElement.setAttribute(DataWriterProfile.DATA_WRITER_PROFILE_DEFAULT_DIR_ATTR,
                                  dataWriterProfile.getDefaultDirName());
          Vector dirs = dataWriterProfile.getDirectories();
          DataWriterDirectory dir = null;
          for (int i = 0; i<dirs.size(); i++){
              dir = (DataWriterDirectory) dirs.elementAt(i);
              // Directories with no addresses and no ranges, such as one created by setDefaultDir,
              // are left out because the reader rejects an empty DIR. The default-dir attribute is
              // still written, so reading the file recreates that directory.
              if(dir.getAddresses().size() == 0 && dir.getRanges().size()==0)continue;
              topElement.appendChild(getDirectory(dir));
          }
          doc.appendChild(topElement);
      }
      catch(ParserConfigurationException ex){}
  }

  Document getDocument(){return doc;}

  Element getDirectory(DataWriterDirectory dir){
      Element e = doc.createElement(DataWriterProfile.DIR);
      e.setAttribute(DataWriterProfile.DIR_NAME_ATTR,dir.getDirName());
      Vector addresses = dir.getAddresses();
      for(int i=0;i<addresses.size();i++){
          e.appendChild(getAddress((String)addresses.elementAt(i)));
      }
      Vector addressRanges = dir.getRanges();
      for(int i=0;i<addressRanges.size();i++){
          e.appendChild(getIpRange((IpRange)addressRanges.elementAt(i)));
      }
      return e;
  }

  Element getAddress(String address){
      Element e = doc.createElement(DataWriterProfile.ADDRESS);
        e.appendChild(doc.createTextNode(address));
        return e;
  }
  /**
   * Writes START-ADDRESS before END-ADDRESS, the order readRange insists on.
   */
  Element getIpRange(IpRange address){
       Element e = doc.createElement(DataWriterProfile.ADDRESS_RANGE);
       Element start = doc.createElement(DataWriterProfile.START_ADDRESS);
       start.appendChild(doc.createTextNode(address.getLowAddressString()));
       e.appendChild(start);
       Element end = doc.createElement(DataWriterProfile.END_ADDRESS);
       end.appendChild(doc.createTextNode(address.getHighAddressString()));
       e.appendChild(end);
       return e;
  }
}
