/*
 * Samples a remote JVM that runs a poller component and writes its figures to two CSV files under
 * data/benchmark. On start it pings the component for its name, builds platform MXBean proxies
 * over the given bean server connection by reflection, and writes a one-row summary file of OS,
 * JVM and component properties. It then appends one row per period to a data file with heap, CPU,
 * thread and class counts plus component-specific values, flushing after each row. The loop ends
 * when a ConnectException turns up in an exception's cause chain, or when an error escapes the
 * inner handler.
 */
package com.renlalio.metrica.benchmark;

import com.renlalio.metrica.poller.administration.AdministratorInterface;
import com.renlalio.metrica.poller.agentdiscovery.AgentDiscovererInterface;
import com.renlalio.metrica.poller.collector.CollectorInterface;
import com.renlalio.metrica.poller.componentregistry.ComponentInterface;
import com.renlalio.metrica.poller.componentregistry.ComponentState;
import com.renlalio.metrica.poller.persister.PersisterInterface;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.lang.reflect.Method;
import java.net.ConnectException;
import java.util.Calendar;
import java.util.Date;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Map;
import java.util.TimeZone;
import java.util.logging.Level;
import java.util.logging.Logger;

public class BenchmarkWorker extends Thread {

	protected static Logger logger = Logger.getLogger(BenchmarkWorker.class.getName());
	
	protected long id = 0;

	/**
	 * Seconds between samples; the loop sleeps period * 1000 ms, so it must not be negative, and a
	 * value under 60 adds seconds to each row's time stamp.
	 */
	protected int period = -1;

	protected ComponentInterface componentInterface = null;
	
	/**
	 * Kept as Object so JMX types are reached only by reflection; it is passed as the
	 * MBeanServerConnection argument of newPlatformMXBeanProxy.
	 */
	protected Object beanServerConnection = null;

	protected AdministratorInterface admin = null;
			
	public BenchmarkWorker(long id, int period, ComponentInterface componentInterface, Object beanServerConnection, AdministratorInterface admin) {
		super();
		this.id = id;
		this.period = period;
		this.componentInterface = componentInterface;
		this.beanServerConnection = beanServerConnection;
		this.admin = admin;
	}
	
	/**
	 * Reads the MXBean object name from the named static String field of ManagementFactory, then
	 * asks newPlatformMXBeanProxy for a proxy of the given interface that forwards calls over
	 * beanServerConnection, so every later reading comes from the remote JVM.
	 */
	private Object getPlateformMBean(String beanClass, String fieldClass) throws Exception {
		
		Class platformBeanClass = Class.forName("java.lang.management.ManagementFactory");
				
		String field = (String)platformBeanClass.getField(fieldClass).get(null);	
		Class jBeanClass = Class.forName(beanClass);
		
		Class MBeanServerConnectionClass = Class.forName("javax.management.MBeanServerConnection");

		Method getPlatformMXBeanMethod = platformBeanClass.getMethod("newPlatformMXBeanProxy", new Class[] {MBeanServerConnectionClass, String.class, Class.class});
		
		
		Object jBean = getPlatformMXBeanMethod.invoke(null, this.beanServerConnection, field, jBeanClass);

		return jBean;
		
	}
	
	/**
	 * Calls a public no-argument method by name; on an MXBean proxy, getMethod finds the interface
	 * methods, and any remote failure arrives wrapped in an InvocationTargetException.
	 */
	private Object invokeMethod(Object o, String methodName) throws Exception {
		
		
		Method m = o.getClass().getMethod(methodName);
		
		Object value = m.invoke(o);
		
		return value;
	}
	
	/**
	 * Returns the id given to the constructor rather than the thread's own id.
	 */
	public long getId() {
		return id;
	}
			
