/*
 * Declares the operations a loader management servant provides: reconfiguring one or all loaders,
 * starting, stopping and restarting a loader, reading a loader's status as a string, and listing
 * every loader. Loaders are passed as whole Loader structs rather than as IDs.
 */
package com.renlalio.metrica.dbloader.lcm;

public interface LoaderManagementOperations 
{
  void reconfigureLoader (com.renlalio.metrica.dbloader.lcm.Loader loader) throws com.renlalio.metrica.cs.util.MetricaCorbaBusinessException, com.renlalio.metrica.cs.util.MetricaCorbaSystemException;
  /**
   * This method, startLoader and getAllLoaders declare only the system exception, so their
   * implementations cannot raise the business exception that the other four may throw.
   */
  void reconfigureAllLoaders () throws com.renlalio.metrica.cs.util.MetricaCorbaSystemException;
  void startLoader (com.renlalio.metrica.dbloader.lcm.Loader loader) throws com.renlalio.metrica.cs.util.MetricaCorbaSystemException;
  void stopLoader (com.renlalio.metrica.dbloader.lcm.Loader loader) throws com.renlalio.metrica.cs.util.MetricaCorbaBusinessException, com.renlalio.metrica.cs.util.MetricaCorbaSystemException;
  void restartLoader (com.renlalio.metrica.dbloader.lcm.Loader loader) throws com.renlalio.metrica.cs.util.MetricaCorbaBusinessException, com.renlalio.metrica.cs.util.MetricaCorbaSystemException;
  String getLoaderStatus (com.renlalio.metrica.dbloader.lcm.Loader loader) throws com.renlalio.metrica.cs.util.MetricaCorbaBusinessException, com.renlalio.metrica.cs.util.MetricaCorbaSystemException;
  com.renlalio.metrica.dbloader.lcm.Loader[] getAllLoaders () throws com.renlalio.metrica.cs.util.MetricaCorbaSystemException;
} // interface LoaderManagementOperations
