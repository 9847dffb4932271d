package com.renlalio.metrica.cs.propertyservice;

import static org.junit.jupiter.api.Assertions.*;

import com.renlalio.metrica.TestDatabase;
import com.renlalio.metrica.cs.propertyservice.client.ContextManager;
import com.renlalio.metrica.cs.propertyservice.client.PropertyConfigurerManager;
import com.renlalio.metrica.cs.propertyservice.client.PropertyManager;
import com.renlalio.metrica.cs.propertyservice.client.PropertyTypeManager;
import com.renlalio.metrica.cs.propertyservice.common.JavaType;
import com.renlalio.metrica.cs.propertyservice.common.Property;
import com.renlalio.metrica.cs.propertyservice.common.PropertyAttributes;
import com.renlalio.metrica.cs.propertyservice.common.PropertyType;
import com.renlalio.metrica.cs.propertyservice.common.exceptions.CreateSysException;
import com.renlalio.metrica.cs.util.MetricaBusinessException;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class PropertyServiceTest {

    static final String CTX = "com.renlalio.metrica.test.ps";

    @BeforeAll
    static void database() {
        TestDatabase.use();
    }

    static String storedValue(String name) throws Exception {
        try (Connection c = DriverManager.getConnection(TestDatabase.URL, "sa", "");
             PreparedStatement s = c.prepareStatement("select p.value from propertyservice_property p, propertyservice_context c"
                 + " where p.context_id = c.id and c.context_name = ? and p.property_name = ?")) {
            s.setString(1, CTX);
            s.setString(2, name);
            try (ResultSet r = s.executeQuery()) {
                return r.next() ? r.getString(1) : null;
            }
        }
    }

    @Test
    void typesPropertiesAndContextsAreKeptInTheDatabase() throws Exception {
        PropertyTypeManager.createPropertyType(
            PropertyType.create("test_colour", "ADMIN", "Colour", JavaType.STRING, Collections.singleton("red")));
        PropertyTypeManager.createPropertyType(
            PropertyType.create("test_count", "ADMIN", "Count", JavaType.INT, Collections.emptySet(), 0, 10));
        assertEquals("Count", PropertyTypeManager.getPropertyType("test_count").getDisplayName());

        // configurers waiting for "count" are called when it is created above them, not in a sibling named like CTX
        List<String> called = new ArrayList<>();
        PropertyConfigurerManager.registerConfigurer((context, name) -> called.add(context), CTX + ".child", "count");
        PropertyConfigurerManager.registerConfigurer((context, name) -> called.add(context), CTX + "x", "count");
        PropertyManager.createProperty(PropertyAttributes.create("count", CTX, "test_count", "ADMIN", "3", false), false);
        assertEquals(List.of(CTX + ".child"), called);
        assertEquals("3", PropertyManager.getProperty(CTX, "count").getValue());
        assertEquals("3", storedValue("count"));

        // find walks up to the nearest ancestor context; get looks in the context alone
        assertEquals("3", PropertyManager.findProperty(CTX + ".child.leaf", "count").getValue());
        assertNull(PropertyManager.getProperty(CTX + ".child.leaf", "count"));
        assertEquals("INFO", PropertyManager.findProperty(CTX, "logservice_logLevel").getValue());

        Property p = PropertyManager.getProperty(CTX, "count");
        p.setValue("7");
        PropertyManager.updateProperty(p);
        assertEquals("7", PropertyManager.findProperty(CTX, "count").getValue());
        assertEquals("7", storedValue("count"));

        // values are checked against the type: range and enum
        assertThrows(MetricaBusinessException.class, () -> p.setValue("11"));
        assertThrows(CreateSysException.class, () -> PropertyManager.createProperty(
            PropertyAttributes.create("colour", CTX, "test_colour", "ADMIN", "blue", false), false));

        PropertyManager.removeProperty(CTX, "count");
        assertNull(PropertyManager.getProperty(CTX, "count"));
        assertNull(storedValue("count"));

        ContextManager.createContext(CTX + ".sub");
        assertTrue(ContextManager.getSubContexts(CTX).contains(CTX + ".sub"));
        ContextManager.removeContextTree(CTX);
        assertThrows(MetricaBusinessException.class, () -> ContextManager.getSubContexts(CTX));
    }

    /** a byte or short value beyond its type's limits is refused, not wrapped into range */
    @Test
    void aValueBeyondItsTypesLimitsIsRefused() throws Exception {
        PropertyTypeManager.createPropertyType(
            PropertyType.create("test_byte", "ADMIN", "Byte", JavaType.BYTE, Collections.emptySet()));
        assertThrows(CreateSysException.class, () -> PropertyManager.createProperty(
            PropertyAttributes.create("small", CTX, "test_byte", "ADMIN", "200", false), false));
        assertNull(storedValue("small"));
    }

    /** removing a context removes its whole tree from the database, grandchildren included */
    @Test
    void removingAContextRemovesItsWholeTree() throws Exception {
        String root = "com.renlalio.metrica.test.pstree";
        ContextManager.createContext(root + ".sub.leaf");
        ContextManager.removeContextTree(root);
        try (Connection c = DriverManager.getConnection(TestDatabase.URL, "sa", "");
             PreparedStatement s = c.prepareStatement("select count(*) from propertyservice_context where context_name like ?")) {
            s.setString(1, root + "%");
            try (ResultSet r = s.executeQuery()) {
                r.next();
                assertEquals(0, r.getInt(1));
            }
        }
    }
}
