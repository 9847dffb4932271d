package com.renlalio.metrica.cs.aliasmanager;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * This class is responsible for providing a stub that simulates stored properties or a database.
 */
public class AliasManagerStub
{
    private static Map ALIAS_MAP;

    /**
     * Constructor for AliasManagerStub - fills the shared alias map with sample values.
     */
    public AliasManagerStub()
    {
        // Each construction replaces the static map shared by all instances. DTOs made earlier
        // keep their own copies and are unaffected.
        ALIAS_MAP = new HashMap();
        ALIAS_MAP.put(AliasManager.ALIAS_PREFIX+AliasManager.DATA_INTERVAL + "_" + "none","raw");
        ALIAS_MAP.put(AliasManager.ALIAS_PREFIX+AliasManager.DATA_INTERVAL + "_" + "daily(raw)","daily from raw");
    }

    public AliasManagerDTO  getAliasManagerDTO() {
        final Map returnMap = Collections.unmodifiableMap(ALIAS_MAP);
        return new AliasManagerDTO(returnMap);
    }
}
