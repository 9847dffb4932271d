/*
 * Resolves IP address strings to host names through a shared cache whose entries expire. lookup
 * answers from the cache; otherwise it queues the address for background resolution when the
 * timeout is 0, or resolves it with a bounded wait. On failure it caches the IP itself as the name
 * and queues a retry. A daemon thread wakes every ten seconds to drain the queue and drop expired
 * entries, and a second daemon thread periodically serializes the cache to a file that is read
 * back when the service starts. The directory, component name and intervals must be set before
 * startService, because the store's file name is fixed when the store is built.
 */
package com.renlalio.metrica.poller.eventcollector.flow.lookups;

import com.renlalio.metrica.poller.utils.Debug;
import com.renlalio.metrica.trace.Trace;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;

public class DNS extends Thread
{
    private static final int INITIAL_CAPACITY = 200;
    /**
     * Milliseconds between passes of the thread that drains the queue and removes expired entries.
     */
    private static final int WAKEUP_PERIOD = 10000; 
    /**
     * Default wait, in milliseconds, for a synchronous resolve; the value 0 (ALWAYS_LAZY) makes
     * every cache miss asynchronous.
     */
    private static final int RESOLVE_TIMEOUT = 250;
    private static final int ALWAYS_LAZY = 0;
    private static final int BACKUP_PERIOD = 60 * 60 * 1000;

    private static boolean lookupEnabled = true;
    private static boolean preLookupEnabled = true;
    private static int lookupTimeout = RESOLVE_TIMEOUT;
    private static int backupInterval = BACKUP_PERIOD;
    private static String dnsStoreDirname = null;
    private static String componentName = null;

    private static DNS expireService = null;
    private static DNSStore storeService = null;
        
    /**
     * Keys are IP strings and values are DNSEntry objects; entries are read and written under
     * cacheLock, and loadStore may replace the whole map.
     */
    private static HashMap cache = new HashMap(INITIAL_CAPACITY);
    private static Object cacheLock = new Object();
    
    /**
     * Producers add at the front and the worker removes from the back, so addresses are resolved
     * oldest first; the same address can be queued more than once.
     */
    private static LinkedList lazyQueue = new LinkedList();
    private static Object lazyLock = new Object();
    
    private DNS()
    {
        setDaemon(true);
        setPriority(MIN_PRIORITY);
    }

    public final void run()
    {
        while (true)
        {
            sleep();

            if ( Trace.isBitSet(3, 27) )
                Debug.trace(27, "Processing " + lazyQueue.size() + " entries in the lazy queue");

            while(lazyQueue.size() > 0)
            {
                String ip = null;
                
                synchronized(lazyLock)
                {
                    ip = (String) lazyQueue.removeLast();
                }
                
                // The same address may be queued more than once; later copies are skipped once it
                // is cached with a resolved name.
                DNSEntry cached = null;
                synchronized(cacheLock)
                {
                    cached = (DNSEntry) cache.get(ip);
                }
                // An entry whose name equals the IP is a fallback from a failed resolve, so that
                // address is resolved again rather than skipped.
                if (cached != null && !ip.equals(cached.name) )
                    continue;
                
                DNSEntry entry = new DNSEntry();
                
                try
                {
                    // Unlike remoteLookup, this call is not bounded by lookupTimeout. An unknown
                    // host caches the IP as its own name, which a later queued copy will retry.
                    entry.name = InetAddress.getByName(ip).getHostName();
                
                    if (entry.name == null)
                        entry.name = ip;
                }
                catch (UnknownHostException e)
                {
                    entry.name = ip;
                }
                
                synchronized(cacheLock)
                {               
                    cache.put(ip, entry);
                }
                
                Thread.yield();
            }
            
            // Expiry uses the current timeToExpire for every entry, so setCacheExpiry also
            // shortens or lengthens entries already cached.
            long now = System.currentTimeMillis();
            int initialSize = cache.size();
            
            synchronized(cacheLock)
            {
                for (Iterator i = cache.values().iterator(); i.hasNext(); )
                {
                    DNSEntry entry = (DNSEntry) i.next();
                    if ( entry.getExpiryTime() < now )
                        i.remove();
                }
            }
            
            if ( Trace.isBitSet(3, 27) )
                Debug.trace(27, "DNS cache deleted " + (initialSize - cache.size()) + " expired entries"
                                      + " cache size " + cache.size() );
        }
    }
       
