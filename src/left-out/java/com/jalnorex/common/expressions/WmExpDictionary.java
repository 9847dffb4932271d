package com.jalnorex.common.expressions;

import com.jalnorex.common.expressions.kpi.KPIContext;
import com.jalnorex.common.expressions.kpi.ReportDefinitionContext;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.Date;
import java.util.List;
import java.util.Vector;

/**
 * This interface defines the minimum interface for a dictionary.
 * It is used by other packages to include expressions in a build without
 * having to derive classes from the actual dictionary classes.
 */

public interface WmExpDictionary  
{
    /**
     * Fields of an interface are implicitly public, static and final, so these constants are
     * shared by every implementation and cannot be reassigned.
     */
    public static final String  SuperEntityName             = "SuperEntity";
    /**
     * The three vendor-neutral constants describe one vendor: its display name, its short name and
     * the id 0.
     */
    public static final String  VENDOR_NEUTRAL_VENDOR       = "Neutral";
    public static final String  VENDOR_NEUTRAL_SHORT_NAME   = "VNL";
    public static final int     VENDOR_NEUTRAL_VENDOR_ID    = 0;

    /**
     * Single-character type codes, each distinct from the others.
     */
    public static final char    TYPE_VN_KPI     = 'N';
    public static final char    TYPE_VS_KPI     = 'S';
    public static final char    TYPE_NC_FIELD   = 'P';
    public static final char    TYPE_EXPR       = 'E';
    public static final char    TYPE_VENDOR     = 'V';
    /**
     * TYPE_UNKNOWN is the NUL character, which is also the default value of a char, so a char
     * field that was never assigned reads as TYPE_UNKNOWN.
     */
    public static final char    TYPE_UNKNOWN    = '\0';

    /**
     * The technology can be referenced either by the string field name or by the integer id field
     * name.
     */
    public static final String TECH_FIELD_STR = "Technology";
    public static final String TECH_FIELD_INT = "tech_id";

    public static final String DYNAMIC_REHOMINGS_COUNT_FIELD_NAME = "rehomings_count";

    /**
     * Clear any Connection that this dictionary is using (if any).
     */

    public void clearConnection();

    /**
     * Find the named Entity.
     * This method will access external sources which may generate exceptions.  Internal sources of errors
     * are caught by the analyze method.
     * @param entityName The name of the entity to locate.
     * @return entityName located or null
     */

    public WmEntity findEntity(String entityName) throws WmDictionaryException;

    /**
     * Find the entity containing the given field.
     * This can be used in place of the subsequent findField call.
     * @param fullName The fully qualified field name.
     * @return meta data for determined entity or null
     */

    public WmEntity findEntityUnchecked(String fullName);


    /**
     * Find the field identified by the given entity and field.
     * This method will access external sources which may generate exceptions.  Internal sources of errors
     * are caught by the analyze method.
     * @param entityName The name of the entity to search.
     * @param fieldName The name of the field to locate.
     * @return located WmField or null.
     */

    public WmField findField(String entityName, String fieldName) throws WmDictionaryException;

    /**
     * Find the field identified by the given entity and field.
     * This method will access external sources which may generate exceptions.  Internal sources of errors
     * are caught by the analyze method.
     * @param entity The entity to search.
     * @param fieldName The name of the field to locate.
     * @return located WmField or null.
     */

    public WmField findField(WmEntity entity, String fieldName) throws WmDictionaryException;

    /**
     * Find the identified KPI (no group KPIs included)
     * @param entity WmEntity
     * @param kpiName String KPI name
     * @return WmCalcField KPI
     * @throws WmDictionaryException
     */

    public WmCalcField findKPIField(WmEntity entity, String kpiName) throws WmDictionaryException;

