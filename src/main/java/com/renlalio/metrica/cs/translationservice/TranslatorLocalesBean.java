/*
 * Entity bean holding a locale string and a table name. ejbCreate sets both fields, the remote
 * methods read them and replace the table name, and the other lifecycle callbacks do nothing apart
 * from storing and clearing the EntityContext.
 */
package com.renlalio.metrica.cs.translationservice;

import com.renlalio.metrica.cs.logservice.Log;

import javax.ejb.CreateException;
import javax.ejb.EntityBean;
import javax.ejb.EntityContext;
import javax.ejb.RemoveException;

public class TranslatorLocalesBean implements EntityBean
{

	/**
	 * Set by the container through setEntityContext and cleared in unsetEntityContext. No other
	 * method reads it.
	 */
	EntityContext entityContext;

  /**
   * Public fields. locale is written only in ejbCreate, while tableName is also written by
   * setTableName.
   */
  public String locale;
  public String tableName;


  /**
    * standard do-nothing entity bean constructor
  **/
  public TranslatorLocalesBean ()
  {
  }

  public void setEntityContext (EntityContext ctx)
  {
    entityContext = ctx;
  }

  /**
    * stores the locale and table name, logging before and after
  **/
  public String ejbCreate (String locale, String tableName)
    throws javax.ejb.CreateException
  {
    // Each log call passes a one-element argument array joining locale and table name with a
    // colon. For locale en_US and table STRINGS it is "TranslatorLocalesBean: en_US:STRINGS".
    TranslatorUtils.getLogger().log(Log.DEBUG,
      "trans_creating",
      new String[] {"TranslatorLocalesBean: " + locale + ":" +
          tableName});

    this.locale = locale;
    this.tableName = tableName;

    TranslatorUtils.getLogger().log(Log.DEBUG,
      "trans_created",
      new String[] {"TranslatorLocalesBean: " + locale + ":" +
      tableName});

    return null;
  }
  public void ejbPostCreate(String locale, String tableName)
    throws CreateException
  {
  }

  public void ejbRemove()
    throws RemoveException
  {
  }


  public void ejbActivate ()
  {
  }

  public void ejbPassivate ()
  {
  }

  public void ejbLoad()
  {
  }

  public void ejbStore()
  {
  }

  public void unsetEntityContext()
  {
    entityContext = null;
  }

/** Remote methods **/

  public void setTableName(String tableNameIn)
  {
    tableName = tableNameIn;
  }

  public String getLocale()
  {
    return locale;
  }

  public String getTableName()
  {
    return tableName;
  }

}
