/*
 * Supplies reusable Swing parts for the editor's dialogs, all as static nested types plus two
 * border helpers. Menu-style buttons own a popup that repositions itself to stay on screen before
 * showing; the preview button fills that popup with two items that call PreviewKPIOperation using
 * whatever node and text components it holds at click time. The dialog and layout classes size
 * themselves from their content's preferred sizes: one pins its height and the other wraps its
 * components to a width limit. The button row lays out OK, Cancel and Help with TableLayout and
 * wires only Help itself.
 */
package com.renlalio.metrica.metalayer.metaservicemanager.kpieditorgui;

import com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.KPINodeInfo;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;

import javax.swing.BorderFactory;
import javax.swing.Icon;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.SwingUtilities;
import javax.swing.border.Border;
import javax.swing.border.CompoundBorder;
import javax.swing.border.TitledBorder;
import javax.swing.event.PopupMenuEvent;
import javax.swing.event.PopupMenuListener;
import javax.swing.text.JTextComponent;

import layout.TableLayout;

public class SharedComponents
{
    /**
     * TableLayout size markers used in ButtonPanel's column and row specification; FILL takes
     * leftover space, PREFERRED sizes a column to its content.
     */
    private static final double FILL = TableLayout.FILL;
    private static final double PREFERRED = TableLayout.PREFERRED;

    // helper function to get and add empty border around titled border
    static Border getBorder(String title)
    {
        // Default inner padding is 3 pixels on every side.
        return getBorder(title, 3);
    }

    static Border getBorder(String title, int pxAround)
    {
        // With a positive pxAround the titled border is the outer border and an empty border of
        // that width the inner one, so content sits pxAround pixels inside the title frame; zero
        // or a negative value gives the bare titled border.
        if (pxAround > 0)
        {
            TitledBorder titBorder = BorderFactory.createTitledBorder(title);
            Border emptyBorder = BorderFactory.createEmptyBorder(pxAround, pxAround, pxAround, pxAround);
            return new CompoundBorder(titBorder, emptyBorder);
        }

        return BorderFactory.createTitledBorder(title);
    }

    /**
     * SharedComponent base class for dialogs.
     */
    public static class BusyDialog extends JDialog
    {
        public BusyDialog()
        {
            super();
        }

        public BusyDialog(Dialog owner)
        {
            super(owner);
        }

        public BusyDialog(Frame owner)
        {
            super(owner);
        }

        public BusyDialog(Dialog owner, String title, boolean modal)
        {
            super(owner, title, modal);
        }

        public BusyDialog(Frame owner, String title, boolean modal)
        {
            super(owner, title, modal);
        }
    }

    /**
     * SharedComponent class to ensure that when a popup menu is displayed
     * it is fully visible
     */
    public static class GuaranteedVisibleJPopupMenu extends JPopupMenu
    {
        public GuaranteedVisibleJPopupMenu()
        {
            super();
            // The component name is the class name, or the class name plus "_" and the given name
            // (e.g. "..._Edit" for "Edit").
            this.setName(this.getClass().getName());
        }

        public GuaranteedVisibleJPopupMenu(String name)
        {
            super(name);
            this.setName(this.getClass().getName() + "_" + name);
        }

        public void show(Component invoker, int x, int y)
        {
            // Every show call, including MenuButton's, is routed through the repositioning;
            // coordinates go in and come out relative to the invoker.
            Point visibleSpt = translateToVisible(invoker, x, y);
            super.show(invoker, visibleSpt.x, visibleSpt.y);
        }

        private Point translateToVisible(Component invoker, int x, int y)
        {
            Dimension bound = Toolkit.getDefaultToolkit().getScreenSize();

            //if a pop-up menu has zero width then it has not been setup. We need to initialise it
            //else this method returns a 0,0 point. Whilst you cannot see the menu you will get an
            //empty line across the top of the window.
            if (getWidth() == 0)
            {
                // Showing with no invoker at a point 10 pixels beyond the screen's bottom-right
                // corner forces layout, so getWidth and getHeight below are real sizes.
                super.show(null, (int) bound.getWidth() + 10, (int) bound.getHeight() + 10);
            }

            Point menuScreenLoc = new Point(x, y);

            // The bounds checks compare against screen size, so the click point is first moved
            // into screen coordinates.
            SwingUtilities.convertPointToScreen(menuScreenLoc, invoker);

            int translatedX = menuScreenLoc.x;
            int translatedY = menuScreenLoc.y;

            // Example: screen 1280 wide, point at screen x 1200, menu 150 wide gives 1350 > 1280,
            // so x becomes 1050 and the menu opens leftward, its right edge at the point; the
            // height check flips it upward the same way.
            if (translatedX + getWidth() > bound.getWidth())
            {
                translatedX -= getWidth();
            }

            if (translatedY + getHeight() > bound.getHeight())
            {
                translatedY -= getHeight();
            }

            menuScreenLoc = new Point(translatedX, translatedY);

            // Converted back because super.show expects invoker-relative coordinates.
            SwingUtilities.convertPointFromScreen(menuScreenLoc, invoker);

            return menuScreenLoc;
        }

    }

