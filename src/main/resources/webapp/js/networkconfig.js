// The network element selection dialog (NetworkConfigurationServlet, NetworkSearchServlet): the trees of the
// default and network views, the list of chosen elements (the frame "selectednodes", a div "chunk" holding one
// div per element, its id the object id), and the report parameter (a multiple select of the opener's form
// "dialog") that the choice is read from and written back to, one option "id:#:name" per element.

// The pages name their frames as document.frames, which only older browsers have.
if (!document.frames) document.frames = window.frames;

var context = "";
var loaded_node = null;

// The list of chosen elements in the dialog that holds this page (or this dialog), or null outside one.
function selection_chunk() {
  var pane = parent.frames["selectednodes"];
  return pane ? pane.document.getElementById("chunk") : null;
}

// Adds an element to a list of chosen elements unless it is there.
function add_to_chunk(chunk, id, name) {
  if (!chunk) return;
  for (var c = chunk.firstChild; c; c = c.nextSibling)
    if (c.id == id) return;
  var item = chunk.ownerDocument.createElement("div");
  item.id = id;
  item.className = "unselectednode";
  item.setAttribute("onclick", "toggle_selection(this);");
  item.appendChild(chunk.ownerDocument.createTextNode(name));
  chunk.appendChild(item);
}

// A leaf of a tree or of the object list: the element is chosen.
function select_item(id, name) {
  add_to_chunk(selection_chunk(), id, name);
}

// A group's "select all": the servlet lists the group's elements in the dialog's hidden selection frame.
function select_all_items(group, ctx) {
  var frame = parent.frames["selectedhiddenframe"];
  if (frame) frame.location = ctx + "/NetworkConfiguration?action=selectall&group=" + encodeURIComponent(group);
}

// The page of a group's elements (select all) has loaded: each is chosen.
function load_all_selected_items(group) {
  var items = document.getElementById("chunk");
  for (var c = items ? items.firstChild : null; c; c = c.nextSibling)
    if (c.id) add_to_chunk(selection_chunk(), c.id, c.textContent);
}

function load_all_timeout() {
  alert("Session Expired - press F5");
}

// A page of a node's children has loaded (in a hidden frame of the tree's page): they go under the node.
function load_list(key) {
  var docs = [parent.document];
  for (var i = 0; i < parent.frames.length; i++) {
    try { docs.push(parent.frames[i].document); } catch (e) {}
  }
  var node = null;
  for (var d = 0; d < docs.length && !node; d++) {
    var found = docs[d].getElementById(key);
    if (found && found.tagName == "LI") node = found;
  }
  if (!node) return;
  var list = document.getElementById(key) || document.body.getElementsByTagName("div")[0];
  if (!list) return;
  node.appendChild(node.ownerDocument.importNode(list, true));
  loaded_node = node;
}

// A tree or list page has loaded: it is as wide as its longest label (self.width, set by the page).
function tree_loaded() {
  var tree = document.getElementById("networktree") || document.getElementById("objectlist");
  if (tree && self.width) tree.style.minWidth = self.width + "px";
}
function network_tree_loaded() { tree_loaded(); }
function default_tree_loaded() { tree_loaded(); }
function object_list_loaded() { tree_loaded(); }

// A business group's description, shown while the pointer is over its node.
function details_rollon(text) {
  var box = parent.document.getElementById("group_details");
  var event = window.event;
  if (!box) {
    if (event && event.target) event.target.title = text;
    return;
  }
  parent.document.getElementById("group_details_text").textContent = text;
  var x = event ? event.clientX : 0, y = event ? event.clientY : 0;
  if (window.frameElement) {
    var frame = window.frameElement.getBoundingClientRect();
    x += frame.left;
    y += frame.top;
  }
  box.style.left = (x + 12) + "px";
  box.style.top = (y + 12) + "px";
  box.style.display = "block";
}
function details_rolloff() {
  var box = parent.document.getElementById("group_details");
  if (box) box.style.display = "none";
}

