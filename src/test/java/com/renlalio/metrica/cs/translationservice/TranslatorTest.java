package com.renlalio.metrica.cs.translationservice;

import static org.junit.jupiter.api.Assertions.*;

import com.renlalio.metrica.TestDatabase;
import com.renlalio.metrica.cs.util.ejb.EJBHomeFactory;

import java.util.Arrays;
import java.util.Locale;
import java.util.Map;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class TranslatorTest {

    @BeforeAll
    static void database() {
        TestDatabase.use();
    }

    static Translator translator() throws Exception {
        return ((TranslatorHome) EJBHomeFactory.getFactory()
            .lookup("metrica/cs/translationservice/Translator", TranslatorHome.class)).create();
    }

    @Test
    void messagesOfTheDefaultLocaleGetTheirParameters() throws Exception {
        Translator translator = translator();
        assertEquals(new Locale("en", "GB"), translator.getLocale());
        assertEquals("Finding Messaging Bridge topic: alarms",
            translator.getMessage("mb_debugFindingTopic", new String[] {"alarms"}));
        assertNull(translator.getMessage("no_such_message", new String[] {"alarms"}));
        TranslationException wrongCount = assertThrows(TranslationException.class,
            () -> translator.getMessage("mb_debugFindingTopic", new String[] {"a", "b"}));
        assertEquals("MessageID: mb_debugFindingTopic has an incorrect number of params.", wrongCount.getMessage());

        // several ids in one query, one of them unknown
        Map messages = translator.getMessages(Arrays.asList("mb_debugOperationStart", "mb_debugOperationEnd", "no_such_message"));
        assertEquals(2, messages.size());
        assertEquals("End of operation: %s", messages.get("mb_debugOperationEnd"));

        // ids with parameters, one unknown, in the caller's read-only map: left as it is
        Map params = Map.of("mb_debugFindingTopic", new String[] {"alarms"}, "no_such_message", new String[] {"x"});
        assertEquals(Map.of("mb_debugFindingTopic", "Finding Messaging Bridge topic: alarms"), translator.getMessages(params));
        assertEquals(2, params.size());
    }

    @Test
    void translatorMgmtAddsListsAndRemovesALocale() throws Exception {
        TranslatorMgmt mgmt = ((TranslatorMgmtHome) EJBHomeFactory.getFactory()
            .lookup("metrica/cs/translationservice/TranslatorMgmt", TranslatorMgmtHome.class)).create();
        Locale french = new Locale("fr", "FR");
        mgmt.addLocale(french, "trans_data_fr_fr");
        Map locales = mgmt.getAvailableLocales();
        assertEquals("trans_data_en_gb", locales.get(new Locale("en", "GB")));
        assertEquals("trans_data_fr_fr", locales.get(french));

        TranslationException twice = assertThrows(TranslationException.class, () -> mgmt.addLocale(french, "other"));
        assertEquals("Cannot create TranslatorLocalesBean, already exists with key: fr_FR", twice.getMessage());

        mgmt.removeLocale(french);
        assertFalse(mgmt.getAvailableLocales().containsKey(french));

        // a variant holding '_' gives a locale string of four parts
        Locale variant = new Locale("en", "US", "WIN_XP");
        mgmt.addLocale(variant, "trans_data_en_us");
        assertEquals("trans_data_en_us", mgmt.getAvailableLocales().get(variant));
        mgmt.removeLocale(variant);
    }
}