    /**
     * Find the identified KPI (no group KPIs included)
     * @param entity WmEntity
     * @param kpiName String KPI name
     * @param orderRef order by this colomn name
     * @return WmCalcField KPI
     * @throws WmDictionaryException
     */
    public WmCalcField findKPIField(WmEntity entity, String kpiName, String orderRef)
        throws WmDictionaryException;
    /**
     * Find the identified group KPI (no groups included).
     * Will first search for field in local entity, then search all fields with
     * a "Reference Vendor" entity connection.
     * @param entity WmEntity  The local entity to search
     * @param kpiGroupName String   The name of the kpi to locate.
     * @return WmCalcField     the calc field matching the criteria or null
     */
    public WmCalcField findKPIGroupField(WmEntity entity, String kpiGroupName)
        throws WmDictionaryException;
    /**
     * Find the identified group KPI (no groups included)
     * Will first search for field in local entity, then search all fields with
     * a "Reference" entity connection.
     * @param entity WmEntity  The local entity to search
     * @param kpiGroupName String   The name of the kpi to locate.
     * @param orderRef order by this colomn name
     * @return WmCalcField     the calc field matching the criteria or null
     */
    public WmCalcField findKPIGroupField(WmEntity entity, String kpiGroupName,
                                         String orderRef)
        throws WmDictionaryException;

    /**
     * find KPI field of da aggregation. 状态统计
     * @param entity WmEntity
     * @param kpiName String
     * @return WmCalcField
     * @throws WmDictionaryException
     */
    public WmCalcField findDAKPIField(WmEntity entity, String kpiName)
        throws WmDictionaryException;
    /**
     * find KPI field of da aggregation.
     * @param entity WmEntity
     * @param kpiGroupName String
     * @return WmCalcField
     * @throws WmDictionaryException
     */
    public WmCalcField findDAKPIGroupField(WmEntity entity, String kpiGroupName)
        throws WmDictionaryException;

    /**
     * Find the calendar (time dimension) KPI definitions of the given name.
     * @param entity WmEntity
     * @param kpiName String
     * @param out List receiving the found fields
     * @param isGroup boolean true to search group KPIs
     * @throws WmDictionaryException
     */
    public void findCalendarKPIField(WmEntity entity, String kpiName, List out, boolean isGroup)
        throws WmDictionaryException;

    /**
     * 根据字段名称，获取表示对应的表。
     * @param fieldDBName String
     * @return String
     * @throws WmDictionaryException
     */
    public String getBlockName(String fieldDBName) throws WmDictionaryException;

    /**
     * Takes the same field database name as getBlockName but returns the block id instead of the
     * block name.
     */
    public int getBlockIdFromFieldName(String fieldDBName) throws WmDictionaryException;

    /**
     * 根据块名称，获取对应的块ID。
     * @return int
     * @throws WmDictionaryException
     */
    public int getBlockIdFromBlockName(String blockName) throws WmDictionaryException;

    /**
     * 获取指定表的存储时间粒度。
     * @param tableName String  表名称
     * @param sDate Date    时间起点
     * @param eDate Date    时间终点
     * @return int
     * @throws WmDictionaryException
     */
    public int getTableInterval(String tableName, Date sDate, Date eDate)
        throws WmDictionaryException;

    /**
     * 根据频率标识，获取定义属性。
     * @param freqId int
     * @return int
     * @throws WmDictionaryException
     */
    public int getFrequencyId(int freqId) throws WmDictionaryException;

    /**
     * 根据块标识获取和名称。这主要用来根据所选字段决定处理流程时用。
     * @param blockName String
     * @return List
     * @throws WmDictionaryException
     */
    public List getTableNamesFromBlock(String blockName)
        throws WmDictionaryException;

    /**
     * 获取指定块的存储时间粒度。
     * @param blockName String 块名称
     * @param sDate Date
     * @param eDate Date
     * @return int
     * @throws WmDictionaryException
     */
    public int getBlockInterval(String blockName, Date sDate, Date eDate)
        throws WmDictionaryException;

    /**
     * 拿取指定块的存储的时间周期。
     * @param blockId int
     * @param sDate Date
     * @param eDate Date
     * @return int
     * @throws WmDictionaryException
     */
    public int getBlockInterval(int blockId, Date sDate, Date eDate)
        throws WmDictionaryException;

    /**
     * 为Report设置一个环境，这个环境将拒绝尚未和KPI Element建立了Connection的WmField。
     * @param ctxt KPIContext
     */
    public void setKPIContext(KPIContext ctxt);

    /**
     * 获取设置后的KPI Context。
     * @return KPIContext
     */
    public KPIContext getKPIContext();