    /**
     * Implementation of a menu button that is used to provide the preview
     * selections for a KPI.
     */
    static class PreviewButton extends MenuButton
    {
        /**
         * These fields are read when a menu item fires, not captured at construction, so values
         * set later through setFormulaSource or setCurrentKpiNode apply to the next click.
         */
        private JTextComponent numeratorSource;
        private JTextComponent denominatorSource;
        private KPINodeInfo currentKpiNode = null;

        // methods to set the source components for the preview
        public void setFormulaSource(JTextComponent nSource, JTextComponent dSource)
        {
            numeratorSource = nSource;
            denominatorSource = dSource;
        }

        public void setCurrentKpiNode(KPINodeInfo kpiNode)
        {
            currentKpiNode = kpiNode;
        }

        PreviewButton
        (
            KPINodeInfo kpiNode, final Component relativeTo, JTextComponent nSource,
            JTextComponent dSource
        )
        {
            super
            (
                KPIEditorGUIConstants.PREVIEW_LABEL,
                KPIEditorGUIConstants.ICON_ARROW
            );

            numeratorSource = nSource;
            denominatorSource = dSource;
            currentKpiNode = kpiNode;

            final JMenuItem previewItem = new JMenuItem(KPIEditorGUIConstants.PREVIEW_LABEL + "...");

            previewItem.addActionListener
            (
                new ActionListener()
                {
                    public void actionPerformed(ActionEvent e)
                    {
                        // The two items make the same call except for this boolean, which is false
                        // here and true for the options item.
                        PreviewKPIOperation.invokePreviewOperation
                        (
                            currentKpiNode, relativeTo, false, numeratorSource, denominatorSource
                        );
                    }
                }
            );

            JMenuItem formatOptions = new JMenuItem("Preview Options...");

            formatOptions.addActionListener
            (
                new ActionListener()
                {
                    public void actionPerformed(ActionEvent e)
                    {
                        PreviewKPIOperation.invokePreviewOperation
                        (
                            currentKpiNode, relativeTo, true, numeratorSource, denominatorSource
                        );
                    }
                }
            );

            getPopup().add(previewItem);
            getPopup().add(formatOptions);

            getPopup().addPopupMenuListener
            (
                new PopupMenuListener()
                {
                    public void popupMenuCanceled(PopupMenuEvent e)
                    {
                    }

                    public void popupMenuWillBecomeInvisible(PopupMenuEvent e)
                    {
                    }

                    // The enabled state is recomputed each time the popup opens, so it reflects
                    // areParamsSet at that moment; the options item is never disabled.
                    public void popupMenuWillBecomeVisible(PopupMenuEvent e)
                    {
                        previewItem.setEnabled(PreviewKPIOperation.areParamsSet());
                    }
                } // anonymous listener

            ); // event setup

        }
    }

    /**
     * Implementation of a menu button that is used to provide a list of
     * selections as well as the current selection
     */
    static class MenuButton extends JButton
    {
        /**
         * Each button owns its own popup; it is created with the field, so it exists before the
         * subclass constructor adds items.
         */
        private JPopupMenu popup = new GuaranteedVisibleJPopupMenu();

        public JPopupMenu getPopup()
        {
            return (popup);
        }

        public MenuButton(String text, Icon icon)
        {
            super(text, icon);

            this.addActionListener
            (
                new ActionListener()
                {
                    public void actionPerformed(ActionEvent e)
                    {
                        // Asks for the popup at the button's bottom-left corner (y equals the
                        // button height); the popup's own show may still move it to keep it on
                        // screen.
                        popup.show(MenuButton.this, 0, (int) MenuButton.this.getSize().getHeight());
                    }
                }
            );

        }
    }

    /**
     * A dialog that determines its height based on its content: whenever it is
     * resized, its height is set to the preferred height and its width is kept
     * at least at the preferred width.
     */
    public static class PreferredHeightDialog extends BusyDialog
    {
        public PreferredHeightDialog(Frame frame)
        {
            super(frame);
            init();
        }

        public PreferredHeightDialog(Dialog owner)
        {
            super(owner);
            init();
        }

        private void init()
        {
            addComponentListener(
                                new ComponentAdapter()
                                {
                                        // Example: preferred size 400x250 and the user drags to
                                        // 300x500, giving 400x250; dragging to 600 wide gives
                                        // 600x250. The resize this triggers computes the same size
                                        // again, so it settles.
                                        public void componentResized(ComponentEvent e)
                                        {
                                                Dimension prefSize = getPreferredSize();
                                                getInsets();
                                                setSize(Math.max(prefSize.width, PreferredHeightDialog.this.getWidth()), prefSize.height);
                                        }
                                });
        }
    }

    /**
     * Resizable flow layout. Saying goodbye to 'setVisibleRows' !!!
     */
    static class SizingFlowLayout extends FlowLayout
    {
        /**
         * A negative value means no limit is set, and preferredLayoutSize then wraps to the
         * container's current width.
         */
        private int preferredMaxWidth = -1;

        public void setPreferredMaxWidth(int value)
        {
            preferredMaxWidth = value;
        }

