/*
 * Declares the three operations shared by the remote reference, the POA skeleton and the tie's
 * delegate. getBlockEntries takes a techpack ID and returns a BlockInfo array; the merge and load
 * operations take an ID plus an array and return nothing. Each may raise a business or a system
 * exception.
 */
package com.renlalio.metrica.dbloader.lcm;

public interface BlockManagementOperations 
{
  com.renlalio.metrica.dbloader.lcm.BlockInfo[] getBlockEntries (TechpackID techpackId) throws com.renlalio.metrica.cs.util.MetricaCorbaBusinessException, com.renlalio.metrica.cs.util.MetricaCorbaSystemException;
  void mergeDABlockEntries (TechpackID techpackId, com.renlalio.metrica.dbloader.lcm.BlockInfo[] newBlocks) throws com.renlalio.metrica.cs.util.MetricaCorbaBusinessException, com.renlalio.metrica.cs.util.MetricaCorbaSystemException;
  void loadDABlockEntries (TechpackID techpackId, com.renlalio.metrica.dbloader.lcm.BlockInfo[] newBlocks) throws com.renlalio.metrica.cs.util.MetricaCorbaBusinessException, com.renlalio.metrica.cs.util.MetricaCorbaSystemException;
} // interface BlockManagementOperations
