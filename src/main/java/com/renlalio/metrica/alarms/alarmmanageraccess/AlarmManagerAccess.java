package com.renlalio.metrica.alarms.alarmmanageraccess;

import com.renlalio.metrica.alarms.alarmservice.server.AlarmDocumentSummary;
import com.renlalio.metrica.alarms.alarmservice.server.AlarmDocumentTreeNode;
import com.renlalio.metrica.alarms.alarmservice.server.AlarmDocumentValues;
import com.renlalio.metrica.alarms.alarmservice.server.DocumentContextTreeNode;
import com.renlalio.metrica.cs.propertyservice.client.PropertyManagerAccessInterface;
import com.renlalio.metrica.cs.util.MetricaBusinessException;
import com.renlalio.metrica.cs.util.MetricaSystemException;
import com.renlalio.metrica.security.access.AccessModuleInterface;
import com.renlalio.metrica.security.access.MetricaAccessException;

import java.rmi.RemoteException;
import java.util.Collection;
import java.util.Map;

import javax.ejb.EJBObject;

/**
 * This is the interface for the access session bean
 */
public interface AlarmManagerAccess extends EJBObject, AccessModuleInterface,PropertyManagerAccessInterface
{       
  /**
	 * This function is used to delete the specified alarm definition.  
	 *   
	 * @param document This is the document to delete.   
	 * @param context This is the context within which the definition is defined.
         * @param username the user name.
	 *  
	 * @exception MetricaSessionException
	 * @exception MetricaSystemException
	 *   
	 */

   public  void deleteAlarmDefinition(String username, 
         String context, String document) 
         throws MetricaAccessException, MetricaSessionException, 
         MetricaSystemException,MetricaBusinessException,
         java.rmi.RemoteException;
	/**
	 * This function is used to delete the alarm definitions within
         * the specified context. 
	 *
	 * @param context This is the context path to delete definitions from.
         * @param username the user name.
         
	 * 
	 * @exception MetricaSessionException
	 * @exception MetricaSystemException
	 *   
	 */

   public  void deleteAlarmDefinitions(String username, 
         String context) throws MetricaAccessException, 
         MetricaSessionException, MetricaSystemException,MetricaBusinessException,
         java.rmi.RemoteException;
   
  /**
	 * This function is used to obtain the XML for a definition for
         * the specified context and alarm definition name.
	 *
	 * @param context This is the context the definition is located in
	 *
	 * @return String This is the xml definition
         * @param username the user name.
	 * 
	 * @exception MetricaSessionException
	 * @exception MetricaSystemException
	 *   
	 */

   public  String getAlarmDefinition(String username, 
         String item, String context)
         throws MetricaAccessException, MetricaSessionException, 
         MetricaSystemException,MetricaBusinessException,
         java.rmi.RemoteException;


  /**
	 * This function is used to obtain the description 
         for the specified context and alarm definition name.
	 *
	 * @param context This is the context the definition is located in
	 *
	 * @return String This is the description
         * @param username the user name.
	 * 
	 * @exception MetricaSessionException
	 * @exception MetricaSystemException
	 *   
	 */

   public  String getAlarmDefinitionDescription
         (String username,  String item, String context)
         throws MetricaAccessException, MetricaSessionException, 
         MetricaSystemException,MetricaBusinessException,
         java.rmi.RemoteException;

   /**
    * Context comes before the item here, the reverse of getAlarmDefinition. All arguments are
    * Strings, so a swapped call still compiles.
    */
   public void activateAlarmDefinition(String username,
         String context, String item)
         throws MetricaAccessException, MetricaSessionException, 
         MetricaSystemException,MetricaBusinessException,
         java.rmi.RemoteException;

  
   /**
    * The third argument is the definition name, in the same position as item in
    * activateAlarmDefinition.
    */
   public void deactivateAlarmDefinition(String username,
         String context, String name)
         throws MetricaAccessException, MetricaSessionException, 
         MetricaSystemException,MetricaBusinessException,
         java.rmi.RemoteException;
   