    /**
     * KPI可以工作的时候，根据KPIROOT或者KPI ELEMENT来定制复用环境
     * @param entity WmEntity
     * @param kpiName String
     * @param isRoot boolean
     * @return KPIContext
     * @throws SQLException
     * @throws WmDictionaryException
     */
    public KPIContext getKPIContext(WmEntity entity, String kpiName, boolean isRoot)
        throws SQLException, WmDictionaryException;

    /**
     * 为Report设置一个环境，这个环境将拒绝尚未建立了Report Brick对象连接的WmField。
     * @param ctxt ReportDefinitionContext
     */
    public void setReportDefinitionContext(ReportDefinitionContext ctxt);

    /**
     * 获取设置后的Sys Context。
     * @return ReportDefinitionContext
     */
    public ReportDefinitionContext getReportDefinitionContext();

    /**
     * 判断当前的Field集或者KPI有数据。
     * @param focalEntity WmEntity
     * @param kpiName String
     * @param isGroup boolean
     * @return boolean
     * @throws WmDictionaryException
     */
    public boolean hasDataAvailability(WmEntity focalEntity, String kpiName, boolean isGroup)
        throws WmDictionaryException;

    /**
     * Find the field identified by the given entity and field.
     * This method will access external sources which may generate exceptions.  Internal sources of errors
     * are caught by the analyze method.
     * @param entityName The name of the entity to search.
     * @param fieldName The name of the field to locate.
     * @return the field that can be physically used in the where clause
     */

    public WmField findFieldUnchecked(String entityName, String fieldName) throws WmDictionaryException;


    /**
     * Find the field identified by the given entity and field.
     * This method will access external sources which may generate exceptions.  Internal sources of errors
     * are caught by the analyze method.
     * @param entity The entity to search.
     * @param fieldName The name of the field to locate.
     * @return the field that can be physically used in the where clause
     */

    public WmField findFieldUnchecked(WmEntity entity, String fieldName) throws WmDictionaryException;

    //methods that just do "find" without any verification for Expression.analyze to use for Adhoc reports.
    public WmCalcField findKPIFieldUnchecked(WmEntity entity, String kpiName)
        throws WmDictionaryException;

    /**
     * This is the group counterpart of findKPIFieldUnchecked and follows the same no-verification
     * rule as the comment above.
     */
    public WmCalcField findKPIGroupFieldUnchecked(WmEntity entity, String kpiGroupName)
        throws WmDictionaryException;

    public WmCalcField findKPIGroupFieldForVerifyReportField(WmEntity entity, String kpiGroupName)
        throws WmDictionaryException;

    /**
     * Create a new function node object.    Should have function arguments as the last parameter.
     * This method is used when generating new calculated fields and reports and is typically called
     * from user defined expression validation.
     * @param funName Function name to create
     * @param args Vector of expression nodes which are the function parameters.
     * @param isUDC true if user defined calculation is in effect.
     * @return A valid function with the list of parameters.   null is possible
     */

    public WmExpNode makeFunction(String funName, Vector args, boolean isUDC);

    /**
     * Find the entity for the given connection.
     * @param fromEntity Local entity
     * @param connectionName Connection name
     * @return found entity or null
     * @throws WmDictionaryException
     */
    public WmEntity findRelatedEntity(WmEntity fromEntity, String connectionName)
        throws WmDictionaryException;

    /**
     * Lookup an entity from its entity id
     * @param entityId int
     * @return WmEntity corresponding to entity id
     * @throws WmDictionaryException
     */
    public WmEntity entityFromId(int entityId) throws WmDictionaryException;

    /**
     * Return a human-readable name for the underlying dictionary.
     * Useful for logging, error messages, and dictionary comparison.
     * @return human-readable dictionary name
     */
    public String dictionaryName();

    /**
     * Returns whether the user KPIs are no longer fresh and need regeneration.  This method is
     * called to ensure that the user KPIs are available when running a report that uses KPI.
     * @return true if the user KPIs no longer reflect the dictionary update date, return false otherwise.
     */
    public boolean userCalcsAreFresh() throws WmDictionaryException;

