/*
 * Declares the remote interface of a report description entity bean. It has read/write accessors
 * for several scalar attributes, read-only access to an id, a whole-state value object and two
 * related collections. Every method declares RemoteException because each call may cross the
 * network. RpRlReportDescriptionPOA dispatches incoming CORBA requests to an implementation of
 * these methods.
 */
package com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb;

import com.inprise.ejb.javax.ejb.EJBObjectOperations;

/**
 * Extending EJBObjectOperations adds the standard EJB object operations (home, handle, primary
 * key, identity test, remove), which the skeleton redeclares as abstract methods.
 */
public interface RpRlReportDescriptionOperations
   extends EJBObjectOperations
{


     //////////////////////////////////////
     //                                  //
     //  Operations from EJB attribute   //
     //  'description'. Type 'String'    //
     //                                  //
     //////////////////////////////////////

   String getDescription()
      throws java.rmi.RemoteException;

   /**
    * The skeleton reads this argument with WStringValueHelper and replies with an empty body, so a
    * successful call returns nothing to the client.
    */
   void setDescription(String description)
      throws java.rmi.RemoteException;




     ////////////////////////////////////
     //                                //
     //  Operations from EJB attribute //
     //  'deleted'. Type 'boolean'     //
     //                                //
     ////////////////////////////////////

   boolean isDeleted()
      throws java.rmi.RemoteException;

   /**
    * A primitive boolean is sent as a plain wire boolean, so unlike the String and Timestamp
    * attributes it can never arrive as null.
    */
   void setDeleted(boolean deleted)
      throws java.rmi.RemoteException;




     ///////////////////////////////
     //                           //
     //  Operations from EJB CMR  //
     //  'rpRlReportDefinitions'  //
     //                           //
     ///////////////////////////////

   java.util.Collection getRpRlReportDefinitions()
      throws java.rmi.RemoteException;




     ////////////////////////////////////
     //                                //
     //  Operations from EJB attribute //
     //  'state'. Type 'RpRlReportDescriptionValue' //
     //                                //
     ////////////////////////////////////

   RpRlReportDescriptionValue getState()
      throws java.rmi.RemoteException;




     ////////////////////////////////////////
     //                                    //
     //  Operations from EJB attribute     //
     //  'reportLabel'. Type 'String'      //
     //                                    //
     ////////////////////////////////////////

   String getReportLabel()
      throws java.rmi.RemoteException;

   /**
    * The skeleton reaches this setter through the name _set_reportLabel, which maps to operation
    * number 7.
    */
   void setReportLabel(String reportLabel)
      throws java.rmi.RemoteException;




     //////////////////////////////////////
     //                                  //
     //  Operations from EJB attribute   //
     //  'reportId'. Type 'String'       //
     //                                  //
     //////////////////////////////////////

   String getReportId()
      throws java.rmi.RemoteException;

   /**
    * This is operation 9 in the skeleton. The reportId string is separate from the read-only getId
    * value, which has no setter.
    */
   void setReportId(String reportId)
      throws java.rmi.RemoteException;




     ////////////////////////////////////
     //                                //
     //  Operations from EJB CMR       //
     //  'rpRlReportStyleMaps'         //
     //                                //
     ////////////////////////////////////

   java.util.Collection getRpRlReportStyleMaps()
      throws java.rmi.RemoteException;




     ////////////////////////////////////
     //                                //
     //  Operations from EJB attribute //
     //  'lastmodifiedDatetime'. Type 'java.sql.Timestamp' //
     //                                //
     ////////////////////////////////////

   java.sql.Timestamp getLastmodifiedDatetime()
      throws java.rmi.RemoteException;

   /**
    * The skeleton decodes this argument as a value type of class java.sql.Timestamp, resolved on
    * first use and cached in its timestampClass field.
    */
   void setLastmodifiedDatetime(java.sql.Timestamp lastmodifiedDatetime)
      throws java.rmi.RemoteException;




     /////////////////////////////////
     //                             //
     //  Operations from EJB field  //
     //                             //
     /////////////////////////////////

   Long getId()
      throws java.rmi.RemoteException;

}
