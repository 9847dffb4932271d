package com.renlalio.metrica.cs.aliasmanager;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * This class is a DTO for aliases values for elemental data related tags.  It essentially
 * turns long names into short names.  I.e. a long tag value such as a server URL
 * can be altered to a descriptive name like, "best server ever".
 * 
 */
public class AliasManagerDTO implements Serializable
{
    /** A hash map to hold the tags and their alias values. */
    private HashMap hashMap;

    /**
     * Basic constructor that is given a map.  The DTO caches/shallow copies the map.
     * @param map The alias keys and their alias values.
     */
    public AliasManagerDTO ( Map map )
    {
        // The copy detaches the DTO from later changes to the given map and keeps a HashMap field
        // whatever map type is passed.
        this.hashMap = new HashMap(map);
    }

    /**
     * The string tagValue is only repeated if there is no alias value.
     * @param tagValue A tag to translate.
     * @return The aliased tag if there is one, or the tag unchanged otherwise.
     */
    public String getAlias( String tagValue )
    {
        // Only data-interval aliases are reachable. "none" looks up "alias_data_interval_none",
        // and a null tag looks up "alias_data_interval_null".
        StringBuffer sbf = new StringBuffer(AliasManager.ALIAS_PREFIX);
        sbf.append(
            AliasManager.DATA_INTERVAL).append("_").append(tagValue);
        String key = sbf.toString();
        String value = (String)hashMap.get(key);
        
        if ( null != value )
        {
            tagValue = value;
        }
        return tagValue;
    }
}
