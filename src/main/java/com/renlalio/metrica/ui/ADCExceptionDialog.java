/*
 * Shows an exception in one shared modal dialog: a message label on top and, behind a Details
 * toggle, a read-only text area holding the stack trace. The static show methods create the dialog
 * on first use, fill label and trace, and display it; the variant with title and icon also wraps
 * long messages through MessageNormalizer. OK and Details replace the base dialog's default
 * buttons in this class's own button panel, under which the details panel is shown or hidden.
 */
package com.renlalio.metrica.ui;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.FontMetrics;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.StringTokenizer;

import javax.swing.Action;
import javax.swing.Icon;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.UIManager;

/** An exception dialog that shows a message and, on request, the
 *  stack trace of the exception.<p>&nbsp;</p>
 */

public class ADCExceptionDialog extends ADCDialog {
    private class OnOK extends ADCAction {
        public OnOK()
        {
            putValue(NAME, "OK");
        }
        public void actionPerformed(ActionEvent evt) {
            setVisible(false);
            // The next show starts with the trace collapsed.
            showDetails(false);
        }
    }

    private class OnDetails extends ADCAction {
        public OnDetails()
        {
            putValue(NAME, "Details >>");
        }
        public void actionPerformed(ActionEvent evt) {
            showDetails(!isShowingDetails());
        }
    }

    ADCAction[] actions = {new OnOK(), new OnDetails()};
    JTextArea detailText = new JTextArea();
    JPanel detailPanel = new JPanel();
    JPanel buttonPanel = new JPanel();
    boolean details = false;

    JLabel label = new JLabel() {
        public Dimension getPreferredSize() {
            Dimension s = super.getPreferredSize();
            // The details scroll pane copies this width of at least 400 px.
            return new Dimension(Math.max(s.width, 400), s.height);
        }
    };

    private ADCExceptionDialog() {
        super(null, "Exception");
        init();
        setButtons(actions);
    }

    private static ADCExceptionDialog dialog = null;

    /**
     * Static method to show an exception dialog using the exception's message.
     * @param owner - The dialog's owner. OK to use null.
     * @param e - The exception to show.
     */
    public static void show(Frame owner, Exception e) {
        show(owner, e, e.getMessage());
    }

    /**
     * Method show.
     * @param owner The parent window.
     * @param e The exception.
     * @param string The message to display.
     */
    public static void show(Frame owner, Exception e, String string) {
        // Set form defaults.
        if(dialog == null)
            dialog = new ADCExceptionDialog();
        // Used only for centring; the dialog's real owner stays null from construction.
        dialog.setFrame(owner);
        dialog.label.setText(string);
        ByteArrayOutputStream bs = new ByteArrayOutputStream();
        e.printStackTrace(new PrintStream(bs));
        dialog.detailText.setText(bs.toString());
        // Keeps the trace scrolled to its first line.
        dialog.detailText.setCaretPosition(0);
        dialog.invalidate();
        dialog.validate();
        dialog.pack();
        // Modal from the base constructor, so this blocks until OK hides it.
        dialog.setVisible(true);
        dialog.paint(dialog.getGraphics());
    }

    /**
     * Method show.
     * @param owner The parent window.
     * @param e The exception that generated this exception.
     * @param message The primary message to show (used in the label at the
     * top of the dialog)
     * @param title The window's title.
     * @param icon The error icon to show.
     */
    public static void show(Frame owner, Exception e, String message, String title,
            javax.swing.Icon icon) {
        // Set form defaults.
        if(dialog == null)
            dialog = new ADCExceptionDialog();
        // Title and icon stay on the shared dialog for later two-argument calls.
        dialog.setTitle(title);
        dialog.label.setIcon(icon);
        show(owner, e, getMessageNormalizer().getMsg(message));
    }

    private boolean isShowingDetails() {
        return details;
    }

    /**
     * Renaming the action updates the button text through DialogButton's listener; pack adds or
     * drops the trace area.
     */
    private void showDetails(boolean state) {
        details = state;
        detailPanel.setVisible(state);
        if(state)
            detailPanel.paint(detailPanel.getGraphics());
        if(state) {
            actions[1].putValue(Action.NAME,"Details <<");
        } else {
            actions[1].putValue(Action.NAME,"Details >>");
        }
        invalidate();
        validate();
        pack();
    }