    /**
     * Calls the inherited static Thread.sleep(long); an interrupt only ends the wait early, and
     * the next pass starts.
     */
    private final void sleep()
    {
        try
        {
            sleep(WAKEUP_PERIOD);
        }
        catch (InterruptedException e) {}
    }

    /**
     * Synchronized on the class, so concurrent callers start at most one pair of threads. The
     * store is built and its file loaded before either thread starts, so the first expiry pass
     * sees the restored entries. DNSStore is an inner class and needs the DNS instance to be
     * created.
     */
    public static final synchronized void startService()
    {    
        if (expireService == null)
        {
            expireService = new DNS();
            if ( storeService == null )
            {
                storeService = expireService.new DNSStore();
                storeService.loadStore();
                storeService.start();
            }
            expireService.start();
        }
    }

    /**
     * Queues only addresses not yet cached, so a flow's addresses can be resolved before lookup
     * asks for them; does nothing when either lookup switch is off.
     */
    public static final void prepareLookup(String ip)
    {
        if (!lookupEnabled || !preLookupEnabled)
            return;

        if ( ip == null )
            return;
        
        synchronized(cacheLock)
        {
            if (cache.containsKey(ip) )
                return;
        }
        
        synchronized(lazyLock)
        {
            lazyQueue.addFirst(ip);
        }
    }
    
    /**
     * Returns the IP unchanged when lookups are disabled, and the cached name when present, even a
     * fallback name equal to the IP.
     */
    public static final String lookup(String ip)
    {
        if (!lookupEnabled)
            return ip;

        if ( ip == null )
            return null;
        
        DNSEntry entry = null;
        
        synchronized(cacheLock)
        {
            entry = (DNSEntry) cache.get(ip);
        }
        
        if ( entry != null )
            return entry.name;
        
        if (lookupTimeout == ALWAYS_LAZY)
        {
            synchronized(lazyLock)
            {
                lazyQueue.addFirst(ip);
            }
            
            return ip;
        }
        else
            return remoteLookup(ip).name;
    }

    /**
     * DNSResolver returns null on timeout or unknown host. The entry then holds the IP, so
     * repeated lookups are answered from the cache at once while the background thread retries.
     */
    private static final DNSEntry remoteLookup(String ip)
    {
        DNSEntry entry = new DNSEntry();
        
        entry.name = DNSResolver.resolve(ip, lookupTimeout);
        
        if (entry.name == null)
        {
            entry.name = ip;
            synchronized(lazyLock)
            {
                lazyQueue.addFirst(ip);
            }
        }
        
        synchronized(cacheLock)
        {
            cache.put(ip, entry);
        }

        return entry;
    }

    public static final void enableDNSLookups(boolean value)
    {
        lookupEnabled = value;
    }
    
    public static final void enableDNSPreLookups(boolean value)
    {
        preLookupEnabled = value;
    }
    
    /**
     * Value in milliseconds; 0 switches lookup to queue-only mode.
     */
    public static final void setLookupTimeout(int val)
    {
        lookupTimeout = val;
    }

    /**
     * Sets a static that getExpiryTime reads for every entry; for example, 60 minutes becomes
     * 3,600,000 ms.
     */
    public static final void setCacheExpiry(int minutes)
    {
        DNSEntry.timeToExpire = minutes * 60 * 1000;   // convert from minutes to milliseconds
    }

