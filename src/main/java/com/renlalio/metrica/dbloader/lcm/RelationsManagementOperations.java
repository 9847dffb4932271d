package com.renlalio.metrica.dbloader.lcm;

/**
 *  Local interface to the  RelationsManagement.
 *
 */
public interface RelationsManagementOperations
{
    /**
     * getRelationsEntries method. Returns relations entries according to a
     * sourceTableName, ncTableName, accessKey, masterTableName values.
     *
     * @param sourceTableName an instance of  String.  Source table name.
     * @param ncTableName an instance of String.   NC table name.
     * @param accessKey an instance ot String.   Access key.
     * @param masterTableName an instance of String.   Master table name.
     *
     * @throws com.renlalio.metrica.cs.util.MetricaCorbaBusinessException
     * @throws com.renlalio.metrica.cs.util.MetricaCorbaSystemException
     *
     * @return an array of  {@link com.renlalio.metrica.dbloader.lcm.RelationsEntry}
     */
    public com.renlalio.metrica.dbloader.lcm.RelationsEntry[] getRelationsEntries(String
            sourceTableName,
            String ncTableName,
            String accessKey,
            String masterTableName)
            throws com.renlalio.metrica.cs.util.MetricaCorbaBusinessException,
                   com.renlalio.metrica.cs.util.MetricaCorbaSystemException;

    /**
     * getAllRelationsEntries() method.
     *
     * @return  all RelationEntries as array of  RelationsEntry
     * @throws com.renlalio.metrica.cs.util.MetricaCorbaBusinessException : the business exception
     * @throws com.renlalio.metrica.cs.util.MetricaCorbaSystemException : the system exception.
     */
    public com.renlalio.metrica.dbloader.lcm.RelationsEntry[] getAllRelationsEntries()
            throws com.renlalio.metrica.cs.util.MetricaCorbaBusinessException,
                   com.renlalio.metrica.cs.util.MetricaCorbaSystemException;

    /**
     * addRelationsEntries() method.
     *
     * @param relationsEntrySeq an instance of an array of  {@link
     *                          com.renlalio.metrica.dbloader.lcm.RelationsEntry}
     *
     * @throws com.renlalio.metrica.cs.util.MetricaCorbaBusinessException
     * @throws com.renlalio.metrica.cs.util.MetricaCorbaSystemException
     */
    public void addRelationsEntries(com.renlalio.metrica.dbloader.lcm.RelationsEntry[]
                                    relationsEntrySeq)
            throws com.renlalio.metrica.cs.util.MetricaCorbaBusinessException,
                   com.renlalio.metrica.cs.util.MetricaCorbaSystemException;

    /**
     * removeRelationsEntries() method.
     *
     * @param relationsEntrySeq an instance of an array of  {@link
     *                          com.renlalio.metrica.dbloader.lcm.RelationsEntry}
     *
     * @throws com.renlalio.metrica.cs.util.MetricaCorbaBusinessException
     * @throws com.renlalio.metrica.cs.util.MetricaCorbaSystemException
     */
    public void removeRelationsEntries(com.renlalio.metrica.dbloader.lcm.RelationsEntry[]
                                       relationsEntrySeq)
            throws com.renlalio.metrica.cs.util.MetricaCorbaBusinessException,
                   com.renlalio.metrica.cs.util.MetricaCorbaSystemException;

    /**
     * removeAllRelationsEntries() method.
     *
     * @throws com.renlalio.metrica.cs.util.MetricaCorbaBusinessException
     * @throws com.renlalio.metrica.cs.util.MetricaCorbaSystemException
     */
    public void removeAllRelationsEntries()
            throws com.renlalio.metrica.cs.util.MetricaCorbaBusinessException,
                   com.renlalio.metrica.cs.util.MetricaCorbaSystemException;

    /**
     * updateRelationsEntries() method.
     *
     * @param relationsEntrySeq an instance of an array of  {@link
     *                          com.renlalio.metrica.dbloader.lcm.RelationsEntry}
     *
     * @throws com.renlalio.metrica.cs.util.MetricaCorbaBusinessException
     * @throws com.renlalio.metrica.cs.util.MetricaCorbaSystemException
     */
    public void updateRelationsEntries(com.renlalio.metrica.dbloader.lcm.RelationsEntry[]
                                       relationsEntrySeq)
            throws com.renlalio.metrica.cs.util.MetricaCorbaBusinessException,
                   com.renlalio.metrica.cs.util.MetricaCorbaSystemException;
} // interface RelationsManagementOperations
