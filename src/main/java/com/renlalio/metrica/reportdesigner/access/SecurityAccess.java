/*
 * Declares one check: whether a given Swing tree node is read-only.
 */
package com.renlalio.metrica.reportdesigner.access;

import javax.swing.tree.DefaultMutableTreeNode;

public interface SecurityAccess {
    boolean isReadOnly(DefaultMutableTreeNode node);
}
