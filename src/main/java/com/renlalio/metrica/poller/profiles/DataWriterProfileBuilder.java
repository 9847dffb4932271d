/*
 * Turns a parsed DOM document into a DataWriterProfile and enforces the element layout itself. The
 * layout is a doctype node followed by a DATA-WRITER-PROFILE root with id and default-dir
 * attributes; the root holds DIR elements, each holding ADDRESS and ADDRESS-RANGE children. The
 * constructor reads the whole document at once and then calls setDefaultDir, so
 * getDataWriterProfile returns a profile with its default resolved. Text nodes are skipped at
 * every level, while other non-element nodes, unexpected element names or missing attributes end
 * the reading with ProfileDomException. The readers call one another downward: profile, directory,
 * range, text.
 */
package com.renlalio.metrica.poller.profiles;

import com.renlalio.metrica.poller.utils.InvalidIpRangeException;
import com.renlalio.metrica.poller.utils.IpRange;

import java.net.UnknownHostException;
import java.util.Vector;

import org.w3c.dom.Attr;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

class DataWriterProfileBuilder {

  Document document;
  DataWriterProfile dataWriterProfile;
  boolean debug = false;
  
  /**
   * A ProfileDomException thrown while reading escapes the constructor, so no builder is created
   * for a malformed document.
   */
  DataWriterProfileBuilder(Document document)
  {
      this.document = document;
      dataWriterProfile = readDataWriterProfile(document);
      // Must follow readDataWriterProfile because it needs both the directory list and the default
      // name; it may append an empty default directory.
      dataWriterProfile.setDefaultDir();
   }
   
   public DataWriterProfile getDataWriterProfile()
   {
      return this.dataWriterProfile;
   }

   DataWriterProfile readDataWriterProfile(Node document)throws ProfileDomException {
        DataWriterProfile dataWriterProfile = new DataWriterProfile();
        Vector directories = new Vector();
        Element profile=null;

        NodeList topNodes = document.getChildNodes();

        // Exactly two children are accepted, a doctype and then the root element. A document
        // without a doctype has one child and fails here, and a comment beside the root makes
        // three.
        if(topNodes.getLength() != 2)
            throw new ProfileDomException("On top-level the document must contain only 2 nodes");

        if( !(topNodes.item(0).getNodeType() == Node.DOCUMENT_TYPE_NODE &&
              topNodes.item(1).getNodeType() == Node.ELEMENT_NODE ))

            throw new ProfileDomException("top-level nodes with incorrect type");

        // Get Element:
        profile =  (Element)topNodes.item(1); // this should be DATA-WRITER-PROFILE
        if(debug) System.out.println("First node's name = " + profile.getNodeName());

        if (!profile.getNodeName().equals(DataWriterProfile.DATA_WRITER_PROFILE))
            throw new ProfileDomException("Expected element " + DataWriterProfile.DATA_WRITER_PROFILE);

        NamedNodeMap attrs = profile.getAttributes();
        // Exactly two attributes are allowed, and both id and default-dir are required below, so
        // any extra attribute is rejected.
        if (attrs.getLength() != 2)
            throw new ProfileDomException(DataWriterProfile.DATA_WRITER_PROFILE + " must contain only 2 attributes");
        Attr dwpIdAttr = (Attr) attrs.getNamedItem(DataWriterProfile.DATA_WRITER_PROFILE_ID_ATTR);
        if (dwpIdAttr == null)
            throw new ProfileDomException(DataWriterProfile.DATA_WRITER_PROFILE + " attribute ID is missing");
        dataWriterProfile.setProfileId(dwpIdAttr.getValue());
        if(debug) System.out.println("ID attr = " + dwpIdAttr.getValue());

        Attr dirAttr = (Attr) attrs.getNamedItem(DataWriterProfile.DATA_WRITER_PROFILE_DEFAULT_DIR_ATTR);
        if (dirAttr == null)
            throw new ProfileDomException(DataWriterProfile.DATA_WRITER_PROFILE + " attribute DEFAULT-DIR is missing");
        // Only the name is stored here; setDefaultDir matches it to a directory after all DIR
        // elements are read.
        dataWriterProfile.setDefaultDirName(dirAttr.getValue());
        if(debug) System.out.println(" DEFAULT-DIR attr = " + dirAttr.getValue());

        NodeList dwpChildNodes = profile.getChildNodes();
        int numDir = dwpChildNodes.getLength();
        if(debug) System.out.println("DATA-WRITER_PROFILE's children nodes count = " +numDir);

        if(debug){
        int type=0;
        for(int dir=0; dir<numDir; dir++){
            Node curr = dwpChildNodes.item(dir);
            type = curr.getNodeType();
            System.out.println("dir = "+dir+" ; "+type);
        }
        }
        // Text nodes between DIR elements are skipped, but a comment or any other node type falls
        // to the default case and fails.
        for(int dir=0; dir<numDir; dir++){
            Node curr = dwpChildNodes.item(dir);
            switch (curr.getNodeType()) {
                case Node.ELEMENT_NODE:
                        if (curr.getNodeName().equals(DataWriterProfile.DIR))
                            directories.addElement(readDirectory((Element)curr));
                        else throw new ProfileDomException(DataWriterProfile.DIR + " element expected");
                        break;
                case Node.TEXT_NODE:
                        break;
                default:
                    throw new ProfileDomException("Non ELEMENT_NODE type of node found in " +
                                                    DataWriterProfile.DATA_WRITER_PROFILE + " ");
            }
        }
        // This is checked here as well as in verifyInternalIntegrity, so a file without any DIR
        // never yields a profile.
        int dirCount = directories.size();
        if (dirCount == 0)
          throw new ProfileDomException(DataWriterProfile.DATA_WRITER_PROFILE + " does not define any "
                                        +DataWriterProfile.DIR+" element");
        dataWriterProfile.setDirectories(directories);
        return dataWriterProfile;
  }

