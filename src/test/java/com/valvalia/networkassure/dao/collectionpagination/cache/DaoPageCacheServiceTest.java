package com.valvalia.networkassure.dao.collectionpagination.cache;

import static java.util.concurrent.TimeUnit.SECONDS;
import static org.junit.jupiter.api.Assertions.*;

import com.valvalia.networkassure.dao.collectionpagination.iface.DaoPageIface;
import com.valvalia.networkassure.dao.collectionpagination.to.PageinationPageTO;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.concurrent.CountDownLatch;

import org.junit.jupiter.api.Test;

class DaoPageCacheServiceTest {

    @Test
    void aSessionCachedWhileTheSweepRunsBreaksNeitherTheSweepNorTheCache() throws Exception {
        DaoPageCacheService cache = DaoPageCacheService.INSTANCE;
        Thread[] sweeper = new Thread[1];
        CountDownLatch asked = new CountDownLatch(1), goOn = new CountDownLatch(1);
        cache.putCache("sweptFirst", page(sweeper, asked, goOn));
        cache.putCache("sweptSecond", page(sweeper, asked, goOn));
        Method sweep = DaoPageCacheService.class.getDeclaredMethod("cleanChache", boolean.class);
        sweep.setAccessible(true);
        Throwable[] failure = new Throwable[1];
        sweeper[0] = new Thread(() -> {
            try {
                sweep.invoke(cache, false);
            } catch (InvocationTargetException e) {
                failure[0] = e.getCause();
            } catch (Exception e) {
                failure[0] = e;
            }
        });
        sweeper[0].start();
        assertTrue(asked.await(10, SECONDS));

        // a request caches a new session while the sweep is inside the session map
        Thread request = new Thread(() -> cache.putCache("cachedDuringSweep", page(sweeper, asked, goOn)));
        request.start();
        request.join(1000);
        goOn.countDown();
        sweeper[0].join(10000);
        request.join(10000);

        assertNull(failure[0]);
        assertNotNull(cache.getCache("cachedDuringSweep", "query"));
    }

    @Test
    void aSweepThatFailsLeavesTheNextSweepsToCloseExpiredPages() throws Exception {
        Field field = DaoPageCacheService.class.getDeclaredField("threadCleanerUpper");
        field.setAccessible(true);
        Thread cleaner = (Thread) field.get(DaoPageCacheService.INSTANCE);
        CountDownLatch closes = new CountDownLatch(2);
        DaoPageCacheService.INSTANCE.putCache("closeFailsOnce", new DaoPageIface() {
            public Object getPagedData(PageinationPageTO input) { return null; }
            public String getQueryID() { return "query"; }
            public boolean isExpired() { return Thread.currentThread() == cleaner; }
            public void closeDown() {
                closes.countDown();
                if (closes.getCount() == 1)
                    throw new IllegalStateException("the first close fails");
            }
        });
        // the cleaner sweeps every ten seconds: the first sweep fails, the next one closes the page
        assertTrue(closes.await(30, SECONDS));
    }

    @Test
    void aProgramThatUsedTheCacheEndsWhenItsMainThreadEnds() throws Exception {
        Process p = new ProcessBuilder(new java.io.File(System.getProperty("java.home"), "bin/java").getPath(),
                "-cp", System.getProperty("java.class.path"), UsesTheCache.class.getName()).inheritIO().start();
        boolean ended = p.waitFor(30, SECONDS);
        p.destroyForcibly();
        assertTrue(ended, "the program ended");
    }

    /** A program that caches a page and returns from main. */
    static class UsesTheCache {
        public static void main(String[] args) {
            DaoPageCacheService.INSTANCE.putCache("session", page(new Thread[1], new CountDownLatch(1), new CountDownLatch(1)));
        }
    }

    /** A page that never expires; the first time the sweeper asks, it says so and waits until let go. */
    static DaoPageIface page(Thread[] sweeper, CountDownLatch asked, CountDownLatch goOn) {
        return new DaoPageIface() {
            public Object getPagedData(PageinationPageTO input) { return null; }
            public void closeDown() { }
            public String getQueryID() { return "query"; }
            public boolean isExpired() {
                if (Thread.currentThread() == sweeper[0]) {
                    asked.countDown();
                    try {
                        goOn.await();
                    } catch (InterruptedException e) {
                        throw new IllegalStateException(e);
                    }
                }
                return false;
            }
        };
    }
}
