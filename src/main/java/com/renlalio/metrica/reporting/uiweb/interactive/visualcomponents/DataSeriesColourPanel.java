/*
 * Edits the colour of each data series in a chart. A swatch shows the current pair's pending
 * newColour, and the button opens a colour dialog whose result is stored in that pair and sets the
 * change flag. commit and reset run over every pair, so colour choices for several series are
 * applied or dropped together. setDataSeries must be called before the button is used, because the
 * listener reads the current pair.
 */
package com.renlalio.metrica.reporting.uiweb.interactive.visualcomponents;

import com.renlalio.metrica.reporting.uiweb.interactive.util.TextHandler;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JColorChooser;
import javax.swing.JLabel;
import javax.swing.JPanel;

public class DataSeriesColourPanel extends JChartControlImpl {
    
    private JLabel label;
    private JPanel canvas;
    private JButton button;
    private JPanel jPanel = new JPanel();
    private MetricaDataSeriesPair[] dataSeriesPairs;
    private MetricaDataSeriesPair currentDataSeriesPair;
    private boolean _changed;
    
    public DataSeriesColourPanel (String labelText, MetricaDataSeriesPair[] dsPairs) {
        label = new JLabel(labelText);
        canvas = new JPanel();
        // The first pair's series colour is shown until setDataSeries picks a pair; an empty array
        // throws ArrayIndexOutOfBoundsException here.
        Color c = dsPairs[0].getDataSeries().getColour();
        canvas.setBackground(c);
        canvas.setPreferredSize (new Dimension (20, 20));
        button = new JButton ("...");
        addButtonActionListener();
        jPanel.add(label);
        jPanel.add(canvas);
        jPanel.add(button);
        this.dataSeriesPairs = dsPairs;
    }
    
    public void commit() {
        for (int i = 0; i < dataSeriesPairs.length; i++) {
            dataSeriesPairs[i].commit();
        }
        setChangeFlag(false);
    }

    /**
     * Restores every pair, then shows the current series' own colour; the change flag is left as
     * it is.
     */
    public void reset() {
        for (int i = 0; i < dataSeriesPairs.length; i++) {
            dataSeriesPairs[i].reset();
        }
        canvas.setBackground(currentDataSeriesPair.getDataSeries().getColour());
        canvas.repaint();
    }
    
    /**
     * Shows the pending colour, so a switched-to series keeps its unsaved choice on screen.
     */
    public void setDataSeries(MetricaDataSeriesPair dataSeries) {
        this.currentDataSeriesPair = dataSeries;
        canvas.setBackground(dataSeries.newColour);
        canvas.repaint();
    }

    public void change() {
        _changed = true;
    }

    public boolean isChanged() {
        return _changed;
    }
    



    public Component getComponent() {
        return jPanel;
    }
    
    private void addButtonActionListener () {
        if (button != null) {
            button.addActionListener(new ActionListener () {
                public void actionPerformed (ActionEvent e) {
                    // The dialog opens on the pair's originalColour; cancel returns null and
                    // changes nothing, while any chosen colour, even the original one, is stored
                    // as newColour and marks a change.
                    Color col = JColorChooser.showDialog( jPanel,
                            TextHandler.getText ("Choose colour"),
                            currentDataSeriesPair.originalColour);
                    if (col != null) {
                            canvas.setBackground(col);
                            currentDataSeriesPair.newColour = col;
                            change();
                            canvas.repaint();
                    }
                }
            });
        }
    }

    public void setChangeFlag(boolean changeFlag) {
    	_changed = changeFlag;
    }


}
