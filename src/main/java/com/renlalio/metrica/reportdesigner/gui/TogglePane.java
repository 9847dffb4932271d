/*
 * Shows a header row of clickable labels, one per name, above a CardLayout panel holding one card
 * per name. A click, real or made by simulateMouseClick, goes through mouseClicked, which moves
 * the lowered bevel to the clicked label; showSelectedCard then strips the label padding, shows
 * the matching card and notifies ChangeListeners. Click handling reads state that buildHeader
 * sets, so buildHeader must run before any click, as it does in the constructor.
 */
package com.renlalio.metrica.reportdesigner.gui;

import java.awt.BorderLayout;
import java.awt.CardLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.event.InputEvent;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JSeparator;
import javax.swing.SwingConstants;
import javax.swing.border.Border;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.event.EventListenerList;

public class TogglePane extends JPanel implements MouseListener
{
    /**
     * Matches the two spaces that buildHeader and simulateMouseClick put on each side of a name;
     * changing one without the others breaks finding a card from its label text.
     */
    private static final int PADDING = 2;

    private String cardName;
    private String[] names;
    private String[] tips;
    JPanel centerPanel;

    private CardLayout cardLayout;

    private EventListenerList listenerList = new EventListenerList();

    /**
     * Built on the first notification and reused for every later one.
     */
    private ChangeEvent changeEvent = null;

    private JLabel[] labelArray;
    private JLabel lastSelectedLabel;

    private JLabel currentLabel;

    private Border loweredBevel;
    private Border spaceBorder;
    private JRadioButton[] buttonArray;
    private Color defaultColor;

    /**
     * fileNames, tooltips and panelArray are read by the same index, so tooltips and panelArray
     * must be at least as long as fileNames; each panel is registered under its name, which is the
     * key showSelectedCard passes to CardLayout.
     */
    public TogglePane(String[] fileNames,
                         String[] tooltips,
                         JPanel[] panelArray) {

        try {

            setLayout(new BorderLayout());

            centerPanel = new JPanel();

            cardLayout = new CardLayout();

            centerPanel.setLayout(cardLayout);

            names = fileNames;
            tips = tooltips;

            for (int i = 0; i < fileNames.length; i++) {
                centerPanel.add(fileNames[i], panelArray[i]);
            }

            if ( cardName == null ) {
                cardName = fileNames[fileNames.length - 1];
            }

            add(buildHeader(), BorderLayout.NORTH);
            add(centerPanel, BorderLayout.CENTER);
        } catch (NullPointerException ex) {
            ex.printStackTrace();
        }
    }

    public void addChangeListener(ChangeListener listener)
    {
        listenerList.add(ChangeListener.class, listener);
    }

    public JPanel buildHeader() {
        loweredBevel = BorderFactory.createLoweredBevelBorder();

        JPanel header = new JPanel();
        defaultColor = header.getBackground();
        header.setLayout(new FlowLayout(FlowLayout.LEFT));

        labelArray = new JLabel[names.length];

        for (int i = 0; i < names.length; i++) {
            String card = names[i];
            JLabel label = new JLabel("  " + names[i] + "  ");
            label.setOpaque(true);
            label.setBorder(null);
            // Only the first label starts with the bevel and as lastSelectedLabel, so the first
            // click has a label to clear.
            if (i == 0) {
                label.getText();
                label.setBorder(loweredBevel);
                lastSelectedLabel = label;
            }
            label.addMouseListener(this);
            label.setToolTipText(tips[i]);
            header.add(label);

            labelArray[i] = label;
            JSeparator vertical = new JSeparator(SwingConstants.VERTICAL);
            vertical.setPreferredSize(new Dimension(2, 20));
            header.add(vertical);
        }

        return header;
    }

    /**
     * The event source must be a header label, since it is cast to JLabel. Clicking the selected
     * label again skips the border swap but still reshows the card and fires listeners; a label "
     * Sales  " shows card "Sales".
     */
    public void mouseClicked(MouseEvent me) {
        currentLabel = (JLabel) me.getSource();

        if (currentLabel != lastSelectedLabel) {
            lastSelectedLabel.setBackground(defaultColor);
            lastSelectedLabel.setBorder(null);

            currentLabel.setBorder(loweredBevel);
        }
        lastSelectedLabel = currentLabel;

        showSelectedCard(currentLabel.getText(), true);
    }

    public void mouseEntered(MouseEvent me) {}

    public void mouseExited(MouseEvent me) {}

    public void mousePressed(MouseEvent me) {}
    public void mouseReleased(MouseEvent me) {}

    public void removeChangeListener(ChangeListener listener)
    {
        listenerList.remove(ChangeListener.class, listener);
    }

    /**
     * With useTrim the text is treated as label text and PADDING characters come off each end, so
     * "  Sales  " gives "Sales"; without it the text is the card name. A name with no card leaves
     * the shown card unchanged, yet cardName is updated and listeners are notified.
     */
    public void showSelectedCard(String card, boolean useTrim) {
        try {
            String cardName;
            if(useTrim) {
                // label texts carry PADDING spaces on each side
                cardName = card.substring(
                      PADDING, (card.length() - PADDING));
            } else {
                cardName = card;
            }

            this.cardLayout.show(centerPanel, cardName);
            this.cardName = cardName;
            fireStateChanged();
        } catch (NullPointerException ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Takes the bare card name, finds each label whose padded text matches and sends it a
     * synthetic click, so borders, the shown card and listeners update as for a real click; an
     * unknown name does nothing.
     */
    public void simulateMouseClick(String card) {
        for(int i=0; i<labelArray.length; i++) {
            if(labelArray[i].getText().equals("  " + card + "  ")) {
                JLabel selectedLabel = labelArray[i];
                MouseEvent localMouseEvent = new MouseEvent(
                      selectedLabel, MouseEvent.MOUSE_CLICKED,
                      System.currentTimeMillis(), InputEvent.BUTTON1_MASK | InputEvent.CTRL_MASK,
                      1, 1, 1, true);
                mouseClicked(localMouseEvent);
            }
        }
    }

    protected void fireStateChanged()
    {
        Object[] listeners = listenerList.getListenerList();
        // EventListenerList stores class and listener in alternating slots, so stepping back by
        // two from the end visits each pair, last added first.
        for (int i = listeners.length - 2; i >= 0; i -= 2) {
            if (listeners[i] == ChangeListener.class)
            {
                if (changeEvent == null)
                    changeEvent = new ChangeEvent(this);
                ((ChangeListener)listeners[i + 1]).stateChanged(changeEvent);
            }
        }
    }
}
