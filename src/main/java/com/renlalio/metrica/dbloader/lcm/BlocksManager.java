package com.renlalio.metrica.dbloader.lcm;

import com.renlalio.metrica.cs.util.MetricaCorbaBusinessException;
import com.renlalio.metrica.cs.util.MetricaCorbaSystemException;
import com.jalnorex.common.util.WmSqlUtil;

import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;

import oracle.jdbc.OracleTypes;

/**
 * Singleton that edits a techpack's data availability block configuration through
 * lcm_dataavail_pkg stored procedures, using one connection taken from DatabaseManager.
 */
public class BlocksManager 
{

	// Database interaction constants
	private final static String INSERT_DA_BLOCKNAME = "{? = call lcm_dataavail_pkg.add_block(?)}";
	private final static String INSERT_DA_BLOCKNAME_CONFIG = "{call lcm_dataavail_pkg.add_blockname_config(?,?)}";
	private final static String DELETE_DA_BLOCKNAME_CONFIG = "{call lcm_dataavail_pkg.delete_blockname_config(?,?)}";
	private final static String GET_DA_BLOCKS = "{ call lcm_dataavail_pkg.get_da_blocks(?,?, ?)}";
	private final static String CLEAN_DA_CONFIG = "{ call lcm_dataavail_pkg.clean_da_config(?,?)}";
	private final static String DA_BLOCKNAMES_BLOCKNAME = "blockname";
	
	private static BlocksManager _singletonInstance = null;
	
	private static Object _lock = new Object();
	/**
	 * The connection is fetched once, at construction. A new connection is obtained only after
	 * resetInstance and a new getInstance.
	 */
	private Connection conn = null;
    
    /** Create a new block manager */
    private BlocksManager() throws MetricaCorbaSystemException
    {
    	Connection connection = (DatabaseManager.getInstance()).getConnection();    	
    	setConn(connection);
    }

	/**
	 * Adds each checked block for every data source of the techpack; unchecked blocks are ignored.
	 * For example, 2 sources and 3 checked blocks make 6 add_block and 6 add_blockname_config
	 * calls. It is called from loadBlocks while the connection lock is held.
	 */
	private void addBlocks( TechpackID techpackId, 
							final BlockInfo[] blocks
	) throws MetricaCorbaSystemException,MetricaCorbaBusinessException
	{  
		int blockID;
		// how many data sources already exist for this techpack?
		int[] dataSourceSerialIDs = DataSourceManager.getInstance().getDataSourceSerialIDs(techpackId);				
		
		try 
		{
			// insert the block into the da_blockname table
			// and insert the blockname id into the da_blocknames_config table
			
			for(int i=0; i < dataSourceSerialIDs.length ; i++)
			{
				for(int j=0; j < blocks.length ; j++)
				{
					//if block is checked, include in config file
					if(blocks[j].value)
					{
						// add new blockname and return the ID						
						blockID = insertDABlockname(blocks[j].name, conn);
						
						// add da block names config
						insertDABlockNamesConfig(dataSourceSerialIDs[i], blockID, conn);	
					}									
				}
			}			
		} catch( MetricaCorbaSystemException ex ) {
			throw new MetricaCorbaSystemException( ex.reason );
		}
		
		(DatabaseManager.getInstance()).commitTransaction();
			
	}
	
	/**
	 This procedure deletes the current data availability blockname config settings
	 of the techpack and then adds the checked blocks for each of its data sources.
	 */
	public void loadBlocks( TechpackID techpackId, 
							final BlockInfo[] blocks
	) throws MetricaCorbaSystemException,MetricaCorbaBusinessException
	{	  	
		// Holding the connection lock keeps other users of the shared connection from committing
		// or rolling back between the delete and the inserts.
		synchronized (DatabaseManager.getInstance().getConnectionLock()) 
		{
			try 
			{
				// Delete all blocks config for the techpack
				deleteAllDABlocksConfig(techpackId.name, techpackId.version, conn);
				// The old configuration is removed first, so blocks left unchecked end up absent.
				// If either step throws a system exception, a rollback is requested before
				// rethrowing.
				addBlocks(techpackId, blocks);				
			} catch( MetricaCorbaSystemException ex ) {
				(DatabaseManager.getInstance()).rollbackTransaction();					
				throw new MetricaCorbaSystemException( ex.reason );				
			}
				(DatabaseManager.getInstance()).commitTransaction();;	
		}		
	}