        public int getPreferredMaxWidth()
        {
            return preferredMaxWidth;
        }

        public SizingFlowLayout()
        {
            this(FlowLayout.LEFT, 5, 5);
        }

        public SizingFlowLayout(int align, int hgap, int vgap)
        {
            super(align, hgap, vgap);
        }

        public Dimension preferredLayoutSize(Container target)
        {
            int boundExtent;

            // use the preferred maximum width when one has been set
            if (preferredMaxWidth >= 0)
            {
                boundExtent = preferredMaxWidth;
            }
            else
            {
                boundExtent = target.getWidth();
            }

            // A container not yet laid out has width 0; as in minimumLayoutSize, that puts each
            // visible component of nonzero width on its own row.
            return calculatePreferredLayoutSize(target, boundExtent);
        }

        protected Dimension calculatePreferredLayoutSize(Container target, int maxWidth)
        {
            Dimension dim = new Dimension(0, 0);
            Insets insets = target.getInsets();
            synchronized (target.getTreeLock())
            {
                // The usable width excludes the insets and one horizontal gap on each side; these
                // are added back when the result is built.
                maxWidth = maxWidth - (insets.left + insets.right + (getHgap() * 2));
                int x = 0;
                // The first row begins below the top inset and one vertical gap.
                int y = insets.top + getVgap();
                int rowh = 0;
                int start = 0;
                int nmembers = target.getComponentCount();
                boolean ltr = target.getComponentOrientation().isLeftToRight();
                for (int i = 0; i < nmembers; i++)
                {
                    Component m = target.getComponent(i);
                    if (m.isVisible())
                    {
                        Dimension d = m.getPreferredSize();
                        // Measuring has a side effect: each visible child is sized to its
                        // preferred size here.
                        m.setSize(d.width, d.height);
                        // A row's first component is always placed however wide it is. The fit
                        // test ignores the gap added next: with limit 100, gap 5 and widths 40 and
                        // 60, 40+60=100 passes, x becomes 105, and the limit below rises to 105.
                        // With widths 40, 50, 30 the third starts a new row since 95+30 > 100.
                        if ((x == 0) || ((x + d.width) <= maxWidth))
                        {
                            if (x > 0)
                            {
                                x += getHgap();
                            }
                            x += d.width;
                            if (x > maxWidth)
                            {
                                maxWidth = x;
                            }
                            rowh = Math.max(rowh, d.height);
                        }
                        else
                        {
                            x = d.width;
                            // A component wider than the limit that starts a new row raises the
                            // usable width to its own width.
                            if (x > maxWidth)
                            {
                                maxWidth = x;
                            }
                            // The next row begins one vertical gap below the tallest component of
                            // the row just closed.
                            y += getVgap() + rowh;
                            rowh = d.height;
                            start = i;
                        }
                    }
                }
                // Width is the limit as possibly raised by overlong rows, plus insets and two
                // gaps; height adds the last row's height, the bottom inset and one more gap.
                dim.width = maxWidth + insets.left + insets.right + (getHgap() * 2);
                dim.height = y + rowh + insets.bottom + getVgap();
            }

            return dim;
        }

        public Dimension minimumLayoutSize(Container target)
        {
            // Passing a limit of 0 gives the stacked one-per-row size, so the minimum is a single
            // column as wide as the widest component.
            return calculatePreferredLayoutSize(target, 0);
        }
    }

    public static class ButtonPanel extends JPanel
    {
        /**
         * Package-visible as well as exposed by getters; only the Help button gets a listener
         * here, so callers must attach actions to OK and Cancel.
         */
        JButton okButton;
        JButton helpButton;
        JButton cancelButton;

        public ButtonPanel(final String helpPageConstant)
        {
            super();

            okButton = new JButton(KPIEditorGUIConstants.OK_LABEL);
            helpButton = new JButton(KPIEditorGUIConstants.HELP_LABEL);
            cancelButton = new JButton(KPIEditorGUIConstants.CANCEL_LABEL);

            // Columns: a filling spacer pushes three preferred-width buttons to the right, with
            // 5-pixel gap columns between them; the constraints below are "column,row", so the
            // order is OK, Cancel, Help.
            TableLayout tl = new TableLayout(new double[][]{{FILL, PREFERRED, 5, PREFERRED, 5, PREFERRED}, {PREFERRED}});

            this.setLayout(tl);

            this.add(okButton, "1,0");
            this.add(cancelButton, "3,0");
            this.add(helpButton, "5,0");

            helpButton.addActionListener
            (
                new ActionListener()
                {
                    public void actionPerformed(ActionEvent e)
                    {
                        // The help URL is resolved on each click from the page constant captured
                        // at construction.
                        String helpURL = KPIEditorGUIUtilities.getHelpURL(helpPageConstant);

                        KPIEditorGUIUtilities.displayHelpPages(helpURL);
                    }
                }
            );
        }

        public JButton getOkButton()
        {
            return okButton;
        }

        public JButton getHelpButton()
        {
            return helpButton;
        }

        public JButton getCancelButton()
        {
            return cancelButton;
        }

    }

}
