// The report tree's task lists (ReportTreeServlet actions reportresults and generatedreportresults): a list,
// fetched in a hidden frame of the tree's page, is put under its tree node; its folders open and close, its
// tasks are stopped or removed, its generated reports open.

// The list page has loaded: its content (list items) goes into a list under the tree node of that id.
function copy_report_results(html, elementId) {
  var node = parent.document.getElementById(elementId);
  if (!node) return;
  var results = null;
  for (var c = node.firstChild; c; c = c.nextSibling)
    if (c.className == "reportresults") results = c;
  if (!results) {
    results = parent.document.createElement("ul");
    results.className = "reportresults";
    node.appendChild(results);
  }
  results.innerHTML = html;
}

// A task folder opens or closes.
function tree_click(clicked, context, type) {
  var node = clicked.parentNode;
  while (node && node.tagName != "LI") node = node.parentNode;
  if (!node) return;
  var list = node.getElementsByTagName("ul")[0];
  var img = node.getElementsByTagName("img")[0];
  if (!list) return;
  var open = list.className != "treevisible";
  list.className = open ? "treevisible" : "treehidden";
  img.src = context + "/images/" + type + (open ? "nodeopen.gif" : "nodeclosed.gif");
}

// The request of an action on the tasks goes through a hidden frame of this page.
function tree_request(url) {
  var frame = document.createElement("iframe");
  frame.style.display = "none";
  frame.src = url;
  document.body.appendChild(frame);
}

// A task is stopped (types ending in "stop") or removed, after the user agrees.
function removereport(taskId, taskType, img, label, runStatus) {
  var stop = /stop$/.test(taskType);
  if (!confirm((stop ? "Stop the task " : "Remove the task ") + label + "?")) return;
  tree_request("ReportTree?action=remove&task=" + encodeURIComponent(taskId) + "&tasktype=" + encodeURIComponent(taskType));
  if (stop) {
    img.src = "images/taskstopped.gif";
    img.onclick = null;
  } else {
    var node = img.parentNode;
    while (node && node.tagName != "LI") node = node.parentNode;
    if (node) node.parentNode.removeChild(node);
  }
}

// Every task of that label of the report is removed, after the user agrees.
function remove_all_tasks_for_name(img, label, reportId) {
  if (!confirm("Remove all the tasks " + label + "?")) return;
  tree_request("ReportTree?action=removetaskswithsamename&reportid=" + encodeURIComponent(reportId)
    + "&label=" + encodeURIComponent(label));
  var node = img.parentNode;
  while (node && node.tagName != "LI") node = node.parentNode;
  if (node) node.parentNode.removeChild(node);
}

// Every task listed under a dated folder of the generated folder is removed, after the user agrees.
function remove_all_reports(img, label) {
  if (!confirm("Remove all the tasks of " + label + "?")) return;
  tree_request("ReportTree?action=removeallreports&label=" + encodeURIComponent(label));
  var node = img.parentNode;
  for (var c = node.firstChild; c; c = c.nextSibling)
    if (c.className == "reportresults") c.innerHTML = "";
}

// A generated report opens in a window of its own.
function open_generated_report(title, taskId, storeId, reportId, versionId) {
  window.open("ReportRequest?action=generatedreport&generatedrepid=" + encodeURIComponent(storeId) + "&taskid="
    + encodeURIComponent(taskId) + "&version=" + encodeURIComponent(versionId) + "&reportID=" + encodeURIComponent(reportId)
    + "&reporttitle=" + encodeURIComponent(title), "_blank", "resizable=yes,scrollbars=yes,width=800,height=600");
}
