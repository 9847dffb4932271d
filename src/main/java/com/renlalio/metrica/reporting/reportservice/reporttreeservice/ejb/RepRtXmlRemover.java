/*
 * Removes RepRtXml beans from collections. purgeXmlCollections walks a collection whose elements
 * are themselves collections and hands each inner one to purgeXmlInstances. That method removes an
 * entry when its deleted flag is true, or removes every entry when purgeNonDeleted is set.
 * RemoteException and RemoveException are logged and rethrown as unchecked EJBException.
 */
package com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb;

import com.renlalio.metrica.reporting.reportservice.utils.logger.Log;
import com.renlalio.metrica.reporting.reportservice.utils.logger.LogTypes;

import java.rmi.RemoteException;
import java.util.Collection;
import java.util.Iterator;

import javax.ejb.EJBException;
import javax.ejb.RemoveException;

class RepRtXmlRemover {
/*--Public Constants----------------------------------------------------------------*/
        public static final String  SOURCE_VERSION_INFO = "@(#) reporting/proj/java/reporting/src/com/renlalio/metrica/reporting/reportservice/reporttreeservice/ejb/RepRtXmlRemover.java reporting_r4.79.0.4:aset.002279:1:1 03/15/04 @(#)";

/*--Public Methods------------------------------------------------------------------*/
    public void purgeXmlCollections (Collection xmlCollections, boolean purgeNonDeleted)
        throws ReportTreeServiceException
    {
        for (Iterator xmlIt = xmlCollections.iterator (); xmlIt.hasNext (); )
        {
            // Each element must itself be a Collection; any other type throws ClassCastException
            // here.
            Collection xmlHome = (Collection)xmlIt.next ();
            purgeXmlInstances (xmlHome, purgeNonDeleted);
        }
    }


    public void purgeXmlInstances (Collection xmlCollection, boolean purgeNonDeleted)
        throws ReportTreeServiceException
    {
        try
        {
            for (Iterator xmlIt = xmlCollection.iterator (); xmlIt.hasNext (); )
            {
                RepRtXml xml = (RepRtXml)xmlIt.next ();
                Boolean deleted = xml.getDeleted ();
                // getDeleted is called for every entry even when purgeNonDeleted is true. Because
                // of short-circuiting, a null flag only causes a NullPointerException when
                // purgeNonDeleted is false.
                if (purgeNonDeleted  || deleted.booleanValue())
                {
                    xml.remove ();
                }
            }
        }
        catch (RemoteException e)
        {
            Log.log (LogTypes.ERROR, e, "rep_rts_sysErr");
            // The first failure ends the loop. Entries removed before it stay removed and later
            // ones are left untouched.
            throw new EJBException (e);
        }
        catch (RemoveException e)
        {
            Log.log (LogTypes.ERROR, e, "rep_rts_sysErr");
            throw new EJBException (e);
        }
    }
}
