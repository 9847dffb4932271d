/*
 * Client-side RMI-IIOP stub for the RssQsAdapterUnused remote interface; it inherits EJBObject
 * remote behaviour, reports its repository IDs, and loads the operations interface Class once
 * during class initialisation.
 */
package com.renlalio.metrica.reporting.reportservice.reportserver.queryserviceadapter;

import org.omg.stub.javax.ejb._EJBObject_Stub;

public class _RssQsAdapterUnused_Stub extends _EJBObject_Stub implements RssQsAdapterUnused, RssQsAdapterUnusedOperations
{

  // Constructors

  /** default constructor */
  public _RssQsAdapterUnused_Stub()
  {
    super();
  }

  // Type-specific CORBA::Object operations
  private static String[] __ids = {
    "RMI:com.renlalio.metrica.reporting.reportservice.reportserver.queryserviceadapter.RssQsAdapterUnused:0000000000000000", 
    "RMI:javax.ejb.EJBObject:0000000000000000"};

  public String[] _ids()
  { return __ids; }

  // Class for type-specific operations
  public static final Class _opsClass = _RssQsAdapterUnused_Stub.rssQsAdapterUnusedOperationsClass != null ? _RssQsAdapterUnused_Stub.rssQsAdapterUnusedOperationsClass : (_RssQsAdapterUnused_Stub.rssQsAdapterUnusedOperationsClass = _RssQsAdapterUnused_Stub.classForName("com.renlalio.metrica.reporting.reportservice.reportserver.queryserviceadapter.RssQsAdapterUnusedOperations"));

  static Class classForName(String className) 
    {
	try {
	    return Class.forName(className);
	} catch (ClassNotFoundException e) {
	    // Rethrows as an Error so this can run inside a static field initialiser, where checked
	    // exceptions are not allowed.
	    throw new NoClassDefFoundError(e.getMessage());
	}
    }
  static Class rssQsAdapterUnusedOperationsClass;
}
