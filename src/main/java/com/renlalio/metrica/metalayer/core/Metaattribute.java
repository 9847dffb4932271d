package com.renlalio.metrica.metalayer.core;

/**
 * A meta attribute (a KPI) of a meta object: its type (e.g. performance, characteristic) and the link
 * to the column that holds it. A KPI the designer makes carries its type as the property
 * metaattribute_type.
 */
public class Metaattribute extends BaseObject
{
  private String attributeType;
  private String objectLink;

  public Metaattribute()
  {
  }

  public String getAttributeType()
  {
    return attributeType != null ? attributeType : getProperty("metaattribute_type");
  }

  public void setAttributeType(String attributeType)
  {
    this.attributeType = attributeType;
  }

  public String getObjectLink()
  {
    return objectLink;
  }

  public void setObjectLink(String objectLink)
  {
    this.objectLink = objectLink;
  }
}