    /**
     * The directory name comes from the name attribute, and a missing attribute is not rejected
     * here.
     */
    DataWriterDirectory readDirectory(Element element) throws ProfileDomException {
        DataWriterDirectory dir = new DataWriterDirectory();
        Vector addresses = new Vector();
        Vector range = new Vector();
        NodeList nlDir = element.getChildNodes();
        int nElements = nlDir.getLength();
        dir.setDirName(element.getAttribute(DataWriterProfile.DIR_NAME_ATTR));
        for(int i=0; i<nElements; i++){
            Node curr = nlDir.item(i);
            switch (curr.getNodeType()) {
                case Node.ELEMENT_NODE:
                    if(debug) System.out.println(curr.getNodeName());
                    // Non-short-circuit & is used, but both operands have no side effects, so the
                    // element passes only if its name is ADDRESS or ADDRESS-RANGE.
                    if ((!curr.getNodeName().equals(DataWriterProfile.ADDRESS)) &
                        (!curr.getNodeName().equals(DataWriterProfile.ADDRESS_RANGE)))
                        throw new ProfileDomException(DataWriterProfile.ADDRESS +" or "+
                                                      DataWriterProfile.ADDRESS_RANGE +" element expected");
                    // Children keep their document order, with addresses and ranges gathered into
                    // separate vectors.
                    if (curr.getNodeName().equals(DataWriterProfile.ADDRESS))
                            addresses.addElement(readTextNode((Element) curr));
                    else range.addElement(readRange((Element)curr));
                    break;
                case Node.TEXT_NODE:
                        break;
                default:
                        throw new ProfileDomException("Non ELEMENT_NODE type of node found in " +
                                                        DataWriterProfile.DIR);
            }
        }
        // A DIR with neither kind of child could match no host, so it is refused.
        if(addresses.size() == 0 && range.size()==0)
            throw new ProfileDomException(DataWriterProfile.DIR+" must contain at least one of either "+
                                          DataWriterProfile.ADDRESS+" or "+
                                          DataWriterProfile.ADDRESS_RANGE+" ELEMENT");
        dir.setAddresses(addresses);
        dir.setRanges(range);
        return dir;
  }

