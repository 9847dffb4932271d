package com.renlalio.metrica.tools.flowrecorder;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Font;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.LinkedList;
import java.util.ListIterator;

import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.border.TitledBorder;

public class Console extends JPanel {

  /**
   * Once the buffer holds more than this many lines, the oldest are dropped.
   */
  private static final int  MAX_LINES = 100;

  private JTextArea         myTextArea = new JTextArea();
  private LinkedList        textBuffer = new LinkedList();
  private SimpleDateFormat  formatter  = new SimpleDateFormat("HH:mm:ss");

  public Console() {
    initUI();
  }

  private final void initUI() {
    setLayout(new BorderLayout());

    setBorder(new TitledBorder("Console"));
    add(new JScrollPane(myTextArea));

    myTextArea.setFont(new Font("Courier", Font.BOLD, 12));
    myTextArea.setEditable(false);
    myTextArea.setForeground(Color.blue);
  }

  /**
   * Synchronized because callers on different threads share the buffer and the SimpleDateFormat,
   * which is not thread-safe.
   */
  public final synchronized void println(String s) {
    Date now = new Date(System.currentTimeMillis());
    String dateText = formatter.format(now);
    String logText = new StringBuffer().append(dateText).append(" - ").append(s).toString();
    textBuffer.addLast(logText);
    // Keeps only the newest MAX_LINES entries. Each call adds one line, so at most one is removed.
    while (textBuffer.size() > MAX_LINES) {
      textBuffer.removeFirst();
    }
    updateDisplay();
  }

  /**
   * Rebuilds the whole text from the buffer. The caret goes to the end so the view scrolls to the
   * newest line.
   */
  private final void updateDisplay() {
    StringBuffer outText = new StringBuffer();
    ListIterator it = textBuffer.listIterator();
    while (it.hasNext()) {
      String next = (String) it.next();
      outText.append(next).append('\n');
    }
    String txt = outText.toString();
    myTextArea.setText(txt);
    myTextArea.setCaretPosition(txt.length());
  }

}
