/*
 * Wraps a JAXB table column group from the report definition and edits it through the shared
 * report representation, which stores the group's name label and its columns' texts under
 * reference strings. Column methods rebuild RDTableColumn wrappers from the underlying ColumnType
 * list on every call and match columns by id, so wrapper identity never matters. Adding and moving
 * ignore null or invisible columns, and removing a column can also drop its texts from the
 * representation. The text and format id sets gather what the group and its columns reference, and
 * drill-down changes are passed on to every column.
 */
package com.renlalio.metrica.reportdesigner.gui.reportdefinition;

import com.renlalio.metrica.reportdesigner.gui.util.Log;
import com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.ColumnType;
import com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.ObjectFactory;
import com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.Table;

import java.io.Serializable;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.Vector;

public class RDTableColumnGroup implements Serializable
{
	/**
	 * The live JAXB object: every name and column edit writes into it, and getJB hands it out
	 * directly.
	 */
	protected Table.ColumnGroup _columnGroup;
	
	/**
	 * Holds the texts that the name refs point to; getName reads from it and setName writes to it.
	 */
	protected RDReportRepresentation _representation;

	protected RDTableColumnGroup( RDReportRepresentation representation, RDLabelComponent name )
	{
		// Delegates with a null group so that a new one is created, then stores the name, which
		// needs _representation to be set already.
		this( representation, ( Table.ColumnGroup ) null );
		
		setName( name );
	}

	protected RDTableColumnGroup( RDReportRepresentation representation, Table.ColumnGroup columnGroup )
	{
		// With a null group a fresh one is built by the central factory; a failure there is only
		// logged and not rethrown, so _columnGroup stays null.
		if ( null == columnGroup ) {
			
			ObjectFactory factory = 
				CentralObjectFactory.getInstance().getRepresentationObjectFactory();
			
			try {
				
				columnGroup = factory.createTableColumnGroup();
				
			}
			catch ( Exception e ) {
				
				Log.logException( e );
				
			}
			
		}
		
		_columnGroup = columnGroup;
		
		_representation = representation;

	}

	public RDLabelComponent getName()
	{
		// Resolves the stored label ref to its text through the representation.
		String nameRef = getColumnGroupNameLabelRef();
		
		RDLabelComponent name = _representation.getText( nameRef );
		
		return name;

	}

	public void setName( RDLabelComponent columnGroupName )
	{
		// Reuses the existing ref, or starts from "name" when none is set yet; the ref that
		// setText returns is the one stored back, not the one passed in.
		String ref = getColumnGroupNameLabelRef();
		
		if ( null == ref ) { 
			
			ref = "name"; 
			
		}
		
		String newRef = _representation.setText( ref, columnGroupName );
		
		setColumnGroupNameLabelRef( newRef );

	}

	protected String getColumnGroupNameLabelRef()
	{
		return _columnGroup.getColumnGroupNameLabelRef();
	}

	protected void setColumnGroupNameLabelRef( String ref )
	{
		// A null ref unsets the element instead of storing null.
		if ( null == ref ) {
			
			_columnGroup.unsetColumnGroupNameLabelRef();
		
		} else {
			
			_columnGroup.setColumnGroupNameLabelRef( ref );
			
		}

	}

	public List getColumns()
	{
		// Builds a new Vector of fresh wrappers in the same order as the JAXB list; removeObject
		// relies on that order to remove by the same index.
		List jbColumns = _columnGroup.getColumns();
		
		List columns = new Vector( jbColumns.size() );
		
		for ( int i = 0; i < jbColumns.size(); i++ ) {
			
			ColumnType jbColumn = ( ColumnType ) jbColumns.get( i );
			
			RDTableColumn column = new RDTableColumn( _representation, jbColumn );
			
			columns.add( column );
			
		}
		
		return columns;

	}

	public void addColumn( RDTableColumn column )
	{
		// Null and invisible columns are ignored, and a column whose id is already present is not
		// added a second time.
		if (( null == column ) || ( ! column.isVisible() )) { return; }

		if ( ! containsColumn( column ) ) {
			
			_columnGroup.getColumns().add( column.getJB() );
			
		}

	}

	public boolean removeColumn( RDTableColumn column )
	{
			return removeColumn( column, true );

	}

	/**
	 * Removes only the first column whose id matches; removeText decides whether its texts also
	 * leave the representation, and the public overload always passes true.
	 */
	boolean removeColumn( RDTableColumn column, boolean removeText )
	{
		if ( null == column ) { return false; }

		String id = column.getId();
		
		List columns = _columnGroup.getColumns();

		for ( int i = 0; i < columns.size(); i++ ) {
			
			ColumnType jbColumn = ( ColumnType ) columns.get( i );

			RDTableColumn col = new RDTableColumn( _representation, jbColumn );
			
			if ( id.equals( col.getId() ) ) {
				
				columns.remove( i );
				
				if ( removeText ) {
					
					_representation.removeText( col.getAllTextIds() );
					
				}
				
				return true;
				
			}
			
		}

		return false;

	}

