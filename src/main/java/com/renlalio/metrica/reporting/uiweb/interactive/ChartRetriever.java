/*
 * Fills a tabbed pane with one ChartPanel per chart listed by the server and loads the charts into
 * those panels. retrieve(int) fetches the ChartMetaManager, then calls run inline for
 * RETRIEVE_ALL_AT_ONCE or on a new thread otherwise. run builds the panels on the event thread
 * and, unless the policy is lazy, fetches each chart through retrieve(ChartMetaData). That method
 * finds its panel by the number buildPanels assigned.
 */
package com.renlalio.metrica.reporting.uiweb.interactive;

import com.renlalio.metrica.reporting.uiweb.interactive.util.ChartMouseMotionListener;
import com.renlalio.metrica.reporting.uiweb.interactive.util.ChartSizeHandler;

import java.awt.Dimension;
import java.awt.event.MouseListener;
import java.util.Iterator;

import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JTabbedPane;
import javax.swing.SwingUtilities;
import java.lang.reflect.InvocationTargetException;

public class ChartRetriever implements Runnable
{
	public static final String SOURCE_VERSION_INFO = "@(#) uiweb/proj/java/reporting/src/com/renlalio/metrica/reporting/uiweb/interactive/ChartRetriever.java uiweb_r4.79.0.8:cset.036640:13:13 05/05/04 @(#)";
	
	AppletCommunicator communicator;
	JTabbedPane tabPanel;
	MouseListener listener;
	/**
	 * Set by retrieve(int); it stays -1 until then, which makes run throw
	 * IllegalArgumentException.
	 */
	int retrievalPolicy = -1;
	
	public static final int RETRIEVE_ALL_AT_ONCE = 1;
	public static final int RETRIEVE_THREADING = 2;
	public static final int RETRIEVE_LAZY = 3;
	
	ChartMetaManager chartMetaManager;
	
	public ChartRetriever
	(
		AppletCommunicator communicator,
		JTabbedPane tabPanel,
		MouseListener listener
	)
	{
		this.communicator = communicator;
		this.tabPanel = tabPanel;
		this.listener = listener;
	}
	
	public void run()
	{
		if (retrievalPolicy == RETRIEVE_THREADING || retrievalPolicy == RETRIEVE_ALL_AT_ONCE)
		{
			// The panel build is waited for, so every panel and its number exist before the fetch
			// loop looks them up.
			runOnEventThread(new Runnable() { public void run() { buildPanels(chartMetaManager, false); } });
			Iterator i = chartMetaManager.getIteratorOfChartMetaData();
			while (i.hasNext())
			{
				retrieve((ChartMetaData) i.next());
			}
		}
		else if (retrievalPolicy == RETRIEVE_LAZY)
		{
			runOnEventThread(new Runnable() { public void run() { buildPanels(chartMetaManager, true); } });
		}
		else
		{
			throw new IllegalArgumentException();
		}
	}

	public void retrieve(int retrievalPolicy) throws Exception
	{
		this.retrievalPolicy = retrievalPolicy;
		chartMetaManager = communicator.getChartMetaManager();
		if (chartMetaManager == null)
		{
			throw new NullPointerException();
		}
		if (this.retrievalPolicy == RETRIEVE_ALL_AT_ONCE)
		{
			run();
		}
		else
		{
			// Other policies fetch on a new thread, so this method returns before the charts
			// arrive.
			new Thread(this).start();
		}
	}

	public void retrieve(ChartMetaData chartMetaData)
	{
		ChartPanel chartPanel = null;
		try
		{
			String chartId = chartMetaData.getChartId();
			if (null == chartId)
			{
				throw new NullPointerException();
			}
			// Panel numbers start at 1, so panel 1 is component 0.
			chartPanel = (ChartPanel) tabPanel.getComponent(chartMetaData.getPanelNumber() - 1);
			MetricaChart chart = communicator.getChart(chartId);
			chart.setPanel(chartPanel);
			chart.setAllowUserChanges(true, false);
			if (false == chart.usesNativeFunctionality())
			{
				chart.addMouseListener(listener);
			}
			chart.addMouseMotionListener(new ChartMouseMotionListener(chart));
			Dimension size = ChartSizeHandler.calculateBestSize(chartPanel.getSize(), chart.getSize());
			// The preferred size is twice the best size; a best size of 300x200 gives 600x400.
			chart.setPreferredSize(
				new Dimension(
					new Double(size.getWidth() * 2).intValue(),
					new Double(size.getHeight() * 2).intValue()));
			final ChartPanel panel = chartPanel;
			final MetricaChart loaded = chart;
			runOnEventThread(new Runnable() { public void run() {
				panel.addChart((JComponent) loaded, "0, 0, c, c");
				// the panel may be showing already (charts come in on their own thread): lay the chart out
				panel.revalidate();
			} });
		}
		catch (Exception e)
		{
			// If the panel was already found, it shows a text label in place of the chart; a
			// failure before the panel lookup only prints the stack trace.
			e.printStackTrace();
			final JLabel label = new JLabel("CHART COULD NOT BE RETRIEVED");
			final ChartPanel panel = chartPanel;
			if (null != chartPanel)
			{
				runOnEventThread(new Runnable() { public void run() { panel.add(label, "0, 0, c, c"); } });
			}
		}
	}
	
	private void runOnEventThread(Runnable task)
	{
		// Under RETRIEVE_ALL_AT_ONCE, or when already on the event thread, the task runs directly.
		// Otherwise invokeAndWait blocks until the event thread has run it, and its failures are
		// rethrown as RuntimeException.
		if (retrievalPolicy == RETRIEVE_ALL_AT_ONCE || SwingUtilities.isEventDispatchThread())
		{
			task.run();
			return;
		}
		try
		{
			SwingUtilities.invokeAndWait(task);
		}
		catch (InterruptedException e)
		{
			Thread.currentThread().interrupt();
			throw new RuntimeException(e);
		}
		catch (InvocationTargetException e)
		{
			throw new RuntimeException(e.getCause());
		}
	}
	
	private void buildPanels(ChartMetaManager chartMetaManager, boolean lazyImplementation)
	{
		Iterator i = chartMetaManager.getIteratorOfChartMetaData();
		while (i.hasNext())
		{
			ChartMetaData cmd = (ChartMetaData) i.next();
			// The number is the tab count before adding plus one; with two tabs present the next
			// chart gets 3, which retrieve later reads back as getComponent(2).
			cmd.setPanelNumber(tabPanel.getComponentCount() + 1);
			ChartPanel chartPanel = new ChartPanel(cmd, tabPanel.getSize(), this);
			if (lazyImplementation)
			{
				chartPanel.setupForOnDemandRetrieval();
			}
			tabPanel.add(chartPanel);
		}
	}
}