    public static final void setCacheBackupInterval(int minutes)
    {
        backupInterval = minutes * 60 * 1000;     // convert from minutes to milliseconds
    }

    public static final void setCacheBackupDir(String dirname)
    {
        dnsStoreDirname = dirname;
    }

    public static final void setComponentName(String name)
    {
        componentName = name;
    }

    /**
     * Thread that periodically writes the cache map to
     * dnsStoreDirname/dnsCacheBackup.<componentName>; loadStore reads the same file.
     */
    private class DNSStore extends Thread
    {
        String dnsStoreFilename = null;

        private DNSStore()
        {
            dnsStoreFilename = dnsStoreDirname + File.separator 
                               + "dnsCacheBackup." + componentName;
            setDaemon(true);
        }

        public void run()
        {
            boolean error = false;

            // The loop ends for good only when the file cannot be opened; write errors are
            // printed, and the next interval tries again.
            while( !error )
            {
                // Sleep before saving the backup.
                try
                {
                    sleep(backupInterval);
                }
                catch ( InterruptedException e ) {}

                FileOutputStream fileStream = null;
                ObjectOutputStream objectStream = null;

                try
                {
                    fileStream = new FileOutputStream( dnsStoreFilename );
                    objectStream = new ObjectOutputStream( fileStream );
                }
                catch ( Exception e )
                {
                    if ( Trace.isBitSet( 3, 27 ) )
                        Debug.trace( 3,
                                     "DNS could not open " + dnsStoreFilename 
                                     + " for writing" );

                    error = true;
                    continue;
                }

                try
                {
                    if ( Trace.isBitSet( 3, 27 ) )
                        Debug.trace( 27,
                                     "DNS Saving cache entries size " + cache.size() );

                    // The whole HashMap of DNSEntry objects is serialized under cacheLock, so
                    // lookups cannot change it mid-write.
                    synchronized( cacheLock )
                    {
                        objectStream.writeObject( cache );
                    }

                    objectStream.flush();
                    fileStream.close();
                }
                catch ( IOException e )
                {
                    Debug.print( "DNS: DNSStore: run()", e );
                }
                finally
                {
                    try
                    {
                        fileStream.close();
                    }
                    catch ( IOException e ) {}
                }
            }
        }

        public void loadStore()
        {
            FileInputStream fileStream = null;
            ObjectInputStream objectStream = null;
        
            try
            {
                fileStream = new FileInputStream( dnsStoreFilename );
                objectStream = new ObjectInputStream( fileStream );
                   
                synchronized( cacheLock )
                {
                    // Replaces the map object wholesale; a missing file is silently ignored and
                    // leaves the cache empty.
                    cache = (HashMap) objectStream.readObject();
                }

                fileStream.close();
            }
            catch( FileNotFoundException e) {}
            catch( Exception e )
            {
                Debug.print( "DNS: DNSStore: loadStore()", e );
            }
            finally
            {
                if ( fileStream != null )
                {
                    try
                    {
                        fileStream.close();
                    }
                    catch ( IOException e ) {}
                }
            }
        }
    }

    /**
     * Interactive check: backs the cache up every minute to the current directory, then resolves
     * each line read from standard input until "exit" or end of input.
     */
    public static void main(String[] args)
    {
        BufferedReader keyBoard = new BufferedReader (new InputStreamReader(System.in));
        String line = null;
        String dns = null;
        boolean exitLoop = false;
               
        setCacheBackupInterval(1);
        setCacheBackupDir("./");
        startService();
               
        while (!exitLoop)
        {
            try
            {
                line = keyBoard.readLine();
                if (line == null || line.equalsIgnoreCase("exit"))
                    exitLoop = true;
                else {
                    dns = DNS.lookup(line);
                    System.out.println("Lookup=" + line + "\t result=" + dns);
                }
            }
            catch (Exception e){
                 System.err.println(e.getMessage());
                 
            }
        }
    }
}
