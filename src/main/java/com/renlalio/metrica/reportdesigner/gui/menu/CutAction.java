/*
 * Edit-menu action that puts the node selected in the main frame's layer tree on the system
 * clipboard as a cut. The node's user object, cast to TransferableData, is stamped with the node's
 * fully qualified tree name and the CUT action type. That object is then set as the clipboard
 * contents. One lazily created instance is shared.
 */
package com.renlalio.metrica.reportdesigner.gui.menu;

import com.renlalio.metrica.reportdesigner.access.TransferableData;
import com.renlalio.metrica.reportdesigner.gui.LayerTree;
import com.renlalio.metrica.reportdesigner.gui.MainFrame;
import com.renlalio.metrica.reportdesigner.gui.util.TranslatorHelper;

import java.awt.Toolkit;
import java.awt.datatransfer.Clipboard;
import java.awt.event.ActionEvent;

import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreePath;

public class CutAction extends MenuAction
{
    private static MenuAction instance = null;

    private CutAction()
    {
        super();
        setName( TranslatorHelper.getMessage("reportdesigner_edit_cutitem") );
        setMnemonic("t");
     }

    public void actionPerformed(ActionEvent e)
    {
        Clipboard clipboard = Toolkit.getDefaultToolkit().getSystemClipboard();

        MainFrame frame = MainFrame.getInstance();
        
        LayerTree tree = frame.getLayerTree();
        TreePath path = tree.getSelectionPath();

        // With no selection there is nothing to cut, so the action returns silently.
        if(path == null)
        {
            return;
        }

        DefaultMutableTreeNode node = (DefaultMutableTreeNode)
                path.getLastPathComponent();

        if(node == null)
        {
            return;
        }

        // The tree node's own user object is changed here, so the name and action type stay on it
        // after the cut.
        TransferableData data = (TransferableData) node.getUserObject();
        //set fully qualified name
        data.setFullyQualifiedName(tree.getFullyQualifiedName(node));
        //set action type (cut)
        data.setActionType(TransferableData.CUT);

        try
        {
            // No clipboard owner is registered. A ClassCastException raised here is swallowed, so
            // the action ends with no message.
            clipboard.setContents(data, null);
        }
        catch (ClassCastException ex)
        {
            //do nothing
        }        
    }

    public static MenuAction getInstance()
    {
        if(instance == null)
        {
            instance = new CutAction();
        }

        return instance;
    }
}