// A chosen element is marked (for delete_selected) or unmarked.
function toggle_selection(item) {
  item.className = item.className == "selectednode" ? "unselectednode" : "selectednode";
}
function delete_selected(chunk) {
  for (var c = chunk.firstChild; c; ) {
    var next = c.nextSibling;
    if (c.className == "selectednode") chunk.removeChild(c);
    c = next;
  }
}
function delete_all(chunk) {
  while (chunk.firstChild) chunk.removeChild(chunk.firstChild);
}

// The dialog opens: the parameter's elements are the chosen ones.
function start_tree_selection(ctx, chunk, field) {
  context = ctx;
  for (var i = 0; field && i < field.options.length; i++) {
    var value = field.options[i].value;
    var at = value.indexOf(":#:");
    add_to_chunk(chunk, at < 0 ? value : value.substring(0, at), at < 0 ? field.options[i].text : value.substring(at + 3));
  }
}

// OK: the chosen elements become the parameter's options, all selected, and the dialog closes.
function end_tree_selection(field, chunk) {
  if (field) {
    field.options.length = 0;
    for (var c = chunk.firstChild; c; c = c.nextSibling) {
      if (!c.id) continue;
      var option = new Option(c.textContent, c.id + ":#:" + c.textContent);
      option.selected = true;
      field.options[field.options.length] = option;
    }
  }
  window.close();
  return false;
}

function cancel_dialog() {
  window.close();
  return false;
}

// The tabs of the default and network views: the chosen view's tree is shown.
function select_view(view) {
  var views = ["default", "network"];
  for (var i = 0; i < views.length; i++) {
    var row = document.getElementById(views[i]);
    var tab = document.getElementById(views[i] + "_view");
    if (row) row.className = views[i] == view ? "selected" : "unselected";
    if (tab) tab.className = views[i] == view ? "tabselected" : "tab";
  }
}
function view_click() {
  var tab = window.event ? window.event.target : null;
  if (tab && tab.id == "default_view") select_view("default");
  if (tab && tab.id == "network_view") select_view("network");
}

// Refresh: the trees (or the object list) are fetched again.
function refresh_panes(servlet, classname) {
  var c = "&classname=" + encodeURIComponent(classname);
  if (frames["defaulttree"]) frames["defaulttree"].location = servlet + "?action=refreshdefaulttree" + c;
  if (frames["networktree"]) frames["networktree"].location = servlet + "?action=refreshnetworktree" + c;
  if (frames["objectlist"]) frames["objectlist"].location = servlet + "?action=refreshobjectlist" + c;
}

// An element typed in (Enter or the search button): the search service checks it in the hidden frame, which
// answers through validate.
function enterkeydown(dialog, ctx, classname) {
  if (window.event && window.event.keyCode == 13) manualEntry(ctx, classname);
}
function manualEntry(ctx, classname) {
  if (window.event) window.event.preventDefault();
  context = ctx;
  var text = document.getElementById("networkelement").value;
  if (text == "") return;
  document.body.style.cursor = "wait";
  frames["hiddenframe"].location = ctx + "/NetworkSearch?type=validation&searchString=" + encodeURIComponent(text)
    + "&networkElement=" + encodeURIComponent(classname);
}
function removeWaitingMessage() {
  document.body.style.cursor = "";
}

// The search service's answer: one element is chosen; a pattern or several matches open the search results.
function validate(search, classname) {
  var answer = frames["hiddenframe"].document;
  var validation = answer.getElementById("validation").value;
  if (validation == "invalid") {
    alert(search + " is not a " + classname);
  } else if (validation == "nomatch") {
    alert("No " + classname + " matches " + search);
  } else if (answer.getElementById("objectid")) {
    select_item(answer.getElementById("objectid").value, search);
  } else {
    window.open(context + "/NetworkSearch?type=network&searchString=" + encodeURIComponent(search) + "&networkElement="
      + encodeURIComponent(classname), "networksearch", "width=400,height=500,resizable=yes,scrollbars=yes");
  }
}

// A search result (the search window opened by the dialog): the element is chosen in the dialog.
function populateElementChoice(id, name, item, left, top, expression) {
  window.top.opener.select_item(id, name);
  item.style.display = "none";
  window.scrollTo(left, top);
}
