// The network element selection dialog's trees (NetworkConfigurationServlet): a node's children are fetched from
// the servlet (action getchildren) into a hidden frame of the tree's page, whose load_list (networkconfig.js)
// puts them under the node; a node already fetched opens and closes.
function tree_click(img, unused, context) {
  var node = img.parentNode;
  while (node && node.tagName != "LI") node = node.parentNode;
  if (!node) return;
  var children = null;
  for (var c = node.firstChild; c; c = c.nextSibling)
    if (c.tagName == "UL") children = c;
  if (children) {
    var open = children.className != "treevisible";
    children.className = open ? "treevisible" : "treehidden";
    img.src = context + (open ? "/images/nodeopen.gif" : "/images/nodeclosed.gif");
    return;
  }
  var loader = document.createElement("iframe");
  loader.style.display = "none";
  loader.src = context + "/NetworkConfiguration?action=getchildren&parent=" + encodeURIComponent(node.id);
  document.body.appendChild(loader);
}

// Loads the tree's images before they are first shown.
function precache_images() {
  for (var i = 0; i < arguments.length; i++) new Image().src = arguments[i];
}

// After load_list: the node whose children were put under it shows as open.
function replace_images() {
  if (!loaded_node) return;
  var img = loaded_node.getElementsByTagName("img")[0];
  if (img) img.src = img.src.replace("nodeclosed.gif", "nodeopen.gif");
}