	// merge DA Blocks - add or delete from existing set
	public void mergeBlocks( TechpackID techpackId, 
							final BlockInfo[] blocks
	) throws MetricaCorbaSystemException,MetricaCorbaBusinessException
	{  
		// Unlike loadBlocks, entries not named in blocks are kept. Checked blocks are added and
		// unchecked ones deleted for every data source.
		int blockID;
		// Protect the database interactions to ensure all or none commit 
		synchronized (DatabaseManager.getInstance().getConnectionLock()) 
		{
			// how many data sources already exist for this techpack?
			int[] dataSourceSerialIDs = DataSourceManager.getInstance().getDataSourceSerialIDs(techpackId);				
			
			// Any system exception rolls back all adds and deletes made so far in this call.
			try 
			{
				// If the block is checked, insert the block into the da_blockname table
				// and insert the blockname id into the da_blocknames_config table
				// else delete the blockname from the da_blocknames_config for this data source
				for(int i=0; i < dataSourceSerialIDs.length ; i++)
				{
					for(int j=0; j < blocks.length ; j++)
					{
						// Whether a repeated name gets a new or an existing id is decided by
						// add_block.
						if (blocks[j].value)
						{
							// This block is required
							// insert it into the da_blocknames
							blockID = insertDABlockname(blocks[j].name, conn);						
							// now insert into da_blocknames_config
							insertDABlockNamesConfig(dataSourceSerialIDs[i], blockID, conn);						
						}
						else
						{
							// This block ia not to be included
							// remove from the da_blocknames_config					
							deleteDABlockNamesConfig(dataSourceSerialIDs[i], blocks[j].name, conn);
						}
					}
				}			
			} catch( MetricaCorbaSystemException ex ) {
				(DatabaseManager.getInstance()).rollbackTransaction();					
				throw new MetricaCorbaSystemException( ex.reason );
			}
			(DatabaseManager.getInstance()).commitTransaction();					
		}
	}
	
	/**
	 This procedure returns the DA Blocks configured for the techpack,
	 or an empty array if there are none.
	 */
	public BlockInfo[] getDABlocks( TechpackID techpackId
	) throws MetricaCorbaBusinessException, MetricaCorbaSystemException
	{	
		//Check to if the name and version are ok
		if ((techpackId.name == null) || (techpackId.name.length() <= 0)) {
			// Name and version are checked before any database call. A null or empty value raises
			// a business exception.
			throw new MetricaCorbaBusinessException("Techpack name supplied was invalid: " + techpackId.name);
		}				
		if ((techpackId.version == null) || (techpackId.version.length() <= 0))
		{
			throw new MetricaCorbaBusinessException("Techpack version supplied was invalid" + techpackId.version);	        
		}
		
		BlockInfo[] blocksArray = null;
		try 
		{
			blocksArray = findAllDABlocks(techpackId.name, techpackId.version, conn);	
			// findAllDABlocks returns null when there are no rows. Replacing it with an empty
			// array means callers and the CORBA reply never see null.
			if (null == blocksArray) {
				blocksArray = new BlockInfo[0];
			}
		} catch (MetricaCorbaSystemException e) {			
			throw new MetricaCorbaSystemException(e.reason);
		}
		
		return(blocksArray);
	}

	/**
	 This procedure cleans the DA Blocks config of the techpack
	 via the PL/SQL procedure lcm_dataavail_pkg.clean_da_config
	 */
	public void clean_DABlocks_Config( TechpackID techpackId
	) throws MetricaCorbaSystemException, MetricaCorbaBusinessException
	{	
		//Check to if the name and version are ok
		if ((techpackId.name == null) || (techpackId.name.length() <= 0)) {
			// Unlike loadBlocks and mergeBlocks, this takes no connection lock and does not commit
			// or roll back itself.
			throw new MetricaCorbaBusinessException("Techpack name supplied was invalid: " + techpackId.name);
		}				
		if ((techpackId.version == null) || (techpackId.version.length() <= 0))
		{
			throw new MetricaCorbaBusinessException("Techpack version supplied was invalid" + techpackId.version);	        
		}
		// Delete all blocks config for the techpack
		deleteAllDABlocksConfig(techpackId.name, techpackId.version, conn);				
	}
	
	/**
	 This procedure inserts the blockname into the da_blocknames table and returns the blockname id
	 via the PL/SQL function lcm_dataavail_pkg.add_block(blockname)
	 */
	private int insertDABlockname(String blockName, Connection conn) throws MetricaCorbaSystemException 
	{
		CallableStatement stmt = null;
		int blockId = -1;
		try 
		{
			// create the statement based on the sql string
			stmt = conn.prepareCall(INSERT_DA_BLOCKNAME);  
			// Parameter 1 is the function's return value, the block name id, and parameter 2 is
			// the block name.
			stmt.registerOutParameter(1, Types.INTEGER);
			stmt.setString(2, blockName);	
			
			// execute the statement
			stmt.execute();

			// get the returned blockname id
			blockId = stmt.getInt(1);

			stmt.close();
			
		} catch (SQLException ex) {
			LCMUtils.logger.log(LCMLog.DATABASE_ERROR, ex);
			throw new MetricaCorbaSystemException(ex.getMessage()); 
		} finally {
			WmSqlUtil.close(stmt);
		}
			
			return(blockId);  
	}
	
