// A report chart's image map (ChartImageServlet action "map"): an area's drill-down report opens in a window
// of its own.
function openDrillDownWindow(url) {
  window.open(url, "_blank", "resizable=yes,scrollbars=yes,width=800,height=600");
}
