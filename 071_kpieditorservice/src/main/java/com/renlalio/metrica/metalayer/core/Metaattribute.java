package com.renlalio.metrica.metalayer.core;

/**
 * A meta attribute (a KPI) of a meta object: its type (e.g. performance, characteristic) and the link
 * to the column that holds it.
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
    return attributeType;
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
