/*
 * Tree node of alarm documents: a context name, the summaries filed under it, and child nodes of
 * the same type, so a whole tree nests through childNodes. toString and equals walk the tree
 * recursively, and each keeps a per-thread map so that reaching the same node again on the same
 * thread cuts the walk short instead of recursing forever. AlarmDocumentTreeNodeHelper reads and
 * writes this structure.
 */
package com.renlalio.metrica.alarms.alarmservice.server;

public final class AlarmDocumentTreeNode implements org.omg.CORBA.portable.IDLEntity
{
    public String contextName;

    public AlarmDocumentSummary[] alarmDocumentList;

    public AlarmDocumentTreeNode[] childNodes;

    public AlarmDocumentTreeNode() {
        // Starts with an empty name rather than null. Both arrays stay null until set, and write
        // needs them set.
        contextName = "";
    }

    public AlarmDocumentTreeNode(
            String contextName,
            AlarmDocumentSummary[] alarmDocumentList,
            AlarmDocumentTreeNode[] childNodes) {
        this.contextName = contextName;
        this.alarmDocumentList = alarmDocumentList;
        this.childNodes = childNodes;
    }

    /**
     * Maps each thread that is currently printing this node to the node; it is created lazily and
     * left out of Java serialization.
     */
    private transient java.util.Hashtable _printMap = null;

    public String toString() {
        StringBuffer _str_ = new StringBuffer("struct com.renlalio.metrica.alarms.alarmservice.server.AlarmDocumentTreeNode {");
        Thread _curthread_ = Thread.currentThread();
        boolean _new_print_ = false;
        if (_printMap == null) {
            synchronized (this) {
                if (_printMap == null) {
                    _new_print_ = true;
                    _printMap = new java.util.Hashtable();
                }
            }
        }

        if (!_new_print_) {
            // An entry for this thread means its own toString is already running on this node
            // through a cycle, so it prints "...}" and stops. On the call that first creates the
            // map this check is skipped.
            if (_printMap.get(_curthread_) != null) {
                _str_.append("...}");
                return _str_.toString();
            }
        }

        _printMap.put(_curthread_, this);
        _str_.append('\n');
        // printing field: contextName
        _str_.append("java.lang.String contextName=");
        // A non-null name is printed in double quotes; a null name prints as null.
        _str_.append((contextName != null) ? ('"' + contextName + '"') : null);
        _str_.append(',').append('\n');
        // printing field: alarmDocumentList
        _str_.append("com.renlalio.metrica.alarms.alarmservice.server.AlarmDocumentSummary[] alarmDocumentList=");
        _str_.append("{");
        int _i0;
        if (alarmDocumentList == null) {
            // A null array prints as {null} and an empty one as {}; elements are joined by commas,
            // e.g. {a,b}, each through its own toString.
            _str_.append(alarmDocumentList);
        } else {
            for (_i0 = 0; _i0 < alarmDocumentList.length; ++_i0) {
                _str_.append(alarmDocumentList[_i0]);
                if (_i0 < (alarmDocumentList.length - 1))
                    _str_.append(",");
            }
        }
        _str_.append("}");
        _str_.append(',').append('\n');
        // printing field: childNodes
        _str_.append("com.renlalio.metrica.alarms.alarmservice.server.AlarmDocumentTreeNode[] childNodes=");
        _str_.append("{");
        if (childNodes == null) {
            _str_.append(childNodes);
        } else {
            for (_i0 = 0; _i0 < childNodes.length; ++_i0) {
                _str_.append(childNodes[_i0]);
                if (_i0 < (childNodes.length - 1))
                    _str_.append(",");
            }
        }
        _str_.append("}");
        _str_.append('\n');
        // Removing the entry lets a later call on this thread print the node in full again.
        _printMap.remove(_curthread_);
        _str_.append('}');
        return _str_.toString();
    }

    /**
     * Maps each thread that is currently comparing this node to the object it is being compared
     * with.
     */
    private transient java.util.Hashtable _cmpMap = null;

    public boolean equals(Object _obj_) {
        if (this == _obj_)
            return true;
        if (_obj_ == null)
            return false;
        Thread _curthread_ = Thread.currentThread();
        boolean _new_cmp_ = false;
        if (_cmpMap == null) {
            synchronized (this) {
                if (_cmpMap == null) {
                    _new_cmp_ = true;
                    _cmpMap = new java.util.Hashtable();
                }
            }
        }

        if (!_new_cmp_) {
            // If this thread is already comparing this node, a repeat against the same partner
            // counts as equal so the cycle ends, while a different partner counts as unequal.
            Object obj = _cmpMap.get(_curthread_);
            if (obj != null) {
                if (_obj_ == obj) // infinite recursion - these maps already being compared
                    return true;
                else
                    return false;
            }
        }

        if (_obj_ instanceof AlarmDocumentTreeNode) {
            // Records the partner before descending into the arrays, since the child nodes may
            // lead back to this node.
            _cmpMap.put(_curthread_, _obj_);
            AlarmDocumentTreeNode _obj = (AlarmDocumentTreeNode) _obj_;
            boolean _anySame_ = true;
            // comparing field: contextName
            _anySame_ = (contextName == _obj.contextName) || (contextName != null && _obj.contextName != null && contextName.equals(_obj.contextName));
            // comparing field: alarmDocumentList
            if (_anySame_) {
                // Arrays match when both are null or are the same array, or when both are non-null
                // with equal length and pairwise equal elements; a null element matches only a
                // null. Each later field is checked only while every earlier one matched.
                _anySame_ = (alarmDocumentList == _obj.alarmDocumentList) || (alarmDocumentList != null && _obj.alarmDocumentList != null && alarmDocumentList.length == _obj.alarmDocumentList.length);
                if (_anySame_ && alarmDocumentList != null) {
                    for (int _i0 = 0; _anySame_ && _i0 < alarmDocumentList.length; ++_i0) {
                        _anySame_ = ((alarmDocumentList[_i0] == _obj.alarmDocumentList[_i0]) || (alarmDocumentList[_i0] != null && _obj.alarmDocumentList[_i0] != null && alarmDocumentList[_i0].equals(_obj.alarmDocumentList[_i0])));
                    }
                }
            }
            // comparing field: childNodes
            if (_anySame_) {
                _anySame_ = (childNodes == _obj.childNodes) || (childNodes != null && _obj.childNodes != null && childNodes.length == _obj.childNodes.length);
                if (_anySame_ && childNodes != null) {
                    for (int _i0 = 0; _anySame_ && _i0 < childNodes.length; ++_i0) {
                        // Calls equals on the child nodes, so two trees are equal only when their
                        // whole shapes and contents match.
                        _anySame_ = ((childNodes[_i0] == _obj.childNodes[_i0]) || (childNodes[_i0] != null && _obj.childNodes[_i0] != null && childNodes[_i0].equals(_obj.childNodes[_i0])));
                    }
                }
            }
            // Cleared before returning, so the next equals on this thread starts fresh.
            _cmpMap.remove(_curthread_);
            return _anySame_;
        }
        return false;
    }
}
