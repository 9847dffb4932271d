/*
 * Records how long a report run takes, as named tasks that each hold a sequence of timed events,
 * and renders those timings as plain text, HTML tables or HTML progress rows. Callers create
 * tasks, then start and stop events or whole tasks. Task and event changes and each rendering
 * synchronize on the task map, so readers and writers on different threads see the same state.
 * Starting or stopping an event and stopping a task each call checkDone, which stamps the run's
 * stop time and logs a summary once every task is stopped. Rendering orders tasks with
 * TaskComparator and formats millisecond counts with OutputNumber.
 */
package com.renlalio.metrica.reporting.uiweb.util;

import java.io.PrintWriter;
import java.io.Serializable;
import java.io.StringWriter;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.TreeSet;

public class Profiler
implements Serializable
{
    public static final String SOURCE_VERSION_INFO = "uiweb_r4.79.0.8";
	/**
	 * Maps each task name to its Task, and is also the lock for every synchronized block in this
	 * class.
	 */
	private Map tasks;
	/**
	 * Set only by the first call to start; stays null if start is never called.
	 */
	private Date startTime;
	/**
	 * Non-null means every task is stopped; it blocks later createTask and start calls.
	 */
	private Date stopTime;
	private String userID;
	private String reportID;
	private boolean failed;
	/**
	 * Epoch milliseconds at which fail was called; progress measures unfinished events up to this
	 * instant once failed is true.
	 */
	private long failure;
	private String errorString = new String();
	/**
	 * Set by setFinished, or by progress when it renders a failed event; when true, progress
	 * appends the completion message.
	 */
	private boolean finished;

	public static Profiler getProfiler() {
		return new Profiler("Unknown", "Unknown");
	}

	public static Profiler getProfiler(String userID, String reportID) {
		return new Profiler(userID, reportID);
	}

	/**
	 * Null ids become "Unknown", so the summary logged by checkDone never prints "null" for them.
	 */
	private Profiler(String userID, String reportID)
	{
		tasks = new HashMap();
		startTime = null;
		stopTime = null;
		this.userID = userID != null ? userID : "Unknown";
		this.reportID = reportID != null ? reportID : "Unknown";
		finished = false;
	}

	public boolean finished() {
		return finished;
	}

	public void setFinished(boolean f) {
		finished = f;
	}

	public void start()
	{
		start(System.currentTimeMillis());
	}

	public void start(long timeMS)
	{
		synchronized (tasks) {
			// Only the first call counts, and only before the run has stopped; later calls leave
			// startTime unchanged.
			if (stopTime == null && startTime == null)
				startTime = new Date(timeMS);
		}
	}

	/**
	 * Measured against the current clock even after the run has stopped, for example started at
	 * 1000 ms and now 3500 ms gives 2500; returns -1 if start was never called.
	 */
	public long getElapsed() {
		if (startTime != null)
			return System.currentTimeMillis() - startTime.getTime();
		else
			return -1L;
	}

	public void createTask(String taskName)
	{
		synchronized (tasks) {
			// Ignored once the run has stopped; a null name is skipped, and a duplicate name keeps
			// the existing Task with its events.
			if (stopTime == null)
				if (taskName != null && !tasks.containsKey(taskName))
					tasks.put(taskName, new Task(taskName));
		}
	}

	public void startEvent(String taskName, String eventName)
	{
		startEvent(taskName, eventName, System.currentTimeMillis());
		Message.out(Message.DEBUG, "Profiler.startEvent: task = " + taskName + "; " + "event = " + eventName);
	}

	/**
	 * An unknown task name is ignored; Task.start closes the task's open event at the same instant
	 * the new one begins.
	 */
	public void startEvent(String taskName, String eventName, long timeMS)
	{
		synchronized (tasks) {
			Task task = (Task)tasks.get(taskName);
			if (task != null) {
				task.start(eventName, timeMS);
				checkDone();
			}
		}
		Message.out(Message.DEBUG, "Profiler.startEvent: task = " + taskName + "; " + "event = " + eventName);
	}

	public boolean isDone() {
		return stopTime != null;
	}

	/**
	 * Records the failure instant under the lock so progress sees failed and failure change
	 * together.
	 */
	public void fail()
	{
		synchronized (tasks) {
			failure = (new Date()).getTime();
			failed = true;
		}
	}

	/**
	 * Returns at the first task not yet stopped; otherwise stamps the run's stop time from the
	 * current clock, not from any timeMS passed by the caller. With no tasks at all, it stamps
	 * right away. Callers hold the tasks lock.
	 */
	private void checkDone()
	{
		Task task;
		for (Iterator i = tasks.values().iterator(); i.hasNext(); ) {
			task = (Task)i.next();
			if (!task.isDone())
				return;
		}
		stopTime = new Date();
		SimpleDateFormat df = new SimpleDateFormat("HH:mm:ss.SSS");
		// Total time is the difference of the two stamps, for example started 10:00:00.000 and
		// stopped 10:00:02.500 logs 2500 ms.
		Message.out(Message.INFO, "Report Profile: " + "User: " + userID + " Report: " + reportID + " Started: " + df.format(startTime) + " Stopped: " + df.format(stopTime) + " Total Time: " + (stopTime.getTime() - startTime.getTime()) + " ms");
	}

	public void stopEvent(String taskName, String eventName)
	{
		stopEvent(taskName, eventName, System.currentTimeMillis());
		Message.out(Message.DEBUG, "Profiler.stopEvent: task = " + taskName + "; " + "event = " + eventName);
	}

	/**
	 * Stops the event only if it is the task's latest and still open; earlier events were already
	 * closed when the next one started.
	 */
	public void stopEvent(String taskName, String eventName, long timeMS)
	{
		synchronized (tasks) {
			Task task = (Task)tasks.get(taskName);
			if (task != null) {
				task.stop(eventName, timeMS);
				checkDone();
			}
		}
		Message.out(Message.DEBUG, "Profiler.stopEvent: task = " + taskName + "; " + "event = " + eventName);
	}

	public void stopTask(String taskName)
	{
		stopTask(taskName, System.currentTimeMillis());
	}

	/**
	 * Closes the task's open event and the task at the same instant; a task with no events is not
	 * marked stopped, so it keeps checkDone from ending the run.
	 */
	public void stopTask(String taskName, long timeMS)
	{
		synchronized (tasks) {
			Task task = (Task)tasks.get(taskName);
			if (task != null) {
				task.stop(timeMS);
				checkDone();
			}
		}
	}

	/**
	 * Nulls sort after real dates and two nulls are equal, for example (null, someDate) gives 1,
	 * so unstarted entries go last.
	 */
	private static int compareDates(Date d1, Date d2)
	{
		if (d1 == null && d2 == null)
			return 0;
		if (d1 == null)
			return 1;
		if (d2 == null)
			return -1;
		else
			return d1.compareTo(d2);
	}

	/**
	 * A null argument throws NullPointerException from the String copy constructor.
	 */
	public void setErrorString(String s) {
		errorString = new String(s);
	}

	/**
	 * Builds HTML table rows, one per started event: finished events show their duration, open
	 * ones show time elapsed so far, or after fail the time elapsed up to the failure instant
	 * followed by the error text.
	 */
	public String progress()
	{
		StringWriter writer = new StringWriter();
		PrintWriter out = new PrintWriter(writer);
		// The trailing s is a literal suffix, so 2.25 seconds prints as "2.250s".
		NumberFormat nf = new DecimalFormat("0.000s");
		// Captured once so every running event is measured against the same instant.
		long time = (new Date()).getTime();
		synchronized (tasks) {
			Task task1;
			Event event1;
			float undoneDouble;
			// Tasks with equal times are ordered by name, so every task is listed, including two
			// that start in the same millisecond or that never started.
			Set set = new TreeSet(new TaskComparator());
			set.addAll(tasks.values());
			for (Iterator i = set.iterator(); i.hasNext(); )
			{
				task1 = (Task)i.next();
				for (int j = 0; j < task1.events.size(); j++) {
					event1 = (Event)task1.events.get(j);
					if (event1.stopTime != null && event1.startTime != null) {
						// For example, start 1000 ms and stop 3250 ms gives 2.25, printed as
						// "2.250s".
						undoneDouble = (float)(event1.stopTime.getTime() - event1.startTime.getTime()) / 1000F;
						out.println((new StringBuilder()).append("<tr><td>Finished: ").append(task1.name).append(" - ").append(event1.name).append("</td><td align=\"right\">").append(nf.format(undoneDouble)).append("</td></tr>").toString());
					} else
					if (event1.startTime != null)
						if (!failed) {
							undoneDouble = (float)(time - event1.startTime.getTime()) / 1000F;
							out.println((new StringBuilder()).append("<tr><td>Processing: ").append(task1.name).append(" - ").append(event1.name).append("</td><td align=\"right\">").append(nf.format(undoneDouble)).append("</td></tr>").toString());
						} else {
							undoneDouble = (float)(failure - event1.startTime.getTime()) / 1000F;
							out.println((new StringBuilder()).append("<tr><td>Failed: ").append(task1.name).append(" - ").append(event1.name).append("</td><td align=\"right\">").append(nf.format(undoneDouble)).append("</td></tr>").toString());
							out.println("<tr><td colspan=\"2\"><hr></td></tr>");
							out.println((new StringBuilder()).append("<tr><td>").append(errorString).append("</td></tr>").toString());
							// Marks the run finished so the completion message below reports the
							// failure.
							finished = true;
						}
				}

			}

			// Reached after setFinished(true) or after a failed open event was rendered.
			if (finished){
				addCompletedMessage(out);
			}
		}
		return writer.toString();
	}

	/**
	 * Insert a explicit message to the caller of this method that the report
	 * generation run completed.
	 * 
	 * @param out Print writer used to write the message.
	 */
	private void addCompletedMessage(PrintWriter out) {

		out.println("<tr><td colspan=\"2\"><hr></td></tr>");
		out.println("<tr><td>");
		out.println("<br>");
		out.println("Report generation " + (failed? "failed": "completed successfully")); 
		out.println("</td></tr>");
	}

	/**
	 * Writes the run's start, stop and total time, then each task in TaskComparator order with its
	 * start offset from the run start, its total time and a numbered list of its events.
	 */
	public void dump(PrintWriter out)
	{
		synchronized (tasks) {
			Task task;
			int taskCount;
			OutputNumber number = new OutputNumber();
			SimpleDateFormat df = new SimpleDateFormat("HH:mm:ss.SSS");
			if (startTime != null)
				out.println((new StringBuilder()).append("Started:      ").append(df.format(startTime)).toString());
			if (stopTime != null)
			{
				out.println((new StringBuilder()).append("Stopped:      ").append(df.format(stopTime)).toString());
				// OutputNumber adds group separators, so 2500 prints as "2,500" in an English
				// locale.
				out.println((new StringBuilder()).append("Total time:   ").append(number.format(stopTime.getTime() - startTime.getTime())).append(" ms").toString());
			}
			out.println();
			Set set = new TreeSet(new TaskComparator());
			set.addAll(tasks.values());
			for (Iterator i = set.iterator(); i.hasNext();)
			{
				task = (Task)i.next();
				out.println((new StringBuilder()).append("Task: ").append(task.name).toString());
				if (task.startTime != null)
					out.println((new StringBuilder()).append("  Started:    ").append(df.format(task.startTime)).append(" (").append(number.format(task.startTime.getTime() - startTime.getTime())).append(" ms)").toString());
				if (task.stopTime != null)
				{
					out.println((new StringBuilder()).append("  Stopped:    ").append(df.format(task.stopTime)).toString());
					out.println((new StringBuilder()).append("  Total Time: ").append(number.format(task.stopTime.getTime() - task.startTime.getTime())).append(" ms").toString());
				}
				out.println();
				out.println((new StringBuilder()).append("  Events: ").append(task.events.size()).toString());
				Event event;
				for (taskCount = 0; taskCount < task.events.size(); taskCount++)
				{
					String dur = "";
					event = (Event)task.events.get(taskCount);
					if (event.startTime == null)
						dur = "not started";
					else
					if (event.stopTime == null)
						dur = "still running";
					else
						dur = (new StringBuilder()).append(number.format(event.stopTime.getTime() - event.startTime.getTime())).append(" ms").toString();
					// Events are numbered from 1 in their start order.
					out.println((new StringBuilder()).append("    ").append(number.format(taskCount + 1)).append(". ").append(event.name).append(": ").append(dur).toString());
				}

				out.println();
			}

		}
	}

	/**
	 * Writes three HTML tables: the run summary, one row group per task with its events, and a
	 * chronology with a Time and Offset column plus one column per task.
	 */
	public void dumpHTML(PrintWriter out)
	{
		synchronized (tasks) {
			Task task;
			String dur;
			OutputNumber number = new OutputNumber();
			SimpleDateFormat df = new SimpleDateFormat("HH:mm:ss.SSS");
			out.println("<table border=0>");
			if (startTime != null)
			{
				out.println("<tr>");
		    	out.println("  <th class=\"even\" align=left>Started:</th>");
		    	out.println("  <td class=\"even\">" + df.format(startTime) + "</td>");
				out.println("</tr>");
			}
			if (stopTime != null)
			{
				out.println("<tr>");
		    	out.println("  <th class=\"odd\" align=left>Stopped:</th>");
		    	out.println("  <td class=\"odd\">" + df.format(stopTime) + "</td>");
				out.println("</tr>");
				out.println("<tr>");
		    	out.println("  <th class=\"even\" align=left>Total Time:</th>");
		    	out.println("  <td class=\"even\">" + number.format(stopTime.getTime() - startTime.getTime()) + " ms</td>");
				out.println("</tr>");
			}
			out.println("</table>");
			Set set = new TreeSet(new TaskComparator());
			set.addAll(tasks.values());

			out.println("<br>");
			out.println("<table width=100%>");
			out.println("<tr>");
		    out.println("  <th class=\"evengroup\">Task</th>");
		    out.println("  <th class=\"evengroup\">Started</th>");
		    out.println("  <th class=\"evengroup\">Offset</th>");
		    out.println("  <th class=\"evengroup\">Stopped</th>");
		    out.println("  <th class=\"evengroup\">Total Time</th>");
		    out.println("  <th class=\"even\">Event</th>");
		    out.println("  <th class=\"even\">Duration</th>");
		    out.println("</tr>");
			Event event;
			int taskCount;
			int iColorTask = 1;
			int iColor = 1;
			String colorClass = "";
			for (Iterator i = set.iterator(); i.hasNext();)
			{
				task = (Task)i.next();
				taskCount = task.events.size();
				// Group colours alternate per task: the first task gets oddgroup, the second
				// evengroup.
				colorClass = (iColorTask++ & 1) == 1 ? "oddgroup" : "evengroup";
				out.println("<tr>");
				// The task cells span as many rows as the task has events; each event after the
				// first opens its own row below.
				out.println("  <td class=\"" + colorClass + "\" rowspan=" + taskCount + ">" + task.name + "</td>");
				if (task.startTime == null) {
			    	out.println("  <td class=\"" + colorClass + "\" rowspan=" + taskCount + ">&nbsp;</td>");
			    	out.println("  <td class=\"" + colorClass + "\" rowspan=" + taskCount + ">&nbsp;</td>");
			    	out.println("  <td class=\"" + colorClass + "\" rowspan=" + taskCount + ">&nbsp;</td>");
			    	out.println("  <td class=\"" + colorClass + "\" rowspan=" + taskCount + ">&nbsp;</td>");
				}
				else if (task.stopTime == null) {
			    	out.println("  <td class=\"" + colorClass + "\" align=right rowspan=" + taskCount + ">" + df.format(task.startTime) + "</td>");
			    	out.println("  <td class=\"" + colorClass + "\" align=right rowspan=" + taskCount + ">" + number.format(task.startTime.getTime() - startTime.getTime()) + " ms" + "</td>");
			    	out.println("  <td class=\"" + colorClass + "\" rowspan=" + taskCount + ">&nbsp;</td>");
			    	out.println("  <td class=\"" + colorClass + "\" rowspan=" + taskCount + ">&nbsp;</td>");
				}
				else {
			    	out.println("  <td class=\"" + colorClass + "\" align=right rowspan=" + taskCount + ">" + df.format(task.startTime) + "</td>");
			    	out.println("  <td class=\"" + colorClass + "\" align=right rowspan=" + taskCount + ">" + number.format(task.startTime.getTime() - startTime.getTime()) + " ms" + "</td>");
			    	out.println("  <td class=\"" + colorClass + "\" align=right rowspan=" + taskCount + ">" + df.format(task.stopTime) + "</td>");
			    	out.println("  <td class=\"" + colorClass + "\" align=right rowspan=" + taskCount + ">" + number.format(task.stopTime.getTime() - task.startTime.getTime()) + " ms</td>");
				}
				for (int j = 0; j < task.events.size(); j++)
				{
					// iColor keeps counting across tasks, so event rows alternate over the whole
					// table rather than restarting per task.
					colorClass = (iColor++ & 1) == 1 ? "odd" : "even";
					dur = "";
					event = (Event)task.events.get(j);
					if (event.startTime == null)
						dur = "not started";
					else
					if (event.stopTime == null)
						dur = "still running";
					else
						dur = number.format(event.stopTime.getTime() - event.startTime.getTime()) + " ms";
					// The first event shares the row the task cells opened.
					if (j > 0) {
						out.println("<tr>");
					}
					out.println("  <td class=\"" + colorClass + "\" >" + (j+1) + ". " + event.name + "</td>");
					out.println("  <td class=\"" + colorClass + "\"  align=right>" + dur + "</td>");
					out.println("</tr>");
				}

			}
			out.println("</table>");

			out.println("<br>");
			out.println("<table width=100%>");
			out.println("<tr>");
		    out.println("  <th class=\"evengroup\">Time</th>");
		    out.println("  <th class=\"evengroup\">Offset</th>");
			// Sorted by date ascending; each value holds one list of names per task, indexed by
			// the task's position in the sorted set.
			Map chronology = new TreeMap(new DateComparator());
			int iTask = 0;
			int nTasks = set.size();
			// iTask advances in the loop header so it matches the order of the task header cells
			// printed in the same loop.
			for (Iterator i = set.iterator(); i.hasNext(); iTask++)
			{
				task = (Task)i.next();
				// Add start task time...
				if (task.startTime != null) {
					addEvent(chronology, task.startTime, "BEGIN TASK", iTask, nTasks);
				}
				// Add each started event under its start time...
				for (int j = 0; j < task.events.size(); j++)
				{
					event = (Event)task.events.get(j);
					if (event.startTime != null) {
						addEvent(chronology, event.startTime, event.name, iTask, nTasks);
					}
				}
				// Add stop task time...
				if (task.stopTime != null) {
					addEvent(chronology, task.stopTime, "END TASK", iTask, nTasks);
				}
				// Also print the task name in the column headers...
		    	out.println("  <th class=\"even\">" + task.name + "</th>");
			}
		    out.println("</tr>");

			List eventsInfo;
			List taskEvent;
			int iTime = 1;
			iColor = 1;
			for (Iterator i = chronology.keySet().iterator(); i.hasNext();)
			{
				colorClass = (iTime++ & 1) == 1 ? "oddgroup" : "evengroup";
				Date date = (Date)i.next();
				eventsInfo = (List)chronology.get(date);
				// Rows needed for this instant is the largest number of names any one task has
				// there, at least 1, for example two events of task 0 at the same millisecond and
				// one of task 1 give 2 rows, with task 1's second cell left blank.
				int maxEvents = 1;
				int n;
				for (int j = 0; j < eventsInfo.size(); j++)
				{
					taskEvent = (List)eventsInfo.get(j);
					if (taskEvent != null && taskEvent.size() > maxEvents) {
						maxEvents = taskEvent.size();
					}
				}
				out.println("<tr>");
				out.println("  <td class=\"" + colorClass + "\" rowspan=" + maxEvents + ">" + df.format(date) + "</td>");
				// Offset from the run start, for example a date 1500 ms after the start prints
				// "1,500 ms".
				out.println("  <td class=\"" + colorClass + "\" rowspan=" + maxEvents + " align=right>" + number.format(date.getTime() - startTime.getTime()) + " ms</td>");
				// iColor advances per row, so consecutive rows alternate even across instants.
				for (int j = 0; j < maxEvents; iColor++, j++) {
					colorClass = (iColor & 1) == 1 ? "odd" : "even";
					// Always use + 1 for iColor so we alternate colors...
					if (j > 0) {
						out.println("<tr>");
					}
					for (n = 0; n < eventsInfo.size(); n++)
					{
						taskEvent = (List)eventsInfo.get(n);
						if (taskEvent != null && j < taskEvent.size()) {
							out.println("  <td class=\"" + colorClass + "\">" + taskEvent.get(j) + "</td>");
						}
						else {
							out.println("  <td class=\"" + colorClass + "\">&nbsp;</td>");
						}
					}
			    	out.println("</tr>");
				}
			}
			out.println("</table>");
		}
	}

	/**
	 * The first entry for a date creates one empty list per task, so every task index exists; for
	 * example with 3 tasks, adding a name for task 1 gives [[], [name], []].
	 */
	private static void addEvent(Map chronology, Date date, String event, int iTask, int nTasks)
	{
		List taskList = (List)chronology.get(date);
		if (taskList == null)
		{
			taskList = new ArrayList();
			for (int i = 0; i < nTasks; i++) {
				taskList.add(new ArrayList());
			}
			chronology.put(date, taskList);
		}
		List eventList = (List)taskList.get(iTask);
		if (eventList == null)
		{
			eventList = new ArrayList();
			taskList.set(iTask, eventList);
		}
		eventList.add(event);
	}

	/**
	 * Holds a task's events in start order; only the last event can still be open.
	 */
	private static class Task
	implements Serializable
	{

		private void start(String name)
		{
			start(name, System.currentTimeMillis());
		}

		/**
		 * The first event sets the task's start time; each later one closes the open previous
		 * event at its own start, for example A at 100 ms then B at 250 ms stops A at 250 ms.
		 * Ignored once the task is stopped.
		 */
		private void start(String name, long timeMS)
		{
			synchronized (events) {
				if (stopTime == null) {
					if (events.size() == 0)
						startTime = new Date(timeMS);
					else {
						Event event = (Event)events.get(events.size() - 1);
						if (event.stopTime == null)
							event.stop(timeMS);
					}
					Event event = new Event(name, timeMS);
					events.add(event);
				}
			}
		}

		private void stop(String name)
		{
			stop(name, System.currentTimeMillis());
		}

		/**
		 * Acts only when the name matches the latest event, so stopping an older or unknown name
		 * changes nothing.
		 */
		private void stop(String name, long timeMS)
		{
			synchronized (events) {
				if (stopTime == null) {
					if (events.size() != 0) {
						Event event = (Event)events.get(events.size() - 1);
						if (event.name.equals(name)) {
							if (event.stopTime == null)
								event.stop(timeMS);
						}
					}
				}
			}
		}

		private void stop()
		{
			stop(System.currentTimeMillis());
		}

		/**
		 * With no events the task stays unstopped; otherwise the open event and the task share the
		 * same stop instant.
		 */
		private void stop(long timeMS)
		{
			synchronized (events) {
				if (stopTime == null) {
					if (events.size() > 0) {
						Event event = (Event)events.get(events.size() - 1);
						if (event.stopTime == null)
							event.stop(timeMS);
						stopTime = new Date(timeMS);
					}
				}
			}
		}

		private boolean isDone() {
			return stopTime != null;
		}

		private final String name;
		private final List events;
		private Date startTime;
		private Date stopTime;

		private Task(String _name)
		{
			name = _name;
			events = new ArrayList();
			startTime = null;
			stopTime = null;
		}
	}

	/**
	 * The start time is set at construction, so every Event has one; the stop time stays null
	 * until stop.
	 */
	private static class Event
	implements Serializable
	{

		private void stop()
		{
			stop(System.currentTimeMillis());
		}

		private void stop(long timeMS)
		{
			// Overwrites any earlier stop time, so callers check for null first.
			stopTime = new Date(timeMS);
		}

		private final String name;
		private Date startTime;
		private Date stopTime;

		private Event(String _name)
		{
			this(_name, System.currentTimeMillis());
		}

		private Event(String _name, long timeMS)
		{
			name = _name;
			startTime = new Date(timeMS);
			stopTime = null;
		}
	}

	/**
	 * Orders chronology keys with compareDates; instances hold no state, so any two are equal.
	 */
	private static class DateComparator
	implements Comparator
	{

		public int compare(Object o1, Object o2)
		{
			return Profiler.compareDates((Date)o1, (Date)o2);
		}

		public boolean equals(Object o)
		{
			return o instanceof DateComparator;
		}

		private DateComparator()
		{
		}

	}

	/**
	 * Orders tasks by start time, with unstarted tasks after started ones. Two unstarted tasks
	 * fall back to their stop times, and equal times fall back to task names.
	 */
	private static class TaskComparator
	implements Comparator
	{

		/**
		 * For example t1 started at 100 ms and t2 unstarted gives compareDates(100, null) = -1, so
		 * t1 comes first; two unstarted tasks compare stop times, and if both are null, their
		 * names.
		 */
		public int compare(Object o1, Object o2)
		{
			Task t1 = (Task)o1;
			Task t2 = (Task)o2;
			int c;
			if (t1.startTime == null && t2.startTime == null)
				c = Profiler.compareDates(t1.stopTime, t2.stopTime);
			else
				c = Profiler.compareDates(t1.startTime, t2.startTime);
			// The name tie-break matters because a TreeSet drops any element that compares equal
			// to one already present.
			return c != 0 ? c : t1.name.compareTo(t2.name);
		}

		public boolean equals(Object o)
		{
			return o instanceof TaskComparator;
		}

		private TaskComparator()
		{
		}

	}

	/**
	 * Formats millisecond counts with group separators, for example 1234567 as "1,234,567" in an
	 * English locale.
	 */
	private static class OutputNumber
	{
		private final NumberFormat nf;
		private final NumberFormat nfThousands;
		private final NumberFormat nfMillions;

		public String format(long num)
		{
			// Negative values skip the patterns and print as plain digits with their minus sign.
			if (num < 0L)
				return (new StringBuffer()).append("").append(num).toString();
			if (num < 1000L)
				return nf.format(num);
			if (num < 1000000L)
				return nfThousands.format(num);
			else
				return nfMillions.format(num);
		}


		private OutputNumber()
		{
			nf = new DecimalFormat("###");
			nfThousands = new DecimalFormat("###,###");
			nfMillions = new DecimalFormat("###,###,###");
		}
	}

}
