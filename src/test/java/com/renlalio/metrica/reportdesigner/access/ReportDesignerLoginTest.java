package com.renlalio.metrica.reportdesigner.access;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.renlalio.metrica.TestDatabase;
import com.renlalio.metrica.security.service.MetricaLoginException;

import javax.naming.InitialContext;
import javax.rmi.PortableRemoteObject;

import org.junit.jupiter.api.Test;

/** The report designer signs in through its access module, as AccessProxyImpl finds it by name. */
class ReportDesignerLoginTest {

    @Test
    void designerSignsInAndUsersWithoutAReportDesignerCapabilityAreRefused() throws Exception {
        TestDatabase.use();
        ReportDesignerAccessHome home = (ReportDesignerAccessHome) PortableRemoteObject.narrow(
            new InitialContext().lookup("metrica/rd/ReportDesignerAccess"), ReportDesignerAccessHome.class);
        ReportDesignerAccess access = home.create();

        assertEquals("designer", access.login("designer", "designer").getUserId());
        assertThrows(MetricaLoginException.class, () -> access.login("designer", "wrong"));
        assertThrows(MetricaLoginException.class, () -> access.login("operator", "operator"));
    }
}
