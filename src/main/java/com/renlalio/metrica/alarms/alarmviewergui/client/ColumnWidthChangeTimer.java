/*
 * Delays saving a table's column widths: the first call starts a thread that waits three seconds,
 * reads each column's header and width on the Swing event thread, then passes them to
 * AlarmViewerAccessWrapper. setTable must run before the first save.
 */
package com.renlalio.metrica.alarms.alarmviewergui.client;

import java.util.Enumeration;
import java.util.Properties;

import java.lang.reflect.InvocationTargetException;

import javax.swing.JTable;
import javax.swing.SwingUtilities;
import javax.swing.table.TableColumn;

public class ColumnWidthChangeTimer {
	private static final ColumnWidthChangeTimer instance = new ColumnWidthChangeTimer();
	/**
	 * While true, further save calls start no second thread; it stays true until the widths have
	 * been read.
	 */
	private volatile boolean activeResize = false;
	private JTable table = null;
	
	public static ColumnWidthChangeTimer getInstance () {
		return instance;
	}
	
	public void saveColumnWidths () {
		if (!activeResize ) {
			activeResize = true;
			Runnable r = new Runnable () {
				
				public void run () {
					// let the resizing settle before saving the widths
					try {
						Thread.sleep(3000);
					}catch (InterruptedException ie)
					{}
						
					System.out.println("Finished");
					final Properties p = new Properties();
					try {
						// invokeAndWait blocks until the columns are read, so p is filled before
						// it is handed on.
						SwingUtilities.invokeAndWait(new Runnable () {
							public void run () {
								Enumeration e = table.getColumnModel().getColumns();
								while (e.hasMoreElements()) {
									TableColumn col = (TableColumn) e.nextElement();
									p.put(col.getHeaderValue(),col.getWidth() );
									System.out.println(col.getHeaderValue() + " : " + col.getWidth());
								}
							}
						});
					} catch (InterruptedException ie) {
					} catch (InvocationTargetException ite) {
					}

					// Cleared before the hand-off, so a later resize can schedule another save.
					activeResize = false;
					AlarmViewerAccessWrapper.getInstance().setColumnWidths (p);
					
				}
			};
			
			new Thread (r).start();
		}
	}
	
	public void setTable (JTable table) {
		this.table = table;
	}

}
