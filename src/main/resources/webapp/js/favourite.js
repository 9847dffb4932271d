// The favourites dialogs (FavouriteServlet), opened from the report tree in a window of their own: the name of
// a new favourite (form "favourite", action add2), or whether a favourite of a deleted report goes (action
// remove); once done, the report tree shows the favourites again and the dialog closes.
var closing_in = 3;

function delayed_focus() {
  window.setTimeout(function () {
    var form = document.favourite;
    var field = form ? form.elements["name"] : null;
    if (field && field.type == "text") field.focus();
    else if (document.getElementById("ok")) document.getElementById("ok").focus();
  }, 100);
}

// Enter in the name field is OK.
function on_key_down() {
  if (window.event && window.event.keyCode == 13) {
    window.event.preventDefault();
    on_click();
  }
}

function on_click() {
  var form = document.favourite;
  var field = form.elements["name"];
  if (field.type == "text" && field.value.replace(/\s/g, "") == "") {
    alert("Please enter a name for the favourite.");
    return;
  }
  form.submit();
}

// The report tree that opened the dialog shows the favourites again.
function refresh_favourites() {
  if (opener && !opener.closed) opener.location = "ReportTree?action=favouritesrefresh";
}

// Called each second: counts down in the page, then closes the dialog.
function delayed_close() {
  var text = document.getElementById("closing");
  if (closing_in > 0) {
    text.textContent = "This window closes in " + closing_in + " s.";
    closing_in--;
  } else {
    window.close();
  }
}
