package com.renlalio.metrica.cs.util.ui.task;

import java.awt.Component;
import java.awt.Window;

import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;
import javax.swing.Timer;

/**
 * Runs an AbstractAsyncTask on a worker thread of its own. When the task still runs after
 * millisToDecide plus millisToPopup milliseconds, a dialog over the parent shows the task's text
 * until it ends; a modal dialog keeps the user from working in the application meanwhile.
 */
public class AsyncTaskMonitor
{
    private final Component _parent;
    private final AbstractAsyncTask _task;
    private final int _delay;
    private final boolean _modal;

    public AsyncTaskMonitor(Component parent, AbstractAsyncTask task, int millisToDecide, int millisToPopup, boolean modal)
    {
        _parent = parent;
        _task = task;
        _delay = millisToDecide + millisToPopup;
        _modal = modal;
    }

    /** Starts the task; returns at once. */
    public void start()
    {
        final JDialog[] dialog = new JDialog[1];
        final boolean[] done = new boolean[1];
        final Timer popup = new Timer(_delay, e -> {
            synchronized (done) {
                if (done[0])
                    return;
            }
            Window owner = _parent == null ? null : SwingUtilities.getWindowAncestor(_parent);
            if (owner == null && _parent instanceof Window)
                owner = (Window) _parent;
            dialog[0] = new JOptionPane(new JLabel(_task.getText()), JOptionPane.INFORMATION_MESSAGE,
                    JOptionPane.DEFAULT_OPTION, null, new Object[0]).createDialog(owner, _task.getText());
            dialog[0].setModal(_modal);
            dialog[0].setDefaultCloseOperation(JDialog.DO_NOTHING_ON_CLOSE);
            dialog[0].setVisible(true);
        });
        popup.setRepeats(false);
        Thread worker = new Thread(() -> {
            try {
                _task.performTask();
            } finally {
                synchronized (done) {
                    done[0] = true;
                }
                SwingUtilities.invokeLater(() -> {
                    popup.stop();
                    if (dialog[0] != null)
                        dialog[0].dispose();
                });
            }
        }, "AsyncTask " + _task.getClass().getName());
        worker.setDaemon(true);
        popup.start();
        worker.start();
    }
}