	public void run() {
		
		// Points at whichever writer is open at the time, so the finally block can close it
		// however run exits.
		BufferedWriter out = null;
		String componentName = "";
		
		try {

			// The ping supplies the component name used for both file names and for the
			// connection-lost message.
			ComponentState cs = this.componentInterface.ping();
			componentName = cs.getName();
			
			Object runtimeMXBean = this.getPlateformMBean("java.lang.management.RuntimeMXBean", "RUNTIME_MXBEAN_NAME");
			// The com.sun variant is needed for getTotalPhysicalMemorySize and getProcessCpuTime,
			// which the standard interface lacks.
			Object operatingSystemMXBean = this.getPlateformMBean("com.sun.management.OperatingSystemMXBean", "OPERATING_SYSTEM_MXBEAN_NAME");
			Object memoryMXBean = this.getPlateformMBean("java.lang.management.MemoryMXBean", "MEMORY_MXBEAN_NAME");
			Object threadMXBean = this.getPlateformMBean("java.lang.management.ThreadMXBean", "THREAD_MXBEAN_NAME");
			Object classLoadingMXBean = this.getPlateformMBean("java.lang.management.ClassLoadingMXBean", "CLASS_LOADING_MXBEAN_NAME");
			
			
			
									
			File benchmarkDirectory = new File ("data/benchmark");
				
			if (!benchmarkDirectory.exists()) {
				benchmarkDirectory.mkdirs();
			}
			
			// The summary file is rewritten from scratch on each run, holding one header row and
			// one value row.
			BufferedWriter outSummary = new BufferedWriter(new FileWriter("data/benchmark/" + cs.getName() + "-summary.csv"));
			out = outSummary;
			Map componentProperties = this.getComponentProperties();
		    outSummary.write("os.name,os.arch,os.availableprocs,os.version,os.totalPhysicalMemory,java.spec.name,java.spec.vendor,java.vm.version,java.vm.vendor,java.vm.name,java.startTime,java.upTime,java.maxMemory,benchmark.startTime");
		    
		    // Header names and the value loop below iterate the same map instance, so each
		    // property name sits above its value.
		    if (componentProperties.size() != 0) {
				  Iterator propName = componentProperties.keySet().iterator();
				  
				  while (propName.hasNext()) {
					  String key = propName.next().toString();
					  
					  outSummary.write(",");
					  outSummary.write(key);
				  }
			}
		    
		    outSummary.write("\n");

		    outSummary.write(this.invokeMethod(operatingSystemMXBean, "getName") + ",");
		    
		    outSummary.write(this.invokeMethod(operatingSystemMXBean, "getArch") + ",");		    		    
		    
		    outSummary.write(this.invokeMethod(operatingSystemMXBean, "getAvailableProcessors") + ",");

		    
		    outSummary.write(this.invokeMethod(operatingSystemMXBean, "getVersion") + ",");
		    
		    
		    outSummary.write(this.invokeMethod(operatingSystemMXBean, "getTotalPhysicalMemorySize") + ",");
		    
		    
		    outSummary.write(this.invokeMethod(runtimeMXBean, "getSpecName") + ",");
		    		    
		    outSummary.write(this.invokeMethod(runtimeMXBean, "getSpecVendor") + ",");
		    
		    outSummary.write(this.invokeMethod(runtimeMXBean, "getVmVersion") + ",");
		    
		    outSummary.write(this.invokeMethod(runtimeMXBean, "getVmVendor") + ",");
		    
		    outSummary.write(this.invokeMethod(runtimeMXBean, "getVmName") + ",");
		    
		    // Start time is epoch milliseconds and is written as a Date string.
		    Long startTime = (Long)this.invokeMethod(runtimeMXBean, "getStartTime");
		    		    
		    outSummary.write(new Date(startTime.longValue()) + ",");
		    
            Calendar time = Calendar.getInstance();
            // uptime is a duration, so it must not be shifted by the local time zone
            time.setTimeZone(TimeZone.getTimeZone("UTC"));
            
            
            Long upTime = (Long)this.invokeMethod(runtimeMXBean, "getUptime");
            
            // Uptime is read as a time of day in UTC; for example, 5,430,000 ms gives 1h30mins.
            time.setTimeInMillis(upTime);
            outSummary.write( time.get(Calendar.HOUR_OF_DAY) + "h" + time.get(Calendar.MINUTE) + "mins,");
            
		    Class memoryUsageClass = Class.forName("java.lang.management.MemoryUsage");

		    Method summaryGetMaxMethod = memoryUsageClass.getMethod("getMax");
			
			Object summaryHeapUsage = this.invokeMethod(memoryMXBean, "getHeapMemoryUsage");

			// Maximum heap is the only heap figure in the summary; -1 would mean the remote JVM
			// reports no limit.
			Long maxMemory = (Long)summaryGetMaxMethod.invoke(summaryHeapUsage);
		    
		    outSummary.write(maxMemory + ",");
		    
		    outSummary.write("" + new Date());
		    
		    if (componentProperties.size() != 0) {
				  Iterator propName = componentProperties.keySet().iterator();
				  
				  while (propName.hasNext()) {
					  String key = propName.next().toString();
					  
					  outSummary.write(",");
					  outSummary.write(componentProperties.get(key).toString());
				  }
			  }
		    
		    // Closed here so the summary is complete before sampling starts; out then moves to the
		    // data writer.
		    outSummary.close();
		    
			// Like the summary, the data file is truncated on each run, and its header is only
			// written to disk by the first flush in the loop.
			BufferedWriter outData = new BufferedWriter(new FileWriter("data/benchmark/" + cs.getName() + ".csv"));

			out = outData;
			
			out.write("Time,UsedMemory,CommitedMemory,MaxMemory,CPU,ThreadCount,DaemonCount,ClassCount");
			
			Map componentData = this.getComponentData();
			
			if (componentData.size() != 0) {
				  Iterator propName = componentData.keySet().iterator();
				  
				  while (propName.hasNext()) {
					  String key = propName.next().toString();
					  
					  out.write(",");
					  out.write(key);
				  }
			  }

			// Baseline for the first CPU figure, taken before the loop so the first row already
			// has a non-zero interval.
			long lastUpTime, lastCPU;
	
			lastUpTime = ((Long)this.invokeMethod(runtimeMXBean, "getUptime")).longValue();
			lastCPU = ((Long)this.invokeMethod(operatingSystemMXBean, "getProcessCpuTime")).longValue();

			
			while (true) {
				
				try {

					Object heapMemoryUsage = this.invokeMethod(memoryMXBean, "getHeapMemoryUsage");
					
					// Lookups are repeated every pass; they read MemoryUsage class metadata only
					// and make no remote calls.
					Method getUsedMethod = memoryUsageClass.getMethod("getUsed");
					Method getCommittedMethod = memoryUsageClass.getMethod("getCommitted");
					Method getMaxMethod = memoryUsageClass.getMethod("getMax");
					
				
					Long used = (Long)getUsedMethod.invoke(heapMemoryUsage);
					Long commited = (Long)getCommittedMethod.invoke(heapMemoryUsage);
					Long max = (Long)getMaxMethod.invoke(heapMemoryUsage);
					
					
					out.write('\n');
										
					Calendar c = Calendar.getInstance();
					
					// Time stamp is local hour:minute, with :second only when the period is under
					// a minute, e.g. 14:5:9 for 14:05:09 with a 10 second period.
					String timer = ""  + c.get(Calendar.HOUR_OF_DAY) + ":" + c.get(Calendar.MINUTE) + (this.period < 60 ? ":" + c.get(Calendar.SECOND) : "");
					
					out.write(timer);
					out.write("," + used);
					out.write("," + commited);
					out.write("," + max);
					
					upTime = ((Long)this.invokeMethod(runtimeMXBean, "getUptime")).longValue();
					long cTime = ((Long)this.invokeMethod(operatingSystemMXBean, "getProcessCpuTime")).longValue();
					
					// CPU is computed only across a positive uptime step; otherwise the row gets 0
					// and the baseline stays, so the next row covers the longer interval.
					if ((lastUpTime > 0) && (upTime > lastUpTime)) {
						
						
						// Worked example: with 2 processors, 1000 ms of uptime and 500,000,000 ns
						// of CPU time, 5e8 / (1000 * 10000 * 2) gives 25, capped at 99.
						int nbCPUs = ((Integer)this.invokeMethod(operatingSystemMXBean, "getAvailableProcessors")).intValue();
					
						// CPU time is in nanoseconds and uptime in milliseconds: the ratio gives a percentage per processor
						float cpu = Math.min(99F, (cTime - lastCPU) / (((upTime - lastUpTime) * 10000F * nbCPUs)));
						
						out.write("," + cpu);
						
						
						// Moving the baseline makes each figure cover only the time since the last
						// computed figure.
						lastUpTime = upTime;
						lastCPU = cTime;
					}
					else  {
						out.write("," + 0);
					}
					
					out.write("," + this.invokeMethod(threadMXBean, "getThreadCount"));
					out.write("," + this.invokeMethod(threadMXBean, "getDaemonThreadCount"));
					
					out.write("," + this.invokeMethod(classLoadingMXBean, "getLoadedClassCount"));
					
					// Data is fetched afresh each row; its columns match the header only while
					// each fetch yields the same key set in the same order.
					componentData = this.getComponentData();
					
					if (componentData.size() != 0) {
						  Iterator propName = componentData.keySet().iterator();
						  
						  while (propName.hasNext()) {
							  String key = propName.next().toString();
							  
							  out.write(",");
							  out.write(componentData.get(key).toString());
						  }
					  }
					
					
					out.flush();

						
					// A row failing before this point skips this sleep and instead waits in the
					// catch block below.
					Thread.sleep(this.period * 1000);
					
				}
				catch (Exception e) {
					
					// look for a lost connection anywhere in the cause chain
					Throwable t = e;
					// Walks getCause links, since reflection and JMX wrap the ConnectException
					// inside other exceptions.
					boolean done = false;
					while ((t != null) && !done) {
						if (t instanceof ConnectException) {
							done = true;
						}
						else {
							t = t.getCause();
						}
					}
					
					if (done) {
						logger.log(Level.SEVERE, "Connection lost to " + componentName + ". Worker stopping...");
						break;
					}
						
					// Any other error is logged and the loop keeps sampling, so one bad row does
					// not stop the worker.
					logger.log(Level.WARNING,e.getMessage()+"(" + e.getClass().getName() +")" , e);

					// An interruption during this sleep escapes to the outer catch and ends the
					// worker.
					Thread.sleep(this.period * 1000);
					
				}
            }
				
		}
        catch (Exception e) {
        	// Reached when setup fails, for example the ping or a proxy lookup, or when an
        	// exception leaves the inner catch.
        	logger.log(Level.SEVERE, "Error during benchmarking", e);
        }
        finally {

			// A close failure is ignored so the stop message is always logged.
			try {
				if (out != null) {
					out.close();
				}
			} catch (IOException e) {
			}
        	
        	logger.log(Level.SEVERE, "Worker stopped");
        }
	}

