package com.renlalio.metrica.dbserv.spregistry;

import static org.junit.jupiter.api.Assertions.*;

import com.renlalio.metrica.TestDatabase;
import com.renlalio.metrica.cs.util.ejb.EJBHomeFactory;
import com.renlalio.metrica.dbserv.spregistry.ejb.spregistryrequest.SPRegistryService;
import com.renlalio.metrica.dbserv.spregistry.ejb.spregistryrequest.SPRegistryServiceHome;

import java.io.File;
import java.io.StringReader;
import java.nio.file.Files;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

import javax.xml.parsers.DocumentBuilderFactory;

import org.junit.jupiter.api.Test;
import org.w3c.dom.Element;
import org.xml.sax.InputSource;
import org.xml.sax.helpers.AttributesImpl;

class SPRegistryServiceTest {

    static final String TEMPLATE = "CREATE PROCEDURE p()\n  SET PDQPRIORITY <PDQVALUE>;\nEND PROCEDURE;\n";

    @Test
    void aRegisteredTemplateIsListedUnloadedAndNotRegisteredTwice() throws Exception {
        TestDatabase.use();
        SPRegistryService registry = ((SPRegistryServiceHome) EJBHomeFactory.getFactory()
            .lookup("metrica/dbserv/spregistry/SPRegistryService", SPRegistryServiceHome.class)).create();
        registry.registerStoredProcedure("TestTemplate", "testcat", "PerfDb", true, "procedure", TEMPLATE, (String) null);

        SPInfo found = null;
        for (Object info : registry.getAllStoredProcedureInfo())
            if (((SPInfo) info).getName().equals("testtemplate"))
                found = (SPInfo) info;
        assertNotNull(found);
        assertEquals(1, found.getVersion());
        assertEquals("testcat", found.getCategory());
        assertEquals(TEMPLATE, registry.getStoredProcedure(found.getSpId()));

        Collection light = registry.getAllStoredProcedureInfoLastVersionLW("testcat");
        assertEquals(1, light.size());
        assertEquals(found.getSpId(), ((SPInfoLW) light.iterator().next()).getSpId());

        assertThrows(SprUnexpectedExistingEntryException.class, () ->
            registry.registerStoredProcedure("TestTemplate", "testcat", "PerfDb", true, "procedure", TEMPLATE, (String) null));
    }

    @Test
    void unloadedPropertiesAreReadBackAsGiven() throws Exception {
        TestDatabase.use();
        String xml = ((SPRegistryServiceHome) EJBHomeFactory.getFactory()
            .lookup("metrica/dbserv/spregistry/SPRegistryService", SPRegistryServiceHome.class)).create()
            .hashMapToXML(new HashMap<>(Map.of("owner", "R&D \"north\" <1>")));
        DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
        factory.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
        Element property = (Element) factory.newDocumentBuilder().parse(new InputSource(new StringReader(xml)))
            .getElementsByTagName("property").item(0);
        assertEquals("R&D \"north\" <1>", property.getAttribute("value"));
    }

    @Test
    void twoDocumentsParsedTogetherKeepTheirOwnProperties() throws Exception {
        PropertyContentHandler first = new PropertyContentHandler(), second = new PropertyContentHandler();
        first.startDocument();
        second.startDocument();
        first.startElement("", "property", "property", property("owner", "north"));
        second.startElement("", "property", "property", property("owner", "south"));
        assertEquals(Map.of("owner", "north"), first.propertyMap);
        assertEquals(Map.of("owner", "south"), second.propertyMap);
    }

    static AttributesImpl property(String name, String value) {
        AttributesImpl attributes = new AttributesImpl();
        attributes.addAttribute("", "name", "name", "CDATA", name);
        attributes.addAttribute("", "value", "value", "CDATA", value);
        return attributes;
    }

    @Test
    void extractMessagesWritesTheCatalogue() throws Exception {
        File file = File.createTempFile("spr-messages", ".txt");
        ExtractMessages.main(new String[] {"-file", file.getPath()});
        assertTrue(Files.readAllLines(file.toPath()).contains("spr_success|%s: Successful execution of method"));
        file.delete();
    }
}
