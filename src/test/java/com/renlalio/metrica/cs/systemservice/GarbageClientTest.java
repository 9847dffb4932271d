package com.renlalio.metrica.cs.systemservice;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.jupiter.api.Test;

import com.renlalio.metrica.cs.systemservice.client.GarbageClient;

/** GarbageClient reaches the GarbageManager bean through JNDI and the container. */
class GarbageClientTest {
    private static String run(String... args) throws Exception {
        List<String> line = new ArrayList<>(List.of(System.getProperty("java.home") + File.separator + "bin" + File.separator + "java",
                "-Dorg.glassfish.gmbal.no.multipleUpperBoundsException=true", "-Xlog:gc",
                "-cp", System.getProperty("java.class.path"), GarbageClient.class.getName()));
        line.addAll(List.of(args));
        Process process = new ProcessBuilder(line).redirectErrorStream(true).start();
        String out = new String(process.getInputStream().readAllBytes());
        assertTrue(process.waitFor(60, TimeUnit.SECONDS), out);
        return out;
    }

    @Test
    void collectRunsTheGarbageCollectorThroughTheBean() throws Exception {
        String out = run("-debug", "-collect");
        assertTrue(out.contains("Created bean.") && out.contains("(System.gc())") && !out.contains("Error"), out);
    }

    @Test
    void withoutCollectItPrintsItsUsage() throws Exception {
        assertTrue(run().contains("Syntax:"));
        assertTrue(run("-debug").contains("Syntax:"));
    }
}
