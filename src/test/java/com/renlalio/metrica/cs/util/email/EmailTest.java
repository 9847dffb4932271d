package com.renlalio.metrica.cs.util.email;

import static org.junit.jupiter.api.Assertions.*;

import com.renlalio.metrica.TestDatabase;
import com.renlalio.metrica.cs.propertyservice.client.PropertyManager;
import com.renlalio.metrica.cs.propertyservice.common.Property;

import java.io.InputStream;
import java.net.InetAddress;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.TreeMap;

import org.junit.jupiter.api.Test;
import org.subethamail.smtp.helper.SimpleMessageListener;
import org.subethamail.smtp.server.SMTPServer;

class EmailTest {

    @Test
    void emailReachesTheSmtpServerThatThePropertyServiceNames() throws Exception {
        TestDatabase.use();
        Map<String, String> delivered = new TreeMap<>();
        SMTPServer server = SMTPServer.port(0).bindAddress(InetAddress.getLoopbackAddress())
            .simpleMessageListener(new SimpleMessageListener() {
                public boolean accept(String from, String recipient) {
                    return true;
                }

                public void deliver(String from, String recipient, InputStream data) throws java.io.IOException {
                    delivered.put(recipient, from + "\n" + new String(data.readAllBytes(), StandardCharsets.US_ASCII));
                }
            }).build();
        server.start();
        try {
            Property port = PropertyManager.getProperty("com.renlalio.metrica.systemmanagement.email", "smtpport");
            port.setValue(String.valueOf(server.getPortAllocated()));
            PropertyManager.updateProperty(port);

            Email email = EmailFactory.getInstance().createEmail("ops@example.com", "metrica@example.com",
                "boss@example.com", "audit@example.com", "Alarm raised", "Link down on router 7");
            EmailAgent.getInstance().send(email);
        } finally {
            server.stop();
        }
        assertEquals("[audit@example.com, boss@example.com, ops@example.com]", delivered.keySet().toString());
        String message = delivered.get("ops@example.com");
        assertTrue(message.startsWith("metrica@example.com\n"), message);
        assertTrue(message.contains("Subject: Alarm raised"), message);
        assertTrue(message.contains("Link down on router 7"), message);
        assertTrue(message.contains("Cc: boss@example.com"), message);
        assertFalse(message.contains("audit@example.com"), "Bcc is not shown: " + message);
    }
}
