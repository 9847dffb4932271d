package com.renlalio.metrica.gs.groupingservice;

import static org.junit.jupiter.api.Assertions.*;

import com.renlalio.metrica.TestDatabase;
import com.renlalio.metrica.cs.util.ejb.EJBHomeFactory;
import com.renlalio.metrica.gs.groupingservice.client.GroupingServiceBusinessInterface;
import com.renlalio.metrica.gs.groupingservice.client.GroupingServiceFactory;
import com.renlalio.metrica.gs.groupingservice.request.GSRequest;
import com.renlalio.metrica.gs.groupingservice.request.GSRequestHome;
import com.renlalio.metrica.gs.groupingserviceutil.GSAttributeValue;
import com.renlalio.metrica.gs.groupingserviceutil.GSGroupDataValue;
import com.renlalio.metrica.gs.groupingserviceutil.GSGroupValue;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** The grouping service as its callers get it: the factory (alarm viewer, KPI preview, web UI) and the GSRequest bean (alarm service). */
class GroupingServiceTest {

    @BeforeAll
    static void data() throws Exception {
        TestDatabase.use();
        try (Connection con = DriverManager.getConnection(TestDatabase.URL, "sa", "")) {
            insert(con, "gs_object", new Object[][] {{"r1", "GsTestRouter", "rtr_north_1"}, {"r2", "GsTestRouter", "rtr_east_2"},
                {"r3", "GsTestRouter", "rtrXsouth"}, {"s1", "GsTestSwitch", "rtr_north_1"}});
            insert(con, "gs_object_attribute", new Object[][] {{"r1", "GsTestRouter", "name", "North router"}});
            insert(con, "gs_group", new Object[][] {{"gst_north", 3, "North", null}, {"gst_east", 3, "East", "gst_north"},
                {"gst_south", 3, "South", null}});
            insert(con, "gs_group_member", new Object[][] {{"gst_north", "r1", "GsTestRouter"}, {"gst_east", "r2", "GsTestRouter"},
                {"gst_south", "r3", "GsTestRouter"}});
            insert(con, "gs_secured_user", new Object[][] {{"gst_bob"}, {"gst_carol"}});
            insert(con, "gs_user_domain", new Object[][] {{"gst_bob", "gst_north"}});
        }
    }

    /** Inserts the rows into the table, the values as parameters. */
    static void insert(Connection con, String table, Object[][] rows) throws Exception {
        try (PreparedStatement st = con.prepareStatement("INSERT INTO " + table + " VALUES ("
                + String.join(", ", Collections.nCopies(rows[0].length, "?")) + ")")) {
            for (Object[] row : rows) {
                for (int i = 0; i < row.length; i++)
                    st.setObject(i + 1, row[i]);
                st.executeUpdate();
            }
        }
    }

    static List ids(Collection values) {
        List ids = new ArrayList();
        for (Iterator i = values.iterator(); i.hasNext();)
            ids.add(((GSGroupDataValue) i.next()).getObjectID());
        return ids;
    }

    @Test
    void searchesByNameWithWildcardsOrExactly() throws Exception {
        GroupingServiceBusinessInterface gs = GroupingServiceFactory.getInstance().create("gst_alice");
        assertFalse(gs.isDomainSecurityRequired("gst_alice"));
        // '*' is any text; '_' is a plain character in a wildcarded search
        assertEquals(Arrays.asList("r2", "r1"), ids(gs.getGroupDataValues("rtr_*", "GsTestRouter")));
        assertEquals(3, gs.getGroupDataValuesCount("rtr*", "GsTestRouter"));
        GSGroupDataValue exact = (GSGroupDataValue) gs.getGroupDataValues("rtr_north_1", "GsTestRouter").iterator().next();
        assertEquals("r1", exact.getObjectID());
        assertEquals("rtr_north_1", exact.getObjectUFN());
        assertEquals(0, gs.getGroupDataValuesCount("rtr_north", "GsTestRouter"));
        GSAttributeValue name = (GSAttributeValue) gs.getAttributesForObject("r1", "GsTestRouter").iterator().next();
        assertEquals("name", name.getAttributeName());
        assertEquals("North router", name.getAttributeValue());
    }

    @Test
    void domainSecurityShowsOnlyTheObjectsOfTheUsersDomainsAndTheirSubGroups() throws Exception {
        GroupingServiceBusinessInterface bob = GroupingServiceFactory.getInstance().create("gst_bob");
        assertTrue(bob.isDomainSecurityRequired("gst_bob"));
        assertEquals(Arrays.asList("gst_north"), new ArrayList(bob.getDomainsForUser("gst_bob")));
        assertEquals(Arrays.asList("r2", "r1"), ids(bob.getValuesById(Arrays.asList("r1", "r2", "r3"), "GsTestRouter")));
        assertEquals(2, bob.getGroupDataValuesCount("*", "GsTestRouter"));

        // under domain security with no domain: nothing
        GroupingServiceBusinessInterface carol = GroupingServiceFactory.getInstance().create("gst_carol");
        assertTrue(carol.getDomainsForUser("gst_carol").isEmpty());
        assertTrue(carol.getGroupDataValues("*", "GsTestRouter").isEmpty());
    }

    @Test
    void gsRequestGivesAGroupItsMembersAndSubGroups() throws Exception {
        GSRequest request = ((GSRequestHome) EJBHomeFactory.getFactory()
            .lookup("metrica/gs/groupingservice/GSRequest", GSRequestHome.class)).create();
        GSGroupValue north = request.getGroupValue("gst_north");
        assertEquals("gst_north", north.getGroupName());
        assertEquals(3, north.getGroupType());
        assertEquals("North", north.getGroupDescription());
        assertEquals(Arrays.asList("r1"), ids(request.getGroupMembers("gst_north")));
        assertEquals(Arrays.asList("gst_east"), new ArrayList(request.getSubGroupNames(north)));
        assertNull(request.getGroupValue("gst_none"));
    }
}