  /**
   * Among the element children it accepts START-ADDRESS first and END-ADDRESS after it, skipping
   * the text nodes between them.
   */
  IpRange readRange(Element adrRange) throws ProfileDomException{

        String start = null;
        String end   = null;
        NodeList nlIpRange = adrRange.getChildNodes();
        int nElements = nlIpRange.getLength();
        if(debug){
              System.out.println("ADDRESS-RANGE children = "+nlIpRange.getLength());
              int type=0;
              for(int i=0;i<nlIpRange.getLength();i++){
                  Node curr=nlIpRange.item(i);
                  type= curr.getNodeType();
              System.out.println("NodeType = "+i+" ; "+type);
              }
        }
        Node curr = null;
        // Stays 0 until the first element is read; after that, each further element must be
        // END-ADDRESS.
        int start_found = 0;
        for(int i=0; i<nElements; i++){
            curr = nlIpRange.item(i);
            switch (curr.getNodeType()) {
                case Node.ELEMENT_NODE:
                    if ((!curr.getNodeName().equals(DataWriterProfile.START_ADDRESS)) &
                        (!curr.getNodeName().equals(DataWriterProfile.END_ADDRESS)))
                        throw new ProfileDomException(DataWriterProfile.ADDRESS_RANGE +
                                                      " element must have "+
                                                      DataWriterProfile.START_ADDRESS +
                                                      " node followed by " +
                                                      DataWriterProfile.END_ADDRESS +
                                                      " node");
                    if(start_found==0){
                        if (!curr.getNodeName().equals(DataWriterProfile.START_ADDRESS))
                            throw new ProfileDomException(DataWriterProfile.START_ADDRESS + " element expected");
                            start = readTextNode((Element) curr);
                            start_found = 1;
                    }else{
                        if(curr.getNodeName().equals(DataWriterProfile.END_ADDRESS))
                            end= readTextNode((Element)curr);
                        else throw new ProfileDomException(DataWriterProfile.END_ADDRESS + " element expected");
                    }
                    break;
                case Node.TEXT_NODE:
                        break;
                default:
                        throw new ProfileDomException("Non ELEMENT_NODE type of node found in " +
                                                        DataWriterProfile.ADDRESS_RANGE+" ");
            }
        }
        // An ADDRESS-RANGE holding only START-ADDRESS, or no elements at all, leaves a bound null
        // and is rejected.
        if(start == null || end == null)
            throw new ProfileDomException("Incorrect address range");
        else{
            IpRange addressRange = null;
            try{
                // Both kinds of IpRange failure become ProfileDomException with a fixed message,
                // and the original exception is not kept.
                addressRange = new IpRange(start,end);
            }catch(UnknownHostException e){
                throw new ProfileDomException("Invalid IP Address");
            }catch(InvalidIpRangeException e){
                throw new ProfileDomException("Invalid IpRange");
            }
            return addressRange;
        }
  }

  /**
   * Accepts only an element whose sole child is one text node. An empty element has no children
   * and is rejected, and so is text mixed with comments or nested elements.
   */
  String readTextNode(Element textElement) throws ProfileDomException{

    NodeList tElements = textElement.getChildNodes();
    if((tElements.getLength() != 1)||(tElements.item(0).getNodeType() != Node.TEXT_NODE))
      throw new ProfileDomException("TEXT_NODE expected");

    // The value is trimmed, so surrounding whitespace does not become part of the address and
    // exact matching in containsAddr still works.
    return tElements.item(0).getNodeValue().trim();

  }
}