    protected final JPanel getButtonPanel() {
        // ADCDialog's constructor calls this through setButtons before this class's field
        // initializers run, so buttonPanel is null then; the panel made here gets the default
        // buttons and is replaced by the field initializer.
        if(buttonPanel == null)
            buttonPanel = new JPanel();
        return buttonPanel;
    }

    private void init() {
        JScrollPane scroll = new JScrollPane(detailText) {
            public Dimension getPreferredSize() {
                Dimension s = super.getPreferredSize();
                Dimension sl = label.getPreferredSize();
                return new Dimension(sl.width, s.height);
            }
        };
        JPanel content = (JPanel) getContentPane();
        content.add(new JLabel(UIManager.getIcon("OptionPane.errorIcon")));
        content.add(label);
        {
            // The base dialog's bottom panel is emptied to hold this class's buttons above the
            // details panel.
            JPanel p = super.getButtonPanel();
            p.removeAll();
            p.setLayout(new BorderLayout());
            buttonPanel.setLayout(new FlowLayout(FlowLayout.CENTER, 7, 10));
            detailPanel.setLayout(new BorderLayout());
            detailPanel.add(scroll, BorderLayout.CENTER);
            p.add(buttonPanel);
            p.add(detailPanel, BorderLayout.SOUTH);
        }
        detailText.setEditable(false);
        detailText.setRows(6);
        detailPanel.setVisible(false);
        label.setUI(new ADCMultiLineLabelUI());
    }

    private static MessageNormalizer messageNormalizer = null;

    /**
     * Created once, so font metrics and screen width are those of first use.
     */
    private static MessageNormalizer getMessageNormalizer() {
        if(messageNormalizer == null)
            messageNormalizer = new MessageNormalizer();
        return messageNormalizer;
    }

    private static class MessageNormalizer {
        private double maxWidth = 0.0;
        private FontMetrics fontMetrics = null;
        private MessageNormalizer() {
            if(dialog == null)
                dialog = new ADCExceptionDialog();
            fontMetrics = dialog.getFontMetrics(dialog.getFont());
            Dimension s = dialog.getToolkit().getScreenSize();
            // Lines may be up to 80% of the screen width; 1920 px gives 1536.
            maxWidth = s.getWidth() * 0.8;
        }

        public String getMsg(String m) {
            if(isTooWide(m)) {
                return getConverted(m);
            } else {
                return m;
            }
        }

        /**
         * Greedy wrap on words split at spaces and line breaks; original breaks are dropped and
         * each line keeps a trailing space. With maxWidth 100, words of width 60, 50 and 30 and a
         * 4 px space: 64+50 passes 100, so the second word starts a line, then 54+30 fits. A word
         * wider than maxWidth still gets its own line.
         */
        private String getConverted(String m) {
            StringTokenizer st = new StringTokenizer(m,"\n\r ");
            String left = "";
            String line = "";
            String right = "";
            while(st.hasMoreTokens()) {
                String w = st.nextToken();
                int ww = getWidth(w);
                int lw = getWidth(line);
                if(lw + ww > maxWidth && line.length() > 0) {
                    left = left + line + "\n";
                    line = w + " ";
                } else {
                    line = line + w + " ";
                }
            }
            return left+line;
        }

        /**
         * null is never too wide, so getMsg returns it unchanged.
         */
        private boolean isTooWide(String m) {
            if(m == null)
                return false;
            StringTokenizer st = new StringTokenizer(m,"\n\r");
            while(st.hasMoreTokens()) {
                int x = getWidth(st.nextToken());
                if(x  > maxWidth)
                    return true;
            }
            return false;
        }

        private int getWidth (String s) {
            return (s == null) ? 0 : fontMetrics.stringWidth(s);
        }
    }

    public static void main(String[] args) {
        show(null, new Exception("A test \nof many lines\n of messages"));
    }
}