    /**
     * returns the average time to read a field defintion from the dictionary.   This may be used for tuning or
     * internal cache decisions.  This can return a NAN if no data.
     * @return average time in msec
     */
    public double averageFieldAccessTime();

    /**
     * returns the average time to read a field defintion from the dictionary that requires a database
     * access.  This may be used for tuning or
     * internal cache decisions.  This can return a NAN if no data.   Many implementations will always
     * return NAN
     * @return average time in msec to perform a database refresh
     */
    public double averageFieldDBAccessTime();

    /**
     * returns the fraction of time field request to the dictionary is satified from the cache.
     * @return fraction of time satified by cache, NAN if not tracked.
     */
    public double fieldCacheHitRatio();

    /**
     * returns the number of fields in the system.  This should not include system fields.
     * @return number of fields.  If not supported, return 0.
     */
    public long fieldCacheSize();

    /**
     * This allows the dictionary to keep a local connection.
     * @param conn Connection
     */
    public void setConnection(Connection conn);

    /**
     * Returns the connection the dictionary is using.
     * @return Connection
     */
    public Connection getConnection();

    /**
     * 返回解析器的工厂封装，包含了分析器对于不同分析片段可以有不同的分析方式。
     * @return WmExpFactory
     */
    public WmExpFactory getExpressionFactory();

    /**
     * 根据字段的厂商属性，或者过滤时候的厂商列表转化成实际被监控的网络中现行的条目ID
     * @param vendor String
     * @return int
     * @throws WmDictionaryException
     */
    public int findVendorId(String vendor)
        throws WmDictionaryException;

    /**
     * 根据条目，获取其对应的数据表中用于厂商过滤的字段。这个字段将用于和findVendorId的值连用。
     * @param entity WmEntity
     * @return int[]
     */
    public int[] getVendorFilter(WmEntity entity);

    /**
     * 现在用来判定执行Report或者分析的时候，Group By的原则：用Alias进入Group，或者用最后判定的变量。
     * @param entity WmEntity
     * @return String
     */
    public String getEntityAlias(WmEntity entity);

    /**
     * 通过字段和subject，格式化一个字段的完整路径引用方式。
     * @param entity WmEntity
     * @param fieldName String
     * @return String
     */
    public String makeEntityFieldAlias(WmEntity entity, String fieldName)
        throws Exception;

    /**
     * 非厂商相关的Subject，将指定一个Vendor ID的字段。以在绘图或者写Summary的时候用于判断数据来源的设备品牌。
     * @param entity WmEntity
     * @return WmVendorIdField
     */
    public WmVendorIdField getVendorIdField(WmEntity entity);

    /**
     * 返回上次转换中Cache的设置是否需要从属Root和Leaf
     * @return boolean
     */
    public boolean getHierarchyMode();

    /**
     * 该方法根据Entity关系表中已经存在的关系定义来决定两个entity之间是否存在little-big的关系
     * @param smallEntity   可能处于下方的Entity，找到的关系的客体。
     * @param possibleBigEntity 可能处于上方的Entity。找到的关系的主体。
     * @return EntityConnection     如果有关系存在，将返回从属关系的描述对象。如果不存在什么关系，则返回null
     * @throws WmDictionaryException
     */
    public EntityConnection isEntityAbove(WmEntity smallEntity, WmEntity possibleBigEntity)
        throws WmDictionaryException;

    /**
     * 连接两个相对独立的Entitiy
     * @param bedEntity WmEntity
     * @param topEntity WmEntity
     * @return EntityConnection[]
     * @throws WmDictionaryException
     */
    public EntityConnection[] buildBridge(WmEntity bedEntity, WmEntity topEntity)
        throws WmDictionaryException;

    /**
     * 根据Entity的name获取该Entity的Identifier串。
     * @param entityName String
     * @return String
     * @throws WmDictionaryException
     */
    public String getEntityIdentifier(String entityName)
        throws WmDictionaryException;

    /**
     * 检查字段表达式中的字串是否为时间，不过这个方法不会区分是Date还是DateTime。
     * @param testStr String
     * @return boolean
     */
    public boolean validationDatePattern(String testStr)
        throws WmDictionaryException;

}