	public void moveColumn( RDTableColumn column, int index )
	{
		if ( ( null == column ) || ( ! column.isVisible() ) ) { return; }

		// The index is clamped to 0..size before the old entry is taken out, and clamped again
		// afterwards because removal shortens the list. Example: with three columns including the
		// moved one and index 5, the first clamp gives 3, removal leaves 2, and the column is
		// inserted at the end, at 2.
		List jbColumns = _columnGroup.getColumns();
		
		if ( index > jbColumns.size() ) { index = jbColumns.size(); }
		
		if ( index < 0 ) { index = 0; }

		String id = column.getId();
		
		// Entries with the column's id are taken out first, so a column already in the group once
		// ends up at the new index instead of appearing twice.
		for ( int i = 0; i < jbColumns.size(); i++ ) {
			
			ColumnType jbColumn = ( ColumnType ) jbColumns.get( i );
			
			RDTableColumn col = new RDTableColumn( _representation, jbColumn );
			
			if ( id.equals( col.getId() ) ) {
				
				jbColumns.remove( i );
				
			}
			
		}
		
		if ( index > jbColumns.size() ) { index = jbColumns.size(); }
		
		// A column not yet in the group is simply inserted here.
		jbColumns.add( index, column.getJB() );

	}

	public boolean containsColumn( RDTableColumn column )
	{
		if ( null == column ) { return false; }

		// Membership is by id through getColumnById, so a separate wrapper around the same
		// ColumnType counts as contained.
		return ( getColumnById( column.getId() ) != null );

	}

	protected RDTableColumn getColumnById( String id )
	{
		// Returns a new wrapper for the first column with the given id, or null for a null id or
		// when nothing matches.
		if ( null == id ) { return null; }

		List jbColumns = _columnGroup.getColumns();

		for ( int i = 0; i < jbColumns.size(); i++ ) {
			
			ColumnType jbColumn = ( ColumnType ) jbColumns.get( i );
			
			RDTableColumn col = new RDTableColumn( _representation, jbColumn );
			
			if ( id.equals( col.getId() ) ) { return col; }
			
		}

		return null;

	}

	public void removeObject( String name )
	{
		if ( null == name ) { return; }

		List columns = getColumns();

		// Removes every column whose object equals name, and its texts with it.
		for ( int i = 0; i < columns.size(); i++ ) {
			
			RDTableColumn column = ( RDTableColumn ) columns.get( i );

			if ( name.equals( column.getObject() ) ) {
				
				columns.remove( i );
				
				// getColumns() returns a copy; keep the underlying list in step
				_columnGroup.getColumns().remove( i );
				
				_representation.removeText( column.getAllTextIds() );

				// Steps back so the column that shifted into slot i is checked next; with matches
				// at 0 and 1, both are removed.
				i--;
				
			}
			
		}

	}

	public Set getAllTextIds()
	{
		Set textIds = new HashSet();

		// Added as is, so the set holds null when the group has no name ref; each column then adds
		// its own text ids.
		textIds.add( _columnGroup.getColumnGroupNameLabelRef() );

		List columns = getColumns();

		for ( int i = 0; i < columns.size(); i++ ) {
			
			RDTableColumn column = ( RDTableColumn ) columns.get( i );
			
			textIds.addAll( column.getAllTextIds() );
			
		}

		return textIds;

	}

	public Set getAllFormatIds()
	{

		Set formatIds = new HashSet();

		List columns = getColumns();

		for ( int i = 0; i < columns.size(); i++ ) {
			
			RDTableColumn column = ( RDTableColumn ) columns.get( i );
			
			// One format ref per column; duplicates collapse in the set, and a missing ref is kept
			// as null.
			formatIds.add( column.getFormatRef() );
			
		}

		return formatIds;
	}

	public String getDrillDownRef()
	{
		return _columnGroup.getDrillDownRef();
	}

	public void setDrillDownRef( String drillDownRef )
	{
		// The new ref is set on the group, or unset for null, and the same value is then passed to
		// each column's removeDrillDownRef.
		if ( null == drillDownRef ) {
			
			_columnGroup.unsetDrillDownRef();
		
		} else {
			
			_columnGroup.setDrillDownRef( drillDownRef );
			
		}

		List columns = getColumns();
		
		for ( int i = 0; i < columns.size(); i++ ) {
			
			RDTableColumn column = ( RDTableColumn ) columns.get( i );
			
			column.removeDrillDownRef( drillDownRef );
			
		}

	}

	public void removeDrillDownRef( String name )
	{
		if ( null == name ) { return; }

		// Clears the group's drill-down only when it equals name; clearing goes through
		// setDrillDownRef, so the columns receive null as well.
		if ( name.equals( getDrillDownRef() ) ) {
			
			setDrillDownRef( null );
			
		}

	}

	public Table.ColumnGroup getJB()
	{
		// Returns the live JAXB object, not a copy.
		return _columnGroup;
	}

	public boolean equals( Object object )
	{
		// Groups compare by name label, and the result is false whenever either name is null, even
		// when both are.
		if ( object instanceof RDTableColumnGroup ) {
			
			RDLabelComponent name = this.getName();
			RDLabelComponent columnGroupName = (( RDTableColumnGroup )object).getName();
			
			if ( name != null && columnGroupName != null ) {
				
				return ( name.equals( columnGroupName ));
				
			}

		}
		
		return false;
		
	}

	public int hashCode()
	{
		// Groups with equal names get equal hashes, and a group without a name hashes to 0.
		int i = 0;
		
		RDLabelComponent name = this.getName();
		
		if ( null != name ) { i = name.hashCode(); }
		
		return i;
		
	}

}
