/*
 * Base event pairing a report object, kept as the EventObject source, with a Type telling whether
 * it was added, removed or changed.
 */
package com.renlalio.metrica.reportdesigner.gui.reportdefinition.event;

import java.util.EventObject;

public class ReportObjectEvent extends EventObject
{
	private Type _type = null;

	public ReportObjectEvent( Object reportObject, Type type )
	{
		super( reportObject );
		_type = type;
	}

	public Type getType()
	{
		return _type;
	}

	public Object getReportObject()
	{
		return getSource();
	}
	
	
	public static class Type

	{
		public static final Type ADDED = new Type( "ADDED" );
		public static final Type REMOVED = new Type( "REMOVED" );
		public static final Type CHANGED = new Type( "CHANGED" );

		private String _type = null;

		/**
		 * Protected so subclasses can define further kinds; equals compares name strings by
		 * reference, so a kind built from a separately created string with the same text does not
		 * match.
		 */
		protected Type( String type )
		{
			_type = type;
		}
		

		public int hashCode()
		{
			return _type.hashCode();
		}


		public boolean equals( Object obj )
		{
			boolean bReturn = false;

			if ( obj instanceof Type )
			{
				bReturn = _type == ( ( Type )obj )._type;
			}

			return bReturn;

		}

	}
	
}
