// The report parameter form (report.xsl): its date fields (below), and its network element parameters, multiple
// selects of the form "dialog": a search result (the search window that the form opened, NetworkSearchServlet type
// "parameter") is added to the parameter as the option "id:#:name", selected.
function populateSelect(selectId, id, name, item, left, top, expression) {
  var field = window.top.opener.document.dialog[selectId];
  var value = id + ":#:" + name;
  for (var i = 0; i < field.options.length; i++)
    if (field.options[i].value == value) value = null;
  if (value != null) {
    var option = new Option(name, value);
    option.selected = true;
    field.options[field.options.length] = option;
  }
  item.style.display = "none";
  window.scrollTo(left, top);
}

// A date field has changed: EvaluationLibrary evaluates its entry (a date, a week number or an offset such as -P1D)
// in the form's hidden frame "evaluation"; its answer calls evaluateDate and advance_date of this page.
function check_date(field, context, type) {
  window.frames["evaluation"].location = context + "/EvaluationLibrary?dateFieldEntry=" + encodeURIComponent(field.value)
    + "&dateFieldName=" + type + "&advanceAmount=0";
}

// The evaluated entry of the date field (the start or end date) replaces it; an entry that is no date shows
// "invalid", marked, which ReportRequest refuses.
function evaluateDate(result, field) {
  var input = document.getElementById(field);
  input.value = result;
  input.className = result.toLowerCase() == "invalid" ? "invalid" : "";
}

// The evaluated date of the field advanced by a number of days, in the form's date format (date_format).
function advance_date(field, amount) {
  var input = document.getElementById(field);
  var days = parseInt(amount, 10);
  if (!days || input.className == "invalid") return;
  var parts = {}, tokens = date_format.match(/yyyy|yy|MM|dd/g) || [];
  var numbers = input.value.match(/\d+/g) || [];
  for (var i = 0; i < tokens.length; i++) parts[tokens[i]] = parseInt(numbers[i], 10);
  var year = parts.yyyy != null ? parts.yyyy : 2000 + parts.yy;
  var date = new Date(year, parts.MM - 1, parts.dd + days);
  var two = function(n) { return (n < 10 ? "0" : "") + n; };
  input.value = date_format.replace("yyyy", date.getFullYear()).replace("yy", two(date.getFullYear() % 100))
    .replace("MM", two(date.getMonth() + 1)).replace("dd", two(date.getDate()));
}

// A combobox (the common aggregation's choice) has changed: each multiple that follows it (data-parent its name)
// takes the option at the same place, the value of its column for that choice.
function choose_children(select) {
  for (var i = 0; i < select.form.elements.length; i++)
    if (select.form.elements[i].getAttribute("data-parent") == select.name)
      select.form.elements[i].selectedIndex = select.selectedIndex;
}
