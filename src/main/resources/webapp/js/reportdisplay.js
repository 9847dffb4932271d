// The report page (response.xsl), the report display's message pages (PresentationServlet, SessionReportMessage) and the
// dialogs that load this script (ExportServlet, the chart frame of ChartImageServlet).

function disableRightClickContextMenu() {
  document.oncontextmenu = function () { return false; };
}

// The report window's button bar (frame "reportbuttonbar") follows the page of the report frame: the type of its window
// (main: the report history's Back and Forward; secondary: Close, as a script opened it) and its report (the page's
// sessionReportKey). A bar that has not loaded yet reads them when it does.
function setButtonsForWindowType(type) {
  windowType = type;
  var bar = top.frames["reportbuttonbar"];
  if (bar && bar.update) bar.update();
}

// The page's charts are generated once it has loaded; a page whose charts need no script keeps this one.
function generateCharts(chartServletPath) {}
function initCharts(chartServletPath, charts) {
  generateCharts(chartServletPath);
}

// A table heading clicked: the report is shown with the table sorted by that column (ClientSortingServlet), ascending,
// or descending when this page shows it sorted ascending by that column.
function sortTable(table, column) {
  var query = "table=" + encodeURIComponent(table) + "&column=" + column + "&sortOrder=";
  var order = location.pathname.match(/ClientSorting$/) && location.search.indexOf("?" + query + "Asc&") == 0 ? "Desc" : "Asc";
  location = "ClientSorting?" + query + order + "&sessionreportkey=" + encodeURIComponent(sessionReportKey);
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
