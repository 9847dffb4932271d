// The report display and its message pages (PresentationServlet, SessionReportMessage, ExportServlet).

function disableRightClickContextMenu() {
  document.oncontextmenu = function () { return false; };
}

// The report window's button bar (frame "reportbuttonbar") shows its buttons only in a secondary window,
// which the user closes; the main window's report stays.
function setButtonsForWindowType(type) {
  var bar = top.frames["reportbuttonbar"];
  if (bar && bar.document.body) bar.document.body.style.visibility = type == "main" ? "hidden" : "visible";
}

// The page's charts are generated once it has loaded (generateCharts is the page's own).
function initCharts(chartServletPath, charts) {
  generateCharts(chartServletPath);
}

// The page's frames, tables and prose blocks (page variables iframes, tables and proseblocks: id -> width at
// pagePixelWidth) follow the width of the window.
function resizePage() {
  var width = document.body.clientWidth;
  if (width == previousWidth) return;
  previousWidth = width;
  var parts = [iframes, tables, proseblocks];
  for (var p = 0; p < parts.length; p++)
    for (var id in parts[p]) {
      var element = document.getElementById(id);
      if (element) element.style.width = Math.round(parts[p][id] * width / pagePixelWidth) + "px";
    }
}

// The help of the report shown in the window that opened this dialog (its "Help" link), else none.
function getReportHelp() {
  var links = opener && !opener.closed ? opener.document.links : [];
  for (var i = 0; i < links.length; i++)
    if (links[i].textContent == "Help") return links[i].href;
  return "";
}