	/**
	 * Builds the summary's extra columns by component type code; only code 3 adds entries, so for
	 * any other code the map is empty and no extra columns are written.
	 */
	private Map getComponentProperties() throws Exception {
		  Hashtable props = new Hashtable();

	
		  int componentType = this.componentInterface.ping().getType();
		  
		  switch (componentType) {
		  
			  case 3: 
				  CollectorInterface collector = (CollectorInterface)this.componentInterface; 
				  
				  // An empty table name lists the table names; each name is then queried and the
				  // lengths of the results are summed, e.g. tables of 3 and 4 entries give
				  // polling.nbInterface 7.
				  String nameTables[] = collector.getTable("");
				  int nbInterfaces = 0;
				  
				  if (nameTables != null) {
					  props.put("polling.nbTable", "" + nameTables.length);
					  
					  
					  for (int u = 0; u < nameTables.length; u++) {
							  
							  String nameInterfaces[] = collector.getTable(nameTables[u]);
							  if (nameInterfaces != null) {
								  nbInterfaces += nameInterfaces.length; 
							  }
					  }
					  
					  props.put("polling.nbInterface", "" + nbInterfaces);
				  }
				  else {
					  props.put("polling.nbTable", "0");  
					  props.put("polling.nbInterface", "0");  
				  }
					  
			  
				  
				  // Rates are joined with slashes, so {60, 300} becomes "60/300" and an empty
				  // array gives an empty string.
				  int[] rates = collector.getRates();	  
				  
				  String sRates = "";
				  
				  for (int i = 0; i < rates.length; i++) {
					  if (sRates.length() != 0) {
						  sRates += "/";
					  }
					  sRates += rates[i];
				  }
				  
				  props.put("polling.rates", sRates);
				  
				  break;
	
			  case 4: 
				  PersisterInterface persister = (PersisterInterface)this.componentInterface; 
				  
				  
				  break;
				  
			  case 2: 
				  AgentDiscovererInterface discoverer = (AgentDiscovererInterface)this.componentInterface; 
				  
				  
				  break;
  
		  }
		  
		
		  return props;
	  }

