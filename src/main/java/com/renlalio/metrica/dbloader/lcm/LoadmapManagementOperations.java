package com.renlalio.metrica.dbloader.lcm;

/**
 * CORBA Interface definition
 */
public interface LoadmapManagementOperations 
{

  /**
   * Returns the Loadmap Entries written to match the provided context.
   * 
   * @param   dataSourceId - The environment for
   * which
   * 				the Loadmap Entries are required.
   * @param	blockName - The Block Name for
   * 				which the Loadmap Entries are required.
   * @param	tableName - The Table Name for
   * 				which the Loadmap Entries are required. For Block,
   * 				an empty string is provided.
   * @param	columnName - The Column Name for
   * 				which the Loadmap Entries are required. For Block
   * 				and Table, an empty string is provided.
   * @return  The sequence of Loadmap Entries for
   * the Block, Table, Column.
   * 				If the list is empty then no
   * Loadmap Entries are applicable to this context.
   */
  com.renlalio.metrica.dbloader.lcm.LoadmapEntry[] getLoadmapEntries (com.renlalio.metrica.dbloader.lcm.DataSourceID dataSourceId, String blockName, String tableName, String columnName) throws com.renlalio.metrica.cs.util.MetricaCorbaBusinessException, com.renlalio.metrica.cs.util.MetricaCorbaSystemException;

  /**
   * Adds a list of Loadmap Entries to the current set.
   * 
   * @param   rulesetID - The ruleset identifier.
   * @param   newLoadmapEntrySeq - The loadmap entries to be added.
   */
  void addLoadmapEntries (int rulesetID, com.renlalio.metrica.dbloader.lcm.LoadmapEntry[] newLoadmapEntrySeq) throws com.renlalio.metrica.cs.util.MetricaCorbaBusinessException, com.renlalio.metrica.cs.util.MetricaCorbaSystemException;

  /**
   * Removes a list of Loadmap Entries.
   * 
   * @param   rulesetID - The ruleset identifier.
   */
  void removeLoadmapEntries (int rulesetID, com.renlalio.metrica.dbloader.lcm.LoadmapEntry[] loadmapEntrySeq) throws com.renlalio.metrica.cs.util.MetricaCorbaBusinessException, com.renlalio.metrica.cs.util.MetricaCorbaSystemException;

  /**
   * Unlike the add, remove and update operations, this one is keyed by a DataSourceID and not by a
   * ruleset id. It returns nothing. Failures reach the caller only as the two Metrica exceptions,
   * which the skeleton sends as exception replies. Any other exception thrown by an implementation
   * is not caught by the skeleton.
   */
  void customiseLoadmapEntries (com.renlalio.metrica.dbloader.lcm.DataSourceID dataSourceId, com.renlalio.metrica.dbloader.lcm.LoadmapEntry[] loadmapEntrySeq) throws com.renlalio.metrica.cs.util.MetricaCorbaBusinessException, com.renlalio.metrica.cs.util.MetricaCorbaSystemException;

  /**
   * Updates a list of Loadmap Entries.
   * 
   * @param   rulesetID - The ruleset identifier.
   */
  void updateLoadmapEntries (int rulesetID, com.renlalio.metrica.dbloader.lcm.LoadmapEntry[] loadmapEntrySeq) throws com.renlalio.metrica.cs.util.MetricaCorbaBusinessException, com.renlalio.metrica.cs.util.MetricaCorbaSystemException;
} // interface LoadmapManagementOperations
