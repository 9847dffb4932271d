package com.renlalio.metrica.reporting.uiweb.servlet.filter;

import com.renlalio.metrica.cs.propertyservice.common.Property;
import com.renlalio.metrica.reporting.uiweb.servlet.PresentationServlet;
import com.renlalio.metrica.reporting.uiweb.servlet.SessionReportServlet;
import com.renlalio.metrica.reporting.uiweb.util.Message;
import com.renlalio.metrica.reporting.uiweb.util.PropertyHandler;

import edu.emory.mathcs.backport.java.util.concurrent.Semaphore;

import java.io.IOException;

import javax.servlet.Filter;
import javax.servlet.FilterChain;
import javax.servlet.FilterConfig;
import javax.servlet.ServletException;
import javax.servlet.ServletRequest;
import javax.servlet.ServletResponse;

/**
 * This filter limits the number of report requests that can be serviced concurrently using 
 * a Semaphore, it also allows a limited number of requests to be queued before a page is 
 * generated (using PresentationServlet.generateMessagePage()) to notify the user that the
 * system has reached it's limit of connections. All request that are not report requests
 * are passed on normally (they are not blocked). The Semaphore counting and maximum queue
 * length number is configured through properties.
 */
public class ThrottleFilter implements Filter
{
	/* Set if there is a semaphore value > 0.
	*/
	private boolean semaphoreEnabled=true;
	
	/* Semaphore used to limit number of report requests being
	 * serviced at any time.
	*/
	private Semaphore semaphore;
	
	/* The REPORT_SERVICE_CONTEXT string is used to identify all available transaction
	 * parameters in the properties file at load time.
	*/ 
	private static final String REPORT_SERVICE_CONTEXT = "com.renlalio.metrica.reporting.uiweb";
	
	/* Name of the property defining the number of report requests to allow.
	*/
	private static final String SEMAPHORE_PERMIT_COUNT_PROP = "reporting_requestQueueServiceSlots";
	
	/* Name of the proprty defining the maximum queue length.
	*/
	private static final String MAX_QUEUE_LENGTH_PROP = "reporting_requestQueueWaitSlots";
	
	// Default value of semaphore permit count property
	private static final int SEMAPHORE_PERMIT_COUNT_DEFAULT = 0; // Zero specifies NO count limit

	// Default value of maximum queue length
	private static final int MAX_QUEUE_LENGTH_DEFAULT = 100; // Specifies maximum queue length
	
	/* This is the queue a value specifying the number of permits
	 * that can be aquired from the Semaphore before report request are queued.
	*/ 
	private static int semaphorePermitCount=SEMAPHORE_PERMIT_COUNT_DEFAULT;
	
	/* Maximum length of request queue, once reached clients will be sent a 
	 * message notifying them that the system has exceeded is maximum number of 
	 * users.
	 * Note: This does not apply to the number of report requests being serviced,
	 * the same user may request multiple reports.
	*/
	private static int maxQueueLength=MAX_QUEUE_LENGTH_DEFAULT;
	
