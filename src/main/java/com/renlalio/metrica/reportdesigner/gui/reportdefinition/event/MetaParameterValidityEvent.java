/*
 * Reports that a meta parameter became valid or invalid, together with the objects concerned and a
 * reason for each. The source is the meta parameter, the kind is one of the two Type constants,
 * and construction requires at least one ObjectReason.
 */
package com.renlalio.metrica.reportdesigner.gui.reportdefinition.event;

import com.renlalio.metrica.reportdesigner.gui.reportdefinition.RDMetaParameter;

import java.util.Collection;
import java.util.EventObject;
import java.util.List;
import java.util.Vector;

public class MetaParameterValidityEvent extends EventObject
{
	//===========================================================
	//	Instance Variables
	//===========================================================
	
	private Type _type = null;

	/**
	 * A copy of the collection given to the constructor, so later changes to the caller's
	 * collection do not reach the event; getObjectReasons returns this vector itself.
	 */
	private Vector _objectReasons = null;
	
	
	//===========================================================
	//	Constructors
	//===========================================================
	
	public MetaParameterValidityEvent(RDMetaParameter source, Type type, ObjectReason objectReason)
	{
		// A single reason is wrapped in a one-element list and goes through the same check.
		this( source, type, asList( objectReason ) );
	}

	public MetaParameterValidityEvent(RDMetaParameter source, Type type, Collection objectReasons)
	{
		super( source );
		
		// A null or empty collection throws IllegalArgumentException; the type is not checked and
		// may be null.
		if ( (null != objectReasons) && ( ! objectReasons.isEmpty()) ) {
			_type = type;
			_objectReasons = new Vector( objectReasons );
			
		} else {
			
			throw new IllegalArgumentException("You must specify at least one object which has changed.");
			
		}
	}

	/**
	 * Pairs an object with an optional reason text; equality and hash use the object only, so two
	 * entries for the same object with different reasons are equal.
	 */
	public static class ObjectReason {
		
		private Object _object = null;

		private String _reason = null;
		
		public ObjectReason(Object object, String reason) {
			
			// The object must be non-null because hashCode and equals call it directly; the reason
			// may be null.
			if ( null == object ) {
				
				throw new IllegalArgumentException("object cannot be null");
				
			}
			
			_object  = object;
			_reason  = reason;
			
		}
		
		public int hashCode()
		{
			return _object.hashCode();
		}
		
		public boolean equals( Object obj )
		{
			boolean bReturn = false;
			
			if ( obj instanceof ObjectReason ) {
			
				bReturn = (_object.equals(((ObjectReason) obj)._object));
				
			} //if ( obj instanceof ObjectReason )
			
			return bReturn;
					
		}
		
		public Object getObject()
		{
			return _object;
		}
		
		public String getReason()
		{
			return _reason;
		}
		

	}

	/**
	 * The constructor is private, so INVALID and VALID are the only instances; equals compares the
	 * name strings by reference, which for these two constants amounts to identity.
	 */
	public static class Type {
		
		private String _type = null;
		
		//===========================================================
		//	Constructors
		//===========================================================
		
		private Type( String type ) {
			
			_type = type;
			
		}
		
		//===========================================================
		//	Instance Methods
		//===========================================================
		
		public int hashCode()
		{
			return _type.hashCode();
		}
		
		public boolean equals( Object obj )
		{
			boolean bReturn = false;
			
			if ( obj instanceof Type ) {
			
				bReturn = (_type == (( Type ) obj )._type );
				
			}
			
			return bReturn;
					
		}
		

		//===========================================================
		//	Class Variables
		//===========================================================
		
		public static final Type INVALID = new Type("INVALID");
		public static final Type VALID = new Type("VALID");
		
	}

	//===========================================================
	//	Instance Methods
	//===========================================================
	
	public Type getType() {
		
		return _type;
		
	}

	public RDMetaParameter getMetaParameter() {
	
		return (RDMetaParameter) super.getSource();
		
	}
	
	public List getObjectReasons() {
	
		return _objectReasons;
		
	}
	
	
	//===========================================================
	//	Static Methods
	//===========================================================

	private static List asList(Object object) {
		
		Vector collection = new Vector(1);
	
		collection.add(object);
	
		return collection;
	
	}

}
