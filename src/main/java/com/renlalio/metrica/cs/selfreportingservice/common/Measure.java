/*
 * Abstract measure identified by class, name and object id. equals and hashCode both use these
 * three fields, which lets MeasureCache use measures as map keys. The id stays -1 until
 * setMeasureId is called. The characteristics map is copied on construction, get, set and clone,
 * so callers never share it.
 */
package com.renlalio.metrica.cs.selfreportingservice.common;

import java.io.Serializable;
import java.util.HashMap;

public abstract class Measure implements Serializable,Cloneable
{
  public static final String SOURCE_VERSION_INFO=
    "@(#) CS/proj/java/CS/src/com/renlalio/metrica/cs/selfreportingservice/common/Measure.java CS_r4.79.0.3:cset.000117:9:9 03/19/04 @(#)";      
 

   /**
    * -1 means no id assigned yet; the id plays no part in equals or hashCode.
    */
   private int _measureId=-1;
   private String _measureClass=null;
   private String _measureName=null;
   private HashMap _measureCharacteristics=new HashMap();
   private String _objectId=null;

   public Measure(String measureName, String measureClass,String measuredObjectId,HashMap characteristics)
   {
     // Each new String call copies its argument and throws NullPointerException on null. A null
     // characteristics map is allowed and leaves the map empty.
     _measureName=new String(measureName);
     _measureClass=new String(measureClass);
     _objectId=new String(measuredObjectId);


     if(characteristics!=null)
     _measureCharacteristics=new HashMap(characteristics);
   }

   public Measure(MeasureNotification notification)
   {
     // Unlike the other constructor, this one keeps the notification's strings without copying
     // them.
     _measureName=notification.getMeasureName();
     _measureClass=notification.getMeasureClass();
     _objectId=notification.getobjectId();

     _measureCharacteristics=new HashMap(notification.getMeasureCharacteristics());
   }

  public  Object clone() throws CloneNotSupportedException
  {
   Measure clonedObj=(Measure) super.clone();

   // The clone shares the immutable strings but gets its own map, so map changes on either side do
   // not reach the other.
   clonedObj._measureCharacteristics=new HashMap(_measureCharacteristics);

   return clonedObj; 
  }

  public int getMeasureId()
  {
    return _measureId;
  }
  public void setMeasureId(int id)
  {
     _measureId=id;
  }

   public String getMeasureName()
   {
     return _measureName;
   }

   public String getMeasureClass()
   {
     return _measureClass;
   }

   public String getObjectId()
   {
     return _objectId;
   }

   public HashMap getMeasureCharacteristics()
   {
    // Edits to the returned map have no effect until passed back through
    // setMeasureCharacteristics.
    return new HashMap(_measureCharacteristics);
   }

   public void setMeasureCharacteristics(HashMap arg)
   {
    _measureCharacteristics=new HashMap(arg);
   }

   public boolean equals(Object o)
   {
     // Self		  
		if ( this == o )			  		
			return true;

		if ( o == null )			      
			return false;		
        
    // Not a Measure
		if ( !( o instanceof Measure )  )					  
			return false;		


    // Only these three fields count; the id and characteristics are ignored.
    if((_measureClass.equals(((Measure)o).getMeasureClass()) && 
        (_measureName.equals(((Measure)o).getMeasureName())) &&
          _objectId.equals(((Measure)o).getObjectId())))

      return true;

    return false;
   }

   public int hashCode()
   {
     // Mixes the same three fields that equals compares, so equal measures hash equally.
     return 37*(37*(37*17+_measureName.hashCode())+_measureClass.hashCode())+_objectId.hashCode();
   }

  
}
