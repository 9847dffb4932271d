package com.renlalio.metrica.security;

import static org.junit.jupiter.api.Assertions.*;

import com.renlalio.metrica.TestDatabase;
import com.renlalio.metrica.cs.eventaccess.EventAccess;
import com.renlalio.metrica.cs.eventaccess.EventAccessHome;
import com.renlalio.metrica.cs.logaccess.LoggingAccess;
import com.renlalio.metrica.cs.logaccess.LoggingAccessHome;
import com.renlalio.metrica.security.access.MetricaAccessException;
import com.renlalio.metrica.security.service.ApplicationSession;
import com.renlalio.metrica.security.service.MetricaLoginException;
import com.renlalio.metrica.security.service.util.ApplicationSessionData;

import javax.naming.InitialContext;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** The sign-in rules the viewers rest on, through their access beans in the container. */
class SignInTest {

    static EventAccess events;

    static LoggingAccess logs;

    @BeforeAll
    static void beans() throws Exception {
        TestDatabase.use();
        InitialContext ic = new InitialContext();
        events = ((EventAccessHome) ic.lookup("metrica/cs/EventAccess")).create();
        logs = ((LoggingAccessHome) ic.lookup("metrica/cs/LogAccess")).create();
    }

    @Test
    void wrongPasswordUnknownUserAndMissingCapabilityAreRefused() {
        assertThrows(MetricaLoginException.class, () -> events.login("operator", "wrong"));
        assertThrows(MetricaLoginException.class, () -> logs.login("nobody", "operator"));
        assertThrows(MetricaLoginException.class, () -> events.login("guest", "guest"));
        assertThrows(MetricaLoginException.class, () -> logs.login("guest", "guest", "here", "realm"));
    }

    @Test
    void loggedOutSessionIsInvalidAndRefused() throws Exception {
        ApplicationSession session = logs.login("operator", "operator");
        ApplicationSessionData data = new ApplicationSessionData(session);
        assertTrue(data.isValid());
        logs.validateUser(session);
        logs.logout(session);
        assertFalse(data.isValid());
        assertThrows(MetricaAccessException.class, () -> logs.validateUser(session));
    }
}