  /**
   * Takes no user name, unlike the per-definition getters above.
   */
  public  AlarmDocumentSummary [] getAlarmDefinitionsInContext(String context) 
         throws MetricaAccessException,
         MetricaSessionException,MetricaSystemException,
         MetricaBusinessException,RemoteException;
  
/**
 * This function returns a list of top level available contexts for an 
 * alarm definition document
 *
 * @return AlarmDocumentTreeNode [] list of available alarm definition root contexts
 *
 * @exception MetricaSessionException
 * @exception MetricaSystemException
 */
    
    public AlarmDocumentTreeNode [] getAlarmDefinitionTreeRootContexts() 
         throws MetricaAccessException,
         MetricaSessionException,MetricaSystemException,
         MetricaBusinessException,RemoteException;
    

/**
 * This function returns a tree of alarm definition contexts.
 *
 * @param szContext  String - the context node to build the tree 
 *                    from.
 * @return AlarmDocumentTreeNode the alarm definition context tree
 *
 * @exception MetricaSessionException
 * @exception MetricaSystemException
 */
    
    public AlarmDocumentTreeNode  getAlarmDefinitionTree(
         String szContext) throws MetricaAccessException, 
         MetricaSessionException, MetricaSystemException,
	 MetricaBusinessException, java.rmi.RemoteException;

/**
	 * This function is used to save an alarm definition.
	 *
	 * @param document XML String that contains the alarm definition.    
         * @param documentName this is the alarm definition document name
	 *
	 * @exception MetricaSessionException
	 * @exception MetricaSystemException
	 *   
	 */    

   public  String  saveAlarmDefinition(String document,
          String documentName, String username)
          throws MetricaAccessException, MetricaSessionException,
          MetricaSystemException, MetricaBusinessException, java.rmi.RemoteException;

 /**
  * Takes no context or user argument, so the result cannot be narrowed through this call.
  */
 public AlarmDocumentSummary [] getAllActiveAlarmDefinitions() 
       throws MetricaAccessException,MetricaSessionException, 
       MetricaSystemException,
       MetricaBusinessException, java.rmi.RemoteException;

 /**
  * The inactive list is a separate remote call from the active one, so the two results need not be
  * consistent with each other.
  */
 public AlarmDocumentSummary [] getAllInactiveAlarmDefinitions() 
        throws MetricaAccessException, MetricaSessionException,
        MetricaSystemException, MetricaBusinessException, java.rmi.RemoteException;

 /**
  * Returns DocumentContextTreeNode, not the AlarmDocumentTreeNode of the definition and template
  * trees. The two types are not interchangeable.
  */
 public DocumentContextTreeNode[]getAlarmDocumentTreeRootContexts()
       throws MetricaAccessException, MetricaSessionException,
       MetricaSystemException, MetricaBusinessException,
       java.rmi.RemoteException;

 /**
  * The result is a DocumentContextTreeNode, so it cannot be passed where getAlarmDefinitionTree's
  * result is expected.
  */
 public DocumentContextTreeNode getAlarmDocumentContextTree
        (String szContext) throws MetricaAccessException,
        MetricaSessionException,MetricaSystemException,MetricaBusinessException,
        java.rmi.RemoteException;


 /**
  * Declares only RemoteException, so none of the Metrica exceptions can reach the caller from this
  * call.
  */
 public AlarmDocumentValues getAlarmDocumentValues() throws java.rmi.RemoteException;

 /**
  * The order follows saveAlarmDefinition: content, then name, with the user name last. This
  * differs from the delete and get methods, which take the user name first.
  */
 public String saveAlarmTemplate(String template, 
       String templateName, String username )   
       throws MetricaAccessException, MetricaSessionException, 
       MetricaSystemException,MetricaBusinessException, java.rmi.RemoteException;