	/**
	 * Same collector figures as getComponentProperties, read again on every sample; for code 4 it
	 * also records the persister's load, and other codes add nothing.
	 */
	private Map getComponentData() throws Exception {
		  Hashtable props = new Hashtable();

	
		  int componentType = this.componentInterface.ping().getType();
		  
		  switch (componentType) {
		  
			  case 3: 
				  CollectorInterface collector = (CollectorInterface)this.componentInterface; 
				  
				  String nameTables[] = collector.getTable("");
				  int nbInterfaces = 0;
				  
				  if (nameTables != null) {
					  props.put("polling.nbTable", "" + nameTables.length);
					  
					  for (int u = 0; u < nameTables.length; u++) {
							  
							  String nameInterfaces[] = collector.getTable(nameTables[u]);
							  if (nameInterfaces != null) {
								  nbInterfaces += nameInterfaces.length; 
							  }
					  }
					  
					  props.put("polling.nbInterface", "" + nbInterfaces);
				  }
				  else {
					  props.put("polling.nbTable", "0");  
					  props.put("polling.nbInterface", "0");  
				  }
					  
			  
				  
				  int[] rates = collector.getRates();	  
				  
				  String sRates = "";
				  
				  for (int i = 0; i < rates.length; i++) {
					  if (sRates.length() != 0) {
						  sRates += "/";
					  }
					  sRates += rates[i];
				  }
				  
				  props.put("polling.rates", sRates);
				  
				  break;
	
			  case 4: 
				  PersisterInterface persister = (PersisterInterface)this.componentInterface; 
				  
				  // Load is stored as a string like every other value so rows can call toString on
				  // each entry.
				  int load = persister.getLoad();
				  
				  props.put("load", "" + load);
				  
				  break;
				  
			  case 2: 
				  AgentDiscovererInterface discoverer = (AgentDiscovererInterface)this.componentInterface; 
				  
				  
				  break;
  
		  }
		  
		  return props;
	  }
	
}
