/*
 * Holds one configurer registered against a property name in a context. Equality and hashing cover
 * all three fields, so an entry newly built from the same values matches one already stored in a
 * list or hash-based collection.
 */
package com.renlalio.metrica.cs.propertyservice.cache;

import com.renlalio.metrica.cs.propertyservice.common.PropertyConfigurer;

public class ConfigurerCacheEntry
{
  private String _context;
  private String _propertyName;
  private PropertyConfigurer _configurer;

  public ConfigurerCacheEntry( String context, String propertyName, PropertyConfigurer configurer )
  {
    _context = context;
    _propertyName = propertyName;
    _configurer = configurer;
  }

  public String getPropertyName()
  {
    return _propertyName;
  }

  public String getContext()
  {
    return _context;
  }

  public PropertyConfigurer getConfigurer()
  {
    return _configurer;
  }

  /**
   * Each field is compared with its own equals, so a null field in this entry throws
   * NullPointerException here.
   */
  public boolean equals( Object object )
  {
    if( object == null )
    {
      return false;
    }

    if( !(object instanceof ConfigurerCacheEntry) )
    {
      return false;
    }

    if( object == this )
    {
      return true;
    }

    ConfigurerCacheEntry configurerObject = (ConfigurerCacheEntry) object;
    return _configurer.equals( configurerObject.getConfigurer() ) &&
            _propertyName.equals( configurerObject.getPropertyName() ) &&
            _context.equals( configurerObject.getContext() );
  }

  public int hashCode()
  {
    // Folds the three field hashes with multiplier 37 from seed 17, so entries that are equal
    // under equals always get equal hashes.
    int result = 17;
    result = 37 * result + _propertyName.hashCode();
    result = 37 * result + _context.hashCode();
    result = 37 * result + _configurer.hashCode();
    return result;
  }

}
