// Functions of the web application's pages and dialogs: help, windows, the export dialogs' requests and the end
// of a preview's session.

// A help page in the help window of that book.
function openHelp(book, page) {
  window.open(page, book, "location=no,menubar=no,toolbar=yes,resizable=yes,height=600,width=800,status=no");
}

function open_window(url, name, height, width, scrollbars) {
  window.open(url, name, "height=" + height + ",width=" + width + ",scrollbars=" + scrollbars + ",resizable=yes");
}

// A preview's window closes: the session's reports are freed (SessionClearDown answers with a page that closes
// itself).
function clearSession() {
  window.open("SessionClearDown?action=close", "sessioncleardown", "width=100,height=100");
}

// The export dialogs post the report of the session report key that they were opened with.
function set_report_key() {
  var key = /[?&]sessionreportkey=([^&]*)/.exec(location.search);
  var field = document.getElementById("reportkey");
  if (key && field.value == "") field.value = decodeURIComponent(key[1].replace(/\+/g, " "));
}
function csvOnload() {
  set_report_key();
  document.csv_dialog.submit();
}
function formattedCSVOnload() {
  set_report_key();
}
function wordOnload() {
  set_report_key();
  document.word_dialog.submit();
}