	/**
	 This procedure inserts into the da_blocknames_config table
	 via the PL/SQL procedure lcm_dataavail_pkg.add_blockname_config
	 */
	private void insertDABlockNamesConfig(int dataSourceId, int blockId, Connection conn) throws MetricaCorbaSystemException 
	{
		CallableStatement stmt = null;
		
		try 
		{
			// create the statement based on the sql string
			stmt = conn.prepareCall(INSERT_DA_BLOCKNAME_CONFIG);  
			stmt.setInt(1, dataSourceId);
			stmt.setInt(2, blockId);

			stmt.execute();
			
		} catch (SQLException ex) {
			LCMUtils.logger.log(LCMLog.DATABASE_ERROR, ex);
			throw new MetricaCorbaSystemException(ex.getMessage()); 
		} finally {
			WmSqlUtil.close(stmt);
		}
	}
	
	/**
	 This procedure deletes a blockname from the da_blocknames_config table
	 via the PL/SQL procedure lcm_dataavail_pkg.delete_blockname_config
	 */
	private void deleteDABlockNamesConfig(int dataSourceId, String blockName, Connection conn) throws MetricaCorbaSystemException 
	{
		CallableStatement stmt = null;
		
		try 
		{
			// create the statement based on the sql string
			stmt = conn.prepareCall(DELETE_DA_BLOCKNAME_CONFIG);  
			stmt.setInt(1, dataSourceId);
			stmt.setString(2, blockName);

			stmt.execute();
			
		} catch (SQLException ex) {
			LCMUtils.logger.log(LCMLog.DATABASE_ERROR, ex);
			throw new MetricaCorbaSystemException(ex.getMessage()); 
		} finally {
			WmSqlUtil.close(stmt);
		}
	}
	

	/**
	 This procedure lists all da_block names by using the PL/SQL procedure:
	 call lcm_dataavail_pkg.get_da_blocks('Techpack Name', '1', ?)
	 */
	private BlockInfo[] findAllDABlocks(String techpack_name, String techpack_version, Connection conn) 
	throws MetricaCorbaSystemException {
		
		CallableStatement stmt = null;
		ResultSet rs = null;
		ArrayList listBlocks = new ArrayList();
		BlockInfo[] arrayBlocks = null;

		try 
		{	
			stmt = conn.prepareCall(GET_DA_BLOCKS);  
			stmt.setString(1, techpack_name);
			stmt.setString(2, techpack_version);			
			stmt.registerOutParameter(3, OracleTypes.CURSOR);
			stmt.execute();
			rs = (ResultSet) stmt.getObject(3);
			while (rs.next())
			{
				// Retrieve the blockname
				String blockName = rs.getString(1);
				// Every returned block is marked checked, since only configured blocks are listed.
				listBlocks.add(new BlockInfo(blockName,true));
			}
			// Leaves the result null rather than empty when no rows come back. getDABlocks handles
			// that case.
			if (!listBlocks.isEmpty())
			{
				arrayBlocks = new BlockInfo[listBlocks.size()];
				for (int i = 0; i < listBlocks.size(); i++)
					arrayBlocks[i] = (BlockInfo)listBlocks.get(i);	
			}

		} catch (SQLException ex) {
			LCMUtils.logger.log(LCMLog.DATABASE_ERROR, ex);
			throw new MetricaCorbaSystemException(ex.getMessage()); 
		} finally {
			WmSqlUtil.close(stmt, rs);			
		}	
		return(arrayBlocks);	  
	}

	/**
	 This procedure deletes all da_block names by using the PL/SQL procedure:
	 call lcm_dataavail_pkg.clean_da_config('Techpack Name', '1')
	 */
	private void deleteAllDABlocksConfig(String techpack_name, String techpack_version, Connection conn)
	throws MetricaCorbaSystemException {		
		CallableStatement stmt = null;
		try 
		{
			// create the statement based on the sql string
			stmt = conn.prepareCall(CLEAN_DA_CONFIG);
			stmt.setString(1, techpack_name);
			stmt.setString(2, techpack_version);
			stmt.execute();
		} catch (SQLException ex) {
			LCMUtils.logger.log(LCMLog.DATABASE_ERROR, ex);
			throw new MetricaCorbaSystemException(ex.getMessage()); 
		} finally {
			WmSqlUtil.close(stmt);			
		}
	}
	

	/**
	 * Used to obtain the connection
	 * @return the connection	
	 */
	public Connection getConn()
	{
		return conn;
	}
    
	/**
	 * Used to set the connection
	 * @param conn - the connection	
	 */
	private void setConn(Connection conn)
	{
		this.conn = conn;
	}
	
	/** This is the BlocksManager singleton, which all services should access.
		@exception MetricaCorbaSystemException occurs if the instance of the class cannot be found
	*/
	public static BlocksManager getInstance() 
	throws MetricaCorbaSystemException
	{
		synchronized (_lock)
		{
			// Created lazily under _lock, so concurrent first callers share one instance and one
			// connection. If the constructor throws, the field stays null and the next call
			// retries.
			if (_singletonInstance == null)
			{
				_singletonInstance = new BlocksManager();
			}		
			return _singletonInstance;
		}
	}

	
	/** This resets the BlocksManager instance
	*/		
	public static void resetInstance()
	{
		synchronized (_lock)
		{
			// The next getInstance builds a new instance with a fresh connection from
			// DatabaseManager. The old connection is not closed here.
			_singletonInstance = null;
		}
	}
}
