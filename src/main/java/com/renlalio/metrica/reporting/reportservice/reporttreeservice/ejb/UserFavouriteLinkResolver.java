package com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb;

import com.renlalio.metrica.reporting.reportservice.utils.logger.Log;
import com.renlalio.metrica.reporting.reportservice.utils.logger.LogTypes;

import java.rmi.RemoteException;

import javax.ejb.FinderException;
import javax.xml.transform.TransformerException;

import org.apache.xpath.XPathAPI;
import org.w3c.dom.Document;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;

/**
 *  Helper class that resolves a user favourite link.
 */
public class UserFavouriteLinkResolver {
    public static final String SOURCE_VERSION_INFO = "@(#) reporting/proj/java/reporting/src/com/renlalio/metrica/reporting/reportservice/reporttreeservice/ejb/UserFavouriteLinkResolver.java reporting_r4.79.0.4:aset.002307:1:1 03/15/04 @(#)";


      /** 
      * Resolve a user favourite link. A shallow copy of the
      * target element is appended to the link element.
      *
      * @param ownerDocument the owner document
      * @param whereAttr the user favourite link
      * @return true if the target was found, false otherwise
      */
    public boolean resolveUserFavouriteLink(Document ownerDocument, Node whereAttr) {
        // Only the three checked exceptions below are logged and turned into false; any other
        // exception propagates to the caller.
        try {
            NamedNodeMap attrs = whereAttr.getAttributes();
            // Both "label" and "user" attributes must be present; a missing one yields null, and
            // getNodeValue below then throws NullPointerException.
            Node label = attrs.getNamedItem("label");
            Node  user = attrs.getNamedItem("user");

            String labelStr = label.getNodeValue();
            String userStr = user.getNodeValue();

            // The favourite's label and user select a location path, which is evaluated from the
            // root element of ownerDocument.
            ReportTreePath rtPath =  ReportTreePathFactory.
                                getDefaultReportTreePathFactory().
                                getUserFavouriteRepDefRefLink(labelStr, userStr);

            // find the target elt
            Node xpathNode = XPathAPI.selectSingleNode(ownerDocument.getDocumentElement(),
                                                       rtPath.getAbsoluteLocationPathString());
            if (null==xpathNode) {
                String [] logParam = {rtPath.getAbsoluteLocationPathString()};
                Log.log(LogTypes.WARNING, "rep_rts_missingXPathNodeWar", logParam);
                return false;
            }
            else {
                // found it - attach a shallow copy of the target
                Node importedNode = xpathNode.cloneNode(false);
                // The clone belongs to the target's document, so the append works only when
                // whereAttr is in that document too. cloneNode(false) copies the element and its
                // attributes but none of its children.
                whereAttr.appendChild( importedNode );
                return true;
            }

        } catch (TransformerException e) {
            Log.log(LogTypes.ERROR, e, "rep_rts_sysErr");
            return false;
        } catch (FinderException e) {
            Log.log(LogTypes.ERROR, e, "rep_rts_sysErr");
            return false;
        } catch (RemoteException e) {
            Log.log(LogTypes.ERROR, e, "rep_rts_sysErr");
            return false;
        }
    }


}