	/* 
	 * Called by the container to init this filter
	*/
	public void init(FilterConfig config) 
		throws ServletException	
	{
		Message.out(Message.INFO, "ThrottleFilter: init(): Configuring report request queue, getting number of semaphore permits to issue... ");
		
		//Attempt to load semaphore permit count property
		semaphorePermitCount = getProperty(SEMAPHORE_PERMIT_COUNT_PROP, SEMAPHORE_PERMIT_COUNT_DEFAULT);
		
		// A permit count of 0, the default, disables throttling, and maxQueueLength is then left
		// unread. Note that permit count and queue length are static, so each init call overwrites
		// them for every instance.
		if (semaphorePermitCount>=1)
		{
		//If there was a valid permit count then attempt to find 
		//maximum request queue length property
			maxQueueLength = getProperty(MAX_QUEUE_LENGTH_PROP, MAX_QUEUE_LENGTH_DEFAULT);
			Message.out(Message.INFO, "ThrottleFilter: init(): "
						+"Configuring semaphore to allow for "+ semaphorePermitCount+" simultaneous request(s) "
						+(semaphorePermitCount==1?"[Mutex Config] ":"[Counting Config] "));

			Message.out(Message.INFO, "ThrottleFilter: init(): "
						+"Configuring report request queue to have a maximum length of "+maxQueueLength+" waiting request(s) ");

			// A fair semaphore hands permits to waiting report requests in arrival order.
			semaphore = new Semaphore(semaphorePermitCount, true);
			
		}
		else
		{
		//This means that all semaphore's would not have added any delay, this is
		//the same as disabling the semaphores. 
			Message.out(Message.INFO, "ThrottleFilter: init(): "
						+ "Zero (0) permits have been issued - semaphore will be disabled.");
			
			semaphoreEnabled=false;

		}
	}

	
	/* Called by the container to actually filter requests.
	*/ 
	public void doFilter(ServletRequest request, ServletResponse response, FilterChain fc) 
		throws IOException, ServletException 
	{
	
		String threadName=Thread.currentThread().getName();
		
	// Determine wether this is report request.
		String report = request.getParameter("__STEP__");

	/* If semaphore is disabled, ignore all other checks and
	 * do direct forward
	 */
	
		if (semaphoreEnabled && report!=null && report.equals("__REPORT__"))
		{
			// Only requests with __STEP__=__REPORT__ are throttled, and only while throttling is
			// enabled. All other requests go straight down the chain.
			boolean queueIsFull=false;

			// The limit is applied to the counts read at this moment; acquire follows as a
			// separate step. Example: with 5 permits and a queue length of 100, a sixth concurrent
			// report request waits. Once 100 are waiting, the next one is refused. With a queue
			// length of 0, every request arriving while no permit is free is refused.
			if (semaphore.availablePermits()<1)
			{
				//Permit not available so consider queue length
				if(semaphore.getQueueLength()>=maxQueueLength)
				{
					//The maximum queue length has already been reached so 
					//request will be aborted.
					queueIsFull=true;
				}
				else
				{
					//queue is ready for thread to wait in
					Message.out(Message.DEBUG, "ThrottleFilter: doFilter(): "
								+"\""+threadName+"\" finds no permits available, "
								+"request will be placed in the queue on attempt to acquire semaphore. "
								+getQueueStatus());
				}
			}
			
			if(queueIsFull==true)
			{
			// =================================================================					
			// Maximum number of wating thread are already waiting for request, the
			// current request must be refused, so send standard message to user
			// telling them that the system is overloaded
			// =================================================================
			
				Message.out(Message.DEBUG,"ThrottleFilter: doFilter(): "
							+"Maximum queue length ("+maxQueueLength+") has been reached - The queue is already full."
							+" Report request from \""+threadName
							+"\" will be rejected, sending message to user... ");
				
				// A refused request is answered with a message page. The chain is not called and
				// no permit is taken.
				PresentationServlet.generateMessagePage(
					response.getWriter(),
					"Connection Refused", 
					"The system report requests queue has been exceeded.<br><br>"
					+"Please try again in a minute.", 
					false, 
					null, false, 
					request.getParameter(SessionReportServlet.WINDOW_TYPE_PARAMETER)
					);
				
			}
			else
			{
			//Place thread into waiting queue (semaphore.acquire) and wait
			//for a permit
				boolean acquired=false;
			
				try
				{
					Message.out(Message.DEBUG, "ThrottleFilter: doFilter(): "
								+"\""+threadName+"\" is attempting to acquire semaphore... "
								+getQueueStatus());
								
					// Blocks until a permit is free. An interruption goes to the catch below.
					semaphore.acquire();
					acquired=true;
					
					Message.out(Message.DEBUG, "ThrottleFilter: doFilter(): "
								+"\""+threadName+"\" has acquired semaphore successfully. "
								+getQueueStatus());
								 		
					// The permit is held for the whole rest of the chain, so the slot stays
					// occupied until the downstream servlet returns.
					fc.doFilter(request, response);
				}
				catch(InterruptedException exc)
				{
					Message.out(Message.ERROR, "Exception: ThrottleFilter: doFilter(): "
								+"\""+threadName+"\" interrupted: ");
				
					exc.printStackTrace();
					Thread.currentThread().interrupt();
					throw new ServletException("Report request interrupted while waiting for a permit", exc);
				}
				finally
				{
					Message.out(Message.DEBUG, "ThrottleFilter: doFilter(): "
								+"\""+threadName+"\" attempting to release semaphore... "
								+getQueueStatus());
				
					if (acquired)
					{
						semaphore.release();
					}
					
					Message.out(Message.DEBUG, "ThrottleFilter: doFilter(): "
								+"\""+threadName+"\" released semaphore successfully. "
								+getQueueStatus());
				}
			}
		}
		else
		{
			/* This is not a report	request so just forward */
			fc.doFilter(request, response);
		}
	}

	
	/** 
	 * Return a String signifying the current semaphore status 
	 * */
	private String getQueueStatus()
	{
		//Constructs a string to describe the number of free semaphore
		//slots and the number of used queue places
		return 
			"[Semaphore status: "
			+semaphore.availablePermits()+" permits free] [Queue space status: "
			+semaphore.getQueueLength()+" of "
			+maxQueueLength+" places used] ";
	}
	
	
	/**
	 * Retrieve the specified property, if the property cannot be found
	 * or any other error occurs then return a default value.
	 * @param propertyName The property to find.
	 * @param defaultValue The default value to return if any error occurs.
	 * @return The value of the property, or if the property could not be found then the default value is returned.
	 */
	private static int getProperty(String propertyName, int defaultValue)
	{
		// A missing property, a non-numeric value or a negative value all give the default. Zero
		// and positive values are returned as they are. For example, "-3" for the queue length
		// gives 100, and "abc" for the permit count gives 0.
		Property prop = PropertyHandler.getProperty(REPORT_SERVICE_CONTEXT, propertyName);
		if (null != prop)
		{
			int value = 0;
			try
			{
				value = Integer.parseInt(prop.getValue());
				
				if(value<0)
				{
					if (propertyName.equals(SEMAPHORE_PERMIT_COUNT_PROP))
					{
						Message.out(Message.INFO,
							"ThrottleFilter: getProperty(): "
							+"Semaphore permit count property (\""
							+SEMAPHORE_PERMIT_COUNT_PROP
							+"\") was found to be negative, using default ("
							+defaultValue+")... ");
						
						return defaultValue;
					}
					else
					if (propertyName.equals(MAX_QUEUE_LENGTH_PROP))
					{
						Message.out(Message.INFO,
							"ThrottleFilter: getProperty(): "
							+"Maximum queue length property (\""
							+MAX_QUEUE_LENGTH_PROP
							+"\") was found to be negative, using default ("
							+defaultValue+")... ");
						
						return defaultValue;
					}
					else
					{
						// A negative value for any other property name is turned into
						// NumberFormatException, which the catch below maps to the default.
						throw new NumberFormatException();
					}
				}
			} 
			catch (NumberFormatException e)
			{
				//Property value could	not be obtained for some reason, set 
					//semphore to default permit count.
				value=defaultValue;
			}
			
			return value;
		}
		else
		{
			if (propertyName.equals(SEMAPHORE_PERMIT_COUNT_PROP))
			{
				Message.out(Message.INFO,
						"ThrottleFilter: getProperty(): "
						+"Semaphore permit count property (\""
						+SEMAPHORE_PERMIT_COUNT_PROP
						+"\") not found, using default ("
						+defaultValue+")... ");
						
				return defaultValue;
				
			}
			else
			if (propertyName.equals(MAX_QUEUE_LENGTH_PROP))
			{
				Message.out(Message.INFO,
						"ThrottleFilter: getProperty(): "
						+"Maximum queue length property (\""
						+MAX_QUEUE_LENGTH_PROP
						+"\") not found, using default ("
						+defaultValue+")... ");
						
				return defaultValue;
			}
			else
			{
				/* If an invalid property name is used then
				 * default value is used.
				 */
				return defaultValue;
			}
		}
	}

	public void destroy()
	{
		/* Nothing to do here. */
	}
}
