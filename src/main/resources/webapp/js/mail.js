// The e-mail dialog of a report (ExportServlet action "email", form "email_dialog"): recipients are taken from
// the address list into the To, Cc and Bcc boxes (one a line), or typed there; OK posts the mail of the report.

function loadFrame() {
  window.focus();
  document.email_dialog.emailSubjectTextBox.focus();
}

// The names selected in the address list are added to a recipients box.
function add_recipients(box) {
  var list = document.email_dialog.NameSelectionMenu;
  for (var i = 0; i < list.options.length; i++)
    if (list.options[i].selected)
      box.value += (box.value == "" || /\n$/.test(box.value) ? "" : "\r\n") + list.options[i].text;
}
function processTo() { add_recipients(document.email_dialog.mailToTextBox); }
function processCc() { add_recipients(document.email_dialog.mailCcTextBox); }
function processBcc() { add_recipients(document.email_dialog.mailBccTextBox); }
function processDoubleClick() { processTo(); }

// The details of the user selected in the address list.
function showUserDetails() {
  var list = document.email_dialog.NameSelectionMenu;
  if (list.selectedIndex < 0) {
    alert("Please select a user from the list.");
    return;
  }
  window.open("Export?action=userdetails&username=" + encodeURIComponent(list.options[list.selectedIndex].text),
    "userdetails", "width=540,height=260,resizable=yes");
}

function processEmailOK(sessionReportKey) {
  var form = document.email_dialog;
  if (form.mailToTextBox.value.replace(/\s/g, "") == "") {
    alert("Please give at least one recipient in the To box.");
    return;
  }
  form.sessionreportkey.value = sessionReportKey;
  form.submit();
}