 /**
  * Context comes before the template name, as in deleteAlarmDefinition.
  */
 public void deleteAlarmTemplate(String username,
        String szContext, String szTemplate)
       throws MetricaAccessException,MetricaSessionException,
       MetricaSystemException,MetricaBusinessException,
       java.rmi.RemoteException;

 
/**
	 * This function is used to delete the alarm templates within
         * the specified context. 
	 *
	 * @param context This is the context path to delete templates from.
   
	 *
	 * @exception MetricaSessionException
	 * @exception MetricaSystemException
	 *   
	 */
 public  void deleteAlarmTemplates(String username,
       String context) throws MetricaAccessException,
       MetricaSessionException, MetricaSystemException,MetricaBusinessException,
       java.rmi.RemoteException;


 /**
  * Item comes before context here, the opposite of deleteAlarmTemplate, and every argument is a
  * String.
  */
 public String getAlarmTemplate(String username, String item,
       String context) throws MetricaAccessException, 
       MetricaSessionException, MetricaSystemException,
       MetricaBusinessException,java.rmi.RemoteException;

 /**
  * Uses the same item-then-context order as getAlarmTemplate.
  */
 public String getAlarmTemplateDescription(String username, 
       String item, String context) throws 
       MetricaAccessException, 
       MetricaSessionException, MetricaSystemException,
       MetricaBusinessException,java.rmi.RemoteException;


 /**
  * Like getAlarmDefinitionsInContext, this takes no user name.
  */
 public AlarmDocumentSummary [] getAlarmTemplatesInContext(  
        String context) throws MetricaAccessException,
       MetricaSessionException,MetricaSystemException,
       MetricaBusinessException,RemoteException;

 /**
  * Returns AlarmDocumentTreeNode, the same node type as the definition tree roots.
  */
 public AlarmDocumentTreeNode [ ] getAlarmTemplateTreeRootContexts( ) 
       throws MetricaAccessException,
       MetricaSessionException,MetricaSystemException,MetricaBusinessException,RemoteException;


/**
 * Uses the same node type as getAlarmDefinitionTree, so one tree view can render either tree.
 */
public AlarmDocumentTreeNode getAlarmTemplateTree(String szContext)
       throws MetricaAccessException, MetricaSessionException, 
       MetricaSystemException,MetricaBusinessException,RemoteException;

/**
 * Beyond RemoteException, the message lookups declare only MetricaSystemException.
 */
public  java.lang.String getMessage(java.lang.String key) throws com.renlalio.metrica.cs.util.MetricaSystemException,java.rmi.RemoteException;
    public  Map getMessagesWithPrefix(String prefix) 
         throws com.renlalio.metrica.cs.util.MetricaSystemException, java.rmi.RemoteException;
    public   java.lang.String getMessage(java.lang.String key, String[] args)
            throws com.renlalio.metrica.cs.util.MetricaSystemException,java.rmi.RemoteException;
    /**
     * Collection and Map are raw types, so the element types are not fixed by the signature and
     * both ends must agree on them.
     */
    public java.util.Map getMessages(Collection strings) throws com.renlalio.metrica.cs.util.MetricaSystemException,java.rmi.RemoteException;

    /**
     * The model crosses the RMI boundary, so the implementation returned must be serializable.
     */
    public javax.swing.tree.TreeModel getReportTreeModel() throws MetricaBusinessException, MetricaSystemException, java.rmi.RemoteException;

    public java.lang.String getReportTree() throws MetricaBusinessException, MetricaSystemException, java.rmi.RemoteException;

    public Map getReportParameters(com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.ReportDetails rd) throws MetricaBusinessException, MetricaSystemException, java.rmi.RemoteException;
    public com.renlalio.metrica.reporting.reportdefinition.PReportParameterDefinition
              getReportParameterDefinition(com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.ReportDetails rd) throws
              MetricaBusinessException, MetricaSystemException, java.rmi.RemoteException;

  /**
   * Validates an array of user credentials.
   *
   * @param credentialArray the credential array
   * @return a boolean indicating whether the user credential is valid
   */
  public boolean validateUser(String[] credentialArray)
         throws MetricaAccessException, MetricaSessionException,
                MetricaSystemException, java.rmi.RemoteException;


  /**
   * Declares only RemoteException, so a failed logout surfaces only as a remote failure.
   */
  public void logout() throws java.rmi.RemoteException;
}
