package com.renlalio.metrica.cs.aliasmanager;

import static org.junit.jupiter.api.Assertions.*;

import com.renlalio.metrica.TestDatabase;

import org.junit.jupiter.api.Test;

class AliasManagerTest {

    @Test
    void dataIntervalTagsGetTheirAliasFromTheTranslator() {
        TestDatabase.use();
        AliasManagerDTO aliases = new AliasManager().getAliasManagerDTO();
        assertEquals("No summary", aliases.getAlias("none"));
        assertEquals("Daily (raw data)", aliases.getAlias("daily(raw)"));
        assertEquals("bringbacksame", aliases.getAlias("bringbacksame"));
    }
}
